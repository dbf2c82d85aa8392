/*
 * Declares two integer dimensions that each implementation must supply.
 */
package app.theme

interface ThemeMetrics {
    val primaryDimension: Int

    val secondaryDimension: Int
}
