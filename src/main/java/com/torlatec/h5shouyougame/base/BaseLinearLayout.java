/*
 * Base for custom LinearLayouts: every constructor funnels into the three-argument one, which
 * inflates the subclass's layout from getResourceId directly into this view.
 */
package com.torlatec.h5shouyougame.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * <pre>
 *     desc   : 继承BaseLinearLayout对象，是维护一个完整基操作的父类
 * </pre>
 */

public abstract class BaseLinearLayout extends LinearLayout implements View.OnClickListener {
    protected AttributeSet attrs;
    protected Context mContext;

    /**
     * 获取资源
     * @return
     */
    public abstract int getResourceId();

    /**
     * 构造函数
     * @param context
     */
    public BaseLinearLayout(Context context) {
        this(context,null);
    }

    /**
     * 构造函数
     * @param context
     * @param attrs
     */
    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * 构造函数
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // getResourceId is called from this superclass constructor before subclass fields are
        // assigned, so implementations should return a constant resource id rather than read their
        // own fields.
        super(context, attrs, defStyleAttr);
        try {
            this.attrs = attrs;
            this.mContext = context;
            //添加布局文件
            LayoutInflater.from(context).inflate(getResourceId(), this, true);

        } catch (Exception e) {
            // An inflation failure is only printed, leaving the layout without children.
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {

    }
}
