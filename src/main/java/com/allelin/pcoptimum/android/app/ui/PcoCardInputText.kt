/*
 * Builds a card-number input from an inflated layout: a titled text field, a camera icon, a
 * framing background and a helper/error message line. Styled XML attributes set the title and
 * input type once, in the constructor. Callers then drive the look through setValidationState,
 * setError or showDefaultState, each of which swaps the frame background and icon drawables
 * together. Gaining focus always resets the visuals to the default state before the caller's focus
 * callback runs. Visual changes are animated with a delayed transition on the parent, so
 * surrounding views move smoothly when the helper text appears or disappears.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.text.InputType
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import com.sap.mdc.loblaw.nativ.R
import app.databinding.CardInputBinding

/**
 * ** PcoCardInputText **
 *
 * Text input with field and support for the camera
 */
class PcoCardInputText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Generated view binding; every child view used below is reached through it, and it is only
     * valid once the init block has run.
     */
    internal val binding: CardInputBinding
    val inputText: TextInputEditText
    val camera: ImageView
    val cardFrame: FrameLayout


    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Instantiate the layout using the XML layout defined
        binding = CardInputBinding.inflate(inflater, this, true)

        // Replaces any layout params on this view with full width and content height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        // Apply the custom attributes
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PcoCardInputText, 0, 0)
        // The finally block recycles the typed array even if a setter throws, as TypedArray
        // instances must be returned after use.
        try {
            // Reads the string at index 6 of the styleable; when it is absent the title keeps
            // whatever the layout defines.
            a.getString(6)?.let {
                setTitle(it)
            }

            // Falls back to a phone-number input type when the attribute at index 1 is not set.
            val inputType = a.getInteger(
                1,
                InputType.TYPE_CLASS_PHONE,
            )
            setInputType(inputType)

            // Back and enter clear the focus of the input without consuming the key
            binding.cardNumber.setOnKeyListener { _, keyCode, event ->
                if ((event.action == KeyEvent.ACTION_DOWN) &&
                    ((keyCode == KeyEvent.KEYCODE_BACK) ||
                        (keyCode == KeyEvent.KEYCODE_ENTER))
                ) {
                    binding.cardNumber.clearFocus()
                }
                // Returning false lets the system still handle the key, so back and enter keep
                // their normal behaviour after focus is cleared.
                false
            }
        } finally {
            a.recycle()
        }

        // The public fields are aliases of the binding's views, assigned last because Kotlin
        // requires every val to be set before init ends.
        inputText = binding.cardNumber
        camera = binding.camera
        cardFrame = binding.pcoCardFrame
    }

    /**
     * Animates from the parent when attached so sibling views are included in the transition;
     * before attachment it falls back to this view.
     */
    private val animationView: ViewGroup
        get() = if (parent == null) this else parent as ViewGroup

    private fun hideHelperText() {
        binding.errorMessage.visibility = View.GONE
    }

    /**
     * Resets the normal frame and camera icon and hides the helper text, clearing any error or
     * validated look.
     */
    fun showDefaultState() {
        TransitionManager.beginDelayedTransition(animationView)
        hideHelperText()
        binding.pcoCardFrame.setBackgroundResource(R.drawable.pco_card_inputtext_background)
        binding.camera.setImageResource(R.drawable.icon_camera)
    }

    /**
     * Shows the validated look: a validated frame and a green check mark in place of the camera.
     */
    private fun showValidState() {
        hideHelperText()
        TransitionManager.beginDelayedTransition(animationView)
        binding.pcoCardFrame.setBackgroundResource(R.drawable.pco_card_input_text_validated_background)
        binding.camera.setImageResource(R.drawable.pco_check_mark_green)
    }

    /**
     * Replaces any earlier focus listener on the field. On gaining focus the field shows its
     * cursor and returns to the default state; the caller's callback runs for both gain and loss.
     */
    fun setFocusChangeListener(listener: (hasFocus: Boolean) -> Unit) {
        binding.cardNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.cardNumber.requestFocus()
                binding.cardNumber.isCursorVisible = true
                binding.camera.setImageResource(R.drawable.icon_camera_purple)
                showDefaultState()
            }
            listener(hasFocus)
        }
    }

    fun getText(): String {
        // A null Editable yields an empty string, so callers never receive null.
        return binding.cardNumber.text?.toString() ?: ""
    }

    /**
     * When animate is false the message appears instantly, which is how setError shows it.
     */
    fun showHelperText(text: String?, animate: Boolean) {
        binding.errorMessage.visibility = View.VISIBLE
        if (animate) TransitionManager.beginDelayedTransition(animationView)
        binding.errorMessage.text = text
    }

    /**
     * A null message still applies the red icon and error frame but leaves any existing helper
     * text unchanged.
     */
    fun setError(message: String?) {
        binding.camera.setImageResource(R.drawable.icon_camera_red)
        binding.pcoCardFrame.setBackgroundResource(R.drawable.pco_card_inputtext_error_background)
        message?.let {
            showHelperText(it, false)
        }
    }

    fun setInputType(inputType: Int) {
        binding.cardNumber.inputType = inputType
    }

    fun setText(text: String) {
        binding.cardNumber.setText(text)
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    /**
     * Maps each ValidationError case to one visual state; Neutral clears an error, Positive shows
     * the check mark.
     */
    fun setValidationState(validationState: ValidationError) {
        when (validationState) {
            is ValidationError.Error -> {
                setError(validationState.errorMessage)
            }
            is ValidationError.Neutral -> {
                showDefaultState()
            }
            is ValidationError.Positive -> {
                showValidState()
            }
        }
    }
}
