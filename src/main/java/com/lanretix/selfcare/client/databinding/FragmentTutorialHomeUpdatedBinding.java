/*
 * Holds typed references to the views of the fragment_tutorial_home_updated layout, plus two
 * bindable values: whether the last screen is showing, and an optional noted text. The static
 * inflate and bind methods either create an instance or attach one to existing views. The
 * overloads without a component fill in the default binding component and delegate to the
 * deprecated variants that take it. Subclasses supply the setters, which must record the value and
 * schedule a view refresh. The getters only read the protected fields back.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.lanretix.selfcare.client.view.tutorial.SCSDisableSwipeViewPager;

public abstract class FragmentTutorialHomeUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final TextView btSkip;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ScrollView scrollViewTutorial;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SCSDisableSwipeViewPager vpTutorial;

  /**
   * Written only through the subclass setter and read by getIsLastScreen; it stays false until a
   * setter call.
   */
  @Bindable
  protected boolean mIsLastScreen;

  /**
   * Null is a legal value here: the implementation hides the noted container while this is null.
   */
  @Bindable
  protected String mNotedContent;

  /**
   * The view arguments arrive already cast by the subclass from its bindings array, and the local
   * field count is passed to ViewDataBinding unchanged.
   */
  public FragmentTutorialHomeUpdatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, TextView btSkip, LinearLayout llContainer,
      RelativeLayout rlBottom, ScrollView scrollViewTutorial, TextView tvDescription,
      TextView tvTitle, SCSDisableSwipeViewPager vpTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.llContainer = llContainer;
    this.rlBottom = rlBottom;
    this.scrollViewTutorial = scrollViewTutorial;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vpTutorial = vpTutorial;
  }

  public abstract void setIsLastScreen(boolean isLastScreen);

  public boolean getIsLastScreen() {
    return mIsLastScreen;
  }

  public abstract void setNotedContent(@Nullable String notedContent);

  @Nullable
  public String getNotedContent() {
    return mNotedContent;
  }

  /**
   * Root and attachToRoot are passed through as LayoutInflater uses them: with attachToRoot false,
   * the root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentTutorialHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned views are detached.
   */
  @NonNull
  public static FragmentTutorialHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the fixed layout resource and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentTutorialHomeUpdatedBinding>inflateInternal(inflater, R.layout.fragment_tutorial_home_updated, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialHomeUpdatedBinding>inflateInternal(inflater, R.layout.fragment_tutorial_home_updated, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentTutorialHomeUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialHomeUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTutorialHomeUpdatedBinding)bind(component, view, R.layout.fragment_tutorial_home_updated);
  }
}
