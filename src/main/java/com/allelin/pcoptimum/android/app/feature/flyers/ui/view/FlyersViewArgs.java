/*
 * Reads the optional storeCode argument of the flyers screen from a Bundle. A missing key is not
 * an error: fromBundle stores null under the key. As a result, every instance built this way has
 * the key present, and getStoreCode may return null. equals, hashCode and toString all go through
 * that nullable getter.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FlyersViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FlyersViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FlyersViewArgs fromBundle(Bundle bundle) {
    FlyersViewArgs __result = new FlyersViewArgs();
    bundle.setClassLoader(FlyersViewArgs.class.getClassLoader());
    if (bundle.containsKey("storeCode")) {
      String storeCode;
      // getString yields null when the key maps to null, and that null is kept without complaint.
      storeCode = bundle.getString("storeCode");
      __result.arguments.put("storeCode", storeCode);
    } else {
      // Putting null explicitly keeps the key present. The containsKey check in equals therefore
      // sees a missing key the same way as a key mapped to null.
      __result.arguments.put("storeCode", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getStoreCode() {
    return (String) arguments.get("storeCode");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FlyersViewArgs that = (FlyersViewArgs) object;
    if (arguments.containsKey("storeCode") != that.arguments.containsKey("storeCode")) {
      return false;
    }
    if (getStoreCode() != null ? !getStoreCode().equals(that.getStoreCode()) : that.getStoreCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null store code contributes 0, so that case hashes to 31*1+0 = 31.
    result = 31 * result + (getStoreCode() != null ? getStoreCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FlyersViewArgs{"
        + "storeCode=" + getStoreCode()
        + "}";
  }
}
