/*
 * Reads the login web view's one required navigation argument, a PcidIntent under the key intent,
 * from a Bundle. fromBundle is the only way to create an instance, and it throws unless the key is
 * present and non-null. Every instance therefore holds a non-null intent, which getIntent returns
 * and which equals and hashCode compare.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import ca.allelin.pcid.login.internal.PcidIntent;

import java.io.Serializable;
import java.util.HashMap;

public class CiamWebViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CiamWebViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static CiamWebViewArgs fromBundle(Bundle bundle) {
    CiamWebViewArgs __result = new CiamWebViewArgs();
    // Sets the class loader so that parcelled values in the bundle are unpacked with this app's
    // classes.
    bundle.setClassLoader(CiamWebViewArgs.class.getClassLoader());
    if (bundle.containsKey("intent")) {
      // Runtime check that PcidIntent can travel in a Bundle; if it cannot,
      // UnsupportedOperationException is thrown instead of reading the value.
      if (Parcelable.class.isAssignableFrom(PcidIntent.class) || Serializable.class.isAssignableFrom(PcidIntent.class)) {
        @SuppressWarnings("null")
        PcidIntent intent = (PcidIntent) bundle.get("intent");
        // A key that is present but mapped to null is rejected, just as a missing key is rejected
        // in the else branch below.
        if (intent == null) {
          throw new IllegalArgumentException("Argument \"intent\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("intent", intent);
      } else {
        throw new UnsupportedOperationException(PcidIntent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"intent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PcidIntent getIntent() {
    return (PcidIntent) arguments.get("intent");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CiamWebViewArgs that = (CiamWebViewArgs) object;
    if (arguments.containsKey("intent") != that.arguments.containsKey("intent")) {
      return false;
    }
    if (getIntent() != null ? !getIntent().equals(that.getIntent()) : that.getIntent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an intent whose hash code is h, the result is 31 + h.
    result = 31 * result + (getIntent() != null ? getIntent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CiamWebViewArgs{"
        + "intent=" + getIntent()
        + "}";
  }
}
