package com.lanretix.selfcare.client.util;

/**
 * App settings read by Jackson from files/SelfcareSettingConf.cfg, a copy of the asset of the
 * same name. A Conf built with the no-argument constructor holds the same values as the asset, so
 * logging starts the same way when the file cannot be read.
 */
public class Conf {

    /** Address of the judgement table; the model and OS version are added as query parameters. */
    public String judgmentUrl = "https://judgment.example/judgment/index.php";

    /** Log to logcat. */
    public boolean logcatConsoleOut = true;

    /** Log to the file logFileName in the app's files directory. */
    public boolean logcatFileOut = true;

    /** Size in KiB at which the log file is rotated. */
    public long applicationLogMaxFileSize = 512;

    public String logFileName = "SelfcareApp.log";

    /** VERBOSE, DEBUG, INFO, WARN, ERROR or NONE. */
    public String logLevel = "DEBUG";

    public Conf() {
    }
}
