/*
 * Extracts the required identityId string for the edit PC Financial card screen from a navigation
 * Bundle. fromBundle, the only way to create an instance, throws IllegalArgumentException when the
 * key is absent or maps to null. As a result, getIdentityId on any instance returns a non-null
 * string, and equals and hashCode compare that string.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditPcFinancialCardViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EditPcFinancialCardViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditPcFinancialCardViewArgs fromBundle(Bundle bundle) {
    EditPcFinancialCardViewArgs __result = new EditPcFinancialCardViewArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(EditPcFinancialCardViewArgs.class.getClassLoader());
    if (bundle.containsKey("identityId")) {
      String identityId;
      // Bundle.getString yields null when the stored value is not a String, so a wrong-typed value
      // is rejected by the null check below rather than causing a cast error.
      identityId = bundle.getString("identityId");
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditPcFinancialCardViewArgs that = (EditPcFinancialCardViewArgs) object;
    if (arguments.containsKey("identityId") != that.arguments.containsKey("identityId")) {
      return false;
    }
    if (getIdentityId() != null ? !getIdentityId().equals(that.getIdentityId()) : that.getIdentityId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For identityId "a", whose hash is 97, this gives 31 + 97 = 128.
    result = 31 * result + (getIdentityId() != null ? getIdentityId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditPcFinancialCardViewArgs{"
        + "identityId=" + getIdentityId()
        + "}";
  }
}
