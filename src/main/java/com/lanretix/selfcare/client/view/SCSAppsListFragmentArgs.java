/*
 * Holds a single navigation argument, the boolean isUntrustedAppList, in a raw HashMap. It
 * converts the argument to and from Bundle and SavedStateHandle, and both readers store false when
 * the key is absent. The Builder works on its own copy of the map and passes it to a new instance,
 * which copies it again. Reading the value unboxes the stored Boolean, so the key must be present
 * before any getter, equals, hashCode or toString call.
 */
package com.lanretix.selfcare.client.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SCSAppsListFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and holding a boxed Boolean. It is public and mutable, so a direct
   * write bypasses the defaults set by the factory methods.
   */
  public final HashMap arguments = new HashMap();

  public SCSAppsListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public SCSAppsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SCSAppsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SCSAppsListFragmentArgs __result = new SCSAppsListFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it, so unparcelling
    // uses the app's classes.
    bundle.setClassLoader(SCSAppsListFragmentArgs.class.getClassLoader());
    // An absent key becomes false, so every instance built here holds the key.
    if (bundle.containsKey("isUntrustedAppList")) {
      boolean isUntrustedAppList;
      isUntrustedAppList = bundle.getBoolean("isUntrustedAppList");
      __result.arguments.put("isUntrustedAppList", isUntrustedAppList);
    } else {
      __result.arguments.put("isUntrustedAppList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SCSAppsListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SCSAppsListFragmentArgs __result = new SCSAppsListFragmentArgs();
    if (savedStateHandle.contains("isUntrustedAppList")) {
      Boolean isUntrustedAppList;
      isUntrustedAppList = savedStateHandle.get("isUntrustedAppList");
      // Null values are not supported.
      isUntrustedAppList.booleanValue();
      __result.arguments.put("isUntrustedAppList", isUntrustedAppList);
    } else {
      __result.arguments.put("isUntrustedAppList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUntrustedAppList() {
    // Unboxes the map value. It throws NullPointerException if the key was never set, as with the
    // no-arg constructor or an empty Builder.
    return (boolean) arguments.get("isUntrustedAppList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The output always carries the key; an instance without it is written as false.
    if (arguments.containsKey("isUntrustedAppList")) {
      boolean isUntrustedAppList = (boolean) arguments.get("isUntrustedAppList");
      __result.putBoolean("isUntrustedAppList", isUntrustedAppList);
    } else {
      __result.putBoolean("isUntrustedAppList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isUntrustedAppList")) {
      boolean isUntrustedAppList = (boolean) arguments.get("isUntrustedAppList");
      __result.set("isUntrustedAppList", isUntrustedAppList);
    } else {
      __result.set("isUntrustedAppList", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SCSAppsListFragmentArgs that = (SCSAppsListFragmentArgs) object;
    // Key presence must match first; values are compared through the getters, each of which
    // unboxes its stored entry.
    if (arguments.containsKey("isUntrustedAppList") != that.arguments.containsKey("isUntrustedAppList")) {
      return false;
    }
    if (getIsUntrustedAppList() != that.getIsUntrustedAppList()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 31 for false and 32 for true, so equal instances always hash alike.
    result = 31 * result + (getIsUntrustedAppList() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SCSAppsListFragmentArgs{"
        + "isUntrustedAppList=" + getIsUntrustedAppList()
        + "}";
  }

  /**
   * Starts empty or as a copy of an existing instance's map. Because build copies the map again,
   * reusing the Builder leaves instances already built unchanged.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(@NonNull SCSAppsListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SCSAppsListFragmentArgs build() {
      SCSAppsListFragmentArgs result = new SCSAppsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsUntrustedAppList(boolean isUntrustedAppList) {
      this.arguments.put("isUntrustedAppList", isUntrustedAppList);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUntrustedAppList() {
      return (boolean) arguments.get("isUntrustedAppList");
    }
  }
}
