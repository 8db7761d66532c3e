/*
 * Shows one feed post in detail, with its comments below it. initViews parses the post from the
 * launching intent into mFindeBean, picks a media layout from the bean's item type and fills it,
 * then builds a one-tab ViewPager that holds a single CommentFragment. The fragment and this
 * activity call each other: the fragment asks for the shared input dialog through showInputDialog,
 * and the dialog's send and dismiss callbacks come back here and are passed on to the fragment at
 * index 0. EventBus events with code 14 refresh the comment count shown in tvNumbers. The share
 * button loads a 150x150 thumbnail with Glide before opening the share dialog, and a share that
 * succeeds is rebroadcast as event code 23. initFragment must run before initListener, which reads
 * fragments.size() and fragments.get(i).
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.CommonApplication;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityFindDetailsBinding;
import com.brinovex.youxuan.databinding.IncludeFindListImg0Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg111Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg2Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg3Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg4Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg5Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg6Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg7Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg8Binding;
import com.brinovex.youxuan.databinding.IncludeFindListImg9Binding;
import com.brinovex.youxuan.databinding.ItemFindListVideo1Binding;
import com.brinovex.youxuan.dialog.InputTextMsgDialog;
import com.brinovex.youxuan.fragment.sub.CommentFragment;
import com.brinovex.youxuan.model.DynamicCommentEvent;
import com.brinovex.youxuan.model.FindBean;
import com.brinovex.youxuan.utils.WechatShareUtils;
import com.brinovex.youxuan.viewholder.FindAttentViewHolder;
import com.brinovex.youxuan.weight.KeyboardChangeListener;
import com.brinovex.youxuan.weight.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.LogUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three callback interfaces, so the comment fragment, the input dialog and the share
 * helper all report back to this one activity instance.
 */
public class FindDetailsActivity extends BaseBindingActivity<ActivityFindDetailsBinding> implements CommentFragment.CommentFragmentInterface, InputTextMsgDialog.OnTextSendListener,
        WechatShareUtils.OnShareResultListener {
    private KeyboardChangeListener mKeyBoardListener;
    /**
     * One title gives one tab, because getCount in initIndicator returns this length; a new title
     * needs a matching fragment in initFragment, or the strip gets more tabs than the pager has
     * pages.
     */
    private String[] TABBARS = new String[]{"评论"};
    /**
     * Filled by initFragment. Index 0 is cast to CommentFragment in onTextSend and
     * initDynamicComment, so that position must always hold a CommentFragment.
     */
    private List<Fragment> fragments;
    private InputTextMsgDialog mInputTextMsgDialog;
    /**
     * The post being shown. Almost every method reads it, onEventCome changes its comment count in
     * place, and getItem turns it back into JSON for the fragment's arguments.
     */
    private FindBean mFindeBean;
    /**
     * Static, so every instance of this activity shares it.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Hint text for the input dialog. showInputDialog overwrites it with whatever hint the
     * fragment supplies, and only initDynamicComment restores this default; until then, every
     * opening of the dialog reuses the last hint.
     */
    private String hintStr = "说点什么...";
    /**
     * Read from the "mType" extra with a default of 0; in this class it is only stored.
     */
    private int mType;


    /**
     * The post travels as a JSON string under "mFindBeanJson", and initViews parses it back with
     * fastjson. The caller must pass JSON that yields a FindBean, because initViews uses the
     * result with no null check.
     */
    public static void forward(Context context, String bean, int type) {
        Intent intent = new Intent(context, FindDetailsActivity.class);
        intent.putExtra("mType", type);
        intent.putExtra("mFindBeanJson", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The parsed bean is used at once through getItemType(), so a missing or unparsable extra
        // fails here before any view is filled.
        mFindeBean = JSON.parseObject(getIntent().getStringExtra("mFindBeanJson"), FindBean.class);
        mType = getIntent().getIntExtra("mType", 0);

        //管理布局添加数据的方法，布局自定
        loadLayoutByType(mFindeBean.getItemType());

        //点赞集合
        binding.mDynamicLikeHolder.setItemInfo(mFindeBean, 1);

        //绑定时间、评论数目
        binding.tvTime.setText("发布于" + mFindeBean.getPublishTime());
        // onEventCome rebuilds this text in the same format whenever an event brings a new count.
        binding.tvNumbers.setText("全部评论（" + mFindeBean.getCommentCount() + "）");


        initFragment();//初始化集合管理（目前只评论）
        initIndicator();//指示器初始化（同上）
        initListener();//viewPage选择变化监听器（同上）

        // Created once and reused by every showInputMsgDialog call; registering this activity as
        // the listener routes onTextSend back to the comment fragment.
        mInputTextMsgDialog = new InputTextMsgDialog(this, R.style.InputDialog, false);
        mInputTextMsgDialog.setmOnTextSendListener(this);//消息已经发出之后回调
        //底部edit进入评论
        binding.etBottomComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickEditComment();
            }
        });
        //分享
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toShare();

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending callback and message on the shared handler,
            // including any posted by other instances of this activity.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Collapses the app bar with animation, then opens the dialog with an empty second argument.
     * It uses whatever hintStr holds at that moment, which may still be a hint set earlier by
     * showInputDialog.
     */
    private void clickEditComment() {
        binding.appBarLayout.setExpanded(false, true);
        showInputMsgDialog("");
    }

    /**
     * Each case inflates its own generated binding, fills the shared widgets through
     * bindCommonData and the type's own widgets through a bindDataTo* method, then adds the root
     * to the container. Types 2 to 9 read exactly that many entries from getImageUrls() and type
     * 143 reads one, so the list must be at least that long or get() throws. For example, type 4
     * inflates IncludeFindListImg4Binding and reads indexes 0 to 3. Type 22 uses the video layout
     * and type 0 only the common data.
     */
    private void loadLayoutByType(int type) {
        binding.mContainerLayout.removeAllViews();  // 先清空旧布局
        RelativeLayout newRootView = null;

        switch (type) {
            case 0:
                // Inflated without a parent, so the layout_* attributes on the root are not
                // applied; addView below gives the root the container's default layout params.
                IncludeFindListImg0Binding binding0 = IncludeFindListImg0Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding0.getRoot());
                bindDataToImg0Layout(binding0);
                newRootView = binding0.getRoot();
                break;
            case 143:
                IncludeFindListImg111Binding binding111 = IncludeFindListImg111Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding111.getRoot());
                bindDataToImg111Layout(binding111);
                newRootView = binding111.getRoot();
                break;
            case 2:
                IncludeFindListImg2Binding binding2 = IncludeFindListImg2Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding2.getRoot());
                bindDataToImg2Layout(binding2);
                newRootView = binding2.getRoot();
                break;
            case 22:
                ItemFindListVideo1Binding bindingVideo1 = ItemFindListVideo1Binding.inflate(LayoutInflater.from(this));
                bindCommonData(bindingVideo1.getRoot());
                bindDataToVideo1Layout(bindingVideo1);
                newRootView = bindingVideo1.getRoot();
                break;
            case 3:
                IncludeFindListImg3Binding binding3 = IncludeFindListImg3Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding3.getRoot());
                bindDataToImg3Layout(binding3);
                newRootView = binding3.getRoot();
                break;
            case 4:
                IncludeFindListImg4Binding binding4 = IncludeFindListImg4Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding4.getRoot());
                bindDataToImg4Layout(binding4);
                newRootView = binding4.getRoot();
                break;
            case 5:
                IncludeFindListImg5Binding binding5 = IncludeFindListImg5Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding5.getRoot());
                bindDataToImg5Layout(binding5);
                newRootView = binding5.getRoot();
                break;
            case 6:
                IncludeFindListImg6Binding binding6 = IncludeFindListImg6Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding6.getRoot());
                bindDataToImg6Layout(binding6);
                newRootView = binding6.getRoot();
                break;
            case 7:
                IncludeFindListImg7Binding binding7 = IncludeFindListImg7Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding7.getRoot());
                bindDataToImg7Layout(binding7);
                newRootView = binding7.getRoot();
                break;
            case 8:
                IncludeFindListImg8Binding binding8 = IncludeFindListImg8Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding8.getRoot());
                bindDataToImg8Layout(binding8);
                newRootView = binding8.getRoot();
                break;
            case 9:
                IncludeFindListImg9Binding binding9 = IncludeFindListImg9Binding.inflate(LayoutInflater.from(this));
                bindCommonData(binding9.getRoot());
                bindDataToImg9Layout(binding9);
                newRootView = binding9.getRoot();
                break;
        }

        // Stays null when the type matches no case, and the container is then left empty after the
        // removeAllViews above.
        if (newRootView != null) {
            binding.mContainerLayout.addView(newRootView);
        }
    }

    /**
     * Finds widgets by id inside the inflated root, so every layout passed here must contain
     * tvNickname, ivUserHeader, tvExpand, mBottomRoot, mAttentHolder and relyGoods; otherwise
     * findViewById returns null and the first call on that widget throws. mBottomRoot is always
     * hidden on this screen.
     */
    private void bindCommonData(View baseRoot) {
        // 根据 view id 找根布局里的公共控件
        TextView tvNickname = baseRoot.findViewById(R.id.tvNickname);
        tvNickname.setText(mFindeBean.getNickname());
        SimpleDraweeView ivUserHeader = baseRoot.findViewById(R.id.ivUserHeader);
        ivUserHeader.setImageURI(mFindeBean.getAvatarUrl());
        ivUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens that author's profile, using the user id from the bean.
                UserInfoActivity.forward(mContext, mFindeBean.getUserId());
            }
        });
        // 绑定正文
        ExpandableTextView tvExpand = baseRoot.findViewById(R.id.tvExpand);
        tvExpand.setContent(mFindeBean.getContentText());
        RelativeLayout mBottomRoot = baseRoot.findViewById(R.id.mBottomRoot);
        mBottomRoot.setVisibility(View.GONE);
        // 关注（取消关注）
        FindAttentViewHolder mAttentHolder = baseRoot.findViewById(R.id.mAttentHolder);
        mAttentHolder.setItemInfoDel(mFindeBean);

        //商品区域
        RelativeLayout relyGoods = baseRoot.findViewById(R.id.relyGoods);
        // The product card shows only when productId is neither null nor empty. Any exception
        // while filling it is swallowed, and because the card was already made visible, it stays
        // visible with only the fields set before the failure.
        if (mFindeBean.getProductId() != null && !mFindeBean.getProductId().isEmpty()) {
            try {
                relyGoods.setVisibility(View.VISIBLE);
                SimpleDraweeView mIvGoods = baseRoot.findViewById(R.id.mIvGoods);
                mIvGoods.setImageURI(mFindeBean.getMainImage());

                DrawableTextView tvTitle = baseRoot.findViewById(R.id.tvGoodsTitle);
                tvTitle.setText(mFindeBean.getProductName());

                DrawableTextView tvMoney = baseRoot.findViewById(R.id.tvMoney);
                tvMoney.setText("￥" + mFindeBean.getTargetPrice());

                //划线价
                DrawableTextView tvOMoney = baseRoot.findViewById(R.id.tvOMoney);
                tvOMoney.setText("￥" + mFindeBean.getOriginalPrice());
                // OR-ing the strike-through flag into the existing paint flags keeps the others
                // and draws a line through the original price.
                tvOMoney.getPaint().setFlags(tvOMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 划线
                //商品详情
                relyGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // productId is a String. Integer.valueOf throws NumberFormatException
                            // for a non-numeric id, the empty catch swallows it, and the tap then
                            // does nothing.
                            GoodsDetailsActivity.forward(mContext, Integer.valueOf(mFindeBean.getProductId()));
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            relyGoods.setVisibility(View.GONE);
        }
    }

    /**
     * Type 22 shows the video cover; tapping the frame opens VideoPlayerActivity with
     * getVideoUrl(), and any exception from that launch is swallowed.
     */
    private void bindDataToVideo1Layout(ItemFindListVideo1Binding binding) {
        binding.imageVideoCover.setImageURI(mFindeBean.getVideoCover());
        binding.mFyVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    VideoPlayerActivity.forward(mContext, mFindeBean.getVideoUrl());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Type 0 has no widgets of its own; bindCommonData has already filled the author, text, follow
     * and product areas.
     */
    private void bindDataToImg0Layout(IncludeFindListImg0Binding binding) {

    }

    /**
     * The gallery gets getImageList(), while the thumbnails are drawn from getImageUrls(). The
     * index therefore lands on the matching picture only when both lists are in the same order.
     */
    private void onImageClick(int position) {
        GalleryAtivity.forward(mContext, mFindeBean.getImageList(), position);
    }

    /**
     * Layout for type 143: a single image taken from index 0 that opens the gallery at position 0.
     */
    private void bindDataToImg111Layout(IncludeFindListImg111Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
    }

    /**
     * Img2 through Img9 all follow one pattern: view imageK (1-based) shows
     * getImageUrls().get(K-1).getSampleImgUrl() and opens the gallery at K-1. For example, tapping
     * image3 calls onImageClick(2).
     */
    private void bindDataToImg2Layout(IncludeFindListImg2Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());
        binding.image2.setImageURI(mFindeBean.getImageUrls().get(1).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
        binding.image2.setOnClickListener(v -> onImageClick(1));
    }

    private void bindDataToImg3Layout(IncludeFindListImg3Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());
        binding.image2.setImageURI(mFindeBean.getImageUrls().get(1).getSampleImgUrl());
        binding.image3.setImageURI(mFindeBean.getImageUrls().get(2).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
        binding.image2.setOnClickListener(v -> onImageClick(1));
        binding.image3.setOnClickListener(v -> onImageClick(2));

    }

    private void bindDataToImg4Layout(IncludeFindListImg4Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());
        binding.image2.setImageURI(mFindeBean.getImageUrls().get(1).getSampleImgUrl());
        binding.image3.setImageURI(mFindeBean.getImageUrls().get(2).getSampleImgUrl());
        binding.image4.setImageURI(mFindeBean.getImageUrls().get(3).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
        binding.image2.setOnClickListener(v -> onImageClick(1));
        binding.image3.setOnClickListener(v -> onImageClick(2));
        binding.image4.setOnClickListener(v -> onImageClick(3));
    }

    private void bindDataToImg5Layout(IncludeFindListImg5Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());
        binding.image2.setImageURI(mFindeBean.getImageUrls().get(1).getSampleImgUrl());
        binding.image3.setImageURI(mFindeBean.getImageUrls().get(2).getSampleImgUrl());
        binding.image4.setImageURI(mFindeBean.getImageUrls().get(3).getSampleImgUrl());
        binding.image5.setImageURI(mFindeBean.getImageUrls().get(4).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
        binding.image2.setOnClickListener(v -> onImageClick(1));
        binding.image3.setOnClickListener(v -> onImageClick(2));
        binding.image4.setOnClickListener(v -> onImageClick(3));
        binding.image5.setOnClickListener(v -> onImageClick(4));
    }

    private void bindDataToImg6Layout(IncludeFindListImg6Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());
        binding.image2.setImageURI(mFindeBean.getImageUrls().get(1).getSampleImgUrl());
        binding.image3.setImageURI(mFindeBean.getImageUrls().get(2).getSampleImgUrl());
        binding.image4.setImageURI(mFindeBean.getImageUrls().get(3).getSampleImgUrl());
        binding.image5.setImageURI(mFindeBean.getImageUrls().get(4).getSampleImgUrl());
        binding.image6.setImageURI(mFindeBean.getImageUrls().get(5).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
        binding.image2.setOnClickListener(v -> onImageClick(1));
        binding.image3.setOnClickListener(v -> onImageClick(2));
        binding.image4.setOnClickListener(v -> onImageClick(3));
        binding.image5.setOnClickListener(v -> onImageClick(4));
        binding.image6.setOnClickListener(v -> onImageClick(5));
    }

    private void bindDataToImg7Layout(IncludeFindListImg7Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());
        binding.image2.setImageURI(mFindeBean.getImageUrls().get(1).getSampleImgUrl());
        binding.image3.setImageURI(mFindeBean.getImageUrls().get(2).getSampleImgUrl());
        binding.image4.setImageURI(mFindeBean.getImageUrls().get(3).getSampleImgUrl());
        binding.image5.setImageURI(mFindeBean.getImageUrls().get(4).getSampleImgUrl());
        binding.image6.setImageURI(mFindeBean.getImageUrls().get(5).getSampleImgUrl());
        binding.image7.setImageURI(mFindeBean.getImageUrls().get(6).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
        binding.image2.setOnClickListener(v -> onImageClick(1));
        binding.image3.setOnClickListener(v -> onImageClick(2));
        binding.image4.setOnClickListener(v -> onImageClick(3));
        binding.image5.setOnClickListener(v -> onImageClick(4));
        binding.image6.setOnClickListener(v -> onImageClick(5));
        binding.image7.setOnClickListener(v -> onImageClick(6));
    }

    private void bindDataToImg8Layout(IncludeFindListImg8Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());
        binding.image2.setImageURI(mFindeBean.getImageUrls().get(1).getSampleImgUrl());
        binding.image3.setImageURI(mFindeBean.getImageUrls().get(2).getSampleImgUrl());
        binding.image4.setImageURI(mFindeBean.getImageUrls().get(3).getSampleImgUrl());
        binding.image5.setImageURI(mFindeBean.getImageUrls().get(4).getSampleImgUrl());
        binding.image6.setImageURI(mFindeBean.getImageUrls().get(5).getSampleImgUrl());
        binding.image7.setImageURI(mFindeBean.getImageUrls().get(6).getSampleImgUrl());
        binding.image8.setImageURI(mFindeBean.getImageUrls().get(7).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
        binding.image2.setOnClickListener(v -> onImageClick(1));
        binding.image3.setOnClickListener(v -> onImageClick(2));
        binding.image4.setOnClickListener(v -> onImageClick(3));
        binding.image5.setOnClickListener(v -> onImageClick(4));
        binding.image6.setOnClickListener(v -> onImageClick(5));
        binding.image7.setOnClickListener(v -> onImageClick(6));
        binding.image8.setOnClickListener(v -> onImageClick(7));
    }

    /**
     * Nine-cell grid, so getImageUrls() needs at least nine entries. A post with more images shows
     * only the first nine here, though the gallery still receives the full getImageList().
     */
    private void bindDataToImg9Layout(IncludeFindListImg9Binding binding) {
        binding.image1.setImageURI(mFindeBean.getImageUrls().get(0).getSampleImgUrl());
        binding.image2.setImageURI(mFindeBean.getImageUrls().get(1).getSampleImgUrl());
        binding.image3.setImageURI(mFindeBean.getImageUrls().get(2).getSampleImgUrl());
        binding.image4.setImageURI(mFindeBean.getImageUrls().get(3).getSampleImgUrl());
        binding.image5.setImageURI(mFindeBean.getImageUrls().get(4).getSampleImgUrl());
        binding.image6.setImageURI(mFindeBean.getImageUrls().get(5).getSampleImgUrl());
        binding.image7.setImageURI(mFindeBean.getImageUrls().get(6).getSampleImgUrl());
        binding.image8.setImageURI(mFindeBean.getImageUrls().get(7).getSampleImgUrl());
        binding.image9.setImageURI(mFindeBean.getImageUrls().get(8).getSampleImgUrl());

        binding.image1.setOnClickListener(v -> onImageClick(0));
        binding.image2.setOnClickListener(v -> onImageClick(1));
        binding.image3.setOnClickListener(v -> onImageClick(2));
        binding.image4.setOnClickListener(v -> onImageClick(3));
        binding.image5.setOnClickListener(v -> onImageClick(4));
        binding.image6.setOnClickListener(v -> onImageClick(5));
        binding.image7.setOnClickListener(v -> onImageClick(6));
        binding.image8.setOnClickListener(v -> onImageClick(7));
        binding.image9.setOnClickListener(v -> onImageClick(8));
    }

    private void loadImage(ImageView imageView, String url) {
    }

    private void playVideo(String videoUrl) {
    }

    /**
     * Maps an item type to a layout resource id and returns 0 for any type outside the listed
     * cases.
     */
    private int getLayoutIdByType(int type) {
        switch (type) {
            case 143:
                return R.layout.include_find_list_img111;
            case 0:
                return R.layout.include_find_list_img9;
            case 2:
                return R.layout.include_find_list_img2;
            case 3:
                return R.layout.include_find_list_img3;
            case 4:
                return R.layout.include_find_list_img4;
            case 5:
                return R.layout.include_find_list_img5;
            case 6:
                return R.layout.include_find_list_img6;
            case 7:
                return R.layout.include_find_list_img7;
            case 8:
                return R.layout.include_find_list_img8;
            case 9:
                return R.layout.include_find_list_img9;
            case 22:
                return R.layout.item_find_list_video1;
            default:
                return 0; // 无效布局
        }
    }


    // 初始化Fragment
    private void initFragment() {
        // Builds the single comment page. setCommentInterface(this) lets the fragment call
        // showInputDialog; its arguments are set later by the pager adapter's getItem.
        fragments = new ArrayList<>();
        CommentFragment commentFragment = new CommentFragment();
        commentFragment.setCommentInterface(this);
        fragments.add(commentFragment);

    }

    // 初始化指示器
    private void initIndicator() {
        // CommonNavigator draws one title per TABBARS entry, and ViewPagerHelper.bind forwards the
        // pager's scroll and selection to mIndicator so the line follows the current page.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return TABBARS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context, 0.70f, Typeface.BOLD);//加粗效果
                // Normal and selected colours are both white, so colour alone does not mark which
                // tab is selected.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white));//正常的颜色
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));//选择的颜色
                simplePagerTitleView.setText(TABBARS[index]);
                // Left and right padding of 7 are raw pixels; only the bottom padding is converted
                // from 5dp, using the application context.
                simplePagerTitleView.setPadding(7, 0, 7, AutoSizeUtils.dp2px(CommonApplication.application, 5));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the pager page with the same index.
                        if (binding.mViewPager != null) {
                            binding.mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//固定宽度
                // The Y offset of 5 is raw pixels. The line is 10dp wide and 4dp tall, and a
                // corner radius of 2dp (half the height) gives it fully rounded ends.
                indicator.setYOffset(5);
                indicator.setLineHeight(AutoSizeUtils.dp2px(context, 4));
                indicator.setLineWidth(AutoSizeUtils.dp2px(context, 10));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.0f));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        binding.mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.mIndicator, binding.mViewPager);
    }

    private void initListener() {
        FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                // The adapter calls this when it needs to create page i. The fragment gets its
                // position under "mCPosition" and the current mFindeBean as JSON, so the comment
                // count there reflects any update made by onEventCome before that moment.
                Fragment fragment = fragments.get(i);
                Bundle bundle = new Bundle();
                bundle.putInt("mCPosition", i);
                bundle.putString("mFindBeanJson", JSON.toJSONString(mFindeBean));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // An empty transaction is committed synchronously on each setPrimaryItem call;
                // allowing state loss means the commit does not throw after the state has been
                // saved.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (ft != null) {
                    ft.commitNowAllowingStateLoss();
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager treat every page as removed on each
                // notifyDataSetChanged and fetch the pages again.
                return POSITION_NONE;
            }
        };
        binding.mViewPager.setAdapter(mFragmentPagerAdapter);
        // With one fragment this passes 0, and ViewPager raises any limit below 1 to 1.
        binding.mViewPager.setOffscreenPageLimit(fragments.size() - 1);

        binding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Selects the first and only page, the comment list.
        binding.mViewPager.setCurrentItem(0);
    }


    /**
     * Called by CommentFragment through CommentFragmentInterface. The hint is kept in hintStr, so
     * later openings reuse it until initDynamicComment resets it, and touid becomes the dialog's
     * second argument.
     */
    @Override
    public void showInputDialog(String hint, String touid) {
        hintStr = hint;
        showInputMsgDialog(touid);
    }

    /**
     * Opens the shared dialog with the current hintStr, then collapses the app bar with animation.
     */
    private void showInputMsgDialog(String hintMemberName) {
        mInputTextMsgDialog.show(hintStr, hintMemberName);
        binding.appBarLayout.setExpanded(false, true);

    }


    /**
     * Passes the text to the comment fragment only when tuiSong is false; when it is true, the
     * message is only logged.
     */
    @Override
    public void onTextSend(String msg, boolean tuiSong) {
        LogUtils.e("回调msg" + msg);
        if (!tuiSong) {
            //响应点击评论
            ((CommentFragment) fragments.get(0)).commonDynamic(msg);
        }
    }

    @Override
    public void onDismiss(boolean failMsg, String callMsg, boolean reset) {
        if (!failMsg) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mInputTextMsgDialog.messageTextView.getWindowToken(), 0);
            try {
                if (callMsg.isEmpty()) {
                    initDynamicComment(reset);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * The hint must be reset before showInputMsgDialog, which reads hintStr. The reset flag is
     * passed unchanged to clearCommentReply on the fragment at index 0.
     */
    private void initDynamicComment(boolean reset) {
        hintStr = "说点什么...";
        //响应点击评论
        ((CommentFragment) fragments.get(0)).clearCommentReply(reset);
        binding.appBarLayout.setExpanded(false, true);
        showInputMsgDialog("");
    }


    /**
     * Returns true; onEventCome depends on this activity being registered with EventBus.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread so tvNumbers can be updated directly. Only code 14 is handled: the
     * data must be a DynamicCommentEvent whose getDynamicId() parses to this post's id. For
     * example, dynamic id "57" with bean id 57 stores the new count and redraws the label. A wrong
     * data type or a non-numeric id throws, and the empty catch swallows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {
        switch (event.getCode()) {
            case 14:
                try {
                    DynamicCommentEvent dyEvent=(DynamicCommentEvent) event.getData();
                    if(Integer.valueOf(dyEvent.getDynamicId())==mFindeBean.getId()){
                        mFindeBean.setCommentCount(dyEvent.getCommentNumber());
                        binding.tvNumbers.setText("全部评论（" + mFindeBean.getCommentCount() + "）");
                    }

                } catch (Exception e) {
                }
                break;
        }
    }

    private void toShare() {
        // Adds user_id and content_id as query parameters to SHARE_DYNAMIC; for example, user 12
        // and post 57 give SHARE_DYNAMIC + "?user_id=12&content_id=57". urlTo must stay
        // effectively final, because both Glide callbacks below capture it.
        String urlTo = Constant.SHARE_DYNAMIC + "?user_id=" + mFindeBean.getUserId() + "&content_id=" + mFindeBean.getId();
        LogUtils.e("分享的url" + urlTo);
        String imgTo;
        // Type 22 shares the video cover. Every other type shares the first image, or the default
        // thumbnail when getImageUrls() is empty (a text-only item).
        if (mFindeBean.getItemType() == 22) {
            imgTo = mFindeBean.getVideoCover();
            LogUtils.e("分享的主图sp" + imgTo);
        } else {
            imgTo = mFindeBean.getImageUrls().isEmpty() ? Constant.SHARE_DEFAULT_IMAGE : mFindeBean.getImageUrls().get(0).getSampleImgUrl();
            LogUtils.e("分享的主图ig" + imgTo);
        }

        // Glide decodes the chosen image as a bitmap center-cropped to 150x150. The share dialog
        // opens only from one of the two callbacks, so nothing appears until the load succeeds or
        // fails.
        Glide.with(mContext).asBitmap().override(150, 150).centerCrop().load(imgTo).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                LogUtils.e("分享动态success" + resource);
                // On success the dialog gets mode 2, the loaded bitmap, the post's text and its id
                // turned into a string.
                WechatShareUtils.showShareDialog(FindDetailsActivity.this, 2, "我发现了一个有趣的动态",
                        mFindeBean.getContentText(), mFindeBean.getId() + "",
                        "", resource, urlTo);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.e("分享动态faile");
                // On failure the dialog gets mode 1, no bitmap and the dynamic's text and id.
                WechatShareUtils.showShareDialog(FindDetailsActivity.this, 1, "我发了一个有趣的动态",
                        mFindeBean.getContentText(), mFindeBean.getId() + "",
                        "", null, urlTo);
            }
        });
    }

    @Override
    public void onShareSuccess(String checkCode) {
        try {
            LogUtils.e("分享动态成功回调");
            Event event = new Event(23);
            event.setData(checkCode);
            EventBusUtil.sendEvent(event);
        } catch (Exception e) {
        }
    }
}
