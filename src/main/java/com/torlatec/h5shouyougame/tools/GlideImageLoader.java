/*
 * Supplies the banner library with image views and loads each banner image into them through
 * Glide. Every image uses one shared set of request options, built on the first display and reused
 * after that. The same banner resource is shown while loading and when loading fails. The
 * constructor's type decides the view: type 1 gets a plain stretched view, and any other type,
 * including the default 0, gets a rounded NiceImageView.
 */
package com.torlatec.h5shouyougame.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    /**
     * Created lazily in displayImage and then kept, so every later call for this loader reuses the
     * same options object.
     */
    private RequestOptions placeholder;

    /**
     * Only 1 is treated specially in createImageView; every other value picks the rounded view.
     */
    private int type;

    public GlideImageLoader(int type) {
        this.type = type;
    }

    /**
     * Leaves type at 0, so this loader creates rounded views.
     */
    public GlideImageLoader() {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A failure here is logged and the view keeps whatever it showed before, so the banner is
        // never broken by one bad image.
        try {
            if (null == placeholder) {
                placeholder = new RequestOptions().error(R.mipmap.home_banner)
                        .placeholder(R.mipmap.home_banner);
            }
            Glide.with(context).load(path).apply(placeholder).into(imageView);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        // For example, type 1 gives a square-cornered FIT_XY view, while type 0 or 2 gives a
        // NiceImageView with a corner radius of 10.
        if (type == 1) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        } else {
            NiceImageView imageView = new NiceImageView(context);
            imageView.setCornerRadius(10);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

    }
}
