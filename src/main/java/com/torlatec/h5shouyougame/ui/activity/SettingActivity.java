/*
 * Shows the settings screen and dispatches taps on its five items. onCreate inflates the layout,
 * binds the annotated views and sets the title. Every item is routed to onViewClicked, which
 * switches on the view id to do one of four things: open an agreement page in HtmlActivity, open
 * InfoSecurityReportActivity, run a version check, or ask the user to confirm account
 * cancellation. After that confirmation, cancelRequestDo sends the cancel request and shows the
 * server's msg as a toast.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.UserDetBean;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.interfaces.EventListener;
import com.torlatec.h5shouyougame.interfaces.RequestCallBack;
import com.torlatec.h5shouyougame.tools.DialogTools;
import com.torlatec.h5shouyougame.tools.JsonConvertor;
import com.torlatec.h5shouyougame.tools.LQRPhotoSelectUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.WidgetTools;
import com.torlatec.h5shouyougame.tools.newwork.RequestTools;
import com.torlatec.h5shouyougame.ui.activity.html.HtmlActivity;
import com.torlatec.h5shouyougame.ui.view.PopupWindow_Paizhao;
import com.torlatec.h5shouyougame.ui.view.TtitleView;
import com.torlatec.h5shouyougame.widget.SetItemView;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    private final static String TAG = "UserInfoActivity";

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.id_agreementItemView)
    SetItemView mAgreementItemView;
    @BindView(R.id.id_privacyItemView)
    SetItemView mPrivacyItemView;
    @BindView(R.id.id_securityItemView)
    SetItemView mSecurityItemView;
    @BindView(R.id.id_updateVersionItemView)
    SetItemView mUpdateVersionItemView;
    @BindView(R.id.id_cancelItemView)
    SetItemView mCancelItemView;
    private PopupWindow_Paizhao menuWindow;


    private RequestOptions options; // 图片加载控件

    /**
     * 用户信息
     */
    private UserDetBean data;

    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout. It also has to come before layoutTitle or any item field is used.
        ButterKnife.bind(this);
        layoutTitle.setTitle("设置");
    }


    @OnClick({R.id.id_agreementItemView, R.id.id_securityItemView, R.id.id_cancelItemView,
            R.id.id_privacyItemView, R.id.id_updateVersionItemView})
    public void onViewClicked(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.id_agreementItemView://服务协议
                // Each agreement case builds a fresh map holding the page address under the key
                // URL, and hands it to intoParamIntent together with the HtmlActivity class.
                map = new HashMap<>();
                map.put("URL", HttpCom.Registration_Agreement);
                Tools.getInstance().intoParamIntent(SettingActivity.this, HtmlActivity.class,
                        map);
                break;
            case R.id.id_privacyItemView://隐私协议

                map = new HashMap<>();
                map.put("URL", HttpCom.PRIVACY_AGREEMENT);
                Tools.getInstance().intoParamIntent(SettingActivity.this, HtmlActivity.class, map);

                break;
            case R.id.id_securityItemView://安全中心
                Tools.getInstance().intoIntent(SettingActivity.this, InfoSecurityReportActivity.class);
                break;
            case R.id.id_updateVersionItemView://版本升级
                // The version check is left entirely to WidgetTools; this screen keeps no version
                // state of its own.
                WidgetTools.getInstance().checkVersion(SettingActivity.this, true);
                break;
            case R.id.id_cancelItemView://注销账号
                // The dialog's text comes from string resources, so wording changes belong in the
                // resource files and not in this method.
                String cancel_sure = getResources().getString(R.string.cancel_sure);
                String cancel_content = getResources().getString(R.string.cancel_content);
                // Nothing is sent until the dialog calls the listener back. The listener ignores
                // any param values it receives and only starts the cancel request.
                DialogTools.getInstance().showDialogComponent(SettingActivity.this, cancel_content, cancel_sure, new EventListener() {
                    @Override
                    public void listener(String... param) {
                        cancelRequestDo();
                    }
                });
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when a photo helper object exists; otherwise the base
        // handling above is all that runs.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posts to API_INDEX_DELLOGIN with null params and reports only the server's message. An empty
     * result shows nothing. Otherwise msg is read from the parsed JSON map and toasted only when
     * it is non-empty, so a reply whose msg is empty also shows nothing. Parse errors and errors
     * thrown while issuing the request are both logged and swallowed.
     */
    private void cancelRequestDo() {
        try {
            RequestTools.getInstance().requestDo(SettingActivity.this, HttpCom.API_INDEX_DELLOGIN,
                    null, new RequestCallBack() {
                        @Override
                        public void callback(String result) {
                            try {
                                if (!Tools.getInstance().isEmpty(result)) {
                                    Map<String, Object> map = JsonConvertor.getMap(result);
                                    String msg = Tools.getInstance().getString(map.get("msg"));
                                    if (!Tools.getInstance().isEmpty(msg)) {
                                        Tools.getInstance().myToast(SettingActivity.this, msg, true);
                                    }
                                }
                            } catch (Exception ex) {
                                Tools.getInstance().printLog(ex);
                            }

                        }
                    });
        } catch (Exception ex) {
            Tools.getInstance().printLog(ex);
        }
    }
}
