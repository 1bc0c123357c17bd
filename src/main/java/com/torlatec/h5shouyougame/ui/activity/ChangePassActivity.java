/*
 * Shows the change-password screen. Three eye buttons each toggle whether their password field is
 * shown in plain text. Submitting checks the lengths of the old and new passwords and that the
 * confirmation matches, then posts all three values. On success, the new token from the response
 * is stored in the local user record. The new password is then stored either in the separate YK
 * user record, when its account matches, or in SharedPreferences before the screen closes.
 */
package com.torlatec.h5shouyougame.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.bean.ChagePassBean;
import com.torlatec.h5shouyougame.db.DBUser;
import com.torlatec.h5shouyougame.db.DBYkUser;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.http.JsonCallback;
import com.torlatec.h5shouyougame.http.McResponse;
import com.torlatec.h5shouyougame.tools.MCLog;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.SharedPreferencesUtils;
import com.torlatec.h5shouyougame.ui.view.TtitleView;

//修改密码
public class ChangePassActivity extends BaseActivity {
    @BindView(R.id.layout_title)
    TtitleView layoutTitle;
    @BindView(R.id.edit_old_pass)
    EditText editOldPass;
    @BindView(R.id.img_see_old)
    ImageView imgSeeOld;
    @BindView(R.id.btn_see_old)
    RelativeLayout btnSeeOld;
    @BindView(R.id.edit_new_pass)
    EditText editNewPass;
    @BindView(R.id.img_see_new)
    ImageView imgSeeNew;
    @BindView(R.id.btn_see_new)
    RelativeLayout btnSeeNew;
    @BindView(R.id.edit_new_pass_confirm)
    EditText editNewPassConfirm;
    @BindView(R.id.img_see_new_confirm)
    ImageView imgSeeNewConfirm;
    @BindView(R.id.btn_see_new_confirm)
    RelativeLayout btnSeeNewConfirm;
    @BindView(R.id.btn_chagePass)
    TextView btnChagePass;
    /**
     * One visibility flag per field: true means the text is currently shown in plain text, and the
     * next click masks it again.
     */
    boolean oldPassSee = false;
    boolean newPassSee = false;
    boolean newAginPassSee = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_change_pass);
        ButterKnife.bind(this);
        layoutTitle.setTitle("修改密码");
    }

    @OnClick({R.id.btn_see_old, R.id.btn_see_new, R.id.btn_see_new_confirm, R.id.btn_chagePass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_see_old:
                // Each branch flips its flag and changes the icon and the transformation method
                // together. PasswordTransformationMethod masks the text, and
                // HideReturnsTransformationMethod shows it plainly.
                if (oldPassSee) {
                    oldPassSee = false;
                    imgSeeOld.setBackgroundResource(R.mipmap.modify_btn_close);
                    editOldPass.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    oldPassSee = true;
                    imgSeeOld.setBackgroundResource(R.mipmap.modify_btn_see);
                    editOldPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }
                break;
            case R.id.btn_see_new:
                if (newPassSee) {
                    newPassSee = false;
                    imgSeeNew.setBackgroundResource(R.mipmap.modify_btn_close);
                    editNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    newPassSee = true;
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
            case R.id.btn_chagePass:
                ChagePass();
                break;
        }
    }

    /**
     * 修改密码
     */
    private void ChagePass() {
        // The values are trimmed, so leading or trailing spaces are neither counted in the length
        // checks nor sent to the server.
        String oldPass = editOldPass.getText().toString().trim();
        String newpass = editNewPass.getText().toString().trim();
        String newPassConfirm = editNewPassConfirm.getText().toString().trim();
        if (oldPass == null || oldPass.equals("")) {
            MCUtils.TS("请输入旧密码");
            return;
        } else if (oldPass.length() < 6 || oldPass.length() > 15) {
            MCUtils.TS("旧密码格式不正确");
            return;
        }
        if (newpass == null || newpass.equals("")) {
            MCUtils.TS("请输入新密码");
            return;
        } else if (newpass.length() < 6 || newpass.length() > 15) {
            MCUtils.TS("新密码格式不正确");
            return;
        }
        // The confirmation gets no length check of its own; the equality check below forces it to
        // match a new password that has already passed the 6-to-15 rule.
        if (newPassConfirm == null || newPassConfirm.equals("")) {
            MCUtils.TS("请再次输入新密码");
            return;
        }
        if (!newpass.equals(newPassConfirm)) {
            MCUtils.TS("两次密码不一致");
            return;
        }
        // All three values go to the server as oldpwd, newpwd and nnewpwd, and the request is
        // tagged with this activity.
        OkGo.<McResponse<ChagePassBean>>post(HttpCom.USER_modPassword).tag(this)
                .params("oldpwd", oldPass)
                .params("newpwd", newpass)
                .params("nnewpwd", newPassConfirm)
                .execute(new JsonCallback<McResponse<ChagePassBean>>() {

                    @Override
                    public void onSuccess(
                            Response<McResponse<ChagePassBean>> response) {
                        ChagePassBean data = response
                                .body().data;
                        // The stored user is loaded, given the token returned for the new
                        // password, and saved again before any password is written locally.
                        DBUser dbUser = SQLiteDbHelper.getUser();
                        dbUser.token = data.getToken();
                        SQLiteDbHelper.addUser(dbUser);
                        MCUtils.TS("修改密码成功");
                        // When a YK user exists and its account equals the current user's, the new
                        // password updates that record. Otherwise, including when no YK user
                        // exists, the password is saved through
                        // SharedPreferencesUtils.setLoginPass.
                        DBYkUser ykUser = SQLiteDbHelper.getYKUser();
                        if (ykUser != null) {
                            if (ykUser.account.equals(dbUser.account)) {
                                ykUser.pass = newpass;
                                SQLiteDbHelper.addYKUser(ykUser);
                            } else {
                                SharedPreferencesUtils.setLoginPass(ChangePassActivity.this, newpass);
                            }
                        } else {
                            SharedPreferencesUtils.setLoginPass(ChangePassActivity.this, newpass);
                        }
                        // The screen closes only after the local token and password updates; on
                        // error it stays open so the user can retry.
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<ChagePassBean>> response) {
                        // A message is logged and shown only when the error response carries an
                        // exception.
                        if (response.getException() != null) {
                            MCLog.e("修改密码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));

                        }
                    }
                });

    }
}
