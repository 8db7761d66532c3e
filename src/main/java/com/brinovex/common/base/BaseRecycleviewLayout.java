/*
 * Hosts a RecyclerView inside a SmartRefreshLayout, with an empty panel, a failure panel with a
 * retry button and a scroll-to-top float button, and drives page-numbered loading for it. A
 * refresh sets mPageCount to startPage and calls DataHelper.loadData, and each load-more first
 * increments mPageCount. The caller hands each page back through setNewData or setNewDataByPl,
 * which compare mPageCount with startPage: a first page replaces the adapter data, and a later
 * non-empty page goes to onLoadMoreSuccess. setAdapter and setDataHelper must run before any
 * result arrives. setLayoutManager is what registers the refresh listener.
 */
package com.brinovex.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brinovex.common.R;
import com.brinovex.common.http.Constant;
import com.brinovex.common.utils.DpUtil;
import com.brinovex.common.weight.DragFloatActionButton;
import com.brinovex.common.weight.GridSpacingItemDecoration;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.LogUtils;

public class BaseRecycleviewLayout<T> extends RelativeLayout implements OnRefreshLoadMoreListener {

    SmartRefreshLayout mSmartRefreshLayout;
    DragFloatActionButton mFloatButton;
    public RecyclerView mRecycleview;
    TextView mTvEmptyContent;
    NestedScrollView mScrollEmptyContainer;
    NestedScrollView mScrollFailureContainer;
    TextView mBtnRetry;

    public BaseRecycleviewLayout(Context context) {
        this(context, null);
    }

    /**
     * This constructor, which the single-argument one calls, inflates the layout.
     */
    public BaseRecycleviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's children become children of this view and are
        // looked up by ID below.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_base_recycleview_default, this, true);
        mFloatButton = view.findViewById(R.id.mFloatButton);
        mSmartRefreshLayout = view.findViewById(R.id.mSmartRefreshLayout);
        mScrollEmptyContainer = view.findViewById(R.id.mScrollEmptyContainer);
        mRecycleview = view.findViewById(R.id.mRecycleview);
        mTvEmptyContent = view.findViewById(R.id.mTvEmptyContent);
        mScrollFailureContainer = view.findViewById(R.id.mScrollFailureContainer);
        mBtnRetry = view.findViewById(R.id.mBtnRetry);
        // Retry goes through the animated refresh, so it reaches onRefresh only after
        // setLayoutManager has registered the refresh listener.
        mBtnRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnRefresh();
            }
        });

        // Change animations are switched off so that setData updates redraw the row in place. The
        // zero change duration also applies when the animator is not a SimpleItemAnimator.
        mSmartRefreshLayout.setEnableOverScrollBounce(false);
        RecyclerView.ItemAnimator itemAnimator = mRecycleview.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mRecycleview.getItemAnimator().setChangeDuration(0);


        mRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The layout manager must be a LinearLayoutManager or a subclass such as
                // GridLayoutManager, or this cast throws once scrolling starts.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Visibility is decided only when scrolling settles: the button is hidden while
                // item 0 is the first visible row and shown otherwise.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        mFloatButton.setVisibility(View.GONE);
                    } else {
                        mFloatButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mFloatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump to position 0 is not animated. The button is hidden here because the
                // scroll listener may not reach an idle state after a programmatic jump.
                mRecycleview.scrollToPosition(0);
                mFloatButton.setVisibility(View.GONE);

            }
        });
    }

    public void setFlButtonLocation(Context context) {
        RelativeLayout.LayoutParams lp = (LayoutParams) mFloatButton.getLayoutParams();
        lp.bottomMargin = AutoSizeUtils.dp2px(context, 71);
        lp.rightMargin = AutoSizeUtils.dp2px(context, 16);
        mFloatButton.setLayoutParams(lp); // 一定要重新设置一下。否则不生效
        // The click runs the listener above, which scrolls the list to the top and hides the
        // button.
        mFloatButton.performClick();
    }

    //加载空
    public void setLoadingEmptyLayout(int emptyResId) {
        mScrollEmptyContainer.setVisibility(VISIBLE);
    }

    //加载错误

    public void setLoadingErrorLayout(int errorResId) {
    }

    /**
     * The page number last requested. It is 0 until onRefresh or initCurrentPage runs, so with
     * startPage 1, results that arrive before then are treated as later pages.
     */
    private int mPageCount;
    /**
     * Static, so it is shared by every instance: setStartPage on one layout changes first-page
     * detection in all of them.
     */
    public static int startPage = 1;

    public int getCurrentPage() {
        return mPageCount;
    }

    /**
     * Resets the counter without requesting data.
     */
    public void initCurrentPage() {
        mPageCount = startPage;
    }

    public void setStartPage(int pl) {
        startPage = pl;
    }

    public void setRecycleVisibility(boolean isVisibility) {
        if (isVisibility) {
            mRecycleview.setVisibility(VISIBLE);
        } else {
            mRecycleview.setVisibility(GONE);
        }
    }

    public void setLoadMoreEnable(boolean enabled) {
        mSmartRefreshLayout.setEnableLoadMore(enabled);
    }

    public void setLoadMoreFinish() {
        mSmartRefreshLayout.finishLoadMore();
        // The no-more-data state blocks further load-more calls until onRefresh calls
        // resetNoMoreData.
        mSmartRefreshLayout.setNoMoreData(true);
    }

    public void setRefreshEnable(boolean enabled) {
        mSmartRefreshLayout.setEnableRefresh(enabled);
    }

    public void setRefreshFinish() {
        mSmartRefreshLayout.finishRefresh();
    }

    /**
     * The refresh indicator is left running; setRefreshFinish ends it.
     */
    public void setLoadingError() {
        mScrollFailureContainer.setVisibility(View.VISIBLE);
        mScrollEmptyContainer.setVisibility(View.GONE);
        mRecycleview.setVisibility(GONE);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Only the empty panel is shown; the list keeps its current visibility.
     */
    public void setEmpty() {
        mScrollEmptyContainer.setVisibility(View.VISIBLE);
    }

    public void setEmptyTxt(String txt) {
        mTvEmptyContent.setText(txt);
    }

    public void setRecycleviewClipTo() {
        mRecycleview.setPadding(DpUtil.dp2px(12), 0, 0, 0);
    }

    public void setRecommentClipTo() {
        mRecycleview.setPadding(DpUtil.dp2px(10), 0, 0, 0);
    }


    /**
     * Applied to the inner list rather than to this layout; super is not called.
     */
    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mRecycleview.setNestedScrollingEnabled(enabled);
        mRecycleview.setFocusable(false);
        mRecycleview.setFocusableInTouchMode(true);
    }

    public void setRecyclePaddingLeft() {
        mRecycleview.setPadding(DpUtil.dp2px(5), DpUtil.dp2px(5), 0, 0);
    }

    /**
     * The argument is a resource ID. Any exception raised while setting it is swallowed, and the
     * background then stays as it was.
     */
    public void setRecycleBg(int bgColor) {
        try {
            mRecycleview.setBackgroundResource(bgColor);
        } catch (Exception e) {

        }
    }


    /**
     * The values are in dp and converted to pixels. With clipToPadding off, items scroll through
     * the padded area instead of being cut at it.
     */
    public void setRecyclePadding(int Left, int top, int Right, int bottom) {
        mRecycleview.setPadding(DpUtil.dp2px(Left), DpUtil.dp2px(top), DpUtil.dp2px(Right), DpUtil.dp2px(bottom));
        mRecycleview.setClipToPadding(false);//设置显示padding区域

    }

    public void setRecyclePaddingClip() {
        mRecycleview.setClipToPadding(false);//设置显示padding区域
    }

    public void setRecyclesetBackground(int color) {
        mRecycleview.setBackgroundColor(color);
    }

    public void setRecycleHasFixedSize() {
        mRecycleview.setHasFixedSize(true);
    }

    /**
     * Besides setting the manager, this registers the refresh listener; without this call,
     * pull-to-refresh and setOnRefresh never reach onRefresh.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecycleview.setLayoutManager(layout);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration spacingFavour) {
        mRecycleview.addItemDecoration(spacingFavour);
    }

    /**
     * Assigned by setAdapter; notifyItemChange, setNewData and setNewDataByPl dereference it
     * without a check.
     */
    private BaseQuickAdapter baseQuickAdapter;

    /**
     * This method's own T shadows the class type parameter, so itemData is not checked against the
     * list's element type.
     */
    public <T> void notifyItemChange(int position, T itemData) {
        baseQuickAdapter.setData(position, itemData);
    }

    /**
     * loadData receives the page to fetch, and its result is expected back through setNewData.
     * onRefreshSuccess runs after a first page is installed, and onLoadMoreSuccess runs with each
     * later non-empty page, which the layout does not add to the adapter itself.
     */
    public interface DataHelper<T> {
        void loadData(int pageNo);

        void onRefreshSuccess(List<T> list);

        void onLoadMoreSuccess(List<T> list);
    }

    /**
     * onLoadMore calls it without a null check, unlike onRefresh.
     */
    private DataHelper mDataHelper;

    public <T> void setDataHelper(DataHelper<T> dataHelper) {
        mDataHelper = dataHelper;
    }

    /**
     * Same flow as setNewData, except that the full-page threshold is a fixed 15 and an empty
     * first page does not hide the failure panel.
     */
    public void setNewDataByPl(List<T> data) {
        if (data != null) {
            LogUtils.e("dangqianpeizhi" + mPageCount + "--" + startPage + "---" + data.size() + "---" + baseQuickAdapter.getItemCount());
            // A result counts as the first page only when the counter still equals startPage.
            if (mPageCount == startPage) {
                baseQuickAdapter.setNewData(data);
                mDataHelper.onRefreshSuccess(data);
                mSmartRefreshLayout.finishRefresh();
                // Both counts must be zero. An adapter that reports rows beyond its data keeps the
                // list visible.
                if (data.size() == 0 && baseQuickAdapter.getItemCount() == 0) {
                    mScrollEmptyContainer.setVisibility(VISIBLE);
                    mRecycleview.setVisibility(GONE);
                } else {
                    mRecycleview.setVisibility(VISIBLE);
                    mScrollEmptyContainer.setVisibility(GONE);
                    mScrollFailureContainer.setVisibility(GONE);
                }
                // For example, a first page of 15 items enables load-more and 14 disables it. The
                // load-more listener is registered only here, so load-more cannot fire before a
                // full first page has arrived.
                if (data.size() >= 15) {
                    mSmartRefreshLayout.setOnLoadMoreListener(this);
                    mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
            } else {
                // For a later page, an empty result ends paging; a non-empty one is handed to the
                // helper.
                if (data.size() > 0) {
                    mDataHelper.onLoadMoreSuccess(data);
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.setNoMoreData(true);
                }
            }
        } else {
            // For a null first page, the adapter gets null and the empty panel is shown, but the
            // list is not hidden. For a null later page, both indicators stop and paging ends.
            if (mPageCount == startPage) {
                baseQuickAdapter.setNewData(data);
                mSmartRefreshLayout.finishRefresh();
                {
                    mScrollEmptyContainer.setVisibility(VISIBLE);
                }
            } else {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    public void setNewData(List<T> data) {
        if (data != null) {
            LogUtils.e("dangqianpeizhi" + mPageCount + "--" + startPage + "---" + data.size() + "---" + baseQuickAdapter.getItemCount());
            if (mPageCount == startPage) {
                baseQuickAdapter.setNewData(data);
                mDataHelper.onRefreshSuccess(data);
                mSmartRefreshLayout.finishRefresh();
                if (data.size() == 0 && baseQuickAdapter.getItemCount() == 0) {
                    mRecycleview.setVisibility(GONE);
                    mScrollEmptyContainer.setVisibility(VISIBLE);
                    mScrollFailureContainer.setVisibility(GONE);
                } else {
                    mRecycleview.setVisibility(VISIBLE);
                    mScrollEmptyContainer.setVisibility(GONE);
                    mScrollFailureContainer.setVisibility(GONE);
                }

                // Here a full page is at least Constant.PARAMS_PAGE_SIZE items.
                if (data.size() >= Constant.PARAMS_PAGE_SIZE) {
                    mSmartRefreshLayout.setOnLoadMoreListener(this);
                    mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
            } else {
                if (data.size() > 0) {
                    mDataHelper.onLoadMoreSuccess(data);
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                    mSmartRefreshLayout.setNoMoreData(true);
                }
            }
        } else {
            if (mPageCount == startPage) {
                baseQuickAdapter.setNewData(data);
                mSmartRefreshLayout.finishRefresh();
                mScrollEmptyContainer.setVisibility(VISIBLE);
            } else {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    public void setOnRefresh() {
        if (mSmartRefreshLayout != null) {
            // Plays the header animation with no delay over 200 ms at drag rate 1.0. Because
            // animationOnly is false, it then calls the refresh listener.
            mSmartRefreshLayout.autoRefresh(0, 200, 1.0f, false);
        }
    }

    public void setOnRefreshNoAnim() {
        // Calls onRefresh directly, with no header animation and no dependence on a registered
        // listener.
        BaseRecycleviewLayout.this.onRefresh(null);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without a helper nothing happens, and the page counter is not reset.
        if (mDataHelper != null) {
            mPageCount = startPage;
            // Clears a no-more-data state left by setLoadMoreFinish or an empty later page, so
            // that load-more can fire again.
            mSmartRefreshLayout.resetNoMoreData();
            mDataHelper.loadData(mPageCount);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request and is never rolled back. For example, with
        // startPage 1, the first load-more after a refresh requests page 2.
        mPageCount++;
        mDataHelper.loadData(mPageCount);
    }

    public void setItemDecoration(RecyclerView.ItemDecoration space) {
        mRecycleview.addItemDecoration(space);
    }

    public void setItemGridDecoration(GridSpacingItemDecoration space) {
        mRecycleview.addItemDecoration(space);
    }

    public void setRecycleviewHas() {
        mRecycleview.setHasFixedSize(true);
    }

    public void setItemDefaultAnimator() {
        mRecycleview.setItemAnimator(new DefaultItemAnimator());

    }

    public void setAdapter(BaseQuickAdapter baseAdapter) {
        if (mRecycleview != null) {
            mRecycleview.setAdapter(baseAdapter);
            baseQuickAdapter = baseAdapter;
        }
    }
}
