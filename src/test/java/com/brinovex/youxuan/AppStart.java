package com.brinovex.youxuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.brinovex.youxuan.activity.LoginActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * The app's start for a person to watch (not one of the tests: surefire runs it only when named):
 *     mvn -B test -Dtest=AppStart -Dyouxuan.port=8080
 * starts the stand-in server on that port, launches the manifest's launcher activity in Robolectric, logs in with the
 * demo account and opens each tab, printing what each screen it reaches shows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("stand-in server on " + SERVER);
        StartTest.launch();
        show("启动页 SplashActivity", null);
        LoginActivity login = next(LoginActivity.class);
        show("登录 LoginActivity", login);
        ((EditText) login.findViewById(R.id.etPhone)).setText(DEMO_PHONE);
        ((EditText) login.findViewById(R.id.etPssd)).setText(DEMO_PASSWORD);
        click(login.findViewById(R.id.btnLogin));
        MainActivity main = next(MainActivity.class);
        int[] tabs = {R.id.mainaty_home_button, R.id.mainaty_video_button, R.id.mainaty_store_button, R.id.mainaty_my_button};
        for (int tab : tabs) {
            click(main.findViewById(tab));
            show("主页面 MainActivity", main);
        }
    }

    private static void show(String screen, Activity activity) {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        System.out.println("==== " + screen + (activity == null ? "" : "\n" + visibleTexts(activity)));
    }
}
