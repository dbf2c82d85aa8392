/*
 * Wraps a card number field in a framed layout with a title, an error line and a checkmark, and
 * sends every text change to the card-entry view model as a card number event. Callers set the
 * look through setValidationState, which picks one of three states: the error frame with an
 * optional message, the default frame, or the validated frame with a green checkmark. Once
 * setFocusChangeListener is called, gaining focus returns the field to the default state. The
 * title and input type are read from XML attributes once, in init.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.google.android.material.textfield.TextInputEditText
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.viewmodel.EnterPcFinancialCredentialsViewModel
import com.sap.mdc.loblaw.nativ.R
import app.databinding.CardInputTextBinding
import solrefen.EnterPcfEvent

class PcfCardInputText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up on each use, because the owner is only found once the view is attached to the tree. Without an
     * owner the view model is null and text events are dropped.
     */
    private val viewModel: EnterPcFinancialCredentialsViewModel?
        get() = findViewTreeViewModelStoreOwner()?.let { owner ->
        ViewModelProvider(owner).get(EnterPcFinancialCredentialsViewModel::class.java) }

    /**
     * Generated binding for the inflated layout, which is attached to this frame. The other
     * members reach the child views through it.
     */
    internal val binding: CardInputTextBinding

    val inputText: TextInputEditText

    init {

        val layoutInflater = LayoutInflater.from(context)
        binding = CardInputTextBinding.inflate(layoutInflater, this, true)

        // Set in code, so a view built without params fills its parent's width. Params given when
        // the view is added, as from XML, replace these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Also works when attrs is null, as when the view is created in code. In that case no
        // title is set and the input type falls back to 3.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PcfCardInputText, 0, 0)
            .apply {
                try {
                    getString(6)?.let {
                        setTitle(it)
                    }
                    setInputType(getInteger(1, 3))

                    // Handle key changes for keyboard-only accessibility support
                    binding.cardNumberInput.setOnKeyListener { _,
                                                          keyCode,
                                                          event: KeyEvent ->

                        if (event.action == KeyEvent.ACTION_DOWN) {
                            // handle the keyboard's back and enter keys
                            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER
                            ) {
                                // clear focus of the edit text field
                                binding.cardNumberInput.clearFocus()
                            }
                        }
                        // Returning false leaves the key unconsumed, so back and enter keep their
                        // normal handling after focus is cleared.
                        false
                    }

                    binding.cardNumberInput.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(editable: Editable?) {
                            // Sends the whole current text after each edit, not just the changed
                            // part.
                            viewModel?.dispatch(EnterPcfEvent.CardNumberEnteredEvent(editable.toString()))
                        }

                        override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }
                    })
                }
                finally {
                    // Recycled in finally, so the attribute array is returned even if a setter or
                    // the listener setup throws.
                    recycle()
                }
            }

        inputText = binding.cardNumberInput
    }

    val text: String get() = binding.cardNumberInput.text?.toString() ?: ""

    private fun showDefaultState() {

        // The transition starts before the changes, so hiding the error text is animated.
        TransitionManager.beginDelayedTransition(animationView)
        hideErrorText()
        binding.cardFrame.setBackgroundResource(R.drawable.pco_card_inputtext_background)
        binding.checkmark.setImageResource(0)
    }

    private val animationView: ViewGroup
        get() {
            // When the view is attached, transitions run on the parent, so layout shifts in
            // siblings caused by the error line also animate. Before the view is attached, the
            // view itself is used.
            return (if (parent == null) this else parent) as ViewGroup
        }

    private fun hideErrorText() {
        binding.textInputErrorMessage.visibility = View.GONE
    }

    fun setFocusChangeListener(onFocusChange: (Boolean) -> Unit) {
        // Replaces any earlier focus listener on the field. The callback receives both gains and
        // losses of focus, and on a gain it runs after the default state is restored.
        binding.cardNumberInput.setOnFocusChangeListener { view, focused ->

            // perform view changes based on focus
            if (focused) {

                // set the input field's cursor visible when focused
                binding.cardNumberInput.setCursorVisible(true)

                // reset the background and checkmark
                showDefaultState()
            }

            onFocusChange.invoke(focused)
        }
    }

    fun showMessage(message: String?, animated: Boolean) {
        // A null message leaves the error line visible but empty.
        binding.textInputErrorMessage.visibility = View.VISIBLE

        if (animated) {
            TransitionManager.beginDelayedTransition(animationView)
        }

        binding.textInputErrorMessage.text = message
    }

    /**
     * show error state layout
     * - show error state background
     * - remove checkmark (if present)
     * - set/display error text (if provided)
     */
    fun setError(errorMessage: String?) {

        // change text input background to indicate error state
        binding.cardFrame.setBackgroundResource(R.drawable.pco_card_inputtext_error_background)
        // The frame and checkmark switch to the error look even when the message is null. In that
        // case the error line keeps whatever it showed before.
        binding.checkmark.setImageResource(0)

        with(errorMessage) {

            // Returns from setError itself, not only from the with block, because with is inline.
            errorMessage ?: return

            // show error message below control
            showMessage(errorMessage, false)
        }
    }

    fun setInputType(inputType: Int) {
        binding.cardNumberInput.inputType = inputType
    }

    fun setText(text: String) {
        binding.cardNumberInput.setText(text)
    }

    fun setTitle(text: String?) {
        binding.pcoTitle.text = text
    }

    /**
     * An Error result passes its errorMessage to setError. Neutral clears the error line and the
     * checkmark. Positive hides the error line and shows the green checkmark.
     */
    fun setValidationState(validationState: PasswordCheckResult) {
        when (validationState) {
            is PasswordCheckResult.Error -> setError(validationState.errorMessage)
            is PasswordCheckResult.Neutral -> showDefaultState()
            is PasswordCheckResult.Positive -> showValidatedState()
        }
    }

    private fun showValidatedState() {
        // The error line is hidden before the transition starts, unlike in showDefaultState, where
        // hiding it falls inside the transition.
        hideErrorText()

        TransitionManager.beginDelayedTransition(animationView)
        binding.cardFrame.setBackgroundResource(R.drawable.pco_card_input_text_validated_background)
        binding.checkmark.setImageResource(R.drawable.pco_check_mark_green)
    }
}
