/*
 * Inflates the find-details layout into itself and does nothing else. Both shorter constructors
 * delegate to the three-argument one, which does the inflation, so mContext is set on every
 * construction path.
 */
package com.brinovex.youxuan.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brinovex.youxuan.R;

public class DynamicDetailsHolder extends RelativeLayout {
    private Context mContext;

    public DynamicDetailsHolder(Context context) {
        this(context, null);
        mContext = context;
    }

    public DynamicDetailsHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public DynamicDetailsHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(getContext(), R.layout.viewholder_find_details_layout, this);

    }


}
