package com.lanretix.selfcare.client.view;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.HomeOperationItem;
import com.lanretix.selfcare.client.model.HomeSettingItem;
import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.tutorial.TutorialHomeUpdatedFragment;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class SCSHomeFragment extends Fragment implements Utility.SVGLoaderCallback, Utility.DialogCallback, HomeSettingAdapter.OnItemClickListener, ItemClickListener<ScreenTimeoutOption>,
        Utility.DialogNotificationNoneCallback,
        SettingItemSwitchChangedListener,
        Utility.DialogAccessibilityCallback, Utility.DialogBrowserNotLaunchListener
{

    public NavigationEventListener listener;
    public View overlayView;
    public TutorialHomeUpdatedFragment tutorialFragment;
    public SCSBaseDialog appListDialog;
    public SCSBaseDialog coachMarkDialog;
    public boolean isTouchPrevented;
    public boolean isNavigating;
    public boolean isReAgreementDismissed;
    public boolean isWaitingForDialog;
    public boolean isPanelOpen;
    public boolean isAnnouncementShowing;
    public boolean coachMarkShowing;
    public boolean isPermissionRequested;
    public boolean shouldIgnorePermissionCallback;
    public boolean batch2Showing;
    public boolean hasPendingUntrustedNotification;
    public ScsFragmentHomeUpdatedBinding binding;
    public HomeSettingAdapter settingAdapter;
    public List<HomeSettingItem> settingItems;
    public SCSBaseDialog storageAlarmDialog;
    public Handler handler;
    public String pendingNavigationTarget;
    public CompositeDisposable disposables;
    public CountDownTimer announcementTimer;
    public Runnable clearCacheRunnable;
    public Runnable accessibilityCheckRunnable;
    public Runnable accessibilityEnableRunnable;
    public Runnable batterySaverRunnable;
    public Runnable accessibilityOverlayRunnable;
    public Runnable webViewCheckRunnable;
    public Runnable appsListRunnable;
    public View.OnClickListener viewClickListener;
    public Runnable announcementRunnable;

    public final String getOperatingDaysText() {
        try {
            // Whole days since boot, truncated: elapsedRealtime() counts milliseconds including
            // deep sleep, so 3 days 23 h (343,080,000 ms) gives 3. The method also restyles the
            // reboot item's text as a side effect, so callers get a styled view as well as the
            // string.
            int operatingDays = (int) (SystemClock.elapsedRealtime() / 1000L / 86400L);
            binding.layoutRebootItem.tvAdditionalInformation.setTypeface(null, Typeface.BOLD);
            // Bands: 0–13 days use the normal colour, 14–49 highlight_1, 50 and above highlight_2.
            // Day 0 and day 1 use the singular string; every other count, in any band, falls
            // through to the plural string.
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

    public final void checkUntrustedApps(List<TrustedInstallationSource> trustedSources) {
        // An empty trusted-source list leaves the saved untrusted list, the badge and the notice
        // untouched.
        if (!trustedSources.isEmpty()) {
            List<UntrustedAppInfo> savedUntrustedApps = Utility.getSavedListOfUntrustedApp(SharedPreferenceUtility.loadString(getContext(), "SPKey_UNTRUSTED_APPS"));
            List<UntrustedAppInfo> updatedUntrustedApps = filterUntrustedApps(trustedSources, savedUntrustedApps);
            // The filtered list is saved before the comparison, so the next call compares against
            // this result.
            Utility.saveListOfUntrustedApp(getContext(), updatedUntrustedApps, false);
            // Unchanged here means no package appeared that was not already saved. Removals still
            // count as unchanged, so they only refresh the badge and never raise the notice.
            if (isUntrustedListUnchanged(savedUntrustedApps, updatedUntrustedApps)) {
                batch2Showing = hasUnconfirmedUntrustedApp(updatedUntrustedApps);
                binding.layoutAppsListItem.setIsShowingBatch2(batch2Showing);
                return;
            }
            // Set even when the notice is held back, so a later step can still deliver it.
            hasPendingUntrustedNotification = true;
            if (isWaitingForDialog) {
                // Only proceed now if one of the dialogs is currently on screen
                Dialog storageDialog = storageAlarmDialog;
                if (storageDialog == null || !storageDialog.isShowing()) {
                    Dialog dialog = appListDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                }
                showUntrustedAppNotice();
                return;
            }
            showUntrustedAppNotice();
        }
    }

    public final void onClearCacheButtonClick(View view) {
        onClearCacheClick();
    }

    /**
     * Compares package names as a set, so duplicates and order are ignored. An empty newList is
     * always unchanged.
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

    public final void showRecommendFunctionDialogIfNeeded() {
        // The flag is cleared before showing, so the dialog appears at most once.
        // continueHomeFlow() is not called on that path.
        if (SCSApplication.getInstance().isNeedToShowRecommendFunctionDialog()) {
            SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(false);
            Utility.showRecommendFunctionDialog(getActivity(), this);
        } else {
            continueHomeFlow();
        }
    }

    public final void onSetReminderClick(View view) {
        // Taps that Utility.isSafeClick() rejects are dropped before analytics, so they are not
        // logged.
        if (!Utility.isSafeClick()) {
            return;
        }
        // The analytics event id differs between the non-privileged and the privileged variant.
        String eventId = !Utility.isNonPrivApp() ? "036_000_002_141" : "016_000_002_141";
        Utility.logFireBaseAnalyticsEvent(getContext(), eventId, "home_screen_set_reminder");
        openLeftMenuWithReminderBlinking();
    }

    public final void openAppDetailsSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + SCSApplication.getInstance().getPackageName()));
        // 0x40000000 is FLAG_ACTIVITY_NO_HISTORY: the settings screen is not kept on the back
        // stack once the user leaves it.
        intent.setFlags(1073741824);
        startActivity(intent);
    }

    public final void restoreListPosition() {
        int savedPosition = SharedPreferenceUtility.loadInt(requireActivity(), "SPKey_HOME_CURRENT_LIST_POSITION");
        // 0 means no saved position. The stored value is reset to 0 after use, so the restore
        // happens once.
        if (savedPosition != 0) {
            // Posted so the scroll runs after the container has been laid out.
            binding.nestedScrollContainer.post(() -> scrollToListPosition(savedPosition));
            SharedPreferenceUtility.storeInt(requireActivity(), "SPKey_HOME_CURRENT_LIST_POSITION", 0);
            setIsRestoringPosition(false);
        }
    }

    public final void onSettingListLoaded(List<HomeSettingItem> items) {
        binding.setIsSettingListEmpty(items.isEmpty());
        // Updates the existing list in place. items must not be settingItems itself, or clear()
        // empties both before addAll().
        settingItems.clear();
        settingItems.addAll(items);
        settingAdapter.notifyDataSetChanged();
    }

    public final void openAppDetailsSettingsClearTask() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + SCSApplication.getInstance().getPackageName()));
        // 0x40008000 is FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_CLEAR_TASK.
        intent.setFlags(1073774592);
        startActivity(intent);
    }

    public final void loadExclusionApps(List<ExclusionApp> topFivePackages) {
        try {
            // The size is computed on the io scheduler and delivered on the main thread. If the
            // callable returns null, the Maybe completes empty and neither handler runs. The catch
            // only covers errors raised while subscribing; errors during the calculation go to
            // onShowCacheCapacityError.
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

    public final void onWebViewSettingsClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "154_000_002_107", "webview_disable_dialog1_run_settings_button");
        // Removing before posting keeps a single pending WebView check, however often the button
        // is tapped.
        handler.removeCallbacks(webViewCheckRunnable);
        handler.post(webViewCheckRunnable);
        Utility.openAppInfo(getContext(), "com.google.android.webview");
    }

    public final void openLeftMenuWithReminderBlinking() {
        // The cast must match the host activity for this app variant; a mismatch throws
        // ClassCastException.
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) requireActivity()).openLeftMenu();
        } else {
            ((MainActivity) requireActivity()).openLeftMenu();
        }
        // A local broadcast stays inside this app's process.
        Intent intent = new Intent("OPEN_LEFT_MENU_REMINDER_BLINKING");
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    public final void startHomeLoading() {
        storeUnusedFunctionsDefault();
        SCSToolbar toolbar = requireActivity().findViewById(R.id.main_toolbar);
        // Touch and toolbar navigation stay blocked for the 400 ms delay, until restoreHomeState
        // or resetHomeState runs.
        toolbar.setNavigationButtonEnabled(false);
        binding.viewPreventTouch.setVisibility(View.VISIBLE);
        updateTutorialScreenDisplay(true);
        isTouchPrevented = true;
        if (isClarityAgreementRequired()) {
            isReAgreementDismissed = true;
            new Handler(Looper.getMainLooper()).postDelayed(this::restoreHomeState, 400L);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(this::resetHomeState, 400L);
        }
    }

    public final void onInitialPermissionResult(Map<String, Boolean> permissions) {
        SCSApplication.sLog.debug("requestInitialPermissionLauncher shouldIgnorePermissionCallback = " + shouldIgnorePermissionCallback);
        // Suppresses exactly one callback: the flag is cleared here, so the next result is
        // processed normally.
        if (shouldIgnorePermissionCallback) {
            shouldIgnorePermissionCallback = false;
            return;
        }

        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_IS_REQUEST_PERMISSION_OS_POPUP_BEFORE", true);
        isPermissionRequested = false;

        startHomeLoading();
    }

    public final void navigateToDestination(String destination) {
        // Navigation runs only while the system WebView is usable. Unknown destinations are
        // ignored.
        if (Utility.isSystemWebViewAvailable(getContext())) {
            switch (destination) {
                case "NOTIFICATION":
                    prepareNotificationNavigation();
                    listener.onSetNavigationDestination("NOTIFICATION");
                    break;
                case "SMARTPHONE_CLASSROOM":
                    listener.onSetNavigationDestination("SMARTPHONE_CLASSROOM");
                    break;
                case "WEB_ACCESSIBILITY":
                    listener.onSetNavigationDestination("WEB_ACCESSIBILITY");
                    break;
                case "LOOK_AT_MEASURE_BY_SYMPTOM": {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://support.example/smt/category.html"));
                    // The browser-not-launched dialog is shown when no activity resolves the
                    // intent or when startActivity() throws.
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
                    listener.onSetNavigationDestination("TERMS_OF_SERVICE");
                    break;
                case "PRIVACY_POLICY":
                    listener.onSetNavigationDestination("PRIVACY_POLICY");
                    break;
                case "LICENSES":
                    listener.onSetNavigationDestination("LICENSES");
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

    public final boolean hasSavedHtmlContent() {
        String savedHtml = Utility.getHTMLContentFromSavedFile(getContext());
        return savedHtml != null && !savedHtml.isEmpty();
    }

    public final void onPhonePermissionResult(Map<String, Boolean> permissions) {
        // An empty result map does nothing. At the first denial the real permission state is
        // stored and the dialog is shown once.
        for (Boolean isGranted : permissions.values()) {
            if (!isGranted) {
                SharedPreferenceUtility.storeBoolean(requireActivity(), "SPKey_PHONE_PERMISSION_STATUS", Utility.isPhonePermissionAllowed(requireActivity()));
                showPhoneNumberNoneDialog();
                break;
            }
        }
    }

    public final void cancelPendingCallbacks() {
        // Any exception, such as a null handler, stops the remaining removals; it is logged and
        // the method returns normally.
        try {
            handler.removeCallbacks(clearCacheRunnable);
            handler.removeCallbacks(accessibilityCheckRunnable);
            handler.removeCallbacks(accessibilityEnableRunnable);
            handler.removeCallbacks(batterySaverRunnable);
            handler.removeCallbacks(accessibilityOverlayRunnable);
            handler.removeCallbacks(webViewCheckRunnable);
            handler.removeCallbacks(appsListRunnable);
            handler.removeCallbacks(announcementRunnable);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void resetClearCacheItem() {
        HomeOperationItem clearCacheItem = binding.getClearCacheItem();
        // The same item is set back on the binding so the cleared description is rebound.
        clearCacheItem.setAdditionalDescription("");
        binding.setClearCacheItem(clearCacheItem);
        ScsSimpleSmartphoneCareItemBinding layoutClearCacheItem = binding.layoutClearCacheItem;
        layoutClearCacheItem.setIsShowingQuestionMark(Boolean.FALSE);
        binding.layoutClearCacheItem.setIsCalculateCache(Boolean.FALSE);
    }

    public final void onPanelClosed(ActivityResult result) {
        SCSApplication.sLog.debug("Panel is closed");
        isPanelOpen = false;
    }

    public final void restartMainActivity() {
        Class<?> activityClass = Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class;
        Intent intent = new Intent(requireActivity(), activityClass);
        // 0x64000000 is FLAG_ACTIVITY_NO_HISTORY | FLAG_ACTIVITY_SINGLE_TOP |
        // FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(1677721600);
        startActivity(intent);
    }

    public final void dismissCoachMarkDialog() {
        Dialog dialog = coachMarkDialog;
        // The reference is dropped whether or not the dialog was showing; coachMarkShowing is
        // reset only when it was.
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

    public final void removeTutorialOverlay() {
        updateTutorialScreenDisplay(false);
        binding.viewPreventTouch.setVisibility(View.GONE);
        // The overlay sits directly on the window's decor view, so it has to be removed there; the
        // cast expects the decor view to be a FrameLayout.
        if (overlayView != null) {
            if (tutorialFragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(tutorialFragment);
                tutorialFragment = null;
            }
            ((FrameLayout) getActivity().getWindow().getDecorView()).removeView(overlayView);
            overlayView = null;
        }
    }

    public final void applyClearCacheDescription(HomeOperationItem item) {
        adjustTextSize(binding.layoutClearCacheItem.tvAdditionalInformation, item.getAdditionalDescription(),
                getResources().getDimensionPixelSize(R.dimen.fontsize_s));
    }

    public final void showUntrustedAppNotification(Context context, Intent intent, String notificationType) {
        // Notification id 1 is fixed, so this replaces any untrusted-app notification already
        // shown.
        Utility.removeLocalNotification(context, 1);
        RemoteViews expandedViews = new RemoteViews(context.getPackageName(),
                R.layout.scs_custom_untrusted_app_list_notification_layout_expanded);
        RemoteViews smallViews = new RemoteViews(context.getPackageName(),
                R.layout.scs_custom_untrusted_app_list_notification_layout_small);
        String channelId;
        int importance;
        // SILENT uses importance 2 (IMPORTANCE_LOW), HEAD_UP uses 4 (IMPORTANCE_HIGH), any other
        // type uses 3 (IMPORTANCE_DEFAULT) on the app channel.
        if (!notificationType.equals("SILENT_NOTIFICATION")) {
            if (!notificationType.equals("HEAD_UP_NOTIFICATION")) {
                channelId = "com.lanretix.selfcare.client";
                importance = 3;
            } else {
                channelId = "channel_notification_head_up";
                importance = 4;
            }
        } else {
            channelId = "channel_notification_silent";
            importance = 2;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager != null) {
            // Re-creating an existing channel id does not change its importance. Once a channel
            // exists, its first importance stays until the user changes it.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.scs_common_app_name), importance));
        }
        // 0x04200000 is FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED.
        intent.setFlags(69206016);
        // 0x0C000000 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. With request code 0, each call
        // replaces the extras of the previous pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
        Notification notification = new Notification.Builder(context, channelId).setAutoCancel(true).setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon).setStyle(new Notification.DecoratedCustomViewStyle())
                .setCustomContentView(smallViews).setCustomBigContentView(expandedViews).build();
        ((NotificationManager) context.getSystemService("notification")).notify(1, notification);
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

    public final void setupOperationItems() {
        HomeOperationItem clearCacheItem = new HomeOperationItem(R.drawable.ic_home_clear_cache,
                getString(R.string.scs_home_clear_cache_title), getString(R.string.scs_home_clear_cache_description),
                getString(R.string.scs_home_clear_cache_suggested), getString(R.string.scs_home_clear_cache_button));
        HomeOperationItem rebootItem = new HomeOperationItem(R.drawable.ic_home_restart_device,
                getString(R.string.scs_home_restart_smartphone_title),
                getString(R.string.scs_home_restart_smartphone_description),
                getString(R.string.scs_home_restart_smartphone_suggested),
                getString(R.string.scs_home_restart_smartphone_button));
        // Must run before the reboot item is bound, because getOperatingDaysText() styles that
        // item's text view as it builds the string.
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
        // Cache information is loaded into the item before it is set on the binding.
        loadCacheInformation(clearCacheItem);
        refreshHomeItemStates();
        refreshHomeBadges();
        binding.setClearCacheItem(clearCacheItem);
        binding.setRebootItem(rebootItem);
        binding.setUpdateSoftwareItem(updateSoftwareItem);
        binding.setBatterySaverItem(batterySaverItem);
        binding.setCheckBatteryStatusItem(checkBatteryStatusItem);
        binding.setAppsListItem(appsListItem);
        binding.layoutClearCacheItem.btOK.setOnClickListener(this::onClearCacheButtonClick);
        binding.layoutClearCacheItem.llReminderBtn.setOnClickListener(this::onSetReminderClick);
        binding.layoutClearCacheItem.ivQuestionMark.setOnClickListener(this::onClearCacheQuestionMarkClick);
        binding.layoutRebootItem.btOK.setOnClickListener(this::onRebootClick);
        binding.layoutUpdateSoftwareItem.btOK.setOnClickListener(this::onUpdateSoftwareClick);
        binding.layoutBatterySaverItem.btOK.setOnClickListener(this::onBatterySaverClick);
        binding.layoutCheckBatteryStatusItem.btOK.setOnClickListener(this::onCheckBatteryStatusClick);
        binding.rlSmartphoneCareTitle.setOnClickListener(this::onSmartphoneCareTitleClick);
        binding.layoutLearnSmartPhone.setOnClickListener(this::onLearnSmartphoneClick);
        binding.llTroubleStorage.setOnClickListener(this::onTroubleStorageClick);
        binding.layoutAppsListItem.btOK.setOnClickListener(this::onAppsListClick);
    }

    public final void onAnnouncementDialogDismissed(DialogInterface dialogInterface) {
        CountDownTimer timer = announcementTimer;
        // The timer is cancelled before the attachment check, so it stops even when the fragment
        // is already detached.
        if (timer != null) {
            timer.cancel();
        }
        // Everything below needs the activity, so a detached fragment stops here.
        if (getActivity() == null) {
            return;
        }
        isAnnouncementShowing = false;
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        updateAnnouncementBadge(false);
        setAnnouncementsDialogDisplay(false);
        showNextDialog();
    }

    public final void showClearCacheResult(HomeOperationItem item) {
        binding.setClearCacheItem(item);
        binding.layoutClearCacheItem.tvAdditionalInformation.setMaxLines(2);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimensionPixelSize().
        binding.layoutClearCacheItem.tvAdditionalInformation.setTextSize(0,
                getResources().getDimensionPixelSize(R.dimen.fontsize_xs_14));
        // Posted so the size adjustment runs after the new text and line limit have been laid out.
        binding.layoutClearCacheItem.tvAdditionalInformation.post(() -> applyClearCacheDescription(item));
    }
}
