/*
 * Carries one comment, top-level or reply, in the same fields. Most counts and flags are strings,
 * so they need parsing before arithmetic and are compared as text such as "1". id is an int that
 * reads 0 when missing, and lastReplyTime is a Long that stays null when there is no reply.
 */
package com.brinovex.youxuan.model;

/**
 * 评论，一级评论和二级评论共用
 */
public class BaseCommentBean {
    /**
     * The comment's own id is an int, while the user and reply ids are strings.
     */
    private int id;
    private String userId;
    private String nickname;
    private String avatarUrl;
    private String content;
    private String commentType;
    private String createTime;
    private String createTimeText;
    // 回复总数，数字字符串
    private String childTotalCount;
    /**
     * isAuthor, hasMoreChildren and the other flag fields are strings too, and this class places
     * no limit on their values.
     */
    private String isAuthor;
    // 点赞数，数字字符串
    private String likeCount;
    // "1"已点赞
    private String isLiked;
    private String parentId;
    private String level;
    private String replyCount;
    private String replyNickname;
    private String replyUserId;
    private String hasMoreChildren;
    private String rootId;
    private String shownChildCount;
    // 最后一条回复的时间(毫秒)，没有时为null
    private Long lastReplyTime;

    public int getId() {
        return id;
    }

    /**
     * Stored as given; 0 is also what an unset id reads.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeText() {
        return createTimeText;
    }

    public void setCreateTimeText(String createTimeText) {
        this.createTimeText = createTimeText;
    }

    /**
     * Text that may be null; Integer.parseInt throws NumberFormatException on null or non-digits,
     * so check it before parsing.
     */
    public String getChildTotalCount() {
        return childTotalCount;
    }

    public void setChildTotalCount(String childTotalCount) {
        this.childTotalCount = childTotalCount;
    }

    public String getIsAuthor() {
        return isAuthor;
    }

    public void setIsAuthor(String isAuthor) {
        this.isAuthor = isAuthor;
    }

    /**
     * Example: to add a like, parse "12" to 12, add 1 and store "13" back with setLikeCount.
     */
    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Compare with "1".equals(getIsLiked()), which also gives false when the value is null.
     */
    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getHasMoreChildren() {
        return hasMoreChildren;
    }

    public void setHasMoreChildren(String hasMoreChildren) {
        this.hasMoreChildren = hasMoreChildren;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getShownChildCount() {
        return shownChildCount;
    }

    public void setShownChildCount(String shownChildCount) {
        this.shownChildCount = shownChildCount;
    }

    /**
     * Returns the boxed value; unboxing a null into a long throws NullPointerException, so check
     * for null first.
     */
    public Long getLastReplyTime() {
        return lastReplyTime;
    }

    /**
     * Accepts null to mean there is no reply yet.
     */
    public void setLastReplyTime(Long lastReplyTime) {
        this.lastReplyTime = lastReplyTime;
    }
}
