/*
 * Holds the views of the temperature detail layout and seven bindable values: two strings, a
 * JudgementModel and four nullable Booleans. Concrete subclasses implement the abstract setters
 * and keep the protected fields current. The getters here only return those fields, which stay
 * null until first set. The static inflate and bind methods create or attach a binding for the
 * scs_fragment_temperature_detail layout, with the shorter overloads filling in DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.view.custom.SCSToggle2;
import com.lanretix.selfcare.client.view.custom.StaticGridView;

public abstract class ScsFragmentTemperatureDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBatteryUsage;

    @NonNull
    public final StaticGridView gridViewTemperature;

    @NonNull
    public final ImageView ivArrowIconDate;

    @NonNull
    public final ImageView ivChargingCheckImage;

    @NonNull
    public final LinearLayout llChargingCheckButton;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final SCSToggle2 tgBtn;

    @NonNull
    public final TextView tvChargingCheckButtonText;

    @NonNull
    public final TextView tvChargingCheckStatus;

    @NonNull
    public final TextView tvChargingCheckTitle;

    @NonNull
    public final TextView tvListOfCause;

    @NonNull
    public final TextView tvTempStatus;

    @NonNull
    public final LinearLayout tvTempStatusContainer;

    @NonNull
    public final TextView tvTempTitle;

    /**
     * Bindable fields are protected so the implementing subclass can write them in its setters;
     * the getters below read them back without taking a lock.
     */
    @Bindable
    protected String mCpuTemp;

    @Bindable
    protected Boolean mIsChargingStatus;

    @Bindable
    protected Boolean mIsJudgingBatteryStatus;

    @Bindable
    protected Boolean mIsShowListOfCause;

    @Bindable
    protected Boolean mIsUnavailableBatteryStatus;

    @Bindable
    protected JudgementModel mJudgementModel;

    @Bindable
    protected String mTempStatus;

    /**
     * Passes the root and local field count to ViewDataBinding, then stores each view in the field
     * of the same name. Several neighbouring parameters share a type, such as the TextViews, so a
     * caller that swaps two of them still compiles; the argument order must match exactly.
     */
    public ScsFragmentTemperatureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBatteryUsage, StaticGridView gridViewTemperature, ImageView ivArrowIconDate,
            ImageView ivChargingCheckImage, LinearLayout llChargingCheckButton, ProgressBar pbLoading,
            SCSToggle2 tgBtn, TextView tvChargingCheckButtonText, TextView tvChargingCheckStatus,
            TextView tvChargingCheckTitle, TextView tvListOfCause, TextView tvTempStatus,
            LinearLayout tvTempStatusContainer, TextView tvTempTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatteryUsage = btnBatteryUsage;
        this.gridViewTemperature = gridViewTemperature;
        this.ivArrowIconDate = ivArrowIconDate;
        this.ivChargingCheckImage = ivChargingCheckImage;
        this.llChargingCheckButton = llChargingCheckButton;
        this.pbLoading = pbLoading;
        this.tgBtn = tgBtn;
        this.tvChargingCheckButtonText = tvChargingCheckButtonText;
        this.tvChargingCheckStatus = tvChargingCheckStatus;
        this.tvChargingCheckTitle = tvChargingCheckTitle;
        this.tvListOfCause = tvListOfCause;
        this.tvTempStatus = tvTempStatus;
        this.tvTempStatusContainer = tvTempStatusContainer;
        this.tvTempTitle = tvTempTitle;
    }

    /**
     * The concrete binding decides which views each value affects and when they refresh.
     */
    public abstract void setCpuTemp(@Nullable String cpuTemp);
    public abstract void setIsChargingStatus(@Nullable Boolean isChargingStatus);

    public abstract void setIsJudgingBatteryStatus(@Nullable Boolean isJudgingBatteryStatus);

    public abstract void setIsShowListOfCause(@Nullable Boolean isShowListOfCause);

    public abstract void setIsUnavailableBatteryStatus(@Nullable Boolean isUnavailableBatteryStatus);

    public abstract void setJudgementModel(@Nullable JudgementModel judgementModel);

    public abstract void setTempStatus(@Nullable String tempStatus);

    /**
     * Each getter returns the value last passed to its setter, or null before any call.
     */
    @Nullable
    public String getCpuTemp() {
        return mCpuTemp;
    }

    @Nullable
    public Boolean getIsChargingStatus() {
        return mIsChargingStatus;
    }
    @Nullable
    public Boolean getIsJudgingBatteryStatus() {
        return mIsJudgingBatteryStatus;
    }

    @Nullable
    public Boolean getIsShowListOfCause() {
        return mIsShowListOfCause;
    }

    @Nullable
    public Boolean getIsUnavailableBatteryStatus() {
        return mIsUnavailableBatteryStatus;
    }

    @Nullable
    public JudgementModel getJudgementModel() {
        return mJudgementModel;
    }

    @Nullable
    public String getTempStatus() {
        return mTempStatus;
    }

    @NonNull
    public static ScsFragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScsFragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component overloads end in inflateInternal with the same layout id as bind, so all
     * three must name the same layout resource.
     */
    @NonNull
    @Deprecated
    public static ScsFragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScsFragmentTemperatureDetailBinding>inflateInternal(inflater, R.layout.scs_fragment_temperature_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScsFragmentTemperatureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScsFragmentTemperatureDetailBinding>inflateInternal(inflater, R.layout.scs_fragment_temperature_detail, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ScsFragmentTemperatureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScsFragmentTemperatureDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type.
        return (ScsFragmentTemperatureDetailBinding)bind(component, view, R.layout.scs_fragment_temperature_detail);
    }
}
