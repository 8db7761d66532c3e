/*
 * Shows a paged list of one user's posts (FindBean) and keeps it in step with EventBus events.
 * initView reads the arguments, wires the adapter, the child-click routing and a DataHelper whose
 * loadData calls getFindList. getFindList posts the request, gives each parsed item a view type
 * and a flat image URL list, then hands the rows to the layout. The DataHelper callbacks replace
 * finds on a refresh and append to the adapter on load more. onEventCome edits finds in place and
 * re-sets it on the adapter, so it relies on initView having already created mFindAdapter and read
 * targetUserId.
 */
package com.brinovex.youxuan.fragment.sub;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.R;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.activity.FindDetailsActivity;
import com.brinovex.youxuan.activity.GalleryAtivity;
import com.brinovex.youxuan.activity.GoodsDetailsActivity;
import com.brinovex.youxuan.activity.UserInfoActivity;
import com.brinovex.youxuan.activity.VideoPlayerActivity;
import com.brinovex.youxuan.adapter.FindAdapter;
import com.brinovex.youxuan.databinding.FragmentMyfindLayoutBinding;
import com.brinovex.youxuan.model.AttentEvent;
import com.brinovex.youxuan.model.DynamciLikeEvent;
import com.brinovex.youxuan.model.FindBean;
import com.brinovex.youxuan.utils.ItemDecorationHeader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFindFragment extends BaseBindingFragment<FragmentMyfindLayoutBinding> {


    /**
     * Read from the "mPosition" argument: 0 makes getFindList use the user-find endpoint and any
     * other value the like-list endpoint, and the code-15 event branch acts only when it is 1.
     */
    private  int mPosition;
    private FindAdapter mFindAdapter;
    /**
     * Given to the adapter at construction; onRefreshSuccess swaps in the refreshed list, and both
     * event branches mutate whatever list this field holds and push it back with setNewData.
     */
    private List<FindBean> finds = new ArrayList<>();
    /**
     * Sent as "targetUserId" in every request and compared with the logged-in user's id before
     * code-15 events are applied.
     */
    private  String targetUserId;

    /**
     * Code 15 carries a DynamciLikeEvent and code 17 an AttentEvent; other codes are ignored. Each
     * branch swallows any exception, such as a failed cast, so a malformed event leaves the list
     * as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if(event.getCode()==15) {
            try {
                LogUtils.e("取消赞a");
                DynamciLikeEvent dynamciLikeEvent = (DynamciLikeEvent) event.getData();
                LogUtils.e("取消赞b"+dynamciLikeEvent.getDynamicUid() +"---"+targetUserId);
                // Only applies when the shown list is the logged-in user's own and mPosition is 1.
                // A new like triggers a silent reload from the server, while a removed like
                // deletes the matching item locally with no request.
                if(SPUtils.getUserInfo().getUserId().equals(targetUserId)&&mPosition == 1){
                    if(dynamciLikeEvent.isLikeStatus()){
                        binding.mRvFindlist.setOnRefreshNoAnim();
                    }else{
                        //动态取消赞
                        LogUtils.e("取消赞c");
                        if(finds.size()>0){
                            LogUtils.e("动态id"+dynamciLikeEvent.getDynamicId()+"-->");
                            for (int i = 0;i<finds.size();i++){
                                LogUtils.e("移除"+finds.get(i).getId());
                                // The numeric id is turned into a string before comparing, so id
                                // 42 matches "42"; the break stops after the first match, so
                                // removing at i never shifts later items under the loop.
                                if(dynamciLikeEvent.getDynamicId().equals(finds.get(i).getId()+"")){
                                    finds.remove(i);
                                    LogUtils.e("移除"+i);
                                    break;
                                }
                            }
                        }
                        // Re-setting the list makes the adapter redraw after the removal.
                        mFindAdapter.setNewData(finds);
                        //判空
                        if(finds.size()==0){
                            binding.mRvFindlist.setEmpty();
                            binding.mRvFindlist.setLoadMoreFinish();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }else if(event.getCode()==17) {
            try {
                AttentEvent attentEvent = (AttentEvent) event.getData();
                if (finds != null && finds.size() > 0) {
                    for (FindBean findBean : finds) {
                        // Every post by the followed or unfollowed user is updated to "1" or "0",
                        // with no break, since one user can have several posts in the list.
                        if (findBean.getUserId().equals(attentEvent.getUserId())) {
                            if (attentEvent.isAttent()) {
                                findBean.setIsFollowed("1");
                            } else {
                                findBean.setIsFollowed("0");
                            }
                        }
                    }
                }
                mFindAdapter.setNewData(finds);
            } catch (Exception e) {
            }
        }
    }


    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // Both argument keys are read without defaults, so the fragment must be created with
        // arguments holding them.
        mPosition = getArguments().getInt("mPosition");
        targetUserId = getArguments().getString("targetUserId");
        mFindAdapter = new FindAdapter(finds);
        //不可以下拉刷新
        binding.mRvFindlist.setRefreshEnable(false);
        binding.mRvFindlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a separator drawn in the default line colour, passing 0 and 5 as the decoration's
        // size arguments.
        binding.mRvFindlist.addItemDecoration(new ItemDecorationHeader(CommonApplication.application.getResources().getColor(R.color.default_line),0,5));
        binding.mRvFindlist.setAdapter(mFindAdapter);
        mFindAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
           // Each tapped child view picks its target screen from the adapter's item at that
           // position; the post body and the comment area both open the detail screen, passing 0
           // or 1 respectively as its last argument.
           if(view.getId()==com.brinovex.youxuan.R.id.relyFindRoot){
                    FindDetailsActivity.forward(getActivity(), JSON.toJSONString(mFindAdapter.getData().get(position)),0);
                }else if(view.getId()==com.brinovex.youxuan.R.id.mDynamicCommentHolder){
                    FindDetailsActivity.forward(getActivity(), JSON.toJSONString(mFindAdapter.getData().get(position)),1);
                }else if(view.getId()==com.brinovex.youxuan.R.id.ivUserHeader){
                    UserInfoActivity.forward(getActivity(), mFindAdapter.getData().get(position).getUserId());
                }else if(view.getId()==com.brinovex.youxuan.R.id.relyGoods){
                    try {
                        // productId goes through Integer.valueOf, so a null or non-numeric id
                        // throws and the tap does nothing.
                        GoodsDetailsActivity.forward(getActivity(), Integer.valueOf(mFindAdapter.getData().get(position).getProductId()));
                    }catch (Exception e){}
                } else if(view.getId()==com.brinovex.youxuan.R.id.mFyVideo){
                    try {
                        VideoPlayerActivity.forward(getActivity(), mFindAdapter.getData().get(position).getVideoUrl());
                    }catch (Exception e){}
                } else if(view.getId()==com.brinovex.youxuan.R.id.image1){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),0);
                } else if(view.getId()==com.brinovex.youxuan.R.id.image2){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),1);
                } else if(view.getId()==com.brinovex.youxuan.R.id.image3){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),2);
                } else if(view.getId()==com.brinovex.youxuan.R.id.image4){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),3);
                } else if(view.getId()==com.brinovex.youxuan.R.id.image5){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),4);
                } else if(view.getId()==com.brinovex.youxuan.R.id.image6){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),5);
                } else if(view.getId()==com.brinovex.youxuan.R.id.image7){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),6);
                } else if(view.getId()==com.brinovex.youxuan.R.id.image8){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),7);
                } else if(view.getId()==com.brinovex.youxuan.R.id.image9){
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(),8);
                }
            }
        });
        // The layout calls loadData with the page to fetch and reports results through the two
        // success callbacks.
        binding.mRvFindlist.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNum) {
                getFindList(pageNum);
            }
            @Override
            public void onRefreshSuccess(List list) {
                // Replaces the field with the refreshed list, which the event handlers then
                // operate on.
                finds = list;
            }
            @Override
            public void onLoadMoreSuccess(List list) {
                // Later pages are appended to the adapter.
                mFindAdapter.addData(list);
            }
        });
        //自动加载首页数据
        binding.mRvFindlist.setOnRefreshNoAnim();
    }
//跳转到查看大图
    private  void gotoBigPic(ArrayList<String> imgs,int position){
        GalleryAtivity.forward(getActivity(), imgs,position);
    }

    /**
     * Builds a JSON body of viewer id, targetUserId, page number and page size; a JSONException is
     * rethrown unchecked.
     */
    private void getFindList(int pageNum) {
        final JSONObject j = new JSONObject();
        try {
            j.put("userId", SPUtils.getUserId());
            j.put("targetUserId", targetUserId);
            j.put("pageNum", pageNum);
            j.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The endpoint depends on mPosition: 0 selects the find list, anything else the like list.
        XMHTTP.jsonPost(mPosition==0?Constant.GET_USER_FIND_LIST:Constant.GET_USER_LIKE_LIST, j.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject json) {
                if (code == 200) {
                    try {
                        // This local list shadows the field; it is parsed from data.rows of the
                        // response.
                        List<FindBean> finds = JSON.parseArray(json.getJSONObject("data").getJSONArray("rows").toString(), FindBean.class);
                        if(finds!=null&&finds.size()>0){
                            //类型处理
                            for (FindBean find:finds){
                                // contentType 2 always gets item type 22; otherwise one image
                                // gives 143, two to nine images give the count itself, and none or
                                // more than nine give 0. For example, 3 images give 3, 12 images
                                // give 0.
                                if(find.getContentType()==2){
                                    find.setItemType(22);
                                }else {
                                    if(find.getImageUrls()!=null&&find.getImageUrls().size()>0){
                                        if(find.getImageUrls().size()==1){
                                            find.setItemType(143);
                                        }else if(find.getImageUrls().size()==2){
                                            find.setItemType(2);
                                        }else if(find.getImageUrls().size()==3){
                                            find.setItemType(3);
                                        }else if(find.getImageUrls().size()==4){
                                            find.setItemType(4);
                                        }else if(find.getImageUrls().size()==5){
                                            find.setItemType(5);
                                        }else if(find.getImageUrls().size()==6){
                                            find.setItemType(6);
                                        }else if(find.getImageUrls().size()==7){
                                            find.setItemType(7);
                                        }else if(find.getImageUrls().size()==8){
                                            find.setItemType(8);
                                        }else if(find.getImageUrls().size()==9){
                                            find.setItemType(9);
                                        }else {
                                            find.setItemType(0);
                                        }
                                    }else {
                                        find.setItemType(0);
                                    }
                                }
                                // Built for any item with images, whatever its content type, by
                                // taking each entry's sample URL in order; items without images
                                // leave imageList unset.
                                if(find.getImageUrls()!=null&&find.getImageUrls().size()>0){
                                    ArrayList<String> images = new ArrayList<>();
                                    for (int i = 0;i<find.getImageUrls().size();i++){
                                        images.add(find.getImageUrls().get(i).getSampleImgUrl());
                                    }
                                    find.setImageList(images);
                                }
                            }
                        }
                        //刷新完成
                        binding.mRvFindlist.setNewData(finds);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // On a non-200 code the server message is toasted and both refresh and
                    // load-more indicators are stopped; exceptions here are swallowed, for
                    // instance if the view is already gone.
                    try {
                        ToastUtil.showToast(msg);
                        binding.mRvFindlist.setRefreshFinish();
                        binding.mRvFindlist.setLoadMoreFinish();
                    } catch (Exception e) {
                    }
                }
            }
            @Override
            public void netFailure(int code, String msg) {
                // A transport failure also stops both indicators and puts the layout into its
                // loading-error state.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRvFindlist.setRefreshFinish();
                    binding.mRvFindlist.setLoadMoreFinish();
                    binding.mRvFindlist.setLoadingError();
                } catch (Exception e) {
                }
            }
        });
    }
}
