/*
 * Holds one home notice: id, title, a type code and its display name. newsType and newsTypeName
 * are set separately, so nothing here keeps the name in step with the code.
 */
package com.brinovex.youxuan.model;

/**
 * 首页公告，用Gson解析：字段名即JSON键
 */
public class GGBean {
    private int id;
    private String title;
    // 1通知 2蓝色标签 其他为新
    private int newsType;
    private String newsTypeName;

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

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getNewsTypeName() {
        return newsTypeName;
    }

    public void setNewsTypeName(String newsTypeName) {
        this.newsTypeName = newsTypeName;
    }
}
