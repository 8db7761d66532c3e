/*
 * Holds one article's title, HTML content and cover image address; content is markup, so showing
 * it needs an HTML-capable view rather than plain text.
 */
package com.brinovex.youxuan.model;

/**
 * 资讯详情
 */
public class NewsDetailsBean {
    private String title;
    // HTML
    private String content;
    private String coverImage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}
