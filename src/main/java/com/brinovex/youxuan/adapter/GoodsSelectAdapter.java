/*
 * Binds selectable goods rows: prices, title, a check icon from isCheck, and the main image. The
 * image is reloaded only when its URL differs from the one stored as a tag on the view, and
 * loadImageWithoutFlicker then swaps in a Fresco controller built on the current one.
 */
package com.brinovex.youxuan.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.GoodsBean;

import java.util.List;

public class GoodsSelectAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsSelectAdapter(List<GoodsBean> data) {
        super(R.layout.item_goods_selected, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        TextView tvOMoney = holder.getView(R.id.tvOMoney);
        // The strike-through flag is OR-ed into the existing flags on each bind, so repeated binds
        // leave it set once.
        tvOMoney.getPaint().setFlags(tvOMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOMoney.setText("原价￥" + item.getOriginalPrice());
        holder.setText(R.id.tvMoney, "￥" + item.getTargetPrice());

        holder.addOnClickListener(R.id.relyGoods);
        holder.addOnClickListener(R.id.mIvGoods);
        //商品主图
        SimpleDraweeView mSimpleDraweeView = holder.getView(R.id.mIvGoods);
        // The resource id R.id.mIvGoods serves as the tag key; the stored value is the URL last
        // loaded into this view, and the String cast below expects nothing else under that key.
        Object tag = mSimpleDraweeView.getTag(R.id.mIvGoods);
        String actualUrl = item.getMainImage();

        // 地址未变时不重新加载，避免闪烁
        if (!TextUtils.equals((String) tag, actualUrl)) {
            mSimpleDraweeView.setTag(R.id.mIvGoods, actualUrl);
            loadImageWithoutFlicker(mSimpleDraweeView, actualUrl);
        }
        holder.setText(R.id.tvGoodsTitle, item.getName());
        ImageView ivCheck = holder.getView(R.id.ivCheck);
        if (item.isCheck()) {
            ivCheck.setBackgroundResource(R.mipmap.icon_check_true);
        } else {
            ivCheck.setBackgroundResource(R.mipmap.icon_check_false);
        }
    }

    /**
     * 无闪烁加载图片
     */
    public void loadImageWithoutFlicker(SimpleDraweeView imageView, String url) {
        // A null or empty URL goes straight to setImageURI without building a controller.
        if (imageView == null || TextUtils.isEmpty(url)) {
            imageView.setImageURI(url);
            return;
        }

        // Empty listener: it overrides no callbacks.
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
        };

        // 复用旧控制器，避免重新加载时闪烁
        DraweeController controller = Fresco.newDraweeControllerBuilder()
            .setUri(url)
            .setOldController(imageView.getController())
            .setControllerListener(controllerListener)
            .setAutoPlayAnimations(false)
            .setTapToRetryEnabled(true)
            .build();

        imageView.setController(controller);
    }

}
