/*
 * Shows a paged order list for one status tab and keeps it current from EventBus events. initView
 * stores the "position" argument, sets up the adapter, a DataHelper whose loadData calls
 * getOrderList, and the click routing, then starts a refresh. getOrderList sends orderStatus as
 * position minus one and hands the parsed rows to the layout. onEventCome marks an order with
 * status 4 for code 6, removes it for code 9, and reloads for codes 7 and 11.
 */
package com.brinovex.youxuan.fragment.sub;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.GoodsDetailsActivity;
import com.brinovex.youxuan.activity.OrderDetailsActivity;
import com.brinovex.youxuan.adapter.MyOrderAdapter;
import com.brinovex.youxuan.databinding.FragmentMyorderBinding;
import com.brinovex.youxuan.model.OrderBean;
import com.brinovex.youxuan.utils.ItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderFragment extends BaseBindingFragment<FragmentMyorderBinding> {

  private MyOrderAdapter mMyOrderAdapter;
  private List<OrderBean> orders = new ArrayList<>();
  /**
   * Tab position from the arguments; the request sends it minus one, so position 0 sends -1 and
   * position 2 sends 1.
   */
  private int currentIndex;

  @Override
  public void initView() {
    currentIndex = getArguments().getInt("position");
    binding.mRvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.mRvOrder.addItemDecoration(new ItemDecoration(CommonApplication.application.getResources().getColor(R.color.bg_gray_f4f4f4),0,5));
    mMyOrderAdapter = new MyOrderAdapter(orders);
    binding.mRvOrder.setAdapter(mMyOrderAdapter);
    binding.mRvOrder.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
      @Override
      public void loadData(int pageNum) {
        getOrderList(pageNum);
      }
      @Override
      public void onRefreshSuccess(List list) {
        // Replaces the list that the click listener and event handlers read, so their positions
        // follow the latest refresh.
        orders = list;
      }
      @Override
      public void onLoadMoreSuccess(List list) {
        mMyOrderAdapter.addData(list);
      }
    });
    //监听点击事件
    mMyOrderAdapter.setOnItemChildClickListener(new  BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The order is looked up in orders by the clicked position; the row opens order details by
        // order number, the goods image opens the product.
        if(view.getId()==R.id.relyOrder){
          OrderDetailsActivity.forward(getActivity(), orders.get(position).getOrderNo());
        }else if(view.getId()==R.id.mIvGoods){
          GoodsDetailsActivity.forward(getActivity(), orders.get(position).getProductId());
        }
      }
    });
    //自动加载首页数据
    binding.mRvOrder.setOnRefresh();
  }

  @Override
  public boolean isRegisterEventBus() {
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventCome(Event event) {
    // The event data is cast to an order number; only the first matching order is changed, and any
    // exception is swallowed.
    if(event.getCode()==6){
      try {
        if(orders!=null&&orders.size()>0){
          for (OrderBean orderBean:orders){
            if(orderBean.getOrderNo().equals((String)event.getData())){
                // The status change is made locally, with no server reload.
                orderBean.setOrderStatus(4);
              mMyOrderAdapter.setNewData(orders);
              LogUtils.e("更新订单状态");
              break;
            }
          }
        }
      } catch (Exception e) {
      }
    }else if(event.getCode()==9){
      try {
        if(orders!=null&&orders.size()>0){
          for (int i = 0;i<orders.size();i++){
            if(orders.get(i).getOrderNo().equals((String)event.getData())){
              // Breaking right after the removal keeps the loop from reading shifted indexes.
              orders.remove(i);
              mMyOrderAdapter.setNewData(orders);
              break;
            }
          }
        }
      } catch (Exception e) {
      }
    }else if(event.getCode()==7||event.getCode()==11){
      // Both codes reload the list from the server without the refresh animation.
      binding.mRvOrder.setOnRefreshNoAnim();
    }
  }

  private void getOrderList(int pageNum) {
    final JSONObject j = new JSONObject();
    try {
      j.put("orderStatus",currentIndex-1);
      j.put("userId", SPUtils.getUserId());
      j.put("pageNum", pageNum);
      j.put("pageSize", Constant.PARAMS_PAGE_SIZE);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
    XMHTTP.jsonPost(Constant.GET_ORDER_LIST, j.toString(), false, new HttpCallback() {
      @Override
      public void netSuccess(int code, String msg, JSONObject json) {
        if (code == 200) {
          try {
            // Rows go to the layout as parsed, with no per-item processing.
            List<OrderBean> rows = JSON.parseArray(json.getJSONObject("data").getJSONArray("rows").toString(), OrderBean.class);
            //刷新完成
            binding.mRvOrder.setNewData(rows);
          } catch (JSONException e) {
            throw new RuntimeException(e);
          }
        } else {
          // A non-200 code toasts the server message and stops both indicators; a transport
          // failure below also shows the loading-error state.
          try {
            ToastUtil.showToast(msg);
            binding.mRvOrder.setRefreshFinish();
            binding.mRvOrder.setLoadMoreFinish();
          } catch (Exception e) {
          }
        }
      }
      @Override
      public void netFailure(int code, String msg) {
        ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
        try {
          binding.mRvOrder.setRefreshFinish();
          binding.mRvOrder.setLoadMoreFinish();
          binding.mRvOrder.setLoadingError();
        } catch (Exception e) {
        }
      }
    });
  }
}
