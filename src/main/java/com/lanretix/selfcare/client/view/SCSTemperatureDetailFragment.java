/*
 * Shows the battery temperature screen and runs a short charging check whose verdict updates
 * itself. A battery-changed receiver registered in initBatteryMonitor updates the headline
 * temperature on every broadcast, but updates the single grid tile at most once every three
 * seconds. When the judgement model enables the charging check, startChargeCheck either posts an
 * immediate verdict or samples battery current with a countdown timer. Each verdict goes through
 * updateChargeStatus, which repaints only on a change and re-posts chargeStatusRunnable every
 * second, so the result follows plug and unplug events. The toggle schedules or cancels a periodic
 * WorkManager charge alert and, when notifications are off, goes through permission dialogs and a
 * polling runnable first.
 */
package com.lanretix.selfcare.client.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.GridAdapter;
import com.lanretix.selfcare.client.databinding.ScsFragmentTemperatureDetailBinding;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.model.TileItem;
import com.lanretix.selfcare.client.service.ChargeAlertWorker;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.OnToggleCheckedChangeListener;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own toggle listener and as the callback for the two Utility dialogs. The receiver,
 * the handler on the main looper and the countdown timer all deliver on the main thread, so the
 * fields below are read and written from one thread.
 */
public class SCSTemperatureDetailFragment extends Fragment implements OnToggleCheckedChangeListener, Utility.DialogBrowserNotLaunchListener, Utility.DialogNotificationNoneCallback {
    private ScsFragmentTemperatureDetailBinding binding;
    private List<TileItem> tileItems;
    private GridAdapter gridAdapter;
    /**
     * Degrees Celsius. EXTRA_TEMPERATURE is in tenths of a degree, so a raw 312 becomes 31.2.
     */
    private float temperature;
    /**
     * Together with lastTempUpdateTime this throttles tile updates. Both are reset in
     * onViewCreated so that the first broadcast after the view is created always reaches the tile.
     */
    private float previousTemperature;
    private long lastTempUpdateTime;
    private JudgementModel judgementModel;
    private Dialog batteryDialog;
    /**
     * Lower bound for the alert period, matching WorkManager's minimum periodic interval of 15
     * minutes.
     */
    private final int minAlertIntervalMinutes = 15;
    /**
     * Shown instead of a reading when the value falls outside 0 to 70 degrees.
     */
    final String errorTemperatureText = "--.-";
    /**
     * Used both as the delay before an immediate verdict and as the period of the
     * chargeStatusRunnable loop.
     */
    private static final int STATUS_CHECK_DELAY_MS = 1000; // delay (ms)
    private static final int TICK_INTERVAL_MS = 500;
    /**
     * 8000 ms at 500 ms ticks gives about 16 samples. Five consecutive strong-current samples,
     * roughly 2.5 seconds, are enough to call charging normal.
     */
    private static final int CHARGE_CHECK_DURATION_MS = 8000;
    private static final int NORMAL_CHARGING_COUNT_THRESHOLD = 5;
    /**
     * Default for missing battery extras. A missing level or scale also leaves batteryPercent at
     * -1, which startChargeCheck and getChargeStatus treat as unavailable.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * Holds the one delayed immediate verdict, so startChargeCheck and onDetach can cancel it
     * before it fires.
     */
    private Runnable pendingStatusRunnable;
    private Intent batteryStatusIntent;
    private CountDownTimer chargeCheckTimer;
    /**
     * Set when the cable is pulled during the timed check. It forces updateChargeStatus to repaint
     * even if the new status equals the last one.
     */
    private boolean unpluggedDuringCheck;
    /**
     * True when plugged into any source or when the battery reports full; written only by
     * refreshBatteryStatus.
     */
    private boolean charging;
    private int chargeCheckCount;
    /**
     * Percent from 0 to 100, or -1 when level or scale is invalid. It is refreshed only by
     * refreshBatteryStatus(false), so it stays fixed while the timer ticks.
     */
    private float batteryPercent;
    /**
     * Milliamperes from the most recent timer tick, or -9999 when the current could not be read.
     */
    private int electricCurrent;
    private BroadcastReceiver batteryReceiver = null;
    /**
     * Last verdict shown, or null before the first one. It drives change detection and is the
     * result getChargeStatus keeps while charging below 90 percent.
     */
    private String lastChargeStatus;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Permission state captured just before asking. The polling runnable compares against it to
     * detect when the user changes the setting.
     */
    private boolean permissionWasAllowed = false;
    /**
     * Set when a permission request or settings screen is launched, so that the next onResume
     * reacts once and then clears it.
     */
    private boolean awaitingPermissionReturn;

    /**
     * Polls every 200 ms while the user is in system settings. As soon as the permission state
     * differs from the snapshot, it stops and brings the main activity to the front. Otherwise it
     * reschedules itself until onResume or onDetach removes it.
     */
    private final Runnable permissionCheckRunnable = new Runnable() {
        public void run() {
            SCSApplication.sLog.debug("runnableNotificationsPermission " + PermissionUtility.isNotificationsPermissionAllowed(requireActivity()));
            boolean isNotificationAllowedNow = PermissionUtility.isNotificationsPermissionAllowed(requireActivity());
            if (isNotificationAllowedNow != permissionWasAllowed) {
                handler.removeCallbacks(permissionCheckRunnable);
                launchMainActivity();
            } else {
                handler.postDelayed(permissionCheckRunnable, 200);
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    private void initBatteryMonitor() {
        if (Utility.isNonPrivApp()) {
            judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            judgementModel = ((MainActivity) getActivity()).getJudgementModel();
        }
        final IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra gives 0, which shows as 0.0 degrees and falls in the normal
                // band.
                int rawTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                temperature = rawTemp / 10.0f;
                // Example: the tile shows 31.2, updated at 10.0 s. A reading of 31.5 at 11.0 s is
                // skipped and previousTemperature stays 31.2, so a later 31.5 at 13.0 s still
                // differs and updates the tile.
                if (temperature != previousTemperature) {
                    long currentTime = System.currentTimeMillis();
                    long timeSinceLastUpdate = currentTime - lastTempUpdateTime;
                    if (timeSinceLastUpdate >= 3000) {
                        lastTempUpdateTime = currentTime;
                        previousTemperature = temperature;
                        // Index 0 is the only tile createTileItems builds, and tileItems must
                        // exist before the first broadcast is handled.
                        TileItem item = tileItems.get(0);
                        item.setItemValue(String.valueOf(temperature));
                        gridAdapter.notifyDataSetChanged();
                    }
                }
                // Update main temperature UI (this can be updated every time)
                updateTemperatureView(temperature);
            }
        };
        // refreshBatteryStatus(false) runs first so that charging and batteryPercent are filled in
        // before startChargeCheck branches on them.
        if (judgementModel.hasBatteryHealthChargingCheck()) {
            refreshBatteryStatus(false);
            startChargeCheck();
        }
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state and the
        // temperature appears without waiting for a change.
        getActivity().registerReceiver(batteryReceiver, batteryFilter);

        binding.setJudgementModel(judgementModel);
        // Handles taps on the status text's end drawable; see onTempStatusTouch.
        binding.tvTempStatus.setOnTouchListener((v, event) -> onTempStatusTouch(v, event));
        binding.tgBtn.setOnCheckedChangeListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utility.removeUnusedFunction(getContext(),"Temperature");
        // Reset here because the fragment instance can outlive its view, and stale values would
        // suppress the first tile update.
        lastTempUpdateTime = 0;
        previousTemperature = 0.0f;
        initBatteryMonitor();
        // The tile starts with the current temperature field, which is 0.0 until a broadcast
        // arrives.
        tileItems = createTileItems();
        gridAdapter = new GridAdapter(getContext(), tileItems, false);
        binding.gridViewTemperature.setClickable(false);
        binding.gridViewTemperature.setAdapter(gridAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on return from the permission dialog or the settings screen. If notifications are
        // now allowed, the reminder dialog closes and the alert is scheduled; otherwise the
        // not-allowed dialog is shown again.
        if (awaitingPermissionReturn && PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
            Utility.closeNotificationNoneDialog();
            scheduleChargeAlert();
        } else if(awaitingPermissionReturn && !PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
            Utility.showNotificationNotAllowedDialog(requireActivity(), this, "DETAIL_TEMPERATURE");
        }
        // Cleared on every resume, so ordinary resumes never reopen the dialog.
        awaitingPermissionReturn = false;
        // The toggle reflects the flag stored by scheduleChargeAlert. It reads false until an
        // alert has been scheduled.
        boolean toggleIsOn = SharedPreferenceUtility.loadBoolean(requireContext(), "SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP", false);
        if (Utility.isNonPrivApp()) {
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "024_103_001_000");
            Utility.logFireBaseAnalyticsEvent(getContext(), "024_103_002_000", "temperature_screen");
        } else {
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "062_103_001_000");
            Utility.logFireBaseAnalyticsEvent(getContext(), "062_103_002_000", "temperature_screen");
        }
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "171_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "171_000_002_000", "battery_temperature_screen");
        // Stops any permission polling now that the fragment is visible again.
        handler.removeCallbacks(permissionCheckRunnable);
        binding.tgBtn.setCheckedWithAnimation(toggleIsOn);
        SCSApplication.sLog.debug("Temperature fragment on resume");
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so that onTick cannot call requireContext after the fragment is gone,
        // which would throw IllegalStateException.
        stopChargeCheckTimer();
        Utility.closeNotificationNoneDialog();
        Utility.closeBrowserNotLaunchDialog();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Undoes the registration from initBatteryMonitor and removes all three handler runnables,
        // so none of them touches the binding after detach.
        if (batteryReceiver != null) {
            getActivity().unregisterReceiver(batteryReceiver);
        }
        // remove handler callback
        handler.removeCallbacks(pendingStatusRunnable);
        handler.removeCallbacks(permissionCheckRunnable);
        handler.removeCallbacks(chargeStatusRunnable);
        super.onDetach();
    }

    @Override
    public void onCheckedChanged(View view, boolean isChecked) {
        // Turning the toggle on schedules the alert only when notifications are allowed. Otherwise
        // the dialog's buttons take over, and the back button turns the toggle off again.
        if (isChecked) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "171_000_003_001", "battery_temperature_charge_alert_on");
            if (PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
                scheduleChargeAlert();
            } else {
                Utility.showNotificationNotAllowedDialog(requireActivity(), this, "DETAIL_TEMPERATURE");
            }
        } else {
            Utility.logFireBaseAnalyticsEvent(getContext(), "171_000_003_002", "battery_temperature_charge_alert_off");
            Utility.cancelChargeAlertNotification(requireContext());
        }
    }

    @Override
    public void onClickBackButtonListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(), "173_000_002_016", "battery_temperature_without_notification_dialog_button_back");
        // Puts the toggle back to off because no alert was scheduled.
        binding.tgBtn.setCheckedWithAnimation(false);
    }

    @Override
    public void onClickCancelListener() {
        // do nothing
    }

    @Override
    public void onClickCheckPermissionButtonListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(), "173_000_002_131", "battery_temperature_without_notification_dialog_check_permission");
        requestNotificationPermission();
    }

    @Override
    public void onClickOpenSettingsAppListener() {
        if (Utility.isPackageInstalled(requireContext(), "com.android.chrome")) {
            Utility.openAppInfo(getContext(), "com.android.chrome");
        } else {
            Utility.openAppListScreen(getContext());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The click listeners go here because the binding exists only from this point. Listeners
        // that need the judgement model are set later in initBatteryMonitor.
        binding = DataBindingUtil.inflate(inflater, R.layout.scs_fragment_temperature_detail, container, false);
        View rootView = binding.getRoot();
        binding.btnBatteryUsage.setOnClickListener(view -> onBatteryUsageClick(view));
        binding.llChargingCheckButton.setOnClickListener(view -> onChargingCheckButtonClick(view));
        return rootView;
    }

    @Override
    public void onNotificationNoneDialogDisplayListener() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "173_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "173_000_002_000", "battery_temperature_without_notification_dialog");
    }

    @Override
    public void onBrowserNotLaunchDialogDisplayListener(){
        // do nothing
    }

    private void requestNotificationPermission() {
        // Records the current state, cancels any earlier poll and sets the flag that onResume
        // checks.
        permissionWasAllowed = PermissionUtility.isNotificationsPermissionAllowed(requireActivity());
        handler.removeCallbacks(permissionCheckRunnable);
        awaitingPermissionReturn = true;
        // When the system dialog can still be shown, it is requested with request code 1.
        // Otherwise the user is sent to app settings, the runnable polls for a change, and an
        // overlay service is started with a message type while notifications stay off.
        if(Utility.isRequestPermissionNotLimited(requireActivity(), PermissionUtility.getPermissionNotifications())) {
            Utility.closeNotificationNoneDialog();
            ActivityCompat.requestPermissions(requireActivity(), PermissionUtility.getPermissionNotifications(), 1);
        } else {
            handler.post(permissionCheckRunnable);
            openAppDetailsSettings();
            // Show accessibility only setting notifications
            if (!PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
                Intent intent = new Intent(requireActivity(), DisplayOverlayService.class);
                intent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
                requireActivity().startService(intent);
            }
        }
    }

    private void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + SCSApplication.getInstance().getPackageName());
        intent.setData(uri);
        // NO_HISTORY drops the settings screen from the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    private void launchMainActivity() {
        Intent intent = new Intent(requireActivity(), Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses the existing main activity and removes the screens
        // above it, so no second copy is created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void stopChargeCheckTimer() {
        // Can be called repeatedly; later calls do nothing once the timer is nulled.
        if (chargeCheckTimer != null) {
            chargeCheckTimer.cancel();
            chargeCheckTimer = null;
        }
    }

    /**
     * Picks the verdict path. Not charging gives not charging after 1 s. Charging at 95 percent
     * gives deterioration after 1 s, and charging with a percent of -1 gives unavailable after 1
     * s. Only charging at a known percent below 90, such as 60, starts the timed current sampling.
     */
    private void startChargeCheck() {
        SCSApplication.sLog.debug("determinationOfChargeCheckStatus() isCharging: " + charging + " -- batteryPct: " + batteryPercent);
        showChargeCheckInProgress();
        // Drops any immediate verdict still pending from an earlier call, so only one can fire.
        handler.removeCallbacks(pendingStatusRunnable);
        if (!charging) {
            pendingStatusRunnable = this::postNotChargingStatus;
            handler.postDelayed(pendingStatusRunnable, STATUS_CHECK_DELAY_MS);
            return;
        } else if (batteryPercent >= 90) {
            pendingStatusRunnable = this::postDeterioratedStatus;
            handler.postDelayed(pendingStatusRunnable, STATUS_CHECK_DELAY_MS);
            return;
        } else if (batteryPercent == -1) {
            pendingStatusRunnable = this::postUnavailableStatus;
            handler.postDelayed(pendingStatusRunnable, STATUS_CHECK_DELAY_MS);
            return;
        }
        // The count measures consecutive strong-current ticks, so it starts at zero for every
        // check.
        chargeCheckCount = 0;
        stopChargeCheckTimer();
        chargeCheckTimer = new CountDownTimer(CHARGE_CHECK_DURATION_MS, TICK_INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Updates only charging, leaving batteryPercent as it was when the check began.
                refreshBatteryStatus(true);
                electricCurrent = readBatteryCurrent(requireContext());
                int currentAbs = Math.abs(electricCurrent);
                // -9999 also has an absolute value above 200, so it is excluded explicitly.
                // Example: -1500 mA counts, while 150 mA or an unreadable reading resets the run.
                if (currentAbs > 200) {
                    if (electricCurrent != -9999) {
                        chargeCheckCount++;
                    } else {
                        chargeCheckCount = 0;
                    }
                } else {
                    chargeCheckCount = 0;
                }
                SCSApplication.sLog.debug("countDownTimer isCharging: " + charging + " -- count: " + chargeCheckCount);
                // An unplug ends the check at once. The flag forces the repaint even if "not
                // charging" was already the last verdict.
                if (!charging) {
                    unpluggedDuringCheck = true;
                    updateChargeStatus("DEVICE_NOT_CHARGING");
                    stopChargeCheckTimer();
                }
                // Reached after five strong ticks in a row, about 2.5 seconds into the 8-second
                // window.
                if (chargeCheckCount >= NORMAL_CHARGING_COUNT_THRESHOLD) {
                    updateChargeStatus("DEVICE_CHARGING_NORMALLY");
                    stopChargeCheckTimer();
                }
            }

            @Override
            public void onFinish() {
                SCSApplication.sLog.debug("countDownTimer onFinish()  electricCurrentValue: " + electricCurrent);
                if (electricCurrent == -9999) {
                    updateChargeStatus("DEVICE_CHARGING_CHECK_FEATURE_NOT_AVAILABLE");
                } else {
                    String status = batteryPercent < 90 ? "DEVICE_CHARGING_SLOW" : "DEVICE_CHARGING_BATTERY_DETERIORATION";
                    updateChargeStatus(status);
                }
                stopChargeCheckTimer();
            }
        }.start();
    }

    /**
     * Switches the card to its checking state and hides the cause list until a verdict arrives.
     */
    private void showChargeCheckInProgress() {
        SCSApplication.sLog.debug("displayChargeCheckInProgress()");
        binding.setIsJudgingBatteryStatus(true);
        binding.setIsUnavailableBatteryStatus(false);
        binding.setIsShowListOfCause(false);
        binding.tvChargingCheckTitle.setText(R.string.scs_temp_charge_check_text_title_checking);
    }

    private void showChargeCheckUnavailable() {
        binding.setIsUnavailableBatteryStatus(true);
        binding.setIsShowListOfCause(false);
        binding.ivChargingCheckImage.setImageResource(R.drawable.temperature_charging_check_4);
        binding.tvChargingCheckTitle.setText(R.string.scs_temp_charge_check_text_title_not_available);
    }

    private void refreshBatteryStatus(boolean isOnlyGetChargingStatus) {
        final IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver only returns the current sticky battery intent; nothing is
        // actually registered. A null result leaves every field unchanged.
        batteryStatusIntent = requireContext().registerReceiver(null, filter);
        float batteryLevel = -1;
        int batteryStatus;
        int isPlugged;
        SCSApplication.sLog.debug("getBatteryStatus isOnlyGetChargingStatus: " + isOnlyGetChargingStatus + " -- batteryStatus: " + batteryStatusIntent);
        if (batteryStatusIntent != null) {
            if (!isOnlyGetChargingStatus) {
                int level = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, INVALID_VALUE);
                int scale = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_SCALE, INVALID_VALUE);
                SCSApplication.sLog.debug("getBatteryStatus level: " + level + " -- scale: " + scale);
                // Example: level 45 with scale 100 gives 45.0, and level 150 with scale 200 gives
                // 75.0. A missing level or a zero scale stores -1.
                if (level >= 0 && scale > 0) {
                    batteryLevel = (float) (level * 100) / scale;
                }
                batteryPercent = batteryLevel;
            }
            isPlugged = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, INVALID_VALUE);
            batteryStatus = batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_STATUS, INVALID_VALUE);
            // EXTRA_PLUGGED is above zero for AC, USB or wireless, and 0 or -1 when unplugged or
            // missing.
            charging = (isPlugged > 0) || (batteryStatus == BatteryManager.BATTERY_STATUS_FULL);
            SCSApplication.sLog.debug("getBatteryStatus status: " + batteryStatus + " -- isCharging: " + charging + " -- batteryPct: " + batteryPercent + "-- plugged: " + isPlugged);
        }
    }

    /**
     * A return of 0 means no cause list; updateChargeCheckWording hides the list in that case.
     */
    private int getChargeCheckMessageResId(String status) {
        switch (status) {
            case "DEVICE_NOT_CHARGING", "DEVICE_CHARGING_SLOW" -> {
                return R.string.scs_temp_charge_check_message_1;
            }
            case "DEVICE_CHARGING_BATTERY_DETERIORATION" -> {
                return R.string.scs_temp_charge_check_message_2;
            }
            default -> {
                return 0;
            }
        }
    }

    /**
     * Returns 0 for unavailable, but that status never reaches this method because
     * applyChargeStatus routes it elsewhere.
     */
    private int getChargeStatusColor(String status) {
        switch (status) {
            case "DEVICE_NOT_CHARGING" -> {
                return ContextCompat.getColor(requireContext(), R.color.detail_not_charging_color);
            }
            case "DEVICE_CHARGING_NORMALLY", "DEVICE_CHARGING_BATTERY_DETERIORATION" -> {
                return ContextCompat.getColor(requireContext(), R.color.detail_charging_color);
            }
            case "DEVICE_CHARGING_SLOW" -> {
                return ContextCompat.getColor(requireContext(), R.color.detail_slow_charging_color);
            }
            default -> {
                return 0;
            }
        }
    }

    /**
     * Recomputes the verdict on each loop pass. Example: while charging at 60 percent with a
     * readable current, it returns lastChargeStatus, so the timed result (normal or slow) is kept
     * until something changes.
     */
    private String getChargeStatus() {
        SCSApplication.sLog.debug("getChargeStatus isCharging: " + charging);
        if (!charging) {
            return "DEVICE_NOT_CHARGING";
        } else if (electricCurrent == -9999 || batteryPercent == -1) {
            return "DEVICE_CHARGING_CHECK_FEATURE_NOT_AVAILABLE";
        } else if (batteryPercent < 90) {
            return lastChargeStatus;
        } else {
            return "DEVICE_CHARGING_BATTERY_DETERIORATION";
        }
    }

    private int readBatteryCurrent(Context context) {
        BatteryManager mBatteryManager;
        // Sentinel returned when no BatteryManager is available or it cannot read the current
        // (Integer.MIN_VALUE). CURRENT_NOW is in microamperes, and dividing by 1000 gives
        // milliamperes, so -1500000 becomes -1500. Callers compare against -9999 and use the
        // absolute value, so the sign does not matter.
        int mChargeCounter = -9999;
        mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (mBatteryManager != null) {
            // Integer division truncates, so 999 µA becomes 0 mA, which the timer treats as a weak
            // current.
            int currentNow = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            if (currentNow != Integer.MIN_VALUE) {
                mChargeCounter = currentNow / 1000;
            }
        }
        return mChargeCounter;
    }

    /**
     * Unavailable falls to default 0 here and in the two mappings below. That zero is never used,
     * because applyChargeStatus shows the unavailable card first.
     */
    private int getChargeStatusIconResId(String status) {
        switch (status) {
            case "DEVICE_NOT_CHARGING" -> {
                return R.drawable.temperature_charging_check_1;
            }
            case "DEVICE_CHARGING_SLOW" -> {
                return R.drawable.temperature_charging_check_2;
            }
            case "DEVICE_CHARGING_NORMALLY", "DEVICE_CHARGING_BATTERY_DETERIORATION" -> {
                return R.drawable.temperature_charging_check_3;
            }
            default -> {
                return 0;
            }
        }
    }

    private int getChargeStatusTextResId(String status) {
        switch (status) {
            case "DEVICE_NOT_CHARGING" -> {
                return R.string.scs_temp_charge_check_status_not_charging;
            }
            case "DEVICE_CHARGING_SLOW" -> {
                return R.string.scs_temp_charge_check_status_charging_low;
            }
            case "DEVICE_CHARGING_NORMALLY", "DEVICE_CHARGING_BATTERY_DETERIORATION" -> {
                return R.string.scs_temp_charge_check_status_charging;
            }
            default -> {
                return 0;
            }
        }
    }

    private int getChargeTitleResId(String status) {
        switch (status) {
            case "DEVICE_NOT_CHARGING" -> {
                return R.string.scs_temp_charge_check_text_title_not_charging;
            }
            case "DEVICE_CHARGING_SLOW" -> {
                return R.string.scs_temp_charge_check_text_title_charging_slow;
            }
            case "DEVICE_CHARGING_NORMALLY", "DEVICE_CHARGING_BATTERY_DETERIORATION" -> {
                return R.string.scs_temp_charge_check_text_title_charging;
            }
            default -> {
                return 0;
            }
        }
    }

    private List<TileItem> createTileItems() {
        // Initialize grid data
        List<TileItem> tileItmes = new ArrayList<>();
        // A single tile of type TILE_BUTTON_TEMP holding the temperature as text. Its position 0
        // is what the receiver updates.
        TileItem item1 = new TileItem("", null, "TILE_BUTTON_TEMP", "", String.valueOf(temperature), "DONE");
        tileItmes.add(item1);
        return tileItmes;
    }

    /**
     * Bands: outside 0 to 70 is an error with the placeholder; below 38 is normal; 38 to under 50
     * is a little high; 50 to under 60 is high; 60 to 70 is too high. The last two use orange, so
     * 52.3 shows high in orange. The headline text is rendered as HTML.
     */
    private void updateTemperatureView(Float temperature) {
        String temperatureText;
        if (temperature < 0 || temperature > 70) {
            temperatureText = getString(R.string.scs_temp_text, errorTemperatureText);
            showTempStatus(getString(R.string.scs_temp_status_error), ContextCompat.getColor(getContext(), R.color.MAIN_COLOR_BLACK));
        } else {
            String temperatureValue = getString(R.string.scs_temp_degree, temperature);
            temperatureText = getString(R.string.scs_temp_text, temperatureValue);
            // Update icon and text color based on temperature
            if (temperature < 38) {
                showTempStatus(getString(R.string.scs_temp_status_normal), ContextCompat.getColor(getContext(), R.color.MAIN_COLOR_BLACK));
            } else if (temperature < 50) {
                showTempStatus(getString(R.string.scs_temp_status_little_high), ContextCompat.getColor(getContext(), R.color.MAIN_COLOR_BLACK));
            } else if (temperature < 60) {
                showTempStatus(getString(R.string.scs_temp_status_high), ContextCompat.getColor(getContext(), R.color.DETAIL_ORANGE_COLOR));
            } else if (temperature <= 70) {
                showTempStatus(getString(R.string.scs_temp_status_too_high), ContextCompat.getColor(getContext(), R.color.DETAIL_ORANGE_COLOR));
            }
        }
        binding.tvTempTitle.setText(HtmlCompat.fromHtml(temperatureText, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * This and the next two methods are posted through pendingStatusRunnable for the immediate
     * verdicts.
     */
    private void postNotChargingStatus() {
        updateChargeStatus("DEVICE_NOT_CHARGING");
    }

    private void postDeterioratedStatus() {
        updateChargeStatus("DEVICE_CHARGING_BATTERY_DETERIORATION");
    }

    private void postUnavailableStatus() {
        updateChargeStatus("DEVICE_CHARGING_CHECK_FEATURE_NOT_AVAILABLE");
    }

    /**
     * Forms a loop, because updateChargeStatus re-posts this every second. Each pass rereads the
     * full battery state. A switch from not charging to charging restarts the whole check;
     * otherwise the recomputed verdict repaints only if it changed.
     */
    private final Runnable chargeStatusRunnable = new Runnable() {
        @Override
        public void run() {
            boolean wasCharging = charging;
            refreshBatteryStatus(false);
            SCSApplication.sLog.debug("runnableCalculateChargeStatus wasCharging: " + wasCharging + " -- isCharging: " + charging + " -- batteryPct: "
                    + batteryPercent + " -- electricCurrentValue: " + electricCurrent);
            if (!wasCharging && charging) {
                // Stops the loop so that the new check's verdict starts it again. Without this,
                // the loop could overwrite the checking state.
                handler.removeCallbacks(chargeStatusRunnable);
                startChargeCheck();
            } else {
                updateChargeStatus(getChargeStatus());
            }
        }
    };

    private boolean onTempStatusTouch(View v, @NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The drawable area is the last strip of the view. Example: width 600 and total end
            // padding 80 accept taps at x 520 or more.
            int drawableRight = binding.tvTempStatus.getWidth() - binding.tvTempStatus.getTotalPaddingEnd();
            if (event.getX() >= drawableRight) {
                // A false result from Utility.isSafeClick drops the tap without consuming it.
                if (!Utility.isSafeClick()) {
                    return false;
                }
                Utility.logFireBaseAnalyticsEvent(getContext(), "171_000_002_075", "battery_temperature_tooltip");
                showBatteryTemperatureDialog();
                // Consumes the event only when the dialog is opened.
                return true;
            }
        }
        return false;
    }

    private void onBatteryUsageClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        if (Utility.isNonPrivApp()) {
            Utility.logFireBaseAnalyticsEvent(getActivity(), "024_000_002_034", "temperature_screen_battery_usage");
        } else {
            Utility.logFireBaseAnalyticsEvent(getActivity(), "062_103_002_034", "temperature_screen_battery_usage");
        }
        // The two flags start the system battery usage screen in a fresh task of its own.
        final Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The resolve call differs by Android version because ResolveInfoFlags exists only from T
        // on. The intent is started only if some activity handles it, which avoids
        // ActivityNotFoundException.
        ResolveInfo resolveInfo = Utility.isLowerAndroidT() ? getContext().getPackageManager().resolveActivity(intent, 0) : getContext().getPackageManager().resolveActivity(intent, PackageManager.ResolveInfoFlags.of(0));
        if (resolveInfo != null) {
            startActivity(intent);
        }
    }

    private void onChargingCheckButtonClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "171_000_002_145", "battery_temperature_other_causes_button");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://support.example/trouble-check/smt/dengen/detail3_1_1.html"));
        // With no handler, or if starting throws, the browser-not-launched dialog is shown. Its
        // settings action is onClickOpenSettingsAppListener.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            try {
                startActivity(intent);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
                Utility.showBrowserNotLaunchDialog(requireActivity(), this);
            }
        } else {
            Utility.showBrowserNotLaunchDialog(requireActivity(), this);
        }
    }

    private void updateChargeStatus(String newStatus) {
        SCSApplication.sLog.debug("updateChargeStatus status: " + newStatus + " -- lastChargeStatus: " + lastChargeStatus + " -- isUnpluggingDuringChecking:" + unpluggedDuringCheck);
        // Repaints only on a new status or when forced by an unplug, so the one-second loop does
        // not redraw the same verdict.
        if (!Objects.equals(lastChargeStatus, newStatus) || unpluggedDuringCheck) {
            unpluggedDuringCheck = false;
            lastChargeStatus = newStatus;
            applyChargeStatus(newStatus);
        }
        // Always re-posts the loop, replacing any pending copy so that only one copy is ever
        // queued.
        handler.removeCallbacks(chargeStatusRunnable);
        handler.postDelayed(chargeStatusRunnable, STATUS_CHECK_DELAY_MS);
    }

    private void applyChargeStatus(String status) {
        // Unavailable uses its own card; every other status goes through the resource lookups.
        if (Objects.equals(status, "DEVICE_CHARGING_CHECK_FEATURE_NOT_AVAILABLE")) {
            showChargeCheckUnavailable();
        } else {
            updateChargeCheckWording(
                    getChargeStatusIconResId(status),
                    getChargeStatusTextResId(status),
                    getChargeStatusColor(status),
                    getChargeTitleResId(status),
                    getChargeCheckMessageResId(status)
            );
        }
    }

    private void updateChargeCheckWording(int imageRes, int statusRes, int statusColor, int titleRes, int messageRes) {
        SCSApplication.sLog.debug("updateChargeCheckWording lastChargeStatus: " + lastChargeStatus);
        binding.setIsUnavailableBatteryStatus(false);
        binding.setIsJudgingBatteryStatus(false);
        binding.ivChargingCheckImage.setImageResource(imageRes);
        binding.tvChargingCheckStatus.setText(statusRes);
        binding.tvChargingCheckStatus.setTextColor(statusColor);
        binding.tvChargingCheckTitle.setText(titleRes);
        // A message id of 0 hides the cause list instead of setting empty text.
        if (messageRes == 0) {
            binding.setIsShowListOfCause(false);
        } else {
            binding.setIsShowListOfCause(true);
            binding.tvListOfCause.setText(messageRes);
        }
        // Reads lastChargeStatus, which updateChargeStatus sets before this call, so it matches
        // the status just shown.
        binding.setIsChargingStatus(Objects.equals(lastChargeStatus, "DEVICE_CHARGING_NORMALLY") || Objects.equals(lastChargeStatus, "DEVICE_CHARGING_BATTERY_DETERIORATION"));
    }

    private void showTempStatus(String status, int textColor) {
        binding.setTempStatus(status);
        binding.tvTempStatus.setTextColor(textColor);
    }

    private void showBatteryTemperatureDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "172_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "172_000_002_000", "battery_temperature_dialog");
        // Any previous dialog is closed and replaced, so at most one is open at a time.
        if (batteryDialog != null) {
            if (batteryDialog.isShowing()) {
                batteryDialog.cancel();
                batteryDialog.dismiss();
            }
            batteryDialog = null;
        }
        batteryDialog = new Dialog(requireContext());
        batteryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        batteryDialog.setContentView(R.layout.scs_dialog_battery_temperature);
        batteryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor an outside tap closes it, so only the close button below dismisses it.
        batteryDialog.setCancelable(false);
        batteryDialog.setCanceledOnTouchOutside(false);
        // 80 percent of the screen width; for example, 1080 px gives 864.
        int width = (int) (Utility.getWidthPixel(getActivity()) * 0.8f);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(batteryDialog.getWindow().getAttributes());
        lp.width = width;
        batteryDialog.getWindow().setAttributes(lp);
        batteryDialog.show();
        Button btnOk = batteryDialog.findViewById(R.id.btnClose);
        btnOk.setOnClickListener(v -> onDialogCloseClick(v));
    }

    private void onDialogCloseClick(View view) {
        // A false result from Utility.isSafeClick ignores the press and keeps the dialog open.
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "172_000_002_071", "battery_temperature_dialog_close_button");
        batteryDialog.dismiss();
        batteryDialog.cancel();
    }

    private void scheduleChargeAlert() {
        // Mark WorkManager as set up in SharedPreferences
        SharedPreferenceUtility.storeBoolean(requireContext(), "SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP", true);
        // Example: a model value of 10 becomes 15, while 30 stays 30. The initial delay equals the
        // period, so the first run comes one interval after scheduling.
        int intervalMinutes = Math.max(judgementModel.getIntervalTimeForChargingAlert(), minAlertIntervalMinutes);
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ChargeAlertWorker.class, intervalMinutes, TimeUnit.MINUTES)
                .setInitialDelay(intervalMinutes, TimeUnit.MINUTES)
                .addTag("CHARGE_ALERT_WORK_REQUEST")
                .build();
        // A unique name with CANCEL_AND_REENQUEUE replaces any existing schedule, so switching the
        // toggle on repeatedly leaves only one periodic job.
        WorkManager.getInstance(requireContext())
                .enqueueUniquePeriodicWork("CHARGE_ALERT_WORK_REQUEST",
                        ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                        request);
    }
}
