/*
 * Shows a settings menu whose six buttons each log an analytics event and open a system settings
 * screen by action name. setupMenuButtons enables the up arrow and registers the activity itself
 * as the click listener for every button, so it must run after setContentView. onClick hands the
 * work to exclusionClick from the base activity, passing a handler that tells the buttons apart by
 * view id.
 */
package com.lanretix.selfcare.client.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.util.Utility;

/*********************************************************************
 * SCSSettingMenuActivity
 */
public class SCSSettingMenuActivity extends  SCSBaseActivity
{
    public final void setupMenuButtons()
    {
        // This is null when the theme has no action bar, so the up arrow is enabled only when an
        // action bar exists.
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // All six buttons share this activity as their listener; onClick tells them apart by id.
        findViewById(R.id.scs_main_application_menu_button_volume).setOnClickListener(this);
        findViewById(R.id.scs_main_application_menu_button_font).setOnClickListener(this);
        findViewById(R.id.scs_main_application_menu_button_brightness).setOnClickListener(this);
        findViewById(R.id.scs_main_application_menu_button_home).setOnClickListener(this);
        findViewById(R.id.scs_main_application_menu_button_signal_wifi).setOnClickListener(this);
        findViewById(R.id.scs_main_application_menu_button_app_remove).setOnClickListener(this);
    }

    /*********************************************************************
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scs_setting_menu_activity);

        setupMenuButtons();
    }

    // ----------------------------------------------------
    // View.OnClickListener
    // ----------------------------------------------------

    @Override
    public void onClick(View view) {
        // The switch runs inside the handler given to exclusionClick, so the base class decides
        // whether and when it runs.
        exclusionClick(view, new IExclusionClickHandler() {

            /*********************************************************************
             * execute
             */
            @Override
            public void execute() {
                // Ids not listed here match no case and do nothing.
                switch (view.getId()) {
                    case R.id.scs_main_application_menu_button_volume:
                        Utility.logFireBaseAnalyticsEvent(SCSSettingMenuActivity.this, "set_the_volume", "Set the volume");
                        Utility.openSystemActivity("ACTION_SOUND_SETTINGS", SCSSettingMenuActivity.this);
                        break;
                    case R.id.scs_main_application_menu_button_font:
                        Utility.logFireBaseAnalyticsEvent(SCSSettingMenuActivity.this, "change_font_size", "Change font size");
                        // Font size and brightness open the same display settings screen; only the
                        // logged event differs.
                        Utility.openSystemActivity("ACTION_DISPLAY_SETTINGS", SCSSettingMenuActivity.this);
                        break;
                    case R.id.scs_main_application_menu_button_brightness:
                        Utility.logFireBaseAnalyticsEvent(SCSSettingMenuActivity.this, "set_the_screen_brightness", "Set the screen brightness");
                        Utility.openSystemActivity("ACTION_DISPLAY_SETTINGS", SCSSettingMenuActivity.this);
                        break;

                    case R.id.scs_main_application_menu_button_home:
                        Utility.logFireBaseAnalyticsEvent(SCSSettingMenuActivity.this, "set_the_home_screen", "Set the home screen");
                        Utility.openSystemActivity("ACTION_HOME_SETTINGS", SCSSettingMenuActivity.this);
                        break;
                    case R.id.scs_main_application_menu_button_signal_wifi:
                        Utility.logFireBaseAnalyticsEvent(SCSSettingMenuActivity.this, "setup_wifi_2", "Setup wifi 2");
                        Utility.openSystemActivity("ACTION_WIFI_SETTINGS", SCSSettingMenuActivity.this);
                        break;
                    case R.id.scs_main_application_menu_button_app_remove:
                        Utility.logFireBaseAnalyticsEvent(SCSSettingMenuActivity.this, "remove_the_app", "Remove the app");
                        // The app-removal button opens the general application management screen
                        // rather than the uninstall dialog of one app.
                        Utility.openSystemActivity("ACTION_MANAGE_APPLICATIONS_SETTINGS", SCSSettingMenuActivity.this);
                        break;
                }
            }
        });
    }
}
