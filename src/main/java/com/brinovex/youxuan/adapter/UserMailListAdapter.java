/*
 * Binds each friend row of a contact list: avatar, nickname, a check icon that appears only when a
 * product id was supplied, and an initial-letter header. The header appears only on the first row
 * of each letter group, which getPositionForSection finds by scanning the whole data list. Groups
 * are contiguous only when the data is sorted by pying.
 */
package com.brinovex.youxuan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.FriendUIEntity;

import java.util.List;

public class UserMailListAdapter extends BaseQuickAdapter<FriendUIEntity, BaseViewHolder> {

    private String produceId=null; //用于判断商品分享

    /**
     * A null or empty productId hides the check icon on every row.
     */
    public UserMailListAdapter(List<FriendUIEntity> data, String productId) {
        super(R.layout.item_contact_friends, data);
        this.produceId=productId;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendUIEntity item) {

        ImageView ivCheck=(ImageView)helper.getView(R.id.ivCheck);
        if(produceId!=null&&!produceId.isEmpty()){
            //分享
            ivCheck.setVisibility(View.VISIBLE);
            if(item.isShareCheck()){
                ivCheck.setImageResource(R.mipmap.icon_check_true);
            }else{
                ivCheck.setImageResource(R.mipmap.icon_check_false);
            }
        }else{
            ivCheck.setVisibility(View.GONE);
        }

        SimpleDraweeView headerIv=(SimpleDraweeView)helper.getView(R.id.ivUserHeader);
        headerIv.setImageURI(item.getAvatarUrl());

        DrawableTextView nickNameDraw = (DrawableTextView)helper.getView(R.id.tvNickname);
        nickNameDraw.setText(item.getNickname());

        DrawableTextView pyDraw= (DrawableTextView)helper.getView(R.id.pyTv);
        // Example: with pyings an, bo, Bei, the row at position 2 has initial B. The first B match
        // is position 1, so row 2 hides its header and row 1 shows it.
        int section = helper.getBindingAdapterPosition();
        // Needs a non-empty pying, because substring(0, 1) throws on an empty string.
        int prePosition = getPositionForSection(item.pying.substring(0, 1));
        pyDraw.setText(item.pying.substring(0, 1));
        if (section != prePosition) {
            pyDraw.setVisibility(View.GONE);
        } else {
            pyDraw.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.llayContact);
        helper.addOnClickListener(R.id.ivUserHeader);
    }

    /**
     * Returns the index of the first item whose pying starts with the given letter, ignoring case,
     * or -1 when none does.
     */
    private int getPositionForSection(String pying) {
        for (int i = 0, size = getData().size(); i < size; i++) {
            String sortStr = getData().get(i).pying;
            String firstChar = sortStr.substring(0, 1);
            if (pying.equalsIgnoreCase(firstChar)) {
                return i;
            }
        }
        return -1;
    }
}
