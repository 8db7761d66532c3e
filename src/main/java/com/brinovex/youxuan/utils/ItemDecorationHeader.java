/*
 * Extends the divider so header rows of a BaseQuickAdapter get no line either.
 */
package com.brinovex.youxuan.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 带头布局的列表用的分割线：头布局下方不画线
 */
public class ItemDecorationHeader extends ItemDecoration {

    public ItemDecorationHeader(int color, float leftDp, float heightDp) {
        super(color, leftDp, heightDp);
    }

    @Override
    protected boolean hasDivider(RecyclerView parent, int position) {
        // With one header and 6 items, position 0 is skipped, 1 to 4 get lines and 5 none; any
        // other adapter counts 0 headers.
        int headerCount = parent.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount() : 0;
        return position >= headerCount && super.hasDivider(parent, position);
    }
}
