package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal

import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs
import commonlib.omniture.OmnitureLocationSource
import ht.a_2
import xs.f_2

internal class DefaultFlyerDealsRepository(
    private val manager: FlyerDealsManager,
    private val omnitureExperimentationManager: OmnitureLocationSource,
    private val flyerDealsSharedPrefs: FlyerDealsSharedPrefs,
    private val gson: Gson
) : FlyerDealsRepository {

    /**
     * Nothing is cached here. Every read goes to the manager, which builds a fresh request.
     */
    override val flyerDeals: f_2<FlyerDealsDto>
        get() = manager.flyerDeals

    /**
     * This reads the flag that FlyerDealsSharedPrefs.setEnabled writes.
     */
    override val isAvailable: Boolean
        get() = flyerDealsSharedPrefs.isEnabled

    /**
     * The Int is a FeatureFlag variant ordinal, not a count. The final value is written back
     * through setVisitCount, so a later fallback sees the latest variant. NOTHING's ordinal is the
     * last default.
     */
    override fun fetchDealCount(locationId: String): f_2<Int> =
        omnitureExperimentationManager.getLocationContent(locationId)
            .N { gson.fromJson(it, FeatureFlag::class.java).variant.safeOrdinal }
            // Falls back to the last stored variant when the lookup fails
            .a0 { flyerDealsSharedPrefs.visitCount }
            .N { it ?: FeatureFlag.Variant.NOTHING.safeOrdinal }
            .z { flyerDealsSharedPrefs.setVisitCount(it) }
            .p0(a_2.c())
}
