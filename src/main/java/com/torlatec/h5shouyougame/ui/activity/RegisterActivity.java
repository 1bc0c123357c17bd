/*
 * Runs a sign-up screen with two modes: phone mode (phone number, SMS code, password) and general
 * mode (account, password, repeated password). One button switches between the modes by swapping
 * the visible layout and the title. Every click goes through onViewClicked, which either flips one
 * of the boolean view-state fields or calls Register or getCode. Register validates the fields of
 * the mode chosen by isPhoneRegister and posts them with OkGo. On success it stores the returned
 * token, id and account as a DBUser, posts "CLOSE_LOGIN" on BusUtils and finishes; getCode
 * requests a code and starts a timer on the send button.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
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

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.UserInfo;
import com.torlatec.h5shouyougame.db.DBUser;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.activity.html.HtmlActivity;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_average_register)
    TextView btnAverageRegister;
    @BindView(R.id.layout_phone_register)
    LinearLayout layoutPhoneRegister;
    @BindView(R.id.layout_general_register)
    LinearLayout layoutGeneralRegister;
    @BindView(R.id.btn_send_code)
    TextView btnSendCode;

    /**
     * Selects which form Register reads and validates. It starts true, matching the phone-mode
     * title set in onCreate, and only the btn_average_register case flips it, together with the
     * layout visibility and the title.
     */
    boolean isPhoneRegister = true;
    @BindView(R.id.img_agree)
    ImageView imgAgree;
    @BindView(R.id.btn_yinsi)
    TextView btnYinsi;
    @BindView(R.id.btn_xieyi)
    TextView btnXieyi;
    /**
     * State of the agreement checkbox. Register refuses to submit in either mode while it is
     * false, and onCreate sets it true, so the box starts checked.
     */
    boolean agree = false;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_general_pass)
    EditText editGeneralPass;
    @BindView(R.id.edit_again_pass)
    EditText editAgainPass;
    @BindView(R.id.img_see_account)
    ImageView imgSeeAccount;
    @BindView(R.id.btn_see_account)
    RelativeLayout btnSeeAccount;
    @BindView(R.id.img_see_general_pass)
    ImageView imgSeeGeneralPass;
    @BindView(R.id.btn_see_general_pass)
    RelativeLayout btnSeeGeneralPass;
    @BindView(R.id.img_see_again_pass)
    ImageView imgSeeAgainPass;
    @BindView(R.id.btn_see_again_pass)
    RelativeLayout btnSeeAgainPass;
    @BindView(R.id.img_see)
    ImageView imgSee;
    @BindView(R.id.btn_see)
    RelativeLayout btnSee;
    @BindView(R.id.btn_agree)
    RelativeLayout btnAgree;
    @BindView(R.id.btn_back_login)
    TextView btnBackLogin;

    /**
     * Each of these four flags records whether one password-style field shows plain text. Each
     * toggle case in onViewClicked changes the flag, the icon and the transformation method
     * together so the three stay in step. accountSee starts true because onCreate shows the
     * account field in plain text.
     */
    boolean phonePassSee = false;
    boolean accountSee = true;
    boolean passSee = false;
    boolean agenPassSee = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception thrown while inflating, binding or setting the initial state is passed to
        // Tools.printLog instead of being rethrown.
        try {
            setContentView(R.layout.act_register);
            // ButterKnife.bind must run after setContentView, because it looks up the @BindView
            // ids in the inflated layout; before it, every bound field is still null.
            ButterKnife.bind(this);
            layoutTitle.setTitle("手机注册");

            // The agreement flag and its icon are set together so the checkbox looks checked from
            // the start.
            agree = true;
            imgAgree.setBackgroundResource(R.mipmap.adress_btn_choose_s);
            //账号
            accountSee = true;
            // HideReturnsTransformationMethod shows the characters as typed, so the account field
            // starts readable, in line with accountSee = true.
            imgSeeAccount.setBackgroundResource(R.mipmap.modify_btn_see);
            editAccount.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * One handler serves all eleven listed ids, and the switch on view.getId() routes each click;
     * an id not listed here never reaches this method.
     */
    @OnClick({R.id.btn_send_code, R.id.btn_register, R.id.btn_average_register, R.id.btn_yinsi, R.id.btn_xieyi, R.id.btn_agree, R.id.btn_see, R.id.btn_see_account, R.id.btn_see_again_pass, R.id.btn_see_general_pass, R.id.btn_back_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                if (agree) {
                    agree = false;
                    imgAgree.setBackgroundResource(R.mipmap.btn_choose_n);
                } else {
                    agree = true;
                    imgAgree.setBackgroundResource(R.mipmap.adress_btn_choose_s);
                }
                break;
            case R.id.btn_average_register:
                // Switching modes only changes which layout is visible. Text already typed in the
                // hidden form stays in its fields and is used again if the user switches back.
                if (isPhoneRegister) {
                    btnAverageRegister.setText("手机注册");
                    layoutTitle.setTitle("普通注册");
                    isPhoneRegister = false;
                    layoutGeneralRegister.setVisibility(View.VISIBLE);
                    layoutPhoneRegister.setVisibility(View.GONE);
                } else {
                    btnAverageRegister.setText("普通注册");
                    layoutTitle.setTitle("手机注册");
                    isPhoneRegister = true;
                    layoutGeneralRegister.setVisibility(View.GONE);
                    layoutPhoneRegister.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_register:
                // Register reads whichever form isPhoneRegister selects at the moment of the
                // click.
                Register();
                break;
            case R.id.btn_send_code:
                getCode();
                break;
            case R.id.btn_xieyi:
                // Both agreement links pass a URL under the key "URL" to HtmlActivity through
                // Tools.intoParamIntent. btn_xieyi sends HttpCom.Registration_Agreement and
                // btn_yinsi sends HttpCom.PRIVACY_AGREEMENT.
                Map<String, Object> mapX = new HashMap<>();
                mapX.put("URL", HttpCom.Registration_Agreement);
                Tools.getInstance().intoParamIntent(this, HtmlActivity.class, mapX);
                break;
            case R.id.btn_yinsi:
                Map<String, Object> map = new HashMap<>();
                map.put("URL", HttpCom.PRIVACY_AGREEMENT);
                Tools.getInstance().intoParamIntent(this, HtmlActivity.class, map);
                break;
            case R.id.btn_back_login:
                // Opens LoginActivity and then finishes this one, so Back does not return to the
                // sign-up form.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btn_see_account:
                // All four visibility buttons follow the same pattern. If the field is currently
                // shown, it is masked with PasswordTransformationMethod and given the close icon;
                // otherwise it is shown with HideReturnsTransformationMethod and given the see
                // icon. Because accountSee starts true, the first tap on btn_see_account masks the
                // account.
                if (accountSee) {
                    accountSee = false;
                    imgSeeAccount.setBackgroundResource(R.mipmap.modify_btn_close);

                    editAccount.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    accountSee = true;
                    imgSeeAccount.setBackgroundResource(R.mipmap.modify_btn_see);

                    editAccount.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.btn_see_general_pass:
                // passSee starts false, so the first tap here reveals the password; agenPassSee
                // and phonePassSee below work the same way.
                if (passSee) {
                    passSee = false;
                    imgSeeGeneralPass.setBackgroundResource(R.mipmap.modify_btn_close);

                    editGeneralPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passSee = true;
                    imgSeeGeneralPass.setBackgroundResource(R.mipmap.modify_btn_see);

                    editGeneralPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.btn_see_again_pass:
                if (agenPassSee) {
                    agenPassSee = false;
                    imgSeeAgainPass.setBackgroundResource(R.mipmap.modify_btn_close);
                    editAgainPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    agenPassSee = true;
                    imgSeeAgainPass.setBackgroundResource(R.mipmap.modify_btn_see);
                    editAgainPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;

            case R.id.btn_see:
                if (phonePassSee) {
                    phonePassSee = false;
                    imgSee.setBackgroundResource(R.mipmap.modify_btn_close);
                    editPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    phonePassSee = true;
                    imgSee.setBackgroundResource(R.mipmap.modify_btn_see);
                    editPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast, so the user
     * sees one message at a time. The request goes out only when every check passes, including the
     * agreement flag.
     */
    private void Register() {
        if (isPhoneRegister) {
            // Values are trimmed, so a field holding only spaces counts as empty and surrounding
            // spaces are never sent.
            final String phone = editPhone.getText().toString().trim();
            final String code = editCode.getText().toString().trim();
            final String password = editPass.getText().toString().trim();
            if (phone == null || phone.equals("")) {
                MCUtils.TS("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                MCUtils.TS("请输入正确的手机号码");
                return;
            }
            if (code == null || code.equals("")) {
                MCUtils.TS("请输入验证码");
                return;
            }
            if (password == null || password.equals("")) {
                MCUtils.TS("请输入密码");
                return;
            }
            // The length bounds are inclusive: a 5-character password is rejected, 6 and 15 are
            // accepted, and 16 is rejected. Only the length is tested here; the characters are
            // not.
            if (password.length() < 6 || password.length() > 15) {
                MCUtils.TS("密码为6-15位字母或数字组合");
                return;
            }
            if (!agree) {
                MCUtils.TS("请阅读并同意注册协议");
                return;
            }
            // The loading dialog is shown just before the request, and both onSuccess and onError
            // dismiss it.
            MCUtils.ShowLoadDialog(this);
            // tag(this) groups the request under this activity in OkGo, so it can be cancelled by
            // tag. Phone mode sends account (the phone number), password and code to
            // USER_PHONE_REGISTER.
            OkGo.<McResponse<UserInfo>>post(HttpCom.USER_PHONE_REGISTER)
                    .tag(this)
                    .params("account", phone)
                    .params("password", password)
                    .params("code", code)
                    .execute(new JsonCallback<McResponse<UserInfo>>() {
                        @Override
                        public void onSuccess(Response<McResponse<UserInfo>> response) {
                            UserInfo userInfo = response.body().data;

                            DBUser dbUser = new DBUser();
                            dbUser.token = userInfo.getToken();
                            dbUser.id = userInfo.getUser_id();
                            dbUser.account = userInfo.getAccount();
                            // Stores the new user's token, user id and account locally through
                            // SQLiteDbHelper.addUser before the screen closes.
                            SQLiteDbHelper.addUser(dbUser);
                            // Notifies any BusUtils subscriber registered for "CLOSE_LOGIN";
                            // finish() then closes this screen as well.
                            BusUtils.post("CLOSE_LOGIN");
                            MCUtils.TS("注册成功");
                            MCUtils.DissLoadDialog();
                            finish();
                        }

                        @Override
                        public void onError(Response<McResponse<UserInfo>> response) {
                            MCUtils.DissLoadDialog();
                            // A toast and a log entry appear only when the response carries an
                            // exception; otherwise the dialog is simply dismissed.
                            if (response.getException() != null) {
                                MCLog.e("手机注册失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });
        } else {
            final String account = editAccount.getText().toString().trim();
            final String password = editGeneralPass.getText().toString().trim();
            final String againPassword = editAgainPass.getText().toString().trim();
            if (account == null || account.equals("")) {
                MCUtils.TS("请输入账号");
                return;
            }
            // MCUtils.isAccount decides whether the account format is acceptable; the toast
            // describes 6 to 15 letters or digits.
            if (!MCUtils.isAccount(account)) {
                MCUtils.TS("账号为6-15位字母或数字组合");
                return;
            }
            if (password == null || password.equals("")) {
                MCUtils.TS("请输入密码");
                return;
            }
            // Same inclusive 6-15 length rule as phone mode, with a shorter message.
            if (password.length() < 6 || password.length() > 15) {
                MCUtils.TS("密码格式不正确");
                return;
            }
            if (againPassword == null || againPassword.equals("")) {
                MCUtils.TS("请再次输入密码");
                return;
            }
            // Both values were trimmed first, so "abc123 " and "abc123" count as equal.
            if (!password.equals(againPassword)) {
                MCUtils.TS("两次输入密码不一致");
                return;
            }

            if (!agree) {
                MCUtils.TS("请同意注册协议");
                return;
            }
            MCUtils.ShowLoadDialog(this);
            // General mode sends only account and password to USER_REGISTER, with no code. The
            // success and error handling mirror phone mode except for the log label.
            OkGo.<McResponse<UserInfo>>post(HttpCom.USER_REGISTER)
                    .tag(this)
                    .params("account", account)
                    .params("password", password)
                    .execute(new JsonCallback<McResponse<UserInfo>>() {
                        @Override
                        public void onSuccess(Response<McResponse<UserInfo>> response) {
                            UserInfo userInfo = response.body().data;

                            DBUser dbUser = new DBUser();
                            dbUser.token = userInfo.getToken();
                            dbUser.id = userInfo.getUser_id();
                            dbUser.account = userInfo.getAccount();
                            SQLiteDbHelper.addUser(dbUser);
                            BusUtils.post("CLOSE_LOGIN");
                            MCUtils.TS("注册成功");
                            MCUtils.DissLoadDialog();
                            finish();
                        }

                        @Override
                        public void onError(Response<McResponse<UserInfo>> response) {
                            MCUtils.DissLoadDialog();
                            if (response.getException() != null) {
                                MCLog.e("普通注册失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });
        }
    }

    //获取验证码
    private void getCode() {
        String phone = editPhone.getText().toString();
        if (phone == null || phone.equals("")) {
            MCUtils.TS("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            MCUtils.TS("手机号码不正确");
            return;
        }
        MCUtils.ShowLoadDialog(this);
        // Requests a code for the phone number with the type parameter "1".
        OkGo.<McResponse<ArrayList>>post(HttpCom.SEND_CODE)
                .tag(this)
                .params("phone", phone)
                .params("type", "1")
                .execute(new JsonCallback<McResponse<ArrayList>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList>> response) {
                        ArrayList arrayList = response.body().data;
                        // MCUtils.getTiming is called on btnSendCode only after a successful
                        // response, so a failed request does not start the timer.
                        MCUtils.getTiming(btnSendCode);
                        MCUtils.DissLoadDialog();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList>> response) {
                        MCUtils.DissLoadDialog();
                        if (response.getException() != null) {
                            MCLog.e("获取验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });

    }

}
