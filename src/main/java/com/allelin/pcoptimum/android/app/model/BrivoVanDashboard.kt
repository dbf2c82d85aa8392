/*
 * Realm-persisted record that groups one nullable account record and one nullable benefits record,
 * with id defaulting to the ID constant.
 */
package com.allelin.pcoptimum.android.app.model

import io.realm.RealmObject

open class BrivoVanDashboard(
    private var id: String = ID,

    private var account: BrivoVanAccountInfo? = null,

    private var benefits: BrivoVanBenefitsInfo? = null
) : RealmObject() {
    companion object {
        const val ID = "BrivoVanDashboard"
    }

    fun getAccount(): BrivoVanAccountInfo? = account
    fun getBenefits(): BrivoVanBenefitsInfo? = benefits
}
