/*
 * Typed references to ten views of layout_view_scs_progress_bar: a CircularProgressBar with shadow
 * and icon images, title, value and unit texts, three Guidelines and a touch area. No bindable
 * values are declared, so callers set view content directly through these fields. The inflate
 * overloads without a component use the default one and delegate to the variants that inflate the
 * fixed layout resource. bind attaches to views that already exist.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.CircularProgressBar;

public abstract class LayoutViewScsProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgShadow;

  /**
   * Guidelines are ConstraintLayout helpers that act only as positioning anchors and draw nothing.
   */
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * Typed as a plain View, so only generic View methods such as listeners are available without a
   * cast.
   */
  @NonNull
  public final View touchArea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array, because
   * nearby parameters share types (two ImageViews, three Guidelines, three TextViews).
   */
  public LayoutViewScsProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgShadow, Guideline bottomGuideLine,
      CircularProgressBar circularProgressBar, ImageView ivSrc, Guideline leftGuideLine,
      Guideline rightGuideLine, View touchArea, TextView tvTitle, TextView tvUnit,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShadow = bgShadow;
    this.bottomGuideLine = bottomGuideLine;
    this.circularProgressBar = circularProgressBar;
    this.ivSrc = ivSrc;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.touchArea = touchArea;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  /**
   * Root and attachToRoot follow LayoutInflater: with false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutViewScsProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewScsProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewScsProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed progress bar layout.
    return ViewDataBinding.<LayoutViewScsProgressBarBinding>inflateInternal(inflater, R.layout.layout_view_scs_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutViewScsProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewScsProgressBarBinding>inflateInternal(inflater, R.layout.layout_view_scs_progress_bar, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static LayoutViewScsProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewScsProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutViewScsProgressBarBinding)bind(component, view, R.layout.layout_view_scs_progress_bar);
  }
}
