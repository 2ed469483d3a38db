/*
 * Base activity for the newer screens. It fixes the theme and portrait orientation, sends back
 * presses to the subclass's handleBackPressed, and picks the next screen from two stored
 * onboarding flags. goToNextScreen and getClassToOpenScreen both read the introduction and
 * terms-of-use flags, and only when both are true is a home activity chosen: UAMainActivity or
 * MainActivity, depending on Utility.isNonPrivApp. A battery-saver intent arriving in onNewIntent
 * sets the scroll flags that subclasses read through the accessors.
 */
package com.lanretix.selfcare.client.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.StartupActivity;
import com.lanretix.selfcare.client.service.BatteryService;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.introduction.SCSIntroductionActivity;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;

public abstract class SCSNewUIActivity extends SCSBaseActivity {
    protected boolean isAnnouncementDialogDisplay;
    protected boolean isStorageDialogDisplay;
    protected boolean isTutorialScreenDisplay;
    /**
     * A battery-saver intent sets both scroll flags together; the home flag can also be set alone
     * through its setter.
     */
    public boolean scrollToHomeScreen = false;
    public boolean scrollToBatterySaverScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the app theme.
        setTheme(R.style.AppTheme);
        // Prevent rotation screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Enabled from the start, so every back press sent through the dispatcher reaches
        // handleBackPressed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true){
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    public abstract void handleBackPressed();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Navigate to Introduction screen / Home screen
     *
     * @param activity current activity
     */
    public final void navigateToScreen(Activity activity, int fragment_index) {
        Intent intent = null;
        // Only 0 (introduction) and 4 (home) are handled. Any other index leaves intent null and
        // returns without starting or finishing anything.
        if (fragment_index == 0) {
            intent = new Intent(this, SCSIntroductionActivity.class);
        } else if (fragment_index == 4) {
            if(Utility.isNonPrivApp()) {
                intent = new Intent(this, UAMainActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
        }
        if (intent == null) {
            return;
        }
        // The new screen is started from the passed activity, which is then finished so that back
        // does not return to it.
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Jump to Introduction screen / Home screen
     *
     * @param activity current activity
     */
    public void goToNextScreen(Activity activity) {

        boolean isTutorialFinished =
                SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(), "SPKey_IS_FINISHED_INTRODUCTION_IMPROVED", false);
        boolean isLoginFinished =
                SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(), "SPKey_IS_FINISHED_TERM_OF_USE", false);

        Activity currentActivity = activity;

        // Both flags default to false, so a fresh install goes to index 0. For example,
        // introduction done but terms not accepted still gives 0.
        if (isTutorialFinished && isLoginFinished) {
            navigateToScreen(currentActivity, 4);
        } else {
            navigateToScreen(currentActivity, 0);
        }
    }

    /**
     * handle onKeyDown
     *
     * @param keyCode code
     * @param event   event
     * @return true/false
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API 33 the back key is consumed here and sent to handleBackPressed. Other keys,
        // and all keys on newer versions, return false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                handleBackPressed();
                return true;
            }
        }
        return false;
    }

    public void downloadJudgementJson() {
        Judgment judgment = new Judgment(this);
        judgment.downloadDataJudgement();
    }

    /**
     * Hook run at the end of the battery-saver branch of onNewIntent. It does nothing here, so
     * subclasses supply the behaviour.
     */
    public void handleBatteryServiceIntent() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String typeIntentFragment = intent.getStringExtra("INTENT_TYPE_BATTERY_SERVICE");
        // Only the value "BATTERY_SAVER" acts; a missing extra or any other value leaves all state
        // untouched.
        if (typeIntentFragment != null && typeIntentFragment.equals("BATTERY_SAVER")) {
            scrollToHomeScreen = true;
            scrollToBatterySaverScreen = true;
            // Stops BatteryService, records the current power-saver and dark-theme states, and
            // clears the tracking string before the hook runs.
            SCSApplication.getInstance().getApplicationContext().stopService(new Intent(SCSApplication.getInstance().getApplicationContext(), BatteryService.class));
            SharedPreferenceUtility.storeBoolean(this, "SPKey_BATTERY_SAVER_STATUS", SettingUtility.isPowerSaverModeOn(SCSApplication.getInstance().getApplicationContext()));
            SharedPreferenceUtility.storeBoolean(this, "SPKey_DARK_THEME_STATUS", SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()));
            SharedPreferenceUtility.storeString(this, "SPKey_BATTERY_ITEM_TRACKING", "");
            handleBatteryServiceIntent();
        }
    }

    public void setIsNeedToScrollToCurrentPositionHomeScreen(boolean isScrollToHomeScreen) {
        this.scrollToHomeScreen = isScrollToHomeScreen;
    }

    public boolean isNeedToScrollToCurrentPositionHomeScreen() {
        return scrollToHomeScreen;
    }

    public boolean isNeedToScrollToCurrentPositionBatterySaverScreen() {
        return scrollToBatterySaverScreen;
    }

    public void setIsNeedToScrollToCurrentPositionBatterySaverScreen(boolean isScrollToBatterySaverScreen) {
        this.scrollToBatterySaverScreen = isScrollToBatterySaverScreen;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return false;
    }

    /**
     * getClassToOpenScreen
     *
     * @return Class
     */
    public Class<?> getClassToOpenScreen() {
        boolean isTutorialFinished =
                SharedPreferenceUtility.loadBoolean(this, "SPKey_IS_FINISHED_INTRODUCTION_IMPROVED", false);
        boolean isLoginFinished =
                SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(), "SPKey_IS_FINISHED_TERM_OF_USE", false);
        // When the app is reported as not working, the startup activity is returned and none of
        // the static navigation flags change.
        if (SCSApplication.isAppNotWorking()) {
            SCSApplication.sLog.debug("SCSControlNotificationActivity " + StartupActivity.class.getSimpleName());
            return StartupActivity.class;
        } else {
            // Set to true first and reset to false on the home branch, so it stays true only when
            // the introduction is returned.
            SCSApplication.isFromNotificationIncompleteSettings = true;
            if (isTutorialFinished && isLoginFinished) {
                SCSApplication.sLog.debug("SCSControlNotificationActivity " + "Home screen");
                SCSApplication.isFromNotification = true;
                SCSApplication.isFromSplashScreen = false;
                SCSApplication.isFromNotificationIncompleteSettings = false;
                // On the home branch isFromNotification is set and isFromSplashScreen is cleared
                // before the class is returned.
                return Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class;
            } else {
                SCSApplication.sLog.debug("SCSControlNotificationActivity " + SCSIntroductionActivity.class.getSimpleName());
                return SCSIntroductionActivity.class;
            }
        }
    }

    public void displayNotCompletedInitialSettingDialog(String startType) {
        // Nothing is shown unless the start type comes from a valid notification intent.
        if(!Utility.isFromValidNotificationIntent(startType)) return;

        Handler handler = new Handler(Looper.getMainLooper());
        // The dialog's analytics are logged 200 ms later on the main thread, not while the dialog
        // is being built.
        handler.postDelayed(this::logInitialSettingDialogShown, 200);

        Dialog dialog = new Dialog(SCSNewUIActivity.this);
        dialog.setContentView(R.layout.scs_dialog_initial_setting);
        // Not cancelable, so neither back nor an outside tap closes it; only the OK handler
        // dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int width = Utility.getWidthPixel(SCSNewUIActivity.this);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the window's current attributes keeps its other settings, so only the width
        // changes.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Width is 90% of the value from Utility.getWidthPixel; for example, 1080 px gives 972 px.
        layoutParams.width = (int) (width * 0.9f);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();

        // Looked up after show(), once the dialog's content is in place.
        Button btnOK = dialog.findViewById(R.id.btOK);
        btnOK.setOnClickListener(v-> onInitialSettingDialogOkClicked(dialog, v));
    }

    public final void logInitialSettingDialogShown(){
        Utility.logFireBaseAnalyticsScreenTracking(SCSNewUIActivity.this, "101_000_001_000");
        Utility.logFireBaseAnalyticsEvent(SCSNewUIActivity.this, "101_000_002_000",
                "init_setting_not_completed_dialog");
    }

    public final void onInitialSettingDialogOkClicked(Dialog dialog, View v){
        // When Utility.isSafeClick returns false, the click is ignored: nothing is logged and the
        // dialog stays open.
        if(!Utility.isSafeClick()) return;

        Utility.logFireBaseAnalyticsEvent(this, "101_000_002_003",
                "init_setting_not_completed_dialog_button_ok");

        dialog.dismiss();
    }

    public void setStartNavigationScreen(NavController navController, int graphId, int startScreenId) {
        NavInflater navInflater = navController.getNavInflater();
        NavGraph navGraph = navInflater.inflate(graphId);
        // The start destination is replaced before setGraph, because setGraph builds the first
        // screen from the graph's start destination.
        navGraph.setStartDestination(startScreenId);
        navController.setGraph(navGraph);
    }
}
