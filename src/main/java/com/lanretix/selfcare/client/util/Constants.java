/*
 * Holds the app-wide constants that other classes share by name: work-request and intent-extra
 * keys, Remote Config keys built by joining a section prefix to a suffix, asset file and folder
 * names, numeric thresholds, screen and sort codes, and the digit-string IDs grouped in the nested
 * JudgementId class. Almost every field is a compile-time constant, so its value is copied into
 * each class that uses it, and those callers must be recompiled after a change.
 * MAX_CACHE_SIZE_OF_WORKDB is the exception: it reads Build fields, so it is computed once when
 * this class is initialized.
 */
package com.lanretix.selfcare.client.util;

import android.os.Build;

public class Constants {

  // Notification
  public static final String PENDING_WORK_REQUEST = "PENDING_WORK_REQUEST";
  public static final String NOTIFICATION_STORAGE_WORK_REQUEST =
      "NOTIFICATION_STORAGE_WORK_REQUEST";
  public static final String ALARM_WORK_REQUEST = "ALARM_WORK_REQUEST";
  public static final String NAME_KEY = "NAME_KEY";
  public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
  public static final String CHARGE_ALERT_WORK_REQUEST = "CHARGE_ALERT_WORK_REQUEST";

  // AlarmManager
  public static final int NOTIFICATION_REQUEST_CODE_DEFAULT = 0;
  public static final int NOTIFICATION_REQUEST_CODE_CHARGE_ALERT = 1;
  public static final int REQUEST_CODE_FOR_INTENT_BACK_TO_HOME = 2;

  // HTML file
  public static final String FILE_NAME_NOTIFICATION = "Notification.html";
  public static final String FOLDER_NAME_NOTIFICATION = "notification_html";
  public static final String FOLDER_NAME_FIREBASE_REMOTE_CONFIG = "firebase_remote_config";
  // Html
  public static final String HTML_ATTR_IMAGE = "img";
  public static final String HTML_ATTR_SRC = "src";

  public static final String FIREBASE_REMOTE_CONFIG_PRIVACY_POLICY_URL = "privacy_policy_url";
  public static final String FIREBASE_REMOTE_CONFIG_PRIVACY_POLICY_DUMMY_VALUE =
      "privacy_policy_dummy";
  /**
   * Each derived key is the prefix followed by a suffix, so
   * FIREBASE_REMOTE_CONFIG_INTRODUCTION_TITLE_TEXT becomes "Introduction" + "_title_text" =
   * "Introduction_title_text"; because both parts are constants the sum is still a compile-time
   * constant, and changing a prefix renames every key of its section at once.
   */
  public static final String FIREBASE_REMOTE_CONFIG_INTRODUCTION_PREFIX =
      "Introduction";
  public static final String FIREBASE_REMOTE_CONFIG_INTRODUCTION_TITLE_TEXT =
      FIREBASE_REMOTE_CONFIG_INTRODUCTION_PREFIX + "_title_text";
  public static final String FIREBASE_REMOTE_CONFIG_INTRODUCTION_BODY_TEXT =
      FIREBASE_REMOTE_CONFIG_INTRODUCTION_PREFIX + "_body_text";
  public static final String FIREBASE_REMOTE_CONFIG_INTRODUCTION_BUTTON_TEXT =
      FIREBASE_REMOTE_CONFIG_INTRODUCTION_PREFIX + "_button_text";
  public static final String FIREBASE_REMOTE_CONFIG_INTRODUCTION_IMAGE =
      FIREBASE_REMOTE_CONFIG_INTRODUCTION_PREFIX + "_image";
  public static final String FIREBASE_REMOTE_CONFIG_TUTORIAL_SHOW_ALL =
      "tutorial_show_all";

  /**
   * The same scheme applies here: the body, button and image keys resolve to
   * request_accessibility_body_text, request_accessibility_button_text and
   * request_accessibility_image.
   */
  public static final String FIREBASE_REMOTE_CONFIG_REQUEST_ACCESSIBILITY_PREFIX =
      "request_accessibility";
  public static final String FIREBASE_REMOTE_CONFIG_REQUEST_ACCESSIBILITY_BODY_TEXT =
      FIREBASE_REMOTE_CONFIG_REQUEST_ACCESSIBILITY_PREFIX + "_body_text";
  public static final String FIREBASE_REMOTE_CONFIG_REQUEST_ACCESSIBILITY_BUTTON_TEXT =
      FIREBASE_REMOTE_CONFIG_REQUEST_ACCESSIBILITY_PREFIX + "_button_text";
  public static final String FIREBASE_REMOTE_CONFIG_REQUEST_ACCESSIBILITY_IMAGE =
      FIREBASE_REMOTE_CONFIG_REQUEST_ACCESSIBILITY_PREFIX + "_image";

  /**
   * The prefix is setting_screen; the title key appends only _title_text
   * (setting_screen_title_text), while the body and image keys insert _accessibility
   * (setting_screen_accessibility_body_text, setting_screen_accessibility_image).
   */
  public static final String FIREBASE_REMOTE_CONFIG_SETTINGS_SCREEN_ACCESSIBILITY_PREFIX =
      "setting_screen";
  public static final String FIREBASE_REMOTE_CONFIG_SETTINGS_SCREEN_TITLE_TEXT =
      FIREBASE_REMOTE_CONFIG_SETTINGS_SCREEN_ACCESSIBILITY_PREFIX + "_title_text";
  public static final String FIREBASE_REMOTE_CONFIG_SETTINGS_SCREEN_ACCESSIBILITY_BODY_TEXT =
      FIREBASE_REMOTE_CONFIG_SETTINGS_SCREEN_ACCESSIBILITY_PREFIX + "_accessibility_body_text";
  public static final String FIREBASE_REMOTE_CONFIG_SETTINGS_SCREEN_ACCESSIBILITY_IMAGE =
      FIREBASE_REMOTE_CONFIG_SETTINGS_SCREEN_ACCESSIBILITY_PREFIX + "_accessibility_image";

  /**
   * The clear-cache keys resolve to clearcache_before_body_text, clearcache_before_image,
   * clearcache_success_body_text, clearcache_success_image, clearcache_accessibility_body_text and
   * clearcache_accessibility_button_text.
   */
  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_BEFORE_PREFIX =
      "clearcache_before";
  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_BEFORE_BODY_TEXT =
      FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_BEFORE_PREFIX + "_body_text";
  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_BEFORE_IMAGE =
      FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_BEFORE_PREFIX + "_image";

  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_SUCCESS_PREFIX =
      "clearcache_success";
  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_SUCCESS_BODY_TEXT =
      FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_SUCCESS_PREFIX + "_body_text";
  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_SUCCESS_IMAGE =
      FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_SUCCESS_PREFIX + "_image";

  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_REQUEST_ACCESSIBILITY_PREFIX =
      "clearcache_accessibility";
  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_REQUEST_ACCESSIBILITY_BODY_TEXT =
      FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_REQUEST_ACCESSIBILITY_PREFIX + "_body_text";
  public static final String FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_REQUEST_ACCESSIBILITY_BUTTON_TEXT =
      FIREBASE_REMOTE_CONFIG_CLEAR_CACHE_REQUEST_ACCESSIBILITY_PREFIX + "_button_text";

  /**
   * Written as a full literal with a capital H rather than built from a prefix, so it stays the
   * same if any prefix above changes.
   */
  public static final String FIREBASE_REMOTE_CONFIG_HOME_CLEAR_CACHE_DESCRIPTION =
      "Home_cache_body_text";

  /**
   * Base names only, without an extension; the IMAGE_EXTENSION values below are stored separately,
   * in lowercase and without a leading dot.
   */
  public static final String FILE_NAME_INTRODUCTION_IMAGE =
      "introduction";
  public static final String FILE_NAME_REQUEST_ACCESSIBILITY_IMAGE =
      "request_accessibility_info";
  public static final String FILE_NAME_SETTINGS_ACCESSIBILITY_IMAGE =
      "settings_accessibility";
  public static final String FILE_NAME_CLEAR_CACHE_BEFORE_IMAGE =
      "cache_clearing_before";
  public static final String FILE_NAME_CLEAR_CACHE_SUCCESS_IMAGE =
      "cache_clearing_success";

  /* image */
  public static final String IMAGE_EXTENSION_JPG = "jpg";
  public static final String IMAGE_EXTENSION_JPEG = "jpeg";
  public static final String IMAGE_EXTENSION_GIF = "gif";
  public static final String IMAGE_EXTENSION_SVG = "svg";

  /* Time */
  public static final int MAX_NUMBER_OF_DISPLAY_NOTIFICATION_STORAGE = 3;
  public static final int PERIODIC_NOTIFICATION_STORAGE = 30;     // days
  public static final long TIME_WAIT_DOWNLOAD_HTML_IMAGES = 10000; // milisecond
  /**
   * %02d pads an integer to at least two digits with a leading zero: 5 gives "05", 12 gives "12",
   * and 123 stays "123".
   */
  public static final String MINUTE_FORMAT = "%02d";              // minute
  /**
   * The eight temperature ranks ascend from 0 to 70 in uneven steps of 20, 10, 8, 2, 10, 10 and
   * 10.
   */
  public static final float TEMPERATURE_RANK_0 = 0;
  public static final float TEMPERATURE_RANK_1 = 20;
  public static final float TEMPERATURE_RANK_2 = 30;
  public static final float TEMPERATURE_RANK_3 = 38;
  public static final float TEMPERATURE_RANK_4 = 40;
  public static final float TEMPERATURE_RANK_5 = 50;
  public static final float TEMPERATURE_RANK_6 = 60;
  public static final float TEMPERATURE_RANK_7 = 70;
  /**
   * The five storage levels run from 30 to 90 in equal steps of 15 and are whole percentages, so
   * 45 means forty-five percent, not 0.45.
   */
  public static final float STORAGE_USAGE_SIZE_LEVEL_1_PERCENT = 30;
  public static final float STORAGE_USAGE_SIZE_LEVEL_2_PERCENT = 45;
  public static final float STORAGE_USAGE_SIZE_LEVEL_3_PERCENT = 60;
  public static final float STORAGE_USAGE_SIZE_LEVEL_4_PERCENT = 75;
  public static final float STORAGE_USAGE_SIZE_LEVEL_5_PERCENT = 90;

  /* Apps List */
  public static final String APP_NAME = "AppName";
  public static final String FREE_SPACE_KEY = "FREE_SPACE";
  public static final String TOTAL_SPACE_KEY = "TOTAL_SPACE";
  public static final String SDCARD_AVAILABLE_KEY = "SDCARD_AVAILABLE";
  public static final String SDCARD_TOTAL_SPACE_KEY = "SDCARD_TOTAL_SPACE";

  /**
   * The three status strings are distinct upper-case words; a comparison with equals needs the
   * exact casing.
   */
  public static final String STATUS_LOADING = "LOADING";
  public static final String STATUS_DONE = "DONE";
  public static final String STATUS_ERROR = "ERROR";
  public static final String CLEAR_CACHE_APP_LIST = "CLEAR_CACHE_APP_LIST";
  public static final String PACKAGE_ANDROID_SYSTEM_WEBVIEW = "com.google.android.webview";

  public static final String STORAGE_INFO = "StorageInfo";
  public static final String CLEAR_CACHE = "CLEAR_CACHE";
  /**
   * The two clear-cache permission steps are numbered 1 and 2, apart from
   * REBOOT_DEVICE_GRANT_PERMISSION_ACCESSIBILITY, which is 0.
   */
  public static final int CLEAR_CACHE_GRANT_PERMISSION_STEP_1 = 1;
  public static final int CLEAR_CACHE_GRANT_PERMISSION_STEP_2 = 2;

  public static final int REBOOT_DEVICE_GRANT_PERMISSION_ACCESSIBILITY = 0;
  public static final String PACKAGE_SETTING_BATTERY_HUAWEI = "com.huawei.systemmanager";


  public static final String APPS_LIST = "APPS_LIST";
  /**
   * Zero is the default, and the two negative values mark failures, -1 for a failed load and -2
   * for not enough cache, so all three stay distinct.
   */
  public static final int APPS_LIST_DEFAULT_DATE = 0;
  public static final int APPS_LIST_FAILED_TO_LOAD = -1;
  public static final int APPS_LIST_NOT_ENOUGH_CACHE = -2;

  /**
   * The main app list numbers its sort options 0 to 3, with last-started as 0 and installation as
   * 2; the untrusted list further down has its own scheme, with installation as 0 and last-started
   * as 1, so the two sets cannot be swapped.
   */
  public static final int APPS_LIST_SORTING_OPTION_LAST_STARTED = 0;
  public static final int APPS_LIST_SORTING_OPTION_STORAGE_CAPACITY = 1;
  public static final int APPS_LIST_SORTING_OPTION_INSTALLATION = 2;
  public static final int APPS_LIST_SORTING_OPTION_UPDATES = 3;

  public static final String CLARITY_PROJECT_ID = "YOUR_CLARITY_PROJECT_ID";
  public static final String CLARITY_PROJECT_ID_RELEASE = "YOUR_CLARITY_PROJECT_ID_RELEASE";
  /**
   * Each of the fourteen screen values is a different CamelCase string; note that
   * SCREEN_VALUE_AU_CLASSROOM holds just "Classroom".
   */
  public static final String SCREEN_VALUE_HOME = "Home";
  public static final String SCREEN_VALUE_BATTERY_SAVER = "BatterySaver";
  public static final String SCREEN_VALUE_WEB_ACCESSIBILITY = "WebAccessibility";
  public static final String SCREEN_VALUE_CLEARCACHE = "ClearCache";
  public static final String SCREEN_VALUE_REBOOT = "Reboot";
  public static final String SCREEN_VALUE_SOFTWARE_UPDATE = "SoftwareUpdate";
  public static final String SCREEN_VALUE_UNTRUSTED_APP_LIST = "UntrustedAppList";
  public static final String SCREEN_VALUE_APP_LIST = "AppList";
  public static final String SCREEN_VALUE_TERM_OF_USE = "TermOfUse";
  public static final String SCREEN_VALUE_PRIVACY_POLICY = "PrivacyPolicy";
  public static final String SCREEN_VALUE_LICENSE = "License";
  public static final String SCREEN_VALUE_INFORMATION = "Information";
  public static final String SCREEN_VALUE_AU_CLASSROOM = "Classroom";
  public static final String SCREEN_VALUE_TEMPERATURE = "Temperature";

  /**
   * The field name and its value differ: INTENT_TYPE holds INTENT_DESTINATION, so any code
   * matching on the raw text must use the value.
   */
  public static final String INTENT_TYPE = "INTENT_DESTINATION";
  public static final String INTENT_TYPE_BATTERY_SERVICE = "INTENT_TYPE_BATTERY_SERVICE";
  // other screen to home
  public static final String CONFIRM_REBOOT = "CONFIRM_REBOOT";
  public static final String OPEN_LEFT_MENU_REMINDER_BLINKING = "OPEN_LEFT_MENU_REMINDER_BLINKING";

  // home to other screen
  public static final String BATTERY_SAVER = "BATTERY_SAVER";
  public static final String WEB_ACCESSIBILITY = "WEB_ACCESSIBILITY";
  /**
   * These two values carry a TO_ prefix that their field names lack: TO_SELECT_CLEAR_CACHE and
   * TO_QUICK_CLEAR_CACHE.
   */
  public static final String SELECT_CLEAR_CACHE = "TO_SELECT_CLEAR_CACHE";
  public static final String QUICK_CLEAR_CACHE = "TO_QUICK_CLEAR_CACHE";
  public static final String REMINDER = "REMINDER";
  public static final String LOOK_AT_MEASURE_BY_SYMPTOM = "LOOK_AT_MEASURE_BY_SYMPTOM";

  // other screen
  public static final String FAQ = "FAQ";
  public static final String LICENSES = "LICENSES";
  public static final String SURVEY = "SURVEY";
  public static final String TERMS_OF_SERVICE = "TERMS_OF_SERVICE";
  public static final String PRIVACY_POLICY = "PRIVACY_POLICY";
  public static final String NOTIFICATION = "NOTIFICATION";
  public static final String SMARTPHONE_CLASSROOM = "SMARTPHONE_CLASSROOM";

  public static final String TUTORIAL_OPEN_SCREEN_ACTION = "TUTORIAL_OPEN_SCREEN_ACTION";
  public static final String TUTORIAL_CLOSE_SCREEN_ACTION = "TUTORIAL_CLOSE_SCREEN_ACTION";
  public static final String KEY_SCREEN_DESTINATION = "DestinationScreen";
  public static final String OPEN_NOTIFICATION_NONE_DIALOG = "OPEN_NOTIFICATION_NONE_DIALOG";
  /**
   * This class defines only two screen numbers, 0 for the introduction and 4 for home; no values
   * between them are defined here.
   */
  public static final int SCREEN_INTRODUCTION = 0;
  public static final int SCREEN_HOME = 4;
  public static final int TUTORIAL_VERSION = 1;

  public static final String ConfigFileName = "SelfcareSettingConf.cfg";

  /**
   * The first manufacturer name is compared with Build.MANUFACTURER through equalsIgnoreCase in
   * MAX_CACHE_SIZE_OF_WORKDB, so its letter case here does not affect that match.
   */
  public static final String MANUFACTURE_SAMSUNG = "Samsung";
  public static final String MANUFACTURE_Huawei = "Huawei";
  public static final String MANUFACTURE_HTC = "HTC";
  public static final String MANUFACTURE_Lenovo = "Lenovo";
  public static final String UA_HOME_FRAGMENT = "UA_HOME_FRAGMENT";

  /**
   * The bundle key values are camelCase phrases unrelated to the field names:
   * isHomeReAgreementDialogShowing and isUntrustedAppList.
   */
  public static final String KEY_BUNDLE_TUTORIAL_ARGS = "isHomeReAgreementDialogShowing";
  public static final String KEY_BUNDLE_APP_LIST_ARGS = "isUntrustedAppList";

  /**
   * The splash bounds are in milliseconds: 1 * 1000 = 1000 (one second) and 6 * 1000 = 6000 (six
   * seconds).
   */
  public static final int SPLASH_TIME_MIN = 1 * 1000;
  public static final int SPLASH_TIME_MAX = 6 * 1000;

  /**
   * A single non-ASCII down-pointing triangle; the source must be compiled with a matching file
   * encoding for this character to come through intact.
   */
  public static final String CURRENT_SORT_ITEM_ANNOTATION = "▼";

  public static final String INTENT_FROM_NOTIFICATION = "INTENT_FROM_NOTIFICATION";
  // Tile
  public static final String TILE_NORMAL_TYPE = "TILE_NORMAL_TYPE";
  /**
   * The button tile values drop the _TYPE suffix that their field names carry
   * (TILE_BUTTON_STORAGE, TILE_BUTTON_TEMP), while TILE_NORMAL_TYPE keeps it.
   */
  public static final String TILE_BUTTON_STORAGE_TYPE = "TILE_BUTTON_STORAGE";
  public static final String TILE_BUTTON_TEMP_TYPE = "TILE_BUTTON_TEMP";

  // Shortcut
  public static final String SHORTCUT_TYPE = "SHORTCUT";
  /**
   * The shortcut IDs are lowercase snake_case and all distinct; shortcut_quick_clear and
   * shortcut_clear_cache differ even though both concern clearing cache.
   */
  public static final String SHORTCUT_SELECT_CLEAR_CACHE_ID = "shortcut_select_clear_cache";
  public static final String SHORTCUT_QUICK_CLEAR_CACHE_ID = "shortcut_quick_clear";
  public static final String SHORTCUT_CLEAR_ALL_CACHE_ID = "shortcut_clear_cache";
  public static final String SHORTCUT_REBOOT_ID = "shortcut_reboot";

  // Device default
  public static final int DEFAULT_SCREEN_DISPLAY_WIDTH = 1080;
  public static final int SMALL_SCREEN_DISPLAY_WIDTH = 720;
  public static final int LARGE_SCREEN_DISPLAY_WIDTH = 1440;
  public static final int PIXEL2_DISPLAY_HEIGHT = 1800;
  // Android version
  public static final int VERSION_CODES_U = 34;

  // History status
  public static final int OPERATION_DAY_NORMAL = 13;
  public static final int OPERATION_DAY_HIGHLIGHT_1 = 49;

  // Data Key for JobIntentService
  public static final String TYPE_MESSAGE = "TYPE_MESSAGE";
  public static final String TYPE_MESSAGE_ACCESSIBILITY_SERVICE =
      "TYPE_MESSAGE_ACCESSIBILITY_SERVICE";

  public static final String DETAIL_TEMPERATURE = "DETAIL_TEMPERATURE";
  public static final String DETAIL_PERMISSION = "DETAIL_PERMISSION";

  // Application Info
  public static final String PACKAGE_NAME_CHROME = "com.android.chrome";
  public static final String PACKAGE_NAME_DATA_SECURITY_APP = "com.lanretix.android.mamoru";

  // The Api send request
  public static final String TYPE_MESSAGE_NOTIFICATION_POLICY_ACCESS_SETTINGS =
      "TYPE_MESSAGE_NOTIFICATION_POLICY_ACCESS_SETTINGS";

  /**
   * Judgement IDs are strings of digits, and every one is distinct across this class; the 8xx
   * range is shared by the new-home IDs 801 to 813 and the battery-health IDs 814 to 816, so a new
   * ID in either group has to avoid the other group's numbers.
   */
  public static class JudgementId {

    /* New Processing */
    // 8xx : New Home
    public static final String NEW_HOME_ID_APP_LIST =
        "801";
    public static final String NEW_HOME_ID_BATTERY_TEMPERATURE =
        "802";
    public static final String NEW_HOME_ID_BATTERY_SAVER_TRANSITION =
        "804";
    public static final String NEW_HOME_ID_INTERNET_SETTINGS =
        "805";
    public static final String NEW_HOME_ID_VOLUME_SETTINGS =
        "807";
    public static final String NEW_HOME_ID_TIME_SCREEN_OFF =
        "808";
    public static final String NEW_HOME_ID_DARK_THEME =
        "809";
    public static final String NEW_HOME_ID_NIGHT_LIGHT_MODE =
        "810";
    public static final String NEW_HOME_ID_AUTO_BRIGHTNESS =
        "811";
    public static final String NEW_HOME_ID_MANNER_MODE =
        "812";
    public static final String NEW_HOME_ID_UNTRUSTED_APP_LIST =
        "813";

    // 9xx : AU Classroom
    public static final String NEW_HOME_ID_SMARTPHONE_CLASSROOM_BASIO4 =
        "902";
    public static final String NEW_HOME_ID_SMARTPHONE_CLASSROOM_OTHERS =
        "901";

    /* Existing Processing */
    // 6xx : Smartphone Info
    public static final String NEW_HOME_ID_SMARTPHONE_CAPACITY =
        "603";
    public static final String NEW_HOME_ID_MANNER_MODE_STATUS =
        "605";
    public static final String NEW_HOME_ID_PHONE_NUMBER =
        "601";
    public static final String NEW_HOME_ID_MODEL =
        "602";

    // 7xx : Deal with Symptoms
    public static final String NEW_HOME_ID_REMINDER_CLEAR_CACHE =
        "508";
    public static final String NEW_HOME_ID_DELETE_CACHE =
        "701";
    public static final String NEW_HOME_ID_SMARTPHONE_RESTART =
        "702";
    public static final String NEW_HOME_ID_SOFTWARE_UPDATE =
        "703";
    public static final String NEW_HOME_ID_DEAL_WITH_SYMPTOM =
        "704";
    public static final String NEW_HOME_ID_BATTERY_SAVER =
        "705";

    /* Battery Processing */
    // 8xx : Battery health
    public static final String BATTERY_ID_BATTERY_HEALTH_CHARGING_CHECK =
        "814";
    public static final String BATTERY_ID_BATTERY_HEALTH_CHARGING_ALERT =
        "815";
    public static final String BATTERY_ID_BATTERY_HEALTH_CHARGING_ALERT_INTERVAL_TIME =
        "816";

    // 101x : Battery saver
    public static final String BATTERY_ID_BATTERY_SAVER_PROGRAM =
        "1011";
    public static final String BATTERY_ID_BATTERY_SAVER_ACCESSIBILITY =
        "1012";
    public static final String BATTERY_ID_BATTERY_SAVER_SCREEN_TRANSITION =
        "1013";

    // 100x : Apps list battery usage
    public static final String APPS_LIST_ID_BATTERY_USAGE_ACCESSIBILITY =
        "1001";
    public static final String APPS_LIST_ID_BATTERY_USAGE_ANDROID_API =
        "1002";

    // 106x : Auto adjust the screen brightness
    public static final String BATTERY_ID_AUTO_ADJUST_SCREEN_BRIGHTNESS_PROGRAM =
        "1061";

    // 104x : Screen off time
    public static final String BATTERY_ID_SCREEN_OFF_TIME_PROGRAM =
        "1041";

    // 107x : Auto adjust the connection
    public static final String BATTERY_ID_AUTO_ADJUST_CONNECTION_PROGRAM =
        "1071";

    // 102x : Refresh rate
    public static final String BATTERY_ID_REFRESH_RATE_ACCESSIBILITY =
        "1022";
    public static final String BATTERY_ID_REFRESH_RATE_SCREEN_TRANSITION =
        "1023";

    // 103x : Dark Theme
    public static final String BATTERY_ID_DARK_THEME_PROGRAM =
        "1031";
    public static final String BATTERY_ID_DARK_THEME_ACCESSIBILITY =
        "1032";
    public static final String BATTERY_ID_DARK_THEME_SCREEN_TRANSITION =
        "1033";
  }

  /**
   * && binds tighter than ?:, so both tests must hold to yield 1048576 (1024 × 1024); otherwise
   * the value is 1000000. For example, a matching manufacturer on SDK_INT 33 gives 1048576, the
   * same manufacturer on SDK_INT 34 gives 1000000, and any other manufacturer gives 1000000. The
   * value stays fixed for the life of the process once this class initializes.
   */
  public static final int MAX_CACHE_SIZE_OF_WORKDB =
      Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURE_SAMSUNG)
          && Build.VERSION.SDK_INT < VERSION_CODES_U ? 1048576 : 1000000;
  /**
   * 200 is the HTTP OK status, comparable with the code that DMNetworkConnection.get stores in its
   * ServerResponse.
   */
  public static final int STATUS_CODE_OK = 200;
  public static final String PSEUDO_KDDI_IMSI_NUM = "440512000000000";
  public static final String URL_QUESTIONNAIRE = "https://survey.example/q/qqO";
  /**
   * "ja" is the two-letter ISO 639-1 code for Japanese.
   */
  public static final String LANGUAGE_CODE_JAPANESE = "ja";
  /**
   * The three network codes are five-character strings, so they are matched with equals against
   * other strings, not compared numerically.
   */
  public static final String VALUE_MCC_MNC_KDDI_44050 = "44050";
  public static final String VALUE_MCC_MNC_KDDI_44051 = "44051";
  public static final String VALUE_MCC_MNC_KDDI_44054 = "44054";

  /**
   * Permission states are the strings "1" and "0", not ints or booleans, so they must be compared
   * with equals.
   */
  public static final String PERMISSION_GRANTED = "1";
  public static final String PERMISSION_NOT_GRANTED = "0";
  public static final String BUILD_TYPE_RELEASE = "release";
  public static final int PHONE_CAPACITY_FAILED_TO_OBTAIN = -1;
  /**
   * The sort flags use -1 for no sort and 1 to run one; 0 is not assigned.
   */
  public static final int APPS_LIST_NO_EXECUTE_SORT = -1;
  public static final int APPS_LIST_EXECUTE_SORT = 1;
  public static final int UNTRUSTED_APPS_LIST_SORTING_OPTION_LAST_STARTED = 1;
  public static final int UNTRUSTED_APPS_LIST_SORTING_OPTION_INSTALLATION = 0;
  public static final String SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS =
      "SETTING_NAME_AUTO_ADJUST_SCREEN_BRIGHTNESS";
  public static final String SETTING_NAME_SCREEN_OFF_TIME = "SETTING_NAME_SCREEN_OFF_TIME";
  public static final String SETTING_NAME_AUTO_ADJUST_CONNECTION =
      "SETTING_NAME_AUTO_ADJUST_CONNECTION";
  public static final String SETTING_NAME_APP_LIST = "SETTING_NAME_APP_LIST";
  public static final String SETTING_NAME_REFRESH_RATE = "SETTING_NAME_REFRESH_RATE";
  public static final String SETTING_NAME_BATTERY_SAVER = "SETTING_NAME_BATTERY_SAVER";
  public static final String SETTING_NAME_DARK_THEME = "SETTING_NAME_DARK_THEME";
  public static final String SETTING_NAME_REBOOT_DEVICE = "SETTING_NAME_REBOOT_DEVICE";
  /**
   * packageName and cacheSize are camelCase, unlike most of the upper-case keys in this class.
   */
  public static final String KEY_PACKAGE_NAME = "packageName";
  public static final String KEY_CACHE_SIZE = "cacheSize";
  public static final int DEFAULT_CHARGING_ALERT_INTERVAL_TIME = 30;
  public static final int LARGE_SCREEN_SIZE = 7;
}
