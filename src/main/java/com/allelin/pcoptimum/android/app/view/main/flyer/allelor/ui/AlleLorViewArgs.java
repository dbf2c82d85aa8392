/*
 * Reads a flyer screen's navigation arguments from a Bundle into a private map and exposes them
 * through typed getters. fromBundle is the only way to build an instance, because the constructor
 * is private. It requires a non-null store and fills each of the four optional keys with a
 * default, so every getter finds its key. equals, hashCode and toString all read through the same
 * getters, so two instances are equal when their five values match.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store;

import java.io.Serializable;
import java.util.HashMap;

public class AlleLorViewArgs implements NavArgs {
  /**
   * Keyed by argument name and raw-typed, so each getter casts its value back and unboxes
   * primitives.
   */
  private final HashMap values = new HashMap();

  private AlleLorViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AlleLorViewArgs fromBundle(Bundle bundle) {
    AlleLorViewArgs __result = new AlleLorViewArgs();
    // Lets the Bundle unmarshal the Store with this app's class loader before bundle.get reads it.
    bundle.setClassLoader(AlleLorViewArgs.class.getClassLoader());
    if (bundle.containsKey("store")) {
      // Store must be Parcelable or Serializable to travel in a Bundle; otherwise parsing fails
      // with UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(Store.class) || Serializable.class.isAssignableFrom(Store.class)) {
        Store store = (Store) bundle.get("store");
        if (store == null) {
          throw new IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("store", store);
      } else {
        throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // store has no default, so a Bundle without it is rejected instead of yielding an instance
      // with no store.
      throw new IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromStoreDetails")) {
      boolean isFromStoreDetails = bundle.getBoolean("isFromStoreDetails");
      __result.values.put("isFromStoreDetails", isFromStoreDetails);
    } else {
      // Absent flags and index fall back to false, false and 0, so a Bundle holding only store
      // parses fully.
      __result.values.put("isFromStoreDetails", false);
    }
    if (bundle.containsKey("isFromFlyerViewMore")) {
      boolean isFromFlyerViewMore = bundle.getBoolean("isFromFlyerViewMore");
      __result.values.put("isFromFlyerViewMore", isFromFlyerViewMore);
    } else {
      __result.values.put("isFromFlyerViewMore", false);
    }
    if (bundle.containsKey("flyerIndex")) {
      int flyerIndex = bundle.getInt("flyerIndex");
      __result.values.put("flyerIndex", flyerIndex);
    } else {
      __result.values.put("flyerIndex", 0);
    }
    if (bundle.containsKey("sfmlUrl")) {
      String sfmlUrl = bundle.getString("sfmlUrl");
      // A sfmlUrl key that is present but null is rejected; an absent key becomes the empty
      // string, so getSfmlUrl never returns null.
      if (sfmlUrl == null) {
        throw new IllegalArgumentException("Argument \"sfmlUrl\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("sfmlUrl", sfmlUrl);
    } else {
      __result.values.put("sfmlUrl", "");
    }
    return __result;
  }

  /**
   * Unboxing cannot throw here, because fromBundle stores flyerIndex in every case; the same holds
   * for both boolean getters.
   */
  public int getFlyerIndex() {
    return (int) values.get("flyerIndex");
  }

  public boolean isFromFlyerViewMore() {
    return (boolean) values.get("isFromFlyerViewMore");
  }

  public boolean isFromStoreDetails() {
    return (boolean) values.get("isFromStoreDetails");
  }

  @NonNull
  public String getSfmlUrl() {
    return (String) values.get("sfmlUrl");
  }

  @NonNull
  public Store getStore() {
    return (Store) values.get("store");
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
    AlleLorViewArgs that = (AlleLorViewArgs) object;
    // For instances from fromBundle all five keys are always present, so these containsKey checks
    // agree and the value comparisons decide the result.
    if (values.containsKey("store") != that.values.containsKey("store")) {
      return false;
    }
    if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
      return false;
    }
    if (values.containsKey("isFromStoreDetails") != that.values.containsKey("isFromStoreDetails")) {
      return false;
    }
    if (isFromStoreDetails() != that.isFromStoreDetails()) {
      return false;
    }
    if (values.containsKey("isFromFlyerViewMore") != that.values.containsKey("isFromFlyerViewMore")) {
      return false;
    }
    if (isFromFlyerViewMore() != that.isFromFlyerViewMore()) {
      return false;
    }
    if (values.containsKey("flyerIndex") != that.values.containsKey("flyerIndex")) {
      return false;
    }
    if (getFlyerIndex() != that.getFlyerIndex()) {
      return false;
    }
    if (values.containsKey("sfmlUrl") != that.values.containsKey("sfmlUrl")) {
      return false;
    }
    if (getSfmlUrl() != null ? !getSfmlUrl().equals(that.getSfmlUrl()) : that.getSfmlUrl() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five values with multiplier 31 in field order; e.g. with store hash s, both flags
   * false, index 2 and sfmlUrl hash u, the result is 31^4·(31+s) + 62 + u, wrapping on int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
    result = 31 * result + (isFromStoreDetails() ? 1 : 0);
    result = 31 * result + (isFromFlyerViewMore() ? 1 : 0);
    result = 31 * result + getFlyerIndex();
    result = 31 * result + (getSfmlUrl() != null ? getSfmlUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlleLorViewArgs{"
        + "store=" + getStore()
        + ", isFromStoreDetails=" + isFromStoreDetails()
        + ", isFromFlyerViewMore=" + isFromFlyerViewMore()
        + ", flyerIndex=" + getFlyerIndex()
        + ", sfmlUrl=" + getSfmlUrl()
        + "}";
  }
}
