/*
 * Display data for a transferred account; only image has no default.
 */
package ui

data class TransferredAccountUiModel(val title: String = "", val titleAltText: String? = null, val image: Int, val subTitle: String = "")
