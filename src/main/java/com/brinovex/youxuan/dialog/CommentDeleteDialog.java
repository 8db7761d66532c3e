/*
 * Confirms the deletion of a comment identified by a group position and a child position. The
 * caller stores the positions with setPosition before showing the dialog. The confirm button
 * passes them back through onDeleteClick and then dismisses; cancel just dismisses. The title text
 * is fixed in initView, and only a single-context constructor exists.
 */
package com.brinovex.youxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brinovex.common.CommonApplication;
import com.brinovex.youxuan.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CommentDeleteDialog extends Dialog {

    private Context mContext;
    private TextView tvTitle;
    private OnCommentDeleteInterface mOnItemClickListener;

    /**
     * Both positions stay 0 until setPosition is called, so confirming without that call reports
     * (0, 0).
     */
    private int deleteGroupPosition;
    private int deleteChildPosition;
    public final static int childPositionLabel = -1;

    public CommentDeleteDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Call this before each show when the dialog is reused. The values persist across dismissals,
     * so otherwise the pair from the last use would be reported.
     */
    public void setPosition(int deleteGroupPosition, int deleteChildPosition) {
        this.deleteGroupPosition = deleteGroupPosition;
        this.deleteChildPosition = deleteChildPosition;
    }

    private void initView() {
        View view = LayoutInflater.from(CommonApplication.application).inflate(R.layout.dialog_delete_comment_hint, null);
        setContentView(view);
        tvTitle = view.findViewById(R.id.tvTitle);
        Button btnTrue = view.findViewById(R.id.btnTrue);
        Button btnCancel = view.findViewById(R.id.btnCancel);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        // Unlike the other dialogs here, both sides are fixed: 260dp wide and 119dp tall, each
        // converted to pixels.
        getWindow().setLayout(AutoSizeUtils.dp2px(mContext, 260), AutoSizeUtils.dp2px(mContext, 119));
        tvTitle.setText("确认删除本条评论？");
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The callback runs before dismiss, so the handler executes while the dialog
                    // is still showing.
                    mOnItemClickListener.onDeleteClick(deleteGroupPosition, deleteChildPosition);
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public void setOnCommentDeleteInterface(OnCommentDeleteInterface mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnCommentDeleteInterface {
        void onDeleteClick(int groupPosition, int childPosition);

        void onBanCommentClick(int groupPosition, int childPosition);
    }

}
