/*
 * Maps each store banner the deals API can name to the drawable resource of its logo;
 * StoreDto.banner holds one of these constants.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model

import com.sap.mdc.loblaw.nativ.R

enum class BannerDto(val logo: Int) {
    ATLANTIC_SUPERSTORE(R.drawable.logo_hero_atlantic_superstore),
    DOMINION(R.drawable.logo_hero_dominion),
    FORTINOS(R.drawable.logo_hero_fortinos),
    INDEPENDENT_CITY_MARKET(R.drawable.logo_hero_independent),
    LOBLAWS(R.drawable.logo_hero_loblaws),
    /**
     * Shares the logo drawable with INDEPENDENT_CITY_MARKET, so both banners render the same
     * image.
     */
    LOBLAWS_CITY_MARKET(R.drawable.logo_hero_independent),
    MAXI(R.drawable.logo_hero_maxi),
    NOFRILLS(R.drawable.logo_hero_no_frills),
    PROVIGO(R.drawable.logo_hero_provigo),
    REAL_CANADIAN_SUPERSTORE(R.drawable.logo_superstore),
    SHOPPERS_DRUGMART(R.drawable.logo_hero_shoppers_drug_mart),
    PHARMAPRIX(R.drawable.logo_hero_pharmaprix),
    VALUMART(R.drawable.logo_hero_valu_mart),
    YIG(R.drawable.logo_hero_your_independent_grocer),
    ZEHRS(R.drawable.logo_hero_zehrs),
    /**
     * Fallback constant; it shows the same logo as LOBLAWS.
     */
    UNKNOWN(R.drawable.logo_hero_loblaws)
}
