/*
 * Binds rows of invited users. Each row shows a contribution share formatted as green bold HTML,
 * an avatar header loaded by URL and user id, a nickname and a join time. Taps on the row root go
 * to the adapter's child-click listener.
 */
package com.brinovex.youxuan.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.InviteUserData;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

import java.util.List;

/**
 * 邀请人户
 */
public class InviteUserAdapter extends BaseQuickAdapter<InviteUserData, BaseViewHolder> {
    public InviteUserAdapter(List<InviteUserData> data) {
        super(R.layout.item_invite_user_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteUserData item) {
        TextView tvFcMoney = (TextView)helper.getView(R.id.tvFcMoney);
        // Html.fromHtml with flag 0 parses the markup in legacy mode, so only the "¥amount" part
        // is coloured #3C8534 and bold. For example, a share of 12.5 renders "贡献分成" followed by a
        // green bold "¥12.5".
        tvFcMoney.setText(Html.fromHtml("贡献分成<font color='#3C8534'><b>¥"+item.getContributionShare()+"</b></font>", 0));
        UserHeaderHolder ivUserHeader = (UserHeaderHolder)helper.getView(R.id.ivUserHeader);
        // The header view receives both the avatar URL and the user id, not just the image.
        ivUserHeader.setHeaderUrl(item.getAvatarUrl(),item.getUserId());

        helper.setText(R.id.tvNickname,item.getNickname());
        helper.setText(R.id.tvTime,"加入时间："+item.getRegistrationTime());
        helper.addOnClickListener(R.id.relyRoot);
    }
}
