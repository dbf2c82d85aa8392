/*
 * Retrofit endpoint that downloads a font file from a full URL given at call time.
 */
package app.ralbenix

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface IFontService {
    @GET
    @Streaming
    fun fetchFont(@Url fileUrl: String): Call<ResponseBody>
}
