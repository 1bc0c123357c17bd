/*
 * Wraps one dialog content view, inflated from a layout id or supplied directly, and finds its
 * child views by id. It keeps weak references so repeated lookups skip the view-tree search. The
 * setters fetch their view through getView and do nothing when the id is not in the layout.
 */
package com.torlatec.h5shouyougame.ui.dialogcontroll;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class DialogViewHelper {
    private View mContentView = null;

    private SparseArray<WeakReference<View>> mViews;

    DialogViewHelper() {

        mViews = new SparseArray<>();
    }

    DialogViewHelper(Context context, int layoutId) {
        this();
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied here.
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void setContentView(View view) {
        mContentView = view;
    }


    public void setText(int textViewId, CharSequence text) {
        TextView tv = getView(textViewId);
        if (tv != null) {
            tv.setText(text);
        }
    }


    public void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    public void setBackGroud(int imgViewId, int backroudId) {
        try {
            View v = getView(imgViewId);
            if (v != null) {
                v.setBackgroundResource(backroudId);
            }
        } catch (Exception e) {
        }

    }


    /**
     * A cached view is used unless its reference was cleared; otherwise findViewById runs again
     * and only found views are cached. mContentView must already be set.
     */
    public <T extends View> T getView(int viewId) {
        WeakReference<View> viewReference = mViews.get(viewId);
        View view = null;
        if (viewReference != null) {
            view = viewReference.get();
        }
        if (view == null) {
            view = mContentView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, new WeakReference<>(view));
            }
        }
        return (T) view;

    }

    public View getContentView() {
        return mContentView;
    }

}
