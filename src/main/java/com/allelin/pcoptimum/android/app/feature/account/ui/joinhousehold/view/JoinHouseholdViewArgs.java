/*
 * Reads the invitation id navigation argument for the join-household view from a bundle.
 * fromBundle always stores the key, holding the bundle's string, or null when the key is absent.
 * The getter, equals, hashCode and toString read that stored value.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JoinHouseholdViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private JoinHouseholdViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static JoinHouseholdViewArgs fromBundle(Bundle bundle) {
    JoinHouseholdViewArgs __result = new JoinHouseholdViewArgs();
    // Sets the class loader so that any parcelled values in the bundle are read with this app's
    // classes.
    bundle.setClassLoader(JoinHouseholdViewArgs.class.getClassLoader());
    if (bundle.containsKey("invitationId")) {
      String invitationId;
      invitationId = bundle.getString("invitationId");
      __result.arguments.put("invitationId", invitationId);
    } else {
      // An absent key and an explicit null both end up as a stored null, so such instances compare
      // equal.
      __result.arguments.put("invitationId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getInvitationId() {
    return (String) arguments.get("invitationId");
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
    JoinHouseholdViewArgs that = (JoinHouseholdViewArgs) object;
    if (arguments.containsKey("invitationId") != that.arguments.containsKey("invitationId")) {
      return false;
    }
    // Compares without a null risk: two null ids are equal, while a null id and a non-null one are
    // not.
    if (getInvitationId() != null ? !getInvitationId().equals(that.getInvitationId()) : that.getInvitationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null id gives 31 * 1 + 0 = 31.
    result = 31 * result + (getInvitationId() != null ? getInvitationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JoinHouseholdViewArgs{"
        + "invitationId=" + getInvitationId()
        + "}";
  }
}
