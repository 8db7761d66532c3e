/*
 * Binds feed entries (FindBean) into a RecyclerView list whose row layout depends on each entry's
 * item type: the constructor maps every type constant to a layout, and the base adapter inflates
 * the matching one. Each bind in convert runs in a fixed order: the like, attention, comment and
 * share sub-holders receive the entry, then the type-specific media views are filled, then the
 * avatar, nickname, expandable text and optional product card. Child views are registered with
 * addOnClickListener, so taps on them reach the adapter's item-child-click listener and are not
 * handled here. The static dp2px helper converts density-independent pixels to pixels and feeds
 * the cached screenWidth field.
 */
package com.brinovex.youxuan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.FindBean;
import com.brinovex.youxuan.viewholder.FindAttentViewHolder;
import com.brinovex.youxuan.viewholder.FindCommentVHolder;
import com.brinovex.youxuan.viewholder.FindLikeViewHolder;
import com.brinovex.youxuan.viewholder.FindShareViewHolder;

import java.util.List;

/**
 * The item type constants must match the values the FindBean entries report as their type, since
 * the base adapter picks the layout from that value; an entry whose type was never registered in
 * the constructor has no layout to inflate. For types 2 to 9 the value equals the number of
 * pictures convert binds, while ITEM_IMAGE43 binds a single picture and ITEM_IMAGE0 binds none.
 */
public class FindAdapter extends BaseMultiItemQuickAdapter<FindBean, BaseViewHolder> {
    public static final int ITEM_IMAGE43 = 143;
    public static final int ITEM_IMAGE2 = 2;
    public static final int ITEM_IMAGE3 = 3;
    public static final int ITEM_IMAGE4 = 4;
    public static final int ITEM_IMAGE5 = 5;
    public static final int ITEM_IMAGE6 = 6;
    public static final int ITEM_IMAGE7 = 7;
    public static final int ITEM_IMAGE8 = 8;
    public static final int ITEM_IMAGE9 = 9;
    public static final int ITEM_IMAGE0 = 0;

    public static final int ITEM_VIDE2 = 22;

    /**
     * Each addItemType call pairs a type constant with a layout; each layout must contain every id
     * convert looks up for that type, plus the shared ids (relyFindRoot, the four action holders,
     * ivUserHeader, tvNickname, tvExpand, relyGoods) that every bind uses whatever the type.
     */
    public FindAdapter(List<FindBean> data) {
        super(data);
        addItemType(ITEM_IMAGE0, R.layout.include_find_list_img0);

        addItemType(ITEM_IMAGE43, R.layout.include_find_list_img143); //单图

        addItemType(ITEM_IMAGE2, R.layout.include_find_list_img2);
        addItemType(ITEM_IMAGE3, R.layout.include_find_list_img3);
        addItemType(ITEM_IMAGE4, R.layout.include_find_list_img4);
        addItemType(ITEM_IMAGE5, R.layout.include_find_list_img5);
        addItemType(ITEM_IMAGE6, R.layout.include_find_list_img6);
        addItemType(ITEM_IMAGE7, R.layout.include_find_list_img7);
        addItemType(ITEM_IMAGE8, R.layout.include_find_list_img8);
        addItemType(ITEM_IMAGE9, R.layout.include_find_list_img9);

        addItemType(ITEM_VIDE2, R.layout.item_find_list_video2);

    }
    /**
     * Converts dp to pixels using the display density, rounding half away from zero: with density
     * 2.75, 12dp gives 12 × 2.75 + 0.5 = 33.5, truncated to 33. Negative input is mirrored before
     * rounding because an int cast truncates toward zero; -12dp becomes -(33) = -33, whereas
     * (int)(-33 + 0.5) would give -32.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        if (dpValue < 0.0f) {
            return -(int) (-dpValue * scale + 0.5f);
        }
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Holds the screen width minus 12dp, in pixels; 0 means it has not been measured yet, so it is
     * computed on the first bind and reused by every later bind of this adapter.
     */
    int screenWidth;

    /**
     * Called by the base adapter each time a row is bound or rebound, so every view that one entry
     * may change has to be set on every call, or a recycled row would keep the previous entry's
     * state.
     */
    @Override
    protected void convert(BaseViewHolder holder, FindBean item) {
        // The root view and the comment holder are clickable for every item type; their taps are
        // delivered to the adapter's item-child-click listener with the row position.
        holder.addOnClickListener(R.id.relyFindRoot);
        // The like holder receives a second argument of 0, while the attention, comment and share
        // holders get only the entry.
        FindLikeViewHolder mDynamicSuperLikeHolder = holder.getView(R.id.mDynamicSuperLikeHolder);
        mDynamicSuperLikeHolder.setItemInfo(item, 0);
        FindAttentViewHolder mAttentHolder = holder.getView(R.id.mAttentHolder);
        mAttentHolder.setItemInfo(item);
        FindCommentVHolder mDynamicCommentHolder = holder.getView(R.id.mDynamicCommentHolder);
        mDynamicCommentHolder.setItemInfo(item);
        FindShareViewHolder mDynamicShareHolder = holder.getView(R.id.mDynamicShareHolder);
        mDynamicShareHolder.setItemInfo(item);
        holder.addOnClickListener(R.id.mDynamicCommentHolder);

        // Each image branch requires getImageUrls() to hold at least as many entries as the type
        // binds; with fewer, List.get throws IndexOutOfBoundsException. For ITEM_IMAGE3, for
        // example, indices 0, 1 and 2 go to image1, image2 and image3, and only those three views
        // are made clickable.
        if (holder.getItemViewType() == ITEM_IMAGE43) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());
            holder.addOnClickListener(R.id.image1);
        } else if (holder.getItemViewType() == ITEM_IMAGE2) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());

            SimpleDraweeView image2 = holder.getView(R.id.image2);
            image2.setImageURI(item.getImageUrls().get(1).getSampleImgUrl());

            holder.addOnClickListener(R.id.image1);
            holder.addOnClickListener(R.id.image2);
        } else if (holder.getItemViewType() == ITEM_IMAGE3) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());

            SimpleDraweeView image2 = holder.getView(R.id.image2);
            image2.setImageURI(item.getImageUrls().get(1).getSampleImgUrl());

            SimpleDraweeView image3 = holder.getView(R.id.image3);
            image3.setImageURI(item.getImageUrls().get(2).getSampleImgUrl());

            holder.addOnClickListener(R.id.image1);
            holder.addOnClickListener(R.id.image2);
            holder.addOnClickListener(R.id.image3);
        } else if (holder.getItemViewType() == ITEM_IMAGE4) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());

            SimpleDraweeView image2 = holder.getView(R.id.image2);
            image2.setImageURI(item.getImageUrls().get(1).getSampleImgUrl());

            SimpleDraweeView image3 = holder.getView(R.id.image3);
            image3.setImageURI(item.getImageUrls().get(2).getSampleImgUrl());

            SimpleDraweeView image4 = holder.getView(R.id.image4);
            image4.setImageURI(item.getImageUrls().get(3).getSampleImgUrl());
            holder.addOnClickListener(R.id.image1);
            holder.addOnClickListener(R.id.image2);
            holder.addOnClickListener(R.id.image3);
            holder.addOnClickListener(R.id.image4);
        } else if (holder.getItemViewType() == ITEM_IMAGE5) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());

            SimpleDraweeView image2 = holder.getView(R.id.image2);
            image2.setImageURI(item.getImageUrls().get(1).getSampleImgUrl());

            SimpleDraweeView image3 = holder.getView(R.id.image3);
            image3.setImageURI(item.getImageUrls().get(2).getSampleImgUrl());

            SimpleDraweeView image4 = holder.getView(R.id.image4);
            image4.setImageURI(item.getImageUrls().get(3).getSampleImgUrl());

            SimpleDraweeView image5 = holder.getView(R.id.image5);
            image5.setImageURI(item.getImageUrls().get(4).getSampleImgUrl());
            holder.addOnClickListener(R.id.image1);
            holder.addOnClickListener(R.id.image2);
            holder.addOnClickListener(R.id.image3);
            holder.addOnClickListener(R.id.image4);
            holder.addOnClickListener(R.id.image5);
        } else if (holder.getItemViewType() == ITEM_IMAGE6) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());

            SimpleDraweeView image2 = holder.getView(R.id.image2);
            image2.setImageURI(item.getImageUrls().get(1).getSampleImgUrl());

            SimpleDraweeView image3 = holder.getView(R.id.image3);
            image3.setImageURI(item.getImageUrls().get(2).getSampleImgUrl());

            SimpleDraweeView image4 = holder.getView(R.id.image4);
            image4.setImageURI(item.getImageUrls().get(3).getSampleImgUrl());

            SimpleDraweeView image5 = holder.getView(R.id.image5);
            image5.setImageURI(item.getImageUrls().get(4).getSampleImgUrl());

            SimpleDraweeView image6 = holder.getView(R.id.image6);
            image6.setImageURI(item.getImageUrls().get(5).getSampleImgUrl());
            holder.addOnClickListener(R.id.image1);
            holder.addOnClickListener(R.id.image2);
            holder.addOnClickListener(R.id.image3);
            holder.addOnClickListener(R.id.image4);
            holder.addOnClickListener(R.id.image5);
            holder.addOnClickListener(R.id.image6);
        } else if (holder.getItemViewType() == ITEM_IMAGE7) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());

            SimpleDraweeView image2 = holder.getView(R.id.image2);
            image2.setImageURI(item.getImageUrls().get(1).getSampleImgUrl());

            SimpleDraweeView image3 = holder.getView(R.id.image3);
            image3.setImageURI(item.getImageUrls().get(2).getSampleImgUrl());

            SimpleDraweeView image4 = holder.getView(R.id.image4);
            image4.setImageURI(item.getImageUrls().get(3).getSampleImgUrl());

            SimpleDraweeView image5 = holder.getView(R.id.image5);
            image5.setImageURI(item.getImageUrls().get(4).getSampleImgUrl());

            SimpleDraweeView image6 = holder.getView(R.id.image6);
            image6.setImageURI(item.getImageUrls().get(5).getSampleImgUrl());

            SimpleDraweeView image7 = holder.getView(R.id.image7);
            image7.setImageURI(item.getImageUrls().get(6).getSampleImgUrl());
            holder.addOnClickListener(R.id.image1);
            holder.addOnClickListener(R.id.image2);
            holder.addOnClickListener(R.id.image3);
            holder.addOnClickListener(R.id.image4);
            holder.addOnClickListener(R.id.image5);
            holder.addOnClickListener(R.id.image6);
            holder.addOnClickListener(R.id.image7);
        } else if (holder.getItemViewType() == ITEM_IMAGE8) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());

            SimpleDraweeView image2 = holder.getView(R.id.image2);
            image2.setImageURI(item.getImageUrls().get(1).getSampleImgUrl());

            SimpleDraweeView image3 = holder.getView(R.id.image3);
            image3.setImageURI(item.getImageUrls().get(2).getSampleImgUrl());

            SimpleDraweeView image4 = holder.getView(R.id.image4);
            image4.setImageURI(item.getImageUrls().get(3).getSampleImgUrl());

            SimpleDraweeView image5 = holder.getView(R.id.image5);
            image5.setImageURI(item.getImageUrls().get(4).getSampleImgUrl());

            SimpleDraweeView image6 = holder.getView(R.id.image6);
            image6.setImageURI(item.getImageUrls().get(5).getSampleImgUrl());

            SimpleDraweeView image7 = holder.getView(R.id.image7);
            image7.setImageURI(item.getImageUrls().get(6).getSampleImgUrl());

            SimpleDraweeView image8 = holder.getView(R.id.image8);
            image8.setImageURI(item.getImageUrls().get(7).getSampleImgUrl());
            holder.addOnClickListener(R.id.image1);
            holder.addOnClickListener(R.id.image2);
            holder.addOnClickListener(R.id.image3);
            holder.addOnClickListener(R.id.image4);
            holder.addOnClickListener(R.id.image5);
            holder.addOnClickListener(R.id.image6);
            holder.addOnClickListener(R.id.image7);
            holder.addOnClickListener(R.id.image8);
        } else if (holder.getItemViewType() == ITEM_IMAGE9) {
            SimpleDraweeView image1 = holder.getView(R.id.image1);
            image1.setImageURI(item.getImageUrls().get(0).getSampleImgUrl());

            SimpleDraweeView image2 = holder.getView(R.id.image2);
            image2.setImageURI(item.getImageUrls().get(1).getSampleImgUrl());

            SimpleDraweeView image3 = holder.getView(R.id.image3);
            image3.setImageURI(item.getImageUrls().get(2).getSampleImgUrl());

            SimpleDraweeView image4 = holder.getView(R.id.image4);
            image4.setImageURI(item.getImageUrls().get(3).getSampleImgUrl());

            SimpleDraweeView image5 = holder.getView(R.id.image5);
            image5.setImageURI(item.getImageUrls().get(4).getSampleImgUrl());

            SimpleDraweeView image6 = holder.getView(R.id.image6);
            image6.setImageURI(item.getImageUrls().get(5).getSampleImgUrl());

            SimpleDraweeView image7 = holder.getView(R.id.image7);
            image7.setImageURI(item.getImageUrls().get(6).getSampleImgUrl());

            SimpleDraweeView image8 = holder.getView(R.id.image8);
            image8.setImageURI(item.getImageUrls().get(7).getSampleImgUrl());

            SimpleDraweeView image9 = holder.getView(R.id.image9);
            image9.setImageURI(item.getImageUrls().get(8).getSampleImgUrl());
            holder.addOnClickListener(R.id.image1);
            holder.addOnClickListener(R.id.image2);
            holder.addOnClickListener(R.id.image3);
            holder.addOnClickListener(R.id.image4);
            holder.addOnClickListener(R.id.image5);
            holder.addOnClickListener(R.id.image6);
            holder.addOnClickListener(R.id.image7);
            holder.addOnClickListener(R.id.image8);
            holder.addOnClickListener(R.id.image9);
        } else if (holder.getItemViewType() == ITEM_VIDE2) {
            SimpleDraweeView imageVideoCover = holder.getView(R.id.imageVideoCover);
            imageVideoCover.setImageURI(item.getVideoCover());
            holder.addOnClickListener(R.id.mFyVideo);
        }

        // The avatar is bound after the media block, so every type, including those with no branch
        // above, gets it; the avatar view is registered as clickable too.
        SimpleDraweeView ivUserHeader = holder.getView(R.id.ivUserHeader);
        ivUserHeader.setImageURI(item.getAvatarUrl());//用户头像
        holder.addOnClickListener(R.id.ivUserHeader);
        holder.setText(R.id.tvNickname, item.getNickname());

        ExpandableTextView expandText = holder.getView(R.id.tvExpand);

        // The width comes from Utils.getScreenWidth with 12dp subtracted through dp2px, so a
        // 1080px screen at density 3 stores 1080 - 36 = 1044.
        if (screenWidth == 0)
            screenWidth = Utils.getScreenWidth(mContext) - dp2px(mContext, 12);

        // The expandable text view receives the entry's full text on each bind.
        expandText.setContent(item.getContentText());

        RelativeLayout relyGoods = holder.getView(R.id.relyGoods);

        // The product card is shown only when the product id is non-null and non-empty; the else
        // branch hides it, which also clears a card left visible by a recycled row.
        if (item.getProductId() != null && !item.getProductId().isEmpty()) {
            try {
                relyGoods.setVisibility(View.VISIBLE);
                SimpleDraweeView mIvGoods = holder.getView(R.id.mIvGoods);
                mIvGoods.setImageURI(item.getMainImage());
                holder.setText(R.id.tvGoodsTitle, item.getProductName());
                // Both prices are prefixed with the yuan sign and concatenated as the entry
                // returns them, so a target price of 9.9 shows as ￥9.9.
                holder.setText(R.id.tvMoney, "￥" + item.getTargetPrice());
                TextView tvOMoney = holder.getView(R.id.tvOMoney);
                holder.setText(R.id.tvOMoney, "￥" + item.getOriginalPrice());
                // Strike-through is added to the paint's existing flags.
                tvOMoney.getPaint().setFlags(tvOMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The card is registered as clickable only while it is shown.
                holder.addOnClickListener(R.id.relyGoods);

            } catch (Exception e) {
            }
        } else {
            // GONE, not INVISIBLE, so the row collapses and the card takes no space when there is
            // no product.
            relyGoods.setVisibility(View.GONE);
        }
    }
}
