package com.lanretix.selfcare.client.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.HomeSettingAdapter;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.callback.SettingItemSwitchChangedListener;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBinding;
import com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.HomeOperationItem;
import com.lanretix.selfcare.client.model.HomeSettingItem;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import com.lanretix.selfcare.client.util.ItemClickListener;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen fragment. It handles home item clicks, shortcut actions and the storage dialogs, and
 * logs an analytics event before most actions.
 */
public class SCSHomeFragment extends Fragment
        implements SettingItemSwitchChangedListener, HomeSettingAdapter.OnItemClickListener,
        ItemClickListener<ScreenTimeoutOption>, Utility.DialogCallback, Utility.SVGLoaderCallback,
        Utility.DialogAccessibilityCallback, Utility.DialogNotificationNoneCallback,
        Utility.DialogBrowserNotLaunchListener {
    public JudgementModel judgementModel;
    public ScsFragmentHomeUpdatedBinding binding;

    public CompositeDisposable disposables;
    public NavigationEventListener navigationListener;

    public boolean homeReAgreementDialogShowing;
    public boolean isClearCacheFlow;
    public HomeSettingAdapter settingAdapter;
    public List<HomeSettingItem> settingItems;
    public boolean appsListShowing;
    public boolean isCheckingTroubleStorage;
    public SCSBaseDialog storageAlarmDialog;
    public boolean coachMarkShowing;
    public boolean batch2Showing;
    public SCSBaseDialog troubleStorageDialog;

    public static void restartMainActivityOf(SCSHomeFragment fragment) {
        fragment.restartMainActivity();
    }

    /**
     * A null app or package name leaves the list unchanged. Every element must be an
     * ApplicationInfo, or the predicate cast fails with ClassCastException.
     */
    public static void removeExcludedApp(List list, ExclusionApp app) {
        if (app != null && app.getPkgName() != null) {
            list.removeIf((Predicate<ApplicationInfo>) info -> isSamePackageName(app, info));
        }
    }

    public static HashMap loadStorageSpace(Context context) {
        return Utility.getSpace(context);
    }

    public static void logMannerModePermissionDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(),
                "118_000_001_000");
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "118_000_002_000",
                "manner_mode_request_permission_dialog");
    }

    public static void onFetchTrustedInstallationSourceError(Throwable e) {
        SCSApplication.sLog.debug("fetchTrustedInstallationSource error");
    }

    /**
     * Boolean.TRUE.equals is used instead of unboxing, so a key mapped to null gives false rather
     * than a NullPointerException.
     */
    public static UntrustedAppInfo createUntrustedAppInfo(Map map, String packageName) {
        // A missing or null entry counts as showing the batch only when it is absent
        return new UntrustedAppInfo(packageName, Boolean.TRUE.equals(map.getOrDefault(packageName, Boolean.TRUE)));
    }

    public static void logMannerModeSettingErrorDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(),
                "119_000_001_000");
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "119_000_002_000",
                "manner_mode_setting_error_dialog");
    }

    public static void setDescriptionFromConfig(HomeOperationItem item, String remoteBodyText) {
        item.setDescription(Utility.replaceRemoteConfigNewline(remoteBodyText));
    }

    /**
     * The primitive total is boxed, so the result is never null.
     */
    public final Long calculateCacheSize(List<ExclusionApp> exceptedApps) {
        long cacheSize = getTotalCacheSize(exceptedApps);

        return cacheSize;
    }

    public final void updateMannerModeStatus() {
        String mannerMode = SettingUtility.getMannerModeStatus(getContext());

        // The "ERROR" status is shown as "---" rather than as the raw value.
        if ("ERROR".equals(mannerMode)) {
            binding.setMannerMode("---");
        } else {
            binding.setMannerMode(mannerMode);
        }
    }

    public final void showCacheSize(Long cacheSize) {
        String cacheSizeString = formatCacheSize(cacheSize);
        // An empty size string resets the item and returns without logging analytics or changing
        // the description here.
        if(cacheSizeString.isEmpty()){
            resetClearCacheItem();
            return;
        }
        // 非同期処理（取得）完了
        binding.layoutClearCacheItem.setIsCalculateCache(false);
        // キャッシュクリア
        HomeOperationItem clearCacheItem = binding.getClearCacheItem();
        // One of two event codes is picked by isNonPrivApp(), as in the other handlers in this
        // class.
        String gaCode = Utility.isNonPrivApp() ? "016_000_002_153" : "036_000_002_153";
        Utility.logFireBaseAnalyticsEventWithAppName(getContext(), gaCode, "home_screen_get_cache_AppName", cacheSizeString);
        // When formatCacheSize returns exactly the "less than" text, it is used as is. Any other
        // size is first wrapped in the "about" template.
        String translatedText = getString(R.string.scs_home_clear_cache_size_title,
                cacheSizeString.equals(getString(R.string.scs_home_clear_cache_size_title_less_than)) ? getString(R.string.scs_home_clear_cache_size_title_less_than) : getString(R.string.scs_home_clear_cache_size_title_about, cacheSizeString));
        clearCacheItem.setAdditionalDescription(translatedText);
        bindClearCacheItem(clearCacheItem);
    }

    public final void onStorageAlarmConfirmClick(boolean[] isChecked, View view) {
        // Every click handler here returns at once when isSafeClick() rejects the tap, before any
        // logging, dismissal or navigation.
        if (!Utility.isSafeClick()) {
            return;
        }
        storageAlarmDialog.dismiss();
        updateStorageScreenDisplay(false);
        // SharePreferenceに保存
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", isChecked[0]);
        // Checking the box also cancels the low-storage notification. Leaving it unchecked does
        // not post a new one.
        if (isChecked[0]) {// 今後このダイアログを表示しないにチェックを入れた場合
            Utility.cancelNotificationStorageLow(getContext());
        }
        //Show the notification "No notification"
        checkToShowNotificationNoneDialog();
    }

    /**
     * The ApplicationInfoFlags overload only exists from Android 13 (T), so the int overload is
     * used below it. The fragment must be attached, since getContext() is dereferenced directly.
     */
    public final List<String> getAppsInstalledOutsidePlayStore(List<TrustedInstallationSource> sources) {
        List<String> outsidePlayStoreApps = new ArrayList<>();
        PackageManager packageManager = getContext().getPackageManager();

        List<ApplicationInfo> applications;
        if (Utility.isLowerAndroidT()) {
            applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        } else {
            applications = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
        }

        for (ApplicationInfo appInfo : applications) {
            if (Utility.isAppInstalledFromOutsidePlayStore(packageManager, appInfo, sources)) {
                outsidePlayStoreApps.add(appInfo.packageName);
            }
        }

        return outsidePlayStoreApps;
    }

    public final void onShowCacheCapacityError(Throwable e) {
        SCSApplication.sLog.debug("handleShowCacheCapacity error");
        resetClearCacheItem();
    }

    public final void onOpenMamoruClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        storageAlarmDialog.dismiss();
        Utility.openAppByPackageName(getActivity(), "com.lanretix.android.mamoru");
    }

    /**
     * The result follows the installed-app scan. Packages found only in otherUntrustedApps are
     * dropped, and that list only supplies the batch flag for packages the scan finds.
     */
    public final List<UntrustedAppInfo> mergeUntrustedAppInfo(List<TrustedInstallationSource> trustedSources,
                                                         List<UntrustedAppInfo> otherUntrustedApps) {
        List<String> outsidePlayStoreApps = getAppsInstalledOutsidePlayStore(trustedSources);

        // Collectors.toMap rejects duplicate keys, so if otherUntrustedApps lists the same package
        // twice this throws IllegalStateException and the whole merge fails.
        Map<String, Boolean> otherUntrustedMap = otherUntrustedApps.stream()
                .collect(Collectors.toMap(
                        UntrustedAppInfo::getPackageName,
                        UntrustedAppInfo::isShowingBatch
                ));

        List<UntrustedAppInfo> playStoreUntrustedAppInfos = outsidePlayStoreApps.stream()
                .map(pkg -> createUntrustedAppInfo(otherUntrustedMap, pkg))
                .collect(Collectors.toList());

        return playStoreUntrustedAppInfos;
    }

    public final void restoreHomeState() {
        showTutorialScreen(true);
        showReAgreementDialog();

        // requireActivity() throws IllegalStateException if the fragment is detached. Both this
        // method and resetHomeState re-enable the toolbar navigation button.
        SCSToolbar mainToolbar = requireActivity().findViewById(R.id.main_toolbar);
        mainToolbar.setNavigationButtonEnabled(true);
    }

    /**
     * The flag is cleared however the dialog closes, not only through its buttons.
     */
    public final void onStorageDialogDismissed(DialogInterface dialog) {
        isCheckingTroubleStorage = false;
    }

    /**
     * This expects a JSON array of objects with packageName and cacheSize. With no stored value it
     * returns an empty map. On a parse error, entries read before the bad element are kept and the
     * rest are skipped.
     */
    public final HashMap<String, Long> loadNonRemovableCacheSizes() {
        HashMap<String, Long> nonRemovableCacheSizes = new HashMap<>();

        String cacheSizeJson = SharedPreferenceUtility.loadString(getContext(), "SPKey_NON_REMOVABLE_CACHE_SIZE");
        if (cacheSizeJson != null) {
            try {
                JSONArray array = new JSONArray(cacheSizeJson);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    nonRemovableCacheSizes.put(obj.getString("packageName"), obj.getLong("cacheSize"));
                }
            } catch (JSONException e) {
                SCSApplication.sLog.debug("Failed to parse cache size JSON for total calculation: "
                        + e.getMessage());
            }
        }

        return nonRemovableCacheSizes;
    }

    public final void resetHomeState() {
        showTutorialScreen(false);

        SCSToolbar mainToolbar = requireActivity().findViewById(R.id.main_toolbar);
        mainToolbar.setNavigationButtonEnabled(true);
    }

    public final void onTroubleStorageCloseClick(boolean fromStorageAlarm, boolean[] isChecked, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        troubleStorageDialog.dismiss();
        updateStorageScreenDisplay(false);
        // Only the storage-alarm path records the do-not-show-again choice. Both paths then run
        // the same notification check.
        if (fromStorageAlarm) {
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_071",
                    "storage_alarm_dialog_close_button");
            SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", isChecked[0]);
            if (isChecked[0]) {
                Utility.cancelNotificationStorageLow(getContext());
            }
        } else {
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "115_000_002_071",
                    "storage_alarm_dialog_close_button");
        }
        checkToShowNotificationNoneDialog();
    }

    public final void onTroubleStorageKeepAppClick(boolean fromStorageAlarm, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        if (fromStorageAlarm) {
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "116_000_002_103",
                    "storage_alarm_dialog_use_keep_app_button");
        } else {
            Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "115_000_002_103",
                    "storage_alarm_dialog_use_keep_app_button");
        }
        troubleStorageDialog.dismiss();
        Utility.openAppByPackageName(getActivity(), "com.lanretix.android.mamoru");
    }

    /**
     * The flag is cleared however the dialog closes, not only through its buttons.
     */
    public final void onTroubleStorageDialogDismissed(DialogInterface dialog) {
        isCheckingTroubleStorage = false;
    }

    public final void fetchExclusionApps() {
        try {
            ScsSimpleSmartphoneCareItemBinding layoutClearCacheItem = binding.layoutClearCacheItem;
            Boolean isCalculating = Boolean.TRUE;
            layoutClearCacheItem.setIsShowingQuestionMark(isCalculating);
            binding.layoutClearCacheItem.setIsCalculateCache(isCalculating);
            // Maybe.fromCallable treats a null return as an empty completion. Then neither handler
            // below runs, and the calculating flags set above stay true. The call runs on the io
            // scheduler and results arrive on the main thread. Keeping the subscription in
            // disposables lets it be disposed along with the others.
            disposables.add(Maybe.fromCallable(Utility::callApiGetExclusionAppList).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> handleCacheSizeResult(pair), e -> handleCacheSizeError(e)));
        } catch (Exception e) {
            // Only exceptions thrown while setting up the chain land here. Errors from the API
            // call itself go to handleCacheSizeError.
            loadExclusionApps(null);
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * Clear cache
     */
    public final void onClearCacheClick() {
        if (!Utility.isSafeClick()) {
            return;
        }
        if (Utility.isNonPrivApp()) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_067",
            "home_screen_button_cacheclear");
        } else {
            Utility.logFireBaseAnalyticsEvent(getContext(), "036_101_002_067",
            "home_screen_button_cacheclear");
        }

        // The first-time usage-access dialog appears only when no ext handler is set. Otherwise
        // permissions are checked directly.
        if (Utility.isFirstTimeConfirmUsageAccess(getActivity())
                && SCSApplication.getInstance().getExtHandler() == null) {
            Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "CLEAR_CACHE");
        } else {
            checkPermissionsAndShowDialog(false);
        }
    }

    public final void onTroubleClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        String troubleAnalyticCode = Utility.isNonPrivApp() ? "016_000_002_066"
                : "036_000_002_066";
        Utility.logFireBaseAnalyticsEvent(getContext(), troubleAnalyticCode,
        "home_screen_button_trouble");

        navigateToDestination("LOOK_AT_MEASURE_BY_SYMPTOM");
    }

    public final String getPhoneNumber() {
        return Utility.getPhoneNumber(getContext(), true);
    }

    public final void handleShortcutAction() {
        String shortcutAction = fetchNotificationIntent();
        boolean isFromShortcut = hasShortcutIntent();
        boolean isToSelectClearCache = isSelectClearCache();
        boolean isToQuickClearCache = isQuickClearCache();
        // All four intent values are captured before this reset, and the switch below uses only
        // these copies.
        resetHostNotificationIntent();

        if (shortcutAction == null) {
            return;
        }

        // isFromNotification is cleared only when there is an action to handle.
        SCSApplication.isFromNotification = false;
        switch (shortcutAction) {
            case "License":
                navigateToDestination("LICENSES");
                break;
            case "Information":
                if (hasSavedHtmlContent()) {
                    navigateToDestination("NOTIFICATION");
                } else {
                    showNoNotificationDialog();//Show the notification "No notification"
                    clearAnnouncementNewIcon();
                }
                break;
            case "ClearCache":
                // The select and quick flags are stored before any dialog, so they are set
                // whichever branch follows. isFromShortcut, by contrast, is set only on the direct
                // path below.
                SCSApplication.isToSelectClearCache = isToSelectClearCache;
                SCSApplication.isToQuickClearCache = isToQuickClearCache;
                // This event is logged only when at least one clear-cache permission is missing.
                if (!hasAllClearCachePermissions()) {
                    if (Utility.isNonPrivApp()) {
                        Utility.logFireBaseAnalyticsEventWithReferrer(
                                getContext(),
                                "016_000_002_000",
                                "home_screen",
                                Utility.getReferrer(getActivity())
                        );
                    } else {
                        Utility.logFireBaseAnalyticsEventWithReferrer(
                                getContext(),
                                "036_000_002_000",
                                "home_screen",
                                Utility.getReferrer(getActivity())
                        );
                    }
                }
                if (Utility.isFirstTimeConfirmUsageAccess(getActivity())
                        && SCSApplication.getInstance().getExtHandler() == null) {
                    if (hasAllClearCachePermissions()) {
                        Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "CLEAR_CACHE");
                    } else {
                        Utility.showNotAllowedPermissionsDialog(getActivity(), this, true);
                    }
                } else {
                    SCSApplication.isFromShortcut = isFromShortcut;
                    checkPermissionsAndShowDialog(true);
                }
                break;
            case "Temperature":
                navigationListener.onSetNavigationDestination("DETAIL_TEMPERATURE");
                break;
            case "PrivacyPolicy":
                navigateToDestination("PRIVACY_POLICY");
                break;
            case "WebAccessibility":
                navigateToDestination("WEB_ACCESSIBILITY");
                break;
            case "BatterySaver":
                navigationListener.onSetNavigationDestination("BATTERY_SAVER");
                break;
            case "Classroom":
                navigateToDestination("SMARTPHONE_CLASSROOM");
                break;
            case "Reboot":
                if (Utility.isNonPrivApp()) {
                    if (Utility.isAccessibilityGranted(getActivity())) {
                        SCSApplication.isFromShortcut = isFromShortcut;
                        navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
                    } else {
                        showRebootAccessibilityDialog();// show accessibility dialog if saved accessibility value false
                        Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                    }
                } else {
                    navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
                }
                break;
            case "SoftwareUpdate":
                showNavigateSettingsDialog();
                break;
            case "TermOfUse":
                navigateToDestination("TERMS_OF_SERVICE");
                break;
            case "AppList":
                // Unlike UntrustedAppList, this path does not set appsListShowing. The normal list
                // opens unless isFromUntrustedAppList is already set.
                if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
                    Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "APPS_LIST");
                } else {
                    if (!Utility.isUsageAllowed(getActivity())) {
                        showUsageAccessPermissionDialog();
                        Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                    } else {
                        navigateToAppList();
                    }
                }
                break;
            case "UntrustedAppList":
                // This is set before the permission checks so that navigateToAppList opens the
                // untrusted variant. navigateToAppList clears it again.
                appsListShowing = true;
                if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
                    Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "APPS_LIST");
                } else {
                    if (!Utility.isUsageAllowed(getActivity())) {
                        showUsageAccessPermissionDialog();
                        Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
                    } else {
                        navigateToAppList();
                    }
                }
                break;
            default:
                break;
        }
    }

    public final void onSmartphoneClassroomClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        // A/Bテストを識別
        String chajiokunAnalyticCode = judgementModel.hasNewHomeSmartphoneClassroomBasio4()
                ? "016_115_002_096" : "016_114_002_096";
        Utility.logFireBaseAnalyticsEvent(getContext(), chajiokunAnalyticCode,
                "home_screen_button_au_smartphone_class_room");

        navigateToDestination("SMARTPHONE_CLASSROOM");
    }


    public final void onPhoneNumberRetryClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        String phoneFailureAnalyticCode = Utility.isNonPrivApp() ? "016_000_002_130"
                : "036_000_002_130";
        Utility.logFireBaseAnalyticsEvent(getContext(), phoneFailureAnalyticCode,
                "home_screen_button_phone_number_failure");

        // The current phone permission state is stored before the dialog opens.
        SharedPreferenceUtility.storeBoolean(requireActivity(),
                "SPKey_PHONE_PERMISSION_STATUS",
                Utility.isPhonePermissionAllowed(requireActivity()));
        showPhoneNumberNoneDialog();
    }

    public final void onStorageCapacityClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        String storageAnalyticCode = Utility.isNonPrivApp() ? "016_000_002_133"
                : "036_000_002_133";
        Utility.logFireBaseAnalyticsEvent(getContext(), storageAnalyticCode,
                "home_screen_button_suffering_from_sp_capacity");

        showTroubleStorageDialog(false, null);
    }

    public final void showPhoneNumber(String phoneNumber) {
        // phoneNumber must not be null. An empty string shows "--" and a retry icon wired to
        // onPhoneNumberRetryClick.
        if (phoneNumber.isEmpty()) {
            binding.setPhoneNumber("--");
            binding.ivPhoneNumberNotGet.setVisibility(View.VISIBLE);
            binding.ivPhoneNumberNotGet.setOnClickListener(
                    this::onPhoneNumberRetryClick);
        } else {
            binding.setPhoneNumber(phoneNumber);
            binding.ivPhoneNumberNotGet.setVisibility(View.GONE);
        }
    }

    public final void navigateToAppList() {
        Bundle bundle = new Bundle();
        boolean isUntrustedAppList;
        // Either the global flag or appsListShowing selects the untrusted list. Both are consumed
        // here, together with batch2Showing, so the next plain navigation opens the normal list.
        if ((!SCSApplication.isFromUntrustedAppList) && !appsListShowing) {
            isUntrustedAppList = false;
        } else {
            isUntrustedAppList = true;
            appsListShowing = false;
            batch2Showing = false;
            SCSApplication.isFromUntrustedAppList = false;
        }

        bundle.putBoolean("isUntrustedAppList", isUntrustedAppList);

        navigationListener.onSetNavigationDestination("APPS_LIST", bundle);
    }

    public final void onAppListClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        String gaCode = Utility.isNonPrivApp() ? "016_000_002_102"
                : "036_000_002_102";
        Utility.logFireBaseAnalyticsEvent(getContext(), gaCode,
                "home_screen_button_app_list");

        if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
            Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "APPS_LIST");
        } else {
            if (!Utility.isUsageAllowed(getActivity())) {
                showUsageAccessPermissionDialog();
            } else {
                navigateToAppList();
            }
        }
    }

    public final void onSoftwareUpdateClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        String gaCode = Utility.isNonPrivApp() ? "016_000_002_030"
                : "036_000_002_030";
        Utility.logFireBaseAnalyticsEvent(getContext(), gaCode,
                "home_screen_button_software");
        Utility.actionSystemUpdateSetting(getActivity());
        binding.layoutUpdateSoftwareItem.setIsShowingBatch1(false);
        showUnusedFunctionItems();
    }

    public final void onTemperatureClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_000_002_027",
                    "home_screen_button_battery");
        } else {
            Utility.logFireBaseAnalyticsEvent(getContext(), "036_103_002_027",
                    "check_temperature");
        }

        navigationListener.onSetNavigationDestination("DETAIL_TEMPERATURE");
    }

    public final void onBatterySaverClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // 電池長持ちモード
        if (Utility.isNonPrivApp()) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_008_002_100",
                    "home_screen_button_improve_battery_life");
        } else {
            Utility.logFireBaseAnalyticsEvent(getContext(), "016_008_002_100",
                    "home_screen_button_improve_battery_life");
        }

        if (hasScreenTransitionEnabled()) {
            // 画面遷移移動時に現在読み込まれたホーム画面のスクロールY座標を取得
            SharedPreferenceUtility.storeInt(requireActivity(),
                    "SPKey_HOME_CURRENT_LIST_POSITION", binding.nestedScrollContainer.getScrollY());
        }
        navigationListener.onSetNavigationDestination("BATTERY_SAVER");
    }

    public final void onRebootClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        String rebootAnalyticCode = Utility.isNonPrivApp() ? "016_404_002_000"
                : "036_404_002_000";
        Utility.logFireBaseAnalyticsEvent(getContext(), rebootAnalyticCode,
        "home_screen_button_reboot");

        if (Utility.isNonPrivApp()) {
            if (Utility.isAccessibilityGranted(getActivity())) {
                // Show Confirm Reboot screen if accessibility granted
                navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
            } else {
                // Show accessibility dialog if saved accessibility value false
                showRebootAccessibilityDialog();
            }
        } else {
            navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
        }
    }

    public final void onCacheClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        if (Utility.isUsageAllowed(getContext())) {
            // 利用状況アクセス権許可済み
            String cacheAnalyticCode = Utility.isNonPrivApp() ? "016_000_002_151"
                    : "036_000_002_151";
            Utility.logFireBaseAnalyticsEvent(getContext(), cacheAnalyticCode,
                    "home_screen_cache_description");
            showHomeValueDialog();
        } else {
            /** GA Code**/
            String codeCacheFailure = Utility.isNonPrivApp() ? "016_000_002_152"
                    : "036_000_002_152";
            Utility.logFireBaseAnalyticsEvent(getContext(), codeCacheFailure,
                    "home_screen_get_cache_failure");
            // 利用状況アクセス権未許可
            isClearCacheFlow = true;
            showUsageAccessPermissionDialog();
        }
    }

    public final void applyCacheBodyText(HomeOperationItem item) {
        // When remote config returns no text, the item keeps its current description.
        Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(
                        requireContext(),
                        "Home_cache_body_text"))
                .ifPresent(remoteBodyText -> {
                    setDescriptionFromConfig(item, remoteBodyText);
                });
    }

    /**
     * items must not be settingItems itself, or clear() would empty it before addAll and the list
     * would stay empty. The empty flag is read from items before the copy.
     */
    public final void updateSettingList(List<HomeSettingItem> items) {
        settingItems.clear();
        binding.setIsSettingListEmpty(items.isEmpty());
        settingItems.addAll(items);
        settingAdapter.notifyDataSetChanged();
    }
}
