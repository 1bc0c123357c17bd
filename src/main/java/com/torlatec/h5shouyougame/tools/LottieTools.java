/*
 * Loads a Lottie animation from a JSON file in the app's assets and plays it from the start on the
 * given view. A null view is ignored, and any failure to read or parse the file is logged.
 */
package com.torlatec.h5shouyougame.tools;

import android.animation.Animator;
import android.content.Context;
import android.util.JsonReader;

import com.airbnb.lottie.LottieAnimationView;

import java.io.StringReader;

public class LottieTools {

    private static LottieTools tools;

    public static LottieTools getInstance() {
        if (null == tools) tools = new LottieTools();
        return tools;
    }

    public void showLottie(Context context, LottieAnimationView lottieAnimationView, String fileName) {
        if (null == lottieAnimationView) return;
        try {
            String json = AssertsFileUtils.readFileFromAssets(context, fileName);
            // The JSON is given to Lottie as a reader with a null cache key.
            lottieAnimationView.setAnimation(new JsonReader(new StringReader(json.toString())), null);
            // Resets to the first frame, so a view that already played an animation starts over.
            lottieAnimationView.setProgress(0f);
            lottieAnimationView.playAnimation();
            // Each call adds one more listener to the view, and every callback is empty.
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }
}
