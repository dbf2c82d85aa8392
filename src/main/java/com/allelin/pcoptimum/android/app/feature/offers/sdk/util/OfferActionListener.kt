/*
 * Offer UI reports user actions through a single callback that takes a sealed set of action
 * values, so handlers can match every case exhaustively.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.util

interface OfferActionListener {

    sealed class OfferAction {
        data class OfferClicked(val offerId: String) : OfferAction()
        data class SaveForNextWeek(val offerId: String) : OfferAction()
        data class DontShowAgain(val offerId: String) : OfferAction()
        /**
         * Shopping-list actions carry a campaign reference id instead of an offer id.
         */
        data class AddToShoppingList(val campaignReferenceId: String) : OfferAction()
        data class RemoveFromShoppingList(val campaignReferenceId: String) : OfferAction()
        data class LinkClicked(val offerId: String) : OfferAction()
        data class EnirchedContentClicked(val offerId: String) : OfferAction()
        /**
         * Quest actions name the parent offer so the child can be resolved within it.
         */
        data class QuestOfferChildClicked(
            val parentOfferId: String,
            val childOfferId: String
        ) : OfferAction()

        data class QuestOfferDismissed(val parentOfferId: String) : OfferAction()
    }

    fun onOfferAction(offerAction: OfferAction)
}
