/*
 * Extends the inherited BaseUser fields with one contribution share, kept as a string exactly as
 * set.
 */
package com.brinovex.youxuan.model;

import com.brinovex.common.model.BaseUser;

/**
 * 我邀请的好友
 */
public class InviteUserData extends BaseUser {
    private String contributionShare;

    public String getContributionShare() {
        return contributionShare;
    }

    public void setContributionShare(String contributionShare) {
        this.contributionShare = contributionShare;
    }
}
