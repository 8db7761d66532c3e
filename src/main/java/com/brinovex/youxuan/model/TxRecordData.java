/*
 * Holds one withdrawal record: status code, payment method, apply time, amount as a string and the
 * audit remark.
 */
package com.brinovex.youxuan.model;

/**
 * 提现记录
 */
public class TxRecordData {
    // 1处理中 2已通过 3已拒绝
    private int status;
    private String paymentMethod;
    private String applyTime;
    private String amount;
    private String auditRemark;

    /**
     * Defaults to 0, which none of the three codes above covers, so a record whose status was
     * never set matches none of them and display code should give it a fallback.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
