/*
 * Builds the Navigation component action that leads from the marketing campaign categorized offers
 * screen to the offer details list, holding its arguments in a HashMap until getArguments copies
 * them into a Bundle. The static factory method sets the three required arguments, two optional
 * setters can be chained afterwards, and getActionId names the action to navigate by. equals,
 * hashCode and toString all read the same keys through the getters, so two actions built with the
 * same arguments compare and print alike.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

import java.util.HashMap;

public class MarketingCampaignCategorizedOffersViewDirections {
    private MarketingCampaignCategorizedOffersViewDirections() {
    }

    /**
     * Entry point for callers; it forwards to the private constructor, which rejects a null
     * selectedRecordId with IllegalArgumentException.
     */
    public static ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView actionMarketingCampaignCategorizedOffersViewToOfferDetailsListView(
            String selectedRecordId, boolean showSelectedOnly, boolean showFilteredOffers) {
        return new ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView(selectedRecordId, showSelectedOnly, showFilteredOffers);
    }

    public static class ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView implements NavDirections {
        /**
         * Keys are the argument names later used in the Bundle. The three required keys are always
         * present after construction, while offerTileType and showCategorizedOffers appear only
         * once their setters run.
         */
        private final HashMap arguments = new HashMap<>();

        private ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView(String selectedRecordId,
                boolean showSelectedOnly, boolean showFilteredOffers) {
            if (selectedRecordId == null) {
                throw new IllegalArgumentException("Argument \"selectedRecordId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("selectedRecordId", selectedRecordId);
            arguments.put("showSelectedOnly", showSelectedOnly);
            arguments.put("showFilteredOffers", showFilteredOffers);
        }

        /**
         * Rejects null with IllegalArgumentException before storing, and returns this so calls can
         * be chained, e.g. setOfferTileType("x").setShowCategorizedOffers(true).
         */
        public ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView setOfferTileType(String offerTileType) {
            if (offerTileType == null) {
                throw new IllegalArgumentException("Argument \"offerTileType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("offerTileType", offerTileType);
            return this;
        }

        /**
         * Stores the flag even when it is false, which makes the key present; equals then treats
         * this action as different from one where the setter never ran.
         */
        public ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView setShowCategorizedOffers(
                boolean showCategorizedOffers) {
            arguments.put("showCategorizedOffers", showCategorizedOffers);
            return this;
        }

        /**
         * Copies each stored argument into a fresh Bundle under the same key. The two optional
         * ones receive defaults when unset, false for showCategorizedOffers and an empty string
         * for offerTileType, so the receiving screen always finds all five keys.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("selectedRecordId")) {
                bundle.putString("selectedRecordId", (String) arguments.get("selectedRecordId"));
            }
            if (arguments.containsKey("showSelectedOnly")) {
                bundle.putBoolean("showSelectedOnly", (Boolean) arguments.get("showSelectedOnly"));
            }
            if (arguments.containsKey("showFilteredOffers")) {
                bundle.putBoolean("showFilteredOffers", (Boolean) arguments.get("showFilteredOffers"));
            }
            if (arguments.containsKey("showCategorizedOffers")) {
                bundle.putBoolean("showCategorizedOffers", (Boolean) arguments.get("showCategorizedOffers"));
            } else {
                bundle.putBoolean("showCategorizedOffers", false);
            }
            if (arguments.containsKey("offerTileType")) {
                bundle.putString("offerTileType", (String) arguments.get("offerTileType"));
            } else {
                bundle.putString("offerTileType", "");
            }
            return bundle;
        }

        /**
         * Resource id of the navigation action; equals and hashCode include it as well.
         */
        @Override
        public int getActionId() {
            return R.id.action_marketingCampaignCategorizedOffersView_to_offerDetailsListView;
        }

        public String getSelectedRecordId() {
            return (String) arguments.get("selectedRecordId");
        }

        /**
         * The unboxing cast never meets null here, because the constructor always stores this key;
         * the same holds for showFilteredOffers.
         */
        public boolean getShowSelectedOnly() {
            return (Boolean) arguments.get("showSelectedOnly");
        }

        public boolean getShowFilteredOffers() {
            return (Boolean) arguments.get("showFilteredOffers");
        }

        /**
         * Boolean.TRUE.equals yields false when the setter never ran, which matches the default
         * that getArguments writes.
         */
        public boolean getShowCategorizedOffers() {
            return Boolean.TRUE.equals(arguments.get("showCategorizedOffers"));
        }

        /**
         * Returns null when setOfferTileType was never called, whereas getArguments sends an empty
         * string in that case.
         */
        public String getOfferTileType() {
            return (String) arguments.get("offerTileType");
        }

        /**
         * Two actions match only if they are the same class, have the same keys present, hold
         * equal values for each key and share the action id; presence is checked before each
         * value.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView that =
                        (ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView) object;
                if (arguments.containsKey("selectedRecordId") != that.arguments.containsKey("selectedRecordId")) {
                    return false;
                }
                if (getSelectedRecordId() != null
                        ? !getSelectedRecordId().equals(that.getSelectedRecordId())
                        : that.getSelectedRecordId() != null) {
                    return false;
                }
                if (arguments.containsKey("showSelectedOnly") != that.arguments.containsKey("showSelectedOnly")) {
                    return false;
                }
                if (getShowSelectedOnly() != that.getShowSelectedOnly()) {
                    return false;
                }
                if (arguments.containsKey("showFilteredOffers") != that.arguments.containsKey("showFilteredOffers")) {
                    return false;
                }
                if (getShowFilteredOffers() != that.getShowFilteredOffers()) {
                    return false;
                }
                if (arguments.containsKey("showCategorizedOffers")
                        != that.arguments.containsKey("showCategorizedOffers")) {
                    return false;
                }
                if (getShowCategorizedOffers() != that.getShowCategorizedOffers()) {
                    return false;
                }
                if (arguments.containsKey("offerTileType") != that.arguments.containsKey("offerTileType")) {
                    return false;
                }
                if (getOfferTileType() != null
                        ? !getOfferTileType().equals(that.getOfferTileType())
                        : that.getOfferTileType() != null) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds each argument's hash in with the usual 31 multiplier and ignores whether a key
            // is present, so actions that equals separates by presence alone still share a hash.
            // Example: selectedRecordId "a" (hash 97), all flags false and no tile type give 128,
            // 3968, 123008, 3813248 and 118210688; then 118210688 * 31 wraps past the int range to
            // -630435968 before the action id is added.
            int result = 1;
            result = 31 * result + (getSelectedRecordId() != null ? getSelectedRecordId().hashCode() : 0);
            result = 31 * result + (getShowSelectedOnly() ? 1 : 0);
            result = 31 * result + (getShowFilteredOffers() ? 1 : 0);
            result = 31 * result + (getShowCategorizedOffers() ? 1 : 0);
            result = 31 * result + (getOfferTileType() != null ? getOfferTileType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Reads through the getters, so an unset offerTileType prints as null even though the
         * Bundle would carry an empty string.
         */
        @Override
        public String toString() {
            return "ActionMarketingCampaignCategorizedOffersViewToOfferDetailsListView(actionId=" + getActionId()
                    + "){selectedRecordId=" + getSelectedRecordId() + ", showSelectedOnly=" + getShowSelectedOnly()
                    + ", showFilteredOffers=" + getShowFilteredOffers()
                    + ", showCategorizedOffers=" + getShowCategorizedOffers()
                    + ", offerTileType=" + getOfferTileType() + "}";
        }
    }
}
