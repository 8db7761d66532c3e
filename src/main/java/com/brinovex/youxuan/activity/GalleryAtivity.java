/*
 * Shows a swipeable, full-screen viewer for a list of image URLs passed in the Intent, with a
 * "current/total" counter, and lets the user open a save dialog for an image. initViews reads the
 * extras, then builds a PagerAdapter that inflates one page per URL and loads it with Glide; page
 * changes update selectPosition and the counter. The more button, each page's save label and a
 * long press on the photo all run the same steps: record clickPosition, check the storage
 * permission below Android Q and request it if missing, otherwise call saveImage.
 * onRequestPermissionsResult resumes the pending save through clickPosition, and saveImage creates
 * PhotoDialog once and reuses it.
 */
package com.brinovex.youxuan.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityGalleryAtivityBinding;
import com.brinovex.youxuan.dialog.PhotoDialog;

import java.util.ArrayList;

/**
 * 图片浏览页面
 */
public class GalleryAtivity extends BaseBindingActivity<ActivityGalleryAtivityBinding> {
    /**
     * Replaced by the Intent's "photoList" in initViews; the pager count and every save path read
     * this list.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * Index of the page on screen, kept current by onPageSelected and read by the counter and the
     * more button.
     */
    private int selectPosition = 0;
    /**
     * Index of the image whose save was last asked for; the permission result arrives later, so
     * the index is stored here for onRequestPermissionsResult.
     */
    private int clickPosition = 0;
    /**
     * Built on the first save and reused afterwards.
     */
    private PhotoDialog mPhotoDialog;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_STORAGE = 0x70;
    /**
     * The extra keys "photoList" and "selectPosition" must match the ones read in initViews;
     * selectPosition is the index the pager opens on.
     */
    public static void forward(Context context, ArrayList<String> imgs, int selectPosition) {
        Intent intent = new Intent(context, GalleryAtivity.class);
        intent.putStringArrayListExtra("photoList", imgs);
        intent.putExtra("selectPosition", selectPosition);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // A black status bar in dark mode matches the viewer's dark page.
        StatusBarUtil.setColor(this, Color.BLACK);
        StatusBarUtil.setDarkMode(this);
        binding.galleryatyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryAtivity.this.finish();
            }
        });
        imgs = getIntent().getStringArrayListExtra("photoList");
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        // Called once here because the page listener is attached only after the first
        // setCurrentItem; with selectPosition 2 and five images the counter reads "3/5".
        initNumbers();
        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception, such as an index outside the list, is dropped, so the tap does
                // nothing.
                try{
                    clickPosition = selectPosition;
                    // Below Android Q (API 29) writing external storage needs the runtime
                    // permission; from Q on, saveImage is called directly.
                    if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                        if(ContextCompat.checkSelfPermission(GalleryAtivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                            // The answer comes back asynchronously in onRequestPermissionsResult,
                            // which saves imgs at clickPosition.
                            ActivityCompat.requestPermissions(GalleryAtivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_WRITE_STORAGE);
                        } else{
                            saveImage(imgs.get(selectPosition));
                        }
                    }else{
                        saveImage(imgs.get(selectPosition));
                    }
                }catch (Exception e){

                }
            }
        });
        binding.galleryatyVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated with no parent; the page is attached to the container explicitly before
                // returning.
                View view = getLayoutInflater().inflate(R.layout.gallery_view_item, null);
                PhotoView itemPv = view.findViewById(R.id.galleryview_photoview);
                TextView itemSave = view.findViewById(R.id.galleryview_savephoto);

                // Glide ties the load to this activity's lifecycle.
                Glide.with(GalleryAtivity.this).load(imgs.get(position)).into(itemPv);

                itemSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses this page's own index, not selectPosition, so the label saves the
                        // image it sits on.
                        clickPosition = position;
                        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                            if(ContextCompat.checkSelfPermission(GalleryAtivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(GalleryAtivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        REQUEST_WRITE_STORAGE);
                            } else{
                                saveImage(imgs.get(position));
                            }
                        }else{
                            saveImage(imgs.get(position));
                        }
                    }
                });

                itemPv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        clickPosition = position;
                        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                            if(ContextCompat.checkSelfPermission(GalleryAtivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(GalleryAtivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        REQUEST_WRITE_STORAGE);
                            } else{
                                saveImage(imgs.get(position));
                            }
                        }else{
                            saveImage(imgs.get(position));
                        }
                        // Returning false leaves the long click unconsumed.
                        return false;
                    }
                });

                // A PagerAdapter must add the page itself; the same view is returned as the key
                // that isViewFromObject and destroyItem rely on.
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Must follow setAdapter so the page exists to jump to.
        binding.galleryatyVp.setCurrentItem(selectPosition);
        binding.galleryatyVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps selectPosition in step with swiping so the more button saves the visible
                // image.
                selectPosition = position;
                initNumbers();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the 1-based page number over the list size; if imgs is null or anything else throws,
     * the counter is hidden instead.
     */
    private void initNumbers(){
        try{
            binding.tvNumber.setText((selectPosition+1)+"/"+imgs.size());
            binding.tvNumber.setVisibility(View.VISIBLE);
        }catch (Exception e){
            binding.tvNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request made by this page is handled; other codes are left to the super call.
        if(requestCode==REQUEST_WRITE_STORAGE){
            // An empty grantResults array means the request was cancelled, which is handled like a
            // denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage(imgs.get(clickPosition));
            } else {
                // Toast text: the image could not be saved because storage permission was not
                // granted.
                Toast.makeText(GalleryAtivity.this, "图片保存失败,未获取到存储权限" ,Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Saves nothing itself; it passes the path to the shared PhotoDialog's show. mContext is
     * inherited from the base activity.
     */
    private void saveImage(String imagePath){
        if (mPhotoDialog == null){
            mPhotoDialog = new PhotoDialog(mContext, R.style.CustomBottomSheetStyle);
        }
        mPhotoDialog.show(imagePath);
    }
}
