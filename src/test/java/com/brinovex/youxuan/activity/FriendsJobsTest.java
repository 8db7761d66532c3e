/*
 * Covers contacts, friend requests, other users' home pages and the rankings screen, each entered
 * from the feed tab that FeedJobsTest.feed opens. The helpers find views without fixed positions:
 * row picks an attached list child by its visible text, titles walks a view tree depth-first and
 * collects the indicator's tab title views in order, and touch sends one synthetic touch and then
 * runs the main looper. The contacts test first makes three users friends through the server. The
 * request test accepts one pending request and rejects another, so its later expectation includes
 * one name and leaves out the other.
 */
package com.brinovex.youxuan.activity;

import static com.brinovex.youxuan.fragment.tabbar.FeedJobsTest.feed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Friends, user pages and rankings: contacts, friend requests, a user's home page with add friend, rankings. */
public class FriendsJobsTest extends AppTestBase {

    static ContactListActivity contacts() throws Exception {
        click(feed().findViewById(R.id.tvContact));
        ContactListActivity contacts = next(ContactListActivity.class);
        waitFor(() -> visibleTexts(contacts).contains("星河旅人"));
        return contacts;
    }

    static RecyclerView list(View baseRecycleviewLayout) {
        // Unwraps the project's list layout to reach its inner RecyclerView.
        return ((BaseRecycleviewLayout<?>) baseRecycleviewLayout).mRecycleview;
    }

    /** The row of the list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so the wanted row has to be laid out on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " is not in the list");
    }

    /** The tab titles of a MagicIndicator, in order. */
    static List<View> titles(View view, List<View> found) {
        // Recursion stops at a title view, so nothing nested inside a title is collected.
        if (view instanceof CommonPagerTitleView) found.add(view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) titles(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    static void touch(View view, int action, float y) {
        // Builds an event at the view's horizontal centre and the given y, with down and event
        // time both 0 and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, y, 0));
        // Idling the main looper runs whatever the touch posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contactsListFriendsByPinyinWithSideBarBadgeAndProfile() throws Exception {
        // Makes users 10005, 10006 and 10008 friends of the demo user through the server before
        // the list opens.
        for (String friend : new String[]{"10005", "10006", "10008"}) server("befriend", "10001", friend);
        ContactListActivity contacts = contacts();
        // Pinyin order under letter headers (by code point 星 and 小 would come first); two requests wait.
        waitFor(() -> visibleTexts(contacts).contains("新朋友\n2\nK\n砍价小能手\nN\n柠檬不萌\nW\n晚风叮当\nX\n小鹿乱撞\n星河旅人\n"));

        RecyclerView list = list(contacts.findViewById(R.id.mRecycleviewMail));
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Scrolls away from the top first, so the later jump to K shows up as a return to position
        // 0.
        list.scrollToPosition(4);
        waitFor(() -> rows.findFirstCompletelyVisibleItemPosition() > 0);
        // Touch "K", the 11th of the bar's 27 letters of 13dp, centred in the bar.
        View bar = contacts.findViewById(R.id.quickSideBarView);
        float item = 13 * bar.getResources().getDisplayMetrics().density;
        // The letter column is centred in the bar, so its top sits at (height − 27·item)/2, and
        // adding 10.5 items reaches the middle of the 11th letter. With density 1 and a height of
        // 400: item = 13, and y = (400 − 351)/2 + 136.5 = 161.
        float y = (bar.getHeight() - 27 * item) / 2 + 10.5f * item;
        touch(bar, MotionEvent.ACTION_DOWN, y);
        ViewGroup tips = contacts.findViewById(R.id.quickSideBarTipsView);
        assertTrue(tips.isShown());
        Canvas canvas = new Canvas();
        // Drawing the tip's child onto a shadowed canvas records the text drawn, which should be
        // the touched letter.
        tips.getChildAt(0).draw(canvas);
        assertEquals("K", shadowOf(canvas).getDrawnTextEvent(0).text);
        // K is the first letter section, so jumping to it brings item 0 fully back into view.
        waitFor(() -> rows.findFirstCompletelyVisibleItemPosition() == 0);
        touch(bar, MotionEvent.ACTION_UP, y);
        // Lifting the finger hides the tips again.
        assertFalse(tips.isShown());

        click(row(list, "星河旅人"));
        UserInfoActivity friend = next(UserInfoActivity.class);
        // The friend's page labels the relation as a friend.
        waitFor(() -> visibleTexts(friend).contains("好友\n星河旅人\n"));
    }

    @Test
    public void acceptOneRequestAndRejectAnotherThenContactsHoldTheNewFriend() throws Exception {
        ContactListActivity contacts = contacts();
        // The header row of the contacts list opens the friend requests.
        click(contacts.findViewById(R.id.relyHeaderRoot));
        FriendsApplyActivity apply = next(FriendsApplyActivity.class);
        RecyclerView list = list(apply.findViewById(R.id.mRvUsers));
        waitFor(() -> visibleTexts(apply).contains("橘子汽水\n请求添加你为好友\n"));

        // The tvTure control accepts and the tvFalse control rejects; each row's text then starts
        // with its added or refused state.
        click(row(list, "春日微风").findViewById(R.id.tvTure));
        waitFor(() -> visibleTexts(row(list, "春日微风")).startsWith("已添加\n"));
        click(row(list, "橘子汽水").findViewById(R.id.tvFalse));
        waitFor(() -> visibleTexts(row(list, "橘子汽水")).startsWith("已拒绝\n"));

        // Contacts reload with the accepted user under C, and the rejected one never appears.
        waitFor(() -> visibleTexts(contacts).contains("C\n春日微风\nK\n砍价小能手\nX\n星河旅人\n"));
        assertFalse(visibleTexts(contacts).contains("橘子汽水"));
    }

    @Test
    public void userPageShowsProfileAndTabsAndSendsAFriendRequest() throws Exception {
        MainActivity main = feed();
        UserInfoActivity.forward(main, "10008");
        UserInfoActivity page = next(UserInfoActivity.class);
        // A user who is not yet a friend shows the add button, the profile counts and one item in
        // each of the works and likes tabs.
        waitFor(() -> visibleTexts(page).contains("+加好友\n柠檬不萌\n初苋号：880010008\n0\n获赞\n0\n关注\n0\n粉丝\n作品（1）\n喜欢（1）\n"));
        // Works and likes: one MyFindFragment each, both loaded; a title switches the pager.
        List<Fragment> tabs = page.getSupportFragmentManager().getFragments();
        // Fragment 1 is likes and fragment 0 is works, and each holds only its own posts.
        waitFor(() -> visibleTexts(tabs.get(1).getView()).contains("开箱降噪耳机，音质和降噪都超出预期。"));
        assertTrue(visibleTexts(tabs.get(0).getView()).contains("柠檬不萌\n五张图看看我的新书桌。"));
        assertFalse(visibleTexts(tabs.get(0).getView()).contains("开箱降噪耳机"));
        // The feed tab's cached first page stays the feed's, not this user's works or likes.
        assertTrue(SPUtils.getFindList().contains("今天又砍价成功一单"));
        click(titles(page.findViewById(R.id.mIndicator), new ArrayList<>()).get(1));
        // Clicking the second title moves the pager to page 1.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.mViewPager)).getCurrentItem());

        click(page.findViewById(R.id.tvAdd));
        // The add button opens a remark dialog; confirming it sends the request, changes the
        // button to its waiting text and shows a toast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etRemark)).setText("一起砍价吧");
        click(dialog.findViewById(R.id.btnTrue));
        TextView add = page.findViewById(R.id.tvAdd);
        waitFor(() -> add.getText().toString().equals("已添加好友等待对方通过"));
        assertEquals("添加请求已发送~", toast());

        // Logs in as the target user so the request, with its remark, is seen from the receiving
        // side.
        loginAs("13100131000");
        FriendsApplyActivity.forward(page);
        FriendsApplyActivity requests = next(FriendsApplyActivity.class);
        waitFor(() -> visibleTexts(requests).contains("优选小达人\n一起砍价吧\n"));
    }

    @Test
    public void emptyUserIdClosesTheUserPageWithItsToast() {
        UserInfoActivity page = start(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("targetUserId", ""));
        assertTrue(page.isFinishing());
        assertEquals("加载失败，用户信息异常", toast());
    }

    @Test
    public void rankingsShowTopThreeRowsAndMyRankForEachListAndPeriod() throws Exception {
        click(feed().findViewById(R.id.ivMain));
        RankingListActivity ranking = next(RankingListActivity.class);
        String[] label = {"邀请", "帮砍", "奖励"};
        // My rank and score in each list (total, month, week).
        String[][] mine = {{"1\n3人", "1\n1人", "1\n1人"}, {"3\n384.37", "4\n305.39", "4\n261.57"}, {"1\n8.56", "1\n6.57", "2\n4.98"}};
        // The top indicator picks one of the three lists, and fragment index g of the activity is
        // the matching list group.
        List<View> groups = titles(ranking.findViewById(R.id.mIndicatorGroup), new ArrayList<>());
        for (int g = 0; g < 3; g++) {
            click(groups.get(g));
            Fragment lists = ranking.getSupportFragmentManager().getFragments().get(g);
            List<View> periods = titles(lists.getView().findViewById(R.id.mIndicatorSub), new ArrayList<>());
            for (int s = 0; s < 3; s++) {
                click(periods.get(s));
                // Each list group holds one child fragment per period, at index s.
                View page = lists.getChildFragmentManager().getFragments().get(s).getView();
                String expected = mine[g][s] + "\n优选小达人\n";
                // Once a period has loaded, its page ends with my rank and score followed by my
                // nickname.
                waitFor(() -> visibleTexts(page).endsWith(expected));
                String texts = visibleTexts(page);
                // The podium names three users with the list's label; the bargain lists go on from rank 4.
                assertEquals(texts, 4, texts.split(label[g] + "\n").length);
                assertEquals(texts, g == 1, texts.contains("\n4\n"));
            }
        }
    }
}
