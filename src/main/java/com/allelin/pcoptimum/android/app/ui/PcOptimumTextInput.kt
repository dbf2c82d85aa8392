/*
 * Composite text field made of a title, an edit field and an error area, inflated through a view
 * binding and shown in one of three looks: focused, error or validated. Touches and key presses
 * show the focused look. Once a focus listener is set, losing focus with content shows the
 * validated look. Callers can also drive the look directly through setValidationState or setError.
 * Most look changes run inside a delayed transition on the parent so layout changes animate. Only
 * the entered text survives a save and restore of instance state.
 */
package com.allelin.pcoptimum.android.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sap.mdc.loblaw.nativ.R
import app.databinding.PcoOnboardingEditTextBinding
import app.rx.hasContent
import app.rx.hasText

@SuppressLint("ClickableViewAccessibility")
class PcOptimumTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Falls back to an empty string if the field's text is null.
     */
    var text: String
        get() = binding.inputField.text?.toString() ?: ""
        set(value) {
            binding.inputField.setText(value)
        }

    /**
     * Replaces any earlier focus listener on the edit field. Until this is called, losing focus
     * never shows the validated look.
     */
    fun setFocusListener(focusListener: (Boolean) -> Unit) {
        binding.inputField.setOnFocusChangeListener { view, hasFocus ->
            handleFocusChange(focusListener, view, hasFocus)
        }
    }

    /**
     * Hides the cursor and removes the check mark while the message shows; handleFocusChange makes
     * the cursor visible again on the next focus gain.
     */
    fun showMessage(message: String?, animated: Boolean) {
        binding.errorLayout.visibility = View.VISIBLE

        binding.inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.inputField.setCursorVisible(false)

        if (animated) TransitionManager.beginDelayedTransition(animationView)
        binding.errorMessage.text = message
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding and inputText
     * exist before the init block wires listeners; inputText must stay below binding.
     */
    internal val binding: PcoOnboardingEditTextBinding = PcoOnboardingEditTextBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    val inputText: PcOptimumEditText = binding.inputField

    init {

        // These apply when the view is added without its own layout params; a parent inflating it
        // from XML supplies params that replace them.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PcOptimumTextInput,
            0, 0
        )
        try {
            // Indices are positions in R.styleable.PcOptimumTextInput; reordering that array changes which
            // attribute is read here.
            val title = attributeArray.getString(6)
            title?.let {
                setTitle(it)
            }

            // Falls back to 1 when the attribute is absent.
            val inputType = attributeArray.getInteger(1, 1)
            setInputType(inputType)

            // Both listeners return false, so the edit field still handles the key or touch itself
            // after the look changes.
            binding.inputField.setOnKeyListener { view, keyCode, event ->
                handleKeyEvent(view, keyCode, event)
            }

            binding.inputField.setOnTouchListener { view, event ->
                handleTouchEvent(view, event)
            }

        } finally {
            attributeArray.recycle()
        }
    }

    // Reset any error state; remove error messages and drawable formatting
    private fun resetState() {
        binding.errorLayout.visibility = View.GONE
        binding.inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    // Show focused state on key presses; back and enter clear the focus
    private fun handleKeyEvent(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.inputField.requestFocus()
            showFocusedState()

            // Back and enter clear focus, which runs handleFocusChange if a focus listener is set
            // and may lead to the validated look.
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> binding.inputField.clearFocus()
                KeyEvent.KEYCODE_CLEAR -> showFocusedState()
                KeyEvent.KEYCODE_ENTER -> binding.inputField.clearFocus()
            }
        }

        return false
    }

    // Show focused state on tapping
    private fun handleTouchEvent(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            showFocusedState()
        }
        return false
    }

    private val animationView: ViewGroup
        get() = if (parent == null) this else parent as ViewGroup

    /**
     * On gain, restores the cursor that showMessage hid and drops any check mark before showing
     * the focused look. On loss, an empty field keeps its current look, so an error stays visible.
     * The caller's callback runs last in both cases.
     */
    private fun handleFocusChange(onFocusChange: (Boolean) -> Unit, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.inputField.setCursorVisible(true)
            binding.inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            showFocusedState()
        } else {
            if (binding.inputField.text.hasContent())
                showValidatedState()
        }

        onFocusChange(hasFocus)
    }

    fun showFocusedState() {
        // The transition starts before resetState, so hiding the error area animates along with
        // the background change.
        TransitionManager.beginDelayedTransition(animationView)

        resetState()

        binding.inputField.setBackgroundResource(R.drawable.onboarding_input_field_background)
    }


    fun setError(error: String?) {
        // An error without text counts as no error and returns to the focused look; a real error
        // message is shown without animation.
        if (error.hasText()) {
            binding.inputField.setBackgroundResource(R.drawable.onboarding_input_field_error_background)
            showMessage(error, false)
        } else {
            showFocusedState()
        }
    }

    @SuppressLint("ResourceType")
    fun showValidatedState() {
        // Unlike showFocusedState, the reset runs before the transition starts. The check mark
        // goes in the right-hand drawable slot.
        resetState()
        TransitionManager.beginDelayedTransition(animationView)

        binding.inputField.setBackgroundResource(R.drawable.onboarding_input_field_validatedbackground)
        binding.inputField.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            R.drawable.pco_check_mark_green, 0
        )
    }

    fun setHint(hint: String?) {
        binding.inputField.hint = hint
    }

    fun setInputType(inputType: Int) {
        binding.inputField.setInputType(inputType)
    }

    fun setTitle(title: String?) {
        binding.title.setText(title)
    }

    /**
     * Example: Error with a message gives the error background and text, Neutral gives the focused
     * look, and Positive gives the validated look with the check mark.
     */
    fun setValidationState(validationState: ValidationError) {
        when (validationState) {
            is ValidationError.Error -> {
                setError(validationState.errorMessage)
            }
            is ValidationError.Neutral -> {
                showFocusedState()
            }
            is ValidationError.Positive -> {
                showValidatedState()
            }
        }
    }

    /**
     * Only the text is saved, so the focused, error or validated look is not carried across a
     * restore.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        val savedState = SavedState(superState)
        savedState.text = text
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        text = savedState.text.toString()
    }

    class SavedState : BaseSavedState {
        var text: String? = null

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads in the same order writeToParcel writes: the superclass state first, then the text.
         */
        private constructor(inParcel: Parcel) : super(inParcel) {
            text = inParcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(text)
        }

        companion object {
            /**
             * Exposed as a static field, which is where the Parcelable framework looks for the
             * creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(inParcel: Parcel): SavedState {
                    return SavedState(inParcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
