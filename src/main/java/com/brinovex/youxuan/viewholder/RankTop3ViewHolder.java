/*
 * Fills a three-place podium header from the first three ranking entries, with entries 0, 1 and 2
 * going to the U1, U2 and U3 views. Avatars and nicknames are set for every ranking type.
 * rankingType then picks the label, the number and the unit. Type 0 shows invite counts with a
 * unit. Type 1 shows bargain amounts and type 2 revenue split amounts, both through
 * Utils.setMoneyStyle.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.brinovex.common.utils.Utils;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.RankingData;

import java.util.List;

public class RankTop3ViewHolder extends RelativeLayout {
    private Context mContext;

    /**
     * Each group holds one view per place, numbered 1 to 3 to match list indexes 0 to 2.
     */
    UserHeaderHolder ivU1Header,ivU2Header,ivU3Header;
    DrawableTextView tvU1Nickname,tvU2Nickname,tvU3Nickname;
    DrawableTextView tvU1Type,tvU2Type,tvU3Type;
    DrawableTextView tvU1Number,tvU2Number,tvU3Number;
    DrawableTextView tvU1NumberTag,tvU2NumberTag,tvU3NumberTag;

    /**
     * Both shorter constructors chain to the three-argument one, which inflates the layout and
     * looks up every view. mContext is already set there before their own assignments run.
     */
    public RankTop3ViewHolder(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public RankTop3ViewHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }


    public RankTop3ViewHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflating into this view first lets the findViewById calls below find the podium views
        // among its children.
        inflate(getContext(), R.layout.headerview_ranking_top3, this);

        ivU1Header = (UserHeaderHolder) findViewById(R.id.ivU1Header);
        ivU2Header = (UserHeaderHolder) findViewById(R.id.ivU2Header);
        ivU3Header = (UserHeaderHolder) findViewById(R.id.ivU3Header);
        tvU1Nickname = (DrawableTextView) findViewById(R.id.tvU1Nickname);
        tvU2Nickname = (DrawableTextView) findViewById(R.id.tvU2Nickname);
        tvU3Nickname = (DrawableTextView) findViewById(R.id.tvU3Nickname);
        tvU1Type = (DrawableTextView) findViewById(R.id.tvU1Type);
        tvU2Type = (DrawableTextView) findViewById(R.id.tvU2Type);
        tvU3Type = (DrawableTextView) findViewById(R.id.tvU3Type);
        tvU1Number = (DrawableTextView) findViewById(R.id.tvU1Number);
        tvU2Number = (DrawableTextView) findViewById(R.id.tvU2Number);
        tvU3Number = (DrawableTextView) findViewById(R.id.tvU3Number);
        tvU1NumberTag = (DrawableTextView) findViewById(R.id.tvU1NumberTag);
        tvU2NumberTag = (DrawableTextView) findViewById(R.id.tvU2NumberTag);
        tvU3NumberTag = (DrawableTextView) findViewById(R.id.tvU3NumberTag);


    }

    /**
     * Needs at least three entries. With fewer entries or a null list, no view is updated.
     */
    public void init(List<RankingData> dataList, int rankingType) {
        // The null test comes first, so size() is never called on a null list.
        if (dataList == null || dataList.size() < 3) {
            return;
        }
        // Any exception stops the update where it happened and is swallowed. Views set before that
        // point show the new entries, and later ones keep their earlier content.
        try {
        // setHeaderUrl also makes each avatar open that user's profile when the user id is
        // non-empty.
        ivU1Header.setHeaderUrl(dataList.get(0).getAvatarUrl(),dataList.get(0).getUserId());
        ivU2Header.setHeaderUrl(dataList.get(1).getAvatarUrl(),dataList.get(1).getUserId());
        ivU3Header.setHeaderUrl(dataList.get(2).getAvatarUrl(),dataList.get(2).getUserId());
        tvU1Nickname.setText(dataList.get(0).getNickname());
        tvU2Nickname.setText(dataList.get(1).getNickname());
        tvU3Nickname.setText(dataList.get(2).getNickname());

        // For a rankingType other than 0, 1 or 2, only avatars and nicknames change. The label,
        // number and unit views keep whatever an earlier call set.
        if (rankingType == 0) {
            tvU1Type.setText("邀请");
            tvU2Type.setText("邀请");
            tvU3Type.setText("邀请");
            // With an invite count of 5, the number view shows "5" and its unit view shows 人.
            // Appending an empty string turns the count into text for setText.
            tvU1Number.setText(dataList.get(0).getInviteCount()+"");
            tvU2Number.setText(dataList.get(1).getInviteCount()+"");
            tvU3Number.setText(dataList.get(2).getInviteCount()+"");
            tvU1NumberTag.setText("人");
            tvU2NumberTag.setText("人");
            tvU3NumberTag.setText("人");
        } else if (rankingType == 1) {
            tvU1Type.setText("帮砍");
            tvU2Type.setText("帮砍");
            tvU3Type.setText("帮砍");
            // The money types clear the NumberTag views, so no earlier unit such as 人 stays
            // beside an amount. Each place passes its own tvTop1/2/3 colour, and all three
            // share tvGrandSonColor and the values 12 and 18.
            tvU1NumberTag.setText("");
            tvU2NumberTag.setText("");
            tvU3NumberTag.setText("");
            Utils.setMoneyStyle(tvU1Number, dataList.get(0).getBargainAmount(), 12,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvGrandSonColor), 18,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvTop1Color));
            Utils.setMoneyStyle(tvU2Number, dataList.get(1).getBargainAmount(), 12,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvGrandSonColor), 18,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvTop2Color));
            Utils.setMoneyStyle(tvU3Number, dataList.get(2).getBargainAmount(), 12,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvGrandSonColor), 18,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvTop3Color));
        }else if (rankingType == 2) {
            // Same steps as type 1, but the amount comes from getRevenueSplitAmount.
            tvU1Type.setText("奖励");
            tvU2Type.setText("奖励");
            tvU3Type.setText("奖励");
            tvU1NumberTag.setText("");
            tvU2NumberTag.setText("");
            tvU3NumberTag.setText("");
            Utils.setMoneyStyle(tvU1Number, dataList.get(0).getRevenueSplitAmount(), 12,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvGrandSonColor), 18,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvTop1Color));
            Utils.setMoneyStyle(tvU2Number, dataList.get(1).getRevenueSplitAmount(), 12,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvGrandSonColor), 18,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvTop2Color));
            Utils.setMoneyStyle(tvU3Number, dataList.get(2).getRevenueSplitAmount(), 12,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvGrandSonColor), 18,
                    ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvTop3Color));
        }
    } catch (Exception e) {
        }
    }
}
