/*
 * Binds home-page goods cards. Each card shows the main image, name, target price and a
 * struck-through original price labelled "原价￥". Taps on the card root go to the adapter's
 * child-click listener.
 */
package com.brinovex.youxuan.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.GoodsBean;

import java.util.List;

/**
 * 首页商品
 */
public class HomeGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public HomeGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_home_goods_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        TextView tvOldMoney = (TextView)helper.getView(R.id.tvOldMoney);
        // Strike-through is added to the paint's existing flags on every bind, so every recycled
        // row shows it.
        tvOldMoney.getPaint().setFlags(tvOldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is concatenated as-is after the "原价￥" prefix, so an original price of
        // 99.9 shows "原价￥99.9".
        tvOldMoney.setText("原价￥"+item.getOriginalPrice());

        // Prepending "" turns the target price into a String. This matters because setText with a
        // bare int could be read as a resource id.
        helper.setText(R.id.tvTargetPrice,""+item.getTargetPrice());
        helper.addOnClickListener(R.id.relyRoot);

        SimpleDraweeView mivGoods = (SimpleDraweeView) helper.getView(R.id.mivGoods);
        // Fresco loads the main image URI asynchronously into the drawee view.
        mivGoods.setImageURI(item.getMainImage());
        helper.setText(R.id.tvGoodsTitle,item.getName());
    }
}
