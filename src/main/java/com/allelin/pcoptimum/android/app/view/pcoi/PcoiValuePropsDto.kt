/*
 * Holds optional value-proposition texts and carousel tiles, each defaulting to null when absent.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

data class PcoiValuePropsDto(
    val title: String? = null,
    val description: String? = null,
    val promoTitle: String? = null,
    val promoDescription: String? = null,
    val carousel: List<PcoiValueProps>? = null
)
