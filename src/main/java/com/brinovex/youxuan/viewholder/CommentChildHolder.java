/*
 * Compound view under one top-level comment that shows its replies and pages in more of them from
 * the server. initView binds the comment, its reply list and ids, builds a new
 * CommentListSubAdapter and sets the footer from the comment's total reply count. Tapping the
 * footer shows the loading state and calls getDynamicCommentList, which appends the next page of
 * five replies, writes the merged list back into the comment item and recomputes the footer in
 * loaddingFinish. Tapping a reply passes it up to the reply callback, and long-pressing one opens
 * the delete dialog when the signed-in user wrote that reply or owns the post.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.CommentListAdapter;
import com.brinovex.youxuan.adapter.CommentListSubAdapter;
import com.brinovex.youxuan.dialog.CommentDeleteDialog;
import com.brinovex.youxuan.model.CommentListData;
import com.brinovex.youxuan.model.CommentListSubData;
import com.brinovex.youxuan.model.RequestReUserBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 评论数据中的子条目
 */
public class CommentChildHolder extends RelativeLayout implements CommentDeleteDialog.OnCommentDeleteInterface {

    private Context mContext;
    /**
     * Page number sent with the next request: 0 when the comment had no reply list, 1 after
     * binding one, and one higher after each non-empty page.
     */
    private int currentPage = 0;
    private int deleteChildPosition;    //删除评论子条目
    /**
     * Replies currently shown; after a page loads it refers to the adapter's own data list.
     */
    private List<CommentListSubData> subList;
    private CommentListAdapter.OnCommontReplyItemClick mOnCommontReplyItemClick;
    TextView tvLoaddingEnd;
    FrameLayout flyLoadding;
    RecyclerView mRecycleviewSub;
    TextView tvTotalSize;
    private int dynamicId;           //动态id
    private String dynamicUid;           //分享者UId
    private CommentListSubAdapter subAdapter;
    /**
     * Bound comment; paging writes the merged replies and a corrected total back into it.
     */
    private CommentListData item;
    private int groupCommentId;
    /**
     * Sent unchanged with every page request.
     */
    private Long lastReplyTime;
    /**
     * Created on the first qualifying long press and reused afterwards.
     */
    private CommentDeleteDialog mCommentDeleteDialog;


    public CommentChildHolder(@NonNull Context context) {
        this(context, null);
    }

    public CommentChildHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
        inflate(getContext(), R.layout.layout_comment_item_child, this);
        tvLoaddingEnd = (TextView) findViewById(R.id.tvLoaddingEnd);
        flyLoadding = (FrameLayout) findViewById(R.id.flyLoadding);
        mRecycleviewSub = (RecyclerView) findViewById(R.id.mRecycleviewSub);
        tvTotalSize = (TextView) findViewById(R.id.tvTotalSize);
        tvTotalSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 hides the footer text and shows the spinner while the request runs.
                loaddingStatus(0);
                //回复操作
                getDynamicCommentList();
            }
        });
    }

    /**
     * 更新子评论列表
     *
     * @param item
     * @param dynamicId             动态id
     * @param groupPosition         item对应的分组索引
     * @param groupCommentId        评论id
     * @param mOnCommontReplyItemClick
     */
    public void initView(CommentListData item, int dynamicId, int groupPosition, int groupCommentId, String dynamicUid, Long lastReplyTime, CommentListAdapter.OnCommontReplyItemClick mOnCommontReplyItemClick) {

        this.mOnCommontReplyItemClick = mOnCommontReplyItemClick;

        this.dynamicUid = dynamicUid;

        this.dynamicId = dynamicId;
        this.lastReplyTime = lastReplyTime;

        LogUtils.e("收到的groupPosition" + groupPosition + "dynamicId-->" + dynamicId + "dynamicUid---" + dynamicUid + "---huifushu>");
        this.item = item;
        this.groupCommentId = groupCommentId;
        // When children is null, an empty list is used, the view is hidden and paging stays at
        // page 0.
        subList = item.getChildren();
        currentPage = 0;
        if (subList == null) {
            subList = new ArrayList<>();
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
            currentPage++;
        }

        mRecycleviewSub.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is made on every bind; pending requests compare against it to drop
        // responses meant for an earlier bind.
        subAdapter = new CommentListSubAdapter(subList);
        subAdapter.setDynamicId(dynamicId);
        subAdapter.setDynamicUid(dynamicUid);
        mRecycleviewSub.setAdapter(subAdapter);


        subAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the reply row count: a RequestReUserBean is built from that reply's
                // avatar, user id and nickname and passed up with the group position and comment
                // id.
                if (view.getId() == R.id.relySubRoop) {
                    CommentListSubData mCommentSubData = subList.get(position);
                    RequestReUserBean requestReUserBean = new RequestReUserBean();
                    requestReUserBean.setAvatar(mCommentSubData.getAvatarUrl());
                    requestReUserBean.setId(mCommentSubData.getUserId());
                    requestReUserBean.setNickName(mCommentSubData.getNickname());
                    mOnCommontReplyItemClick.onChildItemClick(groupPosition, position, groupCommentId, requestReUserBean);
                }
            }
        });
        subAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                LogUtils.e("评论用户id"+subList.get(position).getUserId()+"---->"+ SPUtils.getUserInfo().getUserId());
                // Delete is offered to the reply's author or the post's owner; the long press is
                // consumed either way by returning true.
                if (SPUtils.getUserInfo().getUserId().equals(subList.get(position).getUserId())
                        || SPUtils.getUserInfo().getUserId().equals(dynamicUid)){

                    if(mCommentDeleteDialog==null){
                        mCommentDeleteDialog = new CommentDeleteDialog(mContext);
                        mCommentDeleteDialog.setOnCommentDeleteInterface(CommentChildHolder.this);
                    }
                    // The positions are set before each show, so the dialog can hand them back
                    // through onDeleteClick.
                    mCommentDeleteDialog.setPosition(groupPosition,position);
                    mCommentDeleteDialog.show();
                }
                return true;
            }
        });
        LogUtils.e("----->总回复"+item.getChildTotalCount());
        //子view底部数据
        if (Integer.valueOf(item.getChildTotalCount()) > 0) {
            tvTotalSize.setVisibility(VISIBLE);
            loaddingFinish();
        } else {
            tvTotalSize.setVisibility(GONE);
        }

    }


    //处理分页刷新能力状态
    private void loaddingFinish() {
        // Remaining replies are the total minus those held: a total of 12 with 5 held gives 7,
        // shown with the count after binding (page 1) and as the generic "more" text once further
        // pages have loaded; 0 or less ends paging.
        int total = Integer.valueOf(item.getChildTotalCount());
        int position = total - subList.size();

        if (position <= 0) {
            tvTotalSize.setText("- The end -");
            tvTotalSize.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvSubColor));
            // Status 2 hides the footer, so the end text set above is not left on screen.
            loaddingStatus(2);
        } else {
            if (currentPage > 1) {
                tvTotalSize.setText("展开更多回复");
            } else {
                tvTotalSize.setText("展开" + position + "条回复");
            }

            tvTotalSize.setTextColor(ActivityCompat.getColor(mContext, com.brinovex.common.R.color.tvSubColor));
            loaddingStatus(1);
        }
    }

    /**
     * status 0 加载中
     * status 1 【展开...条回复】
     * status 2 【- The end -】
     **/
    private void loaddingStatus(int status) {
        // INVISIBLE, not GONE, keeps the footer's space while the spinner is shown, so the row
        // does not jump.
        if (status == 0) {
            tvTotalSize.setVisibility(INVISIBLE);
            flyLoadding.setVisibility(VISIBLE);
            tvLoaddingEnd.setVisibility(GONE);
        } else if (status == 1) {
            tvTotalSize.setVisibility(VISIBLE);
            flyLoadding.setVisibility(GONE);
            tvLoaddingEnd.setVisibility(GONE);
        } else {
            tvTotalSize.setVisibility(GONE);
            flyLoadding.setVisibility(GONE);
            tvLoaddingEnd.setVisibility(GONE);
        }
    }

    /**
     * 删除子评论数据
     *
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onDeleteClick(int groupPosition, int childPosition) {
        LogUtils.e("----删除child");
    }

    @Override
    public void onBanCommentClick(int groupPosition, int childPosition) {

    }

    /**
     * 获取动态的评论列表
     */
    private void getDynamicCommentList() {
        // Requests replies to groupCommentId on dynamicId, five per page, at page currentPage.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId() + "");
            jsonObject.put("contentId", dynamicId);
            jsonObject.put("commentType", 1);
            jsonObject.put("parentId", groupCommentId);
            jsonObject.put("pageNum", currentPage);
            jsonObject.put("pageSize", 5);
            jsonObject.put("lastReplyTime", lastReplyTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captures the adapter at request time; if initView rebinds this view before the response,
        // subAdapter differs and both callbacks return early, so replies never land on the wrong
        // comment.
        final CommentListSubAdapter requestAdapter = subAdapter;
        XMHTTP.jsonPost(Constant.GET_FIND_COMMENT_LIST, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int index, String msg, JSONObject object) {
                if (requestAdapter != subAdapter) {
                    return;
                }
                if (index == 200) {
                    try {
                        JSONObject data = object.getJSONObject("data");
                        // The local subList holds only this page's rows, parsed with fastjson.
                        List<CommentListSubData> subList = JSON.parseArray(data.getJSONArray("rows").toString(), CommentListSubData.class);
                        if (subList.size() > 0) {
                            // A non-empty page is appended, the adapter's data becomes the shared
                            // list and the comment item, and the page number advances.
                            subAdapter.addData(subList);
                            CommentChildHolder.this.subList = subAdapter.getData();
                            item.setChildren(CommentChildHolder.this.subList);
                            currentPage++;
                        } else {
                            //动态子数据刷新完成时，改变总数目
                            item.setChildTotalCount(CommentChildHolder.this.subList.size()+"");
                        }
                        loaddingFinish();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void netFailure(int index, String msg) {
                if (requestAdapter != subAdapter) {
                    return;
                }
                // On failure the footer returns to status 1, so it can be tapped again to retry
                // the same page.
                loaddingStatus(1);
            }
        });
    }


}
