/*
 * Captures a tile's category and button together with a possibly null modal.
 */
package app.superapp.model

data class EcommTileClicked(
    val modalType: StoreCategory,
    val modal: ECommModal?,
    val button: ECommButton
)
