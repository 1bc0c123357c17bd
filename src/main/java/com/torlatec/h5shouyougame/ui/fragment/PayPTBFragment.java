/*
 * Lets the user pick a recharge amount and a payment channel, then starts a WeChat or Alipay
 * payment for it. The amount lives in the money string: the six preset buttons and the text
 * watcher on the custom amount field write it, and that field's focus loss clears it. payType is
 * written by the two channel buttons and by the payment-way request. initView sets the defaults
 * (100 and WeChat) with both channel buttons hidden, and lazyLoad fetches which channels the
 * server enables and reveals them. Pay reads both fields, runs the order hook for subclasses and
 * hands the parameters to ThirdUtils.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseFragment;
import com.torlatec.h5shouyougame.bean.PayWayBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.third.ThirdUtils;
import com.torlatec.h5shouyougame.third.pay.PayParamBean;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

/**
 * 平台币充值
 */
public class PayPTBFragment extends BaseFragment {

    /**
     * The layout must provide every id bound below and every id listed in onViewClicked's
     * annotation.
     */
    @Override
    protected int setContentView() {
        return R.layout.fm_pay_fanli;
    }

    /**
     * Six preset amount buttons; at most one carries the highlighted background and colour at a
     * time, and none does while the custom field has focus.
     */
    @BindView(R.id.btn_10)
    TextView btn10;
    @BindView(R.id.btn_30)
    TextView btn30;
    @BindView(R.id.btn_50)
    TextView btn50;
    @BindView(R.id.btn_100)
    TextView btn100;
    @BindView(R.id.btn_500)
    TextView btn500;
    @BindView(R.id.btn_1000)
    TextView btn1000;
    /**
     * Custom amount field; its text drives money through the watcher set up in initView.
     */
    @BindView(R.id.edit_pay)
    EditText editPay;
    /**
     * The channel buttons start hidden and are shown only if the payment-way response enables
     * them.
     */
    @BindView(R.id.btn_zfb)
    RelativeLayout btnZfb;
    @BindView(R.id.btn_wx)
    RelativeLayout btnWx;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    /**
     * An empty string means no amount is chosen, which Pay rejects; preset clicks, the watcher and
     * focus loss all overwrite this same field, and the last writer wins.
     */
    String money = "";  //  充值金额

    /**
     * Only the btn_wx and btn_zfb clicks and getPayWay's response change this; Pay sends 0 to
     * WeChat and 1 to Alipay.
     */
    private int payType;    //  0：微信支付 1:支付宝 3:未开启任何支付方式

    @Override
    protected void initView(View v) {
        // Binding must happen first, since every line below dereferences the bound views.
        ButterKnife.bind(this, v);

        // Hidden until getPayWay reports which channels are on; if that request fails they stay
        // hidden and payType stays 0.
        btnZfb.setVisibility(View.GONE);
        btnWx.setVisibility(View.GONE);

        // Typing a custom amount and choosing a preset are kept apart here: focus removes the
        // presets' highlight, and losing focus empties the field.
        editPay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus leaves money unchanged, so the previously chosen preset amount
                // stays in effect until text is typed.
                if (hasFocus) {
                    //  获得焦点
                    btn10.setBackgroundResource(R.drawable.pay_btn_bg_no);
                    btn30.setBackgroundResource(R.drawable.pay_btn_bg_no);
                    btn50.setBackgroundResource(R.drawable.pay_btn_bg_no);
                    btn100.setBackgroundResource(R.drawable.pay_btn_bg_no);
                    btn500.setBackgroundResource(R.drawable.pay_btn_bg_no);
                    btn1000.setBackgroundResource(R.drawable.pay_btn_bg_no);

                    btn10.setTextColor(getResources().getColor(R.color.font_hei));
                    btn30.setTextColor(getResources().getColor(R.color.font_hei));
                    btn50.setTextColor(getResources().getColor(R.color.font_hei));
                    btn100.setTextColor(getResources().getColor(R.color.font_hei));
                    btn500.setTextColor(getResources().getColor(R.color.font_hei));
                    btn1000.setTextColor(getResources().getColor(R.color.font_hei));

                    editPay.setBackgroundResource(R.drawable.pay_btn_bg_yes);

                } else {
                    //  失去焦点
                    editPay.setBackgroundResource(R.drawable.pay_btn_bg_no);
                    // Emptying the text fires the watcher with an empty string, which sets money
                    // to empty, so a preset click must clear focus before it assigns money.
                    editPay.setText("");
                }
            }
        });

        editPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the clears done in code, overwrites money with the field's
                // text.
                money = s.toString();
                if (!money.equals("")) {
                    // Typed amounts that parse to zero are wiped: "0" or "00" gives 0, so the
                    // field is emptied and money becomes empty; "05" gives 5 and stays as typed.
                    if (Integer.parseInt(money) == 0) {
                        // This setText re-enters afterTextChanged with an empty string, which the
                        // empty check skips, so the watcher does not loop.
                        editPay.setText("");
                        money = "";
                        return;
                    }
                }
            }
        });

        //  默认选中100
        btn10.setBackgroundResource(R.drawable.pay_btn_bg_no);
        btn30.setBackgroundResource(R.drawable.pay_btn_bg_no);
        btn50.setBackgroundResource(R.drawable.pay_btn_bg_no);
        btn100.setBackgroundResource(R.drawable.pay_btn_bg_yes);
        btn500.setBackgroundResource(R.drawable.pay_btn_bg_no);
        btn1000.setBackgroundResource(R.drawable.pay_btn_bg_no);

        btn10.setTextColor(getResources().getColor(R.color.font_hei));
        btn30.setTextColor(getResources().getColor(R.color.font_hei));
        btn50.setTextColor(getResources().getColor(R.color.font_hei));
        btn100.setTextColor(getResources().getColor(R.color.font_lan));
        btn500.setTextColor(getResources().getColor(R.color.font_hei));
        btn1000.setTextColor(getResources().getColor(R.color.font_hei));

        // Focus is cleared before money is set, for the same reason as in the preset clicks; money
        // then starts at "100", matching the highlighted button.
        editPay.clearFocus();
        money = "100";

        //  选中微信支付
        payType = 0;
        // WeChat is the selected channel until getPayWay reports that it is off.
        btnZfb.setBackgroundResource(R.drawable.pay_btn_bg_no);
        btnWx.setBackgroundResource(R.drawable.pay_type_bg_yes);
    }

    @Override
    protected void lazyLoad() {
        // Until this request answers, the defaults from initView stay in force.
        getPayWay();
    }

    @OnClick({R.id.btn_10, R.id.btn_30, R.id.btn_50, R.id.btn_100, R.id.btn_500, R.id.btn_1000,
            R.id.btn_zfb, R.id.btn_wx, R.id.btn_pay})
    public void onViewClicked(View view) {
        // Every preset case follows one pattern: highlight only the clicked button, clear the
        // field's focus, then store the amount; for example, btn_30 leaves money as "30" even if
        // the field held typed text before.
        switch (view.getId()) {
            case R.id.btn_10:
                btn10.setBackgroundResource(R.drawable.pay_btn_bg_yes);
                btn30.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn50.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn100.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn500.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn1000.setBackgroundResource(R.drawable.pay_btn_bg_no);

                btn10.setTextColor(getResources().getColor(R.color.font_lan));
                btn30.setTextColor(getResources().getColor(R.color.font_hei));
                btn50.setTextColor(getResources().getColor(R.color.font_hei));
                btn100.setTextColor(getResources().getColor(R.color.font_hei));
                btn500.setTextColor(getResources().getColor(R.color.font_hei));
                btn1000.setTextColor(getResources().getColor(R.color.font_hei));

                // Must precede the money assignment: if the field had focus, its focus-loss
                // handler empties the text and the watcher sets money to empty, which the next
                // line then overwrites.
                editPay.clearFocus();
                money = "10";
                break;
            case R.id.btn_30:
                btn10.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn30.setBackgroundResource(R.drawable.pay_btn_bg_yes);
                btn50.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn100.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn500.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn1000.setBackgroundResource(R.drawable.pay_btn_bg_no);

                btn10.setTextColor(getResources().getColor(R.color.font_hei));
                btn30.setTextColor(getResources().getColor(R.color.font_lan));
                btn50.setTextColor(getResources().getColor(R.color.font_hei));
                btn100.setTextColor(getResources().getColor(R.color.font_hei));
                btn500.setTextColor(getResources().getColor(R.color.font_hei));
                btn1000.setTextColor(getResources().getColor(R.color.font_hei));

                editPay.clearFocus();
                money = "30";
                break;
            case R.id.btn_50:
                btn10.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn30.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn50.setBackgroundResource(R.drawable.pay_btn_bg_yes);
                btn100.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn500.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn1000.setBackgroundResource(R.drawable.pay_btn_bg_no);

                btn10.setTextColor(getResources().getColor(R.color.font_hei));
                btn30.setTextColor(getResources().getColor(R.color.font_hei));
                btn50.setTextColor(getResources().getColor(R.color.font_lan));
                btn100.setTextColor(getResources().getColor(R.color.font_hei));
                btn500.setTextColor(getResources().getColor(R.color.font_hei));
                btn1000.setTextColor(getResources().getColor(R.color.font_hei));

                editPay.clearFocus();
                money = "50";
                break;
            case R.id.btn_100:
                btn10.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn30.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn50.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn100.setBackgroundResource(R.drawable.pay_btn_bg_yes);
                btn500.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn1000.setBackgroundResource(R.drawable.pay_btn_bg_no);

                btn10.setTextColor(getResources().getColor(R.color.font_hei));
                btn30.setTextColor(getResources().getColor(R.color.font_hei));
                btn50.setTextColor(getResources().getColor(R.color.font_hei));
                btn100.setTextColor(getResources().getColor(R.color.font_lan));
                btn500.setTextColor(getResources().getColor(R.color.font_hei));
                btn1000.setTextColor(getResources().getColor(R.color.font_hei));

                editPay.clearFocus();
                money = "100";
                break;
            case R.id.btn_500:
                btn10.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn30.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn50.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn100.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn500.setBackgroundResource(R.drawable.pay_btn_bg_yes);
                btn1000.setBackgroundResource(R.drawable.pay_btn_bg_no);

                btn10.setTextColor(getResources().getColor(R.color.font_hei));
                btn30.setTextColor(getResources().getColor(R.color.font_hei));
                btn50.setTextColor(getResources().getColor(R.color.font_hei));
                btn100.setTextColor(getResources().getColor(R.color.font_hei));
                btn500.setTextColor(getResources().getColor(R.color.font_lan));
                btn1000.setTextColor(getResources().getColor(R.color.font_hei));

                editPay.clearFocus();
                money = "500";
                break;
            case R.id.btn_1000:
                btn10.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn30.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn50.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn100.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn500.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btn1000.setBackgroundResource(R.drawable.pay_btn_bg_yes);

                btn10.setTextColor(getResources().getColor(R.color.font_hei));
                btn30.setTextColor(getResources().getColor(R.color.font_hei));
                btn50.setTextColor(getResources().getColor(R.color.font_hei));
                btn100.setTextColor(getResources().getColor(R.color.font_hei));
                btn500.setTextColor(getResources().getColor(R.color.font_hei));
                btn1000.setTextColor(getResources().getColor(R.color.font_lan));

                editPay.clearFocus();
                money = "1000";
                break;
            // Choosing a channel only changes payType and the two backgrounds; the amount stays as
            // it was.
            case R.id.btn_zfb:
                payType = 1;
                btnZfb.setBackgroundResource(R.drawable.pay_type_bg_yes);
                btnWx.setBackgroundResource(R.drawable.pay_btn_bg_no);
                break;
            case R.id.btn_wx:
                payType = 0;
                btnZfb.setBackgroundResource(R.drawable.pay_btn_bg_no);
                btnWx.setBackgroundResource(R.drawable.pay_type_bg_yes);
                break;
            // Pay validates and dispatches with whatever money and payType hold at this moment.
            case R.id.btn_pay:
                Pay();
                break;
        }

    }

    private void Pay() {

        // Checks run in order: no amount, then a zero amount, then no enabled channel; each stops
        // with a toast before any order is built.
        if (money.equals("")) {
            MCUtils.TS("请选择充值金额");
            return;
        }

        // money must parse as an int here; every preset value does.
        int mymoney = Integer.parseInt(money);
        if (mymoney == 0) {
            MCUtils.TS("充值金额不能为0");
            return;
        }

        if (payType == 3) {
            MCUtils.TS("未开启任何支付方式");
            return;
        }

        // price is the parsed integer written back as text, so a typed "05" is sent as "5".
        PayParamBean payParamBean = new PayParamBean();
        payParamBean.code = "2";
        payParamBean.price = mymoney + "";
        // The hook runs after code and price are set and before the payment call, so a subclass
        // can add its own fields to the same bean.
        order(payParamBean);
        // 0 goes to WeChat; the only other value that reaches this point is 1, since 3 returned
        // above, and it goes to Alipay.
        if (payType == 0) {
            //  微信支付
            ThirdUtils.WXPay(getActivity(), payParamBean);
        } else {
            //  支付宝支付
            ThirdUtils.AliPay(getActivity(), payParamBean);
        }

    }

    //  订单的其余内容，折扣充值填入游戏与折后金额
    protected void order(PayParamBean payParamBean) {
    }

    //  获取支付方式
    private void getPayWay() {
        // The request is tagged with this fragment so OkGo can find or cancel it by that tag.
        OkGo.<McResponse<PayWayBean>>post(HttpCom.PAY_WAY)
                .tag(this)
                .execute(new JsonCallback<McResponse<PayWayBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<PayWayBean>> response) {
                        // Each channel is shown only when its value is the string "1"; any other
                        // value hides it.
                        PayWayBean bean = response.body().data;
                        if (bean.getAlipay().equals("1")) {
                            btnZfb.setVisibility(View.VISIBLE);
                        } else {
                            btnZfb.setVisibility(View.GONE);
                        }

                        if (bean.getWeixin().equals("1")) {
                            btnWx.setVisibility(View.VISIBLE);
                        } else {
                            btnWx.setVisibility(View.GONE);

                            // With WeChat off, the selection moves to Alipay even if Alipay is off
                            // too, and the check below then overrides it; for example, alipay "1"
                            // with weixin "0" gives payType 1 with Alipay shown and highlighted,
                            // while both "0" gives 3.
                            payType = 1;
                            btnZfb.setBackgroundResource(R.drawable.pay_type_bg_yes);
                            btnWx.setBackgroundResource(R.drawable.pay_btn_bg_no);
                        }

                        // Runs after both branches, so its value 3 wins over the 1 set just above.
                        if (!bean.getWeixin().equals("1") && !bean.getAlipay().equals("1")) {
                            //  未开启任何支付方式
                            payType = 3;
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<PayWayBean>> response) {
                        // A failure is only logged; the defaults from initView stay, so both
                        // channel buttons remain hidden.
                        if (null != response.getException()) {
                            MCLog.e("获取支付方式失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

}
