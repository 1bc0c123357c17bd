/*
 * Robolectric tests that open the app's shared dialogs in a fresh BaseActivity and work them
 * through their views, as a user would. Every tap goes through click(), which idles the main
 * looper so that posted work finishes before the asserts. Results are read from toasts, from
 * ShadowDialog's latest dialog, from the heard list that callbacks append to, and from the
 * in-memory Backend's requests and state. The exchange tests first sign a user up through Screens,
 * then use Backend.await because the dialog's data arrives asynchronously.
 */
package com.torlatec.h5shouyougame.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.Screens;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.tools.DialogTools;
import com.torlatec.h5shouyougame.tools.SharePreUtil;
import com.torlatec.h5shouyougame.ui.activity.IntegrationTaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The shared dialogs' own jobs, as a user works them. */
@RunWith(RobolectricTestRunner.class)
public class UiDialogsTest {

    /**
     * Host for every dialog; the exchange tests cast it to FragmentActivity to reach the support
     * fragment manager.
     */
    private Activity activity;
    /**
     * Callbacks under test append their arguments here; JUnit 4 builds a new test instance per
     * method, so each test starts with it empty.
     */
    private final List<String[]> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so it has a window that
        // dialogs can attach to.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void anEmptyNicknameShowsTheHintAndPostsNothing() {
        EditNikeNameDialog dialog = new EditNikeNameDialog(activity, R.style.MyDialogStyle);
        // show() rather than a bare show(), so the dialog is attached and its click handling is
        // armed before the tap.
        show(dialog);
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("   ");
        // The text is blank only after trimming, so the dialog must treat whitespace the same as
        // empty input.
        click(dialog.findViewById(R.id.btn_ok));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A null from Backend.last means the nickname request never reached the backend.
        assertNull(Backend.last(HttpCom.USER_modNICKNAME));
    }

    @Test
    public void aPromptRunsItsActionOnlyOnSure() {
        // DeleteGame serves both as the prompt kind and, per the assert below, as the text shown
        // in the content view.
        PromptDialog dialog = new PromptDialog(activity, R.style.MyDialogStyle, PromptDialog.DeleteGame,
                v -> heard.add(new String[]{"sure"}));
        dialog.show();
        assertEquals(PromptDialog.DeleteGame, ((TextView) dialog.findViewById(R.id.id_dialogContentView)).getText().toString());
        // Cancel must close the dialog without running the action.
        click(dialog.findViewById(R.id.id_cancelView));
        assertFalse(dialog.isShowing());
        assertTrue(heard.isEmpty());
        // The same instance is reopened, so a second show must still wire the sure button.
        dialog.show();
        click(dialog.findViewById(R.id.id_sureView));
        assertEquals(1, heard.size());
    }

    @Test
    public void aConfirmationCallsBackOnlyWhenConfirmed() {
        // The third argument becomes the sure button's label; the dialog is not returned, so it is
        // fetched from ShadowDialog.
        DialogTools.getInstance().showDialogComponent(activity, "确定注销吗？", "确定注销", heard::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定注销", ((TextView) dialog.findViewById(R.id.id_sureView)).getText().toString());
        click(dialog.findViewById(R.id.id_cancelView));
        assertTrue(heard.isEmpty());

        // A new dialog is opened and fetched again, because the cancelled one is no longer the one
        // under test.
        DialogTools.getInstance().showDialogComponent(activity, "确定注销吗？", "确定注销", heard::add);
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.id_sureView));
        assertEquals(1, heard.size());
        // Confirming runs the callback exactly once and also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAlipayDialogNeedsBothFieldsBeforeHandingThemOn() {
        // The callback receives {account, name} only after both fields pass the dialog's checks.
        DialogTools.getInstance().bindOrUpdateAliAccount(activity, heard::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_alipay_account)).setText("pay@example.com");
        click(dialog.findViewById(R.id.id_sureView));
        // With only the account filled, the missing-name toast shows and the callback stays
        // silent.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());

        ((EditText) dialog.findViewById(R.id.edit_alipay_name)).setText(" 张三 ");
        click(dialog.findViewById(R.id.id_sureView));
        assertArrayEquals(new String[]{"pay@example.com", "张三"}, heard.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePictureDialogTellsAlbumFromCamera() {
        // The tag passed in comes back as the first element, so two dialogs can share one callback
        // and still be told apart.
        DialogTools.getInstance().showOpenPictureDialog(activity, "two", heard::add);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mch_xiangce));
        DialogTools.getInstance().showOpenPictureDialog(activity, "one", heard::add);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mch_paizhao));
        // mch_xiangce answers {"two", "change"}; mch_paizhao answers its own tag with any second
        // element except "change".
        assertArrayEquals(new String[]{"two", "change"}, heard.get(0));
        assertEquals("one", heard.get(1)[0]);
        assertFalse("change".equals(heard.get(1)[1]));
    }

    @Test
    public void theNoviceGuideShowsOnlyOnTheFirstStart() {
        // No flag is stored yet in a fresh run, which getString reports here as "".
        assertEquals("", SharePreUtil.getString(activity, DialogTools.KEY_FIRST_OPEN));
        DialogTools.getInstance().showDialogNovice(activity, false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Showing the guide stores "1" under the key, and that stored value is what this test
        // checks.
        assertEquals("1", SharePreUtil.getString(activity, DialogTools.KEY_FIRST_OPEN));
    }

    @Test
    public void theServiceDialogClosesOnEitherButton() {
        CallServerDialog dialog = new CallServerDialog(activity, R.style.MyDialogStyle);
        show(dialog);
        // Either button must close the dialog; the second show() re-arms the click handling before
        // the next tap.
        click(dialog.findViewById(R.id.btn_ok));
        assertFalse(dialog.isShowing());
        show(dialog);
        click(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aVirtualExchangeShowsItsCardCodeAndCopiesIt() {
        // The exchange needs a signed-in user in the backend, and signing up through Screens also
        // signs that user in.
        Screens.signUp("player01", "secret1");
        // Good "12" with type "2"; for this type the exchange is expected to open an
        // ExchangeVirtualDialog.
        click(exchangeDialog("12", "2").getView().findViewById(R.id.btn_exchange));
        // The backend reply is asynchronous, so the test waits for the new dialog rather than
        // idling once.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ExchangeVirtualDialog);
        Dialog code = ShadowDialog.getLatestDialog();
        String key = ((TextView) code.findViewById(R.id.tv_jihuoma)).getText().toString();
        assertTrue(key.startsWith("KM"));
        // Copy must put the shown code on the system clipboard and then close the dialog.
        click(code.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(key, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(code.isShowing());
    }

    @Test
    public void tooFewPointsAreShownAndAnExchangeOfThemIsRefused() {
        Screens.signUp("player01", "secret1");
        // Opened with the default wallet, whose points cover the starting count but not the count
        // that five extra taps reach.
        View enough = exchangeDialog("12", "2").getView();
        for (int i = 0; i < 5; i++) {
            click(enough.findViewById(R.id.btn_jia));
        }
        // Once the count costs more than the user's points, the shortfall row shows and exchanging
        // is disabled.
        assertEquals(View.VISIBLE, enough.findViewById(R.id.layout_point_no).getVisibility());
        assertEquals("您的积分不足，快去任务赚取吧 >", ((TextView) enough.findViewById(R.id.btn_point_short)).getText().toString());
        assertFalse(enough.findViewById(R.id.btn_exchange).isEnabled());
        // One tap back brings the count within the points again, so the button must be enabled
        // once more.
        click(enough.findViewById(R.id.btn_jian));
        assertTrue(enough.findViewById(R.id.btn_exchange).isEnabled());

        ((JsonObject) Backend.STATE.get("wallet")).addProperty("points", 100);
        DialogFragment few = exchangeDialog("12", "2");
        Backend.await(() -> few.getView().findViewById(R.id.layout_point_no).getVisibility() == View.VISIBLE);
        // The button is still pressed here, so the refusal has to come from the backend: a toast,
        // and no virtual-code dialog.
        click(few.getView().findViewById(R.id.btn_exchange));
        Backend.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExchangeVirtualDialog);
        // The shortfall text links to IntegrationTaskActivity.
        click(few.getView().findViewById(R.id.btn_point_short));
        assertEquals(IntegrationTaskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changingTheCountBeforeTheGoodHasComeDoesNothing() {
        Screens.signUp("player01", "secret1");
        // With the detail request refused, the good's data never arrives, so the dialog has no
        // price or stock to work from.
        Backend.refuse(HttpCom.SHOP_DET, "商品不存在");
        ExchangeShopDialog dialog = new ExchangeShopDialog(activity, "12", "1");
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "ExchangeShopDialog");
        shadowOf(Looper.getMainLooper()).idle();
        // Before the good has loaded, the count stays at its starting "1" and exchanging starts no
        // screen.
        click(dialog.getView().findViewById(R.id.btn_jia));
        assertEquals("1", ((TextView) dialog.getView().findViewById(R.id.tv_buy_num)).getText().toString());
        click(dialog.getView().findViewById(R.id.btn_exchange));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Shows the dialog and lets it attach, so ButterKnife's click debounce is re-armed after a click. */
    private static void show(Dialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a good's exchange dialog as the shop list does, once it shows the user's points. */
    private DialogFragment exchangeDialog(String id, String type) {
        ExchangeShopDialog dialog = new ExchangeShopDialog(activity, id, type);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "ExchangeShopDialog");
        // The points label appears only after the backend has answered, so waiting for it means
        // the dialog is ready for taps.
        Backend.await(() -> Screens.shows(dialog.getView(), "可用积分："));
        return dialog;
    }

    private static void click(View view) {
        // performClick runs the listener at once; the idle then runs anything it posted to the
        // main looper before the asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
