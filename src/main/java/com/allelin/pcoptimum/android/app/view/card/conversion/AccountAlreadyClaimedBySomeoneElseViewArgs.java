/*
 * Reads navigation arguments for the account already claimed by someone else screen from a Bundle
 * into a map, and exposes the single required accountType string. Because the constructor is
 * private, fromBundle is the only way to build an instance. It rejects a missing or null
 * accountType, so getAccountType on a built instance returns a non-null value. equals, hashCode
 * and toString all work from that one map entry.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountAlreadyClaimedBySomeoneElseViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AccountAlreadyClaimedBySomeoneElseViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AccountAlreadyClaimedBySomeoneElseViewArgs fromBundle(Bundle bundle) {
    AccountAlreadyClaimedBySomeoneElseViewArgs __result = new AccountAlreadyClaimedBySomeoneElseViewArgs();
    // The class loader is set before reading so that the bundle unmarshals its values with this
    // class's loader.
    bundle.setClassLoader(AccountAlreadyClaimedBySomeoneElseViewArgs.class.getClassLoader());
    if (bundle.containsKey("accountType")) {
      String accountType;
      accountType = bundle.getString("accountType");
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountType", accountType);
    } else {
      throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAccountType() {
    return (String) arguments.get("accountType");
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
    AccountAlreadyClaimedBySomeoneElseViewArgs that = (AccountAlreadyClaimedBySomeoneElseViewArgs) object;
    if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
      return false;
    }
    if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For accountType "a", whose String hash is 97, this gives 31 * 1 + 97 = 128.
    result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountAlreadyClaimedBySomeoneElseViewArgs{"
        + "accountType=" + getAccountType()
        + "}";
  }
}
