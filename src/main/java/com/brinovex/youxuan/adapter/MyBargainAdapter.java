/*
 * Binds the user's bargain entries. Each entry shows a goods image, title, a progress bar for how
 * much has been bargained off, a buy button, a countdown, and a result banner chosen by bargain
 * status. Progress is computed from the original price, target price and amount already cut. The
 * bar is bound under the bargain record id. Both the progress binding and the countdown are
 * detached in onViewRecycled, so a reused row starts without the previous item's state.
 */
package com.brinovex.youxuan.adapter;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.model.BargainData;
import com.brinovex.youxuan.utils.CalcUtils;
import com.brinovex.youxuan.viewholder.DownTimeItemView;
import com.brinovex.youxuan.weight.RoundedProgressBar;

import java.util.List;

/**
 * 我参与的砍价
 */
public class MyBargainAdapter extends BaseQuickAdapter<BargainData, BaseViewHolder> {
    public MyBargainAdapter(List<BargainData> data) {
        super(R.layout.item_bargain_goods_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainData item) {
        SimpleDraweeView mIvGoods = (SimpleDraweeView)helper.getView(R.id.mIvGoods);
        mIvGoods.setImageURI(item.getMainImage());
        helper.setText(R.id.tvGoodsTitle,item.getProductName());
        helper.setText(R.id.tvProgressTitle,"已砍价"+item.getAlreadReducedPrice());
        RoundedProgressBar mProgressBar = (RoundedProgressBar)helper.getView(R.id.mProgressBar);
        // Clears any binding left from the item this recycled view showed last, before binding the
        // current record.
        mProgressBar.clearDataBinding();
        try {
            // The reducible range is original price minus target price. For example, 100 minus 20
            // gives 80.
            double sub = CalcUtils.sub(Double.valueOf(item.getOriginalPrice()), Double.valueOf(item.getTargetPrice()));
            // Progress percent is the amount already cut divided by the range, times 100.
            // Continuing the example, 40 / 80 × 100 gives 50. The result goes through a String and
            // is then parsed back as a Float for the bar.
            String temp = ""+CalcUtils.multiply(CalcUtils.divide(Double.valueOf(item.getAlreadReducedPrice()), sub),100);
              mProgressBar.bindDataAndSetProgress(String.valueOf(item.getBarginInitiationRecordsId()), Float.valueOf(temp));
        }catch (Exception e){
            // Any exception thrown while converting prices or computing the ratio leaves the bar
            // bound at 0 for this record.
            mProgressBar.bindDataAndSetProgress(String.valueOf(item.getBarginInitiationRecordsId()), 0f);
        }

        // The buy button shows only when buyStatus is 1 and is hidden for every other value.
        if (item.getBuyStatus()==1){
            helper.setVisible(R.id.tvBuy,true);
        }else {
            helper.setVisible(R.id.tvBuy,false);
        }

        DownTimeItemView mDownTimeViewHolder = (DownTimeItemView)helper.getView(R.id.mDownTimeViewHolder);
        mDownTimeViewHolder.bindBean(item);
        // Installs a listener that does nothing when the countdown ends. It is cleared to null
        // again on recycle.
        mDownTimeViewHolder.setOnCountDownEndListener(() -> {});

        DrawableTextView tvProgressResult = (DrawableTextView)helper.getView(R.id.tvProgressResult);
        // Status 2 (success) and status -1 (failure) hide the progress title and the countdown and
        // show the result text with its icon. Any other status hides the result text and shows the
        // progress title and countdown again, which is needed because views are reused.
        if (item.getBargainStatus()==2){//砍价成功
            tvProgressResult.setVisibility(View.VISIBLE);
            tvProgressResult.setText("恭喜 砍价成功！");
            tvProgressResult.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_check_true));
            tvProgressResult.setTextColor(ActivityCompat.getColor(mContext,R.color.colorPrimaryDart));
            helper.setVisible(R.id.tvProgressTitle,false);
            mDownTimeViewHolder.setVisibility(View.GONE);
        } else if (item.getBargainStatus()==-1){//砍价失败
            tvProgressResult.setVisibility(View.VISIBLE);
            tvProgressResult.setText("很遗憾 砍价失败");
            tvProgressResult.setLeftDrawable(ActivityCompat.getDrawable(mContext,R.mipmap.icon_kj_fail));
            tvProgressResult.setTextColor(ActivityCompat.getColor(mContext,com.brinovex.common.R.color.tvRedDart));
            helper.setVisible(R.id.tvProgressTitle,false);
            mDownTimeViewHolder.setVisibility(View.GONE);
        }else {
            tvProgressResult.setVisibility(View.GONE);
            helper.setVisible(R.id.tvProgressTitle,true);
            mDownTimeViewHolder.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.relyGoods);
    }

    /**
     * Called when the RecyclerView recycles a row. It releases the countdown, drops its end
     * listener and clears the progress binding, so the detached view holds no state from the old
     * item.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);

        DownTimeItemView mDownTimeView = holder.getView(R.id.mDownTimeViewHolder);
        // getView may return null if the holder's layout has no such view, hence the null check
        // before each release.
        if(mDownTimeView!=null){
            mDownTimeView.release();
            mDownTimeView.setOnCountDownEndListener(null);
        }

        RoundedProgressBar mProgressBar = holder.getView(R.id.mProgressBar);
        if(mProgressBar!=null) {
            mProgressBar.clearDataBinding();
        }
    }
}
