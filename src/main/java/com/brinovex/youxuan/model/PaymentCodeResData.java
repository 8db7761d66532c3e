/*
 * Holds one payout QR code: its payment method, the code image address and its audit state.
 */
package com.brinovex.youxuan.model;

/**
 * 收款码
 */
public class PaymentCodeResData {
    // alipay / wechat
    private String paymentMethod;
    private String qrcodeImage;
    // 0审核中 1已通过 2未通过
    private String auditStatus;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getQrcodeImage() {
        return qrcodeImage;
    }

    public void setQrcodeImage(String qrcodeImage) {
        this.qrcodeImage = qrcodeImage;
    }

    /**
     * The status is a string, so compare with "1" and not the int 1; "1".equals(getAuditStatus())
     * is also false for null instead of throwing.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
