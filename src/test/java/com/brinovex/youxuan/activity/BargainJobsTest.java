/*
 * Exercises the bargain flow against the test server: starting a bargain from a product page, the
 * share sheet, the store tab's list of the user's bargains, the sent and received records, and a
 * friend helping to cut the price. The helpers build on each other: main logs in the demo user,
 * storeTab opens the store tab and waits for its list, records goes on to the record screen, and
 * received switches that screen to its second tab. help posts to the server's help endpoint the
 * way the web page's form does, so a test can cut a price without driving a WebView.
 * initiatorDetails then reopens the initiator's details to show the result. The last test logs in
 * with another phone number partway through, so the later screens are seen as that user.
 */
package com.brinovex.youxuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Bargains: start one, share it, my bargains, the records, and helping a friend's bargain. */
public class BargainJobsTest extends AppTestBase {

    static MainActivity main() throws Exception {
        loginAs(DEMO_PHONE);
        return start(MainActivity.class, null);
    }

    /** Goods details of a product nobody bargains for yet → start a bargain → its details, loaded. */
    static BargainDetailsActivity startBargain(MainActivity main) {
        GoodsDetailsActivity.forward(main, 9);
        GoodsDetailsActivity goods = next(GoodsDetailsActivity.class);
        // The start button is shown only after the product has loaded, so the test waits before
        // clicking it.
        waitFor(() -> goods.findViewById(R.id.btnTrue).isShown());
        click(goods.findViewById(R.id.btnTrue));
        BargainDetailsActivity details = next(BargainDetailsActivity.class);
        // A visible share button is the sign that the bargain details have loaded.
        waitFor(() -> details.findViewById(R.id.btnShare).isShown());
        return details;
    }

    static RecyclerView list(View root, int id) {
        // Reaches into the custom layout's inner RecyclerView and waits until its adapter has
        // rows, so callers always get a list with content.
        RecyclerView rv = ((BaseRecycleviewLayout<?>) root.findViewById(id)).mRecycleview;
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    static Dialog shareSheet(BargainDetailsActivity details) {
        click(details.findViewById(R.id.ivShare));
        // Each call clicks the share icon again and waits until the latest dialog is the bottom
        // sheet and is showing; this is why the test reopens the sheet before each share option.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks the text's nearest clickable view. */
    static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match; if no view shows the text, get(0) throws
        // IndexOutOfBoundsException. The loop then climbs to the nearest clickable ancestor, for
        // example an indicator's tab title around its label.
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    @Test
    public void startedBargainShowsDetailsAndJoinsMyBargains() throws Exception {
        MainActivity main = main();
        String details = visibleTexts(startBargain(main));
        // A new bargain starts at 189.00 with 170.10 still to cut, so the target is 189.00 −
        // 170.10 = 18.90. It needs three more helpers, and its countdown begins at 23:59, just
        // under a day.
        assertTrue(details, details.contains("当前价格\n￥189.00\n再邀请3人助力，你可获得目标价\n砍价进度：已砍¥0.00 距离目标还差¥170.10\n23:59:"));
        assertTrue(details.contains("邀请好友帮我砍\n好友助力榜\n助力金额\n还没有好友助力，快去邀请吧"));
        // The newly started bargain joins the store tab's list of the user's bargains.
        click(main.findViewById(R.id.mainaty_store_button));
        waitFor(() -> visibleTexts(main).contains("护眼台灯"));
    }

    @Test
    public void shareSheetWechatCopyAndAppFriends() throws Exception {
        BargainDetailsActivity details = startBargain(main());
        // The bargain's records_id travels in the details' intent and reappears in the copied
        // share link.
        int records = details.getIntent().getIntExtra("records_id", 0);
        click(shareSheet(details).findViewById(R.id.wechatshare_session));
        // Both chat share targets only show a toast when the chat app is not installed.
        assertEquals("安装微信后才可以分享到微信!", toast());
        click(shareSheet(details).findViewById(R.id.wechatshare_timeline));
        assertEquals("安装微信后才可以分享到微信!", toast());
        click(shareSheet(details).findViewById(R.id.llayCopy));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the share link on the clipboard with the product, the user, the record id
        // and the invite code as query parameters.
        assertEquals(Constant.SHARE_BARGAIN + "?product_id=9&user_id=10001&records_id=" + records + "&invite_code=YX8001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(shareSheet(details).findViewById(R.id.llayFriends));
        ContactListActivity contacts = next(ContactListActivity.class);
        RecyclerView friends = list(contacts.getWindow().getDecorView(), R.id.mRecycleviewMail);
        assertEquals(2, friends.getAdapter().getItemCount());
        assertTrue(visibleTexts(contacts).startsWith("选择好友\n确定\n"));
        TextView confirm = contacts.findViewById(R.id.tvAppbarToolsRight);
        click(confirm);
        // Confirming with no friend selected shows a toast and stays on the picker.
        assertEquals("请选择分享好友", toast());
        click(row(friends, 0));
        click(confirm);
        waitFor(() -> "分享成功".equals(toast()));
        // The friend just invited leaves the picker, so the count drops from 2 to 1.
        assertEquals(1, friends.getAdapter().getItemCount());
        JSONArray bargains = snapshot().getJSONArray("bargains");
        // The newest bargain is the last entry in the server's snapshot, and its first participant
        // is the invited friend.
        JSONObject invited = bargains.getJSONObject(bargains.length() - 1).getJSONArray("participants").getJSONObject(0);
        assertEquals("10002", invited.getString("userId"));
        assertTrue(invited.getBoolean("invited"));
    }

    static MainActivity storeTab() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.mainaty_store_button));
        // Only waits for the bargain list to load; the returned view is not needed here.
        list(main.getWindow().getDecorView(), R.id.mRvBargainGoods);
        return main;
    }

    @Test
    public void myBargainsShowCountdownAndOpenDetailsOrOrder() throws Exception {
        MainActivity main = storeTab();
        RecyclerView rv = list(main.getWindow().getDecorView(), R.id.mRvBargainGoods);
        View running = row(rv, 0);
        // The seeded running bargain shows its remaining time as hh:mm:ss, with 20 or 21 hours
        // left.
        assertTrue(((TextView) running.findViewById(R.id.tvProgressTime)).getText().toString().matches("2[01]:\\d\\d:\\d\\d"));
        assertTrue(visibleTexts(main).contains("有机燕麦片 1kg\n已砍价"));
        click(running.findViewById(R.id.relyGoods));
        assertEquals(1, next(BargainDetailsActivity.class).getIntent().getIntExtra("productId", 0));
        // The third row is a won bargain with an order, so clicking it starts order details. That
        // screen is read from the application shadow's next started activity, and its order number
        // begins with YX.
        View ordered = row(rv, 2);
        assertTrue(visibleTexts(main).contains("不锈钢保温杯 500ml\n恭喜 砍价成功！"));
        click(ordered.findViewById(R.id.relyGoods));
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getStringExtra("orderNo").startsWith("YX"));

        // 立即购买 shows on a won bargain without a live order (none, or a closed one), not on those ordered.
        List<String> buy = new ArrayList<>();
        // Collects the title of every row whose buy button is visible; only the two won bargains
        // with no live order should appear.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row.findViewById(R.id.tvBuy).getVisibility() == View.VISIBLE) buy.add(text(row, R.id.tvGoodsTitle));
        }
        assertEquals("[蓝牙降噪耳机, 便携榨汁杯]", buy.toString());
    }

    static BargainRecordActivity records() throws Exception {
        MainActivity main = storeTab();
        click(main.findViewById(R.id.tvBargainRecord));
        return next(BargainRecordActivity.class);
    }

    static RecyclerView received(BargainRecordActivity records) {
        // Clicks the indicator's title to switch tabs; fragment 1 of the record screen holds the
        // received list.
        clickText(records.findViewById(R.id.mIndicator), "我收到的");
        return list(records.getSupportFragmentManager().getFragments().get(1).getView(), R.id.mRvRecordLayout);
    }

    @Test
    public void recordsListSentWithHelpersAndReceivedInvitations() throws Exception {
        BargainRecordActivity records = records();
        // Fragment 0 holds the sent records.
        RecyclerView sent = list(records.getSupportFragmentManager().getFragments().get(0).getView(), R.id.mRvRecordLayout);
        View second = row(sent, 1);
        RecyclerView helpers = second.findViewById(R.id.mRecycleviewSub);
        // The second sent record shows 3 helpers while collapsed; its toggle expands it to all 4
        // and changes the toggle's label.
        assertEquals(3, helpers.getAdapter().getItemCount());
        TextView toggle = second.findViewById(R.id.tvTotalSize);
        assertEquals("展开更多砍价明细", toggle.getText().toString());
        click(second.findViewById(R.id.relyTotalSize));
        assertEquals(4, helpers.getAdapter().getItemCount());
        assertEquals("收起", toggle.getText().toString());

        received(records);
        String texts = visibleTexts(records);
        // An open invitation shows the sender, the product, a message and the help button; one
        // already helped shows a helped label instead.
        assertTrue(texts, texts.contains("来自：星河旅人\n邀请你帮砍\n便携榨汁杯\n最后一步！就差你这一刀，助我登顶\n帮TA砍一刀"));
        assertTrue(texts.contains("来自：砍价小能手\n已帮砍\n"));
    }

    /** What the help page's form does: POST records_id and login_user_id; answers the page. */
    static String help(String recordsId, String userId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.BASE_URL + "/h5/bargain/help").openConnection();
        // With doOutput set, writing the body makes HttpURLConnection send a POST of the form
        // fields.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("records_id=" + recordsId + "&login_user_id=" + userId).getBytes(StandardCharsets.UTF_8));
        }
        // Requires status 200 before reading the body, which is returned as UTF-8 HTML.
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static BargainDetailsActivity initiatorDetails(android.app.Activity from, String recordsId) {
        // Product 7 is the one the received invitation is about; the wait matches startBargain's
        // loaded check.
        BargainDetailsActivity.forward(from, 7, Integer.parseInt(recordsId));
        BargainDetailsActivity details = next(BargainDetailsActivity.class);
        waitFor(() -> details.findViewById(R.id.btnShare).isShown());
        return details;
    }

    @Test
    public void helpingAFriendCutsTheirPriceUntilTheTarget() throws Exception {
        BargainRecordActivity records = records();
        RecyclerView received = received(records);
        View invitation = null;
        // The loop has no bound of its own: it moves down the rows until one shows a visible help
        // button.
        for (int i = 0; invitation == null; i++) {
            View r = row(received, i);
            if (r.findViewById(R.id.tvBargain).isShown()) invitation = r;
        }
        click(invitation.findViewById(R.id.tvBargain));
        WebviewActivity web = next(WebviewActivity.class);
        // The web screen loads the help page URL, which carries product 7, initiator 10003 and the
        // records_id. The test reads records_id and login_user_id from that URL to post as the
        // page's form would.
        Uri page = Uri.parse(shadowOf((WebView) web.findViewById(R.id.mWebview)).getLastLoadedUrl());
        assertTrue(page.toString().startsWith(Constant.TO_BARGAIN + "?product_id=7&initiate_user_id=10003&records_id="));
        String recordsId = page.getQueryParameter("records_id");
        // Pulls the numeric price out of the currentPrice element in the HTML the help call
        // returns.
        Matcher price = Pattern.compile("id=\"currentPrice\">￥([0-9.]+)<").matcher(help(recordsId, page.getQueryParameter("login_user_id")));
        assertTrue(price.find());

        // Logs in as the initiator so the details are seen from their side.
        loginAs("13700137000");
        String details = visibleTexts(initiatorDetails(web, recordsId));
        // The initiator sees the same price the help page returned, and the helper's nickname
        // among the helpers.
        assertTrue(details, details.contains("当前价格\n￥" + price.group(1) + "\n"));
        assertTrue(details.contains("优选小达人"));

        // A second help, by user 10002, brings the price to its target, so the details switch to
        // the success state with a final price of 15.90.
        help(recordsId, "10002");
        BargainDetailsActivity done = initiatorDetails(web, recordsId);
        assertTrue(visibleTexts(done).contains("恭喜 砍价成功！\n最终价格\n￥15.90\n"));
        // On a won bargain the share button leads to order submission instead of sharing.
        click(done.findViewById(R.id.btnShare));
        assertEquals(SubmitOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
