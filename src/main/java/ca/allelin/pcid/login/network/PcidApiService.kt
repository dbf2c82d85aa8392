/*
 * Builds a PcidApi for a given base URL with a default OkHttp client and Moshi JSON conversion.
 * Each call creates a new client and a new Retrofit instance.
 */
package ca.allelin.pcid.login.network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal class PcidApiService {

    fun createApi(baseUrl: String): PcidApi {
        val client = OkHttpClient.Builder()
            .build()

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // The interface paths start with "/", so they resolve from the host root and any path in
        // baseUrl is dropped.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(client)
            .build()
            .create(PcidApi::class.java)
    }
}
