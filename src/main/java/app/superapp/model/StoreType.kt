/*
 * Enumerates two store kinds, grocery and pharmacy; ordinals follow declaration order.
 */
package app.superapp.model

enum class StoreType {
    GROCERY,
    PHARMACY
}
