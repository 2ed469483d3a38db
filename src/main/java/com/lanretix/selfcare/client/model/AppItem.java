/*
 * Describes one installed app for display: icon, name, package, storage size and three timestamps,
 * plus two mutable display flags. The date-string getters format a timestamp as yyyy/MM/dd, or
 * return -- when it is unset or earlier than 2013. The storage string comes from
 * Utility.formatBytes unless the size is -1.
 */
package com.lanretix.selfcare.client.model;

import android.graphics.drawable.Drawable;

import com.lanretix.selfcare.client.util.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppItem {

    public static final String FAILED_TO_LOAD_DATA_STRING = "--";

    /**
     * -1 marks a size that could not be read.
     */
    public final long storage;
    /**
     * Timestamps are epoch milliseconds handed to java.util.Date; -1 or 0 means unknown.
     */
    public long firstInstalledDate;
    public long lastUpdatedDate;
    public long lastUsedDate;
    public int displayedOption;
    public boolean showingBatch;

    public final Drawable appIcon;
    public final String name;
    public final String packageName;

    public AppItem(Drawable appIcon,
                   String name,
                   long lastUse,
                   long storage,
                   long firstInstalledDate,
                   long lastUpdatedDate,
                   int displayedOption,
                   String packageName,
                   boolean showingBatch) {
        this.appIcon = appIcon;
        this.name = name;
        this.lastUsedDate = lastUse;
        this.storage = storage;
        this.firstInstalledDate = firstInstalledDate;
        this.lastUpdatedDate = lastUpdatedDate;
        this.displayedOption = displayedOption;
        this.packageName = packageName;
        this.showingBatch = showingBatch;
    }

    /**
     * The 2013/1/1 cut-off is parsed on every call in the default time zone. Any exception,
     * including one from a null date, makes this return true, so callers fall back to --.
     */
    public static boolean isBefore2013(Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
            Date date2013 = sdf.parse("2013/1/1");
            return date.before(date2013);
        } catch (Exception e) {
            return true;
        }
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public int getDisplayedOption() {
        return displayedOption;
    }

    public long getFirstInstalledDate() {
        return firstInstalledDate;
    }

    /**
     * A pre-2013 value is also overwritten with 0, so getFirstInstalledDate then reports 0 and
     * later calls stop at the first check.
     */
    public String getFirstInstalledDateString() {
        if (firstInstalledDate == -1L || firstInstalledDate == 0L) {
            return FAILED_TO_LOAD_DATA_STRING;
        } else if (isBefore2013(new Date(firstInstalledDate))) {
            firstInstalledDate = 0L;
            return FAILED_TO_LOAD_DATA_STRING;
        }
        // A new formatter is built on each call; month and day are zero-padded to two digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        return sdf.format(new Date(firstInstalledDate));
    }

    public long getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Follows the same rules as getFirstInstalledDateString, including resetting a pre-2013
     * lastUpdatedDate to 0.
     */
    public String getLastUpdatedDateString() {
        if (lastUpdatedDate == -1L || lastUpdatedDate == 0L) {
            return FAILED_TO_LOAD_DATA_STRING;
        } else if (isBefore2013(new Date(lastUpdatedDate))) {
            lastUpdatedDate = 0L;
            return FAILED_TO_LOAD_DATA_STRING;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        return sdf.format(new Date(lastUpdatedDate));
    }

    public long getLastUsedDate() {
        return lastUsedDate;
    }

    /**
     * Follows the same rules again for lastUsedDate.
     */
    public String getLastUsedDateString() {
        if (lastUsedDate == -1L || lastUsedDate == 0L) {
            return FAILED_TO_LOAD_DATA_STRING;
        } else if (isBefore2013(new Date(lastUsedDate))) {
            lastUsedDate = 0L;
            return FAILED_TO_LOAD_DATA_STRING;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        return sdf.format(new Date(lastUsedDate));
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getStorage() {
        return storage;
    }

    /**
     * Only -1 gives --; 0 and other negative values still go to formatBytes.
     */
    public String getStorageString() {
        if (storage == -1L) {
            return FAILED_TO_LOAD_DATA_STRING;
        }
        return Utility.formatBytes(storage);
    }

    public boolean isShowingBatch() {
        return showingBatch;
    }

    public void setDisplayedOption(int displayedOption) {
        this.displayedOption = displayedOption;
    }

    public void setShowingBatch(boolean showingBatch) {
        this.showingBatch = showingBatch;
    }
}
