/*
 * Binds home-page announcement rows. Each row shows a title and a type tag whose colour and
 * background follow the news type. The first row's tag is always restyled to the default look.
 * Taps on the row container are reported through the adapter's child-click listener.
 */
package com.brinovex.youxuan.adapter;

import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.GGBean;

import java.util.List;

/**
 * 首页公告
 */
public class HomeGGAdapter extends BaseQuickAdapter<GGBean, BaseViewHolder> {
    public HomeGGAdapter(List<GGBean> data) {
        // Every row inflates item_home_gg_layout, and the adapter renders the given list directly.
        super(R.layout.item_home_gg_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GGBean item) {
        helper.setText(R.id.tvLabelTxt,item.getTitle());

        TextView tvLabelTag = (TextView)helper.getView(R.id.tvLabelTag);
        tvLabelTag.setText(item.getNewsTypeName());
        // Type 1 uses the notify style, type 2 uses the blue style, and any other value falls back
        // to the "new" style. Every branch sets both colour and background, so a recycled row
        // never keeps the previous item's tag look.
        if (item.getNewsType()==1){
            tvLabelTag.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvNotify));
            tvLabelTag.setBackground(ActivityCompat.getDrawable(mContext,R.drawable.bg_label_notify));
        }else if (item.getNewsType()==2){
            tvLabelTag.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvBlue));
            tvLabelTag.setBackground(ActivityCompat.getDrawable(mContext,R.drawable.bg_label_blue));
        }else {
            tvLabelTag.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvNew));
            tvLabelTag.setBackground(ActivityCompat.getDrawable(mContext,R.drawable.bg_label_new));
        }

        // Runs after the type branch, so it wins. For example, a type 1 item at position 0 still
        // ends with the tvNew colour and bg_label_new background.
        if (helper.getLayoutPosition()==0){
            tvLabelTag.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvNew));
            tvLabelTag.setBackground(ActivityCompat.getDrawable(mContext,R.drawable.bg_label_new));
        }

        helper.addOnClickListener(R.id.llayNotify);
    }
}
