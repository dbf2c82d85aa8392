/*
 * Gson-mapped member from the API: the JSON id fills memberId, and preferredName stays null when
 * the response omits it.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember

import com.google.gson.annotations.SerializedName

data class HouseholdMemberDto(@SerializedName("id") var memberId: String, @SerializedName("preferredName") var preferredName: String?) {

    /**
     * The != checks handle null names, so two members with null preferredName and the same
     * memberId are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other is HouseholdMemberDto) {
            if (this.memberId != other.memberId) return false
            if (this.preferredName != other.preferredName) return false
            return true
        } else {
            return false
        }
    }

}
