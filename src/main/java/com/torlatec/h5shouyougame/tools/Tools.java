package com.torlatec.h5shouyougame.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.json.JSONObject;

/**
 * Small helpers shared by the whole app: values read from parsed JSON maps, toasts, screen starts,
 * pressed-state feedback and images.
 */
public class Tools {
    private static Tools tools;

    public static Tools getInstance() {
        if (null == tools) tools = new Tools();
        return tools;
    }

    public void printLog(Throwable e) {
        Log.e("Tools", Log.getStackTraceString(e));
    }

    /** The value as text; "" for null or a JSON null. */
    public String getString(Object obj) {
        return obj == null || obj == JSONObject.NULL ? "" : obj.toString();
    }

    public boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public int getInt(Object obj) {
        try {
            return (int) Double.parseDouble(getString(obj).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public float getFloat(Object obj) {
        try {
            return Float.parseFloat(getString(obj).trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public void myToast(Context context, String msg, boolean isShort) {
        if (context == null || isEmpty(msg)) return;
        Toast.makeText(context, msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    public void intoIntent(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /** Starts the screen with each map entry as a text extra. */
    public void intoParamIntent(Context context, Class<?> cls, Map<String, Object> map) {
        Intent intent = new Intent(context, cls);
        if (map != null) {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                intent.putExtra(e.getKey(), getString(e.getValue()));
            }
        }
        context.startActivity(intent);
    }

    /** Gives the view the background and makes it shrink a little while pressed. */
    public void setClickAnimate(View view, Context context, int resId) {
        if (view != null) setClickAnimate(view, context, view.getContext().getDrawable(resId));
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setClickAnimate(View view, Context context, Drawable background) {
        if (view == null) return;
        view.setBackground(background);
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
            return false;
        });
    }

    /** Rounded background in the given colour ("#RRGGBB"); an unreadable colour leaves it as it is. */
    public void setViewBackgroud(View view, String color) {
        try {
            view.setBackground(getViewBackgroud(color));
        } catch (Exception e) {
            printLog(e);
        }
    }

    /** A rounded background in the given colour ("#RRGGBB"); an unreadable colour throws IllegalArgumentException. */
    public Drawable getViewBackgroud(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(8 * Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }

    public String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Loads the image url into the view; a non-zero placeholder or error resource is shown meanwhile or on failure. */
    public static void glideLoadImg(Context context, int placeholderResId, String url, ImageView view, int errorResId) {
        RequestOptions options = new RequestOptions();
        if (placeholderResId != 0) options = options.placeholder(placeholderResId);
        if (errorResId != 0) options = options.error(errorResId);
        Glide.with(context).load(url).apply(options).into(view);
    }
}
