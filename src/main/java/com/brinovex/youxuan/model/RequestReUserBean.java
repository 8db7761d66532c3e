/*
 * Holds the user a reply is aimed at: a string id, a nickname and an avatar address, all null
 * until set.
 */
package com.brinovex.youxuan.model;

/**
 * 被回复的用户
 */
public class RequestReUserBean {
    private String id;
    private String nickName;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
