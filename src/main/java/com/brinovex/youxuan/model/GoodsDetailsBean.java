/*
 * Holds one product's detail data: name, two prices as strings, an HTML description and the
 * carousel images, each wrapped in CarouselListDTO with one imgUrl.
 */
package com.brinovex.youxuan.model;

import java.util.ArrayList;

/**
 * 商品详情
 */
public class GoodsDetailsBean {
    private String name;
    private String originalPrice;
    private String targetPrice;
    // HTML
    private String detailsDescription;
    // 轮播图
    private ArrayList<CarouselListDTO> carouselList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDetailsDescription() {
        return detailsDescription;
    }

    public void setDetailsDescription(String detailsDescription) {
        this.detailsDescription = detailsDescription;
    }

    public ArrayList<CarouselListDTO> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(ArrayList<CarouselListDTO> carouselList) {
        this.carouselList = carouselList;
    }

    /**
     * One carousel slide; getImgUrl returns that slide's address, and carouselList keeps entries
     * in the order they were added.
     */
    public static class CarouselListDTO {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
