package com.torlatec.h5shouyougame.ui.activity;

import static com.torlatec.h5shouyougame.Screens.click;
import static com.torlatec.h5shouyougame.Screens.shows;
import static com.torlatec.h5shouyougame.Screens.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.service.DownLoadService;
import com.torlatec.h5shouyougame.ui.view.FlikerProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The game screens against the stand-in backend, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    @Test
    public void detailShowsTheBackendsGame() {
        Activity detail = detail("1");
        assertTrue(shows(detail, "角色扮演"));
        assertTrue(shows(detail, "256.0MB"));
        Backend.await(() -> shows(detail, "星辰传说新手礼包"));
    }

    @Test
    public void collectingAddsTheGameToMyCollection() {
        signUp("player01", "secret1");
        Activity detail = detail("1");
        click(detail.findViewById(R.id.btn_collect));
        Backend.await(() -> shows(detail, "取消收藏"));

        Activity myGames = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        Backend.await(() -> shows(myGames.findViewById(R.id.recy_msg), "星辰传说"));
    }

    @Test
    public void collectingWithoutAUserOpensLogIn() {
        Activity detail = detail("1");
        click(detail.findViewById(R.id.btn_collect));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(Backend.last(HttpCom.GAME_Collect));
    }

    @Test
    public void receivingAGiftShowsItsCodeAndCopiesIt() {
        signUp("player01", "secret1");
        Activity gift = Robolectric.buildActivity(GiftDetActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftDetActivity.class)
                .putExtra("gift_id", "11").putExtra("gift_name", "星辰传说新手礼包").putExtra("gift_version", "1")).setup().get();
        Backend.await(() -> shows(gift, "100"));
        click(gift.findViewById(R.id.btn_lingqu));
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && shows(gift, "复制"));
        click(gift.findViewById(R.id.btn_lingqu));

        String code = clipboard();
        assertTrue(code.matches("[0-9A-F]{12}"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), code));
        assertTrue(shows(gift, "99"));
    }

    @Test
    public void searchFindsAGameByNameAndKeepsTheWord() {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(search, "星辰");
        Backend.await(() -> shows(search.findViewById(R.id.recy_search), "星辰传说"));
        assertEquals("星辰", SQLiteDbHelper.getSreachRecords().get(0).name);
        assertTrue(shows(search.findViewById(R.id.search_history_recy), "星辰"));
    }

    @Test
    public void anEmptySearchWordIsRefused() {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(search, " ");
        assertEquals("请输入游戏名", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.last(HttpCom.GAME_SREACH));
        assertTrue(SQLiteDbHelper.getSreachRecords().isEmpty());
    }

    @Test
    public void aDownloadRunsToItsEndAndTheDownloadsTabListsIt() {
        // the host's part: internet granted at install, storage allowed by the user at start, free space
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 4096, 2048, 2048);
        signUp("player01", "secret1");
        ActivityController<GameDetActivity> controller = Robolectric.buildActivity(GameDetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", "1")).setup();
        Activity detail = controller.get();
        awaitDetail(detail);
        click(detail.findViewById(R.id.game_progressbar));
        // the host's part: start the service the page asked for
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);

        Backend.await(() -> SQLiteDbHelper.getGame("1") != null && SQLiteDbHelper.getGame("1").status == 2);
        controller.pause().resume();
        assertEquals("安装", ((FlikerProgressBar) detail.findViewById(R.id.game_progressbar)).getText());

        Activity myGames = Robolectric.buildActivity(MyGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGameActivity.class).putExtra("pos", 1)).setup().get();
        Backend.await(() -> shows(myGames, "星辰传说") && shows(myGames, "已完成"));
    }

    @Test
    public void theRankingListsTheBackendsGames() {
        Activity ranking = Robolectric.buildActivity(GameRankingActivity.class).setup().get();
        Backend.await(() -> shows(ranking, "星辰传说"));
    }

    @Test
    public void theOpenServerTableListsTheBackendsServers() {
        Activity servers = Robolectric.buildActivity(GameOpenServiceActivity.class).setup().get();
        Backend.await(() -> shows(servers, "双线2服"));
    }

    /** The detail page of a game, once its detail has arrived. */
    private static Activity detail(String gameId) {
        Activity detail = Robolectric.buildActivity(GameDetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", gameId)).setup().get();
        awaitDetail(detail);
        return detail;
    }

    /** Waits for the game's name in its header (the gift list, also named after the game, may come first). */
    private static void awaitDetail(Activity detail) {
        TextView name = detail.findViewById(R.id.tv_game_name);
        Backend.await(() -> "星辰传说".contentEquals(name.getText()));
    }

    private static void search(Activity search, String word) {
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
