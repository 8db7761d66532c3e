/*
 * Plain holder pairing a comment id with a boolean like state; unlike FindBean's int likeStatus,
 * liked here is simply true and not liked false.
 */
package com.brinovex.youxuan.model;

/**
 * 评论点赞状态变化
 */
public class CommentLikeEvent {
    private int commentId;
    private boolean likeStatus;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }
}
