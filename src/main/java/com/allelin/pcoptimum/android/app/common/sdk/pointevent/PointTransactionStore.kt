/*
 * Maps each store banner that a point transaction can come from to a localized display-name string
 * resource, and groups banners into fuel and PC Express sets. getDisplayName resolves the resource
 * through an Android Context, so every call needs a Context. isFuel and isPcExpress are plain
 * checks on the constant and need nothing else.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import android.content.Context
import androidx.annotation.StringRes
import com.sap.mdc.loblaw.nativ.R

/**
 * stringId is an Android string resource id. It is private, so callers reach the text only through
 * getDisplayName.
 */
enum class PointTransactionStore(@StringRes private val stringId: Int) {

    REAL_CANADIAN_LIQUORSTORE(R.string.account_points_transaction_store_realcanadianliquorstore),
    VALUMART(R.string.account_points_transaction_store_valumart),
    ZEHRS(R.string.account_points_transaction_store_zehrs),
    NOFRILLS(R.string.account_points_transaction_store_nofrills),
    ATLANTIC_SUPERSTORE(R.string.account_points_transaction_store_atlanticsuperstore),
    REAL_CANADIAN_SUPERSTORE(R.string.account_points_transaction_store_realcanadiansuperstore),
    DOMINION(R.string.account_points_transaction_store_dominion),
    LOBLAWS(R.string.account_points_transaction_store_loblaws),
    FORTINOS(R.string.account_points_transaction_store_fortinos),
    YIG(R.string.account_points_transaction_store_yig),
    EXTRA_FOODS(R.string.account_points_transaction_store_extrafoods),
    MAXI(R.string.account_points_transaction_store_maxi),
    MAXI_CIE(R.string.account_points_transaction_store_maxicie),
    PROVIGO(R.string.account_points_transaction_store_provigo),
    PROVIGO_MARCHE(R.string.account_points_transaction_store_provigomarche),
    WHOLESALE_CLUB(R.string.account_points_transaction_store_wholesaleclub),
    CLUB_ENTREPOT(R.string.account_points_transaction_store_clubentrepot),
    JOE_FRESH(R.string.account_points_transaction_store_joefresh),
    INDEPENDENT_CITY_MARKET(R.string.account_points_transaction_store_independentcitymarket),
    HOME_HEALTH_CARE(R.string.account_points_transaction_store_homehealthcare),
    MURALE(R.string.account_points_transaction_store_murale),
    PHARMAPRIX(R.string.account_points_transaction_store_pharmaprix),
    PHARMAPRIX_SIMPLEMENT(R.string.account_points_transaction_store_pharmaprixsimplement),
    SHOPPERS_DRUGMART(R.string.account_points_transaction_store_shoppersdrugmart),
    SHOPPERS_SIMPLY_PHARMACY(R.string.account_points_transaction_store_shopperssimplypharmacy),
    WELLWISE(R.string.account_points_transaction_store_wellwise),
    BG_FUELS(R.string.account_points_transaction_store_bgfuels),
    ESSO(R.string.account_points_transaction_store_esso),
    ESSO_MOBIL(R.string.account_points_transaction_store_essomobil),
    BEAUTY_ONLINE(R.string.account_points_transaction_store_beautyonline),
    PCEXPRESS_DELIVERY(R.string.account_points_transaction_store_pcexpress),
    PCEXPRESS_MARKETPLACE(R.string.account_points_transaction_store_pcexpress_marketplace),
    INSTACART(R.string.account_points_transaction_store_instacart),
    JOE_FRESH_ONLINE(R.string.account_points_transaction_store_joefreshonline),
    PC_HEALTH_MARKETPLACE(R.string.account_points_transaction_store_pc_health),
    /**
     * UNKNOWN has its own resource, so getDisplayName returns text for it just as for any other
     * constant.
     */
    UNKNOWN(R.string.account_points_transaction_store_unknown);

    /**
     * Looks the text up in the Context's resources for the current locale, so the same constant
     * can return different strings under different language settings.
     */
    fun getDisplayName(context: Context): String {
        return context.getString(stringId)
    }

    /**
     * True only for ESSO, BG_FUELS and ESSO_MOBIL. For example, ESSO.isFuel() is true and
     * LOBLAWS.isFuel() is false. A new fuel banner needs to be added to this branch as well as to
     * the enum.
     */
    fun isFuel(): Boolean {
        return when (this) {
            ESSO, BG_FUELS, ESSO_MOBIL -> {
                true
            }
            else -> false
        }
    }

    /**
     * True only for PCEXPRESS_DELIVERY, PCEXPRESS_MARKETPLACE and INSTACART, so INSTACART counts
     * as PC Express here. PC_HEALTH_MARKETPLACE and BEAUTY_ONLINE return false.
     */
    fun isPcExpress(): Boolean {
        return when (this) {
            PCEXPRESS_DELIVERY, PCEXPRESS_MARKETPLACE, INSTACART -> {
                true
            }
            else -> false
        }
    }
}
