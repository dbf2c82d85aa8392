package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import rx.Observable

/**
 * Common repository interface for pull Store data.
 */
interface StoreRepository {

    /**
     * Returns the store data for the given store id.
     *
     * @param storeId Selected store id
     */
    fun getStore(storeId: String): Observable<Store>

}
