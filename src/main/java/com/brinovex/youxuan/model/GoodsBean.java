/*
 * Holds one product's id, name, main image and two prices as strings, plus a check flag kept only
 * on the device for selection.
 */
package com.brinovex.youxuan.model;

/**
 * 商品
 */
public class GoodsBean {
    private int productId;
    private String name;
    private String mainImage;
    private String originalPrice;
    /**
     * Both prices are strings; compare or sum them after a numeric parse, not by string order,
     * since as text "9.9" sorts after "10.0".
     */
    private String targetPrice;
    // 本地选中状态
    private boolean check;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
