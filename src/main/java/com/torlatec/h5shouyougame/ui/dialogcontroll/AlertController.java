/*
 * Builds a dialog's look from collected settings and then serves view lookups on it. AlertParams
 * gathers the layout, per-view texts, click listeners, background resources, image URLs and window
 * options. Its apply() creates a DialogViewHelper from them, gives it to the controller, sets it
 * as the dialog's content and then styles the window. After that, the controller's setText,
 * setOnClickListener and getView all pass through to that helper, so they rely on apply() having
 * run first.
 */
package com.torlatec.h5shouyougame.ui.dialogcontroll;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

class AlertController {


    private AlertDialog mDialog;
    private Window mWindow;

    public AlertController(AlertDialog dialog, Window window) {
        mDialog = dialog;
        mWindow = window;
    }

    public AlertDialog getDialog() {
        return mDialog;
    }

    public Window getWindow() {
        return mWindow;
    }

    public void setText(int viewId, CharSequence text) {
        mViewHelper.setText(viewId, text);
    }

    /**
     * Null until AlertParams.apply() sets it; every delegating method here dereferences it.
     */
    private DialogViewHelper mViewHelper;

    public void setViewHelper(DialogViewHelper viewHelper) {
        mViewHelper = viewHelper;
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        mViewHelper.setOnClickListener(viewId, listener);
    }

    /**
     * The helper casts to T unchecked, so asking for the wrong view class fails only where the
     * result is used.
     */
    public <T extends View> T getView(int viewId) {
        return mViewHelper.getView(viewId);
    }

    /**
     * Plain mutable settings, filled before the dialog is shown; each SparseArray maps a view id
     * inside the layout to the value to put on that view.
     */
    public static class AlertParams {
        public Context mContext;
        public int mThemeResId;
        public boolean mCancelable = true;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;
        public DialogInterface.OnKeyListener mOnKeyListener;
        /**
         * 布局View
         */
        public View mView;
        /**
         * 布局layoutId
         */
        public int mViewLayoutResId;
        /**
         * 文本
         */
        public SparseArray<CharSequence> mTextArray = new SparseArray<>();
        /**
         * 点击事件
         */
        public SparseArray<View.OnClickListener> mClickArray = new SparseArray<>();
        /**
         * 背景图
         */
        public SparseArray<Integer> mBackgroud = new SparseArray<>();
        /**
         * 图片地址
         */
        public SparseArray<String> mImageArray = new SparseArray<>();

        /**
         * 宽高等设置
         */
        public int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int mGravity = Gravity.CENTER;
        /**
         * Zero means the window's animation style is left unchanged; any other value is passed to
         * setWindowAnimations.
         */
        public int mAnimations = 0;


        public AlertParams(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        /**
         * 绑定和设置参数到dialog
         */
        public void apply(AlertController mAlert) {
            // When both a layout id and a View are set, the View wins, because its helper is
            // created second and replaces the first one.
            DialogViewHelper viewHelper = null;
            //设置Dialog布局
            if (mViewLayoutResId != 0) {
                viewHelper = new DialogViewHelper(mContext, mViewLayoutResId);
            }
            if (mView != null) {
                viewHelper = new DialogViewHelper();
                viewHelper.setContentView(mView);
            }
            // The helper is handed over before the null check, so after the exception the
            // controller is left holding null.
            mAlert.setViewHelper(viewHelper);
            if (viewHelper == null) {
                throw new IllegalArgumentException("请设置布局setContentView()");
            }
            //给Dialog设置布局
            mAlert.getDialog().setContentView(viewHelper.getContentView());
            //设置文本
            int textArraySize = mTextArray.size();
            // keyAt/valueAt walk the SparseArray by index in ascending view-id order; ids missing
            // from the layout are skipped by the helper's null check.
            for (int i = 0; i < textArraySize; i++) {
                viewHelper.setText(mTextArray.keyAt(i), mTextArray.valueAt(i));
            }
            //设置点击事件
            int clickArraySize = mClickArray.size();
            for (int i = 0; i < clickArraySize; i++) {
                viewHelper.setOnClickListener(mClickArray.keyAt(i), mClickArray.valueAt(i));
            }
            //设置背景
            int backgourdArraySize = mBackgroud.size();
            for (int i = 0; i < backgourdArraySize; i++) {
                viewHelper.setBackGroud(mBackgroud.keyAt(i), mBackgroud.valueAt(i));
            }
            //设置图片加载
            try {
                // The first exception from any entry ends this loop and is dropped, so the
                // remaining images are not requested.
                int imageArraySize = mImageArray.size();
                for (int i = 0; i < imageArraySize; i++) {
                    ImageView iv = viewHelper.getContentView().findViewById(mImageArray.keyAt(i));
                    Glide.with(mContext).load(mImageArray.valueAt(i)).into(iv);
                }
            } catch (Exception e) {
            }
            //配置自定义的效果
            Window window = mAlert.getWindow();
            window.setGravity(mGravity);
            //设置动画
            if (mAnimations != 0) {
                window.setWindowAnimations(mAnimations);

            }
            //设置宽高等参数
            WindowManager.LayoutParams params = window.getAttributes();
            // Width and height only take effect once the changed attributes go back through
            // setAttributes below; the transparent background leaves only the content view's own
            // drawing visible.
            params.width = mWidth;
            params.height = mHeight;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(params);
        }
    }
}
