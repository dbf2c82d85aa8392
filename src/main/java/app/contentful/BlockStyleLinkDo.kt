/*
 * Holds nullable color strings for a link-style block in default, pressed, focused and disabled
 * states; only the pressed, focused and disabled border colors are var.
 */
package app.contentful

data class BlockStyleLinkDo(
    val type: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val borderColor: String? = null,
    val pressedBackgroundColor: String? = null,
    val pressedTextColor: String? = null,
    var pressedBorderColor: String? = null,
    val focusedBackgroundColor: String? = null,
    val focusedTextColor: String? = null,
    var focusedBorderColor: String? = null,
    val disabledBackgroundColor: String? = null,
    val disabledTextColor: String? = null,
    var disabledBorderColor: String? = null,
)
