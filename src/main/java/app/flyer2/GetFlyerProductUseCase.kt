/*
 * Fetches a flyer's products through IFlyersManager and maps each ApiResult to a plain list, so an
 * unsuccessful result or a null list reaches subscribers as an empty list.
 */
package app.flyer2

import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct
import app.util2.LocaleHelper
import rx.Observable

class GetFlyerProductUseCase(
    private val flyerManager: IFlyersManager
) : UseCase<GetFlyerProductParams, Observable<List<FlyerProduct>>> {

    override fun invoke(parameters: GetFlyerProductParams): Observable<List<FlyerProduct>> {
        // The region is always CA, so a French locale gives fr-CA.
        return flyerManager.getProducts(
            parameters.flyerId,
            LocaleHelper.locale.language + "-CA",
            parameters.accressToken
        ).map {
            extractProducts(it)
        }
    }

    private fun extractProducts(result: ApiResult<List<FlyerProduct>>): List<FlyerProduct> {
        return if (result.isSuccessful) {
            result.result.orEmpty()
        } else {
            emptyList()
        }
    }
}
