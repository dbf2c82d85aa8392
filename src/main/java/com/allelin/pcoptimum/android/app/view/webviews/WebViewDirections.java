/*
 * Builds the navigation action from the FAQ view to the form schematic view, carrying one required
 * EntryPoint. toFormSchematic is the only public way to create the action, and the constructor
 * rejects null. getArguments turns the stored value into the Bundle handed to the destination,
 * while getActionId supplies the resource id of the action.
 */
package com.allelin.pcoptimum.android.app.view.webviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class WebViewDirections {

  public static ActionFaqViewToFormSchematicView toFormSchematic(EntryPoint entryPoint) {
    return new ActionFaqViewToFormSchematicView(entryPoint);
  }

  public static class ActionFaqViewToFormSchematicView implements NavDirections {
    private final HashMap values = new HashMap();

    private ActionFaqViewToFormSchematicView(EntryPoint entryPoint) {
      // Null is rejected here, so every action holds a non-null EntryPoint under the entryPoint
      // key.
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      this.values.put("entryPoint", entryPoint);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.values.containsKey("entryPoint")) {
        EntryPoint entryPoint = (EntryPoint) this.values.get("entryPoint");
        // EntryPoint is written as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable if it implements that; anything else throws UnsupportedOperationException.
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

    public EntryPoint getEntryPoint() {
      return (EntryPoint) this.values.get("entryPoint");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFaqViewToFormSchematicView that = (ActionFaqViewToFormSchematicView) object;
      if (this.values.containsKey("entryPoint") != that.values.containsKey("entryPoint")) {
        return false;
      }
      if (getEntryPoint() != null ? !getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() != null) {
        return false;
      }
      // The action id is part of equality and of the hash, alongside the entry point.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id before the braces, for example
      // ActionFaqViewToFormSchematicView(actionId=<id>){entryPoint=<value>}.
      return "ActionFaqViewToFormSchematicView(actionId=" + getActionId() + "){"
        + "entryPoint=" + getEntryPoint()
        + "}";
    }

    @Override
    public int getActionId() {
      // Returns a constant resource id, so every instance of this class names the same navigation
      // action.
      return R.id.action_faqView_to_formSchematicView;
    }
  }
}
