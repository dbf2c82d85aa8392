/*
 * Holds one loyalty offer as an immutable value and maps each banner tag and division to Android
 * drawable, string and color resources. OfferDo is a data class, so equality, hashing and copy
 * cover every constructor property, including the nested childOffers list. The BannerTag constants
 * each point at one Division, and a view can reach a division's background color through the tag.
 * The empty companion object lets extension functions be declared on OfferDo.Companion.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sap.mdc.loblaw.nativ.R
import java.util.Date

/**
 * childOffers holds further OfferDo values, so generated equals and hashCode recurse into every
 * child; the non-null lists may still be empty, and the nullable fields may be null.
 */
data class OfferDo(
    val offerId: String,
    val campaignReferenceId: String,
    val reward: OfferRewardDo,
    val offerText: OfferTextDo,
    val redeemedText: OfferRedeemedTextValue?,
    val expiredText: String?,
    val bannerExclusiveTag: BannerTag?,
    val startDate: Date,
    val endDate: Date,
    val progress: OfferProgress?,
    val limit: Int,
    val status: Status,
    val templateNumber: String,
    val templateType: TemplateType,
    val details: OfferDetailDo,
    val offerSubcopy: OfferSubcopyDo?,
    val imageUrl: String?,
    val type: OfferType,
    val offerFeedSection: FeedSection,
    val tags: List<String>,
    val offerCategory: String?,
    val enrichedContent: OfferEnrichedContentDo?,
    val unearnableText: OfferUnearnableTextDo?,
    val index: Int,
    val childOffers: List<OfferDo>,
    val isHero: Boolean,
    val isCategorizedFeaturedMarketingCampaignOffer: Boolean,
    val isFeaturedMarketingCampaignOffer: Boolean,
    val isTargetedFeaturedMarketingCampaignOffer: Boolean,
    val isStandAloneFeaturedMarketingCampaignOffer: Boolean,
    val isEarnable: Boolean,
    val isWeeklyOffer: Boolean,
    val isExclusiveOffer: Boolean,
    val isSpecialOffer: Boolean,
    val isDeferredOffer: Boolean,
    val isQuestOffer: Boolean
) {
    /**
     * Twenty-two tags share six divisions; for example, seven of them map to DISCOUNT and ten to
     * MARKET. The image id is private, so callers must use getBannerImageId, which lets a tag swap
     * its image by context.
     */
    enum class BannerTag(
        val division: Division,
        @DrawableRes private val imgId: Int,
        @StringRes val imgAccessibilityId: Int,
    ) {
        ATL_SAVE_EASY(
            division = Division.DISCOUNT,
            imgId = R.drawable.logo_atl_save_easy,
            imgAccessibilityId = R.string.offers_banner_exclusive_atl_save_easy_acc
        ),
        ATLANTIC_SUPERSTORE(
            division = Division.MARKET,
            imgId = R.drawable.logo_atlantic_superstore,
            imgAccessibilityId = R.string.offers_banner_exclusive_atlantic_superstore_acc
        ),
        BEAUTY_BOUTIQUE_WEB(
            division = Division.BEAUTY_BOUTIQUE,
            imgId = R.drawable.logo_beauty_boutique,
            imgAccessibilityId = R.string.offers_banner_exclusive_beauty_boutique_web_acc
        ),
        DOMINION(
            division = Division.MARKET,
            imgId = R.drawable.logo_dominion,
            imgAccessibilityId = R.string.offers_banner_exclusive_dominion_acc
        ),
        EXTRA_FOODS(
            division = Division.DISCOUNT,
            imgId = R.drawable.logo_extra_foods,
            imgAccessibilityId = R.string.offers_banner_exclusive_extra_foods_acc
        ),
        FORTINOS(
            division = Division.MARKET,
            imgId = R.drawable.logo_fortinos,
            imgAccessibilityId = R.string.offers_banner_exclusive_fortinos_acc
        ),
        GAS_BAR(
            division = Division.DISCOUNT,
            imgId = R.drawable.logo_gas_bar,
            imgAccessibilityId = R.string.offers_banner_exclusive_gas_bar_acc
        ),
        INDEPENDENT(
            division = Division.MARKET,
            imgId = R.drawable.logo_independent,
            imgAccessibilityId = R.string.offers_banner_exclusive_independents_acc
        ),
        JOE_FRESH(
            division = Division.JOE_FRESH,
            imgId = R.drawable.logo_joe_fresh,
            imgAccessibilityId = R.string.offers_banner_exclusive_joe_fresh_acc
        ),
        LOBLAWS(
            division = Division.MARKET,
            imgId = R.drawable.logo_loblaws,
            imgAccessibilityId = R.string.offers_banner_exclusive_allelin_acc
        ),
        MAXI(
            division = Division.DISCOUNT,
            imgId = R.drawable.logo_maxi,
            imgAccessibilityId = R.string.offers_banner_exclusive_maxi_acc
        ),
        MURALE(
            division = Division.MURALE,
            imgId = R.drawable.logo_murale,
            imgAccessibilityId = R.string.offers_banner_exclusive_murale_acc
        ),
        NO_FRILLS(
            division = Division.DISCOUNT,
            imgId = R.drawable.logo_no_frills,
            imgAccessibilityId = R.string.offers_banner_exclusive_no_frills_acc
        ),
        /**
         * This is the only tag whose accessibility text is a title string rather than a per-banner
         * accessibility string, and the only one with a separate hero image.
         */
        PC_INSIDERS(
            division = Division.MARKET,
            imgId = R.drawable.logo_pc_insiders_subscription,
            imgAccessibilityId = R.string.insiders_title
        ),
        PHARMAPRIX(
            division = Division.SHOPPERS,
            imgId = R.drawable.logo_pharmaprix,
            imgAccessibilityId = R.string.offers_banner_exclusive_pharmaprix_acc
        ),
        PROVIGO(
            division = Division.MARKET,
            imgId = R.drawable.logo_provigo,
            imgAccessibilityId = R.string.offers_banner_exclusive_provigo_acc
        ),
        SHOPPERS_DRUG_MART(
            division = Division.SHOPPERS,
            imgId = R.drawable.logo_shoppers_drug_mart,
            imgAccessibilityId = R.string.offers_banner_exclusive_shoppers_drug_mart_acc
        ),
        SUPERSTORE(
            division = Division.DISCOUNT,
            imgId = R.drawable.logo_superstore_light,
            imgAccessibilityId = R.string.offers_banner_exclusive_superstore_acc
        ),
        VALUMART(
            division = Division.MARKET,
            imgId = R.drawable.logo_valu_mart,
            imgAccessibilityId = R.string.offers_banner_exclusive_valumart_acc
        ),
        WHOLESALE_CLUB(
            division = Division.DISCOUNT,
            imgId = R.drawable.logo_wholesale_club,
            imgAccessibilityId = R.string.offers_banner_exclusive_wholesale_club_acc
        ),
        YOUR_IND_GROCER(
            division = Division.MARKET,
            imgId = R.drawable.logo_yig,
            imgAccessibilityId = R.string.offers_banner_exclusive_your_independent_grocer_acc
        ),
        ZEHRS(
            division = Division.MARKET,
            imgId = R.drawable.logo_zehrs,
            imgAccessibilityId = R.string.offers_banner_exclusive_zehrs_acc
        );

        /**
         * Returns the large variant only when both conditions hold: PC_INSIDERS with isHeroTile
         * true gives the large logo, PC_INSIDERS with false gives imgId, and every other tag gives
         * imgId whatever the flag.
         */
        @DrawableRes
        fun getBannerImageId(isHeroTile: Boolean): Int =
            if (this == PC_INSIDERS && isHeroTile) R.drawable.logo_pc_insiders_subscription_large
            else imgId
    }

    /**
     * Each division pairs a background color with a normal and a selected map pin drawable; only
     * the color id is public.
     */
    enum class Division(
        @ColorRes
        val backgroundColorId: Int,
        @DrawableRes
        private val storeLocatorPinResId: Int,
        @DrawableRes
        private val storeLocatorSelectedPinId: Int
    ) {
        DISCOUNT(
            backgroundColorId = R.color.division_discount,
            storeLocatorPinResId = R.drawable.ic_location_pin_discount,
            storeLocatorSelectedPinId = R.drawable.ic_location_pin_discount_selected
        ),
        MARKET(
            backgroundColorId = R.color.division_market,
            storeLocatorPinResId = R.drawable.ic_location_pin_market,
            storeLocatorSelectedPinId = R.drawable.ic_location_pin_market_selected
        ),
        BEAUTY_BOUTIQUE(
            backgroundColorId = R.color.division_beauty_boutique,
            storeLocatorPinResId = R.drawable.ic_location_pin_beauty_boutique,
            storeLocatorSelectedPinId = R.drawable.ic_location_pin_beauty_boutique_selected
        ),
        JOE_FRESH(
            backgroundColorId = R.color.division_joe_fresh,
            storeLocatorPinResId = R.drawable.ic_location_pin_joe_fresh,
            storeLocatorSelectedPinId = R.drawable.ic_location_pin_joe_fresh_selected
        ),
        MURALE(
            backgroundColorId = R.color.division_murale,
            storeLocatorPinResId = R.drawable.ic_location_pin_murale,
            storeLocatorSelectedPinId = R.drawable.ic_location_pin_murale_selected
        ),
        SHOPPERS(
            backgroundColorId = R.color.division_shoppers,
            storeLocatorPinResId = R.drawable.ic_location_pin_shoppers,
            storeLocatorSelectedPinId = R.drawable.ic_location_pin_shoppers_selected
        ),
    }

    /**
     * Declaration order fixes ordinal and compareTo, so reordering these constants changes any
     * sorting or stored value based on ordinals.
     */
    enum class Status {
        LOADED,
        DEFERRED,
        NEW,
        UNLOADED,
        REDEEMED
    }

    /**
     * QUEST and the isQuestOffer flag are separate constructor inputs, and nothing here requires
     * them to agree.
     */
    enum class OfferType {
        REDEMPTION,
        COUPON,
        CONTINUITY,
        QUEST
    }

    /**
     * UNKNOWN gives a value for offers that fit neither REGULAR nor SPECIAL, so this property
     * never needs to be null.
     */
    enum class FeedSection {
        REGULAR,
        SPECIAL,
        UNKNOWN
    }

    /**
     * REDEMPTION here is a different type from OfferType.REDEMPTION, so the two are not
     * interchangeable or equal.
     */
    enum class TemplateType {
        PRODUCT,
        BASKET,
        REDEMPTION,
        OTHER
    }

    companion object
}
