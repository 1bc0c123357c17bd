/*
 * Base RecyclerView adapter with an optional header row: subclasses give a layout per view type
 * and fill rows in setRecyclerViewValue, while this class counts rows from two lists and wraps
 * each inflated view in a BaseViewHolder.
 */
package com.torlatec.h5shouyougame.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    protected Context mContext;
    /**
     * Held by reference; mListSection only decides whether a header row exists, and mListMap gives
     * one row per element.
     */
    protected List<?> mListSection, mListMap;

    /**
     * 设置数据列表
     *
     * @param list list
     */
    public  void setmListMap(List<?> list) {
        mListMap = list;
        notifyDataSetChanged();
    }

    /**
     * 设置数据列表
     * @param list
     */
    public  void setListSection(List<?> list){
        mListSection = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for every position, so a subclass has to override this to give the header its
        // own layout.
        return super.getItemViewType(position);
    }

    /**
     * 获取页面资源
     * @param viewType
     * @return 资源Id
     */
    protected abstract int getResourceLayoutId(int viewType);

    /**
     * 构造函数
     * @param context 上下文
     */
    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            // Failures are rethrown, since this method may not return null.
            View view = LayoutInflater.from(mContext).inflate(getResourceLayoutId(viewType), parent, false);
            return new BaseViewHolder(view, mContext);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Unable to create view holder for view type " + viewType, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Full binds pass null payloads, partial binds the payload list; exceptions are
            // printed and the row is left as bound so far.
            setRecyclerViewValue(holder, position, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List list) {
        try {
            setRecyclerViewValue(holder, position, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取每个item值
     * @param viewHolder 具体某个位置
     * @param position  位置值
     * @param payloads  局部刷新数据
     */
    protected abstract void setRecyclerViewValue(RecyclerView.ViewHolder viewHolder, int position, List payloads);

    @Override
    public int getItemCount() {
        // Example: 3 section items and 5 map items give 1 header + 5 = 6 rows; an empty section
        // list adds no header.
        int count = 0;

        //有分组数据时多出一个头部view
        if (mListSection!=null&&mListSection.size() != 0)
            count++;

        if (mListMap != null) {
            count += mListMap.size();
        }
        return  count;

    }

    @Override
    public void onClick(View v) {

    }
}
