/*
 * Pairs an app's display name with its package name and can be passed as a Parcelable or through
 * Java serialization. The no-argument constructor leaves both fields null, to be filled through
 * the setters.
 */
package com.lanretix.selfcare.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ExclusionApp implements Parcelable, Serializable {
	public String appName;
	public String pkgName;

	public ExclusionApp() {}

	public ExclusionApp(String appName, String pkgName) {
		this.appName = appName;
		this.pkgName = pkgName;
	}

	/**
	 * Reads appName and then pkgName, the same order in which writeToParcel writes them.
	 */
	public ExclusionApp(Parcel in) {
		appName = in.readString();
		pkgName = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAppName() {
		return appName;
	}

	public String getPkgName() {
		return pkgName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(appName);
		dest.writeString(pkgName);
	}

	public static final Creator<ExclusionApp> CREATOR = new Creator<ExclusionApp>() {
		@Override
		public ExclusionApp createFromParcel(Parcel in) {
			return new ExclusionApp(in);
		}

		@Override
		public ExclusionApp[] newArray(int size) {
			return new ExclusionApp[size];
		}
	};
}
