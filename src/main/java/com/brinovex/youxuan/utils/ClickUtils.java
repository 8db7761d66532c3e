/*
 * Debounces taps through one static timestamp that every caller of isFastClick shares.
 */
package com.brinovex.youxuan.utils;

public class ClickUtils {
    private static final long MIN_CLICK_INTERVAL=600;
    private static long sLastClickTime;

    /*防止快速点击
    * true为快速点击
    * */
    public static boolean isFastClick(){
        long currentClickTime=System.currentTimeMillis();
        long intervalTime=currentClickTime-sLastClickTime;
        // Rejected taps leave the timestamp alone: taps at 0, 400 and 700 ms give false, true,
        // false.
        if(intervalTime>MIN_CLICK_INTERVAL){
            sLastClickTime=currentClickTime;
            return false;
        }else
            return true;
    }
}
