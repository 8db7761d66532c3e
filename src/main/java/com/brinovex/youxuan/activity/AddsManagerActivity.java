/*
 * Shows the user's addresses in a refreshable list and lets the user make one address the default
 * or open one for editing. Every load goes through getAddsList, which posts the user id and hands
 * the parsed AddressData list to the list view. Marking a default changes the local flags first,
 * then submitAddsInfo posts the whole address. On success it broadcasts Event(4), which
 * onEventCome turns into a reload; any failure reloads directly so the list again matches the
 * server. The edit screen is opened with either an empty string or the address serialized to JSON.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.weight.GridSpacingItemDecoration;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.AddsManagerAdapter;
import com.brinovex.youxuan.databinding.ActivityAddsManagerBinding;
import com.brinovex.youxuan.model.AddressData;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddsManagerActivity extends BaseBindingActivity<ActivityAddsManagerBinding> {
    /**
     * Row data that the click handlers read by adapter position; the refresh callback replaces it
     * with the list the view delivers.
     */
    private List<AddressData> mAddsData = new ArrayList<>();
    private AddsManagerAdapter mAddsManagerAdapter;
    public static void forward(Context context) {
        Intent intent = new Intent(context, AddsManagerActivity.class);
        context.startActivity(intent);
    }
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Code 4 is the event this screen sends after a default is saved, so receiving it reloads
        // the list from the server.
        if (event.getCode() == 4) {
            getAddsList();
        }
    }

    @Override
    protected void initViews() {
        binding.mTitleBar.tvAppbarToolsRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddsEditActivity.forward(AddsManagerActivity.this.mContext, "");
            }
        });
        mAddsManagerAdapter = new AddsManagerAdapter(mAddsData);
        mAddsManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvDefaultAdds) {
                    // Tapping the current default only logs, so no request is sent.
                    if (mAddsData.get(position).getIsDefault() == 1) {
                        LogUtils.e("已经是默认地址了");
                    } else {
                        // Clears every flag before setting the chosen one so at most one address
                        // is marked default locally. The flags change before the server answers,
                        // and a failed request reloads the list to put them back.
                        for (AddressData mAddsDatum : mAddsData) {
                            mAddsDatum.setIsDefault(0);
                        }
                        mAddsData.get(position).setIsDefault(1);
                        submitAddsInfo(mAddsData.get(position));
                    }
                } else if (view.getId() == R.id.llayAdds||view.getId() == R.id.tvAddsUpdate) {
                    // The row body and the update button both open the editor with the whole
                    // address as a JSON string, whereas the toolbar button passes an empty string.
                    AddsEditActivity.forward(AddsManagerActivity.this.mContext, JSON.toJSONString(mAddsData.get(position)));
                }
            }
        });
        binding.mRvAddsManager.setLoadMoreEnable(false);
        binding.mRvAddsManager.setLayoutManager(new LinearLayoutManager(this));
        // One column with 10 dp spacing, converted to pixels for the current screen.
        binding.mRvAddsManager.addItemDecoration(new GridSpacingItemDecoration(1, AutoSizeUtils.dp2px(this, 10), true));
        binding.mRvAddsManager.setAdapter(mAddsManagerAdapter);
        binding.mRvAddsManager.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                // The page number is ignored because the whole list comes back in one request,
                // which matches load-more being disabled above.
                getAddsList();
            }

            @Override
            public void onRefreshSuccess(List list) {
                // Points mAddsData at the delivered list, so positions in the click handlers refer
                // to that list.
                mAddsData = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                // Only closes the load-more state; with load-more disabled there are no further
                // pages to append.
                binding.mRvAddsManager.setLoadMoreFinish();
            }
        });
        binding.mRvAddsManager.setOnRefresh();
    }

    /**
     * Sends the full address record, not just the default flag, so the server receives every field
     * as currently held in the list.
     */
    private void submitAddsInfo(AddressData addressData) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addressId", addressData != null ? addressData.getAddressId() : "");
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("recipient", addressData.getRecipient());
            jsonObject.put("phoneNumber", addressData.getPhoneNumber());
            jsonObject.put("province", addressData.getProvince());
            jsonObject.put("city", addressData.getCity());
            jsonObject.put("county", "");
            jsonObject.put("detailedAddress", addressData.getDetailedAddress());
            jsonObject.put("isDefault", addressData.getIsDefault());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.EDIT_ADDS, jsonObject.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int resultCode, String message, JSONObject json) {
                if (resultCode == 200) {
                    ToastUtil.showToast("修改成功");
                    // The reload happens when this event comes back through onEventCome, not by a
                    // direct call here.
                    EventBusUtil.sendEvent(new Event(4));
                } else {
                    try {
                        ToastUtil.showToast(message);
                    } catch (Exception e) {
                    }
                    // Reloading discards the default flags set in the click handler before the
                    // request.
                    getAddsList();
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
                getAddsList();
            }
        });
    }

    private void getAddsList() {
        // Only the user id is sent; any non-200 code, parse error or network failure ends the
        // refresh and shows the error state.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.GET_ADDS, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject json) {
                if (code == 200) {
                    try {
                        // A missing or non-array "data" ends the refresh with the error state.
                        List<AddressData> addsData = JSON.parseArray(json.getJSONArray("data").toString(), AddressData.class);
                        binding.mRvAddsManager.setNewData(addsData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.mRvAddsManager.setRefreshFinish();
                        binding.mRvAddsManager.setLoadingError();
                    }
                } else {
                    try {
                        ToastUtil.showToast(message);
                    } catch (Exception e) {
                    }
                    binding.mRvAddsManager.setRefreshFinish();
                    binding.mRvAddsManager.setLoadingError();
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
                binding.mRvAddsManager.setRefreshFinish();
                binding.mRvAddsManager.setLoadingError();
            }
        });
    }
}
