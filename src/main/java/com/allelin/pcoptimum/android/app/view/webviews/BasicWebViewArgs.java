/*
 * Reads the basic web view's navigation arguments out of a Bundle into a private map, filling
 * absent keys with defaults, and exposes them through typed getters. The constructor is private,
 * so fromBundle is the only way to get an instance. It always stores both keys, so the getters,
 * equals, hashCode and toString all see a complete map.
 */
package com.allelin.pcoptimum.android.app.view.webviews;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the basic web view.
 */
public class BasicWebViewArgs implements NavArgs {

  private final HashMap values = new HashMap();

  private BasicWebViewArgs() {
  }

  public static BasicWebViewArgs fromBundle(Bundle bundle) {
    BasicWebViewArgs __result = new BasicWebViewArgs();
    // Sets the class loader first so Parcelable values in the bundle are unmarshalled with this
    // class's loader.
    bundle.setClassLoader(BasicWebViewArgs.class.getClassLoader());
    if (bundle.containsKey("uri")) {
      if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
        Uri uri = (Uri) bundle.get("uri");
        __result.values.put("uri", uri);
      } else {
        throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent uri is stored as null rather than left out, so getUri returns null instead of
      // the key being missing.
      __result.values.put("uri", null);
    }
    if (bundle.containsKey("disableToolbarNavigation")) {
      boolean disableToolbarNavigation = bundle.getBoolean("disableToolbarNavigation");
      __result.values.put("disableToolbarNavigation", disableToolbarNavigation);
    } else {
      __result.values.put("disableToolbarNavigation", false);
    }
    return __result;
  }

  public boolean getDisableToolbarNavigation() {
    // The cast unboxes a stored Boolean; fromBundle puts false when the key is absent, so a value
    // is always there.
    return (boolean) values.get("disableToolbarNavigation");
  }

  public Uri getUri() {
    return (Uri) values.get("uri");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BasicWebViewArgs that = (BasicWebViewArgs) object;
    if (values.containsKey("uri") != that.values.containsKey("uri")) {
      return false;
    }
    if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
      return false;
    }
    if (values.containsKey("disableToolbarNavigation") != that.values.containsKey("disableToolbarNavigation")) {
      return false;
    }
    if (getDisableToolbarNavigation() != that.getDisableToolbarNavigation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with multiplier 31: a null uri with disableToolbarNavigation true gives
    // 31 * (31 * 1 + 0) + 1 = 962.
    result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
    result = 31 * result + (getDisableToolbarNavigation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BasicWebViewArgs{"
        + "uri=" + getUri()
        + ", disableToolbarNavigation=" + getDisableToolbarNavigation()
        + "}";
  }
}
