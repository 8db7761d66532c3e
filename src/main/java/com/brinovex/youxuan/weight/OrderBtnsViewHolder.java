/*
 * Shows the row of action buttons for one order and sends the server request behind each button.
 * setOrderInfo stores the order's number, status, product and type, then initBtnsStatus styles the
 * buttons by type and shows only those that fit the status. Cancel and delete go through a shared
 * confirmation dialog whose callback, onOrderClickRes, posts the request. Pay and rebuy chain
 * getBargainDels into getOrderDels and then open the order submission screen. Cancel and
 * confirm-receipt successes are broadcast on EventBus, and each attached instance redraws its
 * buttons when the event carries its own order number.
 */
package com.brinovex.youxuan.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.BargainDetailsActivity;
import com.brinovex.youxuan.activity.GoodsDetailsActivity;
import com.brinovex.youxuan.activity.SubmitOrderActivity;
import com.brinovex.youxuan.dialog.CancelOrderDialog;
import com.brinovex.youxuan.model.BargainDetailsBean;
import com.brinovex.youxuan.model.OrderDetailsBean;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderBtnsViewHolder extends LinearLayout implements CancelOrderDialog.OrderCancelInterface {

    /**
     * Context given to the constructor; used to build the dialog, resolve colors and drawables,
     * and start activities.
     */
    private Context mContext;
    private DrawableTextView tvOrderDelete, tvOrderPay2, tvLookWl, tvOrderCancel, tvOrderHintFh, tvOrderPay, tvOrderTrue;
    /**
     * One dialog serves both cancel and delete; each click rewrites its title, message and index
     * before calling show().
     */
    private CancelOrderDialog dialog;
    /**
     * Null until setOrderInfo runs. The click handlers check it to reject taps before any order is
     * bound, and onEventCome compares it with event payloads.
     */
    private String orderNum;
    private String addsId;
    /**
     * One of the status codes branched on in initBtnsStatus; onEventCome changes it in place when
     * a cancel or receipt event names this order.
     */
    private int orderStatus;
    private int productId;
    /**
     * Sent as barginInitiationRecordsId when fetching bargain details.
     */
    private int records_id;
    private int orderId;
    /**
     * 1 selects the green style and the other pay-button text; in status 2, 0 is the only value
     * that shows the logistics button.
     */
    private int mType;

    public OrderBtnsViewHolder(Context context) {
        this(context, null);
    }

    public OrderBtnsViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The single-argument constructor comes here too, so both set all the button fields.
        inflate(getContext(), R.layout.layout_order_btns_viewholder, this);
        tvOrderDelete = findViewById(R.id.tvOrderDelete);
        tvOrderPay2 = findViewById(R.id.tvOrderPay2);
        tvLookWl = findViewById(R.id.tvLookWl);
        tvOrderCancel = findViewById(R.id.tvOrderCancel);
        tvOrderHintFh = findViewById(R.id.tvOrderHintFh);
        tvOrderPay = findViewById(R.id.tvOrderPay);
        tvOrderTrue = findViewById(R.id.tvOrderTrue);

        // Built once here and reused; the null checks in the listeners rebuild it only if the
        // field has been cleared.
        dialog = new CancelOrderDialog(mContext);
        dialog.setOrderCancelInterface(this);
        tvOrderCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an order number the request could not name an order, so a toast asks the
                // user to refresh instead.
                if (orderNum == null) {
                    ToastUtil.showToast("数据异常，请刷新后重试~");
                    return;
                }
                if (dialog == null) {
                    dialog = new CancelOrderDialog(mContext);
                    dialog.setOrderCancelInterface(OrderBtnsViewHolder.this);
                }
                // Index 0 here and 1 in the delete handler are the values onOrderClickRes branches
                // on.
                dialog.setTitleTxt("取消订单", "您确定要取消您的订单吗", 0);
                dialog.show();

            }
        });

        tvOrderDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderNum == null) {
                    ToastUtil.showToast("数据异常，请刷新后重试~");
                    return;
                }
                if (dialog == null) {
                    dialog = new CancelOrderDialog(mContext);
                    dialog.setOrderCancelInterface(OrderBtnsViewHolder.this);
                }
                dialog.setTitleTxt("删除订单", "您确定要删除您的订单吗", 1);
                dialog.show();

            }
        });

        tvOrderHintFh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                txFh();
            }
        });

        tvOrderPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderNum == null) {
                    ToastUtil.showToast("数据异常，请刷新后重试~");
                    return;
                }
                // Paying takes two requests, bargain details first and then the current order
                // details, before the submission screen opens.
                getBargainDels();



            }
        });

        tvOrderTrue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderNum == null) {
                    ToastUtil.showToast("数据异常，请刷新后重试~");
                    return;
                }
                confirmReceipt();
            }
        });

        tvOrderPay2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 4 reuses the pay path, status 3 opens the product page for productId, and
                // any other status does nothing; exceptions from that navigation are dropped.
                if (orderStatus == 4) {
                    getBargainDels();
                } else if (orderStatus == 3) {//再次购买
                    try {
                        GoodsDetailsActivity.forward(mContext, productId);
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }


    /**
     * Posts the user id, order id and order number. The server's message is toasted whether or not
     * the code is 200; only a network failure shows the fixed error text.
     */
    private void txFh() {
        JSONObject object = new JSONObject();
        // JSONObject.put is declared to throw JSONException, so it is rethrown unchecked and the
        // method need not declare it.
        try {
            object.put("userId", SPUtils.getUserId());
            object.put("orderId", orderId);
            object.put("orderNo", orderNum);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.ORDER_TXFH, object.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject response) {
                try {
                    ToastUtil.showToast(message);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");

            }
        });
    }


    /**
     * First step of the pay flow: posts user, product and records_id. On code 200 it parses data
     * into a BargainDetailsBean and hands it to getOrderDels; any other code toasts the server
     * message.
     */
    private void getBargainDels() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SPUtils.getUserId());
            object.put("productId", productId);
            object.put("barginInitiationRecordsId", records_id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_GOODS_BARGAIN_DEL, object.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject response) {
                if (code == 200) {
                    try {
                        // A missing or non-object data field throws JSONException, which surfaces
                        // as an unchecked exception rather than a toast.
                        BargainDetailsBean mBargainDetailsBean = JSON.parseObject(response.getJSONObject("data").toString(), BargainDetailsBean.class);
                            getOrderDels(mBargainDetailsBean);//获取最新订单信息
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(message);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");

            }
        });
    }


    /**
     * Posts the user and product to start a bargain. On code 200 it opens the bargain detail page
     * with the record id from the response and sends event 5.
     */
    private void setBargain() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SPUtils.getUserId());
            object.put("productId", productId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.SUBMIT_GOODS_BARGAIN, object.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject response) {
                if (code == 200) {
                    try {
                        BargainDetailsActivity.forward(mContext, productId, response.getJSONObject("data").getInt("barginInitiationRecordsId"));
                        EventBusUtil.sendEvent(new Event(5));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(message);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");

            }
        });
    }

    /**
     * Posts the order number and user. On success it only sends event 9 with the order number; the
     * buttons in this view are left as they are.
     */
    private void deleteOrder() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNum);
            object.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.ORDER_DELETE, object.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject response) {
                if (code == 200) {
                    EventBusUtil.sendEvent(new Event(9, orderNum));
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    /**
     * Second step of the pay flow: fetches the order so the submission screen gets fresh timing
     * and address data alongside the bargain bean.
     */
    private void getOrderDels(BargainDetailsBean mBargainDetailsBean) {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SPUtils.getUserId());
            object.put("orderNo", orderNum);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_ORDER_DETAILS, object.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject response) {
                if (code == 200) {
                    try {
                        OrderDetailsBean mOrderDetailsBean = JSON.parseObject(response.getJSONObject("data").toString(), OrderDetailsBean.class);
                        // Remaining time before auto-close, in the server's units: autoCloseTime
                        // 5000 and currentTime 3800 give 1200. The value is not clamped, so an
                        // overdue order passes a negative number.
                        long currentTime = mOrderDetailsBean.getAutoCloseTime() - mOrderDetailsBean.getCurrentTime();
                        // The address is passed as JSON only when it has a recipient; otherwise an
                        // empty string is passed.
                        if (mOrderDetailsBean.getAddressInfo() != null && mOrderDetailsBean.getAddressInfo().getRecipient() != null) {
                            SubmitOrderActivity.forward(mContext, JSON.toJSONString(mBargainDetailsBean), currentTime, JSON.toJSONString(mOrderDetailsBean.getAddressInfo()));
                        } else {
                            SubmitOrderActivity.forward(mContext, JSON.toJSONString(mBargainDetailsBean), currentTime, "");
                        }
                    } catch (JSONException e1) {
                        throw new RuntimeException(e1);
                    }
                } else {
                    try {
                        ToastUtil.showToast(message);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    //确认收货
    private void confirmReceipt() {
        // On code 200 sends event 7 with the order number. onEventCome in each attached instance,
        // this one included, then moves a matching order to status 3.
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNum);
            object.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.CONFIRM_RECEIPT, object.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject response) {
                if (code == 200) {
                    EventBusUtil.sendEvent(new Event(7, orderNum));
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }


    /**
     * Binds one order's data and redraws the buttons. Call it before any tap, because the handlers
     * read these fields. Rebinding to another order leaves no stale buttons, since initBtnsStatus
     * sets every button's visibility.
     */
    public void setOrderInfo(String orderNum, String addsId, int orderStatus, int productId, int records_id, int orderId, int mType) {
        this.orderNum = orderNum;
        this.addsId = addsId;
        this.orderStatus = orderStatus;
        this.productId = productId;
        this.records_id = records_id;
        this.orderId = orderId;
        this.mType = mType;

        initBtnsStatus();
    }

    /**
     * 初始化按钮状态
     */
    public void initBtnsStatus() {
        // Style is applied before visibility. Type 1 uses the green drawables and white text;
        // every other type uses the gray ones.
        if (mType == 1) {
            tvOrderPay.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.bg_order_default_green));
            tvOrderPay.setTextColor(ActivityCompat.getColor(mContext, R.color.white));
            tvOrderPay.setText("立即购买");
            tvOrderPay2.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.bg_order_default_green));
            tvOrderPay2.setTextColor(ActivityCompat.getColor(mContext, R.color.white));
            tvOrderHintFh.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.bg_order_default_green));
            tvOrderHintFh.setTextColor(ActivityCompat.getColor(mContext, R.color.white));

        } else {
            tvOrderPay.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.bg_order_default_gray));
            tvOrderPay.setTextColor(ActivityCompat.getColor(mContext, R.color.colorPrimaryDart));
            tvOrderPay.setText("立即付款");
            tvOrderPay2.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.bg_order_default_buy));
            tvOrderPay2.setTextColor(ActivityCompat.getColor(mContext, R.color.colorPrimaryDart));
            tvOrderHintFh.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.bg_order_default_gray));
            tvOrderHintFh.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvSubColor));

        }
        // Each branch sets the visibility of all seven buttons, so a reused view keeps none from
        // an earlier order. Example: status 2 with mType 0 shows confirm-receipt and logistics,
        // while mType 1 shows only confirm-receipt.
        if (orderStatus == 0) {//待付款
            tvOrderCancel.setVisibility(VISIBLE);
            tvOrderPay.setVisibility(VISIBLE);
            tvOrderHintFh.setVisibility(GONE);
            tvOrderTrue.setVisibility(GONE);
            tvOrderDelete.setVisibility(GONE);
            tvOrderPay2.setVisibility(GONE);
            tvLookWl.setVisibility(GONE);

        } else if (orderStatus == 1) {//待发货
            tvOrderCancel.setVisibility(GONE);
            tvOrderPay.setVisibility(GONE);
            tvOrderHintFh.setVisibility(VISIBLE);
            tvOrderTrue.setVisibility(GONE);
            tvOrderDelete.setVisibility(GONE);
            tvOrderPay2.setVisibility(GONE);
            tvLookWl.setVisibility(GONE);
        } else if (orderStatus == 2) {//待收货
            tvOrderCancel.setVisibility(GONE);
            tvOrderPay.setVisibility(GONE);
            tvOrderHintFh.setVisibility(GONE);
            tvOrderTrue.setVisibility(VISIBLE);//立即收货
            tvOrderDelete.setVisibility(GONE);
            tvOrderPay2.setVisibility(GONE);
            if (mType == 0) {
                tvLookWl.setVisibility(VISIBLE);
            } else {
                tvLookWl.setVisibility(GONE);
            }
        } else if (orderStatus == 3) {//已完成
            tvOrderCancel.setVisibility(GONE);
            tvOrderPay.setVisibility(GONE);
            tvOrderHintFh.setVisibility(GONE);
            tvOrderTrue.setVisibility(GONE);
            tvOrderDelete.setVisibility(GONE);
            tvOrderPay2.setVisibility(VISIBLE);
            // The same button reads differently in status 3 and 4, and its click handler also
            // branches on the status.
            tvOrderPay2.setText("再次购买");
            tvLookWl.setVisibility(GONE);
        } else if (orderStatus == 4) {//已关闭
            tvOrderCancel.setVisibility(GONE);
            tvOrderPay.setVisibility(GONE);
            tvOrderHintFh.setVisibility(GONE);
            tvOrderTrue.setVisibility(GONE);
            tvOrderDelete.setVisibility(GONE);
            tvOrderPay2.setVisibility(VISIBLE);
            tvOrderPay2.setText("重新购买");
            tvLookWl.setVisibility(GONE);
        } else {
            tvOrderCancel.setVisibility(GONE);
            tvOrderPay.setVisibility(GONE);
            tvOrderHintFh.setVisibility(GONE);
            tvOrderTrue.setVisibility(GONE);
            tvOrderDelete.setVisibility(GONE);
            tvOrderPay2.setVisibility(GONE);
            tvLookWl.setVisibility(GONE);
        }
    }


    /**
     * 取消订单
     */
    private void cancleOrder() {
        // On code 200 sends event 6 with the order number. This view switches to status 4 only
        // when that event comes back through onEventCome, not directly here.
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", orderNum);
            object.put("userId", SPUtils.getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.CANCEL_ORDER, object.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject response) {
                if (code == 200) {
                    EventBusUtil.sendEvent(new Event(6, orderNum));
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps only on-screen views subscribed.
        // EventBus rejects a second register of the same object, so the two calls must stay
        // paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so initBtnsStatus can touch views. Events for other order numbers
     * are ignored, and a non-String payload throws ClassCastException, which is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event mEvent) {
        if (mEvent.getCode() == 6) {
//            取消订单
            try {
                if (orderNum != null && orderNum.equals((String) mEvent.getData())) {
                    orderStatus = 4;
                    initBtnsStatus();
                }
            } catch (Exception ignored) {
            }
        } else if (mEvent.getCode() == 7) {//确认收货
            try {
                if (orderNum != null && orderNum.equals((String) mEvent.getData())) {
                    orderStatus = 3;
                    initBtnsStatus();
                }
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public void onOrderClickRes(int index) {
        // Dialog callback: 0 cancels the order and 1 deletes it, matching the indices set by the
        // cancel and delete buttons; other values do nothing.
        if (index == 0) {
            LogUtils.e("取消订单");
            cancleOrder();

        } else if (index == 1) {
            deleteOrder();
        }

    }
}
