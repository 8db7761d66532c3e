/*
 * Describes a bargain record the user initiated. It holds the product's id, name and image, a
 * creation time, an int record status and a list of nested PersonalBargainListDTO entries. Each
 * nested entry names a receipt user by id, nickname and avatar URL, and carries a status, an
 * amount and an update time, all as strings. Fields are plain values set and read through
 * accessors, and no logic ties the entry statuses to the record status.
 */
package com.brinovex.youxuan.model;

import java.util.List;

/**
 * 我发起的砍一刀
 */
public class BargainRecordData {
    private int productId;
    private String productName;
    private String productMainImg;
    private String createTime;
    // 0表示砍价中，2表示已下单
    private int bargainInitiationRecordsStatus;
    /**
     * bargainInitiationRecordsId is an int here but a String in BargainRDReciptData.
     */
    private int bargainInitiationRecordsId;
    /**
     * personalBargainList is null until set, and the getter returns the stored list reference as
     * is, so callers must handle null before iterating.
     */
    private List<PersonalBargainListDTO> personalBargainList;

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

    public String getProductMainImg() {
        return productMainImg;
    }

    public void setProductMainImg(String productMainImg) {
        this.productMainImg = productMainImg;
    }

    public int getBargainInitiationRecordsId() {
        return bargainInitiationRecordsId;
    }

    public void setBargainInitiationRecordsId(int bargainInitiationRecordsId) {
        this.bargainInitiationRecordsId = bargainInitiationRecordsId;
    }

    public int getBargainInitiationRecordsStatus() {
        return bargainInitiationRecordsStatus;
    }

    /**
     * Any int is accepted. The field's comment describes only 0 and 2, and nothing here rejects
     * other values.
     */
    public void setBargainInitiationRecordsStatus(int bargainInitiationRecordsStatus) {
        this.bargainInitiationRecordsStatus = bargainInitiationRecordsStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<PersonalBargainListDTO> getPersonalBargainList() {
        return personalBargainList;
    }

    /**
     * The list reference is stored directly, so later edits to the caller's list are visible
     * through the getter.
     */
    public void setPersonalBargainList(List<PersonalBargainListDTO> personalBargainList) {
        this.personalBargainList = personalBargainList;
    }

    /**
     * Because the class is nested and static, entries can be created without an outer
     * BargainRecordData instance.
     */
    public static class PersonalBargainListDTO {
        private String receiptUserId;
        private String receiptUserNickname;
        private String receiptUserAvatarUrl;
        // 0 砍价中，1砍价成功
        private String bargainStatus;
        //投入金额
        private String bargainAmount;
        /**
         * updateTime is kept as text like the other time fields in these models, with no parsing.
         */
        private String updateTime;

        public String getReceiptUserId() {
            return receiptUserId;
        }

        public void setReceiptUserId(String receiptUserId) {
            this.receiptUserId = receiptUserId;
        }

        public String getReceiptUserNickname() {
            return receiptUserNickname;
        }

        public void setReceiptUserNickname(String receiptUserNickname) {
            this.receiptUserNickname = receiptUserNickname;
        }

        public String getReceiptUserAvatarUrl() {
            return receiptUserAvatarUrl;
        }

        public void setReceiptUserAvatarUrl(String receiptUserAvatarUrl) {
            this.receiptUserAvatarUrl = receiptUserAvatarUrl;
        }

        public String getBargainStatus() {
            return bargainStatus;
        }

        /**
         * Status is a String here while the outer record status is an int, so entry statuses
         * compare against strings such as "1", not ints.
         */
        public void setBargainStatus(String bargainStatus) {
            this.bargainStatus = bargainStatus;
        }

        public String getBargainAmount() {
            return bargainAmount;
        }

        /**
         * The amount is kept as text, so summing entries requires parsing each value first.
         */
        public void setBargainAmount(String bargainAmount) {
            this.bargainAmount = bargainAmount;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
