/*
 * Shows the screen for trading points for platform currency. On create it binds views, sets the
 * title and attaches a text watcher to the quantity field, then fetches the ratio and the
 * available points. The watcher keeps `xhpoint` equal to quantity times `bili`. `Exchange` checks
 * that value against `point` before posting the quantity. All three numbers live in fields shared
 * between the watcher, the fetch callback and the submit path. A successful exchange closes the
 * activity.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.PointScaleBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

public class ExchangePTBActivity extends BaseActivity {


    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.tv_Available_point)
    TextView tvAvailablePoint;
    @BindView(R.id.tv_bili)
    TextView tvBili;
    @BindView(R.id.edit_num)
    EditText editNum;
    @BindView(R.id.tv_consume_point)
    TextView tvConsumePoint;
    @BindView(R.id.btn_exchange)
    TextView btnExchange;

    /**
     * Holds the body of the ratio/points response and is assigned only in `getPoint`'s success
     * callback; it stays null until that request succeeds.
     */
    private PointScaleBean mData;//比列以及可用积分接口返回的

    /**
     * `bili` is the points cost of one unit, `point` is the user's available points, and `xhpoint`
     * is the cost of the entered quantity. All three stay 0 until `getPoint` succeeds, so an early
     * entry shows a cost of 0.
     */
    private int bili,point,xhpoint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.act_exchange_ptb);
            ButterKnife.bind(this);
            layoutTitle.setTitle("兑换平台币");
            editNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Recomputes the cost on every edit. For example, with `bili` 100, typing "5"
                    // gives `xhpoint` 500 in the consume label. Clearing the field skips the
                    // update, so `xhpoint` and the label keep the last non-empty value.
                    String s1 = s.toString();
                    if(s1 != null && !s1.equals("")){

                        int num = Integer.parseInt(s1);

                        xhpoint = num * bili;


                        tvConsumePoint.setText(""+xhpoint);
                    }


                }
            });

            // Starts the fetch only after the watcher is attached; the watcher itself does not
            // wait for it, because it reads `bili` each time it runs.
            getPoint();

        }catch (Exception e){
            Tools.getInstance().printLog(e);
        }

    }

    @OnClick(R.id.btn_exchange)
    public void onViewClicked() {
        Exchange();
    }

    /**
     * Validates in order: an empty field prompts for input, a zero quantity is rejected, and a
     * cost above the available points is rejected. Only then is the request sent. The cost check
     * recomputes `xhpoint` from the current quantity and `bili`.
     */
    private void Exchange(){
        String num = editNum.getText().toString().trim();

        if(num != null && !num.equals("")){

            int num1 = Integer.parseInt(num);

            if(num1 == 0){
                MCUtils.TS("兑换数量不得小于1");
                return;
            }

            xhpoint = num1 * bili;

            if(xhpoint > point){
                MCUtils.TS("积分不足");
                return;
            }

            // Only the quantity is sent; the points cost is not part of the request.
            OkGo.<McResponse<ArrayList>>post(HttpCom.PAY_POINTEXCHANGEPTB)
                    .tag(this)
                    .params("num", "" + num1)
                    .execute(new JsonCallback<McResponse<ArrayList>>() {

                        @Override
                        public void onSuccess(Response<McResponse<ArrayList>> response) {
                            ArrayList data = response.body().data;


                            MCUtils.TS("兑换成功");

                            // Closes the screen once the exchange succeeds, so the user sees no
                            // refreshed balance here.
                            finish();
                        }


                        @Override
                        public void onError(Response<McResponse<ArrayList>> response) {
                            // The error toast and log are shown only when the response carries an
                            // exception; otherwise the failure is silent.
                            if (response.getException() != null) {
                                MCLog.e("兑换平台币失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }

                        }
                    });

        }else {
            MCUtils.TS("请输入兑换数量");
        }

    }

    /**
     * Loads the points ratio and the available points, then shows the ratio as "bili:1", for
     * example "100:1".
     */
    private void getPoint(){
        OkGo.<McResponse<PointScaleBean>>post(HttpCom.SHOP_PointRatio)
                .tag(this)
                .execute(new JsonCallback<McResponse<PointScaleBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<PointScaleBean>> response) {
                        try {
                            mData = response.body().data;

                            bili = Tools.getInstance().getInt(mData.getRatio());
                            point = Tools.getInstance().getInt(mData.getShop_point());
                            tvBili.setText(bili+":1");
                            tvAvailablePoint.setText(""+point);
                        }catch (Exception e){
                            Tools.getInstance()
                                    .printLog(e);
                        }




                    }

                    @Override
                    public void onError(Response<McResponse<PointScaleBean>> response) {

                        if (response.getException() != null) {
                            MCLog.e("获取比例失败", MCUtils.getErrorString(response));
                        }

                    }
                });
    }
}
