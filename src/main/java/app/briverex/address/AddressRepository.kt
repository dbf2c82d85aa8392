/*
 * Declares the address lookup contract: search suggestions by free text or by a previous
 * suggestion id, and fetch the full details for one chosen suggestion.
 */
package app.briverex.address

import com.allelin.pcoptimum.android.app.model.briverex.AddressAutoCompleteResponse
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestion
import rx.Observable

interface AddressRepository {
    fun retrieveAddress(addressSuggestionId: String): Observable<AddressAutoCompleteResponse?>

    fun findAddress(searchTerm: String): Observable<List<AddressSuggestion>>

    fun findAddressByLastId(lastId: String): Observable<List<AddressSuggestion>>
}
