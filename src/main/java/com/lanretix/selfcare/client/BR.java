/*
 * Gives each bindable property name a unique int id, from 1 upward in alphabetical order after the
 * reserved zero entry. The data binding library names a changed property by one of these ids, so
 * code that reports a change passes the matching constant and bound expressions are matched
 * against it. The class holds only constants, 73 in all counting _all, with no state or methods.
 */
package com.lanretix.selfcare.client;

public class BR {
  /**
   * In the data binding library, id 0 means every property changed at once, so reporting a change
   * with _all refreshes all bound expressions of an object rather than one.
   */
  public static final int _all = 0;

  /**
   * Ids run one after another in name order, so adding or removing a name shifts the value of
   * every later name; refer to properties by these constant names, never by their raw numbers.
   */
  public static final int appsListItem = 1;

  public static final int auSettingEnable = 2;

  public static final int batterySaverItem = 3;

  public static final int capacityRemaining = 4;

  public static final int checkBatteryStatusItem = 5;

  public static final int clearCacheItem = 6;

  public static final int cpuTemp = 7;

  public static final int curVerApp = 8;

  public static final int deviceModel = 9;

  public static final int freeStorage = 10;

  public static final int hasCapacity = 11;

  public static final int hasError = 12;

  public static final int hasExternalService = 13;

  public static final int instructionText = 14;

  public static final int isAccessibilityAllowed = 15;

  public static final int isAlarmPermissionAllowed = 16;

  public static final int isAllowAlarmsShowing = 17;

  public static final int isAllowNotificationsShowing = 18;

  public static final int isAppCheckBoxChecked = 19;

  public static final int isApplistItem = 20;

  public static final int isCalculateCache = 21;

  public static final int isChangeSystemAllowed = 22;

  public static final int isChargingStatus = 23;

  public static final int isCheckBoxChecked = 24;

  public static final int isChecked = 25;

  public static final int isClearCache = 26;

  /**
   * judgementModel is 59; the same name is also the type of the model field held by MainActivity,
   * but that link is only through the name.
   */
  public static final int isDisableButtons = 27;

  public static final int isDoneClearCache = 28;

  public static final int isEmptyUntrustedAppList = 29;

  public static final int isJudgingBatteryStatus = 30;

  public static final int isLastScreen = 31;

  public static final int isLoading = 32;

  public static final int isMannerModeAllowed = 33;

  public static final int isNoCacheToClear = 34;

  public static final int isNotShowChecked = 35;

  public static final int isNotificationsAllowed = 36;

  public static final int isPhonePermissionAllowed = 37;

  public static final int isPrivApp = 38;

  public static final int isRemindAllowed = 39;

  public static final int isReminderVisible = 40;

  public static final int isSettingListEmpty = 41;

  public static final int isShowBatteryUsage = 42;

  public static final int isShowDetailPermissionDialog = 43;

  public static final int isShowListOfCause = 44;

  public static final int isShowLoading = 45;

  public static final int isShowProgressBar = 46;

  public static final int isShowSmartDeleteButton = 47;

  public static final int isShowingBatch1 = 48;

  public static final int isShowingBatch2 = 49;

  public static final int isShowingQuestionMark = 50;

  public static final int isStorageExceed = 51;

  public static final int isTimeOut = 52;

  public static final int isUnavailableBatteryStatus = 53;

  public static final int isUntrustedLoading = 54;

  public static final int isUsageAccessAllowed = 55;

  public static final int isUserApp = 56;

  public static final int isUsingReminder = 57;

  public static final int item = 58;

  public static final int judgementModel = 59;

  public static final int mannerMode = 60;

  public static final int notedContent = 61;

  public static final int notificationTime = 62;

  public static final int operationItem = 63;

  public static final int option = 64;

  public static final int phoneNumber = 65;

  public static final int rebootItem = 66;

  public static final int stepNumber = 67;

  public static final int tempStatus = 68;

  public static final int updateDate = 69;

  public static final int updateSoftwareItem = 70;

  public static final int usagePercentStorage = 71;

  /**
   * usageStorageProgress at 72 is the highest id, so valid ids here run from 0 through 72.
   */
  public static final int usageStorageProgress = 72;
}
