/*
 * Holds one feed post of text with images or a video, optionally tied to a product, with its
 * counters and the viewer's like and follow state. It implements MultiItemEntity so a multi-layout
 * adapter can ask getItemType which row layout to use. That value, like imageList, is local and
 * only changes through its setter. Images arrive as a list of ImageUrlsDTO wrappers, while
 * imageList holds plain address strings.
 */
package com.brinovex.youxuan.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现动态
 */
public class FindBean implements MultiItemEntity {
    private int id;
    private String userId;
    private String nickname;
    private String avatarUrl;
    private String contentText;
    // 1图文 2视频
    private int contentType;
    private String publishTime;
    /**
     * Each entry wraps one address in sampleImgUrl; the list is null until set, since no default
     * is assigned.
     */
    private List<ImageUrlsDTO> imageUrls;
    // 本地：图片地址，给相册页用
    private ArrayList<String> imageList;
    /**
     * Null until setImageList is called; nothing in this class fills it from imageUrls.
     */
    private String videoCover;
    private String videoUrl;
    // 关联商品，没有时为空
    private String productId;
    private String productName;
    private String mainImage;
    /**
     * Both prices stay strings as given, so no rounding or parsing happens in this class.
     */
    private String targetPrice;
    private String originalPrice;
    /**
     * The counters default to 0 and are independent of likeStatus; changing likeStatus does not
     * change likeCount, so a caller toggling a like must update both.
     */
    private int commentCount;
    private int likeCount;
    // 1已点赞
    private int likeStatus;
    private int shareCount;
    // "1"已关注作者
    private String isFollowed;
    // 本地：列表布局类型
    private int itemType;

    public int getId() {
        return id;
    }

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

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public List<ImageUrlsDTO> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<ImageUrlsDTO> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getTargetPrice() {
        return targetPrice;
    }

    public void setTargetPrice(String targetPrice) {
        this.targetPrice = targetPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    /**
     * Returns the raw string, possibly null; test it as a string, for example
     * "1".equals(getIsFollowed()), which is also false for null rather than throwing.
     */
    public String getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    /**
     * getItemType only returns this field, so a bean that never passes through here reports layout
     * type 0.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Wrapper for one entry of imageUrls holding a single image address in sampleImgUrl.
     */
    public static class ImageUrlsDTO {
        private String sampleImgUrl;

        public String getSampleImgUrl() {
            return sampleImgUrl;
        }

        public void setSampleImgUrl(String sampleImgUrl) {
            this.sampleImgUrl = sampleImgUrl;
        }
    }
}
