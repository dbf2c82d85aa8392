/*
 * Builds the navigation action from the transaction details screen to the form schematic screen,
 * carrying one required EntryPoint argument. The static factory is the only way in: the private
 * constructor rejects a null entry point and stores it in a map, getArguments copies it into a
 * Bundle, and getActionId supplies the action's resource id. Equality and hashing cover both the
 * argument and the action id.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint;
import com.sap.mdc.loblaw.nativ.R;

import java.io.Serializable;
import java.util.HashMap;

public class TransactionDetailsViewDirections {
    public static ActionTransactionDetailsViewToFormSchematicView actionTransactionDetailsViewToFormSchematicView(EntryPoint entryPoint) {
        return new ActionTransactionDetailsViewToFormSchematicView(entryPoint);
    }

    public static class ActionTransactionDetailsViewToFormSchematicView implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTransactionDetailsViewToFormSchematicView(EntryPoint entryPoint) {
            // Failing here means every built action carries a non-null entry point, so
            // getArguments always finds the key.
            if (entryPoint == null) {
                throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
            }
            arguments.put("entryPoint", entryPoint);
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
                // The storage form is chosen from the EntryPoint type, not the instance. A
                // Parcelable type is written with putParcelable, otherwise a Serializable type is
                // written with putSerializable, and a type that is neither makes every call throw
                // UnsupportedOperationException.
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
            // Tells the navigation controller which declared action to run with the bundle above.
            return R.id.action_transactionDetailsView_to_formSchematicView;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTransactionDetailsViewToFormSchematicView that = (ActionTransactionDetailsViewToFormSchematicView) object;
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
            // Yields 961 + 31 * hash(entryPoint) + actionId; for example, an entry point hashing
            // to 2 gives 961 + 62 + actionId = 1023 + actionId.
            result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTransactionDetailsViewToFormSchematicView(actionId=" + getActionId() + "){"
                    + "entryPoint=" + getEntryPoint()
                    + "}";
        }
    }
}
