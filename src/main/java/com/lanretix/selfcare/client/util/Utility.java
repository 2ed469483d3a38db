/*
 * Static helpers shared by the app's screens and background jobs. They build and track its pop-up
 * dialogs, log Firebase Analytics events with a UA_ or PA_ prefix chosen by isNonPrivApp, post
 * local notifications, schedule reminders and storage checks through AlarmManager and WorkManager,
 * read remote-config values with XML defaults, encrypt and zip files, parse server JSON, and
 * measure the screen and storage. Each show method stores its dialog in a public static field; the
 * click handlers and the close, hide and destroy methods later cancel that field and set it to
 * null, so a show call must come before any handler that touches the same field. Most dialog
 * buttons pass through isSafeClick first, and one timestamp, lastSafeClickTime, is shared by all
 * of them. Reminder state is kept in shared preferences as a time string and a day interval: the
 * scheduling methods read it and cancelAlarmNotification clears it.
 */
package com.lanretix.selfcare.client.util;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.work.WorkManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBinding;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.PictureDrawable;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caverock.androidsvg.SVG;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.xmlpull.v1.XmlPullParser;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import androidx.core.app.NotificationCompat;
import androidx.navigation.NavController;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import com.lanretix.selfcare.client.forceupdate.ForceUpdateRequest;
import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.service.AlarmWorker;
import com.lanretix.selfcare.client.service.CheckStorageWorker;
import com.lanretix.selfcare.client.service.PendingWorker;
import com.lanretix.selfcare.client.service.broadcast.AlarmReceiver;
import com.lanretix.selfcare.client.service.task.FetchAnnouncementUpdateStatusTask;
import com.lanretix.selfcare.client.view.SCSControlNotificationActivity;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserManager;
import android.os.storage.StorageManager;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanretix.selfcare.client.common.ContentsAsyncTask;
import com.lanretix.selfcare.client.service.DownloadImageWorker;
import com.lanretix.selfcare.client.service.task.AsyncBase;
import java.io.BufferedReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import org.apache.commons.lang.RandomStringUtils;
import android.Manifest;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.storage.StorageVolume;
import androidx.annotation.WorkerThread;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.AppOpsManager;
import android.service.notification.StatusBarNotification;
import android.util.Patterns;
import android.webkit.URLUtil;
import com.google.android.gms.tasks.Task;
import com.lanretix.selfcare.client.model.AnnouncementUpdateStatus;
import com.lanretix.selfcare.client.service.ClearCacheAccessibilityService;
import android.content.ActivityNotFoundException;
import android.view.MotionEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanretix.selfcare.client.forceupdate.ForceUpdateResult;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.ExclusionAppResponse;
import com.lanretix.selfcare.client.model.TrustedInstallationSourceResponse;
import com.lanretix.selfcare.client.view.custom.SCSCircularProgressButton;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.Objects;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lanretix.selfcare.client.databinding.ScsDialogNotAllowedPermissionsBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogQuestionnaireBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogRecommendFunctionBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogUsageAccessConfirmFirstTimeBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogWebviewNotEnableBinding;
import com.lanretix.selfcare.client.databinding.ScsDialogWebviewNotInstalledBinding;
import java.util.Arrays;
import java.util.Optional;
import java.util.Set;

/**
 * Static helpers shared across screens. The class also keeps state in public static fields: the
 * dialogs shown last, their bindings, the remote-config defaults and the safe-click times.
 */
public class Utility {
    public static final String DDF = "DDF";
    public static final String EXPONENT = "AQAB";
    /**
     * Id used by the shorter sendLocalNotification overload. sendLocalNotificationBigStyle and
     * sendLocalNotificationWithoutSound also post under the literal 1, so any of these calls
     * replaces a notification left by the others.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 1;
    /**
     * A second notification id, separate from the default. A notification posted under it is not
     * replaced or cancelled by the id-1 calls in this class; removeLocalNotification(Context)
     * still cancels it, because that overload cancels every id.
     */
    public static final int CHARGE_ALERT_NOTIFICATION_ID = 2;
    /**
     * Wall-clock milliseconds of the last click that isSafeClick accepted. All dialog handlers
     * share it, so a tap in one dialog also blocks a tap in another dialog for the next 400 ms.
     */
    public static long lastSafeClickTime = 0;
    /**
     * Kept apart from lastSafeClickTime so that isToggleSafeClick and isSafeClick debounce
     * independently: flipping a toggle does not block the next button tap, and a button tap does
     * not block the next toggle.
     */
    public static long lastToggleSafeClickTime = 0;
    /**
     * Each of these fields holds the dialog shown last by its show method. The click handlers call
     * cancel and dismiss on the field without a null check, so they may run only while the
     * matching field is set.
     */
    public static SCSBaseDialog webViewNotEnableDialog;
    public static SCSBaseDialog webViewNotInstalledDialog;
    public static SCSBaseDialog baseDialog;
    public static SCSBaseDialog recommendFunctionDialog;
    public static SCSBaseDialog accessibilityDialog;
    public static SCSBaseDialog notificationNoneDialog;
    public static SCSBaseDialog browserNotLaunchDialog;

    /**
     * Unlike the other dialog fields this one is a plain Dialog, created by
     * showQuestionnaireDialog and cleared by hideQuestionnaireDialog.
     */
    public static Dialog questionnaireDialog;

    /**
     * Replaced on every showRequestAccessibilityDialog call. loadRequestAccessibilityImage,
     * setAccessibilityOkButtonText and getBinding read it, so they work on the accessibility
     * dialog built most recently.
     */
    public static ScsDialogRequestAccessibilityBinding accessibilityDialogBinding;
    /**
     * Base64 text of an X.509-encoded RSA public key. encryptKeyToFile decodes it on every call
     * and uses it to encrypt the AES key and IV that encryptAndComp generates.
     */
    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzB8CaMGxah9xheOJIrVoJQzio" +
                    "Tdvq6dju1yCn7K4L7NOFU188G+YNYj9fKl2x8JTn0EpWg76mwmzs+qMWt4zj3d5W" +
                    "lYuJdb7HJGE775DDWQsbyaKLxCns4duhID9Y8/b9g+nugb+v3N57D2mMOUM6BO56" +
                    "ouLv3Lf+Twt9EFVKJwIDAQAB";

    /**
     * remote config で使用する配列情報
     **/
    public static Map<String, String> defaultFirebaseRemoteConfig = null;

    /**
     * Set by showUsageAccessConfirmationFirstTimeDialog. The first-time OK and Back handlers close
     * it, and hideUsageAccessConfirmationFirstTimeDialog sets it back to null.
     */
    public static SCSBaseDialog firstTimeDialog;
    public static SCSBaseDialog otherDialog;
    /**
     * Set by showNotAllowedPermissionsDialog and closed by onNotYetAllowPermissionsOkClicked; no
     * method in this class sets it back to null.
     */
    public static SCSBaseDialog notAllowedPermissionsDialog;

    /**
     * Reports which button closed a dialog. The String argument is the type or method name the
     * show call was given, passed back unchanged so one callback can tell several dialogs apart;
     * onRecommendFunctionOkClicked passes an empty type.
     */
    public interface DialogCallback
    {
        void onClickOKButtonDialog(String dialogType);
        void onClickBackButtonDialog(String dialogType);
    }

    /**
     * screenName is the tag given to showRequestAccessibilityDialog. The display hook runs before
     * the dialog is sized, filled from remote config and shown.
     */
    public interface DialogAccessibilityCallback {
        void onAccessibilityDialogDisplayListener(String screenName);

        void onClickOkButtonListener(String screenName);
        void onClickCancelButtonListener(String screenName);
    }

    /**
     * onNotificationNoneCheckPermissionClicked only calls the check-permission hook and leaves the
     * dialog open, so that hook must close the dialog itself, for example through
     * closeNotificationNoneDialog. The back hook runs after the dialog is dismissed.
     */
    public interface DialogNotificationNoneCallback {
        void onNotificationNoneDialogDisplayListener();
        void onClickCheckPermissionButtonListener();
        void onClickBackButtonListener();
    }

    /**
     * Both button hooks run before browserNotLaunchDialog is cancelled and dismissed, so while
     * they run the dialog is still showing.
     */
    public interface DialogBrowserNotLaunchListener {
        void onBrowserNotLaunchDialogDisplayListener();

        void onClickOpenSettingsAppListener();
        void onClickCancelListener();
    }

    /**
     * The go-to-survey hook leaves the dialog open; the close hook runs first, and
     * questionnaireDialog is cancelled and dismissed after it returns.
     */
    public interface DialogQuestionnaireListener {
        void onQuestionnaireDialogDisplayListener();

        void onClickGoToSurveyListener();
        void onClickCloseListener();
    }

    /**
     * インターフェース SVG Loader Callback
     */
    public interface SVGLoaderCallback {
        /**
         * Called by setSvgImageToView on the main thread, and by the Glide listener in
         * displayImage for raster files.
         */
        void handleSuccessCallback();

        void handleFailedCallback();
    }

    /**
     * Result of collectFilesSizeInfo: name is the largest file's path relative to the app's data
     * directory, size is that file's byte length, and count is the number of files of about 1 MiB
     * or more (at least 1,048,576 bytes in a directory scan, more than that for a single file).
     */
    public static class FileSizeInfo {
        public String name;
        public long size;
        public int count;

        public FileSizeInfo(String name, long size, int count) {
            this.name = name;
            this.size = size;
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public int getCount() {
            return count;
        }

        public String getCountText() {
            return Integer.toString(count);
        }

        /**
         * Binary megabytes, rounded to the nearest whole number: 1,572,864 bytes is exactly 1.5
         * MiB and rounds to "2".
         */
        public String getSizeText() {
            return Utility.roundToMB(size, false, false);
        }
    }

    /**
     * Width and height of a display mode, used by isResolutionChangeFunction. The width is stored
     * in first; getHeight and getSecond both return the same height field.
     */
    public static class IntPair {
        public final int first;
        public final int height;

        public IntPair(int width, int height) {
            this.first = width;
            this.height = height;
        }

        public static int getFirst(IntPair pair) {
            return pair.first;
        }

        public static int getHeight(IntPair pair) {
            return pair.height;
        }

        public static int getSecond(IntPair pair) {
            return pair.height;
        }
    }

    public interface ImageDownloaderCallback {
        void handleCallback(String url);
    }

    /**
     * Shows the end-of-app message; any other screenType passed to the two-argument overload shows
     * the restriction message and logs under the other event ids.
     */
    public static void showExitAppConfirmDialog(Activity activity) {
        showExitAppConfirmDialog(activity, "CommonEndScreen");
    }

    public static void showExitAppConfirmDialog(final Activity activity, final String screenType) {
        // The button handlers receive screenType so that each can log the event id that matches
        // the message shown.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (screenType.equals("CommonEndScreen")) {
            builder.setMessage(activity.getResources().getString(R.string.scs_dialog_exit_app_content));
        } else {
            // 080_000_xxx_xxx:スマートパス制限確認ポップアップ
            builder.setMessage(activity.getResources().getString(R.string.scs_sp_abridgement_not_allow_confirmation_content_dialog));
        }

        builder.setPositiveButton(R.string.scs_common_yes,
                (dialogInterface, which) -> onExitAppConfirmYesClicked(screenType, activity, dialogInterface, which));

        builder.setNegativeButton(R.string.scs_common_no,
                (dialogInterface, which) -> onExitAppConfirmNoClicked(screenType, activity, dialogInterface, which));

        AlertDialog alert = builder.create();
        // The window feature and icon are requested after create() but before show(), because a
        // window feature can only be requested before the dialog installs its content.
        alert.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(R.string.scs_dialog_exit_app_title);
        alert.show();

        // The width is set after show() so it overrides the layout the dialog applies when shown.
        // It is 95% of the activity's visible frame, so a 1080 px frame gives a 1026 px dialog;
        // the height wraps the content.
        Rect displayRectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        alert.getWindow().setLayout((int) (displayRectangle.width() * 0.95f), ViewGroup.LayoutParams.WRAP_CONTENT);

        // getButton returns the buttons only after the dialog has been shown, which is why the
        // colours are set here and not on the builder.
        Button btnAlertCancel = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        btnAlertCancel.setTextColor(ContextCompat.getColor(activity, R.color.scs_dialog_exit_app_button));
        Button btnAlertOk = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        btnAlertOk.setTextColor(ContextCompat.getColor(activity, R.color.scs_dialog_exit_app_button));

        // Screen and event analytics are logged only when show() left the dialog visible.
        if (alert.isShowing()) {
            if (screenType.equals("CommonEndScreen")) {
                Utility.logFireBaseAnalyticsScreenTracking(activity, "002_000_001_000");
                Utility.logFireBaseAnalyticsEvent(activity, "002_000_002_000", "end_screen");
            } else {
                // 080_000_xxx_xxx:スマートパス制限確認ポップアップ
                Utility.logFireBaseAnalyticsScreenTracking(activity, "080_000_001_000");
                Utility.logFireBaseAnalyticsEvent(activity, "080_000_002_000", "sp_permission_dialog");
            }
        }
    }

    /**
     * The event id and name depend on screenType. setNavGraph(false) is called before the activity
     * closes; below Android R the whole task affinity is finished, from R on only this activity.
     */
    public static void onExitAppConfirmYesClicked(String screenType, Activity activity, DialogInterface dialogInterface, int which) {
        if (screenType.equals("CommonEndScreen")) {
            Utility.logFireBaseAnalyticsEvent(activity, "002_000_002_005", "end_screen_button_yes");
        } else {
            Utility.logFireBaseAnalyticsEvent(activity, "080_000_002_005", "sp_permission_dialog_button_yes");
        }
        SCSApplication.getInstance().setNavGraph(false);
        if (Utility.isLowerAndroidR()) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    /**
     * Logs the No event for the active screenType and only dismisses the dialog; the activity
     * stays open.
     */
    public static void onExitAppConfirmNoClicked(String screenType, Activity activity, DialogInterface dialogInterface, int which) {
        if (screenType.equals("CommonEndScreen")) {
            Utility.logFireBaseAnalyticsEvent(activity, "002_000_002_006", "end_screen_button_no");
        } else {
            // 080_000_xxx_xxx:スマートパス制限確認ポップアップ
            Utility.logFireBaseAnalyticsEvent(activity, "080_000_002_006", "sp_permission_dialog_button_no");
        }
        dialogInterface.dismiss();
    }

    /**
     * Encodes the UTF-8 bytes of str. A null str throws inside the try, and the catch turns that
     * into "".
     */
    public static String base64Encode(String str) {
        try {
            return base64Encode(str.getBytes("UTF-8"));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hand-written standard Base64 with '=' padding. Full 3-byte groups become four 6-bit indices
     * into the alphabet, and the last one to three bytes are handled by the tail branch. For
     * example, "Ma" (bytes 77 and 97) gives indices 19, 22 and 4, the letters "TWE", plus one '='
     * to make "TWE=".
     */
    public static String base64Encode(byte[] bytes) {
        if (bytes.length == 0) {
            return "";
        } else {
            char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();


            // Room for every index: 4 per 3 input bytes plus one spare slot. Two bytes need 3
            // indices and get an array of 2*4/3+1 = 3; four bytes need 6 and get 16/3+1 = 6.
            int i = bytes.length * 4 / 3 + 1;
            int[] base64 = new int[i];
            int toByte0 = bytes.length - 3;
            StringBuilder stringBuilder = new StringBuilder("");
            int j = 0;
            int k;
            // The loop stops while the last 1 to 3 bytes are still left, so the tail branch always
            // has at least one byte. With 3 bytes the bound is 0 and the loop does nothing; with 4
            // bytes it handles bytes 0 to 2 and leaves byte 3.
            for(k = 0; j < toByte0; j += 3) {
                base64[k++] = (bytes[j] & 252) >>> 2;
                base64[k++] = ((bytes[j] & 3) << 4) + ((bytes[j + 1] & 240) >>> 4);
                base64[k++] = ((bytes[j + 1] & 15) << 2) + ((bytes[j + 2] & 192) >>> 6);
                // '?' is character 63, the mask 0x3F, so this keeps the low six bits of the third
                // byte.
                base64[k++] = bytes[j + 2] & '?';
            }
            // A length divisible by 3 leaves a whole group and needs no padding; a remainder of 1
            // or 2 yields 2 or 3 indices, with the unused low bits shifted in as zeros.
            if(bytes.length % 3 == 0) {
                base64[k++] = (bytes[j] & 252) >>> 2;
                base64[k++] = ((bytes[j] & 3) << 4) + ((bytes[j + 1] & 240) >>> 4);
                base64[k++] = ((bytes[j + 1] & 15) << 2) + ((bytes[j + 2] & 192) >>> 6);
                base64[k++] = bytes[j + 2] & '?';
            } else if(bytes.length % 3 == 1) {
                base64[k++] = (bytes[j] & 252) >>> 2;
                base64[k++] = (bytes[j] & 3) << 4;
            } else if(bytes.length % 3 == 2) {
                base64[k++] = (bytes[j] & 252) >>> 2;
                base64[k++] = ((bytes[j] & 3) << 4) + ((bytes[j + 1] & 240) >>> 4);
                base64[k++] = (bytes[j + 1] & 15) << 2;
            }

            for(int x = 0; x < k; ++x) {
                stringBuilder.append(alphabet[base64[x]]);
            }
            // Pads to a multiple of four: 3 characters get one '=', 2 get two, and 4 or 8 get
            // none.
            int m = (4 - stringBuilder.length() % 4) % 4;

            for(int n = 0; n < m; ++n) {
                stringBuilder.append("=");
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Posts under DEFAULT_NOTIFICATION_ID, so each call replaces the previous notification sent
     * through this overload.
     */
    public static void sendLocalNotification(Context ctx, String strTitle, String strContent, Intent intent) {
        sendLocalNotification(ctx, strTitle, strContent, intent, DEFAULT_NOTIFICATION_ID);
    }

    public static void sendLocalNotification(Context ctx, String strTitle, String strContent, Intent intent, int notifyId) {
        // Any notification already posted under notifyId is cancelled before the new one is built
        // and posted.
        removeLocalNotification(ctx, notifyId);

        Notification notification = buildingNotification(ctx, strTitle, strContent, intent);
        if (notification == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager)  ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, notification);
    }

    /**
     * Cancels every notification this app has posted, whatever its id, including the charge-alert
     * id.
     */
    public static void removeLocalNotification(Context ctx) {
        NotificationManager notificationManager = (NotificationManager)  ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    public static void removeLocalNotification(Context ctx, int notifyId) {
        NotificationManager notificationManager = (NotificationManager)  ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }
    /**
     * Keeps the reminder keys but blanks their values; see the two-argument overload.
     */
    public static void cancelAlarmNotification(Context ctx) {
        cancelAlarmNotification(ctx, false);
    }
    public static void cancelAlarmNotification(Context ctx, boolean isDeleted) {
        // With isDeleted the two reminder keys are removed; otherwise they are set to "" and 0.
        // checkToReverseAlarmManagerAndWorkManager and the reconfigure methods return early on an
        // empty time or a 0 interval, so both forms count as no reminder. In both cases the exact
        // alarm and every ALARM_WORK_REQUEST job are cancelled.
        if (ctx == null) {
            return;
        }
        SCSApplication.sLog.debug("cancelAlarmNotification()");

        if (isDeleted) {
            SharedPreferenceUtility.delete(ctx, "SPKey_REMINDER_TIME_SETUP");
            SharedPreferenceUtility.delete(ctx, "SPKey_REMINDER_INTERVAL_DAYS");
        } else {
            SharedPreferenceUtility.storeString(ctx, "SPKey_REMINDER_TIME_SETUP", "");
            SharedPreferenceUtility.storeInt(ctx, "SPKey_REMINDER_INTERVAL_DAYS", 0);
        }

        cancelReminderAlarm(ctx);

        WorkManager.getInstance(ctx).cancelAllWorkByTag("ALARM_WORK_REQUEST");
    }

    /**
     * Full window height minus the navigation bar and cutout insets; see the two-argument
     * overload.
     */
    public static int getHeightScreen(Context context) {
        return getHeightScreen(context, false);
    }

    public static int getHeightScreen(Context context, boolean isPaddingBottom) {
        // From Android R the height comes from the current window bounds and insets, measured
        // whether or not the bars are visible. With a 2400 px window, an 80 px top cutout and a 48
        // px bottom bar, false gives 2272 and true (only the bottom inset removed) gives 2352.
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                            | WindowInsets.Type.displayCutout());
            int verticalInsets = insets.top + insets.bottom;
            Rect bound = windowMetrics.getBounds();
            return isPaddingBottom ? bound.height() - insets.bottom : bound.height() - verticalInsets;
        } else {
            // Below R, isPaddingBottom reads the display's real size, which includes the system
            // decorations; otherwise getSize returns the app-usable height.
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            if (isPaddingBottom) {
                display.getRealSize(size);
                return size.y;
            }

            display.getSize(size);
            return size.y;
        }
    }

    /**
     * Below R this is the display metrics width; from R on it is the window width minus the left
     * and right system-bar insets. In landscape, a 2400 px window with a 126 px bar on the right
     * gives 2274.
     */
    public static int getWidthPixel(Activity activity) {
        if (Utility.isLowerAndroidR()) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        } else {
            final WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            final Insets windowInsets = windowMetrics.getWindowInsets()
                                                     .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return windowMetrics.getBounds().width() - windowInsets.left - windowInsets.right;
        }
    }

    /**
     * Same calculation as the Activity overload, for callers that only hold a WindowManager.
     */
    public static int getWidthPixel(WindowManager windowManager) {
        if (Utility.isLowerAndroidR()) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        } else {
            final WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            final Insets windowInsets = windowMetrics.getWindowInsets()
                                                     .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return windowMetrics.getBounds().width() - windowInsets.left - windowInsets.right;
        }
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEvent(Context context, String itemId, String itemName) {
        // Empty or null ids and names are dropped without logging. The id gets "UA_" or "PA_" and
        // the name the lower-case "ua_" or "pa_". For example "002_000_002_000" and "end_screen"
        // in a privileged install become the event "PA_002_000_002_000" with name "pa_end_screen".
        // Because that id ends in "_002_000" it also carries the granted_permissions bit string.
        if (itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        if (itemId.endsWith("_002_000")) {
            bundle.putString("granted_permissions", Utility.getPermissionBitString(context));
        }
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param groupId String
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEvent(Context context, String groupId, String itemId, String itemName) {
        // Same prefixing and permission-bit rule as the three-argument overload, plus a group_id
        // parameter. groupId itself is not checked and may be null.
        if (context == null || itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        if (itemId.endsWith("_002_000")) {
            bundle.putString("granted_permissions", Utility.getPermissionBitString(context));
        }
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEventWithAppName(Context context, String itemId, String itemName, String searchTerm1, String searchTerm2) {
        // The "AppName" placeholder in the item name is replaced by searchTerm1_searchTerm2 after
        // prefixing, so "timeout_AppName" with "Foo" and "3.1" becomes "pa_timeout_Foo_3.1".
        // Events logged here never carry permission bits.
        if (context == null || itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        itemName = itemName.replace("AppName", searchTerm1+"_"+searchTerm2);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEventWithAppName(Context context, String itemId, String itemName, String searchTerm) {
        // Like the overload above, but "AppName" is replaced by the single searchTerm.
        if (context == null || itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        itemName = itemName.replace("AppName", searchTerm);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEventWithAppName(Context context, String itemId, String itemName,String searchTerm1, String searchTerm2, String searchTerm) {
        // The item name is built as in the two-term overload, and the third term is sent
        // separately as search_term.
        if (context == null || itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        itemName = itemName.replace("AppName", searchTerm1+"_"+searchTerm2);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        bundle.putString("search_term", searchTerm);
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * isSafeClick drops taps that arrive within 400 ms of the last accepted one. The listener runs
     * while the dialog is still showing, and the dialog is closed after the listener returns.
     */
    public static void onBrowserNotLaunchCancelClicked(DialogBrowserNotLaunchListener listener, View view) {
        if (!isSafeClick()) {
            return;
        }
        listener.onClickCancelListener();
        browserNotLaunchDialog.cancel();
        browserNotLaunchDialog.dismiss();
    }

    /**
     * Same order as the cancel handler: debounce, then the listener, then browserNotLaunchDialog
     * is closed.
     */
    public static void onBrowserNotLaunchOpenSettingsClicked(DialogBrowserNotLaunchListener listener, View view) {
        if (!isSafeClick()) {
            return;
        }
        listener.onClickOpenSettingsAppListener();
        browserNotLaunchDialog.cancel();
        browserNotLaunchDialog.dismiss();
    }

    public static void onNotYetAllowPermissionsOkClicked(Activity activity, boolean checkUsageAccess, DialogCallback callback, View view) {
        // checkUsageAccess is the flag that showNotAllowedPermissionsDialog was given. The
        // usage-access first-time dialog follows only when that flag is set,
        // isFirstTimeConfirmUsageAccess holds, and the application has no external handler; it is
        // shown with the type "CLEAR_CACHE" and the same callback.
        if (!isSafeClick()) {
            return;
        }
        logFireBaseAnalyticsEvent(activity, "156_000_002_003", "not_yet_allow_permissions_dialog_ok_button");
        notAllowedPermissionsDialog.cancel();
        notAllowedPermissionsDialog.dismiss();
        if (checkUsageAccess && isFirstTimeConfirmUsageAccess(activity) && SCSApplication.getInstance().getExtHandler() == null) {
            showUsageAccessConfirmationFirstTimeDialog(activity, callback, "CLEAR_CACHE");
        }
    }

    /**
     * The dialog is closed before the back hook runs, so the hook sees it already gone.
     */
    public static void onNotificationNoneBackClicked(DialogNotificationNoneCallback callback, View view) {
        if (!isSafeClick()) {
            return;
        }
        notificationNoneDialog.dismiss();
        notificationNoneDialog.cancel();
        callback.onClickBackButtonListener();
    }

    /**
     * Leaves the dialog open; closing it is up to the callback.
     */
    public static void onNotificationNoneCheckPermissionClicked(DialogNotificationNoneCallback callback, View view) {
        if (!isSafeClick()) {
            return;
        }
        callback.onClickCheckPermissionButtonListener();
    }

    /**
     * The close hook runs before questionnaireDialog is cancelled and dismissed.
     */
    public static void onQuestionnaireCloseClicked(DialogQuestionnaireListener listener, View view) {
        if (!isSafeClick()) {
            return;
        }
        listener.onClickCloseListener();
        questionnaireDialog.cancel();
        questionnaireDialog.dismiss();
    }

    /**
     * Only forwards the tap; the questionnaire stays open until hideQuestionnaireDialog or the
     * close button.
     */
    public static void onQuestionnaireGoToSurveyClicked(DialogQuestionnaireListener listener, View view) {
        if (!isSafeClick()) {
            return;
        }
        listener.onClickGoToSurveyListener();
    }

    /**
     * callback may be null, in which case the dialog just closes; otherwise it gets an empty
     * dialog type.
     */
    public static void onRecommendFunctionOkClicked(Activity activity, DialogCallback callback, View view) {
        if (!isSafeClick()) {
            return;
        }
        logFireBaseAnalyticsEvent(activity, "157_000_002_003", "recommend_function_dialog_ok_button");
        recommendFunctionDialog.cancel();
        recommendFunctionDialog.dismiss();
        if (callback != null) {
            callback.onClickOKButtonDialog("");
        }
    }

    /**
     * Shows the downloaded request-accessibility image, or flags it as missing when the file does not exist.
     */
    public static void loadRequestAccessibilityImage(Activity activity, AtomicBoolean imageNotFound, String value) {
        // The path comes from getImagePathByConfigKey, which returns a placeholder path ending in
        // "/-" when no file matches, so exists() is what tells a real image from a missing one.
        // The loading flag is raised before the image is handed to displayImage.
        String filePathOfFirebaseRemoteConfig = getFilePathOfFirebaseRemoteConfig("request_accessibility_image");
        File file = new File(filePathOfFirebaseRemoteConfig);
        if (file.exists()) {
            accessibilityDialogBinding.setIsShowLoading(Boolean.TRUE);
            displayImage(activity, file.getAbsolutePath(), accessibilityDialogBinding.ivRequestAccessibility, new MainThreadSvgCallback());
        } else {
            // Setting the flag makes showRequestAccessibilityDialog skip the remote-config body
            // and button text, so the layout's own text stays.
            imageNotFound.set(true);
        }
    }

    /**
     * Requires accessibilityDialog to be set. The remote-config text arrives with literal
     * backslash-n pairs, which replaceRemoteConfigNewline turns into real line breaks before the
     * text is set.
     */
    public static void setAccessibilityMessage(String message) {
        ((TextView) accessibilityDialog.findViewById(R.id.tv_accessibility_message))
                .setText(replaceRemoteConfigNewline(message));
    }

    /**
     * Returns the binding of the accessibility dialog built most recently, or null before the
     * first showRequestAccessibilityDialog.
     */
    public static ScsDialogRequestAccessibilityBinding getBinding() {
        return accessibilityDialogBinding;
    }

    /**
     * accessibilityDialogBinding must be set before this is called.
     */
    public static void setAccessibilityOkButtonText(String text) {
        // The same newline conversion as setAccessibilityMessage applies to the OK button label.
        accessibilityDialogBinding.btnOk.setText(replaceRemoteConfigNewline(text));
    }

    /**
     * Converts a temperature value into a percentage.
     */
    public static float toProgress(float temperature) {
        // 5.4 / 360 * 100 equals 1.5, so 40 becomes 60.0 and 70 becomes 105.0. applyColor6Progress
        // caps values of 100 and above at 98.
        float percent = temperature * 5.4F / 360.0F * 100.0F;
        SCSApplication.sLog.debug("calculateTemperaturePercent = " + percent);
        return percent;
    }

    /**
     * The cancel hook runs before the dialog is closed; accessibilityDialog is not set to null
     * here, unlike closeRequestAccessibilityDialog.
     */
    public static void onAccessibilityCancelClicked(DialogAccessibilityCallback callback, String screenName, View view) {
        if (!isSafeClick()) {
            return;
        }
        callback.onClickCancelButtonListener(screenName);
        accessibilityDialog.cancel();
        accessibilityDialog.dismiss();
    }

    /**
     * A null closeable is ignored, and an IOException from close() is printed instead of thrown,
     * so callers can use this from finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File zipFiles(ArrayList<String> sourceFilePaths, String zipFilePath) {
        // Each source is copied in 1 KB chunks into its own entry.
        byte[] buffer = new byte[1024];

        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(
                    new FileOutputStream(zipFilePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        FileInputStream fis = null;
        try {
            for (String sourceFilePath : sourceFilePaths) {
                fis = new FileInputStream(
                        sourceFilePath);
                // The entry name is only the part after the last '/'. Two sources with the same
                // file name would make duplicate entries, which ZipOutputStream refuses with an
                // IOException, and the method then returns null.
                String fileName = sourceFilePath.substring(sourceFilePath.lastIndexOf("/") + 1);

                zos.putNextEntry(new ZipEntry(fileName));

                int lenRead;
                while ((lenRead = fis.read(buffer)) != -1) {
                    zos.write(buffer, 0, lenRead);
                }
                fis.close();
                zos.closeEntry();
            }
            // close the zip output stream
            zos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed again here so that a failed copy still releases them;
            // closing a stream that is already closed has no further effect.
            closeQuietly(fis);
            closeQuietly(zos);
        }

        // The returned File is just the path given, so it only refers to the finished archive when
        // the copy above completed.
        return new File(zipFilePath);
    }

    /**
     * The acceptance flag is stored before the callback runs, so the callback already sees the
     * first-time dialog as accepted. firstTimeDialog must be set before this is called.
     */
    public static void onFirstDialogOkClicked(DialogCallback callback, String methodName, View view) {

        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "153_000_002_033", "access_usage_first_dialog_button_ok");

        // This is one of the two keys isFirstTimeConfirmUsageAccess checks, so after this tap
        // onNotYetAllowPermissionsOkClicked no longer chains the first-time dialog.
        SharedPreferenceUtility.storeBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME", true);
        firstTimeDialog.cancel();
        firstTimeDialog.dismiss();
        callback.onClickOKButtonDialog(methodName);
    }

    public static void onFirstDialogBackClicked(DialogCallback callback, String methodName, View view) {
        // Both clear-cache flags on SCSApplication are reset before the back callback runs.
        if (!Utility.isSafeClick()) {
            return;
        }
        SCSApplication.isToSelectClearCache = false;
        SCSApplication.isToQuickClearCache = false;
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "153_000_002_069", "access_usage_first_dialog_button_back");
        firstTimeDialog.cancel();
        firstTimeDialog.dismiss();
        callback.onClickBackButtonDialog(methodName);
    }

    public static void onAccessibilityOkClicked(DialogAccessibilityCallback callback, String methodName,
                                                Activity activity, View view) {

        // The callback runs before the settings screen is opened. The settings activity starts in
        // a new, cleared task without history, then DisplayOverlayService is started with the
        // accessibility message type; the dialog itself is left open.
        if (!Utility.isSafeClick()) {
            return;
        }

        callback.onClickOkButtonListener(methodName);
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        activity.startActivity(intent);

        Intent service = new Intent(activity, DisplayOverlayService.class);
        service.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
        activity.startService(service);
    }

    /**
     * Takes a View so it matches View.OnClickListener and can be passed as a method reference, as
     * showWebViewNotEnableDialog does.
     */
    public static void closeWebViewNotEnableDialog(View view) {

        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "154_000_002_071", "webview_disable_dialog1_close_button");
        webViewNotEnableDialog.cancel();
        webViewNotEnableDialog.dismiss();
    }

    /**
     * Shaped like View.OnClickListener for the method reference in showWebViewNotInstalledDialog.
     */
    public static void closeWebViewNotInstalledDialog(View view) {

        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "155_000_002_003", "webview_disable_dialog2_ok_button");
        webViewNotInstalledDialog.cancel();
        webViewNotInstalledDialog.dismiss();
    }

    /**
     * Encrypts the string's bytes in the platform default charset with RSA/ECB/PKCS1Padding under
     * PUBLIC_KEY and writes them to fileName in outputPath. Input larger than one RSA block raises
     * IllegalBlockSizeException and the method returns null. The returned value is the written
     * file's absolute path.
     */
    @Nullable
    public static String encryptKeyToFile(@NonNull String xmlString, File outputPath, String packageName, String fileName) {
        // decode Base64 encoded bytes to RSA public key
        PublicKey publicKey = null;
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            publicKey = keyFactory.generatePublic(keySpec);

        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        // do encryption
        byte[] encryptedBytes = new byte[0];
        @SuppressLint("GetInstance") Cipher cipher;
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] bytes = xmlString.getBytes();
            encryptedBytes = cipher.doFinal(bytes, 0, bytes.length);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        // An existing file with this name is deleted and recreated, so the "Key" and "Iv" files
        // from the previous call do not survive.
        File file = new File(outputPath.getAbsolutePath() + File.separator + fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writeBytesToFile(file, encryptedBytes);
    }

    @Nullable
    public static String encryptAesToFile(String mDecryptedFile, File outputPath, SecretKeySpec keySpec, IvParameterSpec ivSpec) {
        // The whole source file is read into memory; a missing or unreadable file gives null.
        byte[] fileByteArray = readFileBytes(mDecryptedFile);
        if (fileByteArray == null) {
            return null;
        }

        @SuppressLint("GetInstance")
        Cipher cipher;
        try {
            // With AES/CBC/PKCS5Padding the output is rounded up to the next multiple of 16 bytes:
            // 100 bytes become 112, and 112 become 128 because a full padding block is added.
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            return null;
        }

        byte[] encrypted;
        try {
            encrypted = cipher.doFinal(fileByteArray);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
            return null;
        } catch (BadPaddingException e) {
            e.printStackTrace();
            return null;
        }

        // The output keeps the source's file name, so encrypting into the source's own directory
        // would overwrite the plain file.
        String fileName = mDecryptedFile.substring(mDecryptedFile.lastIndexOf("/") + 1);
        File file = new File(outputPath.getAbsolutePath() + File.separator + fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return writeBytesToFile(file, encrypted);
    }

    /**
     * Deletes only the direct children of notification_html. The folder itself goes only when it
     * is empty afterwards, so a child directory that still holds files keeps the folder in place.
     */
    public static void deleteNotificationHtmlDir(Context context) {
        File htmlFile = new File(context.getFilesDir(), "notification_html");
        if (htmlFile.exists()) {
            File[] files = htmlFile.listFiles();
            for (File file : files) {
                file.delete();
            }
            // 폴더내 삭제 후 폴더가 0이면 폴더 삭제
            if (htmlFile.listFiles().length == 0) {
                htmlFile.getAbsoluteFile().delete();
            }

        }
    }


    public static String formatPhoneNumber(String phoneNumber) {
        try {
            // Only 11-character strings that parse as a non-negative long are split 3-4-4, so
            // "09012345678" becomes "090-1234-5678". Other lengths come back unchanged, and an
            // 11-character string that is not a number, or a null input, gives "".
            if (phoneNumber.length() == 11 && Long.parseLong(phoneNumber) >= 0L) {
                String formattedNumber = phoneNumber.substring(0, 3) + "-" +
                        phoneNumber.substring(3, 7) + "-" +
                        phoneNumber.substring(7);
                return formattedNumber;
            } else {
                return phoneNumber;
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * On any exception handleFailedCallback is called and null returned. Inside loadSvgImage the
     * null makes the Maybe complete empty, so failure is reported from here on the io thread and
     * not from setSvgImageToView.
     */
    @Nullable
    public static PictureDrawable parseSvgFile(String filePath, SVGLoaderCallback responseCallBack) {

        try {
            File file = new File(filePath);
            try (FileInputStream inputStream = new FileInputStream(file)) {
                SVG svg = SVG.getFromInputStream(inputStream);
                return new PictureDrawable(svg.renderToPicture());
            }

        } catch (Exception e) {
            responseCallBack.handleFailedCallback();
            SCSApplication.sLog.debug(e.getMessage());
        }

        return null;
    }

    /**
     * The bytes use the platform default charset; the 16 ASCII letters from encryptAndComp give
     * exactly the 16-byte IV that AES/CBC needs.
     */
    @NonNull
    public static IvParameterSpec createIvParameterSpec(@NonNull String ivString) {
        return new IvParameterSpec(ivString.getBytes());
    }

    /**
     * 16 ASCII letters give a 16-byte, 128-bit AES key; key lengths other than 16, 24 or 32 bytes
     * are rejected later by Cipher.init.
     */
    @NonNull
    public static SecretKeySpec createAesKeySpec(@NonNull String keyString) {
        return new SecretKeySpec(keyString.getBytes(), "AES");
    }

    // Accepts both "yyyyMMdd" and "yyyy-MM-dd"
    public static LocalDate parseLocalDate(String dateString) {
        // The compact pattern is tried first, and the dashed one only after it fails. Text that
        // fits neither pattern ends in the exception below, with error index 0.
        DateTimeFormatter[] formatters = {DateTimeFormatter.ofPattern("yyyyMMdd"),
                DateTimeFormatter.ofPattern("yyyy-MM-dd")};
        for (DateTimeFormatter formatter : formatters) {
            try {
                return LocalDate.parse(dateString, formatter);
            } catch (DateTimeParseException e) {
                // try the next pattern
            }
        }
        throw new DateTimeParseException("Invalid date format: " + dateString, dateString, 0);
    }

    /**
     * Returns the text after the last occurrence of delimiter, which is expected to be present.
     * With dataDir "/data/user/0/pkg", the path "/data/user/0/pkg/files/a.txt" gives
     * "/files/a.txt".
     */
    public static String substringAfterLast(String text, String delimiter) {
        return text.substring(text.lastIndexOf(delimiter) + delimiter.length());
    }

    /**
     * Reads entries of the form entry, key, value from an XML resource into a map. Entries missing
     * a key or a value are skipped, a repeated key keeps the later value, and a parse error is
     * logged with the entries read so far returned.
     */
    public static Map<String, String> readEntriesFromXml(Context context, int resourceId) {
        Map<String, String> entriesMap = new HashMap<>();

        try {
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            String key = null;
            String value = null;

            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                switch (parser.getEventType()) {
                    case XmlPullParser.START_TAG:
                        if ("entry".equals(parser.getName())) {
                            // 새로운 엔트리의 시작
                            key = null;
                            value = null;
                        } else if ("key".equals(parser.getName())) {
                            // nextText() leaves the parser on the key's end tag, so the
                            // parser.next() at the bottom of the loop moves past it.
                            key = parser.nextText();
                        } else if ("value".equals(parser.getName())) {
                            value = parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("entry".equals(parser.getName()) && key != null && value != null) {
                            // 엔트리 완료
                            entriesMap.put(key, value);
                        }
                        break;
                }
                // Advances once per event; the switch only reacts to start and end tags, so text
                // and whitespace events pass through.
                parser.next();
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return entriesMap;
    }


    public static FileSizeInfo collectFilesSizeInfo(Context context, File dir) {

        // A null directory gives an empty result instead of failing.
        if (dir == null)
            return new FileSizeInfo("", 0, 0);

        PackageManager m = context.getPackageManager();

        SCSApplication.sLog.debug("getFilesSizeInfo dir = " + dir.getPath());
        long maxSize = 0;
        String maxSizeFile = "";
        int largeSizeFileNUm = 0;
        try {
            // dataDir is used to cut paths down to the part inside the app's data directory. A
            // lookup failure for the app's own package is rethrown as RuntimeException.
            ApplicationInfo appInfo = m.getApplicationInfo(context.getPackageName(), 0);
            // Check if the File is a directory
            if (dir.isDirectory()) {

                File[] files = dir.listFiles();

                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            long fileSize = file.length();
                            if (fileSize > maxSize) {
                                maxSize = fileSize;
                                // Recursion merges results. A folder holding a 2 MiB file and a
                                // subfolder holding a 3 MiB and a 500 KB file reports the 3 MiB
                                // file, size 3,145,728, with a large-file count of 2, because the
                                // counts add up while only the largest file is kept.
                                maxSizeFile = substringAfterLast(file.getPath(), appInfo.dataDir);
                                SCSApplication.sLog.debug("getFilesSizeInfo maxSizeFile = " + maxSizeFile + " , maxSize = " + maxSize);
                            }

                            if (fileSize >= 1024 * 1024) {
                                largeSizeFileNUm++;
                                SCSApplication.sLog.debug("getFilesSizeInfo Large name = " + file.getName() + " , fileSize = " + fileSize);
                            }
                        } else if (file.isDirectory()) {
                            // Recursive call if the File is a directory
                            FileSizeInfo result = collectFilesSizeInfo(context, file);

                            SCSApplication.sLog.debug("getFilesSizeInfo into dir = " + file.getName() + " , maxSizeFile = " + result.getName()
                                    + " , maxSize = " + result.getSize() + " , largeSizeFileNUm = " + result.getCountText()
                                    + " , getCacheDir = " + context.getCacheDir().getName());

                            if (result.getSize() > maxSize) {
                                maxSize = result.getSize();
                                maxSizeFile = result.getName();
                            }

                            largeSizeFileNUm += result.getCount();

                        }
                    }
                }

            } else if (dir.isFile()) {
                long fileSize = dir.length();
                maxSize = fileSize;
                maxSizeFile = substringAfterLast(dir.getPath(), appInfo.dataDir);
                if (fileSize > 1024 * 1024) {
                    largeSizeFileNUm = 1;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {

            throw new RuntimeException(e);
        }

        return new FileSizeInfo(maxSizeFile, maxSize, largeSizeFileNUm);
    }

    public static byte[] readFileBytes(String path) {
        // A one-byte buffer, so read() returns 1 per byte until it returns -1 at end of file.
        byte[] buf = new byte[1];
        FileInputStream in;
        try {
            in = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file and a read error both give null; an empty file gives an empty array.
            return null;
        }
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        try {
            while (in.read(buf) > 0) {
                bout.write(buf);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                bout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bout.toByteArray();
    }

    /**
     * Overwrites the file with the bytes and returns its absolute path, or null when the file
     * cannot be opened or written.
     */
    public static String writeBytesToFile(File file, byte[] bytes) {
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        try {
            outputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file.getAbsolutePath();
    }

    public static String getSimOperatorCode(Context context) {
        // Returns MCC followed by MNC for the chosen active subscription; from Android Q an MCC of
        // "123" and an MNC of "45" give "12345". A missing permission, no active SIM or any other
        // failure gives "".
        String simOperatorCode = "";
        try {
            SubscriptionManager mSubscriptionManager =
                    (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> subInfoList = mSubscriptionManager.getActiveSubscriptionInfoList();
            int targetIndex = 0;

            if (subInfoList == null || subInfoList.size() == 0) {
                return simOperatorCode;
            }

            // With several SIMs the default subscription's slot index is used as the list
            // position, falling back to 0 when there is no default, when the slot is -1, or before
            // Q.
            if (subInfoList.size() > 1) {
                int defaultSubId = SubscriptionManager.getDefaultSubscriptionId();
                int defaultSimIndex = defaultSubId != -1 ? (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? 0 : SubscriptionManager.getSlotIndex(defaultSubId)) : 0;
                targetIndex = defaultSimIndex != -1 ? defaultSimIndex : 0;
            }

            simOperatorCode = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? String.valueOf(subInfoList.get(targetIndex).getMcc()) + subInfoList.get(targetIndex).getMnc() : subInfoList.get(targetIndex).getMccString() + subInfoList.get(targetIndex).getMncString();

        } catch (SecurityException se) {
            SCSApplication.sLog.debug(se.getMessage());
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return simOperatorCode;
    }

    /**
     * Deletes children before their parent, because File.delete() does not remove a directory that
     * still has entries. A missing path returns at once.
     */
    public static void deleteRecursively(File dir) {

        if (!dir.exists())
            return;

        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
        }
        dir.delete();
    }

    public static long getSdCardAvailableBytes(Context context) {
        // Adds up the free bytes of every removable volume found by getSdCardFilesDirPathList. A
        // path whose StatFs fails is logged and skipped, so the sum covers only the volumes that
        // could be read.
        List<String> sdCardFilesDirPathList = getSdCardFilesDirPathList(context);
        long availableBytes = 0L;
        for (int i = 0; i < sdCardFilesDirPathList.size(); i++) {
            try {
                availableBytes += new StatFs(sdCardFilesDirPathList.get(i)).getAvailableBytes();
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
        return availableBytes;
    }

    public static long getSdCardTotalBytes(Context context) {
        // Same walk as getSdCardAvailableBytes, adding total bytes instead of free bytes.
        List<String> sdCardFilesDirPathList = getSdCardFilesDirPathList(context);
        long totalBytes = 0L;
        for (int i = 0; i < sdCardFilesDirPathList.size(); i++) {
            try {
                totalBytes += new StatFs(sdCardFilesDirPathList.get(i)).getTotalBytes();
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
        return totalBytes;
    }

    // Decodes the SVG in the background and applies it on the main thread
    public static void loadSvgImage(String filePath, ImageView view, SVGLoaderCallback callback) {
        try {
            // The CompositeDisposable is disposed in doFinally, which releases the subscription
            // once the image is set or the Maybe ends. The try only catches failures while the
            // chain is being set up.
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(Maybe.fromCallable(() -> loadSvgDrawable(filePath, callback)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doFinally(disposable::dispose)
                    .subscribe(drawable -> setSvgImageToView(view, callback, drawable)));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            callback.handleFailedCallback();
        }
    }

    public static void actionReboot(Context context) {
        try {
            // The reboot runs on a new thread; an exception thrown there, such as a missing reboot
            // permission, is not caught by this try.
            new Thread(() -> rebootDevice(context)).start();
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public static void actionSystemUpdateSetting(Context context) {
        // The default target is the Google Play services system-update activity. Two three-letter
        // model prefixes switch to the maker's own update screen.
        String model = Build.MODEL;
        boolean empty = TextUtils.isEmpty(model);
        String packageName = "com.google.android.gms";
        String className = "com.google.android.gms.update.SystemUpdateActivity";
        if (!empty) {
            // Some models use their own system update screen
            String prefix = model.substring(0, 3);
            if (prefix.contentEquals("HWV")) {
                className = "com.huawei.android.hwouc.ui.activities.MainEntranceActivity";
                packageName = "com.huawei.android.hwouc";
            } else if (prefix.contentEquals("LGV")) {
                className = "com.lge.lgdmsclient.ui.DmFotaMenu";
                packageName = "com.lge.lgdmsclient";
            }
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(packageName, className);
            // The activity starts only when the component resolves, and only then is
            // "SoftwareUpdate" removed from the unused-functions list, so a device without the
            // screen keeps that entry.
            ComponentName name = intent.resolveActivity(packageManager);
            if (name != null) {
                intent.setComponent(name);
                context.startActivity(intent);
                removeUnusedFunction(context, "SoftwareUpdate");
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public static boolean innerSetupShortcuts(Context context, boolean isShowQuickClearCacheShortcut) {
        // Shortcut order is clear all, then quick clear (only when asked), then select clear, then
        // reboot. setDynamicShortcuts replaces every dynamic shortcut the app has, so calling
        // without the quick-clear flag removes that shortcut. The boolean it returns is passed
        // back.
        SCSApplication.sLog.debug("innerSetupShortcuts start isShowQuickClearCacheShortcut = " + isShowQuickClearCacheShortcut);
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            return false;
        }
        List<ShortcutInfo> list = new ArrayList<>();
        list.add(createShortcut(context, "shortcut_clear_cache",
                com.lanretix.selfcare.client.R.drawable.ic_shortcut_clear_cache,
                com.lanretix.selfcare.client.R.string.scs_delete_all_cache_shortcut));
        if (isShowQuickClearCacheShortcut) {
            list.add(createShortcut(context, "shortcut_quick_clear",
                    com.lanretix.selfcare.client.R.drawable.ic_shortcut_clear_cache,
                    com.lanretix.selfcare.client.R.string.scs_delete_quick_cache_shortcut));
        }
        list.add(createShortcut(context, "shortcut_select_clear_cache",
                com.lanretix.selfcare.client.R.drawable.ic_shortcut_clear_cache,
                com.lanretix.selfcare.client.R.string.scs_delete_select_cache_shortcut));
        list.add(createShortcut(context, "shortcut_reboot", com.lanretix.selfcare.client.R.drawable.ic_shortcut_reboot,
                com.lanretix.selfcare.client.R.string.scs_reboot_shortcut));
        return shortcutManager.setDynamicShortcuts(list);
    }
	
	/**
	 * Hand-written Base64 decoder. Characters outside the alphabet, '=' included, count as 0. The
	 * output array is len*3/4+1 long and unwritten bytes stay zero: "TWE=" decodes to 77, 97, 0,
	 * 0, of which the first two are "Ma".
	 */
	public static byte[] base64Decode(final String base64) {
        int len = 0;
        byte[] d;

        len = base64.length();
        
        int[] bytes = new int[len];

        d = new byte[(len * 3 / 4) + 1];

        for (int i = 0; i < len; i += 1) {
            char c = base64.charAt(i);
            if ((('A' <= c) && (c <= 'Z'))) {
                bytes[i] = (c - 'A');
            } else if ((('a' <= c) && (c <= 'z'))) {
                bytes[i] = (c - 'a' + 26);
            } else if ((('0' <= c) && (c <= '9'))) {
                bytes[i] = c - '0' + 52;
            } else if (c == '+') {
                bytes[i] = 62;
            } else if (c == '/') {
                bytes[i] = 63;
            }
        }

        int i = 0; // position in int[] bytes
        int j = 0; // position in byte[] d

        // All characters except the last four must be decoded.
        for (; i < len - 4; i += 4, j += 3) {
            d[j] = (byte) ((bytes[i] & 63) << 2);
            d[j] += (byte) ((bytes[i + 1] & 0x30) >>> 4);

            d[j + 1] = (byte) ((bytes[i + 1] & 15) << 4);
            d[j + 1] += (byte) ((bytes[i + 2] & 0x3c) >>> 2);

            d[j + 2] = (byte) ((bytes[i + 2] & 3) << 6);
            d[j + 2] += (byte) (bytes[i + 3] & 63);
        }

        // handle the remaining characters
        switch (len % 4) {
            // A length divisible by four decodes the last quartet completely, padding included,
            // which is where the trailing zero bytes come from.
            case 0:
                // There are no additional characters.
                d[j] = (byte) ((bytes[i] & 63) << 2);
                d[j] += (byte) ((bytes[i + 1] & 0x30) >>> 4);

                d[j + 1] = (byte) ((bytes[i + 1] & 15) << 4);
                d[j + 1] += (byte) ((bytes[i + 2] & 0x3c) >>> 2);

                d[j + 2] = (byte) ((bytes[i + 2] & 3) << 6);
                d[j + 2] += (byte) (bytes[i + 3] & 63);
                break;

            case 2:
                // There is one additional character.  This tells us that
                // the file was (3 * i) + 1 bytes long, the last two bits
                // being reserved.

                d[j] = (byte) ((bytes[i] & 63) << 2);
                d[j] += (byte) ((bytes[i + 1] & 0x30) >>> 4);
                break;

            case 3:
                // There are two additional characters.  This tells us that
                // the file was (3 * i) + 2 bytes long, the last four bits
                // being reserved.

                d[j] = (byte) ((bytes[i] & 63) << 2);
                d[j] += (byte) ((bytes[i + 1] & 0x30) >>> 4);

                d[j + 1] = (byte) ((bytes[i + 1] & 15) << 4);
                d[j + 1] += (byte) ((bytes[i + 2] & 0x3c) >>> 2);
                break;
            // A length of 4n+1 cannot be valid Base64, and its last character is ignored.
            default:
                break;
        }

        return d;
    }

    /**
     * Base64文字列をデコードする。
     *
     * @param base64 デコード対象文字列。
     * @return デコード済文字列
     */
    public static String base64DecodeToString(final String base64) {
        // The bytes become a String in the platform default charset, including any trailing zero
        // bytes left by base64Decode.
        return new String(base64Decode(base64));
    }
    
    public static String convertSizeStorage(long sizeByte) {
        // Zero and negative sizes give "0B". The base is 1000, or 1024 for one manufacturer
        // whatever the Android version. 1,500,000 bytes at base 1000 gives index 2 and "1.50MB";
        // String.format follows the default locale, so the decimal mark may be a comma. Sizes past
        // the TB unit overrun the array, which the catch turns into "".
        try {
            if (sizeByte <= 0) {
                return "0B";
            }

            final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
            int index;
            int base = 1000;

            if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                base = 1024;
            }

            index = (int) (Math.log10(sizeByte) / Math.log10(base));

            return new StringBuilder()
                    .append(String.format("%.2f", sizeByte / Math.pow(base, index)))
                    .append(units[index])
                    .toString();
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());

            return "";
        }

    }
    
    /**
     * Builds an inbox-style notification: the first line of contentLarge is the collapsed text and
     * every line is added to the expanded list, so "A\nB" shows "A" and then A and B. A null
     * contentLarge leaves both empty.
     */
    public static Notification buildingNotification(Context context, String title, String contentLarge, Intent intent) {
        //Channel
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel on every call is allowed; a channel with this id that already
        // exists keeps its importance.
        if (manager != null) {
            String channelId = "com.lanretix.selfcare.client";
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.scs_common_app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        // setFlags replaces any flags the caller put on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Request code 0 with FLAG_UPDATE_CURRENT means that intents differing only in extras
        // share one PendingIntent, so the newest notification's extras replace those of earlier
        // ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,  PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.lanretix.selfcare.client");
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(title);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(builder);
        if (contentLarge != null) {
            String[] lineList = contentLarge.split("\n");
            for (int i = 0; i < lineList.length; i++) {
                if (i == 0) {
                    builder.setContentText(lineList[i]);
                }

                inboxStyle.addLine(lineList[i]);
            }
        }
        builder.setSmallIcon(R.drawable.icon);

        return inboxStyle.build();
    }
    
    //parse untrust source and check
    public static boolean matchesAnySource(@NonNull String packageName, List<TrustedInstallationSource> trustedInstallationSources) {
        // A null or empty list returns true, which makes isAppInstalledFromOutsidePlayStore report
        // every installer as known. Otherwise the installer must match one entry ignoring case.
        if (trustedInstallationSources == null || trustedInstallationSources.isEmpty()) {
            return true;
        }
        
        boolean isMatch = trustedInstallationSources.stream().anyMatch(source -> matchesTrustedSource(packageName, source));

        return isMatch;
    }
    
    /*
    ----------
        API
    ----------
    NETWORK
    */

    public static Pair<Boolean, IDMNetworkConnection.ServerResponse> callApiGetExclusionAppList() {
        // Builds an HTTPS GET with the device model and OS release as query parameters. The
        // Boolean says only that the call returned without throwing, not that the server
        // succeeded; any exception gives (false, null).
        try {
            Uri.Builder buildUrl = new Uri.Builder();
            buildUrl.scheme("https").authority("selfcare-api.example").appendEncodedPath("ecc/index.php");
            buildUrl.appendQueryParameter("model", Build.MODEL).appendQueryParameter("osversion", String.valueOf(Build.VERSION.RELEASE));
            DMNetworkConnection mANConn = new DMNetworkConnection();
            IDMNetworkConnection.ServerResponse mOutDMResponse = mANConn.get(buildUrl.build().toString());

            return new Pair<>(true, mOutDMResponse);
        } catch (Exception e) {
        }

        return new Pair<>(false, null);
    }

    public static Pair<Boolean, IDMNetworkConnection.ServerResponse> callApiGetTrustedInstallationSource() {
        // Same request shape and Boolean meaning as callApiGetExclusionAppList, on the path for
        // trusted installation sources.
        try {
            Uri.Builder buildUrl = new Uri.Builder();
            buildUrl.scheme("https").authority("selfcare-api.example").appendEncodedPath("untrust/index.php");
            buildUrl.appendQueryParameter("model", Build.MODEL).appendQueryParameter("osversion", String.valueOf(Build.VERSION.RELEASE));
            DMNetworkConnection mANConn = new DMNetworkConnection();
            IDMNetworkConnection.ServerResponse mOutDMResponse = mANConn.get(buildUrl.build().toString());

            return new Pair<>(true, mOutDMResponse);
        } catch (Exception e) {
        }

        return new Pair<>(false, null);
    }

    public static IDMNetworkConnection.ServerResponse callApiCheckForceUpdate(Context context) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        // Sends this app's version code, version name, model and OS release. An IOException is
        // logged and gives null; the checked exceptions in the throws clause reach the caller.
        try {
            ForceUpdateRequest apiCheckForceUpdateVersion = new ForceUpdateRequest(Utility.getVersionCode(context), Utility.getVersionName(context), Build.MODEL, Build.VERSION.RELEASE);
            DMNetworkConnection mANConn = new DMNetworkConnection();
            return mANConn.get(apiCheckForceUpdateVersion.buildUrlForceUpdateVersion());
        } catch (IOException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        return null;
    }

    public static void closeNotificationNoneDialog() {
        // Set to null even when the dialog was not showing, so the next
        // showNotificationNotAllowedDialog starts fresh.
        if (notificationNoneDialog != null) {
            if (notificationNoneDialog.isShowing()) {
                notificationNoneDialog.cancel();
                notificationNoneDialog.dismiss();
            }

            notificationNoneDialog = null;
        }
    }

    public static void closeBrowserNotLaunchDialog() {
        // Same close-then-null pattern as closeNotificationNoneDialog, for browserNotLaunchDialog.
        if (browserNotLaunchDialog != null) {
            if (browserNotLaunchDialog.isShowing()) {
                browserNotLaunchDialog.cancel();
                browserNotLaunchDialog.dismiss();
            }

            browserNotLaunchDialog = null;
        }
    }

    public static void closeRequestAccessibilityDialog() {
        // Same close-then-null pattern, for accessibilityDialog; accessibilityDialogBinding is
        // left as it is.
        if (accessibilityDialog != null) {
            if (accessibilityDialog.isShowing()) {
                accessibilityDialog.cancel();
                accessibilityDialog.dismiss();
            }
            accessibilityDialog  = null;
        }
    }

    /**
     * Colours the whole text with the primary intro colour, colours each #…# section with the
     * secondary colour and removes the marks. "Tap #here# now" becomes "Tap here now", with "here"
     * in the secondary colour. Sections are matched lazily in pairs, so an unpaired '#' stays
     * visible.
     */
    public static CharSequence colorBackground(Context context, CharSequence charSequence) {
        Pattern pattern = Pattern.compile("#(.*?)#");
        SpannableStringBuilder spanned = new SpannableStringBuilder(charSequence);
        spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.scs_intro_color_primary)), 0, charSequence.length(), 0);
        Matcher matcher = pattern.matcher(charSequence);
        int count = 0;

        while (matcher.find()) {
            // Each earlier match deleted two '#' characters, so the match offsets in the original
            // text are shifted back by 2 per match.
            int start = matcher.start() - 2 * count;
            final int end = matcher.end() - 2 * count;
            spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.scs_intro_color_secondary)), start + 1, end - 1, 0);
            // Opening '#' first: the span moves left with it and the closing '#' moves to end-2,
            // which the next line deletes.
            spanned.delete(start, start + 1);
            spanned.delete(end - 2, end - 1);
            count += 1;
        }

        return spanned;
    }

    public static void cancelReminderAlarm(Context context) {
        // Rebuilds the same PendingIntent as setReminderAlarm (same receiver, request code 0,
        // FLAG_IMMUTABLE) so AlarmManager can match and cancel that alarm.
        Intent intent = new Intent(context, AlarmReceiver.class);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        if (am != null && pi != null) {
            am.cancel(pi);
        }
    }

    public static void cancelNotificationStorageLow(Context context) {
        SCSApplication.sLog.debug("cancelNotificationStorageLow");
        // Removing the display counter sets it back to zero, so a later
        // createNotificationStorageLowWorker may schedule the check again.
        SharedPreferenceUtility.delete(context, "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED");
        try {
            WorkManager.getInstance(context).cancelUniqueWork("NOTIFICATION_STORAGE_WORK_REQUEST");
        } catch (Exception e) {
            SCSApplication.sLog.debug("cancelNotificationStorageLow WorkManager is not initialized properly: " + e.toString());
        }
    }

    /**
     * Only removes the stored untrusted-app record; no notification is cancelled here.
     */
    public static void cancelUntrustedAppNotification(Context context) {
        // clean record
        SharedPreferenceUtility.delete(context, "SPKey_UNTRUSTED_APPS");
    }

    public static void copyConfig(Context context) {
        // Copies the bundled config asset into the app's private files, replacing any earlier
        // copy. The version constant is stored only after the whole copy succeeds, and
        // isRequireUpdateNewConfig compares against it.
        try (InputStream inputStream = context.getAssets().open("SelfcareSettingConf.cfg");
             FileOutputStream outputStream = context.openFileOutput("SelfcareSettingConf.cfg", Context.MODE_PRIVATE)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            inputStream.close();
            SharedPreferenceUtility.storeInt(context, "SPKey_SAVE_SETTING_CONF_VERSION", 70907073);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public static void createNotificationStorageLowWorker(Context context) {
        // Schedules the storage check only while it has been shown fewer than 3 times and Judgment
        // reports the capacity feature. The work runs every 30 days, first after 30 days, and KEEP
        // leaves an existing request and its schedule untouched.
        int mTimesDisplay = SharedPreferenceUtility.loadInt(context, "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED");
        if (mTimesDisplay < 3 && new Judgment(context).getJudgementModel().hasNewHomeSmartphoneCapacity()) {
            SCSApplication.sLog.debug("createNotificationStorageLowWorker");
            PeriodicWorkRequest mPeriodicWorkRequest = new PeriodicWorkRequest.Builder(CheckStorageWorker.class, 30L, TimeUnit.DAYS)
                    .setInitialDelay(30L, TimeUnit.DAYS)
                    .addTag("NOTIFICATION_STORAGE_WORK_REQUEST")
                    .build();

            try {
                WorkManager.getInstance(context).enqueueUniquePeriodicWork("NOTIFICATION_STORAGE_WORK_REQUEST", ExistingPeriodicWorkPolicy.KEEP, mPeriodicWorkRequest);
            } catch (Exception e) {
                SCSApplication.sLog.debug("WorkManager is not initialized properly: " + e.toString());
            }
        }
    }

    /**
     * Counts the files in notification_html minus one for Notification.html, so four files mean
     * three images. A missing folder gives 0.
     */
    public static int countDownloadedImagesHtml(Context context) {
        final File file = new File(context.getFilesDir(), "notification_html");
        if (!file.exists()) {
            return 0;
        }

        int size = file.listFiles().length;
        return size == 0 ? 0 : size - 1;
    }

    public static void checkAnnouncementUpdate(Context context) {
        // Returns at once while SCSApplication.isAnnouncementStatusFetchRunning is set, so
        // overlapping calls do not start a second fetch task. Failures to start the task are
        // logged only.
        if(SCSApplication.isAnnouncementStatusFetchRunning) return;
        try {new FetchAnnouncementUpdateStatusTask(context).execute();} catch (Exception e) {SCSApplication.sLog.debug(e.getMessage());}
        
    }
    
    public static void createPendingRequestWorker(Context context) {
        SCSApplication.sLog.debug("Start Pending Worker");
        // Periodic every 24 hours, but the first run is 3650 days (about ten years) away. KEEP
        // leaves an existing PENDING_WORK_REQUEST untouched.
        PeriodicWorkRequest mPeriodicWorkRequest =
                new PeriodicWorkRequest.Builder(PendingWorker.class, 24L, TimeUnit.HOURS)
                        .setInitialDelay(3650L, TimeUnit.DAYS)
                        .build();
        try {
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("PENDING_WORK_REQUEST", ExistingPeriodicWorkPolicy.KEEP, mPeriodicWorkRequest);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }
    
    public static void checkToReverseAlarmManagerAndWorkManager(Context context) {
        // Rebuilds the reminder only when notifications are allowed and both a time and a non-zero
        // interval are stored. The stored time must match "yyyy-MM-dd HH:mm z", or the
        // ParseException is rethrown as RuntimeException.
        SCSApplication.sLog.debug("checkToReverseAlarmManagerAndWorkManager()");
        // CHECK NOTIFICATION
        if (!PermissionUtility.isNotificationsPermissionAllowed(context)) {
            return;
        }

        final String timeSetFromSP = SharedPreferenceUtility.loadString(context, "SPKey_REMINDER_TIME_SETUP");
        int repeatDay = SharedPreferenceUtility.loadInt(context, "SPKey_REMINDER_INTERVAL_DAYS");
        if (timeSetFromSP == null || timeSetFromSP.isEmpty() || repeatDay == 0) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN);
        try {
            SCSApplication.sLog.debug("checkToReverseAlarmManagerAndWorkManager() isAlarmsAndRemindersAllowed: " + PermissionUtility.isAlarmsAndRemindersAllowed(context));
            calendar.setTime(sdf.parse(timeSetFromSP));
            Calendar currentCalendar = Calendar.getInstance();
            // Rolls the stored time forward in steps of repeatDay until it is after now. A time 5
            // days old with a 2-day interval moves to 3 days ago, then 1 day ago, then 1 day
            // ahead.
            while (currentCalendar.after(calendar)) {
                calendar.add(Calendar.DATE, repeatDay);
            }
            // With exact alarms allowed, any worker is cancelled and an alarm is set; the rolled
            // time is not written back on this branch.
            if (PermissionUtility.isAlarmsAndRemindersAllowed(context) ) {
                WorkManager.getInstance(context).cancelAllWorkByTag("ALARM_WORK_REQUEST");
                setReminderAlarm(context, calendar.getTimeInMillis());
            } else {
                // The delay until the rolled time becomes the worker's initial delay. Under KEEP
                // an already pending ALARM_WORK_REQUEST stays and this request is dropped, while
                // the rolled time is still stored below.
                long TIME_URE_TEST_MODE = 0;
                // BUILD PERIODIC
                TIME_URE_TEST_MODE = calendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
                PeriodicWorkRequest mPeriodicWorkRequest =
                        new PeriodicWorkRequest.Builder(AlarmWorker.class, repeatDay, TimeUnit.DAYS)
                                .setInitialDelay(TIME_URE_TEST_MODE, TimeUnit.MILLISECONDS)
                                .addTag("ALARM_WORK_REQUEST")
                                .build();
                WorkManager.getInstance(context).enqueueUniquePeriodicWork("ALARM_WORK_REQUEST", ExistingPeriodicWorkPolicy.KEEP, mPeriodicWorkRequest);
                SharedPreferenceUtility.storeString(context, "SPKey_REMINDER_TIME_SETUP", DateTimeUtility.formatDateTime(calendar, "yyyy-MM-dd HH:mm z"));
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public static void checkHideRequestAccessibilityDialog(Context context) {
        // Closes and nulls the accessibility prompt once the service shows up as enabled, so
        // coming back from settings removes the prompt.
        if (accessibilityDialog != null && accessibilityDialog.isShowing() && Utility.isAccessibilityGranted(context)) {
            accessibilityDialog.cancel();
            accessibilityDialog.dismiss();
            accessibilityDialog = null;
        }
    }

    public static void checkToHideWebViewNotEnableDialog(Context context) {
        // Closes and nulls the dialog only once a WebView provider is installed and enabled again.
        if (Utility.isSystemWebViewAvailable(context) && webViewNotEnableDialog != null) {
            if (webViewNotEnableDialog.isShowing()) {
                webViewNotEnableDialog.cancel();
                webViewNotEnableDialog.dismiss();
            }
            webViewNotEnableDialog = null;
        }
    }

    public static boolean customPopBackStack(final NavController navController) {
        // The home destination depends on the app type. The back stack is popped only when the
        // current destination is not home; at home, or with no current destination, false is
        // returned and the back action is left to the caller.
        int id = R.id.uaHomeFragment;
        if (Utility.isNonPrivApp()) {
            id = R.id.uaHomeFragment;
        } else {
            id = R.id.homeFragment;
        }
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != id) {
            return navController.popBackStack();
        }
        return false;
    }

    /**
     * Same channel id, name and importance as buildingNotification, so whichever runs first
     * creates the channel and the other leaves it as it is.
     */
    public static void createNotificationChannel(Context context) {
        SCSApplication.sLog.debug("createNotificationChannel");
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            final NotificationChannel channel = new NotificationChannel("com.lanretix.selfcare.client", context.getString(R.string.scs_common_app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static Configuration createConfigurationPreventChangingDisplaySize(Context context) {
        // The font scale is fixed to 1.0 and the density to the device's stable density minus 10.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        //Set new Dpi density value at max-10
        int iDefaultDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        int iSetDpi = iDefaultDpi - 10;

        // On displays with more than one resolution, when the stable density exceeds the measured
        // physical dpi by 100 or more, the physical dpi is used instead. Stable 560 against
        // measured 403 gives 403; stable 480 against 390 differs by only 90, so 470 is kept.
        if (isResolutionChangeFunction(context)) {
            SCSApplication.sLog.debug("createConfigurationPreventChangingDisplaySize MODEL = " + android.os.Build.MODEL);
            int originalDensityDpi = getOriginalDensityDpi(context);
            if (iDefaultDpi > originalDensityDpi && iDefaultDpi - originalDensityDpi >= 100) {
                iSetDpi = originalDensityDpi;
            }
        }

        SCSApplication.sLog.debug("createConfigurationPreventChangingDisplaySize iSetDpi = " + iSetDpi);
        configuration.densityDpi = iSetDpi;
        return configuration;
    }

    public static void cancelChargeAlertNotification(Context context) {
        // Clearing this flag is what isRequiredShowNotificationNoneDialog reads, so the
        // notification-none prompt no longer counts the charge alert.
        SharedPreferenceUtility.storeBoolean(context, "SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP", false);
        WorkManager.getInstance(context).cancelAllWorkByTag("CHARGE_ALERT_WORK_REQUEST");
    }
    
    /**
     * Every shortcut opens SCSControlNotificationActivity in a new, cleared task. The extras tell
     * it which screen to show and whether to run a quick or selective clear; an unknown id gets no
     * extras.
     */
    public static ShortcutInfo createShortcut(Context context, String shortId, int icon, int shortLabel) {
        Intent intent = new Intent(context, SCSControlNotificationActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        
        switch (shortId) {
            case "shortcut_reboot":
                intent.putExtra("INTENT_DESTINATION", "Reboot");
                intent.putExtra("SHORTCUT", true);
                break;
            case "shortcut_quick_clear":
                intent.putExtra("INTENT_DESTINATION", "ClearCache");
                intent.putExtra("TO_QUICK_CLEAR_CACHE", true);
                break;
            case "shortcut_select_clear_cache":
                intent.putExtra("INTENT_DESTINATION", "ClearCache");
                intent.putExtra("TO_SELECT_CLEAR_CACHE", true);
                break;
            case "shortcut_clear_cache":
                intent.putExtra("INTENT_DESTINATION", "ClearCache");
                intent.putExtra("SHORTCUT", true);
                break;
            default:
                break;
        }
        return new ShortcutInfo.Builder(context, shortId)
                .setIcon(Icon.createWithResource(context, icon))
                .setShortLabel(context.getString(shortLabel))
                .setIntent(intent)
                .build();
    }
    
    /**
     * True when the app holds notification policy (Do Not Disturb) access; any exception gives
     * false.
     */
    public static boolean isMannerModePermissionAllowed(Context context) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return notificationManager.isNotificationPolicyAccessGranted();
        } catch (Exception e) {
            SCSApplication.sLog.debug("isMannerModePermissionAllow() " + e.getMessage());
        }
        return false;
    }


    /**
     * Deletes every file whose name contains the key, so a key that is part of another key's file
     * name removes both files.
     */
    public static void deleteImageRemoteConfig(Context context, String remoteConfigKey) {
        final File dir = new File(context.getFilesDir(), "firebase_remote_config");
        if (!dir.exists()) {
            return;
        }
        final File[] files = dir.listFiles();

        for (File file : files) {
            if (file.getName().contains(remoteConfigKey)) {
                file.delete();
            }
        }
    }

    /**
     * WorkManager の DB ファイルの合計サイズが上限以上なら削除する
     *
     * @return true：削除した、 false：削除していない、またはエラー
     */
    public static boolean deleteWorkManagerWorkDB() {
        // The prefix also matches the SQLite side files that share the database name, so they are
        // summed and deleted with it. A missing folder makes listFiles return null, and the
        // exception that follows is caught and gives false.
        try {
            String workDbDirPath = SCSApplication.getInstance().getDataDir().getAbsolutePath() + "/no_backup/";
            File[] files = new File(workDbDirPath).listFiles();
            int totalSize = 0;
            for (File file : files) {
                if (file.getName().startsWith("androidx.work.workdb")) {
                    totalSize = (int) (totalSize + file.length());
                }
            }
            SCSApplication.sLog.debug("Workmanager workdb size = " + totalSize);
            int judgeSize = Constants.MAX_CACHE_SIZE_OF_WORKDB;
            SCSApplication.sLog.debug("Workmanager workdb judge size = " + judgeSize);
            if (totalSize >= judgeSize) {
                for (File file : files) {
                    if (file.getName().startsWith("androidx.work.workdb")) {
                        SCSApplication.sLog.debug("Workmanager deleted: " + file.getName());
                        file.delete();
                    }
                }
                SCSApplication.sLog.debug("Workmanager workdb success delete");
                return true;
            }
            SCSApplication.sLog.debug("Workmanager workdb not delete");
            return false;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            SCSApplication.sLog.debug("Workmanager workdb error delete");
            return false;
        }
    }

    /**
     * Same as checkToHideWebViewNotEnableDialog without the WebView availability check.
     */
    public static void destroyWebViewNotEnableDialog() {
        if (webViewNotEnableDialog != null) {
            if (webViewNotEnableDialog.isShowing()) {
                webViewNotEnableDialog.cancel();
                webViewNotEnableDialog.dismiss();
            }
            webViewNotEnableDialog = null;
        }
    }

    /**
     * Close-then-null for webViewNotInstalledDialog.
     */
    public static void destroyWebViewNotInstalledDialog() {
        if (webViewNotInstalledDialog != null) {
            if (webViewNotInstalledDialog.isShowing()) {
                webViewNotInstalledDialog.cancel();
                webViewNotInstalledDialog.dismiss();
            }
            webViewNotInstalledDialog = null;
        }
    }

    /**
     * パッケージ名からアプリ名を取得します
     *
     * @param context 呼び出し元のコンテキスト
     * @param pkg     対象のパッケージ名
     * @return アプリ名、取得失敗時はパッケージ名を返します
     */
    public static String getApplicationName(Context context, String pkg) {
        String appName = pkg;

        try {
            // パッケージ名からアプリケーション情報を取得
            PackageManager pm = context.getPackageManager();
            ApplicationInfo app;

            // From Android T the flags are passed as an ApplicationInfoFlags object; below that,
            // the int overload is used.
            if (isLowerAndroidT()) {
                app = pm.getApplicationInfo(pkg, 0);
            } else {
                app = pm.getApplicationInfo(pkg, PackageManager.ApplicationInfoFlags.of(0));
            }

            // アプリ名は取得したアプリケーション情報よりラベルを取得
            CharSequence label = app.loadLabel(pm);
            if (null != label) {
                appName = label.toString();
            }
        } catch (Exception e) {
            SCSApplication.sLog.error("Application is Not Found in Package " + pkg);
        }

        return appName;
    }

    public static String formatBytes(long sizeInBytes) {
        // Returns "0" with no unit for zero or negative sizes. The divisor is 1000, or 1024 for
        // one manufacturer below Android 14. With "#,##0.##", 1,234,567 bytes gives 1.234567 and
        // "1.23MB", and 999 gives "999B". Sizes past the TB unit throw here; convertSizeStorage
        // catches that case.
        final String[] units = {"B", "KB", "MB", "GB", "TB"};
        if (sizeInBytes <= 0) {
            return "0";
        }
        // Samsung devices below Android 14 use 1024 as the unit divisor
        int divisor = 1000;
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            divisor = 1024;
        int digitGroups = (int) (Math.log10(sizeInBytes) / Math.log10(divisor));
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
        double value = (double) sizeInBytes / Math.pow(divisor, digitGroups);
        return decimalFormat.format(value) + units[digitGroups];
    }

    public static String getHTMLContentFromSavedFile(Context context) {
        String retEx = null;
        String filePath = context.getFilesDir().getAbsolutePath() + "/notification_html/Notification.html";
        SCSApplication.sLog.debug("filePath: " + filePath);
        File file = new File(filePath);

        StringBuilder contentBuilder = new StringBuilder();

        // A missing file and a read error both give null; a file that is present but empty gives
        // "".
        if (!file.exists()) return retEx;

        Path path = file.toPath();
        try (BufferedReader reader = Files.newBufferedReader(path)) {
            String eachLine;
            while ((eachLine = reader.readLine()) != null) {
                // readLine drops the line terminators and nothing replaces them, so the saved HTML
                // comes back on a single line.
                contentBuilder.append(eachLine);
            }
        } catch (IOException e) {
            SCSApplication.sLog.debug(e.getMessage());
            return retEx;
        }
        return contentBuilder.toString();
    }

    public static void downloadImageNotificationWeb(Context context, String imageName) {
        try {
            // Swaps "index.html" for imageName to address a sibling file. For example, "a.png"
            // becomes ".../notice/a.png". The downloaded bytes are saved in notification_html
            // under the same name, '/' replaced with '_' as saveHtmlNotification does.
            URL endPointUrl = new URL("https://notice.service.example/notice/index.html".replace("index.html", imageName));

            // The download runs off the calling thread, so this method returns before the image is
            // saved.
            AsyncBase<URL, Void, Void> task = new AsyncBase<URL, Void, Void>() {
                @Override
                protected Void doInBackground(URL... urls) {
                    File htmlDir = new File(context.getFilesDir(), "notification_html");
                    // mkdir's result is ignored because the folder may already exist.
                    htmlDir.mkdir();
                    try {
                        // The same time limits as ContentsAsyncTask, which fetches the page.
                        URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(urls[0].openConnection());
                        connection.setConnectTimeout(20000);
                        connection.setReadTimeout(30000);
                        try (InputStream in = connection.getInputStream()) {
                            // REPLACE_EXISTING lets a new download overwrite an earlier image with
                            // the same name.
                            Files.copy(in, new File(htmlDir, imageName.replace("/", "_")).toPath(), StandardCopyOption.REPLACE_EXISTING);
                        }
                    } catch (IOException ex) {
                        SCSApplication.sLog.debug("downloadImageNotificationWeb: " + ex.getMessage());
                    }
                    return null;
                }
            };
            task.execute(endPointUrl);
        } catch (MalformedURLException ex) {
            SCSApplication.sLog.debug("downloadImageNotificationWeb: " + ex.getMessage());
        }
    }

    public static void getFirebaseRemoteConfigNow(Context context) {
        try {
            // The remote-config cache-time setting is switched to false and one second passes
            // before the fetch; Thread.sleep blocks the calling thread for that second.
            // handleRemoteConfigFetch switches it back to true when the fetch completes, and the
            // catch does so at once on failure.
            SCSApplication.getInstance().setDefaultFirebaseRemoteConfigCacheTime(false);
            Thread.sleep(1000);
            FirebaseRemoteConfig temp = FirebaseRemoteConfig.getInstance();
            SCSApplication.sLog.debug("getFirebaseRemoteConfigNow getMinimumFetchIntervalInSeconds:" + temp.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds());
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        handleRemoteConfigFetch(task);
                    });
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            SCSApplication.getInstance().setDefaultFirebaseRemoteConfigCacheTime(true);
        }
    }

    /**
     * firebase remoteconfig から取得
     * オンライン:キャッシュ or オフライン:アプリに埋め込んである情報で取得
     *
     * @param context Context
     * @param key     key値
     * @return strConfig
     */
    public static String getFirebaseRemoteConfigOrDefault(Context context, String key) {
        // getString gives "" for a key with no value, so the XML default is used then; that
        // default may itself be null. An IllegalStateException from an uninitialised Firebase
        // gives null.
        try {
            String strConfig = FirebaseRemoteConfig.getInstance().getString(key);
            SCSApplication.sLog.debug("getFirebaseRemoteConfigOrDefault remoteConfigInfo = " + strConfig);

            if (strConfig.isEmpty()) {
                strConfig = getDefaultFirebaseRemoteConfig(context, R.xml.remote_config_defaults).get(key);
            }

            return strConfig;
        } catch (IllegalStateException e) {
            return null;
        }
    }


    /**
     * Returns only values that differ from the bundled XML default and are not empty; anything
     * else gives null. showRequestAccessibilityDialog uses this so that defaults never replace the
     * layout's own text.
     */
    public static String getFirebaseRemoteConfigContent(Context context, String key) {
        String strConfig = FirebaseRemoteConfig.getInstance().getString(key);
        SCSApplication.sLog.debug("remote config result: " + strConfig);
        if (strConfig.equals(getDefaultFirebaseRemoteConfig(context, R.xml.remote_config_defaults).get(key)) || strConfig.isEmpty()) {
            return null;
        }
        return strConfig;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case; any other value, or a null
     * default, gives false.
     */
    public static boolean getFirebaseRemoteConfigBoolean(Context context, String key) {
        String temp = FirebaseRemoteConfig.getInstance().getString(key);
        if (temp.isEmpty()) {
            temp = getDefaultFirebaseRemoteConfig(context, R.xml.remote_config_defaults).get(key);
        }
        SCSApplication.sLog.debug("remote config boolean result: " + temp);
        return Boolean.parseBoolean(temp);
    }

    public static Map<String, String> getDefaultFirebaseRemoteConfig(Context context, int id) {
        // The first parse is cached whatever id it was given, so later calls with another resource
        // id still get the first map.
        if (defaultFirebaseRemoteConfig != null) {
            return defaultFirebaseRemoteConfig;
        }
        SCSApplication.sLog.debug("Remote Config getDefaultFirebaseRemoteConfig parseXML");
        defaultFirebaseRemoteConfig = readEntriesFromXml(context, id);
        return defaultFirebaseRemoteConfig;
    }

    /**
     * 画面の対角ピクセル数と対角インチ数から dpi を算出
     *
     * @param activity Activity
     * @return double の値を返す
     */
    public static double getDensityDpi(Activity activity) {
        // When xdpi equals ydpi the result is that dpi: 1080x2400 at 400 dpi is about 6.58 inches,
        // and its 2631.8 diagonal pixels give 400.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        double x = Math.pow((double) metrics.widthPixels / metrics.xdpi, 2);
        double y = Math.pow((double) metrics.heightPixels / metrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        double bs = Math.pow(metrics.widthPixels, 2) + Math.pow(metrics.heightPixels, 2);
        double dimDensity = Math.sqrt(bs) / screenInches;
        return dimDensity;
    }

    /**
     * アプリケーションのステータスバーの高さを返す<br/>
     *
     * @param context コンテキスト
     * @return アプリケーションのステータスバーの高さ
     */
    public static int getHeightOfStatusBar(Context context) {
        // Looks up the platform's status_bar_height dimension by name; 0 when the resource is not
        // found.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * システムのナビゲーションの高さを返す<br/>
     * SDK 30 以上の場合は WindowInsets を使用し、SDK 30 未満は従来方式で計算する
     *
     * @param currentActivity コンテキスト
     * @return システムのナビゲーションの高さ
     */
    public static int getHeightOfSystemNavigation(Activity currentActivity) {
        // From R the height comes from the root view's current navigation-bar insets, which are 0
        // while the bar is hidden. Below R the platform dimension is used whether or not the bar
        // is shown.
        int bottom = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets windowInsets = currentActivity.getWindow().getDecorView().getRootView().getRootWindowInsets();
            // The root insets may be null; 0 is returned in that case
            if (windowInsets != null) {
                Insets gestureInsets = windowInsets.getInsets(WindowInsets.Type.navigationBars());
                bottom = gestureInsets.bottom;
            }
        } else {
            Resources resources = currentActivity.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                final Resources mResources = currentActivity.getResources();
                bottom = mResources.getDimensionPixelOffset(resourceId);
            }
        }
        return bottom;
    }

    public static int getHeightPixel(Activity activity) {
        // From R on the result is the window height minus the top and bottom system bars: 2400 -
        // 80 - 48 gives 2272. Below R it is the display metrics height.
        if (isLowerAndroidR()) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            return displaymetrics.heightPixels;
        } else {
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            int height = metrics.getBounds().height() - insets.top - insets.bottom;
            return height;
        }
    }

    /**
     * False for a secondary or guest user; protectApplicationForOwner uses this to block those
     * users.
     */
    public static boolean isSystemUser(Context context) {
        UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return manager.isSystemUser();
    }

    public static boolean isResolutionChangeFunction(Context context) {
        boolean ret = false;
        // Modes that differ only in refresh rate share one resolution, so they are counted once.
        // 1080x2400 at 60 Hz and at 120 Hz plus 1440x3200 at 60 Hz give two sizes and true. Below
        // R the result is always false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int supportModeLength = context.getDisplay().getSupportedModes().length;
            ArrayList<IntPair> resolutionList = new ArrayList<>();
            for (int i = 0; i < supportModeLength; i++) {
                int widthResolution = context.getDisplay().getSupportedModes()[i].getPhysicalWidth();
                int heightResolution = context.getDisplay().getSupportedModes()[i].getPhysicalHeight();
                boolean isMatch = false;
                if (!resolutionList.isEmpty()) {
                    for (int j = 0; j < resolutionList.size(); j++) {
                        int width = IntPair.getFirst(resolutionList.get(j));
                        int height = IntPair.getHeight(resolutionList.get(j));
                        SCSApplication.sLog.debug("isResolutionChangeFunction width = " + width + " , height = " + height);
                        if (width == widthResolution && height == heightResolution) {
                            isMatch = true;
                            break;
                        }
                    }
                }
                if (!isMatch) {
                    resolutionList.add(new IntPair(widthResolution, heightResolution));
                }
            }

            SCSApplication.sLog.debug("isResolutionChangeFunction resolutionList.size() = " + resolutionList.size());

            if (resolutionList.size() > 1) {
                ret = true;
            }
        }

        return ret;
    }

    /**
     * アプリキャッシュサイズを取得
     *
     * @param packageName packageName
     * @return アプリキャッシュサイズ
     */
    public static long getAppCacheSize(Context context, String packageName) {

        // Cache bytes of the package on the default internal volume. IOException and an unknown
        // package give 0; a SecurityException is not among the caught types and reaches the
        // caller.
        long size = 0;
        try {
            StorageStatsManager storageStatsManager = context.getSystemService(StorageStatsManager.class);
            StorageStats stats = storageStatsManager.queryStatsForPackage(
                    StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle());
            size = stats.getCacheBytes();
        } catch (IOException exception) {
            SCSApplication.sLog.debug("getAppCacheSize err");
        } catch (PackageManager.NameNotFoundException e) {
            SCSApplication.sLog.debug("getAppCacheSize err");
        }
        return size;
    }

    /**
     * 外部から渡されたファイル/ディレクトリを暗号化して圧縮したファイルを返す
     *
     * @param sourcePath 暗号化対象のファイルパス名
     * @param d1Name     d1アプリのhash名
     * @return 暗号化したファイル
     */
    public static File encryptAndComp(Context context, String sourcePath, String d1Name) {

        // RandomStringUtils with start and end 0 and letters only picks ASCII letters, so each
        // value is 16 characters and 16 bytes: an AES-128 key and a 16-byte IV.
        SecureRandom secureRandom = new SecureRandom();
        String encryptKey = RandomStringUtils.random(16, 0, 0, true, false, null, secureRandom);
        String encrypt_IV = RandomStringUtils.random(16, 0, 0, true, false, null, secureRandom);

        SecretKeySpec aesKeySpec = createAesKeySpec(encryptKey);
        IvParameterSpec ParameterSpec = createIvParameterSpec(encrypt_IV);

        //1. encrypt files
        String encryptFilePath = SCSApplication.getInstance().getFilesDir().getAbsolutePath() + "/EncryptedFiles";
        File encryptDir = new File(encryptFilePath);

        // 前回の暗号化ファイルがあれば消す
        deleteRecursively(encryptDir);

        if (encryptDir.exists()) {
            encryptDir.delete();
        }

        encryptDir.mkdirs();

        ArrayList<String> filePaths = new ArrayList<>(3);
        // The data file is AES-encrypted first, then the key and the IV are each RSA-encrypted
        // into "Key" and "Iv". Any null step aborts with null, and the three files are then zipped
        // into data.zip inside the same folder.
        String dataFilePath = encryptAesToFile(sourcePath, encryptDir, aesKeySpec, ParameterSpec);
        if (dataFilePath == null) {
            return null;
        } else {
            filePaths.add(dataFilePath);
        }

        String keyFilePath = encryptKeyToFile(encryptKey, encryptDir, d1Name, "Key");
        if (keyFilePath == null) {
            return null;
        } else {
            filePaths.add(keyFilePath);
        }

        String ivFilePath = encryptKeyToFile(encrypt_IV, encryptDir, encrypt_IV, "Iv");
        if (ivFilePath == null) {
            return null;
        } else {
            filePaths.add(ivFilePath);
        }

        //2. compress encrypted files
        File outputZipFile = zipFiles(filePaths, encryptDir.getAbsolutePath() + File.separator + "data.zip");
        if (outputZipFile != null) {
            return outputZipFile;
        }

        return null;
    }

    public static void displayImage(Context context, String path, ImageView imageViewWebView,SVGLoaderCallback callback) {
        try {
            SCSApplication.sLog.debug("displayImage filePath: " + path);
            // The extension comes from MimeTypeMap, so only paths ending in "svg" (any letter
            // case) go through the SVG loader and everything else goes to Glide.
            String imageExtension = MimeTypeMap.getFileExtensionFromUrl(path);
            if (imageExtension.equalsIgnoreCase("svg")) {
                loadSvgImage(path, imageViewWebView, callback);
            } else {
                Glide.with(context)
                        .load(new File(path))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                callback.handleFailedCallback();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                callback.handleSuccessCallback();
                                return false;
                            }
                        })
                        .into(imageViewWebView);
            }
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
            callback.handleFailedCallback();
        }
    }


    public static void downloadImageFirebaseRemoteConfig(String firebaseConfigKey) {
        // Downloads only a valid URL whose file name is not already stored as a non-empty file in
        // firebase_remote_config. The work is a plain one-time request, so calls made before the
        // first download finishes each enqueue their own.
        SCSApplication.sLog.debug("downloadImageFirebaseRemoteConfig configKey: " + firebaseConfigKey);
        String imageUrl = FirebaseRemoteConfig.getInstance().getString(firebaseConfigKey);
        SCSApplication.sLog.debug("downloadImageFirebaseRemoteConfig imageUrl: " + imageUrl);
        if (!Utility.isValidURL(imageUrl) || Utility.isImageDownload(imageUrl)) {
            SCSApplication.sLog.debug("downloadImageFirebaseRemoteConfig url is invalid or image downloaded");
            return;
        }
        Data dataUrl = new Data.Builder()
                .putString("imageUrl", imageUrl)
                .putString("firebaseConfigKey", firebaseConfigKey)
                .build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DownloadImageWorker.class)
                .setInputData(dataUrl)
                .build();
        WorkManager.getInstance(SCSApplication.getInstance().getApplicationContext()).enqueue(workRequest);
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.625 gives 26.25 + 0.5 and so 26.
        return (int) (dp * context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 文字列中の最初の数値を返す。数値がなければ 30 を返す
     */
    public static int extractFirstNumberFromString(String text) {
        // Only digits are matched, so "-5 days" gives 5. A digit run too long for an int throws
        // NumberFormatException.
        Matcher matcher = Pattern.compile("\\d+").matcher(text);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group(0));
        }
        return 30;
    }

    /**
     * date が otherDate より前かを判定する。date が空で otherDate が空でなければ true
     */
    public static boolean isDateBefore(String date, String otherDate) {
        // Dates may use either format that parseLocalDate accepts. Two empty values give false,
        // and text that does not parse is logged and gives false.
        if (date == null || date.isEmpty()) {
            return otherDate != null && !otherDate.isEmpty();
        }
        if (otherDate == null || otherDate.isEmpty()) {
            return false;
        }
        try {
            return parseLocalDate(date).isBefore(parseLocalDate(otherDate));
        } catch (DateTimeParseException e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    /**
     * Resolves the theme's actionBarSize to pixels; 0 when the theme does not define it.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * 指定パスの空き容量を返す。パスが null の場合は -1
     */
    public static long getAvailableSize(String path) {
        // Block size times available blocks, in bytes. A path StatFs cannot read throws instead of
        // returning -1.
        long availableSize;
        if (path != null) {
            StatFs statFs = new StatFs(path);
            availableSize = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } else {
            availableSize = -1L;
        }
        return availableSize;
    }

    public static Intent getBatteryState(Context context) {
        // A null receiver only returns the last sticky battery broadcast and registers nothing, so
        // there is nothing to unregister.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static String getFilePathOfFirebaseRemoteConfig(String configKey) {
        // See getImagePathByConfigKey for the placeholder path returned when no file matches.
        return getImagePathByConfigKey(new File(SCSApplication.getInstance().getApplicationContext().getFilesDir()
                .getAbsolutePath() + "/firebase_remote_config"), configKey);
    }

    /**
     * Same key-to-name table as getImagePathByConfigKey, but an unknown key gives "" here instead
     * of null.
     */
    public static String getImageNameWithoutExtension(String configKey) {
        String imageName;
        switch (configKey) {
            case "request_accessibility_image":
                imageName = "request_accessibility_info";
                break;
            case "setting_screen_accessibility_image":
                imageName = "settings_accessibility";
                break;
            case "clearcache_before_image":
                imageName = "cache_clearing_before";
                break;
            case "Introduction_image":
                imageName = "introduction";
                break;
            case "clearcache_success_image":
                imageName = "cache_clearing_success";
                break;
            default:
                imageName = "";
                break;
        }
        return imageName;
    }

    /**
     * config key に対応する画像ファイルのパスを返す。見つからない場合はダミーのパスを返す
     */
    public static String getImagePathByConfigKey(File dir, String configKey) {
        // An image matches when the part of its file name before the last dot contains the base
        // name, so "request_accessibility_info_v2.png" matches. The first match in listFiles order
        // wins. With no match the result is a placeholder path ending in "/-", which callers test
        // with exists().
        String imageName;
        switch (configKey) {
            case "request_accessibility_image":
                imageName = "request_accessibility_info";
                break;
            case "setting_screen_accessibility_image":
                imageName = "settings_accessibility";
                break;
            case "clearcache_before_image":
                imageName = "cache_clearing_before";
                break;
            case "Introduction_image":
                imageName = "introduction";
                break;
            case "clearcache_success_image":
                imageName = "cache_clearing_success";
                break;
            default:
                imageName = null;
                break;
        }
        File[] files = dir.listFiles();
        if (imageName != null && files != null) {
            for (File file : files) {
                String name = file.getName();
                if (name.contains(".") && name.substring(0, name.lastIndexOf('.')).contains(imageName)) {
                    return file.getAbsolutePath();
                }
            }
        }
        return SCSApplication.getInstance().getApplicationContext().getFilesDir().getAbsolutePath()
                + "/firebase_remote_config/-";
    }

    public static int getOriginalDensityDpi(Context context) {
        // Diagonal pixels divided by the diagonal in inches, rounded: 1080x2400 at 400 dpi gives
        // 400. createConfigurationPreventChangingDisplaySize compares this with the stable
        // density.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        /** DPI = √(pixel width² + pixel height²) / screen’s diagonal size **/
        double px = metrics.widthPixels;
        double py = metrics.heightPixels;
        SCSApplication.sLog.debug("getOriginalDensityDpi widthPixels = " + px);
        SCSApplication.sLog.debug("getOriginalDensityDpi heightPixels = " + py);
        SCSApplication.sLog.debug("getOriginalDensityDpi density = " + metrics.density);
        double sx = Math.pow(px / metrics.xdpi, 2);
        double sy = Math.pow(py / metrics.ydpi, 2);
        double screenDiagonal = Math.sqrt(sx + sy);

        double dpiAndroid = Math.sqrt(Math.pow(px, 2) + Math.pow(py, 2));
        return (int) Math.round(dpiAndroid / screenDiagonal);
    }

    public static double getInchOfDevice(Activity context) {
        try {
            // From R the size is the current window's bounds, which can be smaller than the screen
            // in multi-window mode; below R it is the display's real size. 1080x2400 at 400 dpi
            // gives about 6.58 inches. Any failure gives 0.
            WindowManager wm = context.getWindowManager();
            Display display;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display = context.getDisplay();
            } else {
                display = wm.getDefaultDisplay();
            }
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics wmr = wm.getCurrentWindowMetrics();
                point.x = wmr.getBounds().width();
                point.y = wmr.getBounds().height();
            } else {
                display.getRealSize(point);
            }

            int width;
            int height;
            DisplayMetrics dm;
            width = point.x;
            height = point.y;
            dm = context.getResources().getDisplayMetrics();
            double x = Math.pow(width / dm.xdpi, 2);
            double y = Math.pow(height / dm.ydpi, 2);

            return Math.sqrt(x + y);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex);
            return 0;
        }
    }

    public static String getInstallerPackageName(PackageManager pm, String packageName) {
        try {
            // From R the installing package comes from getInstallSourceInfo. An unknown package
            // gives null, and so does a package with no recorded installer, which
            // isAppInstalledFromOutsidePlayStore treats as not outside.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                return pm.getInstallerPackageName(packageName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            SCSApplication.sLog.debug(e.getMessage());
            return null;
        }
    }

    public static String getPathStoredHtml(Context context) {
        return "file://" + context.getFilesDir().getAbsolutePath() + "/notification_html/Notification.html";
    }

    public static String getStorageVolumePath(Context context, StorageVolume storageVolume) {
        String path;
        // From R the public getDirectory() is used. Below R the method tries, in order, the
        // getPath and getPathFile methods by reflection, a walk up from the app's external
        // directories, and finally the volume's parcel form; null when all of them fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            path = storageVolume.getDirectory().getAbsolutePath();
            return path;
        } else {
            try {
                Method getPath = storageVolume.getClass().getMethod("getPath");
                return (String) getPath.invoke(storageVolume);
            } catch (Exception e) {
                SCSApplication.sLog.error("getStorageVolumePath: ", e);
            }

            try {
                Method getPathFile = storageVolume.getClass().getMethod("getPathFile");
                File pathFile = (File) getPathFile.invoke(storageVolume);
                return pathFile.getAbsolutePath();
            } catch (Exception e) {
                SCSApplication.sLog.error("getStorageVolumePath: ", e);
            }

            File[] externalFilesDirs = context.getExternalFilesDirs(null);
            for (final File file : externalFilesDirs) {
                StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                StorageVolume volume = storageManager.getStorageVolume(file);
                // Walks up from the app directory while each parent still resolves to an equal
                // volume, and returns the topmost such directory.
                if (volume != null && volume.equals(storageVolume)) {
                    File parentFile = file.getParentFile();
                    File expected = file;
                    while (parentFile != null) {
                        StorageVolume parentStorageVolume = storageManager.getStorageVolume(parentFile);
                        if (parentStorageVolume == null) {
                            break; // End of the valid path
                        }

                        if (!parentStorageVolume.equals(storageVolume)) {
                            break; // End of the valid path
                        }

                        expected = parentFile;
                        parentFile = parentFile.getParentFile();
                    }

                    return expected.getAbsolutePath();
                }
            }

            try {
                Parcel parcel = Parcel.obtain();
                storageVolume.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                // skip the first string, the path follows it
                parcel.readString();
                String path2 = parcel.readString();
                return path2;
            } catch (Exception e) {
                SCSApplication.sLog.error("getPath: ", e);
            }
        }

        return null;
    }

    public static String getSwitchStatus(boolean on) {
        return on ? "ON" : "OFF";
    }

    /**
     * getLongVersionCode includes the major version bits; 0 when the app's own package cannot be
     * found.
     */
    public static Long getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pInfo;
            if (isLowerAndroidT()) {
                pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            } else {
                pInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            }

            return pInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return 0L;
    }

    public static String getNameFileFromUrl(String url) {
        // Only the last segment of the URL path is used, without the query: ".../img/a.png?x=1"
        // gives "a.png". A malformed URL gives "".
        try {
            URL u = new URL(url);
            return new File(u.getPath()).getName();
        } catch (MalformedURLException e) {
            SCSApplication.sLog.debug(e.getMessage());
            return "";
        }
    }

    public static void rebootDevice(Context context) {
        // The reboot reason string "boot" is passed to PowerManager.reboot.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        pm.reboot("boot");
    }

    public static String getPermissionBitString(Context context) {
        // Eight characters in a fixed order: exact alarms, the accessibility service, notification
        // policy access, usage access, write settings, a fixed "0", POST_NOTIFICATIONS (always "1"
        // below Android T), and the phone permissions. With everything granted on Android T the
        // result is "11111011".
        String permissionBit = "";
        if (PermissionUtility.isAlarmsAndRemindersAllowed(context)) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        if (isAccessibilityGranted(context)) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm.isNotificationPolicyAccessGranted()) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        if (isUsageAllowed(context)) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        if (isChangeSettings(context)) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        permissionBit += "0";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                permissionBit += "1";
            } else {
                permissionBit += "0";
            }
        } else {
            permissionBit += "1";
        }
        if (hasPermissions(context, PermissionUtility.getPermissionPhone())) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        return permissionBit;
    }

    public static String getPhoneNumber(Context context, boolean needFormat) {
        // With several SIMs, the default subscription's slot index picks the entry (from Android
        // Q), otherwise entry 0. Below Android T the number comes from SubscriptionInfo, from T
        // through SubscriptionManager.getPhoneNumber. A missing permission or a failure gives "",
        // and needFormat applies formatPhoneNumber.
        String phoneNumber = "";
        try {
            SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            @SuppressLint("MissingPermission") List<SubscriptionInfo> subscriptionInfos = manager.getActiveSubscriptionInfoList();
            if (subscriptionInfos != null && !subscriptionInfos.isEmpty()) {
                int subscriptionIndex = 0;
                if (subscriptionInfos.size() > 1) {
                    subscriptionIndex = SubscriptionManager.getDefaultSubscriptionId();
                    if (subscriptionIndex != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            subscriptionIndex = SubscriptionManager.getSlotIndex(subscriptionIndex);
                        } else {
                            subscriptionIndex = 0;
                        }
                        if (subscriptionIndex == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
                            subscriptionIndex = 0;
                        }
                    } else {
                        subscriptionIndex = 0;
                    }
                }
                if (isLowerAndroidT()) {
                    phoneNumber = subscriptionInfos.get(subscriptionIndex).getNumber();
                } else {
                    phoneNumber = manager.getPhoneNumber(subscriptionInfos.get(subscriptionIndex).getSubscriptionId());
                }
            }

            // Format phone number
            if (needFormat) {
                phoneNumber = formatPhoneNumber(phoneNumber);
            }
            SCSApplication.sLog.debug("Phone number: " + phoneNumber);
        } catch (SecurityException se) {
            SCSApplication.sLog.debug(se.getMessage());
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return phoneNumber;
    }

    /**
     * Reads the array saveListOfUntrustedApp writes. A null json gives an empty list, and a
     * malformed entry ends parsing with the entries read before it kept.
     */
    public static List<UntrustedAppInfo> getSavedListOfUntrustedApp(String json) {
        List<UntrustedAppInfo> untrustedApps = new ArrayList<>();
        if (json != null) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    untrustedApps.add(new UntrustedAppInfo(item.getString("packageName"),
                            item.getBoolean("isShowingBatch")));
                }
            } catch (JSONException e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
        return untrustedApps;
    }

    public static List<String> getSdCardFilesDirPathList(Context context) {
        // getExternalFilesDirs can hold null entries for volumes that are not mounted, and those
        // are skipped. Only removable volumes are kept, each path once.
        List<String> pathList = new ArrayList<>();
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        if (externalFilesDirs == null) {
            return pathList;
        }
        for (File file : externalFilesDirs) {
            if (file != null) {
                try {
                    if (Environment.isExternalStorageRemovable(file)) {
                        String absolutePath = file.getAbsolutePath();
                        if (!pathList.contains(absolutePath)) {
                            pathList.add(absolutePath);
                        }
                    }
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                }
            }
        }
        return pathList;
    }

    public static HashMap<String, Long> getSpace(Context context) {
        // Keys are TOTAL_SPACE, FREE_SPACE, SDCARD_TOTAL_SPACE and SDCARD_AVAILABLE; the internal
        // values are -1 when StorageStatsManager fails.
        HashMap<String, Long> spaceMap = new HashMap<>();
        try {
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            long totalBytes;
            long freeBytes;
            try {
                UUID uuid = StorageManager.UUID_DEFAULT;
                totalBytes = storageStatsManager.getTotalBytes(uuid);
                freeBytes = storageStatsManager.getFreeBytes(uuid);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
                totalBytes = -1L;
                freeBytes = -1L;
            }
            // On Samsung devices with API 34+, rescale the free space from 1000-based to 1024-based units
            if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && totalBytes != -1L
                    && freeBytes != -1L) {
                // For one manufacturer on Android 14 and later, free space is rescaled from powers
                // of 1000 to powers of 1024: 50,000,000,000 bytes gives exponent 3 and 50 * 1024^3
                // = 53,687,091,200.
                double exponent = (int) (Math.log10(freeBytes) / Math.log10(1000.0));
                freeBytes = (long) ((float) freeBytes / (float) Math.pow(1000.0, exponent) * (float) Math.pow(1024.0, exponent));
            }
            spaceMap.put("TOTAL_SPACE", totalBytes);
            spaceMap.put("FREE_SPACE", freeBytes);
            spaceMap.put("SDCARD_TOTAL_SPACE", getSdCardTotalBytes(context));
            spaceMap.put("SDCARD_AVAILABLE", getSdCardAvailableBytes(context));
        } catch (Exception e) {
            // return whatever has been collected so far
        }
        return spaceMap;
    }

    public static Long getStorageUsagePercent(Context context) {
        // Adds up total and free bytes over all volumes, the primary one through
        // StorageStatsManager and the others through their paths, then rounds the used share: 128
        // GB total with 32 GB free gives 75. When no total is found, 0 / 0 is NaN and rounds to 0.
        // null on a failure outside the loop.
        try {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            long totalBytes = 0L;
            long freeBytes = 0L;
            for (StorageVolume volume : storageVolumes) {
                try {
                    String storageVolumePath = getStorageVolumePath(context, volume);
                    if (volume.isPrimary()) {
                        UUID uuid = StorageManager.UUID_DEFAULT;
                        totalBytes += storageStatsManager.getTotalBytes(uuid);
                        freeBytes += storageStatsManager.getFreeBytes(uuid);
                        continue;
                    }
                    if (storageVolumePath != null) {
                        File file = new File(storageVolumePath);
                        freeBytes += file.getFreeSpace();
                        totalBytes += file.getTotalSpace();
                    }
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                }
            }
            return Math.round((totalBytes - freeBytes) * 100.0 / totalBytes);
        } catch (Exception e) {
            SCSApplication.sLog.error("getStorageVolumesAccessState: ", e);
            return null;
        }
    }

    /**
     * Adds up the cacheSize values saveCacheSizeToPreferences stored; a parse error keeps the sum
     * reached so far.
     */
    public static long getTotalPreviousNonRemovableCacheSize(Context context) {
        long totalSize = 0L;
        if (context == null) {
            return 0L;
        }
        String json = SharedPreferenceUtility.loadString(context, "SPKey_NON_REMOVABLE_CACHE_SIZE");
        if (json == null) {
            return 0L;
        }
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                totalSize += jsonArray.getJSONObject(i).getLong("cacheSize");
            }
        } catch (JSONException e) {
            SCSApplication.sLog.debug("Failed to parse cache size JSON for total calculation: " + e.getMessage());
        }
        return totalSize;
    }

    /**
     * A null context or array, and an empty array, give true; otherwise the first permission not
     * granted gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Close-then-null for questionnaireDialog.
     */
    public static void hideQuestionnaireDialog() {
        if (questionnaireDialog != null) {
            if (questionnaireDialog.isShowing()) {
                questionnaireDialog.cancel();
                questionnaireDialog.dismiss();
            }
            questionnaireDialog = null;
        }
    }

    /**
     * Same marker handling as colorBackground, with colour ints instead of colour resources. "#A#
     * and #B#" becomes "A and B": the second match starts at original index 8, shifted back by 2
     * to 6 after the first pair was deleted.
     */
    public static CharSequence highlightTextByColor(Context context, CharSequence text, int normalColor, int highlightColor) {
        Pattern pattern = Pattern.compile("#(.*?)#");
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(normalColor), 0, text.length(), 0);
        Matcher matcher = pattern.matcher(text);
        int removedPairs = 0;
        while (matcher.find()) {
            // every earlier match removed two '#' characters from the builder
            int offset = removedPairs * 2;
            int start = matcher.start() - offset;
            int end = matcher.end() - offset;
            builder.setSpan(new ForegroundColorSpan(highlightColor), start + 1, end - 1, 0);
            builder.delete(start, start + 1);
            builder.delete(end - 2, end - 1);
            removedPairs++;
        }
        return builder;
    }

    /**
     * Marked for a worker thread because collectFilesSizeInfo walks the whole data directory. That
     * walk runs before the try, so its RuntimeException reaches the caller. Empty codes or names
     * log nothing.
     */
    @WorkerThread
    public static void innerLogFireBaseAnalyticsEventWithFileInfo(Context context, String errorCode, String itemName, String referrer) {
        if (errorCode == null || errorCode.isEmpty()) {
            return;
        }
        if (itemName == null || itemName.isEmpty()) {
            return;
        }
        FileSizeInfo maxSizeInfo = collectFilesSizeInfo(context, context.getDataDir());
        try {
            String prefixedErrorCode;
            String eventName;
            if (isNonPrivApp()) {
                prefixedErrorCode = "UA_".concat(errorCode);
                eventName = "UA_".toLowerCase().concat(itemName);
            } else {
                prefixedErrorCode = "PA_".concat(errorCode);
                eventName = "PA_".toLowerCase().concat(itemName);
            }
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, prefixedErrorCode);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
            params.putString("referrer_name", referrer);

            StorageStats stats = context.getSystemService(StorageStatsManager.class).queryStatsForPackage(StorageManager.UUID_DEFAULT, context.getPackageName(), android.os.Process.myUserHandle());

            // User data is data bytes minus cache bytes in decimal megabytes: 2,600,000 becomes
            // "3". Cache below 1,000,000 bytes is reported as "0" instead of rounding up to "1".
            String userDataField = roundToMB(stats.getDataBytes() - stats.getCacheBytes(), false, true);
            String cacheSizeField = roundToMB(stats.getCacheBytes(), true, true);

            params.putString("user_data_size", userDataField);
            params.putString("cache_size", cacheSizeField);
            params.putString("max_size_file", maxSizeInfo.getName());
            params.putString("max_size_file_size", maxSizeInfo.getSizeText());
            params.putString("large_size_files_num", maxSizeInfo.getCountText());

            SCSApplication.sLog.debug("innerLogFireBaseAnalyticsEventWithFileInfo bundle = " + params.toString());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent(prefixedErrorCode, params);

            // Save timestamp when sending analytics
            long nowTime = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond();

            SCSApplication.sLog.debug("innerLogFireBaseAnalyticsEventWithFileInfo nowTime = " + nowTime);
            SharedPreferenceUtility.storeLong(context, "SPKey_LAST_SEND_TIME_APP_FILE_INFO", nowTime);
        } catch (Exception ex) {
            SCSApplication.sLog.debug("innerLogFireBaseAnalyticsEventWithFileInfo err e = " + ex.getMessage());
        }
    }

    /**
     * Returns "" when the app's own package cannot be found.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pInfo;
        try {
            if (isLowerAndroidT()) {
                pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            } else {
                pInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            }

            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String getReferrer(Activity activity) {
        try {
            Uri referrerUri = activity.getReferrer();
            String refHost = referrerUri.getHost();
            return refHost;
        } catch (Exception ex) {
            SCSApplication.sLog.debug("getReferrer " + ex.getMessage());
            return "";
        }
    }

    /**
     * Uses the dpi computed from the physical diagonal, not the density the system reports.
     */
    public static boolean isAboveDensity400(Activity activity) {
        boolean isAbove = getDensityDpi(activity) >= 400;
        return isAbove;
    }

    public static boolean isAboveDensity480(Activity activity) {
        boolean isAbove = getDensityDpi(activity) >= 480;
        return isAbove;
    }

    /**
     * Returns the field as it stands, which is null before the first show or after
     * hideUsageAccessConfirmationFirstTimeDialog.
     */
    public static Dialog getUsageAccessConfirmationFirstTimeDialog() {
        return firstTimeDialog;
    }

    /**
     * Close-then-null for firstTimeDialog.
     */
    public static void hideUsageAccessConfirmationFirstTimeDialog() {
        if (firstTimeDialog != null) {
            if (firstTimeDialog.isShowing()) {
                firstTimeDialog.cancel();
                firstTimeDialog.dismiss();
            }
            firstTimeDialog = null;
        }
    }

    public static String getString(org.json.JSONObject json, String key) throws org.json.JSONException {
        // isNull is true both for a missing key and for a JSON null, so a missing key gives null
        // here instead of an exception.
        if (json.isNull(key)) {
            return null;
        }
        return json.getString(key);
    }

    /**
     * List.sort is stable, so equal values keep the map's iteration order. For {a=3, b=7, c=5}
     * with limit 2 the result is [b, c]; a limit larger than the map returns every key.
     */
    public static <K, V extends Comparable<V>> List<K> getTopKeysByValue(HashMap<K, V> map, int limit) {
        // Convert map entries to a list
        List<Map.Entry<K, V>> entryList = new ArrayList<>(map.entrySet());

        // Sort the list by value in descending order
        entryList.sort(Map.Entry.<K, V>comparingByValue().reversed());

        // Extract the top N keys
        List<K> topKeys = new ArrayList<>();
        for (int i = 0; i < Math.min(limit, entryList.size()); i++) {
            topKeys.add(entryList.get(i).getKey());
        }

        return topKeys;
    }

    //region View Functions
    public static boolean isViewInBounds(View view, int x, int y) {
        // The view's local drawing rectangle is moved to screen coordinates so it can be compared
        // with the raw event coordinates. Rect.contains excludes the right and bottom edges.
        Rect outRect = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

    public static boolean isToggleSafeClick() {
        // A toggle is accepted only when more than 400 ms have passed since the last accepted
        // toggle; rejected taps do not restart the window.
        if (System.currentTimeMillis() - lastToggleSafeClickTime > 400L) {
            lastToggleSafeClickTime = System.currentTimeMillis();
            return true;
        }

        return false;
    }

    public static boolean isSafeClick() {
        // A click at 1000 ms is accepted, one at 1300 is rejected and does not move the window,
        // and one at 1401 is accepted. The initial 0 lets the first click through.
        if (System.currentTimeMillis() - lastSafeClickTime > 400L) {
            lastSafeClickTime = System.currentTimeMillis();
            return true;
        }

        return false;
    }

    //endregion

    public static boolean isQuestionnaireDialogShowing() {
        // False both before the first show and after hideQuestionnaireDialog has set the field to
        // null.
        return questionnaireDialog != null && questionnaireDialog.isShowing();
    }

    public static boolean isBigDevice(Activity activity) {
        // Any one test is enough: a large or extra-large screen layout, a diagonal of at least 7
        // inches, or a usable width over 1440 px.
        int screenSize = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // 1-small, 2-Normal, 3-large, 4-XLarge
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE || getInchOfDevice(activity) >= 7.0 || getWidthPixel(activity) > 1440) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSystemWebViewAvailable(Context context) {
        // The WebView package must be both installed and enabled.
        boolean isWebviewAvailable = isPackageInstalled(context, "com.google.android.webview") && isPackageEnable(context, "com.google.android.webview");

        // On Android 9 Chrome can also provide the WebView implementation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
            return isWebviewAvailable || (isPackageInstalled(context, "com.android.chrome") && isPackageEnable(context, "com.android.chrome"));
        else
            return isWebviewAvailable;
    }

    /**
     * Any failure, including a package that is not installed, gives false.
     */
    public static boolean isPackageEnable(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {

            if (isLowerAndroidT()) {
                return pm.getApplicationInfo(packageName, 0).enabled;
            } else {
                return pm.getApplicationInfo(packageName,PackageManager.ApplicationInfoFlags.of(0)).enabled;
            }

        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // From Android 11 a package the app cannot see through its queries declaration looks not
        // installed here too.
        try {

            if (isLowerAndroidT()) {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } else {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES));
            }

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            SCSApplication.sLog.debug("Application not installed on device.");
            return false;
        }
    }

    public static boolean isUsageAllowed(Context context) {
        // A privileged install also accepts MODE_DEFAULT, where the permission state decides,
        // while a non-privileged one needs MODE_ALLOWED. From Q the unsafeCheckOpNoThrow variant
        // is used.
        if (context == null) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();

        ApplicationInfo applicationInfo;

        try {
            if (isLowerAndroidT()) {
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            } else {
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),PackageManager.ApplicationInfoFlags.of(0));
            }

            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

            int mode;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            } else {
                mode = appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            }

            if (isNonPrivApp()) {
                return (mode == AppOpsManager.MODE_ALLOWED);
            } else {
                return (mode == AppOpsManager.MODE_ALLOWED) || (mode == AppOpsManager.MODE_DEFAULT);
            }


        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when the app may write system settings (the WRITE_SETTINGS special access).
     */
    public static boolean isChangeSettings(Context context) {
        return Settings.System.canWrite(context);
    }

    /**
     * Forwards to PermissionUtility.
     */
    public static boolean isPhonePermissionAllowed(Context context) {
        return PermissionUtility.isPhonePermissionAllowed(context);
    }

    public static boolean isAllowedRegisterDevice(Context context) {

        try {
            // Requires an active SIM, a non-empty unformatted phone number and an operator code in
            // the fixed set isMccMncKddi checks. A SecurityException gives false.
            if (((SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).getActiveSubscriptionInfoCount() == 0) {
                return false;
            }

            String number = Utility.getPhoneNumber(context, false);
            return number != null && !number.isEmpty() && Utility.isMccMncKddi(context);
        } catch (SecurityException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return false;
    }

    public static boolean isMccMncKddi(Context context) {
        // An exact match against three operator codes. The "" that getSimOperatorCode returns on
        // failure matches none of them.
        String mccMnc = getSimOperatorCode(context);
        return "44050".equals(mccMnc) || "44051".equals(mccMnc) || "44054".equals(mccMnc);
    }

    public static boolean isNonPrivApp() {
        // Samsung devices on Android 9 are always treated as non-privileged
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") && Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            return true;
        }

        // FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP marks the install as privileged; a failed lookup
        // keeps the non-privileged default. The check runs again on every call, including every
        // analytics event.
        boolean isNonPrivApp = true;
        Context applicationContext = SCSApplication.getInstance().getApplicationContext();
        try {
            ApplicationInfo applicationInfo;
            if (isLowerAndroidT()) {
                applicationInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 0);
            } else {
                applicationInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.ApplicationInfoFlags.of(0));
            }

            int flags = applicationInfo.flags;
            if ((flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                    || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
                isNonPrivApp = false;
            }
        } catch (Exception e) {
            // keep treating the app as non-privileged
        }
        return isNonPrivApp;
    }

    public static void intentToHomeScreen(Activity activity) {
        // Opens the home activity for the app type, then finishes the current activity.
        activity.startActivity(new Intent(activity, isNonPrivApp() ? UAMainActivity.class : MainActivity.class));
        activity.finish();
    }

    public static boolean isAppInstalledFromOutsidePlayStore(PackageManager manager, ApplicationInfo info, List<TrustedInstallationSource> list) {
        // System apps and apps with no recorded installer give false. Otherwise the result is true
        // when the installer matches no trusted source: installer "com.example.store" against a
        // list holding only "com.other" gives true, and an empty list gives false.
        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return false;
        }

        String installerPackageName = getInstallerPackageName(manager, info.packageName);
        if (installerPackageName == null) {
            return false;
        }

        return !matchesAnySource(installerPackageName, list);
    }

    public static boolean matchesTrustedSource(String packageName, TrustedInstallationSource source) {
        // Ignores letter case; a source with a null package name never matches.
        return packageName.equalsIgnoreCase(source.getPkgName());
    }

    public static boolean isAccessibilityGranted(Context context) {
        try {
            // The setting is a colon-separated list of component names. unflattenFromString also
            // reads the short ".Class" form, so either form matches this app's
            // ClearCacheAccessibilityService.
            String settingValue = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                ComponentName expectedComponentName = new ComponentName(context, ClearCacheAccessibilityService.class);
                TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                splitter.setString(settingValue);

                while (splitter.hasNext()) {
                    String componentNameString = splitter.next();
                    ComponentName enabledService = ComponentName.unflattenFromString(componentNameString);

                    SCSApplication.sLog.debug("isAccessibilityGranted expected = " + expectedComponentName + ", enabled = " + enabledService);
                    if (enabledService != null && enabledService.equals(expectedComponentName))
                        return true;
                }
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return false;
    }

    /**
     * True only when overlay, write-settings, usage and notification policy access are all
     * granted.
     */
    public static boolean isAllSpecialPermissionAccessed(Context context) {
        return Settings.canDrawOverlays(context) && Settings.System.canWrite(context)
                && isUsageAllowed(context) && isMannerModePermissionAllowed(context);
    }

    /**
     * Remembers, as one concatenated string in preferences, each permission for which a rationale
     * was ever offered. A denied permission counts as still requestable when a rationale is
     * offered now, or when none was ever recorded (first request). A permission that was recorded
     * before but is offered no rationale now does not count. True when at least one permission is
     * requestable.
     */
    public static boolean isRequestPermissionNotLimited(Activity activity, String[] permissions) {
        SCSApplication.sLog.debug("Check shouldShowRequestPermissionRationale");
        boolean permissionsNotLimited = false;

        String permissionsRationaleString = SharedPreferenceUtility.loadString(activity, "SPKEY_PERMISSIONS_RATIONALE");
        if (permissionsRationaleString == null) {
            permissionsRationaleString = "";
        }

        for (String permission : permissions) {
            SCSApplication.sLog.debug(permission + " : " + activity.shouldShowRequestPermissionRationale(permission));
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    if (!permissionsRationaleString.contains(permission)) {
                        permissionsRationaleString = permissionsRationaleString.concat(permission);
                        SharedPreferenceUtility.storeString(activity, "SPKEY_PERMISSIONS_RATIONALE", permissionsRationaleString);
                    }
                    permissionsNotLimited = true;
                } else if (!permissionsRationaleString.contains(permission)) {
                    SCSApplication.sLog.debug(permission + " : FIRST time");
                    permissionsNotLimited = true;
                }
            }
        }

        return permissionsNotLimited;
    }

    public static boolean isFirstTimeConfirmUsageAccess(Context context) {
        // True only for a privileged install that already has usage access and has not accepted
        // the usage-access dialog under either key.
        return !SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT", false)
                && !SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME", false)
                && !isNonPrivApp() && isUsageAllowed(context);
    }

    public static boolean isRequiredShowNotificationNoneDialog(Context context) {
        // True when a charge alert or a reminder has been set up while notifications are not
        // allowed.
        return (SharedPreferenceUtility.loadBoolean(context, "SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP", false)
                || !TextUtils.isEmpty(SharedPreferenceUtility.loadString(context, "SPKey_REMINDER_TIME_SETUP")))
                && !PermissionUtility.isNotificationsPermissionAllowed(context);
    }

    public static boolean isFromValidNotificationIntent(String screen) {
        // Names are case-sensitive; the fourteen accepted screen names include the Reboot and
        // ClearCache destinations that createShortcut sends.
        return screen != null && (screen.equals("Home") || screen.equals("Reboot") || screen.equals("AppList")
                || screen.equals("UntrustedAppList") || screen.equals("BatterySaver") || screen.equals("Temperature")
                || screen.equals("Classroom") || screen.equals("Information") || screen.equals("TermOfUse")
                || screen.equals("PrivacyPolicy") || screen.equals("WebAccessibility") || screen.equals("License")
                || screen.equals("SoftwareUpdate") || screen.equals("ClearCache"));
    }

    public static boolean isImageDownload(String url) {
        // True when a non-empty file in firebase_remote_config has a name containing the URL's
        // file name; a missing folder gives false.
        String nameFile = getNameFileFromUrl(url);

        String parentPath = SCSApplication.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + "/firebase_remote_config";
        File[] internalFiles = new File(parentPath).listFiles();

        if (nameFile == null || internalFiles == null) {
            return false;
        } else {
            for (File file : internalFiles) {
                if (file.getName().contains(nameFile) && file.length() > 0) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * True below Android T (API 33).
     */
    public static boolean isLowerAndroidT() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * True below Android R (API 30); isHigherAndroidR is its exact opposite.
     */
    public static boolean isLowerAndroidR() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }

    public static boolean isHigherAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * True until copyConfig has stored this same version constant or a larger one.
     */
    public static boolean isRequireUpdateNewConfig(Context context){
        return 70907073 > SharedPreferenceUtility.loadInt(context, "SPKey_SAVE_SETTING_CONF_VERSION");
    }

    /**
     * True while the stored tutorial version is below 1.
     */
    public static boolean isRequireShowTutorial(Context context){
        return 1 > SharedPreferenceUtility.loadInt(context, "SPKey_DISPLAY_TUTORIAL_VERSION");
    }

    public static void loadAndStoreHtmlContentForNotification(Context context, AnnouncementUpdateStatus announcementUpdateStatus){
        SCSApplication.sLog.debug("loadAndStoreHtmlContentForNotification");

        try {
            String lastUpdate = announcementUpdateStatus.getLastUpdated();
            // The stored date and the server's date go through isDateBefore, so an empty stored
            // date with a non-empty server date counts as new.
            boolean hasCategory = isDateBefore(SharedPreferenceUtility.loadString(context, "SPKey_ANNOUNCEMENT_LAST_UPDATE_DATE"),
                                                lastUpdate);

            if (hasCategory) {
                // The finished flag is cleared before the page fetch so readers see the download
                // as in progress; the fetched HTML is passed to loadAndStoreHtmlForNotification.
                SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", false);
                ContentsAsyncTask contentsAsyncTask = new ContentsAsyncTask(html -> loadAndStoreHtmlForNotification(context, announcementUpdateStatus, hasCategory, lastUpdate, html));
                contentsAsyncTask.execute(new URL("https://announcements.example/notice/index.html"));
            } else {
                SCSApplication.sLog.debug("loadAndStoreHtmlContentForNotification there is no update");
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            // On any failure the content is marked finished and no new announcement is recorded.
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", true);
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        }
    }

    /**
     * Both checks must pass: URLUtil's check and the WEB_URL pattern.
     */
    public static boolean isValidURL(String targetURL) {
        return URLUtil.isValidUrl(targetURL) && Patterns.WEB_URL.matcher(targetURL).matches();
    }

    public static boolean isNotificationVisible(Context context, int id) {
        // Checks the active notifications for this id posted by this package.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] notifications = mNotificationManager.getActiveNotifications();
        String packageName = context.getPackageName();
        for (StatusBarNotification notification : notifications) {
            if (notification.getId() == id && notification.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends fileInfoSuffix as referrer_name with no file scan, unlike
     * innerLogFireBaseAnalyticsEventWithFileInfo.
     */
    public static void logFireBaseAnalyticsEventWithFileInfo(Context context, String id, String name, String fileInfoSuffix) {
        logFireBaseAnalyticsEventWithReferrer(context, id, name, fileInfoSuffix);
    }

    public static void logFireBaseAnalyticsEventWithReferrer(Context context, String id, String name, String referrer) {
        // Prefixing as in logFireBaseAnalyticsEvent, with no permission bits; referrer may be
        // null.
        if (id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return;
        }

        if (isNonPrivApp()) {
            id = "UA_" + id;
            name = "UA_".toLowerCase() + name;
        } else {
            id = "PA_" + id;
            name = "PA_".toLowerCase() + name;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString("referrer_name", referrer);

        firebaseAnalytics.logEvent(id, bundle);
    }

    public static void logFireBaseAnalyticsScreenTracking(Context context, String screenName) {
        // Screen names get the upper-case prefix "UA_" or "PA_", unlike event item names, and are
        // logged as screen_view events.
        if (context == null || screenName == null || screenName.isEmpty()) {
            return;
        }
        if (isNonPrivApp()) {
            screenName = "UA_" + screenName;
        } else {
            screenName = "PA_" + screenName;
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void handleRemoteConfigFetch(Task task) {
        // The cache-time setting goes back to true whether or not the fetch succeeded.
        if (task.isSuccessful()) {
            SCSApplication.sLog.debug("getFirebaseRemoteConfigNow fetch successfully");
        } else {
            SCSApplication.sLog.debug("getFirebaseRemoteConfigNow fetch fail");
        }
        SCSApplication.getInstance().setDefaultFirebaseRemoteConfigCacheTime(true);
    }

    /**
     * Runs on the io thread from loadSvgImage.
     */
    public static PictureDrawable loadSvgDrawable(String url, SVGLoaderCallback callback) {
        return parseSvgFile(url, callback);

    }

    /**
     * Runs on the main thread; a null drawable reports failure.
     */
    public static void setSvgImageToView(ImageView imageView, SVGLoaderCallback callback, PictureDrawable drawable) {
        if (drawable != null) {
            imageView.setImageDrawable(drawable);

            callback.handleSuccessCallback();
        } else {
            callback.handleFailedCallback();
        }
    }

    public static void logFireBaseAnalyticsEventWithStorageInfo(Context context, String id, String name, String fileInfoSuffix, HashMap<String, Long> storageInfo) {
        // "StorageInfo" in the name becomes suffix_total_sdTotal_free_sdAvailable. Suffix "x" with
        // 100, 0, 40 and 0 gives "pa_storage_x_100_0_40_0"; a missing map key shows as "null".
        if (context == null || id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return;
        }

        if (isNonPrivApp()) {
            id = "UA_" + id;
            name = "UA_".toLowerCase() + name;
        } else {
            id = "PA_" + id;
            name = "PA_".toLowerCase() + name;
        }

        String replace = "StorageInfo";
        String storage = fileInfoSuffix +
                "_" +
                String.valueOf(storageInfo.get("TOTAL_SPACE")) +
                "_" +
                String.valueOf(storageInfo.get("SDCARD_TOTAL_SPACE")) +
                "_" +
                String.valueOf(storageInfo.get("FREE_SPACE")) +
                "_" +
                String.valueOf(storageInfo.get("SDCARD_AVAILABLE"));
        name = name.replace(replace, storage);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        firebaseAnalytics.logEvent(id, bundle);
    }

    public static void logFireBaseAnalyticsEventWithTimeoutCause(Context context, String id, String name, String appName, String appVersion, String searchTerm, String timeoutCause) {
        // "AppName" in the name becomes appName_appVersion, searchTerm is sent as search_term, and
        // timeout_cause is added only when it is not empty.
        if (context == null || id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return;
        }

        if (isNonPrivApp()) {
            id = "UA_" + id;
            name = "UA_".toLowerCase() + name;
        } else {
            id = "PA_" + id;
            name = "PA_".toLowerCase() + name;
        }
        String replace = "AppName";
        String app = appName +
                "_" + appVersion;
        name = name.replace(replace, app);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);

        if (timeoutCause != null && !timeoutCause.isEmpty()) {
            bundle.putString("timeout_cause", timeoutCause);
        }

        firebaseAnalytics.logEvent(id, bundle);
    }

    public static void logFireBaseAnalyticsEventWithStoppageCause(Context context, String id, String name, String fileInfoSuffix) {
        // fileInfoSuffix must not be null; it is sent as stoppage_cause only when not empty. Ids
        // ending in "_002_000" also carry permission bits.
        if (id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return;
        }

        if (isNonPrivApp()) {
            id = "UA_" + id;
            name = "UA_".toLowerCase() + name;
        } else {
            id = "PA_" + id;
            name = "PA_".toLowerCase() + name;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);

        if (!fileInfoSuffix.isEmpty()) {
            bundle.putString("stoppage_cause", fileInfoSuffix);
        }

        if (id.endsWith("_002_000")) {
            bundle.putString("granted_permissions", getPermissionBitString(context));
        }

        firebaseAnalytics.logEvent(id, bundle);
    }

    public static void loadAndStoreHtmlForNotification(Context context, AnnouncementUpdateStatus status, boolean hasNewNotification, String lastNotificationDate, String htmlAsString) {
        // The old folder is deleted and the announcement flags are stored first. Each img src is
        // then downloaded under its name with '/' turned into '_', and the page is rewritten to
        // point at that local file.
        if (htmlAsString != null && !htmlAsString.isEmpty()) {
            Elements imageElements;
            Element doc = Jsoup.parse(htmlAsString);
            boolean displayDialog = status.isDisplayDialog();
            deleteNotificationHtmlDir(context);
            // Save shared preference
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", hasNewNotification);
            SharedPreferenceUtility.storeString(context, "SPKey_ANNOUNCEMENT_LAST_UPDATE_DATE", lastNotificationDate);
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DISPLAY_DIALOG", displayDialog);

            // Save all images and change links to local
            imageElements = doc.select("img");
            SharedPreferenceUtility.storeInt(context, "SPKey_ANNOUNCEMENT_TOTAL_IMAGES", imageElements.size());
            for (Element image : imageElements) {
                String src = image.attr("src");
                Utility.downloadImageNotificationWeb(context, src);
                String htmlImgFileName = context.getFilesDir().getAbsolutePath() + "/notification_html/"
                        + src.replace("/", "_");
                image.attr("src", "file://" + htmlImgFileName);
            }

            // Save html file local
            String html = doc.html();
            // The page is saved beside its images. The finished flag is set once the page is
            // written; the image downloads run on their own tasks and may still be in progress.
            Utility.saveHtmlNotification(context, "Notification.html",
                    html, "notification_html");
            // Download html content finish
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", true);
            SCSApplication.sLog.debug("loadAndStoreHtmlContentForNotification completed");
        } else {
            // Empty or null HTML is marked finished with no new announcement.
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", true);
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        }
    }

    /**
     * Installs handleButtonTouchEvent as the button's touch listener; buttonTapped is the overlay
     * shown while the button is held.
     */
    public static void onButtonTouchAction(View button, View buttonTapped) {
        button.setOnTouchListener((v, event) -> handleButtonTouchEvent(buttonTapped, button, v, event));
    }

    /**
     * Handle touch event Action for button
     * Down: show the tapped overlay and press the button
     * Move: keep pressed while the pointer is inside the button, release otherwise
     * Up inside the button: release and perform button click
     * Cancel: release the button and hide the overlay
     *
     * @param buttonTapped overlay shown while the button is held
     * @param hoverBack    the button being touched
     * @param v            view receiving the touch
     * @param event        touch event
     */
    public static boolean handleButtonTouchEvent(View buttonTapped, View hoverBack, View v, MotionEvent event) {
        // Always returns true, so the view consumes every event and its own click handling does
        // not run; the only click comes from performClick on a release inside the bounds. Raw
        // coordinates match the screen rectangle isViewInBounds builds.
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                hoverBack.setPressed(false);
                buttonTapped.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_DOWN:
                buttonTapped.setVisibility(View.VISIBLE);
                hoverBack.setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isViewInBounds(hoverBack, eventX, eventY)) {
                    hoverBack.setPressed(true);
                    buttonTapped.setVisibility(View.VISIBLE);
                } else {
                    hoverBack.setPressed(false);
                    buttonTapped.setVisibility(View.GONE);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isViewInBounds(hoverBack, eventX, eventY)) {
                    hoverBack.setPressed(false);
                    hoverBack.performClick();
                    buttonTapped.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * use for activate other app by package name
     *
     * @param packageName name of package
     */
    public static void openAppByPackageName(Context context, String packageName) {
        // Opens the app's launch intent when it has one; otherwise the store app's page, and the
        // store's web page when no store app handles the market URI.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));//market app
            } catch (ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));//android website
            }
        }
    }

    /**
     * open detail screen for app
     *
     * @param packageName package name of app
     */
    public static void openAppInfo(Context context, String packageName) {
        // Opens the system details screen for the package in a new, cleared task without history;
        // failures are logged only.
        try {
            SCSApplication.sLog.debug("openAppInfo: " + packageName);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * open application list screen
     */
    public static void openAppListScreen(Context context) {
        // Opens the all-applications settings list with the same task flags; failures are logged
        // only.
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * Opens system activity by name.
     */
    public static void openSystemActivity(String name, Context context) {
        // name must be the name of a public static field of Settings, such as
        // "ACTION_WIFI_SETTINGS", whose value becomes the intent action. An unknown name is logged
        // and nothing opens.
        try {
            if (name == null || name.isEmpty()) {
                return;
            }

            Field field = Settings.class.getField(name);
            Intent intent = new Intent(String.valueOf(field.get(null)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * Adds one {packageName, cacheSize} object; getTotalPreviousNonRemovableCacheSize later reads
     * cacheSize back.
     */
    public static void addPackageCacheSizeJson(JSONArray jsonArray, String packageName, Long cacheSize) {
        JSONObject packageObject = new JSONObject();
        try {
            packageObject.put("packageName", packageName);
            packageObject.put("cacheSize", cacheSize);
            jsonArray.put(packageObject);
        } catch (JSONException e) {
            SCSApplication.sLog.debug("Failed to create JSON object for package: " + packageName + ", Error: " + e.getMessage());
        }
    }

    public static ForceUpdateResult parseForceUpdateResult(String result) {
        // The JSONObject step rejects text that is not a JSON object before Jackson maps it. Any
        // failure returns a default ForceUpdateResult instead of null.
        SCSApplication.sLog.debug("Force update result = " + result);
        ForceUpdateResult updateResult = new ForceUpdateResult();
        try {
            JSONObject json = new JSONObject(result);
            ObjectMapper objectMapper = new ObjectMapper();
            updateResult = objectMapper.readValue(json.toString(), ForceUpdateResult.class);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        return updateResult;
    }

    /**
     * Parse string to ExclusionAppResponse object
     *
     * @param result input string
     * @return a ExclusionAppResponse object
     */
    public static ExclusionAppResponse parseResult(String result) {
        // Entries live under "datas", and "app-name" and "pkg-name" are optional. Any JSON error
        // leaves the response as constructed, without a partial list.
        SCSApplication.sLog.debug("Response json = " + result);
        ExclusionAppResponse serverResponse = new ExclusionAppResponse();
        if (result == null || result.isEmpty()) {
            return serverResponse;
        }

        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray datasArray = jsonObject.getJSONArray("datas");
            List<ExclusionApp> listDatas = new ArrayList<>();

            for (int i = 0; i < datasArray.length(); i++) {
                if (datasArray.getJSONObject(i) == null) {
                    continue;
                }

                JSONObject dataJson = datasArray.getJSONObject(i);
                ExclusionApp dataItem = new ExclusionApp();

                if (!dataJson.isNull("app-name")) {
                    dataItem.setAppName(dataJson.getString("app-name"));
                }
                if (!dataJson.isNull("pkg-name")) {
                    dataItem.setPkgName(dataJson.getString("pkg-name"));
                }

                listDatas.add(dataItem);
            }

            serverResponse.setDataList(listDatas);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return serverResponse;
    }

    /**
     * Splits on ';' then '=': "a=1;b;c=x=y" gives a→"1", b→"" and c→"x"; text after a second '='
     * is dropped.
     */
    public static HashMap<String, String> parseSimpleResult(String result) {
        HashMap<String, String> map = new HashMap<>();
        for (String mapping : result.split(";")) {
            String[] keyValuePair = mapping.split("=");
            if (keyValuePair.length == 1) {
                map.put(keyValuePair[0], "");
            } else {
                map.put(keyValuePair[0], keyValuePair[1]);
            }
        }
        return map;
    }

    /**
     * Parse string to TrustedInstallationSourceResponse object
     *
     * @param result input string
     * @return a TrustedInstallationSourceResponse object
     */
    public static TrustedInstallationSourceResponse parseTrustedInstallationSourceResult(String result) {
        // Same shape as parseResult, reading only "pkg-name"; an entry without it is still added,
        // with no package name.
        SCSApplication.sLog.debug("parseTrustedInstallationSourceResult json = " + result);
        TrustedInstallationSourceResponse supportedBrandResponse = new TrustedInstallationSourceResponse();
        if (result == null || result.isEmpty()) {
            return supportedBrandResponse;
        }

        try {
            JSONObject jsonSBObject = new JSONObject(result);
            JSONArray datasArray = jsonSBObject.getJSONArray("datas");
            List<TrustedInstallationSource> sources = new ArrayList<>();

            for (int i = 0; i < datasArray.length(); i++) {
                if (datasArray.getJSONObject(i) == null) {
                    continue;
                }
                JSONObject dataJson = datasArray.getJSONObject(i);
                TrustedInstallationSource dataItem = new TrustedInstallationSource();
                if (!dataJson.isNull("pkg-name")) {
                    dataItem.setPkgName(dataJson.getString("pkg-name"));
                }
                sources.add(dataItem);
            }

            supportedBrandResponse.setDataList(sources);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return supportedBrandResponse;
    }

    /**
     * protect Scs application for owner account of devices.
     */
    public static void protectApplicationForOwner(Context context) {
        // For a non-system user, shows a dialog that cannot be cancelled; its button ends the
        // process with System.exit(0). The context must be able to host a dialog.
        boolean isOwner = isSystemUser(context);
        if (!isOwner) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            builder.setMessage(R.string.msg_dialog_guest)
                    .setCancelable(false)
                    .setPositiveButton(R.string.msg_dialog_guest_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            System.exit(0);
                        }
                    });
            android.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public static void setButtonUnknownValue(SCSCircularProgressButton buttonProgress, String modelChargeRemainTime) {
        buttonProgress.setUnknownValue(modelChargeRemainTime);
    }

    /**
     * Colour band 1 with the value scaled by toProgress.
     */
    public static void setButtonProgressLevel1(SCSCircularProgressButton buttonProgress, Context context, float level) {
        buttonProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_1));
        buttonProgress.setProgress(Utility.toProgress(level));
    }

    /**
     * Reconfigure AlarmManager
     *
     * @param context where setup reminder
     */
    public static void reconfigureAlarmManager(Context context) {
        // Sets the stored time again as it stands, without rolling it forward, and only when exact
        // alarms are allowed. The stored text must match the pattern, or a RuntimeException
        // follows.
        SCSApplication.sLog.debug("reconfigureAlarmManager()");
        String nextReminderTime = SharedPreferenceUtility.loadString(context, "SPKey_REMINDER_TIME_SETUP");
        int daysInterval = SharedPreferenceUtility.loadInt(context, "SPKey_REMINDER_INTERVAL_DAYS");

        // Do not set the alarm when the reminder has not been set up
        if (nextReminderTime != null && !nextReminderTime.isEmpty() && daysInterval != 0) {
            Calendar next = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN);
            try {
                next.setTime(sdf.parse(nextReminderTime));

                if (PermissionUtility.isAlarmsAndRemindersAllowed(context)) {
                    SCSApplication.sLog.debug("reconfigureAlarmManager(): Set Reminder Alarm");
                    setReminderAlarm(context, next.getTimeInMillis());
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Move an overdue reminder forward by the day interval and schedule it again,
     * with Alarm Manager when allowed, otherwise with a periodic Work Manager request.
     *
     * @param context where setup reminder
     */
    public static void reconfigureReminder(Context context) {
        // Acts only when the stored time has passed. A time 10 days old with a 7-day interval
        // moves to 4 days ahead, and that time is written back whichever mechanism is used.
        SCSApplication.sLog.debug("reconfigureReminder()");
        String nextReminderTime = SharedPreferenceUtility.loadString(context, "SPKey_REMINDER_TIME_SETUP");
        int daysInterval = SharedPreferenceUtility.loadInt(context, "SPKey_REMINDER_INTERVAL_DAYS");

        // Do not set the alarm/worker when the reminder has not been set up
        if (nextReminderTime != null && !nextReminderTime.isEmpty() && daysInterval != 0) {
            Calendar next = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN);
            try {
                next.setTime(sdf.parse(nextReminderTime));
                Calendar current = Calendar.getInstance();

                if (current.after(next)) {
                    // Reminder time is overdue, set the next reminder cycle
                    cancelReminderAlarm(context);
                    WorkManager.getInstance(context).cancelAllWorkByTag("ALARM_WORK_REQUEST");

                    while (current.after(next)) {
                        next.add(Calendar.DATE, daysInterval);
                    }

                    if (PermissionUtility.isAlarmsAndRemindersAllowed(context)) {
                        SCSApplication.sLog.debug("reconfigureReminder(): Using Alarm Manager");
                        setReminderAlarm(context, next.getTimeInMillis());
                    } else {
                        SCSApplication.sLog.debug("reconfigureReminder(): Using Work Manager");
                        PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(AlarmWorker.class, daysInterval, TimeUnit.DAYS)
                                .setInitialDelay(next.getTimeInMillis() - current.getTimeInMillis(), TimeUnit.MILLISECONDS)
                                .addTag("ALARM_WORK_REQUEST")
                                .build();
                        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                                "ALARM_WORK_REQUEST",
                                ExistingPeriodicWorkPolicy.KEEP,
                                periodicRequest
                        );
                    }

                    SharedPreferenceUtility.storeString(context, "SPKey_REMINDER_TIME_SETUP",
                            DateTimeUtility.formatDateTime(next, "yyyy-MM-dd HH:mm z"));
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * "a/b:c?" becomes "a b c ".
     */
    public static String regexSpecialCharacter(String str) {
        // [ | ? * & < " : > + [ ] / ' ] - replace these special characters with a space
        return str.replaceAll("[|?*&<\":>+\\[\\]/']", " ");
    }

    /**
     * Removes every occurrence of code from the stored array. A missing key or an empty array
     * changes nothing, and malformed JSON is logged.
     */
    public static void removeUnusedFunction(Context context, String code) {
        //get UNUSED_FUNCTIONS array
        String unusedFunctions = SharedPreferenceUtility.loadString(context, "SPKey_UNUSED_FUNCTIONS");
        if (unusedFunctions != null) {
            try {
                //get array
                JSONArray jsonUnusedFunctions = new JSONArray(unusedFunctions);
                // Exit the function if the array is empty
                if (jsonUnusedFunctions.length() == 0)
                    return;
                // Convert JSONArray to List<String>, excluding the code to be removed
                List<String> filteredFunctions = new ArrayList<>();
                for (int i = 0; i < jsonUnusedFunctions.length(); i++) {
                    String func = jsonUnusedFunctions.getString(i);
                    if (!Objects.equals(func, code)) {
                        filteredFunctions.add(func);
                    }
                }
                // Save the updated array back to SharedPreferences
                SharedPreferenceUtility.storeString(context, "SPKey_UNUSED_FUNCTIONS", new JSONArray(filteredFunctions).toString());
            } catch (JSONException je) {
                SCSApplication.sLog.debug(je.getMessage());
            }
        }
    }

    /**
     * Remote config delivers line breaks as the two characters backslash and n; this turns them
     * into real newlines.
     */
    public static String replaceRemoteConfigNewline(String value) {
        return value.replace("\\n", "\n");
    }
    /**
     * kilo1000 selects 1,000,000 or 1,048,576 as the divisor, and the quotient is rounded. With
     * invisibleWithoutMB, anything below one unit gives "0": 600,000 bytes with both flags gives
     * "0" instead of "1".
     */
    public static String roundToMB(long origin, boolean invisibleWithoutMB, boolean kilo1000) {
        double divisor = kilo1000 ? 1e6 : 1024d * 1024d;
        int sizeInMB = (int) Math.round(origin / divisor);
        String sizeInMBString = invisibleWithoutMB ? origin < divisor ? "0" : Integer.toString(sizeInMB) : Integer.toString(sizeInMB);
        return sizeInMBString;
    }


    /**
     * Colour band 2 with the value scaled by toProgress.
     */
    public static void setButtonProgressLevel2(SCSCircularProgressButton buttonProgress, Context context, float level) {
        buttonProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_2));
        buttonProgress.setProgress(Utility.toProgress(level));
    }

    /**
     * Save Cache Size To Preferences
     */
    public static void saveCacheSizeToPreferences(Context context, HashMap<String, Long> packageCachedSizeMap) {
        // Replaces the whole stored array with the given map.
        if (context == null)
            return;
        JSONArray jsonArray = new JSONArray();
        // Add each package with its cache size to the JSON array
        packageCachedSizeMap.forEach((packageName, cacheSize) -> {
            addPackageCacheSizeJson(jsonArray, packageName, cacheSize);
        });
        SharedPreferenceUtility.storeString(context, "SPKey_NON_REMOVABLE_CACHE_SIZE", jsonArray.toString());
    }

    /**
     * Save html data to html file.
     *
     * @param fileName  name of the file, '/' replaced with '_'
     * @param htmlAsset html content to write
     * @param dir       directory under the app's files directory
     */
    public static void saveHtmlNotification(Context context, String fileName, String htmlAsset, String dir) {
        // Creates one folder level under the files directory and overwrites the file in the
        // default charset; errors are logged only.
        SCSApplication.sLog.debug("saveHtmlNotification fileName: " + fileName);
        File htmlDir = new File(context.getFilesDir(), dir);
        if (!htmlDir.exists()) {
            htmlDir.mkdir();
        }

        try {
            File htmlFile = new File(htmlDir, fileName.replace("/", "_"));
            Writer output = new FileWriter(htmlFile);
            output.append(htmlAsset);
            output.flush();
            output.close();
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * save list of untrusted apps
     */
    public static void saveListOfUntrustedApp(Context context, List<UntrustedAppInfo> navigationApps, boolean isSettings) {
        // With isSettings every entry is stored with isShowingBatch false; otherwise each entry
        // keeps its own value.
        try {
            JSONArray jsonArrayAllApp = new JSONArray();
            for (UntrustedAppInfo appNavigation : navigationApps) {
                JSONObject jsonObjectInfo = new JSONObject();
                boolean isShowingBatch = !isSettings && appNavigation.isShowingBatch();
                jsonObjectInfo.put("packageName", appNavigation.getPackageName());
                jsonObjectInfo.put("isShowingBatch", isShowingBatch);
                jsonArrayAllApp.put(jsonObjectInfo);
            }
            SharedPreferenceUtility.storeString(context, "SPKey_UNTRUSTED_APPS", jsonArrayAllApp.toString());
        } catch (JSONException je) {
            SCSApplication.sLog.debug(je.getMessage());
        }
    }

    public static void sendLocalNotificationBigStyle(Context context, String title, String summary, Intent intent) {
        // Uses the same channel as buildingNotification and id 1, replacing any id-1 notification.
        // It sets no sound of its own, so the channel decides.
        removeLocalNotification(context, 1);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(
                    "com.lanretix.selfcare.client",
                    context.getString(R.string.scs_common_app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new Notification.Builder(context, "com.lanretix.selfcare.client")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setStyle(new Notification.BigTextStyle().bigText(summary))
                .setSmallIcon(R.drawable.icon)
                .build();
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, notification);
    }

    public static void sendLocalNotificationWithoutSound(Context context, String title, String summary, Intent intent) {
        // Uses a separate low-importance channel, which makes no sound; a channel's importance is
        // fixed once it exists, so this channel keeps it. Posts under id 1 like the others.
        removeLocalNotification(context, 1);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(
                    "channel_notification_no_sound",
                    context.getString(R.string.scs_common_app_name),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new Notification.Builder(context, "channel_notification_no_sound")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(summary)
                .setSmallIcon(R.drawable.icon)
                .build();
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, notification);
    }

    // Set User Property for FireBase
    public static void setFireBaseUserProperty(Context con, String name, String value) {
        // name and value must not be null; empty values are skipped.
        if (con != null && !name.isEmpty() && !value.isEmpty()) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(con);
            analytics.setUserProperty(name, value);
        }
    }

    /**
     * Exact RTC wake-up that also fires in idle mode, with the same PendingIntent
     * cancelReminderAlarm matches, so each call replaces the previous alarm. Without exact-alarm
     * permission nothing is set; callers fall back to WorkManager in that case.
     */
    @SuppressLint("ScheduleExactAlarm")
    public static void setReminderAlarm(Context context, long timeInMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            if (PermissionUtility.isAlarmsAndRemindersAllowed(context)) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, alarmPendingIntent);
            }
        }
    }

    public static void setValueBatteryTemperature(Context context, SCSCircularProgressButton buttonProgress, float modelBattThreshold1, String modelChargeRemainTime) {
        // Bands: below 0 or above 70 shows the unknown value, then [0,20), [20,30), [30,38),
        // [38,50), [50,60) and [60,70]. A NaN value matches no band and changes nothing. post()
        // runs the update on the UI thread.
        if ((modelBattThreshold1 < 0) || (modelBattThreshold1 > 70))
            buttonProgress.post(() -> setButtonUnknownValue(buttonProgress, modelChargeRemainTime));
        else if (modelBattThreshold1 < 20)
            buttonProgress.post(() -> setButtonProgressLevel1(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 < 30)
            buttonProgress.post(() -> setButtonProgressLevel2(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 < 38)
            buttonProgress.post(() -> applyColor3Progress(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 < 50)
            buttonProgress.post(() -> applyColor4Progress(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 < 60)
            buttonProgress.post(() -> applyOrangeProgress(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 <= 70)
            buttonProgress.post(() -> applyColor6Progress(modelBattThreshold1, buttonProgress, context));
    }

    public static void setValueStorageInfo(Context context, SCSCircularProgressButton f_circularProgress_mobile, Integer value){
        // Colour bands for percentages 1 to 100: up to 30, 45, 60, 75 and 90, then above 90. The
        // number is shown as text and as progress.
        if (value > 0 && value <= 30)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_1));
        }
        else if (value <= 45)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_2));
        }
        else if (value <= 60)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_3));
        }
        else if (value <= 75)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_4));
        }
        else if (value <= 90)
        {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_5));
        }
        else {
            f_circularProgress_mobile.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_6));
        }

        f_circularProgress_mobile.setValue(value.toString());
        f_circularProgress_mobile.setProgress(value);
    }

    public static void setupShortcuts(Context mContext, boolean forceUpdate) {
        // The shortcuts are built on the io thread and the result is logged on the main thread.
        // forceUpdate is passed to innerSetupShortcuts as its isShowQuickClearCacheShortcut flag,
        // so it decides whether the quick-clear shortcut is listed.
        try {
            final CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(
                        Maybe.fromCallable(() -> Utility.createShortcutsTask(mContext, forceUpdate))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(compositeDisposable::dispose)
                            .subscribe(
                                Utility::OnShortcutsCreated,
                                Utility::OnShortcutsError
                            )
            );
        }
        catch (Exception e) {
            SCSApplication.sLog.debug("setupShortcuts err e = " + e.getMessage());
        }
    }

    // Runs on the io scheduler and reports whether the shortcuts were created
    public static Boolean createShortcutsTask(Context context, boolean forceUpdate) {
        return innerSetupShortcuts(context, forceUpdate);
    }

    /**
     * Logs the Boolean from setDynamicShortcuts on the main thread.
     */
    public static void OnShortcutsCreated(Boolean isCreate) {
        SCSApplication.sLog.debug("setupShortcuts end isCreate = " + isCreate);
    }

    /**
     * Logs any error from building the shortcuts on the main thread.
     */
    public static void OnShortcutsError(Throwable throwable) {
        SCSApplication.sLog.debug("setupShortcuts end throwable = " + throwable);
    }

    /**
     * Show BrowserNotLaunch
     */
    public static void showBrowserNotLaunchDialog(Activity activity, final DialogBrowserNotLaunchListener listener) {
        // The field is replaced without closing a dialog that may still be showing. The width is
        // 85% of the usable width, and the display hook runs after show().
        browserNotLaunchDialog = new SCSBaseDialog(activity);
        browserNotLaunchDialog.setContentView(R.layout.scs_dialog_browser_not_launch);
        browserNotLaunchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        browserNotLaunchDialog.setCancelable(false);

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(browserNotLaunchDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        browserNotLaunchDialog.getWindow().setAttributes(layoutParams);
        browserNotLaunchDialog.show();

        final TextView btnCancel = browserNotLaunchDialog.findViewById(R.id.btnDialogCancel);
        final TextView btnOpenSettingsApp = browserNotLaunchDialog.findViewById(R.id.btnOpenSettingsApp);

        listener.onBrowserNotLaunchDialogDisplayListener();

        btnCancel.setOnClickListener(v -> onBrowserNotLaunchCancelClicked(listener, v));

        btnOpenSettingsApp.setOnClickListener(v -> onBrowserNotLaunchOpenSettingsClicked(listener, v));
    }

    /**
     * Show NotAllowedPermissions
     */
    public static void showNotAllowedPermissionsDialog(final Activity activity
                                                        , final DialogCallback callback
                                                        , final boolean listPermissionNotGrantedContainOnlyStorage) {
        // Screen and event analytics are logged before the dialog is built. The flag is passed to
        // the OK handler as checkUsageAccess.
        logFireBaseAnalyticsScreenTracking(activity, "156_000_001_000");
        logFireBaseAnalyticsEvent(activity, "156_000_002_000", "not_yet_allow_permissions_dialog");
        ScsDialogNotAllowedPermissionsBinding binding = ScsDialogNotAllowedPermissionsBinding.inflate(LayoutInflater.from(activity));
        notAllowedPermissionsDialog = new SCSBaseDialog(activity);

        notAllowedPermissionsDialog.setContentView(binding.getRoot());
        notAllowedPermissionsDialog.setCancelable(false);
        notAllowedPermissionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(notAllowedPermissionsDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        notAllowedPermissionsDialog.getWindow().setAttributes(layoutParams);
        notAllowedPermissionsDialog.show();
        binding.btOK.setOnClickListener(v -> onNotYetAllowPermissionsOkClicked(activity, listPermissionNotGrantedContainOnlyStorage, callback, v));
    }


    public static void showNotificationNotAllowedDialog(Activity activity, DialogNotificationNoneCallback callback, String screen) {
        // A dialog that is still showing is closed first, so only one stays on screen.
        if (Utility.notificationNoneDialog != null) {
            if (Utility.notificationNoneDialog.isShowing()) {
                Utility.notificationNoneDialog.cancel();
                Utility.notificationNoneDialog.dismiss();
            }
            Utility.notificationNoneDialog = null;
        }
        Utility.notificationNoneDialog = new SCSBaseDialog(activity);
        Utility.notificationNoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Utility.notificationNoneDialog.setContentView(R.layout.scs_dialog_notification_none);

        Utility.notificationNoneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Utility.notificationNoneDialog.setCancelable(false);
        Utility.notificationNoneDialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = Utility.notificationNoneDialog.findViewById(R.id.tvTitle);
        TextView tvMessage = Utility.notificationNoneDialog.findViewById(R.id.tvMessage);
        Button btBack = Utility.notificationNoneDialog.findViewById(R.id.btBack);
        Button btCheckPermission = Utility.notificationNoneDialog.findViewById(R.id.btCheckPermission);
        ConstraintLayout clBtnContainer = Utility.notificationNoneDialog.findViewById(R.id.clBtnContainer);
        // Two screens swap in their own title and message, and the home screen also renames the
        // back button; other screens keep the layout's text.
        switch (screen) {
            case "UA_HOME_FRAGMENT":
                tvTitle.setText(activity.getString(R.string.scs_notification_none_title_2));
                tvMessage.setText(activity.getString(R.string.scs_notification_none_message_2));
                btBack.setText(activity.getString(R.string.scs_notification_none_button_cancel_2));
                break;
            case "DETAIL_TEMPERATURE":
                tvTitle.setText(activity.getString(R.string.scs_dialog_charge_alert_notification_none_title));
                tvMessage.setText(activity.getString(R.string.scs_dialog_charge_alert_notification_none_message));
                break;
            default:
                break;
        }

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Utility.notificationNoneDialog.getWindow().getAttributes());
        layoutParams.width = (int) (deviceWidth * 0.8F);
        // Displays of at least 400 dpi, measured from the diagonal, get the other button margin;
        // the dialog is 80% of the usable width.
        boolean shouldApplyNewLayout = isAboveDensity400(activity);
        ViewGroup.MarginLayoutParams marginLayout = (ViewGroup.MarginLayoutParams) clBtnContainer.getLayoutParams();
        float sideMarginInDp = activity.getResources().getDimension(R.dimen.dp_nnd_mg_2);
        float sideMarginInDpSpecial = activity.getResources().getDimension(R.dimen.dp_nnd_mg_1);
        if (shouldApplyNewLayout) {
            marginLayout.leftMargin = (int)sideMarginInDpSpecial;
            marginLayout.rightMargin = (int)sideMarginInDpSpecial;
        } else {
            marginLayout.leftMargin = (int)sideMarginInDp;
            marginLayout.rightMargin = (int)sideMarginInDp;
        }
        clBtnContainer.setLayoutParams(marginLayout);
        Utility.notificationNoneDialog.getWindow().setAttributes(layoutParams);
        Utility.notificationNoneDialog.show();

        callback.onNotificationNoneDialogDisplayListener();

        btBack.setOnClickListener(v -> onNotificationNoneBackClicked(callback, v));
        btCheckPermission.setOnClickListener(v -> onNotificationNoneCheckPermissionClicked(callback, v));
    }

    public static void showQuestionnaireDialog(Activity activity, DialogQuestionnaireListener listener, String screen) {
        // A plain Dialog, not SCSBaseDialog. Only "SURVEY" replaces the message; the width is 90%
        // of the usable width.
        questionnaireDialog = new Dialog(activity);
        ScsDialogQuestionnaireBinding binding = ScsDialogQuestionnaireBinding.inflate(LayoutInflater.from(activity));
        questionnaireDialog.setContentView(binding.getRoot());
        questionnaireDialog.setCancelable(false);
        questionnaireDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        switch (screen){
            case "SURVEY":
                binding.tvMessage.setText(R.string.scs_dialog_questionnaire_message_side_menu);
                break;

        }

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(questionnaireDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.9F);
        questionnaireDialog.getWindow().setAttributes(layoutParams);
        questionnaireDialog.show();

        listener.onQuestionnaireDialogDisplayListener();

        binding.btnClose.setOnClickListener(v -> onQuestionnaireCloseClicked(listener, v));
        binding.btnGoToSurvey.setOnClickListener(v -> onQuestionnaireGoToSurveyClicked(listener, v));
    }

    /**
     * Show RecommendFunctionDialog
     */
    public static void showRecommendFunctionDialog(final Activity activity, final DialogCallback callback) {
        // Analytics first, then the dialog at 85% width; only OK closes it.
        logFireBaseAnalyticsScreenTracking(activity, "157_000_001_000");
        logFireBaseAnalyticsEvent(activity, "157_000_002_000", "recommend_function_dialog");
        ScsDialogRecommendFunctionBinding binding = ScsDialogRecommendFunctionBinding.inflate(LayoutInflater.from(activity));
        recommendFunctionDialog = new SCSBaseDialog(activity);
        recommendFunctionDialog.setContentView(binding.getRoot());
        recommendFunctionDialog.setCancelable(false);
        recommendFunctionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(recommendFunctionDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        recommendFunctionDialog.getWindow().setAttributes(layoutParams);
        recommendFunctionDialog.show();
        binding.btOK.setOnClickListener(v -> onRecommendFunctionOkClicked(activity, callback, v));
    }

    public static void showRequestAccessibilityDialog(Activity activity, String tag, DialogAccessibilityCallback callback) {
        // A dialog that is still showing is closed, and a new binding replaces
        // accessibilityDialogBinding before any helper reads it.
        if (Utility.accessibilityDialog != null) {
            if (Utility.accessibilityDialog.isShowing()) {
                Utility.accessibilityDialog.cancel();
                Utility.accessibilityDialog.dismiss();
            }
            Utility.accessibilityDialog = null;
        }

        accessibilityDialogBinding = ScsDialogRequestAccessibilityBinding.inflate(LayoutInflater.from(activity));
        accessibilityDialog = new SCSBaseDialog(activity);
        accessibilityDialog.setContentView(accessibilityDialogBinding.getRoot());
        accessibilityDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        accessibilityDialog.setCancelable(false);
        callback.onAccessibilityDialogDisplayListener(tag);

        int deviceWidth = Utility.getWidthPixel(activity);
        int deviceHeight = Utility.getHeightPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(accessibilityDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.9F);
        // 90% of the usable width and 78% of the usable height, e.g. 972 by 1772 px for 1080 by
        // 2272.
        layoutParams.height = (int)(deviceHeight * 0.78F);
        accessibilityDialog.getWindow().setAttributes(layoutParams);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Set<String> keySet = remoteConfig.getKeysByPrefix("request_accessibility");
        final List<String> accessibilityDialogList = Arrays.asList(
                "request_accessibility_image",
                "request_accessibility_body_text",
                "request_accessibility_button_text"
        );
        // Remote config is used only when all three keys exist. A non-default image value is tried
        // first; the text is applied only when the flag stays false, meaning the image file was
        // found or no image value was set.
        if (keySet.containsAll(accessibilityDialogList)) {
                AtomicBoolean isImageLayoutSet = new AtomicBoolean(false);
                Optional.ofNullable(getFirebaseRemoteConfigContent(activity, "request_accessibility_image"))
                        .ifPresent(imageUrl -> loadRequestAccessibilityImage(activity, isImageLayoutSet, imageUrl));
                if (!isImageLayoutSet.get()) {
                    Optional.ofNullable(getFirebaseRemoteConfigContent(activity, "request_accessibility_body_text"))
                            .ifPresent(Utility::setAccessibilityMessage);
                    Optional.ofNullable(getFirebaseRemoteConfigContent(activity, "request_accessibility_button_text"))
                            .ifPresent(Utility::setAccessibilityOkButtonText);
                }
        }
        accessibilityDialog.show();

        accessibilityDialogBinding.btnCancel.setOnClickListener(v -> onAccessibilityCancelClicked(callback, tag, v));
        accessibilityDialogBinding.btnOk.setOnClickListener(v -> onAccessibilityOkClicked(callback, tag, activity, v));
    }

    public static void showUsageAccessConfirmationFirstTimeDialog(
            Activity activity,
            DialogCallback callback,
            String type) {
        // A dialog that is still showing is closed first. Analytics use the application context
        // after show().
        if (firstTimeDialog != null) {
            if (firstTimeDialog.isShowing()) {
                firstTimeDialog.cancel();
                firstTimeDialog.dismiss();
            }
            firstTimeDialog = null;
        }
        ScsDialogUsageAccessConfirmFirstTimeBinding binding = ScsDialogUsageAccessConfirmFirstTimeBinding.inflate(LayoutInflater.from(activity));
        firstTimeDialog = new SCSBaseDialog(activity);
        firstTimeDialog.setContentView(binding.getRoot());
        firstTimeDialog.setCancelable(false);
        firstTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(firstTimeDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.9F);
        firstTimeDialog.getWindow().setAttributes(layoutParams);
        firstTimeDialog.show();
        logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "153_000_001_000");
        logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "153_000_002_000", "access_usage_first_dialog");

        binding.btBack.setOnClickListener(v -> onFirstDialogBackClicked(callback, type, v));
        binding.btOK.setOnClickListener(v -> onFirstDialogOkClicked(callback, type, v));
    }

    public static void showWebViewNotEnableDialog(Activity activity, View.OnClickListener listener) {
        // Cancel closes the dialog through closeWebViewNotEnableDialog; the open-settings button
        // runs the caller's listener, which has to close the dialog itself.
        ScsDialogWebviewNotEnableBinding binding = ScsDialogWebviewNotEnableBinding.inflate(LayoutInflater.from(activity));
        webViewNotEnableDialog = new SCSBaseDialog(activity);
        webViewNotEnableDialog.setContentView(binding.getRoot());
        webViewNotEnableDialog.setCancelable(false);
        webViewNotEnableDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(webViewNotEnableDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        webViewNotEnableDialog.getWindow().setAttributes(layoutParams);
        webViewNotEnableDialog.show();
        logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "154_000_001_000");
        logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "154_000_002_000", "webview_disable_dialog1");

        binding.btnDialogCancel.setOnClickListener(Utility::closeWebViewNotEnableDialog);
        binding.btnOpenSettingsApp.setOnClickListener(listener);
    }

    public static void showWebViewNotInstalledDialog(Activity activity) {
        // Its only button is back, which closes the dialog through closeWebViewNotInstalledDialog.
        ScsDialogWebviewNotInstalledBinding binding = ScsDialogWebviewNotInstalledBinding.inflate(LayoutInflater.from(activity));
        webViewNotInstalledDialog = new SCSBaseDialog(activity);
        webViewNotInstalledDialog.setContentView(binding.getRoot());
        webViewNotInstalledDialog.setCancelable(false);
        webViewNotInstalledDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int deviceWidth = Utility.getWidthPixel(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(webViewNotInstalledDialog.getWindow().getAttributes());
        layoutParams.width = (int)(deviceWidth * 0.85F);
        webViewNotInstalledDialog.getWindow().setAttributes(layoutParams);
        webViewNotInstalledDialog.show();
        logFireBaseAnalyticsScreenTracking(SCSApplication.getInstance().getApplicationContext(), "155_000_001_000");
        logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "155_000_002_000", "webview_disable_dialog2");

        binding.btBack.setOnClickListener(Utility::closeWebViewNotInstalledDialog);
    }

    public static void sleep(long millis) {
        // An interrupt ends the sleep early; the exception is logged and the thread's interrupt
        // status stays cleared.
        try {
            Thread.sleep(millis);// 1000 milliseconds is one second.
        } catch (InterruptedException ex) {

            SCSApplication.sLog.debug("!!! Got exception: " + ex.getMessage());
        }
    }

    /**
     * Colour band 3 with the value scaled by toProgress.
     */
    public static void applyColor3Progress(SCSCircularProgressButton circularProgress, Context context, float input) {
        circularProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_3));
        circularProgress.setProgress(toProgress(input));
    }

    /**
     * Colour band 4 with the value scaled by toProgress.
     */
    public static void applyColor4Progress(SCSCircularProgressButton circularProgress, Context context, float input) {
        circularProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_4));
        circularProgress.setProgress(toProgress(input));
    }

    /**
     * Orange band with the value scaled by toProgress.
     */
    public static void applyOrangeProgress(SCSCircularProgressButton circularProgress, Context context, float input) {
        circularProgress.setColor(ContextCompat.getColor(context, R.color.DETAIL_ORANGE_COLOR));
        circularProgress.setProgress(toProgress(input));
    }

    public static void applyColor6Progress(float input, SCSCircularProgressButton circularProgress, Context context) {
        // The arc is capped below full: 68 scales to 102 and is shown as 98, while 66 scales to 99
        // and is kept.
        float progress = toProgress(input);
        if (progress >= 100) {
            progress = 98;
        }
        circularProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_6));
        circularProgress.setProgress(progress);
    }
}
