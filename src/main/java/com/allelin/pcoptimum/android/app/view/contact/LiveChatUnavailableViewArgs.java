/*
 * Reads the optional boolean "isPcoiMember" from a Bundle into a small holder, and only fromBundle
 * can build one. A missing key falls back to false, so the map always holds a value and the
 * getter's unboxing never meets null. equals, hashCode and toString all go through that getter.
 */
package com.allelin.pcoptimum.android.app.view.contact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiveChatUnavailableViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LiveChatUnavailableViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static LiveChatUnavailableViewArgs fromBundle(Bundle bundle) {
    LiveChatUnavailableViewArgs __result = new LiveChatUnavailableViewArgs();
    bundle.setClassLoader(LiveChatUnavailableViewArgs.class.getClassLoader());
    if (bundle.containsKey("isPcoiMember")) {
      boolean isPcoiMember;
      isPcoiMember = bundle.getBoolean("isPcoiMember");
      __result.arguments.put("isPcoiMember", isPcoiMember);
    } else {
      // This default keeps the key present in every holder, which is why the containsKey test in
      // equals always agrees.
      __result.arguments.put("isPcoiMember", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isPcoiMember() {
    return (boolean) arguments.get("isPcoiMember");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      LiveChatUnavailableViewArgs that = (LiveChatUnavailableViewArgs) object;
      if (arguments.containsKey("isPcoiMember") != that.arguments.containsKey("isPcoiMember")) {
        return false;
      }
      if (isPcoiMember() != that.isPcoiMember()) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31 * 1 + 0 = 31.
    result = 31 * result + (isPcoiMember() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveChatUnavailableViewArgs{" +
        "isPcoiMember=" + isPcoiMember() +
        "}";
  }
}
