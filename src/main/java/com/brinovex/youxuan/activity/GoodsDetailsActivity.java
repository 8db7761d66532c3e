/*
 * Shows one product's detail page for the productId in the Intent and lets the user start a
 * bargain on it. initViews sets up the status bar spacers, the dot indicator, the banner and the
 * WebView, shows a skeleton placeholder and posts the details request; on success the JSON "data"
 * is parsed into mGoodsDetailsBean and initData swaps the skeleton for the title, prices, carousel
 * and HTML description. The banner and the indicator share the banners list and bannerPosition, so
 * a page change redraws the dots. Scrolling fades the title bar from transparent to opaque white.
 * The bottom button posts a bargain request and opens BargainDetailsActivity with the returned
 * record id, and tapping a banner image opens GalleryAtivity on all banner URLs.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityGoodsDetailsBinding;
import com.brinovex.youxuan.model.GoodsDetailsBean;

import java.util.ArrayList;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseBindingActivity<ActivityGoodsDetailsBinding> {
    /**
     * 0 when the extra is missing; sent in both the details and the bargain request.
     */
    private int productId;
    /**
     * Null until the details request succeeds; initData returns early while it is null.
     */
    private GoodsDetailsBean mGoodsDetailsBean;
    /**
     * Starts empty so the banner and indicator can be built before data arrives; initData swaps in
     * the server's list.
     */
    private ArrayList<GoodsDetailsBean.CarouselListDTO> banners = new ArrayList<>();
    /**
     * Index of the banner page on screen; the indicator compares each dot's position with it.
     */
    private int bannerPosition = 0;
    private RecyclerView.Adapter<HomeFgIndiHolder> indicatorAdapter;
    /**
     * The extra key "productId" must match the one read in initViews.
     */
    public static void forward(Context context, int productId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        //设置状态栏透明色
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setLightMode(this);
        initActionBar();
        // Must run before any response, because initData calls notifyDataSetChanged on
        // indicatorAdapter.
        setIndicatorAdapter();
        productId = getIntent().getIntExtra("productId", 0);
        LogUtils.e("接收的商品id-->"+productId);
        // The skeleton stays visible until initData hides it after a successful load.
        binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.VISIBLE);
        // The response is handled in netSuccess, which fills mGoodsDetailsBean and calls initData.
        getGoodsDetails();
        initBanner();
        initWebview();
        binding.ivAppbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.this.finish();
            }
        });
        binding.btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
        // Fades the title bar and status spacer from transparent to opaque white over the first
        // 350 px of scroll.
        binding.sllRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try{
                    // At the top both bars are fully transparent white.
                    if(Math.abs(scrollY)<=0){
                        binding.relyTitleBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                        binding.viewAppbarStatus.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    }else if(Math.abs(scrollY)>0&&Math.abs(scrollY)<350){
                        // Alpha grows linearly with scroll: scrollY 175 gives scale 0.5 and alpha
                        // 127.5, cast to 127.
                        float scale = (float) Math.abs(scrollY) / 350.0f;
                        float alpha = 255.0f*scale;
                        binding.relyTitleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        binding.viewAppbarStatus.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    }else {
                        binding.relyTitleBar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                        binding.viewAppbarStatus.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    }
                }catch (Exception e){

                }
            }
        });
    }

    //提交下单，接口，发起砍价
    private void submitOrder(){
        // The request body carries the stored user id and this page's productId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("productId", productId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.SUBMIT_GOODS_BARGAIN, jsonObject.toString(), true, new HttpCallback() {
            @Override
            public void netSuccess(int reqsuccess, String msg, JSONObject jsonObject) {
                // 200 in the callback's first argument marks success; anything else shows the
                // server's msg.
                if (reqsuccess == 200) {
                    try {
                        // Opens the bargain page with productId and the record id read from
                        // data.barginInitiationRecordsId in the response.
                        BargainDetailsActivity.forward(mContext, productId, jsonObject.getJSONObject("data").getInt("barginInitiationRecordsId"));
                        // Posts Event with code 5 over EventBus so subscribers elsewhere can react
                        // to the new bargain.
                        EventBusUtil.sendEvent(new Event(5));
                    } catch (JSONException e) {
                        // A response missing data or the record id turns into an unchecked
                        // exception here.
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(msg);
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void netFailure(int reqfailed, String msg) {
                // Toast text: the server or network had a problem, please try again later.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }

        });
    }

    /**
     * Fills the page from mGoodsDetailsBean; UI errors in the try block are dropped, but the
     * description is still loaded because setWebview runs outside it.
     */
    private void initData(){
        if(mGoodsDetailsBean==null){
            return;
        }
        try{
            // Hides the skeleton and shows the bargain button only once data is present.
            binding.mGSkeletonRoot.mSkeletonRoot.setVisibility(View.GONE);
            binding.btnTrue.setVisibility(View.VISIBLE);
            binding.tvGoodsTitle.setText(mGoodsDetailsBean.getName());
            binding.tvMoney.setText(mGoodsDetailsBean.getOriginalPrice());
            binding.tvTargetPrice.setText(""+mGoodsDetailsBean.getTargetPrice());
            // For a targetPrice of 9.9 the button reads "发起砍价 ¥9.9拿走".
            binding.btnTrue.setText("发起砍价 ¥"+mGoodsDetailsBean.getTargetPrice()+"拿走");
            //初始化轮播图
            banners = mGoodsDetailsBean.getCarouselList();
            // The banner adapter was built with the earlier list object, so the new list has to be
            // handed to it here; the indicator and the banner click handler read the banners field
            // directly.
            binding.matchfgBanner.setDatas(banners);
            // Loop and scroll times are passed in milliseconds: a new slide every 3 s, each move
            // taking 1.5 s.
            binding.matchfgBanner.setLoopTime(3000);
            binding.matchfgBanner.setScrollTime(1500);
            binding.matchfgBanner.getAdapter().notifyDataSetChanged();
            // The dot count changes with the new list, so the indicator is redrawn.
            indicatorAdapter.notifyDataSetChanged();
        }catch (Exception e){}
        //加载图文介绍
        setWebview();
    }

    /**
     * Requests the product details; no loading flag is passed here, unlike the bargain request.
     */
    private void getGoodsDetails(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", SPUtils.getUserId());
            jsonObject.put("productId", productId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XMHTTP.jsonPost(Constant.GET_GOODS_DETAILS, jsonObject.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int reqsuccess, String msg, JSONObject jsonObject) {
                if (reqsuccess == 200) {
                    try {
                        // fastjson maps the "data" object onto GoodsDetailsBean before the page is
                        // filled.
                        mGoodsDetailsBean = JSON.parseObject(jsonObject.getJSONObject("data").toString(),GoodsDetailsBean.class);
                        initData();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(msg);
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void netFailure(int reqfailed, String msg) {
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
            }

        });
    }

    /**
     * Sizes both the app bar's status spacer and the skeleton's spacer to the status bar height,
     * so content starts below the translucent status bar.
     */
    protected void initActionBar() {
        //StatusBar
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = binding.mGSkeletonRoot.v1.getLayoutParams();
        layoutParams2.height = Utils.getStatusBarHeight(this);
        binding.mGSkeletonRoot.v1.setLayoutParams(layoutParams2);
    }

    /**
     * Turns on JavaScript and DOM storage, fits wide pages to the screen through the wide viewport
     * and overview mode, keeps file and content URLs off, and lets mixed HTTP and HTTPS content
     * load.
     */
    private void initWebview(){
        WebSettings webSettings = binding.mWbGoodsDetails.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.mWbGoodsDetails.setVerticalScrollBarEnabled(false);
        binding.mWbGoodsDetails.setHorizontalFadingEdgeEnabled(true);
    }

    /**
     * A null bean or description throws inside buildHtmlForWebView; the exception is dropped and
     * the WebView stays empty.
     */
    private void setWebview(){
        try{
            binding.mWbGoodsDetails.loadDataWithBaseURL(null, buildHtmlForWebView(mGoodsDetailsBean.getDetailsDescription()), "text/html", "UTF-8", null);
        }catch (Exception e){}
    }

    /**
     * Wraps the description fragment in a head with UTF-8 and a device-width viewport and adds
     * inline sizing to every img and video tag; "<img src='a.png'>" becomes "<img style='display:
     * block; max-width: 100%;' src='a.png'>".
     */
    public String buildHtmlForWebView(String bodyHTML) {
        String head = "<html>" +
                "<head>" +
                "<meta http-equiv='Content-Type' content='text/html; charset=utf-8' />" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;' />" +
                "<meta name='apple-mobile-web-app-capable' content='yes' />" +
                "<meta name='apple-mobile-web-app-status-bar-style' content='black' />" +
                "<style type='text/css'>" +
                ".color { color: #576b95; }" +
                "</style>" +
                "</head>";
        return head + "<body><div id='content'>" + bodyHTML.replace("<img", "<img style='display: block; max-width: 100%;'").replace("<video", "<video style='max-width:100%; height:auto'") + "</div></body></html>";
    }

    private void initBanner(){
        binding.matchfgBanner.addOnPageChangeListener(new OnPageChangeListener() { //设置图片滑动监听
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the new page and redraws the dots so the matching one shows as selected.
                bannerPosition = position;
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //设置banner样式
        binding.matchfgBanner.setAdapter(new BannerImageAdapter<GoodsDetailsBean.CarouselListDTO>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, GoodsDetailsBean.CarouselListDTO data, int position, int size) {
                //图片加载自己实现
                Glide.with(mContext).load(data.getImgUrl()).into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            // Rebuilds the URL list from the current banners at tap time; position
                            // is this banner's index, so the gallery opens on the same image.
                            ArrayList<String> imgs = new ArrayList<>();
                            for (int i=0;i<banners.size();i++){
                                imgs.add(banners.get(i).getImgUrl());
                            }
                            GalleryAtivity.forward(mContext,imgs,position);
                        }catch (Exception e){

                        }
                    }
                });
            }
        });
    }

    /**
     * One dot per banner, rebuilt whenever bannerPosition or banners changes.
     */
    private void setIndicatorAdapter(){
        indicatorAdapter = new RecyclerView.Adapter<HomeFgIndiHolder>() {
            @NonNull
            @Override
            public HomeFgIndiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recpager_topbanner_indi, parent, false);
                return new GoodsDetailsActivity.HomeFgIndiHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull GoodsDetailsActivity.HomeFgIndiHolder holder, int position) {
                // Only the dot at bannerPosition shows its selected view; every other dot shows
                // the normal one.
                if(position==bannerPosition){
                    //选中
                    holder.indicatorNormal.setVisibility(View.GONE);
                    holder.indicatorSelected.setVisibility(View.VISIBLE);
                }else {
                    holder.indicatorNormal.setVisibility(View.VISIBLE);
                    holder.indicatorSelected.setVisibility(View.GONE);
                }
                // The spacer after the last dot is hidden: with three banners, dots 0 and 1 keep
                // it and dot 2 does not.
                if(position==(banners.size()-1)){
                    holder.indicatorSpace.setVisibility(View.GONE);
                }else {
                    holder.indicatorSpace.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getItemCount() {
                return banners.size();
            }
        };
        binding.matchfgIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.matchfgIndicator.setAdapter(indicatorAdapter);
    }

    /**
     * Caches the normal, selected and spacer views of one dot so binding does not look them up
     * again.
     */
    class HomeFgIndiHolder extends RecyclerView.ViewHolder{
        private View indicatorNormal,indicatorSelected,indicatorSpace;
        public HomeFgIndiHolder(@NonNull View itemView) {
            super(itemView);
            indicatorNormal = itemView.findViewById(R.id.recbanner_indi_normal);
            indicatorSelected = itemView.findViewById(R.id.recbanner_indi_select);
            indicatorSpace = itemView.findViewById(R.id.recbanner_indi_space);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Event event) {

    }
}
