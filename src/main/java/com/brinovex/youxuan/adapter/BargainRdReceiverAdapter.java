/*
 * Binds bargain requests received from other users: initiator nickname, product name and image,
 * and a pair of status-dependent messages. A bargainStatus of "0" shows the invite text and the
 * bargain button; any other value hides the button and shows the amount already cut, with a record
 * status of "2" further marking the bargain as finished. Clicks on the button, nickname and image
 * are registered as child clicks.
 */
package com.brinovex.youxuan.adapter;

import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.BargainRDReciptData;

import java.util.List;

public class BargainRdReceiverAdapter extends BaseQuickAdapter<BargainRDReciptData, BaseViewHolder> {
    public BargainRdReceiverAdapter(List<BargainRDReciptData> data) {
        super(R.layout.layout_bargain_record_receiver, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainRDReciptData item) {
        helper.setText(R.id.tvNickname,"来自："+item.getInitiateUserNickname());
        TextView tvTime=helper.getView(R.id.tvTime);
        TextView tvMoney=helper.getView(R.id.tvMoney);
        // Compared with equals on the model value, so bargainStatus must never be null; only the
        // exact string "0" counts as not yet helped.
        if(item.getBargainStatus().equals("0")){//未帮砍
            tvTime.setText("邀请你帮砍");
            tvTime.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
            tvMoney.setText("最后一步！就差你这一刀，助我登顶");
            tvMoney.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));

            // Each branch sets the visibility of both tvBargain and tvMoney2, so a recycled row
            // never keeps the other status's button or amount.
            helper.setVisible(R.id.tvBargain,true);
            helper.setVisible(R.id.tvMoney2,false);

        }else{//帮砍成功
            helper.setVisible(R.id.tvBargain,false);
            helper.setVisible(R.id.tvMoney2,true);
            helper.setText(R.id.tvMoney2,"已帮砍￥"+item.getBargainAmount());
            tvMoney.setText("你真给力！");
            tvMoney.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));

            // Only record status "2" shows 已完成 in the primary color; any other value shows 已帮砍 in
            // the sub color.
            if(item.getBargainInitiationRecordsStatus().equals("2")){
                tvTime.setText("已完成");
                tvTime.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
            }else{
                tvTime.setText("已帮砍");
                tvTime.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
            }
        }
        helper.setText(R.id.tvStatus,item.getProductName());
        SimpleDraweeView simpleDraweeHeader = helper.getView(R.id.ivUserHeader);
        // The product's main image is loaded into the view whose id is ivUserHeader.
        simpleDraweeHeader.setImageURI(item.getProductMainImg());

        helper.addOnClickListener(R.id.tvBargain);
        helper.addOnClickListener(R.id.tvNickname);
        helper.addOnClickListener(R.id.ivUserHeader);
    }
}
