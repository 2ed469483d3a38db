/*
 * Declares the view handles of the scs_dialog_display_coach_mark layout, including a nested
 * binding for an included item layout, plus one nullable HomeOperationItem that the implementation
 * renders. The inflate and bind overloads resolve the implementation by layout id through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.HomeOperationItem;

@SuppressWarnings("unused")
public abstract class ScsDialogDisplayCoachMarkBinding extends ViewDataBinding {

  @NonNull public final ConstraintLayout clContainer;

  /**
   * Typed as a binding rather than a View because the layout includes another layout. That
   * layout's variables are set through this nested binding, and its root view is reached through
   * getRoot().
   */
  @NonNull public final ScsSimpleSmartphoneCareItemBinding layoutClearCacheItem;

  @NonNull public final RelativeLayout rlCoachMarkContainer;

  /**
   * May be null, and the getter returns it as stored.
   */
  @Nullable @Bindable protected HomeOperationItem mClearCacheItem;

  public ScsDialogDisplayCoachMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer,
      ScsSimpleSmartphoneCareItemBinding layoutClearCacheItem,
      RelativeLayout rlCoachMarkContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.layoutClearCacheItem = layoutClearCacheItem;
    this.rlCoachMarkContainer = rlCoachMarkContainer;
  }

  /**
   * Abstract, so the implementation decides how the item reaches the views, including whether it
   * is forwarded to layoutClearCacheItem.
   */
  public abstract void setClearCacheItem(@Nullable HomeOperationItem ClearCacheItem);

  @Nullable
  public HomeOperationItem getClearCacheItem() {
    return mClearCacheItem;
  }

  @NonNull
  public static ScsDialogDisplayCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogDisplayCoachMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogDisplayCoachMarkBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because the base bind selects the binding by
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsDialogDisplayCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogDisplayCoachMarkBinding>inflateInternal(inflater, R.layout.scs_dialog_display_coach_mark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogDisplayCoachMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogDisplayCoachMarkBinding>inflateInternal(inflater, R.layout.scs_dialog_display_coach_mark, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogDisplayCoachMarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id selects this binding's implementation.
    return (ScsDialogDisplayCoachMarkBinding)bind(component, view, R.layout.scs_dialog_display_coach_mark);
  }
}
