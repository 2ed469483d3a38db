/*
 * Shows a list of shortcuts into Android system settings and opens the chosen screen when an entry
 * is tapped. The host activity's class depends on Utility.isNonPrivApp(): it is UAMainActivity
 * when that returns true and MainActivity otherwise. onAttach registers the fragment with that
 * host and keeps it as the navigation listener. onCreateView inflates the binding, and
 * onViewCreated then fills the RecyclerView with the entries that the host's JudgementModel marks
 * visible. A tap first logs an analytics event whose code and name depend on the app variant and
 * on whether the device runs API 29. It then starts the matching settings screen, or asks the host
 * to navigate to a reboot confirmation.
 */
package com.lanretix.selfcare.client.view.detailssetting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.callback.NavigationEventListener;
import com.lanretix.selfcare.client.databinding.ScsFragmentDetailsSettingBinding;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.detailssetting.model.DetailsSettingMenuItem;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is the item-click target for its adapter, so every tap on a settings row ends up in
 * onMenuItemClick on this instance.
 */
public class SCSDetailsSettingFragment extends Fragment {

    /**
     * Created in setupRecyclerView each time the view is built; it holds the visible-entry list
     * submitted there.
     */
    public DetailsSettingMenuAdapter menuAdapter;
    /**
     * Assigned in onCreateView. setupRecyclerView reads rvDetailsSetting from it, so that method
     * only works after inflation, which is why onViewCreated calls it.
     */
    public ScsFragmentDetailsSettingBinding binding;
    /**
     * Set in onAttach only when the host context implements NavigationEventListener; if the cast
     * fails it keeps its previous value, which is null on a fresh instance. Only option 14 uses
     * it.
     */
    public NavigationEventListener navigationListener;

    /**
     * Builds the list handed to the adapter: a null entry first, then every item from
     * createMenuItems whose isVisible() is true, in catalog order. For example, if 12 of 14
     * catalog items are visible, the result has 13 entries, with the null at index 0 and visible
     * item k at index k+1.
     */
    public final List<DetailsSettingMenuItem> getVisibleMenuItems() {
        List<DetailsSettingMenuItem> visibleItems = new ArrayList<>();
        // The null goes in before filtering, so the list is never empty: with no visible items,
        // the result is a single null entry.
        visibleItems.add(null); // Placeholder entry at the top of the list
        // createMenuItems is rebuilt on every call, so visibility reflects the host's
        // JudgementModel at the moment this runs, not a cached copy.
        for (DetailsSettingMenuItem item : createMenuItems()) {
            if (item.isVisible()) {
                visibleItems.add(item);
            }
        }
        return visibleItems;
    }

    /**
     * Dispatches on the option id that createMenuItems gave the item, and these ids must stay in
     * step with the cases below. Every case logs one analytics event before launching anything. On
     * API 29 the code prefix is "065" for the non-privileged variant and "066" for the other; on
     * any other version it is "000". On versions other than 29, the non-privileged variant also
     * logs a longer "detailed_settings_screen_button_" event name.
     */
    public final void onMenuItemClick(DetailsSettingMenuItem item) {
        switch (item.getOption()) {
            case 1:
                // Four logging branches follow, chosen by variant and API level. Example: a
                // non-privileged build on API 30 fails the Q test and logs "000_001_002_040" with
                // "detailed_settings_screen_button_setup_wifi".
                if (Utility.isNonPrivApp()) {
                    // This is an exact equality test against API 29 (Q), so API 28 and API 30 both
                    // take the else branch; only devices on exactly 29 get the "065"/"066" codes.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_001_002_040",
                                "setup_wifi");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_001_002_040",
                                "detailed_settings_screen_button_setup_wifi");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_001_002_040",
                                "setup_wifi");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_001_002_040",
                                "setup_wifi");
                    }
                }

                // The intent is started right after the event is logged, so the event is recorded
                // even if no activity handles the intent.
                Intent intent;
                // On API 33 (TIRAMISU) and above, the internet connectivity panel is opened
                // instead of the Wi-Fi panel. createMenuItems uses the same test to choose the row
                // title, so the label and the opened panel change together.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                } else {
                    intent = new Intent(Settings.Panel.ACTION_WIFI);
                }
                // Started from the fragment itself, so the settings panel is launched on behalf of
                // the host activity and the user returns to this list when it closes.
                startActivity(intent);
                break;
            // Wi-Fi tethering does not go through Utility.openSystemActivity. It targets the
            // Settings app's TetherSettings component by explicit package and class name.
            case 2:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_002_002_041",
                                "setup_wifi_tethering");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_002_002_041",
                                "detailed_settings_screen_button_wifi_tethering");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_002_002_041",
                                "setup_wifi_tethering");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_002_002_041",
                                "setup_wifi_tethering");
                    }
                }

                // A plain MAIN action is used because the component set on the next line, not the
                // action, determines which screen opens.
                Intent tetheringIntent = new Intent("android.intent.action.MAIN");
                tetheringIntent.setClassName("com.android.settings", "com.android.settings.TetherSettings");
                // NEW_TASK together with CLEAR_TASK starts the tethering screen as the root of a
                // fresh task, discarding any activities already in that task. CLEAR_TASK has no
                // effect without NEW_TASK.
                tetheringIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tetheringIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(tetheringIntent);
                break;
            // Bluetooth follows the same four-way logging pattern with the "_003_002_042" suffix
            // before opening its settings screen.
            case 3:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_003_002_042",
                                "setup_bluetooth");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_003_002_042",
                                "detailed_settings_screen_button_setup_bluetooth");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_003_002_042",
                                "setup_bluetooth");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_003_002_042",
                                "setup_bluetooth");
                    }
                }

                // The settings action is passed as its constant's name in a string, and
                // Utility.openSystemActivity does the launching with the host activity.
                Utility.openSystemActivity(
                        "ACTION_BLUETOOTH_SETTINGS", getActivity());
                break;
            // Options 4, 5 and 6 differ only in the event they log; all three open the same
            // application-management settings screen.
            case 4:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_004_002_043",
                                "stop_running_apps");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_004_002_043",
                                "detailed_settings_screen_button_stop_running_apps");
                    }

                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_004_002_043",
                                "stop_running_apps");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_004_002_043",
                                "stop_running_apps");
                    }
                }

                // The same action string is used by options 5 and 6 below, so changing it here
                // does not change those entries.
                Utility.openSystemActivity(
                        "ACTION_MANAGE_APPLICATIONS_SETTINGS", getActivity());
                break;
            // The remove-app entry logs "_005_002_044" codes and then opens application
            // management, the same screen as options 4 and 6.
            case 5:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_005_002_044",
                                "remove_the_app");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_005_002_044",
                                "detailed_settings_screen_button_remove_the_app");
                    }

                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_005_002_044",
                                "remove_the_app");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_005_002_044",
                                "remove_the_app");
                    }
                }

                // This is identical to the launch in options 4 and 6; only the logged event tells
                // these three taps apart.
                Utility.openSystemActivity(
                        "ACTION_MANAGE_APPLICATIONS_SETTINGS", getActivity());
                break;
            // The battery-consumption entry logs "_006_002_045" codes and, like options 4 and 5,
            // lands on application management.
            case 6:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_006_002_045",
                                "check_battery_consumption");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_006_002_045",
                                "detailed_settings_screen_button_check_battery_consumption");
                    }

                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_006_002_045",
                                "check_battery_consumption");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_006_002_045",
                                "check_battery_consumption");
                    }
                }

                // This is the third entry that opens application management, so all three rows
                // lead to the same screen.
                Utility.openSystemActivity(
                        "ACTION_MANAGE_APPLICATIONS_SETTINGS", getActivity());
                break;
            // The home-screen entry logs "_007_002_046" codes and then opens the home-app chooser
            // settings.
            case 7:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_007_002_046",
                                "set_the_home_screen");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_007_002_046",
                                "detailed_settings_screen_button_set_the_home_screen");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_007_002_046",
                                "set_the_home_screen");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_007_002_046",
                                "set_the_home_screen");
                    }
                }

                // The home-settings action is passed by name, like the other openSystemActivity
                // launches.
                Utility.openSystemActivity("ACTION_HOME_SETTINGS", getActivity());

                break;
            // The battery-life entry logs "_008_002_047" codes before opening the battery saver
            // settings.
            case 8:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_008_002_047",
                                "improve_battery_life");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_008_002_047",
                                "detailed_settings_screen_button_improve_battery_life");
                    }

                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_008_002_047",
                                "improve_battery_life");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_008_002_047",
                                "improve_battery_life");
                    }
                }

                // This is the only entry that opens the battery saver screen; option 6, despite
                // its battery label, goes to application management.
                Utility.openSystemActivity(
                        "ACTION_BATTERY_SAVER_SETTINGS", getActivity());
                break;
            // Options 9 and 10 both open the display settings screen and differ only in their
            // logged events.
            case 9:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_009_002_048",
                                "set_brightness_and_duration");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_009_002_048",
                                "detailed_settings_screen_button_set_brightness_and_duration");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_009_002_048",
                                "set_brightness_and_duration");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_009_002_048",
                                "set_brightness_and_duration");
                    }
                }

                // Brightness and screen-timeout share one target here; there is no separate intent
                // per setting.
                Utility.openSystemActivity(
                        "ACTION_DISPLAY_SETTINGS", getActivity());
                break;
            // The font-size entry logs "_010_002_049" codes and reuses the display settings launch
            // from option 9.
            case 10:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_010_002_049",
                                "change_font_size");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_010_002_049",
                                "detailed_settings_screen_button_change_font_size");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_010_002_049",
                                "change_font_size");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_010_002_049",
                                "change_font_size");
                    }
                }

                // This launch is identical to option 9's, so both rows open the same display
                // screen.
                Utility.openSystemActivity(
                        "ACTION_DISPLAY_SETTINGS", getActivity());
                break;
            // The volume entry logs "_011_002_050" codes before opening sound settings.
            case 11:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_011_002_050",
                                "set_the_volume");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_011_002_050",
                                "detailed_settings_screen_button_set_the_volume");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_011_002_050",
                                "set_the_volume");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_011_002_050",
                                "set_the_volume");
                    }
                }

                // This is the only entry that targets the sound settings action.
                Utility.openSystemActivity(
                        "ACTION_SOUND_SETTINGS", getActivity());
                break;
            // The date and time entry logs "_012_002_051" codes before opening date settings.
            case 12:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_012_002_051",
                                "set_date_time");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_012_002_051",
                                "detailed_settings_screen_button_set_date_time");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_012_002_051",
                                "set_date_time");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_012_002_051",
                                "set_date_time");
                    }
                }

                // The date settings action is passed by name to the same helper as the other
                // system screens.
                Utility.openSystemActivity(
                        "ACTION_DATE_SETTINGS", getActivity());
                break;

            // The software-update entry logs "_013_002_052" codes. Unlike the other entries it
            // launches through a dedicated Utility helper.
            case 13:
                if (Utility.isNonPrivApp()) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "065_013_002_052",
                                "launch_software_update");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_013_002_052",
                                "detailed_settings_screen_button_launch_software_update");
                    }
                } else {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "066_013_002_052",
                                "launch_software_update");
                    } else {
                        Utility.logFireBaseAnalyticsEvent(
                                getActivity(),
                                "000_013_002_052",
                                "launch_software_update");
                    }
                }

                // Passes getContext() rather than getActivity(); both refer to the host while the
                // fragment is attached.
                Utility.actionSystemUpdateSetting(getContext());
                break;
            // There is no isNonPrivApp() branch here, because createMenuItems adds option 14 only
            // when isNonPrivApp() is false. On API 29 it uses the "066" prefix, the code that the
            // privileged branch uses elsewhere.
            case 14:
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    Utility.logFireBaseAnalyticsEvent(
                            getActivity(),
                            "066_014_002_053",
                            "power_cycle");
                } else {
                    Utility.logFireBaseAnalyticsEvent(
                            getActivity(),
                            "000_014_002_053",
                            "power_cycle");
                }
                // Restart is not performed here. The host receives the destination name
                // "CONFIRM_REBOOT" through the listener captured in onAttach and shows the
                // confirmation step.
                navigationListener.onSetNavigationDestination("CONFIRM_REBOOT");
                break;
            // Any option id outside 1 to 14 is ignored: nothing is logged and nothing is launched.
            default:
                break;
        }
    }

    /**
     * Builds the full catalog in display order, including hidden entries. Each entry carries a
     * title string, an icon, a section heading string, an option id that onMenuItemClick switches
     * on, and a visibility flag from the JudgementModel. The host activity is cast to the type
     * matching isNonPrivApp(), so this must run while the fragment is attached to an activity of
     * that type.
     */
    public final List<DetailsSettingMenuItem> createMenuItems() {
        JudgementModel judgementModel;
        // Both host classes expose getJudgementModel(), but they are cast separately, so the
        // variant check decides which cast is tried.
        if (Utility.isNonPrivApp()) {
            UAMainActivity activity = (UAMainActivity) getActivity();
            judgementModel = activity.getJudgementModel();
        } else {
            MainActivity activity = (MainActivity) getActivity();
            judgementModel = activity.getJudgementModel();
        }

        // Filled in a fixed order, so entries that share a section heading sit next to each other
        // and getVisibleMenuItems keeps that order.
        List<DetailsSettingMenuItem> menuItems = new ArrayList<>();

        // Network And Internet Section
        int wifiTitle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? R.string.scs_advanced_setting_set_internet :R.string.scs_advanced_setting_set_wifi;
        // Visibility of each entry comes only from the JudgementModel flag passed as the last
        // argument. Changing an entry's availability means changing that model, not this list.
        menuItems.add(new DetailsSettingMenuItem(wifiTitle, R.drawable.ic_detail_setting_wifi, R.string.scs_advanced_setting_network_internet, 1, judgementModel.hasDetailedSettingWifi()));
        // Tethering is option 2 and shares the network and internet heading with the Wi-Fi or
        // internet entry above.
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_set_tethering, R.drawable.ic_detail_setting_wifi_tethering, R.string.scs_advanced_setting_network_internet, 2, judgementModel.hasDetailedSettingWifiTethering()));

        // Connection Section
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_set_bluetooth, R.drawable.ic_detail_setting_bluetooth, R.string.scs_advanced_setting_connection, 3, judgementModel.hasDetailedSettingBluetooth()));

        // App Info Section
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_stop_apps, R.drawable.ic_detail_setting_phone, R.string.scs_advanced_setting_app_info, 4, judgementModel.hasDetailedSettingStopRunningApps()));
        // Options 4, 5 and 6 share the app-info heading and are added back to back so they stay
        // contiguous.
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_remove_apps, R.drawable.ic_detail_setting_remove_app, R.string.scs_advanced_setting_app_info, 5, judgementModel.hasDetailedSettingRemoveApps()));
        // Option 6 is placed in the app-info section, which matches its application-management
        // launch rather than the battery section.
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_check_battery, R.drawable.ic_detail_setting_check_battery, R.string.scs_advanced_setting_app_info, 6, judgementModel.hasDetailedSettingBatteryConsumption()));

        // Default App Section
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_set_home_screen, R.drawable.ic_detail_setting_phone, R.string.scs_advanced_setting_default_app, 7, judgementModel.hasDetailedSettingHomeScreen()));

        // Battery Section
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_battery_saver, R.drawable.ic_detail_setting_battery, R.string.scs_advanced_setting_battery, 8, judgementModel.hasDetailedSettingBatteryLife()));

        // Display Section
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_brightness_duration, R.drawable.ic_detail_setting_brightness, R.string.scs_advanced_setting_display, 9, judgementModel.hasDetailedSettingBrightnessDuration()));
        // Font size is option 10 under the display heading, next to the brightness entry, which
        // opens the same screen.
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_change_font_size, R.drawable.ic_detail_setting_font_size, R.string.scs_advanced_setting_display, 10, judgementModel.hasDetailedSettingFontSize()));

        // Sound Section
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_set_volume, R.drawable.ic_detail_setting_volume, R.string.scs_advanced_setting_sound, 11, judgementModel.hasDetailedSettingVolume()));

        // System Section
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_date_time, R.drawable.ic_detail_setting_date_time, R.string.scs_advanced_setting_system, 12, judgementModel.hasDetailedSettingDateTime()));
        // Software update is option 13, which maps to the Utility.actionSystemUpdateSetting
        // branch.
        menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_software_update, R.drawable.ic_detail_setting_software_update, R.string.scs_advanced_setting_system, 13, judgementModel.hasDetailedSettingLaunchUpdateScreen()));
        // Only the privileged variant gets the restart entry, which is why case 14 needs no
        // variant check. Even then, it is shown only when hasDetailedSettingPowerCycle() is true.
        // A non-privileged build therefore has 13 catalog entries, and a privileged build has 14.
        if (!Utility.isNonPrivApp()) {
            menuItems.add(new DetailsSettingMenuItem(R.string.scs_advanced_setting_restart, R.drawable.ic_detail_setting_restart, R.string.scs_advanced_setting_system, 14, judgementModel.hasDetailedSettingPowerCycle()));
        }

        // Hidden entries are still returned; getVisibleMenuItems does the filtering.
        return menuItems;
    }

    /**
     * Wires the RecyclerView to a new adapter whose click callback is onMenuItemClick.
     * requireActivity() throws if the fragment is not attached, and binding must already be
     * inflated.
     */
    public final void setupRecyclerView() {
        menuAdapter = new DetailsSettingMenuAdapter(this::onMenuItemClick);
        binding.rvDetailsSetting.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rvDetailsSetting.setAdapter(menuAdapter);

        // The list is computed once per view creation. onResume does not resubmit it, so
        // JudgementModel changes appear only when the view is rebuilt.
        List<DetailsSettingMenuItem> menuItems = getVisibleMenuItems();
        menuAdapter.submitList(menuItems);
    }

    /**
     * Runs before any view exists. It registers this instance with the host via
     * setAttachedFragment, choosing the host cast by variant, and then captures the navigation
     * listener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (Utility.isNonPrivApp()) {
            ((UAMainActivity) context).setAttachedFragment(this);
        } else {
            ((MainActivity) context).setAttachedFragment(this);
        }
        // A host that does not implement NavigationEventListener is tolerated: the exception
        // message is logged at debug level and attachment continues.
        try {
            navigationListener = (NavigationEventListener) context;
        } catch (ClassCastException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the binding for setupRecyclerView and returns its root as the fragment's view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScsFragmentDetailsSettingBinding.inflate(inflater);
        return binding.getRoot();
    }

    /**
     * Logs one screen-tracking call and one event on every resume, including each return from a
     * settings screen this fragment launched. On API 29 the codes carry the "065" or "066" variant
     * prefix and the event name "home_android10". On any other version both variants log the same
     * "000" codes and "detailed_settings_screen".
     */
    @Override
    public void onResume() {
        super.onResume();
        // This uses the same variant and exact API 29 test as onMenuItemClick, so screen and tap
        // events for a given device share one prefix.
        if (Utility.isNonPrivApp()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                Utility.logFireBaseAnalyticsScreenTracking(
                        this.getContext(),
                        "065_000_001_000");

                Utility.logFireBaseAnalyticsEvent(
                        this.getContext(),
                        "065_000_002_000",
                        "home_android10");
            } else {
                Utility.logFireBaseAnalyticsScreenTracking(
                        this.getContext(),
                        "000_000_001_000");

                Utility.logFireBaseAnalyticsEvent(
                        this.getContext(),
                        "000_000_002_000",
                        "detailed_settings_screen");
            }
        } else {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                Utility.logFireBaseAnalyticsScreenTracking(
                        this.getContext(),
                        "066_000_001_000");

                Utility.logFireBaseAnalyticsEvent(
                        this.getContext(),
                        "066_000_002_000",
                        "home_android10");
            } else {
                Utility.logFireBaseAnalyticsScreenTracking(
                        this.getContext(),
                        "000_000_001_000");

                Utility.logFireBaseAnalyticsEvent(
                        this.getContext(),
                        "000_000_002_000",
                        "detailed_settings_screen");
            }
        }
    }

    /**
     * The list is built here rather than in onCreateView, so binding is guaranteed to be set when
     * setupRecyclerView reads it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }
}
