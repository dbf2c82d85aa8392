/*
 * Fills the maxHouseholdMembers placeholder of a template with the fixed limit 5 through the
 * loader's replacePlaceholder.
 */
package com.allelin.pcoptimum.android.app.utils

object HouseholdLimitFormatter {

    val maxHouseholdMembers: Int
        get() = 5

    fun formatMaxHouseholdMembers(androidResourceLoader: AndroidResourceLoader, template: String): String {
        return androidResourceLoader.replacePlaceholder("maxHouseholdMembers", maxHouseholdMembers.toString(), template)
    }
}
