/*
 * Holds content tags. The first four carry a lowercase string value and the rest have none, so
 * getValue returns their constant name instead.
 */
package com.allelin.pcoptimum.android.app.api.prismic;

public enum PrismicTag {
    GROCERY("grocery"),
    PHARMACY("pharmacy"),
    LOYALTY("loyalty"),
    OFFERS("offers"),
    VALUMART,
    ZEHRS,
    NO_FRILLS,
    ATLANTIC_SUPERSTORE,
    DOMINION,
    LOBLAWS,
    REAL_CANADIAN_SUPERSTORE,
    FORTINOS,
    YOUR_IND_GROCER,
    MAXI,
    MAXI_AND_CIE,
    PROVIGO,
    PROVIGO_LE_MARCHE,
    WHOLESALE_CLUB,
    JOE,
    IND_CITY_MARKET,
    BLOOR_STREET_MARKET,
    WELLWISE,
    HOME_HEALTH_CARE,
    MURALE,
    PHARMAPRIX,
    SHOPPERS_DRUG_MART,
    SHOPPERS_SIMPLY_PHARMACY;

    /**
     * Null for constants built with the no-argument constructor.
     */
    private String value = null;

    PrismicTag() {
    }

    PrismicTag(String value) {
        this.value = value;
    }

    // Falls back to the constant's name when no explicit tag value is set
    public String getValue() {
        // For example GROCERY gives "grocery", but NO_FRILLS gives "NO_FRILLS".
        return value == null ? toString() : value;
    }
}
