package com.brinovex.youxuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Account and settings: register, passwords, phone, account, settings, about, log-outs, real name, feedback. */
public class AccountJobsTest extends AppTestBase {

    /**
     * Register and change-phone both move to this number. The ten-digit form typed first in the
     * register test is the same number without its last digit.
     */
    private static final String NEW_PHONE = "13012345678";

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for an SMS code on a form's tvGetCode and types the code the stand-in sent. */
    static void code(Activity form, String phone) {
        type(form, R.id.etPhone, phone);
        click(form.findViewById(R.id.tvGetCode));
        // The code request answers on another thread. Waiting for the sent toast makes sure the
        // server has issued a code before smsCode is read.
        waitFor(() -> "验证码已发送，请注意查收～".equals(toast()));
        // A String argument makes server() look up smsCode(String).
        type(form, R.id.etCode, (String) server("smsCode", phone));
    }

    static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPssd, password);
        click(login.findViewById(R.id.btnLogin));
        // Login only counts as successful if the next screen is MainActivity.
        next(MainActivity.class);
    }

    /** Mine tab (which caches the user) → Setting. */
    static SettingActivity openSetting(String phone) throws Exception {
        loginAs(phone);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.mainaty_my_button));
        // The Mine tab caches the user asynchronously. Setting and its sub-screens read that
        // cache, so opening them earlier would show no user.
        waitFor(() -> SPUtils.getUserInfo() != null);
        click(main.findViewById(R.id.relySetting));
        return next(SettingActivity.class);
    }

    @Test
    public void registerThenTheNewAccountLogsIn() {
        click(start(LoginActivity.class, null).findViewById(R.id.tvToRegister));
        RegisterActivity register = next(RegisterActivity.class);
        // Ten digits, so the phone check refuses it before any request is sent.
        type(register, R.id.etPhone, "1301234567");
        click(register.findViewById(R.id.btnSubmit));
        assertEquals("请填写正确手机号", toast());

        code(register, NEW_PHONE);
        type(register, R.id.etPssd, "654321");
        click(register.findViewById(R.id.btnSubmit));
        // The success dialog's confirm button is what leads on to LoginActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnMenuTure));
        logIn(next(LoginActivity.class), NEW_PHONE, "654321");
    }

    @Test
    public void resetPasswordThenTheNewOneLogsIn() {
        click(start(LoginActivity.class, null).findViewById(R.id.tvUpdatePssd));
        UpdatePssdActivity form = next(UpdatePssdActivity.class);
        code(form, DEMO_PHONE);
        type(form, R.id.etPssd, "abcdef");
        // This differs from the first entry in its last character only.
        type(form, R.id.etPssd2, "abcdeg");
        click(form.findViewById(R.id.btnSubmit));
        assertEquals("两次输入密码不一致", toast());

        type(form, R.id.etPssd2, "abcdef");
        click(form.findViewById(R.id.btnSubmit));
        LoginActivity login = next(LoginActivity.class);
        // The toast is read after the screen switch, because toast() returns the latest toast
        // whatever screen showed it.
        assertEquals("修改成功", toast());
        logIn(login, DEMO_PHONE, "abcdef");
    }

    @Test
    public void changePhoneLogsOutAndTheNewPhoneLogsIn() throws Exception {
        click(openSetting(DEMO_PHONE).findViewById(R.id.relyAccount));
        // The same id names a row on Setting and a different row on AccountActivity.
        click(next(AccountActivity.class).findViewById(R.id.relyAccount));
        UpdatePhoneActivity form = next(UpdatePhoneActivity.class);
        code(form, NEW_PHONE);
        click(form.findViewById(R.id.btnSubmit));
        LoginActivity login = next(LoginActivity.class);
        // Log-out leaves an empty token string, not null.
        assertEquals("", SPUtils.getLoginToken());
        logIn(login, NEW_PHONE, DEMO_PASSWORD);
    }

    @Test
    public void accountAboutAndLogOutFromSettings() throws Exception {
        SettingActivity setting = openSetting(DEMO_PHONE);
        click(setting.findViewById(R.id.relyAccount));
        String account = visibleTexts(next(AccountActivity.class));
        // The appended newline makes the phone a whole line of visibleTexts, not just a prefix of
        // a longer text.
        assertTrue(account, account.contains(DEMO_PHONE + "\n") && account.contains("已认证"));

        click(setting.findViewById(R.id.relyAboutMe));
        AboutUsActivity about = next(AboutUsActivity.class);
        assertTrue(visibleTexts(about).contains("v1.0.0"));
        int[] rows = {R.id.relyUser, R.id.relyPrivate, R.id.tvBeian};
        String[] pages = {"/h5/agreement.html", "/h5/privacy.html", "/h5/icp.html"};
        // rows and pages pair by index. Each row opens a fresh WebviewActivity, whose last loaded
        // URL must be SERVER followed by that page's path.
        for (int i = 0; i < rows.length; i++) {
            click(about.findViewById(rows[i]));
            WebView page = next(WebviewActivity.class).findViewById(R.id.mWebview);
            assertEquals(SERVER + pages[i], shadowOf(page).getLastLoadedUrl());
        }

        click(setting.findViewById(R.id.btnLogin));
        // On Setting, btnLogin starts log-out, and the dialog's btnTrue confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnTrue));
        next(LoginActivity.class);
        assertEquals("", SPUtils.getLoginToken());
    }

    @Test
    public void forcedLogOutWhenTheStandInForgetsTheToken() throws Exception {
        loginAs(DEMO_PHONE);
        MainActivity main = start(MainActivity.class, null);
        waitFor(() -> visibleTexts(main).contains("蓝牙降噪耳机"));
        // The reset drops every stored session, so the store tab's request comes back refused.
        server("reset");
        click(main.findViewById(R.id.mainaty_store_button));
        waitFor(() -> "登录失效，请重新登录".equals(toast()));
        next(SplashActivity.class);
        // A forced log-out goes back through the splash, which needs the same 1500 ms step that
        // launch() uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        next(LoginActivity.class);
        assertEquals("", SPUtils.getLoginToken());
    }

    @Test
    public void realNameIsRefusedByTheFaceStandInThenPassesWhenVerified() throws Exception {
        // This uses a different account from the demo one, which the account test shows as already
        // verified.
        SettingActivity setting = openSetting("13900139000");
        click(setting.findViewById(R.id.relyAccount));
        click(next(AccountActivity.class).findViewById(R.id.relyAuth));
        AuthRealActivity auth = next(AuthRealActivity.class);
        // The ID number is filled first and the name left empty, so the name check is the one that
        // fires.
        type(auth, R.id.etCode, "110101199003074514");
        click(auth.findViewById(R.id.btnSubmit));
        assertEquals("请填写您的姓名", toast());

        type(auth, R.id.etName, "王小砍");
        click(auth.findViewById(R.id.btnSubmit));
        waitFor(() -> "刷脸失败！本环境没有人脸核身服务".equals(toast()));
        // A static flag outlives the test, so the finally block restores refusal for later tests
        // in the same JVM.
        WbCloudFaceVerifySdk.verifiedForTests = true;
        try {
            click(auth.findViewById(R.id.btnSubmit));
            waitFor(() -> "实名认证成功!".equals(toast()));
        } finally {
            WbCloudFaceVerifySdk.verifiedForTests = false;
        }
        // Success closes the form, and AccountActivity then shows the verified state.
        assertTrue(auth.isFinishing());
        click(setting.findViewById(R.id.relyAccount));
        assertTrue(visibleTexts(next(AccountActivity.class)).contains("已认证"));
    }

    @Test
    public void feedbackWithAPictureReachesTheStandIn() throws Exception {
        click(openSetting(DEMO_PHONE).findViewById(R.id.relyFeedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        type(feedback, R.id.suggestaty_content, "希望增加夜间模式");
        // Granting these up front keeps the picker from taking the permission-request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        click(((GridView) feedback.findViewById(R.id.suggestaty_gridview)).getChildAt(0));
        // PictureSelector ignores a second open within 600 ms of the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // spv_album is the gallery choice in the picker's sheet.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.spv_album));

        // The device's part: the gallery hands back one picked photo, empty at first, so storage refuses it.
        File photo = new File(feedback.getCacheDir(), "shot.png");
        // A zero-byte file, so the upload is refused and the failure path runs first.
        Files.write(photo.toPath(), new byte[0]);
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(photo).toString());
        // The result is fed straight to the selector's result listener, as the gallery would
        // deliver it.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));

        click(feedback.findViewById(R.id.suggestaty_commit));
        // The contact field is still empty, so submission stops at this check.
        assertEquals("请填写联系方式！", toast());
        type(feedback, R.id.suggestaty_contact, "wx_youxuan");
        click(feedback.findViewById(R.id.suggestaty_commit));
        waitFor(() -> "图片上传失败，请稍后重试~".equals(toast()));
        // After the failed upload the loading dialog is closed and the form stays open for another
        // try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());

        // The same file now has four bytes, and the second submit reuses the picked media.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        click(feedback.findViewById(R.id.suggestaty_commit));
        waitFor(() -> "反馈成功！".equals(toast()));
        assertTrue(feedback.isFinishing());

        JSONObject state = snapshot();
        JSONArray list = state.getJSONArray("feedback");
        // The newest feedback is the last element of the list.
        JSONObject saved = list.getJSONObject(list.length() - 1);
        assertEquals("wx_youxuan", saved.getString("contact"));
        String url = saved.getJSONArray("images").getString(0);
        // Adding 7 skips "/files/" itself. The key must start with the asserted path prefix and
        // exist in the server's files map.
        String key = url.substring(url.indexOf("/files/") + 7);
        assertTrue(url, key.startsWith("cxmall-app/pro/feedback/image/android/10001_") && state.getJSONObject("files").has(key));
    }
}
