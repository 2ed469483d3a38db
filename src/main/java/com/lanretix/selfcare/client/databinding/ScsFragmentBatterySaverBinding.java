/*
 * Gives typed, final access to the six views of the battery saver screen, along with the static
 * entry points that produce a binding for that layout. Callers either inflate the layout or wrap
 * an existing view tree with bind. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.scs_fragment_battery_saver. The constructor only stores view references, while the
 * concrete subclass finds the views and runs the rebinding cycle.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;

public abstract class ScsFragmentBatterySaverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batterySaverTitleProgress;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBatterySaverDescription;

  @NonNull
  public final TextView tvBatterySaverTitle;

  /**
   * Receives views that the subclass has already located and stores each one once. The int passed
   * to super is the number of observable local fields, which the subclass passes as 0.
   */
  public ScsFragmentBatterySaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batterySaverTitleProgress, NestedScrollView nestedScrollContainer,
      RecyclerView recyclerView, RelativeLayout rlTitle, TextView tvBatterySaverDescription,
      TextView tvBatterySaverTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batterySaverTitleProgress = batterySaverTitleProgress;
    this.nestedScrollContainer = nestedScrollContainer;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvBatterySaverDescription = tvBatterySaverDescription;
    this.tvBatterySaverTitle = tvBatterySaverTitle;
  }

  /**
   * Fills in the process-wide default component set through DataBindingUtil, then forwards to the
   * overload that takes a component.
   */
  @NonNull
  public static ScsFragmentBatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and its
    // layout params are not resolved against any container.
    return ViewDataBinding.<ScsFragmentBatterySaverBinding>inflateInternal(inflater, R.layout.scs_fragment_battery_saver, null, false, component);
  }

  @NonNull
  public static ScsFragmentBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as a child before the binding
    // is returned.
    return ViewDataBinding.<ScsFragmentBatterySaverBinding>inflateInternal(inflater, R.layout.scs_fragment_battery_saver, root, attachToRoot, component);
  }

  /**
   * The view passed should be the root of a tree inflated from scs_fragment_battery_saver, since
   * that layout id selects the binding class.
   */
  public static ScsFragmentBatterySaverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentBatterySaverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScsFragmentBatterySaverBinding)bind(component, view, R.layout.scs_fragment_battery_saver);
  }
}
