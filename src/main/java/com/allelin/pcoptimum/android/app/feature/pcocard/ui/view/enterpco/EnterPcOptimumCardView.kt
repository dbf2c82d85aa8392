package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import ca.ld.pco.core.sdk.network.common.ApiError
import app.cardentry.EnterCardAction
import app.cardentry.EnterPcOptimumCardState
import app.cardentry.NavigationAction
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.viewmodel.enterpco.EnterPcOptimumCardViewModel
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.FindCardNumberBinding
import javax.inject.Inject

/**
 * Enter PCO Card page view
 */
class EnterPcOptimumCardView :
    MviFragment<EnterCardAction, NavigationAction, EnterPcOptimumCardState, EnterPcOptimumCardViewModel>() {

    /**
     * The factory lambda runs lazily on first access, so injection in onAttach must happen before
     * viewModel is used.
     */
    override val viewModel: EnterPcOptimumCardViewModel by viewModels { factory }

    private val binding get() = requireBinding()

    private var _binding: FindCardNumberBinding? = null

    /**
     * This is a re-entrancy guard. formatCardNumber calls setText, which fires afterTextChanged
     * again, and that nested call must skip formatting.
     */
    private var isFormatting: Boolean = false
    /**
     * This holds the digits of the last formatted value without spaces. A shorter new value is
     * treated as a deletion.
     */
    private var previousText: String = ""

    @Inject
    lateinit var factory: EnterPcOptimumCardViewModel.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FindCardNumberBinding.bind(view.findViewById(R.id.container))

        // Init receives whether the close action is hidden, which is true during onboarding.
        viewModel.dispatch(EnterCardAction.Init(isCloseHidden()))

        setStatusBarColor(R.color.white)
        // Toolbar colours are applied before setupToolbar, and the icon tint after it.
        binding.toolbarLayout.toolbar.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ds_primary_3a,
                null,
            ),
        )
        binding.toolbarLayout.toolbar.setTitleTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.ds_primary_2a,
                null,
            ),
        )
        setupToolbar()
        // The icon tint uses the same colour as the title text.
        applyToolbarTint(ResourcesCompat.getColor(resources, R.color.ds_primary_2a, null))
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.injectEnterPcOptimumCardView(view = this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The close item is offered only outside onboarding.
        if (!isCloseHidden()) {
            inflater.inflate(R.menu.menu_close, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            // The close item sends ContinueClicked, and the super result is returned either way.
            viewModel.dispatch(EnterCardAction.ContinueClicked)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun handleEvent(event: NavigationAction) {
        when (event) {
            is NavigationAction.NavigateTo -> navigateToDirections(event.direction)
            is NavigationAction.NavigateToPcOptimumCardViewToScanCardView -> navigateToDestinationKeepPreviousView(
                event.direction,
                event.extras,
                event.noAnimation,
            )
            NavigationAction.NavigateUp -> navigateBack()
            NavigationAction.NavigateHome -> {
                // No navigation happens here; only focus moves to the root view.
                view?.requestFocus()
            }
        }
    }

    override fun render(state: EnterPcOptimumCardState) {
        setActivityTitle(getString(state.toolbarTitle))
        with(binding) {
            // Setting text here also fires the text watcher added in setupListeners. Text the
            // watcher has already formatted is left as it is, so the cursor stays where it was.
            if (pcoCard.inputText.text?.toString() != state.cardNumber) {
                pcoCard.inputText.setText(state.cardNumber)
                pcoCard.inputText.setSelection(pcoCard.inputText.length())
            }
            continueButton.isEnabled = state.continueEnabled
            pcoCard.setValidationState(state.validationState)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results for request code 100 are used. A missing data intent or extra
        // reads as empty and is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val scanResult: String =
                data?.getStringExtra("scanCardResult").orEmpty()
            if (scanResult.isNotEmpty()) {
                viewModel.dispatch(EnterCardAction.ScannedCardNumberUpdated(scanResult))
                // The scanned number is applied first, then the field is reported as clicked. The
                // scanner replaced this screen, so its view may be gone until it comes back.
                _binding?.let { viewModel.dispatch(EnterCardAction.CardNumberClicked(it.pcoCard.inputText)) }
            }
        }
    }

    /**
     * requireArguments throws when the fragment has no arguments.
     */
    private fun isCloseHidden(): Boolean =
        EnterPcOptimumCardViewArgs.fromBundle(requireArguments()).isOnboarding
    private fun navigateBack() = navigationManager.navigateBack()

    private fun setupListeners() {
        with(binding) {
            pcoCard.setFocusChangeListener {
                viewModel.dispatch(EnterCardAction.OnInputFieldFocusChanged(it))
            }
            pcoCard.inputText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The text is read back from the field after formatting, so the value sent
                        // includes the inserted spaces.
                        if (s != null) {
                            formatCardNumber(s)
                            viewModel.dispatch(
                                EnterCardAction.FitCardNumberEntered(
                                    pcoCard.inputText.text.toString(),
                                ),
                            )
                        }
                    }
                },
            )
            continueButton.setOnClickListener {
                viewModel.dispatch(EnterCardAction.ManualEntryClicked)
            }
            pcoCard.camera.setOnClickListener {
                viewModel.dispatch(EnterCardAction.CameraButtonClicked(this@EnterPcOptimumCardView))
            }
            pcoCard.cardFrame.setOnClickListener {
                viewModel.dispatch(
                    EnterCardAction.ScanCancelled,
                )
            }
            findCardNumber.setOnClickListener {
                analyticsManager.trackCardNumberNotSure()
                viewModel.dispatch(
                    EnterCardAction.BackPressed,
                )
            }
        }
    }
    /**
     * Spaces go in at index 5 and then at index 10 of the growing text. For example, 123456789012
     * becomes 12345 6789 012, and 123456 becomes 12345 6.
     */
    private fun formatCardNumber(s: Editable) {
        // Applying formatting code only when not explicitly formatting
        if (!isFormatting) {
            // The flag is set before setText so the recursive watcher call returns without
            // reformatting.
            isFormatting = true

            // getting the position of cursor
            val currentPosition: Int = binding.pcoCard.inputText.selectionStart

            // getting string value from Editable after removing all spaces
            val textWithoutSpaces: String = s.toString().replace(" ".toRegex(), "")

            // creating a new Editable from the text without spaces
            val formattedText: Editable =
                Editable.Factory().newEditable(textWithoutSpaces)

            // adding the first space after 5 characters if length is >=6
            if (formattedText.length >= 6) formattedText.insert(5, " ")

            // adding the second space after the next 5 characters if length is >=11
            if (formattedText.length >= 11) formattedText.insert(10, " ")

            // getting string value from Editable after removing all spaces
            val newText: String = formattedText.toString().replace(" ", "")

            // setting formatted number to card number input text
            binding.pcoCard.inputText.setText(formattedText)

            // selectionStart can be -1 when there is no selection, and it may exceed the new
            // length, so it is clamped to 0..formattedText.length.
            var previousCursorPosition: Int = currentPosition

            // keeping cursor index not over flow
            if (previousCursorPosition < 0) {
                previousCursorPosition = 0
            }

            // keeping cursor index not over flow
            if (previousCursorPosition > formattedText.length) {
                previousCursorPosition = formattedText.length
            }

            // checking if user deleted the character
            if (previousText.length > newText.length) {
                // checking if user delete the character from end
                if (previousCursorPosition == binding.pcoCard.inputText.length()) {
                    // setting cursor at the end
                    Selection.setSelection(
                        binding.pcoCard.inputText.text,
                        binding.pcoCard.inputText.text.toString().length,
                    )
                } else {
                    // checking if the cursor sits at a space position then moving it back by one
                    if (previousCursorPosition == 6 || previousCursorPosition == 11) {
                        // Positions 6 and 11 sit just after the spaces inserted at indices 5 and
                        // 10.
                        Selection.setSelection(
                            binding.pcoCard.inputText.text,
                            previousCursorPosition - 1,
                        )
                    } else {
                        // otherwise keeping the cursor position
                        Selection.setSelection(
                            binding.pcoCard.inputText.text,
                            previousCursorPosition,
                        )
                    }
                }
            } else {
                // checking if user added character in end
                if (previousCursorPosition == binding.pcoCard.inputText.length()) {
                    // setting cursor at the end
                    Selection.setSelection(
                        binding.pcoCard.inputText.text,
                        binding.pcoCard.inputText.text.toString().length,
                    )
                } else {
                    // checking if the cursor sits at a space position then moving it forward by one
                    if (previousCursorPosition == 6 || previousCursorPosition == 11) {
                        Selection.setSelection(
                            binding.pcoCard.inputText.text,
                            previousCursorPosition + 1,
                        )
                    } else {
                        // otherwise keeping the cursor position
                        Selection.setSelection(
                            binding.pcoCard.inputText.text,
                            previousCursorPosition,
                        )
                    }
                }
            }

            // previous text will be new card number
            previousText = formattedText.toString().replace(" ", "")
            // The flag is cleared only at the end, so every watcher call fired during this method
            // skips formatting.
            isFormatting = false
        }
    }

    private fun requireBinding(): FindCardNumberBinding {
        return checkNotNull(_binding) { "View has been destroyed" }
    }

    override val containerId: Int
        get() = R.layout.layout_enter_pco_card_number

    override val isFragmentVisible: Boolean = true

    val allowsBack: Boolean
        get() = true

    val hasToolbar: Boolean
        get() = true

    override val layoutId: Int
        get() = R.string.empty

    override fun onComplete() {
        analyticsManager.trackActivateCardNumber()
    }

    /**
     * Every network error is forwarded to the view model, and false is returned to the base class
     * for all of them.
     */
    override fun handleError(error: ApiError): Boolean {
        viewModel.dispatch(EnterCardAction.ErrorHandled(error))

        return false
    }

    companion object
}
