/*
 * Binds each address record to a row showing recipient, phone and the combined address, in one of
 * two modes picked by the type given at construction. In management mode the default-address
 * toggle and divider show and the check mark is hidden; in selection mode it is the other way
 * round. The row, edit and default-toggle views are registered as child clicks, so the hosting
 * screen handles them through the base adapter's child-click listener.
 */
package com.brinovex.youxuan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.AddressData;

import java.util.List;

/**
 * 地址列表适配器
 */
public class AddsManagerAdapter extends BaseQuickAdapter<AddressData, BaseViewHolder> {
    //0：默认管理列表，1：选择地址列表
    private int mType;

    /**
     * Leaves mType at 0, so every row renders in management mode.
     */
    public AddsManagerAdapter(List<AddressData> data) {
        super(R.layout.item_address_manager_layout, data);
    }

    public AddsManagerAdapter(List<AddressData> data, int mType) {
        super(R.layout.item_address_manager_layout, data);
        this.mType = mType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressData item) {
        helper.setText(R.id.tvAddsUInfo,item.getRecipient()+" "+item.getPhoneNumber());
        helper.setText(R.id.tvAddsInfo,item.getProvince()+item.getCity()+item.getDetailedAddress());
        DrawableTextView tvDefaultAdds = helper.getView(R.id.tvDefaultAdds);
        // Only an isDefault of exactly 1 shows the checked icon; any other value, including 0,
        // shows the unchecked one.
        if(item.getIsDefault()==1){
            tvDefaultAdds.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_check_true));
        }else{
            tvDefaultAdds.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_check_false));
        }
        helper.addOnClickListener(R.id.llayAdds);
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        View viewLine = helper.getView(R.id.viewLine);
        // Any type other than 1, not just 0, falls into the management branch; both branches set
        // all three views so a recycled row never keeps the other mode's visibility.
        if(mType==1){
            tvDefaultAdds.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            ivCheck.setVisibility(View.VISIBLE);
        }else{
            tvDefaultAdds.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            ivCheck.setVisibility(View.GONE);
        }
        // The check image is set in both modes, though it is only visible when mType is 1.
        if(item.isCheck()){
            ivCheck.setBackgroundResource(R.mipmap.icon_check_true);
        }else{
            ivCheck.setBackgroundResource(R.mipmap.icon_check_false);
        }
        helper.addOnClickListener(R.id.tvAddsUpdate);
        helper.addOnClickListener(R.id.tvDefaultAdds);
    }
}
