/*
 * Reads the navigation arguments of the edit Esso Speedpass card screen from a Bundle into a
 * private map and exposes the single required identityId. The constructor is private, so
 * fromBundle is the only way to get an instance. fromBundle throws IllegalArgumentException when
 * the key is absent or maps to null, so every instance holds a non-null String. equals, hashCode
 * and toString all read the value through getIdentityId.
 */
package com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditEssoSpeedpassCardViewArgs implements NavArgs {
  /**
   * Raw map keyed by the same strings as the Bundle keys; values come back as Object, so getters
   * cast on read.
   */
  private final HashMap arguments = new HashMap();

  private EditEssoSpeedpassCardViewArgs() {
  }

  /**
   * Copies the one required argument out of the bundle and fails fast instead of returning an
   * instance with the argument missing.
   */
  @SuppressWarnings("unchecked")
  public static EditEssoSpeedpassCardViewArgs fromBundle(Bundle bundle) {
    EditEssoSpeedpassCardViewArgs __result = new EditEssoSpeedpassCardViewArgs();
    // Points the bundle at this class's loader for any values it has to unparcel when read.
    bundle.setClassLoader(EditEssoSpeedpassCardViewArgs.class.getClassLoader());
    if (bundle.containsKey("identityId")) {
      String identityId;
      identityId = bundle.getString("identityId");
      // A key that is present but maps to null is rejected like a missing key, with its own
      // message.
      if (identityId == null) {
        throw new IllegalArgumentException("Argument \"identityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("identityId", identityId);
    } else {
      throw new IllegalArgumentException("Required argument \"identityId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getIdentityId() {
    return (String) arguments.get("identityId");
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
    EditEssoSpeedpassCardViewArgs that = (EditEssoSpeedpassCardViewArgs) object;
    // Key presence is compared before the values; instances from fromBundle always hold the key,
    // so in practice equality rests on the two identityId strings.
    if (arguments.containsKey("identityId") != that.arguments.containsKey("identityId")) {
      return false;
    }
    // Null-safe comparison: two null ids count as equal and one null as unequal.
    if (getIdentityId() != null ? !getIdentityId().equals(that.getIdentityId()) : that.getIdentityId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the id's hash with multiplier 31, e.g. an id whose hashCode is 5
    // gives 31*1+5 = 36; this matches equals, which also looks only at identityId.
    result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditEssoSpeedpassCardViewArgs{"
        + "identityId=" + getIdentityId()
        + "}";
  }
}
