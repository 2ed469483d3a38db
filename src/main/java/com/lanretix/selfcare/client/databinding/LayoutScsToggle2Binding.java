/*
 * Typed references for layout_scs_toggle_2: a status text, a background image, a thumb view and a
 * touch view, plus one bindable checked flag. The inflate and bind overloads without a component
 * use the default one and delegate to the variants that take it. The subclass defines
 * setIsChecked, and getIsChecked returns the protected field.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class LayoutScsToggle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView viewToggleBackground;

  @NonNull
  public final View viewToggleThumb;

  @NonNull
  public final View viewTouch;

  /**
   * Holds false until setIsChecked runs.
   */
  @Bindable
  protected boolean mIsChecked;

  /**
   * The subclass passes views it has already cast from its bindings array, in this parameter
   * order.
   */
  public LayoutScsToggle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus, ImageView viewToggleBackground, View viewToggleThumb, View viewTouch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.viewToggleBackground = viewToggleBackground;
    this.viewToggleThumb = viewToggleThumb;
    this.viewTouch = viewTouch;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Root and attachToRoot follow LayoutInflater: with false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutScsToggle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScsToggle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScsToggle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed toggle layout resource.
    return ViewDataBinding.<LayoutScsToggle2Binding>inflateInternal(inflater, R.layout.layout_scs_toggle_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutScsToggle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutScsToggle2Binding>inflateInternal(inflater, R.layout.layout_scs_toggle_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating another one.
   */
  public static LayoutScsToggle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScsToggle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScsToggle2Binding)bind(component, view, R.layout.layout_scs_toggle_2);
  }
}
