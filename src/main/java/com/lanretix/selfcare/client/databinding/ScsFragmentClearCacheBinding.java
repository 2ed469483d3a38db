/*
 * Declares the views of the clear cache screen and four nullable Boolean properties. These cover
 * whether clearing is done, whether there is no cache to clear, whether to show the progress bar
 * and whether to show the smart delete button. A binding comes from the inflate overloads, which
 * all end in ViewDataBinding.inflateInternal with R.layout.scs_fragment_clear_cache, or from bind
 * on an existing root view. The property setters are abstract, so the concrete subclass decides
 * how each value reaches the views; the getters return the stored field untouched.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsFragmentClearCacheBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBackToHomeScreen;

  @NonNull
  public final Button buttonDeleteCache;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final Button buttonSmartDeleteCache;

  @NonNull
  public final ConstraintLayout clButtonContainer;

  @NonNull
  public final TextView descriptionDeleteCache;

  @NonNull
  public final ImageView imageDeleteCache;

  @NonNull
  public final ImageView imageDeleteCacheRemoteConfig;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView titleDeleteCache;

  @NonNull
  public final TextView tvChooseAppToClear;

  @NonNull
  public final TextView tvNoCacheMessage;

  @NonNull
  public final TextView tvNoCacheTitle;

  /**
   * Each of these four fields is null until its setter has run, so code calling the getters must
   * handle null.
   */
  @Bindable
  protected Boolean mIsDoneClearCache;

  @Bindable
  protected Boolean mIsNoCacheToClear;

  @Bindable
  protected Boolean mIsShowProgressBar;

  @Bindable
  protected Boolean mIsShowSmartDeleteButton;

  /**
   * Stores the sixteen views in parameter order. Several parameters share the type ImageView or
   * TextView, so swapping two arguments would still compile but would bind the wrong view.
   */
  public ScsFragmentClearCacheBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonBackToHomeScreen, Button buttonDeleteCache,
      Button buttonShare, Button buttonSmartDeleteCache, ConstraintLayout clButtonContainer,
      TextView descriptionDeleteCache, ImageView imageDeleteCache,
      ImageView imageDeleteCacheRemoteConfig, ImageView imgView, ImageView ivQuestionMark,
      ProgressBar pbLoading, RelativeLayout rlContainer, TextView titleDeleteCache,
      TextView tvChooseAppToClear, TextView tvNoCacheMessage, TextView tvNoCacheTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackToHomeScreen = buttonBackToHomeScreen;
    this.buttonDeleteCache = buttonDeleteCache;
    this.buttonShare = buttonShare;
    this.buttonSmartDeleteCache = buttonSmartDeleteCache;
    this.clButtonContainer = clButtonContainer;
    this.descriptionDeleteCache = descriptionDeleteCache;
    this.imageDeleteCache = imageDeleteCache;
    this.imageDeleteCacheRemoteConfig = imageDeleteCacheRemoteConfig;
    this.imgView = imgView;
    this.ivQuestionMark = ivQuestionMark;
    this.pbLoading = pbLoading;
    this.rlContainer = rlContainer;
    this.titleDeleteCache = titleDeleteCache;
    this.tvChooseAppToClear = tvChooseAppToClear;
    this.tvNoCacheMessage = tvNoCacheMessage;
    this.tvNoCacheTitle = tvNoCacheTitle;
  }

  /**
   * getIsDoneClearCache reads mIsDoneClearCache directly, so a setter that does not store the
   * value there leaves the getter returning the old one.
   */
  public abstract void setIsDoneClearCache(@Nullable Boolean isDoneClearCache);

  @Nullable
  public Boolean getIsDoneClearCache() {
    return mIsDoneClearCache;
  }

  /**
   * The same pairing holds here: the getter only reflects what the setter stores in
   * mIsNoCacheToClear.
   */
  public abstract void setIsNoCacheToClear(@Nullable Boolean isNoCacheToClear);

  @Nullable
  public Boolean getIsNoCacheToClear() {
    return mIsNoCacheToClear;
  }

  /**
   * The getter reflects mIsShowProgressBar as stored, including null.
   */
  public abstract void setIsShowProgressBar(@Nullable Boolean isShowProgressBar);

  @Nullable
  public Boolean getIsShowProgressBar() {
    return mIsShowProgressBar;
  }

  /**
   * The getter reflects mIsShowSmartDeleteButton as stored, including null.
   */
  public abstract void setIsShowSmartDeleteButton(@Nullable Boolean isShowSmartDeleteButton);

  @Nullable
  public Boolean getIsShowSmartDeleteButton() {
    return mIsShowSmartDeleteButton;
  }

  @NonNull
  public static ScsFragmentClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component, then forwards to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ScsFragmentClearCacheBinding>inflateInternal(inflater, R.layout.scs_fragment_clear_cache, null, false, component);
  }

  @NonNull
  public static ScsFragmentClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as a child.
    return ViewDataBinding.<ScsFragmentClearCacheBinding>inflateInternal(inflater, R.layout.scs_fragment_clear_cache, root, attachToRoot, component);
  }

  public static ScsFragmentClearCacheBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id R.layout.scs_fragment_clear_cache selects the binding class for the view, and
    // the result is cast to this type.
    return (ScsFragmentClearCacheBinding)bind(component, view, R.layout.scs_fragment_clear_cache);
  }
}
