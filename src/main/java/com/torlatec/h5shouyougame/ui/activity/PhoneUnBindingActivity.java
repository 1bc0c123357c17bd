/*
 * Removes the phone number from the account after SMS code verification. onCreate reads the number
 * from the "phone" intent extra and displays it. getCode posts that number to SEND_CODE with type
 * "3", and unBindPhone posts it together with the typed code to USER_UNBIND_PHONE. On success the
 * screen opens PhoneBindingActivity and finishes, so the user lands directly on the binding form.
 * The third button passes MCUtils.QQ to MCUtils.contactQQ.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;

public class PhoneUnBindingActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_bind)
    TextView btnBind;
    @BindView(R.id.btn_kefu)
    LinearLayout btnKefu;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * The number to unbind, read once from the intent in onCreate. The user cannot edit it, so
     * getCode and unBindPhone send it without the format checks used on the binding screen.
     */
    private String phone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phone_unbinding);
        ButterKnife.bind(this);
        // phone has to be read before tvPhone.setText below uses it.
        phone = getIntent().getStringExtra("phone");
        layoutTitle.setTitle("解绑手机");
        tvPhone.setText(phone);
    }

    /**
     * All three views share this handler, which picks the action by view id.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_bind, R.id.btn_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.btn_bind:
                unBindPhone();
                break;
            case R.id.btn_kefu:
                MCUtils.contactQQ(this,MCUtils.QQ);
                break;
        }
    }
    /**
     * 解绑手机
     */
    private void unBindPhone() {
        // Only the code is checked, and an empty code stops here before any request is made.
        String code = editCode.getText().toString();
        if (code == null || code.equals("")) {
            MCUtils.TS("请输入验证码");
            return;
        }
        // Sends the number from the intent together with the entered code.
        OkGo.<McResponse<ArrayList>>post(HttpCom.USER_UNBIND_PHONE)
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                .execute(new JsonCallback<McResponse<ArrayList>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList>> response) {
                        ArrayList data = response.body().data;
                        ToastUtils.showShortToast(PhoneUnBindingActivity.this, "解绑成功");
                        // Opening the binding form before finishing lets the user attach a new
                        // number straight after unbinding.
                        startActivity(new Intent(PhoneUnBindingActivity.this, PhoneBindingActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList>> response) {
                        // Errors without an exception are neither logged nor reported.
                        if (response.getException() != null) {
                            MCLog.e("绑定手机失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // No phone check is made here, unlike the binding screen. This request differs from that
        // one only by type "3" in place of "2".
        OkGo.<McResponse<ArrayList>>post(HttpCom.SEND_CODE)
                .tag(this)
                .params("phone", phone)
                .params("type", "3")
                .execute(new JsonCallback<McResponse<ArrayList>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList>> response) {
                        ArrayList data = response.body().data;
                        // MCUtils.getTiming receives the code button only after the server accepts
                        // the request.
                        MCUtils.getTiming(btnGetCode);
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });

    }
}
