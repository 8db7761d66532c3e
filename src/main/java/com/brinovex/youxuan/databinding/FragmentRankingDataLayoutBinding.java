/*
 * Collects the fourteen child views of R.layout.fragment_ranking_data_layout, plus its
 * RelativeLayout root, into one holder. inflate builds the tree without attaching it, adds it to
 * the parent only on request, then hands it to bind. bind looks up each child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Callers
 * read the public final fields directly; the private constructor sets them once and they are never
 * reassigned.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brinovex.common.base.BaseRecycleviewLayout;
import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.viewholder.RankTop3ViewHolder;
import com.brinovex.youxuan.viewholder.UserHeaderHolder;

public final class FragmentRankingDataLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind gets it by casting the view passed in,
     * so it is that same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * ivMUHeader and ivMUHeader1 are two separate views of the same UserHeaderHolder class. They
     * differ only by their resource ids, R.id.ivMUHeader and R.id.ivMUHeader1.
     */
    @NonNull
    public final UserHeaderHolder ivMUHeader;

    @NonNull
    public final UserHeaderHolder ivMUHeader1;

    @NonNull
    public final SmartRefreshLayout mGSmartRefreshLayout;

    @NonNull
    public final BaseRecycleviewLayout mRvRanking;

    @NonNull
    public final RankTop3ViewHolder mTop3ViewHolder;

    /**
     * relyNo and relyYes are two distinct RelativeLayout children. The binding only stores them
     * and sets no visibility on either.
     */
    @NonNull
    public final RelativeLayout relyNo;

    @NonNull
    public final RelativeLayout relyYes;

    @NonNull
    public final DrawableTextView tvMUJl;

    @NonNull
    public final DrawableTextView tvMUJl1;

    @NonNull
    public final DrawableTextView tvMUNumber;

    @NonNull
    public final DrawableTextView tvMUNumber1;

    @NonNull
    public final DrawableTextView tvNickname;

    @NonNull
    public final DrawableTextView tvNickname1;

    @NonNull
    public final DrawableTextView tvNickname2;

    /**
     * Private, so every instance comes from bind after all fourteen lookups have succeeded. Many
     * parameters share a type, such as the seven DrawableTextViews, so swapping two arguments in
     * bind would still compile but would wire the wrong views to the fields.
     */
    private FragmentRankingDataLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull UserHeaderHolder ivMUHeader, @NonNull UserHeaderHolder ivMUHeader1,
            @NonNull SmartRefreshLayout mGSmartRefreshLayout,
            @NonNull BaseRecycleviewLayout mRvRanking,
            @NonNull RankTop3ViewHolder mTop3ViewHolder, @NonNull RelativeLayout relyNo,
            @NonNull RelativeLayout relyYes, @NonNull DrawableTextView tvMUJl,
            @NonNull DrawableTextView tvMUJl1, @NonNull DrawableTextView tvMUNumber,
            @NonNull DrawableTextView tvMUNumber1, @NonNull DrawableTextView tvNickname,
            @NonNull DrawableTextView tvNickname1, @NonNull DrawableTextView tvNickname2) {
        this.rootView = rootView;
        this.ivMUHeader = ivMUHeader;
        this.ivMUHeader1 = ivMUHeader1;
        this.mGSmartRefreshLayout = mGSmartRefreshLayout;
        this.mRvRanking = mRvRanking;
        this.mTop3ViewHolder = mTop3ViewHolder;
        this.relyNo = relyNo;
        this.relyYes = relyYes;
        this.tvMUJl = tvMUJl;
        this.tvMUJl1 = tvMUJl1;
        this.tvMUNumber = tvMUNumber;
        this.tvMUNumber1 = tvMUNumber1;
        this.tvNickname = tvNickname;
        this.tvNickname1 = tvNickname1;
        this.tvNickname2 = tvNickname2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankingDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a parent and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankingDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from the parent. Attachment is left to the addView call below, which fails if the flag
        // is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_ranking_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankingDataLayoutBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the failed lookup. The code after the block turns that id into the exception message.
        int id;
        // Each break missingId skips the remaining lookups and the return, and lands on the throw.
        // For example, if tvMUJl is absent, id stays R.id.tvMUJl and the six ids after it are
        // never checked.
        missingId: {
            id = R.id.ivMUHeader;
            // The result type is inferred from the assignment. A view found under this id but of
            // another class therefore fails here with ClassCastException instead of being reported
            // as missing.
            UserHeaderHolder ivMUHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivMUHeader == null) {
                break missingId;
            }

            id = R.id.ivMUHeader1;
            UserHeaderHolder ivMUHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMUHeader1 == null) {
                break missingId;
            }

            id = R.id.mGSmartRefreshLayout;
            SmartRefreshLayout mGSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mGSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRvRanking;
            BaseRecycleviewLayout mRvRanking = ViewBindings.findChildViewById(rootView, id);
            if (mRvRanking == null) {
                break missingId;
            }

            id = R.id.mTop3ViewHolder;
            RankTop3ViewHolder mTop3ViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (mTop3ViewHolder == null) {
                break missingId;
            }

            id = R.id.relyNo;
            RelativeLayout relyNo = ViewBindings.findChildViewById(rootView, id);
            if (relyNo == null) {
                break missingId;
            }

            id = R.id.relyYes;
            RelativeLayout relyYes = ViewBindings.findChildViewById(rootView, id);
            if (relyYes == null) {
                break missingId;
            }

            id = R.id.tvMUJl;
            DrawableTextView tvMUJl = ViewBindings.findChildViewById(rootView, id);
            if (tvMUJl == null) {
                break missingId;
            }

            id = R.id.tvMUJl1;
            DrawableTextView tvMUJl1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMUJl1 == null) {
                break missingId;
            }

            id = R.id.tvMUNumber;
            DrawableTextView tvMUNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMUNumber == null) {
                break missingId;
            }

            id = R.id.tvMUNumber1;
            DrawableTextView tvMUNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMUNumber1 == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            DrawableTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvNickname1;
            DrawableTextView tvNickname1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname1 == null) {
                break missingId;
            }

            id = R.id.tvNickname2;
            DrawableTextView tvNickname2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname2 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The cast of rootView to
            // RelativeLayout throws ClassCastException if the layout root is of another type.
            return new FragmentRankingDataLayoutBinding((RelativeLayout) rootView, ivMUHeader,
                    ivMUHeader1, mGSmartRefreshLayout, mRvRanking, mTop3ViewHolder, relyNo, relyYes,
                    tvMUJl, tvMUJl1, tvMUNumber, tvMUNumber1, tvNickname, tvNickname1, tvNickname2);
        }
        // getResourceName turns the numeric id into its package:type/name string, so the message
        // names the view. For example, when the last lookup fails, the message ends in
        // id/tvNickname2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
