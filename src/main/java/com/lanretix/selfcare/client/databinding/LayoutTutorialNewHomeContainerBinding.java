/*
 * Exposes the single FragmentContainerView of layout_tutorial_new_home_container, which hosts
 * fragments, and declares no bindable values. The inflate overloads without a component fill in
 * the default binding component. They then call the variants that inflate the fixed layout
 * resource through inflateInternal. bind attaches to views that already exist instead of inflating
 * new ones.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanretix.selfcare.client.R;

public abstract class LayoutTutorialNewHomeContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentTutorialContainer;

  /**
   * The container arrives already cast by the subclass from slot 1 of its bindings array.
   */
  public LayoutTutorialNewHomeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentTutorialContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTutorialContainer = fragmentTutorialContainer;
  }

  /**
   * Root and attachToRoot are passed through unchanged to the four-argument overload.
   */
  @NonNull
  public static LayoutTutorialNewHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTutorialNewHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialNewHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed container layout.
    return ViewDataBinding.<LayoutTutorialNewHomeContainerBinding>inflateInternal(inflater, R.layout.layout_tutorial_new_home_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialNewHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorialNewHomeContainerBinding>inflateInternal(inflater, R.layout.layout_tutorial_new_home_container, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static LayoutTutorialNewHomeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTutorialNewHomeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTutorialNewHomeContainerBinding)bind(component, view, R.layout.layout_tutorial_new_home_container);
  }
}
