/*
 * Extends BaseUser with an int followStatus, a checked flag and a public pying string. The flag
 * defaults to false and followStatus to 0.
 */
package com.brinovex.youxuan.model;

import com.brinovex.common.model.BaseUser;

public class MailListEntity extends BaseUser {

    private int followStatus;
    private boolean isCheck;//是否选中

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getPying() {
        return pying;
    }

    public void setPying(String pying) {
        this.pying = pying;
    }

    /**
     * pying is public and also has accessors, so code may read or write it either way. It is
     * declared after its accessors and is null until assigned.
     */
    public String pying;
}
