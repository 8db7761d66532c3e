/*
 * Holds three lists of avatar entries, under the keys SELECTED, GIRL and BOY. Each entry pairs an
 * avatar URL with a checked flag that callers can read and toggle.
 */
package com.brinovex.youxuan.model;

import java.util.List;

public class AiHeaderBean {
    private List<AIHeaderSubData> SELECTED;
    private List<AIHeaderSubData> GIRL;

    public List<AIHeaderSubData> getSELECTED() {
        return SELECTED;
    }

    public void setSELECTED(List<AIHeaderSubData> SELECTED) {
        this.SELECTED = SELECTED;
    }

    public List<AIHeaderSubData> getGIRL() {
        return GIRL;
    }

    public void setGIRL(List<AIHeaderSubData> GIRL) {
        this.GIRL = GIRL;
    }

    public List<AIHeaderSubData> getBOY() {
        return BOY;
    }

    public void setBOY(List<AIHeaderSubData> BOY) {
        this.BOY = BOY;
    }

    /**
     * BOY is declared after its accessors, but field order does not change how the getter and
     * setter behave.
     */
    private List<AIHeaderSubData> BOY;

    public static class AIHeaderSubData {

        private String avatarUrl;

        /**
         * isCheck starts false for a new entry. Its accessors are named isCheck and setCheck, so
         * JavaBeans-style tools see the property as check.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }
}
