package com.allelin.pcoptimum.android.app.view.contact

import ca.ld.pco.core.sdk.network.common.ApiResult
import com.allelin.pcoptimum.android.app.model.formschematic.FormSchematic
import xs.f_2

interface ContactFormService {
    fun loadForm(): f_2<ApiResult<FormSchematic>>

    fun loadFormSchematic(): f_2<ApiResult<FormSchematic>>

    fun refreshForm(): f_2<ApiResult<FormSchematic>>

    /**
     * Returns ApiResult<Void>, so only success or failure comes back, with no body.
     */
    fun submitForm(
        submissionEndPoint: String,
        formName: String,
        formVersion: String,
        userFormData: Map<String, String>
    ): f_2<ApiResult<Void>>

    fun clearForm()
}
