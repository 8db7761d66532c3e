/*
 * Describes one received bargain record. It holds the record id and two status values, the amount
 * put in, the product's name, main image and id, the initiating user's id and nickname, and a
 * creation time. Every field, ids and statuses included, is a String, so values are kept exactly
 * as supplied and never parsed or compared here.
 */
package com.brinovex.youxuan.model;

/**
 * 收到的砍一刀
 */
public class BargainRDReciptData {

    private String bargainInitiationRecordsId;
    //投入金额
    private String bargainAmount;
    /**
     * bargainStatus and bargainInitiationRecordsStatus are kept separately as free text, and
     * neither is checked against a set of allowed values.
     */
    private String bargainStatus;
    private String bargainInitiationRecordsStatus;
    //商品名
    private String productName;
    //商品主图
    private String productMainImg;
    //用户Id
    private String initiateUserId;
    //用户昵称
    private String initiateUserNickname;
    /**
     * createTime is stored as text, with no date format imposed or parsed.
     */
    private String createTime;
    /**
     * productId is a String here, while BargainData and BargainDetailsBean hold it as an int, so
     * matching across these classes needs a conversion.
     */
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductMainImg() {
        return productMainImg;
    }

    public void setProductMainImg(String productMainImg) {
        this.productMainImg = productMainImg;
    }

    public String getInitiateUserId() {
        return initiateUserId;
    }

    public void setInitiateUserId(String initiateUserId) {
        this.initiateUserId = initiateUserId;
    }

    public String getInitiateUserNickname() {
        return initiateUserNickname;
    }

    public void setInitiateUserNickname(String initiateUserNickname) {
        this.initiateUserNickname = initiateUserNickname;
    }

    public String getBargainStatus() {
        return bargainStatus;
    }

    public void setBargainStatus(String bargainStatus) {
        this.bargainStatus = bargainStatus;
    }

    public String getBargainAmount() {
        return bargainAmount;
    }

    public void setBargainAmount(String bargainAmount) {
        this.bargainAmount = bargainAmount;
    }

    public String getBargainInitiationRecordsId() {
        return bargainInitiationRecordsId;
    }

    /**
     * The record id is a String here but an int in BargainData, BargainDetailsBean and
     * BargainRecordData.
     */
    public void setBargainInitiationRecordsId(String bargainInitiationRecordsId) {
        this.bargainInitiationRecordsId = bargainInitiationRecordsId;
    }

    public String getBargainInitiationRecordsStatus() {
        return bargainInitiationRecordsStatus;
    }

    public void setBargainInitiationRecordsStatus(String bargainInitiationRecordsStatus) {
        this.bargainInitiationRecordsStatus = bargainInitiationRecordsStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
