/*
 * Exposes the three text views of the questionnaire dialog and offers static ways to get a binding
 * for it: inflate builds new views from R.layout.scs_dialog_questionnaire, and bind wraps views
 * that already exist. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the one that takes a component. Both paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Holds the views of scs_dialog_questionnaire (the questionnaire dialog). The layout binds no variables, so
 * only the view references are exposed.
 */
public abstract class ScsDialogQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnGoToSurvey;

  @NonNull
  public final TextView tvMessage;

  /**
   * Views arrive in the order btnClose, btnGoToSurvey, tvMessage. All three share one type, so a
   * subclass that swaps them still compiles but wires the wrong view to each field.
   */
  public ScsDialogQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, TextView btnGoToSurvey, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGoToSurvey = btnGoToSurvey;
    this.tvMessage = tvMessage;
  }

  /**
   * With attachToRoot true the new views are added to root; with false, root only lends layout
   * parameters and may be null.
   */
  @NonNull
  public static ScsDialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogQuestionnaireBinding>inflateInternal(inflater, R.layout.scs_dialog_questionnaire, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * window or view itself.
   */
  @NonNull
  public static ScsDialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogQuestionnaireBinding>inflateInternal(inflater, R.layout.scs_dialog_questionnaire, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout instead of creating new ones, so no second copy
   * of the dialog is built.
   */
  public static ScsDialogQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScsDialogQuestionnaireBinding)bind(component, view, R.layout.scs_dialog_questionnaire);
  }
}
