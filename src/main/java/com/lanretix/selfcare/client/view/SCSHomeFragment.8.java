package com.lanretix.selfcare.client.view;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsDialogClearCachePermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogMannerModePermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogTroubleStorageBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.IDMNetworkConnection;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.PermissionUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

// Home screen fragment: clear-cache, manner-mode, storage-alarm and usage-access dialogs,
// and the related home-screen settings.
public class SCSHomeFragment extends Fragment implements SettingItemSwitchChangedListener,
        HomeSettingAdapter.OnItemClickListener, ItemClickListener<ScreenTimeoutOption>,
        Utility.DialogCallback, Utility.SVGLoaderCallback, Utility.DialogAccessibilityCallback, Utility.DialogNotificationNoneCallback, Utility.DialogBrowserNotLaunchListener {

    public static final String CLEAR_ACCESSIBILITY_MESSAGE = "clearcache_accessibility_body_text";
    public static final String CLEAR_ACCESSIBILITY_BUTTON = "clearcache_accessibility_button_text";

    public ScsFragmentHomeUpdatedBinding binding;
    public ScsDialogClearCachePermissionsBinding clearCacheBinding;
    public ScsDialogMannerModePermissionsBinding mannerModeBinding;
    public NavigationEventListener navigationListener;

    // Dialogs
    public SCSBaseDialog accessibilityDialog;
    public SCSBaseDialog storageAlarmDialog;
    public SCSBaseDialog usageAccessDialog;
    public SCSBaseDialog clearCacheDialog;
    public SCSBaseDialog phoneNumberNoneDialog;
    public SCSBaseDialog browserDialog;
    public SCSBaseDialog appListDialog;
    public SCSBaseDialog updateDialog;

    public JudgementModel judgementModel;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public boolean isClearCacheFlow; // True in the clear-cache flow, false in the apps list flow
    public boolean appsListShowing = false;
    public boolean isPending;
    public boolean isUpdating;

    public Handler handler;
    public CompositeDisposable disposables;
    public Runnable clearCacheRunnable;
    public Runnable phonePermissionRunnable;

    public void showClearCachePermissionDialog(int step) {
        // Closes and forgets any earlier clear-cache dialog, so each step gets a freshly inflated
        // layout and only one is on screen.
        dismissClearCacheDialog();

        clearCacheDialog = new SCSBaseDialog(getActivity());
        clearCacheBinding = ScsDialogClearCachePermissionsBinding.inflate(LayoutInflater.from(getActivity()));
        clearCacheDialog.setContentView(clearCacheBinding.getRoot());
        clearCacheDialog.setCancelable(false);
        clearCacheDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set dialog width to be smaller than the parent
        int fullWidth = Utility.getWidthPixel(getActivity());
        int fullheight = Utility.getHeightPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(clearCacheDialog.getWindow().getAttributes());
        layoutParams.width = (int) (fullWidth * 0.9F);
        // Unlike the other dialogs, this one gets a fixed height of 78% of the screen instead of
        // MATCH_PARENT.
        layoutParams.height = (int) (fullheight * 0.78F);
        clearCacheDialog.getWindow().setAttributes(layoutParams);
        clearCacheBinding.setStepNumber(step);
        // The current step is stored application-wide so that it can be read after the user
        // returns from the settings screen.
        SCSApplication.getInstance().setCurrentCheckingPermissionStep(step);
        // Step 1 is the usage-access request and step 2 the accessibility request, matching the
        // order in checkPermissionsAndShowDialog.
        switch (step) {
            case 1:
                Utility.logFireBaseAnalyticsScreenTracking(
                        getContext(),
                        "102_000_001_000");
                Utility.logFireBaseAnalyticsEvent(
                        getContext(),
                        "102_000_002_000",
                        "access_usage_dialog");
                break;
            case 2:
                Utility.logFireBaseAnalyticsScreenTracking(
                        getContext(),
                        "103_000_001_000");
                Utility.logFireBaseAnalyticsEvent(
                        getContext(),
                        "103_000_002_000",
                        "accessibility_service_dialog");
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                Set<String> configKeys = firebaseRemoteConfig.getKeysByPrefix("clearcache_accessibility");
                List<String> clearCacheBodyText = Arrays.asList(CLEAR_ACCESSIBILITY_MESSAGE, CLEAR_ACCESSIBILITY_BUTTON);
                // The remote texts are applied only when both keys exist, so message and button
                // never mix remote and built-in wording. A null value for either key leaves that
                // view's layout text unchanged.
                if (configKeys.containsAll(clearCacheBodyText)) {
                    Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(requireContext(), CLEAR_ACCESSIBILITY_MESSAGE))
                            .ifPresent(this::setAccessibilityMessage);
                    Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(requireContext(), CLEAR_ACCESSIBILITY_BUTTON))
                            .ifPresent(this::setOkButtonText);
                }
                break;
        }

        clearCacheDialog.show();

        TextView btCancel = clearCacheDialog.findViewById(R.id.btn_cancel);
        TextView btOk = clearCacheDialog.findViewById(R.id.btn_Ok);

        // The listeners capture step, so the handlers act on the step this dialog was built for.
        btCancel.setOnClickListener(view -> onPermissionDialogBackClick(step, view));
        btOk.setOnClickListener(view -> onPermissionSettingClick(step, view));
    }

    public final void checkAppListUsageAccessResult(){
        // The flag is consumed (reset to false) before the dialog is shown, so it triggers the
        // dialog at most once per check.
        if (SCSApplication.getInstance().isAppListUsageAccessChecking()) {
            SCSApplication.getInstance().setAppListUsageAccessChecking(false);
            showUsageAccessPermissionDialog();
        }
    }

    /**
     * Cleared to null even when not showing, so the next show always builds a new dialog.
     */
    public final void dismissClearCacheDialog() {
        if (clearCacheDialog != null) {
            if (clearCacheDialog.isShowing()) {
                // cancel() comes before dismiss(), so any cancel listener runs before the dialog
                // is closed.
                clearCacheDialog.cancel();
                clearCacheDialog.dismiss();
            }
            clearCacheDialog = null;
        }
    }

    public void showMannerModePermissionDialog()
    {
        Handler logDelayHandler = new Handler(Looper.getMainLooper());
        Runnable logMannerModePermissionDialogRunnable = () -> logMannerModePermissionDialog();
        // A new Handler is created on each call, so every call schedules its own delayed log, even
        // when the dialog is already showing.
        logDelayHandler.postDelayed(logMannerModePermissionDialogRunnable, 500L);

        // The dialog and mannerModeBinding are built only once and reused on later calls.
        // mannerModeBinding is assigned only here, so it depends on this branch having run at
        // least once.
        if (accessibilityDialog == null) {
            accessibilityDialog = new SCSBaseDialog(getActivity());
            mannerModeBinding = ScsDialogMannerModePermissionsBinding.inflate(LayoutInflater.from(getActivity()));
            accessibilityDialog.setContentView(mannerModeBinding.getRoot());
            accessibilityDialog.setCancelable(false);
            accessibilityDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set dialog width to be smaller than the parent
            int fullWidth = Utility.getWidthPixel(getActivity());
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(accessibilityDialog.getWindow().getAttributes());
            layoutParams.width = (int) (fullWidth * 0.9F);
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            accessibilityDialog.getWindow().setAttributes(layoutParams);
        }
        accessibilityDialog.show();

        // Listeners are set again on every call, after show(), on the reused binding.
        mannerModeBinding.btnCancel.setOnClickListener(this::onMannerModePermissionBackClick);
        mannerModeBinding.btnOk.setOnClickListener(this::onMannerModeRequestPermissionClick);
    }

    public void showTroubleStorageDialog(boolean isStorageExceed, HashMap<String, Long> capacityMaps) {
        // A one-element array so the click lambdas below can change the flag while the local
        // variable stays effectively final. The close handler reads the same array.
        boolean[] notShowMore = new boolean[1];
        notShowMore[0] = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", false);

        // The saved "do not show again" choice only suppresses the exceeded variant. The
        // non-exceeded dialog is shown regardless.
        if (isStorageExceed && notShowMore[0]) {
            checkToShowNotificationNoneDialog();
            updateStorageScreenDisplay(false);
            return;
        }

        Handler logDelayHandler = new Handler(Looper.getMainLooper());
        Runnable logStorageAlarmDialogRunnable = () -> logStorageAlarmDialogShown(isStorageExceed);
        logDelayHandler.postDelayed(logStorageAlarmDialogRunnable, 500L);

        // Dismiss the previous storage dialog, if any
        if (appListDialog != null) {
            if (appListDialog.isShowing()) {
                appListDialog.dismiss();
                appListDialog.cancel();
            }
            appListDialog = null;
        }

        updateStorageScreenDisplay(true);

        ScsDialogTroubleStorageBinding dialogBinding = ScsDialogTroubleStorageBinding.inflate(LayoutInflater.from(getActivity()));
        appListDialog = new SCSBaseDialog(getActivity());

        dialogBinding.setIsStorageExceed(isStorageExceed);
        appListDialog.setContentView(dialogBinding.getRoot());
        appListDialog.setCancelable(false);
        appListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams layoutParams = dialogBinding.ivIllustration.getLayoutParams();
        // Set dialog width to be smaller than the parent
        int fullWidth = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutLMParam = new WindowManager.LayoutParams();
        layoutLMParam.copyFrom(appListDialog.getWindow().getAttributes());

        if (isStorageExceed) {
            //show remaining capacity
            dialogBinding.setCapacityRemaining(getString(R.string.scs_dialog_trouble_storage_remaining_percent, calculateCapacityRemainingPercent(capacityMaps) + "%"));
        }

        if (Utility.isBigDevice(getActivity())) {
            // Scales the illustration by the 1080:570 ratio. A 1080 px wide screen gives 570 px,
            // and 1440 px gives 760 px. Multiplying before dividing keeps the integer result from
            // losing precision.
            layoutParams.height = (fullWidth * 570) / 1080;
        }

        layoutLMParam.width = (int) (fullWidth * 0.9F);
        layoutLMParam.height = WindowManager.LayoutParams.MATCH_PARENT;
        appListDialog.getWindow().setAttributes(layoutLMParam);

        appListDialog.show();

        dialogBinding.btnClose.setOnClickListener(view -> onStorageAlarmCloseClick(isStorageExceed, notShowMore, view));
        dialogBinding.btTryUsing.setOnClickListener(view -> onStorageAlarmKeepAppClick(isStorageExceed, view));
        dialogBinding.checkBoxNotShowMore.setOnClickListener(view -> onTroubleStorageNotShowAgainClicked(notShowMore, dialogBinding, view));
        appListDialog.setOnDismissListener(this::onBatteryDialogDismissed);
    }

    public final void onPhoneNumberNoneDialogBackClick(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "151_000_002_016", "phone_number_none_dialog_back_button");
        phoneNumberNoneDialog.dismiss();
        phoneNumberNoneDialog.cancel();
    }

    public final void showUnusedFunctionItems() {
        String unusedFunctionSetting = SharedPreferenceUtility.loadString(getContext(), "SPKey_UNUSED_FUNCTIONS");

        // No stored setting means no badges change.
        if (unusedFunctionSetting == null) {
            return;
        }

        try {
            JSONArray jArray = new JSONArray(unusedFunctionSetting);
            for (int i = 0; i < jArray.length(); i++) {
                String itemName = jArray.getString(i);

                int type;
                switch (itemName) {
                    case "ClearCache":
                        type = 0;
                        break;
                    case "Reboot":
                        type = 1;
                        break;
                    case "SoftwareUpdate":
                        type = 2;
                        break;
                    case "AppList":
                        type = 3;
                        break;
                    case "BatterySaver":
                        type = 4;
                        break;
                    case "Temperature":
                        type = 5;
                        break;
                    default:
                        // Names that are not recognised map to -1 and are ignored by the second
                        // switch.
                        type = -1;
                        break;
                }

                switch (type) {
                    case 0:
                        binding.layoutClearCacheItem.setIsShowingBatch1(true);
                        break;
                    case 1:
                        binding.layoutRebootItem.setIsShowingBatch1(true);
                        break;
                    case 2:
                        binding.layoutUpdateSoftwareItem.setIsShowingBatch1(true);
                        break;
                    case 3:
                        binding.layoutAppsListItem.setIsShowingBatch1(true);
                        break;
                    case 4:
                        binding.layoutBatterySaverItem.setIsShowingBatch1(true);
                        break;
                    case 5:
                        binding.layoutCheckBatteryStatusItem.setIsShowingBatch1(true);
                        break;
                    default:
                        break;
                }
            }
        } catch (JSONException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void loadTrustedInstallationSource() {
        try {
            // The call runs on the io scheduler and the result is delivered on the main thread.
            // The subscription is added to disposables so it can be cleared together with the
            // others.
            this.disposables.add(Maybe.fromCallable(Utility::callApiGetTrustedInstallationSource)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTrustedInstallationSourceResult,
                            SCSHomeFragment::onFetchTrustedSourceError));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void resetAccessibilityDialogTexts() {
        clearCacheBinding.tvMessageAccessibility.setText(R.string.scs_dialog_permission_clear_cache_description_accessibility_service);
        clearCacheBinding.btnOk.setText(R.string.scs_dialog_permission_clear_cache_bt_grant_permission);
    }

    public final void onPhoneNumberNoneCheckPermissionClick(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "151_000_002_131", "phone_number_none_dialog_check_permission");
        if (Utility.isPhonePermissionAllowed(requireContext())) {
            openAppDetailsSettingsClearTask();
        } else if (Utility.isRequestPermissionNotLimited(requireActivity(), PermissionUtility.getPermissionPhone())) {
            phoneNumberNoneDialog.dismiss();
            phoneNumberNoneDialog.cancel();
            permissionLauncher.launch(PermissionUtility.getPermissionPhone());
            ActivityCompat.requestPermissions(requireActivity(), PermissionUtility.getPermissionPhone(), 1);
        } else {
            // Removing before posting leaves at most one pending phonePermissionRunnable.
            handler.removeCallbacks(phonePermissionRunnable);
            handler.post(phonePermissionRunnable);
            openAppDetailsSettingsClearTask();
            Intent intent = new Intent(requireActivity(), DisplayOverlayService.class);
            intent.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
            requireActivity().startService(intent);
        }
    }

    public final void loadNewHomePhoneNumber() {
        try {
            // No background load is started unless the model reports a new home phone number.
            if (!judgementModel.hasNewHomePhoneNumber()) {
                return;
            }
            this.disposables.add(Maybe.fromCallable(this::getPhoneNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showPhoneNumber, Throwable::printStackTrace));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public void updateDataForSettings() {
        try {
            this.disposables.add(Maybe.fromCallable(this::buildSettingItems)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateSettingList, Throwable::printStackTrace));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void checkPermissionsAndShowDialog(boolean isFromButton) {
        // If all permissions are granted, the user goes straight to clear cache. Otherwise, usage
        // access is checked before accessibility. If both of those pass but
        // hasAllClearCachePermissions is still false, no dialog is shown.
        if (hasAllClearCachePermissions()) {
            navigationListener.onSetNavigationDestination("CLEAR_CACHE");
        } else {
            // If the user pushes this button, they accept the clear cache, so the
            // following variables are reset to their defaults.
            SCSApplication.isFromNotification = false;
            SCSApplication.isFromShortcut = false;

            // This is stored before any permission dialog appears, so it stays true even if the
            // user then backs out.
            SharedPreferenceUtility.storeBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME", true);
            if (!Utility.isUsageAllowed(getActivity())) {
                showClearCachePermissionDialog(1);
                if (isFromButton) {
                    //Display confirmation dialog for user
                    Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                }
            } else if (!Utility.isAccessibilityGranted(getActivity())) {
                showClearCachePermissionDialog(2);
                if (isFromButton) {
                    //Display confirmation dialog for user
                    Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                }
            }
        }
    }

    public final void onUsageAccessDialogBackClick(View view) {
        if (!Utility.isSafeClick()) return;
        if (isClearCacheFlow) {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "181_000_002_016",
                    "clearcache_question_usege_access_dialog_back_button");

        } else {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "149_000_02_016",
                    "app_list_usege_access_dialog_back_button");
        }
        // Backing out resets both the apps-list and the clear-cache flow flags, so a later
        // usage-access result is not tied to either flow.
        appsListShowing = false;
        SCSApplication.isFromUntrustedAppList = false;
        isClearCacheFlow = false;
        usageAccessDialog.cancel();
        usageAccessDialog.dismiss();
    }

    public final void clearAnnouncementNewIcon() {
        // The preference is cleared before the activity null check, so the flag is reset even when
        // the fragment is detached.
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        if (getActivity() == null) {
            return;
        }
        // The activity type is chosen by isNonPrivApp(), and the cast assumes that pairing holds.
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) getActivity()).setShowNewIcon(false);
        } else {
            ((MainActivity) getActivity()).setShowNewIcon(false);
        }
    }

    public final void handleCacheSizeResult(Pair<Boolean, IDMNetworkConnection.ServerResponse> result) {
        // A failed call and a null response fall back to loadExclusionApps(null), the same as
        // handleCacheSizeError.
        if (!result.first) {
            SCSApplication.sLog.debug("handleCalculateCacheSize throw exception");
            loadExclusionApps(null);
            return;
        }

        IDMNetworkConnection.ServerResponse response = result.second;
        if (response == null) {
            SCSApplication.sLog.debug("handleCalculateCacheSize return null");
            loadExclusionApps(null);
            return;
        }

        loadExclusionApps(Utility.parseResult(response.getResponseBody()).getDataList());
    }

    public final void onUsageAccessSettingClick(View view) {
        if (!Utility.isSafeClick()) return;
        if (isClearCacheFlow) {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "181_000_002_077",
                    "clearcache_question_usege_access_dialog_setting_button");
        } else {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "149_000_002_077",
                    "app_list_usege_access_dialog_setting_button");
        }

        // Removing before posting keeps repeated taps from queuing several clearCacheRunnable
        // instances before the settings screen opens.
        handler.removeCallbacks(clearCacheRunnable);
        handler.post(clearCacheRunnable);

        intentToSettingScreen(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Start the overlay service alongside the settings screen
        getActivity().startService(new Intent(getActivity(), DisplayOverlayService.class));
    }

    public final void handleCacheSizeError(Throwable throwable) {
        SCSApplication.sLog.debug("handleCalculateCacheSize error");
        loadExclusionApps(null);
    }

    public final void dismissUpdateDialog() {
        if (updateDialog != null) {
            if (updateDialog.isShowing()) {
                updateDialog.cancel();
                updateDialog.dismiss();
            }
            updateDialog = null;
        }
    }

    public final void onMannerModeErrorOkClick(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(getContext(), "119_000_002_003", "manner_mode_setting_error_dialog_ok_button");
        browserDialog.dismiss();
        updateDataForSettings();
    }

    // Formats a cache size in bytes, rounded down to 100 MB steps; empty when out of range
    public final String formatCacheSize(long sizeInBytes) {
        if (sizeInBytes >= 0L) {
            long unit = 1000;
            // 100 MB in decimal units (100 × 1000 × 1000 = 100,000,000 bytes). Sizes are rounded
            // down to a multiple of this step.
            long hundredMegabytes = 100L * unit * unit;
            // The upper bound is 1000 × 100 MB = 100,000,000,000 bytes (100 GB). At or above it,
            // and for negative input, an empty string is returned.
            if (sizeInBytes < unit * hundredMegabytes) {
                try {
                    if (sizeInBytes < hundredMegabytes) {
                        return getString(R.string.scs_home_clear_cache_size_title_less_than);
                    }
                    String[] units = {"MB", "GB"};
                    double size = sizeInBytes;
                    double log10 = Math.log10(size);
                    double base = 1000;
                    // Gives the power of 1000. Sizes from 100 MB up to just under 1 GB give 2
                    // (MB); sizes from 1 GB up to just under 100 GB give 3 (GB). No other value
                    // can reach here, so units[exponent - 2] stays in range.
                    int exponent = (int) (log10 / Math.log10(base));
                    double step = hundredMegabytes;
                    // Rounds down, never up. 345,678,901 becomes 300,000,000, shown as "300MB".
                    // 2,345,678,901 becomes 2,300,000,000, shown as "2.3GB".
                    double roundedSize = Math.floor(size / step) * step;
                    if (exponent == 2) {
                        return String.format("%.0f", roundedSize / Math.pow(base, exponent)) + units[exponent - 2];
                    }
                    // String.format without a Locale uses the default locale, so the decimal
                    // separator follows the device setting.
                    return String.format("%.1f", roundedSize / Math.pow(base, exponent)) + units[exponent - 2];
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                    return "";
                }
            }
        }
        return "";
    }

    public final void scrollToPosition(int positionY) {
        binding.nestedScrollContainer.scrollTo(0, positionY);
    }

    public final void onStorageAlarmUseKeepAppClick(View view) {
        if (!Utility.isSafeClick()) return;
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_103",
                "storage_alarm_dialog_use_keep_app_button");

        // The first-time confirmation takes priority. Only after it has been handled does a
        // missing usage permission lead to the permission dialog. With both settled, the apps list
        // opens directly.
        if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
            Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "APPS_LIST");
        } else if (!Utility.isUsageAllowed(getActivity())) {
            showUsageAccessPermissionDialog();
        } else {
            storageAlarmDialog.dismiss();
            navigateToAppList();
        }
    }

}
