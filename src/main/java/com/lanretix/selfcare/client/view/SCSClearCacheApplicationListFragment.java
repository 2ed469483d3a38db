/*
 * Lists launchable installed apps whose cache is large enough to clear, lets the user tick them,
 * and hands the ticked ones on for clearing. After a pause, a resume with the needed permissions
 * runs queryCacheAppList on an IO thread. It removes excluded packages, asks StorageStatsManager
 * for each app's cache size, sorts largest first, and onAppItemsLoaded refills cacheAppItems, the
 * list the adapter shows. Ticks live on the items and are saved as a JSON array of package names
 * in shared preferences in onStop; both restoreCheckedState and queryCacheAppList read that array
 * back. Clearing stores the ticked items on the host activity, pops the back stack and sends a
 * local broadcast, sometimes after a confirm dialog.
 */
package com.lanretix.selfcare.client.view;

import android.app.Dialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.adapter.ClearCacheAppAdapter;
import com.lanretix.selfcare.client.databinding.ScsDialogConfirmClearCacheBinding;
import com.lanretix.selfcare.client.databinding.ScsFragmentClearCacheApplicationListBinding;
import com.lanretix.selfcare.client.model.ClearCacheAppItem;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.custom.DividerItemDecorator;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the adapter's checkbox callback, so a tap on a row reaches onCheckBoxClick with that
 * row's position in cacheAppItems.
 */
public class SCSClearCacheApplicationListFragment extends Fragment implements ClearCacheAppAdapter.OnCheckBoxClickListener {
    /**
     * Built in setupViews over cacheAppItems; every handler that changes the items or their ticks
     * ends with notifyDataSetChanged.
     */
    public ClearCacheAppAdapter adapter;
    public ScsFragmentClearCacheApplicationListBinding binding;
    public Dialog confirmDialog;
    public Dialog permissionDialog;
    /**
     * Package names read from preferences in restoreCheckedState and merged with the current ticks
     * in saveCheckedState. When it is still null, saveCheckedState deletes the stored key.
     */
    public List<String> checkedPackages;
    /**
     * Select-all state: loaded in setupViews, flipped by onSelectAllClick and saved in
     * saveCheckedState. Ticking single rows does not change it.
     */
    public boolean allChecked;
    /**
     * Action of the local broadcast that clearSelectedCache sends after it stores the ticked apps
     * on the host activity.
     */
    public static final String CLEAR_CACHE_SELECTED_APPS_ACTION = "CLEAR_CACHE_SELECTED_APPS_ACTION";
    /**
     * Starts false and restoreCheckedState resets it to false, so the resume right after view
     * creation keeps the current list. onPause sets it to true, so the next resume queries again.
     */
    public boolean needsReload = false;
    /**
     * Bundle keys used by onSaveInstanceState and onCreate to carry the two lists across
     * recreation.
     */
    public final String itemsKey = "KEY_CLEAR_CACHE_ITEMS";
    public final String exclusionItemsKey = "KEY_CLEAR_CACHE_EXCLUSION_ITEMS";
    /**
     * Never reassigned after onCreate; it is filled in place with addAll and clear. The adapter is
     * built over it in setupViews.
     */
    public List<ClearCacheAppItem> cacheAppItems;
    /**
     * Cached exclusion list. It comes back from the saved Bundle or is fetched lazily from the
     * host activity by getExclusionApps.
     */
    public List<ExclusionApp> exclusionApps;
    /**
     * Holds the loading subscription from onResume; onPause disposes it.
     */
    public CompositeDisposable disposables;
    public NavController navController;

    /**
     * A CompositeDisposable that has been disposed also disposes anything added to it later, so a
     * fresh one is created after onPause disposes the old one.
     */
    private CompositeDisposable getDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    //Initialize or retrieve exclusion apps
    private List<ExclusionApp> getExclusionApps() {
        // An empty list counts as missing, so the host activity is asked again on every call until
        // it returns entries. When isNonPrivApp is true the host must be UAMainActivity, otherwise
        // MainActivity, or the cast throws.
        if (exclusionApps == null || exclusionApps.isEmpty()) {
            if (Utility.isNonPrivApp()){
                exclusionApps = ((UAMainActivity)requireActivity()).getExclusionAppList();
            } else {
                exclusionApps = ((MainActivity)requireActivity()).getExclusionAppList();
            }
        }
        return exclusionApps;
    }

    //Load and filter installed applications
    private List<ApplicationInfo> loadInstalledApps(List<ExclusionApp> exclusionApps) {
        PackageManager packageManager = getContext().getPackageManager();
        List<ApplicationInfo> applications;

        // Older releases take the int-flag overload; API 33 and later use the ApplicationInfoFlags
        // overload, which was added in that release.
        if (Utility.isLowerAndroidT()) {
            applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        } else {
            applications = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA));
        }
        SCSApplication.sLog.debug("Clear cache Info: List size of getInstalledApplications: " + applications.size());

        if (exclusionApps != null && !exclusionApps.isEmpty()) {
            SCSApplication.sLog.debug("Clear cache Info: Exclusion apps have package name: " + exclusionApps.toString());
            // Removes entries in place from the list PackageManager returned; each exclusion entry
            // removes every app whose package name matches it.
            exclusionApps.forEach(ex -> removeExcludedApp(applications, ex));
            SCSApplication.sLog.debug("Clear cache Info: List size of getInstalledApplications after excludes: " + applications.size());
        }

        return applications;
    }

    // Helper method to remove excluded app by package name
    public static void removeExcludedApp(List<ApplicationInfo> applications, ExclusionApp exclusionApp) {
        // An exclusion entry that is null or has no package name removes nothing.
        if (exclusionApp != null && exclusionApp.getPkgName() != null) {
            applications.removeIf(app -> matchesPackage(exclusionApp, app));
        }
    }

    // Helper method to compare package names case-insensitively
    public static boolean matchesPackage(ExclusionApp exclusionApp, ApplicationInfo application) {
        // Case is ignored, so an exclusion for "Com.Example.App" also removes an installed
        // "com.example.app".
        return application.packageName.equalsIgnoreCase(exclusionApp.getPkgName());
    }

    //Load checked package names from SharedPreferences
    private ArrayList<String> loadCheckedPackages() {
        // With no stored value the result is an empty list. A malformed string is logged and also
        // gives an empty list, since the JSONArray constructor throws before anything is added.
        JSONArray jsonArrayOfCheckedApps;
        ArrayList<String> checkedPackages = new ArrayList<>();
        try {
            String strChecked = SharedPreferenceUtility.loadString(getContext(), "SPKey_CLEAR_CACHE_APPS_CHECKED");
            if (null != strChecked) {
                jsonArrayOfCheckedApps = new JSONArray(strChecked);
                for (int j = 0; j < jsonArrayOfCheckedApps.length(); j++) {
                    // String.valueOf turns non-string elements into text, so a stored number 5
                    // becomes "5".
                    checkedPackages.add(String.valueOf(jsonArrayOfCheckedApps.get(j)));
                }
            }
        } catch (JSONException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        return checkedPackages;
    }

    //Orders apps by cache size, largest first
    public static int compareByCacheSize(ClearCacheAppItem clearCacheAppItem, ClearCacheAppItem otherItem) {
        // The arguments are reversed to sort in descending order: for sizes 10 and 500,
        // compare(500, 10) is positive, so 500 comes first. Items with size -1 sort to the end.
        return Long.compare(otherItem.getCacheCapacity(), clearCacheAppItem.getCacheCapacity());
    }

    //Retrieve cached app data
    public final ArrayList<ClearCacheAppItem> queryCacheAppList() {
        // Runs on an IO thread from onResume. Without usage access it returns an empty list, which
        // makes onAppItemsLoaded show the no-cache UI and leave the screen.
        SCSApplication.sLog.debug("SCSClearCacheApplicationListFragment: getAppList");
        List<ApplicationInfo> applications = loadInstalledApps(getExclusionApps());
        ArrayList<String> hasCacheAppNames = new ArrayList<>();
        ArrayList<ClearCacheAppItem> appList = new ArrayList<>();

        if (Utility.isUsageAllowed(getContext())) {
            PackageManager pm = SCSApplication.getInstance().getApplicationContext().getPackageManager();
            // Check shared preference
            ArrayList<String> checkedPackages = loadCheckedPackages();

            // Retrieve apps which have cache
            for (ApplicationInfo app : applications) {
                // Only apps that have a launch intent are considered.
                if (pm.getLaunchIntentForPackage(app.packageName) != null) {
                    StorageStatsManager storageStatsManager = null;
                    try {
                        SCSApplication.sLog.debug(app.loadLabel(getActivity().getPackageManager()).toString());
                        // If this lookup throws, the manager stays null. The stats query below
                        // then throws too, its catch keeps the size at -1, and the app is still
                        // listed.
                        storageStatsManager = getContext().getSystemService(StorageStatsManager.class);
                    } catch (Exception ex){
                        SCSApplication.sLog.debug(ex.getMessage());
                    }
                    String appName;
                    String packageName;

                    // An app whose label cannot be loaded is skipped entirely.
                    try {
                        appName = app.loadLabel(getActivity().getPackageManager()).toString();
                        packageName = app.packageName;
                    } catch (Exception ex){
                        SCSApplication.sLog.debug(ex.getMessage());
                        continue;
                    }

                    // -1 means the size is unknown: the app is listed but left out of
                    // getCheckedCacheBytes. -2 means the cache is below
                    // SCSClearCacheFragment.MIN_CACHE_CAPACITY, and such an app is dropped.
                    long cacheCapacity = -1;
                    try {
                        // Queries the primary storage volume for the current user only.
                        StorageStats storageStats = storageStatsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, android.os.Process.myUserHandle());

                        if (storageStats.getCacheBytes() >= SCSClearCacheFragment.MIN_CACHE_CAPACITY) {
                            cacheCapacity = storageStats.getCacheBytes();
                        } else {
                            // -2 marks apps whose cache is too small to be listed
                            cacheCapacity = -2L;
                        }
                    } catch (Exception ex) {
                        SCSApplication.sLog.debug(ex.getMessage());
                    }
                    if (cacheCapacity != -2L) {
                        // Determine which caches should be displayed as checked
                        appList.add(new ClearCacheAppItem(appName, packageName, cacheCapacity,  checkedPackages.contains(packageName)));

                        // Which app has cache
                        hasCacheAppNames.add(appName);
                    }
                }
            }

            // Sort apps by the size of cache
            if(!appList.isEmpty()) {
                appList.sort(SCSClearCacheApplicationListFragment::compareByCacheSize);
            }
        }
        // Check the number of apps which have cache
        SCSApplication.sLog.debug("Clear cache Info: The number of app which have cache: " + hasCacheAppNames.size());
        return appList;
    }

    //State restoration
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores both lists when the fragment is recreated. The typed getParcelableArrayList
        // overload exists only from API 33.
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                cacheAppItems = savedInstanceState.getParcelableArrayList(itemsKey, ClearCacheAppItem.class);
            } else {
                cacheAppItems = savedInstanceState.getParcelableArrayList(itemsKey);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                exclusionApps = savedInstanceState.getParcelableArrayList(exclusionItemsKey, ExclusionApp.class);
            } else {
                exclusionApps = savedInstanceState.getParcelableArrayList(exclusionItemsKey);
            }
        }

        // Guarantees a non-null list, which setupViews, restoreCheckedState and every handler
        // depend on.
        if (cacheAppItems == null) {
            cacheAppItems = new ArrayList<>();
        }
    }

    /**
     * When the application has an ext handler, the confirm dialog is skipped and the ticked caches
     * are handed on at once.
     */
    public void handleEventClickDeleteCache() {
        SCSApplication.sLog.debug("handleEventClickDeleteCache");
        if(SCSApplication.getInstance().getExtHandler() != null) {
            clearSelectedCache();
        } else {
            showConfirmDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; setupViews must run here, before onViewCreated, because
        // restoreCheckedState there uses the adapter and binding.
        binding = ScsFragmentClearCacheApplicationListBinding.inflate(inflater);

        SharedPreferenceUtility.storeBoolean(SCSApplication.getInstance(),
                "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME", true);

        setupViews();
        return binding.getRoot();
    }

    //Clean up dialogs on destroy
    @Override
    public void onDestroy() {
        // Dismisses dialogs still open so their windows are not left attached to a destroyed
        // activity.
        super.onDestroy();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    //Dispose pending loads and reload on next resume
    @Override
    public void onPause() {
        // Disposing stops a running query from delivering to onAppItemsLoaded while the fragment
        // is paused. needsReload makes the next resume query again.
        getDisposables().dispose();
        super.onPause();
        needsReload = true;
    }

    //Permission checks
    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "125_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "125_000_002_000", "clearcache_screen_application_list");

        // Without the permissions only the dialog is shown and nothing loads. On the first resume
        // after view creation needsReload is false, so the list seeded by restoreCheckedState
        // stays.
        if (!hasRequiredPermissions()) {
            showInsufficientPermissionDialog();
        } else if (needsReload) {
            binding.pbLoading.setVisibility(View.VISIBLE);
            try {
                // The query runs on the IO scheduler and its result is delivered on the main
                // thread. A thrown exception reaches onAppItemsError, which hides the spinner.
                getDisposables().add(
                        Maybe.fromCallable(() -> queryCacheAppList())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::onAppItemsLoaded, this::onAppItemsError)
                );
            } catch (Exception ex) {
                // Covers only failures thrown while subscribing, not errors from the query itself.
                binding.pbLoading.setVisibility(View.INVISIBLE);
                SCSApplication.sLog.debug(ex.getMessage());
            }
        }
    }

    //Save state
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The lists are copied into ArrayList instances because putParcelableArrayList accepts
        // only that type.
        super.onSaveInstanceState(outState);
        if (cacheAppItems != null) {
            outState.putParcelableArrayList(itemsKey, new ArrayList<>(cacheAppItems));
        }

        if (exclusionApps != null) {
            outState.putParcelableArrayList(exclusionItemsKey, new ArrayList<>(exclusionApps));
        }
    }

    //Persist app selection
    @Override
    public void onStop() {
        // Saves ticks on every stop, so they survive leaving the screen.
        saveCheckedState();
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs cacheAppItems from onCreate and the adapter from onCreateView. The nav controller
        // is only available once the view is attached.
        restoreCheckedState();
        navController = Navigation.findNavController(view);
    }

    //Save checked state to SharedPreferences
    public final void saveCheckedState() {
        // Merges the current rows into the saved set. Saved ["a","b"] with row a unticked and row
        // c ticked gives ["b","c"]. Packages not in the list, such as b, keep their saved tick.
        for(ClearCacheAppItem item : cacheAppItems) {
            if (null != checkedPackages) {
                if (item.isChecked() && !checkedPackages.contains(item.getPackageName())) {
                    checkedPackages.add(item.getPackageName());
                }
                if (!item.isChecked()) {
                    checkedPackages.remove(item.getPackageName());
                }
            }
        }

        // An empty set deletes the key instead of storing "[]", so loaders see null and start with
        // nothing ticked.
        if (null != checkedPackages && !checkedPackages.isEmpty()) {
            JSONArray jsonArrayOfCheckedApps = new JSONArray(checkedPackages);
            SharedPreferenceUtility.storeString(getContext(),
                    "SPKey_CLEAR_CACHE_APPS_CHECKED",
                    jsonArrayOfCheckedApps.toString());
        } else {
            // Delete key
            SharedPreferenceUtility.delete(getContext(),
                    "SPKey_CLEAR_CACHE_APPS_CHECKED");
        }
        // The select-all flag is stored on every call, separately from the per-app ticks.
        SharedPreferenceUtility.storeBoolean(getContext(), "SPKey_CLEAR_CACHE_CHECKBOX_ALL", allChecked);
    }

    private void restoreCheckedState() {
        // An empty list, as on a first view creation, is seeded with the selection that
        // clearSelectedCache stored on the host activity.
        if (cacheAppItems.isEmpty()) {
            if (Utility.isNonPrivApp()){
                cacheAppItems.addAll(((UAMainActivity) requireActivity()).getClearCacheSelectedApps());
            } else {
                cacheAppItems.addAll(((MainActivity) requireActivity()).getClearCacheSelectedApps());
            }
        }
        String strChecked = SharedPreferenceUtility.loadString(getActivity(), "SPKey_CLEAR_CACHE_APPS_CHECKED");
        checkedPackages = new ArrayList<>();
        if (null != strChecked) {
            JSONArray jsonArrayOfCheckedApps;
            try {
                jsonArrayOfCheckedApps = new JSONArray(strChecked);
                for (int j = 0; j < jsonArrayOfCheckedApps.length(); j++) {
                    checkedPackages.add(String.valueOf(jsonArrayOfCheckedApps.get(j)));
                }
            } catch (JSONException e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
            // On the first listed package that was saved as ticked, shows the chosen message.
            // getCheckedCacheBytes already sums every ticked row, so one match is enough and the
            // loop stops. With no saved key, the UI stays as setupViews left it.
            for (ClearCacheAppItem item : cacheAppItems) {
                if (checkedPackages.contains(item.getPackageName())) {
                    binding.setIsAppCheckBoxChecked(true);
                    String strMessage3 = getString(R.string.scs_clear_cache_app_list_app_chosen_message,
                            Utility.formatBytes(getCheckedCacheBytes()));
                    binding.tvMessage3.setText(strMessage3);
                    binding.btClearCache.setEnabled(true);
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        needsReload = false;
    }

    private void setupViews() {
        adapter = new ClearCacheAppAdapter(getContext(), cacheAppItems, this);
        // setHasStableIds must be called before setAdapter; RecyclerView throws if the adapter
        // already has observers.
        adapter.setHasStableIds(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.clear_cache_application_list_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.llCheckSelectAll.setOnClickListener(this::onSelectAllClick);
        // Defaults to "nothing chosen" with the button off. The restore and load steps enable it
        // when a ticked row appears.
        binding.tvMessage3.setText(getString(R.string.scs_clear_cache_app_list_no_app_chosen_message));
        binding.btClearCache.setEnabled(false);
        binding.btClearCache.setOnClickListener(this::onClearCacheClick);
        // The saved select-all flag drives only the header checkbox here; row ticks come from
        // their items.
        allChecked = SharedPreferenceUtility.loadBoolean(getContext(), "SPKey_CLEAR_CACHE_CHECKBOX_ALL", false);
        binding.setIsCheckBoxChecked(allChecked);
    }

    private boolean hasRequiredPermissions() {
        // Needs usage access, plus either accessibility access or an ext handler on the
        // application.
        return Utility.isUsageAllowed(getActivity()) && (Utility.isAccessibilityGranted(getActivity()) || SCSApplication.getInstance().getExtHandler() != null);
    }

    /**
     * Passes the no-cache flag to whichever host activity type is in use.
     */
    private void setNoCacheUi(boolean b){
        if(Utility.isNonPrivApp()){
            ((UAMainActivity) requireActivity()).setIsRequireNoCacheUI(b);
        } else {
            ((MainActivity) requireActivity()).setIsRequireNoCacheUI(b);
        }
    }

    /**
     * Shows insufficient permissions dialog
     */
    private void showInsufficientPermissionDialog() {
        // Screen and event codes are sent as given; they are not built in this method.
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "105_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "105_000_002_000", "cache_clear_insufficient_permission");

        // Built once and reused until onDestroy. It cannot be cancelled, so only its OK button
        // closes it.
        if (permissionDialog == null) {
            permissionDialog = new Dialog(getActivity());
            permissionDialog.setContentView(R.layout.scs_dialog_clear_cache_insufficient_permissions);
            permissionDialog.setCancelable(false);
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            int width = Utility.getWidthPixel(getActivity());
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(permissionDialog.getWindow().getAttributes());
            // Width is 90% of Utility.getWidthPixel, e.g. 1080 px gives 972 px.
            layoutParams.width = (int) (width * 0.9f);
            permissionDialog.getWindow().setAttributes(layoutParams);
        }

        permissionDialog.show();

        Button btOk = permissionDialog.findViewById(R.id.btOk);
        // The listener is set again on each show; setting it replaces the previous one.
        btOk.setOnClickListener(this::onPermissionOkClick);
    }

    private void showConfirmDialog() {
        // A one-element array lets the click lambdas below read and flip the flag. If it was saved
        // as true, the dialog is skipped.
        final boolean[] notShowMore = {SharedPreferenceUtility.loadBoolean(getActivity(), "SPKey_DIALOG_CONFIRM_CLEAR_CACHE_NOT_SHOW_MORE", false)};

        if(notShowMore[0]) {
            clearSelectedCache();
            return;
        }

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "106_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "106_000_002_000", "cache_clear_before_confirm_dialog");

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // A new binding is inflated on each call. It becomes the dialog's content only when the
        // dialog is built in the branch below.
        ScsDialogConfirmClearCacheBinding dialogBinding = ScsDialogConfirmClearCacheBinding.inflate(layoutInflater);

        if (confirmDialog == null) {
            confirmDialog = new Dialog(getActivity());
            confirmDialog.setContentView(dialogBinding.getRoot());
            confirmDialog.setCancelable(false);

            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            int width = Utility.getWidthPixel(getActivity());
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(confirmDialog.getWindow().getAttributes());
            layoutParams.width = (int) (width * 0.9f);
            confirmDialog.getWindow().setAttributes(layoutParams);
        }

        confirmDialog.show();

        ImageView ivClearCacheGuide = confirmDialog.findViewById(R.id.ivClearCacheGuide);
        Glide.with(getActivity()).load(R.drawable.clear_cache_confirm).into(ivClearCacheGuide);

        Button btCancel = confirmDialog.findViewById(R.id.btCancel);
        btCancel.setOnClickListener(this::onConfirmCancelClick);
        Button btContinue = confirmDialog.findViewById(R.id.btContinue);
        // Continue gets the same array the checkbox flips, so it stores whatever state the box
        // shows at that moment.
        btContinue.setOnClickListener((clickedBtn) -> {
            onConfirmContinueClick(notShowMore, clickedBtn);
        });
        dialogBinding.checkBoxNotShowMore.setOnClickListener((cbNotShowMore) -> {
            onNotShowAgainClick(notShowMore, dialogBinding, cbNotShowMore);
        });
    }

    private void onSelectAllClick(View view) {
        // Flips every row, both checkbox bindings and the chosen message together. The header
        // state then sticks until it is tapped again.
        allChecked = !allChecked;
        binding.setIsAppCheckBoxChecked(allChecked);
        binding.setIsCheckBoxChecked(allChecked);
        for (ClearCacheAppItem item : cacheAppItems) {
            item.setChecked(allChecked);
        }
        if (allChecked) {
            //125_000_003_114
            Utility.logFireBaseAnalyticsEvent(getContext(), "125_000_003_114", "clearcache_application_list_all_ON");
            // The total counts only rows with a known size: rows of 300 and -1 bytes show 300.
            String strMessage3 = getString(R.string.scs_clear_cache_app_list_app_chosen_message, Utility.formatBytes(getCheckedCacheBytes()));
            binding.tvMessage3.setText(strMessage3);
            binding.btClearCache.setEnabled(true);
        } else {
            //125_000_003_115
            Utility.logFireBaseAnalyticsEvent(getContext(), "125_000_003_115", "clearcache_application_list_all_OFF");
            binding.tvMessage3.setText(getString(R.string.scs_clear_cache_app_list_no_app_chosen_message));
            binding.btClearCache.setEnabled(false);
        }
        adapter.notifyDataSetChanged();
    }


    private void onClearCacheClick(View view) {

        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(getContext(), "125_000_002_068", "clearcache_screen_application_list_button_delete");
        // Reached only when Utility.isSafeClick allows the click; the check is done above.
        handleEventClickDeleteCache();
    }

    //Sum the cache size of the checked apps
    public final long getCheckedCacheBytes() {
        // Example: ticked rows of 2048, 512 and -1 bytes plus an unticked 4096 give 2560. Rows of
        // size -2 never reach the list.
        long checkedCacheBytes = 0;
        for (ClearCacheAppItem item : cacheAppItems) {
            if (item.isChecked() && item.getCacheCapacity() != -1) {
                checkedCacheBytes += item.getCacheCapacity();
            }
        }
        return checkedCacheBytes;
    }

    public final void onConfirmCancelClick(View view) {
        if(!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(getContext(), "106_000_002_065", "cache_clear_before_confirm_dialog_button_back");
        // Nulling the field makes the next showConfirmDialog build a new dialog around a fresh
        // binding.
        confirmDialog.dismiss();
        confirmDialog = null;
    }

    public final void onConfirmContinueClick(boolean[] notShowMore, View view) {
        if(!Utility.isSafeClick()) {
            return;
        }
        confirmDialog.dismiss();
        // The "don't show again" choice is saved only on Continue, so ticking it and then pressing
        // Cancel leaves the stored value unchanged.
        SharedPreferenceUtility.storeBoolean(getActivity(), "SPKey_DIALOG_CONFIRM_CLEAR_CACHE_NOT_SHOW_MORE", notShowMore[0]);
        Utility.logFireBaseAnalyticsEvent(getContext(), "106_000_002_098", "cache_clear_before_confirm_dialog_button_setting");
        clearSelectedCache();
    }

    public final void onNotShowAgainClick(boolean[] notShowMore, ScsDialogConfirmClearCacheBinding binding, View view) {
        Utility.logFireBaseAnalyticsEvent(getContext(), "106_000_002_104", "cache_clear_before_confirm_dialog_not_show_again_button");
        // The shared array is the state the Continue handler saves; the binding only mirrors it
        // onto the checkbox.
        notShowMore[0] = !notShowMore[0];
        binding.setIsNotShowChecked(notShowMore[0]);
    }

    public final void onAppItemsLoaded(ArrayList<ClearCacheAppItem> appitems){
        // Old rows are cleared before the result is added, so a reload replaces the list rather
        // than appending to it.
        cacheAppItems.clear();
        binding.pbLoading.setVisibility(View.INVISIBLE);
        if(!appitems.isEmpty()){
            setNoCacheUi(false);
            cacheAppItems.addAll(appitems);

            long checkedCacheBytes = getCheckedCacheBytes();

            // A total of 0 counts as nothing chosen. This also covers ticked rows whose size is
            // only -1, and the button stays disabled.
            if (checkedCacheBytes == 0) {
                binding.setIsAppCheckBoxChecked(false);
                String strMessage3 = getString(R.string.scs_clear_cache_app_list_no_app_chosen_message);
                binding.tvMessage3.setText(strMessage3);
                binding.btClearCache.setEnabled(false);
            } else {
                binding.setIsAppCheckBoxChecked(true);
                String strMessage3 = getString(R.string.scs_clear_cache_app_list_app_chosen_message, Utility.formatBytes(checkedCacheBytes));
                binding.tvMessage3.setText(strMessage3);
                binding.btClearCache.setEnabled(true);
            }
        } else {
            // An empty result sets the no-cache UI on the host activity and leaves this screen.
            setNoCacheUi(true);
            Utility.customPopBackStack(navController);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves cacheAppItems unchanged and only hides the spinner and logs the error.
     */
    public final void onAppItemsError(Throwable thr){
        binding.pbLoading.setVisibility(View.INVISIBLE);
        SCSApplication.sLog.debug("initAppItems thr: " + thr);
    }

    public final void onPermissionOkClick(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        //125_000_002_033,
        Utility.logFireBaseAnalyticsEvent(getContext(), "105_000_002_033", "cache_clear_insufficient_permission_button_ok");
        // Puts the application into permission-check mode at step 1 before leaving.
        SCSApplication.getInstance().setClearCachePermissionChecking(true);
        SCSApplication.getInstance().setCurrentCheckingPermissionStep(1);
        // Pops twice, leaving both this screen and the one below it, before dismissing the dialog.
        Utility.customPopBackStack(navController);
        Utility.customPopBackStack(navController);
        permissionDialog.dismiss();
    }

    /**
     * restoreCheckedState reads this selection back through getClearCacheSelectedApps when the
     * list starts empty.
     */
    public final void saveSelectedApps(List<ClearCacheAppItem> selectedApps) {
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity)requireActivity()).setClearCacheSelectedApps(selectedApps);
        } else {
            ((MainActivity)requireActivity()).setClearCacheSelectedApps(selectedApps);
        }
    }

    @Override
    public void onCheckBoxClick(int position) {
        //toggle the current checkbox status
        cacheAppItems.get(position).setChecked(!cacheAppItems.get(position).isChecked());

        if (cacheAppItems.get(position).isChecked()) {
            Utility.logFireBaseAnalyticsEventWithAppName(
                    getContext(),
                    "125_000_003_116",
                    "clearcache_screen_application_list_AppName_ON",
                    cacheAppItems.get(position).getName());
        } else {
            Utility.logFireBaseAnalyticsEventWithAppName(
                    getContext(),
                    "125_000_003_117",
                    "clearcache_screen_application_list_AppName_OFF",
                    cacheAppItems.get(position).getName());
        }

        //determine whether at least one item is checked
        boolean oneChecked = false;
        // Scans for any ticked row and stops at the first one. allChecked is not touched here.
        for (ClearCacheAppItem item : cacheAppItems) {
            if (item.isChecked()) {
                oneChecked = true;
                break;
            }
        }

        if (oneChecked) {
            binding.setIsAppCheckBoxChecked(true);
            String strMessage3 = getString(R.string.scs_clear_cache_app_list_app_chosen_message, Utility.formatBytes(getCheckedCacheBytes()));
            binding.tvMessage3.setText(strMessage3);
            binding.btClearCache.setEnabled(true);
        } else {
            binding.setIsAppCheckBoxChecked(false);
            binding.tvMessage3.setText(getString(R.string.scs_clear_cache_app_list_no_app_chosen_message));
            binding.btClearCache.setEnabled(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects every ticked row, including ones of unknown size (-1). It stores them on the host
     * activity, pops this screen, then sends the broadcast.
     */
    public final void clearSelectedCache(){
        List<ClearCacheAppItem> selectedApps = new ArrayList<>();
        for (ClearCacheAppItem item : cacheAppItems) {
            if (item.isChecked()) {
                selectedApps.add(item);
            }
        }
        saveSelectedApps(selectedApps);

        Intent intent = new Intent(CLEAR_CACHE_SELECTED_APPS_ACTION);
        Utility.customPopBackStack(navController);
        LocalBroadcastManager.getInstance(SCSApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
    }
}
