package com.brinovex.common.http;

import org.json.JSONObject;

/**
 * Result of XMHTTP.jsonPost, called on the main thread.
 */
public interface HttpCallback {

    /**
     * code and msg come from the body; response is the whole body when it has "data", else an
     * empty object.
     */
    void netSuccess(int code, String msg, JSONObject response);

    /**
     * The HTTP status and reason phrase (-1 and null when no response arrived).
     */
    void netFailure(int code, String msg);
}
