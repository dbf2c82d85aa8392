/*
 * Contract for per-location feature data that mixes three async styles: a Flow of flag variants,
 * an Rx Observable count, and offer-to-wallet requests offered both as a Flow and as a nullable
 * suspend call.
 */
package app.location.feature

import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import kotlinx.coroutines.flow.Flow
import offers.InitialOfferToWalletRequest
import offers.InitialOfferToWalletResponse
import rx.Observable

interface LocationFeatureRepository {
    fun observeVariant(locationId: String): Flow<FeatureFlag.Variant>
    fun getLocationCount(locationId: String): Observable<Int>
    fun addRequest(requestAdd: InitialOfferToWalletRequest): Flow<InitialOfferToWalletResponse>
    suspend fun addRequestSuspend(requestAdd: InitialOfferToWalletRequest): InitialOfferToWalletResponse?
}
