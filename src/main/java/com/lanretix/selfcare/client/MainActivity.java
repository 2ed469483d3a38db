/*
 * Main screen host that wires a navigation graph into a drawer layout with a custom toolbar and
 * routes string-keyed navigation requests to graph destinations. onCreate must run first: it
 * builds navController, drawerLayout and the toolbar that almost every other method uses, loads
 * the JSON settings file into SCSApplication, and reads launch extras that may jump straight to
 * the temperature detail screen. The back key, the toolbar button and the drawer lock state all
 * depend on the current destination. They also depend on attachedFragment, which screens register
 * through setAttachedFragment, so back presses can first be consumed inside a web page history.
 * The activity also holds state shared across screens, such as selected cache apps, exclusion apps
 * and the launch flags.
 */
package com.lanretix.selfcare.client;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.navigation.NavigationView;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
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
import com.lanretix.selfcare.client.view.custom.SCSToolbar;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements NavigationEventListener so callers can ask for a screen by string key, and
 * DrawerListener, of which only onDrawerOpened does any work.
 */
public class MainActivity extends SCSNewUIActivity implements NavigationEventListener, DrawerLayout.DrawerListener {
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    /**
     * Written through setAttachedFragment. onWindowFocusChanged and handleBackPressed read it to
     * forward refresh and back actions to the visible screen, and onDestroy drops it.
     */
    public Fragment attachedFragment;
    /**
     * Taken from judgment in onCreate, taken again on each onResume, and built lazily by
     * getJudgementModel if still null.
     */
    public JudgementModel judgementModel;
    public Judgment judgment;
    /**
     * May be null; getClearCacheSelectedApps then returns a fresh empty list without storing it
     * here.
     */
    public List<ClearCacheAppItem> clearCacheSelectedApps;
    public List<ExclusionApp> exclusionAppList;

    // Notification intent
    public String notificationIntent;
    /**
     * Launch flags read from the starting intent in onCreate, exposed through getters, and cleared
     * together by resetNotificationIntent.
     */
    public boolean shortcutIntent;
    public boolean selectClearCache;
    public boolean quickClearCache;
    public boolean isRequireNoCacheUI = false;

    /**
     * Registered while the field is initialized, before the activity reaches STARTED as
     * registerForActivityResult requires; each result goes to closeDrawerOnActivityResult.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::closeDrawerOnActivityResult);

    @Override
    public void onSetNavigationDestination(String type) {
        ((SCSToolbar) findViewById(R.id.main_toolbar)).setShowNewIcon(false);
        // Each known key maps to exactly one destination id; a key not listed matches no case and
        // nothing is navigated.
        switch (type) {
            case "TERMS_OF_SERVICE":
                navController.navigate(R.id.termsOfServiceFragment);
                break;
            case "PRIVACY_POLICY":
                navController.navigate(R.id.privacyPolicyFragment);
                break;
            case "FAQ":
                navController.navigate(R.id.faqFragment);
                break;
            case "WEB_ACCESSIBILITY":
                navController.navigate(R.id.webAccessibilityFragment);
                break;
            case "SMARTPHONE_CLASSROOM":
                navController.navigate(R.id.smartphoneClassroomFragment);
                break;
            case "NOTIFICATION":
                navController.navigate(R.id.scsNotificationFragment);
                break;
            case "LICENSES":
                navController.navigate(R.id.licensesFragment);
                break;
            case "BATTERY_SAVER":
                navController.navigate(R.id.batterySaverFragment);
                break;
            case "REMINDER":
                navController.navigate(R.id.reminderFragment);
                break;
            case "CONFIRM_REBOOT":
                navController.navigate(R.id.confirmRebootFragment);
                break;
            case "CLEAR_CACHE":
                navController.navigate(R.id.scsClearCacheFragment);
                break;
            case "CLEAR_CACHE_APP_LIST":
                navController.navigate(R.id.clearCacheAppListFragment);
                break;
            case "DETAIL_PERMISSION":
                navController.navigate(R.id.detailPermissionDialog);
                break;
            case "DETAIL_TEMPERATURE":
                navController.navigate(R.id.detailTemperatureFragment);
                break;
        }
    }

    @Override
    public void onSetNavigationDestination(String type, Bundle bundle) {
        ((SCSToolbar) findViewById(R.id.main_toolbar)).setShowNewIcon(false);
        // Only APPS_LIST is handled here, with the bundle passed as destination arguments; any
        // other key only hides the new icon.
        switch (type) {
            case "APPS_LIST":
                navController.navigate(R.id.scsAppsListFragment, bundle);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scs_activity_main);

        judgment = new Judgment(this);
        judgementModel = judgment.getJudgementModel();

        //Left menu
        navigationView = findViewById(R.id.main_navigation_view);

        // センターの画面
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_nav_host);

        // Fails at once with NullPointerException if the layout has no main_nav_host fragment,
        // because every navigation call below needs navController.
        Objects.requireNonNull(host);
        navController = host.getNavController();

        // The graph is set only when there is no current destination or a different graph is
        // attached, and only while the SCSApplication flag is still false; the flag is then set,
        // so later activity instances skip this even if the condition holds.
        if (navController.getCurrentDestination() == null || navController.getGraph().getId() != R.id.nav_graph) { // Check navigation has not initialized yet or not
            if (!SCSApplication.getInstance().isSetNavGraph()) { // To prevent App crash
                SCSApplication.sLog.debug("MainActivity setStartNavigationScreen");
                setStartNavigationScreen(navController, R.navigation.nav_graph, R.id.homeFragment);
                SCSApplication.getInstance().setNavGraph(true);
            }
        }

        drawerLayout = findViewById(R.id.main_drawer_layout);
        drawerLayout.addDrawerListener(this);

        // homeFragment is the only top-level destination, so navigateUp from it opens the drawer
        // layout instead of going up.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.homeFragment).setOpenableLayout(drawerLayout).build();

        SCSToolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        toolbar.setToolBarImageSize(this, toolbar.getLayoutParams().height);

        // Two destination listeners are added: the custom one built with appBarConfiguration, and
        // the one from setupDestinationListener that locks or unlocks the menu.
        navController.addOnDestinationChangedListener(new SCSOnDestinationChangedListener(this, appBarConfiguration));
        setupDestinationListener(navController);

        Utility.protectApplicationForOwner(this);

        // Debug setting file
        String confFile = this.getFilesDir().getAbsolutePath() + "/SelfcareSettingConf.cfg";
        // The settings file is copied into internal storage when missing or when Utility says a
        // newer copy is needed, so the read below normally finds it.
        if (!new File(confFile).exists() || Utility.isRequireUpdateNewConfig(SCSApplication.getInstance().getApplicationContext())) {
            Utility.copyConfig(SCSApplication.getInstance());
        }

        // Lines are joined without separators into one text, which Jackson maps onto Conf and
        // stores globally through SCSApplication.setConf.
        try (FileInputStream fis = openFileInput("SelfcareSettingConf.cfg");
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis))) {

            StringBuilder sb = new StringBuilder();
            String readLine;
            while ((readLine = bufferedReader.readLine()) != null) {
                sb.append(readLine);
            }

            Conf conf = new ObjectMapper().readValue(sb.toString(), Conf.class);
            SCSApplication.setConf(conf);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // From API level VANILLA_ICE_CREAM on, the drawer stops fitting system windows, and the
        // custom status bar view and applyWindowInsets handle the insets instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            drawerLayout.setFitsSystemWindows(false);
        }
        addCustomStatusBarView(this, findViewById(R.id.main_container));
        applyWindowInsets(drawerLayout);

        // Extras default to null or false, so a plain launch leaves all four launch fields unset.
        notificationIntent = getIntent().getStringExtra("INTENT_DESTINATION");
        shortcutIntent = getIntent().getBooleanExtra("SHORTCUT", false);
        selectClearCache = getIntent().getBooleanExtra("TO_SELECT_CLEAR_CACHE", false);
        quickClearCache = getIntent().getBooleanExtra("TO_QUICK_CLEAR_CACHE", false);
        if (notificationIntent != null) {
            switch (notificationIntent) {
                case "INTENT_FROM_NOTIFICATION":
                    // A notification launch onto a graph not yet set starts at uaHomeFragment
                    // instead of homeFragment, then opens the temperature detail on top.
                    if (navController.getCurrentDestination() == null || navController.getGraph().getId() != R.id.nav_graph) { // Check navigation has not initialized yet or not
                        setStartNavigationScreen(navController, R.navigation.nav_graph, R.id.uaHomeFragment);
                    }
                    navController.navigate(R.id.detailTemperatureFragment);
                    // Removing the extra stops a later read of the same intent from repeating the
                    // jump; the notificationIntent field keeps its value until
                    // resetNotificationIntent.
                    getIntent().removeExtra("INTENT_DESTINATION");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the result callback, which holds a reference to this activity.
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
        Utility.closeRequestAccessibilityDialog();
        // Static flag, so it stays false for any later activity instance until something sets it
        // again.
        SCSApplication.isAllowShowReminderDialog = false;
        //Drop the reference to the fragment attached to the activity
        if (attachedFragment != null) {
            attachedFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // judgment is normally set by onCreate; this only rebuilds it if it was cleared, and the
        // model is then taken again on every resume.
        if (judgment == null) {
            judgment = new Judgment(this);
        }
        judgementModel = judgment.getJudgementModel();
        Utility.checkToReverseAlarmManagerAndWorkManager(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stored on every start, so the first-open flag is false from the first time the activity
        // becomes visible.
        SharedPreferenceUtility.storeBoolean(SCSApplication.getInstance(), "SPKey_IS_FIRST_OPEN_APP", false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, appBarConfiguration);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Focus gained with no current destination does nothing; on home with an
            // SCSHomeFragment attached, its settings data is refreshed.
            if (navController.getCurrentDestination() == null) return;
            if (navController.getCurrentDestination().getId() == R.id.homeFragment && attachedFragment instanceof SCSHomeFragment) {
                ((SCSHomeFragment) attachedFragment).updateDataForSettings();
            }
        }
    }

    public void openLeftMenu() {
        // Checked first so repeated calls do not restart the open animation.
        if (!drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeLeftMenu() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START, false);
    }

    public void changeMenuLockMode(int lockMode) {
        drawerLayout.setDrawerLockMode(lockMode);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Logs a screen view and an event each time the drawer finishes opening, including repeat
        // openings.
        Utility.logFireBaseAnalyticsScreenTracking(this, "026_000_001_000");
        Utility.logFireBaseAnalyticsEvent(this, "026_000_002_000", "hamburger_menu_screen");
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void handleBatteryServiceIntent() {
        super.handleBatteryServiceIntent();
        // Battery saver opens only when home is the current screen; on any other screen only the
        // parent handling runs.
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.homeFragment) {
            onSetNavigationDestination("BATTERY_SAVER");
        }
    }

    /**
     * Clears all four launch fields together, so later checks treat the activity as launched
     * normally.
     */
    public void resetNotificationIntent() {
        notificationIntent = null;
        shortcutIntent = false;
        selectClearCache = false;
        quickClearCache = false;
    }

    public String getNotificationIntent() {
        return notificationIntent;
    }

    private void onNavigationClick(View view) {
        // On home the toolbar button opens the drawer; on any other screen it acts exactly like
        // the back key.
        if (navController.getCurrentDestination().getId() == R.id.homeFragment)
            drawerLayout.openDrawer(navigationView);
        else {
            handleBackPressed();
        }
    }

    @Override
    public void handleBackPressed() {
        // While the tutorial is showing, back presses are ignored entirely, including closing the
        // drawer.
        if (isTutorialScreenDisplay) return;

        // An open drawer is closed first and consumes the press.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawer(navigationView);
        } else {
            NavDestination destination = navController.getCurrentDestination();
            Objects.requireNonNull(destination);
            // On home, back asks to confirm leaving the app instead of popping.
            if (destination.getId() == R.id.homeFragment) {
                //finish application
                Utility.showExitAppConfirmDialog(this);
            } else if (Utility.isSystemWebViewAvailable(this)
                    || (navController.getCurrentDestination().getId() != R.id.licensesFragment
                    && navController.getCurrentDestination().getId() != R.id.scsNotificationFragment
                    && navController.getCurrentDestination().getId() != R.id.smartphoneClassroomFragment
                    && navController.getCurrentDestination().getId() != R.id.privacyPolicyFragment
                    && navController.getCurrentDestination().getId() != R.id.termsOfServiceFragment
                    && navController.getCurrentDestination().getId() != R.id.faqFragment
                    && navController.getCurrentDestination().getId() != R.id.webAccessibilityFragment)) {
                // Reaching here means the system WebView is available or the screen is not one of
                // the seven web-based screens. This test sends privacy, terms, FAQ and
                // accessibility to the web-history branch, while licenses, notification and
                // classroom go to the branch below.
                if (navController.getCurrentDestination().getId() != R.id.privacyPolicyFragment
                        && navController.getCurrentDestination().getId() != R.id.termsOfServiceFragment
                        && navController.getCurrentDestination().getId() != R.id.faqFragment
                        && navController.getCurrentDestination().getId() != R.id.webAccessibilityFragment) {
                    // The classroom screen may consume back by going back within itself when it
                    // reports isGoBackPrevious; licenses, notification and other screens pop the
                    // destination.
                    if (navController.getCurrentDestination().getId() == R.id.smartphoneClassroomFragment && attachedFragment instanceof SCSSmartPhoneClassroomFragment
                            && ((SCSSmartPhoneClassroomFragment) attachedFragment).isGoBackPrevious()) {
                        ((SCSSmartPhoneClassroomFragment) attachedFragment).goBack();
                    } else {
                        Utility.customPopBackStack(navController);
                    }
                } else {
                    // On the four document screens, if the attached web fragment reports
                    // isGoBackPrevious, goBackWebView is called and the destination stays;
                    // otherwise the destination pops.
                    if (attachedFragment instanceof SCSBaseWebViewFragment && ((SCSBaseWebViewFragment) attachedFragment).isGoBackPrevious()) {
                        ((SCSBaseWebViewFragment) attachedFragment).goBackWebView();
                    } else {
                        Utility.customPopBackStack(navController);
                    }
                }
            } else {
                // Taken when the WebView is unavailable and the screen is one of the seven
                // web-based screens; the destination pops without asking the fragment.
                Utility.customPopBackStack(navController);
            }
        }

    }

    public final void setupDestinationListener(NavController navController) {
        // On the five document screens the drawer is hidden and locked closed; every other
        // destination, including notification and classroom, shows and unlocks it.
        navController.addOnDestinationChangedListener((controller, destination, bundle) -> {
            switch (destination.getId()) {
                case R.id.licensesFragment:
                case R.id.privacyPolicyFragment:
                case R.id.termsOfServiceFragment:
                case R.id.webAccessibilityFragment:
                case R.id.faqFragment: {
                    lockNavigationMenu();
                    break;
                }
                default:
                    unlockNavigationMenu();
                    break;
            }
        });
    }

    public final void setupNavigationView() {
        if (navigationView != null) {
            NavigationUI.setupWithNavController(navigationView, navController);
        }
    }

    public final void lockNavigationMenu() {
        if (navigationView != null) {
            // GONE as well as locked, so the menu can be neither swiped nor seen on these screens.
            navigationView.setVisibility(View.GONE);
        }
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public final void unlockNavigationMenu() {
        if (navigationView != null) {
            navigationView.setVisibility(View.VISIBLE);

            // setupNavigationView below runs the same binding under the same null check, so the
            // menu is bound to navController on each unlock.
            NavigationUI.setupWithNavController(navigationView, navController);
        }
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        setupNavigationView();
    }

    public final void closeDrawerOnActivityResult(ActivityResult activityResult) {
        // Only result code 2 closes the drawer, without animation; any other code, such as
        // RESULT_OK (-1) or RESULT_CANCELED (0), leaves it as it is.
        if (activityResult.getResultCode() == 2) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START, false);
            }
        }
    }

    public List<ExclusionApp> getExclusionAppList() {
        return exclusionAppList;
    }

    public void setExclusionAppList(List<ExclusionApp> exclusionApps) {
        this.exclusionAppList = exclusionApps;
    }

    public List<ClearCacheAppItem> getClearCacheSelectedApps() {
        // Returns a new empty list when nothing is set, so callers never get null, but items added
        // to that list are not kept.
        return this.clearCacheSelectedApps == null ? new ArrayList<>() : this.clearCacheSelectedApps;
    }

    public void setClearCacheSelectedApps(List<ClearCacheAppItem> clearCacheSelectedApps) {
        this.clearCacheSelectedApps = clearCacheSelectedApps;
    }

    public void setIsRequireNoCacheUI(boolean isRequireNoCacheUI) {
        this.isRequireNoCacheUI = isRequireNoCacheUI;
    }

    public boolean getIsRequireNoCacheUI() {
        return this.isRequireNoCacheUI;
    }

    public JudgementModel getJudgementModel() {

        // When the model is null, a new Judgment is built and replaces the one in judgment, and
        // its model is cached for later calls.
        if (judgementModel == null) judgementModel = (judgment = new Judgment(this)).getJudgementModel();
        return judgementModel;
    }

    public boolean getSelectClearCache() {
        return this.selectClearCache;
    }

    public boolean getQuickClearCache() {
        return this.quickClearCache;
    }

    public boolean getShortcutIntent() {
        return this.shortcutIntent;
    }

    public void setAttachedFragment(Fragment fragment) {
        this.attachedFragment = fragment;
    }

    public void setIsStorageScreenDisplay(boolean isStorageDialogDisplay) {
        // Writes the inherited isStorageDialogDisplay flag, even though the method name says
        // screen.
        this.isStorageDialogDisplay = isStorageDialogDisplay;
    }

    public void setIsAnnouncementDialogDisplay(boolean isAnnouncementDialogDisplay) {
        this.isAnnouncementDialogDisplay = isAnnouncementDialogDisplay;
    }

    public void setIsTutorialScreenDisplay(boolean isTutorialScreenDisplay) {
        // handleBackPressed reads this inherited flag to ignore back presses while the tutorial
        // shows.
        this.isTutorialScreenDisplay = isTutorialScreenDisplay;
    }

    public void setShowNewIcon(boolean isShow) {
        ((SCSToolbar) findViewById(R.id.main_toolbar)).setShowNewIcon(isShow);
        TextView tvNew = findViewById(R.id.tvNew);
        // tvNew may be absent from the current view tree, so it is null-checked; the toolbar
        // lookup above is not.
        if (null != tvNew) {
            tvNew.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

}
