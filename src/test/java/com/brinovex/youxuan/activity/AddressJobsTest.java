/*
 * Drives the shipping-address screens through the UI and checks both what they show and what is
 * stored under "addresses". openList logs in the demo user, goes from the Mine tab to the address
 * list and returns it only once the seeded SHENZHEN entry is visible, so each test starts from a
 * loaded list. Each test then acts on a row or on the edit screen, checks the stored record that
 * address() finds by its detailedAddress field, and waits for the reloaded list to show the
 * change.
 */
package com.brinovex.youxuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Shipping addresses: the list from Mine, the default, adding and editing. */
public class AddressJobsTest extends AppTestBase {

    /**
     * Detail text of a seeded address: openList waits for it, and the tests find its row and its
     * stored record by it.
     */
    static final String SHENZHEN = "南山区科技园南区8栋1201";

    static AddsManagerActivity openList() throws Exception {
        loginAs(DEMO_PHONE);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.mainaty_my_button));
        click(main.findViewById(R.id.relyAddress));
        AddsManagerActivity list = next(AddsManagerActivity.class);
        // Waiting for a known row keeps the tests from clicking before the list's first load has
        // arrived.
        waitFor(() -> visibleTexts(list).contains(SHENZHEN));
        return list;
    }

    static JSONObject address(String detail) throws Exception {
        // Matches only on the exact detail text, so each test gives its address a detail no other
        // stored address has.
        return stored("addresses", a -> a.optString("detailedAddress").equals(detail));
    }

    @Test
    public void anotherAddressBecomesTheDefault() throws Exception {
        AddsManagerActivity list = openList();
        // At the start the Shenzhen address is listed after the other seeded one, so the
        // reordering checked at the end shows that the new default moved up.
        assertTrue(visibleTexts(list).indexOf(SHENZHEN) > visibleTexts(list).indexOf("阜通东大街"));
        // The row is found by its text rather than by position, so the click does not depend on
        // the list's order.
        click(row(list.getWindow().getDecorView(), SHENZHEN, R.id.tvDefaultAdds));
        waitFor(() -> "修改成功".equals(toast()));
        // The server marks the default with isDefault equal to 1.
        assertEquals(1, address(SHENZHEN).getInt("isDefault"));
        // the reloaded list shows the default first
        waitFor(() -> visibleTexts(list).indexOf(SHENZHEN) < visibleTexts(list).indexOf("阜通东大街"));
    }

    @Test
    public void addressIsAddedWithTheRegionPicker() throws Exception {
        AddsManagerActivity list = openList();
        click(list.findViewById(R.id.tvAppbarToolsRight));
        AddsEditActivity edit = next(AddsEditActivity.class);
        ((EditText) edit.findViewById(R.id.etUsername)).setText("李四");
        ((EditText) edit.findViewById(R.id.etPhone)).setText("1390013900");
        // The area row opens a dialog sheet whose province and city items appear only after
        // loading; each click goes to the parent of the matched text, which is the item's row.
        click(edit.findViewById(R.id.relyArea));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> text(sheet, "安徽省") != null);
        click((View) text(sheet, "安徽省").getParent());
        waitFor(() -> text(sheet, "合肥市") != null);
        click((View) text(sheet, "合肥市").getParent());
        // Picking a city fills the area field as province and city joined by a hyphen.
        assertEquals("安徽省-合肥市", ((TextView) edit.findViewById(R.id.tvArea)).getText().toString());
        ((EditText) edit.findViewById(R.id.etAreaDetails)).setText("蜀山区长江西路100号");
        click(edit.findViewById(R.id.tvDefaultAdds));
        click(edit.findViewById(R.id.btnSubmit));
        // A ten-digit phone number is refused with a toast and the screen stays open, so the
        // second submit, with eleven digits, is the one that saves.
        assertEquals("请填写正确的手机号码", toast());
        ((EditText) edit.findViewById(R.id.etPhone)).setText("13900139000");
        click(edit.findViewById(R.id.btnSubmit));
        // The edit screen finishing marks the save as complete, so the toast and the stored record
        // are checked only after it.
        waitFor(edit::isFinishing);
        assertEquals("保存成功", toast());
        JSONObject added = address("蜀山区长江西路100号");
        assertEquals("合肥市", added.getString("city"));
        assertEquals(0, added.getInt("isDefault"));
        // The list row joins province, city and detail with no separator.
        waitFor(() -> visibleTexts(list).contains("安徽省合肥市蜀山区长江西路100号"));
    }

    @Test
    public void addressIsEdited() throws Exception {
        AddsManagerActivity list = openList();
        click(row(list.getWindow().getDecorView(), SHENZHEN, R.id.tvAddsUpdate));
        AddsEditActivity edit = next(AddsEditActivity.class);
        // When editing, the screen shows the modify title and fills the area as province and city
        // with no hyphen, unlike the picker's form.
        assertTrue(visibleTexts(edit).contains("修改收货地址"));
        assertEquals("广东省深圳市", ((TextView) edit.findViewById(R.id.tvArea)).getText().toString());
        ((EditText) edit.findViewById(R.id.etAreaDetails)).setText("福田区深南大道1号");
        click(edit.findViewById(R.id.btnSubmit));
        waitFor(edit::isFinishing);
        assertEquals("深圳市", address("福田区深南大道1号").getString("city"));
        // The edit replaces the detail of the same address: the new text appears and the old one
        // is gone, rather than a second row being added.
        waitFor(() -> visibleTexts(list).contains("福田区深南大道1号") && !visibleTexts(list).contains(SHENZHEN));
    }
}
