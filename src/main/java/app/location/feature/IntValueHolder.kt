/*
 * Exposes a single mutable Int, so implementers must supply both a getter and a setter.
 */
package app.location.feature

interface IntValueHolder {
    var value: Int
}
