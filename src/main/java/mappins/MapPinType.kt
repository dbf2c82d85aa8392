/*
 * Pairs each banner division with the two map pin drawables for its stores, and the idle state
 * reuses the division's own pin.
 */
package mappins

import com.sap.mdc.loblaw.nativ.R
import pco.offers.enums.Division

/**
 * The store-locator map pins, one per banner division: [idlePinId] for an unselected store,
 * [selectedPinId] for the selected one.
 */
enum class MapPinType(val idlePinId: Int, val selectedPinId: Int) {
    DISCOUNT(Division.DISCOUNT.locationPinResId, R.drawable.ic_location_pin_discount_selected),
    MARKET(Division.MARKET.locationPinResId, R.drawable.ic_location_pin_market_selected),
    BEAUTY_BOUTIQUE(Division.BEAUTY_BOUTIQUE.locationPinResId, R.drawable.ic_location_pin_beauty_boutique_selected),
    JOE_FRESH(Division.JOE_FRESH.locationPinResId, R.drawable.ic_location_pin_joe_fresh_selected),
    MURALE(Division.MURALE.locationPinResId, R.drawable.ic_location_pin_murale_selected),
    SHOPPERS(Division.SHOPPERS.locationPinResId, R.drawable.ic_location_pin_shoppers_selected);

    companion object {
        /**
         * Matches by constant name, so every Division passed in must have a constant of the same
         * name here or valueOf throws IllegalArgumentException; a null division gives null.
         */
        @JvmStatic
        fun fromDivision(division: Division?): MapPinType? = division?.let { valueOf(it.name) }
    }
}
