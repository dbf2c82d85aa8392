/*
 * Implements AddressRepository on top of BriveRexAddressService. Every call sends the stored
 * apiKey and passes the raw service stream first through the error handler's network chain and
 * then through the loading transformer. It then unwraps the resulting ApiResult into a model and
 * subscribes on the io scheduler. No observeOn is applied here, so callers choose the thread they
 * observe results on.
 */
package app.briverex.address

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.model.briverex.AddressAutoCompleteResponse
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestionResponse
import rx.schedulers.Schedulers
import rx.Observable

class BriveRexAddressRepository constructor(
    private val service: BriveRexAddressService,
    private val apiKey: String,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler
) : AddressRepository {

    /**
     * A null payload becomes an empty list. A payload of any other type throws ClassCastException,
     * which the map operator delivers to the subscriber as onError.
     */
    private fun extractAddressSuggestions(result: ApiResult<*>): List<AddressSuggestion> {
        return (result.result as AddressSuggestionResponse?)?.suggestions ?: emptyList()
    }

    private fun extractAddressSuggestionsByLastId(result: ApiResult<*>): List<AddressSuggestion> {
        return (result.result as AddressSuggestionResponse?)?.suggestions ?: emptyList()
    }

    /**
     * Returns null when the ApiResult carries no payload, which matches the nullable element type
     * of retrieveAddress.
     */
    private fun extractAddress(result: ApiResult<*>): AddressAutoCompleteResponse? {
        return result.result as AddressAutoCompleteResponse?
    }

    override fun retrieveAddress(addressSuggestionId: String): Observable<AddressAutoCompleteResponse?> {
        // The tag string passed to networkChain labels this call for the error handler. The three
        // public methods differ only in the service call, the tag and the extractor they use.
        return service.retrieveAddress(apiKey, addressSuggestionId)
            .compose(networkErrorHandler.networkChain(true, "BriveRexRepository::getAddress"))
            .compose(networkLoadingManager.transformer())
            .map { extractAddress(it) }
            .subscribeOn(Schedulers.io())

    }

    override fun findAddress(searchTerm: String): Observable<List<AddressSuggestion>> {
        return service.findAddress(apiKey, searchTerm)
            .compose(networkErrorHandler.networkChain(true, "BriveRexRepository::findAddress"))
            .compose(networkLoadingManager.transformer())
            .map { extractAddressSuggestions(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun findAddressByLastId(lastId: String): Observable<List<AddressSuggestion>> {
        return service.findAddressByLastId(apiKey, lastId)
            .compose(networkErrorHandler.networkChain(true, "BriveRexRepository::findAddressByLastId"))
            .compose(networkLoadingManager.transformer())
            .map { extractAddressSuggestionsByLastId(it) }
            .subscribeOn(Schedulers.io())
    }
}
