/*
 * Shows an onboarding screen with two card links and a skip link. It turns taps into
 * OnboardingEvent dispatches on OnboardingViewModel and draws view visibility and enabled state
 * from each OnboardingState passed to render. handleEvent acts on NavigateTo by handing its
 * directions to navigateWithDirections. The view model comes from a factory injected in onAttach,
 * so injection must finish before viewModel is first read. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import app.claim.state.OnboardingNavigationEvent
import app.claim.state.OnboardingEvent
import app.claim.state.OnboardingState
import app.component.AppComponentHolder
import app.databinding.OverlayProgressBinding
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.OnboardingViewModel
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class OnboardingView : MviFragment<OnboardingEvent, OnboardingNavigationEvent, OnboardingState, OnboardingViewModel>() {


    /**
     * Filled by AppComponentHolder.featureComponent.inject in onAttach. The viewModels delegate
     * reads it lazily, on first access, so the view model must not be touched before attach.
     */
    @Inject
    lateinit var factory: OnboardingViewModel.ViewModelFactory

    /**
     * ownerProducer returns this fragment, so the view model is scoped to this fragment's
     * ViewModelStore rather than the activity's. factoryProducer is only invoked when the delegate
     * is first read.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels(
            ownerProducer = { this },
            factoryProducer = { factory }
    )

    override val viewModel: OnboardingViewModel get() = onboardingViewModel
    override val containerId: Int = R.layout.layout_onboarding
    override val isFragmentVisible: Boolean = true
    fun hasToolbar() = true
    override val layoutId: Int = R.string.registration_title_link_card

    /**
     * Maps three state flags onto views. The second card link and the progress overlay switch
     * between VISIBLE and GONE, so hidden views take no space. The skip link is enabled or
     * disabled. Reads binding, so it throws if called while no view exists.
     */
    override fun render(state: OnboardingState) {
        binding.pcCards.pcfCardLink.visibility = if (state.isPcfCardVisible) View.VISIBLE else View.GONE

        binding.overlay.visibility = if (state.isSpinnerVisible) View.VISIBLE else View.GONE

        binding.skipLink.isEnabled = state.isSkipViewEnabled
    }

    override fun handleEvent(event: OnboardingNavigationEvent) {
        // Only NavigateTo is acted on; its directions go through the navigateToDirections override
        // below.
        when(event) {
            is OnboardingNavigationEvent.NavigateTo -> {
                navigateToDirections(event.navDirections)
            }
        }
    }

    /**
     * Every navigation from this screen goes through navigateWithDirections with the fixed extra
     * arguments 0 and false.
     */
    override fun navigateToDirections(directions: NavDirections) {
        navigateWithDirections(directions, 0, false)
    }

    override fun onComplete() {
        analyticsManager.trackLinkCardRegistration()
    }

    /**
     * Returns true for every back press, whatever the current state.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Null outside the view lifecycle. It is set in onViewCreated and cleared in onDestroyView, so
     * the fragment keeps no reference to destroyed views.
     */
    private var viewBinding: OverlayProgressBinding? = null

    /**
     * Throws IllegalStateException if used before onViewCreated or after onDestroyView, for
     * example by a state that arrives late.
     */
    private val binding: OverlayProgressBinding
        get() = viewBinding ?: throw IllegalStateException("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the child with id container, not to the root view itself, so the layout must
        // contain that id.
        viewBinding = OverlayProgressBinding.bind(view.findViewById(R.id.container))

        // Assigns rather than ORs the flag, so any other paint flags the skip link had are cleared
        // and only underline remains.
        binding.skipLink.paintFlags = (Paint.UNDERLINE_TEXT_FLAG)

        // Runs on each view creation, so Loading is dispatched again whenever the view is
        // recreated, for example on return from the back stack.
        viewModel.dispatch(OnboardingEvent.Loading)

        setupClickListeners()
        setupToolbarWithNavigation(true)
        setStatusBarColor(R.color.white)
        // Applied after the base toolbar setup, so these colours are the last ones written.
        binding.toolbarLayout.toolbar.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.ds_primary_3a, null))
        binding.toolbarLayout.toolbar.title.setTextColor(ResourcesCompat.getColor(resources, R.color.ds_primary_2a, null))
    }

    private fun setupClickListeners() {
        // pcoCardLink dispatches Completed, pcfCardLink dispatches Started and skipLink dispatches
        // Failed. The handlers ignore their View argument.
        binding.pcCards.pcoCardLink.setOnClickListener(::onCardClick)
        binding.pcCards.pcfCardLink.setOnClickListener(::onCardLinkClick)
        binding.skipLink.setOnClickListener(::onSkipClick)
    }

    private fun onCardClick(view: View) {
        viewModel.dispatch(OnboardingEvent.Completed)
    }

    private fun onCardLinkClick(view: View) {
        viewModel.dispatch(OnboardingEvent.Started)
    }

    private fun onSkipClick(view: View) {
        viewModel.dispatch(OnboardingEvent.Failed)
    }
}
