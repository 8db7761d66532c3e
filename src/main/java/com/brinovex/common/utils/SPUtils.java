/*
 * Keeps app settings and cached data in one private SharedPreferences file, with a getter and
 * setter for each key. Every write calls commit, which saves synchronously on the calling thread.
 * Missing string keys read as "", the boolean flags default to true, and the float-window
 * coordinates default to -1. logoutClear blanks only the session keys, while clearSp wipes
 * everything. getPublicIP also starts a network fetch when no IP is cached.
 */
package com.brinovex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;

public class SPUtils {

    /**
     * Name of the single preferences file that every getter and setter uses.
     */
    private static String spName = "info";

    /**
     * Looked up again on each call, so CommonApplication.application must already be set.
     */
    private static SharedPreferences getSp() {
        return CommonApplication.application.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    //退出登录
    public static void logoutClear() {
        // Session keys are blanked rather than removed, and other keys such as the first-open flag
        // are kept. An empty token leaves isLogoutExecuting unchanged.
        setLoginToken("");
        setUserId("");
        setUserInfo("");
    }

    //清除所有信息
    public static void clearSp() {
        // Removes every key, so every getter returns its default afterwards; for example,
        // isFirstOpen is true again.
        getSp().edit().clear().commit();
    }

    public static void setLoginToken(String loginMsg) {
        // loginMsg must not be null, because isEmpty on the next line would throw.
        getSp().edit().putString("Authorization", loginMsg).commit();
        // A new session: its first 401 logs out again.
        if (!loginMsg.isEmpty()) CommonApplication.isLogoutExecuting.set(false);
    }

    public static String getLoginToken() {
        // Stored under "Authorization", the same name jsonPost uses for the header it sends this
        // token in.
        return getSp().getString("Authorization", "");
    }

    public static void setUserId(String id) {
        getSp().edit().putString("userId", id).commit();
    }

    public static String getUserId() {
        return getSp().getString("userId", "");
    }

    public static void setOAID(String oaid) {
        getSp().edit().putString("oaid", oaid).commit();
    }

    public static String getOAID() {
        return getSp().getString("oaid", "");
    }

    public static void setHomeNewsList(String homeNewsJson) {
        getSp().edit().putString("homeNewsJson", homeNewsJson).commit();
    }

    public static String getHomeNewsList() {
        return getSp().getString("homeNewsJson", "");
    }

    public static void setHomeBannerList(String homeBannerJson) {
        getSp().edit().putString("homeBannerJson", homeBannerJson).commit();
    }

    public static String getHomeBannerList() {
        return getSp().getString("homeBannerJson", "");
    }

    public static void setFindList(String findGoodsJson) {
        getSp().edit().putString("findGoodsJson", findGoodsJson).commit();
    }

    public static String getFindList() {
        return getSp().getString("findGoodsJson", "");
    }

    public static void setHomeGoodsList(String homeGoodsJson) {
        getSp().edit().putString("homeGoodsJson", homeGoodsJson).commit();
    }

    public static String getHomeGoodsList() {
        return getSp().getString("homeGoodsJson", "");
    }

    public static void setIntentParams(String intentParams) {
        // The key is "shameParams", not a name matching the method, so any code reading this file
        // directly must use that key.
        getSp().edit().putString("shameParams", intentParams).commit();
    }

    public static String getIntentParams() {
        return getSp().getString("shameParams", "");
    }

    public static void setAccount(String account) {
        getSp().edit().putString("account", account).commit();
    }

    public static String getAccount() {
        return getSp().getString("account", "");
    }

    public static void setUserInfo(String userInfo) {
        getSp().edit().putString("userInfo", userInfo).commit();
    }

    public static BaseUser getUserInfo() {
        // Gson returns null for an empty string, so this returns null before any user info is
        // saved and after logoutClear.
        BaseUser user = new Gson().fromJson(getSp().getString("userInfo", ""), BaseUser.class);
        return user;
    }

    public static boolean isAcceptRecommend() {
        // Defaults to true when the flag has never been saved.
        return getSp().getBoolean("acceptRecommend", true);
    }

    public static void setAcceptRecommend(boolean acceptRecommend) {
        getSp().edit().putBoolean("acceptRecommend", acceptRecommend).commit();
    }

    public static boolean isShowPrivacyDialog() {
        return getSp().getBoolean("showPrivacyDialog", true);
    }

    public static void setShowPrivacyDialog(boolean showPrivacyDialog) {
        getSp().edit().putBoolean("showPrivacyDialog", showPrivacyDialog).commit();
    }

    public static boolean isFirstOpen() {
        return getSp().getBoolean("firstOpen", true);
    }

    public static void setFirstOpen(boolean firstOpen) {
        getSp().edit().putBoolean("firstOpen", firstOpen).commit();
    }

    public static void setPublicIP(String ip) {
        getSp().edit().putString("publicIP", ip).commit();
    }

    public static String getPublicIP() {
        String ip = getSp().getString("publicIP", "");
        // An empty value means no IP has been fetched yet. This call starts the fetch and still
        // returns "", and a later call sees the IP once the fetch has stored it.
        if(ip.equals("")){
            XMHTTP.getPublicIP();
        }
        return ip;
    }

    public static void setPhoneNumber(String phoneNumberJson) {
        getSp().edit().putString("phoneNumber", phoneNumberJson).commit();
    }

    public static String getPhoneNumber() {
        return getSp().getString("phoneNumber", "");
    }

    public static void setNotificationMessage(String notificationMessage) {
        getSp().edit().putString("notificationMessage", notificationMessage).commit();
    }

    public static String getNotificationMessage() {
        return getSp().getString("notificationMessage", "");
    }

    public static void setWechatShareMsg(String wechatMsg) {
        getSp().edit().putString("wechatShareMsg", wechatMsg).commit();
    }

    public static String getWechatShareMsg() {
        return getSp().getString("wechatShareMsg", "");
    }

    public static void setOpenFindFgTime(String personMsg) {
        getSp().edit().putString("openFindFgTime", personMsg).commit();
    }

    public static String getOpenFindFgTime() {
        return getSp().getString("openFindFgTime", "");
    }

    public static void setMusicFloatX(int x) {
        getSp().edit().putInt("musicFloatX", x).commit();
    }

    public static int getMusicFloatX() {
        // -1 means no position has been saved. The same default applies to the Y coordinate.
        return getSp().getInt("musicFloatX", -1);
    }

    public static void setMusicFloatY(int y) {
        getSp().edit().putInt("musicFloatY", y).commit();
    }

    public static int getMusicFloatY() {
        return getSp().getInt("musicFloatY", -1);
    }

    public static void setHomeUserRec(String userRec) {
        getSp().edit().putString("userListJson", userRec).commit();
    }

    public static String getHomeUserRec() {
        return getSp().getString("userListJson", "");
    }

    public static void setNNameHistory(String userRec) {
        // Saved under the key "nickname".
        getSp().edit().putString("nickname", userRec).commit();
    }

    public static String getNNameHistory() {
        return getSp().getString("nickname", "");
    }

}
