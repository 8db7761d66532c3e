/*
 * Holds one row of the news list: id, title, cover image address, publish time and publisher.
 */
package com.brinovex.youxuan.model;

/**
 * 资讯列表项
 */
public class NotifyData {
    /**
     * NewsDetailsBean carries no id, so of the two types only this one identifies an article.
     */
    private int id;
    private String title;
    private String coverImage;
    /**
     * Kept as a string as given; no date parsing or time zone handling happens here.
     */
    private String publishTime;
    private String publisher;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
