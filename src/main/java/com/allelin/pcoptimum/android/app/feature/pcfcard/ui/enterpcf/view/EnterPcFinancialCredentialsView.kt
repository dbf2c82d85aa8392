/*
 * Runs a form screen for a card number, last name and date of birth, and sends every edit, focus
 * change and click to the view model as an EnterPcfEvent. The view model answers with
 * EnterSolreFenState, which render draws, and EnterPcfNavEvent, which handleEvent acts on.
 * onAttach must inject before the viewModels delegate is first read, because its factory lambda
 * reads the lateinit factory. The binding exists only from onViewCreated to onDestroyView.
 * onViewCreated binds and styles the toolbar, installs the listeners, then dispatches InitEvent
 * with the onboarding argument.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import app.databinding.EditCardBinding
import app.resources.GlobalDirections
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetHeaderTitleUseCase
import com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase.GetHeaderTitleUseCaseParameters
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.viewmodel.EnterPcFinancialCredentialsViewModel
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl
import com.allelin.pcoptimum.android.app.ui.PcOptimumEditTextDatepicker
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import solrefen.EnterSolreFenState
import solrefen.EnterPcfEvent
import solrefen.EnterPcfEvent.BackClicked
import solrefen.EnterPcfEvent.ContinueClicked
import solrefen.EnterPcfEvent.DateOfBirthEnteredEvent
import solrefen.EnterPcfEvent.ErrorHandledEvent
import solrefen.EnterPcfEvent.InitEvent
import solrefen.EnterPcfEvent.LastNameEnteredEvent
import solrefen.EnterPcfEvent.OnCardFieldFocusLostEvent
import solrefen.EnterPcfEvent.OnCardNumberChangedEvent
import solrefen.EnterPcfEvent.OnDateFieldFocusChangedEvent
import solrefen.EnterPcfEvent.OnNameFieldFocusChangedEvent
import solrefen.EnterPcfEvent.ScreenResumedEvent
import solrefen.EnterPcfNavEvent
import java.util.Date
import javax.inject.Inject

class EnterPcFinancialCredentialsView : MviFragment<EnterPcfEvent, EnterPcfNavEvent, EnterSolreFenState, EnterPcFinancialCredentialsViewModel>() {

    /**
     * Set in onViewCreated and cleared in onDestroyView; read through the binding getter, which
     * throws once it is null.
     */
    private var _binding: EditCardBinding? = null

    @Inject
    lateinit var getHeaderTitleUseCase: GetHeaderTitleUseCase

    @Inject
    lateinit var factory: EnterPcFinancialCredentialsViewModel.ViewModelFactory

    /**
     * The lazy delegate calls the factory producer on first access, so the injected factory must
     * already be set.
     */
    override val viewModel by viewModels<EnterPcFinancialCredentialsViewModel>(
        factoryProducer = { factory },
    )

    override val containerId: Int = R.layout.layout_enter_pcf_credentials
    override val layoutId: Int = R.string.empty
    override val isFragmentVisible = true
    override val shouldBlockScreenShot: Boolean = true

    /**
     * Builds the snackbar text by putting each replacement into the markup of the lookup error
     * string. If the fragment has no context, nothing is shown.
     */
    private fun showLookupError(replacements: HashMap<String, SpannableProvider>) {
        context?.let {
            showSnackbar(MarkupReplacer.buildSpannable(it, getString(R.string.conversion_error_failed_lookup), replacements), 2, null)
        }
    }

    /**
     * Tries to dial the number held in the CTA string. The lambda shows a general error snackbar,
     * but when it runs is decided inside IntentUtils.dialPhoneNumber.
     */
    private fun dialOrShowError() {
        context?.let { context ->
            IntentUtils.dialPhoneNumber(context, getString(R.string.conversion_error_failed_lookup_CTA)) {
                showSnackbar(getString(R.string.error_general_cant_email), 2)
            }
        }
    }

    /**
     * The map key is the markup key for the CTA, and its value is the CTA text made clickable, so
     * tapping it calls dialOrShowError.
     */
    private fun showLookupErrorWithCta() {
        val replacements = HashMap<String, SpannableProvider>().apply {
            put(
                getString(R.string.key_conversion_error_failed_lookup_CTA),
                PlainTextSpannable(getString(R.string.conversion_error_failed_lookup_CTA), SpanOptions.Builder(context).setClickListener { dialOrShowError() }.build()),
            )
        }
        showLookupError(replacements)
    }

    /**
     * Every listener only dispatches an event and keeps no local state; results come back through
     * render.
     */
    private fun setupListeners() = binding.apply {
        cardNumberInput.setFocusChangeListener { hasFocus ->
            viewModel.dispatch(OnCardFieldFocusLostEvent(hasFocus))
        }

        // Sends the whole current text after every change, including changes made in code. A null
        // Editable becomes the string "null" through Kotlin's nullable toString.
        cardNumberInput.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.dispatch(OnCardNumberChangedEvent(editable.toString()))
            }
        })

        findCardNumberText.setOnClickListener {
            viewModel.dispatch(BackClicked)
        }

        continueButton.setOnClickListener {
            viewModel.dispatch(ContinueClicked)
        }

        // Clicks only have effect when render has made the header clickable, which happens while
        // the session state is active.
        headerText.setOnClickListener {
            viewModel.dispatch(ScreenResumedEvent)
        }

        lastNameInput.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.dispatch(LastNameEnteredEvent(editable.toString()))
            }
        })

        lastNameInput.setFocusListener { hasFocus ->
            viewModel.dispatch(OnNameFieldFocusChangedEvent(hasFocus))
        }

        datePicker.setDatePickerListener { hasFocus ->
            viewModel.dispatch(OnDateFieldFocusChangedEvent(hasFocus))
        }

        // A null date is dropped, so the view model keeps the last date it received.
        datePicker.setDateChangedListener(
            object : PcOptimumEditTextDatepicker.DateChangedListener {
                override fun onDateChanged(date: Date?) {
                    date?.let {
                        viewModel.dispatch(DateOfBirthEnteredEvent(it))
                    }
                }
            },
        )
    }

    /**
     * Only records the form link in analytics; nothing in this class calls it.
     */
    fun onScreenExit() {
        analyticsManager.trackPcfFormLink()
    }

    override fun handleEvent(event: EnterPcfNavEvent) {
        when (event) {
            is EnterPcfNavEvent.DirectionsNav -> navigateToDirections(event.navDirections)
            // HomeNav does not navigate; it shows the lookup error snackbar with the dial link.
            EnterPcfNavEvent.HomeNav -> showLookupErrorWithCta()
            EnterPcfNavEvent.CloseNav -> navigateToAccountRoot()
        }
    }

    /**
     * Throws IllegalStateException if used before onViewCreated or after onDestroyView.
     */
    private val binding: EditCardBinding get() = _binding ?: error("View has been destroyed")

    override fun render(state: EnterSolreFenState) {
        setActivityTitle(getString(state.toolbarTitle))
        binding.apply {
            headerText.text = state.cardNumber
            // The header text comes from the use case and depends only on whether the session
            // state is active.
            headerText.text = getHeaderTitleUseCase(GetHeaderTitleUseCaseParameters(isSessionStateActive = state.isSessionStateActive))
            headerText.isClickable = state.isSessionStateActive
            cardNumberInput.setValidationState(state.cardValidationState)
            lastNameInput.setValidationState(state.lastNameValidationState)
            datePicker.setValidationState(state.dateValidationState)

            // A null date of birth leaves whatever date the picker already shows.
            state.dateOfBirth?.let { date ->
                datePicker.setDate(date)
            }

            continueButton.isEnabled = state.isButtonEnabled
        }
    }

    /**
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private fun readOnboardingArg(): Boolean = EnterPcFinancialCredentialsViewArgs.fromBundle(requireArguments()).isOnboarding

    private fun navigateToAccountRoot() {
        // Waits until the navigation manager is ready, sets ACCOUNT_ROOT as the current root, and
        // only then navigates.
        navigationManager.onReady {
            navigationManager.setCurrentDestination(NavigationManagerImpl.RootIndex.ACCOUNT_ROOT)
            navigateToDirections(GlobalDirections.toGalbeTorView())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects the use case and factory before any viewModel access.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds from the container view inside the fragment layout, not from the root view passed
        // in.
        _binding = EditCardBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        setStatusBarColor(R.color.white)
        binding.toolbarLayout.toolbar.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.ds_primary_3a, null))
        binding.toolbarLayout.toolbar.title.setTextColor(ResourcesCompat.getColor(resources, R.color.ds_primary_2a, null))
        // Uses the same color as the toolbar title, so the icons match the text.
        applyToolbarTint(ResourcesCompat.getColor(resources, R.color.ds_primary_2a, null))
        setupListeners()
        // Dispatched last, after the binding and listeners are ready, so the first rendered state
        // can be drawn and edited.
        viewModel.dispatch(InitEvent(isOnboarding = readOnboardingArg()))
    }

    /**
     * Always returns true and passes the error to the view model as an event.
     */
    override fun handleError(error: ApiError): Boolean {
        viewModel.dispatch(ErrorHandledEvent(error))
        return true
    }
}
