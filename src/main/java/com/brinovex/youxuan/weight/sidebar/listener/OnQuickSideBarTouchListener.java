package com.brinovex.youxuan.weight.sidebar.listener;

/**
 * 字母索引栏的触摸回调
 */
public interface OnQuickSideBarTouchListener {
    /**
     * 按压中选中的字母变化；y是该字母在索引栏中的纵坐标
     */
    void onLetterChanged(String letter, int position, float y);

    /**
     * 开始按压(true)或松开(false)
     */
    void onLetterTouching(boolean touching);
}
