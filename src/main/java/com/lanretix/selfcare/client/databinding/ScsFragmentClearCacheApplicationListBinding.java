/*
 * Declares the views of the clear cache application list screen, plus two nullable Boolean
 * properties that drive the select-all check box and the clear button. The static inflate and bind
 * overloads produce a binding for R.layout.scs_fragment_clear_cache_application_list. Overloads
 * without a component fill in DataBindingUtil's default and forward to the ones that take it. Both
 * property setters are abstract, so the concrete subclass decides how a new value reaches the
 * views; the getters here return the stored field.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;

public abstract class ScsFragmentClearCacheApplicationListBinding extends ViewDataBinding {
  @NonNull
  public final Button btClearCache;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llCheckSelectAll;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final View viewLine2;

  /**
   * Holds the last value given to setIsAppCheckBoxChecked. It stays null until a value is set.
   */
  @Bindable
  protected Boolean mIsAppCheckBoxChecked;

  /**
   * Holds the last value given to setIsCheckBoxChecked, and is likewise null until set.
   */
  @Bindable
  protected Boolean mIsCheckBoxChecked;

  /**
   * Stores every view reference once. All of them are final, so a binding cannot be pointed at a
   * different view tree after construction.
   */
  public ScsFragmentClearCacheApplicationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btClearCache, ConstraintLayout clBottom, ImageView ivCheckBox,
      LinearLayout llCheckSelectAll, LinearLayout llHeader, ProgressBar pbLoading,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView tvHeader, TextView tvMessage1,
      TextView tvMessage2, TextView tvMessage3, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClearCache = btClearCache;
    this.clBottom = clBottom;
    this.ivCheckBox = ivCheckBox;
    this.llCheckSelectAll = llCheckSelectAll;
    this.llHeader = llHeader;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvHeader = tvHeader;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.viewLine2 = viewLine2;
  }

  /**
   * getIsAppCheckBoxChecked reads mIsAppCheckBoxChecked, so an implementation has to store the
   * value there for the getter to report it.
   */
  public abstract void setIsAppCheckBoxChecked(@Nullable Boolean isAppCheckBoxChecked);

  @Nullable
  public Boolean getIsAppCheckBoxChecked() {
    return mIsAppCheckBoxChecked;
  }

  /**
   * Like the other setter, this is paired with a getter that reads the protected field directly.
   */
  public abstract void setIsCheckBoxChecked(@Nullable Boolean isCheckBoxChecked);

  @Nullable
  public Boolean getIsCheckBoxChecked() {
    return mIsCheckBoxChecked;
  }

  @NonNull
  public static ScsFragmentClearCacheApplicationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component, so this overload and the deprecated one inflate the
    // same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentClearCacheApplicationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<ScsFragmentClearCacheApplicationListBinding>inflateInternal(inflater, R.layout.scs_fragment_clear_cache_application_list, null, false, component);
  }

  @NonNull
  public static ScsFragmentClearCacheApplicationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentClearCacheApplicationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as a child.
    return ViewDataBinding.<ScsFragmentClearCacheApplicationListBinding>inflateInternal(inflater, R.layout.scs_fragment_clear_cache_application_list, root, attachToRoot, component);
  }

  public static ScsFragmentClearCacheApplicationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentClearCacheApplicationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created for the view, and the result is cast to
    // this type.
    return (ScsFragmentClearCacheApplicationListBinding)bind(component, view, R.layout.scs_fragment_clear_cache_application_list);
  }
}
