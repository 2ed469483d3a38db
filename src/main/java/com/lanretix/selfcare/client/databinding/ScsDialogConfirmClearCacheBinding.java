/*
 * Exposes the views of the scs_dialog_confirm_clear_cache layout as final fields and holds one
 * bindable, nullable Boolean for a subclass to render. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which returns
 * the concrete subclass with all fields filled. The setter is abstract so the implementation can
 * store the value and schedule a rebind in one step, while the getter only reads the stored field.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

@SuppressWarnings("unused")
public abstract class ScsDialogConfirmClearCacheBinding extends ViewDataBinding {

  @NonNull public final Button btCancel;

  @NonNull public final Button btContinue;

  @NonNull public final LinearLayout checkBoxNotShowMore;

  @NonNull public final ImageView ivCheckBox;

  @NonNull public final ImageView ivClearCacheGuide;

  @NonNull public final RelativeLayout llBottom;

  @NonNull public final ScrollView scrollView;

  @NonNull public final TextView tvMessage;

  @NonNull public final TextView tvMessage2;

  @NonNull public final TextView tvTitle;

  @NonNull public final View viewLine1;

  /**
   * Null is allowed and the getter returns it as stored, with no unboxing, so callers must check
   * for null before using it as a boolean.
   */
  @Nullable @Bindable protected Boolean mIsNotShowChecked;

  /**
   * The subclass constructor passes views from its bindings array in exactly this parameter order,
   * so adding or reordering a parameter needs the matching change there.
   */
  public ScsDialogConfirmClearCacheBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btContinue,
      LinearLayout checkBoxNotShowMore, ImageView ivCheckBox, ImageView ivClearCacheGuide,
      RelativeLayout llBottom, ScrollView scrollView, TextView tvMessage, TextView tvMessage2,
      TextView tvTitle, View viewLine1) {
    // The implementation passes 0 as the local field count, so the base class tracks no observable
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btContinue = btContinue;
    this.checkBoxNotShowMore = checkBoxNotShowMore;
    this.ivCheckBox = ivCheckBox;
    this.ivClearCacheGuide = ivClearCacheGuide;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  /**
   * ScsDialogConfirmClearCacheBindingImpl stores the value, sets a dirty bit and requests a
   * rebind; assigning mIsNotShowChecked directly skips those steps.
   */
  public abstract void setIsNotShowChecked(@Nullable Boolean IsNotShowChecked);

  @Nullable
  public Boolean getIsNotShowChecked() {
    return mIsNotShowChecked;
  }

  @NonNull
  public static ScsDialogConfirmClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent; with attachToRoot true the inflated
    // root is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogConfirmClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogConfirmClearCacheBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the base bind picks the binding class
    // from the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsDialogConfirmClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogConfirmClearCacheBinding>inflateInternal(inflater, R.layout.scs_dialog_confirm_clear_cache, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogConfirmClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogConfirmClearCacheBinding>inflateInternal(inflater, R.layout.scs_dialog_confirm_clear_cache, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogConfirmClearCacheBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id selects this binding's implementation.
    return (ScsDialogConfirmClearCacheBinding)bind(component, view, R.layout.scs_dialog_confirm_clear_cache);
  }
}
