package com.lanretix.selfcare.client.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogAlarmsPermissionBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentReminderBinding;
import com.lanretix.selfcare.client.service.AlarmWorker;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.DateTimeUtility;
import com.lanretix.selfcare.client.util.OnToggleCheckedChangeListener;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Reminder Fragment class to allow user to set and save reminder on time and reminder intervals.
 */
public class SCSReminderFragment extends Fragment implements View.OnClickListener,
        DatePicker.OnDateChangedListener, OnToggleCheckedChangeListener, Utility.DialogNotificationNoneCallback {
    public ScsFragmentReminderBinding binding;
    public NavController navController;
    public Dialog deleteReminderDialog, alarmPermissionDialog;
    public ScsDialogAlarmsPermissionBinding alarmPermissionBinding;

    /**
     * intervalDays is in days, and the interval picker offers 1 to 30.
     */
    public int pickedYear, pickedMonth, pickedDay, pickedHour, pickedMinute, intervalDays;

    // reschedule the reminder on resume once notifications are allowed
    public boolean awaitingNotificationPermission;
    // notification permission was requested from the notification none dialog
    public boolean permissionRequested;

    /**
     * Bound to the main looper so the pollers run on the UI thread, where they start activities.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    // permission state recorded when polling for a permission change started
    public boolean permissionAllowedBefore = false;

    /**
     * load the previous saved time, interval and reminder enabled/disabled state. If no previous
     * settings found, set default reminder as 14 days later and 12h as default time
     */
    private void loadReminderState() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        String timeSetupPrefValue = SharedPreferenceUtility
                .loadString(getContext(), "SPKey_REMINDER_TIME_SETUP");

        int intervalDaysPref = SharedPreferenceUtility
                .loadInt(getContext(), "SPKey_REMINDER_INTERVAL_DAYS");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN);

        // null means nothing was ever saved, so the reminder starts enabled. A saved empty string
        // or a zero interval is shown with the toggle off and the settings hidden. Both cases get
        // the default of 14 days from now at 12:00.
        if (timeSetupPrefValue == null || timeSetupPrefValue.isEmpty() || intervalDaysPref == 0) {
            // show reminder is on with setting if first time open Reminder Fragment
            if (timeSetupPrefValue == null) {
                binding.clSettingContainer.setVisibility(View.VISIBLE);
                binding.tgBtn.setChecked(true);
            } else {
                binding.clSettingContainer.setVisibility(View.INVISIBLE);
                binding.tgBtn.setChecked(false);
            }

            // set default to 14 days later and 12h
            cal.add(Calendar.DATE, 14);
            cal.set(Calendar.HOUR_OF_DAY, 12);
            cal.set(Calendar.MINUTE, 0);
            intervalDays = 14;
        } else {
            // reminder saved enabled
            binding.clSettingContainer.setVisibility(View.VISIBLE);
            binding.tgBtn.setChecked(true);
            intervalDays = intervalDaysPref;
            try {
                // A stored value that does not match the pattern fails here and is rethrown
                // unchecked.
                cal.setTime(sdf.parse(timeSetupPrefValue));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }

        // These fields feed the pickers, the result dialog and scheduleReminder. The month is
        // 0-based as in Calendar.
        pickedYear = cal.get(Calendar.YEAR);
        pickedMonth = cal.get(Calendar.MONTH);
        pickedDay = cal.get(Calendar.DATE);
        pickedHour = cal.get(Calendar.HOUR_OF_DAY);
        pickedMinute = cal.get(Calendar.MINUTE);

        String date_PickDate = DateTimeUtility.formatDate(cal);
        binding.tvDate.setText(date_PickDate);
        binding.tvTime.setText(DateTimeUtility.formatTime(cal));
        binding.tvInterval.setText(getString(R.string.scs_reminder_screen_repeat_interval,
                String.valueOf(intervalDays)));

        // listener set after first config loading to prevent set value callback
        binding.tgBtn.setOnCheckedChangeListener(this);
    }

    /**
     * formats a date and time string by combining them with a newline separator.
     *
     * @param dateStr the date string to be formatted.
     * @param timeStr the time string to be formatted.
     * @return a formatted string that combines the date and time strings with a newline separator.
     */
    public final String formatDateAndTime(String dateStr, String timeStr) {
        return dateStr + " \n" + timeStr;
    }

    /**
     * fills a list of minute options for an alarm or timer with intervals of 10 minutes.
     *
     * @param minutes the list of minute options to be filled.
     */
    public final void fillMinuteOptions(List<String> minutes) {
        // Produces exactly "00", "10", "20", "30", "40", "50". applyPickedTime and the indexOf
        // lookup of pickedMinute rely on this two-digit format.
        minutes.clear();
        for (int i = 0; i < 6; i++) {
            minutes.add(String.format(Locale.getDefault(), "%02d", i * 10));
        }
    }

    /**
     * opens the exact alarm permission settings screen when the user clicks the setting button
     * on the alarm reminder dialog. The current alarm permission state is recorded and polled
     * for a change, and the 'DisplayOverlayService' is started.
     *
     * @param view The view that was clicked to trigger this action.
     */
    public final void onOpenAlarmSettingsClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "167_000_002_140",
                "work_manager_reminder_dialog_open_setting");
        // Recorded before the poller starts, because the poller treats any difference from this
        // value as a permission change.
        permissionAllowedBefore = PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity());
        handler.post(alarmsPermissionPoller);
        intentToSettingScreen(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        getActivity().startService(new Intent(getActivity(), DisplayOverlayService.class));
    }

    /**
     * opens the settings screen of the given action. The app package is passed as data,
     * except for the usage access settings below Android 10.
     *
     * @param action The settings intent action.
     */
    public void intentToSettingScreen(String action) {
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && action.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            startActivity(intent);
        } else {
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * remove the alarm dialog from view and pop the back stack
     * when the user presses the back button of the dialog
     */
    public final void onAlarmDialogBackClick(boolean isAlarmPermission, View view) {
        if (Utility.isSafeClick()) {
            if (isAlarmPermission) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "166_000_002_069",
                        "alarm_manager_reminder_dialog_button_back");
            } else {
                Utility.logFireBaseAnalyticsEvent(getContext(), "167_000_002_069",
                        "work_manager_reminder_dialog_button_back");
            }
            // Closing the result dialog also leaves this screen.
            alarmPermissionDialog.dismiss();
            alarmPermissionDialog.cancel();
            Utility.customPopBackStack(navController);
        }
    }

    /**
     * expands a BottomSheetDialog, disables dragging and wraps its height to the content
     *
     * @param dialogInterface is the dialog interface to be expanded.
     */
    public static void expandBottomSheet(DialogInterface dialogInterface) {
        // Only valid for a BottomSheetDialog; any other DialogInterface throws ClassCastException
        // here.
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material container holding the sheet content. When it is not
        // found, nothing is changed.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Not draggable, with the collapsed state skipped, so the sheet opens fully and cannot
            // be swiped down.
            behavior.setDraggable(false);
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.requestLayout();
        }
    }

    /**
     * listen the change of the reminder toggle. If true, the reminder setting will be shown,
     * otherwise hide the reminder change setting
     *
     * @param buttonView  The reminder on/off toggle that was toggled.
     * @param isChecked   The new state of the toggle.
     */
    @Override
    public void onCheckedChanged(View buttonView, boolean isChecked) {
        if (isChecked) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "165_000_003_001",
                    "clearcache_screen_reminder_on");
            binding.clSettingContainer.setVisibility(View.VISIBLE);
        } else {
            Utility.logFireBaseAnalyticsEvent(getContext(), "165_000_003_002",
                    "clearcache_screen_reminder_off");
            binding.clSettingContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * listen for click events on various views within a reminder setup screen
     * and handle them accordingly.
     *
     * @param view View that was clicked.
     *             Supported IDs:
     *             - {@code clReminderContainer}: handles enabling or disabling the reminder.
     *             - {@code rlDateSetting}: shows a date picker dialog.
     *             - {@code rlTimeSetting}: shows a time picker dialog.
     *             - {@code rlIntervalSetting}: shows an interval picker dialog.
     *             - {@code btnSave}: saves the current reminder settings and sets an alarm
     *             notification if the reminder is enabled.
     *             - {@code btnCancel}: cancels the current reminder setup and closes the fragment.
     */
    @Override
    public void onClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        boolean isReminderEnabled = binding.tgBtn.isChecked();
        int id = view.getId();

        if (id == R.id.clReminderContainer) {
            // isReminderEnabled holds the state before this tap. So the branches act on the new
            // state: when it was on, the settings are hidden.
            binding.tgBtn.setCheckedWithAnimation(!isReminderEnabled);

            if (isReminderEnabled) {
                // logFirebase
                Utility.logFireBaseAnalyticsEvent(getContext(),
                        "165_000_003_002",
                        "clearcache_screen_reminder_off");

                binding.clSettingContainer.setVisibility(View.INVISIBLE);
            } else {
                // logFirebase
                Utility.logFireBaseAnalyticsEvent(getContext(),
                        "165_000_003_001",
                        "clearcache_screen_reminder_on");

                binding.clSettingContainer.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.rlDateSetting) {
            // date picker
            showPickerDialog("DATE_PICKER");
        } else if (id == R.id.rlTimeSetting) {
            // time picker
            showPickerDialog("TIME_PICKER");
        } else if (id == R.id.rlIntervalSetting) {
            // interval picker
            showPickerDialog("SINGLE_PICKER");
        } else if (id == R.id.btnSave) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "165_000_002_139",
                    "clearcache_screen_reminder_save");
            // Turning the reminder off cancels the alarm; the saved preferences are not changed
            // here.
            if (!isReminderEnabled) {
                showDeleteReminderDialog();
                Utility.cancelAlarmNotification(requireActivity());
            } else {
                // Without notification permission nothing is scheduled now.
                // awaitingNotificationPermission makes onResume schedule once the permission is
                // granted.
                if (!PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
                    SCSApplication.sLog.debug("Notification is not allowed");
                    Utility.showNotificationNotAllowedDialog(requireActivity(), this, "REMINDER");
                    awaitingNotificationPermission = true;
                } else {
                    // The dialog computes the same next date from the picked fields as
                    // scheduleReminder stores.
                    showAlarmPermissionDialog();
                    scheduleReminder();
                }
            }
        } else if (id == R.id.btnCancel) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "165_000_002_065",
                    "clearcache_screen_reminder_cancel");
            Utility.customPopBackStack(navController);
        }
    }

    /**
     * opens the app details settings screen in the system settings.
     */
    private void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + SCSApplication.getInstance().getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    /**
     * opens the main activity of the app. If the app is not privileged, it opens UAMainActivity.
     * Otherwise, it opens MainActivity. The activities above it are cleared and an existing
     * instance on top is reused.
     */
    private void openMainActivity() {
        Intent intent;
        if (Utility.isNonPrivApp()) {
            intent = new Intent(requireActivity(), UAMainActivity.class);
        } else {
            intent = new Intent(requireActivity(), MainActivity.class);
        }
        // CLEAR_TOP with SINGLE_TOP brings an existing instance forward instead of stacking
        // another one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * dismisses the date picker dialog if the click is safe.
     *
     * @param dialog The BottomSheetDialog to be dismissed.
     * @param view   The view that was clicked.
     */
    public static void dismissDateDialog(BottomSheetDialog dialog, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * dismisses the time picker dialog if the click is safe.
     *
     * @param dialog The BottomSheetDialog to be dismissed.
     * @param view   The view that was clicked.
     */
    public static void dismissTimeDialog(BottomSheetDialog dialog, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * dismisses the interval picker dialog if the click is safe.
     *
     * @param dialog The BottomSheetDialog to be dismissed.
     * @param view   The view that was clicked.
     */
    public static void dismissIntervalDialog(BottomSheetDialog dialog, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * applies the picked date from a DatePicker to the UI. If the click is safe, the date is
     * applied to the UI, the BottomSheetDialog is dismissed.
     *
     * @param datePicker The DatePicker to get the selected date from
     * @param dialog     The BottomSheetDialog to be dismissed after the date is applied.
     * @param view       The view that was clicked.
     */
    public final void applyPickedDate(DatePicker datePicker, Calendar cal, BottomSheetDialog dialog,
            View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        pickedYear = datePicker.getYear();
        pickedMonth = datePicker.getMonth();
        pickedDay = datePicker.getDayOfMonth();

        // Only the date part of cal changes; its time of day is kept.
        cal.set(pickedYear, pickedMonth, pickedDay);
        binding.tvDate.setText(DateTimeUtility.formatDate(cal));

        dialog.dismiss();
    }

    /**
     * updates the list of available minute options based on the currently selected hour. If the
     * selected hour equals to the current hour, the minute options are updated to only display
     * minutes that are later than the current minute.
     *
     * @param hours         List of available hours.
     * @param currentMinute Array that keeps track of the current minute.
     * @param calendar      Instance of Calendar class that represents the current time.
     * @param minutes       List that keeps track of the available minute options.
     * @param minutePicker  The minute picker view.
     * @param selectedHour  The currently selected hour.
     */
    public final void updateMinuteOptions(List hours, int[] currentMinute, Calendar calendar,
            List minutes, WheelPicker minutePicker,
            WheelPicker hourPicker, Object selectedHour,
            int position) {
        SCSApplication.sLog.debug("setOnItemSelectedListener start hours: " + hours + " -- selectedHour: "
                + selectedHour);
        // update list of minute when hours change and corresponding hours is current hours
        if (selectedHour == hours.get(0)) {
            // A one-element array so the hour listener lambda can share this value without
            // reassigning a captured variable.
            currentMinute[0] = calendar.get(Calendar.MINUTE);
            SCSApplication.sLog.debug("setOnItemSelectedListener current minute: " + currentMinute[0]);

            minutes.clear();
            for (int i = 0; i < 6; i++) {
                int currentTime = i * 10;
                // Only strictly later minutes are kept. Example: current minute 23 leaves 30, 40
                // and 50; minute 30 leaves 40 and 50.
                if (currentTime > currentMinute[0]) {
                    minutes.add(String.format("%02d", currentTime));
                }
            }
            // no minute option is left after the current minute, so offer all options
            if (calendar.get(Calendar.MINUTE) >= 50) {
                fillMinuteOptions(minutes);
            }
            minutePicker.setData(minutes);
        } else {
            fillMinuteOptions(minutes);
            minutePicker.setData(minutes);
        }
        SCSApplication.sLog.debug("setOnItemSelectedListener end minutes: " + minutes);
    }

    /**
     * applies the selected hour and minute from a time picker to the reminder setup screen.
     *
     * @param hours        List of available hours.
     * @param hourPicker   The hour picker view.
     * @param minutes      List of available minute options.
     * @param minutePicker The minute picker view.
     * @param calendar     Instance of Calendar class that represents the selected time.
     * @param dialog       The BottomSheetDialog to be dismissed after the time is applied.
     * @param view         The view that was clicked.
     */
    public final void applyPickedTime(List hours, WheelPicker hourPicker, List minutes,
            WheelPicker minutePicker, Calendar calendar,
            BottomSheetDialog dialog, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // Hours are unpadded "0" to "23" and minutes are two-digit multiples of ten; parseInt
        // accepts both.
        pickedHour = Integer.parseInt((String) hours.get(hourPicker.getCurrentItemPosition()));
        pickedMinute = Integer.parseInt((String) minutes.get(minutePicker.getCurrentItemPosition()));

        calendar.set(Calendar.HOUR_OF_DAY, pickedHour);
        calendar.set(Calendar.MINUTE, pickedMinute);
        binding.tvTime.setText(DateTimeUtility.formatTime(calendar));

        dialog.dismiss();
        SCSApplication.sLog.debug("TIME_PICKER end: pickedHour: " + pickedHour + " -- pickedMinute: "
                + pickedMinute);
    }

    /**
     * applies the selected interval to the reminder setup screen.
     *
     * @param dataList         List of available interval options.
     * @param singlePickerView The interval picker view.
     * @param dialog           The BottomSheetDialog to be dismissed after the interval is applied.
     * @param view             The view that was clicked.
     */
    public final void applyPickedInterval(List dataList, WheelPicker singlePickerView,
            BottomSheetDialog dialog, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        String repeatValue = (String) dataList.get(singlePickerView.getCurrentItemPosition());
        intervalDays = Integer.parseInt(repeatValue);

        binding.tvInterval.setText(getString(R.string.scs_reminder_screen_repeat_interval, repeatValue));
        dialog.dismiss();
    }

    /**
     * shows a DialogPicker that allows the user to pick an interval, date, or time depending on the
     * pickerType. The selected value is then applied to a ViewBinding.
     *
     * @param pickerType  The type of picker to be shown.
     */
    @SuppressLint("DefaultLocale")
    public final void showPickerDialog(String pickerType) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireActivity());
        Calendar cal = Calendar.getInstance();

        switch (pickerType) {
            case "SINGLE_PICKER":
                View singleView = LayoutInflater
                        .from(requireActivity()).inflate(R.layout.scs_dialog_single_picker, null);

                WheelPicker singlePickerView = singleView.findViewById(R.id.single_picker);
                TextView tvCancelButton = singleView.findViewById(R.id.tvCancelButton);
                TextView tvCompleteButton = singleView.findViewById(R.id.tvCompleteButton);

                List<String> dataList = new ArrayList<>();
                // Rotated so the current interval is the first item. Example: 14 gives 14 to 30
                // followed by 1 to 13, 30 options in total.
                for (int i = intervalDays; i <= 30; i++) {
                    dataList.add(String.valueOf(i));
                }
                for (int i = 1; i < intervalDays; i++) {
                    dataList.add(String.valueOf(i));
                }

                singlePickerView.setData(dataList);

                tvCancelButton.setOnClickListener(v -> dismissIntervalDialog(dialog, v));
                tvCompleteButton.setOnClickListener(v -> applyPickedInterval(dataList, singlePickerView, dialog, v));

                dialog.setContentView(singleView);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case "TIME_PICKER":
                SCSApplication.sLog.debug("TIME_PICKER start: pickedHour: " + pickedHour + " -- pickedMinute: "
                        + pickedMinute);

                // calendar set to the picked date and time
                cal.set(pickedYear, pickedMonth, pickedDay, pickedHour, pickedMinute);

                View timePickerView = LayoutInflater
                        .from(requireActivity()).inflate(R.layout.scs_dialog_time_picker, null);

                WheelPicker hourPicker = timePickerView.findViewById(R.id.hour_picker);
                WheelPicker minutePicker = timePickerView.findViewById(R.id.minute_picker);
                TextView tvCancel = timePickerView.findViewById(R.id.tvCancelBtn);
                TextView tvOkButton = timePickerView.findViewById(R.id.tvCompleteBtn);

                List<String> hours = new ArrayList<>();
                List<String> minutes = new ArrayList<>();

                // create minute list
                fillMinuteOptions(minutes);

                // check if date is today
                if (DateUtils.isToday(cal.getTimeInMillis())) {
                    int[] currentMinute = new int[1];
                    // filter options if setup with current time
                    Calendar now = Calendar.getInstance();
                    currentMinute[0] = now.get(Calendar.MINUTE);

                    // bump to next day if time is 23:50 or later
                    if (now.get(Calendar.HOUR_OF_DAY) == 23 && currentMinute[0] >= 50) {
                        cal.add(Calendar.DATE, 1);
                        pickedDay = cal.get(Calendar.DATE);
                        pickedMonth = cal.get(Calendar.MONTH);
                        pickedYear = cal.get(Calendar.YEAR);
                        binding.tvDate.setText(DateTimeUtility.formatDate(cal));
                    }

                    // From minute 50 no slot remains in the current hour, so the hour list starts
                    // at the next hour. Example: at 14:55 hours 15 to 23 are offered. At 23:55 the
                    // hour wraps to 0 and all 24 hours are offered for the next day.
                    if (now.get(Calendar.MINUTE) >= 50) {
                        now.add(Calendar.HOUR_OF_DAY, 1);
                    }
                    int currentHour = now.get(Calendar.HOUR_OF_DAY);
                    for (int i = currentHour; i < 24; i++) {
                        hours.add(String.valueOf(i));
                    }

                    // Re-filters the minutes whenever the hour changes, against the same now used
                    // to build the hour list.
                    hourPicker.setOnItemSelectedListener((picker, data, position) ->
                            updateMinuteOptions(hours, currentMinute, now, minutes, minutePicker,
                                    picker, data, position));
                } else {
                    for (int i = 0; i < 24; i++) {
                        hours.add(String.valueOf(i));
                    }
                }

                hourPicker.setData(hours);
                minutePicker.setData(minutes);
                hourPicker.setSelectedItemPosition(hours.indexOf(String.valueOf(pickedHour)), false);
                minutePicker.setSelectedItemPosition(minutes.indexOf(String.format("%02d", pickedMinute)), false);

                // Checked again because cal may have moved to tomorrow above. When the preselected
                // hour is the current hour, minutes at or before now are removed.
                if (DateUtils.isToday(cal.getTimeInMillis())) {
                    Calendar now = Calendar.getInstance();
                    if (Integer.parseInt(hours.get(hourPicker.getSelectedItemPosition()))
                            == now.get(Calendar.HOUR_OF_DAY)) {
                        int nowMinute = now.get(Calendar.MINUTE);
                        minutes.clear();
                        for (int i = 0; i < 6; i++) {
                            int currentTime = i * 10;
                            if (currentTime > nowMinute) {
                                minutes.add(String.format("%02d", currentTime));
                            }
                        }
                        minutePicker.setData(minutes);
                    }
                }

                tvCancel.setOnClickListener(v -> dismissTimeDialog(dialog, v));
                Calendar finalCal = cal;
                // The lambda reads hours and minutes at click time, so the picker positions index
                // whatever updateMinuteOptions last put in the lists.
                tvOkButton.setOnClickListener(v -> applyPickedTime(hours, hourPicker, minutes,
                        minutePicker, finalCal, dialog, v));

                dialog.setContentView(timePickerView);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case "DATE_PICKER":
                View datePickerView = LayoutInflater
                        .from(requireActivity()).inflate(R.layout.scs_dialog_date_picker, null);

                TextView tvCancelDateButton = datePickerView.findViewById(R.id.btnCancelDate);
                TextView tvOkDateButton = datePickerView.findViewById(R.id.btnApplyDate);
                DatePicker datePickerDialog = datePickerView.findViewById(R.id.dpDatePicker);

                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) datePickerDialog.getLayoutParams();
                // Scale and margins depend on the density checks. When the first check fails and
                // the second passes, neither branch runs and the layout values stay.
                if (Utility.isAboveDensity480(getActivity())) {
                    datePickerDialog.setScaleX(1.32f);
                    datePickerDialog.setScaleY(1.32f);
                    params.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_rm_mg_bot_1);
                    params.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_rm_mg_top_3);
                    datePickerDialog.setLayoutParams(params);
                } else if (!Utility.isAboveDensity400(getActivity())) {
                    datePickerDialog.setScaleX(1.04f);
                    datePickerDialog.setScaleY(1.04f);
                    params.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_rm_mg_bot_2);
                    params.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_rm_mg_top_4);
                    datePickerDialog.setLayoutParams(params);
                }

                int currentHour = cal.get(Calendar.HOUR_OF_DAY);
                int currentMinute2 = cal.get(Calendar.MINUTE);
                SCSApplication.sLog.debug("showDialogPicker currentHour: " + currentHour + "-- pickedHour: "
                        + pickedHour);
                SCSApplication.sLog.debug("showDialogPicker currentMinute: " + currentMinute2 + "-- pickedMinute: "
                        + pickedMinute);
                // today is only selectable while the picked time of day is still ahead
                if (currentHour > pickedHour || currentHour == pickedHour && currentMinute2 >= pickedMinute) {
                    Calendar tomorrow = Calendar.getInstance();
                    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                    datePickerDialog.setMinDate(tomorrow.getTimeInMillis());
                } else {
                    datePickerDialog.setMinDate(cal.getTimeInMillis());
                }

                // onDateChanged only logs; the date is read from the picker when OK is pressed.
                datePickerDialog.init(pickedYear, pickedMonth, pickedDay, SCSReminderFragment.this);

                datePickerView.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), R.color.scs_reminder_background));

                // action listener
                tvCancelDateButton.setOnClickListener(view -> dismissDateDialog(dialog, view));

                Calendar finalCal1 = cal;
                tvOkDateButton.setOnClickListener(view -> applyPickedDate(datePickerDialog,
                        finalCal1, dialog, view));

                dialog.setContentView(datePickerView);
                dialog.setOnShowListener(SCSReminderFragment::expandBottomSheet);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Used by the back and cancel actions to pop this screen.
        navController = Navigation.findNavController(view);
    }

    /**
     * called when the date is changed in the DatePicker.
     *
     * @param view        The DatePicker view whose date was changed.
     * @param year        The year that was set.
     * @param monthOfYear The month that was set (0-11 for January to December).
     * @param dayOfMonth  The day of the month that was set.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        SCSApplication.sLog.debug("Date pick: " + year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
    }

    public final void onDeleteDialogBackClick(View view) {
        if (Utility.isSafeClick()) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "168_000_002_069",
                    "reminder_delete_dialog_button_back");
            deleteReminderDialog.dismiss();
            deleteReminderDialog.cancel();
            Utility.customPopBackStack(navController);
        }
    }

    /**
     * displays a dialog to delete a reminder.
     */
    public final void showDeleteReminderDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "168_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "168_000_002_000",
                "reminder_delete_dialog");
        // A previous instance is closed first, so pressing Save again shows only one dialog.
        if (deleteReminderDialog != null) {
            if (deleteReminderDialog.isShowing()) {
                deleteReminderDialog.cancel();
                deleteReminderDialog.dismiss();
            }
            deleteReminderDialog = null;
        }
        deleteReminderDialog = new Dialog(requireActivity());
        deleteReminderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteReminderDialog.setContentView(R.layout.scs_dialog_delete_reminder);
        deleteReminderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor an outside touch closes it. Only btnBackToHome does, and that also
        // leaves this screen.
        deleteReminderDialog.setCancelable(false);
        deleteReminderDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(deleteReminderDialog.getWindow().getAttributes());
        // The width is 80% of the screen width. Example: 1080 px gives 864 px.
        layoutParams.width = (int) (width * 0.80f);
        deleteReminderDialog.getWindow().setAttributes(layoutParams);
        deleteReminderDialog.show();

        Button btnBackToHome = deleteReminderDialog.findViewById(R.id.btnBackToHome);
        btnBackToHome.setOnClickListener(this::onDeleteDialogBackClick);
    }

    public final void scheduleReminder() {
        // set up the alarm manager notification
        Calendar cal = Calendar.getInstance();
        cal.set(pickedYear, pickedMonth, pickedDay, pickedHour, pickedMinute, 0);

        Date selectedDate = cal.getTime();
        // intervalDays * 24 * 60 * 60 is evaluated in int before the long multiply. With the
        // picker range of 1 to 30 days it stays at most 2,592,000. Example: 14 days gives
        // 1,209,600,000 ms.
        long repeatIntervalMillis = intervalDays * 24 * 60 * 60 * 1000L;
        long delay = selectedDate.getTime() - System.currentTimeMillis();

        // If selectedDate is earlier than the current time, move the selectedDate forward by the
        // interval days until it is no longer in the past.
        while (delay < 0) {
            cal.add(Calendar.DAY_OF_MONTH, intervalDays);
            selectedDate = cal.getTime();
            delay = selectedDate.getTime() - System.currentTimeMillis();
        }

        // Saved with the same pattern loadReminderState parses, so the two patterns must change
        // together.
        String dateTimeSetup =
                DateTimeUtility.formatDateTime(cal, "yyyy-MM-dd HH:mm z");

        SharedPreferenceUtility.storeString(requireActivity(), "SPKey_REMINDER_TIME_SETUP",
                dateTimeSetup);
        SharedPreferenceUtility.storeInt(requireActivity(), "SPKey_REMINDER_INTERVAL_DAYS",
                intervalDays);

        SCSApplication.sLog.debug("setUpAlarmNotification() dateTimeSetup: " + dateTimeSetup);

        // With exact alarms allowed, a single alarm is set at cal's time. Otherwise a periodic
        // work request repeats every intervalDays after the initial delay.
        boolean isAlarmsAllowed = PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity());
        if (isAlarmsAllowed) {
            SCSApplication.sLog.debug("setUpAlarmNotification() Using alarm manager");
            Utility.setReminderAlarm(getContext(), cal.getTimeInMillis());
        } else {
            SCSApplication.sLog.debug("setUpAlarmNotification() Using work manager");
            PeriodicWorkRequest workRequest =
                    new PeriodicWorkRequest.Builder(AlarmWorker.class, repeatIntervalMillis, TimeUnit.MILLISECONDS)
                            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                            .addTag("ALARM_WORK_REQUEST")
                            .build();
            // The unique name with CANCEL_AND_REENQUEUE replaces any earlier reminder work, so
            // saving again never leaves two work schedules running.
            WorkManager.getInstance(requireContext())
                    .enqueueUniquePeriodicWork("ALARM_WORK_REQUEST",
                            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, workRequest);
        }
    }

    /**
     * displays the reminder result dialog with the next reminder date and time and the repeat
     * interval. The dialog content depends on whether the exact alarm permission is allowed
     * (alarm manager is used) or not (work manager is used).
     */
    public final void showAlarmPermissionDialog() {
        if (alarmPermissionDialog != null) {
            if (alarmPermissionDialog.isShowing()) {
                alarmPermissionDialog.cancel();
                alarmPermissionDialog.dismiss();
            }
            alarmPermissionDialog = null;
        }
        alarmPermissionDialog = new Dialog(requireActivity());
        alarmPermissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alarmPermissionBinding = ScsDialogAlarmsPermissionBinding
                .inflate(LayoutInflater.from(getActivity()));

        Calendar cal = Calendar.getInstance();
        cal.set(pickedYear, pickedMonth, pickedDay, pickedHour, pickedMinute);

        String intervalValue = String.valueOf(intervalDays);
        String message5 = getString(R.string.scs_alarms_dialog_message_5, intervalValue);

        Date selectedDate = cal.getTime();
        long delay = selectedDate.getTime() - System.currentTimeMillis();
        // Mirrors the interval shift in scheduleReminder so the date shown matches the date
        // stored.
        while (delay < 0) {
            cal.add(Calendar.DAY_OF_MONTH, intervalDays);
            delay = cal.getTimeInMillis() - System.currentTimeMillis();
        }
        boolean isAlarmPermissionAllowed = PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity());
        if (isAlarmPermissionAllowed) {
            Utility.logFireBaseAnalyticsScreenTracking(getContext(),
                    "166_000_001_000");
            Utility.logFireBaseAnalyticsEvent(getContext(),
                    "166_000_002_000",
                    "alarm_manager_reminder_dialog");
        } else {
            Utility.logFireBaseAnalyticsScreenTracking(getContext(),
                    "167_000_001_000");
            Utility.logFireBaseAnalyticsEvent(getContext(),
                    "167_000_002_000",
                    "work_manager_reminder_dialog");
        }

        // The permission state read here decides both the dialog content and, through the back
        // button, which analytics event is logged.
        alarmPermissionBinding.setIsAlarmPermissionAllowed(isAlarmPermissionAllowed);
        alarmPermissionBinding.tvMessage3.setText(formatDateAndTime(DateTimeUtility.formatDate(cal),
                DateTimeUtility.formatTime(cal)));

        alarmPermissionBinding.tvMessage5.setText(HtmlCompat.fromHtml(message5, HtmlCompat.FROM_HTML_MODE_LEGACY));

        alarmPermissionDialog.setContentView(alarmPermissionBinding.getRoot());
        alarmPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alarmPermissionDialog.setCancelable(false);
        alarmPermissionDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alarmPermissionDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.80f);
        alarmPermissionDialog.getWindow().setAttributes(layoutParams);
        alarmPermissionDialog.show();

        Button btnBack = alarmPermissionDialog.findViewById(R.id.btnBack);
        TextView btnSetting = alarmPermissionDialog.findViewById(R.id.btnSetting);

        btnBack.setOnClickListener(view -> onAlarmDialogBackClick(isAlarmPermissionAllowed, view));
        btnSetting.setOnClickListener(this::onOpenAlarmSettingsClick);
    }

    @Override
    public void onClickBackButtonListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(), "169_000_002_016",
                "notification_none_dialog_button_back");
    }

    /**
     * requests the notification permission if it may still be requested. Otherwise the app
     * details settings screen is opened and the permission state is polled for a change.
     */
    @Override
    public void onClickCheckPermissionButtonListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(), "169_000_002_131",
                "notification_none_dialog_check_permission");
        permissionAllowedBefore = PermissionUtility.isNotificationsPermissionAllowed(requireActivity());
        // A poller left running from an earlier attempt is stopped so that only one polls.
        handler.removeCallbacks(notificationsPermissionPoller);
        permissionRequested = true;
        // While the system still allows asking, the permission prompt is shown directly and
        // onResume schedules on return. Otherwise the user must enable notifications in the app
        // settings, watched by the poller.
        if (Utility.isRequestPermissionNotLimited(requireActivity(),
                PermissionUtility.getPermissionNotifications())) {
            Utility.closeNotificationNoneDialog();
            awaitingNotificationPermission = true;
            ActivityCompat.requestPermissions(requireActivity(), PermissionUtility.getPermissionNotifications(), 1);
        } else {
            handler.post(notificationsPermissionPoller);
            openAppDetailsSettings();
            if (!PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
                Intent intent = new Intent(requireActivity(), DisplayOverlayService.class);
                intent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
                requireActivity().startService(intent);
            }
        }
    }

    @Override
    public void onNotificationNoneDialogDisplayListener() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "169_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "169_000_002_000", "notification_none_dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "165_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "165_000_002_000",
                "clearcache_screen_reminder");
        if (PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
            Utility.closeNotificationNoneDialog();
        }
        // A request made from the notification none dialog that came back still denied shows the
        // dialog again and keeps waiting for the permission.
        if (permissionRequested && !PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
            Utility.showNotificationNotAllowedDialog(requireActivity(), this, "REMINDER");
            awaitingNotificationPermission = true;
        }
        // The result dialog exists only after Save was pressed in this view. So returning from the
        // alarm settings with the permission now allowed reschedules through the alarm manager,
        // and returning with notifications newly allowed schedules the reminder Save held back. &&
        // binds tighter than ||, so these are two separate triggers. The old alarm is cancelled
        // first, and the dialog is rebuilt so its content matches the new permission state.
        if (awaitingNotificationPermission && PermissionUtility.isNotificationsPermissionAllowed(requireActivity())
                || alarmPermissionDialog != null && PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity())) {
            Utility.cancelAlarmNotification(requireActivity());
            scheduleReminder();
            showAlarmPermissionDialog();
        }
        // Cleared on every resume, unless the dialog was shown again above, so one permission
        // round trip triggers at most one reschedule.
        // The pollers are stopped because the user is back on this screen.
        awaitingNotificationPermission = permissionRequested
                && !PermissionUtility.isNotificationsPermissionAllowed(requireActivity());
        permissionAllowedBefore = false;
        permissionRequested = false;
        handler.removeCallbacks(notificationsPermissionPoller);
        handler.removeCallbacks(alarmsPermissionPoller);
    }

    public Runnable notificationsPermissionPoller = new Runnable() {
        /**
         * check whether the notification permission changed since it was recorded.
         * If it changed, navigate to the main activity,
         * otherwise re-run the handler after 200 ms.
         */
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnableNotificationsPermission "
                    + PermissionUtility.isNotificationsPermissionAllowed(requireActivity()));
            // A change in either direction ends polling. awaitingNotificationPermission makes the
            // next onResume schedule the reminder if notifications are now allowed.
            // permissionRequested is cleared so a denial does not reopen the dialog.
            if (PermissionUtility.isNotificationsPermissionAllowed(requireActivity())
                    != permissionAllowedBefore) {
                awaitingNotificationPermission = true;
                permissionRequested = false;
                handler.removeCallbacks(notificationsPermissionPoller);
                openMainActivity();
            } else {
                // Re-checks every 200 ms until the permission changes or onResume or onDetach
                // removes the callback.
                handler.postDelayed(notificationsPermissionPoller, 200);
            }
        }
    };

    public Runnable alarmsPermissionPoller = new Runnable() {
        /**
         * check whether the alarm permission changed since it was recorded.
         * If it changed, navigate to the main activity,
         * otherwise re-run the handler after 200 ms.
         */
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnableAlarmsPermission "
                    + PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity()));
            // Unlike the notification poller, no flag is set here. onResume reschedules because
            // the result dialog still exists.
            if (PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity())
                    != permissionAllowedBefore) {
                handler.removeCallbacks(alarmsPermissionPoller);
                openMainActivity();
            } else {
                handler.postDelayed(alarmsPermissionPoller, 200);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScsFragmentReminderBinding.inflate(inflater, container, false);
        // The state is loaded before the click listeners are attached.
        loadReminderState();

        binding.clSettingContainer.setOnClickListener(this);
        binding.rlDateSetting.setOnClickListener(this);
        binding.rlTimeSetting.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.rlIntervalSetting.setOnClickListener(this);
        binding.clReminderContainer.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SCSApplication.sLog.debug("destroy view trigger");
        // Dialogs are closed and nulled with the view. A null alarmPermissionDialog keeps onResume
        // from rescheduling for a view where Save was not pressed.
        Utility.closeNotificationNoneDialog();
        if (deleteReminderDialog != null) {
            if (deleteReminderDialog.isShowing()) {
                deleteReminderDialog.cancel();
                deleteReminderDialog.dismiss();
            }
            deleteReminderDialog = null;
        }
        if (alarmPermissionDialog != null) {
            if (alarmPermissionDialog.isShowing()) {
                alarmPermissionDialog.cancel();
                alarmPermissionDialog.dismiss();
            }
            alarmPermissionDialog = null;
        }
    }

    @Override
    public void onDetach() {
        // Pollers are removed before detach because their run methods call requireActivity, which
        // throws once the fragment is detached.
        handler.removeCallbacks(notificationsPermissionPoller);
        handler.removeCallbacks(alarmsPermissionPoller);
        super.onDetach();
    }
}
