/*
 * Reads navigation arguments for the account already claimed by you screen from a Bundle: a
 * required non-null accountType string and an optional isOnboarding flag. fromBundle fills a
 * private map that the getters, equals, hashCode and toString read. It writes an isOnboarding
 * entry in both branches, so isOnboarding always has a value to unbox.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountAlreadyClaimedByYouViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AccountAlreadyClaimedByYouViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AccountAlreadyClaimedByYouViewArgs fromBundle(Bundle bundle) {
    AccountAlreadyClaimedByYouViewArgs __result = new AccountAlreadyClaimedByYouViewArgs();
    bundle.setClassLoader(AccountAlreadyClaimedByYouViewArgs.class.getClassLoader());
    if (bundle.containsKey("accountType")) {
      String accountType;
      accountType = bundle.getString("accountType");
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountType", accountType);
    } else {
      // A missing accountType key throws because the argument has no default; a present key with a
      // null value is rejected just above.
      throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isOnboarding")) {
      boolean isOnboarding;
      isOnboarding = bundle.getBoolean("isOnboarding");
      __result.arguments.put("isOnboarding", isOnboarding);
    } else {
      // An absent flag defaults to false, so bundles built without it still read as not
      // onboarding.
      __result.arguments.put("isOnboarding", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAccountType() {
    return (String) arguments.get("accountType");
  }

  @SuppressWarnings("unchecked")
  public boolean isOnboarding() {
    return (boolean) arguments.get("isOnboarding");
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
    AccountAlreadyClaimedByYouViewArgs that = (AccountAlreadyClaimedByYouViewArgs) object;
    if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
      return false;
    }
    if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
      return false;
    }
    if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
      return false;
    }
    if (isOnboarding() != that.isOnboarding()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
    // The flag adds 1 or 0: accountType "a" with isOnboarding true gives 31 * (31 + 97) + 1 =
    // 3969.
    result = 31 * result + (isOnboarding() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountAlreadyClaimedByYouViewArgs{"
        + "accountType=" + getAccountType()
        + ", isOnboarding=" + isOnboarding()
        + "}";
  }
}
