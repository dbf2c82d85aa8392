/*
 * Retrofit GET that returns a content page as an Observable, with pcid, page and language sent as
 * query parameters.
 */
package com.allelin.pcoptimum.android.app.api.content

import com.allelin.pcoptimum.android.app.common.sdk.content.ContentDto
import rx.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentService {
    @GET("loyalty/v1/content")
    fun getContent(@Query("pcid") pcid: String, @Query("page") page: String, @Query("language") language: String): Observable<ContentDto>
}
