/*
 * Retrofit declarations for address lookup. Both find methods call the same find path, whose fixed
 * query parameters are written into the annotation. Retrofit appends key plus either SearchTerm or
 * LastId to those parameters. retrieveAddress uses a separate path and sends the suggestion id as
 * Id.
 */
package app.briverex.address

import com.allelin.pcoptimum.android.app.model.briverex.AddressAutoCompleteResponse
import com.allelin.pcoptimum.android.app.model.briverex.AddressSuggestionResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface BriveRexAddressService {
    @GET("addresscomplete/interactive/find/v2.10/json3.ws?provider=AddressComplete&package=Interactive&service=Find&version=2.1&endpoint=json3.ws")
    fun findAddressByLastId(
        @Query("key") apiKey: String,
        @Query("LastId") id: String): Observable<AddressSuggestionResponse>

    @GET("addresscomplete/interactive/find/v2.10/json3.ws?provider=AddressComplete&package=Interactive&service=Find&version=2.1&endpoint=json3.ws")
    fun findAddress(
        @Query("key") apiKey: String,
        @Query("SearchTerm") searchTerm: String): Observable<AddressSuggestionResponse>

    @GET("addresscomplete/interactive/retrieve/v2.11/json3.ws")
    fun retrieveAddress(
        @Query("key") apiKey: String,
        @Query("Id") addressSuggestionId: String): Observable<AddressAutoCompleteResponse>

}
