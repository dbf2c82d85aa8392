/*
 * Gson body carrying a username, a password and an exposure-check flag. It has value equality
 * based on the username and password alone.
 */
package com.allelin.pcoptimum.android.app.api.password

import com.google.gson.annotations.SerializedName

class PasswordPolicyRequest {

    @SerializedName("checkPasswordExposure")
    private var checkPasswordExposure: Boolean = false

    @SerializedName("password")
    private var password: String? = null

    @SerializedName("username")
    private var username: String? = null

    /**
     * checkPasswordExposure is not compared, so two requests that differ only in that flag are
     * equal. hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PasswordPolicyRequest) return false

        if (username != other.username) return false
        if (password != other.password) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a request with both fields null hashes to 0 (31*0+0).
        var result = username?.hashCode() ?: 0
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out checkPasswordExposure, to match equals and hashCode.
     */
    override fun toString(): String {
        return "PasswordPolicyRequest(username=$username, password=$password)"
    }
}
