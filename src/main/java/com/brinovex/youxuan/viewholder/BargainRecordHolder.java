/*
 * Compound view that lists the bargain helpers of one record, showing the first three and offering
 * a toggle row to show the rest. initView binds a record and its group index and resets to the
 * collapsed state. updateSubListData copies the record's list into subList and hands the adapter
 * either the first three entries or all of them, depending on isExpand. Tapping the toggle row
 * flips isExpand and then posts an Event with code 26 carrying the group index. The view is
 * registered with EventBus while attached to a window and unregistered when detached.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.UserInfoActivity;
import com.brinovex.youxuan.adapter.SubBargainRdAdapter;
import com.brinovex.youxuan.model.BargainRecordData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 砍价记录子Item 帮你砍价
 */
public class BargainRecordHolder extends RelativeLayout {

    private Context mContext;

    private RecyclerView mRecycleviewSub;
    private TextView tvTotalSize;

    /**
     * Last bound record, reread by toggleExpand to rebuild the shown slice.
     */
    private BargainRecordData mBargainRecordData;

    /**
     * Full helper list of the current record; the adapter receives a copied slice of it.
     */
    private List<BargainRecordData.PersonalBargainListDTO> subList = new ArrayList<>();
    private SubBargainRdAdapter subAdapter;
    /**
     * Group index of the bound record, sent as the data of event 26.
     */
    private int mGroupIndex;

    /**
     * Reset to false by each initView; true means every entry is shown.
     */
    private boolean isExpand;

    private RelativeLayout relyTotalSize;

    /**
     * Registration follows window attachment, so the view receives events only while it is
     * attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public BargainRecordHolder(@NonNull Context context) {
        this(context, null);
    }

    public BargainRecordHolder(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        inflate(getContext(), R.layout.layout_bargain_record_child, this);

        mRecycleviewSub = (RecyclerView) findViewById(R.id.mRecycleviewSub);
        tvTotalSize = (TextView) findViewById(R.id.tvTotalSize);
        relyTotalSize = (RelativeLayout) findViewById(R.id.relyTotalSize);
        relyTotalSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is flipped locally first, then event 26 carries mGroupIndex out.
                toggleExpand();
                Event event = new Event(26);
                event.setData(mGroupIndex);
                EventBusUtil.sendEvent(event);
            }
        });

    }

    public void initView(BargainRecordData bargainRecordData, int groupIndex) {

        isExpand = false;
        mBargainRecordData = bargainRecordData;
        mGroupIndex = groupIndex;

        if (subList == null) {
            subList = new ArrayList<>();
        } else {
            subList.clear();
        }

        // The adapter, layout manager and click listener are made only on the first bind; later
        // binds reuse them, so the group index given to SubBargainRdAdapter is the one from that
        // first bind.
        if (subAdapter == null) {
            subAdapter = new SubBargainRdAdapter(new ArrayList<BargainRecordData.PersonalBargainListDTO>(), mGroupIndex);
            mRecycleviewSub.setLayoutManager(new LinearLayoutManager(mContext));
            mRecycleviewSub.setAdapter(subAdapter);

            subAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (view.getId() == R.id.relySubRoop) {
                    } else if (view.getId() == R.id.ivUserHeader) {
                        // A tap on the avatar opens the profile of that row's receiptUserId.
                        UserInfoActivity.forward(mContext, subAdapter.getData().get(position).getReceiptUserId());
                    }
                }
            });

        }
        updateSubListData(bargainRecordData);
    }

    private void updateSubListData(BargainRecordData mBargainRecordData) {
        try {
            subList.clear();
            if (mBargainRecordData.getPersonalBargainList() != null) {
                subList.addAll(mBargainRecordData.getPersonalBargainList());
            }
            // The toggle row appears only with more than three entries, and its text depends on
            // whether the list is expanded.
            if (subList.size() > 3) {
                relyTotalSize.setVisibility(VISIBLE);

                if (isExpand) {
                    tvTotalSize.setText("收起");
                } else {
                    tvTotalSize.setText("展开更多砍价明细");
                }

            } else {
                relyTotalSize.setVisibility(GONE);
            }

            List<BargainRecordData.PersonalBargainListDTO> newSubList = new ArrayList<>();
            // With five entries, collapsed gives 3 and expanded gives 5; with two entries both
            // give 2.
            int mIndex = isExpand ? subList.size() : Math.min(3, subList.size());
            // Copied into a new list because subList() is only a view of subList, which the next
            // update clears.
            newSubList.addAll(subList.subList(0, mIndex));

            subAdapter.setNewData(newSubList);
        }catch (Exception e){

        }

    }

    /**
     * Unlike the toggle row's click, this does not post event 26.
     */
    public void toggleExpand() {
        isExpand = !isExpand;

        updateSubListData(mBargainRecordData);
    }

    public boolean isExpand() {
        return isExpand;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {

    }
}
