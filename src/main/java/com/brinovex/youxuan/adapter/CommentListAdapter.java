/*
 * Renders a comment list with two row types, top-level group comments and sub rows, chosen by each
 * item's reported type against ITEM_GROUP and ITEM_SUB. Every row shares a like holder, time,
 * nickname and avatar, and the nickname is rendered with a flag telling whether the commenter's id
 * equals the dynamic's author uid. The dynamic id and author uid should be set before binding,
 * since convert reads both for every row. Sub rows also hand their data, position and the reply
 * callback, whose methods cover replying to a child comment and a successful child delete, to a
 * CommentChildHolder.
 */
package com.brinovex.youxuan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.CommentListData;
import com.brinovex.youxuan.model.RequestReUserBean;
import com.brinovex.youxuan.utils.TextRenderUtils;
import com.brinovex.youxuan.viewholder.CommentChildHolder;
import com.brinovex.youxuan.viewholder.CommentLikeHolder;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class CommentListAdapter extends BaseMultiItemQuickAdapter<CommentListData, BaseViewHolder> {

    /**
     * Registers one layout per item type; each item's type picks both the layout and the branch
     * taken in convert.
     */
    public CommentListAdapter(List data) {
        super(data);
        addItemType(ITEM_GROUP, R.layout.item_comment_list_group);//群组条目
        addItemType(ITEM_SUB, R.layout.item_comment_list_sub);
    }
    /**
     * Stays 0 until setDynamicId is called and is passed to every like holder and child holder.
     */
    private int dynamicId;

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }
    private String dynamicUid;
    public void setDynamicUid(String dynamicUid) {
        this.dynamicUid = dynamicUid;
        LogUtils.e("动态uid"+" g"+dynamicUid);
    }
    public static final int ITEM_GROUP = 0;
    public static final int ITEM_SUB = 1;
    @Override
    protected void convert(BaseViewHolder helper, CommentListData item) {
        CommentLikeHolder mCommontLikeHolder = helper.getView(R.id.mCommontLikeHolder);
        mCommontLikeHolder.setItemInfo(item,dynamicId);
        helper.setText(R.id.tvTime,item.getCreateTimeText());
        TextView tvNickname = helper.getView(R.id.tvNickname);
        // If dynamicUid was never set, equals receives null and returns false, so no row is marked
        // as the author's.
        TextRenderUtils.renderNickname(mContext,tvNickname,item.getNickname(),item.getUserId().equals(dynamicUid));
        // Any exception while setting the avatar is caught and the header is set again with an
        // empty URL and id, so the rest of the row still binds.
        try {
            UserHeaderHolder mUserHeader = helper.getView(R.id.mUserHeader);
            mUserHeader.setHeaderUrl(item.getAvatarUrl(),item.getUserId());
        }
        catch (Exception e){
            UserHeaderHolder mUserHeader = helper.getView(R.id.mUserHeader);
            mUserHeader.setHeaderUrl("","");
        }

        // Both row types register the same click and long click on relyGroupRoop and set the
        // content; only sub rows bind the child holder.
        switch (helper.getItemViewType()) {
            case ITEM_GROUP:
                helper.addOnLongClickListener(R.id.relyGroupRoop);
                helper.addOnClickListener(R.id.relyGroupRoop);
                helper.setText(R.id.tvContent,item.getContent());
                break;
            case ITEM_SUB:

                helper.addOnLongClickListener(R.id.relyGroupRoop);
                helper.addOnClickListener(R.id.relyGroupRoop);

                helper.setText(R.id.tvContent,item.getContent());
                CommentChildHolder mCommentChildHolder = helper.getView(R.id.mCommentChildHolder);
                // The callback is passed by its current value at bind time, so setting it later
                // reaches already bound rows only after they are bound again.
                mCommentChildHolder.initView(item,dynamicId,helper.getLayoutPosition(),item.getId(),dynamicUid,item.getLastReplyTime(),mOnCommontReplyItemClick);
                break;
        }

    }
    /**
     * Set through setOnCommontReplyItemClick and handed to each CommentChildHolder.
     */
    private OnCommontReplyItemClick mOnCommontReplyItemClick;

    public void setOnCommontReplyItemClick(OnCommontReplyItemClick onCommontReplyItemClick) {
        this.mOnCommontReplyItemClick = onCommontReplyItemClick;
    }

    public interface OnCommontReplyItemClick{
        public void onChildItemClick(int groupId, int groupPosition, int childPosition, RequestReUserBean replyUser);//回复子评论
        public void onChildDeleteSuccess();
    }
}
