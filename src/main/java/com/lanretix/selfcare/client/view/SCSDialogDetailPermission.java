package com.lanretix.selfcare.client.view;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogDetailPermissionBinding;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

/**
 * This class shows permission which app need with detail information
 */
public class SCSDialogDetailPermission extends DialogFragment implements View.OnClickListener {
    /**
     * Binding object to provide direct access to views defined in the corresponding layout.
     * Each layout file automatically generates a binding class for easier access.
     */
    public ScsDialogDetailPermissionBinding binding;

    /**
     * Model provides judgement methods to determine whether a function should be shown or not
     */
    public JudgementModel judgementModel;

    /**
     * Handler on the main thread that schedules the permission check tasks.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Permission state recorded before opening a settings screen, compared by the check tasks.
     */
    public boolean previousPermission = false;

    /**
     * Checks whether the "Modify System Settings" permission is allowed.
     */
    public boolean changeSettingAllowed;

    /**
     * Checks whether the "Usage Permission" is allowed.
     */
    public boolean usageAccessAllowed;

    /**
     * Checks whether the "Do Not Disturb Permission" is allowed.
     */
    public boolean mannerModeAllowed;

    /**
     * Checks whether the "Phone Permission" is allowed.
     */
    public boolean phonePermissionAllowed;

    /**
     * Checks whether the "Notifications Permission" is allowed.
     */
    public boolean notificationsAllowed;

    /**
     * Checks whether the "Accessibility Permission" is allowed.
     */
    public boolean accessibilityAllowed;

    /**
     * Checks whether the "Remind Permission" is allowed.
     */
    public boolean alarmsAllowed;

    /**
     * The Runnable object is to check for the status of permission before and during returning from setting screen
     */
    public Runnable changeSettingCheckTask = new Runnable() {
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnableChangeSettingAllowed " + Utility.isChangeSettings(requireActivity()));
            // Polls every 200 ms while the user is in the settings screen. On the first run that
            // sees the state differ from the one captured at click time, it stops and brings the
            // main screen back to the front.
            if (Utility.isChangeSettings(requireActivity()) != previousPermission) {
                // Drops any other queued copy of this task so the 200 ms chain ends here.
                handler.removeCallbacks(changeSettingCheckTask);
                openMainActivity();
            } else {
                // Unchanged state re-posts the same task, so polling goes on until a change is
                // seen or onResume/onDetach removes it.
                handler.postDelayed(changeSettingCheckTask, 200);
            }
        }
    };

    /**
     * The Runnable object is to check for the status of permission before and during returning from setting screen
     */
    public Runnable usageAccessCheckTask = new Runnable() {
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnableUsage " + Utility.isUsageAllowed(requireActivity()));
            // Same polling pattern as changeSettingCheckTask, but for usage access.
            if (Utility.isUsageAllowed(requireActivity()) != previousPermission) {
                handler.removeCallbacks(usageAccessCheckTask);
                openMainActivity();
            } else {
                handler.postDelayed(usageAccessCheckTask, 200);
            }
        }
    };

    /**
     * The Runnable object  is to check status of "Do Not Disturb" app access
     */
    public Runnable notificationPolicyCheckTask = new Runnable() {
        @Override
        public void run() {
            // The system service is looked up again on each run rather than kept in a field.
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            SCSApplication.sLog.debug("runnableNotificationPolicyAccess " + notificationManager.isNotificationPolicyAccessGranted());
            SCSApplication.sLog.debug("runnableNotificationPolicyAccess oldPermission = " + previousPermission);
            // Same polling pattern as the other check tasks, but for "Do Not Disturb" policy
            // access.
            if (notificationManager.isNotificationPolicyAccessGranted() != previousPermission) {
                handler.removeCallbacks(notificationPolicyCheckTask);
                openMainActivity();
            } else {
                handler.postDelayed(notificationPolicyCheckTask, 200);
            }
        }
    };

    /**
     * The Runnable object is to check for the status of permission before and during returning from setting screen
     */
    public Runnable phonePermissionCheckTask = new Runnable() {
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnablePhonePermission " + Utility.isPhonePermissionAllowed(requireActivity()));
            // Same polling pattern as the other check tasks, but for the phone permission.
            if (Utility.isPhonePermissionAllowed(requireActivity()) != previousPermission) {
                handler.removeCallbacks(phonePermissionCheckTask);
                openMainActivity();
            } else {
                handler.postDelayed(phonePermissionCheckTask, 200);
            }
        }
    };

    /**
     * The Runnable object  is to check for the status of permission before and during returning from setting screen
     */
    public Runnable notificationsCheckTask = new Runnable() {
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnableNotificationsPermission " + PermissionUtility.isNotificationsPermissionAllowed(requireActivity()));
            // Same polling pattern as the other check tasks, but for the notifications permission.
            if (PermissionUtility.isNotificationsPermissionAllowed(requireActivity()) != previousPermission) {
                handler.removeCallbacks(notificationsCheckTask);
                openMainActivity();
            } else {
                handler.postDelayed(notificationsCheckTask, 200);
            }
        }
    };

    /**
     * The Runnable object  is to check for the status of permission before and during returning from setting screen
     */
    public Runnable accessibilityCheckTask = new Runnable() {
        @Override
        public void run() {

            SCSApplication.sLog.debug("runnableAccessibilityPermission " + Utility.isAccessibilityGranted(requireActivity()));

            // Same polling pattern as the other check tasks, but for accessibility.
            if (Utility.isAccessibilityGranted(requireActivity())  != previousPermission) {
                handler.removeCallbacks(accessibilityCheckTask);
                openMainActivity();
            } else {
                handler.postDelayed(accessibilityCheckTask, 200);
            }
        }
    };

    /**
     * The Runnable object  is to check for the status of permission before and during returning from setting screen
     */
    public Runnable alarmsCheckTask = new Runnable() {
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnableAlarmsPermission " + PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity()));
            // Same polling pattern as the other check tasks, but for alarms and reminders.
            if (PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity()) != previousPermission) {
                handler.removeCallbacks(alarmsCheckTask);
                openMainActivity();
            } else {
                handler.postDelayed(alarmsCheckTask, 200);
            }
        }
    };

    /**
     * Refreshes the status of all permissions and updates the UI accordingly.
     * This method retrieves the current permission states and updates the corresponding
     * UI elements in the binding object.
     */
    private void refreshPermissionStates() {
        // Reads every permission again and pushes it into the binding. It is called from
        // onViewCreated and onResume, so the rows reflect any change made in settings once the
        // dialog is back.
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // Check permission states
        changeSettingAllowed = Utility.isChangeSettings(requireActivity());
        usageAccessAllowed = Utility.isUsageAllowed(requireActivity());
        mannerModeAllowed = notificationManager.isNotificationPolicyAccessGranted();
        phonePermissionAllowed = Utility.isPhonePermissionAllowed(requireActivity());
        accessibilityAllowed = Utility.isAccessibilityGranted(requireActivity());

        // Update UI
        binding.setIsPrivApp(!Utility.isNonPrivApp());
        binding.setIsChangeSystemAllowed(changeSettingAllowed);
        binding.setIsUsageAccessAllowed(usageAccessAllowed);
        binding.setIsMannerModeAllowed(mannerModeAllowed);
        binding.setIsPhonePermissionAllowed(phonePermissionAllowed);
        binding.setIsAccessibilityAllowed(accessibilityAllowed);

        // The alarms row is shown only on API 34+. On older versions the row is hidden and
        // alarmsAllowed keeps its previous value, false by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Update alarm allowed for API level 34+
            alarmsAllowed = PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity());
            binding.setIsRemindAllowed(alarmsAllowed);
            binding.setIsAllowAlarmsShowing(true);
        } else {
            binding.setIsAllowAlarmsShowing(false);
        }

        // The notifications row is shown only on API 33+. Below that it is hidden and
        // notificationsAllowed is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Update notification permission for API level 33+
            notificationsAllowed = PermissionUtility.isNotificationsPermissionAllowed(getActivity());
            binding.setIsNotificationsAllowed(notificationsAllowed);
            binding.setIsAllowNotificationsShowing(true);
        } else {
            binding.setIsAllowNotificationsShowing(false);
        }
    }

    /**
     * Opens the app's detailed settings screen in system settings.
     * This is typically used when permissions are permanently denied and
     * the user needs to manually enable them through system settings.
     */
    private void openAppDetailsSettings() {
        Intent intent;
        // Opens this app's own details page through a "package:" URI. It is used when the runtime
        // permission dialog can no longer be shown.
        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + SCSApplication.getInstance().getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }

    /**
     * Opens the main activity based on user type (non-private or private app).
     * The activity is brought to the front, clearing the activities above it.
     */
    private void openMainActivity() {
        Intent mainActivityIntent;
        if (Utility.isNonPrivApp()) {
            mainActivityIntent = new Intent(requireActivity(), UAMainActivity.class);
        } else {
            mainActivityIntent = new Intent(requireActivity(), MainActivity.class);
        }
        // CLEAR_TOP with SINGLE_TOP reuses an existing main activity instance and removes whatever
        // is stacked above it, such as the settings screen.
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainActivityIntent);
    }

    /**
     * Navigates the user to the specific settings screen based on user action and Android version.
     *
     * @param actionName The action name specifying which settings screen to open.
     */
    public void intentToSettingScreen(final String actionName) {
        Intent intent = new Intent(actionName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Before API 29, the usage access screen is opened without package data. Every other case
        // carries a "package:" URI for this app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && actionName.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            startActivity(intent);
        } else {
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * This method handles click actions for various permission buttons
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view) {
        // Prevent double-click issues
        if (!Utility.isSafeClick()) {
            return;
        }

        Intent intent;

        switch (view.getId()) {
            case R.id.btn_change_setting: {
                Utility.logFireBaseAnalyticsEvent(getContext(),"096_000_002_019", "sp_permission_button_system_setting");
                // The state is captured before the task is posted, because the task compares
                // against previousPermission. That one field is shared by every check task, so
                // only the last clicked row is compared correctly.
                previousPermission = Utility.isChangeSettings(requireActivity());
                // handler.post runs the task on the main thread only after onClick returns, so its
                // first check happens after the settings screen has been requested.
                handler.post(changeSettingCheckTask);
                intentToSettingScreen(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // startActivity does not block, so this still reads the state from before the
                // settings screen. The overlay service is started only when the permission is
                // currently off.
                if (!Utility.isChangeSettings(requireActivity())) {
                    intent = new Intent(getActivity(), DisplayOverlayService.class);
                    getActivity().startService(intent);
                }
                break;
            }

            case R.id.btn_usage_access: {
                Utility.logFireBaseAnalyticsEvent(getContext(),"096_000_002_020", "sp_permission_button_usage_access");
                previousPermission = Utility.isUsageAllowed(requireActivity());
                handler.post(usageAccessCheckTask);
                intentToSettingScreen(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                if (!Utility.isUsageAllowed(requireActivity())) {
                    intent = new Intent(getActivity(), DisplayOverlayService.class);
                    getActivity().startService(intent);
                }
                break;
            }

            case R.id.btn_ok: {
                // Closes this dialog through the navigation graph rather than calling dismiss().
                NavHostFragment.findNavController(this).navigateUp();
                break;
            }

            case R.id.btn_manner_mode: {
                Utility.logFireBaseAnalyticsEvent(getContext(),"096_000_002_105", "sp_permission_button_do_not_disturb_access");
                NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                previousPermission = notificationManager.isNotificationPolicyAccessGranted();
                // Removes a pending copy first, so a second click does not run two parallel 200 ms
                // chains of the same task.
                handler.removeCallbacks(notificationPolicyCheckTask);
                handler.post(notificationPolicyCheckTask);

                intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                // Launched without package data, which opens the system list of apps for policy
                // access.
                getActivity().startActivity(intent);

                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    intent = new Intent(getActivity(), DisplayOverlayService.class);
                    // The extra selects which message the overlay service shows.
                    intent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_NOTIFICATION_POLICY_ACCESS_SETTINGS");
                    getActivity().startService(intent);
                }
                break;
            }

            case R.id.btn_phone: {
                Utility.logFireBaseAnalyticsEvent(getContext(),"096_000_002_128", "sp_permission_button_phone");
                previousPermission = Utility.isPhonePermissionAllowed(requireActivity());
                handler.removeCallbacks(phonePermissionCheckTask);
                // If the permission is already granted, it can only be changed from the app
                // details page, so polling starts and that page opens.
                if (Utility.isPhonePermissionAllowed(requireActivity())) {
                    handler.post(phonePermissionCheckTask);
                    openAppDetailsSettings();
                } else {
                    // While the runtime dialog can still be shown, the permission is requested
                    // directly with request code 1 and no polling is started. Otherwise the user
                    // is sent to the app details page.
                    if (Utility.isRequestPermissionNotLimited(requireActivity(),PermissionUtility.getPermissionPhone())) {
                        ActivityCompat.requestPermissions(requireActivity(), PermissionUtility.getPermissionPhone(), 1);
                    } else {
                        handler.post(phonePermissionCheckTask);
                        openAppDetailsSettings();

                        intent = new Intent(requireActivity(), DisplayOverlayService.class);
                        intent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
                        requireActivity().startService(intent);
                    }
                }
                break;
            }

            case R.id.btn_notifications: {
                Utility.logFireBaseAnalyticsEvent(getContext(),"096_000_002_129", "sp_permission_button_notification");
                previousPermission = PermissionUtility.isNotificationsPermissionAllowed(requireActivity());
                handler.removeCallbacks(notificationsCheckTask);
                // This flag is stored on every click of this row, before either the request path
                // or the settings path is taken.
                SharedPreferenceUtility.storeBoolean(requireActivity(), "SPKey_NOTIFICATION_NONE_DIALOG_FROM_DETAIL_PERMISSION_DIALOG",true);
                // Same choice as the phone row: a direct request while the runtime dialog is
                // allowed, otherwise the app details page plus polling.
                if (Utility.isRequestPermissionNotLimited(requireActivity(), PermissionUtility.getPermissionNotifications())) {
                    ActivityCompat.requestPermissions(requireActivity(), PermissionUtility.getPermissionNotifications(), 1);
                } else {
                    handler.post(notificationsCheckTask);
                    openAppDetailsSettings();

                    // The overlay is shown only if notifications are still off at the moment the
                    // details page is requested.
                    if (!PermissionUtility.isNotificationsPermissionAllowed(requireActivity())) {
                        intent = new Intent(requireActivity(), DisplayOverlayService.class);
                        intent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
                        requireActivity().startService(intent);
                    }
                }
                break;
            }

            case R.id.btn_accessibility: {
                Utility.logFireBaseAnalyticsEvent(getContext(),"096_000_002_142", "sp_permission_button_accessibility");
                previousPermission = Utility.isAccessibilityGranted(requireActivity());
                handler.post(accessibilityCheckTask);
                intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                requireActivity().startActivity(intent);
                if (!(Utility.isAccessibilityGranted(requireActivity()))) {
                    intent = new Intent(getActivity(), DisplayOverlayService.class);
                    intent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
                    requireActivity().startService(intent);
                }
                break;
            }

            case R.id.btn_reminder: {
                Utility.logFireBaseAnalyticsEvent(getContext(),"096_000_002_143", "sp_permission_button_alarms_and_reminders");
                previousPermission = PermissionUtility.isAlarmsAndRemindersAllowed(requireActivity());
                handler.post(alarmsCheckTask);
                intentToSettingScreen(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                // Uses the value cached by the last refreshPermissionStates call, not a fresh
                // read.
                if (!alarmsAllowed) {
                    intent = new Intent(getActivity(), DisplayOverlayService.class);
                    requireActivity().startService(intent);
                }
                break;
            }
        }
    }

    /**
     * Create Dialog
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int screenMargin;
        // Devices of 5.5 inches or more get 50 px of inset on the left and right, smaller ones get
        // 30 px. There is no top or bottom inset.
        if (Utility.getInchOfDevice(requireActivity()) >= 5.5) {
            screenMargin = 50;
        } else {
            screenMargin = 30;
        }
        // The transparent inset background lets the layout draw its own background, with side
        // margins around it.
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, screenMargin, 0, screenMargin, 0);
        dialog.getWindow().setBackgroundDrawable(inset);
        return dialog;
    }

    /**
     * Init View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScsDialogDetailPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Remove callback from handler task handler.
     */
    @Override
    public void onDetach() {
        // Removes every pending check task. Each task calls requireActivity(), which throws once
        // the fragment is detached.
        removeCheckTasks();

        // The cleanup runs before super.onDetach() so no task can fire while the fragment is being
        // detached.
        super.onDetach();
    }

    private void removeCheckTasks() {
        handler.removeCallbacks(changeSettingCheckTask);
        handler.removeCallbacks(usageAccessCheckTask);
        handler.removeCallbacks(notificationPolicyCheckTask);
        handler.removeCallbacks(phonePermissionCheckTask);
        handler.removeCallbacks(notificationsCheckTask);
        handler.removeCallbacks(accessibilityCheckTask);
        handler.removeCallbacks(alarmsCheckTask);
    }

    /**
     * Clears the showing flag, requests the notification none dialog if needed
     * and updates the new announcement icon of the main activity.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared here and set in onViewCreated, so the flag is true only while this dialog is on
        // screen.
        SCSApplication.isDetailPermissionDialogShowing = false;
        boolean hasNewAnnouncement = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);

        // Asks the host, through a local broadcast, to open the notification-none dialog when
        // Utility says it is required.
        if (Utility.isRequiredShowNotificationNoneDialog(getActivity())) {
            Intent intent = new Intent("OPEN_NOTIFICATION_NONE_DIALOG");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        }

        // The cast must match the host activity: UAMainActivity when isNonPrivApp() is true,
        // MainActivity otherwise. A different host throws ClassCastException.
        if (Utility.isNonPrivApp()) {
            UAMainActivity activity = (UAMainActivity) getActivity();
            activity.setShowNewIcon(hasNewAnnouncement);
        } else {
            MainActivity activity = (MainActivity) getActivity();
            activity.setShowNewIcon(hasNewAnnouncement);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return from a settings screen logs the screen view and the
        // event again.
        Utility.logFireBaseAnalyticsScreenTracking(getContext(),"096_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(),"096_000_002_000", "sidemenu_special_permission_detail_screen");

        // The rows are refreshed first, then polling is stopped. Coming back to this dialog ends
        // the wait for a settings change, whether or not one happened.
        refreshPermissionStates();
        // Resets the baseline, so the next click must capture a fresh state before any task is
        // posted.
        previousPermission = false;
        removeCheckTasks();
        Utility.checkToReverseAlarmManagerAndWorkManager(getContext());
    }

    /**
     * Fixed size of dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen. The horizontal margin comes only from the inset
            // background set in onCreateDialog.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

        // Only devices of 5.4 inches or less get the scroll view capped at 500 dp. A size between
        // 5.4 and 5.5 inches gets the 30 px margin but no height cap.
        if (Utility.getInchOfDevice(requireActivity()) <= 5.4) {
            ViewGroup.LayoutParams params = binding.scrollView.getLayoutParams();
            params.height = Utility.dpToPx(requireActivity(), 500);
            binding.scrollView.setLayoutParams(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the dialog as shown. onDismiss clears the flag.
        SCSApplication.isDetailPermissionDialogShowing = true;

        if (Utility.isNonPrivApp()) {
            // The judgement model comes from the host activity. The same host-type rule as in
            // onDismiss applies to this cast.
            judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            judgementModel = ((MainActivity) getActivity()).getJudgementModel();
        }

        // Assign to binding data
        binding.setJudgementModel(judgementModel);
        // True whenever the application holds a non-null external handler.
        binding.setHasExternalService(!(SCSApplication.getInstance().getExtHandler() == null));

        // Refresh permission states
        refreshPermissionStates();

        // Listeners are attached only after the binding has its data and permission states.
        setUpButtonListeners();
    }

    /**
     * Sets up click listeners and touch actions for all permission buttons.
     * This method attaches click listeners to all permission buttons and sets up
     * touch feedback using Utility.onButtonTouchAction.
     */
    public final void setUpButtonListeners() {
        // Set click listeners
        binding.btnChangeSetting.setOnClickListener(this);
        binding.btnUsageAccess.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.btnMannerMode.setOnClickListener(this);
        binding.btnPhone.setOnClickListener(this);
        binding.btnNotifications.setOnClickListener(this);
        binding.btnAccessibility.setOnClickListener(this);
        binding.btnReminder.setOnClickListener(this);

        // Apply touch feedback to permission buttons
        Utility.onButtonTouchAction(binding.btnChangeSetting, binding.imgChangeSettingLayer);
        Utility.onButtonTouchAction(binding.btnUsageAccess, binding.imgUsageAccessLayer);
        Utility.onButtonTouchAction(binding.btnMannerMode, binding.imgMannerModeLayer);
        Utility.onButtonTouchAction(binding.btnPhone, binding.imgPhoneLayer);
        Utility.onButtonTouchAction(binding.btnNotifications, binding.imgNotificationsLayer);
        Utility.onButtonTouchAction(binding.btnAccessibility, binding.imgAccessibilityLayer);
        Utility.onButtonTouchAction(binding.btnReminder, binding.imgAlarmsLayer);
    }
}
