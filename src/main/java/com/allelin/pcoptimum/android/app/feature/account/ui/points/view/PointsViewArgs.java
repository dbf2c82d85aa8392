/*
 * Reads the points screen's navigation arguments out of a Bundle and exposes them as two booleans.
 * fromBundle is the only way to create an instance, and it always fills both keys. It takes each
 * value from the bundle when present; otherwise disableToolbarNavigation defaults to false and
 * isFullScreen defaults to true.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PointsViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PointsViewArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PointsViewArgs fromBundle(@NonNull Bundle bundle) {
    PointsViewArgs result = new PointsViewArgs();
    // Sets the class loader before any read so the bundle can unparcel classes from this app; both
    // values here are plain booleans.
    bundle.setClassLoader(PointsViewArgs.class.getClassLoader());
    if (bundle.containsKey("disableToolbarNavigation")) {
      boolean disableToolbarNavigation;
      disableToolbarNavigation = bundle.getBoolean("disableToolbarNavigation");
      result.arguments.put("disableToolbarNavigation", disableToolbarNavigation);
    } else {
      result.arguments.put("disableToolbarNavigation", false);
    }
    if (bundle.containsKey("isFullScreen")) {
      boolean isFullScreen;
      isFullScreen = bundle.getBoolean("isFullScreen");
      result.arguments.put("isFullScreen", isFullScreen);
    } else {
      // A missing isFullScreen means full screen, unlike the toolbar flag, whose default is false.
      result.arguments.put("isFullScreen", true);
    }
    return result;
  }

  public boolean isDisableToolbarNavigation() {
    // The cast unboxes without a null check; it works because fromBundle always stores both keys.
    return (boolean) arguments.get("disableToolbarNavigation");
  }

  public boolean isFullScreen() {
    return (boolean) arguments.get("isFullScreen");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PointsViewArgs that = (PointsViewArgs) object;
    if (arguments.containsKey("disableToolbarNavigation") != that.arguments.containsKey("disableToolbarNavigation")) {
        return false;
    }
    if (isDisableToolbarNavigation() != that.isDisableToolbarNavigation()) {
        return false;
    }
    if (arguments.containsKey("isFullScreen") != that.arguments.containsKey("isFullScreen")) {
        return false;
    }
    if (isFullScreen() != that.isFullScreen()) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (isDisableToolbarNavigation() ? 1 : 0);
    // Example: toolbar flag false and full screen true give (31 + 0) * 31 + 1 = 962.
    result = 31 * result + (isFullScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PointsViewArgs{"
        + "disableToolbarNavigation=" + isDisableToolbarNavigation()
        + ", isFullScreen=" + isFullScreen()
        + "}";
  }
}
