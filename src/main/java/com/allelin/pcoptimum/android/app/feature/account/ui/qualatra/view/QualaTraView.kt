/*
 * Collects how many points to donate to a charity chosen on an earlier screen, which arrives
 * through the navigation arguments. Injection in onAttach supplies the factory before the view
 * model is first read, and onViewCreated binds the layout, wires the input and then sends
 * Initialize with that charity. Keystrokes, the continue button and the close item all become
 * intents for the view model. It answers with state, which render draws, and with effects, which
 * handleEvent turns into either the confirmation screen carrying a DonateRequest or a step back.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.QualaTraViewModel
import com.allelin.pcoptimum.android.app.utils.TextDrawable
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.CharityPointsBinding
import qualatra.QualaTraEffect
import qualatra.QualaTraIntent
import qualatra.QualaTraState
import javax.inject.Inject

class QualaTraView :
    MviFragment<QualaTraIntent, QualaTraEffect, QualaTraState, QualaTraViewModel>() {

    @Inject
    lateinit var factory: QualaTraViewModel.Factory

    /**
     * The delegate is lazy, so factory is only read on first access, which must come after
     * onAttach has run injection.
     */
    override val viewModel: QualaTraViewModel by viewModels { factory }

    private val args: QualaTraViewArgs by navArgs()

    /**
     * Valid only between onViewCreated and onDestroyView, and throws outside that span, so render
     * and the listeners rely on running while the view exists.
     */
    private val binding: CharityPointsBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    private var _binding: CharityPointsBinding? = null

    override val containerId: Int = R.layout.layout_donate

    override val isFragmentVisible: Boolean = true

    override val layoutId: Int = R.string.charitabledonations_qualatra_navbar_title

    private val menuRes: Int = R.menu.donate_points_menu

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment itself
        // stays on the back stack.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Close goes through the view model instead of navigating directly, so leaving happens
            // only when an effect comes back; super still runs and its result is returned.
            R.id.close -> viewModel.dispatch(QualaTraIntent.OnBack)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is attached to the child with id holder, not to the root view passed in.
        _binding = CharityPointsBinding.bind(view.findViewById(R.id.holder))
        setupToolbar()
        setupAmountInput()
        // Sent after the listeners are set up, so the first state render finds every view ready.
        viewModel.dispatch(
            QualaTraIntent.Initialize(
                charity = args.selectedCharity,
            ),
        )
    }

    fun setupViews() {
    }

    private fun setupAmountInput() {
        binding.points.textInputEditText.apply {
            // The points label sits at the end of the field as a right-hand drawable, acting as a
            // unit suffix.
            this.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                TextDrawable(
                    this.context,
                    getString(R.string.charitabledonations_qualatra_charityselection_points),
                ),
                null,
            )
            addTextChangedListener(object : TextWatcher {
                // Do Nothing
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Do Nothing
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The full current text is sent on every change, including when it becomes
                    // empty; parsing and checking it are left to the view model.
                    viewModel.dispatch(QualaTraIntent.OnPointsEntered(s.toString()))
                }
            })
        }
        binding.buttonContinue.setOnClickListener {
            viewModel.dispatch(QualaTraIntent.OnSubmit)
        }
    }

    override fun handleEvent(event: QualaTraEffect) {
        when (event) {
            is QualaTraEffect.NavigateToDonateConfirmation -> navigateToQualaTra(event.request)
            QualaTraEffect.Dismissed -> navigateUp()
        }
    }

    /**
     * Every field is rewritten from the state on each call, so the screen shows only what the view
     * model currently holds.
     */
    override fun render(state: QualaTraState) {
        binding.selectedCharityName.setText(state.charity?.displayName)
        binding.points.setError(state.errorMessage)
        binding.buttonContinue.isEnabled = state.isContinueButtonEnabled
        binding.pointsValidation.setText(state.maxPointsText)
    }

    private fun navigateUp() {
        navigationManager.navigateBack()
    }

    private fun navigateToQualaTra(request: DonateRequest) {
        // The request built by the view model is passed on unchanged as the navigation argument.
        val directions =
            QualaTraViewDirections.toDonateConfirmationView(request)
        navigateToDirections(directions)
    }
}
