/*
 * Drives the Mine tab and the profile-editing screens under Robolectric. Each test logs in as the
 * demo user, brings MainActivity to the Mine tab and then acts through clicks, dialogs and picker
 * callbacks. Results are checked on screen (visible text, toasts, clipboard, started intents) and
 * in stored data through demoUser(), which reads user 10001 from snapshot(). The helpers
 * mainOnMineTab, openEdit and avatarSheet are chained in that order, each acting on the screen the
 * previous one returns, and waitFor is used wherever an answer arrives asynchronously.
 */
package com.brinovex.youxuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.weight.DateTimePickerViews;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/** Mine tab, edit profile (avatar, birthday, sex), nickname with AI suggestions, avatar library. */
public class MineProfileJobsTest extends AppTestBase {

    /**
     * The application whose shadow records started activities and granted permissions, and whose
     * clipboard the copy check reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mineTabShowsCachedThenServerProfileCopiesCodeRefreshesAndOpensEntries() throws Exception {
        loginAs(DEMO_PHONE);
        // The cached profile is written before the activity exists, so the first render can only
        // come from it; its code YX0000 differs from the server's YX8001, which tells the two
        // sources apart later.
        SPUtils.setUserInfo("{\"nickname\":\"缓存昵称\",\"myInviteCode\":\"YX0000\"}");
        // Only created and started: the stand-in's answer waits in the paused main looper.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start();
        View mine = mine(c.get());
        // Checked before resume, while the server's answer is still queued, so this can only be
        // the cached nickname.
        assertEquals("缓存昵称", text(mine, R.id.tvNickname));
        c.resume().visible();
        click(c.get().findViewById(R.id.mainaty_my_button));
        // visibleTexts joins the screen's texts with newlines, so this matches the server
        // nickname, the label and the code YX8001 in that order, which replaces the cached values.
        waitFor(() -> visibleTexts(c.get()).contains("优选小达人\n邀请码：\nYX8001"));

        // Tapping the code copies it; the clipboard must hold the server code, not the cached
        // YX0000.
        click(mine.findViewById(R.id.tvCodeNumber));
        assertEquals("已复制到剪切板", toast());
        assertEquals("YX8001", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        ((TextView) mine.findViewById(R.id.tvNickname)).setText("");
        // The Mine fragment's root is itself the SmartRefreshLayout; with the nickname cleared
        // just before, the wait below can only pass once the refresh has fetched and redrawn it.
        pull((SmartRefreshLayout) mine, true);
        waitFor(() -> text(mine, R.id.tvNickname).equals("优选小达人"));

        // Pairs each entry view id with the activity its tap must start; some screens are
        // reachable from two entries.
        Object[][] entries = {{R.id.tvEdit, EditUserInfoActivity.class}, {R.id.llayOrder, MyOrderActivity.class},
                {R.id.relyOrder, MyOrderActivity.class}, {R.id.relyAddress, AddsManagerActivity.class},
                {R.id.llayFc, MyDivideIntoActivity.class}, {R.id.relyFenceng, MyDivideIntoActivity.class},
                {R.id.llayInvitation, MyInviteActivity.class}, {R.id.relyYaoqing, MyInviteActivity.class},
                {R.id.relySetting, SettingActivity.class}};
        for (Object[] e : entries) {
            click(mine.findViewById((Integer) e[0]));
            // getNextStartedActivity takes one intent off the recorded queue per call, so each
            // click is matched to exactly the intent it started; a click that started nothing
            // makes this call return null and the test fail.
            assertEquals(((Class<?>) e[1]).getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // The controller was built by hand, so its lifecycle is ended by hand as well.
        c.pause().stop().destroy();
    }

    @Test
    public void albumAvatarIsCroppedUploadedCheckedSavedAndShownOnMineTab() throws Exception {
        MainActivity main = mainOnMineTab();
        EditUserInfoActivity edit = openEdit(main);
        // The picker ignores a tap within 600 ms of the last one, counted from the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(avatarSheet(edit).findViewById(R.id.spv_album));
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The picked photo is a blank 80×60 RGB PNG written with ImageIO into the app's cache
        // directory.
        File photo = new File(app.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", photo);
        LocalMedia picked = new LocalMedia();
        picked.setPath(Uri.fromFile(photo).toString());
        // The picker activity is only recorded, not run, so its result is delivered by calling the
        // selector's result listener directly with a one-item mutable list.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(picked)));

        // Choosing a photo opens the crop screen.
        CropImageActivity crop = next(CropImageActivity.class);
        click(crop.findViewById(R.id.cropaty_ok));
        // Robolectric does not pass results between activities by itself, so the crop screen's
        // request intent, result code and result data are handed to the edit screen here.
        shadowOf(edit).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The upload is done once the stored avatar URL holds the header upload path followed by
        // user id 10001 and an underscore.
        waitFor(() -> demoUser().optString("avatarUrl").contains("/files/cxmall-app/pro/header/android/10001_"));
        String url = demoUser().getString("avatarUrl");
        // The Mine tab, still alive behind the edit screen, must then ask its header image to load
        // that same URL.
        waitFor(() -> shows(mine(main).findViewById(R.id.ivUserHeader), url));
    }

    @Test
    public void birthdayUnderEighteenIsRefusedAdultOneAndSexAreSaved() throws Exception {
        EditUserInfoActivity edit = openEdit(mainOnMineTab());
        click(edit.findViewById(R.id.relyBirthday));
        Dialog dialog = ShadowDialog.getLatestDialog();
        DateTimePickerViews picker = dialog.findViewById(R.id.datePickerView);
        // A date exactly 17 years before today, so the age check must refuse it.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -17);
        picker.setSelectedDate(date);
        click(dialog.findViewById(R.id.tvTure));
        assertEquals("未成年禁止使用～", toast());
        // A refused date leaves the picker dialog open for another choice.
        assertTrue(dialog.isShowing());
        // Calendar months count from zero, so MAY is 4 and the stored value reads 2000-05-20.
        date.set(2000, Calendar.MAY, 20);
        picker.setSelectedDate(date);
        click(dialog.findViewById(R.id.tvTure));
        waitFor(() -> demoUser().optString("birthDate").equals("2000-05-20"));
        assertEquals("2000-05-20", text(edit.getWindow().getDecorView(), R.id.tvBirthday));

        click(edit.findViewById(R.id.relySex));
        View decor = edit.getWindow().getDecorView();
        ((NumberPicker) find(decor, v -> v instanceof NumberPicker)).setValue(0);
        // The sex picker's confirm button has no id used here, so it is found by its caption 确定;
        // picker value 0 is stored as sex 0 and shown as 男.
        click(find(decor, v -> v instanceof TextView && ((TextView) v).getText().toString().equals("确定")));
        waitFor(() -> demoUser().optInt("sex") == 0);
        assertEquals("男", text(decor, R.id.tvSex));
    }

    @Test
    public void aiNicknameFillsTheFieldRefreshesAndOneCharacterIsRefused() throws Exception {
        EditUserInfoActivity edit = openEdit(mainOnMineTab());
        click(edit.findViewById(R.id.relyNickname));
        UpdateNicknameActivity screen = next(UpdateNicknameActivity.class);
        RecyclerView grid = screen.findViewById(R.id.mRvNickname);
        // The suggestion grid is ready once six suggestions are laid out.
        waitFor(() -> grid.getChildCount() == 6);
        List<String> first = names(grid);
        // Tapping the third suggestion copies its text into the nickname field.
        click(grid.getChildAt(2));
        EditText field = screen.findViewById(R.id.etNickname);
        assertEquals(first.get(2), field.getText().toString());

        click(screen.findViewById(R.id.tvRefresh));
        // A refresh counts as new once six items are back and the first old suggestion is gone.
        waitFor(() -> grid.getChildCount() == 6 && !names(grid).contains(first.get(0)));

        field.setText("一二三四五六七八");
        // The field caps input at six characters, so eight characters are cut to the first six.
        assertEquals("一二三四五六", field.getText().toString());
        field.setText("优");
        click(screen.findViewById(R.id.tvAppbarToolsRight));
        // One character is below the two-character minimum, so saving is refused with a toast.
        assertEquals("请填写2~6个字符昵称", toast());
        field.setText(first.get(2));
        click(screen.findViewById(R.id.tvAppbarToolsRight));
        // A valid name saves and closes the screen; the stored and edit-screen nicknames must then
        // match it.
        waitFor(screen::isFinishing);
        assertEquals(first.get(2), demoUser().getString("nickname"));
        assertEquals(first.get(2), text(edit.getWindow().getDecorView(), R.id.tvNickname));
    }

    @Test
    public void avatarLibraryNeedsAChoiceThenSavesItForTheProfile() throws Exception {
        EditUserInfoActivity edit = openEdit(mainOnMineTab());
        click(avatarSheet(edit).findViewById(R.id.spv_ai));
        AiHeaderActivity screen = next(AiHeaderActivity.class);
        // The library is loaded once the three group titles are shown in order.
        waitFor(() -> visibleTexts(screen).contains("精选头像\n男生头像\n女生头像\n"));
        click(screen.findViewById(R.id.tvAppbarToolsRight));
        // Confirming before any avatar is picked is refused.
        assertEquals("请选择头像", toast());

        // The group list is the mRecycleview field inside the BaseRecycleviewLayout.
        RecyclerView groups = ((BaseRecycleviewLayout<?>) screen.findViewById(R.id.mBaseAiHeader)).mRecycleview;
        // Adapter position 2 is the boys' group; findViewHolderForAdapterPosition returns null
        // unless that row is laid out.
        assertEquals("男生头像", text(groups.findViewHolderForAdapterPosition(2).itemView, R.id.tvGroupTitle));
        RecyclerView boys = groups.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mRvSub);
        // Child index 1 of the boys' grid is the second image, stored with a URL ending in
        // boy_2.png.
        click(boys.getChildAt(1));
        click(screen.findViewById(R.id.tvAppbarToolsRight));
        waitFor(screen::isFinishing);
        String url = demoUser().getString("avatarUrl");
        assertTrue(url, url.endsWith("/files/demo/ai/boy_2.png"));
        assertTrue(shows(edit.findViewById(R.id.ivUserHeader), url));
    }

    /**
     * Logs in, opens the Mine tab and waits until the server invite code YX8001 shows, so the
     * profile has loaded.
     */
    private MainActivity mainOnMineTab() throws Exception {
        loginAs(DEMO_PHONE);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.mainaty_my_button));
        waitFor(() -> visibleTexts(main).contains("YX8001"));
        return main;
    }

    private EditUserInfoActivity openEdit(MainActivity main) {
        click(mine(main).findViewById(R.id.tvEdit));
        return next(EditUserInfoActivity.class);
    }

    /** The avatar-source sheet, opened with the camera and media permissions granted. */
    private Dialog avatarSheet(EditUserInfoActivity edit) {
        // Permissions are granted on the application shadow before the header tap, so any check
        // the tap makes already sees them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        click(edit.findViewById(R.id.relyHeader));
        // The sheet is taken as the latest dialog, so no other dialog may open between the tap and
        // this call.
        return ShadowDialog.getLatestDialog();
    }

    private static View mine(MainActivity main) {
        // The Mine screen is the fragment tagged tab3; if it has not been added yet, the lookup
        // returns null and this call throws.
        return main.getSupportFragmentManager().findFragmentByTag("tab3").getView();
    }

    /**
     * Reads user 10001 from the stored data; a missing key's JSONException is rethrown unchecked,
     * so lambdas passed to waitFor can call this.
     */
    private static JSONObject demoUser() {
        try {
            return snapshot().getJSONObject("users").getJSONObject("10001");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a Fresco image view was last asked to show this URL. */
    private static boolean shows(View image, String url) {
        // Relies on the Fresco controller's text form containing the URI it loads; String.valueOf
        // turns a null controller into "null", giving false rather than throwing.
        return String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) image).getController()).contains(url);
    }

    /**
     * Reads tvPagerTitle from each laid-out child, in display order.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) names.add(text(grid.getChildAt(i), R.id.tvPagerTitle));
        return names;
    }

    /**
     * Depth-first search that tests a view before its children and returns the first match, or
     * null when none matches.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) return view;
        // The instanceof test sits in the loop condition, so plain views skip the loop and return
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }
}
