/*
 * Maps each store division to a brand color, a shared white contrast color and a location-pin
 * drawable. IPcoOffer.Banner.getDivision groups banners into these divisions.
 */
package pco.offers.enums;

import android.content.Context;

import pco.offers.R;

public enum Division
{
    DISCOUNT,
    MARKET,
    BEAUTY_BOUTIQUE,
    JOE_FRESH,
    MURALE,
    SHOPPERS;

    /**
     * Every one of the six constants has its own case, so the fallback 0 is never returned for a
     * constant. The color is resolved through the given context's resources.
     */
    public int getColor(Context context) {
        switch (this) {
            case DISCOUNT: return context.getResources().getColor(R.color.division_discount);
            case MARKET: return context.getResources().getColor(R.color.division_market);
            case BEAUTY_BOUTIQUE: return context.getResources().getColor(R.color.division_beauty_boutique);
            case JOE_FRESH: return context.getResources().getColor(R.color.division_joe_fresh);
            case MURALE: return context.getResources().getColor(R.color.division_murale);
            case SHOPPERS: return context.getResources().getColor(R.color.division_shoppers);
        }

        return 0;
    }

    /**
     * Returns the same white color for every division, whatever the constant.
     */
    public int getContrastColor(Context context) {
        return context.getResources().getColor(R.color.white);
    }


    /**
     * Like getColor, this covers all six constants, so 0 is never returned. For example, MARKET
     * gives ic_location_pin_market.
     */
    public int getLocationPinResId()
    {
        switch (this)
        {
            case DISCOUNT: return R.drawable.ic_location_pin_discount;
            case MARKET: return R.drawable.ic_location_pin_market;
            case BEAUTY_BOUTIQUE: return R.drawable.ic_location_pin_beauty_boutique;
            case JOE_FRESH: return R.drawable.ic_location_pin_joe_fresh;
            case MURALE: return R.drawable.ic_location_pin_murale;
            case SHOPPERS: return R.drawable.ic_location_pin_shoppers;
        }

        return 0;
    }
}
