/*
 * Shows each supporting user with avatar, nickname and the amount they cut.
 */
package com.brinovex.youxuan.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.BoostUserBean;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

import java.util.List;

public class BoostUserAdapter extends BaseQuickAdapter<BoostUserBean, BaseViewHolder> {
    public BoostUserAdapter(List<BoostUserBean> data) {
        super(R.layout.item_share_userinfo_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoostUserBean item) {

        TextView tvZhuli = helper.getView(R.id.tvZhuli);
        // The amount is wrapped in HTML so it renders bold in #3C8534 after the plain prefix;
        // Html.fromHtml with FROM_HTML_MODE_LEGACY needs API 24 or later.
        tvZhuli.setText(Html.fromHtml("助力<font color='#3C8534'><b>￥"+item.getBargainPrice()+"</b></font>",Html.FROM_HTML_MODE_LEGACY));
        UserHeaderHolder mUserHeader = helper.getView(R.id.ivUserHeader);
        // The user id travels with the avatar URL to the header holder.
        mUserHeader.setHeaderUrl(item.getAvatarUrl(),item.getUserId());
        helper.setText(R.id.tvNickname,item.getNickname());

    }
}
