/*
 * Wraps a single package name so it can be passed between Android components as a Parcelable or
 * stored through Java serialization. writeToParcel writes only pkgName, and the Parcel constructor
 * that CREATOR calls reads it back. Both must stay in step if fields are added.
 */
package com.lanretix.selfcare.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class TrustedInstallationSource implements Parcelable, Serializable {

    public String pkgName;

    public TrustedInstallationSource() {
    }

    public TrustedInstallationSource(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The only value written; its position must match the single readString in the Parcel
        // constructor.
        parcel.writeString(pkgName);
    }

    public TrustedInstallationSource(Parcel parcel) {
        pkgName = parcel.readString();
    }

    public static final Creator<TrustedInstallationSource> CREATOR = new Creator<TrustedInstallationSource>() {
        @Override
        public TrustedInstallationSource createFromParcel(Parcel in) {
            return new TrustedInstallationSource(in);
        }

        @Override
        public TrustedInstallationSource[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new TrustedInstallationSource[size];
        }
    };
}
