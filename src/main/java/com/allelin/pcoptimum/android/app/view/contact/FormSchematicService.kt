package com.allelin.pcoptimum.android.app.view.contact

import com.allelin.pcoptimum.android.app.model.formschematic.FormSchematic
import retrofit2.http.GET
import retrofit2.http.Url

interface FormSchematicService {
    @GET
    fun fetchFormSchematic(
        @Url path: String,
    ): xs.f_2<FormSchematic>

    @GET
    fun fetchFormSchematicAt(
        @Url path: String,
    ): xs.f_2<FormSchematic>

    @GET
    fun fetchFormSchematicFor(
        @Url path: String,
    ): xs.f_2<FormSchematic>
}
