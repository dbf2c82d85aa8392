/*
 * Lists six primitive-like kinds a stored value can take.
 */
package app.tracking.model

enum class ValueType {
    STRING,
    DOUBLE,
    INTEGER,
    LONG,
    BOOLEAN,
    FLOAT
}
