package com.lanretix.selfcare.client.util;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogNotAllowedPermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogQuestionnaireBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogRecommendFunctionBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogUsageAccessConfirmFirstTimeBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogWebviewNotEnableBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogWebviewNotInstalledBinding;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.custom.SCSCircularProgressButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class Utility {

    /**
     * Each field holds the dialog shown last. Only the notification-none, accessibility and
     * first-time dialogs dismiss their earlier instance before replacing it; the others simply
     * overwrite the reference.
     */
    public static SCSBaseDialog firstTimeDialog;
    public static SCSBaseDialog browserNotLaunchDialog;
    public static SCSBaseDialog notAllowedPermissionsDialog;
    public static SCSBaseDialog notificationNoneDialog;
    public static SCSBaseDialog webViewNotEnableDialog;
    public static SCSBaseDialog webViewNotInstalledDialog;
    public static SCSBaseDialog recommendFunctionDialog;
    public static SCSBaseDialog accessibilityDialog;
    /**
     * The binding is kept in a field next to its dialog, and it is set before the remote-config
     * text is applied.
     */
    public static ScsDialogRequestAccessibilityBinding accessibilityDialogBinding;

    public static Dialog questionnaireDialog;

    public static void setValueStorageInfo(Context context, SCSCircularProgressButton f_circularProgress_mobile, Integer value){
        // Colour bands: 1–30 uses colour 1, 31–45 colour 2, 46–60 colour 3, 61–75 colour 4, 76–90
        // colour 5, and above 90 colour 6. value must not be null, because unboxing it for the
        // comparison would throw.
        if (value > 0 && value <= 30)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_1));
        }
        else if (value <= 45)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_2));
        }
        else if (value <= 60)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_3));
        }
        else if (value <= 75)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_4));
        }
        else if (value <= 90)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_5));
        }
        else {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_6));
        }

        // The label and the progress both take the same integer, so the text and the arc always
        // match.
        f_circularProgress_mobile.setValue(value.toString());
        f_circularProgress_mobile.setProgress(value);
    }

    public static void setupShortcuts(Context mContext, boolean forceUpdate) {
        try {
            final CompositeDisposable compositeDisposable = new CompositeDisposable();
            // The disposable disposes itself in doFinally, so no caller has to hold or clear it.
            // The try/catch covers only building and subscribing; work that fails on the io thread
            // reaches OnShortcutsError. If the callable returns null, the Maybe completes empty
            // and neither handler runs.
            compositeDisposable.add(
                        Maybe.fromCallable(() -> Utility.createShortcutsTask(mContext, forceUpdate))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(compositeDisposable::dispose)
                            .subscribe(
                                Utility::OnShortcutsCreated,
                                Utility::OnShortcutsError
                            )
            );
        }
        catch (Exception e) {
            SCSApplication.sLog.debug("setupShortcuts err e = " + e.getMessage());
        }
    }

    // Runs on the io scheduler and reports whether the shortcuts were created
    public static Boolean createShortcutsTask(Context context, boolean forceUpdate) {
        return createShortcuts(context, forceUpdate);
    }

    public static void OnShortcutsCreated(Boolean isCreate) {
        SCSApplication.sLog.debug("setupShortcuts end isCreate = " + isCreate);
    }

    public static void OnShortcutsError(Throwable throwable) {
        SCSApplication.sLog.debug("setupShortcuts end throwable = " + throwable);
    }

    /**
     * Show BrowserNotLaunch
     */
    public static void showBrowserNotLaunchDialog(Activity activity, final DialogBrowserNotLaunchListener listener) {
        browserNotLaunchDialog = new SCSBaseDialog(activity);
        browserNotLaunchDialog.setContentView(R.layout.scs_dialog_browser_not_launch);
        browserNotLaunchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled, so only the two buttons close it.
        browserNotLaunchDialog.setCancelable(false);

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(browserNotLaunchDialog.getWindow().getAttributes());
        // copyFrom keeps the window's current attributes and only the width is replaced: 85% of
        // the device width, e.g. 1080 px gives 918 px.
        layoutParams.width = (int)(deviceWidth * 0.85F);
        browserNotLaunchDialog.getWindow().setAttributes(layoutParams);
        browserNotLaunchDialog.show();

        final TextView btnCancel = browserNotLaunchDialog.findViewById(R.id.btnDialogCancel);
        final TextView btnOpenSettingsApp = browserNotLaunchDialog.findViewById(R.id.btnOpenSettingsApp);

        // The display callback runs after show(), once the dialog is on screen.
        listener.onBrowserNotLaunchDialogDisplayListener();

        btnCancel.setOnClickListener(v -> onBrowserNotLaunchCancelClicked(listener, v));

        btnOpenSettingsApp.setOnClickListener(v -> onBrowserNotLaunchOpenSettingsClicked(listener, v));
    }

    public interface DialogBrowserNotLaunchListener {
        void onClickOpenSettingsAppListener();
        void onClickCancelListener();
        void onBrowserNotLaunchDialogDisplayListener();
    }

    /**
     * Show NotAllowedPermissions
     */
    public static void showNotAllowedPermissionsDialog(final Activity activity
                                                        , final DialogCallback callback
                                                        , final boolean listPermissionNotGrantedContainOnlyStorage) {
        // The screen and event are logged before the dialog is built, so they are recorded even if
        // inflation fails.
        logFireBaseAnalyticsScreenTracking(activity, "156_000_001_000");
        logFireBaseAnalyticsEvent(activity, "156_000_002_000", "not_yet_allow_permissions_dialog");
        ScsDialogNotAllowedPermissionsBinding binding = ScsDialogNotAllowedPermissionsBinding.inflate(LayoutInflater.from(activity));
        notAllowedPermissionsDialog = new SCSBaseDialog(activity);

        notAllowedPermissionsDialog.setContentView(binding.getRoot());
        notAllowedPermissionsDialog.setCancelable(false);
        notAllowedPermissionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(notAllowedPermissionsDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        notAllowedPermissionsDialog.getWindow().setAttributes(layoutParams);
        notAllowedPermissionsDialog.show();
        // The OK handler gets listPermissionNotGrantedContainOnlyStorage exactly as passed when
        // the dialog was shown.
        binding.btOK.setOnClickListener(v -> onNotAllowedPermissionsOkClicked(activity, listPermissionNotGrantedContainOnlyStorage, callback, v));
    }

    public interface DialogNotificationNoneCallback {
        void onClickCheckPermissionButtonListener();
        void onClickBackButtonListener();
        void onNotificationNoneDialogDisplayListener();
    }


    public static void showNotificationNotAllowedDialog(Activity activity, DialogNotificationNoneCallback callback, String screen) {
        // The earlier dialog is cancelled and dismissed first, so repeated calls never stack two
        // copies on screen.
        if (Utility.notificationNoneDialog != null) {
            if (Utility.notificationNoneDialog.isShowing()) {
                Utility.notificationNoneDialog.cancel();
                Utility.notificationNoneDialog.dismiss();
            }
            Utility.notificationNoneDialog = null;
        }
        Utility.notificationNoneDialog = new SCSBaseDialog(activity);
        Utility.notificationNoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utility.notificationNoneDialog.setContentView(R.layout.scs_dialog_notification_none);

        Utility.notificationNoneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Utility.notificationNoneDialog.setCancelable(false);
        Utility.notificationNoneDialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = Utility.notificationNoneDialog.findViewById(R.id.tvTitle);
        TextView tvMessage = Utility.notificationNoneDialog.findViewById(R.id.tvMessage);
        Button btBack = Utility.notificationNoneDialog.findViewById(R.id.btBack);
        Button btCheckPermission = Utility.notificationNoneDialog.findViewById(R.id.btCheckPermission);
        ConstraintLayout clBtnContainer = Utility.notificationNoneDialog.findViewById(R.id.clBtnContainer);
        // screen must not be null, because a switch on a null String throws. An unknown screen
        // keeps the layout texts. DETAIL_TEMPERATURE changes the title and message but keeps the
        // layout's back-button label.
        switch (screen) {
            case "UA_HOME_FRAGMENT":
                tvTitle.setText(activity.getString(R.string.scs_notification_none_title_2));
                tvMessage.setText(activity.getString(R.string.scs_notification_none_message_2));
                btBack.setText(activity.getString(R.string.scs_notification_none_button_cancel_2));
                break;
            case "DETAIL_TEMPERATURE":
                tvTitle.setText(activity.getString(R.string.scs_dialog_charge_alert_notification_none_title));
                tvMessage.setText(activity.getString(R.string.scs_dialog_charge_alert_notification_none_message));
                break;
            default:
                break;
        }

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Utility.notificationNoneDialog.getWindow().getAttributes());
        // This dialog is 80% of the device width, e.g. 1080 px gives 864 px, where most others use
        // 85%.
        layoutParams.width = (int) (deviceWidth * 0.8F);
        boolean shouldApplyNewLayout = isAboveDensity400(activity);
        ViewGroup.MarginLayoutParams marginLayout = (ViewGroup.MarginLayoutParams) clBtnContainer.getLayoutParams();
        // getDimension already returns pixels. The int casts below truncate, e.g. 42.5 becomes 42.
        float sideMarginInDp = activity.getResources().getDimension(R.dimen.dp_nnd_mg_2);
        float sideMarginInDpSpecial = activity.getResources().getDimension(R.dimen.dp_nnd_mg_1);
        // When isAboveDensity400 reports true, the button row uses the dp_nnd_mg_1 side margin;
        // otherwise it uses dp_nnd_mg_2.
        if (shouldApplyNewLayout) {
            marginLayout.leftMargin = (int)sideMarginInDpSpecial;
            marginLayout.rightMargin = (int)sideMarginInDpSpecial;
        } else {
            marginLayout.leftMargin = (int)sideMarginInDp;
            marginLayout.rightMargin = (int)sideMarginInDp;
        }
        // The margins are applied before show() so the first layout pass already uses them.
        clBtnContainer.setLayoutParams(marginLayout);
        Utility.notificationNoneDialog.getWindow().setAttributes(layoutParams);
        Utility.notificationNoneDialog.show();

        callback.onNotificationNoneDialogDisplayListener();

        btBack.setOnClickListener(v -> onNotificationNoneBackClicked(callback, v));
        btCheckPermission.setOnClickListener(v -> onNotificationNoneCheckPermissionClicked(callback, v));
    }

    public static void showQuestionnaireDialog(Activity activity, DialogQuestionnaireListener listener, String screen) {
        // This one is a plain Dialog rather than an SCSBaseDialog.
        questionnaireDialog = new Dialog(activity);
        ScsDialogQuestionnaireBinding binding = ScsDialogQuestionnaireBinding.inflate(LayoutInflater.from(activity));
        questionnaireDialog.setContentView(binding.getRoot());
        questionnaireDialog.setCancelable(false);
        questionnaireDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Only "SURVEY" replaces the message; any other value keeps the layout text, and a null
        // screen throws.
        switch (screen){
            case "SURVEY":
                binding.tvMessage.setText(R.string.scs_dialog_questionnaire_message_side_menu);
                break;

        }

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(questionnaireDialog.getWindow().getAttributes());
        // 90% of the device width, e.g. 1080 px gives 972 px.
        layoutParams.width = (int)(deviceWidth * 0.9F);
        questionnaireDialog.getWindow().setAttributes(layoutParams);
        questionnaireDialog.show();

        listener.onQuestionnaireDialogDisplayListener();

        binding.btnClose.setOnClickListener(v -> onQuestionnaireCloseClicked(listener, v));
        binding.btnGoToSurvey.setOnClickListener(v -> onQuestionnaireGoToSurveyClicked(listener, v));
    }

    public interface DialogQuestionnaireListener {
        void onClickCloseListener();
        void onClickGoToSurveyListener();
        void onQuestionnaireDialogDisplayListener();
    }

    /**
     * Show RecommendFunctionDialog
     */
    public static void showRecommendFunctionDialog(final Activity activity, final DialogCallback callback) {
        logFireBaseAnalyticsScreenTracking(activity, "157_000_001_000");
        logFireBaseAnalyticsEvent(activity, "157_000_002_000", "recommend_function_dialog");
        ScsDialogRecommendFunctionBinding binding = ScsDialogRecommendFunctionBinding.inflate(LayoutInflater.from(activity));
        recommendFunctionDialog = new SCSBaseDialog(activity);
        recommendFunctionDialog.setContentView(binding.getRoot());
        recommendFunctionDialog.setCancelable(false);
        recommendFunctionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(recommendFunctionDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        recommendFunctionDialog.getWindow().setAttributes(layoutParams);
        recommendFunctionDialog.show();
        binding.btOK.setOnClickListener(v -> onRecommendFunctionOkClicked(activity, callback, v));
    }

    public interface DialogAccessibilityCallback {
        void onClickCancelButtonListener(String tag);
        void onClickOkButtonListener(String tag);
        void onAccessibilityDialogDisplayListener(String tag);
    }

    public static void showRequestAccessibilityDialog(Activity activity, String tag, DialogAccessibilityCallback callback) {
        if (Utility.accessibilityDialog != null) {
            if (Utility.accessibilityDialog.isShowing()) {
                Utility.accessibilityDialog.cancel();
                Utility.accessibilityDialog.dismiss();
            }
            Utility.accessibilityDialog = null;
        }

        accessibilityDialogBinding = ScsDialogRequestAccessibilityBinding.inflate(LayoutInflater.from(activity));
        accessibilityDialog = new SCSBaseDialog(activity);
        accessibilityDialog.setContentView(accessibilityDialogBinding.getRoot());
        accessibilityDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        accessibilityDialog.setCancelable(false);
        // Unlike the other dialogs, the display callback fires before the size is set and before
        // show().
        callback.onAccessibilityDialogDisplayListener(tag);

        int deviceWidth = Utility.getWidthPixel(activity);
        int deviceHeight = Utility.getHeightPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(accessibilityDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.9F);
        // The height is fixed as well as the width: 78% of the device height, e.g. 2400 px gives
        // 1872 px.
        layoutParams.height = (int)(deviceHeight * 0.78F);
        accessibilityDialog.getWindow().setAttributes(layoutParams);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Set<String> keySet = remoteConfig.getKeysByPrefix("request_accessibility");
        final List<String> accessibilityDialogList = Arrays.asList(
                "request_accessibility_image",
                "request_accessibility_body_text",
                "request_accessibility_button_text"
        );
        // The remote-config text is applied only when all three request_accessibility keys exist;
        // if any one is missing, the dialog keeps the image and texts from its layout.
        if (keySet.containsAll(accessibilityDialogList)) {
                AtomicBoolean isImageLayoutSet = new AtomicBoolean(false);
                // A null remote-config value skips that step through Optional, and the layout
                // default stays.
                Optional.ofNullable(getFirebaseRemoteConfigContent(activity, "request_accessibility_image"))
                        .ifPresent(imageUrl -> loadAccessibilityImage(activity, isImageLayoutSet, imageUrl));
                // Body and button text are set only while isImageLayoutSet is still false after
                // the image step. The flag is an AtomicBoolean so the lambda can change it even
                // though the local must stay effectively final.
                if (!isImageLayoutSet.get()) {
                    Optional.ofNullable(getFirebaseRemoteConfigContent(activity, "request_accessibility_body_text"))
                            .ifPresent(Utility::setAccessibilityBodyText);
                    Optional.ofNullable(getFirebaseRemoteConfigContent(activity, "request_accessibility_button_text"))
                            .ifPresent(Utility::setAccessibilityButtonText);
                }
        }
        accessibilityDialog.show();

        accessibilityDialogBinding.btnCancel.setOnClickListener(v -> onAccessibilityCancelClicked(callback, tag, v));
        accessibilityDialogBinding.btnOk.setOnClickListener(v -> onAccessibilityOkClicked(callback, tag, activity, v));
    }

    public static void showUsageAccessConfirmationFirstTimeDialog(
            Activity activity,
            DialogCallback callback,
            String type) {
        // Any earlier first-time dialog is closed first, so only one is ever showing.
        if (firstTimeDialog != null) {
            if (firstTimeDialog.isShowing()) {
                firstTimeDialog.cancel();
                firstTimeDialog.dismiss();
            }
            firstTimeDialog = null;
        }
        ScsDialogUsageAccessConfirmFirstTimeBinding binding = ScsDialogUsageAccessConfirmFirstTimeBinding.inflate(LayoutInflater.from(activity));
        firstTimeDialog = new SCSBaseDialog(activity);
        firstTimeDialog.setContentView(binding.getRoot());
        firstTimeDialog.setCancelable(false);
        firstTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(firstTimeDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.9F);
        firstTimeDialog.getWindow().setAttributes(layoutParams);
        firstTimeDialog.show();
        // Analytics is logged after show() and uses the application context instead of the
        // activity.
        logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "153_000_001_000");
        logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "153_000_002_000", "access_usage_first_dialog");

        binding.btBack.setOnClickListener(v -> onFirstDialogBackClicked(callback, type, v));
        // type is passed to both callbacks, so the receiver can tell which confirmation was
        // answered.
        binding.btOK.setOnClickListener(v -> onFirstDialogOkClicked(callback, type, v));
    }

    public static void showWebViewNotEnableDialog(Activity activity, View.OnClickListener listener) {
        ScsDialogWebviewNotEnableBinding binding = ScsDialogWebviewNotEnableBinding.inflate(LayoutInflater.from(activity));
        webViewNotEnableDialog = new SCSBaseDialog(activity);
        webViewNotEnableDialog.setContentView(binding.getRoot());
        webViewNotEnableDialog.setCancelable(false);
        webViewNotEnableDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(webViewNotEnableDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        webViewNotEnableDialog.getWindow().setAttributes(layoutParams);
        webViewNotEnableDialog.show();
        logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "154_000_001_000");
        logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "154_000_002_000", "webview_disable_dialog1");

        binding.btnDialogCancel.setOnClickListener(Utility::closeWebviewDisableDialog1);
        // The settings button calls the caller's listener directly. Only the cancel button is
        // wired here.
        binding.btnOpenSettingsApp.setOnClickListener(listener);
    }

    public static void showWebViewNotInstalledDialog(Activity activity) {
        ScsDialogWebviewNotInstalledBinding binding = ScsDialogWebviewNotInstalledBinding.inflate(LayoutInflater.from(activity));
        webViewNotInstalledDialog = new SCSBaseDialog(activity);
        webViewNotInstalledDialog.setContentView(binding.getRoot());
        webViewNotInstalledDialog.setCancelable(false);
        webViewNotInstalledDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(webViewNotInstalledDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        webViewNotInstalledDialog.getWindow().setAttributes(layoutParams);
        webViewNotInstalledDialog.show();
        logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "155_000_001_000");
        logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "155_000_002_000", "webview_disable_dialog2");

        // This dialog has only a back button and no caller callback.
        binding.btBack.setOnClickListener(Utility::closeWebviewDisableDialog2);
    }

    public interface DialogCallback
    {
        /**
         * dialogType carries the type string passed to the show method, e.g. the first-time
         * dialog's type argument.
         */
        void onClickOKButtonDialog(String dialogType);
        void onClickBackButtonDialog(String dialogType);
    }

    public static void sleep(long millis) {
        try {
            // An interrupt is only logged: the method returns early, no exception reaches the
            // caller, and the thread's interrupt flag stays cleared.
            Thread.sleep(millis);// 1000 milliseconds is one second.
        } catch (InterruptedException ex) {

            SCSApplication.sLog.debug("!!! Got exception: " + ex.getMessage());
        }
    }

    public interface SVGLoaderCallback {
        void handleSuccessCallback();
        void handleFailedCallback();
    }

    public interface ImageDownloaderCallback {
        void handleCallback(String url);
    }

    public static class FileSizeInfo {
        public int  count;
        public long size;
        public String name;

        public FileSizeInfo(String name, long size, int count)
        {
            this.name   = name;
            this.size   = size;
            this.count  = count;
        }

        public String getName2() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getCountText() {
            return Integer.toString(count);
        }

        public long getSize() {
            return size;
        }

        /**
         * The text is built from the byte size on each call, so it follows any later change to the
         * public size field.
         */
        public String getSizeText() {
            return Utility.roundToMB(this.size, false, false);
        }
    }

    public static class IntPair
    {
        public final int first;
        /**
         * The second value is stored in height, and getSecond returns it.
         */
        public final int height;

        public IntPair(int first, int height)
        {
            this.first  = first;
            this.height = height;
        }

        /**
         * These static accessors take the pair as an argument; a null pair throws.
         */
        public static int getFirst(IntPair pair) {
            return pair.first;
        }

        public static int getSecond(IntPair pair) {
            return pair.height;
        }
    }

    public static void applyColor3Progress(SCSCircularProgressButton circularProgress, Context context, float input) {
        circularProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_3));
        circularProgress.setProgress(toProgress(input));
    }

    public static void applyColor4Progress(SCSCircularProgressButton circularProgress, Context context, float input) {
        circularProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_4));
        circularProgress.setProgress(toProgress(input));
    }

    public static void applyOrangeProgress(SCSCircularProgressButton circularProgress, Context context, float input) {
        circularProgress.setColor(ContextCompat.getColor(context, R.color.DETAIL_ORANGE_COLOR));
        circularProgress.setProgress(toProgress(input));
    }

    public static void applyColor6Progress(float input, SCSCircularProgressButton circularProgress, Context context) {
        float progress = toProgress(input);
        // Only this variant caps the arc. Any result of 100 or more is drawn as 98, e.g. 100 → 98
        // and 120 → 98. Note that input comes first here, unlike the other apply methods.
        if (progress >= 100) {
            progress = 98;
        }
        circularProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_6));
        circularProgress.setProgress(progress);
    }

}
