/*
 * Shows and edits the user's payment QR code for one of two payment methods: the code chosen by
 * the caller, or an uploaded replacement. forward passes the method type, the current image and
 * its review status as extras. initViews reads them and picks the hint, colours and submit-button
 * visibility. Tapping the image passes status, real-name, pending-review and permission checks,
 * then opens a camera/gallery sheet. The picked file is uploaded to object storage, and the
 * returned URL is kept in fileURLParam until the submit button posts it with the user id and
 * method name.
 */
package com.brinovex.youxuan.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.common.weight.LoadingDialog;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityPaymentSettingBinding;
import com.brinovex.youxuan.dialog.CustPermissionDialog;
import com.brinovex.youxuan.model.PaymentCodeResData;
import com.brinovex.youxuan.utils.FileUtils;
import com.brinovex.youxuan.utils.GlideEngine;
import com.brinovex.youxuan.utils.UploadFile2Tencent;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 设置收款码
* */
public class PaymentSettingActivity extends BaseBindingActivity<ActivityPaymentSettingBinding> {

    /**
     * Only 1 selects the alipay branch, for the title, prompt, upload folder and paymentMethod;
     * every other value, including the default 0 from a missing extra, takes the wechat branch.
     */
    private int paymentType;//支付类型 1.支付宝  其他 微信
    /**
     * Compared as a string against "1", "2" and "0". initViews turns null into "", which falls
     * into the upload-prompt branch and keeps the later equals calls from throwing.
     */
    private String paymentStatus;//状态 1.已通过  2 未通过  0待审核
    private PaymentCodeResData tempBean;
    /**
     * Stays null until an upload succeeds; the submit button refuses to post while it is null.
     */
    private String fileURLParam;
    /**
     * Set to 1 only in initViews; while 1, both tapping the image and pressing submit stop with
     * the same toast.
     */
    private int isUpdate;//1 已有收款码审核中
    /**
     * Built lazily on the first denied check and reused on later taps, so its listener is
     * registered once.
     */
    private CustPermissionDialog mCustPermissionDialog;
    private String qrcodeImage;

    /**
     * The extra keys here must match the reads in initViews; the image travels under "paymentImg"
     * and lands in qrcodeImage.
     */
    public static void forward(Context mContext,int paymentType, String qrcodeImage, String paymentStatus) {
        Intent intent = new Intent(mContext, PaymentSettingActivity.class);
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("paymentImg", qrcodeImage);
        intent.putExtra("paymentStatus", paymentStatus);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        paymentType = getIntent().getIntExtra("paymentType",0);
        qrcodeImage = getIntent().getStringExtra("paymentImg");
        paymentStatus = getIntent().getStringExtra("paymentStatus");
        if(paymentStatus == null)paymentStatus = "";

        // Both branches apply the same status rules and differ only in title and prompt text: "1"
        // shows the approved hint in green and hides submit, "2" shows the rejected hint in red,
        // and anything else shows the upload prompt in red.
        if(paymentType == 1){
            binding.mTitleBar.setTitle("设置支付宝收款码");
            if(paymentStatus.equals("1")){
                binding.tvHint.setText("您的收款码已通过审核～");
                binding.tvHint.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
                binding.tvHint.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_payment_end));
                binding.btnSubmit.setVisibility(View.GONE);
                binding.relyHint.setBackgroundResource(com.brinovex.common.R.color.halfGreen);
            }else if(paymentStatus.equals("2")){
                binding.tvHint.setText("您的收款码未通过审核，请重新上传");
                binding.tvHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvRedDart));
                binding.tvHint.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_payment_no));
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.relyHint.setBackgroundResource(com.brinovex.common.R.color.halfRed);
            }else{
                binding.tvHint.setText("请上传您的支付宝收款码，审核完成后提现金额将转入此账户");
                binding.tvHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvRedDart));
                binding.tvHint.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_payment_upload));
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.relyHint.setBackgroundResource(com.brinovex.common.R.color.halfRed);
            }
        }else{
            binding.mTitleBar.setTitle("设置微信收款码");
            if(paymentStatus.equals("1")){
                binding.tvHint.setText("您的收款码已通过审核～");
                binding.tvHint.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
                binding.tvHint.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_payment_end));
                binding.btnSubmit.setVisibility(View.GONE);
                binding.relyHint.setBackgroundResource(com.brinovex.common.R.color.halfGreen);
            }else if(paymentStatus.equals("2")){
                binding.tvHint.setText("您的收款码未通过审核，请重新上传");
                binding.tvHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvRedDart));
                binding.tvHint.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_payment_no));
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.relyHint.setBackgroundResource(com.brinovex.common.R.color.halfRed);
            }else{
                binding.tvHint.setText("请上传您的微信收款码，审核完成后提现金额将转入此账户");
                binding.tvHint.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvRedDart));
                binding.tvHint.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_payment_upload));
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.relyHint.setBackgroundResource(com.brinovex.common.R.color.halfRed);
            }

        }
        // With no image extra an empty string is passed instead of null.
        binding.mIvUpload.setImageURI(qrcodeImage != null?qrcodeImage:"");
        try{
            // Example: image "a.jpg" with status "0" gives isUpdate 1. A null image makes isEmpty
            // throw, and the empty catch leaves isUpdate at 0.
            if(!qrcodeImage.isEmpty() && paymentStatus.equals("0"))isUpdate = 1;
        }catch (Exception e){}


        binding.mIvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An approved code cannot be replaced from this screen, so taps are ignored.
                if(paymentStatus.equals("1")){
                    //已经通过
                    return;
                }

                // Real-name status must be exactly 1; otherwise the user is sent to the
                // verification screen instead of the picker.
                if(SPUtils.getUserInfo().getRealNameStatus()!=1){
                    ToastUtil.showToast("请完成实名认证后可设置收款码");
                    AuthRealActivity.forward(mContext);
                    return;
                }
                if(isUpdate==1){
                    ToastUtil.showToast("已有收款码审核中，请勿重复提交");
                    return;
                }

                // Below API 33 the picker needs camera plus external-storage read access; from API
                // 33 it needs camera plus the separate image and video media permissions.
                if (Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU){
                    int hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    int hasStoragePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if(hasCameraPermission == PackageManager.PERMISSION_GRANTED
                            && hasStoragePermission == PackageManager.PERMISSION_GRANTED){
                        showBottomDialog();
                    }else{
                        if(mCustPermissionDialog==null){
                            mCustPermissionDialog = new CustPermissionDialog(PaymentSettingActivity.this);
                            mCustPermissionDialog.setmOnPermissonInterface(new CustPermissionDialog.OnPermissonInterface() {
                                @Override
                                public void onPermissRes(int state) {
                                    // Only state 1 starts the system request; any other value
                                    // closes the flow without asking.
                                    if(state==1) {
                                        String[] permissions = {
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        };
                                        // Request code 1111 is the one onRequestPermissionsResult
                                        // checks before reacting.
                                        ActivityCompat.requestPermissions(PaymentSettingActivity.this, permissions, 1111);
                                    }
                                }
                            });
                        }
                        mCustPermissionDialog.setTitleTxt("初苋优选需要申请文件存储权限",
                                "初苋优选需要申请获取相机、读写内部存储权限，拍摄照片或者从相册中选择照片来设置上传收款码。。拒绝或取消授权不影响使用其他服务");
                        mCustPermissionDialog.show();
                    }
                }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                    int hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    //图片权限
                    int hasStoragePermission1 = checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
                    //视频权限
                    int hasStoragePermission2 = checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO);
                    // All three must be granted; any one missing shows the explanation dialog
                    // instead of the sheet.
                    if(hasCameraPermission == PackageManager.PERMISSION_GRANTED
                            && hasStoragePermission1 == PackageManager.PERMISSION_GRANTED
                            && hasStoragePermission2 ==PackageManager.PERMISSION_GRANTED){
                        showBottomDialog();
                    }else{
                        if(mCustPermissionDialog==null){
                            mCustPermissionDialog = new CustPermissionDialog(PaymentSettingActivity.this);
                            mCustPermissionDialog.setmOnPermissonInterface(new CustPermissionDialog.OnPermissonInterface() {
                                @Override
                                public void onPermissRes(int state) {
                                    if(state==1) {
                                        String[] permissions = {
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.READ_MEDIA_VIDEO
                                        };
                                        ActivityCompat.requestPermissions(PaymentSettingActivity.this, permissions, 1111);
                                    }
                                }
                            });
                        }
                        mCustPermissionDialog.setTitleTxt("初苋优选需要申请文件存储权限",
                                "初苋优选需要申请获取相机、读写内部存储权限，拍摄照片或者从相册中选择照片来设置上传收款码。。拒绝或取消授权不影响使用其他服务");
                        mCustPermissionDialog.show();
                    }
                }else{
                    showBottomDialog();
                }




            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending-review check runs before the missing-upload check, so a pending user
                // sees that message even with no new image.
                if(isUpdate==1){
                    ToastUtil.showToast("已有收款码审核中，请勿重复提交");
                    return;
                }
                // fileURLParam is set only by a successful upload, so submitting requires a
                // finished upload in this session.
                if(fileURLParam==null){
                    ToastUtil.showToast("请上传收款码图片");
                    return;
                }
                submit();
            }
        });

    }

    /**
     * Builds the JSON body from the user id, the method name ("alipay" when paymentType is 1, else
     * "wechat") and the uploaded URL. A JSONException is only printed, so the request is still
     * sent with whatever fields were put.
     */
    private void submit() {
        //json格式{"userId": "用户ID","paymentMethod": "wechat","imgUrl": "string"}
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId",SPUtils.getUserId());
            jsonObject.put("paymentMethod",paymentType==1?"alipay":"wechat");
            jsonObject.put("imgUrl",fileURLParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.SAVE_PAYMENT_CODE, jsonObject.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject result) {
                // Only code 200 counts as saved and closes the screen; any other code shows the
                // server's message.
                if(code==200){
                    ToastUtil.showToast("保存成功");
                    PaymentSettingActivity.this.finish();
                }else{
                    try {
                        ToastUtil.showToast(msg);
                    }catch (Exception e){}
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                // Every transport failure gets the same generic toast whatever its code.
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1111) {
            // The photo sheet opens only when every requested permission is granted.
            if (Utils.allGranted(grantResults)) {
                //权限申请成功
                showBottomDialog();
            } else {
                // After a denial, shouldShowRequestPermissionRationale returns false when the
                // system will no longer show its prompt. If any denied permission is in that
                // state, the user is sent to the app's settings page instead.
                boolean isAsked = false;
                // Bounded by both arrays. Example: three permissions with results [granted,
                // denied, granted], where the system will no longer prompt for the second, set
                // isAsked and lead to the settings page.
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                            && !shouldShowRequestPermissionRationale(permissions[i])) {
                        isAsked = true;
                    }
                }
                if (isAsked) {//跳转应用权限设置页面，手动开启权限
                    ToastUtil.showToast("权限获取失败,请手动开启！");
                    // Opens this app's details page in system settings, addressed by a package:
                    // URI built from the app's own package name.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    return;
                } else {
                    ToastUtil.showToast("权限获取失败！");
                }
            }
        }
    }

    /*底部弹窗**/
    private void showBottomDialog(){
        // 先要注入BottomSheetDialog的主题style，因为BottomSheetDialog继承自Dialog，我们要给Dialog设置相应样式才可以
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        // 获取布局
        View view = View.inflate(this, R.layout.select_photo_view, null);
        TextView takePhotoView = (TextView) view.findViewById(R.id.spv_takephoto);
        TextView albumView = (TextView) view.findViewById(R.id.spv_album);
        TextView cancelView = (TextView) view.findViewById(R.id.spv_cancel);
        // The sheet's header row is hidden in the shared layout and shown here.
        LinearLayout bg_setting = (LinearLayout) view.findViewById(R.id.spv_headmodel_ll);
        bg_setting.setVisibility(View.VISIBLE);

        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exactly one returned item is uploaded; an empty result or a cancel does
                // nothing.
                PictureSelector.create(PaymentSettingActivity.this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(result.size()==1){
                            File file = FileUtils.getFileFromPath(result.get(0).getPath());
                            uploadFile(file);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // The sheet closes right after the picker launches, without waiting for its
                // result.
                bottomSheetDialog.dismiss();
            }
        });
        albumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery mode is single-select, images only, with the camera tile hidden and
                // thumbnails loaded through the Glide engine.
                PictureSelector.create(PaymentSettingActivity.this).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine()).isDisplayCamera(false).setSelectionMode(SelectModeConfig.SINGLE).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(result.size()==1){
                            File file = FileUtils.getFileFromPath(result.get(0).getPath());
                            uploadFile(file);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                bottomSheetDialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Shows a loading dialog, then uploads under a key built from the method folder, user id and
     * current millis. Example: user 42 at millis 123 with paymentType 1 gives
     * "cxmall-app/pro/pay/alipay/42/123.jpeg". Each upload gets a fresh key, so no earlier upload
     * is overwritten.
     */
    private void uploadFile(File file) {
        LoadingDialog.show(this, "正在上传...");
        String path;
        if(paymentType == 1){
            //支付宝
            path = "cxmall-app/pro/pay/alipay/" + SPUtils.getUserId() + "/" + System.currentTimeMillis() + ".jpeg";
        }else{
            //微信
            path = "cxmall-app/pro/pay/weixinpay/" + SPUtils.getUserId() + "/" + System.currentTimeMillis() + ".jpeg";
        }
        UploadFile2Tencent.uploadFile(file, path, new UploadFile2Tencent.UploadFileCallback() {

            @Override
            public void onSuccess(String fileURL) {
                try {
                    // The result is applied on the UI thread because it touches views; the dialog
                    // is dismissed and the URL is stored in the same step.
                    PaymentSettingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismiss();
                            // A later upload replaces an earlier URL, so only the most recent
                            // successful upload is submitted.
                            fileURLParam = fileURL;
                            binding.mIvUpload.setImageURI(fileURL);
                        }
                    });
                } catch (Exception e) {
                    LogUtils.e("上传异常" + e);
                }
            }

            @Override
            public void onFail() {
                LogUtils.e("上传onFail");
                try {
                    LoadingDialog.dismiss();
                    ToastUtil.showToast("上传失败未知原因，可客服咨询反馈~");
                } catch (Exception e) {

                }
            }
        });
    }
}
