/*
 * Robolectric tests of the wallet, points, shop orders, addresses, coupons, invites, messages,
 * news, recharge, sign-in and rebate screens, each run signed in through the @Before method.
 * Screens are built directly, or through start(nextStarted(...)), which turns the intent a screen
 * started into a built activity. Asynchronous data is polled with Backend.await. Backend.last
 * returns the parameters of the latest request to an API, and a null result shows that no request
 * was made. Tests that need other data edit the backend's wallet JSON through wallet() and
 * row(String...) before building or pulling a screen. The helpers page and row(View) locate pager
 * page views and RecyclerView rows.
 */
package com.torlatec.h5shouyougame.ui.activity;

import static com.torlatec.h5shouyougame.Screens.click;
import static com.torlatec.h5shouyougame.Screens.find;
import static com.torlatec.h5shouyougame.Screens.loadedUrl;
import static com.torlatec.h5shouyougame.Screens.nextStarted;
import static com.torlatec.h5shouyougame.Screens.pull;
import static com.torlatec.h5shouyougame.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.Screens;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.http.HttpCom;
import com.torlatec.h5shouyougame.third.ThirdUtils;
import com.torlatec.h5shouyougame.ui.activity.cash.BillDetailActivity;
import com.torlatec.h5shouyougame.ui.activity.cash.BindAlipayActivity;
import com.torlatec.h5shouyougame.ui.activity.cash.RecordDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** Wallet, points shop, coupons, invites, messages and news against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    /**
     * Runs before every test, so each screen opens with player01 signed in.
     */
    @Before
    public void signIn() {
        Screens.signUp("player01", "secret1");
    }

    @Test
    public void theBillListsIncomeAndSpending() {
        Activity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        // Page 0 lists income, where the platform-coin recharge appears as +100.
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 0), "平台币充值"));
        assertTrue(shows(page(bill, R.id.game_viewPager, 0), "+100"));

        // Selecting 支出 in the indicator moves to page 1, which lists spending (-30) and must not
        // repeat the recharge.
        click(find(bill.findViewById(R.id.magic_indicator), "支出"));
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 1), "星辰传说 消费"));
        assertTrue(shows(page(bill, R.id.game_viewPager, 1), "-30"));
        assertFalse(shows(page(bill, R.id.game_viewPager, 1), "平台币充值"));
    }

    @Test
    public void theBillOpenedForPointsListsThemAndItsButtonsSwitchTheKind() {
        // inputType 3 opens the bill on points rather than money.
        Intent points = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class).putExtra("inputType", 3);
        Activity bill = start(points);
        // Runs main-looper tasks posted with a delay of up to 300 ms before polling, so work the
        // screen schedules after opening has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 0), "每日签到"));
        assertTrue(shows(page(bill, R.id.game_viewPager, 0), "+50"));

        // btn_bind_ptb switches the listed kind in place, so page 0 then shows the rebate entry
        // and no longer the sign-in one.
        click(bill.findViewById(R.id.btn_bind_ptb));
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 0), "星辰传说 返利"));
        assertFalse(shows(page(bill, R.id.game_viewPager, 0), "每日签到"));
    }

    @Test
    public void aWithdrawalBelowTheBalanceIsAppliedAndOneAboveIsRefused() {
        Activity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        TextView balance = deposit.findViewById(R.id.id_depositMoneyView);
        // The balance starts at 50.00 from the backend.
        Backend.await(() -> "50.00".contentEquals(balance.getText()));

        // With no Alipay account bound, the withdraw button first opens the binding dialog instead
        // of applying.
        click(deposit.findViewById(R.id.id_depositButton));
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.edit_alipay_account)).setText("13800138000");
        ((EditText) bind.findViewById(R.id.edit_alipay_name)).setText("张三");
        click(bind.findViewById(R.id.id_sureView));
        // Once bound, the screen shows the account.
        Backend.await(() -> shows(deposit, "支付宝账号:13800138000"));

        click(deposit.findViewById(R.id.id_depositButton));
        // The second press applies with the default choice; the balance falling from 50.00 to
        // 40.00 shows that choice is worth 10.
        Backend.await(() -> "40.00".contentEquals(balance.getText()));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        RecyclerView goods = deposit.findViewById(R.id.id_depositRecyclerView);
        Backend.await(() -> shows(goods, "100"));
        // The third row (child index 2) is the 100 option, which is more than the remaining 40.00.
        click(goods.getChildAt(2).findViewById(R.id.id_depositLayout));
        click(deposit.findViewById(R.id.id_depositButton));
        Backend.await(() -> "提现金额大于可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        // The request for goodsid "3" was still sent, so the refusal toast comes from the
        // backend's answer, and the balance stays at 40.00.
        assertEquals("3", Backend.last(HttpCom.API_INDEX_APPLY).get("goodsid"));
        assertEquals("40.00", balance.getText().toString());
    }

    @Test
    public void exchangingPointsForPlatformCoinsChangesBoth() {
        Activity exchange = exchangeScreen();
        ((EditText) exchange.findViewById(R.id.edit_num)).setText("200");
        click(exchange.findViewById(R.id.btn_exchange));
        // 200 coins would cost more points than the user holds, so the screen refuses locally and
        // the last request for PAY_POINTEXCHANGEPTB stays null.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.last(HttpCom.PAY_POINTEXCHANGEPTB));

        ((EditText) exchange.findViewById(R.id.edit_num)).setText("5");
        // 5 coins cost 50 points, a rate of 10 points per coin.
        assertEquals("50", ((TextView) exchange.findViewById(R.id.tv_consume_point)).getText().toString());
        click(exchange.findViewById(R.id.btn_exchange));
        Backend.await(exchange::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        Activity again = exchangeScreen();
        // A fresh exchange screen shows 1000 - 50 = 950 points left.
        assertEquals("950", ((TextView) again.findViewById(R.id.tv_Available_point)).getText().toString());
        Activity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 0), "积分兑换"));
        // The exchange is also booked in the bill as +5 coins.
        assertTrue(shows(page(bill, R.id.game_viewPager, 0), "+5"));
    }

    @Test
    public void aShopExchangeWithAnAddressCreatesAnOrderThatTheOrderListShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_shop));
        View goods = page(main, R.id.shop_viewPager, 0);
        Backend.await(() -> shows(goods, "游戏手柄"));
        // find locates the title view and row climbs to its list row, whose click opens the
        // exchange dialog.
        click(row(find(goods, "游戏手柄")));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ExchangeShopDialog");
        Backend.await(() -> shows(dialog.getView(), "可用积分：1000"));
        click(dialog.getView().findViewById(R.id.btn_exchange));

        Activity confirm = start(nextStarted(main, ConfirmOrderActivity.class));
        // The user starts with no address, so the confirm screen shows its empty-address layout.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.layout_noAddress).getVisibility());
        click(confirm.findViewById(R.id.btn_add_address));
        Activity edit = start(nextStarted(confirm, AddressEditActivity.class));
        ((EditText) edit.findViewById(R.id.edt_new_address_username)).setText("张三");
        ((EditText) edit.findViewById(R.id.edt_new_address_user_mobile)).setText("13800138000");
        ((EditText) edit.findViewById(R.id.edt_new_address_area)).setText("北京市朝阳区");
        ((EditText) edit.findViewById(R.id.edt_new_address_description)).setText("一号路1号");
        click(edit.findViewById(R.id.tv_new_address_save));
        Backend.await(edit::isFinishing);
        // After the editor finishes, the confirm screen shows area and description joined.
        assertTrue(shows(confirm, "北京市朝阳区一号路1号"));

        click(confirm.findViewById(R.id.btn_exchange));
        Backend.await(confirm::isFinishing);
        // The success dialog is shown after the confirm screen finishes, so each poll advances the
        // main looper 100 ms until a dialog carrying btn_look exists.
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_look) != null;
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_look));
        Activity orders = start(nextStarted(main, ShopOrderActivity.class));
        Backend.await(() -> shows(orders, "游戏手柄"));
        // The order shows the address as name, mobile and full address joined by commas.
        assertTrue(shows(orders, "收货地址：张三,13800138000,北京市朝阳区一号路1号"));
    }

    @Test
    public void theAddressListShowsAnAddressOnceACompleteOneIsSaved() {
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = controller.get();
        Backend.await(() -> list.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.btn_add_address));
        Activity edit = start(nextStarted(list, AddressEditActivity.class));
        ((EditText) edit.findViewById(R.id.edt_new_address_username)).setText("张三");
        click(edit.findViewById(R.id.tv_new_address_save));
        // Saving with only a name is refused by a toast, and the editor stays open.
        Backend.await(() -> "请填写完整的收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.edt_new_address_user_mobile)).setText("13800138000");
        ((EditText) edit.findViewById(R.id.edt_new_address_area)).setText("北京市朝阳区");
        ((EditText) edit.findViewById(R.id.edt_new_address_description)).setText("一号路1号");
        click(edit.findViewById(R.id.tv_new_address_save));
        Backend.await(edit::isFinishing);
        // pause().resume() takes the list back through onResume; the saved address is then
        // expected to appear there and the empty layout to go.
        controller.pause().resume();
        Backend.await(() -> shows(list, "北京市朝阳区一号路1号"));
        assertEquals(View.GONE, list.findViewById(R.id.layout_nodata).getVisibility());
    }

    @Test
    public void receivingACouponMovesItToTheUsableList() {
        Activity coupons = Robolectric.buildActivity(FullCouponActivity.class).setup().get();
        View receivable = page(coupons, R.id.game_viewPager, 0);
        Backend.await(() -> shows(receivable, "星辰传说 代金券"));
        // The receive button sits inside the coupon's row; the request carries coupon id "21".
        click(row(find(receivable, "星辰传说 代金券")).findViewById(R.id.btn_receive));
        // A received coupon leaves the receivable list.
        Backend.await(() -> !shows(receivable, "星辰传说 代金券"));
        assertEquals("21", Backend.last(HttpCom.RECEIVE_COUPON).get("coupon_id"));

        click(find(coupons.findViewById(R.id.magic_indicator), "可使用"));
        View usable = page(coupons, R.id.game_viewPager, 1);
        Backend.await(() -> shows(usable, "星辰传说 代金券"));
        // The usable page then holds the received coupon beside the one the user already had.
        assertTrue(shows(usable, "全场通用券"));

        click(find(coupons.findViewById(R.id.magic_indicator), "已失效"));
        Backend.await(() -> shows(page(coupons, R.id.game_viewPager, 2), "新手券"));
    }

    @Test
    public void theInviteScreensShowTheBackendsFiguresAndQrCode() {
        Activity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The invite count and the invited friend come from the backend; the reward figure is read
        // once these have arrived.
        Backend.await(() -> shows(invite, "邀请人数：2人") && shows(invite, "friend02"));
        assertEquals("10", ((TextView) invite.findViewById(R.id.tv_money)).getText().toString());

        Activity share = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ImageView qr = share.findViewById(R.id.img_QRcode);
        // The QR image must have been rendered into a bitmap drawable.
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        click(share.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the register link with invite code 10001 on the clipboard.
        assertEquals(Backend.url("/files/register.html?invite=10001"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void messagesAndNewsListAndOpen() {
        Activity messages = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        Backend.await(() -> shows(messages, "《星辰传说》 - 双线1服"));

        Activity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        View activities = page(news, R.id.news_viewPager, 0);
        Backend.await(() -> shows(activities, "新春活动开启"));
        // Page 0 lists activity news only; the maintenance notice belongs elsewhere.
        assertFalse(shows(activities, "停服维护公告"));
        click(row(find(activities, "新春活动开启")));
        Intent open = nextStarted(news, NewsDetActivity.class);
        // The detail screen receives the article id "31" as a string extra.
        assertEquals("31", open.getStringExtra("id"));

        Activity detail = start(open);
        Backend.await(() -> shows(detail, "角色扮演") && shows(detail, "签到送好礼"));
        click(row(find(detail.findViewById(R.id.news_recy), "签到送好礼")));
        // Clicking a related article reloads the same screen: the next detail request asks for id
        // "32" and the title view changes in place.
        Backend.await(() -> "32".equals(Backend.last(HttpCom.Article_Det).get("id")));
        assertTrue(shows(detail.findViewById(R.id.titleView), "签到送好礼"));
    }

    @Test
    public void turningCashIntoPlatformCoinsIsCheckedAndListedInTheCoinRecord() {
        Activity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        TextView balance = deposit.findViewById(R.id.id_depositMoneyView);
        Backend.await(() -> "50.00".contentEquals(balance.getText()));
        // Selects the platform-coin option, which shows the custom amount field.
        click(deposit.findViewById(R.id.id_platformWidget).findViewById(R.id.id_depositLayout));
        EditText amount = deposit.findViewById(R.id.id_customEditText);
        amount.setText("60");
        click(deposit.findViewById(R.id.id_depositButton));
        // 60 exceeds the 50.00 balance, so the screen refuses locally with input_true_money and
        // makes no add-coin request.
        assertEquals(deposit.getString(R.string.input_true_money), ShadowToast.getTextOfLatestToast());
        assertNull(Backend.last(HttpCom.API_INDEX_ADDCOIN));

        amount.setText("10");
        // Converting 10 cash shows 11.0 coins to be credited.
        assertTrue(shows(deposit, "平台币到账：11.0"));
        click(deposit.findViewById(R.id.id_depositButton));
        // After conversion the balance drops by the 10 converted, from 50.00 to 40.00.
        Backend.await(() -> "40.00".contentEquals(balance.getText()));
        assertEquals("转平台币成功", ShadowToast.getTextOfLatestToast());
        click(deposit.findViewById(R.id.id_rightView));
        Activity record = start(nextStarted(deposit, RecordDetailActivity.class));
        // The coin record lists the conversion with its 11 coins, 10.00 cash and credited state.
        Backend.await(() -> shows(record, "转平台币11"));
        assertTrue(shows(record, "转平台币记录") && shows(record, "10.00") && shows(record, "已到账"));
    }

    @Test
    public void anAlipayAccountIsSavedOnlyWithBothFields() {
        Activity bind = Robolectric.buildActivity(BindAlipayActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.id_accountWidget).findViewById(R.id.id_editText)).setText("pay@example.com");
        click(bind.findViewById(R.id.id_saveButton));
        // With only the account filled, saving is refused locally and no add-Alipay request is
        // sent.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.last(HttpCom.API_INDEX_ADDALIPAY));

        ((EditText) bind.findViewById(R.id.id_realNameWidget).findViewById(R.id.id_editText)).setText("李四");
        click(bind.findViewById(R.id.id_saveButton));
        // A complete save opens the deposit screen, which shows the new account.
        Activity deposit = start(nextStarted(bind, DepositActivity.class));
        Backend.await(() -> shows(deposit, "支付宝账号:pay@example.com"));
    }

    @Test
    public void theEarningsRecordListsTheBonusLog() {
        Activity earnings = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        Backend.await(() -> shows(earnings, "试玩奖励") && shows(earnings, "邀请奖励"));
        // The record shows each bonus amount and the total earned.
        assertTrue(shows(earnings, "+5.00") && shows(earnings, "￥60.00"));
        assertEquals(View.GONE, earnings.findViewById(R.id.layout_nodata).getVisibility());
    }

    @Test
    public void aRechargeGoesToThePaymentStandInsAndPaysNothing() {
        Activity pay = Robolectric.buildActivity(PayCenterActivity.class).setup().get();
        View coins = page(pay, R.id.pay_pager, 0);
        // The pay-way buttons stay hidden until the backend's pay-way answer arrives.
        Backend.await(() -> coins.findViewById(R.id.btn_zfb).getVisibility() == View.VISIBLE);
        click(coins.findViewById(R.id.btn_50));
        click(coins.findViewById(R.id.btn_zfb));
        click(coins.findViewById(R.id.btn_pay));
        // Both pay ways end in an "unavailable" toast and leave the screen open, so no payment is
        // made.
        assertEquals("支付宝支付暂不可用", ShadowToast.getTextOfLatestToast());
        click(coins.findViewById(R.id.btn_wx));
        click(coins.findViewById(R.id.btn_pay));
        assertEquals("微信支付暂不可用", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aRechargeNeedsAnAmountAndAnOpenPayWay() {
        JsonObject payWay = wallet().getAsJsonObject("pay_way");
        // Both pay ways are switched off in the backend before the screen asks for them.
        payWay.addProperty("alipay", "0");
        payWay.addProperty("weixin", "0");
        Activity pay = Robolectric.buildActivity(PayCenterActivity.class).setup().get();
        View coins = page(pay, R.id.pay_pager, 0);
        Backend.await(() -> Backend.last(HttpCom.PAY_WAY) != null);
        EditText amount = coins.findViewById(R.id.edit_pay);
        amount.setText("0");
        // The field itself rejects an amount of 0 and leaves it empty, so paying then asks for an
        // amount.
        assertEquals("", amount.getText().toString());
        click(coins.findViewById(R.id.btn_pay));
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        amount.setText("5");
        click(coins.findViewById(R.id.btn_pay));
        assertEquals("未开启任何支付方式", ShadowToast.getTextOfLatestToast());
        // With no open pay way, the WeChat button is hidden and paying is refused by a toast.
        assertEquals(View.GONE, coins.findViewById(R.id.btn_wx).getVisibility());
    }

    @Test
    public void aDiscountRechargeNeedsAGameAndHandsTheGameAndDiscountedAmountToThePayment() {
        Intent discount = new Intent(RuntimeEnvironment.getApplication(), PayCenterActivity.class).putExtra("inputType", 2);
        Activity pay = start(discount);
        // inputType 2 opens the pay pager on page 1, the discount recharge.
        assertEquals(1, ((ViewPager) pay.findViewById(R.id.pay_pager)).getCurrentItem());
        View page = page(pay, R.id.pay_pager, 1);
        click(page.findViewById(R.id.btn_pay));
        // Without a chosen game, paying is refused locally.
        assertEquals("请选择游戏", ShadowToast.getTextOfLatestToast());

        click(page.findViewById(R.id.btn_select_game));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView games = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("星辰传说", games.getAdapter().getItem(0).toString());
        games.performItemClick(null, 0, 0);
        assertEquals("星辰传说", ((TextView) page.findViewById(R.id.tv_game_name)).getText().toString());
        // 星辰传说 carries a 8.5折 discount, so an entry of 100 costs 100 × 0.85 = 85 yuan.
        assertEquals("8.5折", ((TextView) page.findViewById(R.id.tv_bili)).getText().toString());
        ((EditText) page.findViewById(R.id.edit_pay)).setText("100");
        assertEquals("85元", ((TextView) page.findViewById(R.id.tv_yuan)).getText().toString());
        click(page.findViewById(R.id.btn_pay));
        assertEquals("微信支付暂不可用", ShadowToast.getTextOfLatestToast());
        // ThirdUtils.lastOrder holds the order handed to payment: game "1" at the discounted price
        // of 85, not the 100 entered.
        assertEquals("1", ThirdUtils.lastOrder.game_id);
        assertEquals("85", ThirdUtils.lastOrder.price);
    }

    @Test
    public void theBalanceListsBoundCoinsAgainWhenPulledAndItsTopUpOpensTheDiscountRecharge() {
        Activity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        Backend.await(() -> shows(balance, "星辰传说") && shows(balance, "剑影江湖"));
        // Adds a third bound game to the backend's wallet, which only a new request can show.
        wallet().getAsJsonArray("binddata").add(row("game_name", "萌宠消消乐", "bind_balance", "3"));
        // A pull of 600 downward triggers the refresh that lists the added game.
        pull(balance.findViewById(R.id.SmartRefresh), 600);
        Backend.await(() -> shows(balance, "萌宠消消乐"));
        click(balance.findViewById(R.id.btn_cz));
        // The top-up button opens the discount recharge, inputType 2.
        assertEquals(2, nextStarted(balance, PayCenterActivity.class).getIntExtra("inputType", 0));
    }

    @Test
    public void theTaskCentreShowsPointsAndTasksAndOpensTheSignInPage() {
        Activity tasks = Robolectric.buildActivity(IntegrationTaskActivity.class).setup().get();
        Backend.await(() -> "1000".contentEquals(((TextView) tasks.findViewById(R.id.tv_point)).getText()));
        assertEquals("去签到", ((TextView) tasks.findViewById(R.id.btn_sign)).getText().toString());
        assertEquals("+10", ((TextView) tasks.findViewById(R.id.tv_sign_point)).getText().toString());
        assertEquals("去绑定", ((TextView) tasks.findViewById(R.id.btn_binding)).getText().toString());
        click(tasks.findViewById(R.id.btn_sign));
        Intent sign = nextStarted(tasks, WebViewActivity.class);
        // The sign-in page is opened as a WebViewActivity of type 1 on USER_SIGN_VIEW.
        assertEquals(HttpCom.USER_SIGN_VIEW, sign.getStringExtra("url"));
        assertEquals(1, sign.getIntExtra("type", 0));
    }

    @Test
    public void theDailySignInAddsItsPointsAndBillEntryOnceADay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.btn_my));
        View my = page(main, R.id.pager_NoSlide, 4);
        click(my.findViewById(R.id.btn_sign));
        Activity sign = start(nextStarted(main, WebViewActivity.class));
        View web = sign.findViewById(R.id.tx_webview);
        // The page loads USER_SIGN_VIEW with the signed-in user's token appended as a query
        // parameter.
        assertEquals(HttpCom.USER_SIGN_VIEW + "?token=" + SQLiteDbHelper.getUser().token, loadedUrl(web));
        // The page's JavaScript bridge, registered as "mengchuang", is taken from the platform
        // WebView behind the web view so Sign() can be called as the page would.
        WebViewActivity.JsInterface bridge = (WebViewActivity.JsInterface) shadowOf((android.webkit.WebView)
                ((com.tencent.smtt.sdk.WebView) web).getView()).getJavascriptInterface("mengchuang");
        bridge.Sign();
        // A successful sign-in answers the page with signCallback(1).
        Backend.await(() -> "javascript:signCallback(1);".equals(loadedUrl(web)));
        controller.pause().resume();
        // Passing main through onResume brings the My page's points from 1000 up by the 10 sign-in
        // points to 1010.
        Backend.await(() -> "1010".contentEquals(((TextView) my.findViewById(R.id.tv_point)).getText()));

        Activity tasks = Robolectric.buildActivity(IntegrationTaskActivity.class).setup().get();
        Backend.await(() -> "1010".contentEquals(((TextView) tasks.findViewById(R.id.tv_point)).getText()));
        // The task centre then shows the sign-in task as done.
        assertEquals("已完成", ((TextView) tasks.findViewById(R.id.btn_sign)).getText().toString());
        click(tasks.findViewById(R.id.btn_zhangdan));
        Activity bill = start(nextStarted(tasks, BillActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The points bill lists an entry dated today, and that row is the sign-in.
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 0), today));
        assertTrue(shows(Screens.row(page(bill, R.id.game_viewPager, 0).findViewById(R.id.game_recy), today), "每日签到"));

        // A second sign-in the same day is refused with a toast and answered with signCallback(0).
        bridge.Sign();
        Backend.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("javascript:signCallback(0);", loadedUrl(web));
    }

    @Test
    public void myRebatesAreListedAndPullingFetchesThemAgainOrTheNextPage() {
        Activity rebates = Robolectric.buildActivity(MyRebateActivity.class).setup().get();
        Backend.await(() -> shows(rebates, "星辰传说"));
        assertTrue(shows(rebates, "+10") && shows(rebates, "充值100"));
        wallet().getAsJsonArray("rebates").add(row("game_name", "剑影江湖", "pay_amount", "50", "rebate_amount", "5"));
        View list = rebates.findViewById(R.id.SmartRefresh);
        // Pulling 600 downward refreshes page 1, which now includes the rebate added to the
        // wallet.
        pull(list, 600);
        Backend.await(() -> shows(rebates, "剑影江湖"));

        // Advances the main looper three seconds so tasks posted by the refresh have run before
        // the pull upward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Pulling 600 upward asks for the next page, so the request's "p" becomes "2".
        pull(list, -600);
        Backend.await(() -> "2".equals(Backend.last(HttpCom.MY_REBATE).get("p")));
        long answered = System.currentTimeMillis() + 500; // the empty page's answer comes back meanwhile
        Backend.await(() -> System.currentTimeMillis() > answered);
        // The empty second page must leave the listed rebates in place and keep the no-data layout
        // hidden.
        assertTrue(shows(rebates, "星辰传说") && shows(rebates, "剑影江湖"));
        assertEquals(View.GONE, rebates.findViewById(R.id.layout_nodata).getVisibility());
    }

    @Test
    public void aNewsGameCardOpensItsGame() {
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), NewsDetActivity.class).putExtra("id", "31"));
        Backend.await(() -> shows(detail, "星辰传说") && shows(detail, "120MB"));
        // The game card's button reads 下载 and opens the game's detail screen with id "1".
        assertEquals("下载", ((TextView) detail.findViewById(R.id.btn_start_game)).getText().toString());
        click(detail.findViewById(R.id.btn_start_game));
        assertEquals("1", nextStarted(detail, GameDetActivity.class).getStringExtra("game_id"));
    }

    /** The stand-in backend's wallet of the signed-in user (its figures and lists). */
    private static JsonObject wallet() {
        // Edits to this object show in the backend's later answers, which the pull tests depend
        // on.
        return (JsonObject) Backend.STATE.get("wallet");
    }

    /** A list row as the backend keeps it, from key/value pairs. */
    private static JsonObject row(String... pairs) {
        // Arguments alternate key and value, so an odd count fails on pairs[i + 1]; every row also
        // gets the same fixed create_time.
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty(pairs[i], pairs[i + 1]);
        }
        row.addProperty("create_time", "1704153600");
        return row;
    }

    /**
     * Builds the points exchange screen and polls until its available-points text is filled, so
     * callers read the loaded figure and not an empty one.
     */
    private static Activity exchangeScreen() {
        Activity exchange = Robolectric.buildActivity(ExchangePTBActivity.class).setup().get();
        TextView points = exchange.findViewById(R.id.tv_Available_point);
        Backend.await(() -> points.getText().length() > 0);
        return exchange;
    }

    /** The view of a pager's page (its fragment's), as the pager holds it. */
    private static View page(Activity activity, int pagerId, int position) {
        ViewPager pager = activity.findViewById(pagerId);
        // The fragment is taken from the adapter by position, so the index is the page number
        // regardless of the pager's child order.
        return ((FragmentAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    private static View row(View view) {
        // The view must sit inside a RecyclerView; the loop climbs parents until the next one is
        // the list, and returns that child, which is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }
}
