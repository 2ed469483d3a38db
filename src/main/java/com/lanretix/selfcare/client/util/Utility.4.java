package com.lanretix.selfcare.client.util;
import android.app.Activity;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;
import android.os.StatFs;
import android.os.UserManager;
import android.os.storage.StorageManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.common.ContentsAsyncTask;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBinding;
import com.lanretix.selfcare.client.service.DownloadImageWorker;
import com.lanretix.selfcare.client.service.task.AsyncBase;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.RandomStringUtils;

public class Utility {

    public static SCSBaseDialog webViewNotEnableDialog;
    public static SCSBaseDialog webViewNotInstalledDialog;

    public static ScsDialogRequestAccessibilityBinding accessibilityDialogBinding;

    /**
     * remote config で使用する配列情報
     **/
    public static Map<String, String> defaultFirebaseRemoteConfig = null;

    /**
     * 容量単位情報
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

        public String getName2() {
            return name;
        }

        public long getSize() {
            return size;
        }

        public int getCount() {
            return count;
        }

        public String getSizeText() {
            return Utility.roundToMB(size, false, false);
        }

        public String getCountText() {
            return Integer.toString(count);
        }
    }


    /**
     * Deletes every file whose name merely contains the key, so a key that is a substring of
     * another key's file name removes that file too.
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
        // Sums every file in no_backup whose name starts with "androidx.work.workdb". Deletes all
        // of them only when the sum reaches the limit, since the check is inclusive. A missing
        // directory makes listFiles return null, and the resulting exception ends in false. A true
        // result does not check whether each delete succeeded.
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

    public static void destroyWebViewNotEnableDialog() {
        // Cancels and dismisses only a showing dialog, but always clears the field.
        if (webViewNotEnableDialog != null) {
            if (webViewNotEnableDialog.isShowing()) {
                webViewNotEnableDialog.cancel();
                webViewNotEnableDialog.dismiss();
            }
            webViewNotEnableDialog = null;
        }
    }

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
        // Starts with the package name so that any lookup failure or null label returns it
        // unchanged.
        String appName = pkg;

        try {
            // パッケージ名からアプリケーション情報を取得
            PackageManager pm = context.getPackageManager();
            ApplicationInfo app;

            // The ApplicationInfoFlags overload exists only from Android T, so older versions use
            // the int flags form.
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
        final String[] units = {"B", "KB", "MB", "GB", "TB"};
        // Zero and negative sizes return a bare "0" with no unit. This also keeps log10 away from
        // non-positive input.
        if (sizeInBytes <= 0) {
            return "0";
        }
        // Samsung devices below Android 14 use 1024 as the unit divisor
        int divisor = 1000;
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            divisor = 1024;
        // Picks the largest unit whose divisor fits. For example, 1,500,000 bytes with divisor
        // 1000 gives group 2 and "1.5MB". With 1024 it gives 1,500,000 / 1,048,576 = "1.43MB". The
        // format keeps at most two fraction digits.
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

        if (!file.exists()) return retEx;

        try {
            Path path = file.toPath();
            BufferedReader reader = Files.newBufferedReader(path);
            String eachLine;
            while ((eachLine = reader.readLine()) != null) {
                // Lines are joined without separators. A missing file or an IOException yields
                // null.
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
            // becomes ".../notice/a.png". The downloaded result is passed to saveNotificationHtml
            // under the same name.
            URL endPointUrl = new URL("https://notice.service.example/notice/index.html".replace("index.html", imageName));

            AsyncBase<URL, Void, String> task = new ContentsAsyncTask((result) -> {
                saveNotificationHtml(context, imageName, result);
            });
            task.execute(endPointUrl);
        } catch (MalformedURLException ex) {
            SCSApplication.sLog.debug("downloadImageNotificationWeb: " + ex.getMessage());
        }
    }

    /**
     * Blocks the calling thread for one second before fetching. Only exceptions raised here,
     * including an interrupted sleep, reach the catch. Fetch failures arrive in the completion
     * listener instead.
     */
    public static void getFirebaseRemoteConfigNow(Context context) {
        try {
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
        try {
            String strConfig = FirebaseRemoteConfig.getInstance().getString(key);
            SCSApplication.sLog.debug("getFirebaseRemoteConfigOrDefault remoteConfigInfo = " + strConfig);

            // An empty remote value falls back to the bundled XML default. That can still be null
            // when the key is absent there. An IllegalStateException from Remote Config also
            // yields null.
            if (strConfig.isEmpty()) {
                strConfig = getDefaultFirebaseRemoteConfig(context, R.xml.remote_config_defaults).get(key);
            }

            return strConfig;
        } catch (IllegalStateException e) {
            return null;
        }
    }


    public static String getFirebaseRemoteConfigContent(Context context, String key) {
        String strConfig = FirebaseRemoteConfig.getInstance().getString(key);
        SCSApplication.sLog.debug("remote config result: " + strConfig);
        // Returns a value only when it is non-empty and differs from the bundled default, so a
        // server value equal to the default reads as null.
        if (strConfig.equals(getDefaultFirebaseRemoteConfig(context, R.xml.remote_config_defaults).get(key)) || strConfig.isEmpty()) {
            return null;
        }
        return strConfig;
    }

    public static boolean getFirebaseRemoteConfigBoolean(Context context, String key) {
        String temp = FirebaseRemoteConfig.getInstance().getString(key);
        if (temp.isEmpty()) {
            temp = getDefaultFirebaseRemoteConfig(context, R.xml.remote_config_defaults).get(key);
        }
        SCSApplication.sLog.debug("remote config boolean result: " + temp);
        // True only for "true" in any case. A null or other value gives false.
        return Boolean.parseBoolean(temp);
    }

    public static Map<String, String> getDefaultFirebaseRemoteConfig(Context context, int id) {
        // The first parsed map is cached for the life of the process regardless of id, so later
        // calls with another resource id get the first map.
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
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Physical size in inches per axis, then the diagonal in pixels divided by the diagonal in
        // inches. For example, 1080x2400 at 400 dpi on both axes gives 2.7 and 6 inches, a
        // diagonal of about 6.58 inches, and 2631.8 px / 6.58 ≈ 400.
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
        int result = 0;
        // Returns 0 when the platform has no status_bar_height dimension.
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
        int bottom = 0;

        if (Build.VERSION.SDK_INT >= 30) {
            // Root insets can be null before the view is attached. Only the bottom inset is used,
            // so a bar placed on the side gives 0. The pre-30 branch reads the resource size
            // whether or not the bar is shown.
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
        if (isLowerAndroidR()) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            return displaymetrics.heightPixels;
        } else {
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // The system bar insets are subtracted even while the bars are hidden. For example, a
            // height of 2400 with insets of 80 top and 48 bottom gives 2272. The pre-R branch
            // returns the default display height without this subtraction.
            int height = metrics.getBounds().height() - insets.top - insets.bottom;
            return height;
        }
    }

    public static boolean isSystemUser2(Context context) {
        UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return manager.isSystemUser();
    }

    public static boolean isResolutionChangeFunction(Context context) {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Counts distinct physical width/height pairs among the display modes. Modes that
            // differ only in refresh rate count once. For example, 1080x2400@60, 1080x2400@120 and
            // 1440x3200@60 give 2 pairs, so the result is true. Below Android R this is always
            // false.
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

    public static class IntPair {
        /**
         * first holds the width.
         */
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
    }

    /**
     * アプリキャッシュサイズを取得
     *
     * @param packageName packageName
     * @return アプリキャッシュサイズ
     */
    public static long getAppCacheSize(Context context, String packageName) {

        long size = 0;
        // Returns 0 when the package is not found or the query hits an IOException. Other
        // exceptions propagate.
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
        File outputZipFile = compressFiles(filePaths, encryptDir.getAbsolutePath() + File.separator + "data.zip");
        if (outputZipFile != null) {
            return outputZipFile;
        }

        return null;
    }

    public static void displayImage(Context context, String path, ImageView imageViewWebView,SVGLoaderCallback callback) {
        try {
            SCSApplication.sLog.debug("displayImage filePath: " + path);
            String imageExtension = MimeTypeMap.getFileExtensionFromUrl(path);
            // The extension comes from the path string, and only "svg" takes the SVG loader. Both
            // listener methods return false so Glide still updates the view itself. Any exception
            // reports failure through the callback.
            if (imageExtension.equalsIgnoreCase("svg")) {
                loadSvgIntoView(path, imageViewWebView, callback);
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
        SCSApplication.sLog.debug("downloadImageFirebaseRemoteConfig configKey: " + firebaseConfigKey);
        String imageUrl = FirebaseRemoteConfig.getInstance().getString(firebaseConfigKey);
        SCSApplication.sLog.debug("downloadImageFirebaseRemoteConfig imageUrl: " + imageUrl);
        // Skips the work when the URL is invalid or the image is already downloaded. The worker
        // receives only these two keys as input data.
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
        // Adding 0.5 rounds to the nearest pixel for positive values. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * 文字列中の最初の数値を返す。数値がなければ 30 を返す
     */
    public static int extractFirstNumberFromString(String text) {
        // Takes the first run of digits with no sign, so "-5" gives 5. A run beyond int range
        // throws NumberFormatException. Text without digits gives 30.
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
        // An empty date counts as before any non-empty otherDate. Two empty dates give false, and
        // unparseable input also gives false.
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

    public static int getActionBarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        // Returns 0 when the theme does not define actionBarSize.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * 指定パスの空き容量を返す。パスが null の場合は -1
     */
    public static long getAvailableSize(String path) {
        long availableSize;
        if (path != null) {
            StatFs statFs = new StatFs(path);
            // Bytes available to the app, from block size times available blocks. A null path
            // gives -1.
            availableSize = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } else {
            availableSize = -1L;
        }
        return availableSize;
    }

    public static Intent getBatteryState(Context context) {
        // A null receiver reads the sticky battery broadcast without registering, so nothing needs
        // unregistering. The result can be null.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static String getFilePathOfFirebaseRemoteConfig(String configKey) {
        return getImagePathByConfigKey(new File(SCSApplication.getInstance().getApplicationContext().getFilesDir()
                .getAbsolutePath() + "/firebase_remote_config"), configKey);
    }

    /**
     * Keys are case-sensitive ("Introduction_image"). This mapping must stay in step with
     * getImagePathByConfigKey, which returns null instead of "" for unknown keys.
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

    /**
     * インターフェース SVG Loader Callback
     */
    public interface SVGLoaderCallback {
        void handleSuccessCallback();

        void handleFailedCallback();
    }
}
