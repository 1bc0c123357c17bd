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

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.base.BaseActivity;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.tools.DialogTools;
import com.torlatec.h5shouyougame.tools.SharePreUtil;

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

    private Activity activity;
    private final List<String[]> heard = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void anEmptyNicknameShowsTheHintAndPostsNothing() {
        EditNikeNameDialog dialog = new EditNikeNameDialog(activity, R.style.MyDialogStyle);
        show(dialog);
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("   ");
        click(dialog.findViewById(R.id.btn_ok));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(Backend.last(HttpCom.USER_modNICKNAME));
    }

    @Test
    public void aReceivedGiftCodeIsCopiedAndTheDialogCloses() {
        ReceiveGiftDialog dialog = new ReceiveGiftDialog(activity, R.style.MyDialogStyle, "GIFT-8848");
        show(dialog);
        assertEquals("GIFT-8848", ((TextView) dialog.findViewById(R.id.tv_jihuoma)).getText().toString());
        click(dialog.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT-8848", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPromptRunsItsActionOnlyOnSure() {
        PromptDialog dialog = new PromptDialog(activity, R.style.MyDialogStyle, PromptDialog.DeleteGame,
                v -> heard.add(new String[]{"sure"}));
        dialog.show();
        assertEquals(PromptDialog.DeleteGame, ((TextView) dialog.findViewById(R.id.id_dialogContentView)).getText().toString());
        click(dialog.findViewById(R.id.id_cancelView));
        assertFalse(dialog.isShowing());
        assertTrue(heard.isEmpty());
        dialog.show();
        click(dialog.findViewById(R.id.id_sureView));
        assertEquals(1, heard.size());
    }

    @Test
    public void aConfirmationCallsBackOnlyWhenConfirmed() {
        DialogTools.getInstance().showDialogComponent(activity, "确定注销吗？", "确定注销", heard::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定注销", ((TextView) dialog.findViewById(R.id.id_sureView)).getText().toString());
        click(dialog.findViewById(R.id.id_cancelView));
        assertTrue(heard.isEmpty());

        DialogTools.getInstance().showDialogComponent(activity, "确定注销吗？", "确定注销", heard::add);
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.id_sureView));
        assertEquals(1, heard.size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAlipayDialogNeedsBothFieldsBeforeHandingThemOn() {
        DialogTools.getInstance().bindOrUpdateAliAccount(activity, heard::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_alipay_account)).setText("pay@example.com");
        click(dialog.findViewById(R.id.id_sureView));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());

        ((EditText) dialog.findViewById(R.id.edit_alipay_name)).setText(" 张三 ");
        click(dialog.findViewById(R.id.id_sureView));
        assertArrayEquals(new String[]{"pay@example.com", "张三"}, heard.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thePictureDialogTellsAlbumFromCamera() {
        DialogTools.getInstance().showOpenPictureDialog(activity, "two", heard::add);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mch_xiangce));
        DialogTools.getInstance().showOpenPictureDialog(activity, "one", heard::add);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.mch_paizhao));
        assertArrayEquals(new String[]{"two", "change"}, heard.get(0));
        assertEquals("one", heard.get(1)[0]);
        assertFalse("change".equals(heard.get(1)[1]));
    }

    @Test
    public void theNoviceGuideShowsOnlyOnTheFirstStart() {
        assertEquals("", SharePreUtil.getString(activity, DialogTools.KEY_FIRST_OPEN));
        DialogTools.getInstance().showDialogNovice(activity, false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", SharePreUtil.getString(activity, DialogTools.KEY_FIRST_OPEN));
    }

    /** Shows the dialog and lets it attach, so ButterKnife's click debounce is re-armed after a click. */
    private static void show(Dialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
