/*
 * Holds one leaderboard row: inherited user fields plus rank, invite count, and bargain and
 * revenue split amounts as strings.
 */
package com.brinovex.youxuan.model;

import com.brinovex.common.model.BaseUser;

/**
 * 排行榜
 */
public class RankingData extends BaseUser {
    /**
     * Defaults to 0 when not set; the rank is stored as given and not checked against the row's
     * position in a list.
     */
    private int ranking;
    private int inviteCount;
    /**
     * Amounts stay strings; sort them after a numeric parse, since as text "100" comes before
     * "20".
     */
    private String bargainAmount;
    private String revenueSplitAmount;

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public String getBargainAmount() {
        return bargainAmount;
    }

    public void setBargainAmount(String bargainAmount) {
        this.bargainAmount = bargainAmount;
    }

    public String getRevenueSplitAmount() {
        return revenueSplitAmount;
    }

    public void setRevenueSplitAmount(String revenueSplitAmount) {
        this.revenueSplitAmount = revenueSplitAmount;
    }
}
