/*
 * Lets the user top up at a discount for one chosen game, reusing the inherited amount entry and
 * payment flow and adding a game picker and a live discounted price. Clicking the select-game
 * button fetches the discount game list and shows it in a dialog. Picking a game stores it in game
 * and fills the name, discount and price labels. Edits to editPay and any other handled click
 * recompute the price, and order adds the game and discounted price to the payment parameters. The
 * pay click is refused while no game has been chosen.
 */
package com.torlatec.h5shouyougame.ui.fragment;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.DiscountGameBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.third.pay.PayParamBean;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 折扣充值：先选一个有折扣的游戏（显示它的折扣与折后金额），金额与支付方式同平台币充值，订单带上游戏与折后金额
 */
public class PayDiscountFragment extends PayPTBFragment {

    TextView tvGameName;
    LinearLayout btnSelectGame;
    TextView tvBili;
    TextView tvYuan;

    /**
     * Null until a game is picked from the dialog; showPrice and the pay click check it, while
     * order and price read it without a check.
     */
    private DiscountGameBean game;

    @Override
    protected int setContentView() {
        return R.layout.fm_pay_discount;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Only afterTextChanged does work, so the shown price follows every edit of the amount
        // field.
        editPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPrice();
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_select_game) {
            selectGame();
        } else if (view.getId() == R.id.btn_pay && game == null) {
            MCUtils.TS("请选择游戏");
        } else {
            super.onViewClicked(view);
            showPrice();
        }
    }

    @Override
    protected void order(PayParamBean payParamBean) {
        // Adds the chosen game and its discounted price to the parameters passed in; game must
        // already be set here.
        payParamBean.game_id = game.getId();
        payParamBean.game_name = game.getGame_name();
        payParamBean.price = price();
    }

    //  折后金额 = 充值金额 × 折扣 / 10
    private String price() {
        // Example: amount 100 and discount 8.5 give 850.0, divided by ten 85.0, stripped to 85;
        // amount 100 at discount 10 gives 100, which stripTrailingZeros turns into 1E+2 and
        // toPlainString prints back as 100. Dividing by ten always terminates, so divide needs no
        // rounding mode.
        return new BigDecimal(money).multiply(new BigDecimal(game.getDiscount())).divide(BigDecimal.TEN).stripTrailingZeros().toPlainString();
    }

    private void showPrice() {
        // Without a game or with an empty amount only the unit is shown, so price is not asked to
        // parse an empty amount.
        tvYuan.setText(game == null || money.equals("") ? "元" : price() + "元");
    }

    private void selectGame() {
        // Requests page 1 of the discount game list; tag(this) marks the request so it can be
        // cancelled by this fragment's tag.
        OkGo.<McResponse<ArrayList<DiscountGameBean>>>post(HttpCom.GAME_DiscountLIST)
                .tag(this)
                .params("sdk_version", "1")
                .params("p", "1")
                .execute(new JsonCallback<McResponse<ArrayList<DiscountGameBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                        final ArrayList<DiscountGameBean> games = response.body().data;
                        // A missing or empty list only shows a prompt and opens no dialog.
                        if (games == null || games.isEmpty()) {
                            MCUtils.TS("暂无折扣游戏");
                            return;
                        }
                        // Dialog rows are the game names in list order, so the clicked index which
                        // maps straight back into games.
                        String[] names = new String[games.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = games.get(i).getGame_name();
                        }
                        new AlertDialog.Builder(getActivity()).setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                game = games.get(which);
                                tvGameName.setText(game.getGame_name());
                                // The discount is shown as received with the 折 suffix, e.g. 8.5
                                // shows as 8.5折.
                                tvBili.setText(game.getDiscount() + "折");
                                showPrice();
                            }
                        }).show();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                        // Failures are only logged, and only when an exception is attached; the
                        // user sees no message.
                        if (response.getException() != null) {
                            MCLog.e("获取折扣游戏失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
