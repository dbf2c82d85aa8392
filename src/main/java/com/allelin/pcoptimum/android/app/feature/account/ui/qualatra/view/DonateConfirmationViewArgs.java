/*
 * Reads the donate confirmation screen's arguments from a navigation Bundle and exposes them as a
 * typed DonateRequest. The constructor is private, so fromBundle is the only way to build an
 * instance. It requires the "donateRequest" key, rejects a null value and checks that
 * DonateRequest is Parcelable or Serializable before storing it in the map. The getter, equals,
 * hashCode and toString all read from that map.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

public class DonateConfirmationViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DonateConfirmationViewArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DonateConfirmationViewArgs fromBundle(@NonNull Bundle bundle) {
    DonateConfirmationViewArgs __result = new DonateConfirmationViewArgs();
    // The bundle's class loader is set to this class's loader so that DonateRequest can be found
    // when the bundle's contents are unpacked.
    bundle.setClassLoader(DonateConfirmationViewArgs.class.getClassLoader());
    if (bundle.containsKey("donateRequest")) {
      // This test depends only on the DonateRequest type, so it gives the same answer on every
      // call; if DonateRequest implemented neither interface, every bundle holding the key would
      // fail here.
      if (Parcelable.class.isAssignableFrom(DonateRequest.class) || Serializable.class.isAssignableFrom(DonateRequest.class)) {
        DonateRequest donateRequest = (DonateRequest) bundle.get("donateRequest");
        if (donateRequest == null) {
          throw new IllegalArgumentException("Argument \"donateRequest\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("donateRequest", donateRequest);
      } else {
        throw new UnsupportedOperationException(DonateRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"donateRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DonateRequest getDonateRequest() {
    return (DonateRequest) arguments.get("donateRequest");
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
    DonateConfirmationViewArgs that = (DonateConfirmationViewArgs) object;
    if (arguments.containsKey("donateRequest") != that.arguments.containsKey("donateRequest")) {
      return false;
    }
    // The comparison is null-safe, so two instances with null requests would count as equal, even
    // though fromBundle itself never stores null.
    if (getDonateRequest() != null ? !getDonateRequest().equals(that.getDonateRequest()) : that.getDonateRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the request's hash with 31, so equal requests give equal hashes,
    // as equals requires; with no request the result is 31.
    result = 31 * result + (getDonateRequest() != null ? getDonateRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DonateConfirmationViewArgs{"
        + "donateRequest=" + getDonateRequest()
        + "}";
  }
}
