/*
 * Drives the game screens through Robolectric as a user would, and checks what each screen shows,
 * starts or sends against the Backend helper. Most tests sign up first, open a screen with an
 * Intent, click its views, then wait with Backend.await, because replies arrive asynchronously.
 * Backend.refuse and Backend.stall shape the replies, and Backend.last shows what was sent.
 * Downloads need three things in a fixed order: allowDownloads first, then the click that asks for
 * DownLoadService, then runService, which plays the host by creating or feeding the service. The
 * database records, the clipboard and toasts are read back as the visible outcome.
 */
package com.torlatec.h5shouyougame.ui.activity;

import static com.torlatec.h5shouyougame.Screens.click;
import static com.torlatec.h5shouyougame.Screens.loadedUrl;
import static com.torlatec.h5shouyougame.Screens.nextStarted;
import static com.torlatec.h5shouyougame.Screens.pressBack;
import static com.torlatec.h5shouyougame.Screens.row;
import static com.torlatec.h5shouyougame.Screens.shows;
import static com.torlatec.h5shouyougame.Screens.signUp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.arialyy.aria.core.Aria;
import com.tencent.smtt.sdk.WebView;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.Screens;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.backend.GameApi;
import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.service.DownLoadService;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.PromoteTools;
import com.torlatec.h5shouyougame.ui.view.FlikerProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game screens against the stand-in backend, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    @Test
    public void detailShowsTheBackendsGame() {
        // The category and size can be asserted at once because detail() has already waited for
        // the header, but the gift list arrives separately, so it still needs an await.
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

        // MyGameActivity is built only after the collect label has flipped, so its list load runs
        // after the server has recorded the collection.
        Activity myGames = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        Backend.await(() -> shows(myGames.findViewById(R.id.recy_msg), "星辰传说"));
    }

    @Test
    public void collectingBeforeTheDetailHasComeSendsNothing() {
        signUp("player01", "secret1");
        // The detail request is refused, so the page never gets a game, and the collect click
        // finds nothing to send.
        Backend.refuse(HttpCom.GAME_DET, "游戏不存在");
        Activity detail = Robolectric.buildActivity(GameDetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", "1")).setup().get();
        click(detail.findViewById(R.id.btn_collect));
        assertNull(Backend.last(HttpCom.GAME_Collect));
    }

    @Test
    public void collectingWithoutAUserOpensLogIn() {
        Activity detail = detail("1");
        click(detail.findViewById(R.id.btn_collect));
        // With no signed-up user, the click goes to LoginActivity and no collect request is
        // recorded.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(Backend.last(HttpCom.GAME_Collect));
    }

    @Test
    public void receivingAGiftShowsItsCodeAndCopiesIt() {
        signUp("player01", "secret1");
        Activity gift = gift("11");
        // Waiting for the remaining count "100" makes sure the gift detail is bound before the
        // receive click.
        Backend.await(() -> shows(gift, "100"));
        click(gift.findViewById(R.id.btn_lingqu));
        // The first click receives the gift: a dialog opens, and the same button's label changes
        // to the copy label.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && shows(gift, "复制"));
        // The second click on the same button now copies the code instead of receiving again,
        // which the toast confirms.
        click(gift.findViewById(R.id.btn_lingqu));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        String code = clipboard();
        // The received code is expected as twelve upper-case hexadecimal characters.
        assertTrue(code.matches("[0-9A-F]{12}"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), code));
        // Receiving one gift takes the shown remaining count from 100 to 99.
        assertTrue(shows(gift, "99"));
    }

    @Test
    public void searchFindsAGameByNameAndKeepsTheWord() {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(search, "星辰");
        Backend.await(() -> shows(search.findViewById(R.id.recy_search), "星辰传说"));
        // The word is stored in the search records at index 0, so the latest search comes first.
        assertEquals("星辰", SQLiteDbHelper.getSreachRecords().get(0).name);
        assertTrue(shows(search.findViewById(R.id.search_history_recy), "星辰"));
    }

    @Test
    public void anEmptySearchWordIsRefused() {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A word made only of a space counts as empty: a toast appears, no search request is sent,
        // and no record is saved.
        search(search, " ");
        assertEquals("请输入游戏名", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.last(HttpCom.GAME_SREACH));
        assertTrue(SQLiteDbHelper.getSreachRecords().isEmpty());
    }

    @Test
    public void aDownloadRunsToItsEndAndTheDownloadsTabListsIt() {
        allowDownloads();
        signUp("player01", "secret1");
        ActivityController<GameDetActivity> controller = Robolectric.buildActivity(GameDetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", "1")).setup();
        Activity detail = controller.get();
        awaitDetail(detail);
        click(detail.findViewById(R.id.game_progressbar));
        // The click only asks for DownLoadService to start; runService(null) then builds a fresh
        // service and delivers that start.
        runService(null);

        // getGame can return null before the service writes its record, so the null check comes
        // before reading status.
        Backend.await(() -> SQLiteDbHelper.getGame("1") != null && SQLiteDbHelper.getGame("1").status == 2);
        // The bar label is read after a pause and resume, so the check covers what the page shows
        // when it comes back into view.
        controller.pause().resume();
        assertEquals("安装", ((FlikerProgressBar) detail.findViewById(R.id.game_progressbar)).getText());

        Activity myGames = Robolectric.buildActivity(MyGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGameActivity.class).putExtra("pos", 1)).setup().get();
        Backend.await(() -> shows(myGames, "星辰传说") && shows(myGames, "已完成"));
    }

    @Test
    public void aPausedDownloadResumesWhereItStoppedAndFinishes() throws Exception {
        allowDownloads();
        signUp("player01", "secret1");
        // Stalling the file keeps the transfer part way, so there is time to pause it.
        Backend.stall("game1.apk");
        ActivityController<GameDetActivity> controller = Robolectric.buildActivity(GameDetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameDetActivity.class).putExtra("game_id", "1")).setup();
        awaitDetail(controller.get());
        FlikerProgressBar bar = controller.get().findViewById(R.id.game_progressbar);
        click(bar);
        ServiceController<DownLoadService> service = runService(null);
        // A label ending in "%" shows that progress has started before the pause click.
        Backend.await(() -> bar.getText().endsWith("%"));
        // A second click on the running bar pauses it; the record's status becomes 1 and the bar
        // shows the resume label.
        click(bar);
        Backend.await(() -> SQLiteDbHelper.getGame("1").status == 1);
        assertEquals("继续下载", bar.getText());

        Backend.release("game1.apk");
        click(bar);
        // Passing the old controller lets runService reuse the service if it has not stopped
        // itself, or replace it if it has.
        runService(service);
        Backend.await(() -> SQLiteDbHelper.getGame("1").status == 2);
        controller.pause().resume();
        assertEquals("安装", bar.getText());
        // The finished file must match the served file byte for byte, so a resumed transfer that
        // skipped or repeated data fails here.
        assertArrayEquals(served("game1.apk"), Files.readAllBytes(Paths.get(FileTools.getInstance().getGamePath("1"))));
        Activity myGames = Robolectric.buildActivity(MyGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyGameActivity.class).putExtra("pos", 1)).setup().get();
        Backend.await(() -> shows(myGames, "星辰传说") && shows(myGames, "已完成"));
    }

    @Test
    public void downloadsLeftUnfinishedResumeAtTheNextStartAndFinish() throws Exception {
        allowDownloads();
        signUp("player01", "secret1");
        ServiceController<DownLoadService> service = null;
        // Both games are started one after the other, and the same service controller is handed
        // along so the second start can reach the first service.
        for (String id : new String[]{"1", "2"}) {
            Backend.stall("game" + id + ".apk");
            click(detail(id).findViewById(R.id.game_progressbar));
            service = runService(service);
            // Each transfer must reach status 4 under the stall before the next one begins.
            Backend.await(() -> SQLiteDbHelper.getGame(id).status == 4);
        }
        // the process ends mid-download: the tasks stop with no service left to hear it
        service.destroy();
        // The tasks are stopped straight through Aria while the service is already destroyed, so
        // nothing updates the stored records, which keep status 4.
        Aria.download(this).stopAllTask();
        // Aria can report either null or an empty list when no task runs; both count as stopped.
        Backend.await(() -> Aria.download(this).getDRunningTask() == null || Aria.download(this).getDRunningTask().isEmpty());
        Backend.release("game1.apk");
        Backend.release("game2.apk");

        // The records are left unfinished while a new MainActivity starts up, which is where the
        // resumption must begin.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main looper's clock moves ahead five seconds, so delayed work posted at start-up
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Two service starts are consumed: the inner call creates a service for the first, and the
        // outer call delivers the second to it or to a new one.
        runService(runService(null));
        for (String id : new String[]{"1", "2"}) {
            Backend.await(() -> SQLiteDbHelper.getGame(id).status == 2);
            assertArrayEquals(served("game" + id + ".apk"), Files.readAllBytes(Paths.get(FileTools.getInstance().getGamePath(id))));
        }
    }

    @Test
    public void aRefusedDownloadAddressStartsNothing() {
        // The download address request is refused, so the click must stop at the toast.
        Backend.refuse(GameApi.DOWN_URL, "该游戏暂无下载地址");
        Activity detail = detail("1");
        click(detail.findViewById(R.id.game_progressbar));
        Backend.await(() -> "该游戏暂无下载地址".equals(ShadowToast.getTextOfLatestToast()));
        // No service start is pending and no download record exists, so nothing was queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNull(SQLiteDbHelper.getGame("1"));
    }

    @Test
    public void theRankingListsTheBackendsGames() {
        Activity ranking = Robolectric.buildActivity(GameRankingActivity.class).setup().get();
        Backend.await(() -> shows(ranking, "星辰传说"));
        click(ranking.findViewById(R.id.btn_xiazai)); // all games: the fourth in a row below the podium
        Backend.await(() -> shows(ranking, "江湖客栈"));
        // After the click, that H5 title is not among the listed games.
        assertFalse(shows(ranking, "仙剑奇缘H5"));
    }

    @Test
    public void theOpenServerTableListsTheBackendsServers() {
        Activity servers = Robolectric.buildActivity(GameOpenServiceActivity.class).setup().get();
        Backend.await(() -> shows(servers, "双线2服"));
    }

    @Test
    public void anH5GameOpensItsPlayUrlWithTheUsersToken() {
        signUp("player01", "secret1");
        Activity detail = detail("4");
        // For game 4 the bar opens LoadH5GameActivity with its play URL instead of starting a
        // download.
        click(detail.findViewById(R.id.game_progressbar));
        Intent play = nextStarted(detail, LoadH5GameActivity.class);
        assertEquals(Backend.url("/h5/play/4"), play.getStringExtra("url"));

        Activity game = Robolectric.buildActivity(LoadH5GameActivity.class, play).setup().get();
        // The loaded address is the play URL followed by "/is_app/1/pid/", the promote id,
        // "/token/" and the user's token; with promote id "0" and token "abc" it would end
        // "/h5/play/4/is_app/1/pid/0/token/abc".
        assertEquals(Backend.url("/h5/play/4") + "/is_app/1/pid/" + PromoteTools.getInstance().getPromoteId()
                + "/token/" + SQLiteDbHelper.getUser().token, loadedUrl(game.findViewById(R.id.tx_webview)));
    }

    @Test
    public void theGamePageSendsASignedOutUserToLogIn() {
        // No sign-up here, so the page has no user.
        Activity game = game();
        assertEquals(LoginActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Nothing is loaded, and the page finishes itself after sending the user to log in.
        assertNull(loadedUrl(game.findViewById(R.id.tx_webview)));
        assertTrue(game.isFinishing());
    }

    @Test
    public void theGamesRealNameAndPayCallsComeBackToTheGame() {
        signUp("player01", "secret1");
        LoadH5GameActivity game = game();
        // The script's real-name call takes the address to load once certification returns, and
        // starts CertificationActivity for a result.
        bridge(game).RealName(Backend.url("/h5/play/4/realname/ok"));
        ShadowActivity.IntentForResult asked = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(CertificationActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity realName = Robolectric.buildActivity(CertificationActivity.class, asked.intent).setup().get();
        // Pressing back leaves the certification screen; its result code and intent are then
        // passed back to the game by hand, as the system would.
        pressBack(realName);
        shadowOf(game).receiveResult(asked.intent, shadowOf(realName).getResultCode(), shadowOf(realName).getResultIntent());
        // On return the web view loads the address given to RealName.
        assertEquals(Backend.url("/h5/play/4/realname/ok"), loadedUrl(game.findViewById(R.id.tx_webview)));

        bridge(game).pay();
        asked = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(PayCenterActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Even a cancelled payment result makes the game page reload once.
        shadowOf(game).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, shadowOf(page(game)).getReloadInvocations());
    }

    @Test
    public void theGamesMallCallShowsTheShopTabAndLeavesTheGame() {
        signUp("player01", "secret1");
        // The main screen is built first, so it exists for the mall call to switch its pager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadH5GameActivity game = game();
        bridge(game).goMall();
        // Idling delivers whatever the mall call posted before the pager index is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 3 of the main pager is the page expected to show after the call.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pager_NoSlide)).getCurrentItem());
        assertTrue(game.isFinishing());
    }

    @Test
    public void theGamesShareNeedsEveryPartAndOffersTheShareServices() throws Exception {
        signUp("player01", "secret1");
        LoadH5GameActivity game = game();
        // The second argument is empty, so the share is refused with a toast and no popup opens.
        onTheBridgeThread(() -> bridge(game).shareGame("星辰传说", "", Backend.url("/files/splash.png"), Backend.url("/h5/play/4")));
        assertEquals("分享失败,参数为空!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        onTheBridgeThread(() -> bridge(game).shareGame("星辰传说", "一起来玩", Backend.url("/files/splash.png"), Backend.url("/h5/play/4")));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // Pressing that share button closes the popup, and the toast reports the share as failed.
        click(share.getContentView().findViewById(R.id.btn_qq));
        assertFalse(share.isShowing());
        assertEquals("分享失败：QQ服务不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaymentLinkInTheGameOpensThePaymentApp() {
        signUp("player01", "secret1");
        LoadH5GameActivity game = game();
        android.webkit.WebViewClient client = shadowOf(page(game)).getWebViewClient();
        // A link with a non-web scheme is taken over (true) and handed to an ACTION_VIEW intent
        // carrying the same address.
        assertTrue(client.shouldOverrideUrlLoading(page(game), "weixin://wap/pay?prepayid=42"));
        Intent pay = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("weixin://wap/pay?prepayid=42", pay.getDataString());
        // An ordinary page address is left to the web view (false), and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(page(game), Backend.url("/h5/play/4/next")));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void backTwiceLeavesTheGame() {
        signUp("player01", "secret1");
        Activity game = game();
        // The first back only shows a toast and keeps the page open.
        pressBack(game);
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(game.isFinishing());
        // A second back right away finishes the page.
        pressBack(game);
        assertTrue(game.isFinishing());
    }

    @Test
    public void theDiscountTabsListTheGamesWithEffectiveDiscountsAndRebates() {
        Activity discounts = Robolectric.buildActivity(GameDiscountActivity.class).setup().get();
        // Tab 0 holds the discount list.
        View discount = page(discounts, 0);
        Backend.await(() -> shows(discount, "钢铁战线"));
        assertTrue(shows(discount, "星辰传说") && shows(discount, "首充5折") && shows(discount, "绑币9折"));
        // Games left out here include one whose discount would read as zero; the H5 title is not
        // listed either.
        assertFalse(shows(discount, "萌宠消消乐") || shows(discount, "首充0折") || shows(discount, "仙剑奇缘H5"));

        // The rebate tab is opened by clicking the view that shows its label.
        click(Screens.find(discounts.getWindow().getDecorView(), "充值返利"));
        View rebate = page(discounts, 1);
        Backend.await(() -> shows(rebate, "星辰传说"));
        assertFalse(shows(rebate, "钢铁战线") || shows(rebate, "仙剑奇缘H5"));
    }

    @Test
    public void myGiftsListTheReceivedGiftAndCopyItsCode() {
        signUp("player01", "secret1");
        ActivityController<MyGiftActivity> mine = Robolectric.buildActivity(MyGiftActivity.class).setup();
        // The empty-list label confirms that the list loaded with nothing in it before any gift is
        // received.
        Backend.await(() -> shows(mine.get(), "~空空如也~"));
        Activity gift = gift("11");
        click(gift.findViewById(R.id.btn_lingqu));
        Backend.await(() -> "复制".equals(receive(gift)));

        // Pausing and resuming makes the screen load its list again, now with the received gift.
        mine.pause().resume();
        View list = mine.get().findViewById(R.id.game_recy);
        Backend.await(() -> shows(list, "星辰传说新手礼包"));
        click(row(list, "星辰传说新手礼包").findViewById(R.id.btn_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard().matches("[0-9A-F]{12}"));
        // The row shows the copied code after the "礼包码：" prefix.
        assertTrue(shows(list, "礼包码：" + clipboard()));
    }

    @Test
    public void theGiftDetailShowsItsTermsAndOtherGiftsAndLeadsToItsGame() {
        Activity gift = gift("11");
        // The validity text "永久" is the last detail awaited before the other fields are checked.
        Backend.await(() -> shows(gift, "永久"));
        assertTrue(shows(gift, "元宝x100，强化石x10"));
        assertTrue(shows(gift.findViewById(R.id.recy_gift), "星辰传说VIP礼包"));
        click(gift.findViewById(R.id.btn_down));
        // Gift 11 belongs to game 1, so its download button opens that game's detail.
        assertEquals("1", nextStarted(gift, GameDetActivity.class).getStringExtra("game_id"));
    }

    @Test
    public void aGiftThatRanOutIsRefused() {
        signUp("player01", "secret1");
        Activity gift = gift("12");
        click(gift.findViewById(R.id.btn_lingqu));
        Backend.await(() -> "礼包已领完".equals(ShadowToast.getTextOfLatestToast()));
        // The receive button keeps its label after the refusal.
        assertEquals("领取", receive(gift));
    }

    @Test
    public void theDetailShowsWelfareRebateServersAndLikes() {
        Activity detail = detail("1");
        View welfare = detail.findViewById(R.id.recy_act);
        // Four discount and rebate rows and one activity row are expected for game 1.
        for (String row : new String[]{"游戏内单次充值100以上，即可返还10%绑币", "游戏内首次充值，即享5折优惠！",
                "游戏续充享受7折优惠！", "充值游戏绑币，即享8.5折优惠！", "开服七日狂欢"}) {
            assertTrue(row, shows(welfare, row));
        }
        click(row(welfare, "开服七日狂欢"));
        // The activity row opens NewsDetActivity with id "21".
        assertEquals("21", nextStarted(detail, NewsDetActivity.class).getStringExtra("id"));
        assertTrue(shows(detail, "单日累计充值满100元返还10%绑币"));
        RecyclerView servers = detail.findViewById(R.id.recy_openserver);
        // Only the second server's row carries "今日".
        assertFalse(shows(row(servers, "双线1服"), "今日"));
        servers.scrollToPosition(1); // the servers run sideways, one a screen wide
        assertTrue(shows(row(servers, "双线2服"), "今日"));
        RecyclerView like = detail.findViewById(R.id.recy_ulike);
        Backend.await(() -> shows(like, "萌宠消消乐"));
        assertEquals(3, like.getAdapter().getItemCount()); // the other mobile games, not this one
    }

    @Test
    public void aGameWithoutDiscountsShowsNoWelfareForThem() {
        Activity detail = detail("2");
        View welfare = detail.findViewById(R.id.recy_act);
        assertTrue(shows(welfare, "充值游戏绑币，即享9折优惠！"));
        // Game 2 shows only its bound-coin discount; no rebate, first-charge or top-up rows
        // appear.
        assertFalse(shows(welfare, "返还") || shows(welfare, "首次充值") || shows(welfare, "续充"));
        // Without a rebate, its whole section is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_fanli).getVisibility());
    }

    @Test
    public void theIntroductionNoticeDownloadsAndShareButtonsDoWhatTheySay() {
        signUp("player01", "secret1");
        Activity detail = detail("1");
        TextView intro = detail.findViewById(R.id.tv_game_con);
        // The shortened introduction is kept so the second click can be checked against it.
        String cut = intro.getText().toString();
        click(detail.findViewById(R.id.btn_lookMore));
        // Expanding shows the end of the full text, and the button offers to fold it again.
        assertTrue(shows(intro, "打造属于自己的仙门。") && shows(detail, "收起"));
        click(detail.findViewById(R.id.btn_lookMore));
        // Folding restores exactly the shortened text.
        assertEquals(cut, intro.getText().toString());

        click(detail.findViewById(R.id.btn_tell));
        assertEquals("31", nextStarted(detail, NewsDetActivity.class).getStringExtra("id"));
        click(detail.findViewById(R.id.btn_down));
        // The download button opens MyGameActivity at its downloads tab, pos 1.
        assertEquals(1, nextStarted(detail, MyGameActivity.class).getIntExtra("pos", 0));
        click(detail.findViewById(R.id.btn_share));
        assertEquals(Backend.url("/files/invite.html"), nextStarted(detail, WebViewActivity.class).getStringExtra("url"));
    }

    @Test
    public void aServerNoticeIsSetCancelledAndRefused() {
        signUp("player01", "secret1");
        Activity servers = Robolectric.buildActivity(GameOpenServiceActivity.class).setup().get();
        // The upcoming-servers tab is opened by clicking its label.
        click(Screens.find(servers.getWindow().getDecorView(), "即将开服"));
        View soon = page(servers, 1);
        Backend.await(() -> shows(soon, "钢铁1区"));
        TextView call = row(soon.findViewById(R.id.recy_game), "钢铁1区").findViewById(R.id.btn_call);
        assertEquals("通知", call.getText().toString());
        click(call);
        Backend.await(() -> "取消".contentEquals(call.getText()));
        assertEquals("已设置通知", ShadowToast.getTextOfLatestToast());
        // The notice request carries the server's id, here "103".
        assertEquals("103", Backend.last(HttpCom.GAME_SERVER_NOTICE).get("server_id"));
        click(call);
        Backend.await(() -> "通知".contentEquals(call.getText()));
        assertEquals("已取消通知", ShadowToast.getTextOfLatestToast());

        // After refusal, the server's message is shown and the button keeps its label.
        Backend.refuse(HttpCom.GAME_SERVER_NOTICE, "区服不存在");
        click(call);
        Backend.await(() -> "区服不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("通知", call.getText().toString());
    }

    /** The H5 game page of game 4, opened as the detail page opens it. */
    private static LoadH5GameActivity game() {
        // The URL extra is the play address for game 4, as the detail page passes it.
        return Robolectric.buildActivity(LoadH5GameActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LoadH5GameActivity.class).putExtra("url", Backend.url("/h5/play/4"))).setup().get();
    }

    /** What the game page's script reaches as "mengchuang". */
    private static LoadH5GameActivity.JsInterface bridge(LoadH5GameActivity game) {
        // The shadow web view records interfaces added under a name; the cast gives direct calls
        // to the bridge's methods.
        return (LoadH5GameActivity.JsInterface) shadowOf(page(game)).getJavascriptInterface("mengchuang");
    }

    /** Makes a call of the page's script where the web view makes it, on its own bridge thread, then lets the screen catch up. */
    private static void onTheBridgeThread(Runnable call) throws Exception {
        // The FutureTask wraps the call with a null result; get() blocks until the call ends and
        // rethrows its failure wrapped in an ExecutionException.
        FutureTask<Void> bridge = new FutureTask<>(call, null);
        new Thread(bridge).start();
        bridge.get();
        // Work the call posted to the main thread (toasts, popups) runs here, before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system web view that the game page's X5 view runs on here. */
    private static android.webkit.WebView page(Activity game) {
        // getView returns the underlying view, which is cast to the Android web view so
        // Robolectric's shadow can inspect it.
        return (android.webkit.WebView) ((WebView) game.findViewById(R.id.tx_webview)).getView();
    }

    /** The detail page of a gift of a mobile game, as a gift list opens it. */
    /** The gift page, once its detail has arrived (the receive button reads "领取" before that too). */
    private static Activity gift(String giftId) {
        Activity gift = Robolectric.buildActivity(GiftDetActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftDetActivity.class)
                .putExtra("gift_id", giftId).putExtra("gift_name", "礼包").putExtra("gift_version", "1")).setup().get();
        // The total count field starts with "/" only once the detail is bound, which shows the
        // reply has arrived.
        Backend.await(() -> ((TextView) gift.findViewById(R.id.tv_zong)).getText().toString().startsWith("/"));
        return gift;
    }

    /** The label of the gift page's receive button. */
    private static String receive(Activity gift) {
        return ((TextView) gift.findViewById(R.id.btn_lingqu)).getText().toString();
    }

    /** The view of a tab page of a screen whose pager is game_viewPager. */
    private static View page(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.game_viewPager);
        // The adapter's fragment for that index supplies the page's view.
        return ((FragmentAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The host's part for a download: internet granted at install, storage allowed by the user at start, free space. */
    private static void allowDownloads() {
        // Internet and both storage permissions are granted before the download click, which
        // checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Free disk space is set up so the download is not refused for lack of room.
        Screens.diskSpace();
    }

    /** The host's part: runs the start of DownLoadService the app asked for, in a new service if the last stopped itself. */
    private static ServiceController<DownLoadService> runService(ServiceController<DownLoadService> last) {
        // The start is requested asynchronously, so this waits until one is pending before taking
        // it.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        // A service that has not stopped itself gets the new start as start id 2.
        if (last != null && !shadowOf(last.get()).isStoppedBySelf()) {
            return last.withIntent(start).startCommand(0, 2);
        }
        if (last != null) {
            // A service that stopped itself is destroyed before a new one is created.
            last.destroy();
        }
        // A new service is created and handed the start as start id 1.
        return Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);
    }

    /** The bytes the backend serves under /files/name. */
    private static byte[] served(String name) throws IOException {
        // The served bytes are read over HTTP from the same address the download uses;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(Backend.url("/files/" + name)).openStream()) {
            return in.readAllBytes();
        }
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
        // An empty header name means the detail has not arrived yet.
        Backend.await(() -> name.getText().length() > 0);
    }

    private static void search(Activity search, String word) {
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(word);
        // The editor action is sent as the keyboard's search key would send it, which is what the
        // screen handles.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling runs the posted results before the caller checks toasts or records.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the copied code.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
