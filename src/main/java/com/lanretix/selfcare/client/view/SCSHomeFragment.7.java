package com.lanretix.selfcare.client.view;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsDialogStorageAlarmCheckAppListBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.model.TrustedInstallationSourceResponse;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.IDMNetworkConnection;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.tutorial.TutorialHomeUpdatedFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;

/**
 * Home screen fragment. It shows the settings switches, drives the dialog sequence that runs after
 * launch (re-agreement, announcement, storage alarm, untrusted apps), and hosts the tutorial
 * overlay.
 */
public class SCSHomeFragment extends Fragment implements SettingItemSwitchChangedListener,
        HomeSettingAdapter.OnItemClickListener, ItemClickListener<ScreenTimeoutOption>, Utility.DialogCallback,
        Utility.SVGLoaderCallback,
        Utility.DialogAccessibilityCallback, Utility.DialogNotificationNoneCallback, Utility.DialogBrowserNotLaunchListener {
    
    public ScsFragmentHomeUpdatedBinding binding;
    public boolean coachMarkShowing;
    public SCSBaseDialog usageAccessDialog;
    public TutorialHomeUpdatedFragment tutorialFragment;
    public SCSBaseDialog phoneNumberNoneDialog;
    public SCSBaseDialog noInformedDialog;
    public SCSBaseDialog navigateSettingsDialog;
    public SCSBaseDialog browserDialog;
    public SCSBaseDialog storageAlarmDialog;
    public View overlayView;
    public Runnable batterySaverRunnable;
    public boolean notificationDialogShowing;
    public int currentCoachMarkPosition;
    public boolean homeReAgreementDialogShowing;
    public boolean isCheckingTroubleStorage;
    public boolean isPermissionRequested;
    public boolean hasPendingUntrustedNotification;
    public boolean isReAgreementDismissed;
    public boolean batch2Showing;
    public Runnable accessibilityCheckRunnable;
    public SCSBaseDialog accessibilityDialog;
    public boolean isClearCacheFlow;
    public ActivityResultLauncher<String[]> multiplePermissionsLauncher;
    public JudgementModel judgementModel;
    public CompositeDisposable disposables;
    public Handler handler;

    public final BroadcastReceiver mannerModeReceiver;
    public final BroadcastReceiver actionReceiver;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is written only while the view binding exists. When nothing is saved, the restore
        // side has to fall back to defaults.
        if (binding != null) {
            outState.putInt("KEY_CURRENT_LIST_POSITION", binding.nestedScrollContainer.getNestedScrollAxes());
            outState.putBoolean("KEY_NOTIFICATION_DIALOG_SHOWING", notificationDialogShowing);
            outState.putBoolean("KEY_HOME_RE_AGREEMENT_DIALOG_SHOWING", homeReAgreementDialogShowing);
            outState.putBoolean("KEY_COACH_MARK_SHOWING", coachMarkShowing);
            outState.putInt("KEY_CURRENT_COACH_MARK_POSITION", currentCoachMarkPosition);
            outState.putBoolean("KEY_SHOULD_IGNORE_PERMISSION_CALLBACK", isPermissionRequested);
            outState.putBoolean("KEY_IS_SHOWING_BATCH_2", batch2Showing);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        updateDeviceModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // These launch flags count only for the first start after they are set. Clearing them on
        // stop keeps a later return to this screen from repeating the splash-screen,
        // incomplete-settings or untrusted-list handling.
        SCSApplication.isFromSplashScreen = false;
        SCSApplication.isFromNotificationIncompleteSettings = false;
        SCSApplication.shouldCheckUntrustedAppList = false;
    }

    @Override
    public void onSwitchStateChanged(String switchKey, boolean isActive) {
        switch (switchKey) {
            case "AUTO_BRIGHTNESS":

                if (isActive) {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "036_210_003_001", "set_adaptive_brightness_on");
                } else {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "036_210_003_002", "set_adaptive_brightness_off");
                }

                if (!SettingUtility.setAdaptiveBrightnessActive(getContext(), isActive)) {
                    SCSApplication.sLog.debug("Cannot apply setting for" + switchKey);
                }
                break;
            case "MANNER_MODE":

                // Manner mode events use a different ID prefix when Utility.isNonPrivApp() is
                // true. The on and off cases each pick their own pair of IDs.
                var eventId = "036_812_003_001";
                if (isActive) {
                    if (Utility.isNonPrivApp()) {
                        eventId = "016_812_003_001";
                    }
                    Utility.logFireBaseAnalyticsEvent(getContext(), eventId, "set_manner_mode_on");
                } else {
                    eventId = "036_812_003_002";
                    if (Utility.isNonPrivApp()) {
                        eventId = "016_812_003_002";
                    }
                    Utility.logFireBaseAnalyticsEvent(getContext(), eventId, "set_manner_mode_off");
                }

                // Changing the ringer mode needs notification policy access. Without it nothing is
                // changed and the permission dialog is shown instead.
                if (((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).isNotificationPolicyAccessGranted()) {
                    if (!SettingUtility.setMannerModeActive(getContext(), isActive)) {
                        SCSApplication.sLog.debug("Cannot apply setting for" + switchKey);
                        showMannerModeFailDialog();
                    }
                } else {
                    showMannerModePermissionDialog();
                }
                break;
            case "BATTERY_SAVER":
                BatteryManager bm = (BatteryManager) getContext().getSystemService(Context.BATTERY_SERVICE);
                // When the device is charging, a request to turn battery saver on is not sent. The
                // settings list is refreshed one second later so the switch goes back to the state
                // the settings report. Turning it off is always passed through.
                if (bm != null && bm.isCharging() && isActive) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshSettings(), 1000L);
                } else {
                    SettingUtility.setBatterySaverActive(getActivity(), isActive);
                }
                break;
            case "NIGHT_LIGHT_MODE":

                if (isActive) {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "036_108_003_001", "set_night_light_on");
                } else {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "036_108_003_002", "set_night_light_off");
                }

                SettingUtility.setNightLightActive(getActivity(), isActive);
                break;
            case "DARK_THEME":

                if (isActive) {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "036_110_003_001", "set_dark_theme_on");
                } else {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "036_110_003_002", "set_dark_theme_off");
                }
                SettingUtility.setDarkThemeActive(getActivity(), isActive);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateNewIconVisibility(SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false));
        boolean shouldReAgreement = isClarityAgreementRequired();
        SCSApplication.sLog.debug("isRequireShowTutorial = " + Utility.isRequireShowTutorial(getActivity()));

        // The OS permission popup is launched at most once. It runs only when some permission is
        // missing and the stored flag says it was never requested. In every other case home
        // loading starts directly.
        if (Utility.isRequireShowTutorial(getActivity())) {
            boolean hasRequestedOSPopup = SharedPreferenceUtility.loadBoolean(getContext(), "SPKey_IS_REQUEST_PERMISSION_OS_POPUP_BEFORE", false);

            if (!PermissionUtility.isAllPermissionAllowed(getContext()) && !hasRequestedOSPopup) {
                // This is saved as KEY_SHOULD_IGNORE_PERMISSION_CALLBACK, so the request can still
                // be identified after the fragment is recreated.
                isPermissionRequested = true;
                multiplePermissionsLauncher.launch(PermissionUtility.checkPermissionAll());
            } else {
                startHomeLoading();
            }

        } else {
            // Re-agreement takes priority over everything else. The announcement or storage check
            // runs only on a launch from the splash screen that did not come from a notification.
            if (shouldReAgreement) {
                showReAgreementDialog();
            } else if (SCSApplication.isFromSplashScreen && !SCSApplication.isFromNotification) {
                if (SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false)
                        && SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_DISPLAY_DIALOG", false)
                        && Utility.isSystemWebViewAvailable(getContext())) {
                    showAnnouncementDialog2();
                } else {
                    checkShowTroubleStorageDialog();
                }
            }
        }

        // The untrusted app list is handled only when usage access is granted. The server source
        // check additionally needs the one-shot shouldCheckUntrustedAppList flag.
        if (judgementModel.hasNewHomeUntrustedAppList() && Utility.isUsageAllowed(getContext())) {

            if (SCSApplication.shouldCheckUntrustedAppList) {
                loadTrustedInstallationSource();
            }

            var listSavedUntrustedApp = Utility.getSavedListOfUntrustedApp(SharedPreferenceUtility.loadString(getContext(), "SPKey_UNTRUSTED_APPS"));
            if (hasShowingBatch(listSavedUntrustedApp)) {
                batch2Showing = true;
                binding.layoutAppsListItem.setIsShowingBatch2(true);
            } else {
                batch2Showing = false;
                binding.layoutAppsListItem.setIsShowingBatch2(false);
            }
        }
        showUnusedFunctionItems();

        var intentFilter = new IntentFilter("TUTORIAL_OPEN_SCREEN_ACTION");
        intentFilter.addAction("TUTORIAL_CLOSE_SCREEN_ACTION");
        intentFilter.addAction("OPEN_NOTIFICATION_NONE_DIALOG");
        // Both receivers are registered each time the view is created. Each registration needs a
        // matching unregister before the next one, or the receiver would be registered twice. The
        // ringer mode broadcast comes from the system, so it goes through the activity and not
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(actionReceiver,
                intentFilter);
        requireActivity().registerReceiver(mannerModeReceiver, new IntentFilter("android.media.RINGER_MODE_CHANGED"));

    }

    /**
     * Check the trouble storage
     */

    public final void checkShowTroubleStorageDialog() {
        try {
            // This flag is raised before the work moves to the io thread. The error paths lower it
            // and only then post any pending untrusted app notification, so that notification is
            // held back while the check runs.
            isCheckingTroubleStorage = true;
            Disposable disposable = Maybe.fromCallable(this::getStorageSpace)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            hashMap -> {
                                checkSmartphoneCapacity(hashMap);
                            },
                            throwable -> {
                                onTroubleStorageCheckError(throwable);
                            }
                    );
            // Holding the subscription in disposables lets it be cancelled together with the
            // fragment's other background work.
            disposables.add(disposable);
        } catch (Exception e) {
            isCheckingTroubleStorage = false;
            showPendingUntrustedAppNotification();
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void onTroubleStorageCheckError(Throwable throwable) {
        isCheckingTroubleStorage = false;
        showPendingUntrustedAppNotification();
        SCSApplication.sLog.debug("checkShowTroubleStorageDialog throw: " + throwable.getMessage());
    }

    /**
     * Dismiss the Manner Mode permission dialog when the back button is pressed
     */
    public final void onMannerModePermissionBackClick(View v) {
        // Prevent multiple click
        if (!Utility.isSafeClick()) {
            return;
        }
        // Send Firebase event
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "118_000_002_016", "manner_mode_request_permission_dialog_back_button");
        accessibilityDialog.dismiss();
        updateDataForSettings();

    }

    /**
     * Show the dialog asking for the usage access permission
     */
    public final void showUsageAccessPermissionDialog() {

        usageAccessDialog = new SCSBaseDialog(getContext());
        usageAccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        usageAccessDialog.setContentView(R.layout.scs_dialog_request_usage_access_permission);
        usageAccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        usageAccessDialog.setCancelable(false);

        if (isClearCacheFlow) {
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "181_000_001_000");
            Utility.logFireBaseAnalyticsEvent(getContext(), "181_000_002_000", "clearcache_question_usege_access_dialog");
        } else {
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "149_000_001_000");
            Utility.logFireBaseAnalyticsEvent(getContext(), "149_000_002_000", "app_list_usege_access_dialog");

        }

        int widthPixel = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams localLayoutParams  = new WindowManager.LayoutParams();
        localLayoutParams.copyFrom(usageAccessDialog.getWindow().getAttributes());
        // The dialog width is 90% of the screen width. For example, 1080 px gives 972 px.
        localLayoutParams.width = (int)(widthPixel * 0.9f);
        usageAccessDialog.getWindow().setAttributes(localLayoutParams);
        usageAccessDialog.show();

        TextView button_dialog_cancel = usageAccessDialog.findViewById(R.id.btn_cancel);
        TextView button_dialog_oke = usageAccessDialog.findViewById(R.id.btn_Ok);
        button_dialog_cancel.setOnClickListener(this::onUsageAccessDialogBackClick);
        button_dialog_oke.setOnClickListener(this::onUsageAccessSettingClick);

    }

    public final void showPendingUntrustedAppNotification() {
        if (hasPendingUntrustedNotification) {
            // The flag is cleared first, so each pending notification is posted at most once.
            hasPendingUntrustedNotification = false;

            Intent intent = new Intent(getContext(), SCSControlNotificationActivity.class);
            intent.putExtra("INTENT_DESTINATION", "UntrustedAppList");
            // If any dialog, the tutorial or the permission detail dialog is on screen, the
            // notification is posted silently instead of as a heads-up.
            if (SCSBaseDialog.isAnyDialogShowing() || isTutorialScreenDisplaying() || SCSApplication.isDetailPermissionDialogShowing) {
                showUntrustedAppNotification(getContext(), intent, "SILENT_NOTIFICATION");
            } else {
                showUntrustedAppNotification(getContext(), intent, "HEAD_UP_NOTIFICATION");
            }

            batch2Showing = true;
            binding.layoutAppsListItem.setIsShowingBatch2(true);
        }
    }

    /**
     * Get the phone number text
     */
    public final String getPhoneNumberText() {
        return Utility.getPhoneNumber(getContext(), true);
    }

    /**
     * Handling the "Request Authorization" Button when user click to this button in Manner Mode Permission Dialog
     */
    public final void onMannerModeRequestPermissionClick(View v) {
        // Prevent multiple click
        if (!Utility.isSafeClick()) {
            return;
        }
        // Send Firebase event
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "118_000_002_077", "manner_mode_request_permission_dialog");
        // The pending runnable is removed before it is posted again, so only one copy is queued.
        // It runs 200 ms later.
        if (handler != null && batterySaverRunnable != null) {
            handler.removeCallbacks(batterySaverRunnable);
            handler.postDelayed(batterySaverRunnable, 200);
        }
        Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
        getActivity().startActivity(intent);
        // The overlay service is started after the system settings screen opens, and is given the
        // message type for notification policy access.
        Intent intent1 = new Intent(getActivity(), DisplayOverlayService.class);
        intent1.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_NOTIFICATION_POLICY_ACCESS_SETTINGS");
        getActivity().startService(intent1);
    }

    /**
     * Show Failed dialog if cannot set manner mode
     */
    public final void showMannerModeFailDialog() {
        // The error dialog analytics event is logged 500 ms after the dialog is built, on the main
        // thread.
        Runnable runnable = () -> logMannerModeErrorDialog();
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 500L);
        browserDialog = new SCSBaseDialog(getActivity());
        browserDialog.setContentView(R.layout.scs_manner_mode_fail_dialog);
        browserDialog.setCancelable(false);
        browserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int widthPixel = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams localLayoutParams  = new WindowManager.LayoutParams();
        localLayoutParams.copyFrom(browserDialog.getWindow().getAttributes());
        localLayoutParams.width = (int)(widthPixel * 0.9f);
        browserDialog.getWindow().setAttributes(localLayoutParams);
        browserDialog.show();

        Button button = browserDialog.findViewById(R.id.btBack);
        button.setOnClickListener(this::onMannerModeErrorOkClick);

    }

    /**
     * Check Phone Permission status
     */
    public final void checkPhonePermissionStatus() {
        try {
            // Maybe.fromCallable completes empty when the callable returns null. In that case
            // onPhoneNumberLoaded is not called, so it never receives null.
            Disposable disposable = Maybe.fromCallable(this::getPhoneNumberText)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onPhoneNumberLoaded,
                            Throwable::printStackTrace
                    );
            disposables.add(disposable);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * Handle loaded phone number result
     */
    public final void onPhoneNumberLoaded(String phoneNumberText) {
        boolean oldPhoneStatus = SharedPreferenceUtility.loadBoolean(getContext(), "SPKey_PHONE_PERMISSION_STATUS", false);
        boolean currentPhoneStatus = Utility.isPhonePermissionAllowed(requireActivity());
        // The phone-number-none dialog is closed once the permission status differs from the
        // stored one, or once a number is available. The reference is then cleared.
        if (oldPhoneStatus != currentPhoneStatus || !phoneNumberText.isEmpty()) {
            if (phoneNumberNoneDialog != null) {
                if (phoneNumberNoneDialog.isShowing()) {
                    phoneNumberNoneDialog.cancel();
                    phoneNumberNoneDialog.dismiss();
                }
                phoneNumberNoneDialog = null;
            }
        }
    }

    /**
     * Navigate to settings page
     *
     * @param v view
     */
    public final void onNavigateSettingsOkClick(View v) {
        // Prevent multiple click
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "158_000_002_003", "navigate_settings_dialog_ok_button");
        navigateSettingsDialog.cancel();
        navigateSettingsDialog.dismiss();
        Utility.actionSystemUpdateSetting(getActivity());
        // After the user is sent to the system update settings, the update badge is cleared and
        // the unused function items are rebuilt.
        binding.layoutUpdateSoftwareItem.setIsShowingBatch1(false);
        showUnusedFunctionItems();

    }

    /**
     * Show the storage alarm dialog unless the user chose not to see it again
     */
    public final void showStorageAlarmDialog(HashMap<String, Long> hmSpaceAmount) {
        // This is a one-element array so the click lambdas below can change the flag while the
        // variable stays effectively final.
        boolean[] notShowAgain = {SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", false)};
        // If the user opted out, no dialog is shown and the flow moves straight to the
        // notification-none check.
        if (notShowAgain[0]) {
            checkToShowNotificationNoneDialog();
            updateStorageScreenDisplay(false);
            return;
        }

        // Send Firebase event
        Utility.logFireBaseAnalyticsEvent(getContext(), "116_000_002_125", "storage_alarm_dialog_app_list");

        // Any earlier storage alarm dialog is closed and dropped, so only one instance exists.
        if (storageAlarmDialog != null) {
            if (storageAlarmDialog.isShowing()) {
                storageAlarmDialog.dismiss();
                storageAlarmDialog.cancel();
            }
            storageAlarmDialog = null;
        }
        updateStorageScreenDisplay(true);
        var binding = ScsDialogStorageAlarmCheckAppListBinding.inflate(LayoutInflater.from(getActivity()));
        storageAlarmDialog = new SCSBaseDialog(getActivity());
        storageAlarmDialog.setContentView(binding.getRoot());
        storageAlarmDialog.setCancelable(false);
        storageAlarmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        ViewGroup.LayoutParams layoutParams = binding.ivIllustration.getLayoutParams();
        int widthPixel = Utility.getWidthPixel(getActivity());

        // Copy the current dialog window params so they can be adjusted and set again
        WindowManager.LayoutParams localLayoutParams  = new WindowManager.LayoutParams();
        localLayoutParams.copyFrom(storageAlarmDialog.getWindow().getAttributes());

        // set percent remaining capacity
        binding.setCapacityRemaining(getString(R.string.scs_dialog_trouble_storage_remaining_percent, calculateCapacityRemainingPercent(hmSpaceAmount) + "%"));

        // re-size the illustration on big devices
        if (Utility.isBigDevice(getActivity())) {
            // On big devices the illustration height follows the screen width at a 570/1080 ratio.
            // For example, a width of 1440 px gives a height of 760 px.
            layoutParams.height = (widthPixel * 570) / 1080;
        }
        binding.ivIllustration.setLayoutParams(layoutParams);
        localLayoutParams.width = (int)(widthPixel * 0.9f);
        // -1 is MATCH_PARENT.
        localLayoutParams.height = -1;
        storageAlarmDialog.getWindow().setAttributes(localLayoutParams);
        storageAlarmDialog.show();

        binding.btCheckAppList.setOnClickListener(this::onStorageAlarmKeepAppClick);
        binding.checkBoxNotShowMore.setOnClickListener(v -> onStorageAlarmNotShowAgainClicked(notShowAgain, binding, v));
        binding.btnClose.setOnClickListener(v -> onStorageAlarmConfirmClick(notShowAgain, v));
        binding.tvTryUsing.setOnClickListener(this::onOpenMamoruClick);
        storageAlarmDialog.setOnDismissListener(this::onStorageDialogDismissed);
    }

    /**
     * Continue the home flow: announcement dialog, notification flow or storage check
     */
    public final void continueHomeFlow() {
        // A dismissed re-agreement only stores tutorial version 1 and ends the flow here. No
        // announcement, notification handling or storage check follows.
        if (isReAgreementDismissed) {
            SharedPreferenceUtility.storeInt(getContext(), "SPKey_DISPLAY_TUTORIAL_VERSION", 1);
        } else if (!SCSApplication.isFromNotification
                && SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false)
                && SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_DISPLAY_DIALOG", false)
                && Utility.isSystemWebViewAvailable(getContext())) {
            showAnnouncementDialog2();
        } else if (SCSApplication.isFromNotification) {
            // A notification launch skips both the announcement and the storage check.
            handleLaunchFromNotification();
        } else {
            checkShowTroubleStorageDialog();
        }
    }

    /**
     * Handle the result of the trusted installation source API call
     */
    public final void onTrustedInstallationSourceResult(Pair result) {
        // first holds the call's success flag and second holds the ServerResponse. When first is
        // false, second is never read.
        if (!(Boolean) result.first) { // callTrustedInstallationSource throw an exception
            SCSApplication.sLog.debug("callApiGetTrustedInstallationSource throw exception");
            return ;
        }

        // Only an HTTP 200 response is parsed. A response with a null data list is ignored without
        // checking any apps.
        if (result.second != null && ((IDMNetworkConnection.ServerResponse) result.second).getHttpStatusCode() == 200) {

            TrustedInstallationSourceResponse lstTrustedInstallationSource = Utility.parseTrustedInstallationSourceResult(((IDMNetworkConnection.ServerResponse) result.second).getResponseBody());
            SCSApplication.sLog.debug("callApiGetTrustedInstallationSource lstTrustedInstallationSource: " + lstTrustedInstallationSource);
            if (lstTrustedInstallationSource.getDataList() == null) {
                return;
            }
            checkUntrustedApps(lstTrustedInstallationSource.getDataList());
        } else {
            SCSApplication.sLog.debug("callApiGetTrustedInstallationSource return an error");
        }
    }

    /**
     * Dismiss dialog "You have no informed yet" when press on close button
     *
     * @param v the view
     */
    public final void onNoInformedCloseClick(View v) {
        // Prevent multiple click
        if (!Utility.isSafeClick()) {
            return;
        }
        // Send Firebase event
        Utility.logFireBaseAnalyticsEvent(getContext(), "147_000_002_071", "hamburger_menu_screen_no_informed_close_button");

        noInformedDialog.cancel();
        noInformedDialog.dismiss();
    }

    /**
     * Show Tutorial Screen
     * The tutorial is told whether the Re-Agreement dialog is showing
     */
    public final void showTutorialScreen(boolean isReAgreementShowing) {
        SCSApplication.sLog.debug("SCSHomeFragment showTutorialScreen");
        // Any earlier overlay is removed first, so repeated calls do not stack overlays on the
        // decor view.
        removeOverlayView();
        binding.viewPreventTouch.setVisibility(View.VISIBLE);

        // Add overlay view and set it over home screen
        if(getContext() != null){
            binding.viewPreventTouch.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.MAIN_COLOR_TUTORIAL_OPACITY));
        }
        updateTutorialScreenDisplay(true);
        // The overlay is inflated without a parent, so its size comes only from the parameters
        // built below.
        overlayView = getLayoutInflater().inflate(R.layout.layout_tutorial_new_home_container, null);
        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The bottom margin equals the system navigation bar height, so the overlay stops above
        // the navigation bar.
        frameLayout.bottomMargin = Utility.getHeightOfSystemNavigation(getActivity());

        SCSApplication.sLog.debug("SCSHomeFragment showTutorialScreen frameLayout.bottomMargin = " + frameLayout.bottomMargin);

        ((FrameLayout) getActivity().getWindow().getDecorView()).addView(overlayView, frameLayout);

        // Show Tutorial Screen
        tutorialFragment = new TutorialHomeUpdatedFragment();
        Bundle args = new Bundle();
        // The tutorial reads this key to learn whether the re-agreement dialog is showing
        // underneath it.
        args.putBoolean("isHomeReAgreementDialogShowing", isReAgreementShowing);
        tutorialFragment.setArguments(args);

        // The commit is asynchronous. The tutorial fragment is attached after this method returns.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentTutorialContainer, tutorialFragment)
                .commit();
    }
    
}
