package com.torlatec.h5shouyougame.ui.activity;

import static com.torlatec.h5shouyougame.Screens.click;
import static com.torlatec.h5shouyougame.Screens.shows;
import static com.torlatec.h5shouyougame.Screens.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.backend.AccountApi;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens against the stand-in backend, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void aRegisteredAccountCanLogIn() {
        signUp("player01", "secret1");
        assertEquals("player01", SQLiteDbHelper.getUser().account);
        SQLiteDbHelper.deleteLoginUser();

        Activity login = logIn("player01", "secret1");
        Backend.await(login::isFinishing);
        assertEquals("player01", SQLiteDbHelper.getUser().account);
        assertEquals("player01", AccountApi.current());
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() {
        signUp("player01", "secret1");
        SQLiteDbHelper.deleteLoginUser();

        Activity login = logIn("player01", "secret2");
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(SQLiteDbHelper.getUser());
    }

    @Test
    public void anEmptyFieldShowsTheScreensHintAndPostsNothing() {
        logIn("player01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.last(HttpCom.USER_LOGIN));
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() {
        signUp("player01", "secret1");
        Activity change = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        type(change, R.id.edit_old_pass, "secret1");
        type(change, R.id.edit_new_pass, "secret2");
        type(change, R.id.edit_new_pass_confirm, "secret2");
        click(change.findViewById(R.id.btn_chagePass));
        Backend.await(change::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        SQLiteDbHelper.deleteLoginUser();

        logIn("player01", "secret1");
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Activity login = logIn("player01", "secret2");
        Backend.await(login::isFinishing);
    }

    @Test
    public void aPhoneIsBoundAndUnboundWithACode() {
        signUp("player01", "secret1");
        Activity bind = Robolectric.buildActivity(PhoneBindingActivity.class).setup().get();
        Backend.await(() -> Backend.last(HttpCom.GET_MY_DATA) != null);
        type(bind, R.id.edit_phone, "13800138000");
        click(bind.findViewById(R.id.btn_get_code));
        Backend.await(() -> AccountApi.code("13800138000") != null);
        type(bind, R.id.edit_code, "000000");
        click(bind.findViewById(R.id.btn_bind));
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.edit_code, AccountApi.code("13800138000"));
        click(bind.findViewById(R.id.btn_bind));
        Backend.await(bind::isFinishing);

        Activity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Backend.await(() -> shows(profile, "13800138000"));
        click(profile.findViewById(R.id.btn_bindphone));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(PhoneUnBindingActivity.class.getName(), next.getComponent().getClassName());
        Activity unbind = Robolectric.buildActivity(PhoneUnBindingActivity.class, next).setup().get();
        click(unbind.findViewById(R.id.btn_get_code));
        Backend.await(() -> "3".equals(Backend.last(HttpCom.SEND_CODE).get("type")));
        type(unbind, R.id.edit_code, AccountApi.code("13800138000"));
        click(unbind.findViewById(R.id.btn_bind));
        Backend.await(unbind::isFinishing);
        assertEquals(PhoneBindingActivity.class.getName(), shadowOf(unbind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRealNameIsSubmittedAndShown() {
        signUp("player01", "secret1");
        Activity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Backend.await(() -> shows(profile, "未认证"));
        click(profile.findViewById(R.id.btn_authenticate));
        Activity real = Robolectric.buildActivity(CertificationActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        type(real, R.id.edit_name, "张三");
        type(real, R.id.edit_card, "11010519491231002X");
        click(real.findViewById(R.id.btn_submit));
        Backend.await(() -> shows(real, "真实姓名：张三"));
        assertTrue(shows(real, "11010519491231002X"));
        assertFalse(shows(real, "提交认证"));
    }

    @Test
    public void aChangedNicknameShowsInTheProfile() {
        signUp("player01", "secret1");
        Activity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Backend.await(() -> shows(profile, "player01"));
        click(profile.findViewById(R.id.btn_nickname));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("星辰玩家");
        click(dialog.findViewById(R.id.btn_ok));
        Backend.await(() -> ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString().equals("星辰玩家"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loggingOutClearsTheStoredUser() {
        signUp("player01", "secret1");
        Activity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(profile.findViewById(R.id.btn_logout));
        assertNull(SQLiteDbHelper.getUser());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aReportIsSubmittedAndListedAsAsked() {
        signUp("player01", "secret1");
        Activity report = Robolectric.buildActivity(InfoSecurityReportActivity.class).setup().get();
        type(report, R.id.id_editTextView, "这个游戏的礼包码是假的，请核实");
        click(report.findViewById(R.id.id_submitButton));
        Backend.await(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Activity again = Robolectric.buildActivity(InfoSecurityReportActivity.class).setup().get();
        Backend.await(() -> shows(again, "这个游戏的礼包码是假的"));
    }

    private static Activity logIn(String account, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, account);
        type(login, R.id.edit_pass, password);
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
