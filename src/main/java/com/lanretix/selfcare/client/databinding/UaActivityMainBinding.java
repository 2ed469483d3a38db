/*
 * Declares the typed binding for the main activity layout, whose nine final fields give direct
 * access to its app bar, shadow, coordinator, drawer, navigation view, toolbar, container, nav
 * host and indicator counter. The constructor fills the fields once, with views that a concrete
 * subclass extracts from the inflated layout. Every static inflate overload ends in
 * inflateInternal with R.layout.ua_activity_main, and the bind overloads attach to an already
 * inflated view. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;

public abstract class UaActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final View mainAppbarShadow;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final SCSToolbar mainToolbar;

  @NonNull
  public final RelativeLayout uaMainContainer;

  @NonNull
  public final FragmentContainerView uaMainNavHost;

  @NonNull
  public final TextView vIndicatorCounter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored exactly as given,
   * with no checks here.
   */
  public UaActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout mainAppbar, View mainAppbarShadow, CoordinatorLayout mainCoordinatorLayout,
      DrawerLayout mainDrawerLayout, NavigationView mainNavigationView, SCSToolbar mainToolbar,
      RelativeLayout uaMainContainer, FragmentContainerView uaMainNavHost,
      TextView vIndicatorCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAppbar = mainAppbar;
    this.mainAppbarShadow = mainAppbarShadow;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainDrawerLayout = mainDrawerLayout;
    this.mainNavigationView = mainNavigationView;
    this.mainToolbar = mainToolbar;
    this.uaMainContainer = uaMainContainer;
    this.uaMainNavHost = uaMainNavHost;
    this.vIndicatorCounter = vIndicatorCounter;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static UaActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  public static UaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UaActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UaActivityMainBinding>inflateInternal(inflater, R.layout.ua_activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UaActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UaActivityMainBinding>inflateInternal(inflater, R.layout.ua_activity_main, null, false, component);
  }

  /**
   * Binds a view already inflated from ua_activity_main, passing the layout id so the library can
   * match it, and casts the result to this type.
   */
  public static UaActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UaActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (UaActivityMainBinding)bind(component, view, R.layout.ua_activity_main);
  }
}
