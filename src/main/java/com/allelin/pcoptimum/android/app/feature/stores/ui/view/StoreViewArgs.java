/*
 * Rebuilds a destination's navigation arguments from a Bundle and exposes them through typed
 * getters. fromBundle is the only way to create an instance, because the constructor is private.
 * It requires a non-null store, defaults fromFlyer to false when that key is absent, and copies
 * both into a private map. equals, hashCode and toString all read through the getters, so they
 * reflect the same two entries.
 */
package com.allelin.pcoptimum.android.app.feature.stores.ui.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;

import java.io.Serializable;
import java.util.HashMap;

public class StoreViewArgs implements NavArgs {
  /**
   * Holds the store under "store" and a boxed Boolean under "fromFlyer"; after fromBundle both
   * keys are always present.
   */
  private final HashMap arguments = new HashMap();

  private StoreViewArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StoreViewArgs fromBundle(@NonNull Bundle bundle) {
    StoreViewArgs __result = new StoreViewArgs();
    // Set before any read so the Bundle can rebuild Store objects using this class's loader rather
    // than a default one.
    bundle.setClassLoader(StoreViewArgs.class.getClassLoader());
    if (bundle.containsKey("store")) {
      // Tests the Store type, not the value, so this check has the same outcome on every call.
      if (Parcelable.class.isAssignableFrom(Store.class) || Serializable.class.isAssignableFrom(Store.class)) {
        Store store = (Store) bundle.get("store");
        if (store == null) {
          throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("store", store);
      } else {
        throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromFlyer")) {
      boolean fromFlyer = bundle.getBoolean("fromFlyer");
      __result.arguments.put("fromFlyer", fromFlyer);
    } else {
      // A missing flag becomes false, so the unboxing cast in getFromFlyer never meets null.
      __result.arguments.put("fromFlyer", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromFlyer() {
    return (boolean) arguments.get("fromFlyer");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Store getStore() {
    return (Store) arguments.get("store");
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    StoreViewArgs that = (StoreViewArgs) object;

    if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
      return false;
    }
    if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
      return false;
    }
    if (arguments.containsKey("fromFlyer") != that.arguments.containsKey("fromFlyer")) {
      return false;
    }
    if (getFromFlyer() != that.getFromFlyer()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
    // Example: a store hashing to 5 with fromFlyer true gives 31*1+5=36, then 31*36+1=1117; int
    // overflow wraps silently.
    result = 31 * result + (getFromFlyer() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StoreViewArgs{"
        + "store=" + getStore()
        + ", fromFlyer=" + getFromFlyer()
        + "}";
  }
}
