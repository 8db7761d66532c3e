/*
 * Holds the server base URL and every request URL built from it, each computed once when the class
 * is initialized. Only the hosts come from system properties; the endpoint and page constants are
 * BASE_URL plus a fixed path. FILE_STORAGE_URL defaults to a path under BASE_URL, and
 * SHARE_DEFAULT_IMAGE defaults to a path under FILE_STORAGE_URL, so setting only youxuan.server
 * moves every one of them. The properties have to be set before the class is first used; later
 * changes have no effect.
 */
package com.brinovex.common.http;

/**
 * Server addresses and request settings. Every host comes from a setting (a system property), so a
 * run points the app at the server of its choice; the defaults point at this machine.
 */
public class Constant {

    /** Host root, no trailing slash: system property youxuan.server. */
    public static final String BASE_URL = setting("youxuan.server", "http://127.0.0.1:8080");

    /** Object storage: an object key is uploaded with PUT to FILE_STORAGE_URL/key and read back with GET. */
    public static final String FILE_STORAGE_URL = setting("youxuan.storage", BASE_URL + "/files");
    /** Content moderation: POST MODERATION_URL/text or /image. */
    public static final String MODERATION_URL = setting("youxuan.moderation", BASE_URL + "/moderation");
    /** Hunyuan chat completions. */
    public static final String HUNYUAN_URL = setting("youxuan.hunyuan", BASE_URL + "/hunyuan");
    /** The share thumbnail of an announcement without a cover or a post without images, in the object storage. */
    public static final String SHARE_DEFAULT_IMAGE = setting("youxuan.shareImage", FILE_STORAGE_URL + "/app/pro/share/img/share.jpg");
    /** Public IP lookup, answers the caller's address as plain text. */
    public static final String PUBLIC_IP_URL = setting("youxuan.ip", BASE_URL + "/ip");

    /**
     * Fixed strings, not read from settings, unlike the hosts above.
     */
    public static final String REQUEST_SECRET = "YOUR_REQUEST_SECRET";
    /**
     * A plain constant shared by the list requests; it is not a setting.
     */
    public static final int PARAMS_PAGE_SIZE = 15;
    public static final String TENCENT_FACE_VERIFYID = "YOUR_FACE_APP_ID";
    public static final String TENCENT_FACE_LICENCE = "YOUR_FACE_LICENCE";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    // 网页
    public static final String SHARE_BARGAIN = BASE_URL + "/share/bargain_page.html";
    /**
     * Share pages are static HTML under BASE_URL/share, joined once at class initialization like
     * the API paths.
     */
    public static final String SHARE_DYNAMIC = BASE_URL + "/share/dynamic_page.html";
    public static final String SHARE_NOTIFY = BASE_URL + "/share/news_page.html";
    public static final String TO_BARGAIN = BASE_URL + "/h5/bargain/help.html";

    // 应用与账号
    public static final String CLEAR_CACHE = BASE_URL + "/api/app/clearCache";
    /**
     * Account endpoints all live under /api/user except feedback, cache clearing and face
     * verification.
     */
    public static final String LOGIN_MSG = BASE_URL + "/api/user/sendSmsCode";
    public static final String USER_REGISTER = BASE_URL + "/api/user/register";
    public static final String USER_LOGIN = BASE_URL + "/api/user/login";
    public static final String UPDATE_PSSD = BASE_URL + "/api/user/resetPassword";
    public static final String UPDATE_PHONE = BASE_URL + "/api/user/updatePhone";
    public static final String CHECK_PSSD = BASE_URL + "/api/user/checkPassword";
    public static final String GET_USERINFO = BASE_URL + "/api/user/info";
    public static final String GET_USERINFO_2 = BASE_URL + "/api/user/homepage";
    public static final String EDIT_USERINFO = BASE_URL + "/api/user/update";
    public static final String GET_AIHEADERS = BASE_URL + "/api/user/aiAvatars";
    public static final String SUGGEST = BASE_URL + "/api/app/feedback";
    public static final String AUTH_FACE_SIGN = BASE_URL + "/api/auth/face/sign";
    public static final String AUTH_FACE_TOKEN = BASE_URL + "/api/auth/face/token";
    public static final String AUTH_FACE_RESULT = BASE_URL + "/api/auth/face/result";

    // 首页与商品
    public static final String RECOMMEND_TOP_BANNER = BASE_URL + "/api/home/banners";
    /**
     * Home, news and goods requests; each value is BASE_URL plus a fixed path, so none of them can
     * be overridden on its own.
     */
    public static final String RECOMMEND_TOP_NEWS = BASE_URL + "/api/home/topNews";
    public static final String GET_NEWS_LIST = BASE_URL + "/api/news/list";
    public static final String GET_NEWS_DETAILS = BASE_URL + "/api/news/detail";
    public static final String GET_GOODS_LIST = BASE_URL + "/api/goods/list";
    public static final String GET_GOODS_DETAILS = BASE_URL + "/api/goods/detail";

    // 砍价
    public static final String SUBMIT_GOODS_BARGAIN = BASE_URL + "/api/bargain/initiate";
    /**
     * Bargain endpoints under /api/bargain.
     */
    public static final String GET_GOODS_BARGAIN_DEL = BASE_URL + "/api/bargain/detail";
    public static final String GET_BARGAIN_LIST = BASE_URL + "/api/bargain/myList";
    public static final String GET_BARGAIN_SEND = BASE_URL + "/api/bargain/sentRecords";
    public static final String GET_RECEIVE_SEND = BASE_URL + "/api/bargain/receivedRecords";
    public static final String GET_CONTACT_LIST_BYBARGAIN = BASE_URL + "/api/bargain/shareableFriends";
    public static final String APP_BARGAIN = BASE_URL + "/api/bargain/shareToFriends";

    // 地址与订单
    public static final String GET_ADDS = BASE_URL + "/api/address/list";
    /**
     * Address and order endpoints: addresses under /api/address, everything else under /api/order.
     */
    public static final String EDIT_ADDS = BASE_URL + "/api/address/save";
    public static final String CREATE_PAY_ORDER = BASE_URL + "/api/order/create";
    public static final String GET_ORDER_LIST = BASE_URL + "/api/order/list";
    public static final String GET_ORDER_DETAILS = BASE_URL + "/api/order/detail";
    public static final String UPDATE_ORDER_ADDS = BASE_URL + "/api/order/updateAddress";
    public static final String CANCEL_ORDER = BASE_URL + "/api/order/cancel";
    public static final String CONFIRM_RECEIPT = BASE_URL + "/api/order/confirmReceipt";
    public static final String ORDER_TXFH = BASE_URL + "/api/order/remindShipping";
    public static final String ORDER_DELETE = BASE_URL + "/api/order/delete";

    // 发现
    public static final String GET_FIND_LIST = BASE_URL + "/api/discover/list";
    /**
     * Follow and unfollow sit under /api/user even though they are grouped with the discover
     * endpoints.
     */
    public static final String GET_USER_FIND_LIST = BASE_URL + "/api/discover/userPosts";
    public static final String GET_USER_LIKE_LIST = BASE_URL + "/api/discover/userLikes";
    public static final String SEND_PHOTO_VIDEO = BASE_URL + "/api/discover/publish";
    public static final String FIND_ZAN = BASE_URL + "/api/discover/like";
    public static final String FIND_ATTENT = BASE_URL + "/api/user/follow";
    public static final String FIND_ATTENT_CANCEL = BASE_URL + "/api/user/unfollow";
    public static final String GET_FIND_COMMENT_LIST = BASE_URL + "/api/discover/comment/list";
    public static final String ADD_COMMENT = BASE_URL + "/api/discover/comment/add";
    public static final String COMMENT_ZAN = BASE_URL + "/api/discover/comment/like";

    // 好友与排行
    public static final String GET_CONTACT_LIST = BASE_URL + "/api/friend/list";
    /**
     * Friend endpoints under /api/friend; the three rankings under /api/ranking.
     */
    public static final String CHECK_NEW_FRIEND = BASE_URL + "/api/friend/newCount";
    public static final String GET_FRIEND_APPLY_LIST = BASE_URL + "/api/friend/applyList";
    public static final String HANDLE_APPLY_FRIEND = BASE_URL + "/api/friend/handleApply";
    public static final String SEND_ADD_FRIENDS = BASE_URL + "/api/friend/apply";
    public static final String GET_RANKING_LISTA = BASE_URL + "/api/ranking/invite";
    public static final String GET_RANKING_LISTB = BASE_URL + "/api/ranking/bargain";
    public static final String GET_RANKING_LISTC = BASE_URL + "/api/ranking/reward";

    // 邀请、分成与提现
    public static final String GET_INVITE_LIST = BASE_URL + "/api/invite/list";
    /**
     * The split policy sits under /api/invite, while the account, payment codes and withdrawals
     * sit under /api/wallet.
     */
    public static final String GET_SPLICY_POLICY = BASE_URL + "/api/invite/splitPolicy";
    public static final String GET_ACCOUNT = BASE_URL + "/api/wallet/divideInto";
    public static final String GET_PAYMENT_CODE = BASE_URL + "/api/wallet/paymentCode/list";
    public static final String SAVE_PAYMENT_CODE = BASE_URL + "/api/wallet/paymentCode/save";
    public static final String SUBMIT_TX = BASE_URL + "/api/wallet/withdraw/apply";
    public static final String GET_RECORD_LIST = BASE_URL + "/api/wallet/withdraw/records";

    /**
     * Returns def only when the property is absent. For example, with youxuan.server set to S and
     * nothing else, FILE_STORAGE_URL is S/files and SHARE_DEFAULT_IMAGE is
     * S/files/app/pro/share/img/share.jpg.
     */
    private static String setting(String name, String def) {
        return System.getProperty(name, def);
    }
}
