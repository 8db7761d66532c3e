/*
 * Shows one leaderboard page: a podium of the top three, a list of the remaining rows, and a
 * header card for the signed-in user's own rank. initView reads the group and period indices from
 * the fragment arguments, wires up the list and pull-to-refresh, and then calls getRankList.
 * getRankList posts a request, and its callback fills every view from the response. The group
 * index picks both the endpoint and which amount the user card shows, while the period index picks
 * the type sent in the request body. Both indices must be in the arguments before initView runs.
 */
package com.brinovex.youxuan.fragment.sub;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brinovex.common.base.BaseBindingFragment;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.RankingAdapter;
import com.brinovex.youxuan.databinding.FragmentRankingDataLayoutBinding;
import com.brinovex.youxuan.model.RankingData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RankingDataFragment  extends BaseBindingFragment<FragmentRankingDataLayoutBinding> {

    /**
     * Holds the rows shown by the adapter after the podium rows are taken out. Each successful
     * load replaces it with a new list rather than filling the empty list the adapter was built
     * with.
     */
    private List<RankingData> rankings = new ArrayList<>();
    /**
     * Selects the board: 0 and 1 map to the first two endpoints and their user amounts, and any
     * other value falls through to the third.
     */
    private int groupIndex;
    private int subIndex;//0总榜，1月榜，2周榜
    private RankingAdapter mRankingAdapter;
    @Override
    public void initView() {
        // Both keys are put in by the parent pager before this fragment is attached. getInt
        // returns 0 for a missing key, which selects the first board and the total period.
        groupIndex = getArguments().getInt("mGroupPosition");
        subIndex = getArguments().getInt("mSubPosition");
        // The list's own refresh and paging are switched off. Pulling is handled by the outer
        // refresh layout, and a single 100-row page leaves nothing more to load.
        binding.mRvRanking.setRefreshEnable(false);
        binding.mRvRanking.setLoadMoreEnable(false);
        mRankingAdapter = new RankingAdapter(rankings, groupIndex);
        binding.mRvRanking.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRvRanking.setAdapter(mRankingAdapter);
        binding.mRvRanking.setRecycleBg(R.drawable.bg_ranking_list_layout);
        binding.mGSmartRefreshLayout.setEnableLoadMore(false);
        binding.mGSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout rl) {
                // The spinner is closed at once rather than when the reply arrives, so a pull just
                // re-runs the same request in the background.
                binding.mGSmartRefreshLayout.finishRefresh();
                getRankList();
            }
        });

        getRankList();
    }
    private void getRankList() {
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SPUtils.getUserId());

            // Any index other than 0 or 1 becomes week; for example, subIndex 2 sends type week.
            object.put("type", subIndex == 0 ? "total" : subIndex == 1 ? "month" : "week");
            // The request always asks for the first page of up to 100 rows, which is why load-more
            // stays disabled.
            object.put("pageNum", 1);
            object.put("pageSize", 100);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String path = groupIndex == 0 ? Constant.GET_RANKING_LISTA : groupIndex == 1 ? Constant.GET_RANKING_LISTB : Constant.GET_RANKING_LISTC;
        XMHTTP.jsonPost(path, object.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int code, String message, JSONObject obj) {
                // Only code 200 fills the views, and any other code just toasts the server's
                // message. Both branches then end the list's refresh and load-more state below.
                if (code == 200) {
                    try {
                        binding.mRvRanking.setBackgroundResource(R.drawable.bg_ranking_list_layout);
                    } catch (Exception e) {
                    }
                    try {
                        // Errors while filling the user card are caught by the inner catch. A
                        // reply without currentUserRank, or with missing fields, therefore still
                        // goes on to show the list.
                        try {
                            int ranking = obj.getJSONObject("data").getJSONObject("currentUserRank").getInt("ranking");
                            // A ranking of 0 or less shows the no-rank card, which carries only
                            // the avatar, instead of the rank card.
                            if (ranking > 0) {
                                binding.relyNo.setVisibility(View.GONE);
                                binding.relyYes.setVisibility(View.VISIBLE);
                                binding.tvMUNumber.setText(ranking + "");
                                BaseUser userInfo = SPUtils.getUserInfo();
                                binding.ivMUHeader.setHeaderUrl(userInfo.getAvatarUrl(), userInfo.getUserId());
                                binding.tvNickname.setText(userInfo.getNickname());
                                // The amount column follows the board: group 0 shows the integer
                                // invite count with a person suffix, group 1 the bargain amount,
                                // and any other group the revenue split amount, each read from
                                // currentUserRank.
                                if (groupIndex == 0) {
                                    int inviteCount = obj.getJSONObject("data").getJSONObject("currentUserRank").getInt("inviteCount");
                                    binding.tvMUJl.setText(inviteCount + "人");
                                } else if(groupIndex == 1) {
                                    String bargainAmount = obj.getJSONObject("data").getJSONObject("currentUserRank").getString("bargainAmount");
                                    binding.tvMUJl.setText(bargainAmount + "");
                                } else {
                                    String revenueSplitAmount = obj.getJSONObject("data").getJSONObject("currentUserRank").getString("revenueSplitAmount");
                                    binding.tvMUJl.setText(revenueSplitAmount + "");
                                }
                            } else {
                                binding.relyNo.setVisibility(View.VISIBLE);
                                binding.relyYes.setVisibility(View.GONE);
                                BaseUser userInfo = SPUtils.getUserInfo();
                                binding.ivMUHeader1.setHeaderUrl(userInfo.getAvatarUrl(), userInfo.getUserId());
                            }
                        } catch (Exception e){}
                        // Rows are parsed by fastjson from data.rankingList.rows. If any of those
                        // keys is missing, a JSONException is raised and rethrown unchecked, so
                        // the podium and list are left as they were.
                        List<RankingData> rankingDataList = JSON.parseArray(obj.getJSONObject("data").getJSONObject("rankingList").getJSONArray("rows").toString(), RankingData.class);
                        // The first three rows go to the podium view, which needs all three; a
                        // shorter response keeps all of its rows in the list below.
                        int podiumCount = rankingDataList.size() < 3 ? 0 : 3;
                        List<RankingData> top3 = rankingDataList.subList(0, podiumCount);
                        binding.mTop3ViewHolder.init(top3, groupIndex);
                        // top3 and this sublist are views of rankingDataList, so clearing removes
                        // the podium rows from it. For 10 rows, 3 go to the podium and 7 to the
                        // adapter. top3 must be read before this line and must not be used after
                        // it.
                        rankingDataList.subList(0, podiumCount).clear();
                        rankings = rankingDataList;
                        // setNewData receives the freshly parsed list, so from here the adapter no
                        // longer refers to the list it was constructed with.
                        mRankingAdapter.setNewData(rankings);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    try {
                        ToastUtil.showToast(message);
                    }  catch (Exception e) {
                    }
                }
                // This is reached after both a 200 and any other code, so the list never stays in
                // its loading state.
                binding.mRvRanking.setRefreshFinish();
                binding.mRvRanking.setLoadMoreFinish();
            }

            @Override
            public void netFailure(int code, String message) {
                // On transport failure, a fixed retry message is toasted and the list is switched
                // to its error state. The header card and podium keep whatever they showed last.
                ToastUtil.showToast("服务器或网络出现状况,请稍后重试~");
                try {
                    binding.mRvRanking.setRefreshFinish();
                    binding.mRvRanking.setLoadMoreFinish();
                    binding.mRvRanking.setLoadingError();
                } catch (Exception e) {
                }
            }
        });
    }
}
