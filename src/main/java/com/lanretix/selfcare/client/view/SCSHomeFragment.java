package com.lanretix.selfcare.client.view;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsDialogClearCachePermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogDisplayCoachMarkBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogHomeReAgreementBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogHomeScreenReminderBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogMannerModePermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogNavigateSettingsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogStorageAlarmCheckAppListBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogTroubleStorageBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding;
import com.lanretix.selfcare.client.descmo.IExternalDescmoHandler;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.HomeOperationItem;
import com.lanretix.selfcare.client.model.HomeSettingItem;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.model.TrustedInstallationSourceResponse;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.ClickSpan;
import com.lanretix.selfcare.client.util.DateTimeUtility;
import com.lanretix.selfcare.client.util.IDMNetworkConnection;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.DefaultItemDecorator;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;
import com.lanretix.selfcare.client.view.dialog.screentimeout.SCSScreenTimeoutDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.tutorial.TutorialHomeUpdatedFragment;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import com.microsoft.clarity.Clarity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several listener interfaces so that the settings adapter, the dialogs built in
 * Utility and the screen-timeout dialog all call back into this one fragment; each of those
 * callbacks is registered by passing this.
 */
public class SCSHomeFragment extends Fragment implements SettingItemSwitchChangedListener, HomeSettingAdapter.OnItemClickListener, ItemClickListener<ScreenTimeoutOption>, Utility.DialogCallback, Utility.SVGLoaderCallback, Utility.DialogAccessibilityCallback, Utility.DialogNotificationNoneCallback, Utility.DialogBrowserNotLaunchListener {
    
    /**
     * Row codes for the settings list. buildSettingItems tags each row with one of these strings,
     * and onItemClick and onSwitchStateChanged switch on the same literal text, so a code has to
     * match in all three places.
     */
    public static final String SETTING_NIGHT_LIGHT_MODE = "NIGHT_LIGHT_MODE";
    public static final String SETTING_DARK_THEME = "DARK_THEME";
    public static final String SETTING_INTERNET = "INTERNET";
    public static final String SETTING_AUTO_BRIGHTNESS = "AUTO_BRIGHTNESS";
    public static final String SETTING_SCREEN_OFF_TIME = "SCREEN_OFF_TIME";
    public static final String SETTING_BATTERY_SAVER = "BATTERY_SAVER";
    public static final String SETTING_MANNER_MODE = "MANNER_MODE";
    public static final String SETTING_VOLUME = "VOLUME";
    public static final String SETTING_BATTERY_TEMPERATURE = "BATTERY_TEMPERATURE";
    /**
     * Holds the manner-mode failure dialog built by showMannerModeFailDialog;
     * onMannerModeErrorOkClick and onDestroyView close it through this field.
     */
    public SCSBaseDialog browserDialog;
    public ScsDialogHomeScreenReminderBinding homeReminderBinding;
    public ScsDialogHomeReAgreementBinding reAgreementBinding;
    public ScsFragmentHomeUpdatedBinding binding;
    /**
     * Scroll offset restored by onCreate from the saved state and applied in onCreateView once the
     * binding exists; zero on a fresh start.
     */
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
    public View overlayView;
    /**
     * Set while a system settings panel launched through settingsLauncher is open. onItemClick
     * ignores INTERNET and VOLUME taps while it is true, and onPanelClosed clears it when the
     * panel returns any result.
     */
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
    /**
     * Both dialog flags survive recreation through onSaveInstanceState, and onResume uses them to
     * reopen the announcement and re-agreement dialogs that were open before.
     */
    public boolean homeReAgreementDialogShowing;
    public boolean notificationDialogShowing;
    public SCSBaseDialog usersListDialog;
    /**
     * True from the start of checkShowTroubleStorageDialog until the storage check ends: storage
     * not low, a read error, or the storage dialog being dismissed. While it is set,
     * checkUntrustedApps holds back its notice and onResume skips the notification-permission
     * dialog.
     */
    public boolean isCheckingTroubleStorage;
    /**
     * Saved in onSaveInstanceState so a recreated fragment shows the coach mark again from
     * onResume; dismissCoachMarkDialog clears it only when the dialog was actually on screen.
     */
    public boolean coachMarkShowing;
    public final String coachMarkShowingKey = "KEY_COACH_MARK_SHOWING";
    /**
     * Top padding in pixels for the coach mark content. onCreate starts it at -1, meaning not
     * measured yet; showClearCacheCoachMark measures it on its first call and reuses it
     * afterwards, also after recreation.
     */
    public int currentCoachMarkPosition;
    public final String coachMarkPositionKey = "KEY_CURRENT_COACH_MARK_POSITION";
    public SCSBaseDialog mannerModePermissionDialog;
    /**
     * Restored in onCreate from the value isPermissionRequested had at save time. While true,
     * onInitialPermissionResult skips the next result once instead of starting home loading.
     */
    public boolean shouldIgnorePermissionCallback;
    public final String ignorePermissionCallbackKey = "KEY_SHOULD_IGNORE_PERMISSION_CALLBACK";
    public boolean isBatterySaverDialogShowing;
    public final String batch2ShowingKey = "KEY_IS_SHOWING_BATCH_2";
    public SCSBaseDialog storageAlarmDialog;
    public SCSBaseDialog notificationNoneDialog;
    /**
     * Whether the apps list card shows its second badge. Restored from saved state, set from the
     * saved untrusted-app list in onViewCreated and checkUntrustedApps, and cleared when the
     * untrusted list is opened.
     */
    public boolean batch2Showing;
    /**
     * Set by startHomeLoading and consumed by the tutorial-close broadcast, which shows the
     * clear-cache coach mark at most once per loading run.
     */
    public boolean homeCacheDeletePending;
    public boolean isClearMemoryDialogShowing;
    public final String headUpChannelId = "channel_notification_head_up";
    public final String silentChannelId = "channel_notification_silent";
    public String currentSetting = "";
    public CompositeDisposable disposables = new CompositeDisposable();
    public boolean isClearCacheFlow; // True in the clear-cache flow, false in the apps list flow
    public SCSBaseDialog appListDialog;
    public SCSBaseDialog coachMarkDialog;
    /**
     * Set by startHomeLoading when re-agreement is still required. Afterwards continueHomeFlow
     * only stores the tutorial version, onResume does not reopen the re-agreement dialog, and
     * onDestroyView removes the tutorial overlay.
     */
    public boolean isReAgreementDismissed;
    /**
     * True while the initial runtime-permission popup launched from onViewCreated is pending.
     * onPause then keeps the running subscriptions, and onSaveInstanceState stores this value
     * under the ignore-callback key.
     */
    public boolean isPermissionRequested;
    /**
     * Marks an untrusted-app notice waiting to be posted. showPendingUntrustedAppNotification
     * clears it before posting, so the notice goes out once, and each way the storage check can
     * end calls that method to release it.
     */
    public boolean hasPendingUntrustedNotification;

    /**
     * Destination remembered by navigateToDestination while WebView is disabled. onResume
     * navigates there after webViewCheckRunnable reports WebView enabled, then resets it to an
     * empty string.
     */
    public String pendingNavigationTarget;
    /**
     * Set while the coach mark flow is active. onResume then posts any held untrusted-app notice
     * and clears it; the coach-mark timeout and the coach mark button clear it too.
     */
    public boolean isClearCacheReminderShowing;
    public boolean batch1Showing;
    public SCSBaseDialog homeReAgreementDialog;
    public SCSBaseDialog usageAccessDialog;
    public SCSBaseDialog homeValueDialog;

    /**
     * onCreate reads the saved state with these constants while onSaveInstanceState writes the
     * same text as literals, so changing a key on only one side stops that state from being
     * restored.
     */
    private static final String KEY_NOTIFICATION_DIALOG_SHOWING = "KEY_NOTIFICATION_DIALOG_SHOWING";
    private static final String KEY_CURRENT_COACH_MARK_POSITION = "KEY_CURRENT_COACH_MARK_POSITION";
    private static final String KEY_COACH_MARK_SHOWING = "KEY_COACH_MARK_SHOWING";
    private static final String KEY_HOME_RE_AGREEMENT_DIALOG_SHOWING = "KEY_HOME_RE_AGREEMENT_DIALOG_SHOWING";
    private static final String KEY_IS_SHOWING_BATCH_2 = "KEY_IS_SHOWING_BATCH_2";
    /**
     * Dialog codes passed to Utility.showUsageAccessConfirmationFirstTimeDialog; they come back as
     * dialogCode in onClickOKButtonDialog and onClickBackButtonDialog.
     */
    private static final String CLEAR_CACHE_DIALOG_TAG = "CLEAR_CACHE";
    private static final String APPS_LIST_DIALOG_TAG = "APPS_LIST";
    private static final String KEY_CURRENT_LIST_POSITION = "KEY_CURRENT_LIST_POSITION";
    private static final String KEY_SHOULD_IGNORE_PERMISSION_CALLBACK = "KEY_SHOULD_IGNORE_PERMISSION_CALLBACK";
    /**
     * Set by accessibilityEnableRunnable before it restarts the activity; onResume consumes it
     * and, for the Utility.isNonPrivApp() variant, opens the reboot confirmation.
     */
    public boolean pendingRebootConfirm;
    /**
     * Holds the inverse of the manner-mode result after notification policy access is granted.
     * onResume shows the failure dialog when it is true and then always resets it.
     */
    public boolean mannerModeChangeFailed;
    /**
     * Remote Config keys for the accessibility step of the clear-cache permission dialog;
     * showClearCachePermissionDialog uses them only when both appear among the keys with the
     * clearcache_accessibility prefix.
     */
    public static final String CLEAR_ACCESSIBILITY_MESSAGE = "clearcache_accessibility_body_text";
    public static final String CLEAR_ACCESSIBILITY_BUTTON = "clearcache_accessibility_button_text";
    public boolean isPending;
    public boolean isUpdating;

    public SCSHomeFragment() {
    }

    /**
     * The getters below read shortcut and notification values from the host activity. The cast
     * target depends on Utility.isNonPrivApp(), so a host of the other type throws
     * ClassCastException.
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


    /**
     * Called right after the values are read in handleShortcutAction, so a later resume finds no
     * notification intent and does not replay the same shortcut.
     */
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
                // Registered with LocalBroadcastManager in onViewCreated and removed in
                // onDestroyView. An intent with a null action makes the string switch throw
                // NullPointerException, which the catch below logs like any other.
                switch (intent.getAction()) {
                    // Closes the side menu, then shows the tutorial without the re-agreement mode.
                    case "TUTORIAL_OPEN_SCREEN_ACTION":
                        if (Utility.isNonPrivApp()) {
                            ((UAMainActivity) getActivity()).closeLeftMenu();
                        } else
                            ((MainActivity) getActivity()).closeLeftMenu();
                        accessShowTutorialScreen(SCSHomeFragment.this, false);
                        break;
                    case "TUTORIAL_CLOSE_SCREEN_ACTION":
                        // The overlay is removed and the unused-function badges shown before the
                        // settings rows are rebuilt and the next flow step is chosen.
                        accessReloadHomeData(SCSHomeFragment.this);
                        accessOnSettingsUpdated(SCSHomeFragment.this);
                        SCSApplication.sLog.debug("BroadcastReceiver onReceive() isFromSplashScreen = " + SCSApplication.isFromSplashScreen);
                        SCSApplication.sLog.debug("BroadcastReceiver onReceive() isFromNotification = " + SCSApplication.isFromNotification);
                        // With the new cache-delete flow, the clear-cache coach mark is shown only
                        // while the pending flag (set when home loading starts) is set. The flag is
                        // then cleared, so it shows once. The reminder flag is then marked.
                        if (getJudgementModel(SCSHomeFragment.this).hasNewHomeDeleteCache()) {
                            if (isHomeCacheDeletePending(SCSHomeFragment.this)) {
                                accessShowClearCacheCoachMark(SCSHomeFragment.this);
                                setHomeCacheDeletePending(SCSHomeFragment.this, false);
                                setClearCacheReminderShowing(SCSHomeFragment.this, true);
                            }
                        }
                        else if (SCSApplication.isFromSplashScreen && !SCSApplication.isFromNotification) {
                            accessContinueHomeFlow(SCSHomeFragment.this);
                        }
                        break;
                    case "OPEN_NOTIFICATION_NONE_DIALOG":
                        // Lets other screens ask for the notification-permission dialog; it still
                        // opens only when Utility.isRequiredShowNotificationNoneDialog says so.
                        checkToShowNotificationNoneDialog();
                        break;
                }
            } catch (NullPointerException ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }
        }

    };

    /**
     * Logs the storage dialog view with one of two code pairs: isAlarm true for the low-storage
     * alarm path, false when the user opened the dialog from the storage card.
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

    /**
     * The one-element array is a mutable cell shared with the dialog's other listeners. ^= true
     * flips it, and the value of the assignment, the new state, goes to the checkbox binding. The
     * choice reaches preferences only when the close button saves it.
     */
    public static void onStorageAlarmNotShowAgainClicked(boolean[] notShowChecked, ScsDialogStorageAlarmCheckAppListBinding dialogBinding, View view) {
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_104",
                "storage_alarm_dialog_not_show_again_button");
        dialogBinding.setIsNotShowChecked(notShowChecked[0] ^= true);
    }

    /**
     * Same toggle for the trouble-storage dialog; onTroubleStorageCloseClick reads the cell
     * afterwards and saves it on the alarm path only.
     */
    public static void onTroubleStorageNotShowAgainClicked(boolean[] notShowChecked, ScsDialogTroubleStorageBinding dialogBinding, View view) {
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_104",
                "storage_alarm_dialog_not_show_again_button");
        dialogBinding.setIsNotShowChecked(notShowChecked[0] ^= true);
    }

    /**
     * Registered on the activity for the system ringer-mode broadcast in onViewCreated, so the
     * manner-mode label and the setting rows follow ringer changes made outside the app.
     */
    public final BroadcastReceiver mannerModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                SCSApplication.sLog.debug("broadcastMannerModeReceiver getAction() = " + intent.getAction());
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
    public Runnable usageAccessCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // The poll stops silently once the fragment is detached; while attached it repeats
            // every 200 ms. onResume calls cancelPendingCallbacks, so it keeps running only while
            // the user is away, for example in the settings screen.
            if (getActivity() == null) return;
            SCSApplication.sLog.debug("runnableUsage " + Utility.isUsageAllowed(getActivity()));
            if (Utility.isUsageAllowed(getActivity())) {
                // Removes any other queued copy of this runnable so the restart happens once.
                handler.removeCallbacks(usageAccessCheckRunnable);
                // restartMainActivity brings the home activity back over the settings screen, and
                // the resumed fragment picks up the permission flow in onResume.
                restartMainActivityOf(SCSHomeFragment.this);
                return;
            }
            handler.postDelayed(usageAccessCheckRunnable, 200);
        }
    };

    /**
     * Main-thread handler shared by all polling runnables and the coach-mark timeout;
     * cancelPendingCallbacks removes every runnable posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public boolean disablePowerSaveOnly;
    /**
     * Posts resetAccessibilityDialogTexts to the main looper so the permission dialog texts are
     * reset on the main thread when handleFailedCallback runs.
     */
    private void postRefresh() {
        new Handler(Looper.getMainLooper()).post(this::resetAccessibilityDialogTexts);
    }

    public Runnable accessibilityCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Same polling pattern as usageAccessCheckRunnable for the accessibility service.
                // An exception is logged, and because the repost sits inside the try, it also ends
                // the polling.
                if (getActivity() == null) return;
                SCSApplication.sLog.debug("runnableAccessibilityService " + Utility.isAccessibilityGranted(getActivity()));
                if (Utility.isAccessibilityGranted(getActivity())) {
                    handler.removeCallbacks(accessibilityCheckRunnable);
                    restartMainActivityOf(SCSHomeFragment.this);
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
                // Variant started from the reboot accessibility dialog; unlike
                // accessibilityCheckRunnable it marks the reboot confirmation as pending before
                // restarting.
                if (getActivity() == null) return;
                SCSApplication.sLog.debug("runnableAccessibilityService " + Utility.isAccessibilityGranted(getActivity()));
                if (Utility.isAccessibilityGranted(getActivity())) {
                    // The flag is set before the restart so the next onResume sees the reboot
                    // confirm request.
                    setPendingRebootConfirm(SCSHomeFragment.this, true);
                    handler.removeCallbacks(accessibilityEnableRunnable);
                    restartMainActivityOf(SCSHomeFragment.this);
                    return;
                }
                handler.postDelayed(accessibilityEnableRunnable, 200);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    // Polls until notification policy access is granted, then toggles manner mode
    public Runnable notificationPolicyAccessCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Polls notification policy access, which the manner-mode toggle needs. When it is
                // granted, the permission dialog is closed and forgotten, so
                // showMannerModePermissionDialog builds a fresh one next time.
                if (getActivity() == null) return;
                NotificationManager localNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                SCSApplication.sLog.debug("runnableNotificationPolicyAccess " + localNotificationManager.isNotificationPolicyAccessGranted());
                if (localNotificationManager.isNotificationPolicyAccessGranted()) {
                    if (getMannerModePermissionDialog(SCSHomeFragment.this) != null) {
                        if (getMannerModePermissionDialog(SCSHomeFragment.this).isShowing()) {
                            getMannerModePermissionDialog(SCSHomeFragment.this).cancel();
                            getMannerModePermissionDialog(SCSHomeFragment.this).dismiss();
                        }
                        setMannerModePermissionDialog(SCSHomeFragment.this, null);
                    }
                    handler.removeCallbacks(notificationPolicyAccessCheckRunnable);
                    // Manner mode is set to the opposite of its current state. mannerModeChangeFailed
                    // stores the inverse of the call's boolean result.
                    boolean res = SettingUtility.setMannerModeActive(
                            getContext(), !SettingUtility.isMannerModeActive(getContext()));
                    setMannerModeChangeFailed(SCSHomeFragment.this, !res);
                    restartMainActivityOf(SCSHomeFragment.this);
                    return;
                }
                handler.postDelayed(notificationPolicyAccessCheckRunnable, 200);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    public Runnable phonePermissionCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getActivity() == null) return;
                // Polls the phone permission after the app details screen was opened from the
                // phone-number dialog; a grant restarts the activity so onResume can refresh the
                // number.
                if (Utility.isPhonePermissionAllowed(requireActivity())) {
                    handler.removeCallbacks(phonePermissionCheckRunnable);
                    restartMainActivityOf(SCSHomeFragment.this);
                    return;
                }
                handler.postDelayed(phonePermissionCheckRunnable, 200);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    public boolean hasPendingSettingUpdate;

    public Runnable webViewCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Checks the context rather than the activity. Once WebView is available, the restart
            // together with hasPendingSettingUpdate lets onResume carry out the navigation that
            // was blocked.
            if (getContext() == null) return;
            SCSApplication.sLog.debug("runnableEnableWebView " + Utility.isSystemWebViewAvailable(getContext()));
            if (Utility.isSystemWebViewAvailable(getContext())) {
                handler.removeCallbacks(webViewCheckRunnable);
                // hasPendingSettingUpdate is set before the restart so onResume navigates.
                setHasPendingSettingUpdate(SCSHomeFragment.this, true);
                restartMainActivityOf(SCSHomeFragment.this);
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
    /**
     * Snapshot of the notification permission taken when the user opens the permission flow;
     * notificationsPermissionCheckRunnable polls until the live state differs from it.
     */
    public boolean notificationPermissionAllowed = false;
    /**
     * Set when a notification permission request was made; onResume reconfigures the reminder if
     * the permission is now allowed and then clears it.
     */
    public boolean permissionRequested = false;

    // Polls until the notifications permission state differs from the stored one
    public Runnable notificationsPermissionCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Any difference from the snapshot counts, so revoking the permission also triggers
            // the restart, not only granting it.
            SCSApplication.sLog.debug("runnableNotificationsPermission " + PermissionUtility.isNotificationsPermissionAllowed(requireActivity()));
            if (PermissionUtility.isNotificationsPermissionAllowed(requireActivity()) != wasNotificationPermissionAllowed(SCSHomeFragment.this)) {
                setPermissionRequested(SCSHomeFragment.this, true);
                handler.removeCallbacks(notificationsPermissionCheckRunnable);
                restartMainActivityOf(SCSHomeFragment.this);
                return;
            }
            handler.postDelayed(notificationsPermissionCheckRunnable, 200);
        }
    };

    public static boolean wasNotificationPermissionAllowed(SCSHomeFragment fragment) {
        return fragment.notificationPermissionAllowed;
    }

    public static boolean setPermissionRequested(SCSHomeFragment fragment, boolean shouldPermissionRequested) {
        fragment.permissionRequested = shouldPermissionRequested;
        return shouldPermissionRequested;
    }
    /**
     * Created once with the fragment and handed to the WebView-disabled dialog as the listener of
     * its settings button.
     */
    public View.OnClickListener viewClickListener = this::onWebViewSettingsClick;

    /**
     * The announcement path runs the one-time view refresh, then the splash handling, then clears
     * isClearCacheReminderShowing.
     */
    public Runnable announcementRunnable = new Runnable() {
        @Override
        public void run() {
            // Scheduled 5 seconds after the coach mark appears. Tapping the coach mark button
            // removes it first, so this path runs only when the user does not tap in time.
            accessRefreshHomeViewsOnce(SCSHomeFragment.this);
            accessContinueHomeFlow(SCSHomeFragment.this);
            setClearCacheReminderShowing(SCSHomeFragment.this, false);
        }
    };

    /**
     * Countdown that reloads the announcement page while its images download; cancelled when the
     * announcement dialog is dismissed.
     */
    public CountDownTimer announcementTimer = null;

    /**
     * Launchers are registered as field initialisers, so they exist before the fragment is
     * created, as registerForActivityResult requires. This one receives the initial
     * multiple-permission result.
     */
    public ActivityResultLauncher<String[]> multiplePermissionsLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> this.onInitialPermissionResult(result));

    /**
     * Receives the result of the phone permission request made from the phone-number dialog.
     */
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> this.onPhonePermissionResult(result));
    // Launcher for the system settings screens and panels
    public ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(), result -> this.onPanelClosed(result));

    @Override
    public void onItemClicked(ScreenTimeoutOption option) {
        // Applies the timeout chosen in SCSScreenTimeoutDialog; a tap that Utility.isSafeClick
        // rejects is ignored.
        if (!Utility.isSafeClick()) {
            return;
        }
        SettingUtility.setScreenSleepTimeout(requireContext(), option.getValue());
    }

    /**
     * Static helpers used by the anonymous receivers and runnables. Each forwards to the instance
     * member, and each setter returns the value it stored.
     */
    public static void accessShowTutorialScreen(SCSHomeFragment fragment, boolean value) {
        fragment.showTutorialScreen(value);
    }

    public static void accessReloadHomeData(SCSHomeFragment fragment) {
        fragment.reloadHomeData();
    }

    public static boolean setPendingRebootConfirm(SCSHomeFragment fragment, boolean value) {
        fragment.pendingRebootConfirm = value;
        return value;
    }

    public static SCSBaseDialog getMannerModePermissionDialog(SCSHomeFragment fragment) {
        return fragment.mannerModePermissionDialog;
    }

    public static SCSBaseDialog setMannerModePermissionDialog(SCSHomeFragment fragment, SCSBaseDialog dialog) {
        fragment.mannerModePermissionDialog = dialog;
        return dialog;
    }

    public static boolean setMannerModeChangeFailed(SCSHomeFragment fragment, boolean value) {
        fragment.mannerModeChangeFailed = value;
        return value;
    }

    public static boolean setHasPendingSettingUpdate(SCSHomeFragment fragment, boolean value) {
        fragment.hasPendingSettingUpdate = value;
        return value;
    }

    public static void accessRefreshHomeViewsOnce(SCSHomeFragment fragment) {
        fragment.refreshHomeViewsOnce();
    }

    public static SCSBaseDialog getAnnouncementDialog(SCSHomeFragment fragment) {
        return fragment.announcementDialog;
    }

    public static void accessOnSettingsUpdated(SCSHomeFragment fragment) {
        fragment.onSettingsUpdated();
    }

    public static JudgementModel getJudgementModel(SCSHomeFragment fragment) {
        return fragment.judgementModel;
    }

    public static boolean isHomeCacheDeletePending(SCSHomeFragment fragment) {
        return fragment.homeCacheDeletePending;
    }

    public static boolean setHomeCacheDeletePending(SCSHomeFragment fragment, boolean value) {
        fragment.homeCacheDeletePending = value;
        return value;
    }

    public static void accessShowClearCacheCoachMark(SCSHomeFragment fragment) {
        fragment.showClearCacheCoachMark();
    }

    public static boolean setClearCacheReminderShowing(SCSHomeFragment fragment, boolean showing) {
        fragment.isClearCacheReminderShowing = showing;
        return showing;
    }

    public static void accessContinueHomeFlow(SCSHomeFragment fragment) {
        fragment.continueHomeFlow();
    }

    public static void accessUpdateMannerModeStatus(SCSHomeFragment fragment) {
        fragment.updateMannerModeStatus();
    }

    /**
     * Runs when the tutorial closes: the tutorial overlay is taken off the home screen, and the
     * unused-function badges stored when home loading started are shown.
     */
    private void reloadHomeData() {
        removeTutorialOverlay();
        showUnusedFunctionItems();
    }

    /**
     * Runs once when the queued announcement fires after the coach mark: an untrusted-app notice
     * held back meanwhile is posted and the apps list badge is set, as onResume does for the same
     * flag.
     */
    private void refreshHomeViewsOnce() {
        showPendingUntrustedAppNotification();
    }

    /**
     * Package names are compared ignoring case; only the package name decides a match.
     */
    public static boolean matchesExclusionApp(ExclusionApp app, ApplicationInfo info) {
        return info.packageName.equalsIgnoreCase(app.getPkgName());
    }

    public static void restartMainActivityOf(SCSHomeFragment fragment) {
        fragment.restartMainActivity();
    }

    /**
     * Removes matching entries from the caller's list in place. An exclusion with no app or no
     * package name is skipped and excludes nothing.
     */
    public static void removeExcludedApp(List list, ExclusionApp app) {
        if (app != null && app.getPkgName() != null) {
            list.removeIf((Predicate<ApplicationInfo>) info -> matchesExclusionApp(app, info));
        }
    }

    public static HashMap loadStorageSpace(Context context) {
        return Utility.getSpace(context);
    }

    public static void logMannerModePermissionDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(),
                "118_000_001_000");
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "118_000_002_000",
                "manner_mode_request_permission_dialog");
    }

    public static void onFetchTrustedInstallationSourceError(Throwable e) {
        SCSApplication.sLog.debug("fetchTrustedInstallationSource error");
    }

    public static UntrustedAppInfo createUntrustedAppInfo(Map map, String packageName) {
        // A missing or null entry counts as showing the batch only when it is absent
        return new UntrustedAppInfo(packageName, Boolean.TRUE.equals(map.getOrDefault(packageName, Boolean.TRUE)));
    }

    public static void logMannerModeSettingErrorDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(),
                "119_000_001_000");
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "119_000_002_000",
                "manner_mode_setting_error_dialog");
    }

    public static void setDescriptionFromConfig(HomeOperationItem item, String remoteBodyText) {
        item.setDescription(Utility.replaceRemoteConfigNewline(remoteBodyText));
    }

    /**
     * Runs on an io thread from loadExclusionApps; the result is boxed to Long for the RxJava
     * Maybe. A negative value, such as -1 when StorageStatsManager is unavailable, later becomes
     * an empty label in formatCacheSize.
     */
    public final Long calculateCacheSize(List<ExclusionApp> exceptedApps) {
        long cacheSize = getTotalCacheSize(exceptedApps);

        return cacheSize;
    }

    public final void updateMannerModeStatus() {
        // The settings helper reports ERROR when the ringer state cannot be given; the label then
        // shows three dashes instead of that code.
        String mannerMode = SettingUtility.getMannerModeStatus(getContext());

        if ("ERROR".equals(mannerMode)) {
            binding.setMannerMode("---");
        } else {
            binding.setMannerMode(mannerMode);
        }
    }

    public final void showCacheSize(Long cacheSize) {
        // An empty string means the size was negative or 100 GB or more (see formatCacheSize), so
        // the card falls back to its blank state.
        String cacheSizeString = formatCacheSize(cacheSize);
        if(cacheSizeString.isEmpty()){
            resetClearCacheItem();
            return;
        }
        // 非同期処理（取得）完了
        binding.layoutClearCacheItem.setIsCalculateCache(false);
        // キャッシュクリア
        HomeOperationItem clearCacheItem = binding.getClearCacheItem();
        String gaCode = Utility.isNonPrivApp() ? "016_000_002_153" : "036_000_002_153";
        Utility.logFireBaseAnalyticsEventWithAppName(getContext(), gaCode, "home_screen_get_cache_AppName", cacheSizeString);
        // Below 100 MB the formatter returns the less-than text itself, which goes into the title
        // unchanged; any other size, such as 300MB, is wrapped in the approximate-size text first.
        String translatedText = getString(R.string.scs_home_clear_cache_size_title,
                cacheSizeString.equals(getString(R.string.scs_home_clear_cache_size_title_less_than)) ? getString(R.string.scs_home_clear_cache_size_title_less_than) : getString(R.string.scs_home_clear_cache_size_title_about, cacheSizeString));
        clearCacheItem.setAdditionalDescription(translatedText);
        showClearCacheResult(clearCacheItem);
    }

    public final void onStorageAlarmConfirmClick(boolean[] isChecked, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // Closing clears the storage-screen flag on the host, and the checkbox cell becomes the
        // saved not-show-again preference.
        storageAlarmDialog.dismiss();
        updateStorageScreenDisplay(false);
        // SharePreferenceに保存
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", isChecked[0]);
        if (isChecked[0]) {// 今後このダイアログを表示しないにチェックを入れた場合
            Utility.cancelNotificationStorageLow(getContext());
        }
        //Show the notification "No notification"
        checkToShowNotificationNoneDialog();
    }

    /**
     * Collects package names of installed apps that Utility.isAppInstalledFromOutsidePlayStore
     * flags against the trusted sources. From Android T the flags-object overload of
     * getInstalledApplications is used, earlier versions take the int flags.
     */
    public final List<String> getAppsInstalledOutsidePlayStore(List<TrustedInstallationSource> sources) {
        List<String> outsidePlayStoreApps = new ArrayList<>();
        PackageManager packageManager = getContext().getPackageManager();

        List<ApplicationInfo> applications;
        if (Utility.isLowerAndroidT()) {
            applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        } else {
            applications = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
        }

        for (ApplicationInfo appInfo : applications) {
            if (Utility.isAppInstalledFromOutsidePlayStore(packageManager, appInfo, sources)) {
                outsidePlayStoreApps.add(appInfo.packageName);
            }
        }

        return outsidePlayStoreApps;
    }

    public final void onShowCacheCapacityError(Throwable e) {
        SCSApplication.sLog.debug("handleShowCacheCapacity error");
        resetClearCacheItem();
    }

    /**
     * Closes the storage alarm dialog and opens another app by its fixed package name.
     */
    public final void onOpenMamoruClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        storageAlarmDialog.dismiss();
        Utility.openAppByPackageName(getActivity(), "com.lanretix.android.mamoru");
    }

    /**
     * Builds the new untrusted list: each package installed outside the trusted sources keeps its
     * saved badge flag, and a new one gets true. Example: saved {a=false} and outside apps [a, b]
     * give [a=false, b=true]; saved packages no longer outside the sources drop out.
     * Collectors.toMap throws IllegalStateException if the saved list holds one package twice.
     */
    public final List<UntrustedAppInfo> mergeUntrustedAppInfo(List<TrustedInstallationSource> trustedSources,
                                                         List<UntrustedAppInfo> otherUntrustedApps) {
        List<String> outsidePlayStoreApps = getAppsInstalledOutsidePlayStore(trustedSources);

        Map<String, Boolean> otherUntrustedMap = otherUntrustedApps.stream()
                .collect(Collectors.toMap(
                        UntrustedAppInfo::getPackageName,
                        UntrustedAppInfo::isShowingBatch
                ));

        List<UntrustedAppInfo> playStoreUntrustedAppInfos = outsidePlayStoreApps.stream()
                .map(pkg -> createUntrustedAppInfo(otherUntrustedMap, pkg))
                .collect(Collectors.toList());

        return playStoreUntrustedAppInfos;
    }

    /**
     * Runs 400 ms after startHomeLoading when re-agreement is still required: the tutorial starts
     * in its re-agreement mode, the re-agreement dialog opens over it, and the toolbar navigation
     * button that startHomeLoading disabled is enabled again.
     */
    public final void restoreHomeState() {
        showTutorialScreen(true);
        showReAgreementDialog();

        SCSToolbar mainToolbar = requireActivity().findViewById(R.id.main_toolbar);
        mainToolbar.setNavigationButtonEnabled(true);
    }

    public final void onStorageDialogDismissed(DialogInterface dialog) {
        isCheckingTroubleStorage = false;
    }

    /**
     * Reads the stored JSON array of objects with packageName and cacheSize. A missing preference
     * gives an empty map; a parse error stops the loop but keeps the entries read before it.
     */
    public final HashMap<String, Long> loadNonRemovableCacheSizes() {
        HashMap<String, Long> nonRemovableCacheSizes = new HashMap<>();

        String cacheSizeJson = SharedPreferenceUtility.loadString(getContext(), "SPKey_NON_REMOVABLE_CACHE_SIZE");
        if (cacheSizeJson != null) {
            try {
                JSONArray array = new JSONArray(cacheSizeJson);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    nonRemovableCacheSizes.put(obj.getString("packageName"), obj.getLong("cacheSize"));
                }
            } catch (JSONException e) {
                SCSApplication.sLog.debug("Failed to parse cache size JSON for total calculation: "
                        + e.getMessage());
            }
        }

        return nonRemovableCacheSizes;
    }

    /**
     * Counterpart of restoreHomeState when no re-agreement is needed: only the tutorial is shown,
     * then the toolbar button is enabled again.
     */
    public final void resetHomeState() {
        showTutorialScreen(false);

        SCSToolbar mainToolbar = requireActivity().findViewById(R.id.main_toolbar);
        mainToolbar.setNavigationButtonEnabled(true);
    }

    /**
     * Close button of the trouble-storage dialog. Only the alarm path (fromStorageAlarm true)
     * saves the not-show-again choice and cancels the low-storage notification; both paths then
     * check for the notification-permission dialog.
     */
    public final void onTroubleStorageCloseClick(boolean fromStorageAlarm, boolean[] isChecked, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        appListDialog.dismiss();
        updateStorageScreenDisplay(false);
        if (fromStorageAlarm) {
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_071",
                    "storage_alarm_dialog_close_button");
            SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", isChecked[0]);
            if (isChecked[0]) {
                Utility.cancelNotificationStorageLow(getContext());
            }
        } else {
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "115_000_002_071",
                    "storage_alarm_dialog_close_button");
        }
        checkToShowNotificationNoneDialog();
    }

    /**
     * Logs with the code for the path the dialog was opened from, closes the dialog and opens the
     * same fixed package as the storage alarm dialog's link.
     */
    public final void onTroubleStorageKeepAppClick(boolean fromStorageAlarm, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        if (fromStorageAlarm) {
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_103",
                    "storage_alarm_dialog_use_keep_app_button");
        } else {
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "115_000_002_103",
                    "storage_alarm_dialog_use_keep_app_button");
        }
        appListDialog.dismiss();
        Utility.openAppByPackageName(getActivity(), "com.lanretix.android.mamoru");
    }

    public final void onTroubleStorageDialogDismissed(DialogInterface dialog) {
        isCheckingTroubleStorage = false;
    }

    /**
     * First stage of the cache-size chain: the card shows its question mark and spinner, the
     * exclusion list is fetched on an io thread, and handleCacheSizeResult or handleCacheSizeError
     * passes the outcome to loadExclusionApps. If building the chain throws, the size is computed
     * with no exclusions.
     */
    public final void fetchExclusionApps() {
        try {
            ScsSimpleSmartphoneCareItemBinding layoutClearCacheItem = binding.layoutClearCacheItem;
            Boolean isCalculating = Boolean.TRUE;
            layoutClearCacheItem.setIsShowingQuestionMark(isCalculating);
            binding.layoutClearCacheItem.setIsCalculateCache(isCalculating);
            disposables.add(Maybe.fromCallable(Utility::callApiGetExclusionAppList).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> handleCacheSizeResult(pair), e -> handleCacheSizeError(e)));
        } catch (Exception e) {
            loadExclusionApps(null);
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * Clear cache
     */
    public final void onClearCacheClick() {
        if (!Utility.isSafeClick()) {
            return;
        }
        if (Utility.isNonPrivApp()) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_067",
            "home_screen_button_cacheclear");
        } else {
            Utility.logFireBaseAnalyticsEvent(getContext(), "036_101_002_067",
            "home_screen_button_cacheclear");
        }

        // The first-time usage-access confirmation is skipped when an external handler exists,
        // since hasAllClearCachePermissions then counts everything as granted. Its OK button
        // returns through onClickOKButtonDialog with the CLEAR_CACHE code.
        if (Utility.isFirstTimeConfirmUsageAccess(getActivity())
                && SCSApplication.getInstance().getExtHandler() == null) {
            Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "CLEAR_CACHE");
        } else {
            checkPermissionsAndShowDialog(false);
        }
    }

    public final void onTroubleClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        String troubleAnalyticCode = Utility.isNonPrivApp() ? "016_000_002_066"
                : "036_000_002_066";
        Utility.logFireBaseAnalyticsEvent(getContext(), troubleAnalyticCode,
        "home_screen_button_trouble");

        // Opens the external symptom help page; navigateToDestination first checks that WebView is
        // usable.
        navigateToDestination("LOOK_AT_MEASURE_BY_SYMPTOM");
    }

    public final String getPhoneNumber() {
        return Utility.getPhoneNumber(getContext(), true);
    }

    /**
     * All four host values are read before the notification intent is cleared, so they stay usable
     * below while a later resume finds nothing to replay. A null action means the screen was not
     * opened from a shortcut or notification.
     */
    public final void handleShortcutAction() {
        String shortcutAction = fetchNotificationIntent();
        boolean isFromShortcut = hasShortcutIntent();
        boolean isToSelectClearCache = isSelectClearCache();
        boolean isToQuickClearCache = isQuickClearCache();
        resetNotificationIntent();

        if (shortcutAction == null) {
            return;
        }

        // Clearing isFromNotification keeps onResume and continueHomeFlow from handling the same
        // launch again.
        SCSApplication.isFromNotification = false;
        switch (shortcutAction) {
            case "License":
                navigateToDestination("LICENSES");
                break;
            case "Information":
                // The announcement screen needs saved HTML; without it the no-announcement dialog
                // opens and the new-item icon is cleared.
                if (hasSavedHtmlContent()) {
                    navigateToDestination("NOTIFICATION");
                } else {
                    showNoNotificationDialog();//Show the notification "No notification"
                    clearAnnouncementNewIcon();
                }
                break;
            case "ClearCache":
                // The select and quick flags are copied into application state for the clear-cache
                // flow to read later.
                SCSApplication.isToSelectClearCache = isToSelectClearCache;
                SCSApplication.isToQuickClearCache = isToQuickClearCache;
                // The home-screen event with the referrer is logged only when a clear-cache
                // permission is missing.
                if (!hasAllClearCachePermissions()) {
                    if (Utility.isNonPrivApp()) {
                        Utility.logFireBaseAnalyticsEventWithReferrer(
                                getContext(),
                                "016_000_002_000",
                                "home_screen",
                                Utility.getReferrer(getActivity())
                        );
                    } else {
                        Utility.logFireBaseAnalyticsEventWithReferrer(
                                getContext(),
                                "036_000_002_000",
                                "home_screen",
                                Utility.getReferrer(getActivity())
                        );
                    }
                }
                // With the first-time confirmation still due and no external handler, the
                // confirmation opens when both permissions are present; otherwise the not-allowed
                // dialog opens.
                if (Utility.isFirstTimeConfirmUsageAccess(getActivity())
                        && SCSApplication.getInstance().getExtHandler() == null) {
                    if (hasAllClearCachePermissions()) {
                        Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "CLEAR_CACHE");
                    } else {
                        Utility.showNotAllowedPermissionsDialog(getActivity(), this, true);
                    }
                } else {
                    // isFromShortcut is copied only on this path, just before
                    // checkPermissionsAndShowDialog, which clears it again when a permission is
                    // missing.
                    SCSApplication.isFromShortcut = isFromShortcut;
                    checkPermissionsAndShowDialog(true);
                }
                break;
            case "Temperature":
                navigationListener.onSetNavigationDestination("DETAIL_TEMPERATURE");
                break;
            case "PrivacyPolicy":
                navigateToDestination("PRIVACY_POLICY");
                break;
            case "WebAccessibility":
                navigateToDestination("WEB_ACCESSIBILITY");
                break;
            case "BatterySaver":
                navigationListener.onSetNavigationDestination("BATTERY_SAVER");
                break;
            case "Classroom":
                navigateToDestination("SMARTPHONE_CLASSROOM");
                break;
            case "Reboot":
                // The Utility.isNonPrivApp() variant needs the accessibility service to reboot;
                // without it both the request dialog and the not-allowed dialog are shown.
                if (Utility.isNonPrivApp()) {
                    if (Utility.isAccessibilityGranted(getActivity())) {
                        SCSApplication.isFromShortcut = isFromShortcut;
                        navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
                    } else {
                        showRebootAccessibilityDialog();// show accessibility dialog if saved accessibility value false
                        Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                    }
                } else {
                    navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
                }
                break;
            case "SoftwareUpdate":
                showNavigateSettingsDialog();
                break;
            case "TermOfUse":
                navigateToDestination("TERMS_OF_SERVICE");
                break;
            case "AppList":
                if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
                    Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "APPS_LIST");
                } else {
                    if (!Utility.isUsageAllowed(getActivity())) {
                        showUsageAccessPermissionDialog();
                        Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                    } else {
                        navigateToAppList();
                    }
                }
                break;
            case "UntrustedAppList":
                // Same as AppList except that appsListShowing is set, which makes
                // navigateToAppList open the untrusted-app variant.
                appsListShowing = true;
                if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
                    Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "APPS_LIST");
                } else {
                    if (!Utility.isUsageAllowed(getActivity())) {
                        showUsageAccessPermissionDialog();
                        Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                    } else {
                        navigateToAppList();
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void onSmartphoneClassroomClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        // A/Bテストを識別
        String chajiokunAnalyticCode = judgementModel.hasNewHomeSmartphoneClassroomBasio4()
                ? "016_115_002_096" : "016_114_002_096";
        Utility.logFireBaseAnalyticsEvent(getContext(), chajiokunAnalyticCode,
                "home_screen_button_au_smartphone_class_room");

        navigateToDestination("SMARTPHONE_CLASSROOM");
    }


    /**
     * The permission status stored here is what onPhoneNumberLoaded later compares with the live
     * status to decide whether to close the phone-number dialog.
     */
    public final void onPhoneNumberRetryClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        String phoneFailureAnalyticCode = Utility.isNonPrivApp() ? "016_000_002_130"
                : "036_000_002_130";
        Utility.logFireBaseAnalyticsEvent(getContext(), phoneFailureAnalyticCode,
                "home_screen_button_phone_number_failure");

        SharedPreferenceUtility.storeBoolean(requireActivity(),
                "SPKey_PHONE_PERMISSION_STATUS",
                Utility.isPhonePermissionAllowed(requireActivity()));
        showPhoneNumberNoneDialog();
    }

    public final void onStorageCapacityClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        String storageAnalyticCode = Utility.isNonPrivApp() ? "016_000_002_133"
                : "036_000_002_133";
        Utility.logFireBaseAnalyticsEvent(getContext(), storageAnalyticCode,
                "home_screen_button_suffering_from_sp_capacity");

        showTroubleStorageDialog(false, null);
    }

    /**
     * Called on the main thread with the number read on an io thread. An empty result shows two
     * dashes and a retry icon that opens the phone-number dialog.
     */
    public final void showPhoneNumber(String phoneNumber) {
        if (phoneNumber.isEmpty()) {
            binding.setPhoneNumber("--");
            binding.ivPhoneNumberNotGet.setVisibility(View.VISIBLE);
            binding.ivPhoneNumberNotGet.setOnClickListener(
                    this::onPhoneNumberRetryClick);
        } else {
            binding.setPhoneNumber(phoneNumber);
            binding.ivPhoneNumberNotGet.setVisibility(View.GONE);
        }
    }

    /**
     * The untrusted-app variant is chosen when either the application flag or appsListShowing is
     * set. Choosing it clears both and batch2Showing, so the next plain app list request opens
     * normally.
     */
    public final void navigateToAppList() {
        Bundle bundle = new Bundle();
        boolean isUntrustedAppList;
        if ((!SCSApplication.isFromUntrustedAppList) && !appsListShowing) {
            isUntrustedAppList = false;
        } else {
            isUntrustedAppList = true;
            appsListShowing = false;
            batch2Showing = false;
            SCSApplication.isFromUntrustedAppList = false;
        }

        bundle.putBoolean("isUntrustedAppList", isUntrustedAppList);

        navigationListener.onSetNavigationDestination("APPS_LIST", bundle);
    }

    /**
     * Unlike onSuspiciousAppListClick this leaves appsListShowing unset, so the plain app list
     * opens unless the application flag asks otherwise.
     */
    public final void onAppListClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        String gaCode = Utility.isNonPrivApp() ? "016_000_002_102"
                : "036_000_002_102";
        Utility.logFireBaseAnalyticsEvent(getContext(), gaCode,
                "home_screen_button_app_list");

        if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
            Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "APPS_LIST");
        } else {
            if (!Utility.isUsageAllowed(getActivity())) {
                showUsageAccessPermissionDialog();
            } else {
                navigateToAppList();
            }
        }
    }

    public final void onSoftwareUpdateClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        String gaCode = Utility.isNonPrivApp() ? "016_000_002_030"
                : "036_000_002_030";
        Utility.logFireBaseAnalyticsEvent(getContext(), gaCode,
                "home_screen_button_software");
        Utility.actionSystemUpdateSetting(getActivity());
        // Tapping clears the card's first badge, then showUnusedFunctionItems re-applies badges
        // from the stored list; that method only turns badges on.
        binding.layoutUpdateSoftwareItem.setIsShowingBatch1(false);
        showUnusedFunctionItems();
    }

    public final void onTemperatureClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_027",
                    "home_screen_button_battery");
        } else {
            Utility.logFireBaseAnalyticsEvent(getContext(), "036_103_002_027",
                    "check_temperature");
        }

        navigationListener.onSetNavigationDestination("DETAIL_TEMPERATURE");
    }

    public final void onBatterySaverClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // 電池長持ちモード
        if (Utility.isNonPrivApp()) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_008_002_100",
                    "home_screen_button_improve_battery_life");
        } else {
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_008_002_100",
                    "home_screen_button_improve_battery_life");
        }

        // When the screen transition is enabled, the current scroll offset is stored, and onResume
        // restores it after the return if the host asks for it.
        if (hasScreenTransitionEnabled()) {
            // 画面遷移移動時に現在読み込まれたホーム画面のスクロールY座標を取得
            SharedPreferenceUtility.storeInt(requireActivity(),
                    "SPKey_HOME_CURRENT_LIST_POSITION", binding.nestedScrollContainer.getScrollY());
        }
        navigationListener.onSetNavigationDestination("BATTERY_SAVER");
    }

    public final void onRebootClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        String rebootAnalyticCode = Utility.isNonPrivApp() ? "016_404_002_000"
                : "036_404_002_000";
        Utility.logFireBaseAnalyticsEvent(getContext(), rebootAnalyticCode,
        "home_screen_button_reboot");

        if (Utility.isNonPrivApp()) {
            if (Utility.isAccessibilityGranted(getActivity())) {
                // Show Confirm Reboot screen if accessibility granted
                navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
            } else {
                // Show accessibility dialog if saved accessibility value false
                showRebootAccessibilityDialog();
            }
        } else {
            navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
        }
    }

    public final void onCacheClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // With usage access the cache explanation dialog opens. Without it the usage-access dialog
        // opens in the clear-cache flow, so a later grant only resets isClearCacheFlow instead of
        // opening the app list.
        if (Utility.isUsageAllowed(getContext())) {
            // 利用状況アクセス権許可済み
            String cacheAnalyticCode = Utility.isNonPrivApp() ? "016_000_002_151"
                    : "036_000_002_151";
            Utility.logFireBaseAnalyticsEvent(getContext(), cacheAnalyticCode,
                    "home_screen_cache_description");
            showHomeValueDialog();
        } else {
            /** GA Code**/
            String codeCacheFailure = Utility.isNonPrivApp() ? "016_000_002_152"
                    : "036_000_002_152";
            Utility.logFireBaseAnalyticsEvent(getContext(), codeCacheFailure,
                    "home_screen_get_cache_failure");
            // 利用状況アクセス権未許可
            isClearCacheFlow = true;
            showUsageAccessPermissionDialog();
        }
    }

    /**
     * A Remote Config body text, when present, replaces the card description; a null value keeps
     * the string resource.
     */
    public final void applyCacheBodyText(HomeOperationItem item) {
        Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(
                        requireContext(),
                        "Home_cache_body_text"))
                .ifPresent(remoteBodyText -> {
                    setDescriptionFromConfig(item, remoteBodyText);
                });
    }

    /**
     * settingItems is the same list instance the adapter holds, so it is changed in place and the
     * adapter is then told to redraw.
     */
    public final void updateSettingList(List<HomeSettingItem> items) {
        settingItems.clear();
        binding.setIsSettingListEmpty(items.isEmpty());
        settingItems.addAll(items);
        settingAdapter.notifyDataSetChanged();
    }

    public final String getOperatingDaysText() {
        try {
            // Whole days since boot: elapsedRealtime milliseconds divided by 1000 and then 86400,
            // truncated. Example: 3,000,000,000 ms is 34 days, which falls in the 14 to 49 range
            // and gets the first highlight colour.
            int operatingDays = (int) (SystemClock.elapsedRealtime() / 1000L / 86400L);
            // Sets bold on the reboot card's text view directly, as a side effect of producing the
            // label.
            binding.layoutRebootItem.tvAdditionalInformation.setTypeface(null, Typeface.BOLD);
            // Up to 13 days uses the normal colour; 0 and 1 use the singular text, 2 to 13 fall
            // through to the plural text below. 50 days or more uses the second highlight colour.
            if (operatingDays <= 13) {
                binding.layoutRebootItem.tvAdditionalInformation.setTextColor(ContextCompat.getColor(requireContext(), R.color.scs_home_current_operating_day_normal));
                if (operatingDays <= 1) {
                    return getString(R.string.scs_home_smartphone_current_operating_day, String.valueOf(operatingDays));
                }
            } else if (operatingDays <= 49) {
                binding.layoutRebootItem.tvAdditionalInformation.setTextColor(ContextCompat.getColor(requireContext(), R.color.scs_home_current_operating_day_highlight_1));
            } else {
                binding.layoutRebootItem.tvAdditionalInformation.setTextColor(ContextCompat.getColor(requireContext(), R.color.scs_home_current_operating_day_highlight_2));
            }
            return getString(R.string.scs_home_smartphone_current_operating_days, String.valueOf(operatingDays));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return "";
        }
    }

    /**
     * Runs on the main thread with the trusted sources from the server; an empty list changes
     * nothing. The merged list is saved before comparing, so the next comparison starts from it.
     */
    public final void checkUntrustedApps(List<TrustedInstallationSource> trustedSources) {
        if (!trustedSources.isEmpty()) {
            List<UntrustedAppInfo> savedUntrustedApps = Utility.getSavedListOfUntrustedApp(SharedPreferenceUtility.loadString(getContext(), "SPKey_UNTRUSTED_APPS"));
            List<UntrustedAppInfo> updatedUntrustedApps = mergeUntrustedAppInfo(trustedSources, savedUntrustedApps);
            Utility.saveListOfUntrustedApp(getContext(), updatedUntrustedApps, false);
            // No new package: only the badge follows the saved flags and no notice is posted.
            if (isUntrustedListUnchanged(savedUntrustedApps, updatedUntrustedApps)) {
                batch2Showing = hasShowingBatch(updatedUntrustedApps);
                binding.layoutAppsListItem.setIsShowingBatch2(batch2Showing);
                return;
            }
            hasPendingUntrustedNotification = true;
            // While the storage check runs and neither storage dialog is on screen, the notice
            // waits; the storage check calls showPendingUntrustedAppNotification when it ends or
            // when a storage dialog opens.
            if (isCheckingTroubleStorage) {
                // Only proceed now if one of the dialogs is currently on screen
                Dialog storageDialog = storageAlarmDialog;
                if (storageDialog == null || !storageDialog.isShowing()) {
                    Dialog dialog = appListDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                }
                showPendingUntrustedAppNotification();
                return;
            }
            showPendingUntrustedAppNotification();
        }
    }

    public final void onClearCacheButtonClick(View view) {
        onClearCacheClick();
    }

    /**
     * True when every package in the new list was already in the old one; removed packages do not
     * count. Example: old [a, b] and new [a] give true; new [a, c] gives false.
     */
    public final boolean isUntrustedListUnchanged(List<UntrustedAppInfo> oldList, List<UntrustedAppInfo> newList) {
        Set<String> oldPackageNames = oldList.stream()
                .map(UntrustedAppInfo::getPackageName)
                .collect(Collectors.toSet());

        for (UntrustedAppInfo newApp : newList) {
            if (!oldPackageNames.contains(newApp.getPackageName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is cleared before the dialog opens, so the recommendation shows once; otherwise the
     * home flow continues at once.
     */
    public final void showRecommendFunctionDialogIfNeeded() {
        if (SCSApplication.getInstance().isNeedToShowRecommendFunctionDialog()) {
            SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(false);
            Utility.showRecommendFunctionDialog(getActivity(), this);
        } else {
            continueHomeFlow();
        }
    }

    public final void onSetReminderClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        String eventId = !Utility.isNonPrivApp() ? "036_000_002_141" : "016_000_002_141";
        Utility.logFireBaseAnalyticsEvent(getContext(), eventId, "home_screen_set_reminder");
        openLeftMenuWithReminderBlinking();
    }

    public final void openAppDetailsSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + SCSApplication.getInstance().getPackageName()));
        // The settings screen is not kept on the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    /**
     * A stored offset of 0 means nothing to restore. The scroll is posted to run after the
     * container is laid out, then the stored offset and the host flag are reset so it applies
     * once.
     */
    public final void restoreListPosition() {
        int savedPosition = SharedPreferenceUtility.loadInt(requireActivity(), "SPKey_HOME_CURRENT_LIST_POSITION");
        if (savedPosition != 0) {
            binding.nestedScrollContainer.post(() -> scrollToPosition(savedPosition));
            SharedPreferenceUtility.storeInt(requireActivity(), "SPKey_HOME_CURRENT_LIST_POSITION", 0);
            setNeedScrollToCurrentPosition(false);
        }
    }

    /**
     * Used for the first load from setupSettingsList; updateSettingList does the same for later
     * refreshes.
     */
    public final void onSettingListLoaded(List<HomeSettingItem> items) {
        binding.setIsSettingListEmpty(items.isEmpty());
        settingItems.clear();
        settingItems.addAll(items);
        settingAdapter.notifyDataSetChanged();
    }

    /**
     * Like openAppDetailsSettings, but also clears the task the settings screen starts in.
     */
    public final void openAppDetailsSettingsClearTask() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + SCSApplication.getInstance().getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Second stage of the cache-size chain: the size is computed on an io thread with the given
     * exclusions (null or empty means none) and shown on the main thread; an error resets the
     * card.
     */
    public final void loadExclusionApps(List<ExclusionApp> topFivePackages) {
        try {
            disposables.add(
                    Maybe.fromCallable(() -> calculateCacheSize(topFivePackages))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::showCacheSize,
                                    this::onShowCacheCapacityError
                            )
            );
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            resetClearCacheItem();
        }
    }

    /**
     * Starts webViewCheckRunnable at once, replacing any queued copy, then opens the WebView app's
     * info page, so the poll runs while the user is in settings.
     */
    public final void onWebViewSettingsClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "154_000_002_107", "webview_disable_dialog1_run_settings_button");
        handler.removeCallbacks(webViewCheckRunnable);
        handler.post(webViewCheckRunnable);
        Utility.openAppInfo(getContext(), "com.google.android.webview");
    }

    /**
     * Opens the host's side menu, then sends the local broadcast that asks for the reminder entry
     * to blink.
     */
    public final void openLeftMenuWithReminderBlinking() {
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) requireActivity()).openLeftMenu();
        } else {
            ((MainActivity) requireActivity()).openLeftMenu();
        }
        Intent intent = new Intent("OPEN_LEFT_MENU_REMINDER_BLINKING");
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    /**
     * Begins the first-launch path: the default badge list is stored, toolbar navigation is
     * disabled and touches are blocked while the tutorial is prepared. homeCacheDeletePending lets
     * the tutorial-close broadcast show the coach mark once. After 400 ms restoreHomeState or
     * resetHomeState shows the tutorial.
     */
    public final void startHomeLoading() {
        storeUnusedFunctionsDefault();
        SCSToolbar toolbar = requireActivity().findViewById(R.id.main_toolbar);
        toolbar.setNavigationButtonEnabled(false);
        binding.viewPreventTouch.setVisibility(View.VISIBLE);
        updateTutorialScreenDisplay(true);
        homeCacheDeletePending = true;
        if (isClarityAgreementRequired()) {
            isReAgreementDismissed = true;
            new Handler(Looper.getMainLooper()).postDelayed(this::restoreHomeState, 400L);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::resetHomeState, 400L);
        }
    }

    /**
     * Home loading starts whatever was granted; the preference makes onViewCreated skip the OS
     * popup on later launches.
     */
    public final void onInitialPermissionResult(Map<String, Boolean> permissions) {
        SCSApplication.sLog.debug("requestInitialPermissionLauncher shouldIgnorePermissionCallback = " + shouldIgnorePermissionCallback);
        if (shouldIgnorePermissionCallback) {
            shouldIgnorePermissionCallback = false;
            return;
        }

        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_IS_REQUEST_PERMISSION_OS_POPUP_BEFORE", true);
        isPermissionRequested = false;

        startHomeLoading();
    }

    /**
     * Every destination, even the external help page, needs the system WebView. If WebView is
     * installed but disabled, the target is kept and the enable dialog opens; if it is missing,
     * only the not-installed dialog opens. Unknown destinations do nothing.
     */
    public final void navigateToDestination(String destination) {
        if (Utility.isSystemWebViewAvailable(getContext())) {
            switch (destination) {
                case "NOTIFICATION":
                    clearAnnouncementNewIcon();
                    navigationListener.onSetNavigationDestination("NOTIFICATION");
                    break;
                case "SMARTPHONE_CLASSROOM":
                    navigationListener.onSetNavigationDestination("SMARTPHONE_CLASSROOM");
                    break;
                case "WEB_ACCESSIBILITY":
                    navigationListener.onSetNavigationDestination("WEB_ACCESSIBILITY");
                    break;
                case "LOOK_AT_MEASURE_BY_SYMPTOM": {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://support.example/smt/category.html"));
                    // No activity for the view intent, or a throwing startActivity, both end in
                    // the browser-not-launched dialog.
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        try {
                            startActivity(intent);
                            break;
                        } catch (Exception e) {
                            SCSApplication.sLog.debug(e.getMessage());
                            Utility.showBrowserNotLaunchDialog(requireActivity(), this);
                            break;
                        }
                    }
                    Utility.showBrowserNotLaunchDialog(requireActivity(), this);
                    break;
                }
                case "TERMS_OF_SERVICE":
                    navigationListener.onSetNavigationDestination("TERMS_OF_SERVICE");
                    break;
                case "PRIVACY_POLICY":
                    navigationListener.onSetNavigationDestination("PRIVACY_POLICY");
                    break;
                case "LICENSES":
                    navigationListener.onSetNavigationDestination("LICENSES");
                    break;
                default:
                    break;
            }
        } else if (Utility.isPackageInstalled(getContext(), "com.google.android.webview")) {
            // WebView is installed but disabled: remember the target and ask the user to enable it
            pendingNavigationTarget = destination;
            Utility.showWebViewNotEnableDialog(getActivity(), viewClickListener);
        } else {
            Utility.showWebViewNotInstalledDialog(getActivity());
        }
    }

    /**
     * True only for non-null, non-empty saved HTML content.
     */
    public final boolean hasSavedHtmlContent() {
        String savedHtml = Utility.getHTMLContentFromSavedFile(getContext());
        return savedHtml != null && !savedHtml.isEmpty();
    }

    /**
     * After the first denied permission, the current status is stored and the phone-number dialog
     * opens again; when all are granted nothing happens here.
     */
    public final void onPhonePermissionResult(Map<String, Boolean> permissions) {
        for (Boolean isGranted : permissions.values()) {
            if (!isGranted) {
                SharedPreferenceUtility.storeBoolean(requireActivity(), "SPKey_PHONE_PERMISSION_STATUS", Utility.isPhonePermissionAllowed(requireActivity()));
                showPhoneNumberNoneDialog();
                break;
            }
        }
    }

    /**
     * Stops every poll and the coach-mark timeout. Called from onResume and from dialog back
     * buttons, so none keeps running once the user is back on this screen; removing a runnable
     * that is not queued has no effect.
     */
    public final void cancelPendingCallbacks() {
        try {
            handler.removeCallbacks(usageAccessCheckRunnable);
            handler.removeCallbacks(accessibilityCheckRunnable);
            handler.removeCallbacks(accessibilityEnableRunnable);
            handler.removeCallbacks(notificationPolicyAccessCheckRunnable);
            handler.removeCallbacks(phonePermissionCheckRunnable);
            handler.removeCallbacks(webViewCheckRunnable);
            handler.removeCallbacks(notificationsPermissionCheckRunnable);
            handler.removeCallbacks(announcementRunnable);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * Blank state of the cache card: no size text, no question mark, no spinner.
     */
    public final void resetClearCacheItem() {
        HomeOperationItem clearCacheItem = binding.getClearCacheItem();
        clearCacheItem.setAdditionalDescription("");
        binding.setClearCacheItem(clearCacheItem);
        ScsSimpleSmartphoneCareItemBinding layoutClearCacheItem = binding.layoutClearCacheItem;
        layoutClearCacheItem.setIsShowingQuestionMark(Boolean.FALSE);
        binding.layoutClearCacheItem.setIsCalculateCache(Boolean.FALSE);
    }

    /**
     * Any result, including a cancel, ends the panel, so the next INTERNET or VOLUME tap is
     * accepted.
     */
    public final void onPanelClosed(ActivityResult result) {
        SCSApplication.sLog.debug("Panel is closed");
        isNavigating = false;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP asks the system to reuse an existing home activity, clearing
     * activities above it, instead of stacking a new instance over the settings screen.
     */
    public final void restartMainActivity() {
        Class<?> activityClass = Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class;
        Intent intent = new Intent(requireActivity(), activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The showing flag is cleared only when the dialog was on screen; the reference is dropped
     * either way.
     */
    public final void dismissCoachMarkDialog() {
        Dialog dialog = coachMarkDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                coachMarkShowing = false;
                coachMarkDialog.dismiss();
                coachMarkDialog.cancel();
            }
            coachMarkDialog = null;
        }
    }

    public final void onSettingsUpdated() {
        updateDataForSettings();
    }

    /**
     * The tutorial fragment is removed with commitAllowingStateLoss so this also works from
     * onDestroyView, after state may have been saved; the overlay view is taken off the window's
     * decor view.
     */
    public final void removeTutorialOverlay() {
        updateTutorialScreenDisplay(false);
        binding.viewPreventTouch.setVisibility(View.GONE);
        if (overlayView != null) {
            if (tutorialFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(tutorialFragment).commitAllowingStateLoss();
                tutorialFragment = null;
            }
            ((FrameLayout) getActivity().getWindow().getDecorView()).removeView(overlayView);
            overlayView = null;
        }
    }

    /**
     * Runs after showClearCacheResult posted it and turns the #-marked part of the size text into
     * larger bold text.
     */
    public final void applyClearCacheDescription(HomeOperationItem item) {
        setHighlightedText(binding.layoutClearCacheItem.tvAdditionalInformation, item.getAdditionalDescription(),
                getResources().getDimensionPixelSize(R.dimen.fontsize_s));
    }

    /**
     * Posts the untrusted-app notice with notification id 1, removing any earlier one with that id
     * first. The notification type picks the channel and its importance.
     */
    public final void showUntrustedAppNotification(Context context, Intent intent, String notificationType) {
        Utility.removeLocalNotification(context, 1);
        RemoteViews expandedViews = new RemoteViews(context.getPackageName(),
                R.layout.scs_custom_untrusted_app_list_notification_layout_expanded);
        RemoteViews smallViews = new RemoteViews(context.getPackageName(),
                R.layout.scs_custom_untrusted_app_list_notification_layout_small);
        String channelId;
        int importance;
        // SILENT uses IMPORTANCE_LOW, HEAD_UP uses IMPORTANCE_HIGH, any other type uses
        // IMPORTANCE_DEFAULT on the app channel.
        if (!notificationType.equals("SILENT_NOTIFICATION")) {
            if (!notificationType.equals("HEAD_UP_NOTIFICATION")) {
                channelId = "com.lanretix.selfcare.client";
                importance = NotificationManager.IMPORTANCE_DEFAULT;
            } else {
                channelId = "channel_notification_head_up";
                importance = NotificationManager.IMPORTANCE_HIGH;
            }
        } else {
            channelId = "channel_notification_silent";
            importance = NotificationManager.IMPORTANCE_LOW;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.scs_common_app_name), importance));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // With request code 0, each call replaces the extras of the previous pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, channelId).setAutoCancel(true).setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon).setStyle(new Notification.DecoratedCustomViewStyle())
                .setCustomContentView(smallViews).setCustomBigContentView(expandedViews).build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);
    }

    public final void updateDeviceInfo() {
        String deviceModel = Build.MODEL;
        binding.setDeviceModel(deviceModel);
        calculateStorageUsagePercent(getActivity());
    }

    public final void logAnnouncementDialogAnalytics() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "146_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "146_000_002_000", "Information_dialog");
    }

    public final void setAnnouncementsDialogDisplay(boolean isShow) {
        SCSApplication.sLog.debug("setAnnouncementsDialogDisplay isShow = " + isShow);
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setIsAnnouncementDialogDisplay(isShow);
        } else {
            ((MainActivity) getActivity()).setIsAnnouncementDialogDisplay(isShow);
        }
    }

    /**
     * Builds the six cards and wires their buttons. applyCacheBodyText runs before the clear-cache
     * item is bound, and showUnusedFunctionItems sets the badges on the item layouts.
     */
    public final void setupOperationItems() {
        HomeOperationItem clearCacheItem = new HomeOperationItem(R.drawable.ic_home_clear_cache,
                getString(R.string.scs_home_clear_cache_title), getString(R.string.scs_home_clear_cache_description),
                getString(R.string.scs_home_clear_cache_suggested), getString(R.string.scs_home_clear_cache_button));
        HomeOperationItem rebootItem = new HomeOperationItem(R.drawable.ic_home_restart_device,
                getString(R.string.scs_home_restart_smartphone_title),
                getString(R.string.scs_home_restart_smartphone_description),
                getString(R.string.scs_home_restart_smartphone_suggested),
                getString(R.string.scs_home_restart_smartphone_button));
        // The uptime text is computed once here; setupOperationItems runs from onCreateView, so it
        // changes only when the view is recreated.
        rebootItem.setAdditionalDescription(getOperatingDaysText());
        HomeOperationItem updateSoftwareItem = new HomeOperationItem(R.drawable.ic_home_update_software,
                getString(R.string.scs_home_update_software_title),
                getString(R.string.scs_home_update_software_description),
                getString(R.string.scs_home_update_software_suggested),
                getString(R.string.scs_home_update_software_button));
        HomeOperationItem batterySaverItem = new HomeOperationItem(R.drawable.ic_home_battery_saver,
                getString(R.string.scs_home_battery_saver_setting_title),
                getString(R.string.scs_home_battery_saver_description), null,
                getString(R.string.scs_home_battery_saver_button));
        HomeOperationItem checkBatteryStatusItem = new HomeOperationItem(R.drawable.ic_home_battery_temperature,
                getString(R.string.scs_home_battery_temperature_setting_title),
                getString(R.string.scs_home_check_battery_status_description),
                getString(R.string.scs_home_check_battery_status_suggested),
                getString(R.string.scs_home_check_battery_status_button));
        HomeOperationItem appsListItem = new HomeOperationItem(R.drawable.ic_home_apps_list,
                getString(R.string.scs_home_apps_list_setting_title),
                getString(R.string.scs_home_apps_list_description), getString(R.string.scs_home_apps_list_suggested),
                getString(R.string.scs_home_apps_list_button));
        applyCacheBodyText(clearCacheItem);
        bindUntrustedAppsListItem();
        showUnusedFunctionItems();
        binding.setClearCacheItem(clearCacheItem);
        binding.setRebootItem(rebootItem);
        binding.setUpdateSoftwareItem(updateSoftwareItem);
        binding.setBatterySaverItem(batterySaverItem);
        binding.setCheckBatteryStatusItem(checkBatteryStatusItem);
        binding.setAppsListItem(appsListItem);
        binding.layoutClearCacheItem.btOK.setOnClickListener(this::onClearCacheButtonClick);
        binding.layoutClearCacheItem.llReminderBtn.setOnClickListener(this::onSetReminderClick);
        binding.layoutClearCacheItem.ivQuestionMark.setOnClickListener(this::onCacheClick);
        binding.layoutRebootItem.btOK.setOnClickListener(this::onRebootClick);
        binding.layoutUpdateSoftwareItem.btOK.setOnClickListener(this::onSoftwareUpdateClick);
        binding.layoutBatterySaverItem.btOK.setOnClickListener(this::onBatterySaverClick);
        binding.layoutCheckBatteryStatusItem.btOK.setOnClickListener(this::onTemperatureClick);
        binding.rlSmartphoneCareTitle.setOnClickListener(this::onTroubleClick);
        binding.layoutLearnSmartPhone.setOnClickListener(this::onSmartphoneClassroomClick);
        binding.llTroubleStorage.setOnClickListener(this::onStorageCapacityClick);
        binding.layoutAppsListItem.btOK.setOnClickListener(this::onAppListClick);
    }

    /**
     * The timer is cancelled before the activity check so it stops even when the fragment is
     * detached. Closing marks the announcement as seen and then starts the storage check.
     */
    public final void onAnnouncementDialogDismissed(DialogInterface dialogInterface) {
        CountDownTimer timer = announcementTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (getActivity() == null) {
            return;
        }
        notificationDialogShowing = false;
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        updateNewIconVisibility(false);
        setAnnouncementsDialogDisplay(false);
        checkShowTroubleStorageDialog();
    }

    /**
     * The text size is the fontsize_xs_14 dimension in pixels and at most two lines show; the
     * highlighted text arrives later through the posted applyClearCacheDescription.
     */
    public final void showClearCacheResult(HomeOperationItem item) {
        binding.setClearCacheItem(item);
        binding.layoutClearCacheItem.tvAdditionalInformation.setMaxLines(2);
        // COMPLEX_UNIT_PX matches getDimensionPixelSize().
        binding.layoutClearCacheItem.tvAdditionalInformation.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.fontsize_xs_14));
        binding.layoutClearCacheItem.tvAdditionalInformation.post(() -> applyClearCacheDescription(item));
    }

    /**
     * Build setting items based on feature flags and device capabilities.
     * Each feature is gated by flags of the JudgementModel.
     * Toggle items get their current checked state from the device settings.
     */
    public final List<HomeSettingItem> buildSettingItems() {
        // Called on an io thread. The order of the checks is the order of rows on screen, and rows
        // after Volume are added only when Utility.isNonPrivApp() is false. Toggle rows pass true
        // and their current device state; the Internet and Volume rows pass false and open panels
        // instead.
        List<HomeSettingItem> items = new ArrayList<>();

        // 1. Internet Setting
        if (judgementModel.hasNewHomeInternetSettings()) {
            items.add(new HomeSettingItem(getString(R.string.scs_home_internet_setting_title), R.drawable.ic_home_internet, false, false, "INTERNET", getString(R.string.scs_home_internet_setting_description)));
        }

        // 2. Manner Mode
        if (judgementModel.hasNewHomeMannerModeSettings()) {
            // Manner mode is left out when the status helper returns ERROR.
            if (!SettingUtility.getMannerModeStatus(getActivity()).equals("ERROR")) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_manner_mode_setting_title), R.drawable.ic_home_manner_mode, true, SettingUtility.isMannerModeActive(getActivity()), "MANNER_MODE", getString(R.string.scs_home_manner_mode_setting_description)));
            }
        }

        // 3. Volume Setting
        if (judgementModel.hasNewHomeVolumeSettings()) {
            items.add(new HomeSettingItem(getString(R.string.scs_home_volume_setting_title), R.drawable.ic_home_volume, false, false, "VOLUME", getString(R.string.scs_home_volume_setting_description)));
        }

        if (!Utility.isNonPrivApp()) {
            // 4. Screen Off Time
            if (judgementModel.hasNewHomeTimeScreenOff()) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_screen_off_time_setting_title), R.drawable.ic_home_screen_off_time, false, false, "SCREEN_OFF_TIME", getString(R.string.scs_home_screen_off_time_setting_description)));
            }

            // 5. Dark Theme
            if (judgementModel.hasNewHomeDarkTheme()) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_dark_theme_setting_title), R.drawable.ic_home_dark_theme, true, SettingUtility.getDarkThemeActive(getActivity()), "DARK_THEME", getString(R.string.scs_home_dark_theme_setting_description)));
            }

            // 6. Night Light Mode
            if (judgementModel.hasNewHomeNightLightMode() && !(Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.MANUFACTURER.equalsIgnoreCase("Huawei"))) {
                // Night light is not offered on the two manufacturers matched by
                // Build.MANUFACTURER above.
                items.add(new HomeSettingItem(getString(R.string.scs_home_night_light_mode_setting_title), R.drawable.ic_home_night_light_mode, true, SettingUtility.getNightLightActive(getActivity()), "NIGHT_LIGHT_MODE", getString(R.string.scs_home_night_light_mode_setting_description)));
            }

            // 7. Auto Brightness
            if (judgementModel.hasNewHomeAutoBrightnessSettings()) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_auto_brightness_setting_title), R.drawable.ic_home_brightness, true, SettingUtility.getAdaptiveBrightnessActive(getActivity()), "AUTO_BRIGHTNESS", getString(R.string.scs_home_auto_brightness_setting_description)));
            }
        }
        return items;
    }

    /**
     * Marks appsListShowing so the untrusted variant opens, even after a detour through the
     * usage-access dialogs.
     */
    public final void onSuspiciousAppListClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        appsListShowing = true;
        if (Utility.isNonPrivApp())
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_146", "home_screen_button_suspicious_app_list");
        else
            Utility.logFireBaseAnalyticsEvent(getContext(), "036_000_002_146", "home_screen_button_suspicious_app_list");
        if (Utility.isFirstTimeConfirmUsageAccess(getActivity()))
            Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), SCSHomeFragment.this, "APPS_LIST");
        else {
            if (!Utility.isUsageAllowed(getActivity())) {
                showUsageAccessPermissionDialog();
            } else {
                navigateToAppList();
            }
        }
    }

    /**
     * Asks the host activity whether the home screen should keep its current scroll position.
     */
    public final boolean isNeedScrollToCurrentPosition() {
        // The host must be an SCSNewUIActivity; the scroll flag lives there so it outlasts this
        // fragment's view.
        return ((SCSNewUIActivity) requireActivity()).isNeedToScrollToCurrentPositionHomeScreen();
    }

    public final void setNeedScrollToCurrentPosition(boolean needScroll) {
        ((SCSNewUIActivity) requireActivity()).setIsNeedToScrollToCurrentPositionHomeScreen(needScroll);
    }

    /**
     * Creates the list shared with the adapter, then loads the rows on an io thread and
     * onSettingListLoaded fills the same list. It must run before updateSettingList is ever
     * called, since that method uses settingItems and settingAdapter.
     */
    public final void setupSettingsList() {
        settingItems = new ArrayList<>();
        settingAdapter = new HomeSettingAdapter(getContext(), settingItems, this);
        settingAdapter.setHasStableIds(true);
        settingAdapter.setOnSwitchChangedListener(this);

        binding.rvSettings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSettings.setAdapter(settingAdapter);
        binding.rvSettings.addItemDecoration(new DefaultItemDecorator(24));

        try {
            disposables.add(
                    Maybe.fromCallable(this::buildSettingItems)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    items -> onSettingListLoaded(items),
                                    Throwable::printStackTrace
                            ));
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * Shows the accessibility permission message inside the dialog.
     */
    public final void setAccessibilityMessage(String message) {
        clearCacheBinding.tvMessageAccessibility.setText(Utility.replaceRemoteConfigNewline(message));
    }

    /**
     * Tells the host activity whether the new-item icon should be shown.
     */
    public final void updateNewIconVisibility(boolean show) {
        if (getActivity() != null) {
            if (Utility.isNonPrivApp())
                ((UAMainActivity) getActivity()).setShowNewIcon(show);
            else
                ((MainActivity) getActivity()).setShowNewIcon(show);
        }
    }

    /**
     * Saves the default list of unused functions when none has been stored yet.
     */
    public final void storeUnusedFunctionsDefault() {
        // Default is all six cards marked unused. It is written only when the key is absent, so
        // names already removed from the stored list are not added back.
        String savedUnusedFunctions = SharedPreferenceUtility.loadString(getContext(), "SPKey_UNUSED_FUNCTIONS");
        if (savedUnusedFunctions == null) {
            ArrayList<String> unusedFunctions = new ArrayList<>(Arrays.asList("ClearCache", "Reboot", "SoftwareUpdate", "AppList", "BatterySaver", "Temperature"));
            String json = new JSONArray(unusedFunctions).toString();
            SharedPreferenceUtility.storeString(getContext(), "SPKey_UNUSED_FUNCTIONS", json);
        }
    }

    /**
     * Sets the OK button label in the permission dialog.
     */
    public final void setOkButtonText(String buttonNextText) {
        clearCacheBinding.btnOk.setText(Utility.replaceRemoteConfigNewline(buttonNextText));
    }

    /**
     * Updates the flag on the host activity that records whether the storage screen is currently visible.
     */
    public final void updateStorageScreenDisplay(boolean show) {
        SCSApplication.sLog.debug("setStorageDialogDisplay isShow = " + show);
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setIsStorageScreenDisplay(show);
        } else {
            ((MainActivity) getActivity()).setIsStorageScreenDisplay(show);
        }
    }

    /**
     * Returns true when an external Descmo handler is present,
     * otherwise only when both Usage Access and the accessibility service are granted.
     */
    public final boolean hasAllClearCachePermissions() {
        // With an external handler present nothing else is checked, so no permission dialog opens
        // in that case.
        IExternalDescmoHandler extHandler = SCSApplication.getInstance().getExtHandler();
        if (extHandler != null) {
            return true;
        }

        SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isUsageAllowed = " + Utility.isUsageAllowed(getActivity()));
        SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isAccessibilityGranted = " + Utility.isAccessibilityGranted(getActivity()));
        return Utility.isUsageAllowed(getActivity()) && Utility.isAccessibilityGranted(getActivity());
    }

    /**
     * Dismisses the permission dialog and resets the clear-cache flags.
     */
    public final void onPermissionDialogBackClick(int action, View v) {
        // Both steps clear the select and quick flags; the dialog closes after every poll is
        // cancelled.
        if (!Utility.isSafeClick()) {
            return;
        }
        switch (action) {
            case 1:
                SCSApplication.isToSelectClearCache = false;
                SCSApplication.isToQuickClearCache = false;
                Utility.logFireBaseAnalyticsEvent(getContext(), "102_000_002_016", "access_usage_dialog_button_back");
                break;
            case 2:
                SCSApplication.isToSelectClearCache = false;
                SCSApplication.isToQuickClearCache = false;
                Utility.logFireBaseAnalyticsEvent(getContext(), "103_000_002_016", "accessibility_service_dialog_button_back");
                break;
        }

        cancelPendingCallbacks();
        clearCacheDialog.dismiss();
    }

    public final void updateTutorialScreenDisplay(boolean show) {
        SCSApplication.sLog.debug("setTutorialScreenDisplay isShow = " + show);
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setIsTutorialScreenDisplay(show);
        } else {
            ((MainActivity) getActivity()).setIsTutorialScreenDisplay(show);
        }
    }

    /**
     * Computes the percentage of free storage remaining, clamped to 0..100.
     * Samsung devices truncate the used percentage instead of rounding it.
     */
    public long calculateCapacityRemainingPercent(final HashMap<String, Long> storageSpace) {
        // Remaining percent is 100 minus the rounded used percent. Example: total 128,000,000,000
        // and free 12,160,000,000 bytes give 90.5% used, rounded to 91, so 9; on the manufacturer
        // branch below the used percent is truncated to 90, so 10. Values outside 0 to 100 are
        // logged and clamped; a missing key fails unboxing and the catch returns 0.
        try {
            long availableInternalBytes = storageSpace.get("FREE_SPACE");
            long totalInternalBytes = storageSpace.get("TOTAL_SPACE");
            final double storagePercent = ((totalInternalBytes - availableInternalBytes) * 100.0) / totalInternalBytes;
            long spacePercent = 100 - Math.round(storagePercent);
            if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                spacePercent = 100 - new BigDecimal(String.valueOf(storagePercent)).intValue();
            }
            if (spacePercent > 100 || spacePercent < 0) {
                String values = String.valueOf(spacePercent);
                Utility.logFireBaseAnalyticsEventWithStorageInfo(getContext(), "116_000_002_004",
                        "storage_remaining_percent_NG_StorageInfo", values, storageSpace);
            }
            return Math.max(0, Math.min(spacePercent, 100));
        } catch (Exception ex) {
            SCSApplication.sLog.error("calculateStorageUsagePercent: ", ex);
            return 0L;
        }
    }

    /**
     * Skipped when the capacity card is off; otherwise storage space is read on an io thread and
     * updateStorageUi runs on the main thread.
     */
    public void calculateStorageUsagePercent(final Context context) {
        if (!judgementModel.hasNewHomeSmartphoneCapacity()) {
            return;
        }

        try {
            disposables.add(
                    Maybe.fromCallable(() -> loadStorageSpace(context))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    storageSpace -> updateStorageUi(storageSpace),
                                    Throwable::printStackTrace
                            ));
        } catch (Exception ex) {
            SCSApplication.sLog.error("calculateStorageUsagePercent: ", ex);
        }
    }

    /**
     * Shows the notification-not-allowed dialog when it is required.
     */
    public void checkToShowNotificationNoneDialog() {
        if (Utility.isRequiredShowNotificationNoneDialog(getActivity())) {
            Utility.showNotificationNotAllowedDialog(requireActivity(), SCSHomeFragment.this, "UA_HOME_FRAGMENT");
        }
    }

    /**
     * True as soon as one app still shows its badge; an empty list gives false.
     */
    public final boolean hasShowingBatch(List<UntrustedAppInfo> appList) {
        for (int i = 0; i < appList.size(); i++) {
            if (appList.get(i).isShowingBatch()) {
                return true;
            }
        }
        return false;
    }

    public final void onPermissionSettingClick(int action, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // Step 1 starts the usage poll at once and opens usage access settings. Step 2 starts the
        // accessibility poll after 200 ms and opens accessibility settings in a new cleared task.
        // Each also starts DisplayOverlayService, step 2 with the accessibility message type.
        switch (action) {
            case 1:
                Utility.logFireBaseAnalyticsEvent(getContext(), "102_000_002_077", "access_usage_dialog_button_setting");
                handler.removeCallbacks(usageAccessCheckRunnable);
                handler.post(usageAccessCheckRunnable);
                intentToSettingScreen("android.settings.USAGE_ACCESS_SETTINGS");
                getActivity().startService(new Intent(getActivity(), DisplayOverlayService.class));
                break;

            case 2:
                Utility.logFireBaseAnalyticsEvent(getContext(), "103_000_002_077", "accessibility_service_dialog_button_setting");
                handler.removeCallbacks(accessibilityCheckRunnable);
                handler.postDelayed(accessibilityCheckRunnable, 200);
                Intent accessibility = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                accessibility.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                accessibility.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                accessibility.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                getActivity().startActivity(accessibility);

                Intent openDisplayOverLayServiceAccessibility = new Intent(getActivity(), DisplayOverlayService.class);
                openDisplayOverLayServiceAccessibility.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
                getActivity().startService(openDisplayOverLayServiceAccessibility);
                break;
        }
    }

    /**
     * Shows the announcement dialog with the locally stored HTML.
     * While not all images are downloaded yet, a progress bar is shown and the page is reloaded
     * once they are available or when the timer runs out.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void showAnnouncementDialog() {
        SCSApplication.sLog.debug("showAnnouncementDialog()");
        setAnnouncementsDialogDisplay(true);
        notificationDialogShowing = true;
        // Any earlier announcement dialog is closed first so only one exists; the new one is sized
        // to 90% of the screen in each direction.
        if (announcementDialog != null) {
            if (announcementDialog.isShowing()) {
                announcementDialog.cancel();
                announcementDialog.dismiss();
            }
            announcementDialog = null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::logAnnouncementDialogAnalytics, 200);

        announcementDialog = new SCSBaseDialog(getContext());
        announcementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        announcementDialog.setContentView(R.layout.scs_dialog_notification);
        announcementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        announcementDialog.setCanceledOnTouchOutside(false);
        announcementDialog.setCancelable(true);
        int screenWidth = Utility.getWidthPixel(getActivity());
        int screenHeight = Utility.getHeightPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(announcementDialog.getWindow().getAttributes());
        layoutParams.width = (int) (screenWidth * 0.9f);
        layoutParams.height = (int) (screenHeight * 0.9f);
        announcementDialog.getWindow().setAttributes(layoutParams);
        announcementDialog.show();
        WebView mWebView = announcementDialog.findViewById(R.id.webViewNotification);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // The page comes from the stored file path with JavaScript and file access enabled; a
        // window.close() from its script reaches onCloseWindow below.
        mWebView.loadUrl(Utility.getPathStoredHtml(getActivity()));

        // When fewer images are downloaded than the stored total, a progress bar shows and a
        // 10-second timer checks every 500 ms. Example: 5 expected and 3 present; once 5 are
        // counted the page reloads and the timer stops, otherwise it reloads when the 10 seconds
        // end.
        int imagesTotal = SharedPreferenceUtility.loadInt(getActivity(), "SPKey_ANNOUNCEMENT_TOTAL_IMAGES");
        if (Utility.countDownloadedImagesHtml(getActivity()) < imagesTotal) {
            ProgressBar pbLoading = announcementDialog.findViewById(R.id.pbLoading);
            pbLoading.setVisibility(View.VISIBLE);
            announcementTimer = new CountDownTimer(10000L, 500L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Utility.countDownloadedImagesHtml(getActivity()) >= imagesTotal) {
                        cancel();
                        mWebView.reload();
                        pbLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    mWebView.reload();
                    pbLoading.setVisibility(View.GONE);
                }
            }.start();
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView w) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "146_000_002_016", "Information_dialog_back_button");
                getAnnouncementDialog(SCSHomeFragment.this).cancel();
                getAnnouncementDialog(SCSHomeFragment.this).dismiss();
            }
        });
        announcementDialog.setOnDismissListener(dialog -> onAnnouncementDialogDismissed(dialog));
    }

    /**
     * Closes the coach mark and continues with the clear-cache action.
     */
    public final void onClearCacheOkClick(View view) {
        // The timeout runnable is removed first so the announcement path does not also run.
        handler.removeCallbacks(announcementRunnable);
        isClearCacheReminderShowing = false;
        dismissCoachMarkDialog();
        onClearCacheClick();
    }

    /**
     * Binds the untrusted app list item and its button.
     */
    public final void bindUntrustedAppsListItem() {
        // The apps card switches to its untrusted-list layout when the feature is on, and its
        // second button opens the untrusted list.
        binding.layoutAppsListItem.setIsApplistItem(judgementModel.hasNewHomeUntrustedAppList());
        binding.layoutAppsListItem.setIsShowingBatch2(batch2Showing);
        binding.layoutAppsListItem.btOK2.setText(requireActivity().getString(R.string.scs_home_untrusted_app_list_button));
        binding.layoutAppsListItem.btOK2.setOnClickListener(this::onSuspiciousAppListClick);
    }

    /**
     * Needs Android 14 or later, at least one of the two transition flags, and a bound view.
     */
    public final boolean hasScreenTransitionEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ((judgementModel.hasBatterySaverScreenTransition() || judgementModel.hasDarkThemeScreenTransition())) && (binding != null);
    }

    /**
     * Logs the re-agreement screen view tracking and event.
     */
    public final void logReagreementScreenView() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "178_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_000", "home_Re-agreement_screen");
    }

    /**
     * Builds and shows the full-screen tutorial coach mark overlay for the Clear Cache button.
     * The first time, the position of the item is computed from its screen location; if the coach mark
     * would end below the screen, the scroll container is scrolled first. The position is stored
     * so later calls reuse it.
     */
    public final void showClearCacheCoachMark() {
        // Remove the pending callback if any
        handler.removeCallbacks(announcementRunnable);
        dismissCoachMarkDialog();
        coachMarkShowing = true;
        ScsDialogDisplayCoachMarkBinding coachMarkBinding = ScsDialogDisplayCoachMarkBinding.inflate(LayoutInflater.from(getActivity()));
        coachMarkDialog = new SCSBaseDialog(getActivity());
        coachMarkDialog.setContentView(coachMarkBinding.getRoot());
        coachMarkDialog.setCancelable(false);
        coachMarkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The first measurement uses on-screen positions of the card and its button. Example:
        // button top 1900, coach mark 300, button 120 and margin 40 give an end of 2360; with
        // screen height 2200 plus a status bar of 80 the limit is 2280, so the container scrolls
        // to 80 and the card is measured again. If it then sits at 1620, the padding is 1620 minus
        // 80, that is 1540.
        if (currentCoachMarkPosition == -1) {
            // For first time displaying coach mark
            final int[] starLocation = new int[2];
            final int[] endLocation = new int[2];
            final int statusBarHeight = Utility.getHeightOfStatusBar(requireContext());
            // Calculate location of view
            binding.layoutClearCacheItem.llContainer.getLocationOnScreen(starLocation);
            binding.layoutClearCacheItem.btOK.getLocationOnScreen(endLocation);
            final int coachMarkHeight = this.getResources().getDimensionPixelSize(R.dimen.tutorial_coach_mark_height);
            final int buttonHeight = this.getResources().getDimensionPixelSize(R.dimen.simple_smartphone_care_item_button_height);
            final int coachmarkBottomMargin = this.getResources().getDimensionPixelSize(R.dimen.tutorial_coach_mark_margin_bottom);
            final int screenHeight = Utility.getHeightScreen(requireContext()) + statusBarHeight;
            final int endPosition = endLocation[1] + coachMarkHeight + buttonHeight + coachmarkBottomMargin;

            // scrollTo is absolute, so the container moves to exactly the overflow amount, not by
            // it.
            if (endPosition > screenHeight) {
                // Scroll to actual endLocation view
                binding.nestedScrollContainer.scrollTo(0, endPosition - screenHeight);
                // Calculate location of new view position
                binding.layoutClearCacheItem.llContainer.getLocationOnScreen(starLocation);
            }
            currentCoachMarkPosition = starLocation[1] - statusBarHeight;
        }

        // Set margin top
        coachMarkBinding.clContainer.setPadding(0, currentCoachMarkPosition, 0, 0);

        // Set HomeOperationItem for Clear Cache item
        HomeOperationItem clearCacheItem = new HomeOperationItem(R.drawable.ic_home_clear_cache, getString(R.string.scs_home_clear_cache_title), getString(R.string.scs_home_clear_cache_description), getString(R.string.scs_home_clear_cache_suggested), getString(R.string.scs_home_clear_cache_button));
        applyCacheBodyText(clearCacheItem);
        coachMarkBinding.setClearCacheItem(clearCacheItem);
        // The coach mark copy of the card uses the reminder layout only with both cache features
        // on, but its reminder row is hidden and badge 1 always shows.
        coachMarkBinding.layoutClearCacheItem.setIsClearCache(judgementModel.hasNewHomeDeleteCache() && judgementModel.hasNewHomeReminderClearCache());
        coachMarkBinding.layoutClearCacheItem.llReminderContainer.setVisibility(View.INVISIBLE);

        // Set other data
        coachMarkBinding.layoutClearCacheItem.setIsShowingBatch1(true);

        // Click listener
        coachMarkBinding.layoutClearCacheItem.btOK.setOnClickListener(this::onClearCacheOkClick);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(coachMarkDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = 0;
        layoutParams.y = 0;
        coachMarkDialog.getWindow().setAttributes(layoutParams);
        coachMarkDialog.show();
        // If the user does not tap within 5 seconds, announcementRunnable continues the home flow;
        // the coach mark itself stays on screen.
        handler.postDelayed(announcementRunnable, 5000L);
    }

    /**
     * Returns true when the user has neither agreed to nor declined Clarity yet.
     */
    public final boolean isClarityAgreementRequired() {
        return !SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLARITY_STATUS", false) && !SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_NOT_AGREE_CLARITY", false);
    }

    /**
     * Declining stores the refusal, which makes isClarityAgreementRequired false from then on,
     * then continues with the recommendation or the home flow.
     */
    public final void onClarityDisagreeClick(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_014", "home_Re-agreement_screen_button_disagree");
        homeReAgreementDialogShowing = false;
        dismissUpdateDialog();
        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_NOT_AGREE_CLARITY", true);
        showRecommendFunctionDialogIfNeeded();
    }


    /**
     * The current timeout is passed as the preselected option; the choice comes back through
     * onItemClicked.
     */
    public final void showScreenTimeoutDialog() {
        SCSScreenTimeoutDialog dialog = new SCSScreenTimeoutDialog();
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), SettingUtility.getScreenSleepTimeout(getActivity()));
    }

    /**
     * Reads the flag the host keeps through updateTutorialScreenDisplay; false when detached.
     */
    public final boolean isTutorialScreenShown() {
        if (getActivity() == null) {
            return false;
        }
        if (Utility.isNonPrivApp()) {
            UAMainActivity mainActivity = (UAMainActivity) getActivity();
            return mainActivity.isTutorialScreenDisplay;
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            return mainActivity.isTutorialScreenDisplay;
        }
    }

    /**
     * Agreeing stores consent and resumes Clarity, then continues like the decline path.
     */
    public final void onReAgreementAgreeClicked(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_015",
                "home_Re-agreement_screen_button_agree");
        homeReAgreementDialogShowing = false;
        dismissUpdateDialog();
        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_CLARITY_STATUS", true);
        Clarity.resume();
        showRecommendFunctionDialogIfNeeded();
    }

    /**
     * Any earlier re-agreement dialog is closed first. The dialog cannot be cancelled, so only its
     * two buttons close it; the screen-view event is logged 200 ms later.
     */
    public final void showReAgreementDialog() {
        dismissUpdateDialog();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            logReagreementScreenView();
        }, 200);

        homeReAgreementDialogShowing = true;
        homeReAgreementDialog = new SCSBaseDialog(requireActivity());
        homeReAgreementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reAgreementBinding = ScsDialogHomeReAgreementBinding.inflate(LayoutInflater.from(getActivity()));
        homeReAgreementDialog.setContentView(reAgreementBinding.getRoot());
        homeReAgreementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        homeReAgreementDialog.setCancelable(false);
        homeReAgreementDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(homeReAgreementDialog.getWindow().getAttributes());

        lp.width = (int) (width * 0.90f);

        homeReAgreementDialog.getWindow().setAttributes(lp);
        homeReAgreementDialog.show();

        View btnNotAgree = reAgreementBinding.btnNotAgree;
        View btnAgree = reAgreementBinding.btnAgree;

        btnNotAgree.setOnClickListener(this::onClarityDisagreeClick);
        btnAgree.setOnClickListener(this::onReAgreementAgreeClicked);

        int textColorLinkCustom = ContextCompat.getColor(requireContext(), R.color.TEXT_BUTTON_COLOR_DIALOG);

        // The terms and privacy phrases inside the message become tappable links in the dialog's
        // link colour.
        ClickSpan.click(reAgreementBinding.tvMessageContent, getString(R.string.scs_home_re_agreement_dialog_term_of_service), false, this::onTermsOfServiceClicked, textColorLinkCustom);
        ClickSpan.click(reAgreementBinding.tvMessageContent, getString(R.string.scs_home_re_agreement_dialog_privacy_policy), false, this::onPrivacyPolicyClicked, textColorLinkCustom);

    }

    @Override
    public void handleFailedCallback() {
        // Called when the dialog callback reports a failure; the accessibility dialog texts return
        // to the string resources.
        postRefresh();
    }

    @Override
    public void handleSuccessCallback() {
    }

    public final void onTermsOfServiceClicked() {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_011",
                "home_Re-agreement_screen_button_terms_of_service");
        navigateToDestination("TERMS_OF_SERVICE");
    }


    /**
     * The not-show-again state starts from the preference and, unlike the storage dialogs, is
     * saved on every toggle by onNotShowAgainClicked.
     */
    public final void showHomeReminderDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "164_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "164_000_002_000", "home_screen_reminder");
        boolean[] notShowAgain =
                new boolean[]{SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE", false)};
        // Any earlier reminder dialog is closed first so a single one exists.
        if (homeReminderDialog != null) {
            if (homeReminderDialog.isShowing()) {
                homeReminderDialog.cancel();
                homeReminderDialog.dismiss();
            }
            homeReminderDialog = null;
        }
        homeReminderDialog = new SCSBaseDialog(requireActivity());
        homeReminderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        homeReminderBinding = ScsDialogHomeScreenReminderBinding.inflate(LayoutInflater.from(getActivity()));
        homeReminderDialog.setContentView(homeReminderBinding.getRoot());
        homeReminderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        homeReminderDialog.setCancelable(false);
        homeReminderDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(homeReminderDialog.getWindow().getAttributes());

        lp.width = (int) (width * 0.90f);

        homeReminderDialog.getWindow().setAttributes(lp);
        homeReminderDialog.show();

        View btnDialogCancel = homeReminderBinding.btnDialogCancel;
        View btnOpenSettingsApp = homeReminderBinding.btnOpenSettingsApp;

        btnDialogCancel.setOnClickListener(this::onReminderCloseClicked);
        btnOpenSettingsApp.setOnClickListener(this::onReminderSettingsClicked);
        homeReminderBinding.checkBoxNotShowMore.setOnClickListener(button -> onNotShowAgainClicked(notShowAgain, button));
    }

    /**
     * Opens a settings screen in a new cleared task kept out of history.
     */
    public void intentToSettingScreen(String action) {
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Before Android Q the usage access screen gets no data; every other case gets this app's
        // package URI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && action.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            startActivity(intent);
        } else {
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            startActivity(intent);
        }
    }

    public final void onPrivacyPolicyClicked() {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_012", "home_Re-agreement_screen_button_privacy_policy");
        navigateToDestination("PRIVACY_POLICY");
    }

    /**
     * Cache explanation dialog at 80% width that closes only through its button.
     */
    public final void showHomeValueDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "182_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "182_000_002_000", "Home_Value_dialog");

        homeValueDialog = new SCSBaseDialog(requireActivity());
        homeValueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        homeValueDialog.setContentView(R.layout.scs_dialog_home_value);
        homeValueDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        homeValueDialog.setCancelable(false);
        homeValueDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(homeValueDialog.getWindow().getAttributes());

        lp.width = (int) (width * 0.80f);

        homeValueDialog.getWindow().setAttributes(lp);

        homeValueDialog.show();

        Button btClose = homeValueDialog.findViewById(R.id.btnClose);
        btClose.setOnClickListener(this::onValueDialogCloseClick);
    }

    /**
     * Enlarges the part between the first and last '#': both marks are removed and that range gets
     * the given size and bold. Example: "About #1.2GB#" has marks at 6 and 12; the later one is
     * deleted first so index 6 stays valid, the end becomes 11, and the span covers "1.2GB". With
     * fewer than two marks the text is shown unchanged; a '#' between the two stays.
     */
    public final void setHighlightedText(TextView textView, String text, int textSizeInPx) {
        if (text == null || text.isEmpty()) {
            return;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        int firstHash = text.indexOf("#");
        int lastHash = text.lastIndexOf("#");

        if (firstHash != -1 && lastHash > firstHash) {
            spannableString.delete(lastHash, lastHash + 1);
            spannableString.delete(firstHash, firstHash + 1);

            // The end moves down by one because the first mark, which sits before it, was removed.
            lastHash--;

            spannableString.setSpan(
                    new AbsoluteSizeSpan(textSizeInPx, false),
                    firstHash,
                    lastHash,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    firstHash,
                    lastHash,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        textView.setText(spannableString);
    }

    public final void onReminderCloseClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "164_000_002_071", "home_screen_reminder_close_button");
        homeReminderDialog.dismiss();
        homeReminderDialog.cancel();

    }

    /**
     * Explains the software update route; its OK button then opens the system update screen.
     */
    public final void showNavigateSettingsDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "158_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "158_000_002_000", "navigate_settings_dialog");
        ScsDialogNavigateSettingsBinding navigateBinding = ScsDialogNavigateSettingsBinding.inflate(LayoutInflater.from(getActivity()));
        navigateSettingsDialog = new SCSBaseDialog(getActivity());
        navigateSettingsDialog.setContentView(navigateBinding.getRoot());
        navigateSettingsDialog.setCancelable(false);
        navigateSettingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(navigateSettingsDialog.getWindow().getAttributes());

        lp.width = (int) (width * 0.85f);

        navigateSettingsDialog.getWindow().setAttributes(lp);
        navigateSettingsDialog.show();

        navigateBinding.btOK.setOnClickListener(this::onNavigateSettingsOkClick);
    }

    /**
     * Sums the cache size of all launchable apps that are not in the exclusion list, using the
     * StorageStatsManager API. The stored per-package non-removable cache sizes are updated along
     * the way, and the previously stored non-removable total is subtracted from the result.
     *
     * @return Total cache size in bytes, or -1 if StorageStatsManager could not be obtained.
     */
    public final long getTotalCacheSize(List<ExclusionApp> exclusionApps) {
        boolean cacheHasChanged = false;
        Set<String> packages = new HashSet<>();
        HashMap<String, Long> approximatedNonRemovableCaches = loadNonRemovableCacheSizes();
        StorageStatsManager storageStatsManager = null;
        try {
            storageStatsManager = getContext().getSystemService(StorageStatsManager.class);
        } catch (Exception e) {
            SCSApplication.sLog.debug("Failed to get StorageStatsManager: " + e.getMessage());
            return -1;
        }

        long totalCacheSize = 0;
        PackageManager packageManager = getContext().getPackageManager();
        List<ApplicationInfo> applications;
        if (Utility.isLowerAndroidT()) {
            applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        } else {
            applications = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
        }
        // Excluded packages are removed from the installed list itself before the loop.
        if (exclusionApps != null && !exclusionApps.isEmpty()) {
            SCSApplication.sLog.debug("Exclusion apps have package name: " + exclusionApps.toString());
            List<ApplicationInfo> appsToFilter = applications;
            exclusionApps.forEach(app -> removeExcludedApp(appsToFilter, app));
        }

        for (ApplicationInfo app : applications) {
            try {
                // Apps without a launcher entry are skipped and add nothing to the total.
                if (packageManager.getLaunchIntentForPackage(app.packageName) == null) {
                    continue;
                }
                StorageStats stats = storageStatsManager.queryStatsForPackage(
                        StorageManager.UUID_DEFAULT,
                        app.packageName,
                        android.os.Process.myUserHandle());

                long cacheSize = stats.getCacheBytes();
                // A stored non-removable size is dropped once the cache is empty and lowered when the cache shrinks
                if (approximatedNonRemovableCaches.containsKey(app.packageName)) {
                    if (cacheSize == 0) {
                        approximatedNonRemovableCaches.remove(app.packageName);
                        cacheHasChanged = true;
                    } else if (cacheSize < approximatedNonRemovableCaches.get(app.packageName)) {
                        approximatedNonRemovableCaches.put(app.packageName, cacheSize);
                        cacheHasChanged = true;
                    }
                }
                // Every counted package is recorded, so any stored entry it still has survives the
                // cleanup below.
                totalCacheSize += cacheSize;
                packages.add(app.packageName);
            } catch (Exception e) {
                SCSApplication.sLog.debug("Failed to get cache size for package: " + app.packageName + ", Error: " + e.getMessage());
            }
        }

        // Stored entries for packages not counted this time (uninstalled, excluded or without a
        // launcher entry) are dropped.
        Set<String> cacheToRemove = new HashSet<>();
        for (String key : approximatedNonRemovableCaches.keySet()) {
            if (!packages.contains(key)) {
                cacheToRemove.add(key);
            }
        }

        if (!cacheToRemove.isEmpty()) {
            for (String key : cacheToRemove) {
                approximatedNonRemovableCaches.remove(key);
            }
            cacheHasChanged = true;
        }

        // Preferences are written only when an entry changed.
        if (cacheHasChanged) {
            Utility.saveCacheSizeToPreferences(getContext(), approximatedNonRemovableCaches);
        }

        // The subtraction reads the stored total after the save above. Example: apps at 50 MB and
        // 30 MB give 80 MB, minus whatever that helper returns.
        return totalCacheSize - Utility.getTotalPreviousNonRemovableCacheSize(getContext());
    }

    /**
     * -1 in either value means storage could not be read, and the capacity section hides. Example:
     * total 128,000,000,000 and free 12,160,000,000 give 90.5% used, shown as 91% (90% on the
     * truncating branch) with a progress value of 90 from the int cast.
     */
    public final void updateStorageUi(HashMap<String, Long> spaceMap) {
        long freeSpace = spaceMap.get("FREE_SPACE");
        long totalSpace = spaceMap.get("TOTAL_SPACE");
        boolean showStorage = freeSpace != -1 && totalSpace != -1;

        if (showStorage) {
            long usedSpace = totalSpace - freeSpace;
            double usedPercent = usedSpace * (100d) / totalSpace;
            String totalSpaceUnit = Utility.convertSizeStorage(totalSpace);
            String usedSpaceUnit = Utility.convertSizeStorage(usedSpace);
            String freeSpaceUnit = Utility.convertSizeStorage(freeSpace);

            SCSApplication.sLog.debug("Storage totalSpace: " + totalSpaceUnit);
            SCSApplication.sLog.debug("Storage usedSpace: " + usedSpaceUnit);
            SCSApplication.sLog.debug("Storage freeSpace: " + freeSpaceUnit);
            SCSApplication.sLog.debug("Storage used percent: " + usedPercent);

            if (usedPercent > 100 || usedPercent < 0) {
                String errorContent = String.valueOf(usedPercent);
                String screenId = Utility.isNonPrivApp() ? "016_000_002_004" : "036_000_002_004";
                Utility.logFireBaseAnalyticsEventWithStorageInfo(getContext(), screenId, "storage_usage_percent_NG_StorageInfo", errorContent, spaceMap);
            }

            usedPercent = Math.max(0, Math.min(usedPercent, 100));

            String usageStatusMessage;
            // On this manufacturer the percent is truncated instead of rounded, matching
            // calculateCapacityRemainingPercent.
            if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                BigDecimal preciseValue = new BigDecimal(String.valueOf(usedPercent));
                SCSApplication.sLog.debug("Storage used percent for Samsung format: " + preciseValue.intValue());
                usageStatusMessage = getString(R.string.scs_home_capacity_value, preciseValue.intValue() + "%");
            } else {
                usageStatusMessage = getString(R.string.scs_home_capacity_value, Math.round(usedPercent) + "%");
            }
            String freeSpaceMessage = getString(R.string.scs_home_free_space, freeSpaceUnit);

            binding.setUsagePercentStorage(usageStatusMessage);
            binding.setFreeStorage(freeSpaceMessage);
            binding.setUsageStorageProgress((int) usedPercent);
            binding.setHasCapacity(true);
        } else {
            binding.setHasCapacity(false);
        }
    }

    public final void onReminderSettingsClicked(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "164_000_002_113", "home_screen_reminder_setting_app_button");
        homeReminderDialog.dismiss();
        homeReminderDialog.cancel();
        openLeftMenuWithReminderBlinking();
    }

    /**
     * Any earlier instance is closed first so a single no-announcement dialog exists.
     */
    public final void showNoNotificationDialog() {
        if (noInformedDialog != null) {
            if (noInformedDialog.isShowing()) {
                noInformedDialog.cancel();
                noInformedDialog.dismiss();
            }
            noInformedDialog = null;
        }
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "147_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "147_000_002_000", "hamburger_menu_screen_no_informed");
        noInformedDialog = new SCSBaseDialog(getContext());
        noInformedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noInformedDialog.setContentView(R.layout.scs_dialog_no_notification);
        noInformedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInformedDialog.setCancelable(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(noInformedDialog.getWindow().getAttributes());
        lp.width = (int) (width * 0.80f);
        noInformedDialog.getWindow().setAttributes(lp);
        noInformedDialog.show();
        TextView button = noInformedDialog.findViewById(R.id.btn_close);
        button.setOnClickListener(this::onNoInformedCloseClick);
    }

    /**
     * Continues the two-step clear-cache permission check after a return from settings. Nothing
     * happens with an external handler, or when no check is pending and no permission dialog is
     * up. Step 1 needs usage access, step 2 the accessibility service; the first missing one
     * reopens its dialog. With both granted the step goes back to 1, the dialog closes and the
     * clear-cache screen opens.
     */
    public final void checkClearCachePermission() {
        if (SCSApplication.getInstance().getExtHandler() != null) {
            return;
        }
        if (!SCSApplication.getInstance().isClearCachePermissionChecking() && (clearCacheDialog == null || !clearCacheDialog.isShowing())) {
            return;
        }
        int stepChecking = SCSApplication.getInstance().getCurrentCheckingPermissionStep();
        // The pending mark is cleared first, so the check runs once per return.
        SCSApplication.getInstance().setClearCachePermissionChecking(false);

        if (stepChecking == 1) {
            if (!Utility.isUsageAllowed(getActivity())) {
                showClearCachePermissionDialog(1);
                return;
            }
            stepChecking = 2;
        }

        if (stepChecking == 2) {
            if (!Utility.isAccessibilityGranted(getActivity())) {
                showClearCachePermissionDialog(2);
                return;
            } else {
                SCSApplication.getInstance().setCurrentCheckingPermissionStep(1);
            }
        }

        if (clearCacheDialog != null && clearCacheDialog.isShowing()) {
            clearCacheDialog.dismiss();
            clearCacheDialog.cancel();
            clearCacheDialog = null;
        }
        navigationListener.onSetNavigationDestination("CLEAR_CACHE");
    }

    public final HashMap getStorageSpace() {
        return Utility.getSpace(getContext());
    }

    /**
     * Flips the captured cell, updates the checkbox and saves the preference at once.
     */
    public final void onNotShowAgainClicked(boolean[] notShowAgain, View button) {
        Utility.logFireBaseAnalyticsEvent(getContext(), "164_000_002_104", "home_screen_reminder_not_show_again_button");
        notShowAgain[0] = !notShowAgain[0];
        homeReminderBinding.setIsNotShowChecked(notShowAgain[0]);
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE", notShowAgain[0]);
    }

    /**
     * Built fresh on each call at 90% width; its two buttons go back or check the permission.
     */
    public final void showPhoneNumberNoneDialog() {
        if (phoneNumberNoneDialog != null) {
            if (phoneNumberNoneDialog.isShowing()) {
                phoneNumberNoneDialog.cancel();
                phoneNumberNoneDialog.dismiss();
            }
            phoneNumberNoneDialog = null;
        }
        phoneNumberNoneDialog = new SCSBaseDialog(getContext());
        phoneNumberNoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        phoneNumberNoneDialog.setContentView(R.layout.scs_dialog_phone_number_none);
        phoneNumberNoneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        phoneNumberNoneDialog.setCancelable(false);
        phoneNumberNoneDialog.setCanceledOnTouchOutside(false);

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "151_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "151_000_002_000", "phone_number_none_dialog");

        int screeClientWidth = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(phoneNumberNoneDialog.getWindow().getAttributes());
        lp.width = (int) (screeClientWidth * 0.9f);
        phoneNumberNoneDialog.getWindow().setAttributes(lp);
        phoneNumberNoneDialog.show();
        Button btBack = phoneNumberNoneDialog.findViewById(R.id.btBack);
        Button btCheckPermission = phoneNumberNoneDialog.findViewById(R.id.btCheckPermission);
        btBack.setOnClickListener(this::onPhoneNumberNoneDialogBackClick);
        btCheckPermission.setOnClickListener(this::onPhoneNumberNoneCheckPermissionClick);
    }

    /**
     * Closes the usage-access dialog only when access is now granted. In the clear-cache flow only
     * the flag is reset, and onResume then recomputes the cache size; otherwise the app list
     * opens.
     */
    public final void dismissUsageAccessDialog() {
        if (usageAccessDialog != null && usageAccessDialog.isShowing()) {
            if (Utility.isUsageAllowed(requireActivity())) {
                usageAccessDialog.dismiss();
                usageAccessDialog.cancel();
                usageAccessDialog = null;
                if (isClearCacheFlow) {
                    isClearCacheFlow = false;
                } else {
                    navigateToAppList();
                }
            }
        }
    }

    /**
     * Low storage: with the app-list feature the alarm dialog with an app list button opens,
     * otherwise the trouble-storage dialog in its alarm form. A held untrusted-app notice is then
     * posted.
     */
    public final void updateStorage(HashMap<String, Long> spaceMap) {
        if (judgementModel.hasNewHomeAppList()) {
            showStorageAlarmDialog(spaceMap);
        } else {
            showTroubleStorageDialog(true, spaceMap);
        }
        showPendingUntrustedAppNotification();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers this fragment with the host, which must match the Utility.isNonPrivApp()
        // variant.
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) context).setAttachedFragment(this);
        } else {
            ((MainActivity) context).setAttachedFragment(this);
        }
        // If the context is not a NavigationEventListener, navigationListener stays null and only
        // a log line records it.
        try {
            navigationListener = (NavigationEventListener) context;
        } catch (ClassCastException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks the coach mark position as not measured; restored state overrides it.
        currentCoachMarkPosition = -1;
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_CURRENT_LIST_POSITION)) {
                currentListPosition = savedInstanceState.getInt(KEY_CURRENT_LIST_POSITION);
            }
            if (savedInstanceState.containsKey(KEY_CURRENT_COACH_MARK_POSITION)) {
                currentCoachMarkPosition = savedInstanceState.getInt(KEY_CURRENT_COACH_MARK_POSITION);
            }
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
        // The judgement model comes from the host and gates the cards, list rows and notifications
        // below.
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

        // setupSettingsList runs before setupOperationItems, and the saved scroll offset is
        // applied last.
        setupSettingsList();
        setupOperationItems();

        binding.nestedScrollContainer.scrollTo(0, currentListPosition);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Calls the host's changeMenuLockMode and hides the new-item icon, then closes every
        // dialog this fragment holds so none outlives its view.
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) requireActivity()).changeMenuLockMode(1);
            ((UAMainActivity) requireActivity()).setShowNewIcon(false);
        } else {
            ((MainActivity) requireActivity()).changeMenuLockMode(1);
            ((MainActivity) requireActivity()).setShowNewIcon(false);
        }
        if (browserDialog != null) {
            if (browserDialog.isShowing()) {
                browserDialog.cancel();
                browserDialog.dismiss();
            }
            browserDialog = null;
        }
        if (mannerModePermissionDialog != null) {
            if (mannerModePermissionDialog.isShowing()) {
                mannerModePermissionDialog.cancel();
                mannerModePermissionDialog.dismiss();
            }
            mannerModePermissionDialog = null;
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
        dismissUpdateDialog();
        // The tutorial overlay lives on the activity window, so it is removed here when the
        // re-agreement path added it.
        if (isReAgreementDismissed) {
            removeTutorialOverlay();
        }
        // The receivers registered in onViewCreated are removed with the view. Each unregister has
        // its own try, so a failure on one receiver does not skip the other.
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
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restores the scroll offset when the host asks for it; otherwise the stored offset is
        // cleared so it cannot apply later.
        if (isNeedScrollToCurrentPosition()) {
            restoreListPosition();
        } else {
            SharedPreferenceUtility.storeInt(requireActivity(), "SPKey_HOME_CURRENT_LIST_POSITION", 0);
        }
        // Phone number, manner mode and setting rows are refreshed on every resume, since they can
        // change while the app is in the background.
        loadNewHomePhoneNumber();
        updateMannerModeStatus();
        updateDataForSettings();
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setAttachedFragment(this);
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "016_000_001_000");
            // Screen tracking is logged on every resume, the home-screen event only when not
            // opened from a notification.
            if (!SCSApplication.isFromNotification) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_000", "home_screen");
            }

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
            // A step of 0 means no clear-cache permission check is pending, and any other step
            // goes to checkClearCachePermission instead. A pending reboot confirmation is consumed
            // here; for the privileged variant it returns from onResume, skipping every step
            // below.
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

        // The polls stop here, after the flags they set were read above; this also removes the
        // coach-mark timeout.
        cancelPendingCallbacks();
        // mannerModeChangeFailed is cleared whether or not the dialog was shown, so each request shows the
        // dialog at most once.
        if (mannerModeChangeFailed) {
            showMannerModeFailDialog();
        }
        mannerModeChangeFailed = false;

        // A launch from a notification first passes through re-agreement or the recommendation
        // dialog.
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
        // The reminder text is refreshed on every resume; permissionRequested is cleared after
        // use.
        updateClearCacheReminder();
        permissionRequested = false;

        boolean isNotShowReminderMore = SharedPreferenceUtility.loadBoolean(getContext(),
                                                                            "SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE",
                                                                            false);
        // The home reminder dialog needs both cache features, the application's allow flag and no
        // opt-out; the allow flag is cleared right after, so it shows at most once per allow.
        if (judgementModel.hasNewHomeDeleteCache()
                && judgementModel.hasNewHomeReminderClearCache()
                && SCSApplication.isAllowShowReminderDialog
                && !isNotShowReminderMore) {
            showHomeReminderDialog();
        }
        SCSApplication.isAllowShowReminderDialog = false;

        // Returning while the coach mark flow was active releases the held untrusted-app notice.
        if (isClearCacheReminderShowing) {
            showPendingUntrustedAppNotification();
            isClearCacheReminderShowing = false;
        }

        // Closes a coach mark still on screen; that also clears coachMarkShowing, so the re-show
        // below happens only for a recreated fragment whose dialog is gone.
        dismissCoachMarkDialog();
        // Closes the storage alarm dialog and the usage-access dialog when usage access was
        // granted in settings.
        dismissAppsListDialog();
        dismissUsageAccessDialog();

        checkPhonePermissionStatus();
        checkAppListUsageAccessResult();
        Utility.checkToHideWebViewNotEnableDialog(getContext());

        // Set by webViewCheckRunnable: the navigation blocked by the disabled WebView runs now.
        if (hasPendingSettingUpdate) {
            hasPendingSettingUpdate = false;
            navigateToDestination(pendingNavigationTarget);
            pendingNavigationTarget = "";
        }

        // The notification-permission dialog is skipped once when it came from the detail
        // permission dialog, and while the announcement, the storage check or the re-agreement is
        // pending; the one-shot preference is cleared after.
        if (!SharedPreferenceUtility.loadBoolean(requireActivity(), "SPKey_NOTIFICATION_NONE_DIALOG_FROM_DETAIL_PERMISSION_DIALOG", false)
                && !notificationDialogShowing
                && !isCheckingTroubleStorage
                && !isClarityAgreementRequired()) {
            checkToShowNotificationNoneDialog();
        }

        SharedPreferenceUtility.storeBoolean(requireActivity(), "SPKey_NOTIFICATION_NONE_DIALOG_FROM_DETAIL_PERMISSION_DIALOG", false);

        // Restores dialogs that were open before recreation: the announcement when WebView works,
        // then the coach mark, then the re-agreement.
        if (notificationDialogShowing && Utility.isSystemWebViewAvailable(getContext()) && (announcementDialog == null
                || !announcementDialog.isShowing())) {
            showAnnouncementDialog();
        }
        if (coachMarkShowing && (coachMarkDialog == null
                || !coachMarkDialog.isShowing())) {
            showClearCacheCoachMark();
            isClearCacheReminderShowing = true;
        }
        if (isClarityAgreementRequired()
                && homeReAgreementDialogShowing
                && !isReAgreementDismissed
                && !homeReAgreementDialog.isShowing()) {
            showReAgreementDialog();
        }
        // With usage access the cache size is recomputed; without it the card shows "--" and the
        // question mark that leads to the usage-access dialog.
        if (Utility.isUsageAllowed(getContext())) {
            fetchExclusionApps();
        } else {
            HomeOperationItem clearCacheItem = binding.getClearCacheItem();
            clearCacheItem.setAdditionalDescription(getString(R.string.scs_home_clear_cache_size_title, "--"));
            showClearCacheResult(clearCacheItem);
            binding.layoutClearCacheItem.setIsShowingQuestionMark(Boolean.TRUE);
            binding.layoutClearCacheItem.setIsCalculateCache(Boolean.FALSE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While the initial permission popup is pending, subscriptions keep running through the
        // pause the popup causes. clear() cancels them but leaves the composite usable for later
        // adds.
        if (isPermissionRequested) {
            return;
        }
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        // remove the announcement callbacks if necessary
        handler.removeCallbacks(announcementRunnable);
        dismissCoachMarkDialog();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // The clear-cache permission dialog is closed at detach; onDestroyView does not handle it.
        dismissClearCacheDialog();
        super.onDetach();
    }

    @Override
    public void onItemClick(int position, String itemCode) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // INTERNET and VOLUME open system panels on Android Q and later and the full settings
        // screens before it; isNavigating blocks a second launch until onPanelClosed runs.
        switch (itemCode) {
            case "INTERNET":
                if (isNavigating) {
                    return;
                }
                isNavigating = true;
                Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_025", "home_screen_button_wifi");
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
                // Screen-off time opens the in-app timeout dialog rather than a system screen.
                showScreenTimeoutDialog();
                break;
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
        // Only the reboot accessibility dialog is handled; its back button stops every poll.
        if ("SETTING_NAME_REBOOT_DEVICE".equals(dialogCode)) {
            Utility.logFireBaseAnalyticsEvent(getContext(),
                                              "107_000_002_016",
                                              "accessibility_service_power_dialog_button_back");
            cancelPendingCallbacks();
        }
    }

    @Override
    public void onClickOkButtonListener(String dialogCode) {
        // Its settings button starts accessibilityEnableRunnable after 200 ms, replacing any
        // queued copy.
        if ("SETTING_NAME_REBOOT_DEVICE".equals(dialogCode)) {
            Utility.logFireBaseAnalyticsEvent(getContext(),
                                              "107_000_002_077",
                                              "accessibility_service_power_dialog_button_setting");
            if (handler != null && accessibilityEnableRunnable != null) {
                handler.removeCallbacks(accessibilityEnableRunnable);
                handler.postDelayed(accessibilityEnableRunnable, 200L);
            }
        }
    }

    public final void showRebootAccessibilityDialog() {
        // Step 0 marks that no clear-cache permission check is pending, so onResume takes the
        // reboot path instead.
        SCSApplication.getInstance().setCurrentCheckingPermissionStep(0);
        Utility.showRequestAccessibilityDialog(getActivity(), "SETTING_NAME_REBOOT_DEVICE", this);
    }

    public final void dismissAppsListDialog() {
        // The storage alarm dialog, whose button leads to the apps list, is closed only once usage
        // access is granted. Otherwise it stays open and the storage check stays in progress.
        if (storageAlarmDialog != null && storageAlarmDialog.isShowing() && Utility.isUsageAllowed(requireActivity())) {
            isCheckingTroubleStorage = false;
            storageAlarmDialog.dismiss();
            storageAlarmDialog.cancel();
            storageAlarmDialog = null;
        }
    }

    /**
     * When storage is low, the storage-screen flag receives the inverse of the "do not show again"
     * preference, and the storage check continues 400 ms later. When storage is not low, the check
     * ends here and the follow-up dialogs run at once.
     */
    public final void checkSmartphoneCapacity(HashMap map) {
        // The helper decides low storage from the capacity flag and the space map.
        if (SettingUtility.isSmartphoneCapacityLow(judgementModel.hasNewHomeSmartphoneCapacity(), map)) {
            updateStorageScreenDisplay(!SharedPreferenceUtility.loadBoolean(getActivity(),
                    "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", false));
            new Handler(Looper.getMainLooper()).postDelayed(() -> updateStorage(map), 400L);
        } else {
            isCheckingTroubleStorage = false;
            checkToShowNotificationNoneDialog();
            showPendingUntrustedAppNotification();
        }
    }

    /**
     * Shows the stored reminder time as month/day and hour:minute when one is set, parsed with the
     * pattern yyyy-MM-dd HH:mm z; otherwise the no-reminder text. A stored value that does not
     * parse makes this method throw RuntimeException.
     */
    public final void updateClearCacheReminder() {
        Calendar calendar = Calendar.getInstance();
        binding.layoutClearCacheItem.setIsClearCache(judgementModel.hasNewHomeDeleteCache()
                && judgementModel.hasNewHomeReminderClearCache());
        binding.layoutClearCacheItem.setIsUsingReminder(Boolean.FALSE);
        String reminderTime = SharedPreferenceUtility.loadString(getContext(), "SPKey_REMINDER_TIME_SETUP");
        if (reminderTime != null && !reminderTime.isEmpty()) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN).parse(reminderTime));
                Object[] formatArgs = {DateTimeUtility.formatDateTime(calendar, "MM/dd"),
                        DateTimeUtility.formatDateTime(calendar, "HH:mm")};
                binding.layoutClearCacheItem.setNotificationTime(
                        getString(R.string.scs_delete_cache_reminder_text_1, formatArgs));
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
        // CLEAR_CACHE continues with the permission check as from the home card; APPS_LIST closes
        // the storage alarm dialog if usage access exists and opens the app list.
        switch (dialogCode) {
            case APPS_LIST_DIALOG_TAG:
                dismissAppsListDialog();
                navigateToAppList();
                break;
            case CLEAR_CACHE_DIALOG_TAG:
                checkPermissionsAndShowDialog(false);
                break;
            default:
                break;
        }

    }

    @Override
    public void onClickBackButtonDialog(String dialogCode) {
        // Backing out of the APPS_LIST confirmation drops the untrusted-list request.
        switch (dialogCode) {
            case APPS_LIST_DIALOG_TAG:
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
        // The permission state is recorded first so the poll can notice a change. If the system
        // can still show its popup, the request runs and permissionRequested lets onResume
        // reconfigure the reminder; otherwise the details page opens, the poll starts and, while
        // still denied, the overlay service shows its guide.
        notificationPermissionAllowed = PermissionUtility.isNotificationsPermissionAllowed(requireActivity());
        handler.removeCallbacks(notificationsPermissionCheckRunnable);
        if (Utility.isRequestPermissionNotLimited(requireActivity(), PermissionUtility.getPermissionNotifications())) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(requireActivity(), PermissionUtility.getPermissionNotifications(), 1);
        } else {
            handler.post(notificationsPermissionCheckRunnable);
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
        // Closing without granting cancels the reminder alarm and charge alert notifications and
        // refreshes the reminder text.
        Utility.closeNotificationNoneDialog();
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
        // Opens the app info of one browser package when it is installed, otherwise the system app
        // list.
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
        homeValueDialog.cancel();
        homeValueDialog.dismiss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only while the view exists. The keys are the same text as the constants onCreate
        // reads; the ignore-callback key receives isPermissionRequested.
        if (binding != null) {
            outState.putInt("KEY_CURRENT_LIST_POSITION", binding.nestedScrollContainer.getScrollY());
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
        updateDeviceInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        // These application flags describe how the app was opened; they are cleared at every stop.
        SCSApplication.isFromSplashScreen = false;
        SCSApplication.isFromNotificationIncompleteSettings = false;
        SCSApplication.shouldCheckUntrustedAppList = false;
    }

    @Override
    public void onSwitchStateChanged(String switchKey, boolean isActive) {
        // Called by the adapter when a toggle changes; each case logs the new state and applies it
        // through SettingUtility.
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

                // Without notification policy access the change is not applied and the permission
                // dialog opens instead.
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
                // Turning battery saver on while charging is not applied; the rows are rebuilt one
                // second later from the device state.
                if (bm != null && bm.isCharging() && isActive) {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> updateDataForSettings(), 1000L);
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

        // The new-item icon follows the stored announcement flag.
        updateNewIconVisibility(SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false));
        boolean shouldReAgreement = isClarityAgreementRequired();
        SCSApplication.sLog.debug("isRequireShowTutorial = " + Utility.isRequireShowTutorial(getActivity()));

        // First launch needing the tutorial: the OS permission popup is requested once (the
        // preference set in its result marks it done) and home loading starts from that result;
        // with all permissions granted or the popup already shown, loading starts at once.
        if (Utility.isRequireShowTutorial(getActivity())) {
            boolean hasRequestedOSPopup = SharedPreferenceUtility.loadBoolean(getContext(), "SPKey_IS_REQUEST_PERMISSION_OS_POPUP_BEFORE", false);

            if (!PermissionUtility.isAllPermissionAllowed(getContext()) && !hasRequestedOSPopup) {
                isPermissionRequested = true;
                multiplePermissionsLauncher.launch(PermissionUtility.checkPermissionAll());
            } else {
                startHomeLoading();
            }

        } else {
            // Later launches: re-agreement first if required; otherwise, for a launch from the
            // splash screen, a new announcement when its display flag and WebView allow, else the
            // storage check.
            if (shouldReAgreement) {
                showReAgreementDialog();
            } else if (SCSApplication.isFromSplashScreen && !SCSApplication.isFromNotification) {
                if (SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false)
                        && SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_DISPLAY_DIALOG", false)
                        && Utility.isSystemWebViewAvailable(getContext())) {
                    showAnnouncementDialog();
                } else {
                    checkShowTroubleStorageDialog();
                }
            }
        }

        // With the untrusted-list feature and usage access, trusted sources are fetched only when
        // the application asks for it, and the second badge follows the saved list right away.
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

        // Both receivers are registered here and unregistered in onDestroyView, matching the view
        // lifecycle.
        var intentFilter = new IntentFilter("TUTORIAL_OPEN_SCREEN_ACTION");
        intentFilter.addAction("TUTORIAL_CLOSE_SCREEN_ACTION");
        intentFilter.addAction("OPEN_NOTIFICATION_NONE_DIALOG");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(actionReceiver,
                intentFilter);
        requireActivity().registerReceiver(mannerModeReceiver, new IntentFilter("android.media.RINGER_MODE_CHANGED"));

    }

    /**
     * Check the trouble storage
     */

    public final void checkShowTroubleStorageDialog() {
        try {
            // The flag is set before the async read so other popups wait; checkSmartphoneCapacity
            // or onTroubleStorageCheckError then ends the check on the main thread.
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
            disposables.add(disposable);
        } catch (Exception e) {
            isCheckingTroubleStorage = false;
            showPendingUntrustedAppNotification();
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * An error ends the check and releases any held untrusted-app notice.
     */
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
        // Rebuilding the rows puts the manner-mode toggle back to the real device state.
        mannerModePermissionDialog.dismiss();
        updateDataForSettings();

    }

    /**
     * Show the dialog asking for the usage access permission
     */
    public final void showUsageAccessPermissionDialog() {

        // A new dialog is built on each call; the screen event logged depends on isClearCacheFlow.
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
        localLayoutParams.width = (int)(widthPixel * 0.9f);
        usageAccessDialog.getWindow().setAttributes(localLayoutParams);
        usageAccessDialog.show();

        TextView button_dialog_cancel = usageAccessDialog.findViewById(R.id.btn_cancel);
        TextView button_dialog_oke = usageAccessDialog.findViewById(R.id.btn_Ok);
        button_dialog_cancel.setOnClickListener(this::onUsageAccessDialogBackClick);
        button_dialog_oke.setOnClickListener(this::onUsageAccessSettingClick);

    }

    public final void showPendingUntrustedAppNotification() {
        // Posts at most once per pending flag. The notice is silent while any app dialog, the
        // tutorial or the detail permission dialog is up, otherwise heads-up; tapping it opens the
        // untrusted list.
        if (hasPendingUntrustedNotification) {
            hasPendingUntrustedNotification = false;

            Intent intent = new Intent(getContext(), SCSControlNotificationActivity.class);
            intent.putExtra("INTENT_DESTINATION", "UntrustedAppList");
            if (SCSBaseDialog.isAnyDialogShowing() || isTutorialScreenShown() || SCSApplication.isDetailPermissionDialogShowing) {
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
        // Starts the policy-access poll after 200 ms, replacing any queued copy, then opens the
        // policy settings with an overlay guide.
        if (handler != null && notificationPolicyAccessCheckRunnable != null) {
            handler.removeCallbacks(notificationPolicyAccessCheckRunnable);
            handler.postDelayed(notificationPolicyAccessCheckRunnable, 200);
        }
        Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
        getActivity().startActivity(intent);
        Intent overlayIntent = new Intent(getActivity(), DisplayOverlayService.class);
        overlayIntent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_NOTIFICATION_POLICY_ACCESS_SETTINGS");
        getActivity().startService(overlayIntent);
    }

    /**
     * Show Failed dialog if cannot set manner mode
     */
    public final void showMannerModeFailDialog() {
        // The error event is logged 500 ms after the dialog is built; the dialog is kept in
        // browserDialog.
        Runnable runnable = () -> logMannerModeSettingErrorDialog();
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
            // Reads the number on an io thread to decide whether the phone-number dialog can
            // close.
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
        // The dialog closes when the permission status differs from the one stored when the dialog
        // flow started, or when a number can now be read.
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
        // Same effect as onSoftwareUpdateClick once the explanation is confirmed.
        Utility.actionSystemUpdateSetting(getActivity());
        binding.layoutUpdateSoftwareItem.setIsShowingBatch1(false);
        showUnusedFunctionItems();

    }

    /**
     * Show the storage alarm dialog unless the user chose not to see it again
     */
    public final void showStorageAlarmDialog(HashMap<String, Long> hmSpaceAmount) {
        boolean[] notShowAgain = {SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", false)};
        // A saved opt-out skips the dialog and goes on to the notification-permission check.
        if (notShowAgain[0]) {
            checkToShowNotificationNoneDialog();
            updateStorageScreenDisplay(false);
            return;
        }

        // Send Firebase event
        Utility.logFireBaseAnalyticsEvent(getContext(), "116_000_002_125", "storage_alarm_dialog_app_list");

        if (storageAlarmDialog != null) {
            if (storageAlarmDialog.isShowing()) {
                storageAlarmDialog.dismiss();
                storageAlarmDialog.cancel();
            }
            storageAlarmDialog = null;
        }
        updateStorageScreenDisplay(true);
        // Within this method binding is the dialog's binding, shadowing the fragment field.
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
            // On big devices the illustration height is 570/1080 of the screen width. Example:
            // 1440 px wide gives 760 px.
            layoutParams.height = (widthPixel * 570) / 1080;
        }
        binding.ivIllustration.setLayoutParams(layoutParams);
        localLayoutParams.width = (int)(widthPixel * 0.9f);
        // -1 is MATCH_PARENT.
        localLayoutParams.height = -1;
        storageAlarmDialog.getWindow().setAttributes(localLayoutParams);
        storageAlarmDialog.show();

        binding.btCheckAppList.setOnClickListener(this::onStorageAlarmUseKeepAppClick);
        binding.checkBoxNotShowMore.setOnClickListener(v -> onStorageAlarmNotShowAgainClicked(notShowAgain, binding, v));
        binding.btnClose.setOnClickListener(v -> onStorageAlarmConfirmClick(notShowAgain, v));
        binding.tvTryUsing.setOnClickListener(this::onOpenMamoruClick);
        storageAlarmDialog.setOnDismissListener(this::onStorageDialogDismissed);
    }

    /**
     * Continue the home flow: announcement dialog, notification flow or storage check
     */
    public final void continueHomeFlow() {
        // Picks the next step after re-agreement or the recommendation: on the re-agreement path
        // only the tutorial version is stored; otherwise a new announcement, a notification launch
        // handled as a shortcut, or the storage check.
        if (isReAgreementDismissed) {
            SharedPreferenceUtility.storeInt(getContext(), "SPKey_DISPLAY_TUTORIAL_VERSION", 1);
        } else if (!SCSApplication.isFromNotification
                && SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false)
                && SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_DISPLAY_DIALOG", false)
                && Utility.isSystemWebViewAvailable(getContext())) {
            showAnnouncementDialog();
        } else if (SCSApplication.isFromNotification) {
            handleShortcutAction();
        } else {
            checkShowTroubleStorageDialog();
        }
    }

    /**
     * Handle the result of the trusted installation source API call
     */
    public final void onTrustedInstallationSourceResult(Pair<Boolean, IDMNetworkConnection.ServerResponse> result) {
        // Only a 200 response with a data list reaches checkUntrustedApps; other outcomes are
        // logged.
        if (!result.first) { // callTrustedInstallationSource throw an exception
            SCSApplication.sLog.debug("callApiGetTrustedInstallationSource throw exception");
            return ;
        }

        if (result.second != null && result.second.getHttpStatusCode() == 200) {

            TrustedInstallationSourceResponse lstTrustedInstallationSource = Utility.parseTrustedInstallationSourceResult(result.second.getResponseBody());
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
        // Removes any previous overlay first so one tutorial exists; the tinted view blocks
        // touches on the home screen. The overlay is added to the window's decor view with a
        // bottom margin equal to the system navigation height.
        removeTutorialOverlay();
        binding.viewPreventTouch.setVisibility(View.VISIBLE);

        // Add overlay view and set it over home screen
        if(getContext() != null){
            binding.viewPreventTouch.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.MAIN_COLOR_TUTORIAL_OPACITY));
        }
        updateTutorialScreenDisplay(true);
        overlayView = getLayoutInflater().inflate(R.layout.layout_tutorial_new_home_container, null);
        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.bottomMargin = Utility.getHeightOfSystemNavigation(getActivity());

        SCSApplication.sLog.debug("SCSHomeFragment showTutorialScreen frameLayout.bottomMargin = " + frameLayout.bottomMargin);

        ((FrameLayout) getActivity().getWindow().getDecorView()).addView(overlayView, frameLayout);

        // Show Tutorial Screen
        tutorialFragment = new TutorialHomeUpdatedFragment();
        Bundle args = new Bundle();
        args.putBoolean("isHomeReAgreementDialogShowing", isReAgreementShowing);
        tutorialFragment.setArguments(args);

        // Uses commit, so this must run before the activity saves its state.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentTutorialContainer, tutorialFragment)
                .commit();
    }

    /**
     * Replaces any existing permission dialog. The step is stored in application state, where
     * checkClearCachePermission reads it on resume. Sized 90% wide and 78% high.
     */
    public void showClearCachePermissionDialog(int step) {
        dismissClearCacheDialog();

        clearCacheDialog = new SCSBaseDialog(getActivity());
        clearCacheBinding = ScsDialogClearCachePermissionsBinding.inflate(LayoutInflater.from(getActivity()));
        clearCacheDialog.setContentView(clearCacheBinding.getRoot());
        clearCacheDialog.setCancelable(false);
        clearCacheDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set dialog width to be smaller than the parent
        int fullWidth = Utility.getWidthPixel(getActivity());
        int fullheight = Utility.getHeightPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(clearCacheDialog.getWindow().getAttributes());
        layoutParams.width = (int) (fullWidth * 0.9F);
        layoutParams.height = (int) (fullheight * 0.78F);
        clearCacheDialog.getWindow().setAttributes(layoutParams);
        clearCacheBinding.setStepNumber(step);
        SCSApplication.getInstance().setCurrentCheckingPermissionStep(step);
        switch (step) {
            case 1:
                Utility.logFireBaseAnalyticsScreenTracking(
                        getContext(),
                        "102_000_001_000");
                Utility.logFireBaseAnalyticsEvent(
                        getContext(),
                        "102_000_002_000",
                        "access_usage_dialog");
                break;
            case 2:
                Utility.logFireBaseAnalyticsScreenTracking(
                        getContext(),
                        "103_000_001_000");
                Utility.logFireBaseAnalyticsEvent(
                        getContext(),
                        "103_000_002_000",
                        "accessibility_service_dialog");
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                Set<String> configKeys = firebaseRemoteConfig.getKeysByPrefix("clearcache_accessibility");
                List<String> clearCacheBodyText = Arrays.asList(CLEAR_ACCESSIBILITY_MESSAGE, CLEAR_ACCESSIBILITY_BUTTON);
                // Remote texts override the step 2 message and button only when both keys exist; a
                // null value keeps the default.
                if (configKeys.containsAll(clearCacheBodyText)) {
                    Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(requireContext(), CLEAR_ACCESSIBILITY_MESSAGE))
                            .ifPresent(this::setAccessibilityMessage);
                    Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(requireContext(), CLEAR_ACCESSIBILITY_BUTTON))
                            .ifPresent(this::setOkButtonText);
                }
                break;
        }

        clearCacheDialog.show();

        TextView btCancel = clearCacheDialog.findViewById(R.id.btn_cancel);
        TextView btOk = clearCacheDialog.findViewById(R.id.btn_Ok);

        btCancel.setOnClickListener(view -> onPermissionDialogBackClick(step, view));
        btOk.setOnClickListener(view -> onPermissionSettingClick(step, view));
    }

    public final void checkAppListUsageAccessResult(){
        // Reopens the usage-access dialog once when the application marked an app-list usage
        // check.
        if (SCSApplication.getInstance().isAppListUsageAccessChecking()) {
            SCSApplication.getInstance().setAppListUsageAccessChecking(false);
            showUsageAccessPermissionDialog();
        }
    }

    public final void dismissClearCacheDialog() {
        if (clearCacheDialog != null) {
            if (clearCacheDialog.isShowing()) {
                clearCacheDialog.cancel();
                clearCacheDialog.dismiss();
            }
            clearCacheDialog = null;
        }
    }

    public void showMannerModePermissionDialog()
    {
        Handler logDelayHandler = new Handler(Looper.getMainLooper());
        Runnable logMannerModePermissionDialogRunnable = () -> logMannerModePermissionDialog();
        logDelayHandler.postDelayed(logMannerModePermissionDialogRunnable, 500L);

        // The dialog is built once and reused until it is cleared; the button listeners are set
        // again on every show.
        if (mannerModePermissionDialog == null) {
            mannerModePermissionDialog = new SCSBaseDialog(getActivity());
            mannerModeBinding = ScsDialogMannerModePermissionsBinding.inflate(LayoutInflater.from(getActivity()));
            mannerModePermissionDialog.setContentView(mannerModeBinding.getRoot());
            mannerModePermissionDialog.setCancelable(false);
            mannerModePermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set dialog width to be smaller than the parent
            int fullWidth = Utility.getWidthPixel(getActivity());
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(mannerModePermissionDialog.getWindow().getAttributes());
            layoutParams.width = (int) (fullWidth * 0.9F);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mannerModePermissionDialog.getWindow().setAttributes(layoutParams);
        }
        mannerModePermissionDialog.show();

        mannerModeBinding.btnCancel.setOnClickListener(this::onMannerModePermissionBackClick);
        mannerModeBinding.btnOk.setOnClickListener(this::onMannerModeRequestPermissionClick);
    }

    public void showTroubleStorageDialog(boolean isStorageExceed, HashMap<String, Long> capacityMaps) {
        boolean[] notShowMore = new boolean[1];
        notShowMore[0] = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", false);

        // isStorageExceed true is the low-storage alarm form with the remaining percent and
        // honours the opt-out; false is the form opened from the storage card, which always shows.
        if (isStorageExceed && notShowMore[0]) {
            checkToShowNotificationNoneDialog();
            updateStorageScreenDisplay(false);
            return;
        }

        Handler logDelayHandler = new Handler(Looper.getMainLooper());
        Runnable logStorageAlarmDialogRunnable = () -> logStorageAlarmDialogShown(isStorageExceed);
        logDelayHandler.postDelayed(logStorageAlarmDialogRunnable, 500L);

        // Dismiss the previous storage dialog, if any
        if (appListDialog != null) {
            if (appListDialog.isShowing()) {
                appListDialog.dismiss();
                appListDialog.cancel();
            }
            appListDialog = null;
        }

        updateStorageScreenDisplay(true);

        ScsDialogTroubleStorageBinding dialogBinding = ScsDialogTroubleStorageBinding.inflate(LayoutInflater.from(getActivity()));
        appListDialog = new SCSBaseDialog(getActivity());

        dialogBinding.setIsStorageExceed(isStorageExceed);
        appListDialog.setContentView(dialogBinding.getRoot());
        appListDialog.setCancelable(false);
        appListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams layoutParams = dialogBinding.ivIllustration.getLayoutParams();
        // Set dialog width to be smaller than the parent
        int fullWidth = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutLMParam = new WindowManager.LayoutParams();
        layoutLMParam.copyFrom(appListDialog.getWindow().getAttributes());

        if (isStorageExceed) {
            //show remaining capacity
            dialogBinding.setCapacityRemaining(getString(R.string.scs_dialog_trouble_storage_remaining_percent, calculateCapacityRemainingPercent(capacityMaps) + "%"));
        }

        if (Utility.isBigDevice(getActivity())) {
            layoutParams.height = (fullWidth * 570) / 1080;
        }

        layoutLMParam.width = (int) (fullWidth * 0.9F);
        layoutLMParam.height = WindowManager.LayoutParams.MATCH_PARENT;
        appListDialog.getWindow().setAttributes(layoutLMParam);

        appListDialog.show();

        dialogBinding.btnClose.setOnClickListener(view -> onTroubleStorageCloseClick(isStorageExceed, notShowMore, view));
        dialogBinding.btTryUsing.setOnClickListener(view -> onTroubleStorageKeepAppClick(isStorageExceed, view));
        dialogBinding.checkBoxNotShowMore.setOnClickListener(view -> onTroubleStorageNotShowAgainClicked(notShowMore, dialogBinding, view));
        appListDialog.setOnDismissListener(this::onTroubleStorageDialogDismissed);
    }

    public final void onPhoneNumberNoneDialogBackClick(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "151_000_002_016", "phone_number_none_dialog_back_button");
        phoneNumberNoneDialog.dismiss();
        phoneNumberNoneDialog.cancel();
    }

    /**
     * Turns on badge 1 for each name in the stored JSON array; unknown names are ignored and
     * badges are never turned off here. A missing preference does nothing, and a parse error keeps
     * the badges set before it.
     */
    public final void showUnusedFunctionItems() {
        String unusedFunctionSetting = SharedPreferenceUtility.loadString(getContext(), "SPKey_UNUSED_FUNCTIONS");

        if (unusedFunctionSetting == null) {
            return;
        }

        try {
            JSONArray jArray = new JSONArray(unusedFunctionSetting);
            for (int i = 0; i < jArray.length(); i++) {
                String itemName = jArray.getString(i);

                int type;
                switch (itemName) {
                    case "ClearCache":
                        type = 0;
                        break;
                    case "Reboot":
                        type = 1;
                        break;
                    case "SoftwareUpdate":
                        type = 2;
                        break;
                    case "AppList":
                        type = 3;
                        break;
                    case "BatterySaver":
                        type = 4;
                        break;
                    case "Temperature":
                        type = 5;
                        break;
                    default:
                        type = -1;
                        break;
                }

                switch (type) {
                    case 0:
                        binding.layoutClearCacheItem.setIsShowingBatch1(true);
                        break;
                    case 1:
                        binding.layoutRebootItem.setIsShowingBatch1(true);
                        break;
                    case 2:
                        binding.layoutUpdateSoftwareItem.setIsShowingBatch1(true);
                        break;
                    case 3:
                        binding.layoutAppsListItem.setIsShowingBatch1(true);
                        break;
                    case 4:
                        binding.layoutBatterySaverItem.setIsShowingBatch1(true);
                        break;
                    case 5:
                        binding.layoutCheckBatteryStatusItem.setIsShowingBatch1(true);
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void loadTrustedInstallationSource() {
        try {
            // Fetches trusted sources on an io thread; the result goes to
            // onTrustedInstallationSourceResult and errors are only logged.
            this.disposables.add(Maybe.fromCallable(Utility::callApiGetTrustedInstallationSource)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTrustedInstallationSourceResult,
                            SCSHomeFragment::onFetchTrustedInstallationSourceError));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void resetAccessibilityDialogTexts() {
        clearCacheBinding.tvMessageAccessibility.setText(R.string.scs_dialog_permission_clear_cache_description_accessibility_service);
        clearCacheBinding.btnOk.setText(R.string.scs_dialog_permission_clear_cache_bt_grant_permission);
    }

    public final void onPhoneNumberNoneCheckPermissionClick(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "151_000_002_131", "phone_number_none_dialog_check_permission");
        // Already granted: the details page opens. Popup still allowed: the dialog closes and the
        // system request runs. Otherwise the details page opens with a poll and an overlay guide.
        if (Utility.isPhonePermissionAllowed(requireContext())) {
            openAppDetailsSettingsClearTask();
        } else if (Utility.isRequestPermissionNotLimited(requireActivity(), PermissionUtility.getPermissionPhone())) {
            phoneNumberNoneDialog.dismiss();
            phoneNumberNoneDialog.cancel();
            permissionLauncher.launch(PermissionUtility.getPermissionPhone());
        } else {
            // Removing before posting leaves at most one pending phonePermissionCheckRunnable.
            handler.removeCallbacks(phonePermissionCheckRunnable);
            handler.post(phonePermissionCheckRunnable);
            openAppDetailsSettingsClearTask();
            Intent intent = new Intent(requireActivity(), DisplayOverlayService.class);
            intent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
            requireActivity().startService(intent);
        }
    }

    public final void loadNewHomePhoneNumber() {
        try {
            // Skipped when the phone-number card is off.
            if (!judgementModel.hasNewHomePhoneNumber()) {
                return;
            }
            this.disposables.add(Maybe.fromCallable(this::getPhoneNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showPhoneNumber, Throwable::printStackTrace));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public void updateDataForSettings() {
        try {
            // Rebuilds the rows on an io thread and swaps them in on the main thread.
            this.disposables.add(Maybe.fromCallable(this::buildSettingItems)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateSettingList, Throwable::printStackTrace));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void checkPermissionsAndShowDialog(boolean isFromButton) {
        // isFromButton is true on the shortcut path and false from the card and the first-time
        // confirmation; when true, the not-allowed dialog is shown too. With both permissions the
        // clear-cache screen opens directly; otherwise the first missing step's dialog opens.
        if (hasAllClearCachePermissions()) {
            navigationListener.onSetNavigationDestination("CLEAR_CACHE");
        } else {
            // If the user pushes this button, they accept the clear cache, so the
            // following variables are reset to their defaults.
            SCSApplication.isFromNotification = false;
            SCSApplication.isFromShortcut = false;

            SharedPreferenceUtility.storeBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME", true);
            if (!Utility.isUsageAllowed(getActivity())) {
                showClearCachePermissionDialog(1);
                if (isFromButton) {
                    //Display confirmation dialog for user
                    Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                }
            } else if (!Utility.isAccessibilityGranted(getActivity())) {
                showClearCachePermissionDialog(2);
                if (isFromButton) {
                    //Display confirmation dialog for user
                    Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                }
            }
        }
    }

    public final void onUsageAccessDialogBackClick(View view) {
        if (!Utility.isSafeClick()) return;
        if (isClearCacheFlow) {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "181_000_002_016",
                    "clearcache_question_usege_access_dialog_back_button");

        } else {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "149_000_02_016",
                    "app_list_usege_access_dialog_back_button");
        }
        // Clearing these flags ends both the untrusted-list and the clear-cache detours.
        appsListShowing = false;
        SCSApplication.isFromUntrustedAppList = false;
        isClearCacheFlow = false;
        usageAccessDialog.cancel();
        usageAccessDialog.dismiss();
    }

    public final void clearAnnouncementNewIcon() {
        // The preference is cleared even when detached; only the host icon update needs the
        // activity.
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        if (getActivity() == null) {
            return;
        }
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setShowNewIcon(false);
        } else {
            ((MainActivity) getActivity()).setShowNewIcon(false);
        }
    }

    public final void handleCacheSizeResult(Pair<Boolean, IDMNetworkConnection.ServerResponse> result) {
        // An exception or a null response computes the size with no exclusions; otherwise the
        // parsed exclusion list is used.
        if (!result.first) {
            SCSApplication.sLog.debug("handleCalculateCacheSize throw exception");
            loadExclusionApps(null);
            return;
        }

        IDMNetworkConnection.ServerResponse response = result.second;
        if (response == null) {
            SCSApplication.sLog.debug("handleCalculateCacheSize return null");
            loadExclusionApps(null);
            return;
        }

        loadExclusionApps(Utility.parseResult(response.getResponseBody()).getDataList());
    }

    public final void onUsageAccessSettingClick(View view) {
        if (!Utility.isSafeClick()) return;
        if (isClearCacheFlow) {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "181_000_002_077",
                    "clearcache_question_usege_access_dialog_setting_button");
        } else {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "149_000_002_077",
                    "app_list_usege_access_dialog_setting_button");
        }

        // Removing before posting keeps repeated taps from queuing several usageAccessCheckRunnable
        // instances before the settings screen opens.
        handler.removeCallbacks(usageAccessCheckRunnable);
        handler.post(usageAccessCheckRunnable);

        // Opens usage access settings with the overlay guide while the poll started above runs.
        intentToSettingScreen(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Start the overlay service alongside the settings screen
        getActivity().startService(new Intent(getActivity(), DisplayOverlayService.class));
    }

    public final void handleCacheSizeError(Throwable throwable) {
        SCSApplication.sLog.debug("handleCalculateCacheSize error");
        loadExclusionApps(null);
    }

    public final void dismissUpdateDialog() {
        // Closes and forgets the re-agreement dialog; used before showing a new one and when
        // either of its buttons is tapped.
        if (homeReAgreementDialog != null) {
            if (homeReAgreementDialog.isShowing()) {
                homeReAgreementDialog.cancel();
                homeReAgreementDialog.dismiss();
            }
            homeReAgreementDialog = null;
        }
    }

    public final void onMannerModeErrorOkClick(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "119_000_002_003", "manner_mode_setting_error_dialog_ok_button");
        browserDialog.dismiss();
        updateDataForSettings();
    }

    // Formats a cache size in bytes, rounded down to 100 MB steps; empty when out of range
    public final String formatCacheSize(long sizeInBytes) {
        // Negative input, such as -1 from getTotalCacheSize, and sizes of 100 GB or more give an
        // empty string. Below 100 MB the less-than text is returned. Otherwise the size is floored
        // to a 100 MB step and divided by 1000 to the power exponent.
        if (sizeInBytes >= 0L) {
            long unit = 1000;
            long hundredMegabytes = 100L * unit * unit;
            if (sizeInBytes < unit * hundredMegabytes) {
                try {
                    if (sizeInBytes < hundredMegabytes) {
                        return getString(R.string.scs_home_clear_cache_size_title_less_than);
                    }
                    String[] units = {"MB", "GB"};
                    double size = sizeInBytes;
                    double log10 = Math.log10(size);
                    double base = 1000;
                    // exponent is floor(log10(size) / 3). Example: 345,678,901 bytes has exponent
                    // 2, floors to 300,000,000 and gives 300MB; 2,345,678,901 has exponent 3,
                    // floors to 2,300,000,000 and gives 2.3GB.
                    int exponent = (int) (log10 / Math.log10(base));
                    double step = hundredMegabytes;
                    double roundedSize = Math.floor(size / step) * step;
                    // MB values show no decimals, GB values one.
                    if (exponent == 2) {
                        return String.format("%.0f", roundedSize / Math.pow(base, exponent)) + units[exponent - 2];
                    }
                    return String.format("%.1f", roundedSize / Math.pow(base, exponent)) + units[exponent - 2];
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                    return "";
                }
            }
        }
        return "";
    }

    public final void scrollToPosition(int positionY) {
        binding.nestedScrollContainer.scrollTo(0, positionY);
    }

    public final void onStorageAlarmUseKeepAppClick(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_103",
                "storage_alarm_dialog_use_keep_app_button");

        // From the storage alarm's app list button: the dialog stays open during the usage-access
        // detours and closes here only on direct navigation.
        if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
            Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "APPS_LIST");
        } else if (!Utility.isUsageAllowed(getActivity())) {
            showUsageAccessPermissionDialog();
        } else {
            storageAlarmDialog.dismiss();
            navigateToAppList();
        }
    }

}
