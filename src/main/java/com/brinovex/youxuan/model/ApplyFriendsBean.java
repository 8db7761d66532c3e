/*
 * Carries one friend request: its sender's id, nickname and avatar, the greeting, and its state.
 * requestStatus is an int that reads 0 when not set, which the status comment counts as pending.
 */
package com.brinovex.youxuan.model;

/**
 * 好友申请
 */
public class ApplyFriendsBean {
    /**
     * requestId is a separate field from requesterUserId, and both ids are kept as strings.
     */
    private String requestId;
    private String requesterUserId;
    private String nickname;
    private String avatarUrl;
    private String greetingMessage;
    // 1已添加 2已拒绝 其他待处理
    private int requestStatus;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequesterUserId() {
        return requesterUserId;
    }

    public void setRequesterUserId(String requesterUserId) {
        this.requesterUserId = requesterUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getGreetingMessage() {
        return greetingMessage;
    }

    public void setGreetingMessage(String greetingMessage) {
        this.greetingMessage = greetingMessage;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    /**
     * Any value other than 1 or 2 reads as pending, so a new status code would show as pending
     * too.
     */
    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }
}
