/*
 * Domain model of a household member, compared by memberId and preferredName.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember

data class HouseholdMemberDo(val memberId: String, val preferredName: String) {

    /**
     * The generated hashCode uses the same two fields, so equal members hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        else if (other is HouseholdMemberDo) {
            if (this.memberId != other.memberId) return false
            if (this.preferredName != other.preferredName) return false
            return true
        } else {
            return false
        }
    }
}
