/*
 * Lists the user's bargains in a paged single-column list and sends each tap to order details or
 * bargain details. The list layout asks for a page through DataHelper.loadData, and getBargainList
 * posts userId, pageNum and page size, then hands the parsed rows to setNewData. The DataHelper
 * callbacks replace mBargains on refresh or append to the adapter on load-more. tag skips the
 * reload on the first onResume, because initView has already started one. EventBus codes 5 and 7
 * and serviceInitData also reload.
 */
package com.brinovex.youxuan.fragment.tabbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.common.weight.GridSpacingItemDecoration;
import com.brinovex.youxuan.activity.BargainDetailsActivity;
import com.brinovex.youxuan.activity.BargainRecordActivity;
import com.brinovex.youxuan.activity.OrderDetailsActivity;
import com.brinovex.youxuan.adapter.MyBargainAdapter;
import com.brinovex.youxuan.databinding.FragmentTabbarMybargainBinding;
import com.brinovex.youxuan.model.BargainData;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 砍价页面
 */
public class MyBargainFragment extends BaseBindingFragment<FragmentTabbarMybargainBinding> {

    /**
     * The item click handler reads order number and status from this list by position; a refresh
     * replaces it, while load-more only extends the adapter's data.
     */
    List<BargainData> mBargains = new ArrayList<>();
    private MyBargainAdapter mMyBargainAdapter;
    /**
     * Starts at 0 and is raised once, on the first onResume, so every later check sees it as
     * non-zero.
     */
    private int tag;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        initActionBar();
        binding.tvBargainRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //砍价记录
                BargainRecordActivity.forward(getActivity());
            }
        });
        mMyBargainAdapter = new MyBargainAdapter(mBargains);
        mMyBargainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A row with a non-empty order number and status 2 opens that order; anything
                // else, such as status 1 or a null order number, opens bargain details with the
                // product id and bargain record id.
                if (mBargains.get(position).getOrderNo() != null && !mBargains.get(position).getOrderNo().isEmpty() && mBargains.get(position).getBargainStatus() == 2){
                    OrderDetailsActivity.forward(getActivity(), mBargains.get(position).getOrderNo());
                }else {
                    BargainDetailsActivity.forward(getActivity(), (mMyBargainAdapter.getData().get(position)).getProductId(), (mMyBargainAdapter.getData().get(position)).getBarginInitiationRecordsId());
                }
            }
        });
        // A one-column grid gives a plain vertical list; the 15 dp spacing is converted to pixels
        // for the current screen.
        binding.mRvBargainGoods.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        binding.mRvBargainGoods.addItemDecoration(new GridSpacingItemDecoration(1, AutoSizeUtils.dp2px(getActivity(), 15), true));
        binding.mRvBargainGoods.setAdapter(mMyBargainAdapter);
        binding.mRvBargainGoods.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNum) {
                getBargainList(pageNum);
            }

            @Override
            public void onRefreshSuccess(List list) {
                mBargains = list;
            }

            @Override
            public void onLoadMoreSuccess(List list) {
                mMyBargainAdapter.addData(list);
            }
        });
        // Starts the first load; onResume relies on this when it skips reloading on its first
        // call.
        binding.mRvBargainGoods.setOnRefresh();
    }

    /**
     * Before the first resume, initView's own refresh is still the latest load, so a second one is
     * skipped; afterwards it reloads without the pull animation.
     */
    public void serviceInitData(){
        if (tag!=0){
            LogUtils.e("切换导航init");
            binding.mRvBargainGoods.setOnRefreshNoAnim();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes call getBargainList for the start page directly rather than through the
        // layout's refresh, so no refresh animation plays.
        if (tag!=0){
            //刷新
            getBargainList(BaseRecycleviewLayout.startPage);
        }else{
            tag++;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        // Codes 5 and 7 rerun the layout's refresh, which requests the start page again through
        // loadData.
        if (event.getCode() == 5||event.getCode() == 7){
            binding.mRvBargainGoods.setOnRefresh();
        }
    }

    private void getBargainList(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_BARGAIN_LIST, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject data) {
                if (code==200){
                    try {
                        // Rows are read from data.rows; a reply missing either level throws
                        // JSONException, which is rethrown unchecked.
                        List<BargainData> bargainList = JSON.parseArray(data.getJSONObject("data").getJSONArray("rows").toString(), BargainData.class);
                        binding.mRvBargainGoods.setNewData(bargainList);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }else{
                    // For non-200 codes the server message is shown and both indicators stopped;
                    // the empty catch hides any exception from these calls.
                    try{
                        ToastUtil.showToast(message);
                        binding.mRvBargainGoods.setRefreshFinish();
                        binding.mRvBargainGoods.setLoadMoreFinish();
                    }catch (Exception e) {

                    }
                }
            }

            @Override
            public void netFailure(int code, String errorMsg) {
                // On network failure both indicators stop and the layout switches to its error
                // state.
                try{
                    binding.mRvBargainGoods.setRefreshFinish();
                    binding.mRvBargainGoods.setLoadMoreFinish();
                    binding.mRvBargainGoods.setLoadingError();
                }catch (Exception e) {

                }
            }
        });
    }

    protected void initActionBar() {
        //状态栏占位高度 = statusBarHeight
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        // The spacer view takes the status bar's height so the content below starts under the
        // system bar.
        layoutParams.height = Utils.getStatusBarHeight(getActivity());
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
    }
}
