/*
 * Retrofit GET that fetches a raw response body from a caller-supplied URL.
 */
package network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface SfmlService {
    @GET
    fun fetchSfml(@Url sfmlUrl: String): rx.Observable<ResponseBody>
}
