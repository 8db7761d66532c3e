/*
 * Extends an order list row with the detail page's extra data: original price and bargain discount
 * as strings, create, pay, ship and finish times, auto-close timing in milliseconds, the logistics
 * image, a remark and the delivery address. autoCloseTime and currentTime both come from the
 * server, so a countdown can be taken from their difference without reading the device clock.
 */
package com.brinovex.youxuan.model;

/**
 * 订单详情
 */
public class OrderDetailsBean extends OrderBean {
    private String originalPrice;
    private String bargainDiscount;
    private String createTime;
    /**
     * Each time string stays null until set and is kept exactly as given.
     */
    private String payTime;
    private String payType;
    private String shippingTime;
    private String finishTime;
    // 待付款订单自动关闭的时间(毫秒)
    private long autoCloseTime;
    // 服务器当前时间(毫秒)
    private long currentTime;
    private String autoReceiptText;
    // 物流信息图片地址
    private String logisticsInformation;
    private String remark;
    private AddressData addressInfo;

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getBargainDiscount() {
        return bargainDiscount;
    }

    public void setBargainDiscount(String bargainDiscount) {
        this.bargainDiscount = bargainDiscount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Time left before closing is getAutoCloseTime() - getCurrentTime(); for example 5400000 minus
     * 4500000 gives 900000 ms, which is 15 minutes. Zero or below means the close time has passed.
     */
    public long getAutoCloseTime() {
        return autoCloseTime;
    }

    public void setAutoCloseTime(long autoCloseTime) {
        this.autoCloseTime = autoCloseTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getAutoReceiptText() {
        return autoReceiptText;
    }

    public void setAutoReceiptText(String autoReceiptText) {
        this.autoReceiptText = autoReceiptText;
    }

    public String getLogisticsInformation() {
        return logisticsInformation;
    }

    public void setLogisticsInformation(String logisticsInformation) {
        this.logisticsInformation = logisticsInformation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * An AddressData object, null when no address was set.
     */
    public AddressData getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressData addressInfo) {
        this.addressInfo = addressInfo;
    }
}
