package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository

import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.StoreRepository
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerStatus
import app.ui.view.isNotNullOrEmpty
import app.util2.LocaleHelper
import rx.Observable

@AllOpenAnnotation
class DefaultStoreRepository(
    private val storeLocatorManager: StoreLocatorManager,
    private val flyersManager: IFlyersManager
) : StoreRepository {

    /**
     * Opening days are always requested with the store details.
     */
    private fun lookupStore(storeId: String) = storeLocatorManager.getStoreDetails(
        storeId = storeId,
        isOpeningDaysEnabled = true
    )

    /**
     * Returns null rather than a stream when the store lookup failed or has no banner merchant. In
     * that case no flyer request is made.
     */
    private fun loadStoreWithFlyers(storeResponse: ApiResult<StoreDetails>): Observable<Store>? =
        if (!hasMerchantBanner(storeResponse)) null
        else {
            Store().apply { storeDetails = storeResponse.result }
                .let { store ->
                    flyersManager.getFlyers(
                        merchantCode = store.bannerEnum?.merchant?.code ?: "",
                        storeId = store.storeId ?: "",
                        selectedLanguage = LocaleHelper.localeTag,
                        merchantLanguage = store.bannerEnum?.merchant?.id ?: ""
                    ).map { response ->
                        val flyers = response.result

                        // A failed, null or empty flyer response still emits the store, marked
                        // EMPTY with its flyers left as they were.
                        if (response.isSuccessful &&
                            flyers != null &&
                            flyers.isNotNullOrEmpty()
                        ) {
                            store.flyerStatus = FlyerStatus.FETCHED
                            store.flyers = flyers
                        } else {
                            store.flyerStatus = FlyerStatus.EMPTY
                        }
                        return@N store
                    }
                }
        }

    /**
     * All three checks must pass. A successful response without a banner id or merchant counts as
     * having no banner.
     */
    private fun hasMerchantBanner(storeResponse: ApiResult<StoreDetails>) =
        storeResponse.isSuccessful &&
                storeResponse.result?.hasBannerId() == true &&
                storeResponse.result?.bannerEnum?.merchant != null

    override fun getStore(storeId: String): Observable<Store> {
        return Observable.just(storeId)
            .flatMap { lookupStore(it) }
            .flatMap { loadStoreWithFlyers(it) }
    }

}
