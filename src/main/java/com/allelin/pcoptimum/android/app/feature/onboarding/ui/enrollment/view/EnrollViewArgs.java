/*
 * Holds the single required boolean argument showTermsAndConditions for a navigation destination,
 * kept in a private map under that key. An instance comes either from fromBundle, which throws if
 * the key is absent, or from the Builder, which takes the value up front; both private
 * constructors are reached only through these paths, so the key is always present. toBundle writes
 * the value back, and equals, hashCode and toString all read it through the getter.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnrollViewArgs implements NavArgs {
  @SuppressWarnings("rawtypes")
  private final HashMap values = new HashMap();

  private EnrollViewArgs() {
  }

  @SuppressWarnings({"unchecked", "MissingPermission"})
  private EnrollViewArgs(@NonNull HashMap _argumentsMap) {
    // Copies the builder's entries, so the built object keeps its own map rather than sharing the
    // builder's.
    this.values.putAll(_argumentsMap);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "MissingPermission"})
  public static EnrollViewArgs fromBundle(@NonNull Bundle bundle) {
    EnrollViewArgs __result = new EnrollViewArgs();
    // Set before any read so the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(EnrollViewArgs.class.getClassLoader());
    if (bundle.containsKey("showTermsAndConditions")) {
      // A key that maps to a non-boolean value reads as false here, because Bundle getters return
      // their default on a type mismatch.
      boolean showTermsAndConditions = bundle.getBoolean("showTermsAndConditions");
      __result.values.put("showTermsAndConditions", showTermsAndConditions);
    } else {
      throw new IllegalArgumentException("Required argument \"showTermsAndConditions\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "MissingPermission"})
  public boolean getShowTermsAndConditions() {
    // Unboxing cannot meet null here, because every construction path puts this key.
    return (boolean) values.get("showTermsAndConditions");
  }

  @SuppressWarnings({"unchecked", "MissingPermission"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("showTermsAndConditions")) {
      boolean showTermsAndConditions = (boolean) values.get("showTermsAndConditions");
      __result.putBoolean("showTermsAndConditions", showTermsAndConditions);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EnrollViewArgs that = (EnrollViewArgs) object;
    if (this.values.containsKey("showTermsAndConditions") != that.values.containsKey("showTermsAndConditions")) {
      return false;
    }
    if (getShowTermsAndConditions() != that.getShowTermsAndConditions()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getShowTermsAndConditions() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnrollViewArgs{"
        + "showTermsAndConditions=" + getShowTermsAndConditions()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("rawtypes")
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(boolean showTermsAndConditions) {
      this.values.put("showTermsAndConditions", showTermsAndConditions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EnrollViewArgs build() {
      EnrollViewArgs result = new EnrollViewArgs(values);
      return result;
    }
  }
}
