/*
 * Describes one app in a cache-clearing list: name, package, cache size and a checked flag, with
 * -- as the text shown when the name or size is missing. It can travel through a Parcel. The icon
 * is not stored but looked up from the package manager on each call, so nothing non-parcelable is
 * carried.
 */
package com.lanretix.selfcare.client.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.util.Utility;

public class ClearCacheAppItem implements Parcelable {
    public final String appName;
    public final String packageName;
    public final long cacheCapacity;
    public boolean checked;
    public String fallbackText = "--";

    public ClearCacheAppItem(String appName, String packageName, long cacheCapacity, boolean checked) {
        this.appName = appName;
        this.packageName = packageName;
        this.cacheCapacity = cacheCapacity;
        this.checked = checked;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other misreads every later field.
     */
    public ClearCacheAppItem(Parcel in) {
        appName = in.readString();
        packageName = in.readString();
        cacheCapacity = in.readLong();
        // checked travels as one byte, 1 for true and 0 for false.
        checked = in.readByte() != 0;
        fallbackText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Drawable getAppIcon() {
        try {
            // The icon is looked up on every call through the application context. If the lookup
            // throws, for example for a package that is not installed, the message is logged at
            // debug level and null is returned.
            return SCSApplication.getInstance().getApplicationContext().getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return null;
        }
    }

    public long getCacheCapacity() {
        return cacheCapacity;
    }

    public String getCacheCapacityString() {
        // Only -1 selects the fallback text; every other value is formatted by
        // Utility.formatBytes.
        if (cacheCapacity == -1L) {
            return fallbackText;
        }
        return Utility.formatBytes(cacheCapacity);
    }

    public String getName() {
        if (appName == null) return fallbackText;
        else return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * This takes a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(packageName);
        dest.writeLong(cacheCapacity);
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeString(fallbackText);
    }

    public static final Creator<ClearCacheAppItem> CREATOR = new Creator<ClearCacheAppItem>() {
        @Override
        public ClearCacheAppItem createFromParcel(Parcel in) {
            return new ClearCacheAppItem(in);
        }

        @Override
        public ClearCacheAppItem[] newArray(int size) {
            return new ClearCacheAppItem[size];
        }
    };
}
