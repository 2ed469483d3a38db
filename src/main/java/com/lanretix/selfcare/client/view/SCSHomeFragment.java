package com.lanretix.selfcare.client.view;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsDialogClearCachePermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogHomeReAgreementBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogHomeScreenReminderBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogMannerModePermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogStorageAlarmCheckAppListBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogTroubleStorageBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.HomeSettingItem;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.tutorial.TutorialHomeUpdatedFragment;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.List;

/**
 * Home screen fragment with the quick-setting list, its permission dialogs and the receivers and
 * pollers that refresh it. The host activity type depends on Utility.isNonPrivApp():
 * UAMainActivity when it returns true, MainActivity otherwise.
 */
public class SCSHomeFragment extends Fragment implements SettingItemSwitchChangedListener, HomeSettingAdapter.OnItemClickListener, ItemClickListener<ScreenTimeoutOption>, Utility.DialogCallback, Utility.SVGLoaderCallback, Utility.DialogAccessibilityCallback, Utility.DialogNotificationNoneCallback, Utility.DialogBrowserNotLaunchListener {
    
    public static final String SETTING_NIGHT_LIGHT_MODE = "NIGHT_LIGHT_MODE";
    public static final String SETTING_DARK_THEME = "DARK_THEME";
    public static final String SETTING_INTERNET = "INTERNET";
    public static final String SETTING_AUTO_BRIGHTNESS = "AUTO_BRIGHTNESS";
    public static final String SETTING_SCREEN_OFF_TIME = "SCREEN_OFF_TIME";
    public static final String SETTING_BATTERY_SAVER = "BATTERY_SAVER";
    public static final String SETTING_MANNER_MODE = "MANNER_MODE";
    public static final String SETTING_VOLUME = "VOLUME";
    public static final String SETTING_BATTERY_TEMPERATURE = "BATTERY_TEMPERATURE";
    public SCSBaseDialog browserDialog;
    public ScsDialogHomeScreenReminderBinding homeReminderBinding;
    public ScsDialogHomeReAgreementBinding reAgreementBinding;
    public ScsFragmentHomeUpdatedBinding binding;
    public int currentListPosition;
    public final int timeoutMs = 5000;
    public HomeSettingAdapter settingAdapter;
    public TutorialHomeUpdatedFragment tutorialFragment;
    public List<HomeSettingItem> settingItems;
    public ScsDialogMannerModePermissionsBinding mannerModeBinding;
    public ScsDialogClearCachePermissionsBinding clearCacheBinding;
    public SCSBaseDialog noInformedDialog;
    public SCSBaseDialog navigateSettingsDialog;
    public SCSBaseDialog clearCacheDialog;
    public SCSBaseDialog homeReminderDialog;
    public SCSBaseDialog reAgreementDialog;
    public SCSBaseDialog pendingDialog;
    public View overlayView;
    public boolean isNavigating;
    public SCSBaseDialog phoneNumberNoneDialog;
    public final int defaultValue = 0;
    public final int maxProgress = 100;
    public final String listPositionKey = "KEY_CURRENT_LIST_POSITION";
    public SCSBaseDialog announcementDialog;
    public JudgementModel judgementModel;
    public NavigationEventListener navigationListener;
    public final String notificationDialogKey = "KEY_NOTIFICATION_DIALOG_SHOWING";
    public final String homeReAgreementDialogKey = "KEY_HOME_RE_AGREEMENT_DIALOG_SHOWING";
    public boolean homeReAgreementDialogShowing;
    public boolean notificationDialogShowing;
    public SCSBaseDialog usersListDialog;
    public boolean isCheckingTroubleStorage;
    public boolean coachMarkShowing;
    public final String coachMarkShowingKey = "KEY_COACH_MARK_SHOWING";
    public int currentCoachMarkPosition;
    public final String coachMarkPositionKey = "KEY_CURRENT_COACH_MARK_POSITION";
    public SCSBaseDialog accessibilityDialog;
    public boolean shouldIgnorePermissionCallback;
    public final String ignorePermissionCallbackKey = "KEY_SHOULD_IGNORE_PERMISSION_CALLBACK";
    public boolean isBatterySaverDialogShowing;
    public final String batch2ShowingKey = "KEY_IS_SHOWING_BATCH_2";
    public SCSBaseDialog storageAlarmDialog;
    public SCSBaseDialog troubleStorageDialog;
    public SCSBaseDialog notificationNoneDialog;
    public boolean batch2Showing;
    public boolean pendingBatch2Setup;
    public boolean mannerModeChecked;
    public boolean homeCacheDeletePending;
    public boolean homeRefreshNeeded;
    public boolean isClearMemoryDialogShowing;
    public final String headUpChannelId = "channel_notification_head_up";
    public final String silentChannelId = "channel_notification_silent";
    public String currentSetting = "";
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SCSHomeFragment() {
    }

    /**
     * Each host accessor below casts requireActivity() to the type chosen by isNonPrivApp(). A
     * host of the other type throws ClassCastException, and calling before attach or after detach
     * throws IllegalStateException.
     */
    private boolean isQuickClearCache() {
        if (Utility.isNonPrivApp()) {
            return ((UAMainActivity) requireActivity()).getQuickClearCache();
        }
        return ((MainActivity) requireActivity()).getQuickClearCache();
    }

    private boolean isSelectClearCache() {
        if (Utility.isNonPrivApp()) {
            return ((UAMainActivity) requireActivity()).getSelectClearCache();
        }
        return ((MainActivity) requireActivity()).getSelectClearCache();
    }

    private boolean hasShortcutIntent() {
        if (Utility.isNonPrivApp()) {
            return ((UAMainActivity) requireActivity()).getShortcutIntent();
        }
        return ((MainActivity) requireActivity()).getShortcutIntent();
    }

    private String fetchNotificationIntent() {
        if (Utility.isNonPrivApp()) {
            return ((UAMainActivity) requireActivity()).getNotificationIntent();
        }
        return ((MainActivity) requireActivity()).getNotificationIntent();
    }


    private void resetNotificationIntent() {
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) requireActivity()).resetNotificationIntent();
        } else {
            ((MainActivity) requireActivity()).resetNotificationIntent();
        }
    }

    // Handles tutorial open/close and the "notification none" dialog request
    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A null action makes the String switch throw NullPointerException, which the
                // catch below logs. The same catch covers a null getActivity() in the
                // tutorial-open branch.
                switch (intent.getAction()) {
                    case "TUTORIAL_OPEN_SCREEN_ACTION":
                        if (Utility.isNonPrivApp()) {
                            ((UAMainActivity) getActivity()).closeLeftMenu();
                        } else
                            ((MainActivity) getActivity()).closeLeftMenu();
                        accessSetHomeScreenState(SCSHomeFragment.this, false);
                        break;
                    case "TUTORIAL_CLOSE_SCREEN_ACTION":
                        // Home data and settings are reloaded before the branch below, so the
                        // cache-deletion and splash checks see current state.
                        accessReloadHomeData(SCSHomeFragment.this);
                        accessRefreshHomeSettings(SCSHomeFragment.this);
                        SCSApplication.sLog.debug("BroadcastReceiver onReceive() isFromSplashScreen = " + SCSApplication.isFromSplashScreen);
                        SCSApplication.sLog.debug("BroadcastReceiver onReceive() isFromNotification = " + SCSApplication.isFromNotification);
                        // With the new cache-delete flow, deletion runs only while the pending
                        // flag is set. The flag is then cleared, so one pending request deletes
                        // once per close. A refresh is then marked as needed.
                        if (getJudgementModel(SCSHomeFragment.this).hasNewHomeDeleteCache()) {
                            if (isHomeCacheDeletePending(SCSHomeFragment.this)) {
                                accessHandleCacheDeletion(SCSHomeFragment.this);
                                setHomeCacheDeletePending(SCSHomeFragment.this, false);
                                setHomeRefreshNeeded(SCSHomeFragment.this, true);
                            }
                        }
                        else if (SCSApplication.isFromSplashScreen && !SCSApplication.isFromNotification) {
                            accessHandleSplashEntry(SCSHomeFragment.this);
                        }
                        break;
                    case "OPEN_NOTIFICATION_NONE_DIALOG":
                        checkToShowNotificationNoneDialog();
                        break;
                }
            } catch (NullPointerException ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }
        }

    };

    /**
     * isAlarm picks one of two screen and event id pairs. The event name is the same for both.
     */
    public static void logStorageAlarmDialogShown(boolean isAlarm) {
        if (isAlarm) {
            Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "116_000_001_000");
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_000",
                    "storage_alarm_dialog");
        } else {
            Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "115_000_001_000");
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "115_000_002_000",
                    "storage_alarm_dialog");
        }
    }

    public static void onStorageAlarmNotShowAgainClicked(boolean[] notShowChecked, ScsDialogStorageAlarmCheckAppListBinding dialogBinding, View view) {
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_104",
                "storage_alarm_dialog_not_show_again_button");
        // The flag lives in a one-element array so the caller's listener can flip shared state.
        // XOR with true inverts it in place, and the new value is pushed to the binding.
        dialogBinding.setIsNotShowChecked(notShowChecked[0] ^= true);
    }

    public static void onTroubleStorageNotShowAgainClicked(boolean[] notShowChecked, ScsDialogTroubleStorageBinding dialogBinding, View view) {
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_104",
                "storage_alarm_dialog_not_show_again_button");
        dialogBinding.setIsNotShowChecked(notShowChecked[0] ^= true);
    }

    public final BroadcastReceiver mannerModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                SCSApplication.sLog.debug("broadcastMannerModeReceiver getAction() = " + intent.getAction());
                // Comparing against the constant means a null action is simply ignored.
                // Manner-mode status is updated before the setting data is refreshed from it.
                if (AudioManager.RINGER_MODE_CHANGED_ACTION.equals(intent.getAction())) {
                    // Manner/Silent mode changed
                    accessUpdateMannerModeStatus(SCSHomeFragment.this);
                    updateDataForSettings();

                }
            } catch (NullPointerException ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }
        }
    };

    // Polls until usage access is granted
    public Runnable clearCacheRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() == null) return;
            SCSApplication.sLog.debug("runnableUsage " + Utility.isUsageAllowed(getActivity()));
            if (Utility.isUsageAllowed(getActivity())) {
                // Pending copies are removed before the refresh, so no queued run fires after the
                // grant.
                handler.removeCallbacks(clearCacheRunnable);
                refreshFragment(SCSHomeFragment.this);
                return;
            }
            handler.postDelayed(clearCacheRunnable, 200);
        }
    };

    /**
     * Bound to the main looper because the polling runnables refresh views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public boolean disablePowerSaveOnly;
    private void postRefresh() {
        // Posting defers the text update until after the current main-thread message finishes.
        new Handler(Looper.getMainLooper()).post(this::setAccessibilityDialogText);
    }

    public Runnable accessibilityCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getActivity() == null) return;
                SCSApplication.sLog.debug("runnableAccessibilityService " + Utility.isAccessibilityGranted(getActivity()));
                // Same 200 ms polling pattern. Exceptions are logged, and a thrown check ends the
                // loop because nothing is re-posted.
                if (Utility.isAccessibilityGranted(getActivity())) {
                    handler.removeCallbacks(accessibilityCheckRunnable);
                    refreshFragment(SCSHomeFragment.this);
                    return;
                }
                handler.postDelayed(accessibilityCheckRunnable, 200);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    public Runnable accessibilityEnableRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getActivity() == null) return;
                SCSApplication.sLog.debug("runnableAccessibilityService " + Utility.isAccessibilityGranted(getActivity()));
                if (Utility.isAccessibilityGranted(getActivity())) {
                    // The flag is set before refreshFragment so the refresh sees the batch-2 setup
                    // request.
                    accessSetPendingBatch2Setup(SCSHomeFragment.this, true);
                    handler.removeCallbacks(accessibilityEnableRunnable);
                    refreshFragment(SCSHomeFragment.this);
                    return;
                }
                handler.postDelayed(accessibilityEnableRunnable, 200);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    // Polls until notification policy access is granted, then toggles manner mode
    public Runnable batterySaverRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getActivity() == null) return;
                NotificationManager localNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                SCSApplication.sLog.debug("runnableNotificationPolicyAccess " + localNotificationManager.isNotificationPolicyAccessGranted());
                // Once policy access is granted, any pending dialog is closed and its reference
                // cleared before manner mode is changed.
                if (localNotificationManager.isNotificationPolicyAccessGranted()) {
                    if (getPendingDialog(SCSHomeFragment.this) != null) {
                        if (getPendingDialog(SCSHomeFragment.this).isShowing()) {
                            getPendingDialog(SCSHomeFragment.this).cancel();
                            getPendingDialog(SCSHomeFragment.this).dismiss();
                        }
                        setPendingDialog(SCSHomeFragment.this, null);
                    }
                    handler.removeCallbacks(batterySaverRunnable);
                    // Manner mode is set to the opposite of its current state. mannerModeChecked
                    // stores the inverse of the call's boolean result.
                    boolean res = SettingUtility.setMannerModeActive(
                            getContext(), !SettingUtility.isMannerModeActive(getContext()));
                    setMannerModeChecked(SCSHomeFragment.this, !res);
                    refreshFragment(SCSHomeFragment.this);
                    return;
                }
                handler.postDelayed(batterySaverRunnable, 200);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    public Runnable accessibilityOverlayRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getActivity() == null) return;
                // Despite the name, this polls the phone permission.
                if (Utility.isPhonePermissionAllowed(requireActivity())) {
                    handler.removeCallbacks(accessibilityOverlayRunnable);
                    refreshFragment(SCSHomeFragment.this);
                    return;
                }
                handler.postDelayed(accessibilityOverlayRunnable, 200);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    public boolean hasPendingSettingUpdate;

    public Runnable webViewCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) return;
            SCSApplication.sLog.debug("runnableEnableWebView " + Utility.isSystemWebViewAvailable(getContext()));
            if (Utility.isSystemWebViewAvailable(getContext())) {
                handler.removeCallbacks(webViewCheckRunnable);
                // webViewEnabled is set before the refresh so the rebuilt views use it.
                setWebViewEnabled(SCSHomeFragment.this, true);
                refreshFragment(SCSHomeFragment.this);
                return;
            }
            handler.postDelayed(webViewCheckRunnable, 200);
        }
    };

    public boolean appsListShowing;

    public final String silentNotificationTag = "SILENT_NOTIFICATION";
    public final String headUpNotificationTag = "HEAD_UP_NOTIFICATION";
    public final int invalidValue = -1;
    public final String emptyText = "--";

    public boolean webViewEnabled = false;
    public boolean notificationPermissionAllowed = false;
    public boolean permissionRequested = false;

    // Polls until the notifications permission state differs from the stored one
    public Runnable appsListRunnable = new Runnable() {
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnableNotificationsPermission " + PermissionUtility.isNotificationsPermissionAllowed(requireActivity()));
            // Fires on a change in either direction, comparing the live permission against
            // notificationPermissionAllowed. There is no null-activity check here, so
            // requireActivity() throws if this runs while detached.
            if (PermissionUtility.isNotificationsPermissionAllowed(requireActivity()) != isNotificationsPermissionChecked(SCSHomeFragment.this)) {
                setNotificationsPermissionPending(SCSHomeFragment.this, true);
                handler.removeCallbacks(appsListRunnable);
                refreshFragment(SCSHomeFragment.this);
                return;
            }
            handler.postDelayed(appsListRunnable, 200);
        }
    };

    /**
     * Static bridges used by the anonymous receivers and runnables. Each setter returns the value
     * it was given.
     */
    public static boolean isNotificationsPermissionChecked(SCSHomeFragment fragment) {
        return fragment.notificationPermissionAllowed;
    }

    public static boolean setNotificationsPermissionPending(SCSHomeFragment fragment, boolean shouldPermissionRequested) {
        fragment.permissionRequested = shouldPermissionRequested;
        return shouldPermissionRequested;
    }
    public View.OnClickListener viewClickListener = this::onWebViewSettingsClicked;

    /**
     * The announcement path runs the one-time view refresh, then the splash handling, then clears
     * homeRefreshNeeded.
     */
    public Runnable announcementRunnable = new Runnable() {
        @Override
        public void run() {
            accessRefreshHomeViewsOnce(SCSHomeFragment.this);
            accessHandleSplashEntry(SCSHomeFragment.this);
            setHomeRefreshNeeded(SCSHomeFragment.this, false);
        }
    };

    public CountDownTimer announcementTimer = null;

    /**
     * Launchers are registered in field initializers because AndroidX requires
     * registerForActivityResult before the fragment is created. Registering later throws
     * IllegalStateException.
     */
    public ActivityResultLauncher<String[]> multiplePermissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> this.onInitialPermissionResult(result));

    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> this.onPhonePermissionResult(result));

    public ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(), result -> this.onPanelClosed(result));

    @Override
    public void onItemClicked(ScreenTimeoutOption option) {
        // Clicks are dropped when isSafeClick() returns false. The option value is passed to the
        // setting unchanged.
        if (!Utility.isSafeClick()) {
            return;
        }
        SettingUtility.setScreenSleepTimeout(requireContext(), option.getValue());
    }

    public static void accessSetHomeScreenState(SCSHomeFragment fragment, boolean z) {
        fragment.setHomeScreenState(z);
    }

    public static void accessReloadHomeData(SCSHomeFragment fragment) {
        fragment.reloadHomeData();
    }

    public static boolean accessSetPendingBatch2Setup(SCSHomeFragment fragment, boolean z) {
        fragment.pendingBatch2Setup = z;
        return z;
    }

    public static SCSBaseDialog getPendingDialog(SCSHomeFragment fragment) {
        return fragment.pendingDialog;
    }

    public static SCSBaseDialog setPendingDialog(SCSHomeFragment fragment, SCSBaseDialog dialog) {
        fragment.pendingDialog = dialog;
        return dialog;
    }

    public static boolean setMannerModeChecked(SCSHomeFragment fragment, boolean z) {
        fragment.mannerModeChecked = z;
        return z;
    }

    public static boolean setWebViewEnabled(SCSHomeFragment fragment, boolean z) {
        fragment.webViewEnabled = z;
        return z;
    }

    public static void accessRefreshHomeViewsOnce(SCSHomeFragment fragment) {
        fragment.refreshHomeViewsOnce();
    }

    public static SCSBaseDialog getAnnouncementDialog(SCSHomeFragment fragment) {
        return fragment.announcementDialog;
    }

    public static void accessRefreshHomeSettings(SCSHomeFragment fragment) {
        fragment.refreshHomeSettings();
    }

    public static JudgementModel getJudgementModel(SCSHomeFragment fragment) {
        return fragment.judgementModel;
    }

    public static boolean isHomeCacheDeletePending(SCSHomeFragment fragment) {
        return fragment.homeCacheDeletePending;
    }

    public static boolean setHomeCacheDeletePending(SCSHomeFragment fragment, boolean z) {
        fragment.homeCacheDeletePending = z;
        return z;
    }

    public static void accessHandleCacheDeletion(SCSHomeFragment fragment) {
        fragment.handleCacheDeletion();
    }

    public static boolean setHomeRefreshNeeded(SCSHomeFragment fragment, boolean refreshNeeded) {
        fragment.homeRefreshNeeded = refreshNeeded;
        return refreshNeeded;
    }

    public static void accessHandleSplashEntry(SCSHomeFragment fragment) {
        fragment.handleSplashEntry();
    }

    public static void accessUpdateMannerModeStatus(SCSHomeFragment fragment) {
        fragment.updateMannerModeStatus();
    }

    /**
     * Package names match case-insensitively. A null getPkgName() gives false, while a null
     * info.packageName throws NullPointerException.
     */
    public static boolean matchesExclusionApp(ExclusionApp app, ApplicationInfo info) {
        return info.packageName.equalsIgnoreCase(app.getPkgName());
    }

}
