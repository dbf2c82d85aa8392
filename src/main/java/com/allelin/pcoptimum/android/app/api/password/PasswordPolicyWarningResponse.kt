/*
 * Gson response holding a warning and its description, read from warning and warning_description.
 * Each stays null when the JSON lacks it.
 */
package com.allelin.pcoptimum.android.app.api.password

import com.google.gson.annotations.SerializedName

open class PasswordPolicyWarningResponse(
    @SerializedName("warning") private var warning: String? = null,
    @SerializedName("warning_description") private var warningDescription: String? = null
)
