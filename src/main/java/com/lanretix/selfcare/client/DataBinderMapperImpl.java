/*
 * Turns a layout resource id plus an inflated root view into the matching typed binding object for
 * the 78 layouts listed here, and turns tag strings and binding-field ids back into layout ids and
 * names. getDataBinder converts the R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks that the root view's tag equals the
 * one "layout/<name>_0" string for that layout, and constructs the matching BindingImpl.
 * getLayoutId runs the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and collectDependencies
 * hands back one further mapper. All state lives in static tables that are filled once when each
 * class is initialized, and the methods here only read them.
 */
package com.lanretix.selfcare.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.databinding.ActivityDisplayOverlayBindingImpl;
import com.lanretix.selfcare.client.databinding.ActivityForceUpdateBindingImpl;
import com.lanretix.selfcare.client.databinding.DialogScreenTimeoutBindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial10BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial1BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial2BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial3BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial4BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial5BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial6BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial7BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial8BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorial9BindingImpl;
import com.lanretix.selfcare.client.databinding.FragmentTutorialHomeUpdatedBindingImpl;
import com.lanretix.selfcare.client.databinding.ItemCacheRemovalBindingImpl;
import com.lanretix.selfcare.client.databinding.LayoutBottomMenuItemBindingImpl;
import com.lanretix.selfcare.client.databinding.LayoutInitialSettingsToolbarBindingImpl;
import com.lanretix.selfcare.client.databinding.LayoutScsToggle2BindingImpl;
import com.lanretix.selfcare.client.databinding.LayoutScsToggleBindingImpl;
import com.lanretix.selfcare.client.databinding.LayoutTutorialNewHomeContainerBindingImpl;
import com.lanretix.selfcare.client.databinding.LayoutViewScsProgressBarBindingImpl;
import com.lanretix.selfcare.client.databinding.RowDetailsSettingMenuBindingImpl;
import com.lanretix.selfcare.client.databinding.RowScreenTimeoutDialogBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsActivityIntroductionBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsActivityOfflineBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsActivityRuntimePermissionBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsActivityTermOfUsePermissionBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsActivityTutorialBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsAppItemBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsBatterySaverSettingItemBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsClearCacheAppItemBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogAlarmsPermissionBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogClearCachePermissionsBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogConfirmClearCacheBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogDetailPermissionBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogDisplayCoachMarkBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogHomeReAgreementBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogHomeScreenReminderBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogMannerModePermissionsBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogNavigateSettingsBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogNotAllowedPermissionsBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogQuestionnaireBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogRecommendFunctionBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestPermissionSystemSettingsBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogStorageAlarmCheckAppListBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogTroubleStorageBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogUsageAccessConfirmFirstTimeBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogWebviewNotEnableBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsDialogWebviewNotInstalledBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentAppsListBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentBaseWebViewBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentBatterySaverBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentClearCacheApplicationListBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentClearCacheBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentDetailsSettingBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentDeviceBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentHomeUpdatedBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentLeftMenuBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentLicensesBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentNotificationBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentRebootBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentReminderBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentSmartphoneClassroomBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentTemperatureDetailBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsFragmentTermOfUsePermissionBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsGridButtonStorageBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsGridButtonTemperatureBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsGridTileItemBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsHomeSettingItemBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsSettingsItemBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsSettingsSectionHeaderItemBindingImpl;
import com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBindingImpl;
import com.lanretix.selfcare.client.databinding.UaActivityMainBindingImpl;
import com.lanretix.selfcare.client.databinding.UaGridButtonStorageBindingImpl;
import com.lanretix.selfcare.client.databinding.UaGridButtonTemperatureBindingImpl;
import com.lanretix.selfcare.client.databinding.UaGridTileItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same, and each overridden method works
 * only from its arguments and the static tables. The layout tables, the switch and the tag map are
 * kept in step by hand. A layout that is present in one of them and absent from another compiles
 * without complaint and misbehaves only at run time, in the ways the comments on each table and
 * method describe.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run 1..78 with no gaps or repeats: 1..52 in the alphabetical order of
   * the layout names, then 53..78, again alphabetical, for the layouts of the older screens and
   * views (the first tutorial, the tile home, the device and settings screens). They must stay
   * above 0, since 0 marks a missing entry in INTERNAL_LAYOUT_ID_LOOKUP. Two equal values would also make duplicate case labels in
   * getDataBinder and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYDISPLAYOVERLAY = 1;

  /**
   * Each layout number is a static final int initialized with a literal, which makes it a
   * compile-time constant. Only such constants may serve as the case labels in getDataBinder, so
   * turning one into a computed value would stop the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 2;

  private static final int LAYOUT_DIALOGSCREENTIMEOUT = 3;

  private static final int LAYOUT_FRAGMENTTUTORIALHOMEUPDATED = 4;

  /**
   * Layout layout_scs_toggle_2 gets 5 while layout_scs_toggle gets 66, because they fall in
   * different groups. The switch matches each number on its own, so the numbers need only be
   * distinct and positive, not adjacent for related layouts.
   */
  private static final int LAYOUT_LAYOUTSCSTOGGLE2 = 5;

  private static final int LAYOUT_LAYOUTTUTORIALNEWHOMECONTAINER = 6;

  private static final int LAYOUT_LAYOUTVIEWSCSPROGRESSBAR = 7;

  private static final int LAYOUT_ROWSCREENTIMEOUTDIALOG = 8;

  private static final int LAYOUT_SCSACTIVITYINTRODUCTION = 9;

  private static final int LAYOUT_SCSACTIVITYOFFLINE = 10;

  /**
   * scs_activity_term_of_use_permission takes 11, while scs_fragment_term_of_use_permission takes
   * 73. They are separate layouts with separate tags and binding classes, so each number reaches
   * only its own case.
   */
  private static final int LAYOUT_SCSACTIVITYTERMOFUSEPERMISSION = 11;

  /**
   * The constants are private, so their numbers leave this class only as values of the public
   * INTERNAL_LAYOUT_ID_LOOKUP. For example, the entry keyed by R.layout.scs_app_item holds 12.
   */
  private static final int LAYOUT_SCSAPPITEM = 12;

  private static final int LAYOUT_SCSBATTERYSAVERSETTINGITEM = 13;

  private static final int LAYOUT_SCSCLEARCACHEAPPITEM = 14;

  private static final int LAYOUT_SCSDIALOGALARMSPERMISSION = 15;

  private static final int LAYOUT_SCSDIALOGCLEARCACHEPERMISSIONS = 16;

  private static final int LAYOUT_SCSDIALOGCONFIRMCLEARCACHE = 17;

  private static final int LAYOUT_SCSDIALOGDETAILPERMISSION = 18;

  private static final int LAYOUT_SCSDIALOGDISPLAYCOACHMARK = 19;

  private static final int LAYOUT_SCSDIALOGHOMEREAGREEMENT = 20;

  private static final int LAYOUT_SCSDIALOGHOMESCREENREMINDER = 21;

  private static final int LAYOUT_SCSDIALOGMANNERMODEPERMISSIONS = 22;

  private static final int LAYOUT_SCSDIALOGNAVIGATESETTINGS = 23;

  private static final int LAYOUT_SCSDIALOGNOTALLOWEDPERMISSIONS = 24;

  private static final int LAYOUT_SCSDIALOGQUESTIONNAIRE = 25;

  private static final int LAYOUT_SCSDIALOGRECOMMENDFUNCTION = 26;

  private static final int LAYOUT_SCSDIALOGREQUESTACCESSIBILITY = 27;

  private static final int LAYOUT_SCSDIALOGREQUESTPERMISSIONSYSTEMSETTINGS = 28;

  private static final int LAYOUT_SCSDIALOGSTORAGEALARMCHECKAPPLIST = 29;

  private static final int LAYOUT_SCSDIALOGTROUBLESTORAGE = 30;

  /**
   * Every scs_dialog_ layout in this class takes a number from 15 to 33, one per dialog layout
   * with no other layout between them. This one, 31, belongs to
   * scs_dialog_usage_access_confirm_first_time.
   */
  private static final int LAYOUT_SCSDIALOGUSAGEACCESSCONFIRMFIRSTTIME = 31;

  private static final int LAYOUT_SCSDIALOGWEBVIEWNOTENABLE = 32;

  private static final int LAYOUT_SCSDIALOGWEBVIEWNOTINSTALLED = 33;

  /**
   * The scs_fragment_ layouts of the first group take 34 to 46. Four more,
   * scs_fragment_details_setting, scs_fragment_device, scs_fragment_home and
   * scs_fragment_term_of_use_permission, sit in the second group at 70 to 73. Within the first
   * group, scs_fragment_clear_cache gets 37 and scs_fragment_clear_cache_application_list gets 38,
   * because a name sorts ahead of any longer name that starts with it.
   */
  private static final int LAYOUT_SCSFRAGMENTAPPSLIST = 34;

  private static final int LAYOUT_SCSFRAGMENTBASEWEBVIEW = 35;

  private static final int LAYOUT_SCSFRAGMENTBATTERYSAVER = 36;

  private static final int LAYOUT_SCSFRAGMENTCLEARCACHE = 37;

  private static final int LAYOUT_SCSFRAGMENTCLEARCACHEAPPLICATIONLIST = 38;

  private static final int LAYOUT_SCSFRAGMENTHOMEUPDATED = 39;

  private static final int LAYOUT_SCSFRAGMENTLEFTMENU = 40;

  private static final int LAYOUT_SCSFRAGMENTLICENSES = 41;

  private static final int LAYOUT_SCSFRAGMENTNOTIFICATION = 42;

  private static final int LAYOUT_SCSFRAGMENTREBOOT = 43;

  private static final int LAYOUT_SCSFRAGMENTREMINDER = 44;

  private static final int LAYOUT_SCSFRAGMENTSMARTPHONECLASSROOM = 45;

  private static final int LAYOUT_SCSFRAGMENTTEMPERATUREDETAIL = 46;

  /**
   * The scs_ grid button and tile layouts take 47 to 49, and their ua_ counterparts take 76 to 78.
   * Each pair maps to two different classes, such as ScsGridButtonStorageBindingImpl for 47 and
   * UaGridButtonStorageBindingImpl for 76.
   */
  private static final int LAYOUT_SCSGRIDBUTTONSTORAGE = 47;

  private static final int LAYOUT_SCSGRIDBUTTONTEMPERATURE = 48;

  private static final int LAYOUT_SCSGRIDTILEITEM = 49;

  private static final int LAYOUT_SCSHOMESETTINGITEM = 50;

  private static final int LAYOUT_SCSSIMPLESMARTPHONECAREITEM = 51;

  private static final int LAYOUT_UAACTIVITYMAIN = 52;

  private static final int LAYOUT_FRAGMENTTUTORIAL1 = 53;

  /**
   * Names are ordered as text, not by the number inside them. So fragment_tutorial_10 takes 54 and
   * sits between fragment_tutorial_1 at 53 and fragment_tutorial_2 at 55, and tutorial steps 1 to
   * 10 do not map to 53 to 62 in step order.
   */
  private static final int LAYOUT_FRAGMENTTUTORIAL10 = 54;

  private static final int LAYOUT_FRAGMENTTUTORIAL2 = 55;

  private static final int LAYOUT_FRAGMENTTUTORIAL3 = 56;

  private static final int LAYOUT_FRAGMENTTUTORIAL4 = 57;

  private static final int LAYOUT_FRAGMENTTUTORIAL5 = 58;

  private static final int LAYOUT_FRAGMENTTUTORIAL6 = 59;

  private static final int LAYOUT_FRAGMENTTUTORIAL7 = 60;

  private static final int LAYOUT_FRAGMENTTUTORIAL8 = 61;

  private static final int LAYOUT_FRAGMENTTUTORIAL9 = 62;

  private static final int LAYOUT_ITEMCACHEREMOVAL = 63;

  private static final int LAYOUT_LAYOUTBOTTOMMENUITEM = 64;

  private static final int LAYOUT_LAYOUTINITIALSETTINGSTOOLBAR = 65;

  private static final int LAYOUT_LAYOUTSCSTOGGLE = 66;

  private static final int LAYOUT_ROWDETAILSSETTINGMENU = 67;

  private static final int LAYOUT_SCSACTIVITYRUNTIMEPERMISSION = 68;

  private static final int LAYOUT_SCSACTIVITYTUTORIAL = 69;

  private static final int LAYOUT_SCSFRAGMENTDETAILSSETTING = 70;

  private static final int LAYOUT_SCSFRAGMENTDEVICE = 71;

  private static final int LAYOUT_SCSFRAGMENTHOME = 72;

  private static final int LAYOUT_SCSFRAGMENTTERMOFUSEPERMISSION = 73;

  private static final int LAYOUT_SCSSETTINGSITEM = 74;

  private static final int LAYOUT_SCSSETTINGSSECTIONHEADERITEM = 75;

  private static final int LAYOUT_UAGRIDBUTTONSTORAGE = 76;

  private static final int LAYOUT_UAGRIDBUTTONTEMPERATURE = 77;

  /**
   * The highest local number, 78, equals the count of layouts and the capacity hints of both
   * lookup tables.
   */
  private static final int LAYOUT_UAGRIDTILEITEM = 78;

  /**
   * Keys are R.layout ids and values are the local constants above. The initial capacity 78 equals
   * the number of entries put below, so the array is sized for all of them from the start. A value
   * of 0 must never be stored, because get uses 0 to signal a missing key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Each of the 78 layouts appears in four places that must agree: a local constant, an entry
    // here, a case in getDataBinder, and a tag key in InnerLayoutIdLookup. Adding one here without
    // a matching switch case makes getDataBinder return null for that layout despite the tag check
    // passing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_overlay, LAYOUT_ACTIVITYDISPLAYOVERLAY);
    // Each put pairs an R.layout id with one local number. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these puts does not affect get. Putting the
    // same resource id twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_timeout, LAYOUT_DIALOGSCREENTIMEOUT);
    // fragment_tutorial_home_updated maps to 4. In getDataBinder that number selects the case that
    // expects the tag "layout/fragment_tutorial_home_updated_0" and builds
    // FragmentTutorialHomeUpdatedBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_home_updated, LAYOUT_FRAGMENTTUTORIALHOMEUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scs_toggle_2, LAYOUT_LAYOUTSCSTOGGLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tutorial_new_home_container, LAYOUT_LAYOUTTUTORIALNEWHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_scs_progress_bar, LAYOUT_LAYOUTVIEWSCSPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_screen_timeout_dialog, LAYOUT_ROWSCREENTIMEOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_activity_introduction, LAYOUT_SCSACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_activity_offline, LAYOUT_SCSACTIVITYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_activity_term_of_use_permission, LAYOUT_SCSACTIVITYTERMOFUSEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_app_item, LAYOUT_SCSAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_battery_saver_setting_item, LAYOUT_SCSBATTERYSAVERSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_clear_cache_app_item, LAYOUT_SCSCLEARCACHEAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_alarms_permission, LAYOUT_SCSDIALOGALARMSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_clear_cache_permissions, LAYOUT_SCSDIALOGCLEARCACHEPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_confirm_clear_cache, LAYOUT_SCSDIALOGCONFIRMCLEARCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_detail_permission, LAYOUT_SCSDIALOGDETAILPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_display_coach_mark, LAYOUT_SCSDIALOGDISPLAYCOACHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_home_re_agreement, LAYOUT_SCSDIALOGHOMEREAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_home_screen_reminder, LAYOUT_SCSDIALOGHOMESCREENREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_manner_mode_permissions, LAYOUT_SCSDIALOGMANNERMODEPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_navigate_settings, LAYOUT_SCSDIALOGNAVIGATESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_not_allowed_permissions, LAYOUT_SCSDIALOGNOTALLOWEDPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_questionnaire, LAYOUT_SCSDIALOGQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_recommend_function, LAYOUT_SCSDIALOGRECOMMENDFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_request_accessibility, LAYOUT_SCSDIALOGREQUESTACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_request_permission_system_settings, LAYOUT_SCSDIALOGREQUESTPERMISSIONSYSTEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_storage_alarm_check_app_list, LAYOUT_SCSDIALOGSTORAGEALARMCHECKAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_trouble_storage, LAYOUT_SCSDIALOGTROUBLESTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_usage_access_confirm_first_time, LAYOUT_SCSDIALOGUSAGEACCESSCONFIRMFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_webview_not_enable, LAYOUT_SCSDIALOGWEBVIEWNOTENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_dialog_webview_not_installed, LAYOUT_SCSDIALOGWEBVIEWNOTINSTALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_apps_list, LAYOUT_SCSFRAGMENTAPPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_base_web_view, LAYOUT_SCSFRAGMENTBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_battery_saver, LAYOUT_SCSFRAGMENTBATTERYSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_clear_cache, LAYOUT_SCSFRAGMENTCLEARCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_clear_cache_application_list, LAYOUT_SCSFRAGMENTCLEARCACHEAPPLICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_home_updated, LAYOUT_SCSFRAGMENTHOMEUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_left_menu, LAYOUT_SCSFRAGMENTLEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_licenses, LAYOUT_SCSFRAGMENTLICENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_notification, LAYOUT_SCSFRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_reboot, LAYOUT_SCSFRAGMENTREBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_reminder, LAYOUT_SCSFRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_smartphone_classroom, LAYOUT_SCSFRAGMENTSMARTPHONECLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_temperature_detail, LAYOUT_SCSFRAGMENTTEMPERATUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_grid_button_storage, LAYOUT_SCSGRIDBUTTONSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_grid_button_temperature, LAYOUT_SCSGRIDBUTTONTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_grid_tile_item, LAYOUT_SCSGRIDTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_home_setting_item, LAYOUT_SCSHOMESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_simple_smartphone_care_item, LAYOUT_SCSSIMPLESMARTPHONECAREITEM);
    // ua_activity_main takes 52, the last number of the first group. The puts that follow add the
    // second group from 53 upward, in the same order as its constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ua_activity_main, LAYOUT_UAACTIVITYMAIN);
    // The 26 puts from here to the end of the block cover numbers 53 to 78. With the 52 above,
    // they bring the table to the 78 entries its capacity was set for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_1, LAYOUT_FRAGMENTTUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_10, LAYOUT_FRAGMENTTUTORIAL10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_2, LAYOUT_FRAGMENTTUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_3, LAYOUT_FRAGMENTTUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_4, LAYOUT_FRAGMENTTUTORIAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_5, LAYOUT_FRAGMENTTUTORIAL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_6, LAYOUT_FRAGMENTTUTORIAL6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_7, LAYOUT_FRAGMENTTUTORIAL7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_8, LAYOUT_FRAGMENTTUTORIAL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_9, LAYOUT_FRAGMENTTUTORIAL9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cache_removal, LAYOUT_ITEMCACHEREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_menu_item, LAYOUT_LAYOUTBOTTOMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_initial_settings_toolbar, LAYOUT_LAYOUTINITIALSETTINGSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scs_toggle, LAYOUT_LAYOUTSCSTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_details_setting_menu, LAYOUT_ROWDETAILSSETTINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_activity_runtime_permission, LAYOUT_SCSACTIVITYRUNTIMEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_activity_tutorial, LAYOUT_SCSACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_details_setting, LAYOUT_SCSFRAGMENTDETAILSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_device, LAYOUT_SCSFRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_home, LAYOUT_SCSFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_fragment_term_of_use_permission, LAYOUT_SCSFRAGMENTTERMOFUSEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_settings_item, LAYOUT_SCSSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scs_settings_section_header_item, LAYOUT_SCSSETTINGSSECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ua_grid_button_storage, LAYOUT_UAGRIDBUTTONSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ua_grid_button_temperature, LAYOUT_UAGRIDBUTTONTEMPERATURE);
    // This last put gives the highest number, 78. A layout added later needs its own put here with
    // a positive number no other constant uses. Without it, get returns 0 for that resource id,
    // and getDataBinder returns null for it without ever looking at the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ua_grid_tile_item, LAYOUT_UAGRIDTILEITEM);
  }

  /**
   * Returns a fresh binding object on every successful call, since each matching case runs a
   * constructor and nothing is cached. For example, layoutId R.layout.scs_fragment_reboot looks up
   * 43. The case for 43 requires the tag "layout/scs_fragment_reboot_0", and a view carrying that
   * tag yields a new ScsFragmentRebootBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This maps the app-wide R.layout resource id to the small local number 1..78 that the switch
    // below works on. A resource id that is missing from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and every local constant is at
    // least 1. So a result of 0 means the layout is not one of the 78 listed here. The method then
    // skips all tag checks and falls through to return null.
    if(localizedLayoutId > 0) {
      // Only the tag of the view passed in is read, and no child views are examined. The tag test
      // comes before the switch, so any layout number from 1 to 78 fails the same way when the tag
      // is null, whichever case would have been chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, while a wrong tag below raises
        // IllegalArgumentException. IllegalArgumentException extends RuntimeException, so a caller
        // catching RuntimeException handles both. A caller catching only IllegalArgumentException
        // misses the null-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls from one case
      // into the next. The switch is keyed only by the number derived from layoutId. The tag is
      // checked inside the chosen case and never used to pick a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISPLAYOVERLAY: {
          // The string literal sits on the left of equals, and String.equals returns false for any
          // argument that is not a String. So a tag of another type, such as an Integer, takes the
          // throw below rather than a cast failure. The comparison is exact and covers the whole
          // string, suffix included.
          if ("layout/activity_display_overlay_0".equals(tag)) {
            return new ActivityDisplayOverlayBindingImpl(component, view);
          }
          // The message names the layout the case expects and appends the tag through string
          // concatenation, which uses the tag's toString. For example, passing
          // R.layout.activity_display_overlay with a view tagged "layout/activity_force_update_0"
          // ends here with "The tag for activity_display_overlay is invalid. Received:
          // layout/activity_force_update_0".
          throw new IllegalArgumentException("The tag for activity_display_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORCEUPDATE: {
          if ("layout/activity_force_update_0".equals(tag)) {
            return new ActivityForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCREENTIMEOUT: {
          if ("layout/dialog_screen_timeout_0".equals(tag)) {
            return new DialogScreenTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_timeout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALHOMEUPDATED: {
          if ("layout/fragment_tutorial_home_updated_0".equals(tag)) {
            return new FragmentTutorialHomeUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_home_updated is invalid. Received: " + tag);
        }
        // A view tagged for the sibling layout, "layout/layout_scs_toggle_0", passed together with
        // R.layout.layout_scs_toggle_2, reaches this case through number 5 and is rejected here.
        // It is never redirected to the case for number 66, because the tag does not choose the
        // case.
        case  LAYOUT_LAYOUTSCSTOGGLE2: {
          if ("layout/layout_scs_toggle_2_0".equals(tag)) {
            return new LayoutScsToggle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_scs_toggle_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTUTORIALNEWHOMECONTAINER: {
          if ("layout/layout_tutorial_new_home_container_0".equals(tag)) {
            return new LayoutTutorialNewHomeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tutorial_new_home_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWSCSPROGRESSBAR: {
          if ("layout/layout_view_scs_progress_bar_0".equals(tag)) {
            return new LayoutViewScsProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_scs_progress_bar is invalid. Received: " + tag);
        }
        // The screen timeout row and dialog layouts are distinct. Number 3 needs
        // "layout/dialog_screen_timeout_0" and builds DialogScreenTimeoutBindingImpl, while number
        // 8 here needs "layout/row_screen_timeout_dialog_0" and builds
        // RowScreenTimeoutDialogBindingImpl. So a row view passed with the dialog's id throws in
        // case 3.
        case  LAYOUT_ROWSCREENTIMEOUTDIALOG: {
          if ("layout/row_screen_timeout_dialog_0".equals(tag)) {
            return new RowScreenTimeoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_screen_timeout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSACTIVITYINTRODUCTION: {
          if ("layout/scs_activity_introduction_0".equals(tag)) {
            return new ScsActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSACTIVITYOFFLINE: {
          if ("layout/scs_activity_offline_0".equals(tag)) {
            return new ScsActivityOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_activity_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSACTIVITYTERMOFUSEPERMISSION: {
          if ("layout/scs_activity_term_of_use_permission_0".equals(tag)) {
            return new ScsActivityTermOfUsePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_activity_term_of_use_permission is invalid. Received: " + tag);
        }
        // With R.layout.scs_app_item, number 12 selects this case, and a view tagged
        // "layout/scs_app_item_0" becomes a new ScsAppItemBindingImpl. A view tagged
        // "layout/scs_clear_cache_app_item_0" throws here instead, even though that tag belongs to
        // another layout listed in this class.
        case  LAYOUT_SCSAPPITEM: {
          if ("layout/scs_app_item_0".equals(tag)) {
            return new ScsAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSBATTERYSAVERSETTINGITEM: {
          if ("layout/scs_battery_saver_setting_item_0".equals(tag)) {
            return new ScsBatterySaverSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_battery_saver_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSCLEARCACHEAPPITEM: {
          if ("layout/scs_clear_cache_app_item_0".equals(tag)) {
            return new ScsClearCacheAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_clear_cache_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGALARMSPERMISSION: {
          if ("layout/scs_dialog_alarms_permission_0".equals(tag)) {
            return new ScsDialogAlarmsPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_alarms_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGCLEARCACHEPERMISSIONS: {
          if ("layout/scs_dialog_clear_cache_permissions_0".equals(tag)) {
            return new ScsDialogClearCachePermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_clear_cache_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGCONFIRMCLEARCACHE: {
          if ("layout/scs_dialog_confirm_clear_cache_0".equals(tag)) {
            return new ScsDialogConfirmClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_confirm_clear_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGDETAILPERMISSION: {
          if ("layout/scs_dialog_detail_permission_0".equals(tag)) {
            return new ScsDialogDetailPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_detail_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGDISPLAYCOACHMARK: {
          if ("layout/scs_dialog_display_coach_mark_0".equals(tag)) {
            return new ScsDialogDisplayCoachMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_display_coach_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGHOMEREAGREEMENT: {
          if ("layout/scs_dialog_home_re_agreement_0".equals(tag)) {
            return new ScsDialogHomeReAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_home_re_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGHOMESCREENREMINDER: {
          if ("layout/scs_dialog_home_screen_reminder_0".equals(tag)) {
            return new ScsDialogHomeScreenReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_home_screen_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGMANNERMODEPERMISSIONS: {
          if ("layout/scs_dialog_manner_mode_permissions_0".equals(tag)) {
            return new ScsDialogMannerModePermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_manner_mode_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGNAVIGATESETTINGS: {
          if ("layout/scs_dialog_navigate_settings_0".equals(tag)) {
            return new ScsDialogNavigateSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_navigate_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGNOTALLOWEDPERMISSIONS: {
          if ("layout/scs_dialog_not_allowed_permissions_0".equals(tag)) {
            return new ScsDialogNotAllowedPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_not_allowed_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGQUESTIONNAIRE: {
          if ("layout/scs_dialog_questionnaire_0".equals(tag)) {
            return new ScsDialogQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGRECOMMENDFUNCTION: {
          if ("layout/scs_dialog_recommend_function_0".equals(tag)) {
            return new ScsDialogRecommendFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_recommend_function is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGREQUESTACCESSIBILITY: {
          if ("layout/scs_dialog_request_accessibility_0".equals(tag)) {
            return new ScsDialogRequestAccessibilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_request_accessibility is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGREQUESTPERMISSIONSYSTEMSETTINGS: {
          if ("layout/scs_dialog_request_permission_system_settings_0".equals(tag)) {
            return new ScsDialogRequestPermissionSystemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_request_permission_system_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGSTORAGEALARMCHECKAPPLIST: {
          if ("layout/scs_dialog_storage_alarm_check_app_list_0".equals(tag)) {
            return new ScsDialogStorageAlarmCheckAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_storage_alarm_check_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGTROUBLESTORAGE: {
          if ("layout/scs_dialog_trouble_storage_0".equals(tag)) {
            return new ScsDialogTroubleStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_trouble_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGUSAGEACCESSCONFIRMFIRSTTIME: {
          if ("layout/scs_dialog_usage_access_confirm_first_time_0".equals(tag)) {
            return new ScsDialogUsageAccessConfirmFirstTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_usage_access_confirm_first_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGWEBVIEWNOTENABLE: {
          if ("layout/scs_dialog_webview_not_enable_0".equals(tag)) {
            return new ScsDialogWebviewNotEnableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_webview_not_enable is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSDIALOGWEBVIEWNOTINSTALLED: {
          if ("layout/scs_dialog_webview_not_installed_0".equals(tag)) {
            return new ScsDialogWebviewNotInstalledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_dialog_webview_not_installed is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTAPPSLIST: {
          if ("layout/scs_fragment_apps_list_0".equals(tag)) {
            return new ScsFragmentAppsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_apps_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTBASEWEBVIEW: {
          if ("layout/scs_fragment_base_web_view_0".equals(tag)) {
            return new ScsFragmentBaseWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_base_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTBATTERYSAVER: {
          if ("layout/scs_fragment_battery_saver_0".equals(tag)) {
            return new ScsFragmentBatterySaverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_battery_saver is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTCLEARCACHE: {
          if ("layout/scs_fragment_clear_cache_0".equals(tag)) {
            return new ScsFragmentClearCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_clear_cache is invalid. Received: " + tag);
        }
        // The tags "layout/scs_fragment_clear_cache_0" and
        // "layout/scs_fragment_clear_cache_application_list_0" share a start, but equals compares
        // whole strings. So a view tagged for number 37, passed with the resource id that maps to
        // 38, throws here instead of matching by prefix.
        case  LAYOUT_SCSFRAGMENTCLEARCACHEAPPLICATIONLIST: {
          if ("layout/scs_fragment_clear_cache_application_list_0".equals(tag)) {
            return new ScsFragmentClearCacheApplicationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_clear_cache_application_list is invalid. Received: " + tag);
        }
        // Number 39 reaches this case only for R.layout.scs_fragment_home_updated. A view tagged
        // "layout/scs_fragment_home_0" is rejected here, and ScsFragmentHomeBindingImpl is built
        // only in the case for 72.
        case  LAYOUT_SCSFRAGMENTHOMEUPDATED: {
          if ("layout/scs_fragment_home_updated_0".equals(tag)) {
            return new ScsFragmentHomeUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_home_updated is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTLEFTMENU: {
          if ("layout/scs_fragment_left_menu_0".equals(tag)) {
            return new ScsFragmentLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTLICENSES: {
          if ("layout/scs_fragment_licenses_0".equals(tag)) {
            return new ScsFragmentLicensesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_licenses is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTNOTIFICATION: {
          if ("layout/scs_fragment_notification_0".equals(tag)) {
            return new ScsFragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTREBOOT: {
          if ("layout/scs_fragment_reboot_0".equals(tag)) {
            return new ScsFragmentRebootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_reboot is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTREMINDER: {
          if ("layout/scs_fragment_reminder_0".equals(tag)) {
            return new ScsFragmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTSMARTPHONECLASSROOM: {
          if ("layout/scs_fragment_smartphone_classroom_0".equals(tag)) {
            return new ScsFragmentSmartphoneClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_smartphone_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTTEMPERATUREDETAIL: {
          if ("layout/scs_fragment_temperature_detail_0".equals(tag)) {
            return new ScsFragmentTemperatureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_temperature_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSGRIDBUTTONSTORAGE: {
          if ("layout/scs_grid_button_storage_0".equals(tag)) {
            return new ScsGridButtonStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_grid_button_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSGRIDBUTTONTEMPERATURE: {
          if ("layout/scs_grid_button_temperature_0".equals(tag)) {
            return new ScsGridButtonTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_grid_button_temperature is invalid. Received: " + tag);
        }
        // The two tile item layouts have separate binding classes. Number 49 with tag
        // "layout/scs_grid_tile_item_0" builds ScsGridTileItemBindingImpl here, while number 78
        // with tag "layout/ua_grid_tile_item_0" builds UaGridTileItemBindingImpl at the end of the
        // switch.
        case  LAYOUT_SCSGRIDTILEITEM: {
          if ("layout/scs_grid_tile_item_0".equals(tag)) {
            return new ScsGridTileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_grid_tile_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSHOMESETTINGITEM: {
          if ("layout/scs_home_setting_item_0".equals(tag)) {
            return new ScsHomeSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_home_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSSIMPLESMARTPHONECAREITEM: {
          if ("layout/scs_simple_smartphone_care_item_0".equals(tag)) {
            return new ScsSimpleSmartphoneCareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_simple_smartphone_care_item is invalid. Received: " + tag);
        }
        // This is the last case of the first group, and the cases after it follow the second
        // group's numbers, 53 through 78. So the case order mirrors the constants, though a switch
        // on distinct constants matches the same way in any order.
        case  LAYOUT_UAACTIVITYMAIN: {
          if ("layout/ua_activity_main_0".equals(tag)) {
            return new UaActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ua_activity_main is invalid. Received: " + tag);
        }
        // Case 53 for fragment_tutorial_1 is followed by case 54 for fragment_tutorial_10, then 55
        // for fragment_tutorial_2. Each tutorial tag is compared whole, so
        // "layout/fragment_tutorial_1_0" never matches a view tagged
        // "layout/fragment_tutorial_10_0", even though one name starts with the other.
        case  LAYOUT_FRAGMENTTUTORIAL1: {
          if ("layout/fragment_tutorial_1_0".equals(tag)) {
            return new FragmentTutorial1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL10: {
          if ("layout/fragment_tutorial_10_0".equals(tag)) {
            return new FragmentTutorial10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_10 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL2: {
          if ("layout/fragment_tutorial_2_0".equals(tag)) {
            return new FragmentTutorial2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL3: {
          if ("layout/fragment_tutorial_3_0".equals(tag)) {
            return new FragmentTutorial3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL4: {
          if ("layout/fragment_tutorial_4_0".equals(tag)) {
            return new FragmentTutorial4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL5: {
          if ("layout/fragment_tutorial_5_0".equals(tag)) {
            return new FragmentTutorial5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL6: {
          if ("layout/fragment_tutorial_6_0".equals(tag)) {
            return new FragmentTutorial6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL7: {
          if ("layout/fragment_tutorial_7_0".equals(tag)) {
            return new FragmentTutorial7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL8: {
          if ("layout/fragment_tutorial_8_0".equals(tag)) {
            return new FragmentTutorial8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_8 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL9: {
          if ("layout/fragment_tutorial_9_0".equals(tag)) {
            return new FragmentTutorial9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCACHEREMOVAL: {
          if ("layout/item_cache_removal_0".equals(tag)) {
            return new ItemCacheRemovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cache_removal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMMENUITEM: {
          if ("layout/layout_bottom_menu_item_0".equals(tag)) {
            return new LayoutBottomMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINITIALSETTINGSTOOLBAR: {
          if ("layout/layout_initial_settings_toolbar_0".equals(tag)) {
            return new LayoutInitialSettingsToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_initial_settings_toolbar is invalid. Received: " + tag);
        }
        // Number 66 expects "layout/layout_scs_toggle_0" and builds LayoutScsToggleBindingImpl.
        // That is a different class from the LayoutScsToggle2BindingImpl built in case 5.
        case  LAYOUT_LAYOUTSCSTOGGLE: {
          if ("layout/layout_scs_toggle_0".equals(tag)) {
            return new LayoutScsToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_scs_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILSSETTINGMENU: {
          if ("layout/row_details_setting_menu_0".equals(tag)) {
            return new RowDetailsSettingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_details_setting_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSACTIVITYRUNTIMEPERMISSION: {
          if ("layout/scs_activity_runtime_permission_0".equals(tag)) {
            return new ScsActivityRuntimePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_activity_runtime_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSACTIVITYTUTORIAL: {
          if ("layout/scs_activity_tutorial_0".equals(tag)) {
            return new ScsActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTDETAILSSETTING: {
          if ("layout/scs_fragment_details_setting_0".equals(tag)) {
            return new ScsFragmentDetailsSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_details_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTDEVICE: {
          if ("layout/scs_fragment_device_0".equals(tag)) {
            return new ScsFragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTHOME: {
          if ("layout/scs_fragment_home_0".equals(tag)) {
            return new ScsFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSFRAGMENTTERMOFUSEPERMISSION: {
          if ("layout/scs_fragment_term_of_use_permission_0".equals(tag)) {
            return new ScsFragmentTermOfUsePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_fragment_term_of_use_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSSETTINGSITEM: {
          if ("layout/scs_settings_item_0".equals(tag)) {
            return new ScsSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCSSETTINGSSECTIONHEADERITEM: {
          if ("layout/scs_settings_section_header_item_0".equals(tag)) {
            return new ScsSettingsSectionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scs_settings_section_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UAGRIDBUTTONSTORAGE: {
          if ("layout/ua_grid_button_storage_0".equals(tag)) {
            return new UaGridButtonStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ua_grid_button_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_UAGRIDBUTTONTEMPERATURE: {
          if ("layout/ua_grid_button_temperature_0".equals(tag)) {
            return new UaGridButtonTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ua_grid_button_temperature is invalid. Received: " + tag);
        }
        // Case 78, the highest number, is the last. Any positive number above 78 would match no
        // case, leave the switch and reach the return null below. The lookup never yields such a
        // number as filled above, since it stores only 1 to 78.
        case  LAYOUT_UAGRIDTILEITEM: {
          if ("layout/ua_grid_tile_item_0".equals(tag)) {
            return new UaGridTileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ua_grid_tile_item is invalid. Received: " + tag);
        }
      }
    }
    // The caller gets the same null whether layoutId was absent from the table or a positive
    // number matched no case, so it cannot tell the two apart. In the first way no tag is read at
    // all, so an unknown layoutId paired with an untagged view returns null rather than throwing.
    return null;
  }

  /**
   * Takes an array of root views instead of one. It has no cases, so after its checks it returns
   * null for every layoutId, including the 78 that the single-view getDataBinder accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so even a known layoutId raises no
    // exception here. This guard also runs before views[0] is read below, which keeps an empty
    // array from causing an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion as in the single-view method: 0 for an id outside the table, otherwise a
    // number from 1 to 78.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layoutId, this exception and the null at the end are the only outcomes the
        // method can produce.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so any layout number from 1 to 78 passes through it
      // unchanged and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a tag string to a layout resource id, the reverse of the tag check in getDataBinder.
   * For example, "layout/scs_fragment_home_0" yields R.layout.scs_fragment_home.
   * INTERNAL_LAYOUT_ID_LOOKUP turns that id into 72, and the case for 72 then accepts the same tag
   * and builds ScsFragmentHomeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would also miss, so this early return gives the same 0
    // that a failed lookup gives. It also skips the map, and with it the nested class's static
    // block, entirely.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which runs its
    // static block and fills the map, and later calls find it already filled. Lookups are exact,
    // so "layout/scs_app_item_1", or a tag without the layout/ prefix, returns null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key maps to 0, the same value SparseIntArray returns for a missing key in
    // getDataBinder, so 0 serves as the not-found result on both paths. A found Integer is unboxed
    // to its int id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-field id in InnerBrLookup. Ids 0 to 72 each have a name: for
   * example, 32 gives "isLoading" and 72 gives "usageStorageProgress". Id 73, -1 or any other id
   * outside that range gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, unlike the SparseIntArray used for
    // layouts, which returns 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result is passed back unchanged, so a null from a missing id reaches the caller as null,
    // and no placeholder name is substituted.
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the base-adapters
   * mapper, and the ArrayList capacity of 1 matches that single element. Each call gets its own
   * list, so a caller changing it does not affect the next call's result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written with its full package name because its simple name,
    // DataBinderMapperImpl, is the same as this class's. Importing it would clash with the class
    // declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-id map in its own nested class, so the map is built only when sKeys is first
   * touched. Within this file getLayoutId is its only reader; getDataBinder reads
   * INTERNAL_LAYOUT_ID_LOOKUP and never touches this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 78 is a sizing hint only. HashMap rounds it up to 128 slots with a threshold of 96 at the
     * default 0.75 load factor, so the 78 entries below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key must be the exact tag literal that getDataBinder compares for the same layout,
      // and each value the same R.layout id that is keyed in INTERNAL_LAYOUT_ID_LOOKUP. If a key
      // here differed from the switch literal, getLayoutId could return the id for a tag that
      // getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/activity_display_overlay_0", R.layout.activity_display_overlay);
      sKeys.put("layout/activity_force_update_0", R.layout.activity_force_update);
      sKeys.put("layout/dialog_screen_timeout_0", R.layout.dialog_screen_timeout);
      sKeys.put("layout/fragment_tutorial_home_updated_0", R.layout.fragment_tutorial_home_updated);
      sKeys.put("layout/layout_scs_toggle_2_0", R.layout.layout_scs_toggle_2);
      sKeys.put("layout/layout_tutorial_new_home_container_0", R.layout.layout_tutorial_new_home_container);
      sKeys.put("layout/layout_view_scs_progress_bar_0", R.layout.layout_view_scs_progress_bar);
      sKeys.put("layout/row_screen_timeout_dialog_0", R.layout.row_screen_timeout_dialog);
      sKeys.put("layout/scs_activity_introduction_0", R.layout.scs_activity_introduction);
      sKeys.put("layout/scs_activity_offline_0", R.layout.scs_activity_offline);
      sKeys.put("layout/scs_activity_term_of_use_permission_0", R.layout.scs_activity_term_of_use_permission);
      sKeys.put("layout/scs_app_item_0", R.layout.scs_app_item);
      sKeys.put("layout/scs_battery_saver_setting_item_0", R.layout.scs_battery_saver_setting_item);
      sKeys.put("layout/scs_clear_cache_app_item_0", R.layout.scs_clear_cache_app_item);
      sKeys.put("layout/scs_dialog_alarms_permission_0", R.layout.scs_dialog_alarms_permission);
      sKeys.put("layout/scs_dialog_clear_cache_permissions_0", R.layout.scs_dialog_clear_cache_permissions);
      sKeys.put("layout/scs_dialog_confirm_clear_cache_0", R.layout.scs_dialog_confirm_clear_cache);
      sKeys.put("layout/scs_dialog_detail_permission_0", R.layout.scs_dialog_detail_permission);
      sKeys.put("layout/scs_dialog_display_coach_mark_0", R.layout.scs_dialog_display_coach_mark);
      sKeys.put("layout/scs_dialog_home_re_agreement_0", R.layout.scs_dialog_home_re_agreement);
      sKeys.put("layout/scs_dialog_home_screen_reminder_0", R.layout.scs_dialog_home_screen_reminder);
      sKeys.put("layout/scs_dialog_manner_mode_permissions_0", R.layout.scs_dialog_manner_mode_permissions);
      sKeys.put("layout/scs_dialog_navigate_settings_0", R.layout.scs_dialog_navigate_settings);
      sKeys.put("layout/scs_dialog_not_allowed_permissions_0", R.layout.scs_dialog_not_allowed_permissions);
      sKeys.put("layout/scs_dialog_questionnaire_0", R.layout.scs_dialog_questionnaire);
      sKeys.put("layout/scs_dialog_recommend_function_0", R.layout.scs_dialog_recommend_function);
      sKeys.put("layout/scs_dialog_request_accessibility_0", R.layout.scs_dialog_request_accessibility);
      sKeys.put("layout/scs_dialog_request_permission_system_settings_0", R.layout.scs_dialog_request_permission_system_settings);
      sKeys.put("layout/scs_dialog_storage_alarm_check_app_list_0", R.layout.scs_dialog_storage_alarm_check_app_list);
      sKeys.put("layout/scs_dialog_trouble_storage_0", R.layout.scs_dialog_trouble_storage);
      sKeys.put("layout/scs_dialog_usage_access_confirm_first_time_0", R.layout.scs_dialog_usage_access_confirm_first_time);
      sKeys.put("layout/scs_dialog_webview_not_enable_0", R.layout.scs_dialog_webview_not_enable);
      sKeys.put("layout/scs_dialog_webview_not_installed_0", R.layout.scs_dialog_webview_not_installed);
      sKeys.put("layout/scs_fragment_apps_list_0", R.layout.scs_fragment_apps_list);
      sKeys.put("layout/scs_fragment_base_web_view_0", R.layout.scs_fragment_base_web_view);
      sKeys.put("layout/scs_fragment_battery_saver_0", R.layout.scs_fragment_battery_saver);
      sKeys.put("layout/scs_fragment_clear_cache_0", R.layout.scs_fragment_clear_cache);
      sKeys.put("layout/scs_fragment_clear_cache_application_list_0", R.layout.scs_fragment_clear_cache_application_list);
      sKeys.put("layout/scs_fragment_home_updated_0", R.layout.scs_fragment_home_updated);
      sKeys.put("layout/scs_fragment_left_menu_0", R.layout.scs_fragment_left_menu);
      sKeys.put("layout/scs_fragment_licenses_0", R.layout.scs_fragment_licenses);
      sKeys.put("layout/scs_fragment_notification_0", R.layout.scs_fragment_notification);
      sKeys.put("layout/scs_fragment_reboot_0", R.layout.scs_fragment_reboot);
      sKeys.put("layout/scs_fragment_reminder_0", R.layout.scs_fragment_reminder);
      sKeys.put("layout/scs_fragment_smartphone_classroom_0", R.layout.scs_fragment_smartphone_classroom);
      sKeys.put("layout/scs_fragment_temperature_detail_0", R.layout.scs_fragment_temperature_detail);
      sKeys.put("layout/scs_grid_button_storage_0", R.layout.scs_grid_button_storage);
      sKeys.put("layout/scs_grid_button_temperature_0", R.layout.scs_grid_button_temperature);
      sKeys.put("layout/scs_grid_tile_item_0", R.layout.scs_grid_tile_item);
      sKeys.put("layout/scs_home_setting_item_0", R.layout.scs_home_setting_item);
      sKeys.put("layout/scs_simple_smartphone_care_item_0", R.layout.scs_simple_smartphone_care_item);
      sKeys.put("layout/ua_activity_main_0", R.layout.ua_activity_main);
      // The keys for fragment_tutorial_1 and fragment_tutorial_10 share a prefix but are distinct
      // whole strings, so HashMap stores both and each returns its own id. A duplicate key, by
      // contrast, would leave only the value put last.
      sKeys.put("layout/fragment_tutorial_1_0", R.layout.fragment_tutorial_1);
      sKeys.put("layout/fragment_tutorial_10_0", R.layout.fragment_tutorial_10);
      sKeys.put("layout/fragment_tutorial_2_0", R.layout.fragment_tutorial_2);
      sKeys.put("layout/fragment_tutorial_3_0", R.layout.fragment_tutorial_3);
      sKeys.put("layout/fragment_tutorial_4_0", R.layout.fragment_tutorial_4);
      sKeys.put("layout/fragment_tutorial_5_0", R.layout.fragment_tutorial_5);
      sKeys.put("layout/fragment_tutorial_6_0", R.layout.fragment_tutorial_6);
      sKeys.put("layout/fragment_tutorial_7_0", R.layout.fragment_tutorial_7);
      sKeys.put("layout/fragment_tutorial_8_0", R.layout.fragment_tutorial_8);
      sKeys.put("layout/fragment_tutorial_9_0", R.layout.fragment_tutorial_9);
      sKeys.put("layout/item_cache_removal_0", R.layout.item_cache_removal);
      sKeys.put("layout/layout_bottom_menu_item_0", R.layout.layout_bottom_menu_item);
      sKeys.put("layout/layout_initial_settings_toolbar_0", R.layout.layout_initial_settings_toolbar);
      sKeys.put("layout/layout_scs_toggle_0", R.layout.layout_scs_toggle);
      sKeys.put("layout/row_details_setting_menu_0", R.layout.row_details_setting_menu);
      sKeys.put("layout/scs_activity_runtime_permission_0", R.layout.scs_activity_runtime_permission);
      sKeys.put("layout/scs_activity_tutorial_0", R.layout.scs_activity_tutorial);
      sKeys.put("layout/scs_fragment_details_setting_0", R.layout.scs_fragment_details_setting);
      sKeys.put("layout/scs_fragment_device_0", R.layout.scs_fragment_device);
      sKeys.put("layout/scs_fragment_home_0", R.layout.scs_fragment_home);
      sKeys.put("layout/scs_fragment_term_of_use_permission_0", R.layout.scs_fragment_term_of_use_permission);
      sKeys.put("layout/scs_settings_item_0", R.layout.scs_settings_item);
      sKeys.put("layout/scs_settings_section_header_item_0", R.layout.scs_settings_section_header_item);
      sKeys.put("layout/ua_grid_button_storage_0", R.layout.ua_grid_button_storage);
      sKeys.put("layout/ua_grid_button_temperature_0", R.layout.ua_grid_button_temperature);
      // This final put brings the map to 78 entries: one per tag literal in getDataBinder and one
      // per key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/ua_grid_tile_item_0", R.layout.ua_grid_tile_item);
    }
  }

  /**
   * Maps each binding-field id to its name. The ids run from 0 to 72 without gaps, 73 entries in
   * all, and the names rise in character-code order with the id. That is why
   * "isShowSmartDeleteButton" at 47 comes before "isShowingBatch1" at 48: uppercase S has a lower
   * code than lowercase i.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 73 equals the number of entries put below. SparseArray keeps its keys sorted,
     * and the ids are put in ascending order, so each put lands at the end of the key array
     * instead of shifting earlier entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(73);

    static {
      // Id 0 holds "_all", which comes first because the underscore's character code is lower than
      // that of any lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "appsListItem");
      sKeys.put(2, "auSettingEnable");
      sKeys.put(3, "batterySaverItem");
      sKeys.put(4, "capacityRemaining");
      sKeys.put(5, "checkBatteryStatusItem");
      sKeys.put(6, "clearCacheItem");
      sKeys.put(7, "cpuTemp");
      sKeys.put(8, "curVerApp");
      sKeys.put(9, "deviceModel");
      sKeys.put(10, "freeStorage");
      sKeys.put(11, "hasCapacity");
      sKeys.put(12, "hasError");
      sKeys.put(13, "hasExternalService");
      sKeys.put(14, "instructionText");
      sKeys.put(15, "isAccessibilityAllowed");
      sKeys.put(16, "isAlarmPermissionAllowed");
      sKeys.put(17, "isAllowAlarmsShowing");
      sKeys.put(18, "isAllowNotificationsShowing");
      sKeys.put(19, "isAppCheckBoxChecked");
      sKeys.put(20, "isApplistItem");
      sKeys.put(21, "isCalculateCache");
      sKeys.put(22, "isChangeSystemAllowed");
      sKeys.put(23, "isChargingStatus");
      sKeys.put(24, "isCheckBoxChecked");
      // Near-identical names keep separate ids, as with "isAppCheckBoxChecked" at 19,
      // "isCheckBoxChecked" at 24 and "isChecked" at 25. convertBrIdToString returns exactly the
      // stored string, so each id resolves only to its own name.
      sKeys.put(25, "isChecked");
      sKeys.put(26, "isClearCache");
      sKeys.put(27, "isDisableButtons");
      sKeys.put(28, "isDoneClearCache");
      sKeys.put(29, "isEmptyUntrustedAppList");
      sKeys.put(30, "isJudgingBatteryStatus");
      sKeys.put(31, "isLastScreen");
      sKeys.put(32, "isLoading");
      sKeys.put(33, "isMannerModeAllowed");
      sKeys.put(34, "isNoCacheToClear");
      sKeys.put(35, "isNotShowChecked");
      sKeys.put(36, "isNotificationsAllowed");
      sKeys.put(37, "isPhonePermissionAllowed");
      sKeys.put(38, "isPrivApp");
      sKeys.put(39, "isRemindAllowed");
      sKeys.put(40, "isReminderVisible");
      sKeys.put(41, "isSettingListEmpty");
      sKeys.put(42, "isShowBatteryUsage");
      sKeys.put(43, "isShowDetailPermissionDialog");
      sKeys.put(44, "isShowListOfCause");
      sKeys.put(45, "isShowLoading");
      sKeys.put(46, "isShowProgressBar");
      sKeys.put(47, "isShowSmartDeleteButton");
      sKeys.put(48, "isShowingBatch1");
      sKeys.put(49, "isShowingBatch2");
      sKeys.put(50, "isShowingQuestionMark");
      sKeys.put(51, "isStorageExceed");
      sKeys.put(52, "isTimeOut");
      sKeys.put(53, "isUnavailableBatteryStatus");
      sKeys.put(54, "isUntrustedLoading");
      sKeys.put(55, "isUsageAccessAllowed");
      sKeys.put(56, "isUserApp");
      sKeys.put(57, "isUsingReminder");
      // "item" at 58 follows "isUsingReminder" at 57, since t sorts after s in the second
      // character. The ids from here continue the same ordering up to 72.
      sKeys.put(58, "item");
      sKeys.put(59, "judgementModel");
      sKeys.put(60, "mannerMode");
      sKeys.put(61, "notedContent");
      sKeys.put(62, "notificationTime");
      sKeys.put(63, "operationItem");
      sKeys.put(64, "option");
      sKeys.put(65, "phoneNumber");
      sKeys.put(66, "rebootItem");
      sKeys.put(67, "stepNumber");
      sKeys.put(68, "tempStatus");
      sKeys.put(69, "updateDate");
      sKeys.put(70, "updateSoftwareItem");
      sKeys.put(71, "usagePercentStorage");
      sKeys.put(72, "usageStorageProgress");
    }
  }
}
