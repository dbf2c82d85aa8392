/*
 * Models a customer's subscription state: account references, an optional AccountStatus and a
 * deactivation date. By default, the date is the moment of construction. fromPersisted rebuilds an
 * instance from the stored form. It converts the stored integer code through
 * AccountStatus.fromStatusCode, which knows codes 0 through 5. The class is open and its
 * constructor defaults allow an empty instance.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import java.util.Date

open class PcoiSubscriptionStatus(
        private val customerAccountRefId: String = "",
        val subscriptionAccountId: String = "",
        val subscriptionStatus: AccountStatus? = null,
        private val deactivatedDate: Date = Date()
) {
    companion object {

        const val PCOI_CANCELLED_REASON_DISCONTINUE = "Discontinue"

        /**
         * These integers are what AccountStatus matches against stored status codes. Changing one
         * changes how already persisted records are read back.
         */
        private const val DOES_NOT_EXIST_VALUE = 0
        private const val ACTIVE_NO_SUBSCRIPTION_VALUE = 1
        private const val ACTIVE_SUBSCRIPTION_VALUE = 2
        private const val CANCELLED_VALUE = 3
        private const val DRAFT_VALUE = 4
        private const val ACTIVE_TERMS_OF_SERVICE_ISSUE_VALUE = 5

        /**
         * Copies the stored fields across. A status code with no matching constant yields a null
         * subscriptionStatus instead of failing.
         */
        fun fromPersisted(persistedPcoiSubscriptionStatus: PersistedPcoiSubscriptionStatus) : PcoiSubscriptionStatus {
            return PcoiSubscriptionStatus(
                    persistedPcoiSubscriptionStatus.customerRefId,
                    persistedPcoiSubscriptionStatus.subscriptionId,
                    AccountStatus.fromStatusCode(persistedPcoiSubscriptionStatus.statusCode),
                    persistedPcoiSubscriptionStatus.deactivationDate
            )
        }
    }

    enum class AccountStatus(val status: Int) {
        DOES_NOT_EXIST(DOES_NOT_EXIST_VALUE),
        ACTIVE_NO_SUBSCRIPTION(ACTIVE_NO_SUBSCRIPTION_VALUE),
        ACTIVE_SUBSCRIPTION(ACTIVE_SUBSCRIPTION_VALUE),
        CANCELLED(CANCELLED_VALUE),
        DRAFT(DRAFT_VALUE),
        ACTIVE_TERMS_OF_SERVICE_ISSUE(ACTIVE_TERMS_OF_SERVICE_ISSUE_VALUE);

        companion object {
            /**
             * Searches the constants linearly. For example, 3 gives CANCELLED and 7 gives null.
             */
            fun fromStatusCode(statusCode: Int): AccountStatus? {
                return AccountStatus.values().find {
                    statusCode == it.status
                }
            }
        }
    }
}
