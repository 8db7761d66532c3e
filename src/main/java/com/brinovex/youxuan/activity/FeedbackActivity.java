/*
 * Collects a written suggestion, a contact string and up to nine photos, then posts them together
 * as one JSON request. The grid adapter shows the paths in picList plus a trailing add cell while
 * fewer than nine are held. The add cell checks camera and media permissions, asks for any that
 * are missing through a custom dialog and the system prompt, then opens a bottom sheet whose
 * camera or gallery results append to picList. On commit, uploadFile sends each photo and gathers
 * the returned addresses in picURLs, and sendSuggest posts the form once every upload has
 * answered, or at once when there are no photos.
 */
package com.brinovex.youxuan.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.common.weight.LoadingDialog;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityFeedbackBinding;
import com.brinovex.youxuan.dialog.CustPermissionDialog;
import com.brinovex.youxuan.utils.FileUtils;
import com.brinovex.youxuan.utils.GlideEngine;
import com.brinovex.youxuan.utils.KeyboardktUtils;
import com.brinovex.youxuan.utils.UploadFile2Tencent;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 意见反馈
 * @fileName: FeedbackActivity.java
 * @类的继承关系: -- BaseBindingActivity
 */
public class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {

    /**
     * Starts the screen from any Context with no extras, so the form always opens empty.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Local file paths in grid order; this list drives both the cell count and the uploads. The
     * add cell disappears at nine, and the gallery limit is nine minus its size.
     */
    private ArrayList<String> picList = new ArrayList<>();// 添加的图片
    /**
     * Addresses returned by the uploads, in the order the uploads finish; cleared at the start of
     * each upload run and sent by sendSuggest as the image array.
     */
    private ArrayList<String> picURLs = new ArrayList<>();
    private BaseAdapter gvAdapter;
    /**
     * Created on the first missing permission and then reused, so its listener is attached only
     * once.
     */
    private CustPermissionDialog mCustPermissionDialog;

    @Override
    protected void initViews() {
        binding.suggestatyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 1000, e.g. 12 characters gives "12/1000"; this
                // only displays the count and does not cut the text.
                binding.suggestatyLengthtip.setText(editable.length() + "/1000");
            }
        });
        // Must run before any photo is added, because the picker callbacks call
        // gvAdapter.notifyDataSetChanged.
        setGridView();
        binding.suggestatyCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes whitespace-only input count as empty. The content is checked
                // before the contact, so at most one toast appears.
                if (binding.suggestatyContent.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请添加建议的内容！");
                    return;
                }
                if (binding.suggestatyContact.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请填写联系方式！");
                    return;
                }
                //收起键盘
                try {
                    // Wrapped in try so a keyboard error cannot stop the submit.
                    KeyboardktUtils.hideKeyboard(binding.suggestatyContent);
                    KeyboardktUtils.hideKeyboard(binding.suggestatyContact);
                } catch (Exception e) {
                }
                uploadFile();
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadFile() {
        // With no photos, the loading dialog and uploads are skipped and the form is posted at
        // once with an empty image array.
        if (picList.size() == 0) {
            sendSuggest();
            return;
        }
        LoadingDialog.show();
        int size = picList.size();
        // Clearing matters because the completion check compares sizes: addresses left from an
        // earlier, partly failed run would trigger the submit too early.
        picURLs.clear();
        //逐张上传图片，全部完成后提交建议
        for (int i = 0; i < size; i++) {
            File file = FileUtils.getFileFromPath(picList.get(i));
            // The object key joins the user id, the current milliseconds and the original
            // extension, e.g. user 42, file a.jpg at 123456 gives ".../android/42_123456.jpg".
            UploadFile2Tencent.uploadFile(file, "cxmall-app/pro/feedback/image/android/" + SPUtils.getUserId() + "_" + System.currentTimeMillis() + file.getName().substring(file.getName().lastIndexOf(".")), new UploadFile2Tencent.UploadFileCallback() {
                @Override
                public void onSuccess(String s) {
                    picURLs.add(s);
                    // Fires the submit when the last outstanding upload succeeds, e.g. with 3
                    // photos only the third success calls sendSuggest.
                    if (picList.size() == picURLs.size()) {
                        sendSuggest();
                    }
                }

                @Override
                public void onFail() {
                    // Moves to the UI thread to hide the loading dialog and warn the user; the
                    // picked photos stay, so the user can tap commit again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismiss();
                            ToastUtil.showToast("图片上传失败，请稍后重试~");
                        }
                    });
                }
            });
        }
    }

    /**
     * 发送建议
     */
    private void sendSuggest() {
        // The payload holds userId, contact, describe (the untrimmed text as typed) and image, the
        // uploaded addresses.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("userId", SPUtils.getUserId());
            jsonObj.put("contact", binding.suggestatyContact.getText().toString());
            jsonObj.put("describe", binding.suggestatyContent.getText().toString());
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < picURLs.size(); i++) {
                jsonArray.put(picURLs.get(i));
            }
            jsonObj.put("image", jsonArray);
        } catch (JSONException e) {
            // Rethrows the checked JSONException as an unchecked one, so a build failure crashes
            // instead of sending a partial body.
            throw new RuntimeException(e);
        }

        XMHTTP.jsonPost(Constant.SUGGEST, jsonObj.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject data) {
                // Only code 200 closes the screen; any other code shows the server message and
                // keeps the form filled for another try.
                if (code == 200) {//提交建议成功
                    ToastUtil.showToast("反馈成功！");
                    finish();
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void netFailure(int code, String message) {
            }
        });
    }

    //添加图片的网格配置
    private void setGridView() {
        gvAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // One extra slot for the add cell while under nine, e.g. 3 photos give 4 cells
                // (positions 0–2 photos, 3 add), and 9 photos give 9 cells with no add cell.
                if (picList.size() < 9) {
                    return picList.size() + 1;
                } else {
                    return picList.size();
                }
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                final int position = i;
                // Inflates a new view on every call and ignores the recycled one, so visibility
                // and listeners are always set from scratch for the captured position.
                View convertView = View.inflate(FeedbackActivity.this, R.layout.sendtopic_photogv_item, null);
                RelativeLayout rootView = convertView.findViewById(R.id.sendtopic_gv_rootview);
                RoundedImageView imageView = convertView.findViewById(R.id.sendtopic_gv_photo);
                ImageView ivAdd = convertView.findViewById(R.id.sendtopic_gv_add);
                ImageView ivRemove = convertView.findViewById(R.id.sendtopic_gv_delete);
                // Resets to the gray placeholder first, so a photo cell shows it until Glide
                // finishes loading.
                imageView.setImageResource(R.drawable.addphoto_bg_gray);
                // A position equal to the list size can only be the trailing add cell, which
                // exists only while getCount added it.
                if (picList.size() == position) {
                    ivAdd.setVisibility(View.VISIBLE);
                    ivRemove.setVisibility(View.GONE);
                    rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Below Android 13, camera and external-storage read are required;
                            // from 13 on, camera plus the separate image and video media
                            // permissions are required.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                int permissionCheck1 = checkSelfPermission(Manifest.permission.CAMERA);
                                int permissionCheck2 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                                // The bottom sheet opens only when every listed permission is
                                // granted.
                                if (permissionCheck1 == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
                                    showBottomDialog();
                                } else {
                                    if (mCustPermissionDialog == null) {
                                        mCustPermissionDialog = new CustPermissionDialog(FeedbackActivity.this);
                                        // Only request type 1 from the dialog leads to the system
                                        // prompt; its answer comes back in
                                        // onRequestPermissionsResult under request code 1111.
                                        mCustPermissionDialog.setmOnPermissonInterface(new CustPermissionDialog.OnPermissonInterface() {
                                            @Override
                                            public void onPermissRes(int requesttype) {
                                                if (requesttype == 1) {
                                                    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}; //添加要申请的权限
                                                    ActivityCompat.requestPermissions(FeedbackActivity.this, perms, 1111);
                                                }
                                            }
                                        });
                                    }
                                    // Title and message are set again before each show, because
                                    // the dialog instance is shared by both version branches.
                                    mCustPermissionDialog.setTitleTxt("初苋优选需要申请文件存储权限", "初苋优选需要申请文件存储权限，以便您能正常使用保存图片或视频到相册服务。拒绝或取消授权不影响使用其他服务");
                                    mCustPermissionDialog.show();
                                }
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                int permissionCheck1 = checkSelfPermission(Manifest.permission.CAMERA);
                                int permissionCheck2 = checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
                                int permissionCheck3 = checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO);
                                if (permissionCheck1 == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED && permissionCheck3 == PackageManager.PERMISSION_GRANTED) {
                                    showBottomDialog();
                                } else {
                                    if (mCustPermissionDialog == null) {
                                        mCustPermissionDialog = new CustPermissionDialog(FeedbackActivity.this);
                                        mCustPermissionDialog.setmOnPermissonInterface(new CustPermissionDialog.OnPermissonInterface() {
                                            @Override
                                            public void onPermissRes(int requesttype) {
                                                if (requesttype == 1) {
                                                    String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}; //添加要申请的权限
                                                    ActivityCompat.requestPermissions(FeedbackActivity.this, perms, 1111);
                                                }
                                            }
                                        });
                                    }
                                    mCustPermissionDialog.setTitleTxt("初苋优选需要申请文件存储权限", "初苋优选需要申请文件存储权限，以便您能正常使用保存图片或视频到相册服务。拒绝或取消授权不影响使用其他服务");
                                    mCustPermissionDialog.show();
                                }
                            } else {
                                showBottomDialog();
                            }
                        }
                    });
                } else {
                    ivAdd.setVisibility(View.GONE);
                    ivRemove.setVisibility(View.VISIBLE);
                    // A photo cell loads its local path with Glide; tapping the cell itself does
                    // nothing, and only the delete icon acts.
                    Glide.with(FeedbackActivity.this).load(picList.get(position)).into(imageView);
                    rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
                ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removing by the captured position shifts later paths down one, and
                        // notifyDataSetChanged rebuilds every cell so the positions match the list
                        // again.
                        picList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                return convertView;
            }
        };
        binding.suggestatyGridview.setAdapter(gvAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only answers to the 1111 request made by the add-cell dialog are handled here.
        if (requestCode == 1111) {//权限的结果回复
            // Success needs every requested permission to be granted.
            if (Utils.allGranted(grantResults)) {//权限同意
                showBottomDialog();
            } else {
                // Counts denied permissions whose rationale check returns false. Even one such
                // case means the system will not prompt again, so the user is sent to this app's
                // details page in system settings instead.
                int neverAsk = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(permissions[i])) {
                        neverAsk++;
                    }
                }
                if (neverAsk != 0) {//如果有勾选“不在提示”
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

    //选择照片，弹框选项，拍照还是选择本地
    private void showBottomDialog() {
        // Bottom sheet with camera, gallery and cancel actions; each action dismisses it.
        BottomSheetDialog dialog = new BottomSheetDialog(FeedbackActivity.this, R.style.BottomSheetDialog);
        View view = View.inflate(FeedbackActivity.this, R.layout.select_photo_view, null);
        TextView takePhoto = view.findViewById(R.id.spv_takephoto);
        TextView album = view.findViewById(R.id.spv_album);
        TextView cancel = view.findViewById(R.id.spv_cancel);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(FeedbackActivity.this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // The camera returns a single item, and only a result of exactly one item
                        // is appended.
                        if (list.size() == 1) {
                            picList.add(list.get(0).getPath());
                            gvAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // Dismisses as soon as the picker opens, not after it returns a result.
                dialog.dismiss();
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Multiple selection capped so the grid never passes nine, e.g. with 4 held the
                // gallery allows 5 more; the in-gallery camera tile is hidden.
                PictureSelector.create(FeedbackActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).isDisplayCamera(false).setSelectionMode(SelectModeConfig.MULTIPLE).setMaxSelectNum(9 - picList.size()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {

                        for (int j = 0; j < list.size(); j++) {
                            picList.add(list.get(j).getPath());
                            gvAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

}
