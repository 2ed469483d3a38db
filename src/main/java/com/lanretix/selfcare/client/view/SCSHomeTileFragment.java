/*
 * Runs the home screen: a grid of feature tiles, plus controls for media volume, screen timeout,
 * night light, dark theme and battery saver, and entry points for cache clearing and a smartphone
 * class screen. onViewCreated binds listeners, registers battery and volume broadcast receivers,
 * builds the tiles from the activity's JudgementModel and subscribes to external-handler changes;
 * onResume then reloads the stored settings into the views and resumes a pending clear-cache
 * permission flow. The battery receiver and loadStorageUsage write into the shared tileItems list
 * at the indexes recorded by buildTileItems, then refresh gridAdapter. Clear cache needs usage
 * access and accessibility permissions, requested one step at a time through a reused dialog;
 * while the user is in settings, a Handler polls every 200 ms and relaunches MainActivity once the
 * permission is granted. Navigation goes through the NavigationEventListener taken from the host
 * activity in onAttach.
 */
package com.lanretix.selfcare.client.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.GridAdapter;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.callback.TileClickEventListener;
import com.lanretix.selfcare.client.databinding.ScsDialogClearCachePermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeBinding;
import com.lanretix.selfcare.client.descmo.IExternalDescmoHandler;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.model.TileItem;
import com.lanretix.selfcare.client.util.DisposableManager;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.dialog.screentimeout.SCSScreenTimeoutDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SCSHomeTileFragment extends Fragment implements SeekBar.OnSeekBarChangeListener,
        TileClickEventListener, ItemClickListener<ScreenTimeoutOption> {

    public ScsFragmentHomeBinding homeBinding;
    /**
     * Backing list for gridAdapter; the battery receiver and loadStorageUsage mutate its entries
     * in place, so it must be the same instance the adapter was built with.
     */
    public List<TileItem> tileItems;
    public GridAdapter gridAdapter;
    /**
     * Latest battery temperature in degrees Celsius, kept even when there is no battery tile so
     * buildTileItems can seed the tile with it.
     */
    public float temperature;
    /**
     * Wall-clock time of the last battery tile refresh; with lastBatteryTemperature it throttles
     * updates to one every 3 seconds.
     */
    public long lastUpdateTime;
    public float lastBatteryTemperature;
    public JudgementModel judgementModel;
    /**
     * Position of the battery tile in tileItems, or -1 when no battery tile exists; receivers
     * check it before indexing the list.
     */
    public int batteryTileIndex = -1;
    /**
     * Position of the storage tile in tileItems, or -1 when no storage tile exists.
     */
    public int storageTileIndex = -1;
    public NavigationEventListener navigationListener;
    /**
     * Created lazily by showClearCachePermissionDialog and reused across steps; onDestroy and a
     * completed permission check set it back to null.
     */
    public Dialog permissionDialog;
    public ScsDialogClearCachePermissionsBinding permissionDialogBinding;
    /**
     * Drives both permission polling runnables; removeCheckCallbacks clears them from this queue.
     */
    public Handler handler = new Handler();

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            try {
                // EXTRA_TEMPERATURE is reported in tenths of a degree Celsius, so 325 becomes
                // 32.5.
                temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                        / 10.0F;

                // The temperature is stored before this check, so a reading that arrives before
                // the tiles exist is still used as the initial tile value.
                if (batteryTileIndex == -1) {
                    return;
                }

                SCSApplication.sLog.debug("BroadcastReceiver temperature = " + temperature);
                SCSApplication.sLog.debug("BroadcastReceiver lastBatteryTemperature = " + lastBatteryTemperature);
                // Refreshes only when the value changed and at least 3000 ms have passed; for
                // example, readings at t=0 and t=2000 with different values update only at t=0,
                // while the next different reading at t=3000 or later updates again.
                if (temperature != lastBatteryTemperature && System.currentTimeMillis() - lastUpdateTime >= 3000) {
                    SCSApplication.sLog.debug("BroadcastReceiver update temperature");

                    lastUpdateTime = System.currentTimeMillis();
                    lastBatteryTemperature = temperature;
                    // do update
                    tileItems.get(batteryTileIndex).setItemValue(String.valueOf(temperature));
                    gridAdapter.notifyDataSetChanged();
                }
            } catch (NullPointerException e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    public BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // Re-reads the media stream volume so the slider follows changes made with hardware
            // keys or the system panel.
            updateVolumeSlider();
        }
    };

    /**
     * Polls usage access every 200 ms after the user is sent to the usage access settings; once
     * granted, it stops and brings MainActivity back to the front.
     */
    public Runnable usageCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the polling chain when the fragment is detached, since no new post is made.
            if (getActivity() == null) {
                return;
            }

            SCSApplication.sLog.debug("runnableUsage " + Utility.isUsageAllowed(getActivity()));

            if (Utility.isUsageAllowed(getActivity())) {
                // Clears any other queued copy so that only one polling chain ends here.
                handler.removeCallbacks(usageCheckRunnable);
                onPermissionGranted();
            } else {
                handler.postDelayed(usageCheckRunnable, 200);
            }
        }
    };

    /**
     * Same polling loop as usageCheckRunnable, but for the accessibility service; exceptions from
     * the check are logged and end the loop because no new post is made.
     */
    public Runnable accessibilityCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getActivity() == null) {
                    return;
                }

                SCSApplication.sLog.debug("runnableAccessibilityService " + Utility.isAccessibilityGranted(getActivity()));
                if (Utility.isAccessibilityGranted(getActivity())) {
                    handler.removeCallbacks(accessibilityCheckRunnable);
                    onPermissionGranted();
                } else {
                    handler.postDelayed(accessibilityCheckRunnable, 200);
                }


            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    public SCSHomeTileFragment() {
    }

    private void updateExternalService(Boolean hasExtService) {
        homeBinding.setHasExternalService(hasExtService);
    }

    /**
     * On a stream error, falls back to checking directly whether an external service is present.
     */
    private void onExternalServiceError(Throwable throwable) {
        boolean hasExtService = SCSApplication.getInstance().getExtService() != null;
        homeBinding.setHasExternalService(hasExtService);
    }

    /**
     * Called through post from onProgressChanged so the system setting is written after the
     * current touch event has been handled.
     */
    private void applyScreenTimeout(final int screenTimeoutValue) {
        SettingUtility.setScreenSleepTimeout(requireContext(), screenTimeoutValue);
    }

    private void trimSmartphoneClassText() {
        // Called after layout; if the class label wraps past two lines, its explicit newlines are
        // removed so the text can reflow into fewer lines.
        if (homeBinding.tvSmartphoneClass.getLineCount() > 2) {
            String newText = homeBinding.tvSmartphoneClass.getText().toString().replace("\n", "");
            homeBinding.tvSmartphoneClass.setText(newText);
        }
    }

    private void showVolumeSettingsPanel(View view) {
        Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_105_002_059", "show_volume_dialog");

        try {
            // Opens the system volume panel; any failure to start it is logged and ignored.
            Intent intent = new Intent(Settings.Panel.ACTION_VOLUME);
            requireActivity().startActivity(intent);

            Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance(), "063_105_001_000");
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance(), "063_105_002_000", "system_volume_setting_panel");
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    private void onScreenTimeoutOptionClick(View view) {
        Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_106_002_061", "show_screen_timeout_dialog");
        showScreenTimeoutPicker();
    }

    private void onClearCacheClick(View view) {
        Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_101_002_067", "home_screen_button_cacheclear");
        // If permissions are missing, the dialog starts at the first missing step: usage access
        // (1) before accessibility (2). When only the overlay check fails, neither branch matches
        // and no dialog is shown.
        if (isAllPermissionsGranted()) {
            navigationListener.onSetNavigationDestination("CLEAR_CACHE");
        } else {
            if (!Utility.isUsageAllowed(getActivity())) {
                showClearCachePermissionDialog(1);
            } else if (!Utility.isAccessibilityGranted(getActivity())) {
                showClearCachePermissionDialog(2);
            }
        }
    }

    private void onSmartphoneClassClick(View view) {
        // The event id depends on which smartphone class the JudgementModel reports.
        String logEventId = judgementModel.isSmartPhoneClassBasi04() ?
                "036_115_002_096" :
                "036_114_002_096";
        Utility.logFireBaseAnalyticsEvent(this.getContext(), logEventId, "home_screen_button_cacheclear");
        navigationListener.onSetNavigationDestination("SMARTPHONE_CLASSROOM");
    }

    /**
     * Only logs the first touch; returning false lets the SeekBar still handle the gesture.
     */
    private boolean onVolumeTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_105_002_058", "volume_bar");
        }
        return false;
    }

    /**
     * Same as onVolumeTouch for the screen timeout slider: logs on ACTION_DOWN and lets the
     * SeekBar consume the touch.
     */
    private boolean onTimeoutTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_106_002_060", "timeout_bar");
        }
        return false;
    }

    private void onNightLightChanged(View view, boolean isChecked) {
        if (isChecked) {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_108_003_001", "set_night_light_on");
        } else {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_108_003_002", "set_night_light_off");
        }
        SettingUtility.setNightLightActive(getActivity(), isChecked);
    }

    private void onDarkModeChanged(View view, boolean isChecked) {
        if (isChecked) {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_110_003_001", "set_dark_theme_on");
        } else {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_110_003_002", "set_dark_theme_off");
        }
        SettingUtility.setDarkThemeActive(getActivity(), isChecked);
    }

    private void onBatterySaverChanged(View view, boolean isChecked) {
        SettingUtility.setBatterySaverActive(getActivity(), isChecked);
    }

    public static void applyStreamVolume(AudioManager audioManager, int index) {
        // Flags of 0 change the music stream volume without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
    }

    /**
     * permissionType picks the analytics event; the dialog is dismissed for any value.
     */
    private void onPermissionDialogBack(int permissionType, View view) {
        if (permissionType == 1) {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "102_000_002_016", "access_usage_dialog_button_back");
        } else if (permissionType == 2) {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "103_000_002_016", "accessibility_service_dialog_button_back");
        }
        permissionDialog.dismiss();
    }

    private void onPermissionDialogSettings(int permissionType, View view) {
        if (permissionType == 1) {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "102_000_002_077", "access_usage_dialog_button_setting");
            // Removing first and then posting keeps a single polling chain even if the button is
            // tapped repeatedly.
            handler.removeCallbacks(usageCheckRunnable);
            handler.post(usageCheckRunnable);
            // Opens the usage access screen for this app's package via intentToSettingScreen.
            intentToSettingScreen(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        } else if (permissionType == 2) {
            Utility.logFireBaseAnalyticsEvent(this.getContext(),
                    "103_000_002_077",
                    "accessibility_service_dialog_button_setting");

            handler.removeCallbacks(accessibilityCheckRunnable);
            // Accessibility polling starts after 200 ms, unlike usage polling, which runs
            // immediately.
            handler.postDelayed(accessibilityCheckRunnable, 200);
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Resumes the permission flow when the application flags a check in progress or the dialog is
     * still showing, for example when returning from settings. Step 1 checks usage access and
     * moves on to step 2 if it is granted; step 2 checks accessibility. A missing permission
     * reopens the dialog at that step and stops. With both granted, the stored step is reset to 1,
     * the dialog is discarded and navigation goes to CLEAR_CACHE. A stored step other than 1 or 2
     * skips both checks and goes straight to navigation.
     */
    public final void checkClearCachePermissions() {
        if (SCSApplication.getInstance().isClearCachePermissionChecking()
                || (permissionDialog != null && permissionDialog.isShowing())) {
            int checkingStep = SCSApplication.getInstance().getCurrentCheckingPermissionStep();
            // Cleared up front so a later onResume does not re-run the flow unless something sets
            // it again.
            SCSApplication.getInstance().setClearCachePermissionChecking(false);

            if (checkingStep == 1) {
                if (Utility.isUsageAllowed(getActivity())) {
                    checkingStep = 2;
                } else {
                    showClearCachePermissionDialog(1);
                    return;
                }
            }

            if (checkingStep == 2) {
                if (Utility.isAccessibilityGranted(getActivity())) {
                    // Resetting to 1 makes the next clear-cache attempt start from usage access
                    // again.
                    SCSApplication.getInstance().setCurrentCheckingPermissionStep(1);
                } else {
                    showClearCachePermissionDialog(2);
                    return;
                }
            }


            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog.cancel();
                permissionDialog = null;
            }
            navigationListener.onSetNavigationDestination("CLEAR_CACHE");
        }
    }

    public final void loadStorageUsage() {
        // Nothing to update when buildTileItems added no storage tile.
        if (storageTileIndex == -1) {
            return;
        }

        SCSApplication.sLog.debug("SCSHome getStorageUsagePercent");
        try {
            Long storageUsagePercent = Utility.getStorageUsagePercent(requireContext());
            // A null result leaves the tile in its LOADING state; the adapter is still refreshed
            // either way.
            if (storageUsagePercent != null) {
                tileItems.get(storageTileIndex).setLoadingStatus("DONE");
                tileItems.get(storageTileIndex).setItemValue(String.valueOf(storageUsagePercent));
                SCSApplication.sLog.debug("SCSHome getStorageUsagePercent: " + storageUsagePercent);
            }

            gridAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * Treats timeout as seconds and formats it as minutes:seconds with two digits each; 75 gives
     * "01:15", and 600 (the slider maximum) gives "10:00".
     */
    public final String formatTimeout(int timeout) {
        SCSApplication.sLog.debug("getTimeout: " + timeout);
        int minutes = timeout / 60;
        int seconds = timeout % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Initial event listener for view component
     */
    public final void initListeners() {
        // Must run after homeBinding is inflated, since each binder dereferences its views.
        bindTileClickListeners();
        bindVolumeAndTimeoutListeners();
        bindSwitchListeners();
    }

    /**
     * Initial the tile items
     */
    public final List<TileItem> buildTileItems() {
        // Tiles are appended in a fixed order (connection, device, battery, storage), each only
        // when the JudgementModel enables it; with a null model the list is empty.
        List<TileItem> items = new ArrayList<>();

        SCSApplication.sLog.debug("SCSHome initTileItems - temperature: " + temperature);
        // index tracks the position of the last added tile, so the battery and storage indexes
        // match list positions. For example, with only device and battery enabled, the battery
        // tile gets index 1.
        int index = -1;

        if (this.judgementModel != null && this.judgementModel.hasHomeConnection()) {
            items.add(new TileItem(getString(R.string.scs_home_bt_connection), R.drawable.scs_home_connection_background, "TILE_NORMAL_TYPE", "HOME_CONNECTION", "", "DONE"));
            index++;
        }

        if (this.judgementModel != null && this.judgementModel.hasHomeDevice()) {
            items.add(new TileItem(getString(R.string.scs_home_bt_device), R.drawable.scs_home_devices_background, "TILE_NORMAL_TYPE", "HOME_DEVICE", "", "DONE"));
            index++;
        }

        if (this.judgementModel != null && this.judgementModel.hasHomeBattery()) {
            items.add(new TileItem(getString(R.string.scs_temp_battery), null, "TILE_BUTTON_TEMP", "HOME_TEMP", String.valueOf(temperature), "DONE"));
            index++;
            batteryTileIndex = index;
        }

        if (this.judgementModel != null && this.judgementModel.hasHomeStorageUsage()) {
            // The storage tile starts as LOADING with no value until loadStorageUsage fills in the
            // percentage.
            items.add(new TileItem("", null, "TILE_BUTTON_STORAGE", "HOME_STORAGE", "", "LOADING"));
            index++;
            storageTileIndex = index;
        }

        return items;
    }

    /**
     * Converts the current music stream index to a 0-100 percentage relative to the stream's min
     * and max. For example, min 0, max 15, current 6 gives (6*100)/15 = 40. setProgress reaches
     * onProgressChanged with fromUser false, so only the label updates and the volume is not
     * written back.
     */
    public final void updateVolumeSlider() {
        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int min = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
        int value = ((current - min) * 100) / (max - min);
        homeBinding.sbVolume.setProgress(value);
    }

    /**
     * check all permissions for button clear cache
     *
     * @return result check
     */
    public final boolean isAllPermissionsGranted() {
        // The local name hides the field handler; this one is the external Descmo handler from the
        // application.
        IExternalDescmoHandler handler = SCSApplication.getInstance().getExtHandler();
        if (handler == null) {
            SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isUsageAllowed = " + Utility.isUsageAllowed(getActivity()));
            SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isCanDrawOverlays = " + Utility.isCanDrawOverlays(getActivity()));
            SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isAccessibilityGranted = " + Utility.isAccessibilityGranted(getActivity()));
        } else {
            // When an external handler exists, the permission checks are skipped and clearing is
            // always allowed.
            return true;
        }
        // Without an external handler, all three are required: usage access, overlay drawing and
        // accessibility.
        return !Utility.isUsageAllowed(getActivity()) || !Utility.isCanDrawOverlays(getActivity())
                || !Utility.isAccessibilityGranted(getActivity()) ? false : true;
    }

    public final void subscribeExternalHandler() {
        // Handler-change events are observed on the main thread because updateExternalService
        // writes to the binding; the Disposable is registered with DisposableManager so
        // onDestroyView can release it.
        DisposableManager.add(SCSApplication.getInstance()
                .subExtHandlerChange()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateExternalService, this::onExternalServiceError));
    }

    public void initDataForView() {
        // Slider range is 15 to 600, matching the seconds that formatTimeout renders, so the
        // stored timeout is expected in that unit.
        homeBinding.sbScreenTimeout.setMin(15);
        homeBinding.sbScreenTimeout.setMax(600);

        try {
            // Setting progress here fires onProgressChanged with fromUser false, which updates the
            // label without rewriting the setting.
            homeBinding.sbScreenTimeout.setProgress(SettingUtility.getScreenSleepTimeout(getActivity()));
            homeBinding.setScreenTimeoutValue(formatTimeout(SettingUtility.getScreenSleepTimeout(getActivity())));
            // These setChecked calls run after bindSwitchListeners, so a value that differs from
            // the switch's current state also passes through the change handlers.
            homeBinding.switchNightLightMode.setChecked(SettingUtility.getNightLightActive(getActivity()));
            homeBinding.switchBatterySaver.setChecked(SettingUtility.getBatterySaverActive(getActivity()));
            homeBinding.switchDarkMode.setChecked(SettingUtility.getDarkThemeActive(getActivity()));

            updateVolumeSlider();
            loadStorageUsage();
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public void intentToSettingScreen(String screenSetting) {
        Intent goToMarket = new Intent(screenSetting);
        // The package URI makes the settings screen open on this app's own entry.
        goToMarket.setData(Uri.parse("package:" +
                requireActivity().getPackageName()));

        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(goToMarket);
    }

    public final void removeCheckCallbacks() {
        // Guard for calls made before the handler or runnables exist; normally all three are set
        // at construction.
        if (handler == null) {
            return;
        }

        if (accessibilityCheckRunnable != null) {
            handler.removeCallbacks(accessibilityCheckRunnable);
        }

        if (usageCheckRunnable != null) {
            handler.removeCallbacks(usageCheckRunnable);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((MainActivity) context).setAttachedFragment(this);

        try {
            // If the host does not implement NavigationEventListener, the cast failure is logged
            // and navigationListener stays null.
            navigationListener = (NavigationEventListener) context;
        } catch (ClassCastException cce) {
            SCSApplication.sLog.debug(cce.getMessage());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.scs_fragment_home, container, false);
        // The same JudgementModel instance is stored in judgementModel in onViewCreated, where it
        // decides which tiles exist.
        homeBinding.setJudgementModel(((MainActivity) getActivity()).getJudgementModel());
        return homeBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        judgementModel = ((MainActivity) getActivity()).getJudgementModel();

        boolean hasExtService = SCSApplication.getInstance().getExtService() != null;
        homeBinding.setHasExternalService(hasExtService);

        // The badge shows until the clear cache screen has been recorded as displayed in shared
        // preferences.
        homeBinding.setIsShowBadge(!SharedPreferenceUtility
                .loadBoolean(getActivity(), "SPKey_CLEAR_CACHE_SCREEN_DISPLAYED", false));

        // initial for temperature UI update
        lastUpdateTime = 0;
        lastBatteryTemperature = 0;

        initListeners();
        final IntentFilter batteryFilter = new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so the current battery state is delivered right after
        // registration without waiting for a change.
        requireContext().registerReceiver(this.batteryReceiver, batteryFilter);

        final IntentFilter volumeFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        requireContext().registerReceiver(this.volumeReceiver, volumeFilter);

        // Must come before the adapter is created and before the receivers index into tileItems
        // with the tile positions it sets.
        tileItems = buildTileItems();
        gridAdapter = new GridAdapter(requireContext(), tileItems, true);
        homeBinding.gridView.setClickable(false);
        homeBinding.gridView.setAdapter(gridAdapter);
        gridAdapter.setTileClickEventListener(this);

        subscribeExternalHandler();

        // Posted so the text has been laid out and getLineCount reflects the rendered lines.
        homeBinding.tvSmartphoneClass.post(this::trimSmartphoneClassText);
    }

    @Override
    public void onDestroyView() {
        // Releases the external-handler subscription added in subscribeExternalHandler.
        DisposableManager.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is logged here.
            requireContext().unregisterReceiver(batteryReceiver);
            requireContext().unregisterReceiver(volumeReceiver);
        } catch (IllegalArgumentException iex) {
            SCSApplication.sLog.debug(iex.getMessage());
        }

        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Both sliders share this listener, so the SeekBar reference decides which setting is
            // affected.
            if (seekBar == homeBinding.sbVolume) {
                SCSApplication.sLog.debug("Home - adjust media volume = " + progress);
                applyVolumePercent(progress, fromUser);
            } else if (seekBar == homeBinding.sbScreenTimeout) {
                SCSApplication.sLog.debug("Home - adjust screen timeout = " + progress);
                homeBinding.setScreenTimeoutValue(formatTimeout(progress));

                if (fromUser) {
                    // Only user drags write the system timeout; programmatic progress changes from
                    // initDataForView or onItemClicked only refresh the label.
                    homeBinding.sbScreenTimeout.post(() -> applyScreenTimeout(progress));
                }
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // do not implement
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // do not implement
    }

    @Override
    public void onTileClick(String code) {
        switch (code) {
            case "HOME_CONNECTION":
                Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_101_002_054", "set_connection");
                navigationListener.onSetNavigationDestination("CONNECTION");

                break;
            case "HOME_DEVICE":
                Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_102_002_055", "check_device_info");
                navigationListener.onSetNavigationDestination("DEVICE");

                break;
            case "HOME_TEMP":
                Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_103_002_027", "check_temperature");
                navigationListener.onSetNavigationDestination("DETAIL_TEMPERATURE");

                break;
            case "HOME_STORAGE":
                Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_104_002_028", "check_storage_usage");
                Intent intent = new Intent();
                // Opens the system storage dashboard through an explicit settings component rather
                // than an action.
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$StorageDashboardActivity"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(this.getContext(), "036_000_001_000");
        Utility.logFireBaseAnalyticsEvent(this.getContext(), "036_000_002_000", "home_screen");

        // Runs on every resume so values changed in system settings while away are shown again.
        initDataForView();
        // checkClearCachePermissions runs before removeCheckCallbacks, so polling started for
        // settings stops once the user is back and the state is re-checked directly.
        checkClearCachePermissions();
        removeCheckCallbacks();
    }

    public final void bindTileClickListeners() {
        homeBinding.ivVolumeOption.setOnClickListener(this::showVolumeSettingsPanel);
        homeBinding.ivScreenTimeoutOption.setOnClickListener(this::onScreenTimeoutOptionClick);
        homeBinding.viewDeleteCache.setOnClickListener(this::onClearCacheClick);
        homeBinding.viewSmartphoneClass.setOnClickListener(this::onSmartphoneClassClick);
    }

    public final void bindVolumeAndTimeoutListeners() {
        homeBinding.sbVolume.setOnSeekBarChangeListener(this);
        homeBinding.sbVolume.setOnTouchListener(this::onVolumeTouch);
        homeBinding.sbScreenTimeout.setOnSeekBarChangeListener(this);
        homeBinding.sbScreenTimeout.setOnTouchListener(this::onTimeoutTouch);
    }

    public final void bindSwitchListeners() {
        homeBinding.switchBatterySaver.setOnCheckedChangeListener(this::onBatterySaverChanged);
        homeBinding.switchNightLightMode.setOnCheckedChangeListener(this::onNightLightChanged);
        homeBinding.switchDarkMode.setOnCheckedChangeListener(this::onDarkModeChanged);
    }

    public final void applyVolumePercent(int percent, boolean fromUser) {
        AudioManager audioManager = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);

        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int min = audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
        // Maps a 0-100 percentage back to a stream index with integer truncation; with min 0 and
        // max 15, 50% gives 750/100 = 7 and 40% gives 6.
        int volumeIndex = ((max - min) * percent) / 100 + min;

        homeBinding.setVolumeValue(percent + "%");

        if (fromUser) {
            int targetVolume = volumeIndex;
            // The captured index is applied after the current event; programmatic changes
            // (fromUser false) never touch the stream volume.
            homeBinding.sbVolume.post(() -> applyStreamVolume(audioManager, targetVolume));
        }
    }

    @Override
    public void onItemClicked(ScreenTimeoutOption option) {
        // The picked option is written to the system directly, and the slider update that follows
        // is programmatic, so it is not applied twice.
        SettingUtility.setScreenSleepTimeout(requireContext(), option.getValue());

        homeBinding.sbScreenTimeout.setProgress(option.getValue());

        homeBinding.setScreenTimeoutValue(formatTimeout(option.getValue()));
    }

    public final void showScreenTimeoutPicker() {
        SCSScreenTimeoutDialog scsScreenTimeoutDialog = new SCSScreenTimeoutDialog();
        scsScreenTimeoutDialog.setListener(this);
        // The current slider value is passed so the dialog can start from the active timeout.
        scsScreenTimeoutDialog.show(getChildFragmentManager(), homeBinding.sbScreenTimeout.getProgress());
    }

    // permissionType 1: usage access step, 2: accessibility service step
    public void showClearCachePermissionDialog(int permissionType) {
        // The dialog and its binding are built once, then reused for both steps; it cannot be
        // cancelled with back, so the user must use its buttons.
        if (permissionDialog == null) {
            permissionDialog = new Dialog(getActivity());
            permissionDialogBinding = ScsDialogClearCachePermissionsBinding.inflate(LayoutInflater.from(getActivity()));
            permissionDialog.setContentView(permissionDialogBinding.getRoot());
            permissionDialog.setCancelable(false);
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(permissionDialog.getWindow().getAttributes());
            // Sized from the display: for 1080 x 2400 pixels, the dialog becomes 972 x 1920.
            layoutParams.width = (int) (screenWidth * 0.9f);
            layoutParams.height = (int) (screenHeight * 0.8f);

            permissionDialog.getWindow().setAttributes(layoutParams);
        }

        permissionDialogBinding.setStepNumber(permissionType);
        // The step is stored in the application so checkClearCachePermissions can resume at it
        // after the user returns from settings.
        SCSApplication.getInstance().setCurrentCheckingPermissionStep(permissionType);

        if (permissionType == 1) {
            Utility.logFireBaseAnalyticsScreenTracking(this.getContext(), "102_000_001_000");
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "102_000_002_000", "access_usage_dialog");
        } else if (permissionType == 2) {
            Utility.logFireBaseAnalyticsScreenTracking(this.getContext(), "103_000_001_000");
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "103_000_002_000", "accessibility_service_dialog");
        }

        permissionDialog.show();

        TextView btnCancel = permissionDialog.findViewById(R.id.btn_cancel);
        TextView btnOK = permissionDialog.findViewById(R.id.btn_Ok);

        // Click listeners are rebound on every show so they capture the current permissionType.
        btnCancel.setOnClickListener(view -> onPermissionDialogBack(permissionType, view));
        btnOK.setOnClickListener(view -> onPermissionDialogSettings(permissionType, view));
    }

    public final void onPermissionGranted() {
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity back to the front, clearing activities above
        // it, after the user grants a permission in settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
