/*
 * Lets a user compose a post and submit it: either a video with a cover frame (mType 1), or text
 * with up to nine pictures, optionally linked to a product. initViews wires the buttons, and
 * openAlbum checks permissions before showBottomDialog launches PictureSelector. The picker
 * results fill videoFile and videoURI (with coverBitmap captured by loadVideoScreenshot) or fill
 * picList, which the adapter from setGridView displays. On submit, a video post is handed to
 * UploadService with its cover saved to a file. A picture post goes through uploadPhotoFile, which
 * uploads each file, runs moderation on the collected picURLs and then calls sendContent; a
 * product arrives as an EventBus event and is drawn by initGoodsUi.
 */
package com.brinovex.youxuan.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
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
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.common.weight.LoadingDialog;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.UploadService;
import com.brinovex.youxuan.databinding.ActivityReleaseBinding;
import com.brinovex.youxuan.dialog.CustPermissionDialog;
import com.brinovex.youxuan.model.GoodsBean;
import com.brinovex.youxuan.utils.FileUtils;
import com.brinovex.youxuan.utils.GlideEngine;
import com.brinovex.youxuan.utils.TencentModeration;
import com.brinovex.youxuan.utils.UploadFile2Tencent;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseActivity extends BaseBindingActivity<ActivityReleaseBinding> {
    /**
     * Read from the "mType" extra in initViews and used by the titles, the picker's mime type, the
     * submit branch and the contentType sent by sendContent.
     */
    private int mType; //当前项的类型（1发布视频，其余发布图文）
    /**
     * Null means no product; in that case sendContent and the UploadService extras send an empty
     * product id. It is set by onEventCome and cleared by the clear button.
     */
    private GoodsBean goodsInfo;
    private CustPermissionDialog mCustPermissionDialog;
    /**
     * Created in setGridView; picker callbacks and delete buttons call notifyDataSetChanged on it
     * after changing picList.
     */
    private BaseAdapter gvAdapter; //图片列表
    /**
     * Kept to at most nine entries: the gallery picker is capped at nine minus the current size,
     * and the grid drops its add cell at nine.
     */
    private ArrayList<String> picList = new ArrayList<>(); //图片本地URI
    /**
     * Filled by the uploadPhotoFile callbacks; its size reaching picList's size is the signal that
     * every upload has succeeded.
     */
    private ArrayList<String> picURLs = new ArrayList<>(); //上传成功返回后的远程URI
    /**
     * A FileProvider content URI string used to open VideoPlayerActivity; it is set together with
     * videoFile, and both are cleared in clearVideo.
     */
    private String videoURI; //视频本地URI
    private File videoFile;  //视频绝对路径
    /**
     * Set as a side effect of the Glide transformation in loadVideoScreenshot, so it stays null
     * until the frame is decoded; submit will not proceed without it.
     */
    private Bitmap coverBitmap; //视频封面

    /**
     * Starts the form with the post type in the "mType" extra; for example, forward(ctx, 1) opens
     * the video form.
     */
    public static void forward(Context context, int type){
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The default is the field's current value, 0, so a missing extra gives the picture form.
        mType = getIntent().getIntExtra("mType", mType);
        if(mType == 1){
            binding.mTitlebar.setTitle("发布视频");
            binding.etContent.setHint("添加视频描述~");
        }else{
            binding.mTitlebar.setTitle("发布图文");
            binding.etContent.setHint("分享你的新鲜事~");
        }

        //清空商品按钮
        binding.ivGoodsClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field and the views change; nothing else holds the product.
                ReleaseActivity.this.goodsInfo = null;
                initGoodsUi();
            }
        });

        //添加视频布局
        binding.relyVideoAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });


        binding.ivVideoClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearVideo();
            }
        });


        binding.mFyVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the player before a video URI exists, for example right
                // after clearVideo.
                if(videoURI != null){
                    VideoPlayerActivity.forward(mContext, videoURI);
                }
            }
        });

        //提交按钮
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of trim, whitespace-only text counts as empty.
                if(binding.etContent.getText().toString().trim().equals("")) { //对发布内容做非空判断
                    ToastUtil.showToast("请填写发布内容！");
                }else {
                    if (mType == 1) {
                        // Both values are set together by the picker callbacks, so checking both
                        // catches any case where a video was never chosen.
                        if (videoFile != null && videoURI != null) { //对视频做非空判断
                            // Glide fills coverBitmap asynchronously after selection, so a tap
                            // right after picking can land here.
                            if (coverBitmap == null) {  //若封面尚未加载完成，让用户等待
                                Toast.makeText(ReleaseActivity.this, "视频处理中，请稍后...", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // POST_NOTIFICATIONS is a runtime permission only from API 33, so
                            // older releases skip this check.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                //tiramisu以上系统检查通知权限
                                if (ContextCompat.checkSelfPermission(ReleaseActivity.this, Manifest.permission.POST_NOTIFICATIONS)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    // Returning here starts nothing; the user has to tap submit
                                    // again after answering the permission prompt.
                                    ActivityCompat.requestPermissions(ReleaseActivity.this,
                                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                            1002);
                                    return;
                                }
                            }
                            // The video goes up in UploadService, whose notification the permission
                            // above is for; the main screen shows its progress.
                            startService(new Intent(mContext, UploadService.class)
                                    .putExtra(UploadService.UPLOAD_TYPE, 1)
                                    .putExtra(UploadService.UPLOAD_CONTENT, binding.etContent.getText().toString().trim())
                                    .putExtra(UploadService.UPLOAD_GOODS_ID, goodsInfo != null ? goodsInfo.getProductId() + "" : "")
                                    .putExtra(UploadService.UPLOAD_VIDEO_FILE_PATH, videoFile.getAbsolutePath())
                                    .putExtra(UploadService.UPLOAD_VIDEO_COVER_PATH, FileUtils.saveBitmapFile(coverBitmap).getAbsolutePath()));
                            // The screen closes at once; the text, product id, video path and
                            // saved cover path have already been copied into the intent extras.
                            finish();
                        } else {
                            ToastUtil.showToast("请添加发布的视频！");
                        }
                    } else {
                        // A picture post needs at least one picture.
                        if (picList.size() == 0) { //对上传的图片做非空判断
                            ToastUtil.showToast("请添加发布图片！");
                        } else {
                            // Upload, moderation and posting all continue asynchronously inside
                            // uploadPhotoFile.
                            uploadPhotoFile();
                        }
                    }
                }
            }
        });

        //输入框输入字数监听
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500; for example, 12 characters give "12/500".
                // The watcher only updates this counter and leaves the text unchanged.
                binding.tvNumber.setText(s.length() + "/500");
            }
        });


        binding.relyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsSelectActivity.forward(mContext);
            }
        });

        // The adapter must exist before any picker callback calls gvAdapter.notifyDataSetChanged.
        setGridView();
        // Draws the empty product state at start, because goodsInfo is null until an event
        // arrives.
        initGoodsUi();
    }

    /**
     * Switches between the hint state and the product card based only on whether goodsInfo is
     * null; it is called at start, on clear and on each product event.
     */
    private void initGoodsUi() {
        if(goodsInfo == null){
            binding.tvHintGoods.setText("选择商品");
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.relyGoodsInfo.setVisibility(View.GONE);
            binding.ivGoodsClear.setVisibility(View.GONE);
        }else{
            binding.tvHintGoods.setText("");
            binding.tvHint.setVisibility(View.GONE);
            binding.relyGoodsInfo.setVisibility(View.VISIBLE);
            // Strike-through is added to the paint's existing flags.
            binding.tvOMoney.getPaint().setFlags(binding.tvOMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.ivGoodsClear.setVisibility(View.VISIBLE);

            binding.mIvGoods.setImageURI(goodsInfo.getMainImage());
            binding.tvGoodsTitle.setText(goodsInfo.getName());
            // Prices get a ￥ prefix by string concatenation; for example, a target price of 19.9
            // shows "￥19.9".
            binding.tvMoney.setText("￥"+ goodsInfo.getTargetPrice());
            binding.tvOMoney.setText("￥"+ goodsInfo.getOriginalPrice());
        }
    }

    /**
     * Builds a bottom sheet with camera, gallery and close items. Each choice opens
     * PictureSelector for video or images depending on mType, then dismisses the sheet right after
     * launching it.
     */
    private void showBottomDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        // 选择拍照或文件视图
        View bottomView = View.inflate(this, R.layout.select_photo_view_release, null);
        // 拍照选取项
        TextView spv_takephoto = (TextView) bottomView.findViewById(R.id.spv_takephoto);
        TextView tvTitle = (TextView) bottomView.findViewById(R.id.tvTitle);
        // 文件选取
        TextView spv_album = (TextView) bottomView.findViewById(R.id.spv_album);
        // 取消
        ImageView ivClose = (ImageView) bottomView.findViewById(R.id.ivClose);
        // Only for video posts is the camera item forced visible and the title changed; for
        // pictures, both keep whatever the layout defines.
        if(mType == 1){
            spv_takephoto.setVisibility(View.VISIBLE);
            tvTitle.setText("上传视频");
        }
        spv_takephoto.setOnClickListener(new View.OnClickListener() { // 拍照选取
            @Override
            public void onClick(View v) {
                if (mType == 1) { //拍摄视频
                    PictureSelector.create(ReleaseActivity.this)
                            .openCamera(SelectMimeType.ofVideo()) //仅调起拍摄视频功能
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only a single returned item is accepted; any other count
                                    // leaves the current video unchanged.
                                    if(result.size() == 1){
                                        // videoFile must be stored before loadVideoScreenshot
                                        // runs, because the Glide load there reads it.
                                        videoFile = FileUtils.getFileFromPath(result.get(0).getPath());
                                        // Requests the frame at 1 microsecond, which together with
                                        // the closest-frame option gives a frame from the very
                                        // start of the video.
                                        loadVideoScreenshot(1);  //1微秒
                                        binding.mFyVideo.setVisibility(View.VISIBLE);
                                        // FileProvider.getUriForFile throws if the authority does
                                        // not match a provider declared for the app, or if the
                                        // file lies outside that provider's configured paths.
                                        Uri url = FileProvider.getUriForFile(ReleaseActivity.this,
                                                "com.brinovex.youxuan.fileprovider",  FileUtils.getFileFromPath(result.get(0).getPath()));
                                        videoURI = url.toString();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });

                }else{ //拍摄图片
                    PictureSelector.create(ReleaseActivity.this)
                            .openCamera(SelectMimeType.ofImage()) //仅调起拍摄图片功能
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if(result.size() == 1){
                                        // The single captured picture is appended after any
                                        // pictures already chosen.
                                        picList.add(result.get(0).getPath());
                                        gvAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
                bottomSheetDialog.dismiss();
            }
        });

        spv_album.setOnClickListener(new View.OnClickListener() { // 文件选取
            @Override
            public void onClick(View v) {
                // Choosing a video from the gallery follows the same steps as the camera result
                // above, with one item allowed and no camera tile.
                if (mType == 1){ //从相册选择视频
                    PictureSelector.create(ReleaseActivity.this)
                            .openGallery(SelectMimeType.ofVideo())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isDisplayCamera(false)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if(result.size() == 1){
                                        videoFile = FileUtils.getFileFromPath(result.get(0).getPath());
                                        loadVideoScreenshot(1);  //1微秒
                                        binding.mFyVideo.setVisibility(View.VISIBLE);
                                        Uri url = FileProvider.getUriForFile(ReleaseActivity.this,
                                                "com.brinovex.youxuan.fileprovider",  FileUtils.getFileFromPath(result.get(0).getPath()));
                                        videoURI = url.toString();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                }else{ //从相册选择图片
                    // setMaxSelectNum limits the new selection to the free slots; for example,
                    // with 4 pictures already listed, at most 5 more can be picked.
                    PictureSelector.create(ReleaseActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isDisplayCamera(false)
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .setMaxSelectNum(9-picList.size())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Each returned path is appended in order, and the grid
                                    // refreshes after every addition.
                                    for(int i=0;i<result.size();i++){
                                        picList.add(result.get(i).getPath());
                                        gvAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

                // The sheet closes as soon as the picker is launched, before any result arrives.
                bottomSheetDialog.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setContentView(bottomView);
        bottomSheetDialog.show();
    }

    /**
     * Resets every piece of video state so that submit sees no video, then hides the preview
     * frame.
     */
    private void clearVideo() {
        coverBitmap = null;
        videoURI = null;
        videoFile = null;
        binding.mFyVideo.setVisibility(View.GONE);
        // videoFile is already null here, so Glide receives a null model and clears the cover view
        // instead of loading anything.
        Glide.with(this).load(videoFile).into(binding.imageVideoCover);
    }

    /**
     * Decodes one frame of videoFile at the given time into imageVideoCover and, through the
     * transformation, keeps that bitmap as coverBitmap.
     */
    public void loadVideoScreenshot(long frameTimeMicros) { //对视频取帧加载封面
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        // OPTION_CLOSEST asks MediaMetadataRetriever for the frame nearest the requested time,
        // rather than the nearest sync frame.
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The cover must be produced by the transformation below, so cached results are not used.
        requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // The transformation returns its input unchanged; its only job is to capture the decoded
        // bitmap.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // Glide runs transformations on its background decode thread, so this field is
                // assigned off the main thread.
                coverBitmap = toTransform;
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    // Every instance writes the same fixed key bytes.
                    messageDigest.update((getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // videoFile must already be set; this single load both shows the cover and fills
        // coverBitmap.
        Glide.with(this)
                .load(videoFile)
                .apply(requestOptions)
                .into(binding.imageVideoCover);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onEventCome(Event event){
        //选择商品后回传的商品信息
        if (event.getCode() == 16) {
            // Code 16 is expected to carry a GoodsBean as its data; events with other codes are
            // ignored.
            goodsInfo = (GoodsBean) event.getData();
            initGoodsUi();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        // Opts this activity in to EventBus registration, which the @Subscribe method onEventCome
        // depends on.
        return true;
    }

    /**
     * Uploads the cover first and, only after that succeeds, the video; it then posts both
     * returned URLs through sendContent. A failure at either step just closes the loading dialog.
     */
    private void uploadVideoFile(){
        LoadingDialog.show(ReleaseActivity.this, "正在上传...");

        //上传videoCover封面
        String objectName = "cxmall-app/pro/news/videoCover/android/" + SPUtils.getUserId() + "_" + System.currentTimeMillis() +".jpg";
        // The object key joins the user id and the current time in milliseconds, so repeated
        // uploads get distinct names. coverBitmap must be non-null here because it is written to a
        // file first.
        File file = FileUtils.saveBitmapFile(coverBitmap);
        UploadFile2Tencent.uploadFile(file, objectName, new UploadFile2Tencent.UploadFileCallback() {
            @Override
            public void onSuccess(String coverURL) {
                //上传视频
                String videoName = "cxmall-app/pro/news/video/android/" + SPUtils.getUserId() + "_" + System.currentTimeMillis() +videoFile.getName().substring(videoFile.getName().lastIndexOf("."));
                // The video keeps its own extension, taken from the last dot in its name; for
                // example, "clip.mp4" yields ".mp4".
                UploadFile2Tencent.uploadFile(videoFile, videoName, new UploadFile2Tencent.UploadFileCallback() {
                    @Override
                    public void onSuccess(String videoURL) {
                        // The upload callback's thread is not assumed, so dismissing the dialog
                        // and posting are moved to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.dismiss();
                                //发布动态
                                sendContent(coverURL, videoURL);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        LoadingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onFail() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Starts one upload per picture inside the loop, collects the returned URLs in picURLs, and
     * once the count matches picList runs moderation on all of them before posting.
     */
    private void uploadPhotoFile() {
        LoadingDialog.show(ReleaseActivity.this, "正在上传...");
        // Clearing is required because URLs left by an earlier rejected or failed attempt would
        // break the size comparison below.
        picURLs.clear(); //上传前清除链接集合

        //循环上传
        for(int i=0;i<picList.size();i++){
            File file = FileUtils.getFileFromPath(picList.get(i));
            // The index i keeps names apart for pictures started in the same millisecond; for
            // example, two pictures end in "_0.jpg" and "_1.png".
            String objectName = "cxmall-app/pro/news/image/android/" + SPUtils.getUserId() + "_" + System.currentTimeMillis() + "_" + i + file.getName().substring(file.getName().lastIndexOf("."));
            UploadFile2Tencent.uploadFile(file, objectName, new UploadFile2Tencent.UploadFileCallback() {
                    @Override
                    public void onSuccess(String URL) {
                        picURLs.add(URL);
                        // This comparison is the only join point: with 3 pictures, moderation
                        // starts on the third success. Any failed upload keeps the count short, so
                        // moderation never starts for that attempt.
                        if(picList.size() == picURLs.size()){ //所有图片均已上传完成
                            //检查图片是否违规
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Replaces the upload message with the review message.
                                    LoadingDialog.show(ReleaseActivity.this, "正在审核...");
                                }
                            });
                            // All uploaded URLs are checked in one call; the callback reports a
                            // pass flag and a message.
                            TencentModeration.checkMultipleImage(picURLs, new TencentModeration.TMResultCallback() {
                                @Override
                                public void result(boolean pass, String message) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog.dismiss();
                                            // On a pass, the post is sent with empty cover and
                                            // video URLs, because picture posts carry their images
                                            // in imageUrls.
                                            if(pass){
                                                //发布动态
                                                sendContent("", "");
                                            }else{ //审核不通过，删除文件
                                                // On rejection, every uploaded file is deleted
                                                // remotely and the returned message is shown;
                                                // picList is kept, so the user can change the
                                                // pictures and submit again.
                                                for(int j=0;j<picURLs.size();j++){
                                                    UploadFile2Tencent.deleteFile(picURLs.get(j));
                                                }
                                                Toast.makeText(ReleaseActivity.this, message, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail() {
                        // Each failed picture shows its own toast, so several failures produce
                        // several toasts.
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
     * Builds the post JSON from the current text, product, type and the given URLs, then posts it;
     * success closes the form, while failure shows a toast and dismisses the loading dialog.
     */
    private void sendContent(String coverURL, String videoURL) {
        //发布动态
        JSONObject json = new JSONObject();
        try {
            json.put("userId", SPUtils.getUserId());
            // When there is no product, an empty string is sent rather than omitting the key.
            json.put("productId", goodsInfo != null? goodsInfo.getProductId() : "");
            json.put("contentText", binding.etContent.getText().toString().trim());
            // Maps the screen type to the server code: a video (mType 1) sends "2", and every
            // other type sends "1".
            json.put("contentType", mType == 1? "2" : "1");
            json.put("videoCover", coverURL);
            json.put("videoUrl", videoURL);
            // Picture posts add picURLs as a JSON array; video posts send no imageUrls key at all.
            if(mType != 1){ //发布图文有图片
                json.put("imageUrls", new JSONArray(picURLs));
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked rather than reported to the user.
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.SEND_PHOTO_VIDEO, json.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject data) {
                LogUtils.e("发布动态返回结果"+ data);
                ToastUtil.showToast("发布成功");
                // Closes the form once the server reports success.
                ReleaseActivity.this.finish();
            }

            @Override
            public void netFailure(int code, String message) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
                LoadingDialog.dismiss();
            }
        });

    }


    /**
     * Builds the picture grid adapter over picList, with one cell per picture plus an add cell
     * while there are fewer than nine.
     */
    private void setGridView() {
        gvAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // For example, 3 pictures give 4 cells with the add cell last, while 9 pictures
                // give exactly 9 cells and no add cell.
                if(picList.size()<9){
                    return picList.size()+1;
                }else{
                    return picList.size();
                }
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // A fresh item view is inflated on every call; convertView is not reused.
                View view = View.inflate(ReleaseActivity.this, R.layout.sendtopic_photogv_item, null);
                // 整个item布局（包括添加图新按钮）
                RelativeLayout rely = (RelativeLayout) view.findViewById(R.id.sendtopic_gv_rootview);
                // item中的图片
                RoundedImageView photo = (RoundedImageView) view.findViewById(R.id.sendtopic_gv_photo);
                // Each cell starts with the gray placeholder, and picture cells then load over it
                // through Glide.
                photo.setImageResource(R.drawable.addphoto_bg_gray);
                // 添加图新按钮
                ImageView imgAdd = (ImageView) view.findViewById(R.id.sendtopic_gv_add);
                // 删除按钮
                ImageView imgDelete = (ImageView) view.findViewById(R.id.sendtopic_gv_delete);
                // 图片宽高为（屏幕宽度减去38dp）的三分之一
                ViewGroup.LayoutParams pl = photo.getLayoutParams();
                // Worked example: on a screen 1080px wide where dip2px turns 38dp into 114px, each
                // cell is (1080 - 114) / 3 = 322px, used for both sides so the cells are square.
                pl.height = (Resources.getSystem().getDisplayMetrics().widthPixels - Utils.dip2px(ReleaseActivity.this, 38))
                        / 3;
                pl.width = pl.height;
                photo.setLayoutParams(pl);
                // item的布局到列表的最后一项(增加图片按钮)时
                boolean addphoto = (picList.size() == position) ? true : false;
                // The add cell is the one at index picList.size(), which exists only when getCount
                // has added it.
                if (addphoto) {
                    imgAdd.setVisibility(View.VISIBLE);
                    imgDelete.setVisibility(View.GONE);
                    rely.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The add cell goes through openAlbum, so permissions are checked
                            // again before any picking.
                            openAlbum();
                        }
                    });
                } else { // 不显示添加图新，显示图片和删除按钮
                    imgAdd.setVisibility(View.GONE);
                    imgDelete.setVisibility(View.VISIBLE);
                    Glide.with(ReleaseActivity.this)
                            .load(picList.get(position))
                            .into(photo);
                    // Picture cells get an empty listener, so tapping them does nothing.
                    rely.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when this view was built; after removal,
                        // notifyDataSetChanged rebuilds every cell with fresh positions.
                        picList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                return view;
            }
        };
        binding.mGridview.setAdapter(gvAdapter);
    }

    /**
     * Opens the chooser only when the camera and media-read permissions are held; otherwise it
     * shows an explanation dialog whose confirmation triggers the system permission request.
     */
    private void openAlbum() {
        // Below API 33 the legacy storage-read permission is checked, while from API 33 the
        // separate image and video media permissions are needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (cameraPermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
                showBottomDialog();
            } else {
                // The explanation dialog and its listener are created once and reused on later
                // calls.
                if(mCustPermissionDialog == null){
                    mCustPermissionDialog = new CustPermissionDialog(this);
                    mCustPermissionDialog.setmOnPermissonInterface(new CustPermissionDialog.OnPermissonInterface() {
                        @Override
                        public void onPermissRes(int res) {
                            // Only a result of 1 leads to the system request; any other value
                            // requests nothing.
                            if(res == 1){
                                String[] mPermissionList = {Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                };
                                ActivityCompat.requestPermissions(ReleaseActivity.this, mPermissionList, 1111);
                            }
                        }
                    });
                }
                mCustPermissionDialog.setTitleTxt("初苋优选需要申请文件存储权限","发布照片需要获取相机、读写内部存储权限，拍摄照片或者从相册中选择照片来发布相关内容。");

                mCustPermissionDialog.show();
            }
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
            int readPermission = checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
            int readVideoPermission = checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO);
            // All three permissions must be granted; missing only video access still shows the
            // explanation dialog.
            if (cameraPermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED && readVideoPermission == PackageManager.PERMISSION_GRANTED) {
                showBottomDialog();
            } else {
                if(mCustPermissionDialog == null){
                    mCustPermissionDialog = new CustPermissionDialog(this);
                    mCustPermissionDialog.setmOnPermissonInterface(new CustPermissionDialog.OnPermissonInterface() {
                        @Override
                        public void onPermissRes(int res) {
                            if(res == 1){
                                String[] mPermissionList = {Manifest.permission.CAMERA,
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO,
                                };
                                ActivityCompat.requestPermissions(ReleaseActivity.this, mPermissionList, 1111);
                            }
                        }
                    });
                }
                mCustPermissionDialog.setTitleTxt("初苋优选需要申请文件存储权限","发布照片需要获取相机、读写内部存储权限，拍摄照片或者从相册中选择照片来发布相关内容。");
                mCustPermissionDialog.show();
            }
        }else{
            showBottomDialog();
        }
    }

}
