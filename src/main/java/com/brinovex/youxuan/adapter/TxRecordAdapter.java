/*
 * Binds withdrawal records. Each row shows a status icon, the payment method, the application
 * time, the amount and an optional audit remark.
 */
package com.brinovex.youxuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.TxRecordData;

import java.util.List;

/**
 * 提现记录
 */
public class TxRecordAdapter extends BaseQuickAdapter<TxRecordData, BaseViewHolder> {
    public TxRecordAdapter(List<TxRecordData> data) {
        super(R.layout.item_txrecord_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxRecordData item) {
        ImageView ivStatus = (ImageView)helper.getView(R.id.ivStatus);
        //1.处理中 2=通过提现 3拒绝提现
        if (item.getStatus()==3){
            ivStatus.setBackgroundResource(R.mipmap.icon_tx_status_fail);
            ivStatus.setVisibility(View.VISIBLE);
        }else if (item.getStatus()==1){
            ivStatus.setBackgroundResource(R.mipmap.icon_tx_status_ing);
            ivStatus.setVisibility(View.VISIBLE);
        }else if (item.getStatus()==2){
            ivStatus.setBackgroundResource(R.mipmap.icon_tx_status_finish);
            ivStatus.setVisibility(View.VISIBLE);
        }else {
            ivStatus.setVisibility(View.GONE);
        }

        // The payment method is shown in the view whose id is tvNickname.
        helper.setText(R.id.tvNickname,item.getPaymentMethod());
        helper.setText(R.id.tvTime,"申请时间："+item.getApplyTime());
        // Prefixing "" makes the amount a String, so setText does not read it as a resource id.
        helper.setText(R.id.tvFcMoney,""+item.getAmount());

        TextView tvRemark = (TextView)helper.getView(R.id.tvRemark);
        // A non-empty remark is shown. When the remark is null or empty, it is still assigned to
        // the view, then the view is hidden, so recycled rows never show an old remark.
        if (item.getAuditRemark()!=null && !item.getAuditRemark().isEmpty()){
            tvRemark.setText(item.getAuditRemark());
            tvRemark.setVisibility(View.VISIBLE);
        }else {
            tvRemark.setText(item.getAuditRemark());
            tvRemark.setVisibility(View.GONE);
        }
    }
}
