/*
 * Pairs a package name with the showingBatch flag and gives the pair value equality over both
 * fields. Two entries for the same package with different flags are therefore not equal, and sets
 * keep both. The two KEY_ constants hold string names that match the two fields.
 */
package com.lanretix.selfcare.client.model;

import androidx.annotation.Nullable;

import java.util.Objects;

public class UntrustedAppInfo {

    public static final String KEY_IS_SHOWING_BATCH = "isShowingBatch";
    public static final String KEY_PACKAGE_NAME = "packageName";

    public String packageName;
    public boolean showingBatch;

    public UntrustedAppInfo(String packageName, boolean showingBatch) {
        this.packageName = packageName;
        this.showingBatch = showingBatch;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UntrustedAppInfo other = (UntrustedAppInfo) obj;
        // Both fields take part, so a change to either one changes equality, matching hashCode
        // below.
        return showingBatch == other.showingBatch && packageName.equals(other.packageName);
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects land in the same
        // bucket in sets and maps.
        return Objects.hash(packageName, showingBatch);
    }

    public boolean isShowingBatch() {
        return showingBatch;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setShowingBatch(boolean showingBatch) {
        this.showingBatch = showingBatch;
    }

}
