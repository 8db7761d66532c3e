/*
 * Binds each sub item to an avatar cell: a circular image loaded from its URL, with a green border
 * and a visible check mark when the item is checked. The border is applied through Fresco's drawee
 * hierarchy rounding parameters, with its width converted from dp to pixels. Taps on the cell root
 * are registered as child clicks, which the group adapter listens for.
 */
package com.brinovex.youxuan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.AiHeaderBean;

import java.util.List;

public class AiHeaderSubAdapter extends BaseQuickAdapter<AiHeaderBean.AIHeaderSubData, BaseViewHolder> {
    public AiHeaderSubAdapter(List<AiHeaderBean.AIHeaderSubData> data) {
        super(R.layout.item_aiheader_layout_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiHeaderBean.AIHeaderSubData item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.ivUserHeader);
        if(item.isCheck()){
            // A checked avatar gets a 2dp border in #3C8534.
            setCircleAvatarWithBorder(simpleDraweeView,2f, Color.parseColor("#3C8534"),item.getAvatarUrl());
        }else{
            // A width of 0 draws no border, so unchecked avatars appear as plain circles.
            setCircleAvatarWithBorder(simpleDraweeView,0f, com.brinovex.common.R.color.transparent,item.getAvatarUrl());
        }
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        if(item.isCheck()){
            ivCheck.setVisibility(View.VISIBLE);
        }else{
            ivCheck.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.relySubRoot);
    }
    /**
     * Replaces the rounding on the view's existing hierarchy with a circle and the given border,
     * then loads the URL; width is in dp and color is used as a color int.
     */
    public void setCircleAvatarWithBorder(SimpleDraweeView avatarView, float width, int color,String url) {
        GenericDraweeHierarchy hierarchy = avatarView.getHierarchy();

        RoundingParams roundingParams = RoundingParams.asCircle(); // 设置为圆形
        roundingParams.setBorder(color, dp2px(avatarView.getContext(), width)); // 设置边框颜色和宽度（单位：像素）

        hierarchy.setRoundingParams(roundingParams);
        avatarView.setHierarchy(hierarchy);
        avatarView.setImageURI(url);
    }
    /**
     * Converts dp to pixels rounding to the nearest: 2dp at density 3.0 gives 2 * 3 + 0.5 = 6.5,
     * which the cast truncates to 6.
     */
    private int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
