/*
 * Runs a cache-clearing screen with two modes. When SCSApplication supplies an external handler,
 * caches are deleted directly on an io thread through the external method. Otherwise, package
 * lists are broadcast to ClearCacheAccessibilityService, which asks through OPEN_APP_INFO_ACTION
 * for each app's details page; this fragment opens that page, and the service reports progress
 * back to actionReceiver. Whole-device clears snapshot free storage into freeBytes, fetch a server
 * exclusion list (using none on any failure), filter installed apps, and on success end in
 * updateResultScreen, which turns the snapshot into bytes gained and saves leftover per-package
 * cache for the next quick clear. Screen state survives recreation through the saved Bundle, while
 * the selected-app and exclusion lists live on the host activity. Permission, WebView and browser
 * problems are handled with dialogs and 200 ms polling runnables that bring the app back to the
 * front once the user fixes a setting.
 */
package com.lanretix.selfcare.client.view;

import android.app.Dialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.databinding.ScsDialogConfirmClearCacheBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentClearCacheBinding;
import com.lanretix.selfcare.client.descmo.IExternalDescmoHandler;
import com.lanretix.selfcare.client.descmo.IExternalDescmoMethod;
import com.lanretix.selfcare.client.model.ClearCacheAppItem;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.ExclusionAppResponse;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.service.ClearCacheAccessibilityService;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.util.FragmentStackManager;
import com.lanretix.selfcare.client.util.IDMNetworkConnection;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.CircularInfinityProgressBar;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Utility's three dialog callback interfaces, so the usage-access confirmation,
 * browser-not-launched and questionnaire dialogs shown by Utility report their clicks back here.
 * onClickOKButtonDialog and onClickBackButtonDialog receive a screen id; only CLEAR_CACHE_APP_LIST
 * leads to loading the app list.
 */
public class SCSClearCacheFragment extends Fragment
    implements Utility.DialogCallback,
        Utility.DialogBrowserNotLaunchListener,
        Utility.DialogQuestionnaireListener {

    private ScsFragmentClearCacheBinding binding;
    private NavController navController;
    /**
     * Cache size in bytes below which buildAppList hides an app. The value is 1048576 (1024 ×
     * 1024) when Build.MANUFACTURER matches the maker checked here and the SDK is below
     * UPSIDE_DOWN_CAKE, and 1000000 otherwise. For example, a 1,020,000-byte cache is listed under
     * the decimal threshold but hidden under the binary one.
     */
    public static final int MIN_CACHE_CAPACITY = (Build.MANUFACTURER.equalsIgnoreCase("Samsung") && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ? 1048576 : 1000000;
    private Dialog confirmDialog;
    private Dialog failDialog;
    private Dialog quickDialog;
    private Dialog progressDialog;
    /**
     * These Bundle keys carry freeBytes, screenName and freeSpaceMeasured from onSaveInstanceState
     * to onCreate. A recreated fragment can then redraw the result screen without running another
     * clear.
     */
    private final String keyFreeSpace = "KEY_FREE_SPACE";
    /**
     * Null while the initial screen shows. updateResultScreen sets it to successScreenId and
     * showNoCacheScreen sets it to noCacheScreenId, and onViewCreated switches on it to rebuild
     * the matching screen.
     */
    private String screenName;
    private final String keyScreenName = "KEY_SCREEN_NAME";
    /**
     * Before a clear, holds the free storage measured at the start, or -1 when queryFreeBytes
     * failed. updateResultScreen then overwrites it with the bytes gained, and that is the value
     * later saved and displayed.
     */
    private long freeBytes;
    private final String keyFreeSpaceSuccess = "KEY_GET_FREE_SPACE_SUCCESS";
    /**
     * True only after both the before and after measurements succeeded. Combined with freeBytes of
     * at least 100, it decides whether the gained size and the share button appear.
     */
    private boolean freeSpaceMeasured;
    private final String successScreenId = "SCREEN_CLEAR_CACHE_SUCCESS";
    private final String noCacheScreenId = "SCREEN_CLEAR_CACHE_NO_CACHE";
    /**
     * Blocks repeated share intents until onResume resets it. Returning from the share chooser
     * resumes the fragment, which re-enables sharing.
     */
    private boolean shareClicked;
    /**
     * Holds all RxJava work started by this fragment. See getDisposables for why it is recreated
     * after disposal.
     */
    private CompositeDisposable disposables;
    /**
     * Stays null when the host context does not implement NavigationEventListener. Used to move to
     * the app list screen.
     */
    private NavigationEventListener navigationListener;
    /**
     * Number of apps a quick clear hands to the service. Passed as the limit to
     * Utility.getTopKeysByValue.
     */
    private final int topAppCount = 10;
    /**
     * Main-looper handler that runs the three polling runnables. cancelPendingChecks removes all
     * of them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when a clear starts. Cleared on finish, failure, interruption, the result screen and
     * onDestroy. While false, actionReceiver ignores finish reports and answers app-info requests
     * with a stop, and onResume uses the flag to decide whether to rebuild the progress dialog.
     */
    private boolean isCacheClearing;
    private CircularInfinityProgressBar progressBar = null;
    /**
     * Set by webViewChecker or chromeChecker once the needed component is enabled, so the next
     * onResume reopens the questionnaire.
     */
    private boolean pendingQuestionnaire = false;
    private boolean browserLaunched = false;
    /**
     * Packages handed to the current clear. buildCacheSizeMap later reads it to record how much
     * cache each one still holds. The external paths fill it on an io thread; the accessibility
     * paths fill it on the main thread.
     */
    private List<String> clearedPackages = new ArrayList<>();
    /**
     * Read from the host activity in onCreateView. updateResultScreen consults it to decide
     * whether the reminder dialog may be shown.
     */
    private JudgementModel judgementModel;
    /**
     * Mirrors ClearCacheAccessibilityService.isClearCacheLiveData through onRequestClearChanged.
     * It is also reset when CLEAR_CACHE_FINISHED_ACTION arrives.
     */
    private boolean isRequestClearCache = false;
    /**
     * Mirrors isAppStartedLiveData through onSettingsStartedChanged. openAppInfoSettings resets it
     * to false before each settings launch.
     */
    private boolean isSettingsStarted = false;
    private Dialog insufficientPermissionDialog;
    private Dialog usageAccessDialog;
    private Dialog reviewDialog;

    /**
     * Registers this fragment with the host, cast to UAMainActivity or MainActivity according to
     * Utility.isNonPrivApp. The same two-way cast is repeated wherever the fragment reads or
     * writes activity state, so the host must be one of those two types.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) context).setAttachedFragment(this);
        } else {
            ((MainActivity) context).setAttachedFragment(this);
        }

        // A host that is not a NavigationEventListener is only logged, and navigationListener
        // stays null.
        try {
            navigationListener = (NavigationEventListener) context;
        } catch (ClassCastException exception) {
            SCSApplication.sLog.debug(exception.getMessage());
        }
    }

    /**
     * Clears the selected-app list held by the activity, so the next visit builds a fresh one.
     * setSelectedAppsOnActivity does nothing if the activity is already gone.
     */
    @Override
    public void onDetach() {
        setSelectedAppsOnActivity(null);

        super.onDetach();
    }

    /** Receives the clear cache progress broadcasts of the accessibility service */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SCSApplication.sLog.debug("SCSClearCacheFragment broadcastReceiveData action = " + intent.getAction());
            // OPEN_APP_INFO_ACTION is the service asking for the next app's details page. When no
            // clear is running here, the request is answered with STOP_CLEAR_CACHE_ACTION, so the
            // service stops instead of opening pages.
            if (ClearCacheAccessibilityService.OPEN_APP_INFO_ACTION.equals(intent.getAction())) {
                if (isCacheClearing) {
                    String string = intent.getStringExtra(ClearCacheAccessibilityService.PACKAGE_NAME_EXTRA_KEY);
                    openAppInfoSettings(string);
                } else {
                    Intent intent1 = new Intent(ClearCacheAccessibilityService.STOP_CLEAR_CACHE_ACTION);
                    LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent1);
                }
            } else if (ClearCacheAccessibilityService.CLEAR_CACHE_FINISHED_ACTION.equals(intent.getAction())) {

                // The request flag and the progress dialog are reset before the isCacheClearing
                // check. A finish report that arrives after an interruption therefore still cleans
                // up the UI, but does not show success.
                isRequestClearCache = false;
                dismissProgressDialog();
                if (!isCacheClearing) {
                    return;
                }
                isCacheClearing = false;
                // Order matters here. updateResultScreen measures free space and saves leftover
                // cache first, then the completion counter may open the review or questionnaire
                // dialog, and finally returnToMainActivity brings the app back above the settings
                // pages.
                showClearSuccess();
                countClearCompletion();
                returnToMainActivity();
            } else if (ClearCacheAccessibilityService.INTERRUPT_CLEAR_CACHE_ACTION.equals(intent.getAction())) {
                // An interruption reported by the service is logged to the fail dialog with the
                // stoppage cause user.
                isCacheClearing = false;
                showFailDialog("user");
                returnToMainActivity();
            } else if ("CLEAR_CACHE_SELECTED_APPS_ACTION".equals(intent.getAction())) {

                // Sent once the user has picked apps on the list screen. The clear starts here
                // with a free-space snapshot, the progress dialog and disabled buttons, and
                // runDelete follows 500 ms later on the main looper.
                isCacheClearing = true;

                freeBytes = queryFreeBytes();
                SCSApplication.sLog.debug("SCSClearCacheFragment CLEAR_CACHE_SELECTED_APPS_ACTION start freeBytes = " + freeBytes);

                showProgressDialog();
                binding.titleDeleteCache.setVisibility(View.VISIBLE);
                setDeleteButtonsEnabled(false);
                binding.tvChooseAppToClear.setVisibility(View.GONE);
                new Handler(Looper.getMainLooper()).postDelayed(this::runDelete, 500);
            }
        }

        // Chooses the mode at run time. In external mode the selected apps are deleted directly;
        // otherwise the activity's selected list is broadcast to the service, and a null or empty
        // list sends nothing.
        private void runDelete() {
            if (SCSApplication.getInstance().getExtHandler() != null) {
                executeSelectedAppsDelete();
            } else {
                List<ClearCacheAppItem> list = fetchSelectedApps();
                broadcastSelectedApps(list);
            }
        }
    };

    /**
     * Returns true without any checks in external mode. Otherwise both usage access, which
     * StorageStatsManager needs to query other packages, and the accessibility permission are
     * required.
     */
    private boolean isAllPermissionsGranted() {
        IExternalDescmoHandler extHandler = SCSApplication.getInstance().getExtHandler();
        if (extHandler != null) {
            return true;
        }
        SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isUsageAllowed = " + Utility.isUsageAllowed(getActivity()));
        SCSApplication.sLog.debug("isAllPermissionsForClearCacheAllowed isAccessibilityGranted = " + Utility.isAccessibilityGranted(getActivity()));
        return Utility.isUsageAllowed(getActivity()) && Utility.isAccessibilityGranted(getActivity());
    }

    /**
     * Stops all three settings pollers. removeCallbacks on a runnable that is not queued has no
     * effect, so this can run on every onResume.
     */
    private void cancelPendingChecks() {
        try {
            handler.removeCallbacks(usageAccessChecker);
            handler.removeCallbacks(webViewChecker);
            handler.removeCallbacks(chromeChecker);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings the existing host activity to the front and closes activities
     * above it in the task. This is how the app returns from a settings screen it opened.
     */
    private void returnToMainActivity() {
        Intent intent = new Intent(requireActivity(), 
            Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private Runnable usageAccessChecker = new Runnable() {
        public void run() {

            // A detached fragment ends the polling chain, because the runnable is not posted
            // again.
            if (getActivity() == null) {
                return;
            }

            SCSApplication.sLog.debug("runnableUsage " + Utility.isUsageAllowed(getActivity()));

            // Once usage access is granted, polling stops and the app comes back to the front.
            // dismissUsageAccessDialog in onResume then loads the app list.
            if (Utility.isUsageAllowed(getActivity())) {
                handler.removeCallbacks(usageAccessChecker);
                returnToMainActivity();
                return;
            }

            handler.postDelayed(this, 200);
        }
    };

    /**
     * Writes the activity's no-cache flag. onStart resets it to false right after showing the
     * no-cache screen, so that screen is shown once per request.
     */
    private void setActivityNoCacheUi(boolean isNoCacheUi) {
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) requireActivity()).setIsRequireNoCacheUI(isNoCacheUi);
        } else {
            ((MainActivity) requireActivity()).setIsRequireNoCacheUI(isNoCacheUi);
        }
    }

    /**
     * Uses the same 200 ms polling as usageAccessChecker, waiting for the system WebView to become
     * available. It sets pendingQuestionnaire before bringing the app back, so onResume continues
     * the questionnaire.
     */
    private Runnable webViewChecker = new Runnable() {
        public void run() {
            if (getContext() == null) {
                return;
            }

            SCSApplication.sLog.debug("runnableEnableWebView " + Utility.isSystemWebViewAvailable(getContext()));
            if (Utility.isSystemWebViewAvailable(getContext())) {
                handler.removeCallbacks(webViewChecker);
                pendingQuestionnaire = true;
                returnToMainActivity();
                return;
            }

            handler.postDelayed(this, 200);
        }
    };

    /**
     * Polls for the browser package named here to become enabled. It hands off to the
     * questionnaire the same way webViewChecker does.
     */
    private Runnable chromeChecker = new Runnable() {
        public void run() {
            if (getContext() == null) {
                return;
            }

            SCSApplication.sLog.debug("runnableEnableChrome " + Utility.isPackageEnable(getContext(), "com.android.chrome"));
            if (Utility.isPackageEnable(getContext(), "com.android.chrome")) {
                handler.removeCallbacks(chromeChecker);
                pendingQuestionnaire = true;
                returnToMainActivity();
                return;
            }

            handler.postDelayed(this, 200);
        }
    };

    /**
     * Stores the server exclusion list on the host activity, using the same activity-type split as
     * onAttach.
     */
    private void setExclusionAppListOnActivity(List<ExclusionApp> list) {
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) requireActivity()).setExclusionAppList(list);
        } else {
            ((MainActivity) requireActivity()).setExclusionAppList(list);
        }
    }

    private void onUsageDialogSettingsClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "126_000_002_077",
                "clearcache_request_usege_access_with_external_setting_button");
        // Removing the runnable before posting keeps a single polling chain even if the button is
        // pressed twice. Polling starts before the settings screen opens, and
        // DisplayOverlayService is started alongside it.
        handler.removeCallbacks(usageAccessChecker);
        handler.post(usageAccessChecker);
        intentToSettingScreen(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        getActivity().startService(new Intent(getActivity(), DisplayOverlayService.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy.
        FragmentStackManager.getInstance().register(getClass());

        IntentFilter intentFilter = new IntentFilter("BACK_PRESS_ACTION");
        intentFilter.addAction(ClearCacheAccessibilityService.OPEN_APP_INFO_ACTION);
        intentFilter.addAction(ClearCacheAccessibilityService.CLEAR_CACHE_FINISHED_ACTION);
        intentFilter.addAction(ClearCacheAccessibilityService.INTERRUPT_CLEAR_CACHE_ACTION);
        intentFilter.addAction("CLEAR_CACHE_SELECTED_APPS_ACTION");
        // The receiver is tied to the fragment rather than its view, so service reports keep
        // arriving while the fragment is paused behind settings pages.
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).registerReceiver(actionReceiver, intentFilter);

        // Saved state exists only on recreation. The restored screenName then steers onViewCreated
        // to the stored screen.
        if (savedInstanceState == null) {
            return;
        }

        if (savedInstanceState.containsKey(keyFreeSpace)) {
            freeBytes = savedInstanceState.getLong(keyFreeSpace);
        }

        if (savedInstanceState.containsKey(keyScreenName)) {
            screenName = savedInstanceState.getString(keyScreenName);
        }

        // Defaults to false, so a bundle without the key never shows an unmeasured gain.
        freeSpaceMeasured = savedInstanceState.getBoolean(keyFreeSpaceSuccess, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Click listeners are bound as soon as the binding exists. judgementModel is read from the
        // host here and is used later by updateResultScreen.
        binding = ScsFragmentClearCacheBinding.inflate(inflater, container, false);

        handleEventClickDeleteCache();
        bindChooseAppClick();

        if (Utility.isNonPrivApp()) {
            judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            judgementModel = ((MainActivity) getActivity()).getJudgementModel();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Calls Utility.removeUnusedFunction with the ClearCache tag before the screen is set up.
        Utility.removeUnusedFunction(getContext(), "ClearCache");

        navController = Navigation.findNavController(view);

        // Every new view starts out not clearing. onResume sets the flag again for shortcut and
        // quick-clear launches.
        isCacheClearing = false;

        SCSApplication.sLog.debug("SCSClearCacheFragment onViewCreated screenName: " + screenName + " - freeBytes: " + freeBytes);

        // Both observers follow the view lifecycle, so they detach when the view is destroyed and
        // reattach on recreation.
        ClearCacheAccessibilityService.isClearCacheLiveData().observe(getViewLifecycleOwner(), this::onRequestClearChanged);

        ClearCacheAccessibilityService.isAppStartedLiveData().observe(getViewLifecycleOwner(), this::onSettingsStartedChanged);

        if (screenName == null) {
            setupChooseAppText();
            // The quick (smart) delete button appears only in accessibility mode.
            // onQuickDeleteClicked always calls queryCacheAppList with isExternal false, so its
            // clear goes through the service.
            binding.setIsShowSmartDeleteButton(SCSApplication.getInstance().getExtHandler() == null);

            binding.ivQuestionMark.setOnClickListener(this::onTooltipClicked);

            loadClearBeforeRemoteConfig();
        } else {
            switch (screenName) {
                case noCacheScreenId:
                    showNoCacheScreen();
                    break;
                case successScreenId:
                    // false means nothing is measured again; the restored freeBytes and
                    // freeSpaceMeasured are redrawn.
                    updateResultScreen(false);
                    break;
                default:
                    break;
            }
        }
    }

    private void onRequestClearChanged(Boolean isClearCache) {
        SCSApplication.sLog.debug("SCSClearCacheFragment onViewCreated isRequestClearCache = " + isClearCache);
        isRequestClearCache = isClearCache;
    }

    private void onSettingsStartedChanged(Boolean isStarted) {
        SCSApplication.sLog.debug("SCSClearCacheFragment onViewCreated isSettingsStarted = " + isStarted);
        isSettingsStarted = isStarted;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The activity sets this flag to request the no-cache screen. It is consumed here by
        // resetting it after the screen is shown.
        if (isNoCacheRequired()) {
            showNoCacheScreen();
            setActivityNoCacheUi(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SCSApplication.sLog.debug("SCSClearCacheFragment onResume isCacheClearing = " + isCacheClearing);
        // Re-enables sharing after returning from the share chooser.
        shareClicked = false;
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "068_000_001_000");
        if (SCSApplication.isFromNotification) {
            SCSApplication.isFromNotification = false;
            Utility.logFireBaseAnalyticsEventWithReferrer(
                    getContext(),
                    "068_000_002_000",
                    "cacheclear_screen", Utility.getReferrer(getActivity()));
        } else {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(),
                    "068_000_002_000",
                    "cacheclear_screen");
        }

        // In accessibility mode, a missing permission shows the insufficient-permission dialog
        // again on every resume.
        ensurePermissions();

        if (isCacheClearing) {
            SCSApplication.sLog.debug("SCSClearCacheFragment onResume isSettingsStarted = " + isSettingsStarted);

            if (SCSApplication.getInstance().getExtHandler() != null) {
                // In external mode the external clear keeps running through onPause, so it is
                // started again only when its work was disposed.
                if (disposables == null || disposables.isDisposed()) {
                    queryCacheAppList(true, false);
                }
            } else {
                // In accessibility mode onPause closed the progress dialog. It is rebuilt below
                // only if the service is still working.
                dismissProgressDialog();

                boolean isAccessibilityServiceStopped = isAccessibilityStopped();

                // A settings page opened or a stop was recorded. If the service was not stopped
                // and the request is still active, the clear continues, so progress returns. If
                // the service stopped, any permission dialog gives way to the fail dialog with
                // cause as_stop. Otherwise a settings page opened but the request ended, which is
                // a default failure.
                if (isSettingsStarted || isAccessibilityServiceStopped) {
                    SCSApplication.sLog.debug("SCSClearCacheFragment onResume isAccessibilityServiceStopped = " + isAccessibilityServiceStopped + " , isRequestClearCache = " + isRequestClearCache);
                    if (!isAccessibilityServiceStopped && isRequestClearCache) {
                        showProgressDialog();
                    } else if (isAccessibilityServiceStopped) {
                        if (insufficientPermissionDialog != null && insufficientPermissionDialog.isShowing()) {
                            insufficientPermissionDialog.dismiss();
                            insufficientPermissionDialog = null;
                        }
                        showFailDialog("as_stop");
                    } else {
                        showDefaultFailDialog();
                    }
                } else {
                    // No settings page has opened yet. Progress returns only while permissions
                    // remain granted and the request is active; otherwise the dialog from
                    // ensurePermissions stays up.
                    if (isAllPermissionsGranted() && isRequestClearCache) {
                        showProgressDialog();
                    }
                }
            }
        } else {
            dismissProgressDialog();
        }

        // If usage access was granted while the user was away, the dialog closes and the app list
        // loads.
        dismissUsageAccessDialog();

        Utility.checkToHideWebViewNotEnableDialog(getContext());

        // Set by the WebView or browser poller, so the questionnaire resumes once the missing
        // component is enabled.
        if (pendingQuestionnaire) {
            pendingQuestionnaire = false;
            openQuestionnaire();
        }

        cancelPendingChecks();

        // Launch flags on SCSApplication are each consumed once, in priority order: select apps,
        // shortcut, quick clear. Only the first set flag is handled on any resume; the others wait
        // for the next one.
        if (SCSApplication.isToSelectClearCache) {
            SCSApplication.isToSelectClearCache = false;

            if (!Utility.isUsageAllowed(getContext())) {
                showUsageAccessDialog();
                Utility.showNotAllowedPermissionsDialog(getActivity(), this, false);
            } else {
                if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
                    Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "CLEAR_CACHE_APP_LIST");
                } else {
                    loadAppList();
                }
            }
        } else if (SCSApplication.isFromShortcut) {
            SCSApplication.isFromShortcut = false;

            if (getContext() != null) {

                // A shortcut launch starts a whole-device clear immediately, in whichever mode is
                // active, without the confirmation dialog.
                isCacheClearing = true;

                freeBytes = queryFreeBytes();
                SCSApplication.sLog.debug("SCSClearCacheFragment isFromShortcut start freeBytes = " + freeBytes);

                binding.titleDeleteCache.setVisibility(View.VISIBLE);
                binding.titleDeleteCache.setText(R.string.scs_delete_cache_title_deleting);
                setDeleteButtonsEnabled(false);

                if (SCSApplication.getInstance().getExtHandler() != null) {
                    queryCacheAppList(true, false);
                } else {
                    queryCacheAppList(false, false);
                }
            }
        } else if (SCSApplication.isToQuickClearCache) {
            // A quick-clear launch acts only in accessibility mode; in external mode the flag is
            // simply consumed.
            SCSApplication.isToQuickClearCache = false;

            if (getContext() != null) {
                if (SCSApplication.getInstance().getExtHandler() == null) {

                    isCacheClearing = true;

                    freeBytes = queryFreeBytes();
                    SCSApplication.sLog.debug("SCSClearCacheFragment isToQuickClearCache start freeBytes = " + freeBytes);

                    binding.titleDeleteCache.setVisibility(View.VISIBLE);
                    binding.titleDeleteCache.setText(R.string.scs_delete_cache_title_deleting);
                    setDeleteButtonsEnabled(false);

                    showProgressDialog();

                    queryCacheAppList(false, true);
                }
            }
        }
    }

    @Override
    public void onPause() {
        SCSApplication.sLog.debug("SCSClearCacheFragment onPause");
        // In accessibility mode, pending Rx work is disposed and the dialog closed, since onResume
        // rebuilds them. In external mode, deletion keeps running; onResume restarts it only if
        // its disposables were disposed.
        if (SCSApplication.getInstance().getExtHandler() == null) {
            getDisposables().dispose();
            dismissProgressDialog();
        }

        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written only while a binding exists, which means onCreateView has run.
        if (binding != null) {
            outState.putLong(keyFreeSpace, freeBytes);
            outState.putString(keyScreenName, screenName);
            outState.putBoolean(keyFreeSpaceSuccess, freeSpaceMeasured);
        }
    }

    @Override
    public void onDestroy() {
        SCSApplication.sLog.debug("SCSClearCacheFragment onDestroy");
        // Clearing the flag here makes any late OPEN_APP_INFO_ACTION be answered with a stop.
        isCacheClearing = false;
        if (SCSApplication.getInstance().getExtHandler() != null) {
            SCSApplication.sLog.debug("SCSClearCacheFragment onDestroy getExtHandler");
            getDisposables().dispose();
        }

        // Sent whatever the mode, so the service is told to stop before the receiver that answers
        // its requests is removed.
        Intent intent = new Intent(ClearCacheAccessibilityService.STOP_CLEAR_CACHE_ACTION);
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);

        try {
            // An unregister failure is only logged, so the rest of teardown still runs.
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).unregisterReceiver(actionReceiver);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        // Every dialog is dismissed and nulled here, including the ones Utility keeps, so none
        // outlives the fragment.
        releaseDialogs();

        FragmentStackManager.getInstance().unregister(getClass());

        super.onDestroy();
    }

    private void releaseDialogs() {
        if (insufficientPermissionDialog != null) {
            insufficientPermissionDialog.dismiss();
            insufficientPermissionDialog = null;
        }

        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        if (failDialog != null) {
            failDialog.dismiss();
            failDialog = null;
        }

        if (quickDialog != null) {
            if (quickDialog.isShowing()) {
                quickDialog.cancel();
                quickDialog.dismiss();
            }
            quickDialog = null;
        }

        if (usageAccessDialog != null) {
            usageAccessDialog.dismiss();
            usageAccessDialog = null;
        }

        if (reviewDialog != null) {
            reviewDialog.dismiss();
            reviewDialog = null;
        }

        Utility.closeBrowserNotLaunchDialog();
        Utility.hideQuestionnaireDialog();
        dismissProgressDialog();
        Utility.destroyWebViewNotEnableDialog();
        Utility.destroyWebViewNotInstalledDialog();
    }

    /** Shows the insufficient permission dialog when a required permission is missing */
    private void ensurePermissions() {
        // External mode needs no runtime permission check.
        if (SCSApplication.getInstance().getExtHandler() != null) {
            return;
        }
        if (!isAllPermissionsGranted()) {
            showInsufficientPermissionDialog();
        }
    }

    private void dismissUsageAccessDialog() {
        // Acts only if the dialog is open and access is now granted. It then moves straight to
        // loadAppList, so granting access continues the select-apps flow.
        if (usageAccessDialog != null && usageAccessDialog.isShowing() &&
                Utility.isUsageAllowed(requireActivity())) {
            usageAccessDialog.dismiss();
            usageAccessDialog.cancel();
            usageAccessDialog = null;
            loadAppList();
        }
    }

    /** Removes excluded application from installed apps list */
    private static void removeExcludedApp(List<ApplicationInfo> list, ExclusionApp item) {
        // A null item or a null package name removes nothing. Matching ignores case, so every
        // installed entry whose packageName equals the excluded name in any case is dropped.
        if (item == null || item.getPkgName() == null) {
            return;
        }
        list.removeIf(app -> matchesExcludedPackage(item, app));
    }

    private static boolean matchesExcludedPackage(ExclusionApp app, ApplicationInfo info) {
        return info.packageName.equalsIgnoreCase(app.getPkgName());
    }

    private void loadClearBeforeRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Set<String> keysByPrefix = remoteConfig.getKeysByPrefix("clearcache_before");

        // Remote content is used only when both the image key and the body-text key exist.
        if (keysByPrefix.containsAll(Arrays.asList("clearcache_before_image", "clearcache_before_body_text"))) {
            String remoteImageData = Utility.getFirebaseRemoteConfigContent(requireContext(), "clearcache_before_image");
            // An empty image value keeps the default icon but still applies the remote body text
            // below.
            if (remoteImageData == null || remoteImageData.isEmpty()) {
                showClearImage(false);
            } else {
                String localFilePath = Utility.getFilePathOfFirebaseRemoteConfig("clearcache_before_image");
                File imgFile = new File(localFilePath);
                if (imgFile.exists()) {
                    // The success callback posts its visibility swap to the main looper. A failure
                    // falls back to the default screen, while the remote body text set below
                    // stays.
                    Utility.displayImage(requireContext(), imgFile.getAbsolutePath(), binding.imageDeleteCacheRemoteConfig, new Utility.SVGLoaderCallback() {
                        @Override
                        public void handleFailedCallback() {
                            SCSApplication.sLog.debug("handleFailedCallback clear cache before");
                            showBeforeClearScreen();
                        }

                        @Override
                        public void handleSuccessCallback() {
                            SCSApplication.sLog.debug("handleSuccessCallback clear cache before");
                            new Handler(Looper.getMainLooper()).post(() -> showRemoteImage());
                        }

                        private void showRemoteImage() {
                            binding.imageDeleteCache.setVisibility(View.INVISIBLE);
                            binding.imageDeleteCacheRemoteConfig.setVisibility(View.VISIBLE);
                        }
                    });

                } else {
                    // A missing local image file shows the default screen and returns before the
                    // body text, so the default description stays.
                    showBeforeClearScreen();
                    return;
                }
            }

            Optional.ofNullable(
                    Utility.getFirebaseRemoteConfigContent(requireContext(), "clearcache_before_body_text")
            ).ifPresent(this::setBeforeBodyText);
        } else {
            showBeforeClearScreen();
        }
    }

    private void handleEventClickDeleteCache() {
        // Both buttons start a clear. updateResultScreen later rebinds buttonDeleteCache to leave
        // the screen.
        binding.buttonDeleteCache.setOnClickListener(this::onDeleteClicked);
        binding.buttonSmartDeleteCache.setOnClickListener(this::onQuickDeleteClicked);
    }

    private void onPermissionOkClicked(View v){
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "105_000_002_033",
                "cache_clear_insufficient_permission_button_ok");
        // Marks on SCSApplication that clear-cache permissions are being checked, starting at step
        // 1, before leaving this screen.
        SCSApplication.getInstance().setClearCachePermissionChecking(true);
        SCSApplication.getInstance().setCurrentCheckingPermissionStep(1);
        Utility.customPopBackStack(navController);
        insufficientPermissionDialog.dismiss();
    }

    private void showInsufficientPermissionDialog(){
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "105_000_001_000");
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "105_000_002_000",
                "cache_clear_insufficient_permission");
        // The dialog is built once and reused. Only show and the OK listener run on each call.
        if (this.insufficientPermissionDialog == null){
            insufficientPermissionDialog = new Dialog(getActivity());
            insufficientPermissionDialog.setContentView(R.layout.scs_dialog_clear_cache_insufficient_permissions);
            insufficientPermissionDialog.setCancelable(false);
            insufficientPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = Utility.getWidthPixel(getActivity());
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(insufficientPermissionDialog.getWindow().getAttributes());
            // 90% dialog width
            layoutParams.width = (int) (width * 0.9f);
            insufficientPermissionDialog.getWindow().setAttributes(layoutParams);

        }

        insufficientPermissionDialog.show();
        Button btOk = insufficientPermissionDialog.findViewById(R.id.btOk);
        btOk.setOnClickListener(this::onPermissionOkClicked);

    }

    private void setupViewsChooseText() {
        String text = getString(R.string.scs_delete_cache_description_before);
        SpannableString spannableString = new SpannableString(text);

        // description margin
        int marginLeft = getResources().getDimensionPixelSize(R.dimen.clear_cache_description_item_margin_left);
        // The (?m) flag makes ^ match after every newline. Each line beginning with the bullet
        // character gets a first-line indent of marginLeft pixels, and wrapped lines get no
        // indent.
        Pattern pattern = Pattern.compile("(?m)^・");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            LeadingMarginSpan.Standard marginSpan = new LeadingMarginSpan.Standard(marginLeft, 0);
            spannableString.setSpan(marginSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.descriptionDeleteCache.setText(spannableString);
    }

    private void setupChooseAppText() {
        String chooseText = getString(R.string.scs_delete_cache_choose_app_to_clear);
        // Two spaces are appended. The underline covers only the text, and the arrow ImageSpan
        // replaces the last space, leaving one space as a gap. If the drawable cannot be loaded,
        // the text keeps both spaces and has no icon.
        SpannableString spannableString = new SpannableString(chooseText + "  ");

        // Add underline for chooseAppButton text
        spannableString.setSpan(new UnderlineSpan(), 0, chooseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Add icon after text
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_arrow_more);

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvChooseAppToClear.setText(spannableString);

    }
    private void bindChooseAppClick() {
        binding.tvChooseAppToClear.setOnClickListener(this::onSelectAppClicked);
    }

    private List<ClearCacheAppItem> fetchSelectedApps() {
        // Returns null when detached. The activity's list is the one stored by
        // setSelectedAppsOnActivity.
        if (getActivity() == null) {
            return null;
        }

        return Utility.isNonPrivApp()
            ? ((UAMainActivity) requireActivity()).getClearCacheSelectedApps()
            : ((MainActivity) requireActivity()).getClearCacheSelectedApps();
    }

    /** Starts selected apps cache clearing process */
    private void executeSelectedAppsDelete() {
        try {
            SCSApplication.sLog.debug("callExecuteExternalOfSelectedApps");
            List<ClearCacheAppItem> selectedApps = fetchSelectedApps();

            // deleteSelectedCaches runs on an io thread and its Boolean is delivered on the main
            // thread. An exception thrown inside the callable, such as one from iterating a null
            // list, reaches onSelectedDeleteError; the catch below only covers building the chain.
            getDisposables().add(
                    Maybe.fromCallable(() -> deleteSelectedCaches(selectedApps))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSelectedDeleteResult, this::onSelectedDeleteError)
            );
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            dismissProgressDialog();
            showDefaultFailDialog();
        }
    }

    private void onSelectedDeleteResult(Boolean success) {
        // Both outcomes clear isCacheClearing and the progress dialog first. Only success measures
        // space and advances the completion counter.
        isCacheClearing = false;
        dismissProgressDialog();

        if (success) {
            showClearSuccess();
            countClearCompletion();
        } else {
            showDefaultFailDialog();
        }
    }

    private void onSelectedDeleteError(Throwable throwable) {
        SCSApplication.sLog.debug("callExecuteExternal thr: " + throwable);
        isCacheClearing = false;
        dismissProgressDialog();
        showDefaultFailDialog();
    }

    /** Starts cache clearing of the installed apps through the external method */
    private void executeExternalDelete(List<ExclusionApp> excludes) {
        try {
            SCSApplication.sLog.debug("SCSClearCacheFragment callExecuteExternal");

            // Uses the same threading as executeSelectedAppsDelete. A null excludes list means
            // every installed app is processed.
            getDisposables().add(
                    Maybe.fromCallable(() -> deleteExternalCaches(excludes))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onExternalDeleteResult, this::onExternalDeleteError)
            );
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            dismissProgressDialog();
            showDefaultFailDialog();
        }
    }

    private void onExternalDeleteResult(Boolean success) {
        SCSApplication.sLog.debug("SCSClearCacheFragment callExecuteExternal　subscribe");

        isCacheClearing = false;
        dismissProgressDialog();
        if (success) {
            showClearSuccess();
            countClearCompletion();
        } else {
            showDefaultFailDialog();
        }
    }

    private void onExternalDeleteError(Throwable throwable) {
        SCSApplication.sLog.debug("SCSClearCacheFragment callExecuteExternal thr: " + throwable);
        isCacheClearing = false;
        dismissProgressDialog();
        showDefaultFailDialog();
    }

    /** Cache clearing process for clearing cache of selected apps by the user */
    private boolean deleteSelectedCaches(List<ClearCacheAppItem> selectedApps) {
        // Returns false when no external method is available. Otherwise a package is recorded in
        // clearedPackages once its call returns, and the flag keeps the result of the last call
        // that did not throw. A RemoteException is logged, and that package is neither recorded
        // nor counted. Example: results true, true, false give false.
        boolean isClearCache = false;
        IExternalDescmoMethod extMethod = SCSApplication.getInstance().getExtMethod();
        if (extMethod != null) {
            clearedPackages.clear();
            for (ClearCacheAppItem info : selectedApps) {
                SCSApplication.sLog.debug("Clear cache: " + info.getPackageName());
                try {
                    isClearCache = extMethod.deleteApplicationCacheFiles(info.getPackageName());
                    clearedPackages.add(info.getPackageName());
                } catch (RemoteException e) {
                    SCSApplication.sLog.debug(e.getMessage());
                }
            }
        }

        return isClearCache;
    }

    /** Clears caches of all installed apps except the excluded ones through the external method */
    private boolean deleteExternalCaches(List<ExclusionApp> excludes) {
        // Covers every installed app left after exclusions, launchable or not. The returned flag
        // follows the same last-result rule as deleteSelectedCaches.
        boolean isClearCache = false;
        IExternalDescmoMethod extMethod = SCSApplication.getInstance().getExtMethod();

        if (extMethod != null) {
            List<ApplicationInfo> installedApps = getInstalledApps(excludes);
            clearedPackages.clear();

            for (ApplicationInfo info : installedApps) {
                SCSApplication.sLog.debug("SCSClearCacheFragment Clear cache: " + info.packageName);
                try {
                    isClearCache = extMethod.deleteApplicationCacheFiles(info.packageName);
                    clearedPackages.add(info.packageName);
                } catch (RemoteException e) {
                    SCSApplication.sLog.debug(e.getMessage());
                }
            }
        }

        return isClearCache;
    }

    private void countClearCompletion(){
        //count success
        int countClearCacheCompleted = SharedPreferenceUtility.loadInt(getContext(), "SPKey_COUNT_CLEAR_CACHE_COMPLETED");
        if(countClearCacheCompleted < 2){
            countClearCacheCompleted ++;
            SharedPreferenceUtility.storeInt(getContext(), "SPKey_COUNT_CLEAR_CACHE_COMPLETED",countClearCacheCompleted);
            if(countClearCacheCompleted == 2){
                //Show Review dialog
                showReviewDialog();
            }
        }else if( countClearCacheCompleted < 5){
            countClearCacheCompleted ++;
            SharedPreferenceUtility.storeInt(getContext(), "SPKey_COUNT_CLEAR_CACHE_COMPLETED",countClearCacheCompleted);

            if(countClearCacheCompleted == 5){
                Utility.showQuestionnaireDialog(getActivity(), this, "CLEAR_CACHE");
            }
        }
    }

    private void adjustReviewTitle(TextView tvTitle) {
        // Runs through post, so getLineCount reflects the laid-out text. A title longer than three
        // lines loses its embedded newlines and reflows. The view is made visible only after this
        // check.
        if (tvTitle.getLineCount() > 3) {
            String reviewTitle = getString(R.string.scs_request_review_dialog_title).replace("\n", "");
            tvTitle.setText(reviewTitle);
        }
        tvTitle.setVisibility(View.VISIBLE);
    }

    private void onReviewClicked(Dialog dialog, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
            getContext(),
            "100_000_002_097",
            "review_dialog_button_review");
        dialog.dismiss();
        requestInAppReview();
    }

    private void requestInAppReview() {
        // The Play review flow has two steps. requestReviewFlow obtains a ReviewInfo
        // asynchronously, then launchReviewResult launches the flow with it. Failures are only
        // logged.
        ReviewManager manager = ReviewManagerFactory.create(getActivity());

        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(requestReviewTask ->
            launchReviewResult(manager, requestReviewTask));
    }

    private void launchReviewResult(ReviewManager manager, Task<ReviewInfo> requestReviewTask) {
        // getResult is read only on a successful task. The failure branch logs the task's
        // exception message.
        if (requestReviewTask.isSuccessful()) {
            ReviewInfo reviewInfo = requestReviewTask.getResult();

            Task<Void> flow = manager.launchReviewFlow(getActivity(), reviewInfo);
            flow.addOnFailureListener(SCSClearCacheFragment::logReviewFailure);
            flow.addOnCompleteListener(SCSClearCacheFragment::logReviewCompleted);

        } else {
            SCSApplication.sLog.debug("SCSClearCacheFragment requestReviewFlow fail: " + requestReviewTask.getException().getMessage());
        }
    }

    private static void logReviewFailure(Exception reason) {
        SCSApplication.sLog.debug("SCSClearCacheFragment Review fail");
    }

    private static void logReviewCompleted(Task<Void> finished) {
        SCSApplication.sLog.debug("SCSClearCacheFragment Review completed");
    }

    private void showReviewDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "100_000_001_000");
        Utility.logFireBaseAnalyticsEvent(
            getContext(),
            "100_000_002_000",
            "review_dialog");

        // A new dialog is built each time and kept in reviewDialog so releaseDialogs can close it.
        // The button lambdas capture the local reference.
        Dialog reviewDialog = new Dialog(getActivity());
        this.reviewDialog = reviewDialog;
        reviewDialog.setContentView(R.layout.scs_dialog_request_in_app_review);
        reviewDialog.setCancelable(false);
        reviewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(reviewDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.9f);
        reviewDialog.getWindow().setAttributes(layoutParams);

        reviewDialog.show();

        TextView tvTitle = reviewDialog.findViewById(R.id.tvTitle);
        tvTitle.post(() -> adjustReviewTitle(tvTitle));

        TextView btnClose = reviewDialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(v -> onReviewDialogClosed(reviewDialog, v));

        TextView btnToReview = reviewDialog.findViewById(R.id.btnToReview);
        btnToReview.setOnClickListener(v -> onReviewClicked(reviewDialog, v));
    }

    private void onReviewDialogClosed(Dialog dialog, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "100_000_002_069", "review_dialog_button_back");
        // Closing stores 2, which keeps the counter from re-triggering the review dialog.
        SharedPreferenceUtility.storeInt(getContext(), "SPKey_COUNT_CLEAR_CACHE_COMPLETED", 2);
        dialog.dismiss();
    }

    private void showFailDialog(String stoppageCause) {
        // Analytics differ by mode. External mode logs its own event; accessibility mode logs
        // stoppageCause, which is user, as_stop or empty.
        boolean isExternal = SCSApplication.getInstance().getExtHandler() != null;

        if(isExternal) {
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "162_000_001_000");
            Utility.logFireBaseAnalyticsEvent(
                    getContext(), "162_000_002_000",
                    "clearcache_screen_failed_external");

        } else {
            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "082_000_001_000");
            Utility.logFireBaseAnalyticsEventWithStoppageCause(
                    getContext(), "082_000_002_000",
                    "cacheclear_screen_4", stoppageCause);
        }
        // Any showing fail dialog is replaced by a fresh one. The two message views swap
        // visibility by mode.
        if (failDialog != null && failDialog.isShowing()) {
            failDialog.dismiss();
        }
        failDialog = null;
        failDialog = new Dialog(getActivity());
        failDialog.setContentView(R.layout.scs_clear_cache_fail_dialog);
        failDialog.setCancelable(false);
        failDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView message = failDialog.findViewById(R.id.tvMessage);
        TextView messageAccessibility = failDialog.findViewById(R.id.tvMessageAccessibility);
        message.setVisibility(isExternal ? View.VISIBLE : View.GONE);
        messageAccessibility.setVisibility(isExternal ? View.GONE : View.VISIBLE);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(failDialog.getWindow().getAttributes());
        // 80% of the screen width; for example, 1080 px gives 864 px.
        int widthPercent = (int) (width * 0.80f);
        layoutParams.width = widthPercent;
        failDialog.getWindow().setAttributes(layoutParams);
        failDialog.show();
        Button btBack = failDialog.findViewById(R.id.back_button_from_fail_dialog);
        btBack.setOnClickListener(v -> onFailBackClicked(isExternal, v));
    }

    private void onFailBackClicked(boolean isExternal, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        if(isExternal){
            Utility.logFireBaseAnalyticsEvent(
                    getContext(), "162_000_002_069",
                    "clearcache_screen_failed_external_button_back");

        } else {
            Utility.logFireBaseAnalyticsEvent(
                    getContext(), "082_000_002_069",
                    "cacheclear_failure_screen_button_back");
        }
        // Leaves this screen through the nav controller, then closes the dialog.
        Utility.customPopBackStack(navController);
        failDialog.dismiss();
    }

    private void onTooltipClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "068_000_002_075", "cacheclear_screen_button_tooltip");
        showQuickDialog();
    }

    private void showQuickDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "183_000_001_000");
        Utility.logFireBaseAnalyticsEvent(
            getContext(),
            "183_000_002_000",
            "clearcache_quick_dialog");
        // Built anew on each tooltip tap. releaseDialogs closes it only if it is still showing.
        quickDialog = new Dialog(requireActivity());
        quickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quickDialog.setContentView(R.layout.scs_dialog_clear_cache_quick);
        quickDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        quickDialog.setCancelable(false);
        quickDialog.setCanceledOnTouchOutside(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(quickDialog.getWindow().getAttributes());
        layoutParams.width = (int) (width * 0.80f);
        quickDialog.getWindow().setAttributes(layoutParams);
        quickDialog.show();
        Button btnCLose = quickDialog.findViewById(R.id.btnClose);
        btnCLose.setOnClickListener(this::onQuickDialogCloseClicked);
    }

    private void onQuickDialogCloseClicked(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
            getContext(),
            "183_000_002_071",
            "clearcache_quick_dialog_close_button");
        quickDialog.cancel();
        quickDialog.dismiss();
    }

    private void onQuickDeleteClicked(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
            getContext(),
            "068_000_002_154",
            "cacheclear_screen_button_quick");
        if (getContext() != null) {

            // Starts a quick clear through the service: snapshot free space, show progress and
            // disable buttons. Exclusions are then fetched with isQuick true, so
            // buildClearCacheMap picks apps by removable cache.
            isCacheClearing = true;

            freeBytes = queryFreeBytes();
            SCSApplication.sLog.debug("SCSClearCacheFragment buttonSmartDeleteCache start freeBytes = " + freeBytes);

            showProgressDialog();
            binding.titleDeleteCache.setVisibility(View.VISIBLE);
            binding.titleDeleteCache.setText(R.string.scs_delete_cache_title_deleting);
            setDeleteButtonsEnabled(false);

            queryCacheAppList(false, true);
        }
    }

    private void onDeleteClicked(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "068_000_002_068",
                "cacheclear_screen_button_delete");

        if (getContext() != null) {
            // External mode clears at once. Accessibility mode goes through the confirmation
            // dialog first, unless not-show-again was stored.
            if (SCSApplication.getInstance().getExtHandler() != null) {

                isCacheClearing = true;

                freeBytes = queryFreeBytes();
                SCSApplication.sLog.debug("SCSClearCacheFragment buttonDeleteCache start freeBytes = " + freeBytes);

                showProgressDialog();
                binding.titleDeleteCache.setVisibility(View.VISIBLE);
                binding.titleDeleteCache.setText(R.string.scs_delete_cache_title_deleting);
                setDeleteButtonsEnabled(false);

                queryCacheAppList(true, false);
            } else {
                showClearConfirmDialog();
            }
        }
    }

    /** Retrieves free storage space in bytes on the default storage volume, or -1 on failure */
    private long queryFreeBytes() {
        // -1 is the failure sentinel that updateResultScreen checks at both ends of the
        // measurement. getFreeBytes reports the free space of the default storage volume.
        StorageStatsManager storageStatsManager = (StorageStatsManager) getContext().getSystemService(Context.STORAGE_STATS_SERVICE);

        long freeBytes;
        try {
            freeBytes = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            freeBytes = -1L;
        }
        return freeBytes;
    }

    /** Initializes the application list screen content */
    private void loadAppList() {
        // Fetches the exclusion list on an io thread, then builds the cache list on the main
        // thread in onAppItemsSuccess or onAppItemsError. If building the chain throws, the list
        // is built synchronously below without exclusions.
        SCSApplication.sLog.debug("SCSClearCacheApplicationListFragment initAppItems");

        try {
            binding.setIsShowProgressBar(true);
            getDisposables().add(
                    Maybe.fromCallable(Utility::callApiGetExclusionAppList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAppItemsSuccess, this::onAppItemsError)
            );
        } catch (Exception e) {
            binding.setIsShowProgressBar(false);
            SCSApplication.sLog.debug(e.getMessage());
            List<ClearCacheAppItem> items = buildAppList(null);
            setSelectedAppsOnActivity(items);

            // An empty list shows the no-cache screen. Otherwise navigation moves to the app list
            // screen, which reads the list from the activity.
            if (items.isEmpty()) {
                showNoCacheScreen();
            } else {
                navigationListener.onSetNavigationDestination("CLEAR_CACHE_APP_LIST");
            }

        }
    }

    private void onAppItemsSuccess(Pair<Boolean, IDMNetworkConnection.ServerResponse> result) {
        List<ExclusionApp> excludes = null;

        // Only a non-null response is parsed. Its exclusions are stored on the activity and also
        // filter the list built next.
        if (result.second != null) {
            ExclusionAppResponse response = Utility.parseResult(result.second.getResponseBody());
            excludes = response.getDataList();
            setExclusionAppListOnActivity(excludes);
        }
        List<ClearCacheAppItem> items = buildAppList(excludes);

        setSelectedAppsOnActivity(items);
        binding.setIsShowProgressBar(false);

        if (items.isEmpty()) {
            showNoCacheScreen();
        } else {
            navigationListener.onSetNavigationDestination("CLEAR_CACHE_APP_LIST");
        }
    }

    private void onAppItemsError(Throwable thr) {
        binding.setIsShowProgressBar(false);
        SCSApplication.sLog.debug("initAppItems error");
        SCSApplication.sLog.debug("initAppItems thr: " + thr);
        // After a network error the list is built without exclusions, so excluded apps can appear
        // in it.
        List<ClearCacheAppItem> items = buildAppList(null);

        setSelectedAppsOnActivity(items);

        if (items.isEmpty()) {
            showNoCacheScreen();
        } else {
            navigationListener.onSetNavigationDestination("CLEAR_CACHE_APP_LIST");
        }

    }

    private void setSelectedAppsOnActivity(List<ClearCacheAppItem> newList) {

        if (getActivity() == null) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) requireActivity()).setClearCacheSelectedApps(newList);
        } else {
            ((MainActivity) requireActivity()).setClearCacheSelectedApps(newList);
        }
    }

    private void onSelectAppClicked(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "068_000_002_002",
                "clearcache_screen_select_app");

        // Without usage access the permission dialog is shown. With it, a first-time confirmation
        // may come first; its OK reaches onClickOKButtonDialog with CLEAR_CACHE_APP_LIST, which
        // calls loadAppList.
        if (!Utility.isUsageAllowed(getContext())) {
            showUsageAccessDialog();
        } else {
            if (Utility.isFirstTimeConfirmUsageAccess(getActivity())) {
                Utility.showUsageAccessConfirmationFirstTimeDialog(getActivity(), this, "CLEAR_CACHE_APP_LIST");
            } else {
                loadAppList();
            }
        }
    }

    /**
     * The method which displays the dialog requesting the usage access permission.
     */
    private void showUsageAccessDialog() {
        // An existing dialog is closed and replaced, so the field references at most one.
        if (usageAccessDialog != null) {
            if (usageAccessDialog.isShowing()) {
                usageAccessDialog.cancel();
                usageAccessDialog.dismiss();
            }
            usageAccessDialog = null;
        }

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "126_000_001_000");
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "126_000_002_000",
                "clearcache_request_usege_access_with_external");

        usageAccessDialog = new Dialog(getContext());
        // not showing title bar of popup window
        usageAccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        usageAccessDialog.setContentView(R.layout.scs_dialog_request_usage_access_permission);
        usageAccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        usageAccessDialog.setCancelable(false);
        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(usageAccessDialog.getWindow().getAttributes());
        // 90% window width
        layoutParams.width = (int) (width * 0.9f);
        // size of dialog
        usageAccessDialog.getWindow().setAttributes(layoutParams);
        usageAccessDialog.show();

        TextView btnCancel = usageAccessDialog.findViewById(R.id.btn_cancel);
        TextView btnOk = usageAccessDialog.findViewById(R.id.btn_Ok);
        btnCancel.setOnClickListener(this::onUsageDialogBackClicked);
        btnOk.setOnClickListener(this::onUsageDialogSettingsClicked);
    }

    private void onUsageDialogBackClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(),
                "126_000_002_016",
                "clearcache_request_usege_access_with_external_back_button");
        // Only closes the dialog; no setting is opened and polling is not started.
        usageAccessDialog.cancel();
        usageAccessDialog.dismiss();
    }

    public void intentToSettingScreen(String action) {
        // NEW_TASK with CLEAR_TASK opens settings in a fresh task. NO_HISTORY drops that screen
        // from history once the user leaves it.
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Below Android 10 the usage access settings screen is opened without a package URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                !action.equals(Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            startActivity(intent);
        } else {
            startActivity(intent);
        }
    }

    /** Collects launchable installed applications whose cache reaches the minimum capacity */
    private ArrayList<ClearCacheAppItem> buildAppList(List<ExclusionApp> excludes) {
        // Returns an empty list without usage access. Each launchable app is labelled and its
        // cache queried; a size below MIN_CACHE_CAPACITY gets the -2 sentinel and is skipped,
        // while a failed query gives -1 and the app is still listed.
        SCSApplication.sLog.debug("SCSClearCacheApplicationListFragment: getAppList");

        List<ApplicationInfo> installedApps = getInstalledApps(excludes);

        ArrayList<String> appNames = new ArrayList<>();
        ArrayList<ClearCacheAppItem> listApps = new ArrayList<>();

        if (Utility.isUsageAllowed(getContext())) {
            PackageManager pm = SCSApplication.getInstance().getApplicationContext().getPackageManager();
            // isChecked for each item comes from the stored selection.
            ArrayList<String> selectedPackages = loadCheckedApps();

            for (ApplicationInfo info : installedApps) {
                if (pm.getLaunchIntentForPackage(info.packageName) != null) {
                    StorageStatsManager storageStatsManager = null;

                    // If getSystemService throws, storageStatsManager stays null, and the query
                    // below fails into the -1 case.
                    try {
                        SCSApplication.sLog.debug(info.loadLabel(getActivity().getPackageManager()).toString());
                        storageStatsManager = getContext().getSystemService(StorageStatsManager.class);
                    } catch (Exception e) {
                        SCSApplication.sLog.debug(e.getMessage());
                    }

                    String appName;
                    String packageName;
                    long size;
                    // A label failure skips the app entirely.
                    try {
                        appName = info.loadLabel(getActivity().getPackageManager()).toString();
                        packageName = info.packageName;
                    } catch (Exception e) {
                        SCSApplication.sLog.debug(e.getMessage());
                        continue;
                    }

                    try {
                        StorageStats storageStats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, android.os.Process.myUserHandle());
                        size = storageStats.getCacheBytes();
                        size = size >= MIN_CACHE_CAPACITY ? storageStats.getCacheBytes() : -2L;
                    } catch (Exception e) {
                        SCSApplication.sLog.debug(e.getMessage());
                        size = -1;
                    }

                    // skip apps whose cache is below the minimum capacity
                    if (size == -2L) {
                        continue;
                    }

                    boolean isChecked = selectedPackages.contains(packageName);
                    ClearCacheAppItem app = new ClearCacheAppItem(
                            appName,
                            packageName,
                            size,
                            isChecked);
                    listApps.add(app);
                    appNames.add(appName);
                }
            }

            // sort by cache size, largest first
            if (!listApps.isEmpty()) {
                // Example with a 1000000 threshold: caches of 5,000,000 and 300,000 plus one
                // failed query give two items, ordered 5,000,000 then -1.
                listApps.sort((first, second) -> compareByCacheCapacity(first, second));
            }

        }

        SCSApplication.sLog.debug("Clear cache Info: The number of app which have cache: " + appNames.size());
        return listApps;
    }

    /** Compares two applications by cache size for sorting */
    private static int compareByCacheCapacity(ClearCacheAppItem first, ClearCacheAppItem second) {
        // Arguments are swapped so larger caches sort first. Long.compare avoids the overflow that
        // subtracting two longs could cause.
        return Long.compare(second.getCacheCapacity(), first.getCacheCapacity());
    }

    private ArrayList<String> loadCheckedApps() {
        ArrayList<String> list = new ArrayList<>();

        try {
            // Reads a JSON array of package names. A missing value gives an empty list, and
            // malformed JSON also gives an empty list because the JSONArray constructor throws
            // before anything is added.
            String storedList = SharedPreferenceUtility.loadString(
                getContext(),
                "SPKey_CLEAR_CACHE_APPS_CHECKED");

            if (storedList != null) {
                JSONArray jsonArray = new JSONArray(storedList);

                int j = 0;
                while (j < jsonArray.length()) {
                    Object packageName = jsonArray.get(j);
                    list.add(String.valueOf(packageName));
                    ++j;
                }
            }

        } catch (JSONException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return list;
    }

    /** Retrieves installed applications and applies the exclusion list */
    private List<ApplicationInfo> getInstalledApps(List<ExclusionApp> excludes) {
        PackageManager pm = getContext().getPackageManager();
        List<ApplicationInfo> installedApps;
        // Below Android T the int-flags overload is used; from T on, the ApplicationInfoFlags
        // overload is used.
        if (Utility.isLowerAndroidT()) {
            installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        } else {
            installedApps = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
        }
        SCSApplication.sLog.debug("Clear cache Info: List size of getInstalledApplications: " + installedApps.size());

        if (excludes != null && !excludes.isEmpty()) {
            SCSApplication.sLog.debug("Clear cache Info: Exclusion apps have package name: " + excludes.toString());
            // The list is filtered in place, one removeIf pass per exclusion entry, and the same
            // list is returned.
            excludes.forEach(item -> removeExcludedApp(installedApps, item));
            SCSApplication.sLog.debug("Clear cache Info: List size of getInstalledApplications after excludes: " + installedApps.size());
        }

        return installedApps;
    }

    private void showClearConfirmDialog() {
        // Check NotShowMoreChecked
        boolean isNotShowMoreChecked = SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_DIALOG_CONFIRM_CLEAR_CACHE_NOT_SHOW_MORE", false);

        // When not-show-again is stored, the dialog and its accessibility check are skipped, and a
        // service clear starts at once.
        if (isNotShowMoreChecked) {
            isCacheClearing = true;

            freeBytes = queryFreeBytes();
            SCSApplication.sLog.debug("SCSClearCacheFragment displayClearCacheConfirmationDialog isNotShowMoreChecked start freeBytes = " + freeBytes);

            showProgressDialog();
            binding.titleDeleteCache.setVisibility(View.VISIBLE);
            binding.titleDeleteCache.setText(R.string.scs_delete_cache_title_deleting);
            setDeleteButtonsEnabled(false);

            if (getContext() != null) {
                queryCacheAppList(false, false);
            } else {
                dismissProgressDialog();
                isCacheClearing = false;
            }

            return;
        }

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "106_000_001_000");
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "106_000_002_000",
                "cache_clear_before_confirm_dialog");

        ScsDialogConfirmClearCacheBinding binding = ScsDialogConfirmClearCacheBinding.inflate(LayoutInflater.from(getActivity()));

        if (confirmDialog == null) {
            confirmDialog = new Dialog(getActivity());
            confirmDialog.setContentView(binding.getRoot());
            confirmDialog.setCancelable(false);
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            int width = Utility.getWidthPixel(getActivity());
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(confirmDialog.getWindow().getAttributes());
            layoutParams.width = (int) (width * 0.9f);
            confirmDialog.getWindow().setAttributes(layoutParams);
        }

        confirmDialog.show();

        final ImageView ivClearCacheGuide = confirmDialog.findViewById(R.id.ivClearCacheGuide);
        Glide.with(getActivity()).load(R.drawable.clear_cache_confirm).into(ivClearCacheGuide);

        // A one-element array lets the lambdas flip the checkbox state. The value is persisted
        // only when Continue is pressed.
        final boolean[] isNotShowChecked = {isNotShowMoreChecked};

        Button btnCancel = confirmDialog.findViewById(R.id.btCancel);
        btnCancel.setOnClickListener(this::onConfirmBackClicked);

        Button btnContinue = confirmDialog.findViewById(R.id.btContinue);
        btnContinue.setOnClickListener(v -> this.onConfirmSettingsClicked(isNotShowChecked, v));

        binding.checkBoxNotShowMore.setOnClickListener(v -> this.onNotShowAgainToggled(isNotShowChecked, binding, v));
    }

    private void onConfirmSettingsClicked(boolean[] isNotShowChecked, View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // The dialog is nulled so the next call builds a new one.
        confirmDialog.dismiss();
        confirmDialog = null;

        // Without accessibility permission the clear stops here and the permission dialog opens.
        // The not-show-again choice is then not stored.
        if (!Utility.isAccessibilityGranted(getActivity())) {
            showInsufficientPermissionDialog();

            return;
        }

        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_DIALOG_CONFIRM_CLEAR_CACHE_NOT_SHOW_MORE", isNotShowChecked[0]);

        isCacheClearing = true;

        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "106_000_002_098",
                "cache_clear_before_confirm_dialog_button_setting");

        freeBytes = queryFreeBytes();
        SCSApplication.sLog.debug("SCSClearCacheFragment displayClearCacheConfirmationDialog start freeBytes = " + freeBytes);

        showProgressDialog();
        binding.titleDeleteCache.setVisibility(View.VISIBLE);
        binding.titleDeleteCache.setText(R.string.scs_delete_cache_title_deleting);
        setDeleteButtonsEnabled(false);

        if (getContext() != null) {
            queryCacheAppList(false, false);
        } else {
            isCacheClearing = false;
        }
    }

    private void onNotShowAgainToggled(boolean[] isNotShowChecked, ScsDialogConfirmClearCacheBinding binding, View v) {
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "106_000_002_104",
                "cache_clear_before_confirm_dialog_not_show_again_button");
        // Flips the shared flag and pushes it to the binding, which redraws the checkbox.
        isNotShowChecked[0] = !isNotShowChecked[0];
        binding.setIsNotShowChecked(isNotShowChecked[0]);
    }

    /**
     * Fetches the exclusion list, then clears caches through the external method
     * or the accessibility service
     */
    private void queryCacheAppList(boolean isExternal, boolean isQuick) {
        SCSApplication.sLog.debug("SCSClearCacheFragment fetchExclusionAppList");
        // The choose-app link is hidden once any whole-device clear begins.
        binding.tvChooseAppToClear.setVisibility(View.GONE);

        try {
            // Every failure, whether chain setup, a false result.first, a null response or an Rx
            // error, falls back to a clear with no exclusions, so the clear proceeds without them.
            getDisposables().add(
                    Maybe.fromCallable(Utility::callApiGetExclusionAppList)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    result -> handleExclusionAppResponse(isExternal, isQuick, result),
                                    error -> onExclusionListError(isExternal, isQuick, error)
                            )
            );
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            if (isExternal) {
                executeExternalDelete(null);
            } else {
                clearCacheByAccessibility(null, isQuick);
            }
        }
    }

    private void handleExclusionAppResponse(boolean isExternal, boolean isQuick, Pair<Boolean, IDMNetworkConnection.ServerResponse> result) {
        if (!result.first) {
            SCSApplication.sLog.debug("callApiGetExclusionAppList throw exception");
            if (isExternal) {
                executeExternalDelete(null);
            } else {
                clearCacheByAccessibility(null, isQuick);
            }
            return;
        }

        if (result.second == null) {
            SCSApplication.sLog.debug("callApiGetExclusionAppList return null");
            if (isExternal) {
                executeExternalDelete(null);
            } else {
                clearCacheByAccessibility(null, isQuick);
            }
            return;
        }

        // On success the parsed exclusions go to whichever clear path was requested.
        ExclusionAppResponse response = Utility.parseResult(result.second.getResponseBody());

        if (isExternal) {
            executeExternalDelete(response.getDataList());
        } else {
            clearCacheByAccessibility(response.getDataList(), isQuick);
        }
    }

    private void onExclusionListError(boolean isExternal, boolean isQuick, Throwable error) {
        SCSApplication.sLog.debug("fetchExclusionAppList error");
        if (isExternal) {
            executeExternalDelete(null);
        } else {
            clearCacheByAccessibility(null, isQuick);
        }
    }

    private void clearCacheByAccessibility(List<ExclusionApp> excludes, boolean isQuick) {
        SCSApplication.sLog.debug("SCSClearCacheFragment: clearCacheByAccessibilityService");

        // buildClearCacheMap runs on an io thread and its map arrives on the main thread. Errors
        // are only logged.
        getDisposables().add(
                Maybe.fromCallable(() -> buildClearMap(excludes, isQuick))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataMap -> onAccessibilityResult(isQuick, dataMap),
                            error -> logAccessibilityError(error))
        );
    }

    private static void logAccessibilityError(Throwable error) {
        SCSApplication.sLog.debug("SCSClearCacheFragment clearCacheByAccessibilityService thr: " + error);
    }

    private void onAccessibilityResult(boolean isQuick, HashMap<String, ArrayList<String>> dataMap) {
        SCSApplication.sLog.debug("SCSClearCacheFragment clearCacheByAccessibilityService subscribe");

        // Only a quick clear with nothing to clear ends at the no-cache screen. A full clear with
        // empty lists is still broadcast.
        if (isQuick && dataMap.get("packageList").isEmpty() && dataMap.get("nameList").isEmpty()) {
            dismissProgressDialog();
            showNoCacheScreen();
            return;
        }

        clearedPackages.clear();
        clearedPackages.addAll(dataMap.get("packageList"));

        // The service receives package names in data and labels in appNameList, in matching order.
        Intent intent = new Intent(ClearCacheAccessibilityService.DATA_CHANGE_ACTION);
        intent.putStringArrayListExtra("data", dataMap.get("packageList"));
        intent.putStringArrayListExtra("appNameList", dataMap.get("nameList"));
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    private HashMap buildClearMap(List<ExclusionApp> excludes, boolean isQuick) {
        // A raw-typed wrapper for Maybe.fromCallable. onAccessibilityResult reads the returned map
        // as HashMap<String, ArrayList<String>>.
        return buildClearCacheMap(excludes, isQuick);
    }

    /**
     * Filters installed apps, takes SPKey_NON_REMOVABLE_CACHE_SIZE into account for quick clear,
     * and returns package list for accessibility service
     */
    private HashMap<String, ArrayList<String>> buildClearCacheMap(List<ExclusionApp> excludes, boolean isQuick) {
        // Full clear: every launchable app with a cache above zero is listed. Quick clear: each
        // such app is scored by its cache minus the saved non-removable size for its package,
        // which defaults to 0. For example, a 40,000,000-byte cache with 35,000,000 saved scores
        // 5,000,000.
        HashMap<String, ArrayList<String>> dataMap = new HashMap<>();
        List<ApplicationInfo> installedApps = getInstalledApps(excludes);

        ArrayList<String> packageList = new ArrayList<>();
        ArrayList<String> appNameList = new ArrayList<>();

        HashMap<String, Long> nonRemovableCacheSizeMap = new HashMap<>();
        HashMap<ApplicationInfo, Long> topKeys = new HashMap<>();

        // The saved map exists only after an earlier clear reached saveNonRemovableCacheSize.
        if (isQuick) {
            String jsonStr = SharedPreferenceUtility.loadString(
                                getContext(), 
                                "SPKey_NON_REMOVABLE_CACHE_SIZE");
            if (jsonStr != null) {
                nonRemovableCacheSizeMap = parseCacheSizeJson(jsonStr);
            }
        }

        try {
            if (Utility.isUsageAllowed(getContext())) {
                PackageManager pm = SCSApplication.getInstance().getApplicationContext().getPackageManager();

                for (ApplicationInfo info : installedApps) {
                    if (pm.getLaunchIntentForPackage(info.packageName) != null) {
                        SCSApplication.sLog.debug("SCSClearCacheFragment app Name = " + info.loadLabel(getActivity().getPackageManager()).toString());

                        StorageStatsManager storageStatsManager = getContext().getSystemService(StorageStatsManager.class);

                        // A failed stats query skips just that app.
                        try {
                            StorageStats storageStats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT,
                                    info.packageName, android.os.Process.myUserHandle());
                            long scsNonRemovableCache = 0L;
                            long size = storageStats.getCacheBytes();

                            if (size > 0) {
                                if (isQuick) {
                                    // cacheSize - nonRemovableCache (nonRemovableCache = 0 if not exists)
                                    topKeys.put(info, size - nonRemovableCacheSizeMap.getOrDefault(info.packageName, scsNonRemovableCache));
                                } else {
                                    packageList.add(info.packageName);
                                    appNameList.add(info.loadLabel(getActivity().getPackageManager()).toString());
                                }
                            }
                        } catch (Exception e) {
                            SCSApplication.sLog.debug(e.getMessage());
                        }
                    }

                }
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        // take the apps whose removable cache is largest
        if (!topKeys.isEmpty()) {
            // Utility.getTopKeysByValue chooses at most topAppCount entries from the scores. Their
            // packages and labels are appended in the order it returns.
            List<ApplicationInfo> getTopKeys = Utility.getTopKeysByValue(topKeys, topAppCount);
            for (ApplicationInfo getTopKey : getTopKeys) {
                SCSApplication.sLog.debug(getTopKey.packageName + " - " + getTopKey.loadLabel(getActivity().getPackageManager()).toString());
                packageList.add(getTopKey.packageName);
                appNameList.add(getTopKey.loadLabel(getActivity().getPackageManager()).toString());
            }
        }

        SCSApplication.sLog.debug("SCSClearCacheFragment Clear cache Info: The number of app which have cache: " + appNameList.size());
        dataMap.put("packageList", packageList);
        dataMap.put("nameList", appNameList);

        return dataMap;
    }

    /**
     * Opens the app details settings screen of the given package
     */
    private void openAppInfoSettings(String packageName) {
        // isSettingsStarted is reset before each launch. The service's LiveData sets it again, and
        // onResume reads it to tell whether a settings page opened.
        isSettingsStarted = false;
        try {
            SCSApplication.sLog.debug("SCSClearCacheFragment openAppInfo: " + packageName);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + packageName);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            SCSApplication.sLog.debug("SCSClearCacheFragment openAppInfo ActivityNotFoundException packageName = " + packageName + ", anfe = " + anfe);
            // If the details page cannot be launched, OPEN_APP_INFO_NEXT_ACTION tells the service
            // to move on to the following package.
            Intent intent = new Intent(ClearCacheAccessibilityService.OPEN_APP_INFO_NEXT_ACTION);
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        } catch (Exception e) {
            SCSApplication.sLog.debug("SCSClearCacheFragment openAppInfo Exception packageName = " + packageName + ", e = " + e);
            Intent intent = new Intent(ClearCacheAccessibilityService.OPEN_APP_INFO_NEXT_ACTION);
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
        }
    }

    /**
     * Sends the apps selected by the user to the accessibility service for clearing
     */
    private void broadcastSelectedApps(List<ClearCacheAppItem> selectedApps) {

        SCSApplication.sLog.debug("SCSClearCacheFragment: clearCacheOfSelectedAppsByAccessibilityService");

        // A null or empty selection sends nothing and leaves clearedPackages unchanged.
        if (selectedApps == null || selectedApps.isEmpty()) {
            return;
        }

        ArrayList<String> packageList = new ArrayList<>();
        ArrayList<String> appNameList = new ArrayList<>();

        for (ClearCacheAppItem info : selectedApps) {
            packageList.add(info.getPackageName());
            appNameList.add(info.getName());
        }

        SCSApplication.sLog.debug("Clear cache Info: The number of app which have cache: " + appNameList.size());

        // Otherwise the list replaces clearedPackages, and the same DATA_CHANGE_ACTION extras as a
        // whole-device clear are sent.
        clearedPackages.clear();

        clearedPackages.addAll(packageList);

        Intent intent = new Intent(ClearCacheAccessibilityService.DATA_CHANGE_ACTION);
        intent.putStringArrayListExtra("data", packageList);
        intent.putStringArrayListExtra("appNameList", appNameList);
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    private void saveNonRemovableCacheSize() {
        try {
            // Whatever cache a cleared package still holds is treated as non-removable and saved,
            // so the next quick clear subtracts it. The progress dialog is posted to the main
            // looper and closed when saving ends or fails.
            new Handler(Looper.getMainLooper()).post(this::showProgressDialog);

            getDisposables().add(
                    Maybe.fromCallable(this::buildCacheSizeMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::saveCacheSizes, this::onSaveCacheSizeError)
            );
        } catch (Exception e) {
            dismissProgressDialog();
            SCSApplication.sLog.debug("saveNonRemovableCacheSize Exception: " + e);
        }
    }

    /** Builds map of cache sizes including existing values and cleared packages */
    private HashMap<String, Long> buildCacheSizeMap() {
        // Starts from the saved map and updates only cleared packages. A remaining cache above
        // zero replaces the entry, zero removes it, and a failed query keeps the old value.
        // Example: saved {a: 2,000,000}, with a now at 0 and b at 3,000,000, gives {b: 3,000,000}.
        HashMap<String, Long> cacheSizeMap = new HashMap<>();
        String savedCache = SharedPreferenceUtility.loadString(
                getContext(),
                "SPKey_NON_REMOVABLE_CACHE_SIZE");

        StorageStatsManager manager = null;
        try {
            manager = getContext().getSystemService(StorageStatsManager.class);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        if (savedCache != null) {
            cacheSizeMap = parseCacheSizeJson(savedCache);
        }

        if (manager != null) {
            for (String key : clearedPackages) {
                try {
                    StorageStats storageStats = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, key,
                            android.os.Process.myUserHandle());
                    long size = storageStats.getCacheBytes();

                    if (size > 0) {
                        cacheSizeMap.put(key, size);
                    } else {
                        cacheSizeMap.remove(key);
                    }
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                }
            }
        }

        return cacheSizeMap;
    }

    private void saveCacheSizes(HashMap<String, Long> cacheSizeMap) {
        // Utility.saveCacheSizeToPreferences persists the merged map, then the dialog posted by
        // saveNonRemovableCacheSize closes.
        Utility.saveCacheSizeToPreferences(getContext(), cacheSizeMap);
        dismissProgressDialog();
    }

    private void onSaveCacheSizeError(Throwable error) {
        dismissProgressDialog();
        SCSApplication.sLog.debug("saveNonRemovableCacheSize throw: " + error.getMessage());
    }

    private HashMap<String, Long> parseCacheSizeJson(String cacheJson) {
        // Expects an array of objects with packageName and cacheSize. A parse error returns the
        // entries read before it, and a duplicate package keeps its last value.
        HashMap<String, Long> cacheSizeMap = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(cacheJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String packageName = jsonObject.getString("packageName");
                long cacheSize = jsonObject.getLong("cacheSize");
                cacheSizeMap.put(packageName, cacheSize);
            }
        } catch (JSONException e) {
            SCSApplication.sLog.debug("Failed to parse cache size JSON: " + e.getMessage());
        }
        return cacheSizeMap;
    }

    private boolean isNoCacheRequired() {
        // Reads the same activity flag that setActivityNoCacheUi writes.
        return Utility.isNonPrivApp()
            ? ((UAMainActivity) requireActivity()).getIsRequireNoCacheUI()
            : ((MainActivity) requireActivity()).getIsRequireNoCacheUI();
    }

    private void onShareClicked(String freeBytesFormatted, View v) {
        // Guarded by shareClicked rather than isSafeClick, so one share per resume.
        if (shareClicked) {
            return;
        }

        shareClicked = true;

        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "081_000_002_144",
                "cacheclear_success_screen_share_button");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");

        // The formatted gain fills the first placeholder and a store link the second.
        String summaryText = getString(R.string.scs_delete_cache_share_content, freeBytesFormatted, "https://play.google.com/store/apps/details?id=com.lanretix.selfcare.client&hl=ja&utm_source=Share&pcampaignid=pcampaignidMKT-Other-global-all-co-prtnr-py-PartBadge-Mar2515-1");
        intent.putExtra(Intent.EXTRA_TEXT, summaryText);
        startActivity(Intent.createChooser(intent, null));
    }

    private void onSuccessBackClicked(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "081_000_002_069",
                "cacheclear_success_screen_button_back");

        Utility.customPopBackStack(navController);
    }

    private void onNoCacheBackClicked(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "127_000_002_069",
                "clearcache_screen_no_cache_button_back");

        Utility.customPopBackStack(navController);
    }

    private void updateResultScreen(boolean needCalculateDiff) {
        // With needCalculateDiff true, a clear has just finished. Leftover cache is saved, and
        // when both snapshots succeed freeBytes becomes the gain. Example: 20,000,000,000 before
        // and 20,350,000,000 after give 350,000,000, shown as 350.0MB. With false, restored values
        // are redrawn.
        screenName = successScreenId;

        if (needCalculateDiff) {
            saveNonRemovableCacheSize();

            SCSApplication.sLog.debug("SCSClearCacheFragment updateUIDeleteCacheSuccess freeBytes = " + freeBytes);

            if (freeBytes != -1L) {
                long freeBytesAfter = queryFreeBytes();

                SCSApplication.sLog.debug("SCSClearCacheFragment updateUIDeleteCacheSuccess freeBytes = " + freeBytes + ", freeBytesAfter = " + freeBytesAfter);

                if (freeBytesAfter != -1L) {
                    freeBytes = freeBytesAfter - freeBytes;

                    // Only logged; the check below compares with the literal 100.
                    final long minCacheCapacity = 100L;

                    SCSApplication.sLog.debug("SCSClearCacheFragment updateUIDeleteCacheSuccess difference freeBytes = " + freeBytes + ", MIN_FREE_SPACE = " + minCacheCapacity);

                    freeSpaceMeasured = true;
                }
            }
        } else {
            binding.tvChooseAppToClear.setVisibility(View.GONE);
            binding.titleDeleteCache.setVisibility(View.VISIBLE);
        }

        String noteText;

        // The gain is shown only when measured and at least 100 bytes. A negative or unmeasured
        // difference gets the generic title and note.
        if (freeBytes >= 100L && freeSpaceMeasured) {
            noteText = getString(R.string.scs_delete_cache_description_complete_note_1);
            showSuccessShareButton(formatBytes(freeBytes));

            binding.titleDeleteCache.setText(Utility.colorBackground(getContext(), getString(R.string.scs_delete_cache_title_complete_2, formatBytes(freeBytes))));
        } else {
            noteText = getString(R.string.scs_delete_cache_description_complete_note_2);
            binding.titleDeleteCache.setText(R.string.scs_delete_cache_title_complete);
        }

        isCacheClearing = false;

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "081_000_001_000");
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "081_000_002_000",
                "cacheclear_screen_3");

        setDeleteButtonsEnabled(true);
        // The quick button is hidden, and buttonDeleteCache is re-enabled and rebound below to
        // leave the screen.
        binding.setIsShowSmartDeleteButton(false);

        binding.descriptionDeleteCache.setText(getString(R.string.scs_delete_cache_description_complete, noteText));

        // In the measuring case the progress dialog is closed by saveCacheSizes or
        // onSaveCacheSizeError once saving ends.
        if(!needCalculateDiff){
            dismissProgressDialog();
        }

        showSuccessRemoteContent();

        binding.buttonDeleteCache.setText(R.string.scs_delete_cache_button_back);
        binding.buttonDeleteCache.setOnClickListener(this::onSuccessBackClicked);

        //reminder clear cache
        String timeSetup = SharedPreferenceUtility.loadString(getContext(), "SPKey_REMINDER_TIME_SETUP");

        // The reminder dialog is allowed only when both features are on and no reminder time is
        // stored; an empty string counts as unset.
        if(judgementModel.hasNewHomeDeleteCache() && judgementModel.hasNewHomeReminderClearCache()
         &&( timeSetup == null || timeSetup.isEmpty())){
            SCSApplication.isAllowShowReminderDialog = true;
        }
    }

    private void showClearSuccess() {
        updateResultScreen(true);
    }

    private void showNoCacheScreen() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "127_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(),
                "127_000_002_000", "clearcache_screen_no_cache");

        screenName = noCacheScreenId;

        // The binding flag switches the layout to its no-cache state. screenName lets
        // onViewCreated rebuild it after recreation.
        binding.setIsNoCacheToClear(true);
        binding.buttonBackToHomeScreen.setOnClickListener(this::onNoCacheBackClicked);
    }

    private void showBeforeClearScreen() {

        // Posted to the main looper, so this can be called from an image-loading callback.
        new Handler(Looper.getMainLooper()).post(this::showBeforeContent);
    }

    private void showBeforeContent() {
        setupViewsChooseText();
        showClearImage(false);
    }

    private void showClearImage(boolean isAfter) {
        new Handler(Looper.getMainLooper()).post(() -> updateClearImage(isAfter));
    }

    private void updateClearImage(boolean isAfter) {
        // false shows the before-clear icon, true the success icon. The remote image view is
        // hidden in both cases.
        if (!isAfter) {
            binding.imageDeleteCache.setImageResource(R.drawable.ic_delete);
        } else {
            binding.imageDeleteCache.setImageResource(R.drawable.ic_delete_success);
        }
        binding.imageDeleteCache.setVisibility(View.VISIBLE);
        binding.imageDeleteCacheRemoteConfig.setVisibility(View.INVISIBLE);
    }

    /** show free capacity and button share */
    private void showSuccessShareButton(String freeBytesFormatted) {
        // Re-anchors the button container to the bottom end of its RelativeLayout parent at the
        // fixed button height, then binds the share button to the formatted gain.
        binding.setIsDoneClearCache(true);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) this.getResources().getDimension(R.dimen.clear_cache_button_height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.clButtonContainer.setLayoutParams(layoutParams);

        binding.buttonShare.setOnClickListener(v ->  this.onShareClicked(freeBytesFormatted, v));
    }

    private void showProgressDialog() {
        // Builds a full-screen transparent dialog holding an indeterminate circular bar, square at
        // 48% of the screen width; for example, 1080 px gives 518 px. The user cannot cancel it.
        progressDialog = new Dialog(requireActivity());
        FrameLayout frameLayout = new FrameLayout(requireActivity());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int widthPixel = (int) (Utility.getWidthPixel(this.getActivity()) * 0.48f); // 48% width screen

        progressBar = new CircularInfinityProgressBar(requireActivity(),null);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPixel, widthPixel);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setIndeterminate(true);
        progressBar.setThickness((int) getResources().getDimension(R.dimen.clear_cache_progress_bar_thickness));

        frameLayout.addView(progressBar);

        progressDialog.setContentView(frameLayout);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.show();
    }

    private void showDefaultFailDialog() {
        showFailDialog("");
    }

    private void dismissProgressDialog(){
        // Calls after the field is null do nothing. The bar's animation is stopped only when the
        // dialog was still showing.
        if(progressDialog != null){
            if(progressDialog.isShowing()){
                progressDialog.cancel();
                progressDialog.dismiss();

                if (progressBar != null){
                    progressBar.stopAnimation();
                    progressBar = null;
                }
            }
            progressDialog = null;
        }
    }

    private CompositeDisposable getDisposables() {
        // A disposed CompositeDisposable disposes anything added to it at once. After onPause or
        // onDestroy disposes the old one, a new container is created for later work.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }

        return disposables;
    }

    private void onConfirmBackClicked(View v) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
                getContext(),
                "106_000_002_065",
                "cache_clear_before_confirm_dialog_button_back");
        confirmDialog.dismiss();
        confirmDialog = null;
    }

    private void setDeleteButtonsEnabled(boolean isEnabled) {
        // Converts dp to pixels with +0.5 rounding; on density 3.0 the radius is 75.5 px and the
        // stroke 3 px. Enabled buttons get an orange fill and border, disabled ones a gray fill
        // with no stroke. One drawable instance backs both buttons, and the choose-app link
        // follows the same state.
        float density = getResources().getDisplayMetrics().density;
        float cornerRadius = 25 * density + 0.5f;
        int strokeWidth = (int) (1 * density + 0.5f);

        GradientDrawable drawable = new GradientDrawable();

        if (isEnabled) {
            drawable.setColor(ContextCompat.getColor(requireContext(), R.color.BUTTON_ORANGE_BORDER));
            drawable.setStroke(strokeWidth, ContextCompat.getColor(requireContext(), R.color.BUTTON_ORANGE_BORDER));
        } else {
            drawable.setColor(ContextCompat.getColor(requireContext(), R.color.BUTTON_GRAY_BACKGROUND));
        }

        drawable.setCornerRadius(cornerRadius);

        binding.buttonDeleteCache.setBackground(drawable);
        binding.buttonDeleteCache.setEnabled(isEnabled);

        binding.buttonSmartDeleteCache.setBackground(drawable);
        binding.buttonSmartDeleteCache.setEnabled(isEnabled);

        binding.tvChooseAppToClear.setClickable(isEnabled);
    }

    private void setBeforeBodyText(String body) {
        // Utility.replaceRemoteConfigNewline converts the remote text before display.
        binding.descriptionDeleteCache.setText(
                Utility.replaceRemoteConfigNewline(body)
        );
    }

    private void showSuccessScreen() {
        new Handler(Looper.getMainLooper()).post(this::showCompleteDescription);
    }

    private void showSuccessRemoteContent() {
        // Mirrors loadClearBeforeRemoteConfig for the success screen. Both keys must exist; an
        // empty image keeps the success icon with the remote body text, and a missing file falls
        // back to the default description.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Set<String> keysByPrefix = remoteConfig.getKeysByPrefix("clearcache_success");

        if (keysByPrefix.containsAll(Arrays.asList("clearcache_success_image", "clearcache_success_body_text"))) {
            String cacheSuccess = Utility.getFirebaseRemoteConfigContent(requireContext(), "clearcache_success_image");

            if (cacheSuccess == null || cacheSuccess.isEmpty()) {
                showClearImage(true);
            } else {
                String localFilePath = Utility.getFilePathOfFirebaseRemoteConfig("clearcache_success_image");
                File imgFile = new File(localFilePath);
                if (imgFile.exists()) {
                    Utility.displayImage(requireContext(), imgFile.getAbsolutePath(), binding.imageDeleteCacheRemoteConfig, new Utility.SVGLoaderCallback() {
                        @Override
                        public void handleFailedCallback() {
                            SCSApplication.sLog.debug("handleFailedCallback clear cache success");
                            showSuccessScreen();
                        }

                        @Override
                        public void handleSuccessCallback() {
                            SCSApplication.sLog.debug("handleSuccessCallback clear cache success");
                            new Handler(Looper.getMainLooper()).post(() -> showRemoteImage());
                        }

                        private void showRemoteImage() {
                            binding.imageDeleteCache.setVisibility(View.INVISIBLE);
                            binding.imageDeleteCacheRemoteConfig.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    showSuccessScreen();
                    return;
                }
            }

            Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(requireContext(), "clearcache_success_body_text"))
                    .ifPresent(this::setSuccessBodyText);
        } else {
            showSuccessScreen();
        }
    }
    private void setSuccessBodyText(String body) {
        binding.descriptionDeleteCache.setText(
            Utility.replaceRemoteConfigNewline(body)
        );
    }
    private void showCompleteDescription() {
        //freeBytes below 100 (including -1) uses the second note
        String strNote = freeBytes < 100
                ? getString(R.string.scs_delete_cache_description_complete_note_2)
                : getString(R.string.scs_delete_cache_description_complete_note_1);

        String message = getString(R.string.scs_delete_cache_description_complete, strNote);
        binding.descriptionDeleteCache.setText(message);

        showClearImage(true);
    }

    private boolean isAccessibilityStopped(){
        // A stop is recorded as a JSON object under SPKey_CLEAR_CACHE_STOPPED_MIDWAY. Any
        // non-empty object means stopped; a missing value, an empty object or unparsable JSON
        // means not stopped.
        String stoppedList = SharedPreferenceUtility.loadString(SCSApplication.getInstance().getApplicationContext(), "SPKey_CLEAR_CACHE_STOPPED_MIDWAY");
        JSONObject jsonObject;
        boolean isClearCacheServiceStopped = false;
        if (stoppedList == null) {
            return false;
        }
        try {
            jsonObject = new JSONObject(stoppedList);
            isClearCacheServiceStopped = jsonObject.length() != 0;
        } catch (JSONException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        return isClearCacheServiceStopped;
    }

    private String formatBytes(long bytes) {
        // Uses decimal units, and pos counts whole thousands from log10. 500 bytes gives pos 0 and
        // 0.5KB, 5,000 gives pos 1 and 5.0KB, and 350,000,000 gives pos 2 and 350.0MB. Zero or
        // negative input returns an empty string.
        if (bytes <= 0) {
            return "";
        }

        try {
            String suffix[] = { "KB", "MB", "GB" };
            double value = (double) bytes;
            int pos = (int) (Math.log10(value) / Math.log10(1000));

            double formattedValue;
            if (pos == 0 && bytes < 1000) {
                formattedValue = (float) bytes / 1000;
                // String.format uses the default locale, so the decimal separator may be a comma.
                return String.format("%.1f", formattedValue) + suffix[pos];
            } else {
                formattedValue = value / Math.pow(1000, pos);
            }
            return String.format("%.1f", formattedValue) + suffix[pos - 1];
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
            return "";
        }
    }

    private void openQuestionnaire() {
        // WebView availability is checked before the survey URL is opened with ACTION_VIEW.
        if (Utility.isSystemWebViewAvailable(getContext())) {
            String questionnaireUrl = "https://survey.example/q/sample";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(questionnaireUrl));
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                try {
                    startActivity(intent);
                    browserLaunched = true;
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                    Utility.showBrowserNotLaunchDialog(requireActivity(), this);
                }

                // browserLaunched is set only after a successful launch. It is reset here before
                // the questionnaire dialog is hidden and the screen closed.
                if (browserLaunched) {
                    browserLaunched = false;
                    Utility.hideQuestionnaireDialog();
                    Utility.customPopBackStack(navController);
                }
            } else {
                Utility.showBrowserNotLaunchDialog(requireActivity(), this);
            }
        } else if (Utility.isPackageInstalled(getContext(), "com.google.android.webview")) {
            Utility.showWebViewNotEnableDialog(getActivity(), webViewSettingsListener);
        } else {
            Utility.showWebViewNotInstalledDialog(getActivity());
        }
    }

    private View.OnClickListener webViewSettingsListener = view ->
            onWebViewSettingsClicked(view);

    private void onWebViewSettingsClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "154_000_002_107", "webview_disable_dialog1_run_settings_button");
        // Restarts a single WebView polling chain before opening the WebView app info page.
        handler.removeCallbacks(webViewChecker);
        handler.post(webViewChecker);
        Utility.openAppInfo(getContext(), "com.google.android.webview");
    }

    @Override
    public void onQuestionnaireDialogDisplayListener() {
        Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "152_000_001_000");
        Utility.logFireBaseAnalyticsEvent(
            SCSApplication.getInstance().getApplicationContext(),
            "152_000_002_000",
            "questionnaire_dialog");
    }

    @Override
    public void onClickCloseListener() {
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "152_000_002_069", "questionnaire_dialog_button_back");
    }

    @Override
    public void onClickGoToSurveyListener() {
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "152_000_002_132", "questionnaire_dialog_button_questionnaire");
        // Opening the questionnaire rechecks WebView and browser availability each time.
        openQuestionnaire();
    }

    @Override
    public void onBrowserNotLaunchDialogDisplayListener() {
        Utility.logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "122_000_001_000");
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "122_000_002_000", "Browser_dont_launch_dialog");
    }

    @Override
    public void onClickCancelListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(), "122_000_002_071", "Browser_dont_launch_dialog_close_button");
    }

    @Override
    public void onClickOpenSettingsAppListener() {
        Utility.logFireBaseAnalyticsEvent(getContext(), "122_000_002_107", "Browser_dont_launch_dialog_run_settings_button");
        // If the browser package is installed, its app info page opens with chromeChecker polling
        // for it to be enabled. Otherwise the general app list opens.
        if (Utility.isPackageInstalled(requireContext(), "com.android.chrome")) {
            handler.removeCallbacks(chromeChecker);
            handler.post(chromeChecker);
            Utility.openAppInfo(getContext(), "com.android.chrome");
        } else {
            Utility.openAppListScreen(getContext());
        }

    }

    @Override
    public void onClickOKButtonDialog(String screenId) {
        // Any other screen id is ignored.
        if (screenId.equals("CLEAR_CACHE_APP_LIST")) {
            loadAppList();
        }
    }

    @Override
    public void onClickBackButtonDialog(String screenId) {
        // The back button on any of these dialogs leaves this screen.
        Utility.customPopBackStack(navController);
    }
}
