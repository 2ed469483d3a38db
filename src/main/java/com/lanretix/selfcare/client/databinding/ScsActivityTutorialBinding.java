/*
 * Exposes the tutorial screen's views, with no bindable variables: a pager, skip and start texts,
 * a tap hint and a hand image inside the root ConstraintLayout. Static factories inflate
 * scs_activity_tutorial or attach to an existing view. The short overloads add
 * DataBindingUtil.getDefaultComponent(), and the component overloads call inflateInternal or bind
 * with that layout id.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.tutorial.SCSViewPager;

abstract public class ScsActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivHand;

  /**
   * The layout's root container is kept as a typed field, so callers reach it as a
   * ConstraintLayout without casting the View returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tutorialTap;

  @NonNull
  public final TextView tvSkip;

  /**
   * Typed as SCSViewPager so its own methods are callable without a cast.
   */
  @NonNull
  public final SCSViewPager viewpager;

  /**
   * Stores the views handed in by the subclass. Nothing is bound here, since the type declares no
   * variables.
   */
  public ScsActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStart, ImageView ivHand, ConstraintLayout root, TextView tutorialTap,
      TextView tvSkip, SCSViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.ivHand = ivHand;
    this.root = root;
    this.tutorialTap = tutorialTap;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ScsActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent by passing a null root and attachToRoot false through the
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScsActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated screen.
    return ViewDataBinding.<ScsActivityTutorialBinding>inflateInternal(inflater, R.layout.scs_activity_tutorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsActivityTutorialBinding>inflateInternal(inflater, R.layout.scs_activity_tutorial, null, false, component);
  }

  @Deprecated
  public static ScsActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for the view before the result is
    // narrowed to this type.
    return (ScsActivityTutorialBinding)bind(component, view, R.layout.scs_activity_tutorial);
  }
}
