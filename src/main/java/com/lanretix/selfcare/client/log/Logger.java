package com.lanretix.selfcare.client.log;

import com.elvishew.xlog.XLog;

/**
 * Instance wrapper over the global XLog. Output follows whatever XLog was last initialised with in
 * SCSLogHelper.init.
 */
public class Logger {

	/**
	 * 指定メッセージをDEBUG ログとして記録します。
	 *
	 * @param msg ログメッセージ
	 */
	public void debug(String msg) {
		XLog.d(msg);
	}

	/**
	 * 指定メッセージをERROR ログとして記録します。
	 *
	 * @param msg ログメッセージ
	 */
	public void error(String msg) {
		XLog.e(msg);
	}

	/**
	 * 指定メッセージをINFO ログとして記録します。
	 *
	 * @param msg ログメッセージ
	 */
	public void info(String msg) {
		XLog.i(msg);
	}

	/**
	 * 指定メッセージをWARN ログとして記録します。
	 *
	 * @param msg ログメッセージ
	 */
	public void warn(String msg) {
		XLog.w(msg);
	}

	/**
	 * 指定メッセージをDEBUG ログとして記録します。
	 *
	 * @param object ログメッセージ
	 */
	public void debug(Object object) {
		// A String argument binds to the String overload at compile time; other objects come here
		// and go to XLog's Object handling.
		XLog.d(object);
	}

	/**
	 * 指定メッセージをERROR ログとして記録します。
	 *
	 * @param object ログメッセージ
	 */
	public void error(Object object) {
		XLog.e(object);
	}

	/**
	 * 指定メッセージをINFO ログとして記録します。
	 *
	 * @param object ログメッセージ
	 */
	public void info(Object object) {
		XLog.i(object);
	}

	/**
	 * 指定メッセージをWARN ログとして記録します。
	 *
	 * @param object ログメッセージ
	 */
	public void warn(Object object) {
		XLog.w(object);
	}

	/**
	 * 指定メッセージをDEBUG ログとして記録します。
	 *
	 * @param array ログメッセージ
	 */
	public void debug(Object[] array) {
		// Kept separate so arrays reach XLog's array overload instead of the Object one.
		XLog.d(array);
	}

	/**
	 * 指定メッセージをERROR ログとして記録します。
	 *
	 * @param array ログメッセージ
	 */
	public void error(Object[] array) {
		XLog.e(array);
	}

	/**
	 * 指定メッセージをINFO ログとして記録します。
	 *
	 * @param array ログメッセージ
	 */
	public void info(Object[] array) {
		XLog.i(array);
	}

	/**
	 * 指定メッセージをWARN ログとして記録します。
	 *
	 * @param array ログメッセージ
	 */
	public void warn(Object[] array) {
		XLog.w(array);
	}

	/**
	 * 指定メッセージおよびスタックトレースをDEBUGログとして記録します。
	 *
	 * @param msg ログメッセージ
	 * @param tr 例外
	 */
	public void debug(String msg, Throwable tr) {
		XLog.d(msg, tr);
	}

	/**
	 * 指定メッセージおよびスタックトレースをERRORログとして記録します。
	 *
	 * @param msg ログメッセージ
	 * @param tr 例外
	 */
	public void error(String msg, Throwable tr) {
		XLog.e(msg, tr);
	}

	/**
	 * 指定メッセージおよびスタックトレースをINFOログとして記録します。
	 *
	 * @param msg ログメッセージ
	 * @param tr 例外
	 */
	public void info(String msg, Throwable tr) {
		XLog.i(msg, tr);
	}

	/**
	 * 指定メッセージおよびスタックトレースをWARNログとして記録します。
	 *
	 * @param msg ログメッセージ
	 * @param tr 例外
	 */
	public void warn(String msg, Throwable tr) {
		XLog.w(msg, tr);
	}

}
