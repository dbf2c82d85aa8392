/*
 * Category, model name and a non-null modal, unlike EcommTileClicked's optional modal.
 */
package app.superapp.model

data class EcommTileModalClicked(
    val modalType: StoreCategory,
    val modelName: String,
    val modal: ECommModal
)
