package com.lanretix.selfcare.client.forceupdate;

import java.io.Serializable;
import java.net.HttpURLConnection;

@SuppressWarnings("serial")
public class ForceUpdateResult implements Serializable {

    /**
     * Stays 0 until set, and hasError treats 0 as an error.
     */
    public int status;

    public String message = "";

    public String update = "";

    public String version = "";

    public String url = "";

    /**
     * messageを取得します。
     *
     * @return message
     */
    public String getMessage() {
        return message;
    }

    /**
     * statusを取得します。
     *
     * @return status
     */
    public int getStatus() {
        return status;
    }

    /**
     * updateを取得します。
     *
     * @return update
     */
    public String getUpdate() {
        return update;
    }

    /**
     * urlを取得します。
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * versionを取得します。
     *
     * @return version
     */
    public String getVersion() {
        return version;
    }

    /**
     * エラーの有無を判定します。
     *
     * @return エラーの有無
     */
    public boolean hasError() {
        // Any status other than 200, including 0 and other 2xx codes, counts as an error.
        return (status != HttpURLConnection.HTTP_OK);
    }

    /**
     * アップデート状態。
     *
     * @return アップデート状態
     */
    public boolean isForceUpdateVersionUp() {
        // True only for status 200 with update equal to "forced", ignoring case.
        return ((status == HttpURLConnection.HTTP_OK) && update
                .equalsIgnoreCase("forced"));
    }

    /**
     * messageを設定します。
     *
     * @param message message
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * statusを設定します。
     *
     * @param status status
     */
    public void setStatus(final int status) {
        this.status = status;
    }

    /**
     * updateを設定します。
     *
     * @param update update
     */
    public void setUpdate(final String update) {
        this.update = update;
    }

    /**
     * urlを設定します。
     *
     * @param url url
     */
    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * versionを設定します。
     *
     * @param version version
     */
    public void setVersion(final String version) {
        this.version = version;
    }
}
