/*
 * Shows the discovery feed of user posts as a paged, pull-to-refresh list under a banner header,
 * with links to post details, author profiles, products, videos and an image gallery. initView
 * first fills the adapter from the first page cached in SPUtils, then wires clicks and a
 * DataHelper whose loadData calls getFindList. getFindList posts the page request, gives each
 * returned FindBean an item type and a list of sample image URLs, and caches page one. The finds
 * field is shared by the refresh callback and onEventCome, which patches like and follow state in
 * place and resets the adapter to it.
 */
package com.brinovex.youxuan.fragment.tabbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.ContactListActivity;
import com.brinovex.youxuan.activity.FindDetailsActivity;
import com.brinovex.youxuan.activity.GalleryAtivity;
import com.brinovex.youxuan.activity.GoodsDetailsActivity;
import com.brinovex.youxuan.activity.RankingListActivity;
import com.brinovex.youxuan.activity.UserInfoActivity;
import com.brinovex.youxuan.activity.VideoPlayerActivity;
import com.brinovex.youxuan.adapter.FindAdapter;
import com.brinovex.youxuan.databinding.FragmentTabbarFindBinding;
import com.brinovex.youxuan.dialog.ReleaseDialog;
import com.brinovex.youxuan.model.AttentEvent;
import com.brinovex.youxuan.model.DynamciLikeEvent;
import com.brinovex.youxuan.model.FindBean;
import com.brinovex.youxuan.utils.ItemDecorationHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feed tab fragment; its binding holds the status bar spacer, the list layout mRvFindlist, the
 * contact entry and the release button.
 */
public class FindFragment extends BaseBindingFragment<FragmentTabbarFindBinding> {

    private FindAdapter mFindAdapter;
    /**
     * Posts the like and follow events are applied to: the cached first page at start, then
     * whatever list onRefreshSuccess receives.
     */
    private List<FindBean> finds = new ArrayList<>();
    /**
     * Created on the first release tap and reused, so repeat taps show the same dialog.
     */
    private ReleaseDialog mReleaseDialog;

    @Override
    public void initView() {
        initActionBar();
        // The cache holds the beans already typed and with their image lists, since getFindList
        // stores them only after its loop, so items restored here render the same as fresh ones.
        String findList = SPUtils.getFindList();
        if (findList != null && !findList.isEmpty()) {
            finds = JSON.parseArray(findList, FindBean.class);
        }
        mFindAdapter = new FindAdapter(finds);
        // Banner header; tapping its main image opens the ranking list.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.headerview_find_banner_layout, null);
        ((ImageView) inflate.findViewById(R.id.ivMain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankingListActivity.forward(getActivity());
            }
        });
        mFindAdapter.addHeaderView(inflate);
        ((FragmentTabbarFindBinding) binding).mRvFindlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FragmentTabbarFindBinding) binding).mRvFindlist.addItemDecoration(new ItemDecorationHeader(CommonApplication.application.getResources().getColor(com.brinovex.common.R.color.default_line), 0, 5));
        ((FragmentTabbarFindBinding) binding).mRvFindlist.setAdapter(mFindAdapter);
        // One listener tells the child views apart by id, and each branch reads the tapped post
        // from the adapter's data at position.
        mFindAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.relyFindRoot) {
                    // The same details screen opens from the card body with 0 and from the comment
                    // area with 1.
                    FindDetailsActivity.forward(getActivity(), JSON.toJSONString(mFindAdapter.getData().get(position)), 0);
                } else if (view.getId() == R.id.mDynamicCommentHolder) {
                    FindDetailsActivity.forward(getActivity(), JSON.toJSONString(mFindAdapter.getData().get(position)), 1);
                } else if (view.getId() == R.id.ivUserHeader) {
                    UserInfoActivity.forward(getActivity(), mFindAdapter.getData().get(position).getUserId());
                } else if (view.getId() == R.id.relyGoods) {
                    try {
                        // The product id is converted with Integer.valueOf, so an id that is not a
                        // number raises an exception that is caught, and no screen opens.
                        GoodsDetailsActivity.forward(getActivity(), Integer.valueOf(mFindAdapter.getData().get(position).getProductId()));
                    } catch (Exception e) {
                    }
                } else if (view.getId() == R.id.mFyVideo) {
                    try {
                        VideoPlayerActivity.forward(getActivity(), mFindAdapter.getData().get(position).getVideoUrl());
                    } catch (Exception e) {
                    }
                } else if (view.getId() == R.id.image1) {
                    // The nine image views map in order to indexes 0 to 8 of the post's imageList,
                    // so image3 opens the gallery at its third picture.
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 0);
                } else if (view.getId() == R.id.image2) {
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 1);
                } else if (view.getId() == R.id.image3) {
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 2);
                } else if (view.getId() == R.id.image4) {
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 3);
                } else if (view.getId() == R.id.image5) {
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 4);
                } else if (view.getId() == R.id.image6) {
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 5);
                } else if (view.getId() == R.id.image7) {
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 6);
                } else if (view.getId() == R.id.image8) {
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 7);
                } else if (view.getId() == R.id.image9) {
                    gotoBigPic(mFindAdapter.getData().get(position).getImageList(), 8);
                }
            }
        });
        ((FragmentTabbarFindBinding) binding).mRvFindlist.setDataHelper(new BaseRecycleviewLayout.DataHelper() {
            @Override
            public void loadData(int pageNum) {
                getFindList(pageNum);
            }

            @Override
            public void onRefreshSuccess(List data) {
                // Keeping the refreshed list in finds lets onEventCome find the posts now on
                // screen.
                finds = data;
            }

            @Override
            public void onLoadMoreSuccess(List data) {
                mFindAdapter.addData(data);
            }
        });
        ((FragmentTabbarFindBinding) binding).mRvFindlist.setOnRefreshNoAnim();
        ((FragmentTabbarFindBinding) binding).tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactListActivity.forward(getActivity(), "", "");
            }
        });
        ((FragmentTabbarFindBinding) binding).mBtnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mReleaseDialog == null) {
                    mReleaseDialog = new ReleaseDialog(getActivity(), R.style.BottomSheetDialog);
                }
                mReleaseDialog.show();
            }
        });
    }

    /**
     * Opens the full-screen gallery over all image URLs of the post, starting at the given index.
     */
    private void gotoBigPic(ArrayList<String> imageUrls, int position) {
        GalleryAtivity.forward(getActivity(), imageUrls, position);
    }

    /**
     * Runs on the main thread because it resets adapter data; any exception, such as a cast to the
     * wrong event type, is swallowed and the list is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        switch (event.getCode()) {
            case 15: {//动态点赞
                try {
                    // Code 15 carries a DynamciLikeEvent; every post whose numeric id, as a
                    // string, equals its dynamic id gets the new like count and a like status of 1
                    // or 0. Id 42 becomes "42" and matches a dynamic id of "42".
                    DynamciLikeEvent likeEvent = (DynamciLikeEvent) event.getData();
                    if (finds != null && finds.size() > 0) {
                        for (FindBean data : finds) {
                            if (String.valueOf(data.getId()).equals(likeEvent.getDynamicId())) {
                                if (likeEvent.isLikeStatus()) {
                                    data.setLikeCount(likeEvent.getLikeCount());
                                    data.setLikeStatus(1);
                                } else {
                                    data.setLikeCount(likeEvent.getLikeCount());
                                    data.setLikeStatus(0);
                                }
                            }
                        }
                    }
                    // Resetting the adapter to finds redraws the patched rows.
                    mFindAdapter.setNewData(finds);
                } catch (Exception e) {
                }
                break;
            }
            case 17: {//设置关注
                try {
                    // Code 17 carries an AttentEvent; every post by that user, not only one, is
                    // marked followed "1" or not "0", so all of the author's cards change
                    // together.
                    AttentEvent attentEvent = (AttentEvent) event.getData();
                    if (finds != null && finds.size() > 0) {
                        for (FindBean data : finds) {
                            if (data.getUserId().equals(attentEvent.getUserId())) {
                                if (attentEvent.isAttent()) {
                                    data.setIsFollowed("1");
                                } else {
                                    data.setIsFollowed("0");
                                }
                            }
                        }
                    }
                    mFindAdapter.setNewData(finds);
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Sets the spacer view's height to the status bar height so the content starts below the
     * system bar.
     */
    protected void initActionBar() {
        ViewGroup.LayoutParams layoutParams3 = ((FragmentTabbarFindBinding) binding).viewAppbarStatus.getLayoutParams();
        layoutParams3.height = Utils.getStatusBarHeight(getActivity());
        ((FragmentTabbarFindBinding) binding).viewAppbarStatus.setLayoutParams(layoutParams3);
    }

    /**
     * Requests one page of posts for the current user with the shared page size; a JSONException
     * from building the body is rethrown unchecked.
     */
    private void getFindList(int pageNum) {
        JSONObject data = new JSONObject();
        try {
            data.put("userId", SPUtils.getUserId());
            data.put("pageNum", pageNum);
            data.put("pageSize", Constant.PARAMS_PAGE_SIZE);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_FIND_LIST, data.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject resObj) {
                // Only code 200 is read as data; any other code shows the server message and ends
                // both the refresh and load-more indicators.
                if (code == 200) {
                    try {
                        JSONObject object = resObj.getJSONObject("data");
                        JSONArray rows = object.getJSONArray("rows");
                        List<FindBean> findBeans = JSON.parseArray(rows.toString(), FindBean.class);
                        if (findBeans != null && findBeans.size() > 0) {
                            for (FindBean findBean : findBeans) {
                                int contentType = findBean.getContentType();
                                // Content type 2 gets item type 22 whatever its images; otherwise
                                // the image count picks the type: one image gives 143, two to nine
                                // give the same number, and none or more than nine give 0. A post
                                // with three images and content type 1 gets type 3.
                                if (contentType == 2) {
                                    findBean.setItemType(22);
                                } else {
                                    if (findBean.getImageUrls() != null && findBean.getImageUrls().size() > 0) {
                                        if (findBean.getImageUrls().size() == 1) {
                                            findBean.setItemType(143);
                                        } else if (findBean.getImageUrls().size() == 2) {
                                            findBean.setItemType(2);
                                        } else if (findBean.getImageUrls().size() == 3) {
                                            findBean.setItemType(3);
                                        } else if (findBean.getImageUrls().size() == 4) {
                                            findBean.setItemType(4);
                                        } else if (findBean.getImageUrls().size() == 5) {
                                            findBean.setItemType(5);
                                        } else if (findBean.getImageUrls().size() == 6) {
                                            findBean.setItemType(6);
                                        } else if (findBean.getImageUrls().size() == 7) {
                                            findBean.setItemType(7);
                                        } else if (findBean.getImageUrls().size() == 8) {
                                            findBean.setItemType(8);
                                        } else if (findBean.getImageUrls().size() == 9) {
                                            findBean.setItemType(9);
                                        } else {
                                            findBean.setItemType(0);
                                        }
                                    } else {
                                        findBean.setItemType(0);
                                    }
                                }
                                // The gallery and image clicks need plain URL strings, so each
                                // image's sample URL is copied into imageList in the same order.
                                if (findBean.getImageUrls() != null && findBean.getImageUrls().size() > 0) {
                                    ArrayList<String> imagesList = new ArrayList<>();
                                    for (int k = 0; k < findBean.getImageUrls().size(); k++) {
                                        imagesList.add(findBean.getImageUrls().get(k).getSampleImgUrl());
                                    }
                                    findBean.setImageList(imagesList);
                                }
                            }
                        }
                        // Only page one is cached, and only when it has posts, so an empty first
                        // page keeps the older cache for the next start.
                        if (pageNum == 1) {
                            if (findBeans.size() > 0) {
                                SPUtils.setFindList(JSON.toJSONString(findBeans));
                            }
                        }
                        ((FragmentTabbarFindBinding) binding).mRvFindlist.setNewData(findBeans);
                    } catch (JSONException e) {
                        // A malformed body ends both indicators and switches the list to its
                        // error state.
                        ((FragmentTabbarFindBinding) binding).mRvFindlist.setRefreshFinish();
                        ((FragmentTabbarFindBinding) binding).mRvFindlist.setLoadMoreFinish();
                        ((FragmentTabbarFindBinding) binding).mRvFindlist.setLoadingError();
                    }
                } else {
                    try {
                        ToastUtil.showToast(msg);
                        ((FragmentTabbarFindBinding) binding).mRvFindlist.setRefreshFinish();
                        ((FragmentTabbarFindBinding) binding).mRvFindlist.setLoadMoreFinish();
                    } catch (Exception e) {
                    }
                }
            }

            // A network failure ends both indicators and puts the list into its error state, with
            // any exception from the view ignored.
            @Override
            public void netFailure(int code, String msg) {
                try {
                    ((FragmentTabbarFindBinding) binding).mRvFindlist.setRefreshFinish();
                    ((FragmentTabbarFindBinding) binding).mRvFindlist.setLoadMoreFinish();
                    ((FragmentTabbarFindBinding) binding).mRvFindlist.setLoadingError();
                } catch (Exception e) {
                }
            }
        });
    }
}
