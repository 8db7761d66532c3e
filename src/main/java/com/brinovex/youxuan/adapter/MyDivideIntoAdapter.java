/*
 * Binds revenue-share records. Each row shows the friend's nickname inside 「」, the record time and
 * the share amount prefixed with "+ ¥". Taps on the row root go to the child-click listener.
 */
package com.brinovex.youxuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.DivideIntoBean;

import java.util.List;

/**
 * 分成
 */
public class MyDivideIntoAdapter extends BaseQuickAdapter<DivideIntoBean, BaseViewHolder> {
    public MyDivideIntoAdapter(List<DivideIntoBean> data) {
        super(R.layout.item_divide_into_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DivideIntoBean item) {

        helper.setText(R.id.tvTitle,"来自好友「"+item.getNickname()+"」的订单");
        helper.setText(R.id.tvTime,item.getRecordTime());
        // For example, a share of 3.2 displays "+ ¥3.2".
        helper.setText(R.id.tvMoney,"+ ¥"+item.getContributionShare());

        helper.addOnClickListener(R.id.relyRoot);
    }
}
