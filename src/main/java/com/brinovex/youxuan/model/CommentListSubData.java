/*
 * Adds nothing to BaseCommentBean and serves as the element type of CommentListData children.
 */
package com.brinovex.youxuan.model;

public class CommentListSubData extends BaseCommentBean {

}
