/*
 * Runs a screen with two modes, chosen by mPlatformType: "1" submits a chosen goods package for
 * payout to a bound Alipay account, and "2" converts a typed amount into platform coin. onCreate
 * binds the views, then initData sets the default mode and the grid, and initEvent wires the
 * listeners. Each onResume calls goodsCashDo, which reloads the goods list, the bound account, the
 * balance (mMoney) and the bonus ratio (mPayratio). The two DepositWidgets act as one radio group:
 * each listener deselects the other and switches the visible layouts. onViewClicked sends the user
 * to the record screen, to the Alipay binding dialog, or to sureDepositDo, which calls goodsCashDo
 * again after a successful submit.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.adapter.cash.DepositRecyclerAdapter;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.interfaces.RequestCallBack;
import com.torlatec.h5shouyougame.tools.DensityUtil;
import com.torlatec.h5shouyougame.tools.DialogTools;
import com.torlatec.h5shouyougame.tools.JsonConvertor;
import com.torlatec.h5shouyougame.tools.JsonTools;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.newwork.RequestTools;
import com.torlatec.h5shouyougame.ui.activity.cash.BindAlipayActivity;
import com.torlatec.h5shouyougame.ui.activity.cash.RecordDetailActivity;
import com.torlatec.h5shouyougame.viewholder.GridSpacingItemDecoration;
import com.torlatec.h5shouyougame.widget.DepositWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepositActivity extends BaseActivity {

    @BindView(R.id.id_rightView)
    TextView mRightView;
    @BindView(R.id.id_depositMoneyView)
    TextView mDepositMoneyView;
    @BindView(R.id.id_aliPayWidget)
    DepositWidget mAliPayWidget;
    @BindView(R.id.id_platformWidget)
    DepositWidget mPlatformWidget;
    @BindView(R.id.id_aliLayout)
    RelativeLayout mAliLayout;
    @BindView(R.id.id_bindAlipayView)
    TextView mBindAlipayView;
    @BindView(R.id.id_bindAlipayImg)
    TextView mBindAlipayImg;
    @BindView(R.id.id_depositView)
    TextView mDepositView;
    @BindView(R.id.id_depositRecyclerView)
    RecyclerView mDepositRecyclerView;
    private DepositRecyclerAdapter mRecyclerAdapter;
    @BindView(R.id.id_customLayout)
    RelativeLayout mCustomLayout;
    @BindView(R.id.id_customEditText)
    EditText mCustomEditText;
    @BindView(R.id.id_platformArrivalView)
    TextView mPlatformArrivalView;
    @BindView(R.id.id_depositExplainLayout)
    LinearLayout mDepositExplainLayout;
    @BindView(R.id.id_depositButton)
    Button mDepositButton;
    /**
     * Bonus percentage as a plain number, parsed from the server's "payratio" with "%" removed
     * ("10%" becomes 10.0). It stays 0 until goodsCashDo returns, so the arrival preview shows no
     * bonus before then.
     */
    private float mPayratio;
    /**
     * Localized label that prefixes the arrival preview text; it is read once in initData.
     */
    private String mPlatformT;
    /**
     * Balance taken from pay.money in the goodsCashDo response; sureDepositDo rejects any custom
     * amount above it.
     */
    private float mMoney;
    /**
     * "1" means Alipay mode and "2" means platform-coin mode; "0" is set when a widget reports a
     * tag other than "2". It selects the endpoint in sureDepositDo and is passed as "type" to the
     * record screen.
     */
    private String mPlatformType;
    /**
     * Marker compared with msg.arg1 in mHandler to tell response messages from other messages.
     */
    private final int DEPOSIT_TYPE = 10000;
    private final int UPDATE_DEPOSIT_BTN = 10001;
    /**
     * Bound Alipay account; empty means none is bound, so the deposit button in Alipay mode opens
     * the binding dialog instead of submitting.
     */
    private String mAliAccount;
    /**
     * Id of the selected goods package, sent as "goodsid" in Alipay mode; it defaults to the first
     * package and is replaced when the adapter reports a tap.
     */
    private String mGoodsid;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if(null != msg){
                    // Messages tagged DEPOSIT_TYPE carry the response string in obj and the type
                    // in what; any other message carries its type in arg1.
                    if(msg.arg1 == DEPOSIT_TYPE){
                        String responseString = (String)msg.obj;
                        int type = msg.what;
                    }else{
                        int type = msg.arg1;
                    }
                }
            } catch (Exception e) {

            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks its views up in
        // this content.
        setContentView(R.layout.activity_deposit);
        try {
            ButterKnife.bind(this);
            // initData must run before initEvent, because initEvent attaches a listener to
            // mRecyclerAdapter, which is created in initData.
            initData();
            initEvent();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Reloads on every resume, so a balance or account changed on the record or binding
            // screens shows up on return.
            goodsCashDo();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            mAliPayWidget.clickLayout(2);//默认选中支付宝
            // The widget listeners are only attached later, in initEvent, so the mode that matches
            // the preselected Alipay widget is set here directly.
            mPlatformType = "1";
            // Three-column vertical grid of packages, with a 10dp gap between cells.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            mDepositRecyclerView.setLayoutManager(manager);
            int spacingInPixels = DensityUtil.dip2px(10);
            mDepositRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
            mRecyclerAdapter = new DepositRecyclerAdapter(this);
            mDepositRecyclerView.setAdapter(mRecyclerAdapter);
            mRightView.setText(R.string.deposit_record);
            Tools.getInstance().setClickAnimate(mDepositButton,this,R.drawable.table_hot_new_bg);
            mPlatformT = getResources().getString(R.string.platform_arrival_money);
            // Starts the preview at 0.0 until the user types an amount.
            mPlatformArrivalView.setText(mPlatformT + "：0.0");
            // Number input that also allows a decimal point, matching the float parse in the text
            // watcher.
            mCustomEditText.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        try {
            // A tag of "2" means the Alipay widget became selected, which switches the whole
            // screen to Alipay mode.
            mAliPayWidget.setListener(new EventListener() {
                @Override
                public void listener(String... params) {
                    try {
                        if(null != params){
                            String tag = params[0];
                            if("2".equals(tag)){//支付宝
                                // The platform widget is deselected first and mPlatformType is
                                // assigned after it, so the final value is "1" even if that widget
                                // reports a change.
                                mPlatformWidget.clickLayout(0);
                                mPlatformType = "1";
                                mDepositButton.setText(R.string.immediate_deposit);
                                mDepositView.setText(R.string.deposit_money);
                                // Alipay mode uses the package grid, the account row and the
                                // explanation, and hides the custom amount input.
                                mCustomLayout.setVisibility(View.GONE);
                                mDepositRecyclerView.setVisibility(View.VISIBLE);
                                mRightView.setText(R.string.deposit_record);

                                mAliLayout.setVisibility(View.VISIBLE);
                                mDepositExplainLayout.setVisibility(View.VISIBLE);

                            }else{
                                mPlatformType = "0";
                            }
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
            // Mirror of the Alipay listener: a tag of "2" switches to platform-coin mode and
            // deselects the Alipay widget.
            mPlatformWidget.setListener(new EventListener() {
                @Override
                public void listener(String... params) {
                    try {
                        if(null != params){
                            String tag = params[0];
                            if("2".equals(tag)){//平台币
                                mAliPayWidget.clickLayout(0);
                                mPlatformType = "2";
                                mDepositButton.setText(R.string.immediate_turn_coin);
                                mDepositView.setText(R.string.turn_coin_money);
                                // Platform-coin mode takes a typed amount, so the package grid,
                                // the account row and the explanation are hidden.
                                mCustomLayout.setVisibility(View.VISIBLE);
                                mDepositRecyclerView.setVisibility(View.GONE);
                                mRightView.setText(R.string.turn_coin_record);

                                mAliLayout.setVisibility(View.GONE);
                                mDepositExplainLayout.setVisibility(View.GONE);

                            }else{
                                mPlatformType = "0";
                            }
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
            // The adapter reports the tapped package's id in params[0]; an empty params array
            // leaves the previous selection in place.
            mRecyclerAdapter.setmListener(new EventListener() {
                @Override
                public void listener(String... params) {
                    try {
                        if(null != params){
                            if(params.length>0){
                                mGoodsid = params[0];
                            }
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
            mCustomEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        if(null != editable && editable.toString().length()>0){
                            float changeM = Tools.getInstance().getFloat(editable.toString());
                            float l = changeM * mPayratio /100;
                            mPlatformArrivalView.setText(mPlatformT + "：" + (changeM+l));
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Posts to the goods/cash endpoint, tagged with this activity. jsonAnalysisData extracts the
     * data string, which holds "payratio", a nested "pay" object and a "goods" list. It fills the
     * package grid, selects the first package, shows the bound account and the balance, and stores
     * mPayratio for the preview.
     */
    private void goodsCashDo() {
        try {
            PostRequest request = OkGo.post(HttpCom.API_INDEX_GOODSCASH).tag(this);
            request.execute(new JsonCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        String s = JsonTools.getInstance().jsonAnalysisData(response.body(),DepositActivity.this);
                        if(!Tools.getInstance().isEmpty(s)){
                            Map<String, Object> dataMap = JsonConvertor.getMap(s);
                            String payratio = Tools.getInstance().getString(dataMap.get("payratio"));
                            String payS = Tools.getInstance().getString(dataMap.get("pay"));
                            Map<String, Object> payMap = JsonConvertor.getMap(payS);
                            List<Map<String, Object>> listMap = JsonConvertor.getList(s, "goods");
                            if(null != listMap){
                                mRecyclerAdapter.setmListMap(listMap);
                            }
                            if(null != listMap && !listMap.isEmpty()){
                                // The first package becomes the default, so the deposit button can
                                // submit without the user tapping a package.
                                Map<String, Object> map = listMap.get(0);
                                mGoodsid = Tools.getInstance().getString(map.get("id"));//默认第一个
                            }
                            if(null != payMap){
                                mAliAccount = Tools.getInstance().getString(payMap.get("ali_account"));
                                String ali_realname = Tools.getInstance().getString(payMap.get("ali_realname"));
                                String moneyS = Tools.getInstance().getString(payMap.get("money"));
                                // The account row only changes when an account is bound; otherwise
                                // the layout's default text stays.
                                if(!Tools.getInstance().isEmpty(mAliAccount)){
                                    mBindAlipayView.setText("支付宝账号:" + mAliAccount);
                                    mBindAlipayImg.setText(R.string.binded);
                                }
                                // Kept as a float for the balance check in sureDepositDo, while
                                // the raw server text is what gets shown.
                                mMoney = Tools.getInstance().getFloat(moneyS);
                                mDepositMoneyView.setText(moneyS);
                            }
                            if(!Tools.getInstance().isEmpty(payratio)){
                                // Shows the bonus ratio in parentheses on the platform widget's
                                // label, exactly as the server sent it (for example "10%").
                                mPlatformWidget.setDepositTextView("平台币(加赠"+payratio+")");
                            }
                            // Removes the percent sign so the number parses, for example "10%" →
                            // "10" → 10.0.
                            String replace = payratio.replaceAll("%", "");
                            mPayratio = Tools.getInstance().getFloat(replace);
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    try {
                        // Closes any loading dialog before showing the network error toast.
                        MCUtils.DissLoadDialog();
                        if(null != response.getException()){
                            Tools.getInstance().myToast(DepositActivity.this, MCUtils.getErrorString(response), true);
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @OnClick({R.id.id_rightView, R.id.id_bindAlipayImg,R.id.id_depositButton})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.id_rightView:
                    Map<String, Object> map = new HashMap<>();
                    map.put("type",mPlatformType);
                    Tools.getInstance().intoParamIntent(this, RecordDetailActivity.class,map);
                    break;
                case R.id.id_bindAlipayImg:
                    if(!Tools.getInstance().isEmpty(mAliAccount)){//已经绑定
                        Tools.getInstance().intoIntent(this, BindAlipayActivity.class);
                    }else{
                        bindAliAccount(false);
                    }
                    break;
                case R.id.id_depositButton://充值按钮
                    // Alipay mode needs a bound account, so without one the user binds first
                    // instead of submitting. Platform-coin mode skips this check.
                    if(TextUtils.isEmpty(mAliAccount) && "1".equals(mPlatformType)){//未绑定支付宝，选择支付宝充值
                        bindAliAccount(true);
                    }else{
                        sureDepositDo();
                    }
                    break;
            }
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    private void bindAliAccount(boolean isDeposit){
        // Opens the dialog that asks for an Alipay account and a real name. Its listener receives
        // them as params[0] and params[1] and passes them to bindAliPayDo.
        try {
            DialogTools.getInstance().bindOrUpdateAliAccount(this, new EventListener() {
                @Override
                public void listener(String... params) {
                    try {
                        if(null != params){
                            if(params.length>0){
                                String alipayaccountS = params[0];
                                String ali_realnameS = params[1];

                                bindAliPayDo(alipayaccountS,ali_realnameS);
                            }
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Submits the current mode. Mode "2" posts to the add-coin endpoint; any other mode posts to
     * the apply endpoint. Mode "1" sends the selected goodsid with money "0". Every other mode
     * sends the typed amount, after checking that it is present and not above the balance.
     */
    private void sureDepositDo(){
        try {
            String url = HttpCom.API_INDEX_APPLY;
            if(!Tools.getInstance().isEmpty(mPlatformType)){
                if("2".equals(mPlatformType)){//平台币
                    url = HttpCom.API_INDEX_ADDCOIN;
                }
            }
            PostRequest request = OkGo.post(url).tag(this);
            if("1".equals(mPlatformType)){//支付宝
                request.params("goodsid",mGoodsid);
                request.params("money","0");
            }else{
                String mDepoitCustom = mCustomEditText.getText().toString();
                if(Tools.getInstance().isEmpty(mDepoitCustom)){
                    Tools.getInstance().myToast(this,getResources().getString(R.string.custom_turn_coin_money),true);
                    return;
                }
                // For example, with a balance of 100, an input of 150 shows a toast and sends
                // nothing; an input of 80 is sent as the raw text "80".
                float customM = Tools.getInstance().getFloat(mDepoitCustom);
                if(customM > mMoney){
                    Tools.getInstance().myToast(this,getResources().getString(R.string.input_true_money),true);
                    return;
                }
                request.params("money",mDepoitCustom);
            }
            // Disabled only after every early return, so a rejected input never leaves the button
            // stuck; both callbacks enable it again, which blocks duplicate submits while the
            // request is in flight.
            mDepositButton.setEnabled(false);
            request.execute(new JsonCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        String s = JsonTools.getInstance().jsonAnalysisData(response.body(),DepositActivity.this);
                        if(!Tools.getInstance().isEmpty(s)){
                            Map<String, Object> dataMap = JsonConvertor.getMap(s);
                            // The server's "msg" text is shown as a toast when it is present, and
                            // the button is re-enabled either way.
                            String tomStr = Tools.getInstance().getString(dataMap.get("msg"));
                            if(!Tools.getInstance().isEmpty(tomStr)){
                                Tools.getInstance().myToast(DepositActivity.this, tomStr, true);
                            }
                        }
                        mDepositButton.setEnabled(true);
                        // Reloads the balance, the account and the packages so the screen reflects
                        // the completed request.
                        goodsCashDo();
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    try {
                        mDepositButton.setEnabled(true);
                        MCUtils.DissLoadDialog();
                        if(null != response.getException()){
                            Tools.getInstance().myToast(DepositActivity.this, MCUtils.getErrorString(response), true);
                        }
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Checks that both fields are non-empty, showing a toast for the first one missing, then posts
     * them to the add-Alipay endpoint through RequestTools.
     */
    private void bindAliPayDo(String ali_account,String ali_realname){
        try {
            if(Tools.getInstance().isEmpty(ali_account)){
                Tools.getInstance().myToast(DepositActivity.this, getResources().getString(R.string.please_put_alipay_account), true);
                return;
            }
            if(Tools.getInstance().isEmpty(ali_realname)){
                Tools.getInstance().myToast(DepositActivity.this, getResources().getString(R.string.please_put_realname), true);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ali_account", ali_account);
            map.put("ali_realname", ali_realname);

            RequestTools.getInstance().requestDo(this, HttpCom.API_INDEX_ADDALIPAY, map, new RequestCallBack() {
                @Override
                public void callback(String result) {
                    try {
                        // Keeps the account locally when RequestTools invokes the callback, so the
                        // next deposit tap submits instead of reopening the dialog.
                        mAliAccount = ali_account;
                        mBindAlipayView.setText("支付宝账号:" + mAliAccount);
                        mBindAlipayImg.setText(R.string.binded);
                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }
            });
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }
}
