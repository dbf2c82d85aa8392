/*
 * Reads the optional preselected charity for the charity selection screen from a navigation
 * Bundle. Unlike the other argument classes here, a missing key is not an error: fromBundle stores
 * null, so the getter returns null both when the key is absent and when it holds null.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class SelectCharityViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SelectCharityViewArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectCharityViewArgs fromBundle(@NonNull Bundle bundle) {
    SelectCharityViewArgs __result = new SelectCharityViewArgs();
    // The class loader is set before the bundle is read, as in the other argument classes, though
    // only a String is read here.
    bundle.setClassLoader(SelectCharityViewArgs.class.getClassLoader());
    if (bundle.containsKey("preselectedCharity")) {
      String preselectedCharity = bundle.getString("preselectedCharity");
      __result.arguments.put("preselectedCharity", preselectedCharity);
    } else {
      // Both branches put the key, even as null, so the containsKey test in equals always matches
      // for instances built by fromBundle and comparison rests on the string values.
      __result.arguments.put("preselectedCharity", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPreselectedCharity() {
    return (String) arguments.get("preselectedCharity");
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
    SelectCharityViewArgs that = (SelectCharityViewArgs) object;
    if (arguments.containsKey("preselectedCharity") != that.arguments.containsKey("preselectedCharity")) {
      return false;
    }
    if (getPreselectedCharity() != null ? !getPreselectedCharity().equals(that.getPreselectedCharity()) : that.getPreselectedCharity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no preselected charity the hash is 31; otherwise it is 31 plus the string's hash, for
    // example 31 + "a".hashCode() = 31 + 97 = 128.
    result = 31 * result + (getPreselectedCharity() != null ? getPreselectedCharity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectCharityViewArgs{"
        + "preselectedCharity=" + getPreselectedCharity()
        + "}";
  }
}
