/*
 * Builds the navigation actions available from the settings screen. Six targets need no arguments
 * and use ActionOnlyNavDirections. Two carry arguments in nested NavDirections classes that keep
 * them in a map and copy them into a Bundle in getArguments. The form schematic action rejects a
 * null entry point, while the terms action accepts a null section.
 */
package com.allelin.pcoptimum.android.app.view.main.account.setting.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsViewDirections {

  /**
   * Throws IllegalArgumentException at once when entryPoint is null, because the constructor
   * checks it.
   */
  public static ActionSettingsViewToFormSchematicView actionToFormSchematicView(EntryPoint entryPoint) {
    return new ActionSettingsViewToFormSchematicView(entryPoint);
  }

  /**
   * The section is stored as given, including null.
   */
  public static ActionSettingsViewToTermsAndConditionsView actionToTermsAndConditionsView(
      String section) {
    return new ActionSettingsViewToTermsAndConditionsView(section);
  }

  public static NavDirections actionToUpdatePersonalInfoView() {
    return new ActionOnlyNavDirections(R.id.action_settingsView_to_updatePersonalInfoView);
  }

  public static NavDirections actionToCiamSettingsView() {
    return new ActionOnlyNavDirections(R.id.action_settingsView_to_ciamSettingsView);
  }

  public static NavDirections actionToAutoPlayPreferencesView() {
    return new ActionOnlyNavDirections(R.id.action_settingsView_to_autoPlayPreferencesView);
  }

  public static NavDirections actionToNotificationSettingsView() {
    return new ActionOnlyNavDirections(R.id.action_settingsView_to_notificationSettingsView);
  }

  public static NavDirections actionToAccessibilityView() {
    return new ActionOnlyNavDirections(R.id.action_settingsView_to_accessibilityView);
  }

  public static NavDirections actionToPrivacyPolicyView() {
    return new ActionOnlyNavDirections(R.id.action_settingsView_to_privacyPolicyView);
  }

  public static class ActionSettingsViewToFormSchematicView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSettingsViewToFormSchematicView(EntryPoint entryPoint) {
      // Failing here means getArguments never sees a null entry point from this class.
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryPoint", entryPoint);
    }

    public EntryPoint getEntryPoint() {
      return (EntryPoint) arguments.get("entryPoint");
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The constructor always stores the key, so this branch always runs.
      if (arguments.containsKey("entryPoint")) {
        EntryPoint entryPoint = (EntryPoint) arguments.get("entryPoint");
        // The type test comes first: a Parcelable EntryPoint goes to putParcelable, and any other
        // type must be Serializable, an enum included, or the call throws
        // UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(EntryPoint.class) && entryPoint != null) {
          if (!Serializable.class.isAssignableFrom(EntryPoint.class)) {
            throw new UnsupportedOperationException(EntryPoint.class.getName()
                + " must implement Parcelable or Serializable or must be an Enum.");
          }
          bundle.putSerializable("entryPoint", (Serializable) Serializable.class.cast(entryPoint));
        } else {
          // Also reached when entryPoint is null, but the constructor already prevents that.
          bundle.putParcelable("entryPoint", (Parcelable) Parcelable.class.cast(entryPoint));
        }
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsView_to_formSchematicView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionSettingsViewToFormSchematicView that = (ActionSettingsViewToFormSchematicView) object;

      if (arguments.containsKey("entryPoint") != that.arguments.containsKey("entryPoint")) {
        return false;
      }
      // Null-aware comparison; the action id check that follows always matches for two objects of
      // this class, since the id is a constant.
      if (getEntryPoint() != null ? !getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
      // The int arithmetic wraps on overflow, which is acceptable for a hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsViewToFormSchematicView(actionId=" + getActionId() + "){"
          + "entryPoint=" + getEntryPoint()
          + "}";
    }
  }

  /**
   * Carries an optional section string to the terms and conditions screen, with no null check.
   */
  public static class ActionSettingsViewToTermsAndConditionsView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSettingsViewToTermsAndConditionsView(String section) {
      this.arguments.put("section", section);
    }

    public String getSection() {
      return (String) arguments.get("section");
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Always true because the constructor always stores the key, so the Bundle holds "section"
      // even when its value is null.
      if (arguments.containsKey("section")) {
        bundle.putString("section", (String) arguments.get("section"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsView_to_termsAndConditionsView;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }

      ActionSettingsViewToTermsAndConditionsView that = (ActionSettingsViewToTermsAndConditionsView) object;

      if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
        return false;
      }
      // Two actions with a null section compare equal, and a null and a non-null section do not.
      if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null section this step gives 31 * 1 + 0 = 31, so the final hash is 961 plus the
      // action id.
      result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsViewToTermsAndConditionsView(actionId=" + getActionId() + "){"
          + "section=" + getSection()
          + "}";
    }
  }
}
