/*
 * Serves flyer deals data by handing the fetch to FlyerDealsManager and reading availability and
 * the stored variant from FlyerDealsSharedPrefs. fetchDealCount parses the location content as
 * FeatureFlag JSON and turns its variant into a safe ordinal. Each value it emits is written back
 * to the shared prefs, so the last good value becomes the fallback for the next failed lookup.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal

import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsManager
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsSharedPrefs
import commonlib.omniture.OmnitureLocationSource
import rx.schedulers.Schedulers
import rx.Observable

internal class DefaultFlyerDealsRepository(
    private val manager: FlyerDealsManager,
    private val omnitureExperimentationManager: OmnitureLocationSource,
    private val flyerDealsSharedPrefs: FlyerDealsSharedPrefs,
    private val gson: Gson
) : FlyerDealsRepository {

    override fun getFlyerDeals(): Observable<FlyerDealsDto> = manager.getFlyerDeals()

    /**
     * Returns the boolean behind isEnabled, which is false until setEnabled(true) has been stored.
     */
    override fun isAvailable(): Boolean = flyerDealsSharedPrefs.isEnabled()

    /**
     * With no variant in the JSON, the null falls through to NOTHING's ordinal. On an error, the
     * stored count is returned, stored again, and the stream completes after that one value.
     */
    override fun fetchDealCount(locationId: String): Observable<Int> =
        omnitureExperimentationManager.getLocationContent(locationId)
            .map { gson.fromJson(it, FeatureFlag::class.java).variant?.safeOrdinal() }
            // Falls back to the last stored variant when the lookup fails
            .onErrorReturn { flyerDealsSharedPrefs.getVisitCount() }
            .map { it ?: FeatureFlag.Variant.NOTHING.safeOrdinal() }
            .doOnNext { flyerDealsSharedPrefs.setVisitCount(it) }
            .subscribeOn(Schedulers.io())
}
