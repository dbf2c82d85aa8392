/*
 * Realm-persisted account record holding a raw subscription type string, fee, enrollment date and
 * nested payment and referral records. The raw string is parsed into SubscriptionType on each
 * call, and that result picks a localized label.
 */
package com.allelin.pcoptimum.android.app.model

import android.content.Context
import com.sap.mdc.loblaw.nativ.R
import io.realm.RealmObject

open class BrivoVanAccountInfo(
    private var id: String = ID,

    private var subscriptionType: String = "",

    private var subscriptionFee: Int = 0,

    private var enrollmentDate: String = "",

    private var payment: BrivoVanPaymentInfo? = null,

    private var referral: BrivoVanReferralInfo? = null
) : RealmObject() {
    companion object {
        const val ID = "BrivoVanAccountInfo"
    }


    enum class SubscriptionType {
        ANNUAL,
        MONTHLY,
        ANNUAL_PCO
    }

    fun getSubscriptionTypeLabel(c: Context): String {
        // ANNUAL and ANNUAL_PCO share one label; a null type from an unparseable string gives an
        // empty string.
        return when (getSubscriptionType()) {
            SubscriptionType.ANNUAL,
            SubscriptionType.ANNUAL_PCO -> c.getString(R.string.pcinsiders_subscription_annual)
            SubscriptionType.MONTHLY -> c.getString(R.string.pcinsiders_subscription_monthly)
            else -> ""
        }
    }

    val subscriptionTypeName: String
        get() = subscriptionType

    fun getSubscriptionType(): SubscriptionType? {
        return try {
            // valueOf needs an exact, case-sensitive name, so "annual" or "" throws and yields
            // null.
            SubscriptionType.valueOf(subscriptionTypeName)
        } catch (e: Throwable) {
            null
        }
    }

    fun getEnrollmentDate(): String {
        return enrollmentDate
    }

    fun getPayment(): BrivoVanPaymentInfo? = payment
    fun getReferral(): BrivoVanReferralInfo? = referral
}
