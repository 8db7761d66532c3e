/*
 * Robolectric tests of two shared layouts: the title bar reading its texts from XML attributes,
 * and the paged list's refresh and load-more flow. The list test drives refreshes and load-more
 * calls by hand and records each page number asked for. It reads SmartRefreshLayout's private
 * flags by reflection to see whether loading more is allowed and whether the no-more-data footer
 * is shown.
 */
package com.brinovex.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinovex.common.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLayoutsTest {

    /**
     * A freshly started activity gives the views a real context and theme.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void titleBarShowsTheTitleAndRightTextFromItsAttributes() {
        BaseTitleBarNormalLayout bar = new BaseTitleBarNormalLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "我的订单")
                .addAttribute(R.attr.openRightText, "true")
                .addAttribute(R.attr.rightText, "保存")
                .build());

        assertEquals("我的订单", ((TextView) bar.findViewById(R.id.tvAppbarTitle)).getText().toString());
        assertEquals(View.VISIBLE, bar.tvAppbarToolsRight.getVisibility());
        assertEquals("保存", bar.tvAppbarToolsRight.getText().toString());
    }

    @Test
    public void aFullFirstPageEnablesLoadMoreAndAnEmptyLaterPageEndsIt() throws Exception {
        BaseRecycleviewLayout<String> list = new BaseRecycleviewLayout<>(activity, Robolectric.buildAttributeSet().build());
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        // Every page number the list asks its helper to load, in order.
        List<Integer> pages = new ArrayList<>();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        list.setDataHelper(new BaseRecycleviewLayout.DataHelper<String>() {
            @Override
            public void loadData(int pageNo) {
                pages.add(pageNo);
            }

            @Override
            public void onRefreshSuccess(List<String> rows) {
            }

            @Override
            public void onLoadMoreSuccess(List<String> rows) {
                // Only load-more pages are appended here. Refresh rows reach the adapter without
                // this helper, since onRefreshSuccess is empty.
                adapter.addData(rows);
            }
        });

        // A refresh asks for page 1. Fourteen rows, one short of a full page, leave load-more off.
        list.setOnRefreshNoAnim();
        list.setNewData(rows(14));
        assertFalse(flag(list, "mEnableLoadMore"));

        list.setOnRefreshNoAnim();
        // Fifteen rows fill the page and turn load-more on.
        list.setNewData(rows(15));
        assertTrue(flag(list, "mEnableLoadMore"));
        // onLoadMore asks for page 2, and its 15 rows are appended, giving 15 + 15 = 30 items.
        list.onLoadMore(null);
        list.setNewData(rows(15));
        assertEquals(30, adapter.getItemCount());
        assertFalse(flag(list, "mFooterNoMoreData"));
        list.onLoadMore(null);
        // An empty later page sets the no-more-data footer.
        list.setNewData(Collections.emptyList());
        assertTrue(flag(list, "mFooterNoMoreData"));
        // Two refreshes and two load-mores give the pages 1, 1, 2, 3.
        assertEquals(List.of(1, 1, 2, 3), pages);

        list.setOnRefreshNoAnim();
        // An empty refresh shows the empty view instead of the no-more-data footer.
        list.setNewData(new ArrayList<>());
        assertFalse(flag(list, "mFooterNoMoreData"));
        assertEquals(View.VISIBLE, list.mScrollEmptyContainer.getVisibility());
    }

    private static List<String> rows(int count) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) rows.add("row " + i);
        return rows;
    }

    private static boolean flag(BaseRecycleviewLayout<?> list, String name) throws Exception {
        // The flags are private fields of SmartRefreshLayout, so the lookup uses that class and
        // the values are read from the list's inner refresh layout.
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getBoolean(list.mSmartRefreshLayout);
    }
}
