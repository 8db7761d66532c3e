/*
 * Shows rule text in a 328dp-wide window, coloring every occurrence of a caller-given ratio string
 * within it. Both constructors store the ratio and the description before initView runs. initView
 * inflates the layout and sets the text at once, so the content is fixed for the life of the
 * instance. highlightExactSubstring scans from left to right and adds one color span per
 * non-overlapping match. The confirm button and outside taps only dismiss the dialog.
 */
package com.brinovex.youxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brinovex.common.CommonApplication;
import com.brinovex.youxuan.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InviteRuleDialog extends Dialog {

    private Context mContext;
    private TextView tvRuleContent;
    private Button btnTrue;

    /**
     * 比例 如30%
     */
    private String splitRatio;
    /**
     * This is shown as the rule body, and the ratio is looked up inside it.
     */
    private String description;

    public InviteRuleDialog(Context context, String ratio, String description) {
        super(context);
        mContext = context;
        this.splitRatio = ratio;
        this.description = description;
        initView();
    }


    public InviteRuleDialog(Context context, int themeResId, String ratio, String description) {
        super(context, themeResId);
        mContext = context;
        this.splitRatio = ratio;
        this.description = description;
        initView();
    }

    /**
     * 给字符串中所有 patternStr 指定为字符串颜色（不含重叠部分）
     *
     * @param src          原始字符串
     * @param patternStr   要高亮的子字符串（如 "10"、"10%"）
     * @param color        颜色值（建议提前计算：Color.parseColor(...)）
     * @param isIgnoreCase 是否忽略大小写
     * @return SpannableString
     */
    private SpannableString highlightExactSubstring(String src, String patternStr, int color, boolean isIgnoreCase) {
        // 是否为空？
        if (src == null || patternStr == null || src.isEmpty() || patternStr.isEmpty()) {
            // A null source becomes an empty spannable. An empty or null pattern returns the
            // source with no spans. The guard also keeps the loop below from repeating forever on
            // an empty key, whose match length would be zero.
            return new SpannableString(src == null ? "" : src);
        }

        SpannableString spannableString = new SpannableString(src);
        String text = isIgnoreCase ? src.toLowerCase() : src;
        String key = isIgnoreCase ? patternStr.toLowerCase() : patternStr;

        // With isIgnoreCase false, as used here, text and key are the inputs themselves, so the
        // match length equals the length of patternStr.
        int keyLen = patternStr.length();  // 匹配长度（用原始 length 即可）
        int index = 0;

        // Example: "earn 30% now, up to 30%" with "30%" matches at 5 and 20, giving spans [5,8)
        // and [20,23). With "aaa" and "aa" there is one span, [0,2), because the next search
        // starts at 2 and finds no further "aa".
        while ((index = text.indexOf(key, index)) != -1) {
            int end = index + keyLen;

            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // The span is exclusive at both ends, so text later inserted at a span edge would not
            // take the color.
            spannableString.setSpan(span, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 从本次匹配结尾继续查找（不重叠）
            index = end;
        }
        return spannableString;
    }

    private void initView() {
        View view = LayoutInflater.from(CommonApplication.application).inflate(R.layout.dialog_invite_rule_layout, null);
        setContentView(view);
        tvRuleContent = view.findViewById(R.id.tvRuleContent);
        btnTrue = view.findViewById(R.id.btnTrue);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(AutoSizeUtils.dp2px(mContext, 328), ViewGroup.LayoutParams.WRAP_CONTENT);
        initClick();

        tvRuleContent.setSingleLine(false);

        // Simple breaking with no hyphenation wraps the description without inserting hyphens into
        // it.
        tvRuleContent.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        tvRuleContent.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        try {
            // The description is shown with the ratio highlighted when it contains the ratio, and
            // as plain text otherwise. A null description or ratio throws here and is caught, and
            // the view keeps its layout text.
            if (description.contains(splitRatio)) {
                int targetColor = Color.parseColor("#C72020");
                SpannableString ss = highlightExactSubstring(description, splitRatio, targetColor, false);
                tvRuleContent.setText(ss);
            } else {
                tvRuleContent.setText(description);
            }
        } catch (Exception e) {

        }
    }


    private void initClick() {
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
