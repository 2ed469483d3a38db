/*
 * Shows a help screen explaining a settings step. When started with the accessibility message
 * type, it takes its title, body text and image from Firebase Remote Config, but only if all three
 * keys exist. Otherwise it shows a built-in string. The image loads asynchronously through
 * Utility.displayImage with this activity as the callback. Success swaps the progress bar for the
 * image; failure shows the built-in texts, and both are posted to the main looper. Activity
 * transitions are disabled on create and pause. Once the screen stops, it finishes itself and
 * stops DisplayOverlayService.
 */
package com.lanretix.selfcare.client.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ActivityDisplayOverlayBinding;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.Utility;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class DisplayOverlayActivity extends Activity implements Utility.SVGLoaderCallback {
    /**
     * Null until onCreate inflates the layout; every method that touches views relies on onCreate
     * having run first.
     */
    public ActivityDisplayOverlayBinding binding;

    /**
     * Gives the root a bottom margin equal to the system bar inset, so a 48px navigation bar
     * yields a 48px margin. The cast assumes the root's layout params support margins. Returning
     * CONSUMED keeps the insets from reaching child views.
     */
    private void applyWindowInsets(View v) {
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, insets) -> {
            Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.bottomMargin = systemBarInsets.bottom;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The configuration from Utility is applied to the base context before any resource is
        // loaded, so every later getString and inflation uses it.
        super.attachBaseContext(newBase.createConfigurationContext(Utility.createConfigurationPreventChangingDisplaySize(newBase)));
    }

    @Override
    public void handleFailedCallback() {
        // The view change is posted to the main looper rather than run on the thread that reports
        // the failure.
        showFallbackMessageOnMain();
    }

    @Override
    public void handleSuccessCallback() {
        // Posted to the main looper for the same reason as the failure path; this hides the
        // progress bar and shows the loaded image.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            showAccessibilityImageView();
        });
    }

    public final void showFallbackMessageOnMain() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(this::showFallbackMessage);
    }

    public final void loadRemoteConfigMessages() {
        SCSApplication.sLog.debug("handleFirebaseRemoteConfig()");

        // The keys come from the set Remote Config returns for the "setting_screen" prefix; all
        // three listed keys must be among them.
        List<String> expectedRemoteConfigKeys = Arrays.asList("setting_screen_accessibility_image", "setting_screen_title_text", "setting_screen_accessibility_body_text");
        Set<String> keyList = FirebaseRemoteConfig.getInstance().getKeysByPrefix("setting_screen");
        // Nothing is applied unless all keys are defined.
        if (!keyList.containsAll(expectedRemoteConfigKeys)) {
            return;
        }

        // A final holder, so the lambda below can write it. It becomes true only when an image
        // value is configured but its local file does not exist.
        AtomicBoolean imageFoundWithoutImage = new AtomicBoolean(false);

        // A null image value skips the image step entirely, so the flag stays false and the texts
        // are still applied.
        Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(this, "setting_screen_accessibility_image"))
                .ifPresent(fbImagePath -> {
                    displayAccessibilityImage(imageFoundWithoutImage, fbImagePath);
                });

        // The remote texts are applied unless the image file is missing.
        if (!imageFoundWithoutImage.get()) {
            Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(this,"setting_screen_accessibility_body_text"))
                    .ifPresent(this::setGuideMessage);
            Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(this, "setting_screen_title_text"))
                    .ifPresent(this::setMessageText);
        }
    }

    /**
     * Hides both the image and the spinner, then puts the two built-in strings into the title and
     * guide views.
     */
    public final void showFallbackMessage() {
        binding.ivSettingsAccessibility.setVisibility(View.GONE);
        binding.pbSettingsAccessibilityLoading.setVisibility(View.GONE);
        binding.tvMessage.setText(getString(R.string.display_overlay_settings_message_1));
        binding.tvMessageGuide.setText(getString(R.string.display_overlay_settings_message_2));
    }

    /**
     * Resolves the local file for the image key through Utility. If the file exists, it shows the
     * spinner and hands loading to Utility.displayImage; the spinner is hidden later by a
     * callback. If it is missing, it only raises the caller's flag.
     */
    public final void displayAccessibilityImage(AtomicBoolean imageFoundWithoutImage, String message) {
        String filePathName = Utility.getFilePathOfFirebaseRemoteConfig("setting_screen_accessibility_image");
        File imageFile = new File(filePathName);
        if (imageFile.exists()) {
            binding.pbSettingsAccessibilityLoading.setVisibility(View.VISIBLE);
            Utility.displayImage(this, imageFile.getAbsolutePath(), findViewById(R.id.iv_settings_accessibility), this);
        } else {
            imageFoundWithoutImage.set(true);
        }
    }

    public final void setGuideMessage(String message) {
        binding.tvMessageGuide.setText(Utility.replaceRemoteConfigNewline(message));
    }

    public final void setMessageText(String message) {
        binding.tvMessage.setText(Utility.replaceRemoteConfigNewline(message));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before the layout is set, so the opening of this screen runs without animation.
        disableActivityTransition();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_overlay);

        // Only the exact accessibility type loads remote content. Any other type shows the first
        // built-in message and never sets the guide text here.
        if (getIntent() != null &&
                getIntent().getStringExtra("TYPE_MESSAGE").equals("TYPE_MESSAGE_ACCESSIBILITY_SERVICE")) {
            loadRemoteConfigMessages();
        } else {
            binding.tvMessage.setText(getString(R.string.display_overlay_settings_message_1));
        }
        binding.btnClose.setOnClickListener(this::onCloseClicked);

        // The guide view is made visible in both branches, whatever text it ends up holding.
        binding.tvMessageGuide.setVisibility(View.VISIBLE);

        applyWindowInsets(binding.getRoot());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Repeated on pause so that leaving the screen also runs without animation.
        disableActivityTransition();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the screen view and event are logged once per
        // resume.
        Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "117_000_001_000");
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "117_000_002_000", "support_dialog_text_on_permissions");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop means the screen does not come back after the user leaves it. The
        // overlay service is stopped together with it.
        this.finish();
        stopService(new Intent(this, DisplayOverlayService.class));
    }

    public final void showAccessibilityImageView() {
        binding.ivSettingsAccessibility.setVisibility(View.VISIBLE);
        binding.pbSettingsAccessibilityLoading.setVisibility(View.GONE);
    }

    public final void onCloseClicked(View view) {
        // A tap rejected by Utility.isSafeClick is ignored completely: nothing is logged and the
        // screen stays open.
        if(!Utility.isSafeClick()){
            return;
        }
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "117_000_002_103", "support_dialog_text_on_permissions_close_button");
        finish();
    }


    /**
     * From API 34, the open and close overrides apply only to this activity. Older versions use
     * overridePendingTransition, which affects only the transition pending at that moment, hence
     * the calls in both onCreate and onPause.
     */
    public final void disableActivityTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // disable activity transition for this Activity, but not others.
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0);
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0);
        } else {
            overridePendingTransition(0, 0);
        }
    }
}
