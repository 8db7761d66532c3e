/*
 * Exercises the earnings, withdrawal, withdrawal-record, payment-code and invitation screens for
 * demo user 10001, starting from mine(), which waits for the profile so later screens can read it.
 * Tests either click through from the Mine tab or call an activity's static forward method, then
 * check visible text, toasts, dialogs, clipboard and started activities, and finally the stored
 * state returned by snapshot(). The seeded balance is 4.06: withdrawing all of it must show 0.00,
 * while any refused withdrawal must leave the stored balance at 4.06.
 */
package com.brinovex.youxuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brinovex.common.http.Constant;
import com.brinovex.youxuan.AppTestBase;
import com.brinovex.youxuan.MainActivity;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.dialog.InviteRuleDialog;
import com.brinovex.youxuan.dialog.TxApplyDialog;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** Money: earnings, withdrawing, withdrawal records, payment codes, invitations. */
public class MoneyJobsTest extends AppTestBase {

    /** The Mine tab once the profile (real-name state, balance) is stored, as the money screens read it. */
    private static MainActivity mine() throws Exception {
        loginAs(DEMO_PHONE);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.mainaty_my_button));
        // YX8001 comes only from the server's profile, so its appearance shows that answer has
        // arrived and been stored.
        waitFor(() -> visibleTexts(main).contains("YX8001"));
        return main;
    }

    private static MyDivideIntoActivity divideInto() throws Exception {
        click(mine().findViewById(R.id.llayFc));
        MyDivideIntoActivity fc = next(MyDivideIntoActivity.class);
        // The friend's order line appears only once the income list has loaded.
        waitFor(() -> visibleTexts(fc).contains("来自好友「晚风叮当」的订单\n"));
        return fc;
    }

    /**
     * Activity form of text(); the view with this id must be a TextView, or the cast throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void divideIncomeShowsTheAmountAndTheFriendsOrders() throws Exception {
        MyDivideIntoActivity fc = divideInto();
        // 4.06 is the whole seeded balance shown as income.
        assertEquals("4.06", text(fc, R.id.tvTotalMoney));
        // The surrounding newlines make this match one full row: the amount line then its source
        // line.
        assertTrue(visibleTexts(fc).contains("\n+ ¥2.99\n来自好友「砍价小能手」的订单\n"));

        click(fc.findViewById(R.id.btnShare)); // the same invitation as MyInviteActivity's
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llayCopy));
        // The copied invitation link is BASE_URL plus the share page with this user's id, 10001.
        assertEquals(Constant.BASE_URL + "/share/invitation_page.html?user_id=10001", ((ClipboardManager) fc
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withdrawingAllWithThePasswordListsTheRecord() throws Exception {
        MyDivideIntoActivity fc = divideInto();
        click(fc.findViewById(R.id.tvTx));
        TxApplyActivity tx = next(TxApplyActivity.class);
        // Lets queued work run before tapping, so the all-amount button acts on the loaded
        // balance.
        settle();
        // tvTxAll fills in the whole available amount, 4.06 here.
        click(tx.findViewById(R.id.tvTxAll));
        click(tx.findViewById(R.id.btnTure));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming asks for the login password in a TxApplyDialog rather than withdrawing at
        // once.
        assertTrue(dialog instanceof TxApplyDialog);
        ((EditText) dialog.findViewById(R.id.etPssd)).setText(DEMO_PASSWORD);
        click(dialog.findViewById(R.id.btnTrue));
        // The correct password opens the result screen and closes the apply screen.
        next(TxApplyResActivity.class);
        assertTrue(tx.isFinishing());
        // The income screen, still open behind, must refresh to a zero balance.
        waitFor(() -> "0.00".equals(text(fc, R.id.tvTotalMoney)));
        click(fc.findViewById(R.id.tvAppbarToolsRight));
        TxRecordActivity records = next(TxRecordActivity.class);
        waitFor(() -> visibleTexts(records).contains("4.06"));
        // The new record is listed first, as a WeChat withdrawal.
        assertTrue(visibleTexts(records).startsWith("提现记录\n提现到微信\n申请时间："));
    }

    @Test
    public void withdrawingRefusesANonNumberTooMuchAndAWrongPassword() throws Exception {
        // Opens the apply screen straight away with 4.06 as the available amount, skipping the
        // income screen.
        TxApplyActivity.forward(mine(), "4.06");
        TxApplyActivity tx = next(TxApplyActivity.class);
        settle();
        ((EditText) tx.findViewById(R.id.tvTxMoney)).setText(".");
        click(tx.findViewById(R.id.btnTure));
        // A lone "." is not a number, so it is refused before any dialog opens.
        assertEquals("请填写正确的提现金额", toast());
        ((EditText) tx.findViewById(R.id.tvTxMoney)).setText("4.07");
        click(tx.findViewById(R.id.btnTure));
        // 4.07 is one cent above the available 4.06, so it is refused.
        assertEquals("提现金额不能大于可提现金额", toast());
        ((EditText) tx.findViewById(R.id.tvTxMoney)).setText("1");
        click(tx.findViewById(R.id.btnTure));
        // 1 passes both checks, so the password dialog opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPssd)).setText("654321");
        click(dialog.findViewById(R.id.btnTrue));
        // A wrong password is refused by the server, whose message is shown as a toast.
        waitFor(() -> "登录密码错误".equals(toast()));
        assertTrue(dialog.isShowing());
        assertFalse(tx.isFinishing());
        // After the refusal the dialog and apply screen stay open and the stored balance is still
        // 4.06.
        assertEquals("4.06", snapshot().getJSONObject("users").getJSONObject("10001").getString("balance"));
    }

    @Test
    public void withdrawalRecordsShowEachStatusWithItsRemark() throws Exception {
        MyDivideIntoActivity fc = divideInto();
        click(fc.findViewById(R.id.tvAppbarToolsRight));
        TxRecordActivity records = next(TxRecordActivity.class);
        // The rejected record's remark shows once the list has loaded.
        waitFor(() -> visibleTexts(records).contains("收款码无法识别，请重新上传"));
        // Newest first: processing (no remark), rejected, approved.
        assertTrue(visibleTexts(records).replaceAll("申请时间：[^\n]+\n", "").startsWith("提现记录\n"
                + "提现到微信\n1.50\n提现到支付宝\n收款码无法识别，请重新上传\n2.00\n提现到微信\n已打款至微信零钱\n3.00\n"));
        // Expected status icon for each of the first three rows, in the newest-first order above.
        int[] icons = {R.mipmap.icon_tx_status_ing, R.mipmap.icon_tx_status_fail, R.mipmap.icon_tx_status_finish};
        // The records list uses the common library's mRecycleview id, not one from this app.
        ViewGroup rows = records.findViewById(com.brinovex.common.R.id.mRecycleview);
        for (int i = 0; i < 3; i++) {
            View icon = rows.getChildAt(i).findViewById(R.id.ivStatus);
            // getCreatedFromResId returns the resource id the background drawable was loaded from,
            // so each row must show its own status icon.
            assertEquals(icons[i], shadowOf(icon.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void paymentCodeUploadGoesToReview() throws Exception {
        TxAccountActivity.forward(mine());
        TxAccountActivity account = next(TxAccountActivity.class);
        // Both payment codes start as uploaded.
        waitFor(() -> text(account, R.id.tvWechatStatus).equals("已上传") && text(account, R.id.tvAlipayStatus).equals("已上传"));

        click(account.findViewById(R.id.relyWechat));
        PaymentSettingActivity wechat = next(PaymentSettingActivity.class);
        assertEquals("您的收款码已通过审核～", text(wechat, R.id.tvHint));
        // An approved WeChat code shows its hint and hides the submit button.
        assertFalse(wechat.findViewById(R.id.btnSubmit).isShown());
        Dialog shown = ShadowDialog.getLatestDialog();
        click(wechat.findViewById(R.id.mIvUpload));
        // Tapping an approved code's image opens no new dialog, so the latest dialog is still the
        // one seen before.
        assertSame(shown, ShadowDialog.getLatestDialog());
        click(wechat.findViewById(R.id.ivAppbarBack));

        click(account.findViewById(R.id.relyAlipay));
        PaymentSettingActivity alipay = next(PaymentSettingActivity.class);
        assertEquals("您的收款码未通过审核，请重新上传", text(alipay, R.id.tvHint));
        click(alipay.findViewById(R.id.btnSubmit));
        // The rejected Alipay code cannot be submitted again until a new image is picked.
        assertEquals("请上传收款码图片", toast());

        // Granted before the upload tap, so any permission check it makes passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        click(alipay.findViewById(R.id.mIvUpload));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.spv_album));
        // The picker is only recorded; its package prefix is checked, not its class.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent()
                .getClassName().startsWith("com.luck.picture.lib"));
        // The device's part: the gallery hands back the picked photo.
        File photo = new File(alipay.getCacheDir(), "qr.png");
        // The photo is the bytes of an app image resource copied into the cache directory.
        try (InputStream in = alipay.getResources().openRawResource(R.mipmap.icon_payment_upload)) {
            Files.write(photo.toPath(), in.readAllBytes());
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(Uri.fromFile(photo).toString());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Delivers the picked photo through the selector's result listener, as the picker would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        Dialog uploading = ShadowDialog.getLatestDialog();
        // The latest dialog after picking is the upload's progress dialog; uploading ends when it
        // hides.
        waitFor(() -> !uploading.isShowing());

        click(alipay.findViewById(R.id.btnSubmit));
        waitFor(() -> "保存成功".equals(toast()));
        // A saved code shows 保存成功 and closes the screen.
        assertTrue(alipay.isFinishing());
        JSONArray codes = snapshot().getJSONArray("paymentCodes");
        for (int i = 0; i < codes.length(); i++) {
            JSONObject c = codes.getJSONObject(i);
            // The stored Alipay code of user 10001 must be back to audit status 0 with its image
            // under the user's Alipay upload folder.
            if (c.getString("userId").equals("10001") && c.getString("paymentMethod").equals("alipay")) {
                assertEquals("0", c.getString("auditStatus"));
                assertTrue(c.getString("qrcodeImage").contains("/files/cxmall-app/pro/pay/alipay/10001/"));
            }
        }
    }

    @Test
    public void invitationsShowUsersRulesAndShareTheInvitationLink() throws Exception {
        click(mine().findViewById(R.id.llayInvitation));
        MyInviteActivity invite = next(MyInviteActivity.class);
        waitFor(() -> visibleTexts(invite).contains("累计邀请好友3人"));
        // The invite total 4.06 is shown just before the invited count of 3.
        assertTrue(visibleTexts(invite).contains("4.06\n累计邀请好友3人\n"));
        assertTrue(visibleTexts(invite).contains("晚风叮当\n加入时间："));
        click(row(invite.getWindow().getDecorView(), "晚风叮当", R.id.relyRoot));
        // Tapping the friend's row opens that friend's profile, user 10005.
        assertEquals("10005", next(UserInfoActivity.class).getIntent().getStringExtra("targetUserId"));

        click(invite.findViewById(R.id.relyRule));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InviteRuleDialog);
        TextView rule = ShadowDialog.getLatestDialog().findViewById(R.id.tvRuleContent);
        Spanned spanned = (Spanned) rule.getText();
        // The rule text is styled; the first foreground-colour span must cover exactly 10%.
        ForegroundColorSpan red = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0];
        assertEquals("10%", spanned.subSequence(spanned.getSpanStart(red), spanned.getSpanEnd(red)).toString());
        // Closes the rule dialog so the share dialog that follows becomes the latest one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnTrue));

        click(invite.findViewById(R.id.btnShare));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llayCopy));
        String link = ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                .getItemAt(0).getText().toString();
        // Same link as the income screen's share.
        assertEquals(Constant.BASE_URL + "/share/invitation_page.html?user_id=10001", link);
        // getResponseCode sends the request, so the shared page must really answer HTTP 200.
        assertEquals(200, ((HttpURLConnection) new URL(link).openConnection()).getResponseCode());
    }
}
