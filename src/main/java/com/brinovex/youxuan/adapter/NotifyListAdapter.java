/*
 * Binds notification list rows. Each row shows an optional cover image, a title and a date line
 * that appends the publisher when one is present. Taps on the row go to the child-click listener.
 */
package com.brinovex.youxuan.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.NotifyData;

import java.util.List;

public class NotifyListAdapter extends BaseQuickAdapter<NotifyData, BaseViewHolder> {
    public NotifyListAdapter(List<NotifyData> data) {
        super(R.layout.item_notify_list_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyData item) {
        helper.addOnClickListener(R.id.relyNotify);
        SimpleDraweeView mImageview = (SimpleDraweeView)helper.getView(R.id.mImageview);
        // 图片如果为空 则隐藏
        if (item.getCoverImage()==null || item.getCoverImage().isEmpty()){
            mImageview.setVisibility(View.GONE);
        }else {
            mImageview.setVisibility(View.VISIBLE);
        }
        // The URI is set even when the image is hidden, so the view is always updated to this
        // item's value.
        mImageview.setImageURI(item.getCoverImage());
        helper.setText(R.id.tvTitle,item.getTitle());

        // A null or empty publisher shows only the publish time. Otherwise the line reads like
        // "time  |  来源：publisher".
        if (item.getPublisher()==null || item.getPublisher().isEmpty()){
            helper.setText(R.id.tvDatetime,item.getPublishTime());
        }else {
            helper.setText(R.id.tvDatetime,item.getPublishTime()+"  |  来源："+item.getPublisher());
        }
    }
}
