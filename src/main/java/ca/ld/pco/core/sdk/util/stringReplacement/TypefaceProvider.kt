package ca.ld.pco.core.sdk.util.stringReplacement

import android.content.Context
import android.graphics.Typeface
import androidx.collection.ArrayMap

object TypefaceProvider {

    /**
     * Keyed by font file name. A null entry reads as a miss, so a load that failed with no
     * fallback is tried again on the next call.
     */
    private val typefaceCache = ArrayMap<String, Typeface?>()

    //Load default font as a fallback
    private fun fallbackTypeface(context: Context): Typeface? =
        loadTypeface(FontName.Roboto.getFontName(), context, true)

    /**
     * Get a typeface from font name.
     *
     * @param font Fontname
     * @param context Context used to load the font asset
     * @return Typeface for fontname
     */
    fun getTypeface(font: FontName, context: Context): Typeface? {
        return getStyledTypeface(font, false, false, context)
    }

    /**
     * Get a Styled Typeface for a Fontname based on styling booleans.
     *
     * @param font Fontname
     * @param isItalic Boolean to make typeface italic
     * @param isBold Boolean to make typeface bold
     * @param context Context used to load the font asset
     * @return Styled typeface for fontname
     */
    fun getStyledTypeface(font: FontName, isItalic: Boolean, isBold: Boolean, context: Context): Typeface? {
        var name = font.getFontName()

        if (isBold) {
            name = font.getBoldFontName()
        }
        // Checked after bold, so when both flags are set the italic name wins. For example, Noir
        // with bold and italic gives "noir_regular_italic".
        if (isItalic) {
            name = font.getItalicFontName()
        }
        return loadTypeface(name, context)
    }

    /**
     * Load typeface that have italic and bold, or are using custom fonts for italic/bold.
     *
     * @param typefaceName Typeface name to load
     * @param context Context used to load the font asset
     * @return Typeface to use
     */
    fun loadTypeface(typefaceName: String, context: Context, isFallback: Boolean = false): Typeface? {
        var result = typefaceCache[typefaceName]

        if (result == null) {

            // Retrieve the actual typeface
            try {
                // Fonts are read from the assets folder as OpenType files, e.g.
                // "fonts/noir_bold.otf".
                val fontFile = "fonts/$typefaceName.otf"

                result = Typeface.createFromAsset(context.assets, fontFile)
            } catch (e: Throwable) {
                // isFallback stops the recursion: if the Roboto asset itself fails to load, the
                // result stays null instead of asking for the fallback again.
                if (!isFallback) {
                    result = fallbackTypeface(context)
                }
            }

            // A fallback is stored under the requested name, so later calls for a missing font
            // skip the asset lookup.
            typefaceCache.put(typefaceName, result)
        }
        return result
    }

    /**
     * Font names.
     */
    enum class FontName(private val fontName: String) {

        // Noir
        Noir("noir_regular"),
        NoirBold("noir_bold"),
        NoirSemibold("noir_semibold"),
        NoirMedium("noir_medium"),
        NoirLight("noir_light"),
        NoirHeavy("noir_heavy"),

        // Chronicle Display
        ChronicleDisplay("chronicle_display_regular"),
        ChronicleDisplayBold("chronicle_display_bold"),
        ChronicleDisplaySemibold("chronicle_display_semibold"),
        ChronicleDisplayMedium("chronicle_display_medium"),
        ChronicleDisplayLight("chronicle_display_light"),

        // Chronicle Text G1
        ChronicleText("chronicle_text_g1_regular"),
        ChronicleTextBold("chronicle_text_g1_bold"),

        // Roboto
        Roboto("roboto_regular"),
        RobotoBold("roboto_bold"),
        RobotoMedium("roboto_medium");

        /**
         * The italic version for a typeface. Chronicle Text fonts return
         * their own font, all others their "_italic" font
         * @return Font used for italic
         */
        fun getItalicFontName(): String = when (this) {
            ChronicleText, ChronicleTextBold -> fontName
            else -> "${fontName}_italic"
        }

        /**
         * The bold version for a typeface. Every font currently returns
         * its own font name
         * @return Font used for bold
         */
        fun getBoldFontName(): String {
            // There is no else branch, so a new entry does not compile until it is listed here.
            return when (this) {
                Noir,
                NoirBold,
                NoirSemibold,
                NoirMedium,
                NoirLight,
                NoirHeavy,
                ChronicleDisplay,
                ChronicleDisplayBold,
                ChronicleDisplaySemibold,
                ChronicleDisplayMedium,
                ChronicleDisplayLight,
                ChronicleText,
                ChronicleTextBold,
                Roboto,
                RobotoBold,
                RobotoMedium -> fontName
            }
        }

        /**
         * The non-italic or bold version for a typeface.
         * @return Font used for non-italic/non-bold versions
         */
        fun getFontName(): String = fontName

        companion object FontNameCompanion {

            fun find(fontName: String, fontStyle: String): FontName {
                return try {
                    // Matches on "<fontName>_<fontStyle>". For example, ("noir", "bold") gives
                    // NoirBold and ("noir", "regular") gives Noir; any unmatched pair gives
                    // Roboto.
                    enumValues<FontName>().first { it.getFontName() == "${fontName}_$fontStyle" }
                } catch (ex: NoSuchElementException) {
                    Roboto
                }
            }
        }
    }
}
