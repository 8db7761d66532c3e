/*
 * Adds a record time and a contribution share to the user fields inherited from BaseUser; both
 * stay strings exactly as set, with no parsing here.
 */
package com.brinovex.youxuan.model;

import com.brinovex.common.model.BaseUser;

/**
 * 好友订单分成记录
 */
public class DivideIntoBean extends BaseUser {
    private String recordTime;
    private String contributionShare;

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getContributionShare() {
        return contributionShare;
    }

    public void setContributionShare(String contributionShare) {
        this.contributionShare = contributionShare;
    }
}
