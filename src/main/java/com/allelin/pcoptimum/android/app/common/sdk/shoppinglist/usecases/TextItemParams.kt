package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

/**
 * The text of a new free-text list item.
 */
data class TextItemParams(val text: String)
