/*
 * Carries a like change as a plain holder. It holds dynamicId and dynamicUid as strings, the new
 * like state and count, and two integer coordinates x and y.
 */
package com.brinovex.youxuan.model;

public class DynamciLikeEvent {

    private String dynamicId;
    private String dynamicUid;
    private boolean likeStatus;
    /**
     * likeCount is set directly and independently, so nothing here keeps it consistent with
     * likeStatus.
     */
    private int likeCount;
    /**
     * x and y default to 0 when never set, and no unit or origin is fixed by this class.
     */
    private int x;
    private int y;

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getDynamicUid() {
        return dynamicUid;
    }

    public void setDynamicUid(String dynamicUid) {
        this.dynamicUid = dynamicUid;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
