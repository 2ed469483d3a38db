package com.lanretix.selfcare.client.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsDialogClearCachePermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogDisplayCoachMarkBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.descmo.IExternalDescmoHandler;
import com.lanretix.selfcare.client.model.HomeOperationItem;
import com.lanretix.selfcare.client.model.HomeSettingItem;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.DefaultItemDecorator;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class SCSHomeFragment extends Fragment
        implements SettingItemSwitchChangedListener, HomeSettingAdapter.OnItemClickListener, ItemClickListener<ScreenTimeoutOption>, Utility.DialogCallback, Utility.SVGLoaderCallback, Utility.DialogAccessibilityCallback, Utility.DialogNotificationNoneCallback, Utility.DialogBrowserNotLaunchListener {

    public ScsFragmentHomeUpdatedBinding binding;
    public ScsDialogClearCachePermissionsBinding clearCacheBinding;

    public SCSBaseDialog clearCacheDialog;
    public SCSBaseDialog announcementDialog;
    public CountDownTimer announcementTimer;
    public Handler handler;
    public CompositeDisposable disposables;
    public JudgementModel judgementModel;

    public List<HomeSettingItem> settingItems;
    public HomeSettingAdapter settingAdapter;

    public boolean isClearCacheReminderShowing;
    public Runnable clearCacheRunnable;
    public Runnable accessibilityCheckRunnable;
    public boolean appsListShowing;

    public boolean batch1Showing;
    public boolean batch2Showing;
    public boolean notificationDialogShowing;
    public Runnable announcementRunnable;
    public boolean homeReAgreementDialogShowing;

    public boolean isCheckingTroubleStorage;

    public boolean coachMarkShowing;
    public SCSBaseDialog coachMarkDialog;
    public int currentCoachMarkPosition;

    /**
     * Build setting items based on feature flags and device capabilities.
     * Each feature is gated by flags of the JudgementModel.
     * Toggle items get their current checked state from the device settings.
     */
    public final List<HomeSettingItem> buildSettingItems() {
        // List order follows the numbered blocks below. Each item is added only when its
        // JudgementModel flag is set.
        List<HomeSettingItem> items = new ArrayList<>();

        // 1. Internet Setting
        if (judgementModel.hasNewHomeInternetSettings()) {
            items.add(new HomeSettingItem(getString(R.string.scs_home_internet_setting_title), R.drawable.ic_home_internet, false, false, "INTERNET", getString(R.string.scs_home_internet_setting_description)));
        }

        // 2. Manner Mode
        if (judgementModel.hasNewHomeMannerModeSettings()) {
            // Manner mode is left out entirely when its status reads "ERROR".
            if (!SettingUtility.getMannerModeStatus(getActivity()).equals("ERROR")) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_manner_mode_setting_title), R.drawable.ic_home_manner_mode, true, SettingUtility.isMannerModeActive(getActivity()), "MANNER_MODE", getString(R.string.scs_home_manner_mode_setting_description)));
            }
        }

        // 3. Volume Setting
        if (judgementModel.hasNewHomeVolumeSettings()) {
            items.add(new HomeSettingItem(getString(R.string.scs_home_volume_setting_title), R.drawable.ic_home_volume, false, false, "VOLUME", getString(R.string.scs_home_volume_setting_description)));
        }

        // Items 4 to 7 are offered only when Utility.isNonPrivApp() is false.
        if (!Utility.isNonPrivApp()) {
            // 4. Screen Off Time
            if (judgementModel.hasNewHomeTimeScreenOff()) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_screen_off_time_setting_title), R.drawable.ic_home_screen_off_time, false, false, "SCREEN_OFF_TIME", getString(R.string.scs_home_screen_off_time_setting_description)));
            }

            // 5. Dark Theme
            if (judgementModel.hasNewHomeDarkTheme()) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_dark_theme_setting_title), R.drawable.ic_home_dark_theme, true, SettingUtility.getDarkThemeActive(getActivity()), "DARK_THEME", getString(R.string.scs_home_dark_theme_setting_description)));
            }

            // 6. Night Light Mode
            if (judgementModel.hasNewHomeNightLightMode() && !(Build.MANUFACTURER.equalsIgnoreCase("Samsung") || Build.MANUFACTURER.equalsIgnoreCase("Huawei"))) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_night_light_mode_setting_title), R.drawable.ic_home_night_light_mode, true, SettingUtility.getNightLightActive(getActivity()), "NIGHT_LIGHT_MODE", getString(R.string.scs_home_night_light_mode_setting_description)));
            }

            // 7. Auto Brightness
            if (judgementModel.hasNewHomeAutoBrightnessSettings()) {
                items.add(new HomeSettingItem(getString(R.string.scs_home_auto_brightness_setting_title), R.drawable.ic_home_brightness, true, SettingUtility.getAdaptiveBrightnessActive(getActivity()), "AUTO_BRIGHTNESS", getString(R.string.scs_home_auto_brightness_setting_description)));
            }
        }
        return items;
    }

    public final void onSuspiciousAppListClick(View view) {
        // Clicks rejected by Utility.isSafeClick() do nothing.
        if (!Utility.isSafeClick()) {
            return;
        }
        // The flag is set before the permission checks, so it is true even when a dialog opens
        // instead of the list.
        appsListShowing = true;
        // The event id differs between the non-privileged and privileged variants. The event name
        // is the same.
        if (Utility.isNonPrivApp())
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_146", "home_screen_button_suspicious_app_list");
        else
            Utility.logFireBaseAnalyticsEvent(getContext(), "036_000_002_146", "home_screen_button_suspicious_app_list");
        // The first-time dialog reports back to this fragment under the tag "APPS_LIST".
        if (Utility.isFirstTimeConfirmUsageAccess(getActivity()))
            Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), SCSHomeFragment.this, "APPS_LIST");
        else {
            if (!Utility.isUsageAllowed(getActivity())) {
                showUsageAccessPermissionDialog();
            } else {
                navigateToAppList();
            }
        }
    }

    /**
     * Asks the host activity whether the home screen should keep its current scroll position.
     */
    public final boolean isNeedScrollToCurrentPosition() {
        // The host must be an SCSNewUIActivity, and requireActivity() throws when the fragment is
        // detached.
        return ((SCSNewUIActivity) requireActivity()).isNeedToScrollToCurrentPositionHomeScreen();
    }

    public final void setNeedScrollToCurrentPosition(boolean needScroll) {
        ((SCSNewUIActivity) requireActivity()).setIsNeedToScrollToCurrentPositionHomeScreen(needScroll);
    }

    public final void setupSettingsList() {
        // The adapter starts with an empty list. Items arrive later through updateSettingItems
        // once they are built.
        settingItems = new ArrayList<>();
        settingAdapter = new HomeSettingAdapter(getContext(), settingItems, this);
        // setHasStableIds must come before setAdapter, because RecyclerView throws once the
        // adapter has observers.
        settingAdapter.setHasStableIds(true);
        settingAdapter.setOnSwitchChangedListener(this);

        binding.rvSettings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSettings.setAdapter(settingAdapter);
        binding.rvSettings.addItemDecoration(new DefaultItemDecorator(24));

        try {
            // buildSettingItems reads device settings, so it runs on the io scheduler and hands
            // its result to the main thread. The subscription is kept in disposables. On error the
            // trace is only printed and the list stays empty.
            disposables.add(
                    Maybe.fromCallable(this::buildSettingItems)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    items -> updateSettingItems(items),
                                    Throwable::printStackTrace
                            ));
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * Shows the accessibility permission message inside the dialog.
     */
    public final void setAccessibilityMessage(String message) {
        clearCacheBinding.tvMessageAccessibility.setText(Utility.replaceRemoteConfigNewline(message));
    }

    /**
     * Tells the host activity whether the new-item icon should be shown.
     */
    public final void updateNewIconVisibility(boolean show) {
        if (getActivity() != null) {
            if (Utility.isNonPrivApp())
                ((UAMainActivity) getActivity()).setShowNewIcon(show);
            else
                ((MainActivity) getActivity()).setShowNewIcon(show);
        }
    }

    /**
     * Saves the default list of unused functions when none has been stored yet.
     */
    public final void storeUnusedFunctionsDefault() {
        String savedUnusedFunctions = SharedPreferenceUtility.loadString(getContext(), "SPKey_UNUSED_FUNCTIONS");
        // Defaults are written only when the key is absent. Any stored value, even an empty array,
        // is kept. The stored text is a JSON array such as ["ClearCache","Reboot",...].
        if (savedUnusedFunctions == null) {
            ArrayList<String> unusedFunctions = new ArrayList<>(Arrays.asList("ClearCache", "Reboot", "SoftwareUpdate", "AppList", "BatterySaver", "Temperature"));
            String json = new JSONArray(unusedFunctions).toString();
            SharedPreferenceUtility.storeString(getContext(), "SPKey_UNUSED_FUNCTIONS", json);
        }
    }

    /**
     * Sets the OK button label in the permission dialog.
     */
    public final void setOkButtonText(String buttonNextText) {
        clearCacheBinding.btnOk.setText(Utility.replaceRemoteConfigNewline(buttonNextText));
    }

    /**
     * Updates the flag on the host activity that records whether the storage screen is currently visible.
     */
    public final void updateStorageScreenDisplay(boolean show) {
        SCSApplication.sLog.debug("setStorageDialogDisplay isShow = " + show);
        // getActivity() is cast without a null check, so this must only run while attached. The
        // host type follows Utility.isNonPrivApp().
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setIsStorageScreenDisplay(show);
        } else {
            ((MainActivity) getActivity()).setIsStorageScreenDisplay(show);
        }
    }

    /**
     * Returns true when an external Descmo handler is present,
     * otherwise only when both Usage Access and the accessibility service are granted.
     */
    public final boolean hasAllClearCachePermissions() {
        IExternalDescmoHandler extHandler = SCSApplication.getInstance().getExtHandler();
        // With an external Descmo handler, neither permission is checked.
        if (extHandler != null) {
            return true;
        }

        // Both checks run again in the return statement, so each runs twice per call.
        SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isUsageAllowed = " + Utility.isUsageAllowed(getActivity()));
        SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isAccessibilityGranted = " + Utility.isAccessibilityGranted(getActivity()));
        return Utility.isUsageAllowed(getActivity()) && Utility.isAccessibilityGranted(getActivity());
    }

    /**
     * Dismisses the permission dialog and resets the clear-cache flags.
     */
    public final void onPermissionDialogBackClick(int action, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // Action 1 is the usage access dialog and 2 the accessibility dialog. Any other value
        // skips the flag reset and logging but still dismisses.
        switch (action) {
            case 1:
                SCSApplication.isToSelectClearCache = false;
                SCSApplication.isToQuickClearCache = false;
                Utility.logFireBaseAnalyticsEvent(getContext(), "102_000_002_016", "access_usage_dialog_button_back");
                break;
            case 2:
                SCSApplication.isToSelectClearCache = false;
                SCSApplication.isToQuickClearCache = false;
                Utility.logFireBaseAnalyticsEvent(getContext(), "103_000_002_016", "accessibility_service_dialog_button_back");
                break;
        }

        // Pending callbacks are cancelled before the dismiss, so none run against a closed dialog.
        cancelPendingCallbacks();
        clearCacheDialog.dismiss();
    }

    public final void updateTutorialScreenDisplay(boolean show) {
        SCSApplication.sLog.debug("setTutorialScreenDisplay isShow = " + show);
        // Same rule as the storage flag: attached host, with its type chosen by the app variant.
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setIsTutorialScreenDisplay(show);
        } else {
            ((MainActivity) getActivity()).setIsTutorialScreenDisplay(show);
        }
    }

    /**
     * Computes the percentage of free storage remaining, clamped to 0..100.
     * Samsung devices truncate the used percentage instead of rounding it.
     */
    public long calculateCapacityRemainingPercent(final HashMap<String, Long> storageSpace) {
        try {
            long availableInternalBytes = storageSpace.get("FREE_SPACE");
            long totalInternalBytes = storageSpace.get("TOTAL_SPACE");
            // storagePercent is the used share, so remaining is 100 minus it. Example: total
            // 64,000 and free 16,000 give 75.0 used and 25 remaining.
            final double storagePercent = ((totalInternalBytes - availableInternalBytes) * 100.0) / totalInternalBytes;
            // Math.round rounds half up, so 74.6 used gives 75 and 25 remaining.
            long spacePercent = 100 - Math.round(storagePercent);
            if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                // On Samsung the used share is truncated instead, so 74.6 gives 74 and 26
                // remaining. String.valueOf hands BigDecimal the printed decimal rather than the
                // exact binary double.
                spacePercent = 100 - new BigDecimal(String.valueOf(storagePercent)).intValue();
            }
            // An out-of-range result is reported with the raw storage figures before clamping, so
            // bad readings still reach analytics while the caller only ever sees 0..100.
            if (spacePercent > 100 || spacePercent < 0) {
                String values = String.valueOf(spacePercent);
                Utility.logFireBaseAnalyticsEventWithStorageInfo(getContext(), "116_000_002_004",
                        "storage_remaining_percent_NG_StorageInfo", values, storageSpace);
            }
            return Math.max(0, Math.min(spacePercent, 100));
        } catch (Exception ex) {
            SCSApplication.sLog.error("calculateStorageUsagePercent: ", ex);
            return 0L;
        }
    }

    public void calculateStorageUsagePercent(final Context context) {
        if (!judgementModel.hasNewHomeSmartphoneCapacity()) {
            return;
        }

        try {
            disposables.add(
                    Maybe.fromCallable(() -> getStorageSpace(context))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    storageSpace -> updateStorageUi(storageSpace),
                                    Throwable::printStackTrace
                            ));
        } catch (Exception ex) {
            SCSApplication.sLog.error("calculateStorageUsagePercent: ", ex);
        }
    }

    /**
     * Shows the notification-not-allowed dialog when it is required.
     */
    public void checkToShowNotificationNoneDialog() {
        if (Utility.isRequiredShowNotificationNoneDialog(getActivity())) {
            Utility.showNotificationNotAllowedDialog(requireActivity(), SCSHomeFragment.this, "UA_HOME_FRAGMENT");
        }
    }

    /**
     * An empty list gives false. Any item with a showing badge gives true.
     */
    public final boolean hasShowingBatch(List<UntrustedAppInfo> appList) {
        for (int i = 0; i < appList.size(); i++) {
            if (appList.get(i).isShowingBatch()) {
                return true;
            }
        }
        return false;
    }

    public final void onPermissionSettingClick(int action, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        switch (action) {
            case 1:
                Utility.logFireBaseAnalyticsEvent(getContext(), "102_000_002_077", "access_usage_dialog_button_setting");
                // Removing before posting keeps at most one copy of the runnable queued.
                handler.removeCallbacks(clearCacheRunnable);
                handler.post(clearCacheRunnable);
                intentToSettingScreen("android.settings.USAGE_ACCESS_SETTINGS");
                // The overlay service starts after the settings screen is launched, without an
                // extra message type.
                getActivity().startService(new Intent(getActivity(), DisplayOverlayService.class));
                break;

            case 2:
                Utility.logFireBaseAnalyticsEvent(getContext(), "103_000_002_077", "accessibility_service_dialog_button_setting");
                handler.removeCallbacks(accessibilityCheckRunnable);
                // The accessibility check starts 200 ms later, around the launch of the settings
                // screen.
                handler.postDelayed(accessibilityCheckRunnable, 200);
                Intent accessibility = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                accessibility.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                accessibility.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                accessibility.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                getActivity().startActivity(accessibility);

                Intent openDisplayOverLayServiceAccessibility = new Intent(getActivity(), DisplayOverlayService.class);
                openDisplayOverLayServiceAccessibility.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
                getActivity().startService(openDisplayOverLayServiceAccessibility);
                break;
        }
    }

    /**
     * Shows the announcement dialog with the locally stored HTML.
     * While not all images are downloaded yet, a progress bar is shown and the page is reloaded
     * once they are available or when the timer runs out.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void showAnnouncementDialog() {
        SCSApplication.sLog.debug("showAnnouncementDialog()");
        updateAnnouncementDialogDisplay(true);
        notificationDialogShowing = true;
        // The previous dialog is closed and dropped first, so only one announcement dialog exists
        // at a time.
        if (announcementDialog != null) {
            if (announcementDialog.isShowing()) {
                announcementDialog.cancel();
                announcementDialog.dismiss();
            }
            announcementDialog = null;
        }
        // The tracking is logged 200 ms later on the main looper, independent of the dialog setup
        // that follows.
        new Handler(Looper.getMainLooper()).postDelayed(this::logInformationDialogTracking, 200);

        announcementDialog = new SCSBaseDialog(getContext());
        announcementDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        announcementDialog.setContentView(R.layout.scs_dialog_notification);
        announcementDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        announcementDialog.setCanceledOnTouchOutside(false);
        announcementDialog.setCancelable(true);
        int screenWidth = Utility.getWidthPixel(getActivity());
        int screenHeight = Utility.getHeightPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(announcementDialog.getWindow().getAttributes());
        // The dialog takes 90% of each screen dimension. A 1080x2340 screen gives 972x2106.
        layoutParams.width = (int) (screenWidth * 0.9f);
        layoutParams.height = (int) (screenHeight * 0.9f);
        announcementDialog.getWindow().setAttributes(layoutParams);
        announcementDialog.show();
        WebView mWebView = announcementDialog.findViewById(R.id.webViewNotification);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.loadUrl(Utility.getPathStoredHtml(getActivity()));

        // When the downloaded count is already at least the stored total, no progress bar or timer
        // is used.
        int imagesTotal = SharedPreferenceUtility.loadInt(getActivity(), "SPKey_ANNOUNCEMENT_TOTAL_IMAGES");
        if (Utility.countDownloadedImagesHtml(getActivity()) < imagesTotal) {
            ProgressBar pbLoading = announcementDialog.findViewById(R.id.pbLoading);
            pbLoading.setVisibility(View.VISIBLE);
            // Polls every 500 ms for up to 10 s, about 20 checks. The page reloads either as soon
            // as all images are present or once at the timeout.
            announcementTimer = new CountDownTimer(10000L, 500L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (Utility.countDownloadedImagesHtml(getActivity()) >= imagesTotal) {
                        // Cancelling stops further ticks and also suppresses onFinish, so the page
                        // reloads only once.
                        cancel();
                        mWebView.reload();
                        pbLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    mWebView.reload();
                    pbLoading.setVisibility(View.GONE);
                }
            }.start();
        }
        // onCloseWindow fires when the page calls window.close(), which needs the JavaScript
        // enabled above.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView w) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "146_000_002_016", "Information_dialog_back_button");
                getAnnouncementDialog(SCSHomeFragment.this).cancel();
                getAnnouncementDialog(SCSHomeFragment.this).dismiss();
            }
        });
        announcementDialog.setOnDismissListener(dialog -> onAnnouncementDialogDismissed(dialog));
    }

    /**
     * Closes the coach mark and continues with the clear-cache action.
     */
    public final void onClearCacheOkClick(View view) {
        // The queued announcement is dropped so it does not appear over the clear-cache flow
        // started below.
        if (handler.hasCallbacks(announcementRunnable)) {
            handler.removeCallbacks(announcementRunnable);
        }
        isClearCacheReminderShowing = false;
        dismissSubDialog();
        onClearCacheClick();
    }

    /**
     * Binds the untrusted app list item and its button.
     */
    public final void bindUntrustedAppsListItem() {
        binding.layoutAppsListItem.setIsApplistItem(judgementModel.hasNewHomeUntrustedAppList());
        binding.layoutAppsListItem.setIsShowingBatch2(batch2Showing);
        binding.layoutAppsListItem.btOK2.setText(requireActivity().getString(R.string.scs_home_untrusted_app_list_button));
        binding.layoutAppsListItem.btOK2.setOnClickListener(this::onSuspiciousAppListClick);
    }

    public final boolean hasScreenTransitionEnabled() {
        // Requires Android 14 or newer, at least one screen-transition flag, and a live binding.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ((judgementModel.hasBatterySaverScreenTransition() || judgementModel.hasDarkThemeScreenTransition())) && (binding != null);
    }

    /**
     * Logs the re-agreement screen view tracking and event.
     */
    public final void logReagreementScreenView() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "178_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_000", "home_Re-agreement_screen");
    }

    /**
     * Builds and shows the full-screen tutorial coach mark overlay for the Clear Cache button.
     * The first time, the position of the item is computed from its screen location; if the coach mark
     * would end below the screen, the scroll container is scrolled first. The position is stored
     * so later calls reuse it.
     */
    public final void showClearCacheCoachMark() {
        // Remove the pending callback if any
        if (handler.hasCallbacks(announcementRunnable)) {
            handler.removeCallbacks(announcementRunnable);
        }
        dismissSubDialog();
        coachMarkShowing = true;
        ScsDialogDisplayCoachMarkBinding coachMarkBinding = ScsDialogDisplayCoachMarkBinding.inflate(LayoutInflater.from(getActivity()));
        coachMarkDialog = new SCSBaseDialog(getActivity());
        coachMarkDialog.setContentView(coachMarkBinding.getRoot());
        coachMarkDialog.setCancelable(false);
        coachMarkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // -1 means the position has not been measured yet. It is measured once and reused by every
        // later call, so a changed layout is not picked up.
        if (currentCoachMarkPosition == -1) {
            // For first time displaying coach mark
            final int[] starLocation = new int[2];
            final int[] endLocation = new int[2];
            final int statusBarHeight = Utility.getHeightOfStatusBar(requireContext());
            // Calculate location of view
            binding.layoutClearCacheItem.llContainer.getLocationOnScreen(starLocation);
            binding.layoutClearCacheItem.btOK.getLocationOnScreen(endLocation);
            final int coachMarkHeight = this.getResources().getDimensionPixelSize(R.dimen.tutorial_coach_mark_height);
            final int buttonHeight = this.getResources().getDimensionPixelSize(R.dimen.simple_smartphone_care_item_button_height);
            final int coachmarkBottomMargin = this.getResources().getDimensionPixelSize(R.dimen.tutorial_coach_mark_margin_bottom);
            // The status bar height is added because getLocationOnScreen reports screen
            // coordinates, which include the status bar.
            final int screenHeight = Utility.getHeightScreen(requireContext()) + statusBarHeight;
            // Example: button top at 1900, coach mark 400, button 120, margin 48 gives 2468.
            // Against a 2400 screen, the container scrolls by 68.
            final int endPosition = endLocation[1] + coachMarkHeight + buttonHeight + coachmarkBottomMargin;

            if (endPosition > screenHeight) {
                // Scroll to actual endLocation view
                binding.nestedScrollContainer.scrollTo(0, endPosition - screenHeight);
                // Calculate location of new view position
                binding.layoutClearCacheItem.llContainer.getLocationOnScreen(starLocation);
            }
            // Stored relative to the area below the status bar, since it becomes the top padding
            // of a dialog laid out from there.
            currentCoachMarkPosition = starLocation[1] - statusBarHeight;
        }

        // Set margin top
        coachMarkBinding.clContainer.setPadding(0, currentCoachMarkPosition, 0, 0);

        // Set HomeOperationItem for Clear Cache item
        HomeOperationItem clearCacheItem = new HomeOperationItem(R.drawable.ic_home_clear_cache, getString(R.string.scs_home_clear_cache_title), getString(R.string.scs_home_clear_cache_description), getString(R.string.scs_home_clear_cache_suggested), getString(R.string.scs_home_clear_cache_button));
        applyCacheBodyText(clearCacheItem);
        coachMarkBinding.setClearCacheItem(clearCacheItem);
        // The clear-cache look needs both the delete-cache and reminder flags.
        coachMarkBinding.layoutClearCacheItem.setIsClearCache(judgementModel.hasNewHomeDeleteCache() && judgementModel.hasNewHomeReminderClearCache());
        // INVISIBLE keeps the reminder's space, so the copied item keeps the same height as the
        // real one.
        coachMarkBinding.layoutClearCacheItem.llReminderContainer.setVisibility(View.INVISIBLE);

        // Set other data
        coachMarkBinding.layoutClearCacheItem.setIsShowingBatch1(true);

        // Click listener
        coachMarkBinding.layoutClearCacheItem.btOK.setOnClickListener(this::onClearCacheOkClick);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(coachMarkDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog fills the screen from the top-left corner with no offset, so the stored
        // padding lines up with the real item underneath.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = 0;
        layoutParams.y = 0;
        coachMarkDialog.getWindow().setAttributes(layoutParams);
        coachMarkDialog.show();
        // The announcement is queued 5 seconds after the coach mark appears. onClearCacheOkClick
        // and the next call of this method remove it first, so it never runs twice.
        handler.postDelayed(announcementRunnable, 5000L);
    }

    /**
     * Returns true when the user has neither agreed to nor declined Clarity yet.
     */
    public final boolean isClarityAgreementRequired() {
        // Both flags default to false when unset, so a fresh install requires the agreement.
        return !SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_CLARITY_STATUS", false) && !SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_NOT_AGREE_CLARITY", false);
    }

    public final void onClarityDisagreeClick(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "178_000_002_014", "home_Re-agreement_screen_button_disagree");
        homeReAgreementDialogShowing = false;
        dismissPendingDialog();
        // The refusal is stored before the startup dialogs are checked again, so this dialog is
        // not offered a second time.
        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_NOT_AGREE_CLARITY", true);
        checkShowStartupDialogs();
    }
}
