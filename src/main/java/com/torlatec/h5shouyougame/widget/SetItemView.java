/*
 * Settings-style row with a name, an optional content text, an optional divider and an optional
 * arrow. It is configured once from styled attributes in the constructor, and afterwards through
 * setContentText or the exposed text views. init must run before the attributes are read, because
 * every attribute branch writes to a view that init looks up.
 */
package com.torlatec.h5shouyougame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.tools.Tools;

/**
 * 设置item
 **/

public class SetItemView extends BaseLinearLayout {

    public void setmListener(EventListener mListener) {
        this.mListener = mListener;
    }

    private EventListener mListener;
    private TextView name;
    private TextView mContent;
    private View mLine;
    private ImageView mIvMoveNext;

    public SetItemView(Context context) {
        this(context, null);
    }

    public SetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            init();
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SetItemView);
            // Text at styleable index 5 sets the name and index 7 sets the content. Unlike
            // setContentText, only null is skipped here, so an empty value still replaces the
            // default text.
            CharSequence nameStr = arr.getText(5);
            if (nameStr != null) {
                name.setText(nameStr);
            }
            CharSequence content = arr.getText(7);
            if (content != null) {
                mContent.setText(content);
            }
            // The three flags only move a view away from its layout default. Index 0 true shows
            // the content, index 1 false hides the divider, and index 6 true shows the arrow; the
            // opposite values change nothing.
            boolean isShow = arr.getBoolean(0, false);
            if (isShow) {
                mContent.setVisibility(VISIBLE);
            }
            boolean isHand = arr.getBoolean(1, true);
            if (!isHand) {
                mLine.setVisibility(GONE);
            }
            boolean isArrow = arr.getBoolean(6, false);
            if (isArrow) {
                mIvMoveNext.setVisibility(VISIBLE);
            }
            arr.recycle();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    private void init() {
        name = findViewById(R.id.name);
        mContent = findViewById(R.id.content);
        mLine = findViewById(R.id.line);
        mIvMoveNext = findViewById(R.id.iv_move_next);
    }

    @Override
    public int getResourceId() {
        return R.layout.set_item;
    }

    /**
     * Exposes the underlying view so callers can change its text or style directly.
     */
    public TextView getName() {
        return name;
    }

    public TextView getContent() {
        return mContent;
    }

    /**
     * 设置内容
     */
    public void setContentText(CharSequence text) {
        try {
            // Null or empty text is ignored, keeping whatever content is already shown.
            if (!TextUtils.isEmpty(text)) {
                mContent.setText(text);
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

}
