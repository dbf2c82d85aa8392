/*
 * Holds the two optional navigation arguments for the ValreZo view, page and scrollToId, copied
 * from a Bundle into a map. The constructor is private, so fromBundle is the only way to build an
 * instance, and it always stores both keys, using null when the bundle lacks one. The getters read
 * from that map, and equals, hashCode and toString are all defined over the two values.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.ui.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ValreZoViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ValreZoViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ValreZoViewArgs fromBundle(Bundle bundle) {
    ValreZoViewArgs __result = new ValreZoViewArgs();
    // Sets the bundle's class loader to this class's loader before any value is read.
    bundle.setClassLoader(ValreZoViewArgs.class.getClassLoader());
    if (bundle.containsKey("page")) {
      String page;
      page = bundle.getString("page");
      __result.arguments.put("page", page);
    } else {
      // A missing key is stored as null rather than left out, so getPage returns null instead of
      // failing. The same rule applies to scrollToId below.
      __result.arguments.put("page", null);
    }
    if (bundle.containsKey("scrollToId")) {
      String scrollToId;
      scrollToId = bundle.getString("scrollToId");
      __result.arguments.put("scrollToId", scrollToId);
    } else {
      __result.arguments.put("scrollToId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPage() {
    return (String) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  public String getScrollToId() {
    return (String) arguments.get("scrollToId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Compares key presence first and then values, treating two nulls as equal, so two args built
    // from bundles lacking the same keys are equal.
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ValreZoViewArgs that = (ValreZoViewArgs) object;
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
      return false;
    }
    if (arguments.containsKey("scrollToId") != that.arguments.containsKey("scrollToId")) {
      return false;
    }
    if (getScrollToId() != null ? !getScrollToId().equals(that.getScrollToId()) : that.getScrollToId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with both values null, result goes from 1 to 31 after page and to 961 after
    // scrollToId. Args that are equal under equals therefore always produce the same hash.
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    result = 31 * result + (getScrollToId() != null ? getScrollToId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ValreZoViewArgs{"
        + "page=" + getPage()
        + ", scrollToId=" + getScrollToId()
        + "}";
  }
}
