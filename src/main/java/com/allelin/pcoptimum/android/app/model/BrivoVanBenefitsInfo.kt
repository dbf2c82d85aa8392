/*
 * Realm-persisted record of earned points and dollar totals plus nested travel details, read
 * through plain getters.
 */
package com.allelin.pcoptimum.android.app.model

import io.realm.RealmObject

open class BrivoVanBenefitsInfo(
    private var id: String = ID,

    private var pcoPointsEarned: Int = 0,

    private var pcoDollarsEarned: Int = 0,

    private var totalShippingPickupDollarsSaved: Int = 0,

    private var totalDollarsEarned: Int = 0,

    private var travel: BrivoVanTravelInfo? = null
) : RealmObject() {
    companion object {
        const val ID = "BrivoVanBenefitsInfo"
    }

    fun getTotalDollarsEarned(): Int = totalDollarsEarned

    fun getTotalShippingPickupDollarsSaved(): Int = totalShippingPickupDollarsSaved

    fun getTravelInfo(): BrivoVanTravelInfo? = travel

    /**
     * Integer division drops the remainder: 250 becomes 2 and 99 becomes 0. As a member extension
     * it needs an instance of this class in scope.
     */
    fun Int.toDollars(): Int = this / 100

    fun getPcoDollarsEarned(): Int = pcoDollarsEarned

    fun getPcoPointsEarned(): Int = pcoPointsEarned
}
