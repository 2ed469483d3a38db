/*
 * Declares the binding for the introduction screen layout as eight final references to its views.
 * These are a background image inside a container, a divider view, a scrolling message area with a
 * header and two message texts, and a start button. It has no bindable variables, so it only gives
 * callers typed access to those views. The inflate overloads create the views from the
 * scs_activity_introduction layout, and bind wraps a view already inflated from it. Each overload
 * resolves to one that takes an explicit binding component, using the default one when none is
 * given.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsActivityIntroductionBinding extends ViewDataBinding {

  @NonNull public final LinearLayout backgroundImageContainer;
  @NonNull public final ImageView backgroundIntroductionImage;
  @NonNull public final Button btnStart;
  @NonNull public final ScrollView llMessageContainer;
  @NonNull public final TextView tvInstructionHeader;
  @NonNull public final TextView tvInstructionMessage;
  @NonNull public final TextView tvInstructionMessage2;
  @NonNull public final View viewLine;

  /**
   * Arguments must come in this order; each view is stored unchanged in the matching final field.
   */
  public ScsActivityIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backgroundImageContainer, ImageView backgroundIntroductionImage,
      Button btnStart, ScrollView llMessageContainer, TextView tvInstructionHeader,
      TextView tvInstructionMessage, TextView tvInstructionMessage2, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageContainer = backgroundImageContainer;
    this.backgroundIntroductionImage = backgroundIntroductionImage;
    this.btnStart = btnStart;
    this.llMessageContainer = llMessageContainer;
    this.tvInstructionHeader = tvInstructionHeader;
    this.tvInstructionMessage = tvInstructionMessage;
    this.tvInstructionMessage2 = tvInstructionMessage2;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ScsActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent; when it is false
    // the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and must be attached by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsActivityIntroductionBinding>inflateInternal(inflater, R.layout.scs_activity_introduction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with a null parent and no attachment.
    return ViewDataBinding.<ScsActivityIntroductionBinding>inflateInternal(inflater, R.layout.scs_activity_introduction, null, false, component);
  }

  public static ScsActivityIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsActivityIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the scs_activity_introduction layout.
    return (ScsActivityIntroductionBinding)bind(component, view, R.layout.scs_activity_introduction);
  }
}
