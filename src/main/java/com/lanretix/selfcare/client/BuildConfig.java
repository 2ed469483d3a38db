package com.lanretix.selfcare.client;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lanretix.selfcare.client";

  public static final String BUILD_TYPE = "release";

  public static final String APK_TYPE_GOOGLE = "google";

  public static final String APK_TYPE_AU = "au";

  public static final String SELECT_APK_TYPE = "google";

  public static final int VERSION_CODE = 70907073;

  public static final String VERSION_NAME = "7.9.7.73";

  public static final boolean IS_MINIMIZED_MENU = true;

  public static final String URL_ANNOUNCEMENT_UPDATE_STATUS = "https://service.example/notice/default.dat";

  public static final String URL_EXCLUSION_APP_LIST = "https://service.example/ecc/index.php";

  public static final String URL_FAQ = "https://service.example/faq/index.html";

  public static final String URL_FORCE_UPDATE = "https://service.example/forceupdate/index.php";

  public static final String URL_NOTIFICATION = "https://service.example/notice/index.html";

  public static final String URL_TERM_OF_USE = "https://service.example/terms/terms_2.0.html";

  public static final String URL_TRUSTED_APP_LIST = "https://service.example/untrust/index.php";

  public static final String URL_WEB_ACCESSIBILITY = "https://service.example/accessibility/index.html";
}
