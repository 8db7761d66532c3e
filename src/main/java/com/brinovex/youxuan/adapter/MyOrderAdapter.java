/*
 * Binds order rows. Each row shows the goods image and name, the item count, total price, order
 * number, a status label, and a button strip configured from the order's ids and status. Both the
 * row and the goods image report taps through the adapter's child-click listener, so the handler
 * must tell them apart by view id.
 */
package com.brinovex.youxuan.adapter;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.OrderBean;
import com.brinovex.youxuan.weight.OrderBtnsViewHolder;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public MyOrderAdapter(List<OrderBean> data) {
        super(R.layout.item_order,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // Two separate child-click targets are registered: the order container and the goods
        // image.
        helper.addOnClickListener(R.id.relyOrder);
        helper.addOnClickListener(R.id.mIvGoods);

        SimpleDraweeView mIvGoods = (SimpleDraweeView)helper.getView(R.id.mIvGoods);
        mIvGoods.setImageURI(item.getMainImage());
        // A null product name is replaced with an empty string, so a recycled row does not keep
        // the previous order's title.
        if (item.getProductName()!=null){
            helper.setText(R.id.tvGoodsTitle,item.getProductName());
        }else {
            helper.setText(R.id.tvGoodsTitle,"");
        }

        // For example, a quantity of 3 yields "共3件商品".
        helper.setText(R.id.tvProgressTitle,"共"+item.getQuantity()+"件商品");
        helper.setText(R.id.tvPayMoney,"￥"+item.getTotalPrice());
        helper.setText(R.id.tvOrderNum,"订单编号："+item.getOrderNo());

        DrawableTextView tvOrderStatus = (DrawableTextView) helper.getView(R.id.tvOrderStatus);

        OrderBtnsViewHolder mBtnsViewHolder = (OrderBtnsViewHolder)helper.getView(R.id.mBtnsViewHolder);
        // The button strip receives the order number, status, product id, bargain record id and
        // order id. It decides its buttons from these itself, independently of the label set
        // below.
        mBtnsViewHolder.setOrderInfo(item.getOrderNo(),"0",item.getOrderStatus(),
                item.getProductId(),item.getBargaIninitiationRecordsId(),item.getId(),0);

        // 订单状态 0-待付款 1-待发货 2-待收货 3-已完成 4-已关闭
        if (item.getOrderStatus()==0){
            // Statuses 0 and 1 use the primary colour. Statuses 2, 3 and 4 use the sub colour.
            tvOrderStatus.setText("待付款");
            tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
        }else if (item.getOrderStatus()==1){
            tvOrderStatus.setText("待发货");
            tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
        }else if (item.getOrderStatus()==2){
            tvOrderStatus.setText("待收货");
            tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
        }else if (item.getOrderStatus()==3){
            tvOrderStatus.setText("已完成");
            tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
        }else if (item.getOrderStatus()==4){
            tvOrderStatus.setText("已关闭");
            tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
        }else {
            // Any status outside 0–4 shows "-" in the sub colour.
            tvOrderStatus.setText("-");
            tvOrderStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
        }
    }
}
