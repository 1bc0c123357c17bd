package com.torlatec.h5shouyougame.ui.activity;

import static com.torlatec.h5shouyougame.Screens.click;
import static com.torlatec.h5shouyougame.Screens.shows;
import static com.torlatec.h5shouyougame.Screens.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.backend.AccountApi;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.ui.activity.html.HtmlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/** The account screens against the stand-in backend, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The one phone number the phone tests bind, register and reset with; AccountApi.code looks up
     * the code sent to it.
     */
    private static final String PHONE = "13800138000";

    @Test
    public void aRegisteredAccountCanLogIn() {
        signUp("player01", "secret1");
        assertEquals("player01", SQLiteDbHelper.getUser().account);
        // Dropping the stored login makes the later check show that the login screen, not the
        // sign-up, stored the user again.
        SQLiteDbHelper.deleteLoginUser();

        Activity login = logIn("player01", "secret1");
        Backend.await(login::isFinishing);
        assertEquals("player01", SQLiteDbHelper.getUser().account);
        assertEquals("player01", AccountApi.current());
    }

    @Test
    public void anEmptyFieldShowsTheScreensHintAndPostsNothing() {
        // logIn returns without waiting, so the check below relies on the screen refusing the
        // empty password during the click itself. The missing USER_LOGIN entry shows nothing was
        // sent.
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

        // The old password must be refused: the screen stays open with a wrong-password toast and
        // no user is stored.
        Activity refused = logIn("player01", "secret1");
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());
        assertNull(SQLiteDbHelper.getUser());
        Activity login = logIn("player01", "secret2");
        Backend.await(login::isFinishing);
    }

    @Test
    public void aPhoneIsBoundAndUnboundWithACode() {
        signUp("player01", "secret1");
        Activity bind = Robolectric.buildActivity(PhoneBindingActivity.class).setup().get();
        // The bind screen first asks for the profile. Waiting for that request keeps the bind
        // click from coming before it, which the next test shows would send nothing.
        Backend.await(() -> Backend.last(HttpCom.GET_MY_DATA) != null);
        type(bind, R.id.edit_phone, PHONE);
        click(bind.findViewById(R.id.btn_get_code));
        Backend.await(() -> AccountApi.code(PHONE) != null);
        // A wrong code is tried first and must be refused with the wrong-code toast before the
        // code the backend sent to PHONE is typed.
        type(bind, R.id.edit_code, "000000");
        click(bind.findViewById(R.id.btn_bind));
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.edit_code, AccountApi.code(PHONE));
        click(bind.findViewById(R.id.btn_bind));
        Backend.await(bind::isFinishing);

        Activity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Backend.await(() -> shows(profile, PHONE));
        // With a phone now bound, the profile's bind button opens the unbind screen instead.
        click(profile.findViewById(R.id.btn_bindphone));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(PhoneUnBindingActivity.class.getName(), next.getComponent().getClassName());
        Activity unbind = Robolectric.buildActivity(PhoneUnBindingActivity.class, next).setup().get();
        click(unbind.findViewById(R.id.btn_get_code));
        // Codes are sent with a type: 3 for unbinding here, 1 for phone sign-up and 4 for a
        // forgotten password below.
        Backend.await(() -> "3".equals(Backend.last(HttpCom.SEND_CODE).get("type")));
        type(unbind, R.id.edit_code, AccountApi.code(PHONE));
        click(unbind.findViewById(R.id.btn_bind));
        Backend.await(unbind::isFinishing);
        // After unbinding, the screen finishes and opens the bind screen again.
        assertEquals(PhoneBindingActivity.class.getName(), shadowOf(unbind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindingBeforeTheProfileHasComeSendsNothing() {
        signUp("player01", "secret1");
        // With the profile refused, the bind click must send nothing; the check follows the click
        // at once, with no wait.
        Backend.refuse(HttpCom.GET_MY_DATA, "请先登录");
        Activity bind = Robolectric.buildActivity(PhoneBindingActivity.class).setup().get();
        type(bind, R.id.edit_phone, PHONE);
        type(bind, R.id.edit_code, "000000");
        click(bind.findViewById(R.id.btn_bind));
        assertNull(Backend.last(HttpCom.USER_BIND_PHONE));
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
        // The card number is shown masked, keeping only its first and last characters, and the
        // submit button's text is gone once the name is shown.
        assertTrue(shows(real, "身份证号：1*************X"));
        assertFalse(shows(real, "提交认证"));
    }

    @Test
    public void aChangedNicknameShowsInTheProfile() {
        signUp("player01", "secret1");
        Activity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Backend.await(() -> shows(profile, "player01"));
        click(profile.findViewById(R.id.btn_nickname));
        // Clicking the nickname button shows a dialog, taken as the latest one. Its OK button must
        // send the name, update the profile's nickname view and dismiss the dialog.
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
        // Logging out needs no backend wait: the stored user is gone and the profile is finishing
        // right after the click.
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
        // A second report screen must list the report submitted above; shows matches by
        // containment, so the first words suffice.
        Backend.await(() -> shows(again, "这个游戏的礼包码是假的"));
    }

    @Test
    public void aGuestIsMadeOnceShownItsAccountAndLaterLoggedInAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        click(screen.get().findViewById(R.id.btn_yk));
        Backend.await(() -> SQLiteDbHelper.getUser() != null);
        String guest = SQLiteDbHelper.getUser().account;
        assertEquals(guest, AccountApi.current());
        // Recreating the login screen after the guest is made must find the dialog tagged
        // "YKLoginSuccessDialog". It shows the guest's account and the password getYKUser holds,
        // and a second later the screen finishes by itself.
        Activity login = screen.recreate().get();
        android.app.Fragment shown = login.getFragmentManager().findFragmentByTag("YKLoginSuccessDialog");
        assertEquals(guest, ((TextView) shown.getView().findViewById(R.id.tv_yk_account)).getText().toString());
        assertEquals(SQLiteDbHelper.getYKUser().pass, ((TextView) shown.getView().findViewById(R.id.tv_yk_password)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(login.isFinishing());

        SQLiteDbHelper.deleteLoginUser();
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the login dropped but the guest record kept, the guest button logs the same guest
        // in again. It sends that guest's account and shows no success dialog this time.
        click(again.findViewById(R.id.btn_yk));
        Backend.await(again::isFinishing);
        assertEquals(guest, Backend.last(HttpCom.USER_YK_LOGIN).get("account"));
        assertEquals(guest, SQLiteDbHelper.getUser().account);
        assertNull(again.getFragmentManager().findFragmentByTag("YKLoginSuccessDialog"));
    }

    @Test
    public void aGuestWhoChangedItsPasswordLogsInAgainWithTheNewOne() {
        Activity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(first.findViewById(R.id.btn_yk));
        Backend.await(() -> SQLiteDbHelper.getYKUser() != null);
        Activity change = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        // The old password is the one stored for the guest. After the change the guest login must
        // send secret2, so the stored guest record follows the change.
        type(change, R.id.edit_old_pass, SQLiteDbHelper.getYKUser().pass);
        type(change, R.id.edit_new_pass, "secret2");
        type(change, R.id.edit_new_pass_confirm, "secret2");
        click(change.findViewById(R.id.btn_chagePass));
        Backend.await(change::isFinishing);
        SQLiteDbHelper.deleteLoginUser();

        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again.findViewById(R.id.btn_yk));
        Backend.await(again::isFinishing);
        assertEquals("secret2", Backend.last(HttpCom.USER_YK_LOGIN).get("password"));
    }

    @Test
    public void theQQAndWeChatLogInsSayWhyTheyFailAndCloseTheSpinner() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_qq));
        // Each third-party button fails here and must toast why and hide the latest dialog,
        // leaving the screen open and no user stored.
        assertEquals("QQ登录失败：QQ服务不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(login.findViewById(R.id.btn_wx));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertNull(SQLiteDbHelper.getUser());
    }

    @Test
    public void aPhoneRegistersWithTheCodeSentToIt() {
        phoneSignUp(PHONE, "secret1");
        assertEquals("1", Backend.last(HttpCom.SEND_CODE).get("type"));
        // The phone itself becomes the account, both in the stored user and on the backend.
        assertEquals(PHONE, SQLiteDbHelper.getUser().account);
        assertEquals(PHONE, AccountApi.current());
    }

    @Test
    public void aForgottenPasswordIsResetWithACodeSentToThePhone() {
        phoneSignUp(PHONE, "secret1");
        SQLiteDbHelper.deleteLoginUser();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_forgetPass));
        // The forgot-password link starts ForgetPassActivity, and the test builds that screen from
        // the started intent.
        Activity forget = Robolectric.buildActivity(ForgetPassActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        type(forget, R.id.edit_phone, PHONE);
        click(forget.findViewById(R.id.btn_send_code));
        Backend.await(() -> "4".equals(Backend.last(HttpCom.SEND_CODE).get("type")));
        type(forget, R.id.edit_code, AccountApi.code(PHONE));
        type(forget, R.id.edit_pass, "secret2");
        click(forget.findViewById(R.id.btn_ok_chage));
        Backend.await(forget::isFinishing);
        assertEquals("修改密码成功,请重新登录！", ShadowToast.getTextOfLatestToast());

        // The reset password logs in, ending with the phone stored as the signed-in user.
        Activity again = logIn(PHONE, "secret2");
        Backend.await(again::isFinishing);
        assertEquals(PHONE, SQLiteDbHelper.getUser().account);
    }

    @Test
    public void theSettingsOpenTheAgreementPagesAndTheSecurityCentre() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.id_agreementItemView));
        // Each item's start is read right after its click, since getNextStartedActivity takes the
        // started intents one at a time. The agreement page is checked by the URL its web view
        // loaded, the privacy one only by the "URL" extra it is started with.
        Activity agreement = Robolectric.buildActivity(HtmlActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(HttpCom.Registration_Agreement, shadowOf((WebView) agreement.findViewById(R.id.id_webView)).getLastLoadedUrl());
        click(settings.findViewById(R.id.id_privacyItemView));
        assertEquals(HttpCom.PRIVACY_AGREEMENT, shadowOf(settings).getNextStartedActivity().getStringExtra("URL"));
        click(settings.findViewById(R.id.id_securityItemView));
        assertEquals(InfoSecurityReportActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConfirmedCancellationClosesTheAccountAndShowsTheServersAnswer() {
        signUp("player01", "secret1");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.id_cancelItemView));
        // Confirming in the dialog sends the cancellation. The toast shows the server's answer,
        // and the backend then has no current account.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.id_sureView));
        Backend.await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AccountApi.current());
    }

    @Test
    public void aPickedPictureIsUploadedAsTheHeadIcon() throws Exception {
        signUp("player01", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(profile.findViewById(R.id.btn_icon));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the album entry of the popup must close it and start a pick for a result.
        click(menu.getContentView().findViewById(R.id.mch_xiangce));
        assertFalse(menu.isShowing());
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 40 x 30 PNG written to the cache directory is handed back as the pick result's data
        // Uri.
        File picture = new File(profile.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload is named head_icon.png whatever the picked file was called.
        assertEquals("head_icon.png", Backend.last(HttpCom.USER_uploadHeadIcon).get("file"));
    }

    /**
     * Types both fields and clicks login without waiting, so callers await the outcome themselves.
     */
    private static Activity logIn(String account, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_account, account);
        type(login, R.id.edit_pass, password);
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    /** Registers the phone on the register screen's phone form, with the code the backend sent it. */
    private static void phoneSignUp(String phone, String password) {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edit_phone, phone);
        click(register.findViewById(R.id.btn_send_code));
        Backend.await(() -> AccountApi.code(phone) != null);
        type(register, R.id.edit_code, AccountApi.code(phone));
        type(register, R.id.edit_pass, password);
        click(register.findViewById(R.id.btn_register));
        Backend.await(register::isFinishing);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
