/*
 * Lets the signed-in user change avatar, birthday and sex, and shows nickname and registration
 * date, using the user object from SPUtils as a local copy. Each edit updates mBaseUser and the
 * view, then updateUserInfo posts the change. On a 200 reply the copy is saved back to SPUtils,
 * and event 13 makes onEventCome reload it and redraw through initData. A new avatar goes through
 * permission checks, a camera or gallery sheet, CropImageActivity, upload and a moderation check
 * before it is saved. Nickname edits are handed to UpdateNicknameActivity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.common.weight.LoadingDialog;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityEditUserInfoBinding;
import com.brinovex.youxuan.dialog.CustPermissionDialog;
import com.brinovex.youxuan.dialog.SelectDateDialog;
import com.brinovex.youxuan.utils.GlideEngine;
import com.brinovex.youxuan.utils.TencentModeration;
import com.brinovex.youxuan.utils.UploadFile2Tencent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EditUserInfoActivity extends BaseBindingActivity<ActivityEditUserInfoBinding> implements SelectDateDialog.OnDateSelectInterface {

    /**
     * Request code for the crop screen; onActivityResult uses it to pick out the crop result.
     */
    private int REQUEST_CODE_CROP = 456;

    /**
     * Takes no extras, because everything the screen shows is read from SPUtils in initViews.
     */
    public static void forward(Context ctx) {
        ctx.startActivity(new Intent(ctx, EditUserInfoActivity.class));
    }

    /**
     * Edit handlers change this copy before saving, so the SPUtils write in updateUserInfo
     * includes the change. Event 13 replaces it wholesale.
     */
    private BaseUser mBaseUser;

    private CustPermissionDialog mCustPermissionDialog;

    /**
     * Fills the views from mBaseUser; a null birth date is set to empty text explicitly. Sex code
     * 0 gives the first label, 1 the second, and any other value the third, the same order as
     * mSexList.
     */
    private void initData() {
        binding.ivUserHeader.setImageURI(mBaseUser.getAvatarUrl());
        binding.tvNickname.setText(mBaseUser.getNickname());
        if (mBaseUser.getBirthDate() != null) {
            binding.tvBirthday.setText(mBaseUser.getBirthDate());
        } else {
            binding.tvBirthday.setText("");
        }
        binding.tvSex.setText((mBaseUser.getSex() == 0 ? "男" : (mBaseUser.getSex() == 1 ? "女" : "保密")));
        binding.tvRegiestDate.setText(mBaseUser.getRegistrationTime());
    }

    /**
     * Posts one edit to Constant.EDIT_USERINFO with all four fields every time. Callers pass empty
     * strings for the avatar, nickname or birth date they are not changing; a sex change to the
     * second label sends avatarUrl "", nickname "", sex 1, birthDate "". A JSONException is only
     * printed, so the request still goes out with whatever fields were put before it.
     */
    private void updateUserInfo(String str_avatarUrl, String str_nickname, int sex, String str_birthDate) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("avatarUrl", str_avatarUrl);
            jsonObject.put("nickname", str_nickname);
            jsonObject.put("sex", sex);
            jsonObject.put("birthDate", str_birthDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XMHTTP.jsonPost(Constant.EDIT_USERINFO, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                try {
                    // On 200 the already-changed mBaseUser is written to SPUtils. Event 13 then
                    // makes onEventCome read it back and redraw, so the screen shows what was
                    // stored. Other codes only show the server message, and mBaseUser keeps the
                    // edit until the next reload.
                    if (code == 200) {
                        if (mBaseUser != null)
                            SPUtils.setUserInfo(JSON.toJSONString(mBaseUser));
                        EventBusUtil.sendEvent(new Event(13));
                    } else {
                        ToastUtil.showToast(msg);
                    }
                } catch (Exception ignore) {
                }
            }

            @Override
            public void netFailure(int code, String msg) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because both branches touch views. Code 12 carries an image URL
     * string and updates only the header image. Code 13 re-reads the saved user and redraws every
     * field, which is how the success path of updateUserInfo refreshes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        if (event.getCode() == 12) {
            binding.ivUserHeader.setImageURI((String) event.getData());
        } else if (event.getCode() == 13) {
            mBaseUser = SPUtils.getUserInfo();
            initData();
        }
    }

    /**
     * The sex wheel is built once in initSexOptionPicker. Its rows come from mSexList, whose order
     * must match the 0, 1, 2 codes used throughout this class.
     */
    private OptionsPickerView mSexPickerView;
    private List<String> mSexList = new ArrayList<>();

    /**
     * mBaseUser must be loaded first, since initData, the title bar click and initSexOptionPicker
     * all read it. mSexList must be filled before the picker is built.
     */
    @Override
    protected void initViews() {
        mBaseUser = SPUtils.getUserInfo();
        initData();
        binding.mTitleBar.tvAppbarToolsRight.setText("我的主页");
        binding.mTitleBar.tvAppbarToolsRight.setTextColor(ActivityCompat.getColor(mContext, R.color.colorPrimaryDart));
        binding.mTitleBar.tvAppbarToolsRight.setVisibility(View.VISIBLE);
        // The listener is set on the whole title bar, so a tap anywhere on it, not only on the
        // right-hand text, opens this user's profile.
        binding.mTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoActivity.forward(mContext, mBaseUser.getUserId());
            }
        });

        // The list is cleared before adding, so it holds exactly the three labels with no
        // duplicates.
        try {
            mSexList.clear();
            mSexList.add("男");
            mSexList.add("女");
            mSexList.add("保密");
        } catch (Exception ignore) {
        }

        initSexOptionPicker();

        binding.relyNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateNicknameActivity.forward(mContext, binding.tvNickname.getText().toString());
            }
        });
        binding.relyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created on the first tap, seeded with the birthday text shown at
                // that moment, and reused on later taps. Its result comes back through
                // onDateResult.
                if (dateDialog == null) {
                    dateDialog = new SelectDateDialog(EditUserInfoActivity.this, binding.tvBirthday.getText().toString());
                    dateDialog.setOnDateSelectInterface(EditUserInfoActivity.this);

                }
                dateDialog.show();
            }
        });

        binding.relySex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSexPickerView.show();
            }
        });

        // If every needed permission is already granted, the picker sheet opens at once. Otherwise
        // an explanation dialog is shown first, and its confirm (type 1) requests the permissions
        // with code 1111.
        binding.relyHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before Android 13 (TIRAMISU) the gallery needs READ_EXTERNAL_STORAGE. From
                // Android 13 this is split into READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, so the
                // checked and requested sets differ by branch.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    int cameraCheck = checkSelfPermission(Manifest.permission.CAMERA);
                    int readCheck = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (cameraCheck == PackageManager.PERMISSION_GRANTED
                            && readCheck == PackageManager.PERMISSION_GRANTED
                    ) {
                        showBottomDialog();
                    } else {
                        // The explanation dialog and its listener are made once and reused. The
                        // listener's permission list matches this branch, and the SDK level does
                        // not change while the app runs.
                        if (mCustPermissionDialog == null) {
                            mCustPermissionDialog = new CustPermissionDialog(EditUserInfoActivity.this);
                            mCustPermissionDialog.setmOnPermissonInterface(new CustPermissionDialog.OnPermissonInterface() {
                                @Override
                                public void onPermissRes(int type) {
                                    if (type == 1) {
                                        String[] permissions = new String[]{
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        };
                                        ActivityCompat.requestPermissions(EditUserInfoActivity.this, permissions, 1111);
                                    }
                                }
                            });
                        }

                        mCustPermissionDialog.setTitleTxt("示例商城需要申请文件存储权限",
                                "示例商城需要申请文件存储权限，以便您能正常使用保存图片或视频到相册服务。拒绝或取消授权不影响使用其他服务");
                        mCustPermissionDialog.show();
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    int cameraCheck = checkSelfPermission(Manifest.permission.CAMERA);
                    int readImgCheck = checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
                    int readVideosCheck = checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO);

                    if (cameraCheck == PackageManager.PERMISSION_GRANTED
                            && readImgCheck == PackageManager.PERMISSION_GRANTED
                            && readVideosCheck == PackageManager.PERMISSION_GRANTED) {
                        showBottomDialog();
                    } else {
                        if (mCustPermissionDialog == null) {
                            mCustPermissionDialog = new CustPermissionDialog(EditUserInfoActivity.this);
                            mCustPermissionDialog.setmOnPermissonInterface(new CustPermissionDialog.OnPermissonInterface() {
                                @Override
                                public void onPermissRes(int type) {
                                    if (type == 1) {
                                        String[] permissions = new String[]{
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.READ_MEDIA_VIDEO,
                                        };
                                        ActivityCompat.requestPermissions(EditUserInfoActivity.this, permissions, 1111);
                                    }
                                }
                            });
                        }

                        mCustPermissionDialog.setTitleTxt("示例商城需要申请文件存储权限",
                                "示例商城需要申请文件存储权限，以便您能正常使用保存图片或视频到相册服务。拒绝或取消授权不影响使用其他服务");
                        mCustPermissionDialog.show();
                    }
                } else {
                    showBottomDialog();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both request branches use 1111, so results for any other request code are ignored here.
        if (requestCode == 1111) {
            // The picker sheet opens only when every requested permission is granted.
            if (Utils.allGranted(grantResults)) {
                showBottomDialog();
            } else {
                boolean isTips = false;
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    // After a denial Android returns false here when it will no longer show the
                    // prompt, so any one such denied permission sends the user to the app's
                    // settings page instead of only a toast.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                            && !shouldShowRequestPermissionRationale(permissions[i])) {
                        isTips = true;
                    }
                }

                if (isTips) {
                    ToastUtil.showToast("权限获取失败,请手动开启！");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("权限获取失败！");
                }
            }
        }
    }

    /**
     * Builds a new sheet on each call. Camera and gallery each hand one chosen image to photoCrop.
     * The extra option opens AiHeaderActivity instead and leaves the crop and upload path here.
     * Each option dismisses the sheet right after launching, without waiting for the picker
     * result.
     */
    private void showBottomDialog() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        //设置布局
        View mView = View.inflate(this, R.layout.select_photo_view_header, null);

        TextView mTvPaizhao = mView.findViewById(R.id.spv_takephoto);

        TextView mTvXiangce = mView.findViewById(R.id.spv_album);

        TextView mTvQuxiao = mView.findViewById(R.id.spv_cancel);
        ImageView ivClose = mView.findViewById(R.id.ivClose);

        TextView mTvAI = mView.findViewById(R.id.spv_ai);
        LinearLayout mLlModel = mView.findViewById(R.id.spv_headmodel_ll);
        mLlModel.setVisibility(View.VISIBLE);

        mTvPaizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(EditUserInfoActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only a result of exactly one item is cropped. An empty list or a
                                // cancel leaves the avatar unchanged.
                                if (result.size() == 1) {
                                    photoCrop(result.get(0).getPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                mBottomSheetDialog.dismiss();
            }
        });
        mTvAI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AiHeaderActivity.forward(mContext);
                mBottomSheetDialog.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        mTvXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(EditUserInfoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isDisplayCamera(false)
                        .setSelectionMode(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result.size() == 1) {
                                    photoCrop(result.get(0).getPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                mBottomSheetDialog.dismiss();
            }
        });

        mTvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        //设置弹出框的内容
        mBottomSheetDialog.setContentView(mView);
        //显示弹出框
        mBottomSheetDialog.show();
    }

    /**
     * Passes the picked path under "cropImagePath", the key CropImageActivity reads. The cropped
     * file's path comes back in onActivityResult.
     */
    private void photoCrop(String file) {
        Intent intent = new Intent(EditUserInfoActivity.this, CropImageActivity.class);
        intent.putExtra("cropImagePath", file);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * The match is on request code and non-null data only. A cancelled crop returns no data, so
     * nothing uploads. A saved crop returns the new file's absolute path under
     * "cropImagePathResult".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CROP && data != null) {
            String path = data.getStringExtra("cropImagePathResult");
            uploadFile(new File(path));
        }
    }

    /**
     * Runs three steps, each started from the previous one's callback: upload the file, check the
     * returned URL with TencentModeration, then hand it to detectFace. The loading dialog covers
     * upload and review and is dismissed when moderation answers or the upload fails. Dialogs and
     * views are touched only inside runOnUiThread.
     */
    private void uploadFile(File file) {
        LoadingDialog.show(this, "正在上传...");
        // The object key combines the user id and the current milliseconds, so repeated uploads
        // get new names. User 42 at 1700000000000 ms gives
        // cxmall-app/pro/header/android/42_1700000000000.jpg.
        String fileName = "cxmall-app/pro/header/android/" + SPUtils.getUserId() + "_" + System.currentTimeMillis() + ".jpg";
        UploadFile2Tencent.uploadFile(file, fileName, new UploadFile2Tencent.UploadFileCallback() {
            @Override
            public void onSuccess(String urlPath) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.show(EditUserInfoActivity.this, "正在审核...");
                        }
                    });

                    TencentModeration.check(0, urlPath, new TencentModeration.TMResultCallback() {
                        @Override
                        public void result(boolean success, String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialog.dismiss();
                                    // A rejected image is deleted from storage by its URL and the
                                    // returned message is shown. Only an accepted one goes on to
                                    // be saved as the avatar.
                                    if (success) {
                                        detectFace(urlPath);
                                    } else {
                                        UploadFile2Tencent.deleteFile(urlPath);
                                        Toast.makeText(EditUserInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                } catch (Exception ignore) {
                }
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismiss();
                        ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * Shows the accepted URL, stores it in mBaseUser, then saves it. Sex is read back from the
     * on-screen label so the request carries the current value: the first label gives 0, the
     * second gives 1, and any other text gives 2.
     */
    private void detectFace(String url) {
        binding.ivUserHeader.setImageURI(url);
        mBaseUser.setAvatarUrl(url);
        updateUserInfo(url, "", (binding.tvSex.getText().toString().equals("男") ? 0 : (binding.tvSex.getText().toString().equals("女") ? 1 : 2)), "");
    }

    /**
     * Created by the birthday row's click handler the first time it is needed.
     */
    private SelectDateDialog dateDialog;

    /**
     * Callback from SelectDateDialog. It updates the label and mBaseUser, then saves with only
     * birthDate and the current sex filled in.
     */
    @Override
    public void onDateResult(String string) {
        binding.tvBirthday.setText(string);
        mBaseUser.setBirthDate(string);
        updateUserInfo("", "", (binding.tvSex.getText().toString().equals("男") ? 0 : (binding.tvSex.getText().toString().equals("女") ? 1 : 2)), string);
    }

    /**
     * Builds the sex wheel inside the relyMain layout. On confirm, options1 indexes mSexList, so
     * rows 0, 1 and 2 become codes 0, 1 and 2 by way of the label text. The code is put in
     * mBaseUser before updateUserInfo, so a successful save stores it. setSelectOptions starts the
     * wheel on the user's current code, and any value other than 0 or 1 lands on row 2.
     */
    private void initSexOptionPicker() {
        mSexPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvSex.setText(mSexList.get(options1));
                mBaseUser.setSex((binding.tvSex.getText().toString().equals("男") ? 0 : (binding.tvSex.getText().toString().equals("女") ? 1 : 2)));
                updateUserInfo("", "", (binding.tvSex.getText().toString().equals("男") ? 0 : (binding.tvSex.getText().toString().equals("女") ? 1 : 2)), "");
            }
        })
                .setDecorView((RelativeLayout) findViewById(R.id.relyMain))
                .setTitleText("")
                .setTitleSize(14)
                .setSubCalSize(14)
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setTitleColor(getResources().getColor(com.brinovex.common.R.color.tvDefaultColor))//标题文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(com.brinovex.common.R.color.tvSubColor))//取消按钮文字颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDart))//确定按钮文字颜色
                .setContentTextSize(22)//滚轮文字大小
                .setTextColorCenter(getResources().getColor(com.brinovex.common.R.color.tvDefaultColor))
                .setLineSpacingMultiplier(1.3f)//设置两横线之间的间隔倍数
                .setDividerColor(getResources().getColor(com.brinovex.common.R.color.default_line))//设置分割线的颜色
                .setSelectOptions(mBaseUser.getSex() == 0 ? 0 : (mBaseUser.getSex() == 1 ? 1 : 2))
                .build();
        // The rows are attached after build(), so mSexList must already hold its three labels when
        // this runs.
        mSexPickerView.setPicker(mSexList);
    }
}
