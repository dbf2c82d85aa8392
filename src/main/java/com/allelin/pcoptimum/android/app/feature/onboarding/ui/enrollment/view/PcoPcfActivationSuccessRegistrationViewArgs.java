/*
 * Holds two required navigation arguments, the int pointsValue and the boolean isPcoActivation,
 * read from a Bundle into a private map. fromBundle is the only way to obtain an instance, since
 * the constructor is private and there is no builder. It throws IllegalArgumentException when
 * either key is missing, so both getters can unbox without meeting null. equals, hashCode and
 * toString all read through those getters.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PcoPcfActivationSuccessRegistrationViewArgs implements NavArgs {
  @SuppressWarnings("rawtypes")
  private final HashMap values = new HashMap();

  private PcoPcfActivationSuccessRegistrationViewArgs() {
  }

  @NonNull
  @SuppressWarnings({"unchecked", "MissingPermission"})
  public static PcoPcfActivationSuccessRegistrationViewArgs fromBundle(@NonNull Bundle bundle) {
    PcoPcfActivationSuccessRegistrationViewArgs __result = new PcoPcfActivationSuccessRegistrationViewArgs();
    bundle.setClassLoader(PcoPcfActivationSuccessRegistrationViewArgs.class.getClassLoader());
    // pointsValue is checked first, so a bundle lacking both keys names pointsValue in the
    // exception.
    if (bundle.containsKey("pointsValue")) {
      // A value stored under this key with another type reads as 0, the Bundle default on a type
      // mismatch.
      int pointsValue = bundle.getInt("pointsValue");
      __result.values.put("pointsValue", pointsValue);
    } else {
      throw new IllegalArgumentException("Required argument \"pointsValue\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isPcoActivation")) {
      boolean isPcoActivation = bundle.getBoolean("isPcoActivation");
      __result.values.put("isPcoActivation", isPcoActivation);
    } else {
      throw new IllegalArgumentException("Required argument \"isPcoActivation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "MissingPermission"})
  public boolean getIsPcoActivation() {
    return (boolean) values.get("isPcoActivation");
  }

  @SuppressWarnings({"unchecked", "MissingPermission"})
  public int getPointsValue() {
    return (int) values.get("pointsValue");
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
    PcoPcfActivationSuccessRegistrationViewArgs that = (PcoPcfActivationSuccessRegistrationViewArgs) object;
    if (this.values.containsKey("pointsValue") != that.values.containsKey("pointsValue")) {
      return false;
    }
    if (getPointsValue() != that.getPointsValue()) {
      return false;
    }
    // For instances from fromBundle this presence check always passes, since both keys are put
    // there.
    if (this.values.containsKey("isPcoActivation") != that.values.containsKey("isPcoActivation")) {
      return false;
    }
    if (getIsPcoActivation() != that.getIsPcoActivation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For pointsValue 500 and isPcoActivation true: 31 + 500 = 531, then 531 * 31 + 1 = 16462;
    // large values simply wrap in int arithmetic.
    result = 31 * result + getPointsValue();
    result = 31 * result + (getIsPcoActivation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PcoPcfActivationSuccessRegistrationViewArgs{"
        + "pointsValue=" + getPointsValue()
        + ", isPcoActivation=" + getIsPcoActivation()
        + "}";
  }
}
