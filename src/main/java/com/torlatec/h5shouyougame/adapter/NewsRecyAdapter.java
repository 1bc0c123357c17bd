/*
 * Shows a news list with each article's title and creation date. Tapping a row starts
 * NewsDetActivity and hands it the article's id and title as extras, so the detail page opens with
 * its title already known.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.NewsBean;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.NewsDetActivity;

import java.util.ArrayList;

/**
 * 资讯列表：点击打开资讯详情
 */
public class NewsRecyAdapter extends RecyclerView.Adapter<NewsRecyAdapter.ViewHolder> {

    private final ArrayList<NewsBean> listData;
    private final Activity activity;

    public NewsRecyAdapter(ArrayList<NewsBean> listData, Activity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewsBean bean = listData.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // create_time goes through MCUtils.getTimestamp with a day-only pattern, so rows show the
        // date and drop the time of day.
        holder.tvTime.setText(MCUtils.getTimestamp(bean.getCreate_time(), "yyyy-MM-dd"));
        // A new listener is set on every bind, capturing the current bean, so recycled rows never
        // open a previous article.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewsDetActivity.class);
                // Only these two extras are passed, under the keys "id" and "title".
                intent.putExtra("id", bean.getId());
                intent.putExtra("title", bean.getTitle());
                // Started from the adapter's activity, not the item view's context, so the detail
                // page goes on that activity's task.
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
