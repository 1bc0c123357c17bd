package com.torlatec.h5shouyougame.ui.activity;

import static com.torlatec.h5shouyougame.Screens.click;
import static com.torlatec.h5shouyougame.Screens.find;
import static com.torlatec.h5shouyougame.Screens.nextStarted;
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.Screens;
import com.torlatec.h5shouyougame.backend.Backend;
import com.torlatec.h5shouyougame.base.FragmentAdapter;
import com.torlatec.h5shouyougame.http.HttpCom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Wallet, points shop, coupons, invites, messages and news against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @Before
    public void signIn() {
        Screens.signUp("player01", "secret1");
    }

    @Test
    public void theBillListsIncomeAndSpending() {
        Activity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 0), "平台币充值"));
        assertTrue(shows(page(bill, R.id.game_viewPager, 0), "+100"));

        click(find(bill.findViewById(R.id.magic_indicator), "支出"));
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 1), "星辰传说 消费"));
        assertTrue(shows(page(bill, R.id.game_viewPager, 1), "-30"));
        assertFalse(shows(page(bill, R.id.game_viewPager, 1), "平台币充值"));
    }

    @Test
    public void aWithdrawalBelowTheBalanceIsAppliedAndOneAboveIsRefused() {
        Activity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        TextView balance = deposit.findViewById(R.id.id_depositMoneyView);
        Backend.await(() -> "50.00".contentEquals(balance.getText()));

        click(deposit.findViewById(R.id.id_depositButton));
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.edit_alipay_account)).setText("13800138000");
        ((EditText) bind.findViewById(R.id.edit_alipay_name)).setText("张三");
        click(bind.findViewById(R.id.id_sureView));
        Backend.await(() -> shows(deposit, "支付宝账号:13800138000"));

        click(deposit.findViewById(R.id.id_depositButton));
        Backend.await(() -> "40.00".contentEquals(balance.getText()));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        RecyclerView goods = deposit.findViewById(R.id.id_depositRecyclerView);
        Backend.await(() -> shows(goods, "100"));
        click(goods.getChildAt(2).findViewById(R.id.id_depositLayout));
        click(deposit.findViewById(R.id.id_depositButton));
        Backend.await(() -> "提现金额大于可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", Backend.last(HttpCom.API_INDEX_APPLY).get("goodsid"));
        assertEquals("40.00", balance.getText().toString());
    }

    @Test
    public void exchangingPointsForPlatformCoinsChangesBoth() {
        Activity exchange = exchangeScreen();
        ((EditText) exchange.findViewById(R.id.edit_num)).setText("200");
        click(exchange.findViewById(R.id.btn_exchange));
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.last(HttpCom.PAY_POINTEXCHANGEPTB));

        ((EditText) exchange.findViewById(R.id.edit_num)).setText("5");
        assertEquals("50", ((TextView) exchange.findViewById(R.id.tv_consume_point)).getText().toString());
        click(exchange.findViewById(R.id.btn_exchange));
        Backend.await(exchange::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        Activity again = exchangeScreen();
        assertEquals("950", ((TextView) again.findViewById(R.id.tv_Available_point)).getText().toString());
        Activity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        Backend.await(() -> shows(page(bill, R.id.game_viewPager, 0), "积分兑换"));
        assertTrue(shows(page(bill, R.id.game_viewPager, 0), "+5"));
    }

    @Test
    public void aShopExchangeWithAnAddressCreatesAnOrderThatTheOrderListShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_shop));
        View goods = page(main, R.id.shop_viewPager, 0);
        Backend.await(() -> shows(goods, "游戏手柄"));
        click(row(find(goods, "游戏手柄")));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ExchangeShopDialog");
        Backend.await(() -> shows(dialog.getView(), "可用积分：1000"));
        click(dialog.getView().findViewById(R.id.btn_exchange));

        Activity confirm = start(nextStarted(main, ConfirmOrderActivity.class));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.layout_noAddress).getVisibility());
        click(confirm.findViewById(R.id.btn_add_address));
        Activity edit = start(nextStarted(confirm, AddressEditActivity.class));
        ((EditText) edit.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) edit.findViewById(R.id.edit_phone)).setText("13800138000");
        ((EditText) edit.findViewById(R.id.edit_area)).setText("北京市朝阳区");
        ((EditText) edit.findViewById(R.id.edit_address)).setText("一号路1号");
        click(edit.findViewById(R.id.btn_save));
        Backend.await(edit::isFinishing);
        assertTrue(shows(confirm, "北京市朝阳区一号路1号"));

        click(confirm.findViewById(R.id.btn_exchange));
        Backend.await(confirm::isFinishing);
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_look) != null;
        });
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_look));
        Activity orders = start(nextStarted(main, ShopOrderActivity.class));
        Backend.await(() -> shows(orders, "游戏手柄"));
        assertTrue(shows(orders, "收货地址：张三,13800138000,北京市朝阳区一号路1号"));
    }

    @Test
    public void theAddressListShowsAnAddressOnceACompleteOneIsSaved() {
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = controller.get();
        Backend.await(() -> list.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.btn_add_address));
        Activity edit = start(nextStarted(list, AddressEditActivity.class));
        ((EditText) edit.findViewById(R.id.edit_name)).setText("张三");
        click(edit.findViewById(R.id.btn_save));
        Backend.await(() -> "请填写完整的收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.edit_phone)).setText("13800138000");
        ((EditText) edit.findViewById(R.id.edit_area)).setText("北京市朝阳区");
        ((EditText) edit.findViewById(R.id.edit_address)).setText("一号路1号");
        click(edit.findViewById(R.id.btn_save));
        Backend.await(edit::isFinishing);
        controller.pause().resume();
        Backend.await(() -> shows(list, "北京市朝阳区一号路1号"));
        assertEquals(View.GONE, list.findViewById(R.id.layout_nodata).getVisibility());
    }

    @Test
    public void receivingACouponMovesItToTheUsableList() {
        Activity coupons = Robolectric.buildActivity(FullCouponActivity.class).setup().get();
        View receivable = page(coupons, R.id.game_viewPager, 0);
        Backend.await(() -> shows(receivable, "星辰传说 代金券"));
        click(row(find(receivable, "星辰传说 代金券")).findViewById(R.id.btn_receive));
        Backend.await(() -> !shows(receivable, "星辰传说 代金券"));
        assertEquals("21", Backend.last(HttpCom.RECEIVE_COUPON).get("coupon_id"));

        click(find(coupons.findViewById(R.id.magic_indicator), "可使用"));
        View usable = page(coupons, R.id.game_viewPager, 1);
        Backend.await(() -> shows(usable, "星辰传说 代金券"));
        assertTrue(shows(usable, "全场通用券"));
    }

    @Test
    public void theInviteScreensShowTheBackendsFiguresAndQrCode() {
        Activity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        Backend.await(() -> shows(invite, "邀请人数：2人") && shows(invite, "friend02"));
        assertEquals("10", ((TextView) invite.findViewById(R.id.tv_money)).getText().toString());

        Activity share = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ImageView qr = share.findViewById(R.id.img_QRcode);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        click(share.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Backend.url("/files/register.html?invite=10001"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void messagesAndNewsListAndOpen() {
        Activity messages = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        Backend.await(() -> shows(messages, "《星辰传说》 - 双线1服"));

        Activity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        View activities = page(news, R.id.news_viewPager, 0);
        Backend.await(() -> shows(activities, "新春活动开启"));
        assertFalse(shows(activities, "停服维护公告"));
        click(row(find(activities, "新春活动开启")));
        Intent open = nextStarted(news, NewsDetActivity.class);
        assertEquals("31", open.getStringExtra("id"));

        Activity detail = start(open);
        Backend.await(() -> shows(detail, "角色扮演") && shows(detail, "签到送好礼"));
        click(row(find(detail.findViewById(R.id.news_recy), "签到送好礼")));
        Backend.await(() -> "32".equals(Backend.last(HttpCom.Article_Det).get("id")));
    }

    private static Activity exchangeScreen() {
        Activity exchange = Robolectric.buildActivity(ExchangePTBActivity.class).setup().get();
        TextView points = exchange.findViewById(R.id.tv_Available_point);
        Backend.await(() -> points.getText().length() > 0);
        return exchange;
    }

    /** The view of a pager's page (its fragment's), as the pager holds it. */
    private static View page(Activity activity, int pagerId, int position) {
        ViewPager pager = activity.findViewById(pagerId);
        return ((FragmentAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    private static View row(View view) {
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
            throw new AssertionError(e);
        }
    }
}
