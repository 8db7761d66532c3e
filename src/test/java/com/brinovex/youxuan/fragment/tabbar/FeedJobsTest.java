package com.brinovex.youxuan.fragment.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.FindDetailsActivity;
import com.brinovex.youxuan.activity.GoodsDetailsActivity;
import com.brinovex.youxuan.activity.UserInfoActivity;
import com.brinovex.youxuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;
import java.util.TreeSet;

/** The feed tab (FindFragment): its rows of each kind, paging, likes, follows and shares. */
public class FeedJobsTest extends AppTestBase {

    /** Logs in, opens the main screen's feed tab and waits for the feed and the stored profile. */
    public static MainActivity feed() throws Exception {
        loginAs(DEMO_PHONE);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.mainaty_video_button));
        waitFor(() -> list(main).getAdapter().getItemCount() > 1 && SPUtils.getUserInfo() != null);
        // Rows bound before the profile was stored hide their follow buttons until the feed is pulled down once.
        pull(refreshLayout(main), true);
        waitFor(() -> refreshLayout(main).getState() == RefreshState.None);
        return main;
    }

    public static RecyclerView list(MainActivity main) {
        return ((BaseRecycleviewLayout<?>) main.findViewById(R.id.mRvFindlist)).mRecycleview;
    }

    /** The feed's pull-to-refresh layout, pulled by a finger in the tests. */
    public static SmartRefreshLayout refreshLayout(MainActivity main) {
        return main.findViewById(R.id.mRvFindlist).findViewById(com.brinovex.common.R.id.mSmartRefreshLayout);
    }

    /** The screen the app asked to open, without starting it. */
    static Intent opened(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void feedShowsEveryKindOfRowLoadsMoreAndOpensWhatARowShows() throws Exception {
        // Three more posts make a second page (the demo data has 13, a page 15).
        loginAs("13700137000");
        for (int i = 1; i <= 3; i++) {
            boolean[] sent = {false};
            XMHTTP.jsonPost(Constant.SEND_PHOTO_VIDEO, new JSONObject().put("userId", SPUtils.getUserId())
                    .put("contentText", "第" + i + "条").put("contentType", "1").toString(), false, new HttpCallback() {
                @Override
                public void netSuccess(int code, String msg, JSONObject data) {
                    sent[0] = code == 200;
                }

                @Override
                public void netFailure(int code, String msg) {
                }
            });
            waitFor(() -> sent[0]);
        }
        MainActivity main = feed();
        RecyclerView list = list(main);
        assertEquals(1 + 15, list.getAdapter().getItemCount());
        // Pulled up at the end of the list, as a finger does.
        pull(refreshLayout(main), false);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 16);
        Set<Integer> kinds = new TreeSet<>();
        for (int i = 1; i <= 16; i++) {
            assertTrue(text(row(list(main), i), R.id.tvNickname).length() > 0);
            kinds.add(list.getAdapter().getItemViewType(i));
        }
        assertEquals("[0, 2, 3, 4, 5, 6, 7, 8, 9, 22, 143]", kinds.toString());

        // The one-image post with goods: its author, its goods, the row itself.
        View post = row(list(main), 5);
        assertEquals("燕麦片到货了，口感很棒，9.9元拿下，推荐大家也来砍！", text(post, R.id.tvExpand));
        click(post.findViewById(R.id.ivUserHeader));
        assertEquals("10002", opened(UserInfoActivity.class).getStringExtra("targetUserId"));
        click(post.findViewById(R.id.relyGoods));
        assertEquals(1, opened(GoodsDetailsActivity.class).getIntExtra("productId", 0));
        click(post);
        FindDetailsActivity details = next(FindDetailsActivity.class);
        waitFor(() -> visibleTexts(details).contains("燕麦片到货了") && visibleTexts(details).contains("已下单，期待～"));
    }

    @Test
    public void likeAndUnlikeChangeTheCountByOneInTheListAndTheDetails() throws Exception {
        MainActivity main = feed();
        View post = row(list(main), 2); // liked by the demo user and three others
        assertEquals("4", text(post, R.id.tvLike));
        click(post.findViewById(R.id.mDynamicSuperLikeHolder));
        waitFor(() -> text(row(list(main), 2), R.id.tvLike).equals("3"));
        click(row(list(main), 2));
        FindDetailsActivity details = next(FindDetailsActivity.class);
        View like = details.findViewById(R.id.mDynamicLikeHolder);
        assertEquals("3", text(like, R.id.tvLike));
        click(like);
        waitFor(() -> text(like, R.id.tvLike).equals("4"));
        assertEquals("4", text(row(list(main), 2), R.id.tvLike));
    }

    @Test
    public void unfollowAndFollowChangeTheButtonOnEveryRowOfThatAuthor() throws Exception {
        MainActivity main = feed();
        int[] rowsOfAuthor = {2, 9, 13}; // 砍价小能手, whom the demo user follows
        for (int i : rowsOfAuthor) assertEquals("已关注", text(row(list(main), i), R.id.tvAttent));
        click(row(list(main), 9).findViewById(R.id.mAttentHolder));
        waitFor(() -> text(row(list(main), 9), R.id.tvAttent).equals("关注"));
        for (int i : rowsOfAuthor) assertEquals("关注", text(row(list(main), i), R.id.tvAttent));
        Thread.sleep(700); // the button ignores taps within 600 ms of the last (by the wall clock)
        click(row(list(main), 2).findViewById(R.id.mAttentHolder));
        waitFor(() -> text(row(list(main), 2), R.id.tvAttent).equals("已关注"));
        for (int i : rowsOfAuthor) assertEquals("已关注", text(row(list(main), i), R.id.tvAttent));
    }

    @Test
    public void shareSheetCopiesTheLinkAndAShareSentByWechatCountsOnce() throws Exception {
        MainActivity main = feed();
        View share = row(list(main), 2).findViewById(R.id.mDynamicShareHolder);
        assertEquals("3", text(share, R.id.tvShare));
        click(share);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.llayCopy));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Constant.SHARE_DYNAMIC + "?user_id=10002&content_id=2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", toast());

        View textOnly = row(list(main), 1).findViewById(R.id.mDynamicShareHolder); // the demo user's post without images
        assertEquals(0, list(main).getAdapter().getItemViewType(1));
        click(textOnly);
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet);
        Dialog textSheet = ShadowDialog.getLatestDialog();
        click(textSheet.findViewById(R.id.llayCopy));
        assertEquals(Constant.SHARE_DYNAMIC + "?user_id=10001&content_id=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        PackageInfo wechat = new PackageInfo(); // WeChat is on the device, signed as the SDK checks
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        shadowOf(main.getPackageManager()).installPackage(wechat);
        click(share);
        waitFor(() -> ShadowDialog.getLatestDialog() != textSheet);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wechatshare_session));
        start(WXEntryActivity.class, wechatAnswersSent());
        waitFor(() -> text(share, R.id.tvShare).equals("4"));
    }

    /** WeChat's public signing certificate, which the SDK checks before it sends to WeChat. */
    static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355040613023836"
            + "31123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a30380603"
            + "55040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e74204365"
            + "6e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d343130313131313433"
            + "3933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713"
            + "085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e292043"
            + "6f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f752052657365617263"
            + "6820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a"
            + "864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d6"
            + "0cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8ba"
            + "d12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce5458"
            + "42d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9"
            + "d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b8914"
            + "99";

    /** WeChat's answer to a sent message, as the SDK's handleIntent reads it (WeChat's part). */
    static Intent wechatAnswersSent() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        int sdkVersion = 0x26060000;
        return new Intent().putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, sdkVersion, "com.tencent.mm"));
    }
}
