/*
 * Keeps logging settings in static fields and, on init, builds an XLog setup from them. That setup
 * takes a level parsed from rootLevel, a tag from the context's class name, and up to two
 * printers: logcat when useLogCatAppender is set, and a size-limited file when maxFileSize is
 * positive. The setters must run before init, because init reads the fields only then; later
 * changes take effect only on another init call.
 */
package com.lanretix.selfcare.client.log;

import android.content.Context;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2;
import com.elvishew.xlog.printer.file.naming.ChangelessFileNameGenerator;

public class SCSLogHelper {

	public static Context appContext;

	public static String rootLevel;

	public static String fileName;

	public static long maxFileSize;

	public static boolean useLogCatAppender;

	public static Context getAppContext() {
		return appContext;
	}

	public static String getFileName() {
		return fileName;
	}

	public static long getMaxFileSize() {
		return maxFileSize;
	}

	/**
	 * Level names are matched exactly and case-sensitively, so any other name such as debug falls
	 * through to ALL. A null rootLevel would throw in the switch, which is why init checks for
	 * null first.
	 */
	public static int getRootLevel() {
		switch (rootLevel) {
		case "VERBOSE":
			return LogLevel.VERBOSE;
		case "DEBUG":
			return LogLevel.DEBUG;
		case "INFO":
			return LogLevel.INFO;
		case "WARN":
			return LogLevel.WARN;
		case "ERROR":
			return LogLevel.ERROR;
		case "NONE":
			return LogLevel.NONE;
		}
		return LogLevel.ALL;
	}

	/**
	 * ロガー初期化処理を行います。
	 *
	 * @param context ログ出力元Context
	 */
	public static void init(Context context) {
		// A null rootLevel turns logging off by using NONE.
		LogConfiguration config = new LogConfiguration.Builder()
				.logLevel(rootLevel != null ? getRootLevel() : LogLevel.NONE)
				.tag(context.getClass().getName())
				.build();

		Printer androidPrinter = null;
		Printer filePrinter = null;

		if (isUseLogCatAppender()) {
			androidPrinter = new AndroidPrinter(true);
		}

		// maxFileSize is in kilobytes: 512 means the file is backed up at 524288 bytes. Zero or a
		// negative value turns file output off. The file sits in the app's internal files
		// directory under the single fixed fileName.
		if (maxFileSize > 0) {
			final String saveDir = context.getFilesDir().getAbsolutePath();

			filePrinter = new FilePrinter
					.Builder(saveDir)
					.fileNameGenerator(new ChangelessFileNameGenerator(fileName))
					.backupStrategy(new FileSizeBackupStrategy2(maxFileSize * 1024, 0))
					.flattener(new ClassicFlattener())
					.build();
		}

		// Each printer combination is passed to XLog.init separately; with neither printer, only
		// the configuration is passed.
		if (androidPrinter != null && filePrinter != null) {
			XLog.init(config, androidPrinter, filePrinter);
		} else if (androidPrinter != null) {
			XLog.init(config, androidPrinter);
		} else if (filePrinter != null) {
			XLog.init(config, filePrinter);
		} else {
			XLog.init(config);
		}
	}

	public static boolean isUseLogCatAppender() {
		return useLogCatAppender;
	}

	public static void setAppContext(Context context) {
		appContext = context;
	}

	public static void setFileName(String fileName) {
		SCSLogHelper.fileName = fileName;
	}

	public static void setMaxFileSize(long maxFileSize) {
		SCSLogHelper.maxFileSize = maxFileSize;
	}

	public static void setRootLevel(String level) {
		SCSLogHelper.rootLevel = level;
	}

	public static void setUseLogCatAppender(boolean useLogCatAppender) {
		SCSLogHelper.useLogCatAppender = useLogCatAppender;
	}
}
