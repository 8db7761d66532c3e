/*
 * Pairs an int code with an untyped payload. The codes run from 1 to 26, and no two constants
 * share a value. Because data is an Object, each receiver has to know what payload type goes with
 * each code.
 */
package com.brinovex.common.model;

public class Event {

    private int code;
    private Object data;
    /**
     * Any new code needs a value not used by the constants below, or receivers cannot tell the two
     * events apart.
     */
    public static final int REAL_AUTH_SUCCESS = 1;
    public static final int FINISH_LOADMORE = 2;
    public static final int FINISH_REF_LOADMORE = 3;
    public static final int UPDATE_ADDS_SUCCESS = 4;
    public static final int SEND_BARGAIN = 5;
    public static final int CANCEL_ORDER_SUCCESS = 6;
    public static final int CONFIRM_RECEIPT_SUCCESS = 7;
    public static final int SUBMIT_TX_SUCCESS = 8;
    public static final int ORDER_DELETE = 9;
    public static final int ORDER_CREATE = 10;
    public static final int PAY_SUCCESS = 11;
    public static final int AI_HEADER_RESULT = 12;
    public static final int UPDATE_USERINFO = 13;
    public static final int FIND_COMMENT = 14;
    public static final int FIND_LIKE = 15;
    public static final int GOODS_SELECT = 16;
    public static final int EVENT_FIND_ATTENT = 17;
    public static final int ADD_FRIEND_SUCCESS = 18;
    public static final int ATTENT_SUCCESS = 19;
    public static final int UPLOAD_CANCEL = 20;
    public static final int UPLOAD_PROGRESS = 21;
    public static final int UPLOAD_COMPLETE = 22;
    public static final int FIND_SHARE = 23;
    public static final int COMMENT_LIKE_EVENT = 24;
    public static final int BARGAIN_APP_SUCCESS = 25;
    public static final int SCROLL_TO_TOP = 26;
    
    /**
     * Use this constructor for events without a payload; data then stays null.
     */
    public Event(int code) {
        this.code = code;
    }

    public Event(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
