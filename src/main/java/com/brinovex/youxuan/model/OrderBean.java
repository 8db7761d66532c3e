/*
 * Holds one row of the order list: ids, order number, status code, the product and its quantity,
 * and the total price as a string. OrderDetailsBean extends this class, so a field added here also
 * appears on the detail object.
 */
package com.brinovex.youxuan.model;

/**
 * 订单列表项
 */
public class OrderBean {
    private int id;
    private String orderNo;
    // 0待付款 1待发货 2待收货 3已完成 4已关闭
    private int orderStatus;
    private int productId;
    // JSON key spelled as the server sends it
    private int bargaIninitiationRecordsId;
    private String productName;
    private String mainImage;
    private int quantity;
    /**
     * The total as given; it is not derived from quantity here.
     */
    private String totalPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Defaults to 0, which by the codes above reads as awaiting payment, so a response missing the
     * key looks like an unpaid order.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * The getter and setter keep the field's spelling, since Gson-style mapping matches the field
     * name to the JSON key.
     */
    public int getBargaIninitiationRecordsId() {
        return bargaIninitiationRecordsId;
    }

    public void setBargaIninitiationRecordsId(int bargaIninitiationRecordsId) {
        this.bargaIninitiationRecordsId = bargaIninitiationRecordsId;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
