/*
 * Holds one address suggestion that Gson reads from the JSON keys named in the annotations, and
 * turns its Next string into an action with a case-sensitive lookup.
 */
package com.allelin.pcoptimum.android.app.model.briverex

import com.google.gson.annotations.SerializedName

data class AddressSuggestion(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Text")
    val text: String,
    @SerializedName("Highlight")
    val highlight: String,
    @SerializedName("Cursor")
    private val cursor: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Next")
    val next: String
) {

    enum class NextAddressAction(private val actionString: String) {
        RETREIVE("Retrieve"),
        FIND("Find");

        companion object {
            /**
             * Compares the string exactly with each entry's action string, so "Find" gives FIND,
             * while "find" or an empty string gives null, which callers must handle.
             */
            fun fromString(string: String): NextAddressAction? {
                NextAddressAction.values().forEach {
                    if (it.actionString == string) {
                        return it
                    }
                }
                return null
            }
        }
    }
}
