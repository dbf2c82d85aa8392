/*
 * Declares applying a theme and resolving a color integer from a style resource id.
 */
package app.theme

interface ThemeResolver {
    fun applyTheme()
    fun getThemeColor(styleResId: Int): Int
}
