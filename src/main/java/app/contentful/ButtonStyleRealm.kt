/*
 * Stores a button's colours as a Realm object: a type, plus background, text and border colours
 * for the normal, pressed, focused and disabled states, all as nullable strings. The constructor
 * passes each of its fourteen parameters to the matching open setter in the init block, and every
 * getter returns the stored value unchanged. No colour is derived from another, so a state left
 * null stays null.
 */
package app.contentful

import io.realm.RealmObject

/**
 * Every parameter defaults to null, so ButtonStyleRealm() yields an object whose fourteen fields
 * are all null.
 */
open class ButtonStyleRealm(
    id: String? = null,

    type: String? = null,

    backgroundColor: String? = null,

    textColor: String? = null,

    borderColor: String? = null,

    pressedBackgroundColor: String? = null,

    pressedTextColor: String? = null,

    pressedBorderColor: String? = null,

    focusedBackgroundColor: String? = null,

    focusedTextColor: String? = null,

    focusedBorderColor: String? = null,

    disabledBackgroundColor: String? = null,

    disabledTextColor: String? = null,

    disabledBorderColor: String? = null,
) : RealmObject() {
    /**
     * These fields are declared before the init block, and Kotlin runs initializers in textual
     * order; moving them below it would reset every constructor value to null.
     */
    private var id: String? = null
    private var type: String? = null
    private var backgroundColor: String? = null
    private var textColor: String? = null
    private var borderColor: String? = null
    private var pressedBackgroundColor: String? = null
    private var pressedTextColor: String? = null
    private var pressedBorderColor: String? = null
    private var focusedBackgroundColor: String? = null
    private var focusedTextColor: String? = null
    private var focusedBorderColor: String? = null
    private var disabledBackgroundColor: String? = null
    private var disabledTextColor: String? = null
    private var disabledBorderColor: String? = null

    /**
     * The setter calls follow the field order, but each one only assigns its own field, so the
     * order does not change the result.
     */
    init {
        setId(id)
        setType(type)
        setBackgroundColor(backgroundColor)
        setTextColor(textColor)
        setBorderColor(borderColor)
        setPressedBackgroundColor(pressedBackgroundColor)
        setPressedTextColor(pressedTextColor)
        setPressedBorderColor(pressedBorderColor)
        setFocusedBackgroundColor(focusedBackgroundColor)
        setFocusedTextColor(focusedTextColor)
        setFocusedBorderColor(focusedBorderColor)
        setDisabledBackgroundColor(disabledBackgroundColor)
        setDisabledTextColor(disabledTextColor)
        setDisabledBorderColor(disabledBorderColor)
    }

    /**
     * id can be written here but has no getter, so outside code cannot read it back.
     */
    open fun setId(id: String?) {
        this.id = id
    }

    /**
     * Returns the stored type as given; nothing limits it to a fixed set of values.
     */
    fun getType(): String? {
        return type
    }

    open fun setType(type: String?) {
        this.type = type
    }

    fun getBackgroundColor(): String? {
        return backgroundColor
    }

    open fun setBackgroundColor(backgroundColor: String?) {
        this.backgroundColor = backgroundColor
    }

    fun getTextColor(): String? {
        return textColor
    }

    open fun setTextColor(textColor: String?) {
        this.textColor = textColor
    }

    fun getBorderColor(): String? {
        return borderColor
    }

    open fun setBorderColor(borderColor: String?) {
        this.borderColor = borderColor
    }

    /**
     * Pressed colours are stored apart from the base colours; this returns null when unset rather
     * than falling back to getBackgroundColor.
     */
    fun getPressedBackgroundColor(): String? {
        return pressedBackgroundColor
    }

    open fun setPressedBackgroundColor(pressedBackgroundColor: String?) {
        this.pressedBackgroundColor = pressedBackgroundColor
    }

    fun getPressedTextColor(): String? {
        return pressedTextColor
    }

    open fun setPressedTextColor(pressedTextColor: String?) {
        this.pressedTextColor = pressedTextColor
    }

    fun getPressedBorderColor(): String? {
        return pressedBorderColor
    }

    open fun setPressedBorderColor(pressedBorderColor: String?) {
        this.pressedBorderColor = pressedBorderColor
    }

    /**
     * Focused colours follow the same rule: each is independent and may be null.
     */
    fun getFocusedBackgroundColor(): String? {
        return focusedBackgroundColor
    }

    open fun setFocusedBackgroundColor(focusedBackgroundColor: String?) {
        this.focusedBackgroundColor = focusedBackgroundColor
    }

    fun getFocusedTextColor(): String? {
        return focusedTextColor
    }

    open fun setFocusedTextColor(focusedTextColor: String?) {
        this.focusedTextColor = focusedTextColor
    }

    fun getFocusedBorderColor(): String? {
        return focusedBorderColor
    }

    open fun setFocusedBorderColor(focusedBorderColor: String?) {
        this.focusedBorderColor = focusedBorderColor
    }

    /**
     * Disabled colours likewise keep no link to the base colours.
     */
    fun getDisabledBackgroundColor(): String? {
        return disabledBackgroundColor
    }

    open fun setDisabledBackgroundColor(disabledBackgroundColor: String?) {
        this.disabledBackgroundColor = disabledBackgroundColor
    }

    fun getDisabledTextColor(): String? {
        return disabledTextColor
    }

    open fun setDisabledTextColor(disabledTextColor: String?) {
        this.disabledTextColor = disabledTextColor
    }

    fun getDisabledBorderColor(): String? {
        return disabledBorderColor
    }

    open fun setDisabledBorderColor(disabledBorderColor: String?) {
        this.disabledBorderColor = disabledBorderColor
    }
}
