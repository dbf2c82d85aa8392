/*
 * Maps a marketing tile's theme name to the style resource that skins the tile, with
 * `pco_standard` as the fallback. `resIdFromName` looks the name up with `valueOf`, which needs an
 * exact, case-sensitive match on a constant name. A null name returns the fallback quietly, while
 * an unknown name is logged first. Renaming a constant therefore changes which incoming names
 * resolve.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters

import com.sap.mdc.loblaw.nativ.R
import app.diagnostics.logSevereWithThrowable

/**
 * Each constant's name is the lookup key, and `resId` is the style applied to the tile view.
 */
enum class MarketingTileTheme(var resId: Int) {
    pco_standard(R.style.marketing_pco_standard),
    pco_red(R.style.marketing_pco_red),
    pco_pink(R.style.marketing_pco_pink),
    pco_black(R.style.marketing_pco_black),
    loblaws(R.style.marketing_loblaws),
    zehrs(R.style.marketing_zehrs),
    yig(R.style.marketing_yig),
    provigo(R.style.marketing_provigo),
    loblaws_citymarket(R.style.marketing_loblaws_citymarket),
    independent_citymarket(R.style.marketing_independent_citymarket),
    rass(R.style.marketing_rass),
    dominion(R.style.marketing_dominion),
    fortinos(R.style.marketing_fortinos),
    valumart(R.style.marketing_valumart),
    supervalu(R.style.marketing_supervalu),
    freshmart(R.style.marketing_freshmart),
    superstore(R.style.marketing_superstore),
    nofrills(R.style.marketing_nofrills),
    extra_foods(R.style.marketing_extra_foods),
    maxi(R.style.marketing_maxi),
    wholesale(R.style.marketing_wholesale),
    joe_fresh(R.style.marketing_joe_fresh),
    sdm_phx(R.style.marketing_sdm_phx),
    sdm_beauty(R.style.marketing_sdm_beauty),
    pc_financial(R.style.marketing_pc_financial),
    pc_insiders(R.style.marketing_pc_insiders),
    esso(R.style.marketing_esso),
    mobil(R.style.marketing_mobil),
    meals_loblaws(R.style.meals_loblaws),
    meals_zehrs(R.style.meals_zehrs);

    companion object {
        private const val TAG = "MarketingTileTheme"

        fun resIdFromName(themeName: String?): Int {
            return try {
                if (themeName != null) {
                    // This `return` leaves the function directly, so the try expression's own
                    // value is used only by the catch branch.
                    return valueOf(themeName).resId
                }
                return pco_standard.resId
            } catch (ex: IllegalArgumentException) {
                logSevereWithThrowable(TAG, ex)
                pco_standard.resId
            }
        }
    }
}
