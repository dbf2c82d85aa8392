/*
 * Stores a subscription status in Realm: fromDto copies the Gson DTO in, and the read-only aliases
 * at the end read the fields back under other names.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import io.realm.RealmObject
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor, which Realm
 * needs to build instances itself.
 */
open class PersistedPcoiSubscriptionStatus(
    id: String = PCOI_SUBSCRIPTION_STATUS_KEY,
    customerAccountRefId: String = "",
    subscriptionAccountId: String = "",
    subscriptionStatus: Int = 0,
    deactivatedDate: Date = Date(),
) : RealmObject() {
    companion object {
        const val PCOI_SUBSCRIPTION_STATUS_KEY = "PcoiSubscriptionStatus"

        /**
         * Copies each DTO field but passes no id, so every record built here gets
         * PCOI_SUBSCRIPTION_STATUS_KEY as its id.
         */
        fun fromDto(dto: PcoiSubscriptionStatusDto): PersistedPcoiSubscriptionStatus {
            return PersistedPcoiSubscriptionStatus(
                customerAccountRefId = dto.customerAccountRefId,
                subscriptionAccountId = dto.subscriptionAccountId,
                subscriptionStatus = dto.subscriptionStatus,
                deactivatedDate = dto.deactivatedDate,
            )
        }
    }

    var id: String = id

    var customerAccountRefId: String = customerAccountRefId

    var subscriptionAccountId: String = subscriptionAccountId

    var subscriptionStatus: Int = subscriptionStatus

    var deactivatedDate: Date = deactivatedDate

    /**
     * These aliases are computed on each read and hold no state of their own.
     */
    val statusCode: Int
        get() = this.subscriptionStatus
    val customerRefId: String
        get() = this.customerAccountRefId
    val deactivationDate: Date
        get() = this.deactivatedDate
    val subscriptionId: String
        get() = this.subscriptionAccountId

}
