/*
 * Shows a list of power-related device settings (battery saver, refresh rate, dark theme,
 * screen-off time, adaptive brightness, adaptive connection) and lets the user change each one by
 * the route the judgement model allows: a direct write, an accessibility-assisted flow, or a trip
 * to the system settings app. buildSettingItems reads live system state into rows, and
 * updateDataForSettings refills the shared list in place and notifies the adapter.
 * currentSettingName and currentSettingValue record which setting is pending and its value before
 * the change. Polling runnables, broadcast receivers and delayed verify methods compare that value
 * with the live one to show a failure dialog or return to the main screen. judgementModel must be
 * set in onCreateView before any row is built, and the receivers registered in onViewCreated are
 * released in onDestroy.
 */
package com.lanretix.selfcare.client.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.BatterySaverSettingAdapter;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsFragmentBatterySaverBinding;
import com.lanretix.selfcare.client.model.BatterySaverSettingItem;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.service.BatteryService;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.DefaultItemDecorator;
import com.lanretix.selfcare.client.view.dialog.screentimeout.SCSScreenTimeoutDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own listener for four callback sources: row taps (onItemClick), switch flips
 * (onSwitchStateChanged), screen-timeout picks (onItemClicked) and the accessibility request
 * dialog (onAccessibilityDialogDisplayListener, onClickOkButtonListener,
 * onClickCancelButtonListener). It hands itself to the adapter in setupRecyclerView, to the
 * timeout dialog in showScreenTimeoutDialog and to Utility.showRequestAccessibilityDialog.
 */
public class SCSBatterySaverFragment extends Fragment implements BatterySaverSettingAdapter.OnItemClickListener,
        SettingItemSwitchChangedListener, ItemClickListener<ScreenTimeoutOption>, Utility.DialogAccessibilityCallback {

    /**
     * Route codes returned by getBatterySaverType, getRefreshRateType and getDarkThemeType and
     * switched on by the handle methods. A final int field initialised with a constant is a
     * compile-time constant, which is why these instance fields can serve as case labels.
     */
    public final int TYPE_PROGRAM = 0;
    public final int TYPE_ACCESSIBILITY = 1;
    public final int TYPE_SCREEN_TRANSITION = 2;

    /**
     * Main-thread handler that carries only settingChangeRunnable and transitionRunnable, so
     * onResume and openSystemSettingForItem can cancel them with removeCallbacks. Delays posted
     * through the new Handler objects created elsewhere in this class cannot be cancelled through
     * this one.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Bundle key under which onSaveInstanceState stores the scroll offset of the nested scroll
     * container; onCreate reads it back into savedListPosition.
     */
    public final String LIST_POSITION_KEY = "KEY_CURRENT_LIST_POSITION";

    /**
     * Vertical scroll offset in pixels that onCreateView applies; it stays 0 when the fragment
     * starts without saved state.
     */
    public int savedListPosition;

    /**
     * Tells which change routes exist for each setting. It is null until onCreateView, so
     * buildSettingItems, the has/is-available checks and the type getters must not run before
     * then.
     */
    public JudgementModel judgementModel;

    public ScsFragmentBatterySaverBinding binding;

    /**
     * settingItems is the same list object passed to the adapter, and updateDataForSettings clears
     * and refills it rather than replacing it, so the adapter keeps reading the current rows.
     */
    public BatterySaverSettingAdapter settingAdapter;
    public List<BatterySaverSettingItem> settingItems;
    /**
     * Status texts for toggle rows, produced by toOnOffString; SETTING_ON is also passed to those
     * rows as their recommended value.
     */
    public static final String SETTING_ON = "ON";
    public static final String SETTING_OFF = "OFF";

    /**
     * Refresh rate at or below which the refresh row counts as enabled and shows the normal text:
     * 60 gives enabled, 90 or 120 gives the high-performance text.
     */
    public static final int REFRESH_RATE_THRESHOLD = 60;

    /**
     * Key of the setting the user is acting on, written by the dialogs, onClickOkButtonListener
     * and openSystemSettingForItem and read later by the runnables and backPressReceiver.
     */
    public String currentSettingName = "";
    /**
     * Value of the pending setting before the change, as text ("true"/"false" or a refresh rate).
     * It is compared case-insensitively with the value afterwards; an empty string makes every
     * comparison skip.
     */
    public String currentSettingValue = "";

    /**
     * Maps setting keys to localised row titles so the annotation dialogs can name the setting. A
     * key missing here yields null as the format argument.
     */
    public HashMap<String, String> settingTitleMap = new HashMap<>();

    /**
     * Each field holds at most one live dialog: every show method closes and clears the old
     * instance before building a new one, and dismissAllDialogs clears them all when the view goes
     * away.
     */
    public Dialog noPermissionDialog;
    public Dialog requestPermissionDialog;
    public Dialog selfSettingDialog;
    public Dialog accessibilityAnnotationDialog;
    public Dialog accessibilityFailedDialog;
    public Dialog settingFailedNotPermissionDialog;
    public Dialog settingFailedDialog;
    public Dialog otherDialog;

    /**
     * Restores the saved scroll offset only when the bundle carries the key, then builds the title
     * map, which needs the fragment attached for getString.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey(LIST_POSITION_KEY)) {
            savedListPosition = savedInstanceState.getInt(LIST_POSITION_KEY);

        }
        initSettingTitleMap();
    }

    /**
     * Fetches judgementModel from the host; the cast follows Utility.isNonPrivApp, and a host of
     * the other activity type makes the cast throw ClassCastException.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScsFragmentBatterySaverBinding.inflate(inflater);
        // Initialize judgementModel
        if (Utility.isNonPrivApp()) {
            this.judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            this.judgementModel = ((MainActivity) getActivity()).getJudgementModel();
        }
        // Must follow the judgementModel assignment, because buildSettingItems queries the model
        // for every row.
        setupRecyclerView();
        // Applies the offset from saved state straight away; restoreListPosition in onResume may
        // later override it with the offset stored before leaving for system settings.
        binding.nestedScrollContainer.scrollTo(0, savedListPosition);
        return binding.getRoot();
    }

    /**
     * Unregister the receivers when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        // Each unregister sits in its own try block so a failure in one (for example
        // settingFailedReceiver never registered, or getActivity null at this point) still lets
        // the other run and super.onDestroy be reached. Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        try {
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).unregisterReceiver(settingFailedReceiver);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }

        try {
            getActivity().unregisterReceiver(powerSaverReceiver);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }

        unregisterBackPressReceiver();
        super.onDestroy();
    }

    /**
     * Dialogs are closed here because they were built on the activity context and must not outlive
     * the view; BatteryService, started on the API 34 path of openSystemSettingForItem, is stopped
     * as well.
     */
    @Override
    public void onDestroyView() {
        dismissAllDialogs();
        SCSApplication.getInstance().getApplicationContext().stopService(new Intent(SCSApplication.getInstance().getApplicationContext(), BatteryService.class));
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "128_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "128_000_002_000", "battery_saver_screen");
        // When the host flagged a pending restore, the offset saved before opening system settings
        // is applied. Otherwise the stored offset is reset to 0 so a stale value cannot be applied
        // on a later resume.
        if (isNeedToScrollToCurrentPosition()) {
            restoreListPosition();
        } else {
            SharedPreferenceUtility.storeInt(requireActivity(), "SPKey_BATTERY_SAVER_CURRENT_LIST_POSITION", 0);
        }
        // Rebuilds the rows so changes made in the system settings app while this screen was
        // paused are shown.
        updateDataForSettings();
        // Stops both polls on return to this screen, so transitionRunnable and
        // settingChangeRunnable only run while the user is elsewhere.
        if (handler != null) {
            handler.removeCallbacks(transitionRunnable);
            handler.removeCallbacks(settingChangeRunnable);
        }
        // The accessibility permission was revoked while the annotation dialog was open
        if (accessibilityAnnotationDialog != null && accessibilityAnnotationDialog.isShowing()
                && !Utility.isAccessibilityGranted(getContext())) {
            accessibilityAnnotationDialog.cancel();
            accessibilityAnnotationDialog.dismiss();
            accessibilityAnnotationDialog = null;
            showNoAccessibilityPermissionDialog();
        }
        // Closes the write-settings request dialog once the permission has been granted in the
        // system screen.
        dismissNoPermissionDialogIfChanged();
        // Stops the BatteryService started before leaving, then stores fresh battery saver and
        // dark theme status and resets the tracking key to an empty string, so no item is left
        // marked as tracked.
        SCSApplication.getInstance().getApplicationContext().stopService(new Intent(SCSApplication.getInstance().getApplicationContext(), BatteryService.class));
        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_BATTERY_SAVER_STATUS", SettingUtility.isPowerSaverModeOn(SCSApplication.getInstance().getApplicationContext()));
        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_DARK_THEME_STATUS", SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()));
        SharedPreferenceUtility.storeString(getContext(), "SPKey_BATTERY_ITEM_TRACKING", "");
    }

    /**
     * Setup Recycler Views
     */
    private void setupRecyclerView() {
        // Builds a new list and adapter. setHasStableIds is called before setAdapter, as
        // RecyclerView requires; calling it after the adapter has observers throws
        // IllegalStateException.
        settingItems = new ArrayList<>();
        settingItems.addAll(buildSettingItems());
        settingAdapter = new BatterySaverSettingAdapter(getContext(), settingItems, this);
        settingAdapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(settingAdapter);
        binding.recyclerView.addItemDecoration(new DefaultItemDecorator(24));
        // The switch listener is separate from the click listener passed in the constructor;
        // switch flips arrive at onSwitchStateChanged and row taps at onItemClick.
        settingAdapter.setOnSwitchChangedListener(this);
    }

    /**
     * Build the list of setting items
     *
     * @return List of BatterySaverSettingItem
     */
    private List<BatterySaverSettingItem> buildSettingItems() {
        // Row order is fixed by the order of these blocks. A row is added only when the judgement
        // model offers a route for it and SettingUtility reports the setting available on this
        // device; when no block passes, the list is empty.
        List<BatterySaverSettingItem> items = new ArrayList<>();

        // Battery saver mode
        if (hasBatterySaverFeature() && SettingUtility.isPowerSaverAvailable(getActivity())) {
            // For toggle rows the fourth and sixth arguments are always opposite booleans taken
            // from the availability check. onSwitchStateChanged acts only when that check is true
            // and onItemClick only when it is false, so each row reacts to exactly one of the two
            // paths.
            items.add(new BatterySaverSettingItem(
                    getString(R.string.scs_battery_saver_battery_setting_title),
                    "SETTING_NAME_BATTERY_SAVER",
                    getString(R.string.scs_battery_saver_battery_setting_description),
                    isBatterySaverAvailable(),
                    toOnOffString(SettingUtility.isPowerSaverModeOn(getActivity())),
                    !isBatterySaverAvailable(),
                    isSettingEnabled("SETTING_NAME_BATTERY_SAVER"),
                    getString(R.string.scs_battery_saver_battery_setting_noted),
                    SETTING_ON
            ));
        }

        // Refresh rate
        if (hasRefreshRateFeature() && SettingUtility.isRefreshRateAvailable(getActivity())) {
            // Passes fixed false/true instead of an availability check, and onSwitchStateChanged
            // has no refresh-rate case, so this row is handled only through onItemClick.
            items.add(new BatterySaverSettingItem(
                    getString(R.string.scs_battery_saver_refresh_rate_setting_title),
                    "SETTING_NAME_REFRESH_RATE",
                    getString(R.string.scs_battery_saver_refresh_rate_setting_description),
                    false,
                    getRefreshRateStatusText(),
                    true,
                    isSettingEnabled("SETTING_NAME_REFRESH_RATE"),
                    getString(R.string.scs_battery_saver_refresh_rate_setting_noted),
                    getString(R.string.scs_status_setting_refresh_rate_normal)
            ));
        }

        // Dark theme
        if (hasDarkThemeFeature() && SettingUtility.isDarkThemeAvailable(getActivity())) {
            // Dark theme is switch-driven when a program or accessibility route exists; with only
            // a screen transition route, taps go through onItemClick.
            items.add(new BatterySaverSettingItem(
                    getString(R.string.scs_battery_saver_dark_theme_setting_title),
                    "SETTING_NAME_DARK_THEME",
                    getString(R.string.scs_battery_saver_dark_theme_setting_description),
                    isDarkThemeAvailable(),
                    toOnOffString(SettingUtility.getDarkThemeActive(getContext())),
                    !isDarkThemeAvailable(),
                    isSettingEnabled("SETTING_NAME_DARK_THEME"),
                    getString(R.string.scs_battery_saver_dark_theme_setting_noted),
                    SETTING_ON
            ));
        }

        // sleeping timeout
        if (judgementModel.hasScreenOffTimeProgram() && SettingUtility.isScreenSleepTimeoutAvailable(getActivity())) {
            // Fixed false/true like the refresh row; the value text comes from
            // getScreenSleepTimeOut and taps open the timeout picker through
            // handleScreenOffTimeClick.
            items.add(new BatterySaverSettingItem(
                    getString(R.string.scs_battery_saver_screen_off_time_setting_title),
                    "SETTING_NAME_SCREEN_OFF_TIME",
                    getString(R.string.scs_battery_saver_screen_off_time_setting_description),
                    false,
                    getScreenSleepTimeOut(),
                    true,
                    isSettingEnabled("SETTING_NAME_SCREEN_OFF_TIME"),
                    "",
                    getString(R.string.scs_battery_saver_screen_time_recommended_setting)
            ));
        }

        // Auto adjust brightness
        if (judgementModel.hasAutoAdjustScreenBrightnessProgram() && SettingUtility.isAdaptiveBrightnessAvailable(getActivity())) {
            // isAutoAdjustScreenBrightnessAvailable returns the same flag this if already
            // required, so a shown brightness row always gets true then false here.
            items.add(new BatterySaverSettingItem(
                    getString(R.string.scs_battery_saver_auto_adjust_screen_brightness_title),
                    "SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS",
                    getString(R.string.scs_battery_saver_auto_adjust_screen_brightness_description),
                    isAutoAdjustScreenBrightnessAvailable(),
                    toOnOffString(SettingUtility.getAdaptiveBrightnessActive(getActivity())),
                    !isAutoAdjustScreenBrightnessAvailable(),
                    isSettingEnabled("SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS"),
                    "",
                    SETTING_ON
            ));
        }

        // Auto adjust connection
        if (judgementModel.hasAutoAdjustConnectionProgram() && SettingUtility.isAdaptiveConnectionAvailable(getActivity())) {
            // isAutoAdjustConnectionAvailable is false on non-privileged builds, so there the row
            // is handled through onItemClick instead of its switch.
            items.add(new BatterySaverSettingItem(
                    getString(R.string.scs_battery_saver_auto_adjust_connection_setting_title),
                    "SETTING_NAME_AUTO_ADJUST_CONNECTION",
                    getString(R.string.scs_battery_saver_auto_adjust_connection_setting_description),
                    isAutoAdjustConnectionAvailable(),
                    toOnOffString(SettingUtility.getAdaptiveConnection(getActivity())),
                    !isAutoAdjustConnectionAvailable(),
                    isSettingEnabled("SETTING_NAME_AUTO_ADJUST_CONNECTION"),
                    "",
                    SETTING_ON
            ));
        }

        return items;
    }

    /**
     * Whether the list should scroll back to the stored position
     */
    private boolean isNeedToScrollToCurrentPosition(){
        // The restore flag lives on the host activity, which must be an SCSNewUIActivity or the
        // cast throws; restoreListPosition clears it through the setter below.
        return ((SCSNewUIActivity)requireActivity()).isNeedToScrollToCurrentPositionBatterySaverScreen();
    }
    private void setNeedToScrollToCurrentPosition(boolean scroll) {
        ((SCSNewUIActivity)requireActivity()).setIsNeedToScrollToCurrentPositionBatterySaverScreen(scroll);
    }

    /**
     * Reads the offset stored by openSystemSettingForItem; 0 means nothing was stored and nothing
     * changes. The scroll is posted so it runs after the container has laid out, and the key and
     * flag are then reset so the restore happens only once.
     */
    private void restoreListPosition(){
        int currentListPosition = SharedPreferenceUtility.loadInt(requireActivity(),
                "SPKey_BATTERY_SAVER_CURRENT_LIST_POSITION");
        if(currentListPosition != 0) {
            binding.nestedScrollContainer.post(() -> scrollToPosition(currentListPosition));
            SharedPreferenceUtility.storeInt(requireActivity(), "SPKey_BATTERY_SAVER_CURRENT_LIST_POSITION", 0);
            setNeedToScrollToCurrentPosition(false);
        }
    }

    /**
     * Scrolls the nested container to scrollY pixels, leaving x at 0.
     */
    public final void scrollToPosition(int scrollY) {
        binding.nestedScrollContainer.scrollTo(0, scrollY);
    }

    /**
     * Send the log analytics event for accessibility failed dialog
     *
     * @param settingName the setting name
     */
    public static void logAccessibilityFailedAnalytics(String settingName) {
        // Static and uses the application context because it runs from a 200 ms delayed post, by
        // which time the fragment may be detached. Only the three settings with accessibility
        // routes are logged; any other key does nothing.
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "133_1012_001_000");
                Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "133_1012_002_000",
                        "battery_saver_accessibility_setting_failed_dialog");
                break;
            case "SETTING_NAME_REFRESH_RATE":
                Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "133_1022_001_000");
                Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "133_1022_002_000",
                        "refresh_rate_accessibility_setting_failed_dialog");
                break;
            case "SETTING_NAME_DARK_THEME":
                Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "133_1032_001_000");
                Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "133_1032_002_000",
                        "dark_mode_accessibility_setting_failed_dialog");
                break;
            default:
                break;
        }
    }

    /**
     * Posted 200 ms after the annotation dialog is built; it uses getContext, so it depends on the
     * fragment still being attached when it runs.
     */
    public final void logAccessibilityAnnotationShown() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "129_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "129_000_002_000",
                "accessibility_setting_annotation_dialog");
    }

    /**
     * Every dialog button handler starts the same way: when Utility.isSafeClick returns false the
     * tap is ignored. Back then closes the dialog and refreshes the rows 400 ms later;
     * updateDataForSettings returns early if the fragment has detached by then.
     */
    public final void onAccessibilityAnnotationBackClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "129_000_002_016",
                "accessibility_setting_annotation_back_button");
        accessibilityAnnotationDialog.cancel();
        accessibilityAnnotationDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateDataForSettings(), 400);
    }

    /**
     * Closes the annotation dialog and opens the system screen for the setting, which also
     * broadcasts the key to the accessibility side through openSettingForItem.
     */
    public final void onAccessibilityAnnotationExecuteClicked(String settingName, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "129_000_002_064",
                "accessibility_setting_annotation_execute");
        accessibilityAnnotationDialog.cancel();
        accessibilityAnnotationDialog.dismiss();
        openSettingForItem(settingName);
    }

    /**
     * Logs a per-setting back event for the three accessibility settings, then closes the dialog
     * and refreshes the rows 400 ms later.
     */
    public final void onAccessibilitySettingFailedBackClicked(String settingName, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        // Analytics event for accessibility failed dialog when clicking Back button
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                Utility.logFireBaseAnalyticsEvent(getContext(), "133_1012_002_016",
                        "battery_saver_accessibility_setting_failed_dialog_back_button");
                break;
            case "SETTING_NAME_REFRESH_RATE":
                Utility.logFireBaseAnalyticsEvent(getContext(), "133_1022_002_016",
                        "refresh_rate_accessibility_setting_failed_dialog_back_button");
                break;
            case "SETTING_NAME_DARK_THEME":
                Utility.logFireBaseAnalyticsEvent(getContext(), "133_1032_002_016",
                        "dark_mode_accessibility_setting_failed_dialog_back_button");
                break;
            default:
                break;
        }
        accessibilityFailedDialog.cancel();
        accessibilityFailedDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateDataForSettings(), 400);
    }

    /**
     * The OK button is the only way out of this non-cancelable dialog; it leads to the
     * accessibility request dialog for currentSettingName, which returns without showing anything
     * when that name is empty.
     */
    public final void onNoPermissionOkClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "131_000_002_003",
                "battery_saver_no_permission_dialog_ok_button");

        noPermissionDialog.cancel();
        noPermissionDialog.dismiss();
        showRequestAccessibilityDialog(currentSettingName);

    }

    /**
     * Queues settingChangeRunnable before currentSettingName is assigned; because post only queues
     * the task on the main thread, its first run comes after this method returns and sees the new
     * name. The dialog stays open here and is closed in onResume once the write permission is
     * granted.
     */
    public final void onRequestPermissionSettingClicked(String settingName, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "132_000_002_077",
                "request_permission_system_settings_dialog_setting_button");
        handler.post(settingChangeRunnable);
        currentSettingName = settingName;
        // Opens the write-settings page for this package and starts DisplayOverlayService
        // alongside it.
        intentToSettingScreen(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        getActivity().startService(new Intent(getActivity(), DisplayOverlayService.class));
    }

    /**
     * Closes the write-settings request dialog without going to the settings page and refreshes
     * the rows 400 ms later.
     */
    public final void onRequestPermissionBackClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "132_000_002_016",
                "request_permission_system_settings_dialog_back_button");
        requestPermissionDialog.cancel();
        requestPermissionDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateDataForSettings(), 400);
    }

    /**
     * Closes the self-setting guide and refreshes the rows 400 ms later, leaving the setting
     * untouched.
     */
    public final void onSelfSettingBackClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "130_000_002_016",
                "self_setting_annotation_dialog_back_button");
        selfSettingDialog.cancel();
        selfSettingDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateDataForSettings(), 400);
    }

    /**
     * Closes the guide and opens the system page for the setting; openSystemSettingForItem then
     * watches for the change.
     */
    public final void onSelfSettingAppClicked(String settingName, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "130_000_002_113",
                "self_setting_annotation_dialog_setting_app_button");
        selfSettingDialog.cancel();
        selfSettingDialog.dismiss();
        openSystemSettingForItem(settingName);

    }

    /**
     * Closes the generic failure dialog and refreshes the rows 400 ms later so the list shows the
     * setting's actual state.
     */
    public final void onSettingFailedBackClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "135_000_002_016",
                "setting_failed_dialog_back_button");

        settingFailedDialog.cancel();
        settingFailedDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateDataForSettings(), 400);
    }

    /**
     * Closes the no-write-permission failure dialog and refreshes the rows 400 ms later.
     */
    public final void onSettingFailedNotPermissionBackClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "134_000_002_016",
                "setting_failed_not_permission_dialog_back_button");
        settingFailedNotPermissionDialog.cancel();
        settingFailedNotPermissionDialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateDataForSettings(), 400);
    }

    /**
     * Set up the annotation for accessibility setting
     *
     * @param settingName the setting name
     */
    public final void showAccessibilityAnnotationDialog(String settingName) {
        // An empty key is ignored. The key is recorded in currentSettingName, an existing instance
        // is closed and cleared, the analytics call is posted 200 ms later, and a non-cancelable
        // dialog is built whose buttons call back with the captured settingName.
        if (settingName.isEmpty()) {
            return;
        }

        currentSettingName = settingName;

        if (accessibilityAnnotationDialog != null) {
            if (accessibilityAnnotationDialog.isShowing()) {
                accessibilityAnnotationDialog.cancel();
                accessibilityAnnotationDialog.dismiss();
            }
            accessibilityAnnotationDialog = null;
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> logAccessibilityAnnotationShown(), 200);

        accessibilityAnnotationDialog = new Dialog(getContext());
        accessibilityAnnotationDialog.setContentView(R.layout.scs_dialog_accessibility_setting_annotation);
        accessibilityAnnotationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        accessibilityAnnotationDialog.setCancelable(false);

        // Set dialog width to 85% of screen width
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(accessibilityAnnotationDialog.getWindow().getAttributes());
        // Width is 85% of the screen width and truncated to int, for example 1080 px gives 918; it
        // is applied through the window attributes before show().
        layoutParams.width = (int) (width * 0.85f);
        accessibilityAnnotationDialog.getWindow().setAttributes(layoutParams);

        accessibilityAnnotationDialog.show();

        // Set message based on setting name
        TextView tvMessage = accessibilityAnnotationDialog.findViewById(R.id.tvMessage);
        // The title comes from settingTitleMap, so the message names the row as it appears in the
        // list.
        tvMessage.setText(getResources().getString(R.string.scs_dialog_accessibility_setting_annotation_message,
                settingTitleMap.get(settingName)));

        // Configure buttons
        Button btBack = accessibilityAnnotationDialog.findViewById(R.id.btBack);
        Button btOK = accessibilityAnnotationDialog.findViewById(R.id.btOK);

        btBack.setOnClickListener(v -> {
            onAccessibilityAnnotationBackClicked(v);
        });

        btOK.setOnClickListener(v -> {
            onAccessibilityAnnotationExecuteClicked(settingName, v);
        });
    }

    /**
     * Setup No permission Dialog
     */
    public final void showNoAccessibilityPermissionDialog() {
        // Closes and clears any earlier instance, logs the display, then shows a non-cancelable
        // dialog whose single OK button leads on to the accessibility request dialog.
        if (noPermissionDialog != null) {
            if (noPermissionDialog.isShowing()) {
                noPermissionDialog.cancel();
                noPermissionDialog.dismiss();
            }

            noPermissionDialog = null;
        }

        // Log analytics event for Battery Saver No Permission Dialog
        Utility.logFireBaseAnalyticsScreenTracking(getContext(),
                "131_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "131_000_002_000",
                "battery_saver_no_permission_dialog");

        noPermissionDialog = new Dialog(getContext());
        noPermissionDialog.setContentView(R.layout.scs_dialog_battery_saver_no_accessibility_permission);
        noPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noPermissionDialog.setCancelable(false);

        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(noPermissionDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.85f);
        noPermissionDialog.getWindow().setAttributes(layoutParams);

        noPermissionDialog.show();

        Button btOK = noPermissionDialog.findViewById(R.id.btOK);

        btOK.setOnClickListener(v -> {
            onNoPermissionOkClicked(v);
        });
    }

    /**
     * Shown from onItemClicked when a non-privileged build cannot write system settings; its only
     * button is Back.
     */
    public final void showSettingFailedNotPermissionDialog() {
        if (settingFailedNotPermissionDialog != null) {
            if (settingFailedNotPermissionDialog.isShowing()) {
                settingFailedNotPermissionDialog.cancel();
                settingFailedNotPermissionDialog.dismiss();
            }

            settingFailedNotPermissionDialog = null;
        }

        // Log analytics event for Setting Failed Not Permission Dialog
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "134_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "134_000_002_000",
                "setting_failed_not_permission_dialog");
        settingFailedNotPermissionDialog = new Dialog(getContext());
        settingFailedNotPermissionDialog.setContentView(R.layout.scs_dialog_setting_failed_not_permisssion);
        settingFailedNotPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settingFailedNotPermissionDialog.setCancelable(false);

        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(settingFailedNotPermissionDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.85f);
        settingFailedNotPermissionDialog.getWindow().setAttributes(layoutParams);

        settingFailedNotPermissionDialog.show();

        Button btBack = settingFailedNotPermissionDialog.findViewById(R.id.btBack);

        btBack.setOnClickListener(v -> {
            onSettingFailedNotPermissionBackClicked(v);
        });
    }

    /**
     * Setup Request Permission Dialog
     *
     * @param settingName
     */
    public final void showRequestPermissionSystemSettingsDialog(String settingName) {
        // An empty key is ignored. Proceed hands the key to onRequestPermissionSettingClicked,
        // which starts polling for the permission and opens the grant page; Cancel only closes and
        // refreshes.
        if (settingName.isEmpty()) {
            return;
        }

        if (requestPermissionDialog != null) {
            if (requestPermissionDialog.isShowing()) {
                requestPermissionDialog.cancel();
                requestPermissionDialog.dismiss();
            }

            requestPermissionDialog = null;
        }

        // Log analytics event for Battery Saver Request Permission System Settings Dialog
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "132_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "132_000_002_000",
                "request_permission_system_settings_dialog");


        requestPermissionDialog = new Dialog(getContext());
        requestPermissionDialog.setContentView(R.layout.scs_dialog_request_permission_system_settings);
        requestPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestPermissionDialog.setCancelable(false);

        // Set dialog width to 85% of screen width
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(requestPermissionDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.85f);
        requestPermissionDialog.getWindow().setAttributes(layoutParams);

        requestPermissionDialog.show();

        TextView btCancel = requestPermissionDialog.findViewById(R.id.btn_cancel);
        TextView btProceed = requestPermissionDialog.findViewById(R.id.btProceed);

        btCancel.setOnClickListener(v -> {
            onRequestPermissionBackClicked(v);
        });

        btProceed.setOnClickListener(v -> {
            onRequestPermissionSettingClicked(settingName, v);
        });
    }

    public final void showAccessibilitySettingFailedDialog(String settingName) {
        // Returns when detached because it is reached from settingFailedReceiver and delayed
        // posts. The analytics call is posted 200 ms later through the static logger, which uses
        // the application context.
        if (getContext() == null) {
            return;
        }

        if (accessibilityFailedDialog != null) {
            if (accessibilityFailedDialog.isShowing()) {
                accessibilityFailedDialog.cancel();
                accessibilityFailedDialog.dismiss();
            }
            accessibilityFailedDialog = null;
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> logAccessibilityFailedAnalytics(settingName), 200);

        accessibilityFailedDialog = new Dialog(getContext());
        accessibilityFailedDialog.setContentView(R.layout.scs_dialog_accessibility_setting_failed);
        accessibilityFailedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        accessibilityFailedDialog.setCancelable(false);

        // Set dialog width to 85% of screen width
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(accessibilityFailedDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.85f);
        accessibilityFailedDialog.getWindow().setAttributes(layoutParams);

        accessibilityFailedDialog.show();

        Button btBack = accessibilityFailedDialog.findViewById(R.id.btBack);

        btBack.setOnClickListener(v -> {
            onAccessibilitySettingFailedBackClicked(settingName, v);
        });
    }

    public final void showSettingFailedDialog() {

        // The old instance is cleared before the context check, so a call made while detached
        // still closes an open failure dialog without building a new one.
        if (settingFailedDialog != null) {
            if (settingFailedDialog.isShowing()) {
                settingFailedDialog.cancel();
                settingFailedDialog.dismiss();
            }

            settingFailedDialog = null;
        }

        if (getContext() == null) {
            return;
        }

        // Log analytics event for Battery Saver Setting Failed Dialog
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "135_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "135_000_002_000",
                "setting_failed_dialog");

        settingFailedDialog = new Dialog(getContext());
        settingFailedDialog.setContentView(R.layout.scs_dialog_setting_failed);
        settingFailedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        settingFailedDialog.setCancelable(false);

        // Set dialog width to 85% of screen width
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(settingFailedDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.85f);
        settingFailedDialog.getWindow().setAttributes(layoutParams);

        settingFailedDialog.show();

        Button btBack = settingFailedDialog.findViewById(R.id.btBack);

        btBack.setOnClickListener(v -> {
            onSettingFailedBackClicked(v);
        });
    }

    /**
     * Show the dialog that guides the user to change the setting in the System Setting App
     *
     * @param settingName
     */
    @SuppressLint("StringFormatInvalid")
    public final void showSelfSettingAnnotationDialog(String settingName) {
        // @SuppressLint silences the lint string-format check for this message. An empty key is
        // ignored; the open-settings button passes the captured key to onSelfSettingAppClicked.
        if (settingName.isEmpty()) {
            return;
        }

        if (selfSettingDialog != null) {
            if (selfSettingDialog.isShowing()) {
                selfSettingDialog.cancel();
                selfSettingDialog.dismiss();
            }

            selfSettingDialog = null;
        }

        // Log analytics event for Battery Saver Self Setting Annotation Dialog
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "130_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "130_000_002_000",
                "self_setting_annotation_dialog");

        selfSettingDialog = new Dialog(getContext());
        selfSettingDialog.setContentView(R.layout.scs_dialog_self_setting_annotation);
        selfSettingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        selfSettingDialog.setCancelable(false);

        // Set dialog width to 85% of screen width
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(selfSettingDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.85f);
        selfSettingDialog.getWindow().setAttributes(layoutParams);

        selfSettingDialog.show();

        Button btBack = selfSettingDialog.findViewById(R.id.btBack);
        Button btOK = selfSettingDialog.findViewById(R.id.btOK);
        TextView tvMessage = selfSettingDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(getResources().getString(R.string.scs_dialog_self_setting_annotation_message,
                settingTitleMap.get(settingName)));
        btBack.setOnClickListener(v -> {
            onSelfSettingBackClicked(v);
        });

        btOK.setOnClickListener(v -> {
            onSelfSettingAppClicked(settingName, v);
        });
    }

    /**
     * Set the adaptive brightness active
     */
    public final void setAdaptiveBrightness(boolean state) {
        // Captures the current value first. On a non-privileged build without write permission it
        // asks for permission; settingChangeRunnable later flips the setting from its live value,
        // so state is unused on that path. Otherwise it writes state and refreshes 400 ms later,
        // or shows the failure dialog when the write returns false.
        currentSettingValue = String.valueOf(SettingUtility.getAdaptiveBrightnessActive(getActivity()));
        if (Utility.isNonPrivApp() && !Utility.isChangeSettings(getContext())) {
            showRequestPermissionSystemSettingsDialog("SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS");
        } else {
            if (SettingUtility.setAdaptiveBrightnessActive(getContext(), state)) {
                new Handler(Looper.getMainLooper()).postDelayed(this::updateDataForSettings, 400);
            } else {
                showSettingFailedDialog();
            }
        }
    }

    /**
     * Set adaptive connection
     */
    public final void setAdaptiveConnection(boolean state) {
        // There is no permission check here; the write either succeeds and the rows refresh after
        // 400 ms or the failure dialog appears.
        currentSettingValue = String.valueOf(SettingUtility.getAdaptiveConnection(getActivity()));
        if (SettingUtility.setAdaptiveConnection(getContext(), state)) {
            new Handler(Looper.getMainLooper()).postDelayed(this::updateDataForSettings, 400);
        } else {
            showSettingFailedDialog();
        }
    }


    public final void handleBatterySaverToggle(int type, boolean state) {
        // The previous value is captured before any route runs. Program route: write, then verify
        // after 400 ms. Accessibility route: annotation dialog when the service is granted,
        // otherwise the request dialog. Screen transition: guide dialog. Example: captured
        // "false", write reports success but the mode still reads false, so
        // verifyBatterySaverChange shows the failure dialog.
        currentSettingValue = String.valueOf(SettingUtility.isPowerSaverModeOn(getActivity()));
        switch (type) {
            case TYPE_PROGRAM:
                if (SettingUtility.setBatterySaverActive(getContext(), state)) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> verifyBatterySaverChange(), 400);
                } else {
                    showSettingFailedDialog();
                }
                break;
            case TYPE_ACCESSIBILITY:
                if (Utility.isAccessibilityGranted(getContext())) {
                    showAccessibilityAnnotationDialog("SETTING_NAME_BATTERY_SAVER");
                } else {
                    showRequestAccessibilityDialog("SETTING_NAME_BATTERY_SAVER");
                }
                break;
            case TYPE_SCREEN_TRANSITION:
                showSelfSettingAnnotationDialog("SETTING_NAME_BATTERY_SAVER");
                break;
            default:
                break;
        }
    }

    /**
     * Same three routes as the battery saver toggle, with verifyDarkThemeChange comparing the
     * captured dark theme value after 400 ms.
     */
    public final void handleDarkThemeToggle(int type, boolean state) {
        currentSettingValue = String.valueOf(SettingUtility.getDarkThemeActive(getContext()));
        switch (type) {
            case TYPE_PROGRAM:
                if (SettingUtility.setDarkThemeActive(getContext(), state)) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> verifyDarkThemeChange(), 400);
                } else {
                    showSettingFailedDialog();
                }
                break;
            case TYPE_ACCESSIBILITY:
                if (Utility.isAccessibilityGranted(getContext())) {
                    showAccessibilityAnnotationDialog("SETTING_NAME_DARK_THEME");
                } else {
                    showRequestAccessibilityDialog("SETTING_NAME_DARK_THEME");
                }
                break;
            case TYPE_SCREEN_TRANSITION:
                showSelfSettingAnnotationDialog("SETTING_NAME_DARK_THEME");
                break;
            default:
                break;
        }
    }

    public final void handleScreenOffTimeClick() {
        // On a non-privileged build without write permission the request dialog comes first;
        // granting it leads settingChangeRunnable to open the timeout picker.
        if (Utility.isNonPrivApp() && !Utility.isChangeSettings(getContext())) {
            showRequestPermissionSystemSettingsDialog("SETTING_NAME_SCREEN_OFF_TIME");
        } else {
            showScreenTimeoutDialog();
        }
    }

    /**
     * Handle click event of refresh rate setting
     */
    public final void handleRefreshRateClick(int type) {
        // Refresh rate has no program route; getRefreshRateType never returns TYPE_PROGRAM, and
        // any other value falls to default and does nothing.
        switch (type) {
            case TYPE_ACCESSIBILITY:
                if (Utility.isAccessibilityGranted(getContext())) {
                    showAccessibilityAnnotationDialog("SETTING_NAME_REFRESH_RATE");
                } else {
                    showRequestAccessibilityDialog("SETTING_NAME_REFRESH_RATE");
                }
                break;
            case TYPE_SCREEN_TRANSITION:
                showSelfSettingAnnotationDialog("SETTING_NAME_REFRESH_RATE");
                break;
            default:
                break;
        }
    }

    /**
     * Show screen timeout dialog
     */
    private void showScreenTimeoutDialog() {
        // Log analytics event for Battery Saver Screen Off Time Dialog
        Utility.logFireBaseAnalyticsEvent(getContext(), "128_000_002_061",
                "battery_saver_screen_screen_off_time_dialog");

        // The dialog opens on the current timeout; the option the user picks comes back through
        // onItemClicked.
        SCSScreenTimeoutDialog timeoutDialog = new SCSScreenTimeoutDialog();
        timeoutDialog.setListener(this);
        timeoutDialog.show(getChildFragmentManager(), SettingUtility.getScreenSleepTimeout(getActivity()));
    }

    /**
     * open battery saver settings
     */
    public final void openBatterySaverSettings() {
        // Closes the self-setting guide if it is showing, without clearing the field, before
        // opening the system battery saver page through Utility.
        if (selfSettingDialog != null && selfSettingDialog.isShowing()) {
            selfSettingDialog.cancel();
            selfSettingDialog.dismiss();
        }

        Utility.openSystemActivity("ACTION_BATTERY_SAVER_SETTINGS", getActivity());
    }

    private void openMainScreen() {
        try {
            // Picks the main activity class that matches the build type. NEW_TASK with CLEAR_TOP
            // brings an existing instance forward and removes activities above it. Any exception,
            // such as requireActivity throwing after detach, is logged and ignored.
            Class<?> mainClass = Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class;
            Intent intent = new Intent(requireActivity(), mainClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * Handle record item click event in screen timeout dialog
     *
     * @param item ScreenTimeout item
     */
    @Override
    public void onItemClicked(ScreenTimeoutOption item) {
        // Ignored when Utility.isSafeClick returns false. A non-privileged build that
        // Settings.System.canWrite rejects gets the not-permission failure dialog; otherwise the
        // option's value is written and the rows rebuilt at once.
        if (Utility.isSafeClick()) {
            if (Utility.isNonPrivApp() && !Settings.System.canWrite(requireContext())) {
                showSettingFailedNotPermissionDialog();
            } else {
                SettingUtility.setScreenSleepTimeout(requireContext(), item.getValue());
                updateDataForSettings();
            }
        }
    }

    /**
     * Open the system settings screen for the item and watch for its change
     *
     * @param settingName the setting name
     */
    public final void openSystemSettingForItem(String settingName) {
        // Cancels any earlier poll before a new one is scheduled, then records the key and its
        // value before the user changes it in the system page.
        handler.removeCallbacks(transitionRunnable);

        currentSettingName = settingName;

        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                currentSettingValue = String.valueOf(SettingUtility.isPowerSaverModeOn(getActivity()));
                // On API level 34 and above, battery saver skips polling: it saves the scroll
                // offset for restoreListPosition, stores the current status and the tracking key,
                // and starts BatteryService. Lower levels poll with transitionRunnable every 200
                // ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // store key before do open setting page
                    if(binding != null) {
                        SharedPreferenceUtility.storeInt(requireActivity(),
                                "SPKey_BATTERY_SAVER_CURRENT_LIST_POSITION",
                                binding.nestedScrollContainer.getScrollY());
                    }
                    SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_BATTERY_SAVER_STATUS", SettingUtility.isPowerSaverModeOn(SCSApplication.getInstance().getApplicationContext()));
                    SharedPreferenceUtility.storeString(getContext(), "SPKey_BATTERY_ITEM_TRACKING", "SETTING_NAME_BATTERY_SAVER");
                    Intent intent = new Intent(SCSApplication.getInstance().getApplicationContext(),
                            BatteryService.class);
                    SCSApplication.getInstance().getApplicationContext().startService(intent);
                } else {
                    handler.postDelayed(transitionRunnable, 200);
                }
                // Opened without history so the settings page does not stay in the back stack once
                // left.
                openSystemActivityNoHistory(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                break;

            case "SETTING_NAME_REFRESH_RATE":
                // The captured value is the refresh rate as text, and it is always polled because
                // there is no API 34 branch for this key.
                currentSettingValue = String.valueOf(getSettingValueText("SETTING_NAME_REFRESH_RATE"));

                handler.postDelayed(transitionRunnable, 200);
                openSystemActivityNoHistory(Settings.ACTION_DISPLAY_SETTINGS);
                break;

            case "SETTING_NAME_DARK_THEME":
                currentSettingValue = String.valueOf(SettingUtility.getDarkThemeActive(getActivity()));
                // Same API 34 split as battery saver, storing the dark theme status and its
                // tracking key; both paths open the display settings page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // store key before do open setting page
                    if(binding != null) {
                        SharedPreferenceUtility.storeInt(requireActivity(),
                                "SPKey_BATTERY_SAVER_CURRENT_LIST_POSITION",
                                binding.nestedScrollContainer.getScrollY());
                    }
                    SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_DARK_THEME_STATUS", SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()));
                    SharedPreferenceUtility.storeString(getContext(), "SPKey_BATTERY_ITEM_TRACKING", "SETTING_NAME_DARK_THEME");
                    Intent intent = new Intent(SCSApplication.getInstance().getApplicationContext(),
                            BatteryService.class);
                    SCSApplication.getInstance().getApplicationContext().startService(intent);
                } else {
                    handler.postDelayed(transitionRunnable, 200);
                }
                openSystemActivityNoHistory(Settings.ACTION_DISPLAY_SETTINGS);
                break;
        }
    }

    /**
     * Open the system setting for the item and notify the accessibility service
     *
     * @param settingName the setting name
     */
    public final void openSettingForItem(String settingName) {
        // Called after the annotation dialog: it opens the relevant system page and then
        // broadcasts the key. Refresh rate and dark theme both open display settings, and any
        // other key does nothing.
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                openBatterySaverSettings();
                sendActionToService("SETTING_NAME_BATTERY_SAVER");
                break;
            case "SETTING_NAME_REFRESH_RATE":
                Utility.openSystemActivity("ACTION_DISPLAY_SETTINGS", getActivity());
                sendActionToService("SETTING_NAME_REFRESH_RATE");
                break;
            case "SETTING_NAME_DARK_THEME":
                Utility.openSystemActivity("ACTION_DISPLAY_SETTINGS", getActivity());
                sendActionToService("SETTING_NAME_DARK_THEME");
                break;
            default:
                break;
        }
    }

    public final void showRequestAccessibilityDialog(String settingName) {
        // An empty key is ignored; Utility calls back into this fragment's accessibility dialog
        // listener methods.
        if (settingName.isEmpty()) {
            return;
        }

        Utility.showRequestAccessibilityDialog(getActivity(), settingName, this);
    }

    /**
     * Send the action to the service
     *
     * @param requestName the setting name
     */
    public final void sendActionToService(@NonNull String requestName) {
        // Sent through LocalBroadcastManager, so it reaches only receivers registered in this
        // app's process for the "SETTING_BATTERY_SAVER_ACTION" action, with the key in the
        // "NAME_KEY" extra.
        SCSApplication.sLog.debug("SCSBatterySaverFragment sendActionToService() settingName: " + requestName);
        Intent broadcastStatus = new Intent("SETTING_BATTERY_SAVER_ACTION");
        broadcastStatus.putExtra("NAME_KEY", requestName);
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext())
                .sendBroadcast(broadcastStatus);
    }

    /**
     * Registered in onViewCreated only when some setting has an accessibility route. FAILED shows
     * the failure dialog at once. FINISH waits 200 ms and compares the captured value with the
     * live one; equal means nothing changed, so the failure dialog is shown. For example, captured
     * "true" and still "true" shows the dialog. Both cases then bring the main screen forward.
     */
    public final BroadcastReceiver settingFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SCSApplication.sLog.debug("SCSBatterySaverFragment broadcastReceiveData action = " + intent.getAction());
            switch (intent.getAction()) {
                case "SETTING_FAILED_ACTION":
                    String requestName = intent.getStringExtra("NAME_KEY");
                    showAccessibilitySettingFailedDialog(requestName);
                    goToMainScreen(SCSBatterySaverFragment.this);
                    break;
                case "SETTING_FINISH_ACTION":
                    String finishRequestName = intent.getStringExtra("NAME_KEY");
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (!currentSettingValue.isEmpty() && currentSettingValue.equalsIgnoreCase(getSettingValueText(finishRequestName))) {
                            showAccessibilitySettingFailedDialog(finishRequestName);
                        }
                        goToMainScreen(SCSBatterySaverFragment.this);

                    }, 200);
                    break;
            }
        }
    };

    /**
     * Static helper that the inner receivers and runnables call with the fragment instance to
     * bring the main screen forward.
     */
    public static void goToMainScreen(SCSBatterySaverFragment scsBatterySaverFragment) {
        scsBatterySaverFragment.openMainScreen();
    }

    /**
     * Each dialog is cancelled and dismissed only if showing, and its field is always set to null,
     * so later show calls build fresh instances.
     */
    private void dismissAllDialogs() {
        if (selfSettingDialog != null) {
            if (selfSettingDialog.isShowing()) {
                selfSettingDialog.cancel();
                selfSettingDialog.dismiss();
            }
            selfSettingDialog = null;
        }

        if (requestPermissionDialog != null) {
            if (requestPermissionDialog.isShowing()) {
                requestPermissionDialog.cancel();
                requestPermissionDialog.dismiss();
            }
            requestPermissionDialog = null;
        }

        if (accessibilityAnnotationDialog != null) {
            if (accessibilityAnnotationDialog.isShowing()) {
                accessibilityAnnotationDialog.cancel();
                accessibilityAnnotationDialog.dismiss();
            }
            accessibilityAnnotationDialog = null;
        }

        if (accessibilityFailedDialog != null) {
            if (accessibilityFailedDialog.isShowing()) {
                accessibilityFailedDialog.cancel();
                accessibilityFailedDialog.dismiss();
            }
            accessibilityFailedDialog = null;
        }

        if (settingFailedNotPermissionDialog != null) {
            if (settingFailedNotPermissionDialog.isShowing()) {
                settingFailedNotPermissionDialog.cancel();
                settingFailedNotPermissionDialog.dismiss();
            }
            settingFailedNotPermissionDialog = null;
        }

        if (settingFailedDialog != null) {
            if (settingFailedDialog.isShowing()) {
                settingFailedDialog.cancel();
                settingFailedDialog.dismiss();
            }
            settingFailedDialog = null;
        }

        if (otherDialog != null) {
            if (otherDialog.isShowing()) {
                otherDialog.cancel();
                otherDialog.dismiss();
            }
            otherDialog = null;
        }

        if (noPermissionDialog != null) {
            if (noPermissionDialog.isShowing()) {
                noPermissionDialog.cancel();
                noPermissionDialog.dismiss();
            }
            noPermissionDialog = null;
        }
    }

    /**
     * Registered on the activity for the system power-save-mode broadcast, so the rows rebuild
     * whenever battery saver changes, whoever changed it.
     */
    public BroadcastReceiver powerSaverReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateDataForSettings();
        }
    };

    /**
     * Update data for settings
     */
    public void updateDataForSettings() {
        // Returns when detached, because many callers are delayed posts and buildSettingItems
        // needs resources and the activity. Otherwise it rebuilds every row from live state and
        // notifies the whole data set.
        if (getActivity() == null) {
            return;
        }

        settingItems.clear();
        settingItems.addAll(buildSettingItems());

        // Notify the adapter
        settingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The settingFailedReceiver is registered only when at least one setting has an
        // accessibility route, which is why onDestroy tolerates unregistering it.
        // powerSaverReceiver is always registered on the activity.
        super.onViewCreated(view, savedInstanceState);
        // Remove unused functions
        Utility.removeUnusedFunction(getContext(), "BatterySaver");

        if (judgementModel.hasBatterySaverAccessibility() || judgementModel.hasRefreshRateAccessibility() || judgementModel.hasDarkThemeAccessibility()){
            // Register BroadcastReceiver for listening to the accessibility setting result
            IntentFilter filter = new IntentFilter("SETTING_FAILED_ACTION");
            filter.addAction("SETTING_FINISH_ACTION");
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).registerReceiver(settingFailedReceiver, filter);
        }

        IntentFilter powerSaverFilter = new IntentFilter();
        powerSaverFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        getActivity().registerReceiver(powerSaverReceiver, powerSaverFilter);
    }

    /**
     * open settings app without adding to history
     *
     * @param action action
     */
    public void openSystemActivityNoHistory(String action) {
        // FLAG_ACTIVITY_NO_HISTORY keeps the opened settings screen out of the back stack once the
        // user leaves it.
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        startActivity(intent);
    }

    /**
     * Get the screen sleep timeout
     *
     * @return the screen sleep timeout
     */
    public String getScreenSleepTimeOut() {
        // The timeout is read as seconds and shown as whole minutes from 60 up, with integer
        // division truncating: 30 gives the seconds text with 30, 60 the singular minute text with
        // 1, 90 also 1 minute, and 300 the plural text with 5.
        int seconds = SettingUtility.getScreenSleepTimeout(getContext());
        if (seconds >= 60) {
            int minutes = seconds / 60;
            if (minutes > 1) {
                return getString(R.string.scs_battery_saver_sleeping_timeout_minutes, minutes);
            } else {
                return getString(R.string.scs_battery_saver_sleeping_timeout_minute, minutes);
            }
        }
        return getString(R.string.scs_battery_saver_sleeping_timeout_seconds, seconds);
    }

    /**
     * Maps a boolean state to the on/off status text shown on toggle rows.
     */
    public final String toOnOffString(boolean enabled) {
        return enabled ? SETTING_ON : SETTING_OFF;
    }

    /**
     * True when any of the three routes exists, which decides whether the battery saver row is
     * built at all.
     */
    public final boolean hasBatterySaverFeature() {
        return judgementModel.hasBatterySaverProgram() || judgementModel.hasBatterySaverAccessibility() || judgementModel.hasBatterySaverScreenTransition();
    }

    /**
     * Refresh rate has only accessibility and screen transition routes, never a program route.
     */
    public final boolean hasRefreshRateFeature() {
        return judgementModel.hasRefreshRateAccessibility() || judgementModel.hasRefreshRateScreenTransition();
    }

    public final boolean hasDarkThemeFeature() {
        return judgementModel.hasDarkThemeProgram() || judgementModel.hasDarkThemeAccessibility() || judgementModel.hasDarkThemeScreenTransition();
    }

    /**
     * Only privileged builds may change adaptive connection by a direct write; otherwise the row's
     * switch path is disabled.
     */
    public final boolean isAutoAdjustConnectionAvailable() {
        return !Utility.isNonPrivApp() && judgementModel.hasAutoAdjustConnectionProgram();
    }

    public final boolean isAutoAdjustScreenBrightnessAvailable() {
        return judgementModel.hasAutoAdjustScreenBrightnessProgram();
    }

    /**
     * A program route counts only on privileged builds; an accessibility route counts on both.
     * Example: a non-privileged build with only the program route returns false, so taps go
     * through onItemClick, where getBatterySaverType still selects TYPE_PROGRAM.
     */
    public final boolean isBatterySaverAvailable() {
        if (!Utility.isNonPrivApp() && judgementModel.hasBatterySaverProgram()){
            return true;
        }
        return judgementModel.hasBatterySaverAccessibility();
    }

    public final boolean isDarkThemeAvailable() {
        return judgementModel.hasDarkThemeProgram() || judgementModel.hasDarkThemeAccessibility();
    }

    /**
     * Priority is program, then accessibility, then screen transition. The final fallback returns
     * the screen transition route, though the row is only built when one of the three holds.
     */
    public final int getBatterySaverType() {
        if (judgementModel.hasBatterySaverProgram()) {
            return TYPE_PROGRAM;
        } else if (judgementModel.hasBatterySaverAccessibility()) {
            return TYPE_ACCESSIBILITY;
        } else if (judgementModel.hasBatterySaverScreenTransition()) {
            return TYPE_SCREEN_TRANSITION;
        }
        return TYPE_SCREEN_TRANSITION;
    }

    /**
     * Priority is accessibility, then screen transition, with screen transition as the fallback.
     */
    public final int getRefreshRateType() {
        if (judgementModel.hasRefreshRateAccessibility()) {
            return TYPE_ACCESSIBILITY;
        } else if (judgementModel.hasRefreshRateScreenTransition()) {
            return TYPE_SCREEN_TRANSITION;
        }
        return TYPE_SCREEN_TRANSITION;
    }

    /**
     * Same priority order as battery saver: program, accessibility, then screen transition.
     */
    public final int getDarkThemeType() {
        if (judgementModel.hasDarkThemeProgram()) {
            return TYPE_PROGRAM;
        } else if (judgementModel.hasDarkThemeAccessibility()) {
            return TYPE_ACCESSIBILITY;
        } else if (judgementModel.hasDarkThemeScreenTransition()) {
            return TYPE_SCREEN_TRANSITION;
        }
        return TYPE_SCREEN_TRANSITION;
    }

    /**
     * Enabled means in the battery-saving state: refresh rate at most 60, screen-off timeout at
     * most 120 seconds (180 gives false), or the switch-type setting on. Unknown keys give false.
     */
    public final boolean isSettingEnabled(String settingName) {
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                return SettingUtility.isPowerSaverModeOn(getActivity());
            case "SETTING_NAME_REFRESH_RATE":
                return SettingUtility.getRefreshRate(getActivity()) <= REFRESH_RATE_THRESHOLD;
            case "SETTING_NAME_DARK_THEME":
                return SettingUtility.getDarkThemeActive(getContext());
            case "SETTING_NAME_SCREEN_OFF_TIME":
                return SettingUtility.getScreenSleepTimeout(getContext()) <= 2 * 60;
            case "SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS":
                return SettingUtility.getAdaptiveBrightnessActive(getContext());
            case "SETTING_NAME_AUTO_ADJUST_CONNECTION":
                return SettingUtility.getAdaptiveConnection(getContext());
            default:
                return false;
        }
    }

    /**
     * Returns the live value as text in the same form as currentSettingValue so the two can be
     * compared; null or unknown keys give an empty string, which never equals a non-empty captured
     * value.
     */
    public final String getSettingValueText(String settingName) {
        if (settingName == null) {
            return "";
        }
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                return String.valueOf(SettingUtility.isPowerSaverModeOn(SCSApplication.getInstance().getApplicationContext()));
            case "SETTING_NAME_REFRESH_RATE":
                return String.valueOf(SettingUtility.getRefreshRate(getActivity()));
            case "SETTING_NAME_DARK_THEME":
                return String.valueOf(SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()));
            case "SETTING_NAME_SCREEN_OFF_TIME":
                return String.valueOf(SettingUtility.getScreenSleepTimeout(SCSApplication.getInstance().getApplicationContext()));
            case "SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS":
                return String.valueOf(SettingUtility.getAdaptiveBrightnessActive(SCSApplication.getInstance().getApplicationContext()));
            case "SETTING_NAME_AUTO_ADJUST_CONNECTION":
                return String.valueOf(SettingUtility.getAdaptiveConnection(SCSApplication.getInstance().getApplicationContext()));
            default:
                return "";
        }
    }

    /**
     * Uses the same 60 threshold as isSettingEnabled, so the status text and the enabled flag
     * always agree.
     */
    public final String getRefreshRateStatusText() {
        return SettingUtility.getRefreshRate(getActivity()) <= REFRESH_RATE_THRESHOLD ? getString(R.string.scs_status_setting_refresh_rate_normal) : getString(R.string.scs_status_setting_refresh_rate_high_performance);
    }

    /**
     * Called from onCreate; the keys must match those used in buildSettingItems and the dialogs,
     * or the messages get a null title.
     */
    public final void initSettingTitleMap() {
        settingTitleMap.put("SETTING_NAME_BATTERY_SAVER", getString(R.string.scs_battery_saver_battery_setting_title));
        settingTitleMap.put("SETTING_NAME_REFRESH_RATE", getString(R.string.scs_battery_saver_refresh_rate_setting_title));
        settingTitleMap.put("SETTING_NAME_DARK_THEME", getString(R.string.scs_battery_saver_dark_theme_setting_title));
        settingTitleMap.put("SETTING_NAME_SCREEN_OFF_TIME", getString(R.string.scs_battery_saver_screen_off_time_setting_title));
        settingTitleMap.put("SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS", getString(R.string.scs_battery_saver_auto_adjust_screen_brightness_title));
        settingTitleMap.put("SETTING_NAME_AUTO_ADJUST_CONNECTION", getString(R.string.scs_battery_saver_auto_adjust_connection_setting_title));
    }

    /**
     * Logs the display of the accessibility request dialog for the three accessibility settings;
     * any other key is ignored.
     */
    @Override
    public void onAccessibilityDialogDisplayListener(String settingName) {
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "148_1012_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1012_002_000",
                        "battery_saver_accessibility_service_dialog");
                break;
            case "SETTING_NAME_REFRESH_RATE":
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "148_1022_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1022_002_000",
                        "refresh_rate_accessibility_service_dialog");
                break;
            case "SETTING_NAME_DARK_THEME":
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "148_1032_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1032_002_000",
                        "dark_mode_accessibility_service_dialog");
                break;
            default:
                break;
        }
    }

    /**
     * After logging, it registers backPressReceiver so that returning from the accessibility
     * settings can reopen the annotation, and records the key that receiver will use.
     */
    @Override
    public void onClickOkButtonListener(String settingName) {
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1012_002_077",
                        "battery_saver_accessibility_service_dialog_setting_button");
                break;
            case "SETTING_NAME_REFRESH_RATE":
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1022_002_077",
                        "refresh_rate_accessibility_service_dialog_setting_button");
                break;
            case "SETTING_NAME_DARK_THEME":
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1032_002_077",
                        "dark_mode_accessibility_service_dialog_setting_button");
                break;
        }

        registerBackPressReceiver();

        currentSettingName = settingName;
    }

    /**
     * Cancelling drops the back press listener registered on OK and refreshes the rows 400 ms
     * later.
     */
    @Override
    public void onClickCancelButtonListener(String settingName) {
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1012_002_016",
                        "battery_saver_accessibility_service_dialog_back_button");
                break;
            case "SETTING_NAME_REFRESH_RATE":
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1022_002_016",
                        "refresh_rate_accessibility_service_dialog_back_button");
                break;
            case "SETTING_NAME_DARK_THEME":
                Utility.logFireBaseAnalyticsEvent(getContext(), "148_1032_002_016",
                        "dark_mode_accessibility_service_dialog_back_button");
                break;
        }

        unregisterBackPressReceiver();
        new Handler(Looper.getMainLooper()).postDelayed(() -> updateDataForSettings(), 400);
    }

    /**
     * Row taps act on toggle rows only when their switch path is unavailable, flipping the live
     * state. Refresh rate and screen-off time are always handled here. The brightness and
     * connection branches pass false to their setters.
     */
    @Override
    public void onItemClick(int position, String settingName) {
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                if (!isBatterySaverAvailable()) {
                    if (isSettingEnabled("SETTING_NAME_BATTERY_SAVER")) {
                        if (Utility.isNonPrivApp()) {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1012_002_002",
                                    "battery_saver_screen_battery_saver_button_off");
                        } else {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1011_003_002",
                                    "battery_saver_screen_battery_saver_off");
                        }
                    } else {
                        if (Utility.isNonPrivApp()) {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1012_002_001",
                                    "battery_saver_screen_battery_saver_button_on");
                        } else {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1011_003_001",
                                    "battery_saver_screen_battery_saver_on");
                        }
                    }
                    // The target is the opposite of the live battery saver state, not of the row's
                    // displayed state.
                    handleBatterySaverToggle(getBatterySaverType(), !SettingUtility.isPowerSaverModeOn(getActivity()));
                }
                break;
            case "SETTING_NAME_REFRESH_RATE":
                if (isSettingEnabled("SETTING_NAME_REFRESH_RATE")) {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "128_1022_002_002",
                            "battery_saver_screen_refresh _rate_button_off");
                } else {
                    Utility.logFireBaseAnalyticsEvent(getContext(), "128_1022_002_001",
                            "battery_saver_screen_refresh _rate_button_on");
                }
                handleRefreshRateClick(getRefreshRateType());
                break;
            case "SETTING_NAME_DARK_THEME":
                if (!isDarkThemeAvailable()) {
                    if (isSettingEnabled("SETTING_NAME_DARK_THEME")) {
                        if (Utility.isNonPrivApp()) {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1032_002_002",
                                    "battery_saver_screen_dark_mode_button_off");
                        } else {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1031_003_002",
                                    "battery_saver_screen_dark_mode_off");
                        }
                    } else {
                        if (Utility.isNonPrivApp()) {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1032_002_001",
                                    "battery_saver_screen_dark_mode_button_on");
                        } else {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1031_003_001",
                                    "battery_saver_screen_dark_mode_on");
                        }
                    }
                    handleDarkThemeToggle(getDarkThemeType(), !SettingUtility.getDarkThemeActive(getContext()));
                }
                break;
            case "SETTING_NAME_SCREEN_OFF_TIME":
                Utility.logFireBaseAnalyticsEvent(getContext(), "128_1041_002_060",
                        "battery_saver_screen_screen_off_time_button");
                handleScreenOffTimeClick();
                break;
            case "SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS":
                if (!isAutoAdjustScreenBrightnessAvailable()) {
                    if (isSettingEnabled("SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS")) {
                        Utility.logFireBaseAnalyticsEvent(getContext(), "128_1061_003_002",
                                "battery_saver_screen_auto_brightness_off");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(getContext(), "128_1061_003_001",
                                "battery_saver_screen_auto_brightness_on");
                    }
                    setAdaptiveBrightness(false);
                }
                break;
            case "SETTING_NAME_AUTO_ADJUST_CONNECTION":
                if (!isAutoAdjustConnectionAvailable()) {
                    if (isSettingEnabled("SETTING_NAME_AUTO_ADJUST_CONNECTION")) {
                        Utility.logFireBaseAnalyticsEvent(getContext(), "128_1071_003_001",
                                "battery_saver_screen_connection_auto_on");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(getContext(), "128_1071_003_002",
                                "battery_saver_screen_connection_auto_off");
                    }
                    setAdaptiveConnection(false);
                }
                break;
        }
    }

    /**
     * Switch flips act only when the row's availability check is true, mirroring onItemClick, and
     * pass the switch's new checked state to the same setters and handlers.
     */
    @Override
    public void onSwitchStateChanged(String settingName, boolean isChecked) {
        switch (settingName) {
            case "SETTING_NAME_BATTERY_SAVER":
                if (isBatterySaverAvailable()) {
                    if (isChecked) {
                        if (Utility.isNonPrivApp()) {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1012_002_001",
                                    "battery_saver_screen_battery_saver_button_on");
                        } else {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1011_003_001",
                                    "battery_saver_screen_battery_saver_on");
                        }
                    } else {
                        if (Utility.isNonPrivApp()) {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1012_002_002",
                                    "battery_saver_screen_battery_saver_button_off");
                        } else {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1011_003_002",
                                    "battery_saver_screen_battery_saver_off");
                        }
                    }
                    handleBatterySaverToggle(getBatterySaverType(), isChecked);
                }
                break;
            case "SETTING_NAME_DARK_THEME":
                if (isDarkThemeAvailable()) {
                    if (isChecked) {
                        if (Utility.isNonPrivApp()) {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1032_002_001",
                                    "battery_saver_screen_dark_mode_button_on");
                        } else {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1031_003_001",
                                    "battery_saver_screen_dark_mode_on");
                        }
                    } else {
                        if (Utility.isNonPrivApp()) {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1032_002_002",
                                    "battery_saver_screen_dark_mode_button_off");
                        } else {
                            Utility.logFireBaseAnalyticsEvent(getContext(), "128_1031_003_002",
                                    "battery_saver_screen_dark_mode_off");
                        }
                    }
                    handleDarkThemeToggle(getDarkThemeType(), isChecked);
                }
                break;
            case "SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS":
                if (isAutoAdjustScreenBrightnessAvailable()) {
                    if (isChecked) {
                        Utility.logFireBaseAnalyticsEvent(getContext(), "128_1061_003_001",
                                "battery_saver_screen_auto_brightness_on");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(getContext(), "128_1061_003_002",
                                "battery_saver_screen_auto_brightness_off");
                    }
                    setAdaptiveBrightness(isChecked);
                }
                break;
            case "SETTING_NAME_AUTO_ADJUST_CONNECTION":
                if (isAutoAdjustConnectionAvailable()) {
                    if (isChecked) {
                        Utility.logFireBaseAnalyticsEvent(getContext(), "128_1071_003_001",
                                "battery_saver_screen_connection_auto_on");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(getContext(), "128_1071_003_002",
                                "battery_saver_screen_connection_auto_off");
                    }
                    setAdaptiveConnection(isChecked);
                }
                break;
        }
    }

    /**
     * setFlags runs first because it replaces all flags, and the addFlags calls after it add to
     * them. The package URI sends the user to this app's entry on the opened settings page.
     */
    public void intentToSettingScreen(@NonNull String action) {
        Intent intent = new Intent(action);
        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    /**
     * Rebuilds the rows, then compares the live mode with the value captured before the write;
     * equal means the change did not take effect. On API level 28 or lower the current mode is
     * written back before the failure dialog is shown. Example: captured "true", still on, gives
     * the dialog.
     */
    public final void verifyBatterySaverChange() {
        updateDataForSettings();
        boolean currentBatteryMode = SettingUtility.isPowerSaverModeOn(SCSApplication.getInstance().getApplicationContext());
        if (!currentSettingValue.isEmpty() && currentSettingValue.equalsIgnoreCase(String.valueOf(currentBatteryMode))) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                SettingUtility.setBatterySaverActive(SCSApplication.getInstance().getApplicationContext(), currentBatteryMode);
            }
            showSettingFailedDialog();
        }
    }

    /**
     * Rebuilds the rows, then shows the failure dialog when the live dark theme still equals the
     * captured value.
     */
    public final void verifyDarkThemeChange() {
        updateDataForSettings();
        boolean currentDarkTheme = SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext());
        if (!currentSettingValue.isEmpty() && currentSettingValue.equalsIgnoreCase(String.valueOf(currentDarkTheme))) {
            showSettingFailedDialog();
        }
    }

    /**
     * Register BroadcastReceiver for listening to back press event
     */
    public final void registerBackPressReceiver() {
        // Unregisters first so repeated OK taps leave the receiver registered only once.
        unregisterBackPressReceiver();
        IntentFilter filter = new IntentFilter("BACK_PRESS_ACTION");
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext())
                .registerReceiver(backPressReceiver, filter);
    }

    /**
     * Broadcast receiver for listening to back press event
     */
    public final BroadcastReceiver backPressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs once: it unregisters itself, closes the request dialog, shows the annotation
            // for the key saved by onClickOkButtonListener and brings the main screen forward.
            SCSApplication.sLog.debug("SCSBatterySaverFragment broadcastConnectService action = " + intent.getAction());
            unregisterBackPressReceiver();
            Utility.closeRequestAccessibilityDialog();
            showAccessibilityAnnotationDialog(currentSettingName);
            goToMainScreen(SCSBatterySaverFragment.this);
        }
    };

    /**
     * Unregister BroadcastReceiver for listening to back press event
     */
    public final void unregisterBackPressReceiver() {
        // Also called from onDestroy and the cancel handler, where the receiver may not be
        // registered; any exception is logged and ignored.
        try {
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext())
                    .unregisterReceiver(backPressReceiver);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    // Dismiss the request permission dialog once the write settings permission has been granted
    public final void dismissNoPermissionDialogIfChanged() {
        // Called from onResume: the dialog is closed only while showing and only once
        // Utility.isChangeSettings reports the permission granted, otherwise it stays open.
        if (requestPermissionDialog != null && requestPermissionDialog.isShowing()) {
            if (Utility.isChangeSettings(requireActivity())) {
                requestPermissionDialog.dismiss();
                requestPermissionDialog.cancel();
                requestPermissionDialog = null;
            }
        }
    }

    /**
     * Wait until the write settings permission is granted, then apply the pending setting change
     */
    public Runnable settingChangeRunnable = new Runnable() {
        // These helpers let the posted lambdas below reach the fragment's methods; inside the
        // lambdas, this refers to the Runnable.
        private void showScreenTimeoutDialogLater() {
            showScreenTimeoutDialog();
        }

        private void showSettingFailedDialogLater() {
            showSettingFailedDialog();
        }

        @Override
        public void run() {
            try {
                // Stops silently once detached, since every step below needs the activity.
                if (getActivity() == null) {
                    return;
                }
                // Polls every 200 ms until the write-settings permission is granted, then removes
                // any queued copy so it runs only once more.
                if (!Utility.isChangeSettings(getActivity())) {
                    handler.postDelayed(settingChangeRunnable, 200);
                    return;
                }
                handler.removeCallbacks(settingChangeRunnable);
                String settingUpdatedValue = "";
                // Each toggle case flips the setting from its live value and reads it back.
                // Refresh rate is only read, and screen-off time opens the picker after 500 ms and
                // leaves the result empty, which skips the failure check.
                switch (currentSettingName) {
                    case "SETTING_NAME_BATTERY_SAVER":
                        SettingUtility.setBatterySaverActive(requireActivity(), !SettingUtility.isPowerSaverModeOn(getActivity()));
                        settingUpdatedValue = String.valueOf(SettingUtility.isPowerSaverModeOn(SCSApplication.getInstance().getApplicationContext()));
                        break;
                    case "SETTING_NAME_REFRESH_RATE":
                        settingUpdatedValue = String.valueOf(SettingUtility.getRefreshRate(getActivity()));
                        break;
                    case "SETTING_NAME_DARK_THEME":
                        SettingUtility.setDarkThemeActive(requireActivity(), !SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()));
                        settingUpdatedValue = String.valueOf(SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()));
                        break;
                    case "SETTING_NAME_SCREEN_OFF_TIME":
                        new Handler(Looper.getMainLooper()).postDelayed(() -> this.showScreenTimeoutDialogLater(), 500);
                        break;
                    case "SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS":
                        SettingUtility.setAdaptiveBrightnessActive(requireActivity(), !SettingUtility.getAdaptiveBrightnessActive(getActivity()));
                        settingUpdatedValue = String.valueOf(SettingUtility.getAdaptiveBrightnessActive(getActivity()));
                        break;
                    case "SETTING_NAME_AUTO_ADJUST_CONNECTION":
                        SettingUtility.setAdaptiveConnection(getContext(), !SettingUtility.getAdaptiveConnection(getContext()));
                        settingUpdatedValue = String.valueOf(SettingUtility.getAdaptiveConnection(getActivity()));
                        break;
                    default:
                        break;
                }
                SCSApplication.sLog.debug("runnableChangeSettingAfterGrantPermission settingItemName: " + currentSettingName
                        + " -- settingCurrentValue: " + currentSettingValue + " -- settingUpdatedValue: " + settingUpdatedValue);
                // The value did not change, so the setting failed
                if (!currentSettingValue.isEmpty() && !settingUpdatedValue.isEmpty()
                        && currentSettingValue.equalsIgnoreCase(settingUpdatedValue)) {
                    new Handler(Looper.getMainLooper()).post(() -> this.showSettingFailedDialogLater());
                }
                goToMainScreen(SCSBatterySaverFragment.this);
            } catch (Exception ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }
        }
    };

    /**
     * Poll the opened setting until its value changes, then return to the main screen
     */
    public Runnable transitionRunnable = new Runnable() {
        // Brings the main screen forward and cancels any poll still queued.
        private void finishTransition() {
            goToMainScreen(SCSBatterySaverFragment.this);
            handler.removeCallbacks(transitionRunnable);
        }

        @Override
        public void run() {
            // Reads the live value of the pending setting every 200 ms. Once it differs from the
            // captured value, the transition finishes 200 ms later. Example: captured "false", the
            // user turns battery saver on and the next read "true" ends the poll. Other keys read
            // an empty value and keep polling until onResume or openSystemSettingForItem removes
            // the callback.
            try {
                if (getActivity() == null) {
                    return;
                }
                String settingUpdatedValue = "";
                switch (currentSettingName) {
                    case "SETTING_NAME_BATTERY_SAVER":
                        settingUpdatedValue = String.valueOf(SettingUtility.isPowerSaverModeOn(getActivity()));
                        break;
                    case "SETTING_NAME_REFRESH_RATE":
                        settingUpdatedValue = String.valueOf(SettingUtility.getRefreshRate(getActivity()));
                        break;
                    case "SETTING_NAME_DARK_THEME":
                        settingUpdatedValue = String.valueOf(SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()));
                        break;
                    default:
                        break;
                }
                SCSApplication.sLog.debug("runnableTransitionSetting settingItemName: " + currentSettingName
                        + " -- settingCurrentValue: " + currentSettingValue + " -- settingUpdatedValue: " + settingUpdatedValue);
                if (!currentSettingValue.isEmpty() && !settingUpdatedValue.isEmpty() && !currentSettingValue.equalsIgnoreCase(settingUpdatedValue)) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> this.finishTransition(), 200);
                } else {
                    handler.postDelayed(transitionRunnable, 200);
                }
            } catch (Exception ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }
        }
    };

    /**
     * Saves the scroll offset only while a view binding exists, so onCreate can restore it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            outState.putInt(LIST_POSITION_KEY, binding.nestedScrollContainer.getScrollY());
        }
    }
}
