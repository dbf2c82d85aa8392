package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.google.android.material.textfield.TextInputLayout
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider

/**
 * A unified view to handle all the [TextInputEditText] controls in this app with a uniform look and feel.
 */
class PcOptimumTextInputEditText(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * A text view for the input's content description, for accessibility.
     */
    @BindView(R.id.pc_optimum_text_input_edit_text_content_description)
    lateinit var editTextContentDescription: TextView

    /**
     * A [TextView] for errors.
     */
    @BindView(R.id.pc_optimum_text_input_edit_text_error)
    lateinit var errorTextView: PcOptimumTextView

    @BindView(R.id.pc_optimum_text_input_edit_text_validation_image)
    lateinit var image: ImageView

    /**
     * A [TextInputEditText] for user input.
     */
    @BindView(R.id.pc_optimum_text_input_edit_text_text)
    lateinit var textInputEditText: PcOptimumEditText

    /**
     * A [TextInputLayout]
     */
    @BindView(R.id.pc_optimum_text_input_edit_text_layout)
    lateinit var textInputLayout: PcOptimumTextInputLayout

    /**
     * The container of the validation tip.
     */
    @BindView(R.id.pc_optimum_text_input_edit_text_validation_root)
    lateinit var validationRoot: ViewGroup

    /**
     * A [TextView] for the validation tip.
     */
    @BindView(R.id.pc_optimum_text_input_edit_text_validation_requirements)
    lateinit var validationTextView: PcOptimumTextView

    /**
     * Runs after the property initializers, so the lateinit views below become usable only once
     * initView has bound them.
     */
    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns this view itself, so later lookups search the
        // whole inflated tree.
        val inflateView = inflater.inflate(R.layout.view_pc_optimum_text_input_edit_text, this, true)

        attrs.let { it ->

            val typedArray = context.obtainStyledAttributes(it, R.styleable.PcOptimumTextInputEditText)

            // A value of 0 selects the small include; any other value, including the default 1
            // when the attribute is absent, selects the standard include.
            val layoutType = typedArray.getInt(11, 1)
            /* Default Layout*/
            val layoutId = when (layoutType) {
                0 -> {
                    R.layout.include_text_input_edit_text_small
                }
                else -> {
                    R.layout.include_text_input_edit_text
                }
            }

            // The include has to be inflated into this container before ButterKnife.bind below, so
            // that views defined in the include can be found.
            val editTextRoot = inflateView.findViewById<ViewGroup>(R.id.edit_text_root)

            // Inflate include layout for view
            inflater.inflate(layoutId, editTextRoot, true)

            // Bind the annotated views
            ButterKnife.bind(this, inflateView)

            // Set flag for text validation
            textInputEditText.setIsOptional(typedArray.getBoolean(6, false))

            // Set the content descriptor to value if provided
            textInputEditText.contentDescription = typedArray.getString(5)

            // Set flag for text validation
            textInputLayout.setIsOptional(typedArray.getBoolean(6, false))
            // Set the hint to value provided
            textInputLayout.hint = typedArray.getString(5)

            // This runs after the hint is read, so a tip replaces the edit text's content
            // description with the hint followed by the tip.
            typedArray.getString(13)
                ?.let { setValidation(it) }

            // Set whether the text can be edited
            setEditable(typedArray.getBoolean(2, true))

            // Nothing reads the custom array after this point. The framework inputType attribute
            // is read through a separate array.
            typedArray.recycle()
            val androidTypedArray =
                context.obtainStyledAttributes(it, intArrayOf(android.R.attr.inputType))

            if (androidTypedArray.length() > 0) {
                // When android:inputType is absent from the XML, TYPE_CLASS_TEXT is applied.
                val inputType = androidTypedArray.getInt(0, InputType.TYPE_CLASS_TEXT)
                textInputEditText.inputType = inputType

                // Only an exact match gets the toggle. A numeric password, or a text password with
                // extra flags such as TYPE_TEXT_FLAG_NO_SUGGESTIONS, does not.
                if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                    inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                ) {
                    textInputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                }
            }

            androidTypedArray.recycle()
        }
    }

    /**
     * Transitions start on the parent so that siblings pushed by a growing error or tip animate
     * too. A detached view falls back to itself.
     */
    private val animationView: ViewGroup
        get() {
            return (if (parent == null) this else parent) as ViewGroup
        }

    /**
     * Shows an error message below the control.
     * @param message The message to show. Providing a null value clears the error message.
     */
    fun showErrorMessage(message: String?, animated: Boolean) {

        // This must come before the text and visibility changes, so the transition captures them.
        if (animated) {
            TransitionManager.beginDelayedTransition(animationView)
        }

        if (message != null) {
            errorTextView.text = message

            // The placeholder keys come from string resources and are substituted into the
            // accessibility template. rawHint is the hint without the optional suffix.
            val map = hashMapOf<String, SpannableProvider>().apply {
                put(context.resources.getString(R.string.key_field), PlainTextSpannable(textInputLayout.rawHint))
                put(context.resources.getString(R.string.key_error), PlainTextSpannable(message))
            }

            errorTextView.contentDescription =
                MarkupReplacer.buildSpannable(
                    context,
                    context.getString(R.string.form_validation_error_acc_label),
                    map
                )

            errorTextView.visibility = View.VISIBLE
        } else {
            // Clearing the content description as well keeps a hidden error from being announced.
            errorTextView.text = ""
            errorTextView.contentDescription = null
            errorTextView.visibility = View.GONE
        }
    }

    fun setImeAction(actionId: Int, resId: Int, listener: TextView.OnEditorActionListener?) {

        textInputEditText.setImeActionLabel(resources.getString(resId), actionId)
        textInputEditText.setOnEditorActionListener(listener)
    }

    /**
     * The text on this control, or an empty string if there is no text.
     */
    fun getText(): String {
        return textInputEditText.text?.toString() ?: ""
    }

    val validationTipText: CharSequence
        get() = validationTextView.text

    /**
     * Only the text survives a save and restore. Error and tip state are not part of SavedState.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        setText(savedState.text.toString())
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        val savedState = SavedState(superState)
        savedState.text = getText()
        return savedState
    }

    /**
     * Makes the text read-only when [isEdit] is false.
     */
    fun setEditable(isEdit: Boolean) {
        // Passing true does nothing and does not undo an earlier false.
        if (isEdit) {
            return
        }

        // With no key listener the field keeps showing its text but ignores typed input.
        textInputEditText.movementMethod = null
        textInputEditText.setKeyListener(null)
    }

    /**
     * Shows an error message below the control.
     * @param message The message to show. Providing a null value clears the error message.
     */
    fun setError(message: String?) {
        showErrorMessage(message, false)
    }

    /**
     * Modifies the input type of the text on this control.
     * @param inputType The input type to apply. Ensure to apply the 'android.text.InputType' values for this type.
     */
    fun setInputType(inputType: Int) {
        textInputEditText.inputType = inputType
    }

    /**
     * Modifies the text on this control.
     * @param text The text to set.
     */
    fun setText(text: String) {
        textInputEditText.setText(text)
    }

    /**
     * Modifies the validation tip text on this control.
     * @param tipText The tip text.
     */
    fun setValidation(tipText: String?) {
        // A null tip leaves any current tip in place rather than hiding it.
        tipText ?: return

        setValidation(SpannableStringBuilder(tipText))
    }

    /**
     * Modifies the validation tip text on this control.
     * @param tipText The tip text.
     */
    fun setValidation(tipText: SpannableStringBuilder?) {
        tipText ?: return

        // Animate the show/hide operation
        val viewGroup = animationView
        // Unlike showErrorMessage, this is always animated.
        TransitionManager.beginDelayedTransition(viewGroup)

        // Set the validation's text and accessibility flag
        validationRoot.visibility = View.VISIBLE
        // For example, the hint "Email" and the tip "Use 8 characters" give "Email. Use 8
        // characters".
        textInputEditText.contentDescription = "${textInputLayout.rawHint}. $tipText"

        // Set validation text
        validationTextView.text = tipText

        // Remove the validation text from accessibility (TalkBack)
        validationTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Parcels only the text. The order in which fields are read must match the order in which
     * writeToParcel writes them.
     */
    class SavedState : BaseSavedState {

        var text: String? = null

        constructor(parcelable: Parcelable?) : super(parcelable)

        private constructor(`in`: Parcel) : super(`in`) {
            text = `in`.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object

}
