/*
 * Binds the friend-assist entries of a bargain record. Each entry shows the friend's avatar and
 * nickname, and a status, amount and time that differ between a completed assist and one still
 * waiting. The bottom divider is hidden on the last entry. Taps on the avatar go to the
 * child-click listener.
 */
package com.brinovex.youxuan.adapter;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.BargainRecordData;

import java.util.List;

/**
 * 好友记录
 */
public class SubBargainRdAdapter extends BaseQuickAdapter<BargainRecordData.PersonalBargainListDTO, BaseViewHolder> {
    public SubBargainRdAdapter(List<BargainRecordData.PersonalBargainListDTO> data,int type) {
        super(R.layout.item_bargain_record_send_child,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainRecordData.PersonalBargainListDTO item) {
        SimpleDraweeView ivUserHeader = (SimpleDraweeView) helper.getView(R.id.ivUserHeader);
        ivUserHeader.setImageURI(item.getReceiptUserAvatarUrl());
        helper.addOnClickListener(R.id.ivUserHeader);
        // The nickname is wrapped as "好友" + name + "：".
        helper.setText(R.id.tvNickname,"好友"+item.getReceiptUserNickname()+"：");

        //1-砍价成功 其他-等待助力
        DrawableTextView tvStatus = (DrawableTextView) helper.getView(R.id.tvStatus);
        DrawableTextView tvMoney = (DrawableTextView) helper.getView(R.id.tvMoney);
        DrawableTextView tvMoney2 = (DrawableTextView) helper.getView(R.id.tvMoney2);

        // Only the exact string "1" counts as success. Any other value renders the waiting state.
        if (item.getBargainStatus().equals("1")){//砍价成功
            tvStatus.setText("帮砍成功");
            tvStatus.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));

            // The success state shows the same bargain amount twice: as "已砍掉￥x" in the sub colour
            // and as "￥x" in the primary colour.
            tvMoney.setText("已砍掉￥"+item.getBargainAmount());
            tvMoney.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
            // Success shows the record's update time. The waiting branch replaces it with
            // "等待中...".
            helper.setText(R.id.tvTime,item.getUpdateTime());

            tvMoney2.setText("￥"+item.getBargainAmount());
            tvMoney2.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
        }else {
            tvStatus.setText("邀请发送成功");
            tvStatus.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));

            tvMoney.setText("等待对方助力");
            tvMoney.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvGrandSonColor));

            helper.setText(R.id.tvTime,"等待中...");

            tvMoney2.setText("等待助力");
            tvMoney2.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvRedDart));
        }

        View viewBottomLine = helper.getView(R.id.viewBottomLine);
        try {
            // The divider is hidden only on the final position. For example, with 3 entries,
            // position 2 hides it while positions 0 and 1 show it. Any exception in this check is
            // ignored, which leaves the divider as it was.
            if (helper.getLayoutPosition()==getData().size()-1){
                viewBottomLine.setVisibility(View.GONE);
            }else {
                viewBottomLine.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

    }
}
