/*
 * Gson body holding the old and new passwords. Both start as null, and nothing here sets them.
 */
package com.allelin.pcoptimum.android.app.api.member

import com.google.gson.annotations.SerializedName

open class UpdateCredentialsRequest {

    @SerializedName("newPassword")
    private var newPassword: String? = null

    @SerializedName("oldPassword")
    private var oldPassword: String? = null
}
