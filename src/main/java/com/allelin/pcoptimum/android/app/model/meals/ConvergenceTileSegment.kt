/*
 * Gson reads a segment's name, template and json object. The json object holds one ConvergenceTile
 * per locale, keyed en_CA and fr_CA.
 */
package com.allelin.pcoptimum.android.app.model.meals

import com.google.gson.annotations.SerializedName

class ConvergenceTileSegment {


    @SerializedName("name")
    val name: String? = null


    @SerializedName("template")
    private val template: String? = null


    @SerializedName("json")
    val convergenceTileJson: ConvergenceTileJson? = null




    // Nested classes --------------------------------------------------------------------------------------------------------MARK: Nested classes


    class ConvergenceTileJson {


        /**
         * A locale missing from the JSON leaves its tile null.
         */
        @SerializedName("en_CA")
        val englishTile: ConvergenceTile? = null


        @SerializedName("fr_CA")
        val frenchTile: ConvergenceTile? = null


    }




}
