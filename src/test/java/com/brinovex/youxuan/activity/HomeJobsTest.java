/*
 * Checks the home tab and the screens it leads to against seeded server data: goods paging with
 * refresh and load-more, the banner, the announcements strip and list, and goods details. home
 * logs in the demo user, starts the main screen and returns once the goods list holds more than
 * one item. The counts below show that the list is one leading item followed by the goods. Other
 * screens are reached by clicking a row and taking the next activity, and web content is read
 * through the WebView shadow's last loaded URL or data.
 */
package com.brinovex.youxuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home tab: goods paging, banners, announcements, and the goods details they lead to. */
public class HomeJobsTest extends AppTestBase {

    static MainActivity home() throws Exception {
        loginAs(DEMO_PHONE);
        MainActivity main = start(MainActivity.class, null);
        RecyclerView goods = ((BaseRecycleviewLayout<?>) main.findViewById(R.id.mRvGoods)).mRecycleview;
        // More than one item is needed because the adapter holds one extra item ahead of the
        // goods, as the 1 + 15 counts show.
        waitFor(() -> goods.getAdapter().getItemCount() > 1);
        return main;
    }

    @Test
    public void homeGoodsPagesRefreshAndOpenDetails() throws Exception {
        BaseRecycleviewLayout<?> goods = home().findViewById(R.id.mRvGoods);
        RecyclerView rv = goods.mRecycleview;
        assertEquals(1 + 15, rv.getAdapter().getItemCount());
        // The first page of 15 goods is also cached in preferences as a JSON array.
        assertEquals(15, JSON.parseArray(SPUtils.getHomeGoodsList()).size());
        SmartRefreshLayout refresh = goods.findViewById(R.id.mSmartRefreshLayout);
        // Loading more brings the count to 1 + 16, a second page with one item. Adapter index 16
        // is the 16th product, and its details carry product id 16. Refreshing returns the list to
        // the first page of 15.
        pull(refresh, false);
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 16);
        click(row(rv, 16).findViewById(R.id.relyRoot));
        assertEquals(16, next(GoodsDetailsActivity.class).getIntent().getIntExtra("productId", 0));
        pull(refresh, true);
        waitFor(() -> rv.getAdapter().getItemCount() == 1 + 15);
    }

    @Test
    public void bannerOpensItsPage() throws Exception {
        Banner<?, ?> banner = home().findViewById(R.id.mHomeBanner);
        waitFor(() -> banner.getRealCount() == 3);
        ViewPager2 pager = banner.getViewPager2();
        // The banner loops on its own while the page loads: the one shown is the one opened.
        int shown = BannerUtils.getRealPosition(banner.isInfiniteLoop(), pager.getCurrentItem(), 3);
        // ViewPager2's first child is its inner RecyclerView, so the page at the current item is
        // clicked.
        click(row((RecyclerView) pager.getChildAt(0), pager.getCurrentItem()));
        XMWebActivity web = next(XMWebActivity.class);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webaty_webview)).getLastLoadedUrl().endsWith("/h5/banner/" + (shown + 1) + ".html"));
        assertTrue(visibleTexts(web).contains(new String[]{"新人专享：邀请好友砍一刀", "好物低至9.9元", "邀请好友赚分成"}[shown]));
    }

    static String newsHtml(NotifyDetailsActivity details) {
        WebView web = details.findViewById(R.id.mWbNewsDetails);
        // Announcement details are loaded with loadDataWithBaseURL, so the test waits until the
        // shadow has recorded that call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void announcementsOpenDetailsListAndShareSheet() throws Exception {
        MainActivity main = home();
        RecyclerView gg = main.findViewById(R.id.mRvGg);
        // Three announcements are seeded on the home strip.
        waitFor(() -> gg.getAdapter().getItemCount() == 3);
        click(row(gg, 0).findViewById(R.id.llayNotify));
        NotifyDetailsActivity details = next(NotifyDetailsActivity.class);
        assertTrue(newsHtml(details).contains("<p>平台公告：春节期间物流安排。</p>"));
        click(details.findViewById(R.id.ivShare));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.wechatshare_session).isShown());

        click(main.findViewById(R.id.relyGg));
        NotifyListActivity list = next(NotifyListActivity.class);
        RecyclerView rows = ((BaseRecycleviewLayout<?>) list.findViewById(R.id.mRvNotifyList)).mRecycleview;
        // The announcements list, like the goods list, has one leading item before its 5 rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 1 + 5);
        click(row(rows, 2).findViewById(R.id.relyNotify));
        assertTrue(newsHtml(next(NotifyDetailsActivity.class)).contains("<p>砍价新玩法上线，好友助力更给力。</p>"));
    }

    @Test
    public void goodsDetailsShowCarouselPricesAndDescription() throws Exception {
        MainActivity main = home();
        GoodsDetailsActivity.forward(main, 2);
        GoodsDetailsActivity details = next(GoodsDetailsActivity.class);
        TextView button = details.findViewById(R.id.btnTrue);
        waitFor(() -> button.isShown());
        // The start button shows the bargain target price, while the page lists that price, the
        // original 299.00 and the product name. The carousel holds three images, and the
        // description HTML is loaded as data.
        assertEquals("发起砍价 ¥29.90拿走", button.getText().toString());
        assertTrue(visibleTexts(details).contains("29.90\n原价 ¥\n299.00\n蓝牙降噪耳机\n"));
        assertEquals(3, ((Banner<?, ?>) details.findViewById(R.id.matchfg_banner)).getRealCount());
        WebView description = details.findViewById(R.id.mWbGoodsDetails);
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("主动降噪"));
    }
}
