/*
 * Gson request body with an optional list of strings serialized under the charities key.
 */
package charities

import com.google.gson.annotations.SerializedName

open class CharitiesRequest (
    @SerializedName("charities")
    open val charities: List<String>? = null
)
