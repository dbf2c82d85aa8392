/*
 * Builds navigation directions out of the someone-else-claimed screen: one to a form schematic
 * view carrying a required EntryPoint, and one argument-free action to the household tour view.
 * ActionToFormSchematicView stores the EntryPoint in a map at construction. When navigation runs,
 * getArguments turns that map into a Bundle, choosing Parcelable or Serializable storage from
 * EntryPoint's type. Equality and hashing combine the entry point with the action id.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class AccountAlreadyClaimedBySomeoneElseViewDirections {
  public static ActionToFormSchematicView toFormSchematicView(EntryPoint entryPoint) {
    return new ActionToFormSchematicView(entryPoint);
  }

  public static NavDirections toHouseholdTourView() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_accountAlreadyClaimedBySomeoneElseView_to_householdTourView);
  }

  public static class ActionToFormSchematicView implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToFormSchematicView(EntryPoint entryPoint) {
      // A null entry point is rejected here, so getEntryPoint never returns null for a built
      // action.
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryPoint", entryPoint);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("entryPoint")) {
        EntryPoint entryPoint = (EntryPoint) arguments.get("entryPoint");
        // The check runs on the class, not the value. If EntryPoint is Parcelable, or the value is
        // null, it goes in as a parcelable. Otherwise a Serializable type, such as any enum, is
        // stored as serializable, and any other type throws.
        if (Parcelable.class.isAssignableFrom(EntryPoint.class) || entryPoint == null) {
          __result.putParcelable("entryPoint", (Parcelable) Parcelable.class.cast(entryPoint));
        } else if (Serializable.class.isAssignableFrom(EntryPoint.class)) {
          __result.putSerializable("entryPoint", (Serializable) Serializable.class.cast(entryPoint));
        } else {
          throw new UnsupportedOperationException(EntryPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountAlreadyClaimedBySomeoneElseView_to_formSchematicView;
    }

    @SuppressWarnings("unchecked")
    public EntryPoint getEntryPoint() {
      return (EntryPoint) arguments.get("entryPoint");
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
      ActionToFormSchematicView that = (ActionToFormSchematicView) object;
      if (arguments.containsKey("entryPoint") != that.arguments.containsKey("entryPoint")) {
        return false;
      }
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
      // For an entry point with hash h and action id a, the result is 31 * (31 + h) + a.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountAlreadyClaimedBySomeoneElseViewToFormSchematicView(actionId=" + getActionId() + "){"
          + "entryPoint=" + getEntryPoint()
          + "}";
    }
  }
}
