/*
 * Declares Retrofit GET calls that each take a full request URL through @Url and emit the parsed
 * FormSchematic as an Rx Observable. The three methods differ only in name.
 */
package com.allelin.pcoptimum.android.app.view.contact

import com.allelin.pcoptimum.android.app.model.formschematic.FormSchematic
import retrofit2.http.GET
import retrofit2.http.Url
import rx.Observable

interface FormSchematicService {
    @GET
    fun fetchLiveChatSchematic(
        @Url path: String,
    ): Observable<FormSchematic>

    @GET
    fun fetchPointsInquirySchematic(
        @Url path: String,
    ): Observable<FormSchematic>

    @GET
    fun fetchContactUsSchematic(
        @Url path: String,
    ): Observable<FormSchematic>
}
