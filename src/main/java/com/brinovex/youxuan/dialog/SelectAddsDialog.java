/*
 * Bottom sheet listing the user's saved addresses so one can be picked. setShow records the
 * currently chosen address, opens the sheet and then loads data. The first call wires the adapter
 * and triggers a refresh that posts the user id to Constant.GET_ADDS, while later calls reuse the
 * cached list or fetch again if it is empty. mCurrentAddressData decides which row is marked as
 * checked, and picks are reported through OnSelectAddsInterface. refreshList fetches again and
 * pushes the refreshed copy of the current address back to the listener.
 */
package com.brinovex.youxuan.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.AddsEditActivity;
import com.brinovex.youxuan.adapter.AddsManagerAdapter;
import com.brinovex.youxuan.model.AddressData;
import com.brinovex.youxuan.utils.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectAddsDialog extends BottomSheetDialog {

    /**
     * Cached address rows. The whole list is replaced in onRefreshSuccess, so other code should
     * not hold on to the old list reference.
     */
    private List<AddressData> mAddsData = new ArrayList<>();
    private Context mContext;
    private View rootView;
    private DrawableTextView tvAdd;
    /**
     * The address treated as selected. setShow never clears it, so a null argument keeps the
     * previous one.
     */
    private AddressData mCurrentAddressData;
    private AddsManagerAdapter mAddsManagerAdapter;
    private BaseRecycleviewLayout mRvAdds;
    public SelectAddsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        getWindow().setDimAmount(0.5f);
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        intiView();
    }

    private void intiView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_adds_layout, null);
        setContentView(rootView);
        tvAdd = rootView.findViewById(R.id.tvAdd);
        mRvAdds = rootView.findViewById(R.id.mRvAdds);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
            BottomSheetBehavior<ViewGroup> instance = BottomSheetBehavior.from(parent);
            instance.setState(BottomSheetBehavior.STATE_EXPANDED);
            instance.setSkipCollapsed(true);
        } catch (Exception  e) {
        }

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor with an empty string, where the row's edit button passes the
                // address as JSON.
                AddsEditActivity.forward(mContext, "");
            }
        });
    }
    public void setShow(AddressData mCurrentAddressData) {
        if (mCurrentAddressData != null){
            this.mCurrentAddressData = mCurrentAddressData;
        }
        // show() runs before initData so the list view is already on screen when the first refresh
        // starts.
        show();
        initData();
    }
    /**
     * Looks in mAddsData for the row with the same addressId as the current address and reports
     * it, so the caller gets the updated copy after an edit. Only the first match is sent, and any
     * exception is swallowed.
     */
    private void checkAdds(){
        try{
            if (mCurrentAddressData == null || mAddsData.size() <= 0)
                return;
            for (int i = 0; i < mAddsData.size(); i++) {
                if (mCurrentAddressData.getAddressId() == mAddsData.get(i).getAddressId()){
                    if (mOnSelectAddsInterface != null){
                        mOnSelectAddsInterface.onSelectRes(mAddsData.get(i));
                    }
                    break;
                }
            }
        }catch (Exception e){}
    }
    /**
     * The argument 1 makes the success path also run checkAdds.
     */
    public void refreshList() {
        getAddsList(1);
    }

    private void initData() {
        // The adapter is created only once, so the listeners and decoration below are added only
        // on the first setShow.
        if (mAddsManagerAdapter == null) {
            mAddsManagerAdapter = new AddsManagerAdapter(mAddsData,1);
            mAddsManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tvAddsUpdate) {
                        AddsEditActivity.forward(mContext, JSON.toJSONString(mAddsData.get(position)));
                    }else if (view.getId() == R.id.llayAdds){
                        if (mOnSelectAddsInterface != null){
                            mOnSelectAddsInterface.onSelectRes(mAddsData.get(position));
                        }
                        dismiss();
                    }
                }
            });
            // Paging is off and the whole list comes from one request, which is why loadData
            // ignores its page argument.
            mRvAdds.setLoadMoreEnable(false);
            mRvAdds.setLayoutManager(new LinearLayoutManager(mContext));
            mRvAdds.addItemDecoration(new ItemDecoration(CommonApplication.application.getResources().getColor(com.brinovex.common.R.color.default_line), 0, 0.8f));
            mRvAdds.setAdapter(mAddsManagerAdapter);
            mRvAdds.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
                @Override
                public void loadData(int i) {
                    getAddsList(0);
                }

                @Override
                public void onRefreshSuccess(List list) {
                    // The rows are swapped in here and the checked flag is recomputed for the new
                    // list.
                    mAddsData =list;
                    initAddsCheck();
                }

                @Override
                public void onLoadMoreSuccess(List list) {
                    mRvAdds.setLoadMoreFinish();
                }
            });
            // Starts the first refresh, which runs loadData and so getAddsList(0).
            mRvAdds.setOnRefresh();
        } else {
            // On reopening, an empty cache means the earlier load gave nothing, so it fetches
            // again. Otherwise the check marks are recomputed against the possibly new current
            // address before the adapter gets the list.
            if (mAddsData.size() == 0) {
                getAddsList(0);
            } else {
                initAddsCheck();
                mAddsManagerAdapter.setNewData(mAddsData);
            }
        }
    }

    /**
     * Clears every row's check flag, then marks the last row whose addressId equals either the
     * current address's addressId or its id. Example: with rows of addressId 3, 7 and 9 and a
     * current address with addressId 7, only the second row ends up checked. With no current
     * address or an empty list the flags are left as they were.
     */
    private void initAddsCheck() {
        if (mCurrentAddressData != null && mAddsData.size() > 0){
            int position = -1;
            for (int i = 0; i < mAddsData.size(); i++) {
                mAddsData.get(i).setCheck(false);
                if (mAddsData.get(i).getAddressId() == mCurrentAddressData.getAddressId() || mAddsData.get(i).getAddressId() == mCurrentAddressData.getId()){
                    position  = i;
                }
            }
            if (position != -1){
                mAddsData.get(position).setCheck(true);
            }
        }
    }

    private void getAddsList(int isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If the put fails, the body is sent as an empty object.
            jsonObject.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.GET_ADDS, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String jsonString, JSONObject json) {
                if (code == 200) {
                    try {
                        // A missing data array makes getJSONArray throw JSONException, which lands
                        // in the catch that ends the refresh and shows the list's error state.
                        List<AddressData> list =JSON.parseArray(json.getJSONArray("data").toString(), AddressData.class);
                        mRvAdds.setNewData(list);
                        if (isRefresh == 1){
                            checkAdds();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mRvAdds.setRefreshFinish();
                        mRvAdds.setLoadingError();
                    }
                } else {
                    try {
                        // Non-200 responses show the raw response text as a toast.
                        ToastUtil.showToast(jsonString);
                    } catch (Exception e) {
                    }
                    mRvAdds.setRefreshFinish();
                    mRvAdds.setLoadingError();
                }
            }

            @Override
            public void netFailure(int code, String error) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
                mRvAdds.setRefreshFinish();
                mRvAdds.setLoadingError();
            }
        });
    }


    public interface OnSelectAddsInterface{
        void onSelectRes(AddressData mAddressData);
    }

    private OnSelectAddsInterface mOnSelectAddsInterface;

    public void setOnSelectAddsInterface(OnSelectAddsInterface mOnSelectAddsInterface) {
        this.mOnSelectAddsInterface = mOnSelectAddsInterface;
    }

}
