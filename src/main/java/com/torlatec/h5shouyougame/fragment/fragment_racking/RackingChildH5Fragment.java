/*
 * Shows one ranking page of games. lazyLoad posts to GAME_LIST for page 1 with 20 games, filtered
 * by type and by sdkVersion(). Both the success and error callbacks end in show(), which rebuilds
 * the screen from list. The first three games fill the podium slots through top(), and the rest go
 * to the ListView through an ArrayAdapter of RackingHolder rows ranked from 4. Podium buttons
 * (onViewClicked) and list rows both lead to open(), which picks the detail page, the login page
 * or the H5 game loader. list is the state these steps share, so a podium click before the first
 * reply opens nothing.
 */
package com.torlatec.h5shouyougame.fragment.fragment_racking;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mc.developmentkit.views.SpringView;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.GameBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.holder.RackingHolder;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.GameDetActivity;
import com.torlatec.h5shouyougame.ui.activity.LoadH5GameActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 排行榜的一页（H5 游戏）：type 1 推荐、2 热门、3 最新、4 全部游戏；前三名放在领奖台，其余在列表里
 */
public class RackingChildH5Fragment extends BaseFragment {

    /**
     * Podium widgets for places 1 to 3 (by suffix), the list for place 4 onward, and errorLayout,
     * which is shown while list is empty. ButterKnife fills them in initView, and show() and top()
     * read them.
     */
    TextView tvTop1Gamename;
    TextView btnTop1Down;
    TextView btnTop1Detail;
    ImageView huangguan1;
    ImageView imgTop1Gamaicon;
    AutoRelativeLayout rlRankingTop1;
    TextView tvTop2Gamename;
    TextView btnTop2Down;
    TextView btnTop2Detail;
    ImageView huangguan2;
    ImageView imgTop2Gamaicon;
    AutoRelativeLayout rlRankingTop2;
    TextView tvTop3Gamename;
    TextView btnTop3Down;
    TextView btnTop3Detail;
    ImageView huangguan3;
    ImageView imgTop3Gamaicon;
    AutoRelativeLayout rlRankingTop3;
    ListView listRanking;
    SpringView springview;
    AutoLinearLayout llRackingTop;
    AutoLinearLayout errorLayout;

    /**
     * Fixed for the fragment's life. In lazyLoad, 4 is sent as game_type_id=0 and any other value
     * is sent as rec_status.
     */
    private final int type;
    /**
     * Games of the last successful reply in server order, with index 0 as first place. It is read
     * by show(), onViewClicked and the list rows.
     */
    private final ArrayList<GameBean> list = new ArrayList<>();

    public RackingChildH5Fragment(int type) {
        this.type = type;
    }

    /**
     * 请求的 sdk_version：H5 游戏为 "3"
     */
    protected String sdkVersion() {
        // Subclasses override this to ask for other games. open() compares each game's own
        // sdk_version with "3" to decide whether to launch it directly.
        return "3";
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_racking_child;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        // Example: type 2 sends rec_status=2, sdk_version=3, p=1, limit=20, while type 4 sends
        // game_type_id=0 in place of rec_status. The tag ties the request to this fragment for
        // cancelling by tag.
        OkGo.<McResponse<ArrayList<GameBean>>>post(HttpCom.GAME_LIST)
                .tag(this)
                .params(type == 4 ? "game_type_id" : "rec_status", type == 4 ? "0" : type + "")
                .params("sdk_version", sdkVersion())
                .params("p", "1")
                .params("limit", "20")
                .execute(new JsonCallback<McResponse<ArrayList<GameBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameBean>>> response) {
                        // Clearing first makes a reload replace the ranking instead of appending
                        // to it. A null data leaves list empty, which show() turns into the error
                        // layout.
                        list.clear();
                        if (response.body().data != null) {
                            list.addAll(response.body().data);
                        }
                        show();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameBean>>> response) {
                        // Reached on network failures and, through JsonCallback, on a reply code
                        // other than 200. list is left as it was, so show() redraws the earlier
                        // ranking, if any.
                        if (response.getException() != null) {
                            MCLog.e("获取排行失败", MCUtils.getErrorString(response));
                        }
                        show();
                    }
                });
    }

    private void show() {
        // Example: with 2 games, slots 1 and 2 show, slot 3 turns INVISIBLE, errorLayout is hidden
        // and the adapter gets an empty sublist.
        errorLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        top(0, rlRankingTop1, imgTop1Gamaicon, tvTop1Gamename, btnTop1Down);
        top(1, rlRankingTop2, imgTop2Gamaicon, tvTop2Gamename, btnTop2Down);
        top(2, rlRankingTop3, imgTop3Gamaicon, tvTop3Gamename, btnTop3Down);
        // Rows get a copy of list from index 3 on. Math.min keeps subList in range when fewer than
        // 3 games came back, and the copy keeps the adapter apart from a later clear/addAll on
        // list.
        listRanking.setAdapter(new ArrayAdapter<GameBean>(getActivity(), 0, new ArrayList<>(list.subList(Math.min(3, list.size()), list.size()))) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row carries its holder as its tag, set in RackingHolder's
                // constructor; otherwise a new row is inflated.
                RackingHolder holder = convertView != null ? (RackingHolder) convertView.getTag() : new RackingHolder(parent);
                // Adapter position 0 is the 4th game overall, hence position + 4 as the shown
                // rank.
                holder.setData(RackingChildH5Fragment.this, getItem(position), position + 4);
                // List rows pass play=false, so they open the detail page.
                holder.itemView.setOnClickListener(v -> open(getItem(position), false));
                return holder.itemView;
            }
        });
    }

    /**
     * Fills podium slot index (0-based) when list is long enough. Otherwise the slot turns
     * INVISIBLE rather than GONE, so the podium keeps its shape.
     */
    private void top(int index, View layout, ImageView icon, TextView name, TextView down) {
        layout.setVisibility(index < list.size() ? View.VISIBLE : View.INVISIBLE);
        if (index < list.size()) {
            GameBean bean = list.get(index);
            Glide.with(this).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(icon);
            name.setText(bean.getGame_name());
            // The label only reflects sdk_version; open() decides what the button actually does.
            down.setText("1".equals(bean.getSdk_version()) ? "下载" : "开始");
        }
    }

    /**
     * Maps the podium ids to a place: the top1 ids give 0, the top2 ids give 1, and any other id
     * gives 2. down is true for the three _down ids, so detail buttons open details. Example:
     * btn_top2_down gives index 1 with down true.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        int index = id == R.id.btn_top1_down || id == R.id.btn_top1_detail ? 0
                : id == R.id.btn_top2_down || id == R.id.btn_top2_detail ? 1 : 2;
        boolean down = id == R.id.btn_top1_down || id == R.id.btn_top2_down || id == R.id.btn_top3_down;
        // Skips clicks that come before a reply or on a slot beyond the games returned.
        if (index < list.size()) {
            open(list.get(index), down);
        }
    }

    /**
     * 详情和手游的“下载”打开游戏详情；H5 游戏的“开始”登录后直接打开游戏
     */
    private void open(GameBean bean, boolean play) {
        // The detail page for the game id is the default. Only a play request for a game with
        // sdk_version "3" replaces it: LoginActivity when no user is stored, otherwise
        // LoadH5GameActivity with the play url. Example: a "1" game with play=true still opens its
        // details.
        Intent intent = new Intent(getActivity(), GameDetActivity.class).putExtra("game_id", bean.getId());
        if (play && "3".equals(bean.getSdk_version())) {
            intent = SQLiteDbHelper.getUser() == null ? new Intent(getActivity(), LoginActivity.class)
                    : new Intent(getActivity(), LoadH5GameActivity.class).putExtra("url", bean.getPlay_url());
        }
        startActivity(intent);
    }
}
