/*
 * Unpacks the required identityId string from a navigation Bundle for the edit connected device
 * screen. fromBundle is the only way to build an instance, and it throws IllegalArgumentException
 * unless the bundle holds a non-null identityId, so every instance has one.
 */
package com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditConnectedDeviceCardViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private EditConnectedDeviceCardViewArgs() {
  }

  public static EditConnectedDeviceCardViewArgs fromBundle(Bundle bundle) {
    EditConnectedDeviceCardViewArgs __outArgs = new EditConnectedDeviceCardViewArgs();
    bundle.setClassLoader(EditConnectedDeviceCardViewArgs.class.getClassLoader());
    // There are two failure cases with different messages: the key is absent, or the key is
    // present with a null value.
    if (bundle.containsKey("identityId")) {
      String identityId;
      identityId = bundle.getString("identityId");
      if (identityId == null) {
        throw new IllegalArgumentException("Argument \"identityId\" is marked as non-null but was passed a null value.");
      }
      __outArgs.arguments.put("identityId", identityId);
    } else {
      throw new IllegalArgumentException("Required argument \"identityId\" is missing and does not have an android:defaultValue");
    }
    return __outArgs;
  }

  public String getIdentityId() {
    // Never null for an instance built by fromBundle.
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
    EditConnectedDeviceCardViewArgs that = (EditConnectedDeviceCardViewArgs) object;
    if (arguments.containsKey("identityId") != that.arguments.containsKey("identityId")) {
      return false;
    }
    // Null-safe string comparison; with fromBundle as the only source, both sides are non-null.
    if (getIdentityId() != null ? !getIdentityId().equals(that.getIdentityId()) : that.getIdentityId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // This is 31 plus the id's hash; for example, "a" hashes to 97, giving 128, and the sum wraps
    // on int overflow.
    result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EditConnectedDeviceCardViewArgs{"
        + "identityId=" + getIdentityId()
        + "}";
  }
}
