/*
 * Binds friend-request entries into a fixed row layout: avatar, nickname, a remark line with extra
 * wrap points, and either accept/reject buttons or a status label chosen by getRequestStatus.
 * Status 1 and 2 hide both buttons and show the label; any other value shows the buttons and hides
 * the label.
 */
package com.brinovex.youxuan.adapter;

import android.text.Layout;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.ApplyFriendsBean;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

import java.util.List;

public class FriendsApplyAdapter extends BaseQuickAdapter<ApplyFriendsBean, BaseViewHolder> {
    public FriendsApplyAdapter(List<ApplyFriendsBean> data) {
        super(R.layout.item_friends_apply_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyFriendsBean item) {
        DrawableTextView tureView = holder.getView(R.id.tvTure);
        DrawableTextView falseView = holder.getView(R.id.tvFalse);
        DrawableTextView status = holder.getView(R.id.tvStatus);

        //用户头像
        UserHeaderHolder ivUserHeader = holder.getView(R.id.ivUserHeader);

        // Only for status 1 does the header holder get the requester user id; every other status
        // passes an empty string.
        if (item.getRequestStatus() == 1) {  // 已添加
            ivUserHeader.setHeaderUrl(item.getAvatarUrl(), item.getRequesterUserId());
        } else {
            ivUserHeader.setHeaderUrl(item.getAvatarUrl(), "");
        }

        //昵称
        holder.setText(R.id.tvNickname, item.getNickname());
        //附言
        DrawableTextView tvRemark = holder.getView(R.id.tvRemark);
        String s;
        // A null or empty greeting falls back to a default request text, so the remark line always
        // has text.
        if (item.getGreetingMessage() != null && !item.getGreetingMessage().isEmpty()) {
            s = item.getGreetingMessage();
        } else {
            s = "请求添加你为好友";
        }
        
        try {
            // 在标点符号和数字后插入零宽空格，便于换行
            if (s != null && !s.isEmpty()) {
                // The pattern appends U+200B after each listed full-width punctuation mark, the
                // listed symbols and every digit; a message ending in 12。 gets a zero-width space
                // after 1, after 2 and after 。, giving the simple break strategy more places to
                // wrap. If any step throws, the catch sets the unmodified text.
                String breakText = s.replaceAll("([！？。，、：；\"'（）【】￥%&*\\d])", "$1\u200B");
                tvRemark.setText(breakText);

                tvRemark.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
                tvRemark.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
            }
        }catch (Exception e){
            e.printStackTrace();
            tvRemark.setText(s);
        }

        //昵称
        holder.setText(R.id.tvNickname, item.getNickname());


        // The three click targets are registered on every bind, including while the buttons are
        // hidden.
        holder.addOnClickListener(R.id.tvTure);
        holder.addOnClickListener(R.id.tvFalse);
        holder.addOnClickListener(R.id.ivUserHeader);
        // Each branch sets visibility, text and colour of all three views, so a recycled row never
        // keeps another request's state.
        if (item.getRequestStatus() == 1) {//已添加
            tureView .setVisibility(View.GONE);
            falseView.setVisibility(View.GONE);
            status.setText("已添加");
            status.setVisibility(View.VISIBLE);
            status.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvGrandSonColor));
        } else if (item.getRequestStatus() == 2) {//已拒绝
            tureView.setVisibility(View.GONE);
            falseView.setVisibility(View.GONE);
            status.setText("已拒绝");
            status.setVisibility(View.VISIBLE);
            status.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvRedDart));
        } else { //待处理
            tureView .setVisibility(View.VISIBLE);
            falseView.setVisibility(View.VISIBLE);
            status.setText("");
            status.setVisibility(View.GONE);
            status.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvDefaultColor));
        }
    }

}
