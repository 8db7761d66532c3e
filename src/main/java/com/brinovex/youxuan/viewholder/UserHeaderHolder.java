/*
 * Avatar view that loads an image URI into a Fresco drawee and, given a non-empty user id, opens
 * that user's info screen on tap.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.activity.UserInfoActivity;

public class UserHeaderHolder extends FrameLayout {
    SimpleDraweeView ivUserHeader;
    private Context mContext;
    public UserHeaderHolder(Context context) {
        this(context, null);
    }

    public UserHeaderHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clipping is turned off for both padding and children, so content of the inflated layout
        // may draw past this view's bounds.
        setClipToPadding(false);
        setClipChildren(false);
        View v = LayoutInflater.from(context).inflate(R.layout.layout_default_user_headerview, this, true);
        ivUserHeader = (SimpleDraweeView) v.findViewById(R.id.ivDefaultHeader);
        mContext = context;
    }

    public void setHeaderUrl(String headerurl,String userid){
        // The image is set before the id check, so an entry without an id still shows its picture.
        ivUserHeader.setImageURI(headerurl);
        // A null or empty id clears any listener set by an earlier call.
        if (userid != null && !userid.isEmpty()){
            ivUserHeader.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoActivity.forward(mContext, userid+"");
                }
            });
        } else {
            ivUserHeader.setOnClickListener(null);
        }
    }
}
