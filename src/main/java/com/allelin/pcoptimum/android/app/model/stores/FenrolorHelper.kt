package com.allelin.pcoptimum.android.app.model.stores

import app.diagnostics.logFineException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The flyer service's merchants and its date format.
 */
object FenrolorHelper {

    /**
     * A flyer merchant: [id] is the merchant path segment of the flyer service, [bannerCode] the
     * access token the service expects for that merchant.
     */
    enum class Merchant(val id: String, val bannerCode: String) {
        ATLANTIC_SUPERSTORE("atlanticsuperstore", "ATL"),
        DOMINION("dominion", "DOM"),
        EXTRA_FOODS("extrafoods", "EXF"),
        FORTINOS("fortinos", "FOR"),
        HOME_HEALTH_CARE("homehealthcare", "HHC"),
        INDEPENDENT_CITY_MARKET("independentcitymarket", "ICM"),
        LOBLAWS("loblaws", "LOB"),
        MAXI("maxi", "MAX"),
        NO_FRILLS("nofrills", "NOF"),
        PHARMAPRIX("pharmaprix", "PHX"),
        PROVIGO("provigo", "PRO"),
        REAL_CANADIAN_SUPERSTORE("superstore", "RCS"),
        REAL_CANADIAN_WHOLESALE_CLUB("wholesaleclub", "RCW"),
        SHOPPERS_DRUG_MART("shoppersdrugmart", "SDM"),
        VALU_MART("valumart", "VAL"),
        WELLWISE("wellwise", "WLW"),
        YOUR_INDEPENDENT_GROCER("yourindependentgrocer", "YIG"),
        ZEHRS("zehrs", "ZEH")
    }

    /**
     * Parses a flyer service date ("2024-05-02T00:00:00", as flyers' valid_from/valid_to); null
     * when absent or malformed.
     */
    @JvmStatic
    fun parseDate(date: String?): Date? = try {
        date?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }
    } catch (e: Exception) {
        logFineException(e)
        null
    }
}
