/*
 * Renders groups, each with a title and a nested four-column grid of sub items backed by
 * AiHeaderSubAdapter. The nested adapter is created and attached only the first time its
 * RecyclerView is bound; later binds of the same view only swap its data, so spacing decorations
 * and click listeners are not added again. Taps on a sub item's root are forwarded to the
 * registered OnChildClickResInterface as a group position plus child position.
 */
package com.brinovex.youxuan.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.common.weight.GridSpacingItemDecoration;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.AiHeaderBean;
import com.brinovex.youxuan.model.AiHeaderData;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 问智能列表分条目展示
 */
public class AiHeaderGroupAdapter extends BaseQuickAdapter<AiHeaderData, BaseViewHolder> {
    public AiHeaderGroupAdapter(List<AiHeaderData> data) {
        super(R.layout.item_aiheader_layout_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiHeaderData item) {
        helper.setText(R.id.tvGroupTitle,item.getGroupName());
        RecyclerView mRvSub = helper.getView(R.id.mRvSub);
        List<AiHeaderBean.AIHeaderSubData> subDataList = item.getSubData();
        AiHeaderSubAdapter mSubAdapter = (AiHeaderSubAdapter) mRvSub.getAdapter();
        // A null adapter means this nested list has never been bound, so layout manager, spacing
        // decoration, adapter and listener are set up here exactly once per view.
        if(mSubAdapter==null){
            AiHeaderSubAdapter aiHeaderSubAdapter = new AiHeaderSubAdapter(subDataList);
            mRvSub.setLayoutManager(new GridLayoutManager(mContext,4));
            //设置横向间距
            mRvSub.addItemDecoration(new GridSpacingItemDecoration(4,AutoSizeUtils.dp2px(mContext,11.5f),true));
            mRvSub.setAdapter(aiHeaderSubAdapter);
            aiHeaderSubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int childPosition) {
                    if(view.getId()==R.id.relySubRoot){
                        // getLayoutPosition is read when the tap happens, not when the listener
                        // was made, so a reused row reports the group it currently shows; the
                        // callback must be set before any tap because it is called without a null
                        // check.
                        mOnChildClickResInterface.onChildClickRes(helper.getLayoutPosition(),childPosition);
                    }
                }
            });
        }else{
            // Keeps the existing adapter, decoration and listener and replaces only the list of
            // sub items.
            mSubAdapter.setNewData(subDataList);
        }
    }
    /**
     * Receives sub item taps; set by the host through setOnChildClickResInterface.
     */
    private OnChildClickResInterface mOnChildClickResInterface;
    public void setOnChildClickResInterface(OnChildClickResInterface onChildClickResInterface){
        this.mOnChildClickResInterface=onChildClickResInterface;
    }
    public interface OnChildClickResInterface{
        public void onChildClickRes(int groupPosition,int childPosition);
    }
}
