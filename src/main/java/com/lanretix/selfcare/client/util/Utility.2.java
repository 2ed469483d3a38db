package com.lanretix.selfcare.client.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caverock.androidsvg.SVG;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBinding;
import com.lanretix.selfcare.client.service.DisplayOverlayService;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.xmlpull.v1.XmlPullParser;

public class Utility {

    public interface DialogCallback {
        void onClickOKButtonDialog(String methodName);

        void onClickBackButtonDialog(String methodName);
    }

    public interface SVGLoaderCallback {
        void handleFailedCallback();

        void handleSuccessCallback();
    }

    public static SCSBaseDialog firstDialog;



    /**
     * The acceptance flag is stored before the callback runs, so the callback already sees the
     * first-time dialog as accepted. firstDialog must be set before this is called.
     */
    public static void onFirstDialogOkClicked(DialogCallback callback, String methodName, View view) {

        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "153_000_002_033", "access_usage_first_dialog_button_ok");

        SharedPreferenceUtility.storeBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME", true);
        firstDialog.cancel();
        firstDialog.dismiss();
        callback.onClickOKButtonDialog(methodName);
    }

    public static void onFirstDialogBackClicked(DialogCallback callback, String methodName, View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        // Clearing both flags drops any pending clear-cache action when the user backs out.
        SCSApplication.isToSelectClearCache = false;
        SCSApplication.isToQuickClearCache = false;
        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "153_000_002_069", "access_usage_first_dialog_button_back");
        firstDialog.cancel();
        firstDialog.dismiss();
        callback.onClickBackButtonDialog(methodName);
    }

    public static ScsDialogRequestAccessibilityBinding accessibilityDialogBinding;

    public interface DialogAccessibilityCallback {
        void onAccessibilityDialogDisplayListener(String methodName);

        void onClickCancelButtonListener(String methodName);

        void onClickOkButtonListener(String methodName);
    }

    public static void onAccessibilityOkClicked(DialogAccessibilityCallback callback, String methodName,
                                                Activity activity, View view) {

        if (!Utility.isSafeClick()) {
            return;
        }

        // The callback runs before the settings screen opens. DisplayOverlayService is then
        // started with the accessibility message type.
        callback.onClickOkButtonListener(methodName);
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        activity.startActivity(intent);

        Intent service = new Intent(activity, DisplayOverlayService.class);
        service.putExtra("TYPE_MESSAGE", "TYPE_MESSAGE_ACCESSIBILITY_SERVICE");
        activity.startService(service);
    }

    public static SCSBaseDialog webViewNotInstalledDialog;
    public static SCSBaseDialog webViewNotEnableDialog;

    /**
     * webViewNotEnableDialog must be set before this is called.
     */
    public static void closeWebviewDisableDialog1(View view) {

        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "154_000_002_071", "webview_disable_dialog1_close_button");
        webViewNotEnableDialog.cancel();
        webViewNotEnableDialog.dismiss();
    }

    /**
     * webViewNotInstalledDialog must be set before this is called.
     */
    public static void closeWebviewDisableDialog2(View view) {

        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(SCSApplication.getInstance().getApplicationContext(), "155_000_002_003", "webview_disable_dialog2_ok_button");
        webViewNotInstalledDialog.cancel();
        webViewNotInstalledDialog.dismiss();
    }

    private static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzB8CaMGxah9xheOJIrVoJQzio" +
                    "Tdvq6dju1yCn7K4L7NOFU188G+YNYj9fKl2x8JTn0EpWg76mwmzs+qMWt4zj3d5W" +
                    "lYuJdb7HJGE775DDWQsbyaKLxCns4duhID9Y8/b9g+nugb+v3N57D2mMOUM6BO56" +
                    "ouLv3Lf+Twt9EFVKJwIDAQAB";

    /**
     * Encrypts the whole string as one RSA block, so its bytes must fit the key size minus the 11
     * bytes PKCS#1 padding takes. Longer input makes doFinal throw IllegalBlockSizeException and
     * the method returns null. On success it returns the written file's absolute path.
     */
    @Nullable
    public static String encryptRsaToFile(@NonNull String xmlString, File outputPath, String packageName, String fileName) {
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

            // getBytes() uses the platform default charset, which is UTF-8 on Android.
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

        // A file already at this path is deleted and recreated, so its old contents never survive.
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

    /**
     * Returns the absolute path of the encrypted copy, or null if the cipher cannot be created,
     * initialised or run. The key must be 16, 24 or 32 bytes and the IV 16 bytes. Otherwise init
     * throws and the method returns null.
     */
    @Nullable
    public static String encryptAesToFile(String mDecryptedFile, File outputPath, SecretKeySpec keySpec, IvParameterSpec ivSpec) {
        byte[] fileByteArray = readFileBytes(mDecryptedFile);

        @SuppressLint("GetInstance")
        Cipher cipher;
        try {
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

        // The output keeps the source file's name, taken after the last "/". A path without "/" is
        // used whole as the name.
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
     * name is the path relative to the app data dir, size is in bytes, and count is the number of
     * large files.
     */
    public static class FileSizeInfo {
        public String name;
        public long size;
        public int count;

        public FileSizeInfo(String s, long l, int i) {
            name = s;
            size = l;
            count = i;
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

        public String getCountText() {
            return Integer.toString(count);
        }

        public String getSizeText() {
            return Utility.roundToMB(size, false, false);
        }
    }

    /**
     * Removes the files in notification_html. A subdirectory that still has contents is not
     * deleted, so then the folder is kept.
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


    /**
     * Only an 11-character string that parses as a non-negative long is split 3-4-4, e.g.
     * "09012345678" becomes "090-1234-5678". Other lengths are returned unchanged. Non-digits or
     * null hit the catch and give "".
     */
    public static String formatPhoneNumber(String phoneNumber) {
        try {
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
     * Returns null on any failure after calling handleFailedCallback. The success callback is
     * never called here.
     */
    @Nullable
    public static PictureDrawable parseSvgFile(String filePath, SVGLoaderCallback responseCallBack) {

        try {
            File file = new File(filePath);
            FileInputStream inputStream = new FileInputStream(file);
            SVG svg = SVG.getFromInputStream(inputStream);
            return new PictureDrawable(svg.renderToPicture());

        } catch (Exception e) {
            responseCallBack.handleFailedCallback();
            SCSApplication.sLog.debug(e.getMessage());
        }

        return null;
    }

    /**
     * The IV is the string's raw bytes, so AES/CBC needs a string of exactly 16 bytes.
     */
    @NonNull
    public static IvParameterSpec createIvParameterSpec(@NonNull String ivString) {
        return new IvParameterSpec(ivString.getBytes());
    }

    /**
     * The key is the string's raw bytes, so its byte length sets the AES key size.
     */
    @NonNull
    public static SecretKeySpec createAesKeySpec(@NonNull String keyString) {
        return new SecretKeySpec(keyString.getBytes(), "AES");
    }

    // Accepts both "yyyyMMdd" and "yyyy-MM-dd"
    public static LocalDate parseLocalDate(String dateString) {
        DateTimeFormatter[] formatters = {DateTimeFormatter.ofPattern("yyyyMMdd"),
                DateTimeFormatter.ofPattern("yyyy-MM-dd")};
        for (DateTimeFormatter formatter : formatters) {
            try {
                return LocalDate.parse(dateString, formatter);
            } catch (DateTimeParseException e) {
                // try the next pattern
            }
        }
        // Error index 0 is given because neither pattern says where the text first went wrong.
        throw new DateTimeParseException("Invalid date format: " + dateString, dateString, 0);
    }

    /**
     * Returns the text after the last occurrence of the delimiter, e.g. ("a/b/c", "/") gives "c".
     */
    public static String substringAfterLast(String text, String delimiter) {
        return text.substring(text.lastIndexOf(delimiter) + delimiter.length());
    }

    /**
     * Reads <entry><key>..</key><value>..</value></entry> pairs. An entry lacking either part is
     * dropped, and a repeated key keeps the later value. On a parse error the entries gathered so
     * far are still returned.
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
                            // nextText leaves the parser on the key's END_TAG, so the next() at
                            // the loop end moves past it.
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
                parser.next();
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return entriesMap;
    }


    /**
     * Walks the tree recursively. Returns the largest file's path relative to the app data dir,
     * its size in bytes, and how many files are at least 1 MiB. On equal sizes the first file
     * found is kept.
     */
    public static FileSizeInfo collectFilesSizeInfo(Context context, File dir) {

        if (dir == null)
            return new FileSizeInfo("", 0, 0);

        PackageManager m = context.getPackageManager();

        SCSApplication.sLog.debug("getFilesSizeInfo dir = " + dir.getPath());
        long maxSize = 0;
        String maxSizeFile = "";
        int largeSizeFileNUm = 0;
        try {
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
                                maxSizeFile = substringAfterLast(file.getPath(), appInfo.dataDir);
                                SCSApplication.sLog.debug("getFilesSizeInfo maxSizeFile = " + maxSizeFile + " , maxSize = " + maxSize);
                            }

                            // 1024 * 1024 = 1,048,576 bytes. A file of exactly that size is
                            // counted here.
                            if (fileSize >= 1024 * 1024) {
                                largeSizeFileNUm++;
                                SCSApplication.sLog.debug("getFilesSizeInfo Large name = " + file.getName() + " , fileSize = " + fileSize);
                            }
                        } else if (file.isDirectory()) {
                            // Recursive call if the File is a directory
                            FileSizeInfo result = collectFilesSizeInfo(context, file);

                            SCSApplication.sLog.debug("getFilesSizeInfo into dir = " + file.getName() + " , maxSizeFile = " + result.getName2()
                                    + " , maxSize = " + result.getSize() + " , largeSizeFileNUm = " + result.getCountText()
                                    + " , getCacheDir = " + context.getCacheDir().getName());

                            if (result.getSize() > maxSize) {
                                maxSize = result.getSize();
                                maxSizeFile = result.getName2();
                            }

                            // Large-file counts add up across subdirectories, while only the
                            // single largest file is carried up.
                            largeSizeFileNUm += result.getCount();

                        }
                    }
                }

            } else if (dir.isFile()) {
                long fileSize = dir.length();
                maxSize = fileSize;
                maxSizeFile = substringAfterLast(dir.getPath(), appInfo.dataDir);
                // When dir is itself a file it must exceed 1,048,576 bytes to count.
                if (fileSize > 1024 * 1024) {
                    largeSizeFileNUm = 1;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {

            // The app's own package is expected to be found, so failure is turned into an
            // unchecked exception instead of a result.
            throw new RuntimeException(e);
        }

        return new FileSizeInfo(maxSizeFile, maxSize, largeSizeFileNUm);
    }

    /**
     * Reads one byte per read call until end of file. Returns null if the file cannot be opened or
     * read.
     */
    public static byte[] readFileBytes(String path) {
        byte[] buf = new byte[1];
        FileInputStream in;
        try {
            in = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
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
     * FileOutputStream truncates an existing file. Returns the absolute path on success, null on
     * any write failure.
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

    /**
     * Returns MCC followed by MNC of the active SIM, e.g. "123" + "45" gives "12345". Returns ""
     * when there is no active subscription or phone-state permission is missing
     * (SecurityException).
     */
    public static String getSimOperatorCode(Context context) {
        String simOperatorCode = "";
        try {
            SubscriptionManager mSubscriptionManager =
                    (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> subInfoList = mSubscriptionManager.getActiveSubscriptionInfoList();
            int targetIndex = 0;

            if (subInfoList == null || subInfoList.size() == 0) {
                return simOperatorCode;
            }

            // With several SIMs, the default subscription's slot index selects the entry. Below
            // Android Q, or when the default id or slot is -1, index 0 is used.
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
     * Children are deleted first because File.delete fails on a non-empty directory. listFiles
     * gives null on an I/O error, and then only the delete of dir itself is tried.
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

    /**
     * Sums free space over every listed path. A path StatFs cannot read is logged and adds
     * nothing.
     */
    public static long getSdCardAvailableBytes(Context context) {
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

    /**
     * Same summing as getSdCardAvailableBytes, and unreadable paths add nothing.
     */
    public static long getSdCardTotalBytes(Context context) {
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
            CompositeDisposable disposable = new CompositeDisposable();
            // The disposable is disposed in doFinally, so the subscription is released once the
            // Maybe ends.
            disposable.add(Maybe.fromCallable(() -> loadSvgDrawable(filePath, callback)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doFinally(disposable::dispose)
                    .subscribe(drawable -> applySvgDrawable(view, callback, drawable)));
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            callback.handleFailedCallback();
        }
    }

    public static void actionReboot(Context context) {
        try {
            // Runs off the calling thread so rebootDevice does not block it.
            new Thread(() -> rebootDevice(context)).start();
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public static void actionSystemUpdateSetting(Context context) {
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
            // Starts nothing when the target activity is not installed. removeUnusedFunction runs
            // only after a successful launch.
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

    /**
     * setDynamicShortcuts replaces every existing dynamic shortcut, so this list must hold all of
     * them, in display order. It returns false when the system rejects the update, e.g. when
     * rate-limited.
     */
    public static boolean innerSetupShortcuts(Context context, boolean isShowQuickClearCacheShortcut) {
        SCSApplication.sLog.debug("innerSetupShortcuts start isShowQuickClearCacheShortcut = " + isShowQuickClearCacheShortcut);
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            return false;
        }
        List<ShortcutInfo> list = new ArrayList<>();
        list.add(createShortcut(context, "shortcut_clear_cache",
                com.lanretix.selfcare.client.R.drawable.ic_shortcut_clear_cache,
                com.lanretix.selfcare.client.R.string.scs_delete_all_cache_shortcut));
        // The quick-clear shortcut sits second, only when requested.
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

}
