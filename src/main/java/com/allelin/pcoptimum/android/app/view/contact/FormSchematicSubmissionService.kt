/*
 * Declares a Retrofit POST that sends a flat string map as the body to a URL given per call. The
 * response type is Void.
 */
package com.allelin.pcoptimum.android.app.view.contact

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import rx.Observable

interface FormSchematicSubmissionService {
    @POST
    fun submitForm(
        @Url path: String,
        @Body formSchematicSubmissionRequest: Map<String, String>,
    ): Observable<Void>
}
