/*
 * Holds two user ids, myUserId and userId, and a boolean isAttent flag, each read and written
 * through its own accessor.
 */
package com.brinovex.youxuan.model;

public class AttentEvent {
    private String myUserId;

    /**
     * isAttent is false until setAttent is called.
     */
    private boolean isAttent;

    private String userId;

    public String getMyUserId() {
        return myUserId;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public boolean isAttent() {
        return isAttent;
    }

    public void setAttent(boolean attent) {
        isAttent = attent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
