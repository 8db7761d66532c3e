/*
 * Binds a plain list of strings, one text per row, with taps on each row root reported through the
 * child-click listener.
 */
package com.brinovex.youxuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;

import java.util.List;

public class UpdNicknameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UpdNicknameAdapter(List<String> data) {
        super(R.layout.item_ainickname_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string item is used directly as the row title.
        helper.setText(R.id.tvPagerTitle,item);
        helper.addOnClickListener(R.id.llayPagerRoot);
    }
}
