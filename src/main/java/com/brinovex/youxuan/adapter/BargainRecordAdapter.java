/*
 * Binds each sent bargain record to a group row: the product image and name, plus a
 * BargainRecordHolder view that receives the whole record and the row position and draws its own
 * contents. Clicks on the goods area are registered as child clicks.
 */
package com.brinovex.youxuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.BargainRecordData;
import com.brinovex.youxuan.viewholder.BargainRecordHolder;

import java.util.List;

public class BargainRecordAdapter extends BaseQuickAdapter<BargainRecordData, BaseViewHolder> {
    public BargainRecordAdapter(List<BargainRecordData> data) {
        super(R.layout.item_bargain_record_send_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainRecordData item) {
        BargainRecordHolder mCommit = helper.getView(R.id.mCommentChildHolder);
        // The position is the layout position at bind time; the holder only gets a new one when
        // the row is bound again.
        mCommit.initView(item,helper.getLayoutPosition());
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.mIvGoods);
        simpleDraweeView.setImageURI(item.getProductMainImg());
        helper.setText(R.id.tvGoodsTitle,item.getProductName());

        helper.addOnClickListener(R.id.llayGoods);
    }
}
