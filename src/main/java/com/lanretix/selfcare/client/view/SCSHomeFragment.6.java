package com.lanretix.selfcare.client.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.model.HomeOperationItem;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.DateTimeUtility;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Home screen fragment. It is hosted by UAMainActivity when Utility.isNonPrivApp() is true and by
 * MainActivity otherwise, and every host cast below follows that same test. It also receives the
 * callbacks of the home dialogs, so its dialog-code switches must use the same tags as the dialogs
 * it opens.
 */
public class SCSHomeFragment extends Fragment implements SettingItemSwitchChangedListener,
        HomeSettingAdapter.OnItemClickListener,
        ItemClickListener<ScreenTimeoutOption>,
        Utility.DialogCallback,
        Utility.SVGLoaderCallback,
        Utility.DialogAccessibilityCallback,
        Utility.DialogNotificationNoneCallback,
        Utility.DialogBrowserNotLaunchListener {
    /**
     * Bundle keys read back in onCreate. A renamed key silently restores the default (false, or -1
     * for the coach mark position).
     */
    private static final String KEY_NOTIFICATION_DIALOG_SHOWING = "KEY_NOTIFICATION_DIALOG_SHOWING";
    private static final String KEY_CURRENT_COACH_MARK_POSITION = "KEY_CURRENT_COACH_MARK_POSITION";
    private static final String KEY_COACH_MARK_SHOWING = "KEY_COACH_MARK_SHOWING";
    private static final String KEY_HOME_RE_AGREEMENT_DIALOG_SHOWING = "KEY_HOME_RE_AGREEMENT_DIALOG_SHOWING";
    private static final String KEY_IS_SHOWING_BATCH_2 = "KEY_IS_SHOWING_BATCH_2";
    private static final String CLEAR_CACHE_DIALOG_TAG = "CLEAR_CACHE";
    private static final String APPS_LIST_DIALOG_TAG = "APPS_LIST";
    private static final String KEY_CURRENT_LIST_POSITION = "KEY_CURRENT_LIST_POSITION";
    private static final String KEY_SHOULD_IGNORE_PERMISSION_CALLBACK = "KEY_SHOULD_IGNORE_PERMISSION_CALLBACK";

    public ScsFragmentHomeUpdatedBinding binding;
    public JudgementModel judgementModel;
    public CompositeDisposable disposables;
    public NavigationEventListener navigationListener;
    public boolean appsListShowing;
    public boolean notificationPermissionAllowed;
    public SCSBaseDialog accessibilityDialog;
    public SCSBaseDialog browserDialog;
    public SCSBaseDialog announcementDialog;
    public SCSBaseDialog phoneNumberNoneDialog;
    public SCSBaseDialog noInformedDialog;
    public SCSBaseDialog homeReminderDialog;
    public SCSBaseDialog homeValueDialog;
    public SCSBaseDialog appsListDialog;
    public Handler handler;
    /**
     * Handler tasks that are removed before being re-posted, so at most one of each stays queued.
     */
    public Runnable accessibilityEnableRunnable, appsListRunnable, announcementRunnable;
    public final BroadcastReceiver mannerModeReceiver;

    public final BroadcastReceiver actionReceiver;
    // Launcher for the system settings screens and panels
    public ActivityResultLauncher<Intent> settingsLauncher;
    public boolean isClearCacheReminderShowing;
    public boolean coachMarkShowing;
    public SCSBaseDialog coachMarkDialog;
    public boolean homeReAgreementDialogShowing;
    public SCSBaseDialog homeReAgreementDialog;
    public boolean shouldIgnorePermissionCallback;
    public boolean batch2Showing;
    public boolean pendingRebootConfirm;
    /**
     * Vertical scroll offset in pixels, passed straight to scrollTo() when the view is created.
     */
    public int currentListPosition;
    public boolean needsRefresh;
    public boolean isReAgreementDismissed;
    public boolean isCheckingTroubleStorage;
    public boolean isNavigating;
    public boolean notificationDialogShowing;
    public int currentCoachMarkPosition;
    public boolean isPermissionRequested;
    /**
     * Used together with hasPendingSettingUpdate. It is reset to an empty string, not null, once
     * consumed.
     */
    public String pendingNavigationTarget;
    public boolean hasPendingSettingUpdate;
    public boolean permissionRequested;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast must match the host chosen by isNonPrivApp(). Any other host throws
        // ClassCastException here, and that exception is not caught.
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) context).setAttachedFragment(this);
        } else {
            ((MainActivity) context).setAttachedFragment(this);
        }
        // A host that does not implement NavigationEventListener only gets a log line, and
        // navigationListener keeps its previous value.
        try {
            navigationListener = (NavigationEventListener) context;
        } catch (ClassCastException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 means no coach mark position. It is set before the restore so a fresh start, or a
        // bundle without the key, keeps -1.
        currentCoachMarkPosition = -1;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_CURRENT_LIST_POSITION)) {
                currentListPosition = savedInstanceState.getInt(KEY_CURRENT_LIST_POSITION);
            }
            if (savedInstanceState.containsKey(KEY_CURRENT_COACH_MARK_POSITION)) {
                currentCoachMarkPosition = savedInstanceState.getInt(KEY_CURRENT_COACH_MARK_POSITION);
            }
            // A missing key restores false, so the dialog is not re-shown in onResume.
            notificationDialogShowing = savedInstanceState.getBoolean(KEY_NOTIFICATION_DIALOG_SHOWING, false);
            homeReAgreementDialogShowing = savedInstanceState.getBoolean(KEY_HOME_RE_AGREEMENT_DIALOG_SHOWING, false);
            coachMarkShowing = savedInstanceState.getBoolean(KEY_COACH_MARK_SHOWING, false);
            shouldIgnorePermissionCallback = savedInstanceState.getBoolean(KEY_SHOULD_IGNORE_PERMISSION_CALLBACK, false);
            batch2Showing = savedInstanceState.getBoolean(KEY_IS_SHOWING_BATCH_2, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ScsFragmentHomeUpdatedBinding.inflate(inflater);
        if (Utility.isNonPrivApp()) {
            judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            judgementModel = ((MainActivity) getActivity()).getJudgementModel();
        }
        binding.setJudgementModel(judgementModel);

        // Cancel notifications of features that are not available
        if (!judgementModel.hasNewHomeReminderClearCache()) {
            Utility.cancelAlarmNotification(getContext(), true);
        }
        if (!judgementModel.hasNewHomeSmartphoneCapacity()) {
            Utility.cancelNotificationStorageLow(getContext());
        }
        if (!judgementModel.hasBatteryHealthChargingAlert()) {
            Utility.cancelChargeAlertNotification(getContext());
        }
        if (!judgementModel.hasNewHomeUntrustedAppList()) {
            Utility.cancelUntrustedAppNotification(getContext());
        }

        setupSettingsList();
        buildHomeOperationItems();

        // Restores the offset from the saved state. On a fresh start it is 0, the top.
        binding.nestedScrollContainer.scrollTo(0, currentListPosition);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The host's menu lock mode and "new" icon are reset here, while the activity is still
        // reachable through requireActivity().
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) requireActivity()).changeMenuLockMode(1);
            ((UAMainActivity) requireActivity()).setShowNewIcon(false);
        } else {
            ((MainActivity) requireActivity()).changeMenuLockMode(1);
            ((MainActivity) requireActivity()).setShowNewIcon(false);
        }
        // Each dialog is cancelled and dismissed only when showing, then always nulled. This keeps
        // a dialog from outliving the destroyed view, and the next view starts with no dialog
        // references.
        if (browserDialog != null) {
            if (browserDialog.isShowing()) {
                browserDialog.cancel();
                browserDialog.dismiss();
            }
            browserDialog = null;
        }
        if (accessibilityDialog != null) {
            if (accessibilityDialog.isShowing()) {
                accessibilityDialog.cancel();
                accessibilityDialog.dismiss();
            }
            accessibilityDialog = null;
        }
        if (announcementDialog != null) {
            if (announcementDialog.isShowing()) {
                announcementDialog.cancel();
                announcementDialog.dismiss();
            }
            announcementDialog = null;
        }
        if (phoneNumberNoneDialog != null) {
            if (phoneNumberNoneDialog.isShowing()) {
                phoneNumberNoneDialog.cancel();
                phoneNumberNoneDialog.dismiss();
            }
            phoneNumberNoneDialog = null;
        }
        if (noInformedDialog != null) {
            if (noInformedDialog.isShowing()) {
                noInformedDialog.cancel();
                noInformedDialog.dismiss();
            }
            noInformedDialog = null;
        }
        if (homeReminderDialog != null) {
            if (homeReminderDialog.isShowing()) {
                homeReminderDialog.cancel();
                homeReminderDialog.dismiss();
            }
            homeReminderDialog = null;
        }
        if (homeValueDialog != null) {
            if (homeValueDialog.isShowing()) {
                homeValueDialog.cancel();
                homeValueDialog.dismiss();
            }
            homeValueDialog = null;
        }
        Utility.closeBrowserNotLaunchDialog();
        Utility.destroyWebViewNotEnableDialog();
        Utility.destroyWebViewNotInstalledDialog();
        Utility.hideUsageAccessConfirmationFirstTimeDialog();
        Utility.closeNotificationNoneDialog();
        dismissPendingDialog();
        // The overlay is removed only after the re-agreement dialog was dismissed.
        if (isReAgreementDismissed) {
            removeOverlayView();
        }
        // super is called last, so all dialogs above are closed while the view still exists.
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the position is not being restored, the stored position is reset to 0 so a later
        // restore starts at the top.
        if (isNeedScrollToCurrentPosition()) {
            restoreListPosition();
        } else {
            SharedPreferenceUtility.storeInt(requireActivity(), "SPKey_HOME_CURRENT_LIST_POSITION", 0);
        }
        loadHomePhoneNumber();
        updateMannerModeStatus();
        updateDataForSettings();
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setAttachedFragment(this);
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "016_000_001_000");
            if (!SCSApplication.isFromNotification) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_000", "home_screen");
            }

            // The judgement model is fetched again on every resume because the host may hold a
            // newer instance than the one bound in onCreateView.
            judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            ((MainActivity) getActivity()).setAttachedFragment(this);
            judgementModel = ((MainActivity) getActivity()).getJudgementModel();
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "036_000_001_000");
            if (!SCSApplication.isFromNotification) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "036_000_002_000", "home_screen");
            }
        }
        // check current permission step
        if (SCSApplication.getInstance().getCurrentCheckingPermissionStep() == 0) {
            // pendingRebootConfirm is consumed once. On the MainActivity host this returns early,
            // which skips every remaining step of onResume.
            if (pendingRebootConfirm) {
                pendingRebootConfirm = false;
                if (!Utility.isNonPrivApp()) {
                    return;
                }
                Utility.closeRequestAccessibilityDialog();
                navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
            }
        } else {
            checkClearCachePermission();
        }

        cancelPendingCallbacks();
        // needsRefresh is cleared whether or not the dialog was shown, so each request shows the
        // dialog at most once.
        if (needsRefresh) {
            showMannerModeFailDialog();
        }
        needsRefresh = false;

        if (SCSApplication.isFromNotification) {
            if (isClarityAgreementRequired()) {
                showReAgreementDialog();
            } else {
                showRecommendFunctionDialogIfNeeded();
            }
        }

        // Reconfigure reminder after notification permission is allowed
        if (permissionRequested
                && PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
            Utility.closeNotificationNoneDialog();
            Utility.reconfigureReminder(requireContext());
        }
        updateClearCacheReminder();
        permissionRequested = false;

        boolean isNotShowReminderMore = SharedPreferenceUtility.loadBoolean(getContext(),
                                                                            "SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE",
                                                                            false);
        if (judgementModel.hasNewHomeDeleteCache()
                && judgementModel.hasNewHomeReminderClearCache()
                && SCSApplication.isAllowShowReminderDialog
                && !isNotShowReminderMore) {
            showHomeReminderDialog();
        }
        // This is a one-shot global flag. Clearing it after the check limits the reminder dialog
        // to the first resume that sees it set.
        SCSApplication.isAllowShowReminderDialog = false;

        // The flag is checked here before line 353 can set it. A coach mark shown on this resume
        // therefore triggers the pending notification on a later resume.
        if (isClearCacheReminderShowing) {
            showPendingUntrustedAppNotification2();
            isClearCacheReminderShowing = false;
        }

        dismissSubDialog();
        dismissAppsListDialog();
        dismissUsageAccessDialog();

        checkPhonePermissionStatus();
        checkPermissionDialogs();
        Utility.checkToHideWebViewNotEnableDialog(getContext());

        // The pending navigation is consumed exactly once, and the target is reset after use.
        if (hasPendingSettingUpdate) {
            hasPendingSettingUpdate = false;
            navigateToDestination(pendingNavigationTarget);
            pendingNavigationTarget = "";
        }

        // The flag set by the detail permission dialog suppresses the "notification none" dialog
        // for this resume only. It is cleared unconditionally just below.
        if (!SharedPreferenceUtility.loadBoolean(requireActivity(), "SPKey_NOTIFICATION_NONE_DIALOG_FROM_DETAIL_PERMISSION_DIALOG", false)
                && !notificationDialogShowing
                && !isCheckingTroubleStorage
                && !isClarityAgreementRequired()) {
            checkToShowNotificationNoneDialog();
        }

        SharedPreferenceUtility.storeBoolean(requireActivity(), "SPKey_NOTIFICATION_NONE_DIALOG_FROM_DETAIL_PERMISSION_DIALOG", false);

        // After recreation the announcement dialog is shown again only if the system WebView is
        // available and it is not already on screen.
        if (notificationDialogShowing && Utility.isSystemWebViewAvailable(getContext()) && (announcementDialog == null
                || !announcementDialog.isShowing())) {
            showAnnouncementDialog2();
        }
        if (coachMarkShowing && (coachMarkDialog == null
                || !coachMarkDialog.isShowing())) {
            showClearCacheCoachMark();
            isClearCacheReminderShowing = true;
        }
        // The re-agreement dialog is re-shown only when it was showing before recreation, the
        // agreement is still required, and the user has not dismissed it.
        if (isClarityAgreementRequired()
                && homeReAgreementDialogShowing
                && !isReAgreementDismissed
                && !homeReAgreementDialog.isShowing()) {
            showReAgreementDialog();
        }
        // Without usage access the cache size cannot be computed. The item shows "--" with a
        // question mark instead of starting the async calculation.
        if (Utility.isUsageAllowed(getContext())) {
            loadCacheSizeAsync();
        } else {
            HomeOperationItem clearCacheItem = binding.getClearCacheItem();
            clearCacheItem.setAdditionalDescription(getString(R.string.scs_home_clear_cache_size_title, "--"));
            bindClearCacheItem(clearCacheItem);
            binding.layoutClearCacheItem.setIsShowingQuestionMark(Boolean.TRUE);
            binding.layoutClearCacheItem.setIsCalculateCache(Boolean.FALSE);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // While a permission request is in flight, the subscriptions are kept so their results
        // still arrive. Otherwise clear() disposes them and leaves the container reusable.
        if (isPermissionRequested) {
            return;
        }
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        // Each unregister has its own try, so a failure on one receiver does not skip the other.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(actionReceiver);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        try {
            requireActivity().unregisterReceiver(mannerModeReceiver);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        // remove the announcement callbacks if necessary
        if (handler.hasCallbacks(announcementRunnable)) {
            handler.removeCallbacks(announcementRunnable);
        }
        dismissSubDialog();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        dismissClearCacheDialog();
        super.onDetach();
    }

    @Override
    public void onItemClick(int position, String itemCode) {
        // isSafeClick() debounces rapid taps. INTERNET and VOLUME also check isNavigating, so only
        // one settings launch can be pending at a time.
        if (!Utility.isSafeClick()) {
            return;
        }
        switch (itemCode) {
            case "INTERNET":
                if (isNavigating) {
                    return;
                }
                isNavigating = true;
                Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_025", "home_screen_button_wifi");
                // Settings panels exist only from Android 10 (API 29). Older versions open the
                // full settings screen, and the panel analytics are logged only on the panel path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    settingsLauncher.launch(new Intent("android.settings.WIFI_SETTINGS"));
                } else {
                    settingsLauncher.launch(new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"));
                    Utility.logFireBaseAnalyticsScreenTracking(getContext(), "019_301_001_000");
                    Utility.logFireBaseAnalyticsEvent(getContext(), "019_301_002_000", "system_wifi_panel");
                }
                break;
            case "VOLUME":
                if (isNavigating) {
                    return;
                }
                isNavigating = true;
                if (Utility.isNonPrivApp()) {
                    Utility.logFireBaseAnalyticsEvent(getContext(),
                                                      "016_000_002_029",
                                                      "home_screen_button_volume");
                } else {
                    Utility.logFireBaseAnalyticsEvent(getContext(),
                                                      "036_105_002_059",
                                                      "show_volume_dialog");
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    settingsLauncher.launch(new Intent("android.settings.SOUND_SETTINGS"));
                } else {
                    // A failure to launch the volume panel is only logged.
                    try {
                        Intent panelIntent = new Intent("android.settings.panel.action.VOLUME");
                        panelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        settingsLauncher.launch(panelIntent);
                        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "025_105_001_000");
                        Utility.logFireBaseAnalyticsEvent(getContext(),
                                                          "025_105_002_000",
                                                          "system_volume_setting_panel");
                    } catch (Exception e) {
                        SCSApplication.sLog.debug(e.getMessage());
                    }
                }
                break;
            // This case and SCREEN_OFF_TIME neither check nor set isNavigating.
            case "BATTERY_TEMPERATURE":
                if (Utility.isNonPrivApp()) {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_027", "home_screen_button_battery");
                } else {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "036_103_002_027", "check_temperature");
                }
                navigationListener.onSetNavigationDestination("DETAIL_TEMPERATURE");
                break;
            case "SCREEN_OFF_TIME":
                Utility.logFireBaseAnalyticsEvent(getContext(),
                                                  "036_106_002_061",
                                                  "show_screen_timeout_dialog");
                showScreenTimeoutDialog();
                break;
            // Unknown item codes are ignored.
            default:
                break;
        }
    }

    @Override
    public void onAccessibilityDialogDisplayListener(String dialogCode) {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "107_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(),
                                          "107_000_002_000",
                                          "accessibility_service_power_dialog");
    }

    @Override
    public void onClickCancelButtonListener(String dialogCode) {
        if ("SETTING_NAME_REBOOT_DEVICE".equals(dialogCode)) {
            Utility.logFireBaseAnalyticsEvent(getContext(),
                                              "107_000_002_016",
                                              "accessibility_service_power_dialog_button_back");
            cancelPendingCallbacks();
        }
    }

    @Override
    public void onClickOkButtonListener(String dialogCode) {
        if ("SETTING_NAME_REBOOT_DEVICE".equals(dialogCode)) {
            Utility.logFireBaseAnalyticsEvent(getContext(),
                                              "107_000_002_077",
                                              "accessibility_service_power_dialog_button_setting");
            // The task is removed before it is posted, so repeated OK taps leave a single run.
            // That run starts 200 ms later.
            if (handler != null && accessibilityEnableRunnable != null) {
                handler.removeCallbacks(accessibilityEnableRunnable);
                handler.postDelayed(accessibilityEnableRunnable, 200L);
            }
        }
    }

    public final void showRebootAccessibilityDialog() {
        // The step is reset to 0 so that the next onResume takes the reboot-confirmation branch
        // instead of checkClearCachePermission().
        SCSApplication.getInstance().setCurrentCheckingPermissionStep(0);
        Utility.showRequestAccessibilityDialog(getActivity(), "SETTING_NAME_REBOOT_DEVICE", this);
    }

    public final void dismissAppsListDialog() {
        // The apps list dialog is closed only once usage access is granted. Otherwise it stays
        // open and the storage check stays in progress.
        if (appsListDialog != null && appsListDialog.isShowing() && Utility.isUsageAllowed(requireActivity())) {
            isCheckingTroubleStorage = false;
            appsListDialog.dismiss();
            appsListDialog.cancel();
            appsListDialog = null;
        }
    }

    /**
     * When storage is low, the alarm dialog receives the inverse of the "do not show again"
     * preference, and the storage check continues 400 ms later. When storage is not low, the check
     * ends here and the follow-up dialogs run at once.
     */
    public final void checkSmartphoneCapacity(HashMap map) {
        if (SettingUtility.isSmartphoneCapacityLow(judgementModel.hasNewHomeSmartphoneCapacity(), map)) {
            showStorageAlarmDialog(!SharedPreferenceUtility.loadBoolean(getActivity(),
                    "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", false));
            new Handler(Looper.getMainLooper()).postDelayed(() -> continueStorageCheck(map), 400L);
        } else {
            isCheckingTroubleStorage = false;
            checkToShowNotificationNoneDialog();
            proceedAfterStorageCheck();
        }
    }

    public final void updateClearCacheReminder() {
        Calendar calendar = Calendar.getInstance();
        binding.layoutClearCacheItem.setIsClearCache(judgementModel.hasNewHomeDeleteCache()
                && judgementModel.hasNewHomeReminderClearCache());
        binding.layoutClearCacheItem.setIsUsingReminder(Boolean.FALSE);
        // The stored time must match "yyyy-MM-dd HH:mm z". A malformed value is rethrown
        // unchecked, out of onResume or the dialog callback that called this method.
        String reminderTime = SharedPreferenceUtility.loadString(getContext(), "SPKey_REMINDER_TIME_SETUP");
        if (reminderTime != null && !reminderTime.isEmpty()) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN).parse(reminderTime));
                Object[] formatArgs = {DateTimeUtility.formatDateTime(calendar, "MM/dd"),
                        DateTimeUtility.formatDateTime(calendar, "HH:mm")};
                binding.layoutClearCacheItem.setNotificationTime(
                        getString(R.string.scs_delete_cache_reminder_text_1, formatArgs));
                // The reminder is marked in use only after a successful parse. A null or empty
                // value shows the "no reminder" text.
                binding.layoutClearCacheItem.setIsUsingReminder(Boolean.TRUE);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        } else {
            binding.layoutClearCacheItem.setNotificationTime(getString(R.string.scs_delete_cache_reminder_text_2));
        }
    }

    @Override
    public void onClickOKButtonDialog(String dialogCode) {
        switch (dialogCode) {
            case APPS_LIST_DIALOG_TAG:
                dismissAppsListDialog();
                navigateToAppList();
                break;
            case CLEAR_CACHE_DIALOG_TAG:
                // OK on the clear-cache dialog repeats the permission check with false.
                checkPermissionsAndShowDialog(false);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClickBackButtonDialog(String dialogCode) {
        switch (dialogCode) {
            case APPS_LIST_DIALOG_TAG:
                // The flag is cleared even when the dialog stays open because usage access is
                // still missing.
                appsListShowing = false;
                dismissAppsListDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickCheckPermissionButtonListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(),
                                          "170_000_002_131",
                                          "notification_disallow_dialog_check_permission");
        // Records the permission state before the request or settings flow starts.
        notificationPermissionAllowed = PermissionUtility.isNotificationsPermissionAllowed(requireActivity());
        // Any queued apps-list task is removed first, so the branch below leaves at most one
        // queued.
        if (handler.hasCallbacks(appsListRunnable)) {
            handler.removeCallbacks(appsListRunnable);
        }
        // While the system still allows the runtime prompt, it is requested with request code 1.
        // Otherwise the user is sent to the app details settings, with an overlay message if the
        // permission is still off.
        if (Utility.isRequestPermissionNotLimited(requireActivity(), PermissionUtility.getPermissionNotifications())) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(requireActivity(), PermissionUtility.getPermissionNotifications(), 1);
        } else {
            handler.post(appsListRunnable);
            openAppDetailsSettings();
            if (!PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
                Intent messageIntent = new Intent(requireActivity(), DisplayOverlayService.class);
                messageIntent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
                requireActivity().startService(messageIntent);
            }
        }
    }

    @Override
    public void onClickBackButtonListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(),
                                          "170_000_002_071",
                                          "notification_disallow_dialog_close_button");
        Utility.closeNotificationNoneDialog();
        // Closing the dialog cancels the alarm and charge-alert notifications. The reminder label
        // is refreshed after the alarm is cancelled so it reflects the new state.
        Utility.cancelAlarmNotification(requireContext());
        updateClearCacheReminder();
        Utility.cancelChargeAlertNotification(requireContext());
    }

    @Override
    public void onNotificationNoneDialogDisplayListener() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "170_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(),
                                          "170_000_002_000",
                                          "notification_disallow_dialog");
    }

    @Override
    public void onBrowserNotLaunchDialogDisplayListener() {
        // Uses the application context, which does not depend on the fragment being attached,
        // unlike getContext().
        Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(),
                                                   "122_000_001_000");
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(),
                                          "122_000_002_000",
                                          "Browser_dont_launch_dialog");
    }

    @Override
    public void onClickOpenSettingsAppListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(),
                                          "122_000_002_107",
                                          "Browser_dont_launch_dialog_run_settings_button");
        // Opens Chrome's app info when Chrome is installed, otherwise the general app list.
        if (Utility.isPackageInstalled(requireContext(), "com.android.chrome")) {
            Utility.openAppInfo(getContext(), "com.android.chrome");
        } else {
            Utility.openAppListScreen(getContext());
        }
    }

    @Override
    public void onClickCancelListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(),
                                          "122_000_002_071",
                                          "Browser_dont_launch_dialog_close_button");
    }

    public final void onValueDialogCloseClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(),
                                          "182_000_002_071",
                                          "Home_Value_dialog_close_button");
        // Cancel runs before dismiss, the same order used for the other dialogs in onDestroyView.
        homeValueDialog.cancel();
        homeValueDialog.dismiss();
    }
}
