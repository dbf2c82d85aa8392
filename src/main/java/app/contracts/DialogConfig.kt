package app.contracts

/**
 * The getters for body, positive CTA and background URL return non-null strings, so absence is
 * reported only through the matching has method. Callers check hasBody, hasPositiveCta or hasBgUrl
 * before reading the value rather than expecting null.
 */
interface DialogConfig {

    /**
     * Retrieves the body text for the dialog.
     *
     * @return The body text for the dialog.
     */
    fun getBody(): String

    /**
     * Checks if the dialog has body text.
     *
     * @return True if the dialog has body text, false otherwise.
     */
    fun hasBody(): Boolean

    /**
     * Checks if the dialog has a title.
     *
     * @return True if the dialog has a title, false otherwise.
     */
    fun hasTitle(): Boolean

    /**
     * Checks if the dialog has a positive call-to-action (CTA).
     *
     * @return True if the dialog has a positive CTA, false otherwise.
     */
    fun hasPositiveCta(): Boolean

    /**
     * Retrieves the positive call-to-action (CTA) for the dialog.
     *
     * @return The positive CTA for the dialog.
     */
    fun getPositiveCta(): String

    /**
     * Checks if the dialog has a background image URL.
     *
     * @return True if the dialog has a background image URL, false otherwise.
     */
    fun hasBgUrl(): Boolean

    /**
     * Checks if the dialog is dismissible.
     *
     * @return True if the dialog is dismissible, false otherwise.
     */
    fun isDismissible(): Boolean

    /**
     * Checks if the dialog is cancelable.
     *
     * @return True if the dialog is cancelable, false otherwise.
     */
    fun isCancelable(): Boolean

    /**
     * Retrieves the background image URL for the dialog.
     *
     * @return The background image URL for the dialog.
     */
    fun getBgUrl(): String

    /**
     * Checks if the dialog is showing.
     *
     * @return True if the dialog is showing, false otherwise.
     */
    fun isShowing(): Boolean
}
