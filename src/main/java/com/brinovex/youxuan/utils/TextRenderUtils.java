/*
 * Shows a commenter's nickname in a TextView. For the post's author it appends a space and an
 * author label, and an icon scaled to the view's text size takes the label's place.
 */
package com.brinovex.youxuan.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brinovex.youxuan.R;

/**
 * 评论昵称：动态作者的昵称后面加作者标识
 */
public class TextRenderUtils {
    private static final String AUTHOR_TAG = "作者";

    public static void renderNickname(Context context, TextView textView, String nickname, boolean isPostAuthor) {
        // A null nickname shows as empty text, or as just the label for the author.
        String name = nickname == null ? "" : nickname;
        if (!isPostAuthor) {
            textView.setText(name);
            return;
        }
        SpannableString text = new SpannableString(name + " " + AUTHOR_TAG);
        Drawable icon = ContextCompat.getDrawable(context, R.mipmap.icon_author);
        if (icon != null) {
            // 标识与文字同高，宽度按图片比例
            int height = (int) textView.getTextSize();
            // The width keeps the icon's aspect ratio: a text size of 42 px with a 60×30 icon
            // gives 42×60/30 = 84. An icon with no intrinsic height is drawn square.
            int width = icon.getIntrinsicHeight() > 0 ? height * icon.getIntrinsicWidth() / icon.getIntrinsicHeight() : height;
            icon.setBounds(0, 0, width, height);
            // The span covers only the last two characters, the label itself. If the drawable is
            // missing, the plain label text shows instead.
            text.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), text.length() - AUTHOR_TAG.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
    }
}
