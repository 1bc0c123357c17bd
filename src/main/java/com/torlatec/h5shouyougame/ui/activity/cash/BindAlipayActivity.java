/*
 * Takes an account and a real name, posts them as ali_account and ali_realname to
 * HttpCom.API_INDEX_ADDALIPAY through RequestTools, and opens DepositActivity when the request
 * calls back. onCreate inflates the layout, binds the views and runs initData, which makes the
 * code field accept digits and sets the click animation on the save button. Clicks on the save button and on
 * mNoBindPhoneView both arrive in onViewClicked, which acts only for the save button.
 */
package com.torlatec.h5shouyougame.ui.activity.cash;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.interfaces.RequestCallBack;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.tools.newwork.RequestTools;
import com.torlatec.h5shouyougame.ui.activity.DepositActivity;
import com.torlatec.h5shouyougame.widget.EditTextWidget;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：绑定支付宝
 */

public class BindAlipayActivity extends BaseActivity {
    @BindView(R.id.id_accountWidget)
    EditTextWidget mAccountWidget;
    @BindView(R.id.id_realNameWidget)
    EditTextWidget mRealNameWidget;
    @BindView(R.id.id_obtainAuthWidget)
    EditTextWidget mObtainAuthWidget;
    @BindView(R.id.id_saveButton)
    Button mSaveButton;
    @BindView(R.id.id_noBindPhoneView)
    TextView mNoBindPhoneView;
    private String mPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_bind_alipay);
            // Binding fills mObtainAuthWidget and mSaveButton, which initData dereferences, so
            // initData must run after this point.
            ButterKnife.bind(this);
            initData();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        try {
            // The code field opens a numeric keyboard and accepts digits only.
            mObtainAuthWidget.setEditInputType(InputType.TYPE_CLASS_NUMBER);
            Tools.getInstance().setClickAnimate(mSaveButton, BindAlipayActivity.this, R.drawable.table_hot_new_bg);
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @OnClick({R.id.id_saveButton, R.id.id_noBindPhoneView})
    public void onViewClicked(View view) {
        try {
            // Clicks on mNoBindPhoneView also reach this method but match no branch, so they do
            // nothing.
            if (view.getId() == R.id.id_saveButton)
                saveAlipayDo();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    private void saveAlipayDo() {
        try {
            String accountString = mAccountWidget.getEditValue();
            String realnameString = mRealNameWidget.getEditValue();
            // The account is checked first, then the real name. Each missing value shows its own
            // toast and returns before any request is sent. For example, a blank account with a
            // filled-in name shows only the account toast.
            if (Tools.getInstance().isEmpty(accountString)) {
                Tools.getInstance().myToast(this, getResources().getString(R.string.please_put_alipay_account), true);
                return;
            }
            if (Tools.getInstance().isEmpty(realnameString)) {
                Tools.getInstance().myToast(this, getResources().getString(R.string.please_put_realname), true);
                return;
            }
            // Only the two trimmed-free widget values are sent; the server-side keys are
            // ali_account and ali_realname.
            Map<String, Object> map = new HashMap<>();
            map.put("ali_account", accountString);
            map.put("ali_realname", realnameString);
            // RequestTools performs the call. Its callback moves to DepositActivity without
            // looking at msg.
            RequestTools.getInstance().requestDo(this, HttpCom.API_INDEX_ADDALIPAY, map, new RequestCallBack() {
                @Override
                public void callback(String msg) {
                    try {
                        Tools.getInstance().intoIntent(BindAlipayActivity.this, DepositActivity.class);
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
