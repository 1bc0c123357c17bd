/*
 * Runs the login screen. It pre-fills the last saved account and password, asks the server which
 * QQ, WX and guest buttons to show, and handles account, guest, QQ and WX logins. Each successful
 * login stores the returned token, user id and account as a DBUser through SQLiteDbHelper, posts
 * "LOGIN_SUCCESS" on BusUtils, hides the loading dialog and closes the screen; the one exception
 * is a first guest login, which shows a dialog instead of finishing. QQ and WX results come back
 * as bus events that start the server exchange, so the activity stays registered with BusUtils
 * from onCreate until onDestroy. Every request is tagged with the activity.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.ThirdLoginBean;
import com.torlatec.h5shouyougame.bean.ThreeLoginTypeBean;
import com.torlatec.h5shouyougame.bean.UserInfo;
import com.torlatec.h5shouyougame.bean.YKLoginBean;
import com.torlatec.h5shouyougame.db.DBUser;
import com.torlatec.h5shouyougame.db.DBYkUser;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.third.QQListener;
import com.torlatec.h5shouyougame.third.ThirdUtils;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.SharedPreferencesUtils;
import com.torlatec.h5shouyougame.tools.Tools;
import com.torlatec.h5shouyougame.ui.dialog.YKLoginSuccessDialog;
import com.torlatec.h5shouyougame.ui.view.TtitleView;
import com.tencent.tauth.Tencent;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.title)
    TtitleView title;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.img_see)
    ImageView imgSee;
    @BindView(R.id.btn_see)
    RelativeLayout btnSee;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_forgetPass)
    TextView btnForgetPass;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_wx)
    ImageView btnWx;
    @BindView(R.id.btn_yk)
    ImageView btnYk;
    @BindView(R.id.layout_three_login)
    LinearLayout layoutThreeLogin;
    /**
     * Whether the password field shows plain text. It starts false, so input is masked, and
     * btn_see flips it together with the eye icon and the transformation method.
     */
    boolean passSee = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // ButterKnife.bind must run after setContentView because it looks views up in the
            // inflated layout; every @BindView field is null until it does.
            setContentView(R.layout.act_login);
            ButterKnife.bind(this);

            // Registering lets the @BusUtils.Bus methods below receive "CLOSE_LOGIN",
            // "Login_qq_ok" and "Login_wx_ok"; onDestroy unregisters.
            BusUtils.register(this);
            title.setTitle("登录账号");
            String acc = SharedPreferencesUtils.getLoginAccount(this);
            // An empty saved account leaves both fields blank, and the password is only restored
            // together with an account. A null from getLoginAccount would throw here and land in
            // the catch, which also skips getLoginType.
            if (!acc.equals("")) {
                editAccount.setText(acc);
                String pass = SharedPreferencesUtils.getLoginPass(this);
                editPass.setText(pass);
            }
            // Called after binding because its callback changes the visibility of btnQq, btnWx and
            // btnYk.
            getLoginType();
        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    @OnClick({R.id.btn_see, R.id.btn_login, R.id.btn_forgetPass, R.id.btn_register, R.id.btn_qq, R.id.btn_wx, R.id.btn_yk})
    public void onViewClicked(View view) {
        // The QQ, WX and guest branches show the loading dialog before starting. It is hidden by
        // the matching success or error callback, or by the "CLOSE_LOGIN" bus event.
        switch (view.getId()) {
            case R.id.btn_see:
                // Going from masked to visible switches to HideReturnsTransformationMethod, which
                // shows the characters; going back restores PasswordTransformationMethod. The eye
                // image follows the new state.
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
            case R.id.btn_login:
                Login();
                break;
            case R.id.btn_forgetPass:
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
            case R.id.btn_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_qq:
                MCUtils.ShowLoadDialog(this);
                // The listener is created once and reused, because onActivityResult hands this
                // same qqListener to the Tencent result handlers; the returned Tencent instance is
                // kept in tencent.
                if (qqListener == null) {
                    qqListener = new QQListener(1);
                }
                tencent = ThirdUtils.QQLogin(this, qqListener);
                break;
            case R.id.btn_wx:
                MCUtils.ShowLoadDialog(this);
                // WXLogin returns nothing here; the result arrives through the "Login_wx_ok" bus
                // event handled by WXLoginOk.
                ThirdUtils.WXLogin();
                break;
            case R.id.btn_yk:
                MCUtils.ShowLoadDialog(this);
                ykLogin();
                break;
        }
    }

    //游客登录
    private void ykLogin() {

        // Guest login. When a guest account is already stored locally, its account and password
        // are sent so the same guest logs in again. With none stored, the request carries no
        // params and the reply is taken as a new guest account.
        PostRequest<McResponse<YKLoginBean>> request = OkGo.post(HttpCom.USER_YK_LOGIN);
        request.tag(this);
        if (SQLiteDbHelper.getYKUser() != null) {
            DBYkUser user = SQLiteDbHelper.getYKUser();
            request.params("account", user.account);
            request.params("password", user.pass);
        }

        request.execute(new JsonCallback<McResponse<YKLoginBean>>() {
            @Override
            public void onSuccess(Response<McResponse<YKLoginBean>> response) {
                YKLoginBean bean = response.body().data;
                // This local check decides between a first-time and a returning guest. On first
                // login the returned credentials are saved as the guest record with id "1", and
                // the session user is written too, all before any UI change.
                if (SQLiteDbHelper.getYKUser() == null) {
                    DBYkUser ykUser = new DBYkUser();
                    ykUser.id = "1";
                    ykUser.account = bean.getAccount();
                    ykUser.pass = bean.getPassword();
                    SQLiteDbHelper.addYKUser(ykUser);

                    DBUser dbUser = new DBUser();
                    dbUser.token = bean.getToken();
                    dbUser.id = bean.getUser_id();
                    dbUser.account = bean.getAccount();
                    SQLiteDbHelper.addUser(dbUser);
                    //关闭登录页面
                    BusUtils.post("LOGIN_SUCCESS");
                    MCUtils.DissLoadDialog();

                    // On first login the screen is not finished here; YKLoginSuccessDialog shows
                    // the new account and password instead.
                    Log.i("第一次登录游客", "准备截图");
                    //弹出保存框
                    new YKLoginSuccessDialog.Builder()
                            .setAccount(bean.getAccount())
                            .setPassword(bean.getPassword())
                            .show(LoginActivity.this, getFragmentManager());
                } else {
                    // Returning guest: the guest record already exists, so only the session user
                    // is stored, and the screen closes at once.
                    DBUser dbUser = new DBUser();
                    dbUser.token = bean.getToken();
                    dbUser.id = bean.getUser_id();
                    dbUser.account = bean.getAccount();
                    SQLiteDbHelper.addUser(dbUser);
                    //关闭登录页面
                    BusUtils.post("LOGIN_SUCCESS");
                    MCUtils.DissLoadDialog();

                    finish();
                }
            }

            @Override
            public void onError(Response<McResponse<YKLoginBean>> response) {
                // An error is reported only when the response carries an exception. The text from
                // MCUtils.getErrorString is both logged and shown as a toast before the dialog is
                // hidden.
                if (response.getException() != null) {
                    MCLog.e("游客登录失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                    MCUtils.DissLoadDialog();
                }
            }
        });
    }

    //获取登录方式
    private void getLoginType() {
        // Asks the server which optional login buttons to show. It sends no parameters and changes
        // no saved state.
        PostRequest<McResponse<ThreeLoginTypeBean>> request = OkGo.post(HttpCom.USER_LOGIN_TYPE);
        request.tag(this);
        request.execute(new JsonCallback<McResponse<ThreeLoginTypeBean>>() {
            @Override
            public void onSuccess(Response<McResponse<ThreeLoginTypeBean>> response) {
                try {

                    ThreeLoginTypeBean bean = response.body().data;

                    // The QQ and WX switches are strings compared with "1", while the guest switch
                    // is compared as a number; any other value hides the button. A null switch
                    // string throws, and the catch then leaves the remaining buttons as the layout
                    // set them.
                    if(bean.getQq_switch().equals("1")){
                        btnQq.setVisibility(View.VISIBLE);
                    }else{
                        btnQq.setVisibility(View.GONE);
                    }
                    if(bean.getWx_switch().equals("1")){
                        btnWx.setVisibility(View.VISIBLE);
                    }else{
                        btnWx.setVisibility(View.GONE);
                    }
                    if(bean.getYk_switch()==1){
                        btnYk.setVisibility(View.VISIBLE);
                    }else{
                        btnYk.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    Tools.getInstance().printLog(e);
                }

            }

            @Override
            public void onError(Response<McResponse<ThreeLoginTypeBean>> response) {
                // On failure the buttons keep their layout-defined visibility, and nothing is
                // shown to the user.
                if (response.getException() != null) {
                    MCLog.e("获取登录方式失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    //账号登录
    private void Login() {
        try {
            // Both values are trimmed, so leading and trailing spaces never reach the server or
            // the saved preferences.
            String account = editAccount.getText().toString().trim();
            String pass = editPass.getText().toString().trim();

            // Checks run in order: empty account, then empty password, then a password shorter
            // than 6 characters. The first failing check shows a toast and no request is sent; for
            // example "abc12" (5 characters) stops at the length check. Only the minimum length is
            // enforced here.
            if (account == null || account.equals("")) {
                MCUtils.TS("请输入账号");
                return;
            } else if (pass == null || pass.equals("")) {
                MCUtils.TS("请输入密码");
                return;
            } else if (pass.length() < 6) {
                MCUtils.TS("密码为6-15位字母或数字组合");
                return;
            }

            // The loading dialog appears only after validation passes, so the early returns leave
            // no dialog to dismiss.
            MCUtils.ShowLoadDialog(this);
            PostRequest<McResponse<UserInfo>> request = OkGo.post(HttpCom.USER_LOGIN);
            request.tag(this);
            request.params("account", account);
            request.params("password", pass);
            request.execute(new JsonCallback<McResponse<UserInfo>>() {
                @Override
                public void onSuccess(Response<McResponse<UserInfo>> response) {

                    try {
                        UserInfo loginBean = response.body().data;

                        // The trimmed account and password are saved before the session, so
                        // onCreate pre-fills them the next time this screen opens.
                        String acc = account;
                        SharedPreferencesUtils.setLoginAccount(LoginActivity.this, acc);
                        String userPass = pass;
                        SharedPreferencesUtils.setLoginPass(LoginActivity.this, userPass);

                        // The server-issued token, user id and account form the stored session,
                        // and it is written before "LOGIN_SUCCESS" is posted.
                        DBUser dbUser = new DBUser();
                        dbUser.token = loginBean.getToken();
                        dbUser.id = loginBean.getUser_id();
                        dbUser.account = loginBean.getAccount();
                        SQLiteDbHelper.addUser(dbUser);
                        //关闭登录页面
                        BusUtils.post("LOGIN_SUCCESS");
                        MCUtils.DissLoadDialog();
                        finish();

                    } catch (Exception e) {
                        Tools.getInstance().printLog(e);
                    }
                }

                @Override
                public void onError(Response<McResponse<UserInfo>> response) {
                    if (response.getException() != null) {
                        MCLog.e("登录失败", MCUtils.getErrorString(response));
                        MCUtils.TS(MCUtils.getErrorString(response));
                        MCUtils.DissLoadDialog();

                    }
                }
            });

        } catch (Exception e) {
            Tools.getInstance().printLog(e);
        }
    }

    /**
     * Handler for the "CLOSE_LOGIN" bus event. It hides any loading dialog and closes the screen
     * without storing a session.
     */
    @BusUtils.Bus(tag = "CLOSE_LOGIN")
    public void BusMethod() {
        MCUtils.DissLoadDialog();
        finish();
    }


    /**
     * tencent holds the instance returned by ThirdUtils.QQLogin. qqListener stays null until the
     * first QQ click and is then reused, including by onActivityResult.
     */
    private Tencent tencent;
    private QQListener qqListener;

    @BusUtils.Bus(tag = "Login_qq_ok")
    public void QQLoginOk(ThirdLoginBean bean) {
        // Runs when the "Login_qq_ok" event delivers the third-party token and id. They are
        // exchanged at USER_ThirdLogin for this app's UserInfo, always with promote_id "1".
        PostRequest<McResponse<UserInfo>> request = OkGo.post(HttpCom.USER_ThirdLogin);
        request.tag(this);
        request.params("access_token", bean.token);
        request.params("openid", bean.id);
        request.params("promote_id", "1");
        request.execute(new JsonCallback<McResponse<UserInfo>>() {
            @Override
            public void onSuccess(Response<McResponse<UserInfo>> response) {

                UserInfo loginBean = response.body().data;
                DBUser dbUser = new DBUser();
                dbUser.token = loginBean.getToken();
                dbUser.id = loginBean.getUser_id();
                dbUser.account = loginBean.getAccount();
                SQLiteDbHelper.addUser(dbUser);

                //关闭登录页面
                BusUtils.post("LOGIN_SUCCESS");
                MCUtils.DissLoadDialog();
                finish();
            }

            @Override
            public void onError(Response<McResponse<UserInfo>> response) {
                // Here the dialog is hidden on every error, not only when there is an exception,
                // and no toast is shown.
                MCUtils.DissLoadDialog();
                if (response.getException() != null) {
                    MCLog.e("QQ登录失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    @BusUtils.Bus(tag = "Login_wx_ok")
    public void WXLoginOk(ThirdLoginBean bean) {
        // The same exchange as QQLoginOk, but sent to USER_ThirdWXLogin for the "Login_wx_ok"
        // event; success stores the session and closes the screen the same way.
        PostRequest<McResponse<UserInfo>> request = OkGo.post(HttpCom.USER_ThirdWXLogin);
        request.tag(this);
        request.params("access_token", bean.token);
        request.params("openid", bean.id);
        request.params("promote_id", "1");
        request.execute(new JsonCallback<McResponse<UserInfo>>() {
            @Override
            public void onSuccess(Response<McResponse<UserInfo>> response) {

                UserInfo loginBean = response.body().data;
                DBUser dbUser = new DBUser();
                dbUser.token = loginBean.getToken();
                dbUser.id = loginBean.getUser_id();
                dbUser.account = loginBean.getAccount();
                SQLiteDbHelper.addUser(dbUser);

                //关闭登录页面
                BusUtils.post("LOGIN_SUCCESS");
                MCUtils.DissLoadDialog();
                finish();

            }

            @Override
            public void onError(Response<McResponse<UserInfo>> response) {
                MCUtils.DissLoadDialog();
                if (response.getException() != null) {
                    MCLog.e("微信登录失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MCLog.e("结果", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Every result goes to Tencent first, so a QQ login started from btn_qq reaches
        // qqListener; super still receives the result afterwards.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        // request code of the QQ SDK login
        if (requestCode == 10100) {
            Tencent.handleResultData(data, qqListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register in onCreate, so bus events stop reaching this activity once it
        // is destroyed.
        BusUtils.unregister(this);
    }


}
