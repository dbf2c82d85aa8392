/*
 * Reads the offer details list screen's navigation arguments from a Bundle into a private map and
 * exposes them through typed getters. fromBundle checks the keys in a fixed order.
 * selectedRecordId must be present and non-null. showSelectedOnly and showFilteredOffers must be
 * present. showCategorizedOffers and offerTileType are optional and default to false and "". The
 * first failed check throws IllegalArgumentException, so a partly filled object is never returned.
 * equals, hashCode and toString all read through the getters, so they agree on the same five
 * values.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OfferDetailsListViewArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. The constructor is private, so only fromBundle fills it, and
     * it always stores all five keys with non-null values. The boolean getters unbox and rely on
     * this.
     */
    private final HashMap arguments = new HashMap();

    private OfferDetailsListViewArgs() {
    }

    public static OfferDetailsListViewArgs fromBundle(Bundle bundle) {
        OfferDetailsListViewArgs offerDetailsListViewArgs = new OfferDetailsListViewArgs();
        // Sets the class loader before any read, so values unparcelled from the bundle resolve
        // against this app's classes.
        bundle.setClassLoader(OfferDetailsListViewArgs.class.getClassLoader());
        if (!bundle.containsKey("selectedRecordId")) {
            throw new IllegalArgumentException("Required argument \"selectedRecordId\" is missing and does not have an android:defaultValue");
        } else {
            // A key that is present but mapped to null is rejected separately from a missing key,
            // with its own message.
            String string = bundle.getString("selectedRecordId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"selectedRecordId\" is marked as non-null but was passed a null value.");
            } else {
                offerDetailsListViewArgs.arguments.put("selectedRecordId", string);
                if (!bundle.containsKey("showSelectedOnly")) {
                    throw new IllegalArgumentException("Required argument \"showSelectedOnly\" is missing and does not have an android:defaultValue");
                } else {
                    // Presence was checked just above, so getBoolean's false fallback applies only
                    // if the stored value is not a boolean.
                    offerDetailsListViewArgs.arguments.put("showSelectedOnly", bundle.getBoolean("showSelectedOnly"));
                    if (!bundle.containsKey("showFilteredOffers")) {
                        throw new IllegalArgumentException("Required argument \"showFilteredOffers\" is missing and does not have an android:defaultValue");
                    } else {
                        offerDetailsListViewArgs.arguments.put("showFilteredOffers", bundle.getBoolean("showFilteredOffers"));
                        // Optional flag: when it is absent the map gets false instead of an
                        // exception.
                        if (bundle.containsKey("showCategorizedOffers")) {
                            offerDetailsListViewArgs.arguments.put("showCategorizedOffers", bundle.getBoolean("showCategorizedOffers"));
                        } else {
                            offerDetailsListViewArgs.arguments.put("showCategorizedOffers", false);
                        }

                        // Optional, but a key that is present must not map to null. When the key
                        // is absent the map stores "", so getOfferTileType returns an empty string
                        // rather than null.
                        if (bundle.containsKey("offerTileType")) {
                            string = bundle.getString("offerTileType");
                            if (string == null) {
                                throw new IllegalArgumentException("Argument \"offerTileType\" is marked as non-null but was passed a null value.");
                            }

                            offerDetailsListViewArgs.arguments.put("offerTileType", string);
                        } else {
                            offerDetailsListViewArgs.arguments.put("offerTileType", "");
                        }

                        return offerDetailsListViewArgs;
                    }
                }
            }
        }
    }

    public String getOfferTileType() {
        return (String)this.arguments.get("offerTileType");
    }

    public String getSelectedRecordId() {
        return (String)this.arguments.get("selectedRecordId");
    }

    public boolean getShowCategorizedOffers() {
        // Casting to Boolean and then unboxing would throw NullPointerException if the key were
        // missing, which fromBundle rules out.
        return (Boolean)this.arguments.get("showCategorizedOffers");
    }

    public boolean getShowFilteredOffers() {
        return (Boolean)this.arguments.get("showFilteredOffers");
    }

    public boolean getShowSelectedOnly() {
        return (Boolean)this.arguments.get("showSelectedOnly");
    }

    /**
     * Objects are equal only if they have the same class and every key is present in both or
     * absent in both. The two strings are compared with null-aware equals and the three flags by
     * value, in the same order fromBundle reads them.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            OfferDetailsListViewArgs offerDetailsListViewArgs = (OfferDetailsListViewArgs)obj;
            if (this.arguments.containsKey("selectedRecordId") != offerDetailsListViewArgs.arguments.containsKey("selectedRecordId")) {
                return false;
            } else if (this.getSelectedRecordId() != null) {
                if (!this.getSelectedRecordId().equals(offerDetailsListViewArgs.getSelectedRecordId())) {
                    return false;
                }
            } else if (offerDetailsListViewArgs.getSelectedRecordId() != null) {
                return false;
            }

            if (this.arguments.containsKey("showSelectedOnly") != offerDetailsListViewArgs.arguments.containsKey("showSelectedOnly")) {
                return false;
            } else if (this.getShowSelectedOnly() != offerDetailsListViewArgs.getShowSelectedOnly()) {
                return false;
            } else if (this.arguments.containsKey("showFilteredOffers") != offerDetailsListViewArgs.arguments.containsKey("showFilteredOffers")) {
                return false;
            } else if (this.getShowFilteredOffers() != offerDetailsListViewArgs.getShowFilteredOffers()) {
                return false;
            } else if (this.arguments.containsKey("showCategorizedOffers") != offerDetailsListViewArgs.arguments.containsKey("showCategorizedOffers")) {
                return false;
            } else if (this.getShowCategorizedOffers() != offerDetailsListViewArgs.getShowCategorizedOffers()) {
                return false;
            } else if (this.arguments.containsKey("offerTileType") != offerDetailsListViewArgs.arguments.containsKey("offerTileType")) {
                return false;
            } else {
                if (this.getOfferTileType() != null) {
                    if (!this.getOfferTileType().equals(offerDetailsListViewArgs.getOfferTileType())) {
                        return false;
                    }
                } else if (offerDetailsListViewArgs.getOfferTileType() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Null strings hash as 0 and each flag counts as 1 or 0. The parts are folded in with a
     * multiplier of 31, starting from selectedRecordIdHash + 31. Example: both strings null and
     * all flags false gives 31^5 = 28629151. Setting only showSelectedOnly adds 31^3 = 29791. int
     * overflow wraps silently.
     */
    public int hashCode() {
        int selectedRecordIdHash;
        if (this.getSelectedRecordId() != null) {
            selectedRecordIdHash = this.getSelectedRecordId().hashCode();
        } else {
            selectedRecordIdHash = 0;
        }

        int offerTileTypeHash;
        if (this.getOfferTileType() != null) {
            offerTileTypeHash = this.getOfferTileType().hashCode();
        } else {
            offerTileTypeHash = 0;
        }

        byte showSelectedOnly;
        if (this.getShowSelectedOnly()) {
            showSelectedOnly = 1;
        } else {
            showSelectedOnly = 0;
        }

        byte showFilteredOffers;
        if (this.getShowFilteredOffers()) {
            showFilteredOffers = 1;
        } else {
            showFilteredOffers = 0;
        }

        int showCategorizedOffers;
        if (this.getShowCategorizedOffers()) {
            showCategorizedOffers = 1;
        } else {
            showCategorizedOffers = 0;
        }

        // The order here (record ID, the three flags, tile type) must stay in step with equals.
        return ((((selectedRecordIdHash + 31) * 31 + showSelectedOnly) * 31 + showFilteredOffers) * 31 + showCategorizedOffers) * 31 + offerTileTypeHash;
    }

    public String toString() {
        return "OfferDetailsListViewArgs{selectedRecordId=" + this.getSelectedRecordId() + ", showSelectedOnly=" + this.getShowSelectedOnly() + ", showFilteredOffers=" + this.getShowFilteredOffers() + ", showCategorizedOffers=" + this.getShowCategorizedOffers() + ", offerTileType=" + this.getOfferTileType() + "}";
    }

    public static class Builder {
        private HashMap arguments;
    }
}
