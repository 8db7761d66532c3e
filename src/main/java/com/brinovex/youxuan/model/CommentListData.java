/*
 * Lets a multi-type list adapter pick a layout per comment. getItemType returns 1 when children
 * holds at least one entry, and 0 when it is null or empty.
 */
package com.brinovex.youxuan.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CommentListData extends BaseCommentBean implements MultiItemEntity {

    private List<CommentListSubData> children;


    public List<CommentListSubData> getChildren() {
        return children;
    }

    public void setChildren(List<CommentListSubData> children) {
        this.children = children;
    }

    @Override
    public int getItemType() {
        // The null check runs first, so an unset list yields 0 instead of throwing.
        return (getChildren() != null && getChildren().size() > 0) ? 1 : 0;
    }
}
