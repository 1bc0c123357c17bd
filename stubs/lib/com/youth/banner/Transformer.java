// Stand-in for youth banner 1.4.x's Transformer (not served): the page animations callers name, as ViewPager.PageTransformer classes.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> ForegroundToBackground = ForegroundToBackgroundTransformer.class;

    /** The page leaving to the left stays in place and shrinks and fades behind the next one. */
    public static class ForegroundToBackgroundTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position > -1 && position < 0) {
                float scale = 1 + position / 2;
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(1 + position);
                page.setTranslationX(-page.getWidth() * position);
            } else {
                page.setScaleX(1);
                page.setScaleY(1);
                page.setAlpha(1);
                page.setTranslationX(0);
            }
        }
    }
}
