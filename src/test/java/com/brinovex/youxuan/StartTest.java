package com.brinovex.youxuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.activity.FindDetailsActivity;
import com.brinovex.youxuan.activity.LoginActivity;
import com.brinovex.youxuan.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: splash, login, and the main screen's four tabs with the stand-in's data. */
public class StartTest extends AppTestBase {

    static void launch() {
        // The intent comes from the package manager's launcher lookup, so the splash gets the same
        // intent a home-screen launch would hand it.
        launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.brinovex.youxuan"));
    }

    static void launch(Intent intent) {
        start(SplashActivity.class, intent);
        // One 1500 ms step lets the timers the splash posts in that window fire before the caller
        // looks for the next started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void withoutStoredUserTheLauncherOpensLogin() {
        // No loginAs here, so no session is stored and the splash must open login.
        launch();
        next(LoginActivity.class);
    }

    @Test
    public void storedUserOpensMainShowingHomeGoodsAndALaterStartShowsThemFromTheCache() throws Exception {
        loginAs(DEMO_PHONE);
        launch();
        MainActivity main = next(MainActivity.class);
        waitFor(() -> visibleTexts(main).contains("蓝牙降噪耳机"));
        // The second start has the stored session and the home goods that the first run cached.
        launch();
        settle(); // the splash has its answer: keep the cache
        // This is checked only after settle(), so any answer that could replace the cached list
        // has already landed.
        assertFalse(SPUtils.getHomeGoodsList().isEmpty());
        assertTrue(visibleTexts(next(MainActivity.class)).contains("蓝牙降噪耳机"));
    }

    @Test
    public void sharedPostLinkOpensThatPostAfterTheStart() throws Exception {
        loginAs(DEMO_PHONE);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("chuxian://share?content_id=3&user_id=10003"));
        // The manifest must route this scheme to SplashActivity, so launch(link) follows the path
        // a tapped share link takes.
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        launch(link);
        next(MainActivity.class);
        // The splash starts MainActivity first and the post's screen second; next() takes them in
        // that order.
        FindDetailsActivity post = next(FindDetailsActivity.class);
        waitFor(() -> visibleTexts(post).contains("周末去海边，风景太美了。"));
    }

    @Test
    public void demoAccountLogsIn() {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etPhone)).setText(DEMO_PHONE);
        ((EditText) login.findViewById(R.id.etPssd)).setText(DEMO_PASSWORD);
        click(login.findViewById(R.id.btnLogin));
        next(MainActivity.class);
    }

    @Test
    public void shortPasswordStaysOnLogin() {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.etPhone)).setText(DEMO_PHONE);
        ((EditText) login.findViewById(R.id.etPssd)).setText("12345");
        click(login.findViewById(R.id.btnLogin));
        assertEquals("请填写不少于6位登录密码", toast());
        // Null means the rejected form asked for no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void eachTabShowsItsFragmentWithData() throws Exception {
        loginAs(DEMO_PHONE);
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> visibleTexts(main).contains("蓝牙降噪耳机"));
        click(main.findViewById(R.id.mainaty_video_button));
        waitFor(() -> visibleTexts(main).contains("砍价小能手"));
        // The home tab's goods must be gone, so the tab switch replaces what is shown rather than
        // stacking on it.
        assertTrue(!visibleTexts(main).contains("蓝牙降噪耳机"));
        click(main.findViewById(R.id.mainaty_store_button));
        waitFor(() -> visibleTexts(main).contains("有机燕麦片 1kg"));
        click(main.findViewById(R.id.mainaty_my_button));
        waitFor(() -> visibleTexts(main).contains("优选小达人") && visibleTexts(main).contains("YX8001"));
    }
}
