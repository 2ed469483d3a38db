/*
 * Holds the app's version code and name, the device model and the OS version, and turns them into
 * a GET URL by appending each one as a query parameter to a fixed base address. The fields are
 * public and also have getters and setters. The URL reflects whatever values are set at the moment
 * buildUrlForceUpdateVersion is called.
 */
package com.lanretix.selfcare.client.forceupdate;

import android.net.Uri;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ForceUpdateRequest implements Serializable {

    public long versionCode;

    public String versionName;

    public String model;

    public String osVer;

    public ForceUpdateRequest(final long versionCode, final String versionName,
                              final String model, final String osVer) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.model = model;
        this.osVer = osVer;
    }

    /**
     * Uri.Builder percent-encodes each value. Parameters appear in the order versioncode,
     * versionname, model, osver, for example ?versioncode=12&versionname=1.2&model=X&osver=11,
     * with the long code written in decimal.
     */
    public String buildUrlForceUpdateVersion() {
        // URL用文字列の作成
        Uri.Builder builder = Uri.parse("https://forceupdate.example/forceupdate/index.php").buildUpon();
        builder.appendQueryParameter("versioncode",
                String.valueOf(getVersionCode()));
        builder.appendQueryParameter("versionname",
                getVersionName());
        builder.appendQueryParameter("model",
                getModel());
        builder.appendQueryParameter("osver",
                getOsVer());

        Uri uri = builder.build();
        uri.toString();

        return uri.toString();
    }

    /**
     * modelを取得します。
     *
     * @return model
     */
    public String getModel() {
        return model;
    }

    /**
     * @return the osVer
     */
    public String getOsVer() {
        return osVer;
    }

    /**
     * versionCodeを取得します。
     *
     * @return versionCode
     */
    public long getVersionCode() {
        return versionCode;
    }

    /**
     * versionNameを取得します。
     *
     * @return versionName
     */
    public String getVersionName() {
        return versionName;
    }

    /**
     * modelを設定します。
     *
     * @param model model
     */
    public void setModel(final String model) {
        this.model = model;
    }

    /**
     * @param osVer the osVer to set
     */
    public void setOsVer(final String osVer) {
        this.osVer = osVer;
    }

    /**
     * versionCodeを設定します。
     *
     * @param versionCode versionCode
     */
    public void setVersionCode(final long versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * versionNameを設定します。
     *
     * @param versionName versionName
     */
    public void setVersionName(final String versionName) {
        this.versionName = versionName;
    }
}
