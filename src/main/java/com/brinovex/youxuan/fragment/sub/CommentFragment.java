/*
 * Shows the top-level comments of one dynamic post in a paged list and posts new comments or
 * replies to them. initView reads the post from the fragment arguments, then wires the list layout
 * so each requested page goes through getDynamicCommentList. A tap on a comment's reply area or on
 * a child reply stores the reply target in the reply fields and asks the host, through
 * CommentFragmentInterface, to show an input box. commonDynamic then sends the text, and
 * commentSuccess inserts the result locally, bumps the post's comment count and broadcasts it.
 * setCommentInterface must be called before any reply tap, and clearCommentReply(false) resets the
 * target so the next send becomes a top-level comment.
 */
package com.brinovex.youxuan.fragment.sub;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.CommentListAdapter;
import com.brinovex.youxuan.databinding.FragmentCommentLayoutBinding;
import com.brinovex.youxuan.dialog.CommentDeleteDialog;
import com.brinovex.youxuan.model.BaseCommentBean;
import com.brinovex.youxuan.model.CommentListData;
import com.brinovex.youxuan.model.CommentListSubData;
import com.brinovex.youxuan.model.DynamicCommentEvent;
import com.brinovex.youxuan.model.FindBean;
import com.brinovex.youxuan.model.RequestReUserBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *@describe   动态的二级评论的处理Fragment
 */
public class CommentFragment extends BaseBindingFragment<FragmentCommentLayoutBinding> implements CommentListAdapter.OnCommontReplyItemClick, CommentDeleteDialog.OnCommentDeleteInterface {

    private CommentDeleteDialog mCommentDeleteDialog;
    /**
     * Backing list the adapter was built on; replyGroupComment and commentSuccess index it with
     * adapter positions, so it has to stay in step with the rows shown.
     */
    private List<CommentListData> mCommentListData=new ArrayList<>();

    private FindBean mDynamicDetails;
    private CommentListAdapter mCommentListAdapter;

    /**
     * Reply target fields: an empty replyCommentId makes commonDynamic post a top-level comment,
     * and a non-empty one makes it post a reply.
     */
    private String replyReUid="";
    private String replyCommentId="";
    private String replyUsername="";

    private boolean isReplyGroup;
    /**
     * Index of the comment thread that receives the next reply; -1 means the next successful post
     * is a new top-level comment.
     */
    private int replyGroupPosition=-1;
    private int deleteGroupPosition=-1;

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // The post arrives as fastjson text under the "mFindBeanJson" argument key; if it parses
        // to null, the screen is closed with a toast, and the catch ignores any exception from
        // that path.
        String mFindBeanJson=getArguments().getString("mFindBeanJson");
        mDynamicDetails= JSON.parseObject(mFindBeanJson,FindBean.class);
        if (mDynamicDetails==null){
            try {
                ToastUtil.showToast("该动态不存在或已删除");
                getActivity().finish();
                return;
            }catch (Exception e){

            }
        }
        binding.mRecycleviewCommon.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecycleviewCommon.setEmptyTxt("快来抢占第一的沙发吧");

        mCommentListAdapter=new CommentListAdapter(mCommentListData);
        mCommentListAdapter.setOnCommontReplyItemClick(this);
        mCommentListAdapter.setDynamicId(mDynamicDetails.getId());
        mCommentListAdapter.setDynamicUid(mDynamicDetails.getUserId());
        binding.mRecycleviewCommon.setAdapter(mCommentListAdapter);

        binding.mRecycleviewCommon.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int page) {
                getDynamicCommentList(page);
            }

            @Override
            public void onRefreshSuccess(List data) {
                mCommentListData= data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                mCommentListAdapter.addData(data);
            }
        });
        binding.mRecycleviewCommon.setOnRefreshNoAnim();
        // Pull-to-refresh is turned off, so pages are loaded only through the layout's own calls.
        binding.mRecycleviewCommon.setRefreshEnable(false);
        //添加item事件
        mCommentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.relyGroupRoop) {
                        replyGroupComment(position);
                }

            }
        });
        mCommentListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                return true;
            }
        });
    }

    /**
     * 回复一级评论
     * @param position
     */
    private void replyGroupComment(int position) {
        // Copies the target's comment id, author id and nickname into the reply fields;
        // replyGroupPosition keeps the row so commentSuccess can add the new reply under it.
        CommentListData commentListData = mCommentListData.get(position);
        RequestReUserBean requestReUserBean=new RequestReUserBean();
        requestReUserBean.setAvatar(commentListData.getAvatarUrl());
        requestReUserBean.setId(commentListData.getUserId()+"");
        requestReUserBean.setNickName(commentListData.getNickname());
        isReplyGroup=true;
        replyGroupPosition=position;
        CommentListData mCommentListData2 =  mCommentListData.get(position);
        replyCommentId=mCommentListData2.getId()+"";
        replyReUid=mCommentListData2.getUserId();
        replyUsername=mCommentListData2.getNickname();
        mCommentFragmentInterface.showInputDialog("回复 "+replyUsername+":","");
    }

    /**
     * 获取动态评论
     */
    private void getDynamicCommentList(int pageNum) {
        // parentId 0 with commentType 0 asks for top-level comments only, matching the type codes
        // noted in commonDynamic.
        JSONObject param = new JSONObject();
        try {
            param.put("userId", SPUtils.getUserId() + "");
            param.put("contentId", mDynamicDetails.getId());
            param.put("commentType", 0);
            param.put("parentId", 0);
            param.put("pageNum", pageNum);
            param.put("pageSize", Constant.PARAMS_PAGE_SIZE);
            param.put("lastReplyTime", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XMHTTP.jsonPost(Constant.GET_FIND_COMMENT_LIST, param.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int i, String message, JSONObject result) {
                if (i == 200) {
                    try {
                        // Rows are read from data.rows and handed to the list layout instead of
                        // straight to the adapter; non-200 codes and network failures leave the
                        // list unchanged.
                        JSONArray mJSONArray= result.getJSONObject("data").getJSONArray("rows");
                        List<CommentListData> commentListData= JSON.parseArray(mJSONArray.toString(),CommentListData.class);
                        binding.mRecycleviewCommon.setNewData(commentListData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            @Override
            public void netFailure(int i, String message) {
            }
        });
    }

    @Override
    public void onDeleteClick(int groupPosition, int childPosition) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
    }

    @Override
    public void onChildDeleteSuccess() {
    }
    //评论转评的点击事件，这里我选用的是弹窗
    @Override
    public void onChildItemClick(int groupPosition, int childPosition,int commentId, RequestReUserBean replytitle) {
        isReplyGroup=false;
        this.replyGroupPosition=groupPosition;
        replyCommentId = commentId+"";
        replyReUid=replytitle.getId();
        LogUtils.e("回复评论id"+replyCommentId+"--->回复动态id"+ mDynamicDetails.getId());
        replyUsername=replytitle.getNickName();
        mCommentFragmentInterface.showInputDialog("回复 "+replyUsername+":","");
    }
    /**清空回复内容
     * @param isOpen 是否开启评论输入框
     */

    public void clearCommentReply(boolean isOpen){
        LogUtils.e("清空回复");
        if (!isOpen){
            replyCommentId="";
            replyReUid="";
            replyUsername="";
            replyGroupPosition=-1;
        }
    }
    /**动态评论
     * @param content 输入框内容
     */
    public void commonDynamic(String content){
        if (mDynamicDetails!=null){
            // The decision is made again from replyCommentId alone. For example, after a tap on
            // child comment 42, parentId is "42", replyUserId is that user and commentType is 1;
            // after a reset, both ids are empty and commentType is 0.
            boolean isReplyGroup=false;
            if (replyCommentId!=null && !replyCommentId.isEmpty()){
                isReplyGroup=true;
            }

            JSONObject params=new JSONObject();
            try {
                params.put("userId",""+SPUtils.getUserId());
                params.put("replyUserId",isReplyGroup?replyReUid:"");
                params.put("contentId", mDynamicDetails.getId());
                params.put("parentId",isReplyGroup?replyCommentId:"");
                params.put("content",content);
                // 动态下面的评论1级评论 0  二级评论 1
                params.put("commentType", isReplyGroup?1:0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XMHTTP.jsonPost(Constant.ADD_COMMENT, params.toString(), false, new HttpCallback() {
                @Override
                public void netSuccess(int code, String msg, JSONObject data) {
                    if (code == 200) {
                        try {
                            //主评论转评
                            BaseCommentBean baseCommentBean=JSON.parseObject(data.getJSONObject("data").toString(),BaseCommentBean.class);
                            commentSuccess(baseCommentBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else{
                        // On a non-200 code the server message is shown and the reply target is
                        // reset; network failures are ignored, so the target is kept.
                        ToastUtil.showToast(msg);
                        clearCommentReply(false);
                    }
                }

                @Override
                public void netFailure(int code, String error) {

                }
            });
        }else{
            ToastUtil.showToast("请求异常,刷新后重试");
        }

    }

    /**
     * 评论成功处理
     */
    public void commentSuccess(BaseCommentBean baseCommentBean) {
        LogUtils.e("发布成功"+replyGroupPosition);
        // The branch depends only on replyGroupPosition, so a reply to a top-level comment and a
        // reply to a child comment both land in that row's children list.
        if (replyGroupPosition!=-1){
            //二级转评
            CommentListSubData mTempSubData=new CommentListSubData();
            mTempSubData.setAvatarUrl(baseCommentBean.getAvatarUrl());
            mTempSubData.setCommentType(baseCommentBean.getCommentType());
            mTempSubData.setContent(baseCommentBean.getContent());
            mTempSubData.setId(baseCommentBean.getId());
            mTempSubData.setCreateTime(baseCommentBean.getCreateTime());
            mTempSubData.setChildTotalCount(baseCommentBean.getChildTotalCount()!=null?baseCommentBean.getChildTotalCount():"0");
            mTempSubData.setCreateTimeText(baseCommentBean.getCreateTimeText());
            mTempSubData.setIsAuthor(baseCommentBean.getIsAuthor());
            mTempSubData.setLikeCount(baseCommentBean.getLikeCount());
            mTempSubData.setParentId(baseCommentBean.getParentId());
            mTempSubData.setLevel(baseCommentBean.getLevel());
            mTempSubData.setReplyCount(baseCommentBean.getReplyCount());
            mTempSubData.setReplyNickname(baseCommentBean.getReplyNickname());
            mTempSubData.setHasMoreChildren(baseCommentBean.getHasMoreChildren());
            mTempSubData.setUserId(baseCommentBean.getUserId());

            mTempSubData.setRootId(baseCommentBean.getRootId());
            mTempSubData.setIsLiked(baseCommentBean.getIsLiked());
            mTempSubData.setShownChildCount(baseCommentBean.getShownChildCount());
            mTempSubData.setReplyUserId(baseCommentBean.getReplyUserId());
            mTempSubData.setNickname(baseCommentBean.getNickname());

            List<CommentListSubData> children;
            // The new reply is placed first, either in the existing children list or in a new one;
            // setChildren below attaches it in both cases.
            if (mCommentListData.get(replyGroupPosition).getChildren() != null) {
                children=mCommentListData.get(replyGroupPosition).getChildren();
                children.add(0,mTempSubData);
            }else {
                children=new ArrayList<>();
                children.add(0,mTempSubData);
            }
            // The count is stored as text and parsed back to a number, so "3" becomes "4"; a value
            // that isn't numeric would throw NumberFormatException here.
            int childTotal=Integer.valueOf(mCommentListData.get(replyGroupPosition).getChildTotalCount());
            mCommentListData.get(replyGroupPosition).setChildTotalCount((childTotal+1)+"");
            mCommentListData.get(replyGroupPosition).setChildren(children);
            // Only the thread's own row is redrawn.
            mCommentListAdapter.notifyItemChanged(replyGroupPosition);
        }else{
            CommentListData commentListData=new CommentListData();
            commentListData.setAvatarUrl(baseCommentBean.getAvatarUrl());
            commentListData.setCommentType(baseCommentBean.getCommentType());
            commentListData.setContent(baseCommentBean.getContent());
            commentListData.setId(baseCommentBean.getId());
            commentListData.setCreateTime(baseCommentBean.getCreateTime());
            commentListData.setChildTotalCount(baseCommentBean.getChildTotalCount()!=null?baseCommentBean.getChildTotalCount():"0");
            commentListData.setCreateTimeText(baseCommentBean.getCreateTimeText());
            commentListData.setIsAuthor(baseCommentBean.getIsAuthor());
            commentListData.setLikeCount(baseCommentBean.getLikeCount());
            commentListData.setParentId(baseCommentBean.getParentId());
            commentListData.setLevel(baseCommentBean.getLevel());
            commentListData.setReplyCount(baseCommentBean.getReplyCount());
            commentListData.setReplyNickname(baseCommentBean.getReplyNickname());
            commentListData.setHasMoreChildren(baseCommentBean.getHasMoreChildren());
            commentListData.setUserId(baseCommentBean.getUserId());

            commentListData.setRootId(baseCommentBean.getRootId());
            commentListData.setIsLiked(baseCommentBean.getIsLiked());
            commentListData.setShownChildCount(baseCommentBean.getShownChildCount());
            commentListData.setReplyUserId(baseCommentBean.getReplyUserId());
            commentListData.setNickname(baseCommentBean.getNickname());
            // When the list is empty it is handed back to the layout with the new row, so the
            // layout leaves its empty state; otherwise the row is put at the front of the adapter.
            if (mCommentListData.size()==0){
                mCommentListData.add(commentListData);
                binding.mRecycleviewCommon.setNewDataByPl(mCommentListData);
            }else{
                mCommentListAdapter.addData(0,commentListData);
                // The rows below moved down: bind them again so each child holder gets its new position.
                mCommentListAdapter.notifyItemRangeChanged(1, mCommentListAdapter.getItemCount() - 1);
            }
            // Scrolls to the top, where the new comment was just inserted.
            binding.mRecycleviewCommon.mRecycleview.smoothScrollToPosition(0);
        }
        //递增评论数量
        mDynamicDetails.setCommentCount(mDynamicDetails.getCommentCount()+1);
        updateCommentTotleEvent(mDynamicDetails.getCommentCount());
        // Resets the target so a later send without a new tap is posted as a top-level comment.
        clearCommentReply(false);
    }

    /**通知其他界面更新评论总数
     */
    private void updateCommentTotleEvent(int commentTotle) {
        // Wraps the post id and its new total in an Event with code 14, so other screens showing
        // this post can update their count.
        Event mEvent =new Event(14);
        DynamicCommentEvent mDynamicCommentEvent=new DynamicCommentEvent();
        mDynamicCommentEvent.setDynamicId(mDynamicDetails.getId());
        mDynamicCommentEvent.setCommentNumber(commentTotle);
        mEvent.setData(mDynamicCommentEvent);
        EventBusUtil.sendEvent(mEvent);
    }

    @Override
    public void onBanCommentClick(int groupPosition, int childPosition) {
    }

    /**
     * Host callback that both reply paths use to open the input box; it is null until
     * setCommentInterface is called.
     */
    private CommentFragmentInterface mCommentFragmentInterface;
    public void setCommentInterface(CommentFragmentInterface mCommentFragmentInterface){
        this.mCommentFragmentInterface=mCommentFragmentInterface;
    }
    public interface CommentFragmentInterface{
        /**
         * hint names the reply target, and this fragment always passes empty content.
         */
        public void showInputDialog(String hint,String content);
    }
}
