/*
 * Drives a shop screen that shows the user's shop points and hosts a ViewPager fed by
 * ShopPagerAdapter under a three-title tab strip. Its buttons open bill, exchange and task
 * screens. initView binds views, registers with BusUtils and attaches the pager adapter; lazyLoad
 * builds the tab strip and links it to that pager, so it needs initView to have run first. Points
 * are fetched with OkGo on every onResume and on each "Virtual_Exchange" bus event, and the result
 * is kept in data, which the exchange button needs before it will open. A "Physical_Exchange"
 * event shows a success dialog after a short delay through methodHandler.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.pager.ShopPagerAdapter;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.PointScaleBean;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.BillActivity;
import com.torlatec.h5shouyougame.ui.activity.ExchangePTBActivity;
import com.torlatec.h5shouyougame.ui.activity.IntegrationTaskActivity;
import com.torlatec.h5shouyougame.ui.activity.LoginActivity;
import com.torlatec.h5shouyougame.ui.dialog.ExchangeOkDialog;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import skin.support.content.res.SkinCompatResources;

public class HomeShopFragment extends BaseFragment {

    private static final String TAG = "HomeShopFragment";
    @BindView(R.id.btn_zd)
    LinearLayout btnZd;
    @BindView(R.id.btn_duihuan)
    TextView btnDuihuan;
    @BindView(R.id.btn_point)
    TextView btnPoint;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.shop_viewPager)
    ViewPager shopViewPager;
    @BindView(R.id.tv_point)
    TextView tvPoint;

    /**
     * Titles for the tab strip; the navigator adapter reads both its count and each title's text
     * from this list.
     */
    ArrayList<String> titleArr = new ArrayList<String>();

    /**
     * Holds the last points response. It stays null until the first successful getPoint, and the
     * exchange button does nothing while it is null.
     */
    private PointScaleBean data;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_shop;
    }

    /**
     * Only logs; nothing is added to the bundle here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        MCLog.e(TAG,"保存数据");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bundle.getInt returns 0 when the "aaa" key is absent; the value is only logged.
        if (savedInstanceState != null) {
            MCLog.e(TAG,"恢复数据"+savedInstanceState.getInt("aaa"));
        }
    }

    @Override
    protected void initView(View view) {
        // Views must be bound before anything else runs, because the pager setup below and the bus
        // callbacks use the bound fields.
        ButterKnife.bind(this, view);
        // Registration here is paired with unregister in onDestroy. Between the two, the
        // @BusUtils.Bus methods below can be invoked for their tags.
        BusUtils.register(this);
        // Keeps two pages on each side of the current one alive instead of the default one, so
        // nearby pages are not rebuilt on every swipe.
        shopViewPager.setOffscreenPageLimit(2);
        // getChildFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        ShopPagerAdapter adapter = new ShopPagerAdapter(getChildFragmentManager());

        shopViewPager.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // Builds the tab strip, which binds to shopViewPager, so the pager must already hold its
        // adapter from initView.
        initMagicIndicator();
    }

    /**
     * One handler serves all three buttons and picks the action by view id.
     */
    @OnClick({R.id.btn_zd, R.id.btn_duihuan, R.id.btn_point})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_zd:
                // Bill and exchange both send a user with no stored login (getUser returns null)
                // to LoginActivity and stop there.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                intent = new Intent(getActivity(), BillActivity.class);
                intent.putExtra("inputType", 3);
                startActivity(intent);
                break;
            case R.id.btn_duihuan:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Exchange needs the ratio and point values from getPoint. Before the first
                // successful response, the tap is ignored without any message.
                if (data == null) {
                    return;
                }

                intent = new Intent(getActivity(), ExchangePTBActivity.class);
                // Both values arrive as strings and are parsed to int. For example, a ratio of
                // "10" and shop points of "250" become the extras bili=10 and point=250.
                intent.putExtra("bili", Integer.parseInt(data.getRatio()));
                intent.putExtra("point", Integer.parseInt(data.getShop_point()));
                startActivity(intent);

                break;
            case R.id.btn_point:
                // The task screen opens without the login check used by the other two buttons.
                startActivity(new Intent(getActivity(), IntegrationTaskActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "进入了onResume");
        // Fetching on every resume refreshes the points shown each time the fragment returns to
        // the foreground, such as after leaving the exchange screen.
        getPoint();
    }

    /**
     * Posts to HttpCom.SHOP_PointRatio; on success it stores the body's data and shows its shop
     * points, and failures are only logged. The request is tagged with this fragment, so OkGo can
     * cancel it by that tag.
     */
    private void getPoint() {
        OkGo.<McResponse<PointScaleBean>>post(HttpCom.SHOP_PointRatio)
                .tag(this)
                .execute(new JsonCallback<McResponse<PointScaleBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<PointScaleBean>> response) {
                        // data is replaced on each success, so the exchange button uses the most
                        // recently received ratio and point values.
                        data = response.body().data;
                        tvPoint.setText(data.getShop_point());
                    }

                    @Override
                    public void onError(Response<McResponse<PointScaleBean>> response) {

                        // Logs only when the response carries an exception; the previous point
                        // text and data are left as they were.
                        if (response.getException() != null) {
                            MCLog.e("获取比例失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 初始化tab标题栏
     */
    private void initMagicIndicator() {

        // Three fixed titles whose positions 0, 1 and 2 are the page indexes a title tap moves the
        // pager to.
        titleArr.add("全部");
        titleArr.add("虚拟");
        titleArr.add("实物");

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal colour to the selected
                // colour as the pager scrolls between titles.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleArr.get(index));
                // pt2Px already yields pixels, so the size is set with COMPLEX_UNIT_PX to stop
                // TextView from scaling it again.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(13));
                simplePagerTitleView.setWidth(AdaptScreenUtils.pt2Px(50));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_999999));
                // The selected colour comes from SkinCompatResources, so it follows the active
                // skin, while the normal colour is read from the plain resources.
                simplePagerTitleView.setSelectedColor(SkinCompatResources.getColor(getContext(), R.color.font_lan));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping the second title selects page 1.
                        shopViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30pt width set below rather than
                // matching the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(2));
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(30));
                indicator.setColors(SkinCompatResources.getColor(getContext(), R.color.font_lan));
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards pager scrolls and page selection to the indicator. Together
        // with the title click listeners, this keeps tabs and pages in step in both directions.
        ViewPagerHelper.bind(indicator, shopViewPager);
    }

    // Shows the exchange-success dialog once the delayed message arrives.
    @SuppressLint("HandlerLeak")
    Handler methodHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The activity check skips the dialog if the fragment is no longer attached when the
            // delayed message is handled.
            if(msg.what==1 && getActivity() != null){
                new ExchangeOkDialog(getActivity(),R.style.MyDialogStyle).show();
            }
        }
    };

    @BusUtils.Bus(tag = "Physical_Exchange")
    public void BusMethod() {
        // The dialog appears 300 ms after the event rather than at once; what 1 is the only
        // message methodHandler acts on.
        methodHandler.sendEmptyMessageDelayed(1,300);
    }

    @BusUtils.Bus(tag = "Virtual_Exchange")
    public void VirtualBusMethod() {
        // A virtual exchange changes the point balance, so the points are fetched again.
        getPoint();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so bus events stop reaching this fragment once it
        // is destroyed.
        BusUtils.unregister(this);
    }
}
