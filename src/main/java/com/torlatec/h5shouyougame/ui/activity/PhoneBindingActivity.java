/*
 * Lets the signed-in user attach a phone number to the account through an SMS code, and optionally
 * set a password at the same time. onCreate hides both password rows and calls getData. The
 * profile that getData returns fills the data field and reveals the rows only when register_way is
 * "0", "3" or "4" and is_modify_account is "0". The code button calls getCode, which posts the
 * phone to SEND_CODE with type "2". The bind button calls bindPhone, which checks the inputs
 * against the same profile rule before posting to USER_BIND_PHONE. On success the returned token,
 * and the YK user record when a password was sent, are written back through SQLiteDbHelper before
 * the screen closes.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.BindPhoneBean;
import com.torlatec.h5shouyougame.bean.UserDetBean;
import com.torlatec.h5shouyougame.db.DBUser;
import com.torlatec.h5shouyougame.db.DBYkUser;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 手机绑定
 */
public class PhoneBindingActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.btn_bind)
    TextView btnBind;
    @BindView(R.id.edit_new_pass)
    EditText editNewPass;
    @BindView(R.id.img_see_new)
    ImageView imgSeeNew;
    @BindView(R.id.btn_see_new)
    RelativeLayout btnSeeNew;
    @BindView(R.id.layout_pass)
    LinearLayout layoutPass;
    @BindView(R.id.edit_new_pass_confirm)
    EditText editNewPassConfirm;
    @BindView(R.id.img_see_new_confirm)
    ImageView imgSeeNewConfirm;
    @BindView(R.id.btn_see_new_confirm)
    RelativeLayout btnSeeNewConfirm;
    @BindView(R.id.layout_agin)
    LinearLayout layoutAgin;
    /**
     * Track whether each password field currently shows plain text. Both start false, so the
     * fields begin masked, and each click on the matching eye button flips the flag and the icon
     * together.
     */
    boolean newAPassSee = false;
    boolean newAginPassSee = false;
    /**
     * Profile loaded by getData. It stays null until that request succeeds, and bindPhone handles
     * that case by reloading instead of binding.
     */
    private UserDetBean data;
    /**
     * Starts empty and is only assigned in bindPhone when the password rows are required.
     * Otherwise the bind request sends an empty password and onSuccess skips the YK user update.
     */
    private String pass = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phone_binding);
        // Binding must follow setContentView so the annotated fields can be found in the inflated
        // layout. Every later use of the views depends on this step.
        ButterKnife.bind(this);
        layoutTitle.setTitle("绑定手机");

        // Both password rows start hidden, so the form shows only phone and code until getData
        // decides the account needs a password.
        layoutPass.setVisibility(View.GONE);
        layoutAgin.setVisibility(View.GONE);
        getData();
    }

    /**
     * One handler is wired to four views. The two eye buttons toggle masking locally, while the
     * other two buttons start network requests.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_bind, R.id.btn_see_new, R.id.btn_see_new_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.btn_bind:
                bindPhone();
                break;
            case R.id.btn_see_new:
                // When the text is visible it is masked again with PasswordTransformationMethod
                // and the closed icon is shown. Otherwise HideReturnsTransformationMethod displays
                // the characters and the open icon is shown.
                if (newAPassSee) {
                    newAPassSee = false;
                    imgSeeNew.setBackgroundResource(R.mipmap.modify_btn_close);
                    editNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    newAPassSee = true;
                    imgSeeNew.setBackgroundResource(R.mipmap.modify_btn_see);
                    editNewPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_see_new_confirm:
                if (newAginPassSee) {
                    newAginPassSee = false;
                    imgSeeNewConfirm.setBackgroundResource(R.mipmap.modify_btn_close);
                    editNewPassConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    newAginPassSee = true;
                    imgSeeNewConfirm.setBackgroundResource(R.mipmap.modify_btn_see);
                    editNewPassConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Posts to GET_MY_DATA and stores the returned profile in data. tag(this) groups the request
     * under this activity so it can be cancelled by tag.
     */
    private void getData() {
        OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA)
                .tag(this)
                .execute(new JsonCallback<McResponse<UserDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserDetBean>> response) {
                        data = response.body().data;
                        // Both conditions must hold. For example, register_way "3" with
                        // is_modify_account "0" reveals the rows, while "3" with "1", or "1" with
                        // "0", leaves them hidden. bindPhone repeats this exact test, so the two
                        // must be changed together.
                        if (data.getRegister_way().equals("0") || data.getRegister_way().equals("3") || data.getRegister_way().equals("4")) {
                            if (data.getIs_modify_account().equals("0")) {
                                // password fields are only shown for these register ways
                                layoutPass.setVisibility(View.VISIBLE);
                                layoutAgin.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<UserDetBean>> response) {
                        // Only failures that carry an exception are logged and passed to
                        // MCUtils.TS. When that exception is not an IOException the stored login
                        // user is deleted through SQLiteDbHelper, while I/O failures keep it.
                        if (response.getException() != null) {
                            MCLog.e("个人中心接口失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                            if (!(response.getException() instanceof IOException)) {
                                SQLiteDbHelper.deleteLoginUser();
                            }
                        }
                    }
                });
    }

    /**
     * 绑定手机
     */
    private void bindPhone() {
        // Validation runs in a fixed order and stops at the first failure: empty phone, phone
        // failing RegexUtils.isMobileSimple, empty code, missing profile, then the password
        // checks. The bind request is sent only when all of them pass.
        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();
        if (phone == null || phone.equals("")) {
            MCUtils.TS("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            MCUtils.TS("手机号码不正确");
            return;
        }
        if (code == null || code.equals("")) {
            MCUtils.TS("请输入验证码");
            return;
        }
        // Without the profile the password rule cannot be evaluated. The click therefore only
        // starts another getData, and the user has to press bind again once it returns.
        if (data == null) {
            getData();
            return;
        }
        if (data.getRegister_way().equals("0") || data.getRegister_way().equals("3") || data.getRegister_way().equals("4")) {
            if (data.getIs_modify_account().equals("0")) {
                // The password goes into the field rather than a local because onSuccess reads it
                // later to decide whether to update the YK user.
                pass = editNewPass.getText().toString();
                String passConfirm = editNewPassConfirm.getText().toString();
                if (pass == null || pass.equals("")) {
                    MCUtils.TS("请输入密码");
                    return;
                }
                // Length must be 6 to 15 inclusive. "abc12" (5 characters) and any 16-character
                // string are rejected, while "abc123" (6 characters) passes.
                if (pass.length() < 6 || pass.length() > 15) {
                    MCUtils.TS("密码格式不正确");
                    return;
                }
                if (passConfirm == null || passConfirm.equals("")) {
                    MCUtils.TS("请再次输入密码");
                    return;
                }
                // The confirmation must equal the password exactly, character for character,
                // including letter case.
                if (!passConfirm.equals(pass)) {
                    MCUtils.TS("两次密码不一致");
                    return;
                }
            }
        }
        // Sends phone, code and pass. pass is the empty string whenever the password rows were not
        // required for this profile.
        OkGo.<McResponse<BindPhoneBean>>post(HttpCom.USER_BIND_PHONE)
                .tag(this)
                .params("phone", phone)
                .params("code", code)
                .params("password", pass)
                .execute(new JsonCallback<McResponse<BindPhoneBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<BindPhoneBean>> response) {
                        // A non-empty token replaces the token on the stored DBUser, which is then
                        // saved again through addUser.
                        String token = response.body().data.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            DBUser dbUser = SQLiteDbHelper.getUser();
                            dbUser.token = token;
                            SQLiteDbHelper.addUser(dbUser);
                        }
                        // Runs only when a password was sent. The existing YK user record, if any,
                        // gets the phone as its account and the new password. The old record is
                        // deleted before the modified one is added back.
                        if (!pass.equals("")) {
                            if (SQLiteDbHelper.getYKUser() != null) {
                                DBYkUser curUser = SQLiteDbHelper.getYKUser();
                                curUser.account = phone;
                                curUser.pass = pass;
                                SQLiteDbHelper.deleteYKLoginUser();
                                SQLiteDbHelper.addYKUser(curUser);
                            }
                        }
                        ToastUtils.showShortToast(PhoneBindingActivity.this, "绑定成功");
                        // Closing the screen on success returns the user to whatever screen opened
                        // it.
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<BindPhoneBean>> response) {
                        // Errors without an exception are neither logged nor reported here.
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
        // Applies the same empty and format checks on the phone as bindPhone. MCUtils.getTiming
        // receives the code button only after the server accepts the request, not when the button
        // is pressed.
        String phone = editPhone.getText().toString();
        if (phone == null || phone.equals("")) {
            MCUtils.TS("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            MCUtils.TS("手机号码不正确");
            return;
        }
        OkGo.<McResponse<ArrayList>>post(HttpCom.SEND_CODE)
                .tag(this)
                .params("phone", phone)
                .params("type", "2")
                .execute(new JsonCallback<McResponse<ArrayList>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList>> response) {
                        ArrayList data = response.body().data;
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
