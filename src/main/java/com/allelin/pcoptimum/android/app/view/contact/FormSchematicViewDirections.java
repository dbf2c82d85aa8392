/*
 * Builds the two navigation actions that leave the form screen. One goes to the confirmation
 * screen with no arguments, using a plain ActionOnlyNavDirections. The other returns to the form
 * screen itself with a new EntryPoint. ActionFormSchematicViewSelf stores the entry point under
 * "entryPoint" and writes it into the Bundle that FormSchematicViewArgs.fromBundle reads on
 * arrival, so both sides depend on that key and on the same Parcelable or Serializable choice.
 */
package com.allelin.pcoptimum.android.app.view.contact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class FormSchematicViewDirections {
    /**
     * No arguments travel with this action, so the confirmation screen receives an empty argument
     * set.
     */
    public static NavDirections actionFormSchematicViewToContactUsConfirmationView() {
        return new ActionOnlyNavDirections(R.id.action_formSchematicView_to_contactUsConfirmationView);
    }

    /**
     * A null entry point throws IllegalArgumentException instead of creating the action.
     */
    public static ActionFormSchematicViewSelf actionFormSchematicViewSelf(EntryPoint entryPoint) {
        return new ActionFormSchematicViewSelf(entryPoint);
    }

    public static class ActionFormSchematicViewSelf implements NavDirections {

        private final HashMap arguments = new HashMap();

        private ActionFormSchematicViewSelf(EntryPoint entryPoint) {
            if (entryPoint == null) {
                throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entryPoint", entryPoint);
        }

        @SuppressWarnings("unchecked")
        public EntryPoint getEntryPoint() {
            return (EntryPoint) arguments.get("entryPoint");
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("entryPoint")) {
                EntryPoint entryPoint = (EntryPoint) arguments.get("entryPoint");
                // The EntryPoint class decides the format: Parcelable types use putParcelable,
                // other Serializable types, including enums, use putSerializable, and a class that
                // is neither makes this call throw.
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
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                ActionFormSchematicViewSelf that = (ActionFormSchematicViewSelf) object;
                if (arguments.containsKey("entryPoint") != that.arguments.containsKey("entryPoint")) {
                    return false;
                }
                if (getEntryPoint() != null ? !getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() != null) {
                    return false;
                }
                // The id is the same for every instance, so this test never fails here; hashCode
                // folds the same id in.
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
            // Example: an entry point with hash h gives 31 * (31 + h) plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionFormSchematicViewSelf(actionId=" + getActionId() + "){" +
                    "entryPoint=" + getEntryPoint() +
                    "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_formSchematicView_self;
        }
    }
}
