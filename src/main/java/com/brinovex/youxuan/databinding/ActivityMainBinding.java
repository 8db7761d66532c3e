/*
 * Binds the main screen's view tree to typed fields. The two inflate overloads build
 * R.layout.activity_main and hand its root to bind. bind looks up eighteen child views by ID, in
 * field order, and stops at the first one that is absent. In that case it throws a
 * NullPointerException that names the missing resource. Otherwise it wraps the root, cast to
 * LinearLayout, and every found view in one immutable instance. Because the constructor is
 * private, any instance a caller holds has every field filled.
 */
package com.brinovex.youxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinovex.youxuan.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the same view that bind received. getRoot returns it typed as LinearLayout, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainatyFl;

  /**
   * Five groups (home, msg, my, store, video) repeat one pattern: a LinearLayout field, then an
   * ImageView ending in iv, then a TextView ending in tv. Each part is looked up by its own ID and
   * stored as a sibling field. Nothing here reaches one part through another.
   */
  @NonNull
  public final LinearLayout mainatyHomeButton;

  @NonNull
  public final ImageView mainatyHomeButtoniv;

  @NonNull
  public final TextView mainatyHomeButtontv;

  @NonNull
  public final LinearLayout mainatyMsgButton;

  @NonNull
  public final ImageView mainatyMsgButtoniv;

  @NonNull
  public final TextView mainatyMsgButtontv;

  @NonNull
  public final LinearLayout mainatyMyButton;

  @NonNull
  public final ImageView mainatyMyButtoniv;

  @NonNull
  public final TextView mainatyMyButtontv;

  @NonNull
  public final LinearLayout mainatyStoreButton;

  @NonNull
  public final ImageView mainatyStoreButtoniv;

  @NonNull
  public final TextView mainatyStoreButtontv;

  /**
   * mainatyTabll is bound on its own. This class sets up no link between it and the five button
   * groups.
   */
  @NonNull
  public final LinearLayout mainatyTabll;

  @NonNull
  public final LinearLayout mainatyVideoButton;

  @NonNull
  public final ImageView mainatyVideoButtoniv;

  @NonNull
  public final TextView mainatyVideoButtontv;

  @NonNull
  public final ProgressBar progressPublish;

  /**
   * Only bind calls this, and only after all eighteen lookups succeed. The parameters follow field
   * order. Adding a view therefore means changing the field, this parameter list, the assignment,
   * the lookup in bind and the constructor call together.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainatyFl,
      @NonNull LinearLayout mainatyHomeButton, @NonNull ImageView mainatyHomeButtoniv,
      @NonNull TextView mainatyHomeButtontv, @NonNull LinearLayout mainatyMsgButton,
      @NonNull ImageView mainatyMsgButtoniv, @NonNull TextView mainatyMsgButtontv,
      @NonNull LinearLayout mainatyMyButton, @NonNull ImageView mainatyMyButtoniv,
      @NonNull TextView mainatyMyButtontv, @NonNull LinearLayout mainatyStoreButton,
      @NonNull ImageView mainatyStoreButtoniv, @NonNull TextView mainatyStoreButtontv,
      @NonNull LinearLayout mainatyTabll, @NonNull LinearLayout mainatyVideoButton,
      @NonNull ImageView mainatyVideoButtoniv, @NonNull TextView mainatyVideoButtontv,
      @NonNull ProgressBar progressPublish) {
    this.rootView = rootView;
    this.mainatyFl = mainatyFl;
    this.mainatyHomeButton = mainatyHomeButton;
    this.mainatyHomeButtoniv = mainatyHomeButtoniv;
    this.mainatyHomeButtontv = mainatyHomeButtontv;
    this.mainatyMsgButton = mainatyMsgButton;
    this.mainatyMsgButtoniv = mainatyMsgButtoniv;
    this.mainatyMsgButtontv = mainatyMsgButtontv;
    this.mainatyMyButton = mainatyMyButton;
    this.mainatyMyButtoniv = mainatyMyButtoniv;
    this.mainatyMyButtontv = mainatyMyButtontv;
    this.mainatyStoreButton = mainatyStoreButton;
    this.mainatyStoreButtoniv = mainatyStoreButtoniv;
    this.mainatyStoreButtontv = mainatyStoreButtontv;
    this.mainatyTabll = mainatyTabll;
    this.mainatyVideoButton = mainatyVideoButton;
    this.mainatyVideoButtoniv = mainatyVideoButtoniv;
    this.mainatyVideoButtontv = mainatyVideoButtontv;
    this.progressPublish = progressPublish;
  }

  /**
   * Returns the stored root itself, not a copy. It is the object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and is not attached. The
   * caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only shapes the root's layout
   * params. Attaching is done separately below. With attachToParent true, parent must be non-null,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception comes while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path below. The
    // success path returns from inside the block, so the code after it runs only on a failure.
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      // Example: if mainaty_fl is found but mainaty_home_button is not, the break leaves id equal
      // to R.id.mainaty_home_button. The message names that ID, and the later sixteen IDs are
      // never checked.
      id = R.id.mainaty_fl;
      FrameLayout mainatyFl = ViewBindings.findChildViewById(rootView, id);
      if (mainatyFl == null) {
        break missingId;
      }

      id = R.id.mainaty_home_button;
      LinearLayout mainatyHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (mainatyHomeButton == null) {
        break missingId;
      }

      id = R.id.mainaty_home_buttoniv;
      ImageView mainatyHomeButtoniv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyHomeButtoniv == null) {
        break missingId;
      }

      id = R.id.mainaty_home_buttontv;
      TextView mainatyHomeButtontv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyHomeButtontv == null) {
        break missingId;
      }

      id = R.id.mainaty_msg_button;
      LinearLayout mainatyMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (mainatyMsgButton == null) {
        break missingId;
      }

      id = R.id.mainaty_msg_buttoniv;
      ImageView mainatyMsgButtoniv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyMsgButtoniv == null) {
        break missingId;
      }

      id = R.id.mainaty_msg_buttontv;
      TextView mainatyMsgButtontv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyMsgButtontv == null) {
        break missingId;
      }

      id = R.id.mainaty_my_button;
      LinearLayout mainatyMyButton = ViewBindings.findChildViewById(rootView, id);
      if (mainatyMyButton == null) {
        break missingId;
      }

      id = R.id.mainaty_my_buttoniv;
      ImageView mainatyMyButtoniv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyMyButtoniv == null) {
        break missingId;
      }

      id = R.id.mainaty_my_buttontv;
      TextView mainatyMyButtontv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyMyButtontv == null) {
        break missingId;
      }

      id = R.id.mainaty_store_button;
      LinearLayout mainatyStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (mainatyStoreButton == null) {
        break missingId;
      }

      id = R.id.mainaty_store_buttoniv;
      ImageView mainatyStoreButtoniv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyStoreButtoniv == null) {
        break missingId;
      }

      id = R.id.mainaty_store_buttontv;
      TextView mainatyStoreButtontv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyStoreButtontv == null) {
        break missingId;
      }

      id = R.id.mainaty_tabll;
      LinearLayout mainatyTabll = ViewBindings.findChildViewById(rootView, id);
      if (mainatyTabll == null) {
        break missingId;
      }

      id = R.id.mainaty_video_button;
      LinearLayout mainatyVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (mainatyVideoButton == null) {
        break missingId;
      }

      id = R.id.mainaty_video_buttoniv;
      ImageView mainatyVideoButtoniv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyVideoButtoniv == null) {
        break missingId;
      }

      id = R.id.mainaty_video_buttontv;
      TextView mainatyVideoButtontv = ViewBindings.findChildViewById(rootView, id);
      if (mainatyVideoButtontv == null) {
        break missingId;
      }

      // This is the one ID without the mainaty_ prefix. It is looked up and checked the same way
      // as the others.
      id = R.id.progressPublish;
      ProgressBar progressPublish = ViewBindings.findChildViewById(rootView, id);
      if (progressPublish == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if bind gets a view that is not a LinearLayout,
      // even when every child was found.
      return new ActivityMainBinding((LinearLayout) rootView, mainatyFl, mainatyHomeButton,
          mainatyHomeButtoniv, mainatyHomeButtontv, mainatyMsgButton, mainatyMsgButtoniv,
          mainatyMsgButtontv, mainatyMyButton, mainatyMyButtoniv, mainatyMyButtontv,
          mainatyStoreButton, mainatyStoreButtoniv, mainatyStoreButtontv, mainatyTabll,
          mainatyVideoButton, mainatyVideoButtoniv, mainatyVideoButtontv, progressPublish);
    }
    // Turns the numeric ID into its "package:type/entry" resource name, so the exception says
    // which view was missing instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
