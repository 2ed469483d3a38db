/*
 * Shows the permission explanation screen of the initial setup, with text and layout that depend
 * on the Android 13 check and the device size. onCreate binds the layout, reads the previous setup
 * step from the intent, and shows either a one-time recommend dialog or the incomplete-settings
 * dialog. onResume sets the step indicator and goes straight to the home screen once every
 * permission is granted. The Next button requests all permissions together. The permission result,
 * or an activity result with request code 10, logs the notification permission state and then goes
 * home whether or not it was granted.
 */
package com.lanretix.selfcare.client.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsActivityRuntimePermissionBinding;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.Utility;

public class SCSRuntimePermissionActivity extends SCSNewUIActivity {
    /**
     * Intent extra key for the caller's step label, for example "1/2";
     * SCSTermOfUsePermissionFragment.proceedToMain fills it from its activity's getNumberStep().
     */
    public static String PREVIOUS_NUMBER_STEP_KEY = "PREVIOUS_NUMBER_STEP";
    public ScsActivityRuntimePermissionBinding binding;
    public String previousNumberStep;

    /**
     * onCreate
     *
     * @param savedInstanceState : Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.scs_activity_runtime_permission);

        // TIRAMISU is API 33 (Android 13); the flag is stored in the binding so the layout and the
        // padding check further down read the same value.
        binding.setIsOS13(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean isNonPrivApp = Utility.isNonPrivApp();
            // On Android 13 and later the detailed text depends on isNonPrivApp; older versions
            // use a single string.
            String descriptionDetail = getString(isNonPrivApp ? R.string.scs_permission_granted_screen_description_detailed_os13 : R.string.scs_permission_granted_screen_description_detailed_os13_priv);
            binding.setDescriptionDetail(descriptionDetail);
        } else {
            binding.setDescriptionDetail(
                    getString(R.string.scs_permission_granted_screen_description_detailed)
            );
        }
        previousNumberStep = getIntent().getStringExtra(PREVIOUS_NUMBER_STEP_KEY);

        setupClickListeners();

        // The recommend dialog is shown only once, because the flag is cleared right after it, so
        // later creations take the incomplete-settings branch.
        if (SCSApplication.getInstance().isNeedToShowRecommendFunctionDialog()) {
            Utility.showRecommendFunctionDialog(this, null);
            SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(false);
        } else {
            String destination = getIntent().getStringExtra("INTENT_DESTINATION");
            displayNotCompletedInitialSettingDialog(destination);
        }

        SCSApplication.sLog.debug("SCSRuntimePermissionActivity isFromNotificationIncompleteSettings = " + SCSApplication.isFromNotificationIncompleteSettings);
        // Entry from the incomplete-settings notification marks the flow as not coming from the
        // splash screen; any other entry marks it as coming from it.
        SCSApplication.isFromSplashScreen = !SCSApplication.isFromNotificationIncompleteSettings;

        if (binding.getIsOS13()) {
            int paddingHorizontal = (int) getResources().getDimension(R.dimen.ua_horizontal_margin_s);
            int paddingVertical = (int) getResources().getDimension(R.dimen.ua_horizontal_margin_m);

            // The bottom padding is zero; only the top and the sides are inset.
            binding.svDescriptionContainer.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
        }

        // On big devices the image and the description split the constrained height 62.5% and
        // 37.5%, which together fill it.
        if (Utility.isBigDevice(this)) {
            // Increase main img size in case of the BigDevice
            {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivPermissionBackground.getLayoutParams();
                params.matchConstraintPercentHeight = 0.625F;
                binding.ivPermissionBackground.setLayoutParams(params);
            }

            // Decrease sv container size
            {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.svDescriptionContainer.getLayoutParams();
                params.matchConstraintPercentHeight = 0.375F;
                binding.svDescriptionContainer.setLayoutParams(params);
            }
        }
    }

    /*********************************************************************
     * getNumberInitialStep
     */
    public String getNumberInitialStep() {
        // Maps the previous step to this screen's label: "1/2" becomes "2/2"; null, empty or
        // "NONE" give "NONE"; any other value, such as "2/2", gives an empty string.
        String stepString = "NONE";
        if (previousNumberStep != null && !previousNumberStep.isEmpty()) {
            switch (previousNumberStep) {
                case "1/2":
                    stepString = "2/2";
                    break;
                case "NONE":
                    break;
                default:
                    stepString = "";
                    break;
            }
        }
        return stepString;
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();

        // The indicator is set on every resume, not only in onCreate, so it reads
        // previousNumberStep as set in onCreate.
        binding.pbHeader.setNumSteps(getNumberInitialStep());
        SCSApplication.sLog.debug("onResume()");
        // Checked on each resume so that returning from system settings with everything granted
        // skips this screen; the screen logging below still runs in that case.
        if (PermissionUtility.isAllPermissionAllowed(this.getApplicationContext())) {
            Utility.intentToHomeScreen(this);
        }

        logPermissionGrantedScreen();
    }

    /**
     * onRequestPermissionsResult
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SCSApplication.sLog.debug("onRequestPermissionsResult");

        // requestCode is not checked; only the notification permission's state is logged, and the
        // home screen opens even when permissions were denied.
        if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            Utility.logFireBaseAnalyticsEvent(this, "114_000_004_003", "permission_notification_state_on");
        } else {
            Utility.logFireBaseAnalyticsEvent(this, "114_000_004_004", "permission_notification_state_off");
        }

        Utility.intentToHomeScreen(this);
    }

    @Override
    public void handleBackPressed() {
        // Back asks for confirmation to exit the app instead of returning to the previous screen.
        Utility.showExitAppConfirmDialog(this);
    }

    private void onNextClick(View view) {
        Utility.logFireBaseAnalyticsEvent(this, "010_000_002_022", "permission_button_next");

        // Request code 1 makes no difference here, because onRequestPermissionsResult treats every
        // code the same.
        ActivityCompat.requestPermissions(this, PermissionUtility.checkPermissionAll(), 1);
    }

    public final void setupClickListeners() {
        binding.btnAgree.setOnClickListener(this::onNextClick);
    }

    public final void logPermissionGrantedScreen() {
        Utility.logFireBaseAnalyticsScreenTracking(this, "010_000_001_000");

        // The referrer is attached only when the intent's destination is "ClearCache".
        if ("ClearCache".equals(getIntent().getStringExtra("INTENT_DESTINATION"))) {
            Utility.logFireBaseAnalyticsEventWithReferrer(this, "010_000_002_000", "permission_granted_screen", Utility.getReferrer(this));
        } else {
            Utility.logFireBaseAnalyticsEvent(this, "010_000_002_000", "permission_granted_screen");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10 is handled; it repeats the logging and home navigation of
        // onRequestPermissionsResult.
        if (requestCode == 10) {
            SCSApplication.sLog.debug("onRequestPermissionsResult");

            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Utility.logFireBaseAnalyticsEvent(this, "114_000_004_003", "permission_notification_state_on");
            } else {
                Utility.logFireBaseAnalyticsEvent(this, "114_000_004_004", "permission_notification_state_off");
            }

            Utility.intentToHomeScreen(this);
        }
    }
}
