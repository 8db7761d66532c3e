/*
 * Lets the user set a new nickname, either typed in or picked from a grid of AI-generated
 * suggestions, and saves it to the server. initViews loads the cached user, the passed-in nickname
 * and the stored suggestion history, wires the buttons, then calls initAi. initAi builds a prompt,
 * passes it through TencentModeration on a worker thread and, if accepted, hands it to getAIReply,
 * which parses the reply as a JSON string array, adds it to the history and shows it. The confirm
 * button validates the text and calls updateUserInfo.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.model.Event;
import com.brinovex.common.utils.EventBusUtil;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;
import com.brinovex.common.weight.GridSpacingItemDecoration;
import com.brinovex.common.weight.LoadingDialog;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.adapter.UpdNicknameAdapter;
import com.brinovex.youxuan.ai.AISSERequest;
import com.brinovex.youxuan.databinding.ActivityUpdateNicknameBinding;
import com.brinovex.youxuan.utils.KeyboardktUtils;
import com.brinovex.youxuan.utils.TencentModeration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateNicknameActivity extends BaseBindingActivity<ActivityUpdateNicknameBinding> {
    /**
     * Cached profile read in initViews; its avatar, sex and birth date are resent unchanged by
     * updateUserInfo, and its nickname is updated after a successful save.
     */
    private BaseUser mBaseUser;
    /// 昵称列表
    private List<String> memoryList = new ArrayList<>();
    /**
     * Suggestions currently shown; getAIReply replaces this list with the parsed reply and gives
     * the same list to the adapter, so the item click handler reads the rows that are displayed.
     */
    private List<String> mNicknames = new ArrayList<>();
    private UpdNicknameAdapter mUpdNicknameAdapter;
    /**
     * Passes the current nickname as the "nickname" extra, which initViews puts into the edit
     * field.
     */
    public static void forward(Context context, String nickname) {
        Intent intent = new Intent(context, UpdateNicknameActivity.class);
        intent.putExtra("nickname", nickname);
        context.startActivity(intent);
    }
    @Override
    protected void initViews() {
        mBaseUser = SPUtils.getUserInfo();
        String mNickname = getIntent().getStringExtra("nickname");
        // History is a JSON array string of suggestions already shown; when it is empty,
        // memoryList stays the empty list.
        String his = SPUtils.getNNameHistory();
        if(!his.isEmpty()){
            LogUtils.e("his"+his);
            memoryList = JSON.parseObject(his, new TypeReference<List<String>>() {});
        }
        binding.ivAppbarBack.setOnClickListener(v -> {
            finish();
        });
        binding.etNickname.setText(mNickname);
        binding.mRvNickname.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.mRvNickname.addItemDecoration(new GridSpacingItemDecoration(3,AutoSizeUtils.dp2px(mContext, 11.5f), true));
        mUpdNicknameAdapter = new UpdNicknameAdapter(mNicknames);
        binding.mRvNickname.setAdapter(mUpdNicknameAdapter);
        mUpdNicknameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the item's root view copy that suggestion into the edit field;
                // nothing is saved until confirm is pressed.
                if(view.getId()==R.id.llayPagerRoot){
                    LogUtils.e("点击?");
                    binding.etNickname.setText(mNicknames.get(position));
                }
            }
        });
        binding.ivClear.setOnClickListener(v -> {
            binding.etNickname.setText("");
        });
        /// 重新生成
        binding.tvRefresh.setOnClickListener(v -> {
            initAi();
        });
        /// 确定
        binding.tvAppbarToolsRight.setOnClickListener(v -> {
            // Empty text is rejected first, then anything shorter than two characters, e.g. "A"
            // stops at the second check; only after both pass is the keyboard hidden and the save
            // sent.
            if(binding.etNickname.getText().toString().isEmpty()){
                ToastUtil.showToast("请填写用户昵称");
                return;
            }
            if(binding.etNickname.getText().toString().length()<2){
                ToastUtil.showToast("请填写2~6个字符昵称");
                return;
            }
            /// 收起键盘
            try {
                KeyboardktUtils.hideKeyboard(binding.etNickname);
            }catch (Exception ignored){}
            updateUserInfo(mBaseUser.getAvatarUrl(), binding.etNickname.getText().toString(), mBaseUser.getSex(), mBaseUser.getBirthDate());
        });
        initAi();
    }
    /**
     * Builds the edit-profile body from the stored user id and the given fields, sending a null
     * birth date as an empty string, and posts it as JSON.
     */
    private void updateUserInfo(String avatarUrl, String nickname, int sex, String birthDate) {
        JSONObject params = new JSONObject();
        try {
            params.put("userId", SPUtils.getUserId());
            params.put("avatarUrl", avatarUrl);
            params.put("nickname", nickname);
            params.put("sex", sex);
            params.put("birthDate", (birthDate == null ? "" : birthDate));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.EDIT_USERINFO, params.toString(), false, new HttpCallback() {
            @Override
            public void netSuccess(int status, String msg, JSONObject response) {
                try {
                    if (status == 200) {
                        if (mBaseUser != null) {
                            // The nickname is read again from the edit field, then the whole user
                            // is written back to SharedPreferences and Event(13) is sent before
                            // the screen closes.
                            mBaseUser.setNickname(binding.etNickname.getText().toString());
                            SPUtils.setUserInfo(JSON.toJSONString(mBaseUser));
                        }
                        EventBusUtil.sendEvent(new Event(13));
                        finish();
                    } else {
                        ToastUtil.showToast(msg);
                    }
                } catch (Exception ignored) {
                }
            }
            @Override
            public void netFailure(int responseCode, String errorMsg) {
                ToastUtil.showToast("网络或服务器出现状况，请稍后重试~");
            }
        });
    }
    /**
     * Called from initViews and again on each regenerate tap; each call starts its own thread and
     * request.
     */
    private void initAi() {
        String message = "请生成 6 个中文昵称，要求：每个昵称 2-5 个汉字，风格自然不低俗、不要符号和表情。%@为了增加多样性，本次随机因子：%@。只返回严格 JSON 数组，例如：[\\\"春日微风\\\",\\\"星河旅人\\\",...]\\n不要输出任何解释、不要换行编号。";
        try{
            String his = SPUtils.getNNameHistory();
            if(!his.isEmpty()){
                // When history exists it is spliced into the prompt as a do-not-repeat list, so
                // the prompt grows with the history until getAIReply resets it.
                message = "请生成 6 个中文昵称，要求：每个昵称 2-5 个汉字，风格自然不低俗、不要符号和表情。%@不要生成以下昵称（避免重复）"+his+"%@为了增加多样性，本次随机因子：%@。只返回严格 JSON 数组，例如：[\\\"春日微风\\\",\\\"星河旅人\\\",...]\\n不要输出任何解释、不要换行编号。";
            }
        }catch (Exception ignored){
        }
        String finalMsg = message;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // The callback is moved to the UI thread because getAIReply touches the
                    // adapter and the loading dialog; a rejection shows the returned text as a
                    // toast and sends no request.
                    TencentModeration.check(3, finalMsg, new TencentModeration.TMResultCallback() {
                        @Override
                        public void result(boolean isOk, String str) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(isOk){
                                        getAIReply(finalMsg);
                                    }else{
                                        Toast.makeText(UpdateNicknameActivity.this, str, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                }catch (Exception e){
                    // If the moderation call throws, the stored history is wiped, so the next
                    // prompt is built without the exclusion list.
                    SPUtils.setNNameHistory("");
                }
            }
        }).start();
    }
    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog in case a request started by getAIReply is still pending
        // when the screen is destroyed.
        super.onDestroy();
        try{
            LoadingDialog.dismiss();
        }catch (Exception ignored){
        }
    }
    /**
     * The grid is emptied and the loading dialog shown before the request, so old suggestions
     * can't be clicked while new ones load; both callbacks dismiss the dialog on the UI thread.
     */
    private void getAIReply(String message) {
        mNicknames.clear();
        mUpdNicknameAdapter.notifyDataSetChanged();
        LoadingDialog.show();
        try {
            AISSERequest.request(message, new AISSERequest.AISSECallback() {
                @Override
                public void success(String responseMsg, boolean isOK, String timeResult) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismiss();
                            LogUtils.e("返回结果"+responseMsg);
                            List<String> parsed = null;
                            try {
                                parsed = JSON.parseObject(responseMsg, new TypeReference<List<String>>() {});
                            } catch (Exception e) {
                                LogUtils.e("解析失败"+e.getMessage());
                            }
                            // A reply that is not a JSON string array, or is an empty array,
                            // leaves the grid empty and the history unchanged.
                            if (parsed == null || parsed.isEmpty()) {
                                ToastUtil.showToast("网络或服务器出现异常，请稍后重试~");
                                return;
                            }
                            mNicknames = parsed;
                            /// 保存昵称 在提示词里过滤
                            memoryList.addAll(mNicknames);
                            try{
                                // The new names are appended first; if the stored history string
                                // is already over 1500 characters, e.g. 1600, it is cleared and
                                // memoryList is cut back to just this batch, which is then saved.
                                if(SPUtils.getNNameHistory().length()>1500){
                                    SPUtils.setNNameHistory("");
                                    // 历史过长时只保留本次结果
                                    memoryList = new ArrayList<>(mNicknames);
                                }
                            }catch (Exception ignored){
                            }
                            SPUtils.setNNameHistory(JSON.toJSONString(memoryList));
                            mUpdNicknameAdapter.setNewData(mNicknames);
                        }
                    });
                }

                @Override
                public void failure(String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("网络或服务器出现异常，请稍后重试~");
                            LoadingDialog.dismiss();
                        }
                    });
                }
            });
        }catch (Exception ignored){}
    }
    /**
     * Returns the title TextView of the row at the given adapter position, or null when that row
     * has no bound view holder, e.g. when it is scrolled off screen.
     */
    private TextView getTextViewFromPosition(int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) binding.mRvNickname.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            // 此处的`getView()`方法内的id要与你需要更改文字View的id一致
            return viewHolder.getView(R.id.tvPagerTitle);
        }
        return null;
    }
}
