/*
 * Declares what a contact screen needs for its form: loading, refreshing and clearing a
 * FormSchematic, and submitting a string-keyed field map to an endpoint the caller gives. Each
 * network call emits an ApiResult through an RxJava Observable.
 */
package com.allelin.pcoptimum.android.app.view.contact

import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.model.formschematic.FormSchematic
import rx.Observable

interface ContactFormService {
    fun loadForm(): Observable<ApiResult<FormSchematic>>

    fun loadFormSchematic(): Observable<ApiResult<FormSchematic>>

    fun refreshForm(): Observable<ApiResult<FormSchematic>>

    fun submitForm(
        submissionEndPoint: String,
        formName: String?,
        formVersion: String?,
        userFormData: Map<String, String>
    ): Observable<ApiResult<Void>>

    fun clearForm()
}
