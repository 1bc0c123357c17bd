/*
 * Provides password recovery by phone. The user requests an SMS code for the entered number, then
 * submits the phone, the code and a new password. The click handler dispatches on view id to the
 * customer-service contact, the visibility toggle, the code request or the reset. Each network
 * call validates the input locally first and shows a toast on the first failing rule. `passSee` is
 * the only state kept between clicks.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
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

public class ForgetPassActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.btn_kefu)
    LinearLayout btnKefu;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_send_code)
    TextView btnSendCode;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.img_see)
    ImageView imgSee;
    @BindView(R.id.btn_see)
    RelativeLayout btnSee;
    @BindView(R.id.btn_ok_chage)
    TextView btnOkChage;

    /**
     * Tracks whether the password field currently shows plain text; it starts hidden, matching the
     * field's default.
     */
    boolean passSee = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forget_pass);
        ButterKnife.bind(this);

        layoutTitle.setTitle("找回密码");

    }

    /**
     * One handler serves four buttons and tells them apart by the id of the clicked view.
     */
    @OnClick({R.id.btn_kefu, R.id.btn_ok_chage, R.id.btn_see,R.id.btn_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_kefu:
                MCUtils.contactQQ(this, MCUtils.QQ);
                break;
            case R.id.btn_ok_chage:
                ForgetPass();
                break;
            case R.id.btn_see:
                // Flips the flag and switches both the icon and the field's transformation
                // together, so they never disagree.
                if (passSee) {
                    passSee = false;
                    imgSee.setBackgroundResource(R.mipmap.modify_btn_close);
                    editPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passSee = true;
                    imgSee.setBackgroundResource(R.mipmap.modify_btn_see);
                    editPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }
                break;
            case R.id.btn_send_code:


                getCode();

                break;
        }
    }

    /**
     * Checks, in order, that the phone is non-empty, that the phone matches the simple mobile
     * pattern, that the code is non-empty and that the password is non-empty. Only the first
     * failure is reported. None of these values is trimmed, so a field of spaces counts as
     * entered.
     */
    private void ForgetPass(){

        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();
        String pass = editPass.getText().toString();

        if(phone != null && !phone.equals("")){

            if(RegexUtils.isMobileSimple(phone)){
                if(code != null && !code.equals("")){
                    if(pass != null && !pass.equals("")){

                        // The accepted length is inclusive: 6 and 15 characters pass, 5 and 16
                        // fail. The toast mentions letters or digits, but only the length is
                        // checked here.
                        if(pass.length() >= 6 && pass.length() <= 15){

                            // The new password goes out as `newpwd` along with the phone and the
                            // code. The user is not logged in here; the success toast asks them to
                            // log in again.
                            OkGo.<McResponse<Object>>post(HttpCom.FORGET_PASS)
                                    .tag(this)
                                    .params("phone", phone)
                                    .params("code",code)
                                    .params("newpwd",pass)
                                    .execute(new JsonCallback<McResponse<Object>>() {

                                        @Override
                                        public void onSuccess(Response<McResponse<Object>> response) {
                                            MCUtils.TS("修改密码成功,请重新登录！");
                                            finish();

                                        }

                                        @Override
                                        public void onError(Response<McResponse<Object>> response) {
                                            if (response.getException() != null) {
                                                MCUtils.TS(MCUtils.getErrorString(response));
                                                MCLog.e("找回密码失败", MCUtils.getErrorString(response));
                                            }

                                        }
                                    });

                        }else {
                            MCUtils.TS("密码为6-15位字母或数字组合");
                        }

                    }else {
                        MCUtils.TS("请设置新密码");
                    }

                }else {
                    MCUtils.TS("请输入验证码");
                }
            }else {
                MCUtils.TS("请输入正确的手机号码");
            }

        }else {
            MCUtils.TS("请输入手机号");
        }

    }

    /**
     * Requests an SMS code for the entered phone after the same non-empty and pattern checks as
     * the reset flow.
     */
    private void getCode(){

        String phone = editPhone.getText().toString();

        if(phone != null && !phone.equals("")){

            if(!RegexUtils.isMobileSimple(phone)){
                MCUtils.TS("手机号码不正确");
                return;
            }


            OkGo.<McResponse<ArrayList>>post(HttpCom.SEND_CODE)
                    .tag(this)
                    .params("phone", phone)
                    .params("type","4")
                    .execute(new JsonCallback<McResponse<ArrayList>>() {

                        @Override
                        public void onSuccess(Response<McResponse<ArrayList>> response) {
                            ArrayList data = response.body().data;



                            // The timing on the send button starts only after the server accepts
                            // the request; a failed request leaves the button untouched.
                            MCUtils.getTiming(btnSendCode);
                        }


                        @Override
                        public void onError(Response<McResponse<ArrayList>> response) {
                            // As with the reset call, failures without an exception produce no
                            // toast or log.
                            if (response.getException() != null) {
                                MCLog.e("获取验证码失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }

                        }
                    });


        }else {
            MCUtils.TS("请输入手机号");
        }

    }
}
