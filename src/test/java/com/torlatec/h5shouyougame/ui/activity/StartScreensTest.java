/*
 * Robolectric tests drive WelcomeActivity, MainActivity and the pages of its main pager by clicks,
 * bus posts, back presses and a directly run service. They then check started intents, pager
 * positions, label colours, toasts, dialogs and downloaded files. Each test builds its own
 * activity with Robolectric.buildActivity(...).setup(). Results that arrive from the backend
 * asynchronously are polled through Backend.await with conditions over what the views show. The
 * helpers tab and page resolve views: tab looks only inside the bottom bar, and page reaches a
 * page fragment's view through the pager's FragmentAdapter. Tests that need a signed-in user call
 * Screens.signUp before MainActivity is built.
 */
package com.torlatec.h5shouyougame.ui.activity;

import static com.torlatec.h5shouyougame.Screens.click;
import static com.torlatec.h5shouyougame.Screens.loadedUrl;
import static com.torlatec.h5shouyougame.Screens.row;
import static com.torlatec.h5shouyougame.Screens.nextStarted;
import static com.torlatec.h5shouyougame.Screens.pressBack;
import static com.torlatec.h5shouyougame.Screens.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BusUtils;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.Screens;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.base.BaseApplicationTest;
import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.bean.Splash;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.service.SplashDownLoadService;
import com.torlatec.h5shouyougame.tools.FileTools;
import com.torlatec.h5shouyougame.tools.MCUtils;
import com.torlatec.h5shouyougame.tools.SerializableUtils;
import com.torlatec.h5shouyougame.ui.dialog.UpdataAppDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/** The launcher, the main screen and its five tabs against the stand-in backend, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * TABS and LABELS are parallel, and an entry's index is also its page number in pager_NoSlide
     * (home 0 through my 4); eachTabButtonSelectsItsPage depends on both orders matching.
     */
    private static final int[] TABS = {R.id.btn_home, R.id.btn_game, R.id.btn_gift, R.id.btn_shop, R.id.btn_my};
    private static final int[] LABELS = {R.id.tv_home, R.id.tv_game, R.id.tv_gift, R.id.tv_shop, R.id.tv_my};

    @Test
    public void theLauncherOpensMainAndFetchesTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        // The three permissions are granted before the launcher is built, so its run through
        // setup() can go on to start MainActivity and the splash service checked below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        Intent main = nextStarted(welcome, MainActivity.class);
        // The launcher hands its own process id to MainActivity under "pid"; backTwiceLeavesTheApp
        // shows MainActivity kills the process named there as well as its own.
        assertEquals(android.os.Process.myPid(), main.getIntExtra("pid", 0));
        Intent splash = shadowOf(app).getNextStartedService();
        assertEquals(SplashDownLoadService.class.getName(), splash.getComponent().getClassName());
        // The splash service is told to fetch /files/splash.png from the backend.
        assertEquals(Backend.url("/files/splash.png"), splash.getStringExtra("url"));
    }

    @Test
    public void skippingTheLauncherOpensMainOnce() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Built without the launch intent, since only the skip button's behaviour matters here.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.btn_jeep));
        // getNextStartedActivity consumes this start, so the null check at the end sees only
        // starts made after the skip.
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // past the two seconds the launcher waits for its ad, and past the ad's countdown
        for (int i = 0; i < 40; i++) {
            // Each round advances the main looper clock 200 ms and lets real time pass 100 ms for
            // background work, giving 8 s of looper time over 40 rounds; any delayed start of
            // MainActivity would be recorded in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // Null means the skip produced the only start; a timer firing later did not open
        // MainActivity a second time.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void theSplashServiceKeepsTheCoverForTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This call only queues the service intent; Robolectric does not run started services by
        // itself, so the next line builds the service from that intent and drives onStartCommand
        // by hand.
        SplashDownLoadService.startDownLoadSplashImage(app, "download_splash", Backend.url("/files/splash.png"));
        Robolectric.buildService(SplashDownLoadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The service stores a serialized Splash record named splash.srr in the icon directory;
        // its savePath points at the cached image.
        File record = new File(FileTools.getInstance().getIconDir(), "splash.srr");
        // splash returns null while the record is missing or cannot yet be read whole, so the
        // condition turns true only once a complete record exists.
        Backend.await(() -> splash(record) != null);

        Splash splash = splash(record);
        // The cached file must match the served cover byte for byte.
        try (InputStream cover = new URL(Backend.url("/files/splash.png")).openStream()) {
            assertArrayEquals(cover.readAllBytes(), Files.readAllBytes(new File(splash.savePath).toPath()));
        }
    }

    @Test
    public void eachTabButtonSelectsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.pager_NoSlide);
        int lan = main.getResources().getColor(R.color.font_lan);
        int hui = main.getResources().getColor(R.color.font_hui);
        // Walking from page 4 down to 0 makes the first click move the pager off its initial page
        // 0, so no click can pass merely because that page was already current.
        for (int page = TABS.length - 1; page >= 0; page--) {
            click(tab(main, TABS[page]));
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < LABELS.length; i++) {
                // Exactly one label, the one at the clicked index, has the font_lan colour; every
                // other label must be font_hui.
                assertEquals(i == page ? lan : hui, ((TextView) tab(main, LABELS[i])).getCurrentTextColor());
            }
        }
    }

    @Test
    public void busEventsSelectTheirTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.pager_NoSlide);
        // The tags map to pages as GO_SHOP to 3, GO_TRIAL to 2 and GO_HOME to 0; post idles the
        // main looper so the subscriber has run before each assertion.
        post("GO_SHOP");
        assertEquals(3, pager.getCurrentItem());
        post("GO_TRIAL");
        assertEquals(2, pager.getCurrentItem());
        post("GO_HOME");
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theHomeTabShowsTheBackendsGamesAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = page(main, 0);
        View boutique = home.findViewById(R.id.home_Boutique_game);
        View hotNew = home.findViewById(R.id.home_hot_new_game);
        // Both home lists fill from the backend; waiting on the boutique list is enough for the
        // hot/new list to be checked directly afterwards.
        Backend.await(() -> shows(boutique, "星辰传说"));
        assertTrue(shows(hotNew, "钢铁战线"));
        // btn_new swaps the hot/new list to new games, which replaces 钢铁战线 with 萌宠消消乐 rather than
        // adding to it.
        click(home.findViewById(R.id.btn_new));
        assertTrue(shows(hotNew, "萌宠消消乐"));
        assertFalse(shows(hotNew, "钢铁战线"));

        click(row(boutique, "星辰传说"));
        // The game detail screen receives the backend id of 星辰传说, which is "1", as the "game_id"
        // string extra.
        assertEquals("1", nextStarted(main, GameDetActivity.class).getStringExtra("game_id"));
    }

    @Test
    public void aGameTypeOnHomeOpensTheGameHallListingThatType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View types = page(main, 0).findViewById(R.id.home_game_type);
        Backend.await(() -> shows(types, "策略"));
        click(row(types, "策略"));
        // Picking a type on home switches the main pager to page 1, the game hall.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager_NoSlide)).getCurrentItem());

        ViewPager hall = page(main, 1).findViewById(R.id.game_pager);
        // The hall's adapter stays null until its categories arrive, hence the null check; then
        // its current page must be titled with the chosen type.
        Backend.await(() -> hall.getAdapter() != null && "策略".contentEquals(hall.getAdapter().getPageTitle(hall.getCurrentItem())));
        // The page's fragment comes from the adapter, so its view is that of the selected type's
        // list.
        View page = ((FragmentAdapter) hall.getAdapter()).getItem(hall.getCurrentItem()).getView();
        Backend.await(() -> shows(page, "钢铁战线"));
        // Only 钢铁战线 belongs to 策略; the other two games must be filtered out.
        assertFalse(shows(page, "星辰传说"));
        assertFalse(shows(page, "萌宠消消乐"));
    }

    @Test
    public void theShopTabListsGoodsAndOpensTheExchangeDialog() {
        // The shop dialog shows the user's points, so a signed-in user is required.
        Screens.signUp("player01", "secret1");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        click(tab(main, R.id.btn_shop));
        ViewPager shop = page(main, 3).findViewById(R.id.shop_viewPager);
        View all = ((FragmentAdapter) shop.getAdapter()).getItem(0).getView();
        Backend.await(() -> shows(all, "游戏手柄") && shows(all, "10元话费卡"));

        click(row(all.findViewById(R.id.recy_shop), "10元话费卡"));
        // The exchange dialog is found by its fragment tag "ExchangeShopDialog".
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ExchangeShopDialog");
        assertNotNull(dialog);
        Backend.await(() -> shows(dialog.getView(), "可用积分：1000"));
        assertTrue(shows(dialog.getView(), "10元话费卡"));

        // recreate() destroys and rebuilds the activity; the dialog restored under the same tag
        // must fill in its goods again.
        DialogFragment turned = (DialogFragment) screen.recreate().get().getSupportFragmentManager().findFragmentByTag("ExchangeShopDialog");
        Backend.await(() -> shows(turned.getView(), "10元话费卡"));
    }

    @Test
    public void theMyTabSendsASignedOutUserToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, R.id.btn_my));
        View my = page(main, 4);
        // While signed out, the login prompt layout is shown and the account layout is hidden.
        assertEquals(View.VISIBLE, my.findViewById(R.id.layout_login_on).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.layout_login_ok).getVisibility());
        click(my.findViewById(R.id.btn_login));
        assertNotNull(nextStarted(main, LoginActivity.class));
    }

    @Test
    public void theMyTabShowsTheSignedInUsersFigures() {
        Screens.signUp("player01", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, R.id.btn_my));
        View my = page(main, 4);
        // The account name and the 50.00 balance come from the profile request, so both must
        // appear before the other figures are read.
        Backend.await(() -> shows(my, "账号：player01") && shows(my, "50.00"));
        assertEquals(View.GONE, my.findViewById(R.id.layout_login_on).getVisibility());
        assertEquals("实名认证：未认证", ((TextView) my.findViewById(R.id.tv_attest)).getText().toString());
        assertEquals("100", ((TextView) my.findViewById(R.id.tv_ptb)).getText().toString());
        assertEquals("1000", ((TextView) my.findViewById(R.id.tv_point)).getText().toString());
    }

    @Test
    public void aProfileRequestThatFailsOnTheNetworkKeepsTheUserSignedIn() {
        Screens.signUp("player01", "secret1");
        // The GET_MY_DATA handler now throws, so the profile request fails; the app reports it as
        // a toast containing "HTTP 500".
        Backend.on(HttpCom.GET_MY_DATA, params -> {
            throw new IOException("the connection dropped");
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, R.id.btn_my));
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("HTTP 500"));
        // The failure must not clear the stored user.
        assertNotNull(SQLiteDbHelper.getUser());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Passing pid 4242 lets the test see which processes MainActivity kills.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("pid", 4242)).setup().get();
        pressBack(main);
        // The first back press only shows the hint toast and kills nothing.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(4242) || ShadowProcess.wasKilled(Process.myPid()));
        pressBack(main);
        // The second press kills both the process passed in "pid" and the app's own process.
        assertTrue(ShadowProcess.wasKilled(4242) && ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void theOfferedUpdateDownloadsAndOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // an older version is installed, internet granted at install; the user allows storage
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.diskSpace();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The update dialog appears only after the version check returns.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof UpdataAppDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        // The installer intent is started once the download completes, so the test polls with peek
        // and only then consumes the intent.
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        // The APK is handed over as a content URI from the app's FileProvider, whose authority is
        // the package name plus ".fileProvider".
        assertEquals(app.getPackageName() + ".fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/UpDataApp1.0.apk"));
        try (InputStream served = new URL(Backend.url("/files/update.apk")).openStream()) {
            // The saved UpDataApp1.0.apk must equal the served update byte for byte.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(FileTools.getInstance().getUpDataAppDir(), "UpDataApp1.0.apk").toPath()));
        }
    }

    @Test
    @Config(application = BaseApplicationTest.FreshStart.class)
    public void theSmallAccountSwitchShowsAButtonThatOpensTheDealPage() {
        // This application class starts from fresh state; the switch read by MCUtils must be on
        // before MainActivity is built, because the button's visibility is checked right after
        // setup.
        Backend.await(() -> MCUtils.SMALL_ACCOUNT_IS_OPEN);
        Screens.signUp("player01", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = page(main, 0).findViewById(R.id.btn_smallaccount);
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        Intent deal = nextStarted(main, SmallAccountTransactionActivity.class);
        Activity page = Robolectric.buildActivity(SmallAccountTransactionActivity.class, deal).setup().get();
        // The deal page's web view must load the backend's deal.html.
        assertEquals(Backend.url("/files/deal.html"), loadedUrl(page.findViewById(R.id.tx_webview)));
    }

    @Test
    public void theTrialWallsSayTheyAreNotAvailable() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab(main, R.id.btn_gift));
        View trial = page(main, 2);
        // The 聚享玩 wall answers at once with an "unavailable" toast.
        click(trial.findViewById(R.id.id_jxwImg));
        assertEquals("聚享玩试玩暂不可用", ShadowToast.getTextOfLatestToast());

        click(trial.findViewById(R.id.id_wxImg));
        Dialog ask = ShadowDialog.getLatestDialog();
        // The 闲玩 wall first asks through a dialog, whose text is searched in its window's decor
        // view; confirming it leads to the same kind of toast.
        assertTrue(shows(ask.getWindow().getDecorView(), "获取安全联盟ID"));
        click(ask.findViewById(R.id.id_sureView));
        assertEquals("闲玩试玩暂不可用", ShadowToast.getTextOfLatestToast());
    }

    /** A view of the bottom bar (the pages hold views with the same ids). */
    private static View tab(MainActivity main, int id) {
        // The bar is searched alone because the pages hold views with the same ids, and a search
        // from the activity's root could match one of them first.
        return main.findViewById(R.id.layout_bottom).findViewById(id);
    }

    /** The view of the main pager's page. */
    private static View page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.pager_NoSlide);
        // The fragment is taken from the adapter by position, so the index is the page number and
        // not the order of the pager's child views.
        return ((FragmentAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The splash record, or null while it is missing or half written. */
    private static Splash splash(File record) {
        try {
            return (Splash) SerializableUtils.readObject(record);
        } catch (IOException e) {
            // An unreadable or missing record reads as null, which keeps Backend.await polling.
            return null;
        }
    }

    /**
     * Posts a bus tag, then runs everything queued on the main looper so the subscriber's page
     * switch is done when this returns.
     */
    private static void post(String tag) {
        BusUtils.post(tag);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
