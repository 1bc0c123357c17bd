/*
 * Lists the related articles under a news detail page, one title per row. Tapping a row asks the
 * hosting NewsDetActivity to load that article in place through Switch, then rewrites the title
 * bar found by R.id.titleView to the tapped article's title. The page swaps its content without
 * starting a new activity.
 */
package com.torlatec.h5shouyougame.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.NewsDetBean;
import com.torlatec.h5shouyougame.ui.activity.NewsDetActivity;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

/**
 * 资讯详情下的相关文章：点击在同一页面切换到那篇文章，标题也换成它的
 */
public class NewsDetActRecyAdapter extends RecyclerView.Adapter<NewsDetActRecyAdapter.ViewHolder> {

    /**
     * Kept as the caller's own list object, so rows reflect its contents at each bind.
     */
    private final ArrayList<NewsDetBean.ArticleBean> listData;
    private final NewsDetActivity activity;

    public NewsDetActRecyAdapter(ArrayList<NewsDetBean.ArticleBean> listData, NewsDetActivity activity) {
        this.listData = listData;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_det_act, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewsDetBean.ArticleBean bean = listData.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // The listener captures this row's bean, and every bind sets a new listener, so a recycled
        // holder always opens the article it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup by R.id.titleView casts to TtitleView, so the activity's layout must
                // have a view of that type under that id.
                activity.Switch(bean.getId());
                ((TtitleView) activity.findViewById(R.id.titleView)).setTitle(bean.getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
