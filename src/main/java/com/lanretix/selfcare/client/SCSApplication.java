/*
 * Acts as the process-wide application object. On creation it records itself in a static instance,
 * installs a forwarding uncaught-exception handler, loads the JSON settings file into a shared
 * Conf and configures logging from it. It then binds to an external DM service, applies the saved
 * theme, schedules a periodic standby worker, enables Firebase collection and sets up a
 * storage-low worker. The binding is asynchronous: serviceConnection fills in the service, descmo
 * handler and method proxies when the service connects, publishes availability on
 * extHandlerChangeSubject, clears them on disconnect or binder death, and calls
 * Utility.setupShortcuts each time. Static flags and getter/setter pairs hold navigation and
 * permission-checking state that other code reads and writes.
 */
package com.lanretix.selfcare.client;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.UserHandle;
import android.os.UserManager;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanretix.selfcare.client.descmo.IExternalDescmoHandler;
import com.lanretix.selfcare.client.descmo.IExternalDescmoMethod;
import com.lanretix.selfcare.client.descmo.IExternalDmService;
import com.lanretix.selfcare.client.log.Logger;
import com.lanretix.selfcare.client.log.SCSLogHelper;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.service.AppStandbyStateWorker;
import com.lanretix.selfcare.client.util.Conf;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSLifecycleHandler;
import com.lanretix.selfcare.sample.dark_mode.ThemeHelper;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SCSApplication extends Application {

    public static boolean shouldCheckUntrustedAppList = false;
    public boolean appListUsageAccessChecking;
    public int currentCheckingPermissionStep;
    public boolean allowAccessibilityService;

    public static boolean isFromSplashScreen;
    public static boolean isFromNotification;
    public static boolean isFromNotificationIncompleteSettings;
    public static boolean isAnnouncementStatusFetchRunning;
    public static boolean isFromUntrustedAppList;

    /*
    Call from icon
    */
    public static boolean isFromShortcut;
    /**
     * Package and action used to build the explicit bind intent; the action is the package name
     * followed by the service class name.
     */
    public final String externalPackageName = "com.lanretix.selfcare.external";
    public final String externalServiceName = externalPackageName + ".ExternalDmService";

    /**
     * Filled from getDescmoHandlerList when the service connects and only logged here; it stays
     * null until the first connection that returns a handler binder.
     */
    public static List<String> oemImplementedMethods;

    /**
     * These proxies are set in the serviceConnection callbacks and reset to null on disconnect,
     * binder death or unbindService, so callers of the getters must handle null.
     */
    public IExternalDmService externalDmService;
    public IExternalDescmoHandler externalDescmoHandler;
    public IExternalDescmoMethod externalDescmoMethod;
    /**
     * Created at the end of initLogger and null before that, so anything logging through it must
     * run after onCreate has called initLogger.
     */
    public static Logger sLog;
    /**
     * Assigned first in onCreate; the static getters, loadConf and isOwnerUser read it, so calls
     * made earlier see null.
     */
    public static SCSApplication instance;
    /**
     * Loaded lazily by getConf and overwritten by every loadConf or setConf call.
     */
    public static com.lanretix.selfcare.client.util.Conf conf;
    public SCSLifecycleHandler lifecycleHandler;

    public boolean navGraph = false;

    public boolean clearCachePermissionChecking;

    public boolean rpcCommandProcessing = false;

    public FirebaseRemoteConfig remoteConfig;

    public static boolean isDetailPermissionDialogShowing = false;

    public static boolean isAllowShowReminderDialog = false;

    public boolean isAppListUsageAccessChecking() {
        return appListUsageAccessChecking;
    }

    public void setAppListUsageAccessChecking(boolean appListUsageAccessChecking) {
        this.appListUsageAccessChecking = appListUsageAccessChecking;
    }

    public int getCurrentCheckingPermissionStep() {
        return currentCheckingPermissionStep;
    }

    public void setCurrentCheckingPermissionStep(int step) {
        currentCheckingPermissionStep = step;
    }

    public boolean isAllowAccessibilityService() {
        return allowAccessibilityService;
    }

    public void setAllowAccessibilityService(boolean allow) {
        allowAccessibilityService = allow;
    }

    /**
     * Connection to the external DM service.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        // Wraps the binder as the DM service proxy, reports on extHandlerChangeSubject whether a
        // proxy was produced, and registers onServiceDied for binder death. The second block
        // fetches the handler and method binders, logs the vendor method list, may set a Firebase
        // user property and sets shortcuts. If the first block fails, for example on a null proxy,
        // the error is only logged; the second block then throws into its own catch, which still
        // sets shortcuts.
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            try {
                sLog.debug("!!! AUMO: external service connected " + name + " ...");
                externalDmService = IExternalDmService.Stub.asInterface(service);
                subExtHandlerChange().onNext(externalDmService != null);

                // The flags argument is 0 and the method reference serves as the DeathRecipient,
                // so the death of the remote process triggers onServiceDied.
                externalDmService.asBinder().linkToDeath(this::onServiceDied, 0);
            } catch (Exception e) {
                sLog.error(e.getMessage());
            }

            try {
                IBinder binder = externalDmService.getDescmoHandlerBinder();
                sLog.debug("!!! AUMO:binder = " + binder);

                if (binder != null) {
                    externalDescmoHandler = IExternalDescmoHandler.Stub.asInterface(binder);
                    sLog.debug("!!! AUMO:mExtHandler = " + externalDescmoHandler);

                    if (externalDescmoHandler == null) {
                        sLog.debug("!!! AUMO:Failed signature verification  ...");
                    }
                    oemImplementedMethods = externalDmService.getDescmoHandlerList();

                    sLog.debug("OEM Implements Methods are ...");
                    for (String s : oemImplementedMethods) {
                        sLog.debug(s);
                    }

                    // The Firebase user property is set only when isHasNotJudgementTableJson or
                    // hasNewHomeDeleteCache is true; otherwise nothing is recorded.
                    final Judgment judgment = new Judgment(getSharedInstance());
                    JudgementModel model = judgment.getJudgementModel();
                    boolean shouldSetFireBaseFlow = false;
                    if (model.isHasNotJudgementTableJson()) {
                        shouldSetFireBaseFlow = true;
                    } else if (model.hasNewHomeDeleteCache()) {
                        shouldSetFireBaseFlow = true;
                    }
                    if (shouldSetFireBaseFlow) {
                        Utility.setFireBaseUserProperty(getSharedInstance(), "ExternalService", "ClearCache");
                    }
                    sLog.debug("OEM Implements Methods END");
                }

                // The method binder is fetched regardless of the handler binder, so the method
                // proxy can be set even when no handler binder is returned.
                binder = externalDmService.getDescmoMethodBinder();
                if (binder != null) {
                    externalDescmoMethod = IExternalDescmoMethod.Stub.asInterface(binder);
                }

                // The flag passed is true exactly when no descmo handler proxy is held, the same
                // value the catch branch computes with its ternary.
                Utility.setupShortcuts(SCSApplication.this.getApplicationContext(), externalDescmoHandler == null);

            } catch (Exception e) {
                sLog.error(e.getMessage());
                Utility.setupShortcuts(SCSApplication.this.getApplicationContext(), externalDescmoHandler != null ? false : true);
            }
        }

        // Runs when the remote binder dies: it clears all three proxies and calls setupShortcuts
        // with true, since no handler remains.
        public void onServiceDied() {
            sLog.debug("!!! Oops! external dm service died ...");
            externalDmService = null;
            externalDescmoHandler = null;
            externalDescmoMethod = null;
            Utility.setupShortcuts(SCSApplication.this.getApplicationContext(), true);
        }

        public void onServiceDisconnected(final ComponentName name) {
            try {
                sLog.debug("onServiceConnected");
                sLog.debug("!!! AUMO: external service disconnected " + name + " ...");
                // Locks the application object, the same monitor unbindService uses, so the two
                // resets cannot interleave.
                synchronized (SCSApplication.this) {
                    externalDmService = null;
                    externalDescmoHandler = null;
                    Utility.setupShortcuts(SCSApplication.this.getApplicationContext(), true);
                }

            } catch (Exception e) {
                sLog.error(e.getMessage());
                Utility.setupShortcuts(SCSApplication.this.getApplicationContext(), true);
            }
        }

    };

    /**
     * A PublishSubject delivers only to observers that are subscribed at the time of onNext, so a
     * subscriber added after the connection misses that value and has to check getExtService or
     * getExtHandler. Within this class, values are pushed only from onServiceConnected.
     */
    public final PublishSubject<Boolean> extHandlerChangeSubject = PublishSubject.create();

    public SCSApplication() {
        super();
    }

    public PublishSubject<Boolean> subExtHandlerChange() {
        return extHandlerChangeSubject;
    }

    public static SCSApplication getInstance() {
        return instance;
    }

    /**
     * Returns the same value as getInstance; both return null until onCreate runs.
     */
    public static SCSApplication getSharedInstance() {
        return instance;
    }

    /**
     * Loads on first use. After loadConf returns, conf is non-null because a failed read falls
     * back to a default Conf. The context comes from getInstance, so the instance must already be
     * set.
     */
    public static Conf getConf() {
        if (conf == null) {
            loadConf(getInstance().getApplicationContext());
        }
        return conf;
    }

    /**
     * Reads SelfcareSettingConf.cfg from the private files directory, first calling
     * Utility.copyConfig when the file is missing or Utility.isRequireUpdateNewConfig says so;
     * those two calls use the static instance rather than context. The lines are concatenated
     * without separators and parsed by Jackson into Conf. Any failure in opening, reading or
     * parsing falls back to a default Conf, so conf is assigned on every normal return.
     */
    public static void loadConf(final Context context) {
        Conf config;
        final String configFile = context.getFilesDir().getAbsolutePath() + "/SelfcareSettingConf.cfg";
        File f = new File(configFile);
        if (!f.exists() || Utility.isRequireUpdateNewConfig(instance)) {
            Utility.copyConfig(instance);
        }
        try (final FileInputStream fis = context.openFileInput("SelfcareSettingConf.cfg");
             final BufferedReader br = new BufferedReader(new InputStreamReader(fis))) {

            final StringBuilder sb = new StringBuilder();
            String text;

            while ((text = br.readLine()) != null) {
                sb.append(text);
            }

            config = new ObjectMapper().readValue(sb.toString(), Conf.class);
        } catch (final Exception ex) {
            // 万が一失敗したら、デフォルトのコンフィグを用意する
            config = new Conf();
        }

        SCSApplication.conf = config;
    }

    /**
     * Applies the logging settings from Conf to SCSLogHelper, then initialises the helper and
     * creates sLog. It goes through getConf, so the settings are loaded even if loadConf has not
     * run. All setters run before SCSLogHelper.init, so the helper starts with them in place.
     */
    public static void initLogger(final Context context) {
        Conf conf = getConf();

        final boolean logcatConsoleOut = Boolean.valueOf(conf.logcatConsoleOut);
        final boolean logcatFileOut = Boolean.valueOf(conf.logcatFileOut);
        final long maxFileSize = Long.valueOf(conf.applicationLogMaxFileSize);
        final String logFileName = conf.logFileName;
        final String applicationLogLevel = conf.logLevel;

        // File and logcat output gives pattern 1, file only gives 2, logcat only gives 3, and
        // neither gives 0. For example, logcatFileOut true with logcatConsoleOut false yields 2,
        // which keeps the configured level and size but turns the logcat appender off.
        final int confPattern;

        if (logcatFileOut && logcatConsoleOut) {
            confPattern = 1;
        } else if (logcatFileOut && !logcatConsoleOut) {
            confPattern = 2;
        } else if (!logcatFileOut && logcatConsoleOut) {
            confPattern = 3;
        } else {
            confPattern = 0;
        }

        SCSLogHelper.setFileName(logFileName);

        switch (confPattern) {
            case 1:
                // app: full log -> logcat, log file (rotate)
                SCSLogHelper.setRootLevel(applicationLogLevel);
                SCSLogHelper.setMaxFileSize(maxFileSize);
                SCSLogHelper.setUseLogCatAppender(true);
                break;
            case 2:
                // app: full log -> log file (rotate)
                SCSLogHelper.setRootLevel(applicationLogLevel);
                SCSLogHelper.setMaxFileSize(maxFileSize);
                SCSLogHelper.setUseLogCatAppender(false);
                break;
            case 3:
                // app: full log -> logcat
                SCSLogHelper.setRootLevel(applicationLogLevel);
                // Logcat-only output passes a maximum file size of 0 instead of the configured
                // value.
                SCSLogHelper.setMaxFileSize(0);
                SCSLogHelper.setUseLogCatAppender(true);
                break;
            default:
                // app: none
                SCSLogHelper.setRootLevel("NONE");
                SCSLogHelper.setMaxFileSize(maxFileSize);
                SCSLogHelper.setUseLogCatAppender(true);
                break;
        }

        SCSLogHelper.init(context);
        sLog = new Logger();
    }

    /**
     * Requests an explicit bind to the external service with BIND_AUTO_CREATE. When the system
     * refuses the bind, shortcuts are set from the current handler state and the result reports
     * whether a service proxy is already held. When the request is accepted, the method returns
     * false and the proxies arrive later through serviceConnection.
     */
    public boolean bindService (){
        Intent intent = new Intent(externalServiceName);
        intent.setPackage(externalPackageName);
        boolean isBinded = true;

        // BIND START
        if (!bindService(intent, serviceConnection, BIND_AUTO_CREATE)) {
            Utility.setupShortcuts(this.getApplicationContext(), externalDescmoHandler == null);
            isBinded = externalDmService != null;
        } else {
            isBinded = false;
        }

        return isBinded;
    }

    public IExternalDmService getExtService() {
        return externalDmService;
    }

    public IExternalDescmoHandler getExtHandler() {
        return externalDescmoHandler;
    }
    public IExternalDescmoMethod getExtMethod() {
        return externalDescmoMethod;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Thread currentThread = Thread.currentThread();
        // The handler is constructed before it is installed, so it captures the previous default.
        // setDefaultUncaughtExceptionHandler is static and applies to all threads. The order
        // matters: instance is set before loadConf, which reads it, and initLogger runs before
        // bindService and checkAppStandbyState, which log through sLog.
        currentThread.setDefaultUncaughtExceptionHandler(new ForwardingExceptionHandler(this.getApplicationContext()));
        loadConf(this.getApplicationContext());
        initLogger(this.getApplicationContext());

        final Intent i = new Intent(externalServiceName);
        i.setPackage(externalPackageName);
        lifecycleHandler = new SCSLifecycleHandler();
        this.registerActivityLifecycleCallbacks(lifecycleHandler);

        this.bindService();

        String uiModeValue = SharedPreferenceUtility.loadUIModePref(getApplicationContext());
        // An empty stored UI mode falls back to the theme name "System default".
        if(!uiModeValue.isEmpty()){
            ThemeHelper.applyTheme(getApplicationContext(), uiModeValue);
        }else{
            ThemeHelper.applyTheme(getApplicationContext(), "System default");
        }

        checkAppStandbyState();

        initFirebase();

        // Set up storage media low notification worker
        Utility.createNotificationStorageLowWorker(getApplicationContext());
    }

    /**
     * Enables Analytics, Crashlytics and Performance collection, then prepares Remote Config with
     * library-default settings and a default for privacy_policy_url, which is served until a
     * fetched value is activated.
     */
    public final void initFirebase() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);

        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        remoteConfig.setConfigSettingsAsync(configSettings.build());
        // Double-brace initialisation creates an anonymous HashMap subclass whose instance
        // initialiser adds the single default.
        HashMap<String, Object> defaultHash = new HashMap<>() {{
            put("privacy_policy_url", "privacy_policy_dummy");
        }};
        remoteConfig.setDefaultsAsync(defaultHash);
    }

    /**
     * With isDefault true, the library's default minimum fetch interval is restored; with false it
     * is set to 0, so each fetch goes to the server instead of reusing cached values. Needs
     * initFirebase to have run, since remoteConfig is assigned there.
     */
    public void setDefaultFirebaseRemoteConfigCacheTime(boolean isDefault) {
        FirebaseRemoteConfigSettings configSettings;
        if (isDefault) {
            configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
        } else {
            configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0L)
                    .build();
        }
        remoteConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * Returns false when no instance exists yet; otherwise true when the lifecycle handler reports
     * no current working activity.
     */
    public static boolean isAppNotWorking() {
        if (getInstance() != null) {
            return getInstance().hasNoWorkingActivity();
        } else {
            return false;
        }
    }

    public final boolean hasNoWorkingActivity() {
        return lifecycleHandler.getCurrentWorkingActivity() == null;
    }

    /**
     * Unlike isAppNotWorking, this does not check for a missing instance, so it must only be
     * called after onCreate.
     */
    public static boolean isForeground() {
        return getInstance().isForegroundApp();
    }

    public boolean isForegroundApp() {
        return lifecycleHandler.isForeground();
    }

    /**
     * Unbinding a connection that is not bound makes Android throw IllegalArgumentException, so
     * this must follow a bind the system accepted.
     */
    public void unbindService(){
        synchronized (this) {
            unbindService(serviceConnection);
            externalDmService = null;
            externalDescmoHandler = null;
        }
    }

    @Override
    public void onTerminate(){
        unbindService();
        super.onTerminate();
    }


    /**
     * Schedules the periodic application standby state check.
     */
    public void checkAppStandbyState() {
        sLog.debug("checkAppStandbyState" );
        // The unique name with the KEEP policy leaves an already scheduled worker untouched, so
        // calling this from every onCreate does not restart its 30-day period. A WorkManager
        // failure is logged and startup continues without the worker.
        final PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(AppStandbyStateWorker.class, 30, TimeUnit.DAYS)
                .addTag("APP_STANDBY_WORKER")
                .build();

        try {
            WorkManager.getInstance(instance.getApplicationContext()).enqueueUniquePeriodicWork("APP_STANDBY_WORKER",
                    ExistingPeriodicWorkPolicy.KEEP, request);
        } catch (Exception e) {
            sLog.debug("WorkManager is not initialized properly: " + e.toString());
        }

    }
    /**
     * Every uncaught exception is passed straight to the handler that was the default when this
     * object was constructed.
     */
    public class ForwardingExceptionHandler implements Thread.UncaughtExceptionHandler {
        public Context context;
        public Thread.UncaughtExceptionHandler defaultHandler;
        public ForwardingExceptionHandler(Context context) {
            this.context = context;
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    public static void setConf(com.lanretix.selfcare.client.util.Conf conf) {
        SCSApplication.conf = conf;
    }

    /**
     * Returns false before onCreate; otherwise true only when UserManager reports serial number 0
     * for the user of the calling process.
     */
    public static boolean isOwnerUser() {
        if (instance == null) {
            return false;
        }
        UserHandle userHandle = android.os.Process.myUserHandle();
        UserManager um = (UserManager) instance.getSystemService(Context.USER_SERVICE);
        return um.getSerialNumberForUser(userHandle) == 0L;
    }

    public void setClearCachePermissionChecking(boolean clearCachePermissionChecking) {
        this.clearCachePermissionChecking = clearCachePermissionChecking;
    }

    public boolean isClearCachePermissionChecking() {
        return clearCachePermissionChecking;
    }

    public boolean isSetNavGraph() {
        return navGraph;
    }

    public void setNavGraph(boolean navGraph) {
        this.navGraph = navGraph;
    }

    public boolean isRPCProcessing() {
        return rpcCommandProcessing;
    }

    public void setRPCCommandProcessing(boolean rpcCommandProcessing) {
        this.rpcCommandProcessing = rpcCommandProcessing;
    }

    public static boolean isToQuickClearCache;

    public static boolean isToSelectClearCache;

    public boolean needToShowRecommendFunctionDialog = false;

    public boolean isNeedToShowRecommendFunctionDialog() {
        return needToShowRecommendFunctionDialog;
    }

    public void setIsNeedToShowRecommendFunctionDialog(boolean needToShowRecommendFunctionDialog) {
        this.needToShowRecommendFunctionDialog = needToShowRecommendFunctionDialog;
    }
}
