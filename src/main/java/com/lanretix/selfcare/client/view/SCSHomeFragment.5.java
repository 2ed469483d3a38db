package com.lanretix.selfcare.client.view;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsDialogHomeReAgreementBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogHomeScreenReminderBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogNavigateSettingsBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.ClickSpan;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.SCSScreenTimeoutDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import com.microsoft.clarity.Clarity;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Home screen fragment. It builds and owns the home dialogs, runs the clear-cache permission steps
 * and fills the storage summary. Each dialog field holds the single live instance, which the show
 * methods replace and the close handlers dismiss.
 */
public class SCSHomeFragment extends Fragment implements SettingItemSwitchChangedListener,
        HomeSettingAdapter.OnItemClickListener, ItemClickListener<ScreenTimeoutOption>, Utility.DialogCallback, Utility.SVGLoaderCallback,
        Utility.DialogAccessibilityCallback, Utility.DialogNotificationNoneCallback, Utility.DialogBrowserNotLaunchListener {

    public NavigationEventListener navigationListener;
    public CompositeDisposable disposables;
    public boolean isCheckingTroubleStorage;
    public boolean homeReAgreementDialogShowing;
    public SCSBaseDialog homeReAgreementDialog;
    public SCSBaseDialog noInformedDialog;
    public SCSBaseDialog clearCacheDialog;
    public boolean shouldIgnorePermissionCallback;
    public boolean isClearCacheFlow;
    public SCSBaseDialog usageAccessDialog;
    public SCSBaseDialog phoneNumberNoneDialog;
    public SCSBaseDialog homeReminderDialog;
    public SCSBaseDialog homeValueDialog;
    public SCSBaseDialog navigateSettingsDialog;
    public ScsFragmentHomeUpdatedBinding binding;
    public ScsDialogHomeReAgreementBinding reAgreementBinding;
    public ScsDialogHomeScreenReminderBinding homeReminderBinding;
    public JudgementModel judgementModel;
    public Runnable accessibilityCheckRunnable;


    public final void showScreenTimeoutDialog() {
        SCSScreenTimeoutDialog dialog = new SCSScreenTimeoutDialog();
        dialog.setListener(this);
        // Passes the current screen-sleep timeout read from system settings to the dialog.
        dialog.show(getChildFragmentManager(), SettingUtility.getScreenSleepTimeout(getActivity()));
    }

    public final boolean isTutorialScreenShown() {
        // A detached fragment has no activity, and that case counts as "not shown".
        if (getActivity() == null) {
            return false;
        }
        // Which host activity applies depends on isNonPrivApp, and the cast must match it. A
        // different host would throw ClassCastException.
        if (Utility.isNonPrivApp()) {
            UAMainActivity mainActivity = (UAMainActivity) getActivity();
            return mainActivity.isTutorialScreenDisplay;
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            return mainActivity.isTutorialScreenDisplay;
        }
    }

    public final void onReAgreementAgreeClicked(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_015",
                "home_Re-agreement_screen_button_agree");
        homeReAgreementDialogShowing = false;
        dismissPendingDialog();
        // Consent is stored before Clarity resumes. The remaining startup dialogs are checked only
        // after this dialog is gone.
        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_CLARITY_STATUS", true);
        Clarity.resume();
        checkShowStartupDialogs();
    }

    public final void showReAgreementDialog() {
        dismissPendingDialog();
        // The screen-view event is sent 200 ms after the request, not inline.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            logReagreementScreenView();
        }, 200);

        // The flag is set before the dialog is built and cleared only by the agree path shown
        // here.
        homeReAgreementDialogShowing = true;
        homeReAgreementDialog = new SCSBaseDialog(requireActivity());
        homeReAgreementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reAgreementBinding = ScsDialogHomeReAgreementBinding.inflate(LayoutInflater.from(getActivity()));
        homeReAgreementDialog.setContentView(reAgreementBinding.getRoot());
        homeReAgreementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor an outside touch closes this dialog. The user must agree or disagree.
        homeReAgreementDialog.setCancelable(false);
        homeReAgreementDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(homeReAgreementDialog.getWindow().getAttributes());

        lp.width = (int) (width * 0.90f);

        homeReAgreementDialog.getWindow().setAttributes(lp);
        homeReAgreementDialog.show();

        View btnNotAgree = reAgreementBinding.btnNotAgree;
        View btnAgree = reAgreementBinding.btnAgree;

        btnNotAgree.setOnClickListener(this::onClarityDisagreeClick);
        btnAgree.setOnClickListener(this::onReAgreementAgreeClicked);

        int textColorLinkCustom = ContextCompat.getColor(requireContext(), R.color.TEXT_BUTTON_COLOR_DIALOG);

        ClickSpan.click(reAgreementBinding.tvMessageContent, getString(R.string.scs_home_re_agreement_dialog_term_of_service), false, this::onTermsOfServiceClicked, textColorLinkCustom);
        ClickSpan.click(reAgreementBinding.tvMessageContent, getString(R.string.scs_home_re_agreement_dialog_privacy_policy), false, this::onPrivacyPolicyClicked, textColorLinkCustom);

    }

    /**
     * A failed dialog callback triggers a refresh. A successful one needs no action here.
     */
    @Override
    public void handleFailedCallback() {
        postRefresh();
    }

    @Override
    public void handleSuccessCallback() {
    }

    public final void onTermsOfServiceClicked() {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_011",
                "home_Re-agreement_screen_button_terms_of_service");
        navigateToDestination("TERMS_OF_SERVICE");
    }


    public final void showHomeReminderDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "164_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "164_000_002_000", "home_screen_reminder");
        // The single-element array lets the checkbox lambda flip the value it captured. It starts
        // from the stored preference.
        boolean[] notShowAgain =
                new boolean[]{SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE", false)};
        // Any earlier reminder dialog is closed and dropped before a new one is built, so only one
        // instance is ever tracked.
        if (homeReminderDialog != null) {
            if (homeReminderDialog.isShowing()) {
                homeReminderDialog.cancel();
                homeReminderDialog.dismiss();
            }
            homeReminderDialog = null;
        }
        homeReminderDialog = new SCSBaseDialog(requireActivity());
        homeReminderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        homeReminderBinding = ScsDialogHomeScreenReminderBinding.inflate(LayoutInflater.from(getActivity()));
        homeReminderDialog.setContentView(homeReminderBinding.getRoot());
        homeReminderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        homeReminderDialog.setCancelable(false);
        homeReminderDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(homeReminderDialog.getWindow().getAttributes());

        // Each dialog's width is a fixed share of the screen width. For example, 1080 px × 0.90
        // gives 972 px.
        lp.width = (int) (width * 0.90f);

        homeReminderDialog.getWindow().setAttributes(lp);
        homeReminderDialog.show();

        View btnDialogCancel = homeReminderBinding.btnDialogCancel;
        View btnOpenSettingsApp = homeReminderBinding.btnOpenSettingsApp;

        btnDialogCancel.setOnClickListener(this::onReminderCloseClicked);
        btnOpenSettingsApp.setOnClickListener(this::onReminderSettingsClicked);
        homeReminderBinding.checkBoxNotShowMore.setOnClickListener(button -> onNotShowAgainClicked(notShowAgain, button));
    }

    public void intentToSettingScreen(String action) {
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Below API 29 the usage-access intent is sent without a package URI. Every other case
        // targets this app's own settings page.
        if (Build.VERSION.SDK_INT < 29 && action.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            startActivity(intent);
        } else {
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            startActivity(intent);
        }
    }

    public final void onPrivacyPolicyClicked() {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_012", "home_Re-agreement_screen_button_privacy_policy");
        navigateToDestination("PRIVACY_POLICY");
    }

    public final void showHomeValueDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "182_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "182_000_002_000", "Home_Value_dialog");

        homeValueDialog = new SCSBaseDialog(requireActivity());
        homeValueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        homeValueDialog.setContentView(R.layout.scs_dialog_home_value);
        homeValueDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        homeValueDialog.setCancelable(false);
        homeValueDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(homeValueDialog.getWindow().getAttributes());

        lp.width = (int) (width * 0.80f);

        homeValueDialog.getWindow().setAttributes(lp);

        homeValueDialog.show();

        Button btClose = homeValueDialog.findViewById(R.id.btnClose);
        btClose.setOnClickListener(this::onValueDialogCloseClick);
    }

    /**
     * Removes the first and last '#' and makes the text between them bold at textSizeInPx. With no
     * '#' or a single '#', the text is shown unchanged. Any '#' between the outer pair stays in
     * the text.
     */
    public final void setHighlightedText(TextView textView, String text, int textSizeInPx) {
        if (text == null || text.isEmpty()) {
            return;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        int firstHash = text.indexOf("#");
        int lastHash = text.lastIndexOf("#");

        // The last marker is deleted first so that firstHash still points at the right character.
        // Deleting the first marker then shifts the end left by one. For "a#bc#d", firstHash is 1
        // and lastHash is 4. After both deletes the text is "abcd", lastHash becomes 3, and the
        // span [1,3) covers "bc".
        if (firstHash != -1 && lastHash > firstHash) {
            spannableString.delete(lastHash, lastHash + 1);
            spannableString.delete(firstHash, firstHash + 1);

            lastHash--;

            spannableString.setSpan(
                    new AbsoluteSizeSpan(textSizeInPx, false),
                    firstHash,
                    lastHash,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    firstHash,
                    lastHash,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        textView.setText(spannableString);
    }

    public final void onReminderCloseClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "164_000_002_071", "home_screen_reminder_close_button");
        homeReminderDialog.dismiss();
        homeReminderDialog.cancel();

    }

    public final void showNavigateSettingsDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "158_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "158_000_002_000", "navigate_settings_dialog");
        ScsDialogNavigateSettingsBinding navigateBinding = ScsDialogNavigateSettingsBinding.inflate(LayoutInflater.from(getActivity()));
        navigateSettingsDialog = new SCSBaseDialog(getActivity());
        // This dialog keeps its window title feature, unlike the other dialogs, and stays
        // cancelable on an outside touch.
        navigateSettingsDialog.setContentView(navigateBinding.getRoot());
        navigateSettingsDialog.setCancelable(false);
        navigateSettingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(navigateSettingsDialog.getWindow().getAttributes());

        lp.width = (int) (width * 0.85f);

        navigateSettingsDialog.getWindow().setAttributes(lp);
        navigateSettingsDialog.show();

        navigateBinding.btOK.setOnClickListener(this::onNavigateSettingsOkClick);
    }

    /**
     * Sums the cache size of all launchable apps that are not in the exclusion list, using the
     * StorageStatsManager API. The stored per-package non-removable cache sizes are updated along
     * the way, and the previously stored non-removable total is subtracted from the result.
     *
     * @return Total cache size in bytes, or -1 if StorageStatsManager could not be obtained.
     */
    public final long getTotalCacheSize(List<ExclusionApp> exclusionApps) {
        // The stored non-removable sizes are written back only if this flag is set, so an
        // unchanged map costs no preference write.
        boolean cacheHasChanged = false;
        Set<String> packages = new HashSet<>();
        HashMap<String, Long> approximatedNonRemovableCaches = loadNonRemovableCacheSizes();
        StorageStatsManager storageStatsManager = null;
        try {
            // -1 is the "unavailable" result. It differs from a real total of 0.
            storageStatsManager = getContext().getSystemService(StorageStatsManager.class);
        } catch (Exception e) {
            SCSApplication.sLog.debug("Failed to get StorageStatsManager: " + e.getMessage());
            return -1;
        }

        long totalCacheSize = 0;
        PackageManager packageManager = getContext().getPackageManager();
        List<ApplicationInfo> applications;
        if (Utility.isLowerAndroidT()) {
            applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        } else {
            applications = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
        }
        // The exclusion list is applied to the installed list before any stats are queried.
        // Excluded apps then add nothing to the total and are treated like uninstalled apps in the
        // pruning below.
        if (exclusionApps != null && !exclusionApps.isEmpty()) {
            SCSApplication.sLog.debug("Exclusion apps have package name: " + exclusionApps.toString());
            List<ApplicationInfo> appsToFilter = applications;
            exclusionApps.forEach(app -> removeMatchingApps(appsToFilter, app));
        }

        for (ApplicationInfo app : applications) {
            try {
                // Only apps with a launcher entry are counted. Packages without one are skipped
                // and never reach the pruning set.
                if (packageManager.getLaunchIntentForPackage(app.packageName) == null) {
                    continue;
                }
                StorageStats stats = storageStatsManager.queryStatsForPackage(
                        StorageManager.UUID_DEFAULT,
                        app.packageName,
                        android.os.Process.myUserHandle());

                long cacheSize = stats.getCacheBytes();
                // A stored non-removable size is dropped once the cache is empty and lowered when the cache shrinks
                if (approximatedNonRemovableCaches.containsKey(app.packageName)) {
                    if (cacheSize == 0) {
                        approximatedNonRemovableCaches.remove(app.packageName);
                        cacheHasChanged = true;
                    } else if (cacheSize < approximatedNonRemovableCaches.get(app.packageName)) {
                        approximatedNonRemovableCaches.put(app.packageName, cacheSize);
                        cacheHasChanged = true;
                    }
                }
                // The full cache size is added even when part of it is stored as non-removable.
                // That share is taken off once, at the return.
                totalCacheSize += cacheSize;
                // Only packages whose stats were read land here. A package that throws is also
                // pruned from the stored map below.
                packages.add(app.packageName);
            } catch (Exception e) {
                SCSApplication.sLog.debug("Failed to get cache size for package: " + app.packageName + ", Error: " + e.getMessage());
            }
        }

        Set<String> cacheToRemove = new HashSet<>();
        // Entries are gathered first and removed afterwards, because removing from the map while
        // iterating its key set would throw ConcurrentModificationException.
        for (String key : approximatedNonRemovableCaches.keySet()) {
            if (!packages.contains(key)) {
                cacheToRemove.add(key);
            }
        }

        if (!cacheToRemove.isEmpty()) {
            for (String key : cacheToRemove) {
                approximatedNonRemovableCaches.remove(key);
            }
            cacheHasChanged = true;
        }

        if (cacheHasChanged) {
            Utility.saveCacheSizeToPreferences(getContext(), approximatedNonRemovableCaches);
        }

        // The subtracted total is read after the possible save above, so it may reflect the sizes
        // just updated.
        return totalCacheSize - Utility.getTotalPreviousNonRemovableCacheSize(getContext());
    }

    public final void updateStorageUi(HashMap<String, Long> spaceMap) {
        // Both keys must be present: unboxing a missing value throws. -1 in either value means the
        // size could not be read, and the capacity section is then hidden.
        long freeSpace = spaceMap.get("FREE_SPACE");
        long totalSpace = spaceMap.get("TOTAL_SPACE");
        boolean showStorage = freeSpace != -1 && totalSpace != -1;

        if (showStorage) {
            long usedSpace = totalSpace - freeSpace;
            // For example, total 128 GB and free 32 GB give used 96 GB, so usedPercent is 75.0.
            double usedPercent = usedSpace * (100d) / totalSpace;
            String totalSpaceUnit = Utility.convertSizeStorage(totalSpace);
            String usedSpaceUnit = Utility.convertSizeStorage(usedSpace);
            String freeSpaceUnit = Utility.convertSizeStorage(freeSpace);

            SCSApplication.sLog.debug("Storage totalSpace: " + totalSpaceUnit);
            SCSApplication.sLog.debug("Storage usedSpace: " + usedSpaceUnit);
            SCSApplication.sLog.debug("Storage freeSpace: " + freeSpaceUnit);
            SCSApplication.sLog.debug("Storage used percent: " + usedPercent);

            // Out-of-range values are logged with the raw storage map before they are clamped, so
            // the report keeps the original figure.
            if (usedPercent > 100 || usedPercent < 0) {
                String errorContent = String.valueOf(usedPercent);
                String screenId = Utility.isNonPrivApp() ? "016_000_002_004" : "036_000_002_004";
                Utility.logFireBaseAnalyticsEventWithStorageInfo(getContext(), screenId, "storage_usage_percent_NG_StorageInfo", errorContent, spaceMap);
            }

            usedPercent = Math.max(0, Math.min(usedPercent, 100));

            String usageStatusMessage;
            // Samsung devices truncate the percentage (75.6 shows as 75), while others round it
            // (75.6 shows as 76). The BigDecimal is built from the decimal string, so intValue
            // works on the printed digits.
            if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                BigDecimal preciseValue = new BigDecimal(String.valueOf(usedPercent));
                SCSApplication.sLog.debug("Storage used percent for Samsung format: " + preciseValue.intValue());
                usageStatusMessage = getString(R.string.scs_home_capacity_value, preciseValue.intValue() + "%");
            } else {
                usageStatusMessage = getString(R.string.scs_home_capacity_value, Math.round(usedPercent) + "%");
            }
            String freeSpaceMessage = getString(R.string.scs_home_free_space, freeSpaceUnit);

            binding.setUsagePercentStorage(usageStatusMessage);
            binding.setFreeStorage(freeSpaceMessage);
            // The progress bar always truncates, whichever text format was used above.
            binding.setUsageStorageProgress((int) usedPercent);
            binding.setHasCapacity(true);
        } else {
            binding.setHasCapacity(false);
        }
    }

    public final void onReminderSettingsClicked(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "164_000_002_113", "home_screen_reminder_setting_app_button");
        homeReminderDialog.dismiss();
        homeReminderDialog.cancel();
        openLeftMenuForReminder();
    }

    public final void showNoNotificationDialog() {
        if (noInformedDialog != null) {
            if (noInformedDialog.isShowing()) {
                noInformedDialog.cancel();
                noInformedDialog.dismiss();
            }
            noInformedDialog = null;
        }
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "147_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "147_000_002_000", "hamburger_menu_screen_no_informed");
        noInformedDialog = new SCSBaseDialog(getContext());
        noInformedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noInformedDialog.setContentView(R.layout.scs_dialog_no_notification);
        noInformedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInformedDialog.setCancelable(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(noInformedDialog.getWindow().getAttributes());
        lp.width = (int) (width * 0.80f);
        noInformedDialog.getWindow().setAttributes(lp);
        noInformedDialog.show();
        TextView button = noInformedDialog.findViewById(R.id.btn_close);
        button.setOnClickListener(this::onNoInformedCloseClick);
    }

    /**
     * Permission steps: 1 is usage access, 2 is accessibility. Nothing runs while an external
     * handler exists, or when no check is pending and no clear-cache dialog is open.
     */
    public final void checkClearCachePermission() {
        if (SCSApplication.getInstance().getExtHandler() != null) {
            return;
        }
        if (!SCSApplication.getInstance().isClearCachePermissionChecking() && (clearCacheDialog == null || !clearCacheDialog.isShowing())) {
            return;
        }
        int stepChecking = SCSApplication.getInstance().getCurrentCheckingPermissionStep();
        // The pending flag is cleared before the checks, so each return from the settings screen
        // re-checks only once.
        SCSApplication.getInstance().setClearCachePermissionChecking(false);

        if (stepChecking == 1) {
            if (!Utility.isUsageAllowed(getActivity())) {
                showClearCachePermissionDialog(1);
                return;
            }
            // Falls through so that one pass can check both permissions once usage access is
            // granted.
            stepChecking = 2;
        }

        if (stepChecking == 2) {
            if (!Utility.isAccessibilityGranted(getActivity())) {
                showClearCachePermissionDialog(2);
                return;
            } else {
                // Once both are granted, the step resets to 1 so the next clear-cache attempt
                // starts from usage access again.
                SCSApplication.getInstance().setCurrentCheckingPermissionStep(1);
            }
        }

        if (clearCacheDialog != null && clearCacheDialog.isShowing()) {
            clearCacheDialog.dismiss();
            clearCacheDialog.cancel();
            clearCacheDialog = null;
        }
        // Runs only when both permissions are granted. Any open permission dialog is closed first.
        navigationListener.onSetNavigationDestination("CLEAR_CACHE");
    }

    public final HashMap getStorageSpace() {
        return Utility.getSpace(getContext());
    }

    /**
     * Toggles the choice and stores it right away, so it holds even if the dialog is closed
     * without pressing a button.
     */
    public final void onNotShowAgainClicked(boolean[] notShowAgain, View button) {
        Utility.logFireBaseAnalyticsEvent(getContext(), "164_000_002_104", "home_screen_reminder_not_show_again_button");
        notShowAgain[0] = !notShowAgain[0];
        homeReminderBinding.setIsNotShowChecked(notShowAgain[0]);
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE", notShowAgain[0]);
    }

    public final void showPhoneNumberNoneDialog() {
        if (phoneNumberNoneDialog != null) {
            if (phoneNumberNoneDialog.isShowing()) {
                phoneNumberNoneDialog.cancel();
                phoneNumberNoneDialog.dismiss();
            }
            phoneNumberNoneDialog = null;
        }
        phoneNumberNoneDialog = new SCSBaseDialog(getContext());
        phoneNumberNoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        phoneNumberNoneDialog.setContentView(R.layout.scs_dialog_phone_number_none);
        phoneNumberNoneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        phoneNumberNoneDialog.setCancelable(false);
        phoneNumberNoneDialog.setCanceledOnTouchOutside(false);

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "151_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "151_000_002_000", "phone_number_none_dialog");

        int screeClientWidth = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(phoneNumberNoneDialog.getWindow().getAttributes());
        lp.width = (int) (screeClientWidth * 0.9f);
        phoneNumberNoneDialog.getWindow().setAttributes(lp);
        phoneNumberNoneDialog.show();
        Button btBack = phoneNumberNoneDialog.findViewById(R.id.btBack);
        Button btCheckPermission = phoneNumberNoneDialog.findViewById(R.id.btCheckPermission);
        btBack.setOnClickListener(this::onPhoneNumberNoneBackClick);
        btCheckPermission.setOnClickListener(this::onPhoneNumberNoneCheckPermissionClick);
    }

    public final void dismissUsageAccessDialog() {
        if (usageAccessDialog != null && usageAccessDialog.isShowing()) {
            // The dialog stays open until usage access is really granted, so this can be called on
            // every resume.
            if (Utility.isUsageAllowed(requireActivity())) {
                usageAccessDialog.dismiss();
                usageAccessDialog.cancel();
                usageAccessDialog = null;
                // In the clear-cache flow, the permission steps continue elsewhere, so only the
                // flag is reset. Otherwise granting access leads straight to the app list.
                if (isClearCacheFlow) {
                    isClearCacheFlow = false;
                } else {
                    navigateToAppList();
                }
            }
        }
    }

    public final void updateStorage(HashMap<String, Long> spaceMap) {
        // The storage alarm dialog is used when the judgement model has a new home app list.
        // Otherwise the trouble-storage dialog is used. The untrusted-app notification check
        // follows in both cases.
        if (judgementModel.hasNewHomeAppList()) {
            showStorageAlarmDialog(spaceMap);
        } else {
            showTroubleStorageDialog(true, spaceMap);
        }
        showPendingUntrustedAppNotification();
    }
}
