/*
 * Binds the activity_update_nickname layout, a RelativeLayout root with thirteen required
 * descendant views, among them an EditText and a RecyclerView. inflate builds the tree, attaches
 * it only when asked, and calls bind. bind walks the ids in a fixed order, casting the root to
 * fill main. It returns a fully filled object, or throws a NullPointerException that names the
 * first id not found. The binding only keeps references: it sets no adapter, text or listener on
 * any view.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.common.weight.DrawableTextView;
import com.brinovex.youxuan.R;

/**
 * Implements ViewBinding; the public final fields give callers direct, typed access without
 * further findViewById calls.
 */
public final class ActivityUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final ImageView ivClear;

  /**
   * Only the reference is kept here; the binding sets no adapter or layout manager, so the caller
   * must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView mRvNickname;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relyAppbar;

  @NonNull
  public final RelativeLayout relyEdit;

  @NonNull
  public final RelativeLayout relyRefresh;

  @NonNull
  public final DrawableTextView tvAppbarTitle;

  @NonNull
  public final DrawableTextView tvAppbarToolsRight;

  @NonNull
  public final DrawableTextView tvHint1;

  @NonNull
  public final DrawableTextView tvHint2;

  @NonNull
  public final DrawableTextView tvRefresh;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only route to an instance is bind, after all thirteen lookups have succeeded.
   */
  private ActivityUpdateNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView ivAppbarBack, @NonNull ImageView ivClear,
      @NonNull RecyclerView mRvNickname, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relyAppbar, @NonNull RelativeLayout relyEdit,
      @NonNull RelativeLayout relyRefresh, @NonNull DrawableTextView tvAppbarTitle,
      @NonNull DrawableTextView tvAppbarToolsRight, @NonNull DrawableTextView tvHint1,
      @NonNull DrawableTextView tvHint2, @NonNull DrawableTextView tvRefresh,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivAppbarBack = ivAppbarBack;
    this.ivClear = ivClear;
    this.mRvNickname = mRvNickname;
    this.main = main;
    this.relyAppbar = relyAppbar;
    this.relyEdit = relyEdit;
    this.relyRefresh = relyRefresh;
    this.tvAppbarTitle = tvAppbarTitle;
    this.tvAppbarToolsRight = tvAppbarToolsRight;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvRefresh = tvRefresh;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, root has already been attached to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before each lookup keeps it pointing at the id whose lookup failed when a break
    // leaves the block.
    missingId: {
      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivAppbarBack;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.mRvNickname;
      // A view with this id that is not a RecyclerView or a subclass throws a ClassCastException
      // at this assignment instead of reaching the missing-view path.
      RecyclerView mRvNickname = ViewBindings.findChildViewById(rootView, id);
      if (mRvNickname == null) {
        break missingId;
      }

      // No lookup for main: a root that is not a RelativeLayout fails here with a
      // ClassCastException, so relyAppbar and the later ids are never checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.relyAppbar;
      RelativeLayout relyAppbar = ViewBindings.findChildViewById(rootView, id);
      if (relyAppbar == null) {
        break missingId;
      }

      id = R.id.relyEdit;
      RelativeLayout relyEdit = ViewBindings.findChildViewById(rootView, id);
      if (relyEdit == null) {
        break missingId;
      }

      id = R.id.relyRefresh;
      RelativeLayout relyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (relyRefresh == null) {
        break missingId;
      }

      id = R.id.tvAppbarTitle;
      DrawableTextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      // The lookups run in field order, so if several views are missing, only the earliest in this
      // sequence is reported.
      id = R.id.tvAppbarToolsRight;
      DrawableTextView tvAppbarToolsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarToolsRight == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      DrawableTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      DrawableTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      DrawableTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any view class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only once every lookup has returned non-null; rootView and main receive the same
      // object.
      return new ActivityUpdateNicknameBinding((RelativeLayout) rootView, etNickname, ivAppbarBack,
          ivClear, mRvNickname, main, relyAppbar, relyEdit, relyRefresh, tvAppbarTitle,
          tvAppbarToolsRight, tvHint1, tvHint2, tvRefresh, viewLine);
    }
    // The thrown message names the full resource, for example "com.brinovex.youxuan:id/tvRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, and because the constructor never ran, no partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
