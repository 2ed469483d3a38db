/*
 * Builds the side menu of the host activity. Each row click is logged as an analytics event and
 * then handled in one of three ways: it is forwarded to the activity through
 * NavigationEventListener, broadcast locally, or passed through checks that the system WebView is
 * usable before navigating or opening the survey in a browser. When WebView or the
 * com.android.chrome package is disabled, the fragment opens that package's app-info screen and
 * polls every 200 ms on the main-thread handler until the package is enabled. It then relaunches
 * the host activity and replays the pending request in onResume. Dialog visibility and the
 * reminder-blink state are kept in fields and saved across recreation so onResume can restore
 * them.
 */
package com.lanretix.selfcare.client.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.databinding.ScsFragmentLeftMenuBinding;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import java.util.Objects;

public class SCSLeftMenuFragment extends Fragment implements View.OnClickListener, Utility.DialogQuestionnaireListener, Utility.DialogBrowserNotLaunchListener {

    /**
     * Inflated in onCreateView; the methods that use it, including the broadcast receiver, run
     * only while the view exists.
     */
    public ScsFragmentLeftMenuBinding binding;
    /**
     * Set in onAttach when the host context implements the interface; it stays null otherwise,
     * which makes sendNavigationEvent do nothing.
     */
    public NavigationEventListener navigationListener;
    public final String KEY_IS_ANIMATION_START = "KEY_IS_ANIMATION_START";
    public final String KEY_IS_SURVEY_DIALOG_SHOWING = "KEY_IS_SURVEY_DIALOG_SHOWING";
    public final String SURVEY_URL = "https://survey.example/q/a/sample?i=000000";

    /**
     * Holds only the no-notification dialog; any earlier instance is closed before a new one is
     * built, and the field is released in onDestroyView.
     */
    public Dialog dialog;
    /**
     * True between the start and the end of the reminder blink; it is saved in the instance state
     * so onResume can unlock the menu if recreation lost the animation.
     */
    public boolean isAnimationStart;
    public JudgementModel judgementModel;
    /**
     * Set when the questionnaire dialog reports it is displayed, and cleared on close or after the
     * browser starts; onResume shows the dialog again while this is still true.
     */
    public boolean isSurveyDialogShowing;

    /**
     * Bound to the main looper, so the polling runnables run on the UI thread and can start
     * activities.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Remembers which menu target to open once WebView becomes usable; "SURVEY" marks the survey
     * path, and an empty string means nothing is pending.
     */
    public String pendingDestination = "";
    /**
     * Set by a polling runnable just before it relaunches the host activity, then consumed once in
     * onResume to call openSurvey.
     */
    public boolean pendingSurveyBrowserLaunch;
    /**
     * Same one-shot hand-off as pendingSurveyBrowserLaunch, but it replays openMenuDestination
     * with pendingDestination.
     */
    public boolean pendingNavigation = false;

    /**
     * Makes the reminder row blink on the local OPEN_LEFT_MENU_REMINDER_BLINKING broadcast; the
     * NullPointerException catch covers an intent that has no action.
     */
    public final BroadcastReceiver blinkBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                SCSApplication.sLog.debug("blinkBroadcastReceiver intent: " + intent.toString());
                if (intent.getAction().equals("OPEN_LEFT_MENU_REMINDER_BLINKING")) {
                    blinkReminderMenuItem();
                }
            } catch (NullPointerException e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    };

    /**
     * Polls for the system WebView after the user was sent to its settings screen, reposting
     * itself every 200 ms until WebView is available. It then marks either the survey or the menu
     * destination as pending and brings the host activity back to the front. It returns without
     * reposting once the fragment has no context, which ends the loop.
     */
    public Runnable webViewCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) {
                return;
            }
            SCSApplication.sLog.debug("runnableEnableWebView " + Utility.isSystemWebViewAvailable(getContext()));
            if (Utility.isSystemWebViewAvailable(getContext())) {
                // Removes any queued copy before stopping, since the settings button may have
                // posted the runnable more than once.
                handler.removeCallbacks(webViewCheckRunnable);
                if (Objects.equals(pendingDestination, "SURVEY")) {
                    pendingSurveyBrowserLaunch = true;
                } else {
                    pendingNavigation = true;
                }
                openMainActivity();
            } else {
                handler.postDelayed(webViewCheckRunnable, 200);
            }
        }
    };

    /**
     * Same polling loop as webViewCheckRunnable, but it waits for the com.android.chrome package
     * to be enabled; it serves only the survey, so it always sets pendingSurveyBrowserLaunch.
     */
    public Runnable chromeCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) {
                return;
            }
            SCSApplication.sLog.debug("runnableEnableChrome " + Utility.isPackageEnable(getContext(), "com.android.chrome"));
            if (Utility.isPackageEnable(getContext(), "com.android.chrome")) {
                handler.removeCallbacks(chromeCheckRunnable);
                pendingSurveyBrowserLaunch = true;
                openMainActivity();
            } else {
                handler.postDelayed(chromeCheckRunnable, 200);
            }
        }
    };

    /**
     * Passed to the WebView-not-enabled dialog as the handler for its settings button.
     */
    public View.OnClickListener webViewSettingsClickListener = this::onWebViewSettingsClick;

    /**
     * Starts webViewCheckRunnable at once, then opens the app-info screen of the WebView package;
     * removing before posting keeps a single polling loop even on repeated taps.
     */
    private void onWebViewSettingsClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
                SCSApplication.getInstance().getApplicationContext(),
                "154_000_002_107",
                "webview_disable_dialog1_run_settings_button"
        );
        handler.removeCallbacks(webViewCheckRunnable);
        handler.post(webViewCheckRunnable);
        Utility.openAppInfo(getContext(), "com.google.android.webview");
    }

    /**
     * Opens the survey page in a browser, or asks the user to enable or install
     * the system WebView when it is not available.
     */
    private void openSurvey() {
        // Handles three cases. If WebView is usable, the survey URL opens with ACTION_VIEW. If
        // WebView is installed but not usable, SURVEY is remembered and the enable dialog is
        // shown. Otherwise the not-installed dialog is shown.
        if (Utility.isSystemWebViewAvailable(getContext())) {

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(SURVEY_URL));

            // A null from resolveActivity means no app handles the URL, so the
            // browser-not-launched dialog is shown; its settings action leads to
            // onClickOpenSettingsAppListener.
            if (browserIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                try {
                    startActivity(browserIntent);
                    // The questionnaire flag and dialog are cleared only after startActivity
                    // returns, so a failed launch keeps them for onResume to show again.
                    isSurveyDialogShowing = false;
                    Utility.hideQuestionnaireDialog();
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                    Utility.showBrowserNotLaunchDialog(requireActivity(), this);
                }
            } else {
                Utility.showBrowserNotLaunchDialog(requireActivity(), this);
            }
        } else if (Utility.isPackageInstalled(getContext(), "com.google.android.webview")) {
            pendingDestination = "SURVEY";
            Utility.showWebViewNotEnableDialog(getActivity(), webViewSettingsClickListener);
        } else {
            Utility.showWebViewNotInstalledDialog(getActivity());
        }
    }

    /**
     * Applies the same WebView gate as openSurvey, for the menu targets. When WebView is usable,
     * the matching name goes to sendNavigationEvent; a name outside the switch, such as "" or
     * "SURVEY", does nothing. Otherwise the destination is stored so the polling runnable and
     * onResume can retry it.
     */
    private void openMenuDestination(String destination) {
        if (Utility.isSystemWebViewAvailable(getContext())) {
            switch (destination) {
                case "WEB_ACCESSIBILITY":
                    sendNavigationEvent("WEB_ACCESSIBILITY");
                    break;
                case "FAQ":
                    sendNavigationEvent("FAQ");
                    break;
                case "TERMS_OF_SERVICE":
                    sendNavigationEvent("TERMS_OF_SERVICE");
                    break;
                case "PRIVACY_POLICY":
                    sendNavigationEvent("PRIVACY_POLICY");
                    break;
                case "LICENSES":
                    sendNavigationEvent("LICENSES");
                    break;
                case "NOTIFICATION":
                    // Only the notification target also hides this menu's new label and clears the
                    // stored new-announcement flag.
                    binding.tvNew.setVisibility(View.GONE);
                    sendNavigationEvent(destination);
                    clearNewIcon();
                    break;
            }
        } else if (Utility.isPackageInstalled(getContext(), "com.google.android.webview")) {
            pendingDestination = destination;
            Utility.showWebViewNotEnableDialog(getActivity(), webViewSettingsClickListener);
        } else {
            Utility.showWebViewNotInstalledDialog(getActivity());
        }
    }

    /**
     * Relaunches the host activity class chosen by Utility.isNonPrivApp. CLEAR_TOP with SINGLE_TOP
     * returns to the existing instance from the settings screen, which resumes this fragment so
     * onResume can replay the pending request.
     */
    private void openMainActivity() {
        Class<?> openedActivity = Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class;
        Intent intent = new Intent(getActivity(), openedActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }

    /**
     * Shown when the notification row is tapped but no saved HTML content exists; any earlier
     * dialog is closed and dropped first, so the field holds a single instance.
     */
    private void showNoNotificationDialog() {
        if (this.dialog != null) {
            if (this.dialog.isShowing()) {
                this.dialog.cancel();
                this.dialog.dismiss();
            }
            this.dialog = null;
        }

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "147_000_001_000");
        Utility.logFireBaseAnalyticsEvent(
                getContext(), "147_000_002_000",
                "hamburger_menu_screen_no_informed"
        );

        this.dialog = new Dialog(getContext());
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.scs_dialog_no_notification);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not cancelable, so besides onDestroyView the close button handled by
        // onNoNotificationCloseClick is the only way to dismiss it.
        this.dialog.setCancelable(false);

        int pixel = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.dialog.getWindow().getAttributes());
        // The dialog is 80% of the screen width; for example, 1080 px gives (int)(1080 * 0.8) =
        // 864 px.
        lp.width = (int) ((float) pixel * 0.8F);
        this.dialog.getWindow().setAttributes(lp);
        this.dialog.show();

        // set on click event listener for close button
        final TextView textClose = this.dialog.findViewById(R.id.btn_close);
        textClose.setOnClickListener(this::onNoNotificationCloseClick);
    }

    /**
     * Close-button handler of the no-notification dialog; it ignores the tap when
     * Utility.isSafeClick returns false.
     */
    public final void onNoNotificationCloseClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(),
                "147_000_002_071",
                "hamburger_menu_screen_no_informed_close_button");
        dialog.cancel();
        dialog.dismiss();
    }

    /**
     * Fades the reminder row between alpha 0 and 1 while the menu buttons are disabled and the
     * host menu lock mode is 2; onAnimationEnd restores the row, the buttons and lock mode 0.
     */
    public void blinkReminderMenuItem() {
        LinearLayout reminderLayout = binding.scsReminderLayout;
        ObjectAnimator animator = ObjectAnimator.ofFloat(reminderLayout, "alpha", 0f, 1f);
        animator.setDuration(500);
        // A repeat count of 3 gives four passes of 500 ms, about 2 s in all. With REVERSE the
        // passes run 0→1, 1→0, 0→1, 1→0, so the row ends invisible.
        animator.setRepeatCount(3);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        binding.setIsDisableButtons(true);
        setMenuLockMode(2);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                isAnimationStart = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                isAnimationStart = false;
                // Resets alpha to 1 because the last reversed pass ends at 0.
                reminderLayout.setAlpha(1f);
                binding.setIsDisableButtons(false);
                setMenuLockMode(0);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                // Do nothing
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                // Do nothing
            }
        });
        animator.start();
    }

    /**
     * Forwards a destination name to the host; does nothing when onAttach found no listener.
     */
    public void sendNavigationEvent(String menuName) {
        if (navigationListener != null) {
            navigationListener.onSetNavigationDestination(menuName);
        }
    }

    /**
     * Casts the activity to the host class picked by Utility.isNonPrivApp, matching
     * openMainActivity, and skips the call when the fragment is detached.
     */
    private void setMenuLockMode(int menuLockMode) {
        if (getActivity() != null) {
            if (Utility.isNonPrivApp()) {
                ((UAMainActivity) getActivity()).changeMenuLockMode(menuLockMode);
            } else {
                ((MainActivity) getActivity()).changeMenuLockMode(menuLockMode);
            }
        }
    }

    /**
     * Binds the navigation listener; a host that does not implement NavigationEventListener only
     * logs the ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            this.navigationListener = (NavigationEventListener) context;
        } catch (ClassCastException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the two flags written in onSaveInstanceState; onResume then acts on them.
        if (savedInstanceState != null) {
            isAnimationStart = savedInstanceState.getBoolean(KEY_IS_ANIMATION_START, false);
            isSurveyDialogShowing = savedInstanceState.getBoolean(KEY_IS_SURVEY_DIALOG_SHOWING, false);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupMenuClickListeners needs the binding, so it runs after inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.scs_fragment_left_menu, container, false);

        setupMenuClickListeners();

        // judgementModel must be set before shouldShowDetailPermission runs, because that method
        // reads it.
        if (Utility.isNonPrivApp()) {
            judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            judgementModel = ((MainActivity) getActivity()).getJudgementModel();
        }
        // The reminder row is shown only when both reminder-related flags of the model are true.
        binding.setIsReminderVisible(judgementModel.hasNewHomeDeleteCache() && judgementModel.hasNewHomeReminderClearCache());
        binding.setIsShowDetailPermissionDialog(shouldShowDetailPermission());
        return binding.getRoot();
    }

    /**
     * Returns true only for a non-null, non-empty saved HTML string, which decides between the
     * notification screen and the no-notification dialog.
     */
    private boolean hasSavedHtmlContent() {
        String savedHtml = Utility.getHTMLContentFromSavedFile(getContext());
        return savedHtml != null && !savedHtml.isEmpty();
    }

    private void setupMenuClickListeners() {
        // Top padding equal to the status bar height keeps the menu content below the status bar.
        binding.scsMenuLeft.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.scsAboutAuSelfcareLayout.setOnClickListener(this);
        binding.scsDetailPermissionLayout.setOnClickListener(this);
        binding.scsReminderLayout.setOnClickListener(this);
        binding.scsNotificationLayout.setOnClickListener(this);
        binding.scsFaqLayout.setOnClickListener(this);
        binding.scsSurveyLayout.setOnClickListener(this);
        binding.scsSubTermsOfServiceLayout.setOnClickListener(this);
        binding.scsSubPrivacyPolicyLayout.setOnClickListener(this);
        binding.scsSubWebAccessibilityLayout.setOnClickListener(this);
        binding.scsSubLicenseLayout.setOnClickListener(this);
        String appVersion = Utility.getVersionName(SCSApplication.getInstance());
        binding.setCurVerApp(appVersion);
    }

    /**
     * Decides whether the detail-permission row is shown by ORing model flags, build checks and
     * the absence of an external handler. Because needCheck_33 is true on API 33 and above, the
     * result is always true there; the other conditions matter only on older devices.
     */
    public final boolean shouldShowDetailPermission() {
        boolean needCheck = (judgementModel.hasNewHomeDeleteCache() && (SCSApplication.getInstance().getExtHandler() == null));
        boolean needCheck_19 = (Utility.isNonPrivApp() && judgementModel.hasNewHomeSmartphoneRestart());
        boolean needCheck_20 = (judgementModel.hasNewHomeBatterySaver() && (judgementModel.hasBatterySaverAccessibility() || judgementModel.hasRefreshRateAccessibility() || judgementModel.hasDarkThemeAccessibility()));
        boolean needCheck_23 = (Utility.isNonPrivApp() && judgementModel.hasNewHomeBatterySaver() && (judgementModel.hasScreenOffTimeProgram() || judgementModel.hasAutoAdjustScreenBrightnessProgram()));
        boolean needCheck_24 = (judgementModel.hasNewHomeDeleteCache() || judgementModel.hasNewHomeAppList() || judgementModel.hasNewHomeUntrustedAppList());
        boolean needCheck_25 = judgementModel.hasNewHomeMannerModeSettings();
        boolean needCheck_29 = (Utility.isNonPrivApp() && judgementModel.hasNewHomePhoneNumber());
        boolean needCheck_33 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        // Groups needCheck, needCheck_19 and needCheck_20 with the battery-usage accessibility
        // flag; the group is then ORed with the other conditions.
        boolean needCheck_34 = needCheck || needCheck_19 || needCheck_20 || judgementModel.hasBatteryUsageBatteryUsageAccessibility();
        boolean needCheck_36 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && judgementModel.hasNewHomeReminderClearCache();
        return needCheck_23 || needCheck_24 || needCheck_25 || needCheck_29 || needCheck_36 || needCheck_34 || needCheck_33;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This registration pairs with unregisterReceiver in onDestroyView, so blink broadcasts
        // arrive only while binding is valid.
        IntentFilter intentFilter = new IntentFilter("OPEN_LEFT_MENU_REMINDER_BLINKING");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(blinkBroadcastReceiver, intentFilter);
    }

    @Override
    public void onClick(View view) {
        // All row clicks share this guard; a tap rejected by Utility.isSafeClick does nothing, not
        // even logging.
        if (!Utility.isSafeClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.scs_faq_layout) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "026_000_002_134", "FAQ");
            openMenuDestination("FAQ");

        } else if (id == R.id.scs_survey_layout) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "026_000_002_150", "questionnaire");
            // The survey row opens a questionnaire dialog first; its callbacks
            // onQuestionnaireDialogDisplayListener, onClickGoToSurveyListener and
            // onClickCloseListener drive the survey flow.
            Utility.showQuestionnaireDialog(getActivity(), this, "SURVEY");

        } else if (id == R.id.scs_about_au_selfcare_layout) {
            // Both launch-source flags are cleared before the tutorial broadcast is sent.
            SCSApplication.isFromSplashScreen = false;
            SCSApplication.isFromNotification = false;
            String eventName = Utility.isNonPrivApp() ? "032_000_002_000" : "031_000_002_000";
            Utility.logFireBaseAnalyticsEvent(getContext(), eventName, "sidemenu_tutorial_welcome_screen");
            Intent intent = new Intent("TUTORIAL_OPEN_SCREEN_ACTION");
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);

        } else if (id == R.id.scs_sub_web_accessibility_layout) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "026_000_002_158", "web_accessibility");
            openMenuDestination("WEB_ACCESSIBILITY");

        } else if (id == R.id.scs_sub_terms_of_service_layout) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "026_000_002_036", "terms_of_service");
            openMenuDestination("TERMS_OF_SERVICE");

        } else if (id == R.id.scs_sub_privacy_policy_layout) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "026_000_002_037", "private_policy");
            openMenuDestination("PRIVACY_POLICY");

        } else if (id == R.id.scs_sub_license_layout) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "026_000_002_038", "license");
            openMenuDestination("LICENSES");

        } else if (id == R.id.scs_detail_permission_layout) {
            // Detail permission and reminder go straight to the host, without the WebView check
            // used for the other menu targets.
            sendNavigationEvent("DETAIL_PERMISSION");

        } else if (id == R.id.scs_reminder_layout) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "026_000_002_138", "reminder");
            sendNavigationEvent("REMINDER");

        } else if (id == R.id.scs_notification_layout) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "026_000_002_126", "announcements");
            // With saved announcement HTML the notification screen opens; without it the dialog is
            // shown and the new flag is still cleared, since there is nothing to read.
            if (hasSavedHtmlContent()) {
                openMenuDestination("NOTIFICATION");
            } else {
                showNoNotificationDialog();
                clearNewIcon();
            }
        }
    }

    private void clearNewIcon() {
        // The stored flag is cleared first, then the host activity is told to hide its new icon;
        // the activity step is skipped when detached.
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        if (getActivity() == null) return;
        // 新着ラベルを削除
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setShowNewIcon(false);
        } else {
            ((MainActivity) getActivity()).setShowNewIcon(false);
        }
    }

    /**
     * Persists the flags that onCreate restores.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_IS_ANIMATION_START, isAnimationStart);
        outState.putBoolean(KEY_IS_SURVEY_DIALOG_SHOWING, isSurveyDialogShowing);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Returning to the fragment ends any polling loop started before the user left for a
            // settings screen.
            handler.removeCallbacks(webViewCheckRunnable);
            handler.removeCallbacks(chromeCheckRunnable);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        // Leaves it to Utility to decide whether the WebView-not-enabled dialog should be hidden
        // now that the fragment is visible again.
        Utility.checkToHideWebViewNotEnableDialog(getContext());

        // Each pending flag is cleared before its request is replayed, so a request set by a
        // polling runnable runs once per resume.
        if (pendingNavigation) {
            pendingNavigation = false;
            openMenuDestination(pendingDestination);
            pendingDestination = "";
        }
        if (pendingSurveyBrowserLaunch) {
            pendingSurveyBrowserLaunch = false;
            openSurvey();
            pendingDestination = "";
        }

        // Shows the questionnaire dialog again after recreation or return when it was open and is
        // no longer displayed.
        if (isSurveyDialogShowing) {
            if (!Utility.isQuestionnaireDialogShowing()) {
                Utility.showQuestionnaireDialog(getActivity(), this, "SURVEY");
            }
        }

        // If the fragment resumes with the blink flag still set, the animator's end callback may
        // never come, so the menu lock is released here with mode 0.
        if (isAnimationStart) {
            isAnimationStart = false;
            setMenuLockMode(0);
        }
    }

    /**
     * Tears down everything tied to the view: the dialog field, the receiver registered in
     * onViewCreated, and the dialogs held by Utility.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.dialog != null) {
            if (this.dialog.isShowing()) {
                this.dialog.cancel();
                this.dialog.dismiss();
            }
            this.dialog = null;
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(blinkBroadcastReceiver);
        Utility.destroyWebViewNotEnableDialog();
        Utility.destroyWebViewNotInstalledDialog();
        Utility.hideQuestionnaireDialog();
        Utility.closeBrowserNotLaunchDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Go button of the questionnaire dialog: logs the tap and runs openSurvey with its WebView
     * checks.
     */
    @Override
    public void onClickGoToSurveyListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(), "180_000_002_132", "Questionnaire_Dialog_button_questionnaire");
        openSurvey();
    }

    /**
     * Settings action of the browser-not-launched dialog. When the com.android.chrome package is
     * installed, polling starts and its app-info screen opens; otherwise the general app list
     * opens and no polling runs.
     */
    @Override
    public void onClickOpenSettingsAppListener() {
        if (Utility.isPackageInstalled(requireContext(), "com.android.chrome")) {
            handler.removeCallbacks(chromeCheckRunnable);
            handler.post(chromeCheckRunnable);
            Utility.openAppInfo(getContext(), "com.android.chrome");
        } else {
            Utility.openAppListScreen(getContext());
        }
    }

    @Override
    public void onClickCancelListener() {

    }

    @Override
    public void onBrowserNotLaunchDialogDisplayListener() {

    }

    /**
     * Clearing the flag stops onResume from showing the questionnaire again.
     */
    @Override
    public void onClickCloseListener() {
        isSurveyDialogShowing = false;
        Utility.logFireBaseAnalyticsEvent(getContext(), "180_000_002_071", "Questionnaire_Dialog_close_button");
    }

    /**
     * Called when the questionnaire dialog is shown; this flag is what onSaveInstanceState
     * persists.
     */
    @Override
    public void onQuestionnaireDialogDisplayListener() {
        isSurveyDialogShowing = true;
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "180_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "180_000_002_000", "Questionnaire_Dialog");
    }

    /**
     * Reads the platform status_bar_height dimension in pixels; getIdentifier returns 0 when it is
     * absent, and the method then returns 0.
     */
    public final int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


}
