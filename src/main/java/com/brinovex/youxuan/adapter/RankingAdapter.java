/*
 * Binds leaderboard rows. Each row shows the rank number, an avatar header, a nickname and one
 * metric. Which metric is shown is fixed by groupIndex when the adapter is constructed.
 */
package com.brinovex.youxuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.RankingData;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

import java.util.List;

public class RankingAdapter extends BaseQuickAdapter<RankingData, BaseViewHolder> {
    /**
     * Selects the metric column for every row: 0 means invite count, 1 means bargain amount, and
     * any other value means revenue split amount.
     */
    private int groupIndex;
    public RankingAdapter(List<RankingData> data, int groupIndex) {
        super(R.layout.item_ranking_layout,data);
        this.groupIndex = groupIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingData item) {
        // Appending "" makes the rank a String, so setText does not treat it as a resource id.
        helper.setText(R.id.tvMUNumber,item.getRanking()+"");

        UserHeaderHolder ivMUHeader = (UserHeaderHolder)helper.getView(R.id.ivMUHeader);
        ivMUHeader.setHeaderUrl(item.getAvatarUrl(),item.getUserId());

        helper.setText(R.id.tvNickname,item.getNickname());

        try {
            // Group 0 suffixes "人", so an invite count of 5 shows "5人". The other groups show the
            // raw amount.
            if (groupIndex==0){
                helper.setText(R.id.tvMUJl,item.getInviteCount()+"人");
            }else if (groupIndex==1){
                helper.setText(R.id.tvMUJl,item.getBargainAmount()+"");
            }else {
                helper.setText(R.id.tvMUJl,item.getRevenueSplitAmount()+"");
            }
        } catch (Exception e) {

        }
    }
}
