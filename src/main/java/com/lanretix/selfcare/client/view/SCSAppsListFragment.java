/*
 * Shows the device's launchable installed apps with last-used time, storage size and install and
 * update dates, in one of two modes chosen by the "isUntrustedAppList" argument: every app, or
 * only apps whose install source is outside a list of trusted sources fetched from a server.
 * onResume checks usage access, then either fetches the trusted sources (loadTrustedSources) or
 * goes straight to loadAppItemsAsync, which builds AppItem objects on an io thread with
 * loadAppItems and returns to the main thread to sort (applySort) and page the list into the
 * adapter. In untrusted mode, untrustedApps and its JSON form savedUntrustedJson are shared by the
 * background loader and the package-removed receiver, guarded by the fragment's monitor and
 * persisted through Utility and saved instance state. Dialogs lead to an app's info page, battery
 * settings or back out when usage access is missing.
 */
package com.lanretix.selfcare.client.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.AppListAdapter;
import com.lanretix.selfcare.client.adapter.MenuSortAdapter;
import com.lanretix.selfcare.client.databinding.ScsFragmentAppsListBinding;
import com.lanretix.selfcare.client.model.AppItem;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.model.TrustedInstallationSourceResponse;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import com.lanretix.selfcare.client.util.IDMNetworkConnection;
import com.lanretix.selfcare.client.util.NetUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.DefaultItemDecorator;
import com.lanretix.selfcare.client.view.custom.DividerItemDecorator;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for app rows, sort menu entries and the accessibility request dialog,
 * so those adapters and Utility call back into the handlers below.
 */
public class SCSAppsListFragment extends Fragment implements AppListAdapter.OnItemClickListener, MenuSortAdapter.OnItemClickListener, Utility.DialogAccessibilityCallback {
    private NavController navController;
    private ScsFragmentAppsListBinding binding;
    /**
     * Holds only a prefix of appItems at a time: the first 20 after a sort, growing by 50 per
     * scroll to the bottom.
     */
    private AppListAdapter appListAdapter;
    private JudgementModel judgementModel;
    /**
     * Full sorted result of the last load; row positions from the adapter index into this list
     * because the adapter is always given a prefix subList of it.
     */
    private List<AppItem> appItems;
    private Dialog deleteConfirmDialog, batteryUsageDialog, extraDialog, noPermissionDialog;
    private PopupWindow sortPopupWindow;
    /**
     * isFromAppsSetting is set by backPressReceiver and consumed once in onResume; loadMoreLock
     * stops a new page load from starting while the delayed page update is still pending.
     */
    private boolean isFromAppsSetting, loadMoreLock;
    /**
     * Bound to the main looper so pendingStatsUpdate runs on the UI thread and can be removed from
     * the same handler in onDestroy.
     */
    private Handler mainHandler;
    /**
     * Last posted runnable that hides loading indicators and logs installers after a load; kept so
     * onDestroy can cancel it.
     */
    private Runnable pendingStatsUpdate;

    /**
     * abnormal application detection
     */
    private List<UntrustedAppInfo> untrustedApps;
    /**
     * JSON copy of untrustedApps written into the instance state bundle; initViews prefers it over
     * the value in shared preferences when it is not null.
     */
    private String savedUntrustedJson;

    private static final String SAVED_STATE_KEY = "KEY_NEW_UNTRUSTED_APP";

    /**
     * Each flag is true when every loaded item shows "--" for that column; the matching sort
     * method then leaves out the marker character on its header.
     */
    private boolean storageUnknownApp, lastUsedUnknownApp, installUnknownApp, updateTimeUnknownApp;

    /**
     * Registered only while the user is sent to accessibility settings; on the back-press
     * broadcast it unregisters itself, flags the next onResume to open usage settings, and
     * restarts the host main activity.
     */
    private final BroadcastReceiver backPressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SCSApplication.sLog.debug("SCSAppsListFragment broadcastReceiveData action = " + intent.getAction());
            // Any other action is ignored, so the flag is not set by unrelated broadcasts.
            if ("BACK_PRESS_ACTION".equals(intent.getAction())) {
                unregisterBackPressReceiver();
                isFromAppsSetting = true;
                launchMainActivity();
            }
        }
    };

    /**
     * Keeps the persisted untrusted-app list in step with uninstalls while this fragment is alive,
     * whichever mode it is in.
     */
    private final BroadcastReceiver packageRemovedReceiver = new BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            SCSApplication.sLog.debug("SCSAppsListFragment broadcastPackageReceiver action = " + action);
            if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                // An app being updated is removed then reinstalled with EXTRA_REPLACING set;
                // skipping that case keeps updated apps on the list.
                boolean isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                if (!isReplacing) {
                    Uri packageUri = intent.getData();
                    if (packageUri != null) {
                        // For a "package:" data URI the scheme-specific part is the bare package
                        // name.
                        String packageName = packageUri.getSchemeSpecificPart();
                        SCSApplication.sLog.debug("SCSAppsListFragment broadcastPackageReceiver App removed: " + packageName);
                        if (untrustedAppListMode) {
                            // Locks on the fragment because loadAppItems reads and appends to
                            // untrustedApps from an io thread under the same lock.
                            synchronized (SCSAppsListFragment.this) {
                                untrustedApps.removeIf(info -> Objects.equals(info.getPackageName(), packageName));
                                // Refreshes the bundle copy as well, so a recreated fragment does
                                // not bring the removed app back.
                                savedUntrustedJson = serializeUntrustedApps(untrustedApps);
                                Utility.saveListOfUntrustedApp(getContext(), untrustedApps, true);
                            }
                        } else {
                            // In the full-list mode untrustedApps is not loaded, so the stored
                            // list is read, filtered and written back directly.
                            List<UntrustedAppInfo> untrustedAppList = Utility.getSavedListOfUntrustedApp(SharedPreferenceUtility.loadString(getContext(), "SPKey_UNTRUSTED_APPS"));
                            untrustedAppList.removeIf(info -> Objects.equals(info.getPackageName(), packageName));
                            Utility.saveListOfUntrustedApp(getContext(), untrustedAppList, false);
                        }
                    }
                }
            }
        }
    };

    /**
     * Set from the arguments in onViewCreated before any other setup; nearly every method branches
     * on it, so it must be known before registerNetworkCallback and initViews run.
     */
    private boolean untrustedAppListMode;

    /**
     * Non-null only in untrusted mode after registration; onDestroyView unregisters it and clears
     * it.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public SCSAppsListFragment() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the untrusted list JSON across recreation; initViews reads it later, once views
        // exist.
        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_STATE_KEY))
            savedUntrustedJson = savedInstanceState.getString(SAVED_STATE_KEY);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null when untrusted mode was never used; onCreate then restores null and
        // initViews falls back to shared preferences.
        outState.putString(SAVED_STATE_KEY, savedUntrustedJson);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScsFragmentAppsListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the view already attached to a navigation host; onNoPermissionOkClick later pops
        // the back stack with it.
        navController = Navigation.findNavController(view);

        SharedPreferenceUtility.storeBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME", true);

        // With no arguments the fragment stays in the full-list mode and sortOption keeps its
        // default of 0 (last used).
        if (getArguments() != null) {
            untrustedAppListMode = getArguments().getBoolean("isUntrustedAppList");
            if (untrustedAppListMode) {
                // In untrusted mode option 0 means sort by install date, see applySort.
                sortOption = 0;
            } else {
                Utility.removeUnusedFunction(getContext(), "AppList");
            }
        }

        // Reads binding inside updateRetryState, which is safe here because onCreateView has
        // already inflated it.
        registerNetworkCallback();

        initViews();

        // Package broadcasts carry a "package:" data URI, so the filter must name that scheme or
        // no removal events arrive.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        requireActivity().registerReceiver(packageRemovedReceiver, filter);
    }

    /**
     * initialize views
     * in untrusted app list mode, untrustedApps is restored from the saved state or, if absent, from SP
     */
    private void initViews() {
        if (Utility.isNonPrivApp()) {
            // Assumes the host is the activity type matching Utility.isNonPrivApp; another host
            // would fail this cast.
            judgementModel = ((UAMainActivity) getActivity()).getJudgementModel();
        } else {
            judgementModel = ((MainActivity) getActivity()).getJudgementModel();
        }

        appItems = new ArrayList<>();
        appListAdapter = new AppListAdapter(this);
        // Stable ids let the RecyclerView keep rows when setItemList replaces the list with a
        // longer prefix.
        appListAdapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(appListAdapter);
        binding.recyclerView.addItemDecoration(new DefaultItemDecorator(24));

        setupScrollListener();

        binding.btSort.setOnClickListener(this::onSortButtonClick);
        binding.btnBatteryConsumption.setOnClickListener(this::onBatteryConsumptionClick);
        binding.btnRetry.setOnClickListener(this::onRetryClick);

        // The battery button shows when either the Android API path or the accessibility path is
        // available; untrusted mode hides it again below.
        binding.setIsShowBatteryUsage(
                judgementModel.hasBatteryUsageBatteryUsageAccessibility() ||
                        judgementModel.hasBatteryUsageBatteryUsageAndroidApi()
        );

        if (untrustedAppListMode) {
            @SuppressLint("ResourceType") final SCSToolbar mainToolbar = requireActivity().findViewById(R.id.main_toolbar);
            mainToolbar.setTitle(requireActivity().getString(R.string.scs_untrusted_app_list_title));
            binding.tvAppMessage.setText(getString(R.string.scs_untrusted_app_list_message));
            binding.setIsShowBatteryUsage(false);
            if (savedUntrustedJson == null)
                savedUntrustedJson = SharedPreferenceUtility.loadString(getContext(), "SPKey_UNTRUSTED_APPS");

            // Rebuilds the list from JSON and writes it straight back, so the stored list and the
            // in-memory list start out equal.
            untrustedApps = Utility.getSavedListOfUntrustedApp(savedUntrustedJson);
            Utility.saveListOfUntrustedApp(getContext(), untrustedApps, true);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Wrapped because unregisterReceiver throws when the receiver is not registered, for
            // example if onViewCreated never ran.
            requireActivity().unregisterReceiver(packageRemovedReceiver);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
        unregisterBackPressReceiver();
        // Drops a pending post-load update so it cannot touch binding after the fragment is gone.
        mainHandler.removeCallbacks(pendingStatsUpdate);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Each dialog and the popup is closed and released here because they hold windows tied to
        // this view; leaving them showing past the view's end leaks the window.
        if (deleteConfirmDialog != null) {
            if (deleteConfirmDialog.isShowing()) {
                deleteConfirmDialog.cancel();
                deleteConfirmDialog.dismiss();
            }
            deleteConfirmDialog = null;
        }
        if (batteryUsageDialog != null) {
            if (batteryUsageDialog.isShowing()) {
                batteryUsageDialog.cancel();
                batteryUsageDialog.dismiss();
            }
            batteryUsageDialog = null;
        }
        if (extraDialog != null) {
            if (extraDialog.isShowing()) {
                extraDialog.cancel();
                extraDialog.dismiss();
            }
            extraDialog = null;
        }

        if (noPermissionDialog != null) {
            if (noPermissionDialog.isShowing()) {
                noPermissionDialog.cancel();
                noPermissionDialog.dismiss();
            }
            noPermissionDialog = null;
        }
        if (sortPopupWindow != null) {
            if (sortPopupWindow.isShowing()) {
                sortPopupWindow.dismiss();
            }
            sortPopupWindow = null;
        }
        // The system keeps a registered callback alive until it is unregistered, so it is released
        // together with the view that it updates.
        if (networkCallback != null) {
            try {
                ((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
            } catch (Exception ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }
            networkCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!untrustedAppListMode) {
            Utility.logFireBaseAnalyticsScreenTracking(this.getContext(), "139_000_001_000");
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "139_000_002_000", "app_list_screen");
        }

        // Runs before the local PROHIBIT_SHOWING_DIALOG_ACTION broadcast, which any receivers in
        // the app get on each resume.
        Utility.checkHideRequestAccessibilityDialog(getContext());

        Intent intent = new Intent("PROHIBIT_SHOWING_DIALOG_ACTION");
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);

        // Returning from accessibility settings (set by backPressReceiver) opens the usage
        // settings once, and no list is loaded on that resume.
        if (isFromAppsSetting) {
            isFromAppsSetting = false;
            openUsageAccessSettings();
        } else if (!Utility.isUsageAllowed(getContext())) {
            showNoPermissionDialog();
        } else {
            // Every resume reloads, since onPause drops any load still running.
            if (untrustedAppListMode) {
                loadTrustedSources();
            } else {
                loadInstalledApps();
            }
        }
    }

    @Override
    public void onPause() {
        // clear() disposes running loads but keeps the container usable, so the next onResume can
        // add new ones.
        compositeDisposable.clear();
        super.onPause();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showDeleteConfirmDialog(String packageName, String appName) {
        Utility.logFireBaseAnalyticsScreenTracking(this.getContext(), "140_000_001_000");
        Utility.logFireBaseAnalyticsEvent(this.getContext(), "140_000_002_000", "applist_delete_confirm");

        //clear up 1st dialog if present
        if (deleteConfirmDialog != null) {
            if (deleteConfirmDialog.isShowing()) {
                deleteConfirmDialog.dismiss();
                deleteConfirmDialog.cancel();
            }
            deleteConfirmDialog = null;
        }

        deleteConfirmDialog = new Dialog(getContext());
        deleteConfirmDialog.setContentView(R.layout.scs_dialog_applist_confirm_delete);
        deleteConfirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the Cancel and Continue buttons close it.
        deleteConfirmDialog.setCancelable(false);

        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(deleteConfirmDialog.getWindow().getAttributes());
        // Dialog width is 85% of the screen width, e.g. 1080 px gives (int)(1080 * 0.85) = 918 px.
        lp.width = (int) (width * 0.85f);
        deleteConfirmDialog.getWindow().setAttributes(lp);
        deleteConfirmDialog.show();

        final String message1 = getString(R.string.scs_dialog_applist_delete_confirm_message_1, appName);

        ((TextView) deleteConfirmDialog.findViewById(R.id.tvMessage1)).setText(message1);

        Button btnCancel = deleteConfirmDialog.findViewById(R.id.btCancel);
        Button btnContinue = deleteConfirmDialog.findViewById(R.id.btContinue);
        btnCancel.setOnClickListener(v -> onDeleteCancelClick(v));
        // Captures the package name chosen at tap time, so Continue opens info for that app even
        // if the list is re-sorted meanwhile.
        btnContinue.setOnClickListener(v -> onDeleteSettingsClick(packageName, v));
    }

    private void showNoPermissionDialog() {
        // Closes a previous instance, since each resume without usage access calls this again.
        if (noPermissionDialog != null) {
            if (noPermissionDialog.isShowing()) {
                noPermissionDialog.cancel();
                noPermissionDialog.dismiss();
            }
            noPermissionDialog = null;
        }

        Utility.logFireBaseAnalyticsScreenTracking(this.getContext(), "144_000_001_000");
        Utility.logFireBaseAnalyticsEvent(this.getContext(), "144_000_002_000", "applist_no_permission_dialog");

        noPermissionDialog = new Dialog(getContext());
        noPermissionDialog.setContentView(R.layout.scs_dialog_app_list_no_permission);
        noPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noPermissionDialog.setCancelable(false);

        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(noPermissionDialog.getWindow().getAttributes());
        lp.width = (int) (width * 0.85f);
        noPermissionDialog.getWindow().setAttributes(lp);
        noPermissionDialog.show();

        Button btnOK = noPermissionDialog.findViewById(R.id.btOK);
        // Its OK handler pops the back stack, which is the only way out of this non-cancelable
        // dialog.
        btnOK.setOnClickListener(v -> onNoPermissionOkClick(v));
    }

    private void showBatteryUsageDialog() {
        Utility.logFireBaseAnalyticsScreenTracking(this.getContext(), "141_000_001_000");
        Utility.logFireBaseAnalyticsEvent(this.getContext(), "141_000_002_000", "applist_battery_confirm2");

        // Unlike the other dialogs it does not close an older instance first;
        // onBatteryConsumptionClick guards repeat taps with Utility.isSafeClick.
        batteryUsageDialog = new Dialog(getContext());
        batteryUsageDialog.setContentView(R.layout.scs_dialog_battery_usage_confirm);
        batteryUsageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        batteryUsageDialog.setCancelable(false);

        int width = Utility.getWidthPixel(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(batteryUsageDialog.getWindow().getAttributes());
        lp.width = (int) (width * 0.85f);
        batteryUsageDialog.getWindow().setAttributes(lp);
        batteryUsageDialog.show();

        Button btnCancel = batteryUsageDialog.findViewById(R.id.btCancel);
        Button btnContinue = batteryUsageDialog.findViewById(R.id.btContinue);
        btnCancel.setOnClickListener(v -> onBatteryCancelClick(v));
        btnContinue.setOnClickListener(v -> onBatterySettingsClick(v));
    }

    /**
     * Disables the retry button and shows the spinner until the request ends; updateRetryButton or
     * hideLoadingStates changes this state again.
     */
    private void showRetryInProgress() {
        binding.btnRetry.setEnabled(false);
        binding.rebootProgressBar.setVisibility(View.VISIBLE);
        binding.btnRetry.setText("");
        binding.btnRetry.setBackgroundResource(R.drawable.background_gray_outline);
    }

    private void showLoadFailure() {
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "177_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "177_000_002_000", "suspicious_applist_failure_screen");
        binding.setHasError(true);
        // The retry button's enabled state after a failure follows current connectivity, and the
        // network callback keeps it up to date afterwards.
        boolean isOnline = NetUtility.isOnline(requireContext());
        updateRetryState(isOnline);
    }

    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    private void showSortMenu() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.scs_layout_menu_sort, null);
        final RecyclerView menuRecyclerView = menuView.findViewById(R.id.sortRecyclerView);
        menuRecyclerView.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.divider)));

        // Passes sortOption so the adapter can mark the current choice; labels differ by mode, see
        // getSortOptionLabels.
        final MenuSortAdapter adapter = new MenuSortAdapter(getActivity(), getSortOptionLabels(), sortOption, this);
        menuRecyclerView.setAdapter(adapter);

        sortPopupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable makes a tap outside the popup dismiss it.
        sortPopupWindow.setOutsideTouchable(true);
        sortPopupWindow.setFocusable(true);
        sortPopupWindow.showAsDropDown(binding.anchor);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void sortByLastUsed() {
        // Display option 0 goes with the last-used and storage columns; sortByInstallDate and
        // sortByUpdateDate use option 1 for the date columns.
        setDisplayedOption(0);
        // The marker character shows the active descending column, and is left out when every
        // item's last-used value is "--".
        if (lastUsedUnknownApp)
            binding.tvHeaderTitle1.setText(getString(R.string.scs_list_high_load_header_1));
        else
            binding.tvHeaderTitle1.setText("\u25BC" + getString(R.string.scs_list_high_load_header_1));
        binding.tvHeaderTitle2.setText(getString(R.string.scs_list_high_load_header_2));
        // Newest first; items with no usage record keep -1 and sort to the end.
        appItems.sort(Comparator.comparingLong(AppItem::getLastUsedDate).reversed());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void sortByStorage() {
        setDisplayedOption(0);
        binding.tvHeaderTitle1.setText(getString(R.string.scs_list_high_load_header_1));
        if (storageUnknownApp) {
            binding.tvHeaderTitle2.setText(getString(R.string.scs_list_high_load_header_2));
        } else {
            binding.tvHeaderTitle2.setText("\u25BC" + getString(R.string.scs_list_high_load_header_2));
        }
        // Largest first; apps whose storage query failed keep -1 and come last.
        appItems.sort(Comparator.comparingLong(AppItem::getStorage).reversed());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void sortByInstallDate() {
        setDisplayedOption(1);
        if (installUnknownApp)
            binding.tvHeaderTitle1.setText(getString(R.string.scs_app_list_title_installation_date));
        else
            binding.tvHeaderTitle1.setText("\u25BC" + getString(R.string.scs_app_list_title_installation_date));
        binding.tvHeaderTitle2.setText(getString(R.string.scs_app_list_title_update_date));
        // Newest install first; failed package lookups keep -1 and sort last.
        appItems.sort(Comparator.comparingLong(AppItem::getFirstInstalledDate).reversed());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void sortByUpdateDate() {
        setDisplayedOption(1);
        binding.tvHeaderTitle1.setText(getString(R.string.scs_app_list_title_installation_date));
        if (updateTimeUnknownApp) {
            binding.tvHeaderTitle2.setText(getString(R.string.scs_app_list_title_update_date));
        } else {
            binding.tvHeaderTitle2.setText("\u25BC" + getString(R.string.scs_app_list_title_update_date));
        }
        // Most recently updated first, with -1 values last.
        appItems.sort(Comparator.comparingLong(AppItem::getLastUpdatedDate).reversed());
    }

    private void launchMainActivity() {
        Class mainClass = Utility.isNonPrivApp() ? UAMainActivity.class : MainActivity.class;
        Intent intent = new Intent(requireActivity(), mainClass);
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the main activity to the front
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onAccessibilityDialogDisplayListener(String s) {
        Utility.logFireBaseAnalyticsScreenTracking(getActivity(), "150_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getActivity(), "150_000_002_000", "app_list_accessibility_service_dialog");
    }

    /**
     * Cancel means the user will not go to settings, so no back-press broadcast is expected.
     */
    @Override
    public void onClickCancelButtonListener(String s) {
        Utility.logFireBaseAnalyticsEvent(getActivity(), "150_000_002_016", "app_list_accessibility_service_dialog_back_button");
        unregisterBackPressReceiver();
    }

    @Override
    public void onClickOkButtonListener(String s) {
        // The OK button sends the user to accessibility settings; the back-press receiver
        // registered here handles their return.
        Utility.logFireBaseAnalyticsEvent(getActivity(), "150_000_002_077", "app_list_accessibility_service_dialog_setting_button");
        registerBackPressReceiver();
    }

    private void registerBackPressReceiver() {
        // Unregistering first keeps repeated OK taps from registering the same receiver twice.
        unregisterBackPressReceiver();
        IntentFilter backPressFilter = new IntentFilter("BACK_PRESS_ACTION");
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).registerReceiver(backPressReceiver, backPressFilter);
    }

    private void unregisterBackPressReceiver() {
        try {
            // Throws when the receiver was never registered; the exception is logged and ignored
            // so callers need not track its state.
            LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).unregisterReceiver(backPressReceiver);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    private void openUsageAccessSettings() {
        // On devices from one manufacturer the launch intent of that vendor's system manager app
        // is used; getLaunchIntentForPackage returns null when that app is absent, and the
        // resulting exception is logged and caught.
        if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
            try {
                final PackageManager packageManager = requireActivity().getPackageManager();
                final Intent settingsIntent = packageManager.getLaunchIntentForPackage("com.huawei.systemmanager");
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(settingsIntent);
            } catch (Exception ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }
        } else {
            // Other devices open the system power usage summary.
            startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
        }

        // Tells other local receivers in the app that the user was sent to settings from this
        // list.
        Intent intent = new Intent("SETTING_APPS_LIST_ACTION");
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * writeLog is true only for a user choice from the sort menu; loads re-sort with false so no
     * sort event is logged.
     */
    private void applySort(boolean writeLog) {
        // Returns to the top because the list now starts from its first sorted item.
        binding.scrollView.scrollTo(0, 0);

        if (untrustedAppListMode) {
            // Untrusted mode has only two menu entries: position 0 sorts by install date and 1 by
            // last used.
            if (sortOption == 1) {
                if (writeLog)
                    Utility.logFireBaseAnalyticsEvent(this.getContext(), "175_000_002_119", "suspicious_applist_screen_sort_last_started");
                sortByLastUsed();
            } else {
                if (writeLog)
                    Utility.logFireBaseAnalyticsEvent(this.getContext(), "175_000_002_121", "suspicious_applist_screen_sort_install");
                sortByInstallDate();
            }

        } else {
            // Full-list mode maps 0 to last used (also any unknown value), 1 to storage, 2 to
            // install date and 3 to update date.
            switch (sortOption) {
                case 1:
                    if (writeLog)
                        Utility.logFireBaseAnalyticsEvent(this.getContext(), "139_000_002_120", "app_list_screen_sort_storage_capacity");
                    sortByStorage();
                    break;
                case 2:
                    if (writeLog)
                        Utility.logFireBaseAnalyticsEvent(this.getContext(), "139_000_002_121", "app_list_screen_sort_installation");
                    sortByInstallDate();
                    break;
                case 3:
                    if (writeLog)
                        Utility.logFireBaseAnalyticsEvent(this.getContext(), "139_000_002_122", "app_list_screen_sort_updates");
                    sortByUpdateDate();
                    break;
                default:
                    if (writeLog)
                        Utility.logFireBaseAnalyticsEvent(this.getContext(), "139_000_002_119", "app_list_screen_sort_last_started");
                    sortByLastUsed();
                    break;
            }
        }

        // Resets paging after each sort; a new page can load on the next scroll to the bottom.
        loadMoreLock = false;
        // E.g. 75 items gives a first page of 20 with the progress bar INVISIBLE (keeping its
        // space); 12 items are all shown and the bar is GONE.
        if (appItems.size() > 20) {
            displayedCount = 20;
            appListAdapter.setItemList(appItems.subList(0, displayedCount));
            binding.pbLoadingMore.setVisibility(View.INVISIBLE);
        } else {
            appListAdapter.setItemList(appItems);
            binding.pbLoadingMore.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSortItemClick(int position) {
        // The position in the menu adapter is the sortOption value itself, so the label order in
        // getSortOptionLabels must match applySort's mapping.
        this.sortOption = position;
        applySort(true);
        sortPopupWindow.dismiss();
    }

    @Override
    public void onItemClick(int position) {
        // Drops rapid repeat taps as decided by Utility.isSafeClick.
        if (!Utility.isSafeClick())
            return;

        if (untrustedAppListMode) {
            // position is valid in appItems because the adapter shows a prefix of it in the same
            // order.
            Utility.logFireBaseAnalyticsEventWithAppName(getContext(), "175_000_002_123", "suspicious_applist_screen_AppName_tap", appItems.get(position).getName());
        } else {
            Utility.logFireBaseAnalyticsEventWithAppName(getContext(), "139_000_002_123", "app_list_screen_AppName_tap", appItems.get(position).getName());
        }
        showDeleteConfirmDialog(appItems.get(position).getPackageName(), appItems.get(position).getName());
    }

    private List<String> getSortOptionLabels() {
        List<String> sortOption = new ArrayList<>();
        if (untrustedAppListMode) {
            // Order matters: index 0 must be the install-date label and index 1 the last-used
            // label, matching applySort in this mode.
            sortOption.add(getString(R.string.scs_sorting_option_3));
            sortOption.add(getString(R.string.scs_sorting_option_1));
        } else {
            sortOption.add(getString(R.string.scs_sorting_option_1));
            sortOption.add(getString(R.string.scs_sorting_option_2));
            sortOption.add(getString(R.string.scs_sorting_option_3));
            sortOption.add(getString(R.string.scs_sorting_option_4));
        }
        return sortOption;
    }

    private void onSortButtonClick(View view) {
        if (!Utility.isSafeClick())
            return;

        if (untrustedAppListMode) {
            Utility.logFireBaseAnalyticsEvent(getContext(), "175_000_002_118", "suspicious_applist_screen_sort");
        } else {
            Utility.logFireBaseAnalyticsEvent(this.getContext(), "139_000_002_118", "app_list_screen_sort");
        }

        // The same button opens the menu or closes it when already shown.
        if (sortPopupWindow != null && sortPopupWindow.isShowing()) {
            sortPopupWindow.dismiss();
        } else {
            showSortMenu();
        }
    }

    private void onBatteryConsumptionClick(View view) {
        if (!Utility.isSafeClick())
            return;

        Utility.logFireBaseAnalyticsEvent(this.getContext(), "139_000_002_124", "app_list_screen_view_app_battery_consumption");
        // The Android API path wins when both are available; the accessibility path either opens
        // settings or first asks for accessibility access, with this fragment as the dialog
        // callback.
        if (judgementModel.hasBatteryUsageBatteryUsageAndroidApi()) {
            showBatteryUsageDialog();
        } else if (judgementModel.hasBatteryUsageBatteryUsageAccessibility()) {
            if (Utility.isAccessibilityGranted(getActivity()))
                openUsageAccessSettings();
            else
                Utility.showRequestAccessibilityDialog(getActivity(), "SETTING_NAME_APP_LIST", this);
        }
    }

    private void onRetryClick(View view) {
        if (!Utility.isSafeClick())
            return;

        Utility.logFireBaseAnalyticsEvent(getContext(), "177_000_002_007", "suspicious_applist_failure_screen_retry");
        showRetryInProgress();
        // Refetches from the server; on success hideLoadingStates clears the error state and on
        // failure showLoadFailure sets the button again.
        loadTrustedSources();
    }

    private void onScrollLoadMore(final LinearLayoutManager layoutManager, final NestedScrollView nestedScrollView,
                                  int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The last child of the scroll view is its content; comparing its height with the viewport
        // tells whether the bottom is reached.
        View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        if (view != null) {
            // diff >= 0 means scrolled to the bottom, e.g. content 3000 px, viewport 1000 px and
            // scrollY 2000 gives diff 0; scrollY > oldScrollY keeps upward scrolls from loading.
            int diff = scrollY - (view.getMeasuredHeight() - nestedScrollView.getMeasuredHeight());
            if (diff >= 0 && scrollY > oldScrollY) {
                int totalItemCount = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.getChildCount();
                int pastVisiblesItems = layoutManager.findLastCompletelyVisibleItemPosition();
                if (!loadMoreLock) {
                    // Within the RecyclerView this holds once the last item is on screen.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loadMoreLock = true;
                        if (displayedCount == appItems.size()) {
                            binding.pbLoadingMore.setVisibility(View.GONE);
                        } else {
                            binding.pbLoadingMore.setVisibility(View.VISIBLE);
                        }

                        // Grows the page by 50 and caps it at the list size, e.g. 20 of 75 becomes
                        // 70 and then min(120, 75) = 75.
                        displayedCount += 50;
                        displayedCount = Math.min(displayedCount, appItems.size());
                        // The short delay lets the progress bar show before the larger list is
                        // bound; the lock stays set until the update is done.
                        new Handler(Looper.getMainLooper())
                                .postDelayed(() -> {
                                    appListAdapter.setItemList(appItems.subList(0, displayedCount));
                                    if (displayedCount == appItems.size()) {
                                        binding.pbLoadingMore.setVisibility(View.GONE);
                                    } else {
                                        binding.pbLoadingMore.setVisibility(View.INVISIBLE);
                                    }
                                    loadMoreLock = false;
                                }, 50);
                    }
                }
            }
        }
    }

    private void onDeleteCancelClick(View view) {
        // Only called while deleteConfirmDialog is showing, so the field is set here.
        if (!Utility.isSafeClick())
            return;

        Utility.logFireBaseAnalyticsEvent(this.getContext(), "140_000_002_065", "applist_delete_confirm_cancel");
        deleteConfirmDialog.cancel();
        deleteConfirmDialog.dismiss();
    }

    private void onDeleteSettingsClick(String packageName, View view) {
        if (!Utility.isSafeClick())
            return;

        Utility.logFireBaseAnalyticsEvent(this.getContext(), "140_000_002_098", "applist_delete_confirm_button_setting");
        deleteConfirmDialog.cancel();
        deleteConfirmDialog.dismiss();
        // Opens the system info page for the package; removal itself happens there, and
        // packageRemovedReceiver then updates the stored list.
        Utility.openAppInfo(getContext(), packageName);
    }

    private void onNoPermissionOkClick(View view) {
        if (!Utility.isSafeClick())
            return;

        Utility.logFireBaseAnalyticsEvent(this.getContext(), "144_000_002_003", "applist_no_permission_dialog_OK_button");
        noPermissionDialog.cancel();
        noPermissionDialog.dismiss();
        // Sets flags on the application object before leaving, so the previous screen can know
        // that usage access checking came from this list and in which mode.
        SCSApplication.getInstance().setAppListUsageAccessChecking(true);
        SCSApplication.isFromUntrustedAppList = untrustedAppListMode;
        Utility.customPopBackStack(navController);
    }

    private void onBatteryCancelClick(View view) {
        if (!Utility.isSafeClick())
            return;

        Utility.logFireBaseAnalyticsEvent(getContext(), "141_000_002_065", "applist_battery_confirm2_cancel");
        batteryUsageDialog.cancel();
        batteryUsageDialog.dismiss();
    }

    private void onBatterySettingsClick(View view) {
        if (!Utility.isSafeClick())
            return;

        Utility.logFireBaseAnalyticsEvent(getContext(), "141_000_002_098", "applist_battery_confirm2_button_setting");
        batteryUsageDialog.cancel();
        batteryUsageDialog.dismiss();
        // Opens the system power usage summary for per-app battery use.
        startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY));
    }

    private void updateRetryState(boolean isOnline) {
        // Network callbacks can arrive after the fragment is detached; then nothing is updated.
        if (getActivity() == null)
            return;
        // NetworkCallback methods run off the main thread, so the view change is posted to the UI
        // thread.
        getActivity().runOnUiThread(() -> updateRetryButton(isOnline));
    }

    /**
     * Updates the retry button for the given connectivity state
     * @param isOnline whether the device is currently online
     */
    private void updateRetryButton(boolean isOnline) {
        if (isOnline) {
            binding.btnRetry.setEnabled(true);
            binding.rebootProgressBar.setVisibility(View.INVISIBLE);
            binding.btnRetry.setText(getString(R.string.scs_offline_retry_button));
            binding.btnRetry.setBackgroundResource(R.drawable.background_orange_button_round_2);
        } else {
            binding.btnRetry.setEnabled(false);
            binding.rebootProgressBar.setVisibility(View.INVISIBLE);
            binding.btnRetry.setText(getString(R.string.scs_offline_retry_button));
            binding.btnRetry.setBackgroundResource(R.drawable.background_gray_outline);
        }
    }

    private void loadTrustedSources() {
        SCSApplication.sLog.debug("SCSAppListFragment initUntrustedAppItems");
        // An empty list gets the full loading state; a reload over shown items gets the lighter
        // loading indicator.
        if (appItems.isEmpty())
            binding.setIsUntrustedLoading(true);
        else
            binding.setIsShowLoading(true);
        binding.setIsEmptyUntrustedAppList(false);

        binding.tvHeaderTitle1.setText(getString(R.string.scs_app_list_title_installation_date));
        binding.tvHeaderTitle2.setText(getString(R.string.scs_app_list_title_update_date));

        try {
            // The API call runs on an io thread and its result is handled on the main thread;
            // onPause disposes it through compositeDisposable.
            compositeDisposable.add(Maybe.fromCallable(Utility::callApiGetTrustedInstallationSource)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                // first is the success flag of the call and second the server
                                // response; only HTTP 200 with a parsed non-null data list goes on
                                // to load apps.
                                if (!result.first) {
                                    SCSApplication.sLog.debug("callApiGetTrustedInstallationSource throw exception");
                                    showLoadFailure();
                                } else {
                                    IDMNetworkConnection.ServerResponse response = result.second;
                                    if (response != null && response.getHttpStatusCode() == 200) {

                                        final String responseBody = response.getResponseBody();
                                        final TrustedInstallationSourceResponse trustedInstallationSource = Utility.parseTrustedInstallationSourceResult(responseBody);
                                        SCSApplication.sLog.debug("callApiGetTrustedInstallationSource lstTrustedInstallationSource: " + trustedInstallationSource);

                                        if (trustedInstallationSource.getDataList() == null) {
                                            showLoadFailure();
                                        } else {
                                            // Hands the trusted source list to the app scan, which
                                            // keeps only apps installed from outside it.
                                            loadAppItemsAsync(trustedInstallationSource.getDataList());
                                        }

                                    } else {
                                        // server return an error
                                        SCSApplication.sLog.debug("callApiGetTrustedInstallationSource return an error");
                                        showLoadFailure();
                                    }
                                }
                            },
                            throwable -> {
                                SCSApplication.sLog.debug("fetchTrustedInstallationSource error");
                                showLoadFailure();
                            })
            );
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
            showLoadFailure();
        }
    }

    /**
     * Runs on an io thread; each value that cannot be read stays -1 and the item is still added,
     * so one failing query never drops an app.
     */
    private List<AppItem> loadAppItems(List<TrustedInstallationSource> trustedInstallationSource) {
        List<AppItem> apps = new ArrayList<>();

        PackageManager pm = getContext().getPackageManager();
        // The flag overload taking ApplicationInfoFlags is used on newer Android versions; older
        // ones take the int form.
        List<ApplicationInfo> installedApps = Utility.isLowerAndroidT() ? pm.getInstalledApplications(PackageManager.GET_META_DATA)
                : pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));

        Map<String, UsageStats> usageStats = null;
        try {
            final UsageStatsManager usageStatsManager = getContext().getSystemService(UsageStatsManager.class);
            // Aggregates usage from time 0 to now, keyed by package name; if this fails usageStats
            // stays null and every lastUsed stays -1.
            usageStats = usageStatsManager.queryAndAggregateUsageStats(0, System.currentTimeMillis());
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }

        boolean needSaving = false;

        for (ApplicationInfo app : installedApps) {
            // Read on each pass because the fragment can detach while this runs off the main
            // thread; then the app is skipped.
            final Context context = getContext();
            // Apps with no launcher entry, such as most system components, are left out.
            if (pm.getLaunchIntentForPackage(app.packageName) == null || context == null)
                continue;

            final String packageName = app.packageName;
            long lastUsed = -1, storage = -1, firstInstalledDate = -1, updateDate = -1;

            Drawable icon = null;
            try {
                icon = pm.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }
            String appName = Utility.getApplicationName(context, packageName);

            try {
                final StorageStatsManager storageStatsManager = context.getSystemService(StorageStatsManager.class);
                final StorageStats storageStats = storageStatsManager.queryStatsForPackage(
                        StorageManager.UUID_DEFAULT,
                        app.packageName,
                        Process.myUserHandle());
                // The cache term is subtracted and added back, so the total equals app bytes plus
                // data bytes.
                storage = storageStats.getAppBytes() + (storageStats.getDataBytes() - storageStats.getCacheBytes()) + storageStats.getCacheBytes();
            } catch (Exception ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }

            try {
                if (usageStats != null) {
                    final UsageStats stat = usageStats.get(packageName);
                    if (stat != null) {
                        lastUsed = stat.getLastTimeUsed();
                    }
                }
            } catch (Exception ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }

            try {
                firstInstalledDate = Utility.isLowerAndroidT() ? pm.getPackageInfo(app.packageName, 0).firstInstallTime
                        : pm.getPackageInfo(app.packageName, PackageManager.PackageInfoFlags.of(0)).firstInstallTime;
            } catch (Exception ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }

            try {
                updateDate = Utility.isLowerAndroidT() ? pm.getPackageInfo(app.packageName, 0).lastUpdateTime
                        : pm.getPackageInfo(app.packageName, PackageManager.PackageInfoFlags.of(0)).lastUpdateTime;
            } catch (Exception ex) {
                SCSApplication.sLog.debug(ex.getMessage());
            }

            // Checked per app, so if usage access is revoked during the scan the remaining apps
            // are left out.
            if (Utility.isUsageAllowed(context)) {
                // untrusted app list mode: keep only apps installed from outside the trusted sources
                if (untrustedAppListMode && Utility.isAppInstalledFromOutsidePlayStore(pm, app, trustedInstallationSource)) {
                    // Guards untrustedApps against packageRemovedReceiver, which edits it on the
                    // main thread.
                    synchronized (this) {
                        Map<String, Boolean> oldInfos = new HashMap<>();
                        for (UntrustedAppInfo appInfo : untrustedApps)
                            oldInfos.put(appInfo.getPackageName(), appInfo.isShowingBatch());

                        // pick out the old app info if exists
                        boolean isShowingBatch = Boolean.TRUE.equals(oldInfos.getOrDefault(packageName, true));
                        if (!oldInfos.containsKey(packageName)) {
                            needSaving = true;
                            untrustedApps.add(new UntrustedAppInfo(packageName, true));
                        }
                        apps.add(new AppItem(icon, appName, lastUsed, storage, firstInstalledDate, updateDate, 0, packageName, isShowingBatch));
                    }
                } else if (!untrustedAppListMode) {
                    // Full-list items never show the batch flag.
                    apps.add(new AppItem(icon, appName, lastUsed, storage, firstInstalledDate, updateDate, 0, packageName, false));
                }
            }
        }

        // Persists only when new untrusted packages were found and the fragment is still attached.
        if (getContext() != null && needSaving) {
            synchronized (this) {
                savedUntrustedJson = serializeUntrustedApps(untrustedApps);
                Utility.saveListOfUntrustedApp(getContext(), untrustedApps, true);
            }
        }

        return apps;
    }

    /**
     * Serializes the untrusted apps list into a JSON array of objects holding packageName and isShowingBatch
     * @param untrustedApps list of {@link UntrustedAppInfo}
     * @return stringified {@link JSONArray}
     */
    private String serializeUntrustedApps(List<UntrustedAppInfo> untrustedApps) {
        // Produces e.g. [{"packageName":"a.b","isShowingBatch":true}]; an empty list gives [].
        JSONArray jsonArray = new JSONArray();
        try {
            for (UntrustedAppInfo appInfo : untrustedApps) {
                JSONObject object = new JSONObject();
                object.put("packageName", appInfo.getPackageName());
                object.put("isShowingBatch", appInfo.isShowingBatch());
                jsonArray.put(object);
            }
        } catch (JSONException e) {
            // On a JSON error the objects added before it are still returned.
            SCSApplication.sLog.debug(e.getMessage());
        }

        return jsonArray.toString();
    }

    private void loadInstalledApps() {
        // A null source list is fine here because loadAppItems only reads it in untrusted mode.
        loadAppItemsAsync(null);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadAppItemsAsync(List<TrustedInstallationSource> trustedInstallationSource) {
        try {
            if (!untrustedAppListMode)
                binding.setIsShowLoading(true);

            compositeDisposable.add(Maybe.fromCallable(() -> loadAppItems(trustedInstallationSource))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {

                                // Replaces the whole list instead of merging, so apps removed
                                // since the last load disappear.
                                appItems.clear();
                                appItems.addAll(result);

                                // Must come before applySort, since the sort methods read these
                                // flags to label the headers.
                                updateSortFlags(result);
                                applySort(false);
                                // Loading indicators are hidden and installers logged 500 ms
                                // later, after the sorted list is bound.
                                pendingStatsUpdate = () -> {
                                    hideLoadingStates();
                                    logSuspiciousAppInstallers(result);
                                };
                                mainHandler.postDelayed(pendingStatsUpdate, 500);
                            },

                            // error
                            throwable -> {
                                // On error the loading state is cleared but no error screen is
                                // shown, unlike a failed server call.
                                hideLoadingStates();
                                SCSApplication.sLog.debug("initAppItems thr: " + throwable);
                            }
                    )
            );
        } catch (Exception ex) {
            hideLoadingStates();
            SCSApplication.sLog.debug(ex.getMessage());
        }

    }

    private void updateSortFlags(List<AppItem> result) {
        lastUsedUnknownApp = allLastUsedUnknown(result);
        storageUnknownApp = allStorageUnknown(result);
        installUnknownApp = allInstallDatesUnknown(result);
        updateTimeUnknownApp = allUpdateDatesUnknown(result);
    }

    private void hideLoadingStates() {
        if (untrustedAppListMode) {
            // Only untrusted mode logs screen events and shows the empty-list state here.
            if (appItems.isEmpty()) {
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "176_000_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "176_000_002_000", "suspicious_no_applist_screen");
                binding.setIsEmptyUntrustedAppList(true);
            } else {
                Utility.logFireBaseAnalyticsScreenTracking(getContext(), "175_000_001_000");
                Utility.logFireBaseAnalyticsEvent(getContext(), "175_000_002_000", "suspicious_applist_screen");
            }
        }

        // Clears every loading and error flag, including those set by showRetryInProgress and
        // showLoadFailure.
        binding.setHasError(false);
        binding.setIsShowLoading(false);
        binding.setIsUntrustedLoading(false);
    }

    private void setupScrollListener() {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // The RecyclerView sits inside a NestedScrollView, so paging is driven by the scroll
        // view's events rather than the RecyclerView's own.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollLoadMore(layoutManager, v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void logSuspiciousAppInstallers(List<AppItem> appItems) {
        // Logs one event per untrusted app with its name and installer package; nothing is logged
        // in full-list mode.
        if (untrustedAppListMode) {
            final PackageManager pm = getContext().getPackageManager();
            for (final AppItem app : appItems) {
                final String installerPackageName = Utility.getInstallerPackageName(pm, app.getPackageName());
                Utility.logFireBaseAnalyticsEventWithAppName(getContext(), "175_000_002_148", "suspicious_app_AppName", app.getName(), installerPackageName);
            }
        }
    }

    /**
     * checks if the storage string of every {@code appItems} element is unknown ({@code "--"})
     * @param appItems list of {@link AppItem}
     * @return {@code true} if every storage string is {@code "--"}, otherwise {@code false}.
     */
    private boolean allStorageUnknown(List<AppItem> appItems) {
        // An empty list returns true, so an empty load marks every column as unknown.
        for (final AppItem appItem : appItems) {
            if (!"--".equals(appItem.getStorageString()))
                return false;
        }
        return true;
    }

    /**
     * checks if the last used date string of every {@code appItems} element is unknown ({@code "--"})
     * @param appItems list of {@link AppItem}
     * @return {@code true} if every last used date string is {@code "--"}, otherwise {@code false}.
     */
    private boolean allLastUsedUnknown(List<AppItem> appItems) {
        for (final AppItem appItem : appItems) {
            if (!"--".equals(appItem.getLastUsedDateString()))
                return false;
        }
        return true;
    }

    /**
     * checks if the first installed date string of every {@code appItems} element is unknown ({@code "--"})
     * @param appItems list of {@link AppItem}
     * @return {@code true} if every first installed date string is {@code "--"}, otherwise {@code false}.
     */
    private boolean allInstallDatesUnknown(List<AppItem> appItems) {
        for (final AppItem appItem : appItems) {
            if (!"--".equals(appItem.getFirstInstalledDateString()))
                return false;
        }
        return true;
    }

    /**
     * checks if the last updated date string of every {@code appItems} element is unknown ({@code "--"})
     * @param appItems list of {@link AppItem}
     * @return {@code true} if every last updated date string is {@code "--"}, otherwise {@code false}.
     */
    private boolean allUpdateDatesUnknown(List<AppItem> appItems) {
        for (final AppItem appItem : appItems) {
            if (!"--".equals(appItem.getLastUpdatedDateString()))
                return false;
        }
        return true;
    }

    private void setDisplayedOption(int option) {
        // Each item is told which pair of columns to show, so rows match the headers set by the
        // sort methods.
        for (AppItem appItem : appItems) {
            appItem.setDisplayedOption(option);
        }
    }

    private void registerNetworkCallback() {
        // Connectivity only matters for the retry button, which exists only in untrusted mode.
        if (untrustedAppListMode) {
            // Sets the starting button state, since the callback reports only later changes.
            boolean isOnline = NetUtility.isOnline(requireContext());
            updateRetryState(isOnline);
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            // Several transport types in one request match a network with any of them, so either
            // cellular or Wi-Fi counts as online.
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    SCSApplication.sLog.debug("Network onAvailable");
                    updateRetryState(true);
                }

                @Override
                public void onLost(@NonNull Network network) {
                    super.onLost(network);
                    SCSApplication.sLog.debug("Network onLost");
                    updateRetryState(false);
                }
            };
           try {
               // If registration fails the button keeps the state set above and is not updated
               // afterwards.
               ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
               connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
           } catch (Exception ex) {
               SCSApplication.sLog.debug(ex.getMessage());
           }

        }
    }

    /**
     * Number of items currently handed to the adapter; set by applySort when the list has more
     * than 20 items and grown by onScrollLoadMore.
     */
    private int displayedCount;
    /**
     * Index of the chosen sort menu entry; its meaning depends on the mode, see applySort.
     */
    private int sortOption;
    /**
     * Holds the running server and app-scan subscriptions so onPause can dispose them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
}
