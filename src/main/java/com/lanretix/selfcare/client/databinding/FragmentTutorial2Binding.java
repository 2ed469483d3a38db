/*
 * Declares the typed handle for the second tutorial fragment layout: one final field for each view
 * with an id, plus the binding of the included cache removal item. The static inflate and bind
 * methods go through the data binding library, which creates the concrete subclass and passes the
 * views to the constructor. The constructor only stores the references it is given.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.BottomMenuItem;
import com.lanretix.selfcare.client.view.custom.StaticGridView;

public abstract class FragmentTutorial2Binding extends ViewDataBinding {
  @NonNull
  public final StaticGridView gridView;

  @NonNull
  public final StaticGridView gridView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llBottombar;

  @NonNull
  public final ScrollView nestedView;

  @NonNull
  public final ScrollView nestedView2;

  @NonNull
  public final RelativeLayout rlDeleteCache;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BottomMenuItem tutorialBottomDetailedSettings;

  @NonNull
  public final BottomMenuItem tutorialBottomHome;

  @NonNull
  public final BottomMenuItem tutorialBottomSettings;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the included layout's
   * views are reached through it.
   */
  @NonNull
  public final ItemCacheRemovalBinding viewDeleteCache;

  @NonNull
  public final View viewSmartphoneClass;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The views arrive
   * already cast and are assigned once, so each field stays fixed for the life of the binding.
   */
  public FragmentTutorial2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticGridView gridView, StaticGridView gridView1, ImageView imageView, ImageView ivBadge,
      ImageView ivMessage, LinearLayout llBottombar, ScrollView nestedView, ScrollView nestedView2,
      RelativeLayout rlDeleteCache, TextView textView, BottomMenuItem tutorialBottomDetailedSettings,
      BottomMenuItem tutorialBottomHome, BottomMenuItem tutorialBottomSettings,
      ItemCacheRemovalBinding viewDeleteCache, View viewSmartphoneClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.gridView1 = gridView1;
    this.imageView = imageView;
    this.ivBadge = ivBadge;
    this.ivMessage = ivMessage;
    this.llBottombar = llBottombar;
    this.nestedView = nestedView;
    this.nestedView2 = nestedView2;
    this.rlDeleteCache = rlDeleteCache;
    this.textView = textView;
    this.tutorialBottomDetailedSettings = tutorialBottomDetailedSettings;
    this.tutorialBottomHome = tutorialBottomHome;
    this.tutorialBottomSettings = tutorialBottomSettings;
    this.viewDeleteCache = viewDeleteCache;
    this.viewSmartphoneClass = viewSmartphoneClass;
  }

  /**
   * Inflates R.layout.fragment_tutorial_2 into the given parent, using the default binding
   * component that DataBindingUtil holds.
   */
  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is not added to any ViewGroup.
   */
  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorial2Binding>inflateInternal(inflater, R.layout.fragment_tutorial_2, null, false, component);
  }

  /**
   * Every inflate overload ends here or in the one above it, each calling inflateInternal with the
   * same fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorial2Binding>inflateInternal(inflater, R.layout.fragment_tutorial_2, root, attachToRoot, component);
  }

  /**
   * Creates the binding for a view tree that already exists, instead of inflating a new one.
   */
  public static FragmentTutorial2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorial2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type; the
    // layout id tells it which binding to build.
    return (FragmentTutorial2Binding)bind(component, view, R.layout.fragment_tutorial_2);
  }
}
