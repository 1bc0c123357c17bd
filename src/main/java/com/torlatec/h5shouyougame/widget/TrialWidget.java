/*
 * Card that shows a platform title and two explanation lines over an optional background, filled
 * from styled attributes when it is constructed. The constructor first binds the four annotated
 * fields through ButterKnife, because each attribute step writes into one of them.
 */
package com.torlatec.h5shouyougame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseLinearLayout;

public class TrialWidget extends BaseLinearLayout {
    /**
     * Assigned by TrialWidget_ViewBinding during ButterKnife.bind. It is null before that call and
     * again after unbinding.
     */
    @BindView(R.id.id_xwLayout)
    RelativeLayout mXwLayout;
    @BindView(R.id.id_platformV)
    TextView mPlatformV;
    @BindView(R.id.id_trialExplain1V)
    TextView mTrialExplain1V;
    @BindView(R.id.id_trialExplain2V)
    TextView mTrialExplain2V;

    public TrialWidget(Context context) {
        this(context, null);
    }

    public TrialWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrialWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // Binding looks up the ids inside this view itself, so it must run after super and
            // before any bound field is used.
            ButterKnife.bind(TrialWidget.this);
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TrialWidget);
            /**设置背景*/
            Drawable bg = arr.getDrawable(0);
            // A missing drawable at styleable index 0 leaves the inner layout's own background.
            if (bg != null) {
                mXwLayout.setBackground(bg);
            }
            /**标题*/
            CharSequence platform = arr.getText(3);
            // Text at index 3 becomes the title, and indexes 1 and 2 become the explanation lines.
            // Null or empty values keep the layout's text.
            if (!TextUtils.isEmpty(platform)) {
                mPlatformV.setText(platform);
            }
            /**试玩说明*/
            CharSequence explain1 = arr.getText(1);
            if (!TextUtils.isEmpty(explain1)) {
                mTrialExplain1V.setText(explain1);
            }
            CharSequence explain2 = arr.getText(2);
            if (!TextUtils.isEmpty(explain2)) {
                mTrialExplain2V.setText(explain2);
            }

            arr.recycle();
        } catch (Exception e) {

        }
    }

    @Override
    public int getResourceId() {
        return R.layout.trial_widget_view;
    }
}
