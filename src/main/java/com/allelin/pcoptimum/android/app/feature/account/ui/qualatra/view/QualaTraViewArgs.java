/*
 * Reads the QualaTra screen's arguments from a navigation Bundle and exposes the selected charity
 * as a CharityVo. The constructor is private, so fromBundle is the only way to build an instance.
 * It requires the "selectedCharity" key, the key SelectCharityViewDirections writes, and it
 * rejects null. It also checks that CharityVo is Parcelable or Serializable before storing the
 * value in the map that every other method reads.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import java.util.HashMap;

public class QualaTraViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private QualaTraViewArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static QualaTraViewArgs fromBundle(@NonNull Bundle bundle) {
    QualaTraViewArgs __result = new QualaTraViewArgs();
    // The class loader is set first so that CharityVo can be resolved when bundle.get unpacks the
    // stored value.
    bundle.setClassLoader(QualaTraViewArgs.class.getClassLoader());
    if (bundle.containsKey("selectedCharity")) {
      // This check looks only at the CharityVo type, so its outcome never changes between calls.
      if (Parcelable.class.isAssignableFrom(CharityVo.class) || Serializable.class.isAssignableFrom(CharityVo.class)) {
        CharityVo selectedCharity = (CharityVo) bundle.get("selectedCharity");
        if (selectedCharity == null) {
          throw new IllegalArgumentException("Argument \"selectedCharity\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selectedCharity", selectedCharity);
      } else {
        throw new UnsupportedOperationException(CharityVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectedCharity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CharityVo getSelectedCharity() {
    return (CharityVo) arguments.get("selectedCharity");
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
    QualaTraViewArgs that = (QualaTraViewArgs) object;
    if (arguments.containsKey("selectedCharity") != that.arguments.containsKey("selectedCharity")) {
      return false;
    }
    // Null-safe comparison of the stored charities; because fromBundle never stores null, in
    // practice this compares two non-null CharityVo values.
    if (getSelectedCharity() != null ? !getSelectedCharity().equals(that.getSelectedCharity()) : that.getSelectedCharity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for a charity whose hash is h, the result is 31 * 1 + h, that is 31 + h, so equal
    // charities hash alike.
    result = 31 * result + (getSelectedCharity() != null ? getSelectedCharity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QualaTraViewArgs{"
        + "selectedCharity=" + getSelectedCharity()
        + "}";
  }
}
