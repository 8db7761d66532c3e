/*
 * Adds a friend id to a contact entry; isShareCheck and setShareCheck read and write the inherited
 * check flag, so both names share one state.
 */
package com.brinovex.youxuan.model;

/**
 * 通讯录好友：MailListEntity加上好友id，分享时的选中状态就是MailListEntity的选中状态
 */
public class FriendUIEntity extends MailListEntity {

    private String friendId;

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public boolean isShareCheck() {
        return isCheck();
    }

    public void setShareCheck(boolean shareCheck) {
        setCheck(shareCheck);
    }
}
