/*
 * Hosts the four bottom tabs. initViews adds each tab's fragment under tags tab0 to tab3, or
 * recovers it, and hides it. selectTab then shows one fragment, recolours the tab bar and, for
 * index 2, asks MyBargainFragment to load. openSharedPost then takes the ids a shared link left in
 * SPUtils, pages through that author's post list until the post turns up, and opens it in
 * FindDetailsActivity. EventBus events from the publish upload drive the progress bar.
 */
package com.brinovex.youxuan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.activity.FindDetailsActivity;
import com.brinovex.youxuan.databinding.ActivityMainBinding;
import com.brinovex.youxuan.fragment.tabbar.FindFragment;
import com.brinovex.youxuan.fragment.tabbar.HomeFragment;
import com.brinovex.youxuan.fragment.tabbar.MineFragment;
import com.brinovex.youxuan.fragment.tabbar.MyBargainFragment;
import com.brinovex.youxuan.model.FindBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页面: the home, feed, bargain and mine tabs. All four fragments are added at start and then
 * shown or hidden, so MineFragment's load stores the user profile that other screens read right
 * after login.
 */
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    /**
     * Unselected icons in tab order; TAB_SEL_ICONS holds the selected icon at the same index. Both
     * arrays follow the order of mFragments and of the tab buttons.
     */
    private static final int[] TAB_ICONS = {R.mipmap.main_tab_home_icon, R.mipmap.main_tab_video_icon,
            R.mipmap.main_tab_find_icon, R.mipmap.main_tab_my_icon};
    private static final int[] TAB_SEL_ICONS = {R.mipmap.main_tab_home_sel_icon, R.mipmap.main_tab_video_sel_icon,
            R.mipmap.main_tab_find_sel_icon, R.mipmap.main_tab_my_sel_icon};

    /**
     * Index 0 is HomeFragment, 1 FindFragment, 2 MyBargainFragment and 3 MineFragment; selectTab
     * relies on index 2 when it casts.
     */
    private final Fragment[] mFragments = new Fragment[4];
    private ImageView[] mTabIcons;
    private TextView[] mTabTexts;

    /**
     * Clears the back stack, so Back from the tabs leaves the app instead of returning to login or
     * a finished payment.
     */
    public static void forward(Context context) {
        // CLEAR_TASK only takes effect together with NEW_TASK.
        context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);

        // A recreated activity gets its fragments back from the manager, so they are looked up first.
        Fragment[] tabs = {new HomeFragment(), new FindFragment(), new MyBargainFragment(), new MineFragment()};
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // A fresh instance from tabs is added only when no fragment with the tag exists, so no
            // tab is added twice.
            mFragments[i] = manager.findFragmentByTag("tab" + i);
            if (mFragments[i] == null) {
                mFragments[i] = tabs[i];
                transaction.add(R.id.mainaty_fl, tabs[i], "tab" + i);
            }
            // Every tab starts hidden, including restored ones that may have been visible, and
            // selectTab(0) then shows the first.
            transaction.hide(mFragments[i]);
        }
        // commit is asynchronous, but the manager runs transactions in order, so selectTab's show
        // runs after these adds and hides.
        transaction.commit();

        mTabIcons = new ImageView[]{binding.mainatyHomeButtoniv, binding.mainatyVideoButtoniv, binding.mainatyStoreButtoniv, binding.mainatyMyButtoniv};
        mTabTexts = new TextView[]{binding.mainatyHomeButtontv, binding.mainatyVideoButtontv, binding.mainatyStoreButtontv, binding.mainatyMyButtontv};
        View[] buttons = {binding.mainatyHomeButton, binding.mainatyVideoButton, binding.mainatyStoreButton, binding.mainatyMyButton};
        for (int i = 0; i < buttons.length; i++) {
            // Copied to a final local, because the lambda cannot capture the changing loop
            // variable.
            final int index = i;
            buttons[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);

        // Runs after the tabs are set up, so the details screen opens over the home tab.
        openSharedPost();
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
            mTabIcons[i].setImageResource(i == index ? TAB_SEL_ICONS[i] : TAB_ICONS[i]);
            // The selected tab takes the primary colour and the other tabs the sub text colour, in
            // the same pass that swaps the icons.
            mTabTexts[i].setTextColor(ActivityCompat.getColor(mContext, i == index ? R.color.colorPrimaryDart : com.brinovex.common.R.color.tvSubColor));
        }
        transaction.commit();
        // The bargain tab reloads its data each time it is selected, not only the first time.
        if (index == 2) {
            ((MyBargainFragment) mFragments[2]).serviceInitData();
        }
    }

    /**
     * A post shared by link (SplashActivity stores its ids) opens once: the params are cleared and
     * the post is looked up in its author's list.
     */
    private void openSharedPost() {
        String params = SPUtils.getIntentParams();
        if (params.isEmpty()) {
            return;
        }
        // Cleared before the lookup, so the post opens at most once even if the request fails or
        // this screen is created again.
        SPUtils.setIntentParams("");
        com.alibaba.fastjson.JSONObject ids = JSON.parseObject(params);
        findSharedPost(ids.getString("userId"), ids.getString("contentId"), 1);
    }

    private void findSharedPost(String authorId, String contentId, int pageNum) {
        JSONObject j = new JSONObject();
        try {
            // userId is the viewer and targetUserId is the author whose posts are listed.
            j.put("userId", SPUtils.getUserId());
            j.put("targetUserId", authorId);
            j.put("pageNum", pageNum);
            j.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_USER_FIND_LIST, j.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject json) {
                if (code != 200) {
                    ToastUtil.showToast(msg);
                    return;
                }
                // Each page's posts are read from data.rows of the response.
                List<FindBean> finds = JSON.parseArray(json.optJSONObject("data").optJSONArray("rows").toString(), FindBean.class);
                for (FindBean find : finds) {
                    // Post ids come back as numbers, so they are compared as text with the
                    // contentId from the link.
                    if (contentId.equals(String.valueOf(find.getId()))) {
                        openPost(find);
                        return;
                    }
                }
                // A full page may have more after it.
                if (finds.size() == Constant.PARAMS_PAGE_SIZE) {
                    // Example: with a page size of 10, ten rows and no match ask for page 2. A
                    // page of 7 rows with no match ends the search without opening anything.
                    findSharedPost(authorId, contentId, pageNum + 1);
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    /** The details screen lays the post out by item type, worked out as the feed lists do. */
    private void openPost(FindBean find) {
        // A null image list counts as 0 images.
        int images = find.getImageUrls() == null ? 0 : find.getImageUrls().size();
        // Example traces: contentType 2 gives 22 whatever the images, one image gives 143, 4
        // images give 4, and 12 or none give 0.
        find.setItemType(find.getContentType() == 2 ? 22 : images == 1 ? 143 : images <= 9 && images > 1 ? images : 0);
        if (images > 0) {
            ArrayList<String> urls = new ArrayList<>();
            for (FindBean.ImageUrlsDTO image : find.getImageUrls()) {
                // Only each entry's sample image URL goes into the list handed to the details
                // screen.
                urls.add(image.getSampleImgUrl());
            }
            find.setImageList(urls);
        }
        // The post is passed to the details screen as its JSON text.
        FindDetailsActivity.forward(mContext, JSON.toJSONString(find), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // UploadService: 21 carries the percent of a background publish, 22 its result.
        if (event.getCode() == 21) {
            binding.progressPublish.setVisibility(View.VISIBLE);
            // The cast requires code 21's data to be an Integer percent.
            binding.progressPublish.setProgress((Integer) event.getData());
        } else if (event.getCode() == 22) {
            // The bar is hidden on either outcome, and the result's msg is shown.
            binding.progressPublish.setVisibility(View.GONE);
            ToastUtil.showToast(((UploadService.UploadResult) event.getData()).msg);
        }
    }
}
