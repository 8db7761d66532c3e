/*
 * Shows a paged list of notifications, each opening NotifyDetailsActivity when tapped. The
 * RecyclerView wrapper drives paging through the DataHelper: it calls loadData with a page number,
 * getNewsList posts that page request, and the parsed array goes back to the wrapper through
 * setNewData. Refresh results replace the notifys reference, while load-more results are appended
 * through the adapter. On any non-success response or network failure, both the refresh and
 * load-more indicators are finished, so the list never stays stuck in a loading state.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.NotifyListAdapter;
import com.brinovex.youxuan.databinding.ActivityNotifyListBinding;
import com.brinovex.youxuan.model.NotifyData;
import com.brinovex.youxuan.utils.ItemDecorationHeader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyListActivity extends BaseBindingActivity<ActivityNotifyListBinding> {

    /**
     * Handed to the adapter at construction. onRefreshSuccess later reassigns this field to the
     * delivered list, and the click handler reads whichever list the field currently refers to.
     */
    private List<NotifyData> notifys = new ArrayList<>();

    private NotifyListAdapter mNotifyListAdapter;

    public static void forward(Context context){
        context.startActivity(new Intent(context, NotifyListActivity.class));
    }

    @Override
    protected void initViews() {
        // Makes the status bar translucent with dark icons; initActionBar then gives a spacer view
        // the status bar's height so the app bar starts below it.
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        StatusBarUtil.setLightMode(this);
        initActionBar();
        binding.ivAppbarBack.setOnClickListener(v -> {
            finish();
        });
        mNotifyListAdapter = new NotifyListAdapter(notifys);
        // The header is inflated without a parent and registered on the adapter before the adapter
        // is attached to the RecyclerView.
        View headerView =  LayoutInflater.from(mContext).inflate(R.layout.headerview_notify_list_layout, null);
        mNotifyListAdapter.addHeaderView(headerView);
        binding.mRvNotifyList.setLayoutManager(new LinearLayoutManager(mContext));
        // A divider in the common module's default_line color is drawn between rows.
        binding.mRvNotifyList.addItemDecoration(new ItemDecorationHeader(CommonApplication.application.getResources().getColor(com.brinovex.common.R.color.default_line), 0, 0.8f));
        binding.mRvNotifyList.setAdapter(mNotifyListAdapter);
        mNotifyListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e("size"+notifys.size()+"--->"+position);
                // The tapped item's id becomes the newsId extra read by NotifyDetailsActivity.
                NotifyDetailsActivity.forward(mContext, notifys.get(position).getId());
            }
        });
        binding.mRvNotifyList.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNum) {
                // Every page request, whether refresh or load-more, goes through getNewsList with
                // the wrapper's page number.
                getNewsList(pageNum);
            }

            @Override
            public void onRefreshSuccess(List data) {
                notifys=data;
                LogUtils.e("size 刷新"+notifys.size());
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                // Appended rows go into the adapter's data.
                mNotifyListAdapter.addData(data);
                LogUtils.e("size 加载更多"+notifys.size());
            }
        });
        // Called last, once the adapter and DataHelper are both installed.
        binding.mRvNotifyList.setOnRefresh();
    }

    protected void initActionBar() {
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        // For example, a 72 px status bar makes the spacer 72 px tall.
        layoutParams.height = Utils.getStatusBarHeight(NotifyListActivity.this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
    }

    private void getNewsList(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            // pageNum comes from the wrapper; pageSize is the shared Constant.PARAMS_PAGE_SIZE.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_NEWS_LIST, jsonObject.toString(), false,
                new HttpCallback() {
                    @Override
                    public void netSuccess(int code, String msg, JSONObject data) {
                        if (code == 200) {
                            try {
                                // Expects "data" to be a JSON array; any other shape throws
                                // JSONException, which is rethrown unchecked.
                                JSONArray json = data.getJSONArray("data");
                                List<NotifyData> newsDataList = JSON.parseArray(json.toString(), NotifyData.class);
                                binding.mRvNotifyList.setNewData(newsDataList);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }else {
                            try {
                                ToastUtil.showToast(msg);
                                // Both indicators are finished because the callback does not know
                                // whether a refresh or a load-more started this request.
                                binding.mRvNotifyList.setRefreshFinish();
                                binding.mRvNotifyList.setLoadMoreFinish();
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void netFailure(int code, String msg) {
                        ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                        try {
                            binding.mRvNotifyList.setRefreshFinish();
                            binding.mRvNotifyList.setLoadMoreFinish();
                            // Only network failure also switches the list into its error state.
                            binding.mRvNotifyList.setLoadingError();
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
