/*
 * Pairs an int dynamicId with an int commentNumber. dynamicId is an int here but a String in
 * DynamciLikeEvent, so matching the two needs a conversion.
 */
package com.brinovex.youxuan.model;

public class DynamicCommentEvent {
    private int commentNumber;
    private int dynamicId;

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }
}
