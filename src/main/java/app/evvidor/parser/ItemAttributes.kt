/*
 * Abstract attribute store for a parsed item, exposing an item id and key-value writes.
 */
package app.evvidor.parser

abstract class ItemAttributes {
    abstract val itemId: String?
    abstract fun put(key: String, value: String?)

    companion object
}
