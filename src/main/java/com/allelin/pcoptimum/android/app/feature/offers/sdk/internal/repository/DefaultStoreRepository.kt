/*
 * Looks up a store by its third-party id and attaches that store's flyers. getStore first fetches
 * the store details from the store locator. Only when that response succeeded and names a banner
 * with a merchant does it ask the flyers manager for the store's flyers and record whether any
 * came back. Lookups that fail this check end the stream without emitting a store.
 */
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

    private fun lookupStore(storeId: String) = storeLocatorManager.getStoreDetailsByThirdPartyIdObservable(
        thirdPartyId = storeId,
        handleError = false
    )

    /**
     * Returns null rather than an empty Observable when the banner check fails; getStore turns
     * that null into an empty stream.
     */
    private fun loadStoreWithFlyers(storeResponse: ApiResult<StoreDetails>): Observable<Store>? =
        if (!hasMerchantBanner(storeResponse)) null
        else {
            val details = storeResponse.result
            // The flyer service is addressed by the banner's merchant: its id is the merchant path
            // and its banner code the access token.
            val merchant = details?.bannerEnum?.merchant
            // One Store is created per lookup and mutated inside the flyer mapping. The emitted
            // object is therefore this same instance, with its status and flyers set.
            Store().apply { storeDetails = details }
                .let { store ->
                    flyersManager.getFlyers(
                        merchantId = merchant?.id ?: "",
                        storeId = details?.storeId ?: "",
                        locale = LocaleHelper.localeTag,
                        accessToken = merchant?.bannerCode ?: ""
                    ).map { response ->
                        val flyers = response.result

                        // Flyers count as fetched only for a successful response with a non-empty
                        // list. A failed call or an empty list both set EMPTY, and the store is
                        // still emitted.
                        if (response.isSuccessful &&
                            flyers != null &&
                            flyers.isNotNullOrEmpty()
                        ) {
                            store.setFlyerStatus(FlyerStatus.FETCHED)
                            store.setFlyers(flyers)
                        } else {
                            store.setFlyerStatus(FlyerStatus.EMPTY)
                        }
                        store
                    }
                }
        }

    /**
     * All three conditions must hold: the response succeeded, the details carry a banner id, and
     * the banner's enum has a merchant.
     */
    private fun hasMerchantBanner(storeResponse: ApiResult<StoreDetails>) =
        storeResponse.isSuccessful &&
                storeResponse.result?.hasBannerId() == true &&
                storeResponse.result?.bannerEnum?.merchant != null

    override fun getStore(storeId: String): Observable<Store> {
        // Wrapping the id in just and flatMap delays the store lookup until subscription, rather
        // than running it when getStore is called.
        return Observable.just(storeId)
            .flatMap { lookupStore(it) }
            .flatMap { loadStoreWithFlyers(it) ?: Observable.empty() }
    }

}
