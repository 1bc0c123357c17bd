/*
 * Shows either the hot or the new game tab of the home page, ads first, then games. setType copies
 * the chosen game and ad lists into games and advs and redraws; until it is called both are empty
 * and nothing shows. Ad rows are built and bound here, while game rows are created and bound by an
 * inner GameGameRecyAdapter built over games, with the position shifted past the ads.
 */
package com.torlatec.h5shouyougame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.HomeBean;
import com.torlatec.h5shouyougame.bean.AdvBean;
import com.torlatec.h5shouyougame.bean.GameBean;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;
import com.torlatec.h5shouyougame.ui.activity.WebViewActivity;

import java.util.ArrayList;

/**
 * 首页热门/最新游戏：setType(true) 显示热门，false 显示最新；各自的广告排在游戏前面。
 * 游戏行交给 GameGameRecyAdapter（与游戏大厅相同）。
 */
public class HomeGameRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types; TYPE_GAME is also what the inner adapter receives when creating game rows.
     */
    private static final int TYPE_ADV = 1;
    private static final int TYPE_GAME = 2;

    private final ArrayList<HomeBean.GameListsBean.HotGameListsBean> hotList;
    private final ArrayList<HomeBean.GameListsBean.HotGameListsBean> newList;
    private final ArrayList<AdvBean> hotAdvList;
    private final ArrayList<AdvBean> newAdvList;
    private final Activity activity;
    /**
     * The list handed to gameRows; setType changes its contents rather than replacing it.
     */
    private final ArrayList<GameBean> games = new ArrayList<>();
    private final ArrayList<AdvBean> advs = new ArrayList<>();
    private final GameGameRecyAdapter gameRows;

    public HomeGameRecyAdapter(ArrayList<HomeBean.GameListsBean.HotGameListsBean> hotList,
                               ArrayList<HomeBean.GameListsBean.HotGameListsBean> newList,
                               ArrayList<AdvBean> hotAdvList, ArrayList<AdvBean> newAdvList, Activity activity) {
        this.hotList = hotList;
        this.newList = newList;
        this.hotAdvList = hotAdvList;
        this.newAdvList = newAdvList;
        this.activity = activity;
        gameRows = new GameGameRecyAdapter(games, activity);
    }

    public void setType(boolean isHot) {
        // Both lists are cleared first so switching tabs never mixes the two.
        games.clear();
        advs.clear();
        ArrayList<HomeBean.GameListsBean.HotGameListsBean> list = isHot ? hotList : newList;
        ArrayList<AdvBean> advList = isHot ? hotAdvList : newAdvList;
        // A null source list leaves that part empty.
        if (list != null) {
            games.addAll(list);
        }
        if (advList != null) {
            advs.addAll(advList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 ads, positions 0 and 1 are ads and 2 onward are games.
        return position < advs.size() ? TYPE_ADV : TYPE_GAME;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADV) {
            return new AdvHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_adv, parent, false));
        }
        return gameRows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class decides the branch, which matches the view type because only ad rows
        // are built as AdvHolder.
        if (holder instanceof AdvHolder) {
            final AdvBean adv = advs.get(position);
            ImageView img = ((AdvHolder) holder).imgAdv;
            Glide.with(activity).load(adv.getImage()).apply(GlideUtils.getInstance().getApply()).into(img);
            // A new listener on each bind keeps a recycled image tied to the ad it now shows.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAdv(adv);
                }
            });
        } else {
            // With 2 ads, position 3 binds game index 1.
            gameRows.onBindViewHolder((GameGameRecyAdapter.ViewHolder) holder, position - advs.size());
        }
    }

    /**
     * content_type 3 打开游戏详情（url 为游戏 id），1 打开网页
     */
    private void openAdv(AdvBean adv) {
        Intent intent = null;
        if ("3".equals(adv.getContent_type())) {
            intent = new Intent(activity, GameDetActivity.class);
            // For type 3 the ad's url field holds the game id.
            intent.putExtra("game_id", adv.getUrl());
        } else if ("1".equals(adv.getContent_type())) {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", adv.getUrl());
        }
        // Any content_type other than "3" or "1" leaves intent null, so the click does nothing.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // 2 ads and 5 games give 7 rows.
        return advs.size() + games.size();
    }

    static class AdvHolder extends RecyclerView.ViewHolder {
        final ImageView imgAdv;

        AdvHolder(View view) {
            super(view);
            imgAdv = view.findViewById(R.id.img_adv);
        }
    }
}
