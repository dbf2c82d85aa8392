/*
 * Builds the navigation action that leads from the offer details list to the quest offer child
 * details list. The static factory creates an action object holding the parent and selected child
 * offer IDs in a map. getArguments copies those IDs into a new Bundle under the same key names.
 * getActionId supplies the resource ID the navigation controller uses to choose the transition.
 * equals, hashCode and toString combine the two IDs with that action ID.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class OfferDetailsListViewDirections {
    private OfferDetailsListViewDirections() {
    }

    /**
     * parentOfferId must be non-null, or the constructor throws IllegalArgumentException.
     * selectedChildOfferId may be null.
     */
    public static ActionOffersDetailsListViewToQuestOfferChildDetailsListView actionToQuestOfferChildDetailsListView(String parentOfferId, String selectedChildOfferId) {
        return new ActionOffersDetailsListViewToQuestOfferChildDetailsListView(parentOfferId, selectedChildOfferId);
    }

    public static class ActionOffersDetailsListViewToQuestOfferChildDetailsListView implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionOffersDetailsListViewToQuestOfferChildDetailsListView(String parentOfferId, String selectedChildOfferId) {
            if (parentOfferId == null) {
                throw new IllegalArgumentException("Argument \"parentOfferId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("parentOfferId", parentOfferId);
                // No null check, so a null child ID is stored and later written into the bundle as
                // a null string.
                this.arguments.put("selectedChildOfferId", selectedChildOfferId);
            }
        }

        public String getParentOfferId() {
            return (String)this.arguments.get("parentOfferId");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("parentOfferId")) {
                bundle.putString("parentOfferId", (String)this.arguments.get("parentOfferId"));
            }

            if (this.arguments.containsKey("selectedChildOfferId")) {
                bundle.putString("selectedChildOfferId", (String)this.arguments.get("selectedChildOfferId"));
            }

            return bundle;
        }

        public String getSelectedChildOfferId() {
            return (String)this.arguments.get("selectedChildOfferId");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && this.getClass() == obj.getClass()) {
                ActionOffersDetailsListViewToQuestOfferChildDetailsListView action = (ActionOffersDetailsListViewToQuestOfferChildDetailsListView)obj;
                if (this.arguments.containsKey("parentOfferId") != action.arguments.containsKey("parentOfferId")) {
                    return false;
                } else if (this.getParentOfferId() != null) {
                    if (!this.getParentOfferId().equals(action.getParentOfferId())) {
                        return false;
                    }
                } else if (action.getParentOfferId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("selectedChildOfferId") != action.arguments.containsKey("selectedChildOfferId")) {
                    return false;
                } else if (this.getSelectedChildOfferId() != null) {
                    if (!this.getSelectedChildOfferId().equals(action.getSelectedChildOfferId())) {
                        return false;
                    }
                } else if (action.getSelectedChildOfferId() != null) {
                    return false;
                }

                // Compares the action IDs as well, although every instance of this class returns
                // the same resource constant.
                return this.getActionId() == action.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int parentOfferIdHash;
            if (this.getParentOfferId() != null) {
                parentOfferIdHash = this.getParentOfferId().hashCode();
            } else {
                parentOfferIdHash = 0;
            }

            int selectedChildOfferIdHash;
            if (this.getSelectedChildOfferId() != null) {
                selectedChildOfferIdHash = this.getSelectedChildOfferId().hashCode();
            } else {
                selectedChildOfferIdHash = 0;
            }

            // Hashed in the same way as the args class. Example: with both IDs null the result is
            // ((0 + 31) * 31 + 0) * 31 + actionId = 29791 + actionId.
            return ((parentOfferIdHash + 31) * 31 + selectedChildOfferIdHash) * 31 + this.getActionId();
        }

        public String toString() {
            return "ActionOffersDetailsListViewToQuestOfferChildDetailsListView(actionId=" + this.getActionId() + "){parentOfferId=" + this.getParentOfferId() + ", selectedChildOfferId=" + this.getSelectedChildOfferId() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_offersDetailsListView_to_questOfferChildDetailsListView;
        }
    }
}
