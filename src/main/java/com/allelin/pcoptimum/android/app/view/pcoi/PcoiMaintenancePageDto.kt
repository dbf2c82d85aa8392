/*
 * Holds an optional title and description for a maintenance page. Its equality, hash and text form
 * are written by hand and compare both fields by value.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

class PcoiMaintenancePageDto(
    val title: String? = "",
    val description: String? = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PcoiMaintenancePageDto) return false

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash, which stays consistent with equals treating two nulls
        // as equal.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PcoiMaintenancePageDto(title=$title, description=$description)"
    }
}
