/*
 * Hosts the app's main screen: a drawer layout holding a navigation view and toolbar, bound to a
 * NavController whose graph starts at the home destination. Other screens pass string keys to
 * onSetNavigationDestination, which maps each key to a destination id, and a destination listener
 * locks the drawer closed on the web-based pages and restores it everywhere else. Back presses
 * first close an open drawer, then let web-view screens step back through their own history before
 * the stack is popped, and on home they ask to confirm exit. onCreate loads a JSON config file
 * from app storage into the application-wide Conf and records launch extras, which fragments read
 * through getters until resetNotificationIntent clears them.
 */
package com.lanretix.selfcare.client.view.uaview;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.databinding.UaActivityMainBinding;
import com.lanretix.selfcare.client.model.ClearCacheAppItem;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.Conf;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSBaseWebViewFragment;
import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.client.view.SCSNewUIActivity;
import com.lanretix.selfcare.client.view.SCSSmartPhoneClassroomFragment;
import com.lanretix.selfcare.client.view.custom.SCSOnDestinationChangedListener;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UAMainActivity extends SCSNewUIActivity implements NavigationEventListener, DrawerLayout.DrawerListener {

    public NavController navController;

    public UaActivityMainBinding mainBinding;

    /**
     * Fragments register themselves here through setAttachedFragment. Back handling and the exit
     * dialog check its runtime type before casting, so a stale or different fragment simply falls
     * through to a plain pop.
     */
    public Fragment attachedFragment;

    /**
     * Holds the "INTENT_DESTINATION" extra read in onCreate, or null when the launch intent had
     * none.
     */
    public String notificationIntent;

    /**
     * Set from the "SHORTCUT" extra in onCreate. It defaults to false when the extra is absent,
     * and resetNotificationIntent sets it back to false.
     */
    public boolean shortcutIntent;

    public boolean selectClearCache;

    public boolean quickClearCache;

    public AppBarConfiguration appBarConfiguration;

    public List<ExclusionApp> exclusionAppList;



    /**
     * Stays null until setClearCacheSelectedApps is called. Until then the getter hands out a new
     * empty list each time, so anything added to that list is not kept.
     */
    public List<ClearCacheAppItem> clearCacheSelectedApps;

    public boolean isRequireNoCacheUI = false;

    /**
     * Built in onCreate and rebuilt lazily by getJudgementModel whenever it is null.
     */
    public JudgementModel judgementModel;

    public Judgment judgment;

    /**
     * Maps a string key to a destination in the nav graph. Unknown keys are ignored, but the
     * toolbar's "new" icon is still cleared first.
     */
    @Override
    public void onSetNavigationDestination(String destination) {
        SCSApplication.sLog.debug("destination:" + destination);
        mainBinding.mainToolbar.setShowNewIcon(false);
        switch (destination) {
            case "CLEAR_CACHE":
                navController.navigate(R.id.scsClearCacheFragment);
                break;
            case "UA_HOME_FRAGMENT":
                navController.navigate(R.id.uaHomeFragment);
                break;
            case "DETAIL_TEMPERATURE":
                navController.navigate(R.id.detailTemperatureFragment);
                break;
            case "CLEAR_CACHE_APP_LIST":
                navController.navigate(R.id.clearCacheAppListFragment);
                break;
            case "REMINDER":
                navController.navigate(R.id.reminderFragment);
                break;
            case "NOTIFICATION":
                navController.navigate(R.id.scsNotificationFragment);
                break;
            case "FAQ":
                navController.navigate(R.id.faqFragment);
                break;
            case "CONFIRM_REBOOT":
                navController.navigate(R.id.confirmRebootFragment);
                break;
            case "WEB_ACCESSIBILITY":
                navController.navigate(R.id.webAccessibilityFragment);
                break;
            case "PRIVACY_POLICY":
                navController.navigate(R.id.privacyPolicyFragment);
                break;
            case "TERMS_OF_SERVICE":
                navController.navigate(R.id.termsOfServiceFragment);
                break;
            case "LICENSES":
                navController.navigate(R.id.licensesFragment);
                break;
            case "SMARTPHONE_CLASSROOM":
                navController.navigate(R.id.smartphoneClassroomFragment);
                break;
            case "DETAIL_PERMISSION":
                navController.navigate(R.id.detailPermissionDialog);
                break;
            case "BATTERY_SAVER":
                navController.navigate(R.id.batterySaverFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Bundle variant: only "APPS_LIST" is handled, and the bundle is passed on as that
     * destination's arguments. Any other key does nothing.
     */
    @Override
    public void onSetNavigationDestination(String destination, Bundle bundle) {
        SCSApplication.sLog.debug("destination:" + destination);
        mainBinding.mainToolbar.setShowNewIcon(false);
        switch (destination) {
            case "APPS_LIST":
                navController.navigate(R.id.scsAppsListFragment, bundle);
                break;
            default:
                break;
        }
    }


    private void hideNavigationAndLockDrawer() {
        mainBinding.mainNavigationView.setVisibility(View.GONE);
        mainBinding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * The toolbar icon does two jobs: on home it opens the drawer, and on any other destination it
     * behaves exactly like the back button.
     */
    private void onNavigationIconClicked(View v) {
        if (navController.getCurrentDestination().getId() == R.id.uaHomeFragment) {
            mainBinding.mainDrawerLayout.openDrawer(mainBinding.mainNavigationView);
        } else {
            handleBackPressed();
        }
    }

    /**
     * Five destinations hide the navigation view and lock the drawer closed. Any other destination
     * makes it visible and unlocked again, so leaving one of these pages restores the drawer.
     */
    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {

        switch (destination.getId()) {
            case R.id.privacyPolicyFragment:
            case R.id.termsOfServiceFragment:
            case R.id.licensesFragment:
            case R.id.faqFragment:
            case R.id.webAccessibilityFragment:
                hideNavigationAndLockDrawer();
                break;
            default:
                showNavigationAndUnlockDrawer();
                break;
        }
    }

    private void setupNavigationUi() {
        NavigationUI.setupWithNavController(
                mainBinding.mainNavigationView, navController
        );
    }

    /**
     * Makes the view visible, rebinds it to the controller so menu selection follows the current
     * destination, and unlocks the drawer.
     */
    private void showNavigationAndUnlockDrawer() {
        mainBinding.mainNavigationView.setVisibility(View.VISIBLE);
        NavigationUI.setupWithNavController(
                mainBinding.mainNavigationView, navController
        );
        mainBinding.mainDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        setupNavigationUi();

    }

    private void registerDestinationListener(NavController controller) {
        // Runs alongside the SCSOnDestinationChangedListener added in onCreate, and both receive
        // every destination change.
        controller.addOnDestinationChangedListener(this::onDestinationChanged);
    }

    public final void showExitConfirmDialog() {
        // The dialog appears only when the attached fragment is an SCSHomeFragment; otherwise
        // nothing happens.
        if (attachedFragment instanceof SCSHomeFragment) {
            Utility.showExitAppConfirmDialog(this);
        }
    }

    /**
     * The mode is expected to be one of the DrawerLayout LOCK_MODE_ constants.
     */
    public void changeMenuLockMode(int mode) {
        mainBinding.mainDrawerLayout.setDrawerLockMode(mode);
    }

    public void closeLeftMenu() {
        // Closes without animation, because the second argument is false.
        if (mainBinding.mainDrawerLayout.isDrawerOpen(Gravity.START))
            mainBinding.mainDrawerLayout.closeDrawer(Gravity.START, false);
    }

    public List<ClearCacheAppItem> getClearCacheSelectedApps() {
        if (clearCacheSelectedApps == null)
            return new ArrayList<>();
        return clearCacheSelectedApps;
    }

    public List<ExclusionApp> getExclusionAppList() {
        return exclusionAppList;
    }

    public boolean getIsRequireNoCacheUI() {
        return isRequireNoCacheUI;
    }

    /**
     * Creates a Judgment and takes its model only while the cached model is null. Later calls
     * return the same instance.
     */
    public JudgementModel getJudgementModel() {
        if (judgementModel == null) {
            judgment = new Judgment(this);
            judgementModel = judgment.getJudgementModel();
        }

        return judgementModel;
    }

    public String getNotificationIntent() {
        return notificationIntent;
    }

    public boolean getQuickClearCache() {
        return quickClearCache;
    }

    public boolean getSelectClearCache() {
        return selectClearCache;
    }

    public boolean getShortcutIntent() {
        return shortcutIntent;
    }

    @Override
    public void handleBackPressed() {
        // Back is swallowed entirely while the tutorial is showing.
        if (isTutorialScreenDisplay)
            return;
        // An open drawer takes priority: the press only closes it and never navigates.
        if (mainBinding.mainDrawerLayout.isDrawerOpen(mainBinding.mainNavigationView)) {
            mainBinding.mainDrawerLayout.closeDrawer(mainBinding.mainNavigationView);
        } else {
            SCSApplication.sLog.debug("Back from screen " + navController.getCurrentDestination().getLabel());
            // The order of the branches matters. Home asks to confirm exit. Next, when the system
            // WebView is unavailable, all seven content pages pop straight back without consulting
            // in-page history. Only after that do the web pages and the classroom screen get a
            // chance to step back internally. For example, FAQ with WebView available and
            // isGoBackPrevious true calls goBackWebView and stays on FAQ, while licenses with
            // WebView available reaches the final else and pops.
            if (navController.getCurrentDestination().getId() == R.id.uaHomeFragment) {
                showExitConfirmDialog();
            } else if ((navController.getCurrentDestination().getId() == R.id.licensesFragment ||
                    navController.getCurrentDestination().getId() == R.id.scsNotificationFragment  ||
                    navController.getCurrentDestination().getId() == R.id.smartphoneClassroomFragment ||
                    navController.getCurrentDestination().getId() == R.id.privacyPolicyFragment ||
                    navController.getCurrentDestination().getId() == R.id.termsOfServiceFragment ||
                    navController.getCurrentDestination().getId() == R.id.faqFragment ||
                    navController.getCurrentDestination().getId() == R.id.webAccessibilityFragment
                    ) && !Utility.isSystemWebViewAvailable(this)) {
                Utility.customPopBackStack(navController);
            } else if (navController.getCurrentDestination().getId() == R.id.privacyPolicyFragment ||
                    navController.getCurrentDestination().getId() == R.id.termsOfServiceFragment ||
                    navController.getCurrentDestination().getId() == R.id.faqFragment ||
                    navController.getCurrentDestination().getId() == R.id.webAccessibilityFragment
                    ) {
                // The type check guards the cast. If the attached fragment is not a web-view
                // fragment or has no previous page, the destination is popped.
                if (attachedFragment instanceof SCSBaseWebViewFragment && ((SCSBaseWebViewFragment)attachedFragment).isGoBackPrevious()) {
                    ((SCSBaseWebViewFragment)attachedFragment).goBackWebView();
                } else {
                    Utility.customPopBackStack(navController);
                }
            } else if (navController.getCurrentDestination().getId() == R.id.smartphoneClassroomFragment) {
                // Same pattern for the classroom screen: it steps back internally while its
                // fragment reports a previous page, and pops otherwise.
                if (attachedFragment instanceof SCSSmartPhoneClassroomFragment && ((SCSSmartPhoneClassroomFragment) attachedFragment).isGoBackPrevious()) {
                    ((SCSSmartPhoneClassroomFragment) attachedFragment).goBack();
                } else {
                    Utility.customPopBackStack(navController);
                }
            } else {
                Utility.customPopBackStack(navController);
            }
        }
    }

    @Override
    public void handleBatteryServiceIntent() {
        super.handleBatteryServiceIntent();
        // After the base handling, the app jumps to the battery saver screen only when home is
        // current. On any other screen it stays put.
        if (navController.getCurrentDestination() != null) {
            if (navController.getCurrentDestination().getId() == R.id.uaHomeFragment) {
                onSetNavigationDestination("BATTERY_SAVER");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the nav host fragment can be found.
        mainBinding = DataBindingUtil.setContentView(this,
                R.layout.ua_activity_main);

        judgment = new Judgment(this);
        judgementModel = judgment.getJudgementModel();
        // Logs an analytics event once the home screen finishes initial startup.
        Utility.logFireBaseAnalyticsEvent(this,"016_000_004_999","home_screen_initial_startup_completed");
        NavHostFragment navHostFragMain = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.ua_main_nav_host);

        // Throws NullPointerException if the layout has no fragment with this id.
        navController = Objects.requireNonNull(navHostFragMain).getNavController();
        // The graph is set only when there is no current destination or a different graph is
        // loaded, and the application-wide flag is false. The flag stays true until onDestroy
        // clears it.
        if (navController.getCurrentDestination() == null || navController.getGraph().getId() != R.id.ua_nav_graph) {
            if (!SCSApplication.getInstance().isSetNavGraph()) {
                setStartNavigationScreen(navController, R.navigation.ua_nav_graph, R.id.uaHomeFragment);
                SCSApplication.getInstance().setNavGraph(true);
            }
        }
        // Registering this activity as drawer listener makes onDrawerOpened log its analytics on
        // every open.
        mainBinding.mainDrawerLayout.addDrawerListener(this);

        // Home is the only top-level destination, so the up arrow shows everywhere else and the
        // drawer toggle appears only on home.
        appBarConfiguration =
                new AppBarConfiguration.Builder(R.id.uaHomeFragment)
                        .setOpenableLayout(mainBinding.mainDrawerLayout)
                        .build();
        setSupportActionBar(mainBinding.mainToolbar);

        navController.addOnDestinationChangedListener(new SCSOnDestinationChangedListener(this, appBarConfiguration));
        registerDestinationListener(navController);
        Utility.protectApplicationForOwner(this);
        // read config
        String file_listFile = getFilesDir().getAbsolutePath() + "/" + "SelfcareSettingConf.cfg";
        File cfgFile = new File(file_listFile);
        // Copies the config into app storage when the file is missing or an update is required, so
        // the read below finds a current file.
        if (!cfgFile.exists() || Utility.isRequireUpdateNewConfig(SCSApplication.getInstance().getApplicationContext())) {
            Utility.copyConfig(SCSApplication.getInstance());
        }

        // Lines are concatenated with no separator and parsed as JSON into Conf, which is stored
        // application-wide. Jackson's parse errors extend IOException, so a bad file or a failed
        // read only prints a trace and leaves the stored Conf unchanged.
        try (FileInputStream mFileInputStream = openFileInput("SelfcareSettingConf.cfg");
             BufferedReader reader = new BufferedReader(new InputStreamReader(mFileInputStream))) {
            StringBuilder sb = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            ObjectMapper objectMapper = new ObjectMapper();
            Conf conf = objectMapper.readValue(sb.toString(), Conf.class);
            SCSApplication.setConf(conf);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On API 35 and above the drawer stops fitting system windows, and insets are handled by
        // the status bar view and applyWindowInsets below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            mainBinding.mainDrawerLayout.setFitsSystemWindows(false);
        }
        addCustomStatusBarView(this, mainBinding.uaMainContainer);
        applyWindowInsets(mainBinding.getRoot());
        notificationIntent = getIntent().getStringExtra("INTENT_DESTINATION");
        shortcutIntent = getIntent().getBooleanExtra("SHORTCUT", false);
        selectClearCache = getIntent().getBooleanExtra("TO_SELECT_CLEAR_CACHE", false);
        quickClearCache = getIntent().getBooleanExtra("TO_QUICK_CLEAR_CACHE", false);
        // Only "INTENT_FROM_NOTIFICATION" triggers navigation. It makes sure the graph is loaded,
        // then opens the temperature detail screen.
        if (notificationIntent != null) {
            switch (notificationIntent) {
                case "INTENT_FROM_NOTIFICATION":
                    if (navController.getCurrentDestination() == null || navController.getGraph().getId() != R.id.ua_nav_graph) {
                        setStartNavigationScreen(navController, R.navigation.ua_nav_graph, R.id.uaHomeFragment);
                    }
                    navController.navigate(R.id.detailTemperatureFragment);
                    // Removing the extra keeps a later getIntent read from repeating this
                    // navigation. The notificationIntent field still holds the value until
                    // resetNotificationIntent is called.
                    getIntent().removeExtra("INTENT_DESTINATION");
                    break;
                default:
                    break;
            }
        }
        mainBinding.mainToolbar.setNavigationOnClickListener(this::onNavigationIconClicked);
        // Sizes the toolbar image from the toolbar's layout height.
        mainBinding.mainToolbar.setToolBarImageSize(this, mainBinding.mainToolbar.getLayoutParams().height);
    }

    @Override
    public void onDestroy() {
        // Clearing the application-wide flag lets the next onCreate set the graph again.
        SCSApplication.getInstance().setNavGraph(false);
        Utility.closeRequestAccessibilityDialog();
        SCSApplication.isAllowShowReminderDialog = false;
        if (attachedFragment != null) {
            attachedFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Logs screen tracking and an event each time the drawer opens.
        Utility.logFireBaseAnalyticsScreenTracking(this,"026_000_001_000");
        Utility.logFireBaseAnalyticsEvent(this, "026_000_002_000", "hamburger_menu_screen");
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first.
        Utility.checkToReverseAlarmManagerAndWorkManager(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks that the app has been opened, so the first-open preference is false from the first
        // start onward.
        SharedPreferenceUtility.storeBoolean(SCSApplication.getInstance(), "SPKey_IS_FIRST_OPEN_APP", false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With the drawer set as the openable layout, navigating up from home opens the drawer
        // instead of popping.
        return NavigationUI.navigateUp(navController, appBarConfiguration);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            navController.getCurrentDestination();
        }
    }

    public void openLeftMenu() {
        // Opens the drawer only when it is not already open.
        if (!mainBinding.mainDrawerLayout.isDrawerOpen(Gravity.START))
            mainBinding.mainDrawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Called once fragments have consumed the launch extras. It clears the destination and all
     * three flags so they do not act again.
     */
    public void resetNotificationIntent() {
        notificationIntent = null;
        shortcutIntent = false;
        selectClearCache = false;
        quickClearCache = false;
    }

    public void setAttachedFragment(Fragment f) {
        this.attachedFragment = f;
    }

    public void setClearCacheSelectedApps(List<ClearCacheAppItem> list) {
        clearCacheSelectedApps = list;
    }

    public void setExclusionAppList(List<ExclusionApp> list) {
        this.exclusionAppList = list;
    }

    /**
     * Writes a flag declared outside this class. The same holds for the storage and tutorial
     * setters below, and the tutorial flag makes handleBackPressed ignore back presses.
     */
    public void setIsAnnouncementDialogDisplay(boolean flag) {
        isAnnouncementDialogDisplay = flag;
    }

    public void setIsRequireNoCacheUI(boolean value) {
        isRequireNoCacheUI = value;
    }

    public void setIsStorageScreenDisplay(boolean flag) {
        this.isStorageDialogDisplay = flag;
    }

    public void setIsTutorialScreenDisplay(boolean isTutorialScreenDisplay) {
        this.isTutorialScreenDisplay = isTutorialScreenDisplay;
    }

    public void setShowNewIcon(boolean isNew) {
        mainBinding.mainToolbar.setShowNewIcon(isNew);
        // The tvNew view may not exist in the current layout, so its visibility is changed only
        // when it is found.
        TextView tvNew = findViewById(R.id.tvNew);
        if (tvNew != null)
            tvNew.setVisibility(isNew ? View.VISIBLE : View.GONE);
    }
}
