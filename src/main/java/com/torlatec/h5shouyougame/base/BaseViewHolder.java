/*
 * Wraps a row view with its context and an optional child-click listener that subclasses can call;
 * BaseRecyclerViewAdapter creates these without one, so the listener stays null until
 * setOnChildItemClickListener is called.
 */
package com.torlatec.h5shouyougame.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.interfaces.OnChildItemClickListener;

/**
 * 数据父布局平台
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected View mItemView;
    protected OnChildItemClickListener mOnChildItemClickListener;
    protected Context mContext;
    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        mOnChildItemClickListener = onChildItemClickListener;
    }

    /**
     * 构造函数
     *
     * @param itemView item布局
     * @param context  上下文
     */
    public BaseViewHolder(@NonNull View itemView, @NonNull Context context) {
        super(itemView);
        mItemView = itemView;
        mContext = context;
    }

    /**
     * Click handling is a no-op unless a subclass overrides it.
     */
    @Override
    public void onClick(View v) {
    }
}
