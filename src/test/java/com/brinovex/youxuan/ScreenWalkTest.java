package com.brinovex.youxuan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brinovex.youxuan.activity.AddsManagerActivity;
import com.brinovex.youxuan.activity.BargainRecordActivity;
import com.brinovex.youxuan.activity.ContactListActivity;
import com.brinovex.youxuan.activity.EditUserInfoActivity;
import com.brinovex.youxuan.activity.GoodsDetailsActivity;
import com.brinovex.youxuan.activity.LoginActivity;
import com.brinovex.youxuan.activity.MyDivideIntoActivity;
import com.brinovex.youxuan.activity.MyInviteActivity;
import com.brinovex.youxuan.activity.MyOrderActivity;
import com.brinovex.youxuan.activity.RankingListActivity;
import com.brinovex.youxuan.activity.RegisterActivity;
import com.brinovex.youxuan.activity.SettingActivity;
import com.brinovex.youxuan.activity.UpdatePssdActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch alone: sign-in and the two screens it opens, the
 * four tabs, the publish sheet and the screens the tabs' entries open. On each screen, every control the code listens
 * to has a size, lies on the screen (or in a list or scroll view that brings it there) and gets a touch at its centre.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTestBase {

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartCanBeUsedByTouch() {
        StartTest.launch();
        LoginActivity login = usable(next(LoginActivity.class));
        tap(login.findViewById(R.id.tvToRegister));
        usable(next(RegisterActivity.class));
        tap(login.findViewById(R.id.tvUpdatePssd));
        usable(next(UpdatePssdActivity.class));
        ((EditText) login.findViewById(R.id.etPhone)).setText(DEMO_PHONE);
        ((EditText) login.findViewById(R.id.etPssd)).setText(DEMO_PASSWORD);
        tap(login.findViewById(R.id.btnLogin));

        MainActivity main = next(MainActivity.class);
        waitFor(() -> text(main.getWindow().getDecorView(), "蓝牙降噪耳机") != null);
        tap(text(usable(main).getWindow().getDecorView(), "蓝牙降噪耳机"));
        usable(next(GoodsDetailsActivity.class));

        tap(main.findViewById(R.id.mainaty_video_button));
        waitFor(() -> visibleTexts(main).contains("砍价小能手"));
        tap(usable(main).findViewById(R.id.ivMain));
        usable(next(RankingListActivity.class));
        tap(main.findViewById(R.id.tvContact));
        usable(next(ContactListActivity.class));
        tap(main.findViewById(R.id.mBtnRelease));
        usable(ShadowDialog.getLatestDialog());

        tap(main.findViewById(R.id.mainaty_store_button));
        waitFor(() -> visibleTexts(main).contains("有机燕麦片 1kg"));
        tap(usable(main).findViewById(R.id.tvBargainRecord));
        usable(next(BargainRecordActivity.class));

        tap(main.findViewById(R.id.mainaty_my_button));
        waitFor(() -> visibleTexts(main).contains("YX8001"));
        usable(main);
        int[] entries = {R.id.tvEdit, R.id.relyOrder, R.id.relyAddress, R.id.relyFenceng, R.id.relyYaoqing, R.id.relySetting};
        Class<?>[] screens = {EditUserInfoActivity.class, MyOrderActivity.class, AddsManagerActivity.class,
                MyDivideIntoActivity.class, MyInviteActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            usable(next(screens[i].asSubclass(Activity.class)));
        }
    }

    /** Touches the centre of a control (or of the row a text lies in), as a finger would, once it is checked to be there. */
    private static void tap(View control) {
        while (!control.isClickable()) control = (View) control.getParent();
        View root = control.getRootView();
        float[] centre = reachable(root, control);
        assertTrue(name(control) + " is scrolled out of sight", centre != null);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, centre[0], centre[1], 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T usable(T activity) {
        usable(activity.getWindow().getDecorView());
        return activity;
    }

    private static void usable(Dialog dialog) {
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        usable(dialog.getWindow().getDecorView());
    }

    /** Checks every shown control under the window's root, once the screen's requests have answered. */
    private static void usable(View root) {
        settle();
        controls(root, root);
    }

    private static void controls(View root, View view) {
        if (!view.isShown() || emptied(view)) return;
        if (view.hasOnClickListeners() || view instanceof EditText) reachable(root, view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(root, ((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * The point in the root where a touch reaches the control: it has a size, lies within the screen unless a
     * scrolling parent brings it there, and no other control lies over the centre of the part that shows.
     */
    private static float[] reachable(View root, View control) {
        String name = name(control) + " on " + control.getContext().getClass().getSimpleName();
        assertTrue(name + " has no size", control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        boolean onScreen = at[0] >= 0 && at[1] >= 0 && at[0] + control.getWidth() <= root.getWidth()
                && at[1] + control.getHeight() <= root.getHeight();
        assertTrue(name + " is off the screen", onScreen || scrolls(control));
        Rect shown = new Rect();
        if (!control.getGlobalVisibleRect(shown)) return null; // scrolled away: the list brings it in when needed
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        View touched = touched(root, x, y);
        assertTrue(name + " is covered by " + (touched == null ? "nothing that takes a touch" : name(touched)),
                touched != null && inside(touched, control));
        return new float[]{x, y};
    }

    /** A group whose every child the code has hidden (a follow button on one's own post) shows nothing to touch. */
    private static boolean emptied(View view) {
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() != View.GONE) return false;
        }
        return true;
    }

    private static boolean scrolls(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1)
                    || ((View) p).canScrollHorizontally(1) || ((View) p).canScrollHorizontally(-1)) return true;
        }
        return false;
    }

    /** The control a touch at this point goes to: the top-most shown child first, as ViewGroup dispatches it. */
    private static View touched(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(Comparator.comparing(View::getZ)); // stable: equal heights keep drawing order
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = touched(child, cx, cy);
                    if (found != null) return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof EditText ? view : null;
    }

    private static boolean inside(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) if (v == ancestor) return true;
        return false;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }
}
