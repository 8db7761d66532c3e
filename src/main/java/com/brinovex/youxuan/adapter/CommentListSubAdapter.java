/*
 * Binds reply rows under a comment: like holder, avatar, nickname, time and content. When the item
 * names a reply target, the content is built as 回复 plus nickname plus ": " plus the text; the
 * nickname-and-colon range gets grey styling and a click that opens that user's profile, and a
 * touch listener decides on finger up whether the tap hit that range or should click the whole row
 * instead. Without a reply target, the plain text is shown and every finger up clicks the row.
 * resetTextView runs first on each bind so a recycled TextView starts without the previous row's
 * movement method or touch listener.
 */
package com.brinovex.youxuan.adapter;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.UserInfoActivity;
import com.brinovex.youxuan.model.CommentListSubData;
import com.brinovex.youxuan.utils.TextRenderUtils;
import com.brinovex.youxuan.viewholder.CommentLikeHolder;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

import java.util.List;

import me.jessyan.autosize.utils.LogUtils;

public class CommentListSubAdapter extends BaseQuickAdapter<CommentListSubData, BaseViewHolder> {
    public CommentListSubAdapter(List<CommentListSubData> data) {
        super(R.layout.item_comment_list_sub_layout, data);
    }
    /**
     * Stays 0 until setDynamicId is called and is passed to each like holder.
     */
    private int dynamicId;

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }
    private String dynamicUid;
    public void setDynamicUid(String dynamicUid) {
        this.dynamicUid = dynamicUid;
        LogUtils.e("动态uid"+dynamicUid);
    }
    /**
     * NICK_SUFFIX separates the target nickname from the text; REPLY_PREFIX_LENGTH must equal the
     * length of the literal prefix built in convert, two characters plus a space, or every span
     * offset shifts.
     */
    private static final String NICK_SUFFIX = ": ";
    // 前缀长度固定为 3 (如 "回复 ")
    private static final int REPLY_PREFIX_LENGTH = 3;
    private static final int NICK_SUFFIX_LENGTH = NICK_SUFFIX.length();//2
    @Override
    protected void convert(BaseViewHolder helper, CommentListSubData item) {
        CommentLikeHolder mCommontLikeHolder = helper.getView(R.id.mCommontLikeHolder);
        mCommontLikeHolder.setItemInfo(item,dynamicId);
        UserHeaderHolder mUserHeaderHolder = helper.getView(R.id.mUserHeader);
        mUserHeaderHolder.setHeaderUrl(item.getAvatarUrl(),item.getUserId());
        TextView tvContent = helper.getView(R.id.tvContent);
        // Must run before either branch installs its own listener, so the old state from a reused
        // view is cleared first.
        resetTextView(tvContent);
        // 如果 replyNickname 存在，设置回复逻辑
        if (item.getReplyNickname() != null && !item.getReplyNickname().trim().isEmpty()) {
            // The trimmed nickname is used both in the text and for the span length, so the
            // offsets match what is shown.
            String replyNickname = item.getReplyNickname().trim();
            String replyContent = "回复 " + replyNickname + NICK_SUFFIX + item.getContent();
            SpannableString spannableString = new SpannableString(replyContent);

            // 设置昵称部分为链接样式
            ForegroundColorSpan linkSpan = new ForegroundColorSpan(0xFF999999);

            // For the nickname Tom this gives 3 + 3 + 2 = 8, so the spans cover indexes 3 to 7,
            // that is the nickname and the colon with its space, and the content starts at index
            // 8.
            int replyNameEnd = REPLY_PREFIX_LENGTH + replyNickname.length() + NICK_SUFFIX_LENGTH;

            spannableString.setSpan(linkSpan, REPLY_PREFIX_LENGTH, replyNameEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 添加点击事件，仅对昵称部分有效
            MyClickableSpan clickableSpan = new MyClickableSpan(item.getReplyUserId());
            // The clickable span covers the same range as the grey color span, and its onClick is
            // what opens the profile.
            spannableString.setSpan(clickableSpan, REPLY_PREFIX_LENGTH, replyNameEnd,  SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
            // LinkMovementMethod also sets the view focusable and clickable again after the reset.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // Only finger up is examined; for other actions the listener returns false, so the
            // TextView's own handling runs.
            tvContent.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    TextView textView = (TextView) v;
                    Layout layout = textView.getLayout();
                    if (layout != null) {
                        // Removing the padding gives coordinates inside the text layout, which are
                        // mapped first to a line and then to a character offset.
                        int x = (int) (event.getX() - textView.getPaddingLeft());
                        int y = (int) (event.getY() - textView.getPaddingTop());
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        // 防止 off 超出范围
                        off = Math.min(off, spannableString.length() - 1);
                        off = Math.max(off, 0);

                        // 只对回复昵称部分 (手动偏移)
                        if (off >= REPLY_PREFIX_LENGTH && off < replyNameEnd) {
                            clickableSpan.onClick(textView);
                            return true;
                        }else {
                            // 手动触发 ViewHolder 的点击事件
                            helper.itemView.performClick();
                        }
                    }
                }
                // 确保非链接区域返回 false，让事件分发到 ItemView
                return false;
            });

        } else {

            // Plain text carries no span, so no movement method is set and the reset values stay
            // in place.
            tvContent.setText(item.getContent());
            // 抬起时手动分发点击事件到条目
            tvContent.setOnTouchListener((v, event) -> {
                // Every finger up on plain content clicks the whole row, since the TextView itself
                // was made non-clickable by the reset.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 触发 ViewHolder 的点击事件
                    helper.itemView.performClick();
                }

                 // Returning false still lets the TextView process the event after the row click.
                 return false;

            });
        }

        TextView tvNickname = helper.getView(R.id.tvNickname);
        TextRenderUtils.renderNickname(mContext,tvNickname,item.getNickname(),item.getUserId().equals(dynamicUid));
        // The time is set only when present; a null or empty value leaves tvTime unchanged.
        if(item.getCreateTimeText()!=null&&!item.getCreateTimeText().isEmpty())
            helper.setText(R.id.tvTime,item.getCreateTimeText());
        // The row root gets both click and long click, handled through the base adapter's child
        // listeners.
        helper.addOnClickListener(R.id.relySubRoop);
        helper.addOnLongClickListener(R.id.relySubRoop);
    }
    /**
     * 自定义 ClickableSpan
     */
    private class MyClickableSpan extends ClickableSpan {
        /**
         * User id of the reply target, passed to UserInfoActivity.forward when the nickname range
         * is tapped.
         */
        private final String replyUserId;

        public MyClickableSpan(String replyUserId) {
            this.replyUserId = replyUserId;
        }

        /**
         * Called from the touch listener in convert when the tap's offset falls inside the
         * nickname range.
         */
        @Override
        public void onClick(View widget) {
            // 处理点击事件：跳转到回复者的个人主页
            UserInfoActivity.forward(mContext, replyUserId);
        }
        /**
         * The base method applies the default link color and underline; both are then overridden
         * so the span matches the grey color span with no underline and normal weight.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false); // 取消下划线
            ds.setColor(0xFF999999); // 设置链接颜色
            // 设置是否加粗
            ds.setFakeBoldText(false); // true 为加粗，false 为不加粗
        }
    }

    // 设置方法：重置 TextView 状态
    private void resetTextView( TextView textView) {
        // 设置默认颜色
        textView.setTextColor(Color.parseColor("#333333"));

        // 清除事件和样式
        textView.setMovementMethod(null);
        // Both listener and movement method are cleared before convert installs the ones for the
        // current row.
        textView.setOnTouchListener(null);
        // A transparent highlight keeps a tap on the span from painting a selection background.
        textView.setHighlightColor(Color.TRANSPARENT);
        // Plain rows keep these off; reply rows get focusable and clickable turned back on when
        // LinkMovementMethod is set afterwards.
        textView.setClickable(false);
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
        textView.setLinksClickable(true);
    }
}
