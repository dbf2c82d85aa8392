/*
 * Builds the dashboard's home-store card from a store's details and its type. createStoreItem
 * reads the details once and formats today's hours. It builds a map link and a short address, and
 * picks the call-to-action and pickup texts through two helpers. Those helpers branch on the store
 * type and on whether pickup is available. All user-facing text comes from the injected resource
 * loader.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.ui.viewmodel

import app.superapp.model.DashboardMemberHomeStoreVo
import app.superapp.model.StoreType
import com.allelin.pcoptimum.android.app.common.sdk.member.HomeStoreHours
import com.allelin.pcoptimum.android.app.common.sdk.member.StoreDetailsDo
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import java.util.Calendar

class StoreItemMapper constructor(
    val resourceLoader: AndroidResourceLoader,
) : StoreItemFactory {
    override fun createStoreItem(
        id: Int,
        storeDetails: StoreDetailsDo,
        storeType: StoreType,
    ): DashboardMemberHomeStoreVo {
        return with(storeDetails) {
            val pcExpressAvailable = pcExpressAvailable
            val address = address
            val shopMyStoreHours = storeHours
            // A missing schedule gives an empty hours string. Hours are worked out against the current time at the moment of mapping, so
            // the text is not refreshed later.
            val hours = when (shopMyStoreHours) {
                null -> ""
                else -> HomeStoreHours.formatTodayHours(
                    shopMyStoreHours,
                    Calendar.getInstance().time,
                    resourceLoader
                )
            }

            // Puts street, city, province and postal code into the search text of a geo URI whose
            // coordinates are zero, so the map app finds the store by its address.
            val mapUri =
                "geo:0,0?q=${address?.streetAddress}, ${address?.city}, ${address?.province}, ${address?.postalCode}"
            DashboardMemberHomeStoreVo(
                id = id,
                ctaVisibility = true,
                storeName = storeDetails.name,
                storeAddress = "${address?.streetAddress ?: ""}, ${address?.city ?: ""}",
                storeHours = hours,
                ctaText = pcExpressCtaText(storeType, pcExpressAvailable),
                description = pickupText(storeType, pcExpressAvailable),
                storeDirections = mapUri,
                storeLocation = shopMyStoreRedirectURL,
                marketplaceRedirectUrl = marketplaceRedirectURL,
                storeType = storeType
            )
        }
    }

    /**
     * Grocery stores get one of two labels depending on pickup availability, while pharmacies get
     * a single label whatever the flag. The when has no else, so it must cover every StoreType,
     * and a new type has to be handled here.
     */
    private fun pcExpressCtaText(
        storeType: StoreType,
        pcExpressAvailable: Boolean,
    ) = when (storeType) {
        StoreType.GROCERY ->
            if (pcExpressAvailable) {
                resourceLoader.getFormattedString(R.string.dashboard_home_store_grocery_pc_express_cta)
            } else {
                resourceLoader.getFormattedString(R.string.dashboard_home_store_grocery_pc_express_unavailable_cta)
            }

        StoreType.PHARMACY ->
            resourceLoader.getFormattedString(R.string.dashboard_home_store_pharmacy_pc_express_cta)
    }

    /**
     * Branches the same way as pcExpressCtaText but gives the pickup description shown under the
     * store details.
     */
    private fun pickupText(
        storeType: StoreType,
        pcExpressAvailable: Boolean,
    ) = when (storeType) {
        StoreType.GROCERY ->
            if (pcExpressAvailable) {
                resourceLoader.getFormattedString(R.string.dashboard_home_store_grocery_pickup_available)
            } else {
                resourceLoader.getFormattedString(R.string.home_store_grocery_pickup_unavailable)
            }

        StoreType.PHARMACY ->
            resourceLoader.getFormattedString(R.string.dashboard_home_store_pharmacy_pickup_available)
    }
}
