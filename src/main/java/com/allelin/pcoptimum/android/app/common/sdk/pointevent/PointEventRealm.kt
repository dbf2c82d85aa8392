/*
 * Stores one point event in Realm. Each constructor argument is copied into a property that
 * outside code can read but only this class can set. Offers and conversion details are linked
 * Realm objects. The class hands its own cache properties to the StorageProvider contract through
 * getStorage.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject

@Suppress("TooManyFunctions", "LongParameterList")
open class PointEventRealm(
    id: String = "pointevent",
    type: String = "",
    name: String? = null,
    date: String = "",
    dollarTotal: Int? = null,
    dollarSavingsTotal: Int? = null,
    dollarValuePointsRedeemed: Int = 0,
    identityNickname: String? = null,
    identityIdentifier: String? = null,
    identityType: String? = null,
    pointsCredited: Int? = null,
    pointsRedeemed: Int? = null,
    pointsRefunded: Int? = null,
    storeId: String? = null,
    storeBannerId: String? = null,
    storeBanner: String? = null,
    bullseyeBannerId: String? = null,
    memberId: String = "",
    offers: RealmList<TransactionOffer>? = null,
    pointEventCategory: String? = null,
    redemptionType: String? = null,
    pointsInquiryAllowed: Boolean = false,
    showIdentityInfo: Boolean = true,
    title: String = "",
    conversionDetails: ConversionDetailsRealm? = null,
    cacheProperties: CacheProperties? = null
) : RealmObject(), StorageProvider {

    /**
     * Defaults to a fixed string, so every instance built without an explicit id carries the same
     * value.
     */
    var id: String = id
        private set

    var type: String = type
        private set

    var name: String? = name
        private set

    var date: String = date
        private set

    var dollarTotal: Int? = dollarTotal
        private set

    var dollarSavingsTotal: Int? = dollarSavingsTotal
        private set

    /**
     * Unlike the other amounts, this one is non-null and falls back to 0 rather than null when not
     * given.
     */
    var dollarValuePointsRedeemed: Int = dollarValuePointsRedeemed
        private set

    var identityNickname: String? = identityNickname
        private set

    var identityIdentifier: String? = identityIdentifier
        private set

    var identityType: String? = identityType
        private set

    var pointsCredited: Int? = pointsCredited
        private set

    var pointsRedeemed: Int? = pointsRedeemed
        private set

    var pointsRefunded: Int? = pointsRefunded
        private set

    var storeId: String? = storeId
        private set

    var storeBannerId: String? = storeBannerId
        private set

    var storeBanner: String? = storeBanner
        private set

    var bullseyeBannerId: String? = bullseyeBannerId
        private set

    var memberId: String = memberId
        private set

    var offers: RealmList<TransactionOffer>? = offers
        private set

    var pointEventCategory: String? = pointEventCategory
        private set

    var redemptionType: String? = redemptionType
        private set

    /**
     * Defaults to false, while showIdentityInfo below defaults to true.
     */
    var pointsInquiryAllowed: Boolean = pointsInquiryAllowed
        private set

    var showIdentityInfo: Boolean = showIdentityInfo
        private set

    var title: String = title
        private set

    /**
     * Links to a separate ConversionDetailsRealm object and is null when none is given.
     */
    var conversionDetails: ConversionDetailsRealm? = conversionDetails
        private set

    /**
     * Private, so outside code reaches it only through getStorage.
     */
    private var cacheProperties: CacheProperties? = cacheProperties

    // Every instance starts with new cache properties, replacing the constructor argument
    init {
        this.cacheProperties = CacheProperties()
    }

    /**
     * Marked final so no subclass can change which cache properties StorageProvider callers see.
     */
    final override fun getStorage(): CacheProperties? = cacheProperties

    /**
     * Declared empty, though it can still act as a receiver for companion extension functions.
     */
    companion object
}
