/*
 * Groups AiHeaderBean.AIHeaderSubData entries under groupName. setSubData keeps the given list
 * itself rather than a copy, so later changes to that list show through getSubData.
 */
package com.brinovex.youxuan.model;

import java.util.List;

/**
 * AI头像分组
 */
public class AiHeaderData {
    private String groupName;
    private List<AiHeaderBean.AIHeaderSubData> subData;
    // 本地选中状态
    private boolean check;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<AiHeaderBean.AIHeaderSubData> getSubData() {
        return subData;
    }

    public void setSubData(List<AiHeaderBean.AIHeaderSubData> subData) {
        this.subData = subData;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
