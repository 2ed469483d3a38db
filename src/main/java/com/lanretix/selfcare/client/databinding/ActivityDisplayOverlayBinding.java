/*
 * Holds direct, non-null references to the eight views of the activity_display_overlay layout, so
 * callers can reach them without looking them up. The static inflate methods create a new view
 * tree from that layout, and the bind methods wrap a view tree that already exists. The overloads
 * without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view references
 * through the constructor.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ActivityDisplayOverlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView ivSettingsAccessibility;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMessageContainer;

  @NonNull
  public final ProgressBar pbSettingsAccessibilityLoading;

  @NonNull
  public final ConstraintLayout spacer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageGuide;

  /**
   * The view arguments must all come from the same inflated tree; _localFieldCount is handed to
   * ViewDataBinding as its count of observed fields.
   */
  public ActivityDisplayOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ImageView ivSettingsAccessibility, LinearLayout llBottom,
      LinearLayout llMessageContainer, ProgressBar pbSettingsAccessibilityLoading,
      ConstraintLayout spacer, TextView tvMessage, TextView tvMessageGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivSettingsAccessibility = ivSettingsAccessibility;
    this.llBottom = llBottom;
    this.llMessageContainer = llMessageContainer;
    this.pbSettingsAccessibilityLoading = pbSettingsAccessibilityLoading;
    this.spacer = spacer;
    this.tvMessage = tvMessage;
    this.tvMessageGuide = tvMessageGuide;
  }

  /**
   * root supplies layout parameters for the new tree and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static ActivityDisplayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayOverlayBinding>inflateInternal(inflater, R.layout.activity_display_overlay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityDisplayOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayOverlayBinding>inflateInternal(inflater, R.layout.activity_display_overlay, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_display_overlay, because the
   * result is cast to this binding type.
   */
  public static ActivityDisplayOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisplayOverlayBinding)bind(component, view, R.layout.activity_display_overlay);
  }
}
