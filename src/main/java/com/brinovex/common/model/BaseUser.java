/*
 * Plain data holder for one user's profile, filled from JSON. Since writing goes through the
 * getters and reading goes through the fields, a field and its getter and setter must keep the
 * same name, or the value written under one key is not read back.
 */
package com.brinovex.common.model;

/**
 * The signed-in user or another user's page. Field names are the JSON keys: the cache is written
 * with fastjson (through the accessors) and read back with Gson (through the fields).
 */
public class BaseUser {

    /**
     * Kept as a String; no numeric form is assumed.
     */
    private String userId;
    private String nickname;
    private String avatarUrl;
    private String phoneNumber;
    /**
     * A missing key leaves 0, the first listed value.
     */
    private int sex; // 0 男，1 女，2 保密
    private String birthDate; // yyyy-MM-dd
    /**
     * Kept as the server's text; no format is parsed here.
     */
    private String registrationTime;
    private String account; // 对外展示的账号
    /**
     * Any value other than 1 means not verified, including the 0 a missing key leaves.
     */
    private int realNameStatus; // 1 已实名
    private String myInviteCode;
    /**
     * The counts held as int read 0 when the key is absent.
     */
    private int myOrdersNumber;
    private int myInvitePeopleNumber;
    /**
     * Kept as text, so no rounding happens on the way through.
     */
    private String balance;
    private int likeCount; // 获赞数
    private int followCount;
    private int fansCount;
    /**
     * Unlike the int counts above, these two counts are strings and are null when absent.
     */
    private String discoverContentCount;
    private String likeDiscoverContentCount;
    /**
     * Compared as a string, so a numeric 1 from the server would not equal "1".
     */
    private String friendStatus; // "1" 好友，"2" 等待对方通过，"3" 对方拒绝，其他 未添加

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(int realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    public int getMyOrdersNumber() {
        return myOrdersNumber;
    }

    public void setMyOrdersNumber(int myOrdersNumber) {
        this.myOrdersNumber = myOrdersNumber;
    }

    public int getMyInvitePeopleNumber() {
        return myInvitePeopleNumber;
    }

    public void setMyInvitePeopleNumber(int myInvitePeopleNumber) {
        this.myInvitePeopleNumber = myInvitePeopleNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getDiscoverContentCount() {
        return discoverContentCount;
    }

    public void setDiscoverContentCount(String discoverContentCount) {
        this.discoverContentCount = discoverContentCount;
    }

    public String getLikeDiscoverContentCount() {
        return likeDiscoverContentCount;
    }

    public void setLikeDiscoverContentCount(String likeDiscoverContentCount) {
        this.likeDiscoverContentCount = likeDiscoverContentCount;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }
}
