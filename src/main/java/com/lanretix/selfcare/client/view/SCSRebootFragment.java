/*
 * Drives the reboot confirmation screen. When Utility.isNonPrivApp is true, Execute broadcasts
 * OPEN_POWER_DIALOG_ACTION to the accessibility service. Otherwise it disables the button and
 * starts a 3-second RebootCountDownTimer that re-enables the button and reboots. On resume, a
 * non-privileged app without the accessibility grant is shown a request dialog. The dialog's OK
 * button starts polling every 200 ms, and once access is granted the main screen is launched.
 * Cancel, on the screen or in the dialog, pops the back stack.
 */
package com.lanretix.selfcare.client.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsFragmentRebootBinding;
import com.lanretix.selfcare.client.service.ClearCacheAccessibilityService;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

public class SCSRebootFragment extends Fragment implements Utility.DialogAccessibilityCallback {

    public NavController navController;
    public ScsFragmentRebootBinding binding;
    /**
     * Holds the pending reboot timer so onPause can cancel it.
     */
    public CountDownTimer countDownTimer = null;

    // Accessibility
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Polls the grant state on the main thread, reposting itself every 200 ms until accessibility
     * is granted or the fragment has no activity. After the grant it removes any queued copy and
     * launches the main screen.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                SCSApplication.sLog.debug("runnableAccessibilityService "
                        + Utility.isAccessibilityGranted(getActivity()));
                if (Utility.isAccessibilityGranted(getActivity())) {
                    handler.removeCallbacks(refreshRunnable);

                    launchMainScreenStatic(SCSRebootFragment.this);
                } else {
                    handler.postDelayed(refreshRunnable, 200); //run the code every 200ms
                }
            } catch (Exception exception) {
                SCSApplication.sLog.debug(exception.getMessage());
            }
        }
    };

    /**
     * Static entry points let code that holds only the fragment instance reach its private and
     * instance methods; RebootCountDownTimer uses the button-state one.
     */
    public static void launchMainScreenStatic(SCSRebootFragment fragmentInstance) {
        fragmentInstance.startMainActivity();
    }

    public static void setRebootButtonStateStatic(SCSRebootFragment fragmentInstance, Boolean enable) {
        fragmentInstance.setExecuteButtonState(enable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utility.removeUnusedFunction(getContext(), "Reboot");
        navController = Navigation.findNavController(view);
        bindButtons();
    }

    private void bindButtons() {
        binding.scsPowerButtonCancel.setOnClickListener(this::onCancelClicked);
        binding.scsPowerButtonExe.setOnClickListener(this::onExecuteClicked);
    }

    private void onCancelClicked(final View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "061_404_002_065", "reboot_screen_cancel");
        Utility.customPopBackStack(navController);
    }

    public final void onExecuteClicked(final View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "061_404_002_064", "reboot_screen_execute");
        // For a non-privileged app, rebooting goes through the accessibility service's power
        // dialog instead of the timer, and the button stays enabled.
        if (Utility.isNonPrivApp()) {
            Intent intent = new Intent(ClearCacheAccessibilityService.OPEN_POWER_DIALOG_ACTION);
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
            return;
        }

        // The button stays disabled with its spinner until the timer's onFinish re-enables it,
        // which also keeps a second timer from being started meanwhile.
        setExecuteButtonState(false);

        final long millisInFuture = 3000;
        countDownTimer = new RebootCountDownTimer(this, millisInFuture, 1000).start();
    }

    /**
     * Callers pass TRUE or FALSE. Enabled shows the OK label on the orange background; disabled
     * clears the label and shows the spinner on the gray outline.
     */
    public final void setExecuteButtonState(final Boolean isEnabled) {
        if (isEnabled) {
            binding.scsPowerButtonExe.setEnabled(true);
            binding.rebootProgressBar.setVisibility(View.INVISIBLE);
            binding.scsPowerButtonExe.setText(getString(R.string.scs_power_button_ok));
            binding.scsPowerButtonExe.setBackgroundResource(R.drawable.background_orange_button_round_2);
        } else {
            binding.scsPowerButtonExe.setEnabled(false);
            binding.rebootProgressBar.setVisibility(View.VISIBLE);
            binding.scsPowerButtonExe.setText("");
            binding.scsPowerButtonExe.setBackgroundResource(R.drawable.background_gray_outline);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScsFragmentRebootBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Cancelling stops a pending reboot when the screen leaves the foreground. onResume then
        // re-enables the button without starting a new timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes queued polls and closes the request dialog so neither outlives the fragment.
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        Utility.closeRequestAccessibilityDialog();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "061_404_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "061_404_002_000", "reboot_screen");
        setExecuteButtonState(true);

        binding.setIsUserApp(Utility.isNonPrivApp());
        Utility.checkHideRequestAccessibilityDialog(getContext());

        // The request dialog appears only for a non-privileged app that lacks the accessibility
        // grant, and this fragment receives its callbacks.
        if (!Utility.isAccessibilityGranted(getActivity()) && Utility.isNonPrivApp()) {
            Utility.showRequestAccessibilityDialog(getActivity(), "SETTING_NAME_REBOOT_DEVICE", this);
        }

        // Resuming also stops any polling started from the dialog's OK button.
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        // A launch from the shortcut opens the power dialog once; clearing the flag first keeps
        // later resumes from sending it again.
        if (SCSApplication.isFromShortcut) {
            SCSApplication.isFromShortcut = false;
            Intent intent = new Intent(ClearCacheAccessibilityService.OPEN_POWER_DIALOG_ACTION);
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }
    }

    private void startMainActivity() {
        // Chooses UAMainActivity for a non-privileged app and MainActivity otherwise.
        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing instance of the target in
        // the task.
        Intent mainIntent = new Intent(requireActivity(),
                Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

    @Override
    public void onAccessibilityDialogDisplayListener(String type) {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "107_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "107_000_002_000", "accessibility_service_power_dialog");
    }

    @Override
    public void onClickOkButtonListener(String type) {
        Utility.logFireBaseAnalyticsEvent(getContext(), "107_000_002_077", "accessibility_service_power_dialog_button_setting");
        // Removing before posting keeps a single polling chain even if OK is pressed more than
        // once.
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 200); //run the code every 200ms
        }
    }

    @Override
    public void onClickCancelButtonListener(String type) {
        Utility.logFireBaseAnalyticsEvent(getContext(), "107_000_002_016", "accessibility_service_power_dialog_button_back");
        // Declining the request leaves the reboot screen by popping the back stack.
        Utility.customPopBackStack(navController);
    }
}
