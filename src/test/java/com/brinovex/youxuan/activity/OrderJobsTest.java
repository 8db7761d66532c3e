/*
 * Covers submitting an order from a bargain, paying by Alipay or WeChat, the pay result screen,
 * the my-orders tabs, order details and the row actions. Static helpers build starting points:
 * myOrders opens a tab from the Mine tab, page finds that tab's list, order looks up the demo
 * user's seeded orders by status or number, and submitOrder fetches bargain details over HTTP and
 * opens the order form with them. The fields orders and unpaid are set only by unpaidDetails, so a
 * test calls it before reading them. Countdown checks advance the paused main looper with idleFor
 * or runDown and read mm:ss through seconds.
 */
package com.brinovex.youxuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Orders and payment: submitting, paying, the pay result, my orders, order details and the order actions. */
public class OrderJobsTest extends AppTestBase {

    /**
     * Tab captions in pager order; tab t from 1 on lists orders of status t − 1, and tab 0 lists
     * all.
     */
    static final String[] TABS = {"全部", "待付款", "待发货", "待收货", "已完成"};

    /** Mine → my orders, on the given tab. */
    static MyOrderActivity myOrders(int tab) throws Exception {
        loginAs(DEMO_PHONE);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.mainaty_my_button));
        click(main.findViewById(R.id.llayOrder));
        MyOrderActivity orders = next(MyOrderActivity.class);
        // text() here returns the view in the tab strip with this caption; tapping it selects that
        // tab.
        click((View) text(orders.findViewById(R.id.mIndicatorOrder), TABS[tab]));
        assertEquals(tab, ((ViewPager) orders.findViewById(R.id.vpOrder)).getCurrentItem());
        return orders;
    }

    /** The list of one tab. */
    static View page(MyOrderActivity orders, int tab) {
        // Tabs are told apart by their position argument, since the fragment manager can hold
        // several tab fragments at once.
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("position") == tab) return f.getView();
        // Reached when the pager has not created that tab's fragment.
        throw new AssertionError("no tab " + tab);
    }

    /** The demo user's order in this status (the seed has one of each). */
    static JSONObject order(int status) throws Exception {
        // Seeded status 0 to 4 is unpaid, awaiting shipping, shipped, completed and closed,
        // matching the row captions tested below.
        return stored("orders", o -> o.optString("userId").equals("10001") && o.optInt("orderStatus") == status);
    }

    static JSONObject order(String orderNo) throws Exception {
        return stored("orders", o -> o.optString("orderNo").equals(orderNo));
    }

    /**
     * Set by unpaidDetails and read later in the same test to find the list row again.
     */
    MyOrderActivity orders;
    String unpaid;

    /** My orders on this tab, then the details of the unpaid order. */
    OrderDetailsActivity unpaidDetails(int tab) throws Exception {
        orders = myOrders(tab);
        unpaid = order(0).getString("orderNo");
        // The unpaid order appears on both tab 0 and tab 1, so callers may pass either.
        waitFor(() -> visibleTexts(page(orders, tab)).contains(unpaid));
        click(row(page(orders, tab), unpaid, R.id.relyOrder));
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        waitFor(() -> visibleTexts(details).contains("等待付款"));
        return details;
    }

    /** The order form for the demo user's bargain that reached its target price and has no order yet. */
    static SubmitOrderActivity submitOrder() throws Exception {
        loginAs(DEMO_PHONE);
        // A bargain of user 10001 with status 2 and no orderNo, which the form can still turn into
        // an order.
        JSONObject target = stored("bargains", b -> b.optString("userId").equals("10001") && b.optInt("status") == 2 && !b.has("orderNo"));
        // BargainDetailsActivity hands its bargain details to the form
        String[] details = new String[1];
        // Fetches the bargain details directly; the one-element array lets the anonymous callback
        // hand its result out, since captured locals must be effectively final.
        XMHTTP.jsonPost(Constant.GET_GOODS_BARGAIN_DEL, new JSONObject().put("userId", "10001")
                .put("productId", target.getInt("productId")).put("barginInitiationRecordsId", target.getInt("id"))
                .toString(), false, new HttpCallback() {
            public void netSuccess(int code, String msg, JSONObject response) {
                // The whole data object is passed on as a JSON string, the form the order screen
                // is opened with.
                details[0] = response.optJSONObject("data").toString();
            }

            // On failure nothing is stored, so the wait below never sees a value.
            public void netFailure(int code, String msg) {
            }
        });
        waitFor(() -> details[0] != null);
        MainActivity main = start(MainActivity.class, null);
        SubmitOrderActivity.forward(main, details[0], 0, "");
        SubmitOrderActivity submit = next(SubmitOrderActivity.class);
        // the default address is filled in
        waitFor(() -> visibleTexts(submit).contains("朝阳区望京街道阜通东大街6号"));
        return submit;
    }

    /**
     * Parses the countdown's mm:ss into seconds, for example 14:59 gives 14 × 60 + 59 = 899; other
     * text throws NumberFormatException.
     */
    static int seconds(View countdown) {
        String[] mmss = ((TextView) countdown).getText().toString().split(":");
        return Integer.parseInt(mmss[0]) * 60 + Integer.parseInt(mmss[1]);
    }

    /** Lets the clock run, a second at a time, until the condition holds (at most 20 minutes). */
    static void runDown(java.util.function.BooleanSupplier condition) {
        // 1200 one-second steps make the 20-minute cap; the condition is checked before each step,
        // so nothing is advanced once it holds.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Fails if 20 minutes of ticks were not enough.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void orderIsSubmittedWithTheChosenAddressAndPayMethod() throws Exception {
        SubmitOrderActivity submit = submitOrder();
        click(submit.findViewById(R.id.relyAddress));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> text(sheet, AddressJobsTest.SHENZHEN) != null);
        // Choosing the Shenzhen address in the sheet must show it on the form with its province
        // and city.
        click(row(sheet, AddressJobsTest.SHENZHEN, R.id.llayAdds));
        assertTrue(visibleTexts(submit).contains("广东省深圳市" + AddressJobsTest.SHENZHEN));
        click(submit.findViewById(R.id.relyAlipay));
        click(submit.findViewById(R.id.btnBuy));
        // The new order's number comes from the result screen's orderNum extra.
        JSONObject o = order(next(PayResultActivity.class).getIntent().getStringExtra("orderNum"));
        // With PayTask.paidForTests left false the payment does not go through, so the order stays
        // unpaid (status 0).
        assertEquals(0, o.getInt("orderStatus"));
        assertEquals("alipay", o.getString("paymentMethod"));
        assertEquals(AddressJobsTest.SHENZHEN, o.getJSONObject("address").getString("detailedAddress"));
    }

    @Test
    public void unpaidAlipayShowsFailureAndLeadsToUnpaidOrders() throws Exception {
        SubmitOrderActivity submit = submitOrder();
        click(submit.findViewById(R.id.relyAlipay));
        click(submit.findViewById(R.id.btnBuy));
        PayResultActivity result = next(PayResultActivity.class);
        assertTrue(visibleTexts(result).contains("支付失败"));
        String orderNo = result.getIntent().getStringExtra("orderNum");
        click(result.findViewById(R.id.btnPay));
        // From a failed payment, the button leads to my orders on the unpaid tab, index 1, where
        // the new order is listed.
        MyOrderActivity orders = next(MyOrderActivity.class);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vpOrder)).getCurrentItem());
        waitFor(() -> visibleTexts(page(orders, 1)).contains(orderNo));
    }

    @Test
    public void paidAlipayShowsSuccessAndLeadsToTheOrder() throws Exception {
        // Makes the Alipay call report success; reset in finally so later tests see it false even
        // if this one fails.
        PayTask.paidForTests = true;
        try {
            SubmitOrderActivity submit = submitOrder();
            click(submit.findViewById(R.id.relyAlipay));
            click(submit.findViewById(R.id.btnBuy));
            PayResultActivity result = next(PayResultActivity.class);
            assertTrue(visibleTexts(result).contains("支付成功"));
            click(result.findViewById(R.id.btnPay));
            // After success the button opens the order's details instead.
            OrderDetailsActivity details = next(OrderDetailsActivity.class);
            waitFor(() -> visibleTexts(details).contains(result.getIntent().getStringExtra("orderNum")));
        } finally {
            PayTask.paidForTests = false;
        }
    }

    @Test
    public void wechatPayResultReachesThePayResult() throws Exception {
        SubmitOrderActivity submit = submitOrder();
        // Without choosing Alipay the form pays by WeChat, which reports that WeChat is not
        // installed.
        click(submit.findViewById(R.id.btnBuy));
        waitFor(() -> "安装微信后才可以使用微信支付!".equals(ShadowToast.getTextOfLatestToast()));
        // WeChat's part: it answers the app's WXPayEntryActivity the way its SDK reads answers
        Bundle answer = new Bundle();
        PayResp resp = new PayResp();
        // A user-cancel answer, serialized into the bundle together with the token key the SDK
        // expects on incoming messages.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = submit.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        // send returns true once the message is handed to the entry activity.
        assertTrue(MMessageActV2.send(submit, args));
        next(WXPayEntryActivity.class);
        // The entry activity forwards the answer to the result screen, where a cancel counts as a
        // failure and the form is closed.
        PayResultActivity result = next(PayResultActivity.class);
        assertTrue(visibleTexts(result).contains("支付失败"));
        assertTrue(submit.isFinishing());
    }

    @Test
    public void fiveTabsListTheirStatus() throws Exception {
        MyOrderActivity orders = myOrders(0);
        String[] rowStatus = {"待付款", "待发货", "待收货", "已完成", "已关闭"};
        // 订单编号 labels every row, so its presence means the list has loaded.
        waitFor(() -> visibleTexts(page(orders, 0)).contains("订单编号"));
        // Tab 0 must show every status, each with its own caption.
        for (int status = 0; status <= 4; status++)
            assertTrue(visibleTexts(row(page(orders, 0), order(status).getString("orderNo"), R.id.relyOrder)).contains(rowStatus[status]));
        for (int tab = 1; tab <= 4; tab++) {
            click((View) text(orders.findViewById(R.id.mIndicatorOrder), TABS[tab]));
            assertEquals(tab, ((ViewPager) orders.findViewById(R.id.vpOrder)).getCurrentItem());
            String no = order(tab - 1).getString("orderNo");
            View page = page(orders, tab);
            waitFor(() -> visibleTexts(page).contains(no));
            // Splitting on the row label gives one piece more than the number of rows, so each
            // filtered tab holds exactly one order.
            assertEquals(1, visibleTexts(page).split("订单编号").length - 1);
        }
    }

    @Test
    public void orderDetailsShowEachStatus() throws Exception {
        MyOrderActivity orders = myOrders(0);
        // Texts expected on the details screen for statuses 0 to 4, in that order.
        String[][] shown = {{"等待付款", "订单自动关闭", "取消订单"}, {"等待卖家发货", "商品正在打包中", "提醒发货"},
                {"已发货", "自动收货", "物流信息"}, {"交易已完成", "期待您的再次光临", "再次购买"},
                {"订单已关闭", "关闭原因：用户主动取消", "重新购买"}};
        waitFor(() -> visibleTexts(page(orders, 0)).contains("订单编号"));
        for (int status = 0; status <= 4; status++) {
            String no = order(status).getString("orderNo");
            click(row(page(orders, 0), no, R.id.relyOrder));
            OrderDetailsActivity details = next(OrderDetailsActivity.class);
            waitFor(() -> visibleTexts(details).contains(no));
            for (String t : shown[status]) assertTrue(status + " " + t, visibleTexts(details).contains(t));
            // Each details screen is finished before the next order's is opened.
            details.finish();
        }
    }

    @Test
    public void unpaidOrderDetailsCountDownCopyAndChangeAddress() throws Exception {
        OrderDetailsActivity details = unpaidDetails(1);
        View countdown = details.findViewById(R.id.tvDtContent);
        int left = seconds(countdown);
        // An unpaid order has at most 15 minutes left to pay.
        assertTrue(left > 0 && left <= 15 * 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of looper time must lower the countdown.
        assertTrue(seconds(countdown) < left);

        // Tapping the order number copies it.
        click(details.findViewById(R.id.tvOrderNum));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(unpaid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(details.findViewById(R.id.relyAddress));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> text(sheet, AddressJobsTest.SHENZHEN) != null);
        click(row(sheet, AddressJobsTest.SHENZHEN, R.id.llayAdds));
        waitFor(() -> visibleTexts(details).contains("广东省深圳市" + AddressJobsTest.SHENZHEN));
        // The changed address is stored on the order as well as shown.
        assertEquals(AddressJobsTest.SHENZHEN, order(unpaid).getJSONObject("address").getString("detailedAddress"));
    }

    @Test
    public void cancelledOrderIsClosedInTheListAndTheDetails() throws Exception {
        OrderDetailsActivity details = unpaidDetails(0);
        click(details.findViewById(R.id.tvOrderCancel));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Cancelling first asks for confirmation.
        assertTrue(text(dialog, "您确定要取消您的订单吗") != null);
        click(dialog.findViewById(R.id.btnTrue));
        waitFor(() -> visibleTexts(details).contains("订单已关闭"));
        assertTrue(visibleTexts(details).contains("重新购买"));
        assertTrue(visibleTexts(row(page(orders, 0), unpaid, R.id.relyOrder)).contains("已关闭"));
        // A cancelled order shows as closed in the details and in the list still open behind, and
        // is stored with status 4.
        assertEquals(4, order(unpaid).getInt("orderStatus"));
    }

    @Test
    public void remindShippingConfirmReceiptAndBuyAgain() throws Exception {
        MyOrderActivity orders = myOrders(0);
        String paid = order(1).getString("orderNo"), shipped = order(2).getString("orderNo");
        JSONObject done = order(3);
        waitFor(() -> visibleTexts(page(orders, 0)).contains("订单编号"));
        click(row(page(orders, 0), paid, R.id.tvOrderHintFh));
        // Reminding the seller about an order awaiting shipment is acknowledged by a toast.
        waitFor(() -> "已提醒商家尽快发货".equals(toast()));

        click(row(page(orders, 0), shipped, R.id.tvOrderTrue));
        waitFor(() -> visibleTexts(row(page(orders, 0), shipped, R.id.relyOrder)).contains("已完成"));
        // Confirming receipt of the shipped order completes it, status 3, in the row and in
        // storage.
        assertEquals(3, order(shipped).getInt("orderStatus"));

        click(row(page(orders, 0), done.getString("orderNo"), R.id.tvOrderPay2));
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // Buy again on the completed order opens the goods details for that order's product.
        assertEquals(done.getInt("productId"), goods.getIntExtra("productId", 0));
    }

    @Test
    public void payButtonOpensTheFormWhoseCountdownClosesTheOrderInTheList() throws Exception {
        MyOrderActivity orders = myOrders(1);
        String no = order(0).getString("orderNo");
        waitFor(() -> visibleTexts(page(orders, 1)).contains(no));
        // The pay button on an unpaid row reopens the order form with its countdown.
        click(row(page(orders, 1), no, R.id.tvOrderPay));
        SubmitOrderActivity submit = next(SubmitOrderActivity.class);
        assertTrue(submit.findViewById(R.id.llayDownTime).isShown());
        int left = seconds(submit.findViewById(R.id.tvDtContent));
        assertTrue(left > 0 && left <= 15 * 60);
        // Runs the clock until the form shows the order as expired.
        runDown(() -> visibleTexts(submit).contains("00:00订单已失效"));
        // Expiry on the form must also close the order in the list behind it.
        assertTrue(visibleTexts(row(page(orders, 1), no, R.id.relyOrder)).contains("已关闭"));
    }

    @Test
    public void detailsCountdownClosesTheOrderInTheListAndKeepsTimeAfterRefetch() throws Exception {
        OrderDetailsActivity details = unpaidDetails(1);
        View countdown = details.findViewById(R.id.tvDtContent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int before = seconds(countdown);
        // an order created elsewhere (Event 10) makes the details fetch the order again
        EventBusUtil.sendEvent(new Event(10));
        waitFor(() -> seconds(countdown) != before);
        int left = seconds(countdown);
        long from = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // one tick a second, not one per fetch
        assertTrue(left - seconds(countdown) <= (SystemClock.uptimeMillis() - from) / 1000 + 1);
        runDown(() -> visibleTexts(details).contains("订单已关闭"));
        // Once the details countdown closes the order, its row on the unpaid tab must show it
        // closed.
        assertTrue(visibleTexts(row(page(orders, 1), unpaid, R.id.relyOrder)).contains("已关闭"));
    }
}
