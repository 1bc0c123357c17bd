/*
 * Shows a bottom-anchored dialog for one shop item, fetched by id from the detail endpoint, and
 * lets the user pick a quantity before exchanging it. onCreate inflates the layout and starts the
 * detail request. onCreateView binds the views into that same inflated layout, and the request
 * callback fills them in and stores the bean, the price and the available points. The click
 * handler and Exchange read that shared state (data, num, price, shopPoint) to enable or disable
 * the exchange button and to choose the next step. With type "1" an exchange opens an order
 * confirmation screen; any other type posts the exchange directly and shows the returned string in
 * ExchangeVirtualDialog.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.ShopDetBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.GlideUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.activity.ConfirmOrderActivity;
import com.torlatec.h5shouyougame.ui.activity.IntegrationTaskActivity;
import com.torlatec.h5shouyougame.ui.view.NiceImageView;

import skin.support.content.res.SkinCompatResources;

@SuppressLint("ValidFragment")
public class ExchangeShopDialog extends DialogFragment {


    @BindView(R.id.img_shop)
    NiceImageView imgShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_available_point)
    TextView tvAvailablePoint;
    @BindView(R.id.btn_jian)
    TextView btnJian;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.btn_jia)
    TextView btnJia;
    @BindView(R.id.layout_have_jifen)
    LinearLayout layoutHaveJifen;
    @BindView(R.id.btn_point_short)
    TextView btnPointShort;
    @BindView(R.id.btn_exchange)
    TextView btnExchange;
    @BindView(R.id.tv_con)
    TextView tvCon;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.btn_over)
    View btnOver;
    @BindView(R.id.tv_zhuyi)
    TextView tvZhuyi;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.layout_point_no)
    RelativeLayout layoutPointNo;

    /**
     * Host activity used for inflating, colours and starting activities; set by the argument
     * constructor or, after re-creation, from getActivity in onCreate.
     */
    private Activity fragmentActivity;
    /**
     * Layout inflated before onCreateView, so the view already exists when it is bound and
     * returned.
     */
    private View inflate;
    private String id;
    /**
     * Item details from the successful detail response; stays null until then, which the increment
     * handler and Exchange check.
     */
    private ShopDetBean data;
    /**
     * Compared only against "1", which selects the points-exchange path; any other non-null value
     * selects the direct exchange path.
     */
    private String type;
    /**
     * Chosen quantity; starts at 1, and the decrement handler never lets it go below 1.
     */
    int num = 1;
    /**
     * Points per unit and the user's available points, parsed from the detail response; both stay
     * 0 until it arrives.
     */
    int price = 0;
    int shopPoint = 0;

    public ExchangeShopDialog() {
    }

    /**
     * Also writes id and type into the arguments bundle, because the system re-creates a fragment
     * through the no-argument constructor, and onCreate then restores both values from that
     * bundle.
     */
    @SuppressLint("ValidFragment")
    public ExchangeShopDialog(Activity fragmentActivity,
                              String id, String type) {
        this.fragmentActivity = fragmentActivity;
        inflate = LinearLayout.inflate(fragmentActivity, R.layout.dialog_exchange, null);
        this.id = id;
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //重建时由无参构造创建，从参数恢复
        if (fragmentActivity == null) {
            fragmentActivity = getActivity();
            // Only the argument constructor inflates otherwise, so a re-created instance must
            // inflate here.
            inflate = LinearLayout.inflate(fragmentActivity, R.layout.dialog_exchange, null);
            id = getArguments().getString("id");
            type = getArguments().getString("type");
        }
        // setStyle only takes effect before the dialog is created, so it is called here rather
        // than in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogStyle);
        // The request starts before the views are bound; its callback writes into them when the
        // response arrives.
        getData();
    }

    /**
     * Runs after onStart each time the dialog is shown, so this full-width, wrap-content size
     * replaces the size set there while the bottom gravity set there is kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        //设置宽度为屏宽
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Anchors the window to the bottom and sizes it from the screen's pixel metrics; the height is
     * MATCH_PARENT unless the window flags equal one fixed value, in which case it is the measured
     * screen height.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        //透明背景
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics); //获取屏幕宽高
        window.setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Compares the whole flag set with a single value, so adding or removing any other flag
        // sends the window to the MATCH_PARENT branch.
        if (window.getAttributes().flags != 66816){
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            params.height = displayMetrics.heightPixels;
        }

        // The edited attributes only apply once written back here.
        window.setAttributes(params);
    }


    /**
     * Binds the fields to the layout inflated in onCreate instead of using the supplied inflater.
     * It hides the shortage bar until the details show a shortfall, and shows the available-points
     * row only for type "1".
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, inflate);
        layoutPointNo.setVisibility(View.GONE);
        if (type.equals("1")) {
            tvMsgTitle.setText("兑换说明");
            layoutHaveJifen.setVisibility(View.VISIBLE);
        } else {
            tvMsgTitle.setText("使用说明");
            layoutHaveJifen.setVisibility(View.GONE);
        }
        return inflate;
    }

    /**
     * Handles all five bound buttons; quantity taps only update the count, the shortage bar and
     * the exchange button, and send no request.
     */
    @OnClick({R.id.btn_exchange, R.id.btn_jia, R.id.btn_jian, R.id.btn_over, R.id.btn_point_short})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_exchange:
                //兑换
                Exchange();
                break;
            case R.id.btn_jia:
                // Ignores taps before the details arrive, since the stock check needs the bean.
                if (data == null) {
                    return;
                }
                // There is no upper cap; the count keeps rising while the button is disabled.
                // Example: price 100 and 250 available points, going from 2 to 3 gives 300 > 250,
                // so the bar shows the points message and the button is greyed out.
                num++;
                //超出积分
                if (price * num > shopPoint) {
                    layoutPointNo.setVisibility(View.VISIBLE);
                    btnExchange.setEnabled(false);
                    btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity, R.color.xian));
                    btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity, R.color.font_999999));
                    btnPointShort.setText("您的积分不足，快去任务赚取吧 >");
                }
                //超出库存
                if (num > Integer.valueOf(data.getNumber())) {
                    // The stock check runs after the points check, so when both fail the stock
                    // message replaces the points one. Integer.valueOf throws
                    // NumberFormatException if the stock string is not a plain integer.
                    layoutPointNo.setVisibility(View.VISIBLE);
                    btnExchange.setEnabled(false);
                    btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity, R.color.xian));
                    btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity, R.color.font_999999));
                    btnPointShort.setText("库存不足 >");
                }
                tvBuyNum.setText(num + "");
                break;
            case R.id.btn_jian:
                // Quantity floor is 1. num only rises in the increment case, which requires the
                // bean, so data is non-null past this check.
                if (num == 1) {
                    return;
                }
                num--;
                //库存足够
                if (num <= Integer.valueOf(data.getNumber())) {
                    // Once the count fits the stock, the bar is hidden and the button re-enabled,
                    // and the points check below can disable them again, so a points shortage
                    // wins. Example: price 100, 250 points, stock 10: going from 4 to 3 re-enables
                    // here, then 300 > 250 disables again; going from 3 to 2 leaves it enabled.
                    layoutPointNo.setVisibility(View.GONE);
                    btnExchange.setEnabled(true);
                    btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity, R.color.font_lan));
                    btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity, R.color.white));
                    btnPointShort.setText("库存不足 >");
                }
                //超出积分
                if (price * num > shopPoint) {
                    layoutPointNo.setVisibility(View.VISIBLE);
                    btnExchange.setEnabled(false);
                    btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity, R.color.xian));
                    btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity, R.color.font_999999));
                    btnPointShort.setText("您的积分不足，快去任务赚取吧 >");
                }

                tvBuyNum.setText(num + "");
                break;
            case R.id.btn_point_short:
                // Opens the task screen from the shortage bar's button and closes this dialog.
                fragmentActivity.startActivity(new Intent(fragmentActivity, IntegrationTaskActivity.class));
                dismiss();
                break;
            case R.id.btn_over:
                dismiss();
                break;
        }
    }

    /**
     * Posts the item id as gift_id. On success it fills the views, parses the price and the
     * available points, and colours the exchange button for a quantity of 1. Integer.parseInt
     * throws on a non-integer price or points string, which stops the rest of the callback.
     */
    private void getData() {
        OkGo.<McResponse<ShopDetBean>>post(HttpCom.SHOP_DET)
                .tag(this)
                .params("gift_id", id)
                .execute(new JsonCallback<McResponse<ShopDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ShopDetBean>> response) {
                        data = response.body().data;
                        Glide.with(fragmentActivity)
                                .load(data.getDetail_cover())
                                .apply(GlideUtils.getInstance().getApply())
                                .into(imgShop);
                        tvShopName.setText(data.getGood_name());
                        tvPoint.setText("兑换积分：" + data.getPrice());
                        tvStock.setText("商品库存：" + data.getNumber());
                        tvAvailablePoint.setText("可用积分：" + data.getShop_point());
                        price = Integer.parseInt(data.getPrice());
                        shopPoint = Integer.parseInt(data.getShop_point());
                        //积分不够
                        if (price > shopPoint) {
                            // Compares a single unit only; num is still 1 here because increments
                            // wait for the bean.
                            layoutPointNo.setVisibility(View.VISIBLE);
                            layoutPointNo.setEnabled(false);
                            btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity, R.color.xian));
                            btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity, R.color.font_999999));
                        } else {
                            layoutPointNo.setVisibility(View.GONE);
                            layoutPointNo.setEnabled(true);
                            btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity, R.color.font_lan));
                            btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity, R.color.white));
                        }

                        tvCon.setText(data.getGood_info());
                        tvZhuyi.setText(data.getSHOP_DISCLAIMER());
                        // Type "1" shows the shop-wide instructions text; other types show the
                        // item's usage text.
                        if (type.equals("1")) {
                            tvShuoming.setText(data.getSHOP_INSTRUCTIONS());
                        } else {
                            tvShuoming.setText(data.getGood_usage());
                        }

                    }

                    @Override
                    public void onError(Response<McResponse<ShopDetBean>> response) {
                        // Logs only when the failure carries an exception; nothing is shown to the
                        // user.
                        if (response.getException() != null) {
                            MCLog.e("商品详情失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * With type "1", hands the bean and quantity to ConfirmOrderActivity and closes this dialog;
     * otherwise posts the exchange directly with the item id and quantity.
     */
    private void Exchange() {
        if (type.equals("1")) {
            //详情未到或积分不够
            if (data == null || price > shopPoint) {
                // Returns silently, so a tap before the details load, or with too few points for
                // one unit, does nothing.
                return;
            }
            Intent intent = new Intent(fragmentActivity, ConfirmOrderActivity.class);
            intent.putExtra("shopBean", data);
            intent.putExtra("num", num);
            fragmentActivity.startActivity(intent);
            dismiss();
        } else {
            // Both callbacks dismiss this loading dialog, so every finished request clears it.
            MCUtils.ShowLoadDialog(fragmentActivity);
            OkGo.<McResponse<String>>post(HttpCom.SHOP_ECHAGN)
                    .tag(this)
                    .params("good_id", id)
                    .params("num", num + "")
                    .execute(new JsonCallback<McResponse<String>>() {
                        @Override
                        public void onSuccess(Response<McResponse<String>> response) {
                            // Posts both event tags through BusUtils. The local data below is the
                            // response string and shadows the bean field.
                            BusUtils.post("Virtual_Exchange");
                            BusUtils.post("MYFRAGMENT_CLEAR");
                            MCUtils.DissLoadDialog();
                            String data = response.body().data;
                            // Nothing here calls dismiss, so this dialog stays open under the
                            // result dialog.
                            new ExchangeVirtualDialog(fragmentActivity, R.style.MyDialogStyle, data).show();
                        }

                        @Override
                        public void onError(Response<McResponse<String>> response) {
                            MCUtils.DissLoadDialog();
                            // Only failures that carry an exception are logged and shown as a
                            // toast.
                            if (response.getException() != null) {
                                MCLog.e("商品兑换失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });
        }
    }

}
