/*
 * Models one entry of a bargain list: product and price text, status codes, an order number and a
 * countdown toward activityEndTime. The countdown is anchored to a server timestamp.
 * setCurrentTimeMillis stores that timestamp and records a local monotonic starting point. While
 * the running flag is set, getCurrentRemainingTime subtracts the local elapsed time from the
 * server-side remaining span. start and stop only toggle the flag, so elapsed time always counts
 * from the last setCurrentTimeMillis call; if that setter was never called, localBaseMillis stays
 * 0.
 */
package com.brinovex.youxuan.model;

/**
 * 砍一刀列表页面
 */
public class BargainData {

    private int barginInitiationRecordsId;
    private int productId;
    //商品名
    private String productName;
    //商品主图
    private String mainImage;
    //商品原价
    private String originalPrice;
    //砍到xxx可以购买
    private String targetPrice;
    //已砍xxx
    private String alreadReducedPrice;
    // 0砍价进行中 1砍价成功
    private int bargainStatus;

    //服务器返回的基准时间戳
    private long currentTimeMillis;
    // 活动结束时间
    private long activityEndTime;

    //下单状态 1.已下单
    private int buyStatus;
    //倒计时是否运行中
    private boolean isRunning = false;
    //收到服务器时间时的本地计时起点(单调时钟,毫秒)
    private transient long localBaseMillis;


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * orderNo is declared after its accessors and is null until set.
     */
    private String orderNo;

    /**
     * A second call while already running returns early. No timing state is touched here, so the
     * base stays whatever setCurrentTimeMillis last recorded.
     */
    public void start() {
        if (isRunning) {
            return;
        }
        this.isRunning = true;
    }

    /**
     * Stopping only clears the flag. getCurrentRemainingTime then falls back to the raw server
     * span.
     */
    public void stop() {
        this.isRunning = false;
    }

    public long getCurrentRemainingTime() {
        if (!isRunning) {
            // When not running, the method returns the server-side span without subtracting
            // elapsed time and without the zero clamp. For example, end 10_000 with server time
            // 12_000 gives -2_000.
            return activityEndTime - currentTimeMillis;
        }
        // Integer division truncates nanoseconds to whole milliseconds, matching the units of the
        // server timestamps.
        long now = System.nanoTime() / 1_000_000L;
        // Elapsed time is measured on a local monotonic clock from when the server time was set.
        // For example, end 10_000, server 4_000 and 3_000 elapsed gives 10_000 - 4_000 - 3_000 = 3_000.
        long realRemain = activityEndTime - currentTimeMillis - (now - localBaseMillis);
        // The clamp makes a passed deadline read 0 instead of a negative value, but only on the
        // running path.
        return Math.max(realRemain, 0);
    }

    /**
     * Exactly zero counts as ended. When stopped, a negative raw span also counts as ended.
     */
    public boolean isEnd() {
        return getCurrentRemainingTime() <= 0;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Unlike start, this sets the flag directly in either direction and never returns early.
     */
    public void setRunning(boolean running) {
        isRunning = running;
    }

    public int getBarginInitiationRecordsId() {
        return barginInitiationRecordsId;
    }

    public void setBarginInitiationRecordsId(int barginInitiationRecordsId) {
        this.barginInitiationRecordsId = barginInitiationRecordsId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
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

    public String getAlreadReducedPrice() {
        return alreadReducedPrice;
    }

    public void setAlreadReducedPrice(String alreadReducedPrice) {
        this.alreadReducedPrice = alreadReducedPrice;
    }

    public int getBargainStatus() {
        return bargainStatus;
    }

    public void setBargainStatus(int bargainStatus) {
        this.bargainStatus = bargainStatus;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
        // The local base is captured together with the server time, so each new server timestamp
        // restarts elapsed-time measurement from this call.
        this.localBaseMillis = System.nanoTime() / 1_000_000L;
    }

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }
}
