/*
 * Holds the data for one bargain record's detail view. This covers the status, server and end
 * timestamps, price figures kept as text, an invite count, product fields, the poster's userId, an
 * order number and a leaderboard of BoostUserBean entries. Every member is a plain field with a
 * getter and setter, and no value is derived or validated in the class.
 */
package com.brinovex.youxuan.model;

import java.util.List;

/**
 * 砍价详情页面
 */
public class BargainDetailsBean {

    private int barginInitiationRecordsId;
    //砍到Xxx可以购买
    private String remainingPrice;
    private String currentPrice;
    //0 砍价中 1砍价成功
    private int bargainStatus;
    /**
     * Both timestamps are stored exactly as passed to their setters, and their difference is the
     * only remaining-time figure available here.
     */
    private long currentTimeMillis;
    private long activityEndTime;
    //砍价排行
    private List<BoostUserBean> boostingLeaderboard;


    /**
     * productId is an int here, while BargainRDReciptData holds it as a String.
     */
    private int productId;

    //商品信息
    private String productName;
    private String mainImage;
    private String userId;
    /**
     * invitePeopleNum is 0 until set, and nothing checks for negative counts.
     */
    private int invitePeopleNum;
    /**
     * Prices are kept as strings, so no arithmetic, rounding or parsing happens in this class.
     */
    private String originalPrice;
    private String targetPrice;
    private String alreadReducedPrice;
    // the record's latest order, if any (its auto-close countdown in SubmitOrderActivity names it)
    private String orderNo;

    public int getBarginInitiationRecordsId() {
        return barginInitiationRecordsId;
    }

    public void setBarginInitiationRecordsId(int barginInitiationRecordsId) {
        this.barginInitiationRecordsId = barginInitiationRecordsId;
    }

    public int getBargainStatus() {
        return bargainStatus;
    }

    public void setBargainStatus(int bargainStatus) {
        this.bargainStatus = bargainStatus;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    /**
     * This setter only stores the value. Unlike BargainData, it records no local clock base, so no
     * countdown can be kept from this object alone.
     */
    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public List<BoostUserBean> getBoostingLeaderboard() {
        return boostingLeaderboard;
    }

    /**
     * The given list reference itself is stored, so later changes to that list show through the
     * getter, and a null list stays null.
     */
    public void setBoostingLeaderboard(List<BoostUserBean> boostingLeaderboard) {
        this.boostingLeaderboard = boostingLeaderboard;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(String targetPrice) {
        this.targetPrice = targetPrice;
    }

    public String getAlreadReducedPrice() {
        return alreadReducedPrice;
    }

    public void setAlreadReducedPrice(String alreadReducedPrice) {
        this.alreadReducedPrice = alreadReducedPrice;
    }

    public String getRemainingPrice() {
        return remainingPrice;
    }

    public void setRemainingPrice(String remainingPrice) {
        this.remainingPrice = remainingPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getInvitePeopleNum() {
        return invitePeopleNum;
    }

    public void setInvitePeopleNum(int invitePeopleNum) {
        this.invitePeopleNum = invitePeopleNum;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
