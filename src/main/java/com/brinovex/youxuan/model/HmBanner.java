/*
 * Holds one home carousel slide: an image address, a title and httpParam, the page address opened
 * on tap. With Gson, a field stays null when its JSON key is missing.
 */
package com.brinovex.youxuan.model;

/**
 * 首页轮播图，用Gson解析：字段名即JSON键
 */
public class HmBanner {
    private String image;
    // 点击打开的网页地址
    private String httpParam;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHttpParam() {
        return httpParam;
    }

    public void setHttpParam(String httpParam) {
        this.httpParam = httpParam;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
