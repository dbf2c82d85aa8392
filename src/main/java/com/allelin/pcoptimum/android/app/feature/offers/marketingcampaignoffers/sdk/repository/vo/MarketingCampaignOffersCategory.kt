/*
 * Lists the featured-campaign offer categories, each pairing a tag string with a string resource
 * for its label. findCategoryByTag maps an incoming tag back to an entry by exact match, and
 * MarketingCampaignOffersCategoryVo wraps an entry with a selection flag. The analytics class
 * lowercases ALL's name as its fallback category value, so renaming ALL changes what is reported.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo

import androidx.annotation.StringRes
import com.sap.mdc.loblaw.nativ.R

enum class MarketingCampaignOffersCategory(val tag: String, @StringRes val labelResId: Int) {
    ALL(tag = "FEATURED_CAMPAIGN_CATEGORY_ALL", labelResId = R.string.points_days_category_all),
    BEVERAGES(tag = "FEATURED_CAMPAIGN_CATEGORY_BEVERAGE", labelResId = R.string.points_days_category_beverages),
    FOOD(tag = "FEATURED_CAMPAIGN_CATEGORY_FOOD", labelResId = R.string.points_days_category_food),
    HOME_KITCHEN(tag = "FEATURED_CAMPAIGN_CATEGORY_HOME_KITCHEN", labelResId = R.string.points_days_category_home_kitchen),
    HEALTH_BEAUTY(tag = "FEATURED_CAMPAIGN_CATEGORY_HEALTH_BEAUTY", labelResId = R.string.points_days_category_health_beauty),
    ELECTRONICS(tag = "FEATURED_CAMPAIGN_CATEGORY_ELECTRONICS", labelResId = R.string.points_days_category_electronics),
    SERVICES(tag = "FEATURED_CAMPAIGN_CATEGORY_SERVICES", labelResId = R.string.points_days_category_services),
    FINANCIAL_PRODUCTS(
        tag = "FEATURED_CAMPAIGN_CATEGORY_FINANCIAL_PRODUCTS",
        labelResId = R.string.points_days_category_financial_products
    ),
    PHONES_ACCESSORIES(
        tag = "FEATURED_CAMPAIGN_CATEGORY_PHONES_ACCESSORIES",
        labelResId = R.string.points_days_category_phone_accessories
    )
}
