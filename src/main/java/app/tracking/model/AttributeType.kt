package app.tracking.model

//TODO What type of data do we need?
enum class AttributeType {
    /**
     * Ordinals follow declaration order. Append new entries to keep existing ordinals stable.
     */
    GENERAL,
    TIMESTAMP,
    LOCATION,
    DEVICE
}
