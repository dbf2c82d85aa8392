package com.allelin.pcoptimum.android.app.view.contact

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Sends the form as flat string pairs to a URL the caller supplies. The response has no body.
 */
interface FormSchematicSubmissionService {
    @POST
    fun submitFormSchematic(
        @Url path: String,
        @Body formSchematicSubmissionRequest: Map<String, String>,
    ): xs.f_2<Void>
}
