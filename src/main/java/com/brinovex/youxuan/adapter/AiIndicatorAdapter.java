/*
 * Renders group titles as an indicator strip: the checked group shows its underline and the
 * default text color, all others hide the underline and use the sub color. Taps on the indicator
 * root are registered as child clicks for the host's listener.
 */
package com.brinovex.youxuan.adapter;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.AiHeaderData;

import java.util.List;

public class AiIndicatorAdapter extends BaseQuickAdapter<AiHeaderData, BaseViewHolder> {
    public AiIndicatorAdapter(List<AiHeaderData> data) {
        super(R.layout.item_aiheader_indicator_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiHeaderData item) {
        helper.setText(R.id.tvGroupTitle,item.getGroupName());
        View viewLine = helper.getView(R.id.viewLine);
        // Both branches set line visibility and color, so a recycled row never keeps the previous
        // group's checked look.
        if(item.isCheck()){
            viewLine.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tvGroupTitle, ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvDefaultColor));
        }else{
            viewLine.setVisibility(View.GONE);
            helper.setTextColor(R.id.tvGroupTitle, ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvSubColor));
        }
        helper.addOnClickListener(R.id.relyIndicator);
    }
}
