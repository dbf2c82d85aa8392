/*
 * Holds the navigation arguments for the points screen, a single boolean isFullScreen kept in a
 * map under that key. Instances come only from fromBundle because the constructor is private.
 * equals, hashCode and toString all read the flag through isFullScreen.
 */
package com.allelin.pcoptimum.android.app.view.howpointswork;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HowDoPointsWorkViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HowDoPointsWorkViewArgs() {
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;

    HowDoPointsWorkViewArgs that = (HowDoPointsWorkViewArgs) object;

    // Instances built by fromBundle always hold the key, so this presence check only differs for
    // maps filled some other way.
    if (arguments.containsKey("isFullScreen") != that.arguments.containsKey("isFullScreen")) return false;
    return isFullScreen() == that.isFullScreen();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the hash is 31 + 1 = 32 for true and 31 for false.
    result = 31 * result + (isFullScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HowDoPointsWorkViewArgs{"
        + "isFullScreen=" + isFullScreen()
        + "}";
  }

  public boolean isFullScreen() {
    // Unboxes the stored Boolean; fromBundle always stores one, so this does not see null for its
    // instances.
    return (Boolean) arguments.get("isFullScreen");
  }

  /** Deserializes a HowDoPointsWorkViewArgs object from a Bundle. */
  public static HowDoPointsWorkViewArgs fromBundle(Bundle bundle) {
    HowDoPointsWorkViewArgs result = new HowDoPointsWorkViewArgs();
    // Sets the class loader on the Bundle before reading any value from it.
    bundle.setClassLoader(HowDoPointsWorkViewArgs.class.getClassLoader());
    if (bundle.containsKey("isFullScreen")) {
      boolean isFullScreen;
      isFullScreen = bundle.getBoolean("isFullScreen");
      result.arguments.put("isFullScreen", isFullScreen);
    } else {
      // A Bundle without the flag defaults to full-screen, so fromBundle(new
      // Bundle()).isFullScreen() returns true.
      result.arguments.put("isFullScreen", Boolean.TRUE);
    }
    return result;
  }
}
