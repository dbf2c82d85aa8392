package com.allelin.pcoptimum.android.app.model.meals

import kb.c_2

/**
 * Pairs a named segment with its English and French tiles; any part may be null.
 */
class ConvergenceTileSegment {


    @c_2("name")
    val name: String? = null


    @c_2("template")
    private val template: String? = null


    @c_2("json")
    val convergenceTileJson: ConvergenceTileJson? = null




    // Nested classes --------------------------------------------------------------------------------------------------------MARK: Nested classes


    class ConvergenceTileJson {


        /**
         * Keyed by the locale tags en_CA and fr_CA.
         */
        @c_2("en_CA")
        val englishTile: ConvergenceTile? = null


        @c_2("fr_CA")
        val frenchTile: ConvergenceTile? = null


    }




}
