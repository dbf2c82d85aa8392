/*
 * Shows a success screen after a card is activated or linked. The isPcoActivation navigation
 * argument chooses one of two analytics events and one of two summary types. The
 * EnrollmentViewModel is injected rather than taken from a ViewModelProvider, and its UI model and
 * navigation LiveData are observed with the view lifecycle owner. loadSuccessCard fills the UI
 * model, and each emission passes through showSummary, which sets text, image, visibility and
 * click listeners. The Dismiss navigation event marks the tutorial as completed in the session
 * manager.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.component.AppComponentHolder
import app.databinding.PointsOverviewBinding
import app.subscription.SubscriptionViewModel
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollmentViewModel
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.utils.RewardPointsFormatter
import com.allelin.pcoptimum.android.app.view.card.conversion.PointsSummaryRegistrationViewHolder
import com.sap.mdc.loblaw.nativ.R
import extensions.exhaustive
import javax.inject.Inject

class PcoPcfActivationSuccessRegistrationView : BaseFragment() {
    override val layoutId: Int = R.string.conversion_success_pco_heading
    override val isFragmentVisible: Boolean = true

    override fun onComplete() {
        // Reads the argument afresh from the Bundle. requireArguments throws if the fragment was
        // created without arguments.
        val isPcoActivation = PcoPcfActivationSuccessRegistrationViewArgs.fromBundle(requireArguments()).isPcoActivation
        if (isPcoActivation) {
            analyticsManager.trackActivateCardSuccess()
        } else {
            analyticsManager.trackConversionLinkPcfSuccess()
        }
    }
    /**
     * Returns the injected EnrollmentViewModel as the router, which compiles only because
     * EnrollmentViewModel is a SubscriptionViewModel subtype.
     */
    override val router: SubscriptionViewModel get() = viewModel

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * As an injected field it is usable only after onAttach. The observers registered in
     * onViewCreated rely on that order.
     */
    @Inject
    lateinit var viewModel: EnrollmentViewModel

    override val containerId: Int = R.layout.layout_pco_pcf_success_view
    fun hasToolbar() = true

    override fun onBackPressed(): Boolean {
        return true
    }

    private var viewBinding: PointsOverviewBinding? = null

    /**
     * Throws IllegalStateException if read outside the window between onViewCreated and
     * onDestroyView.
     */
    private val binding: PointsOverviewBinding
        get() = viewBinding ?: throw IllegalStateException("View has been destroyed")

    /**
     * Created in onViewCreated before the UI model observer is registered, so showSummary can call
     * updateBalance without hitting an uninitialised lateinit.
     */
    private lateinit var pointsSummaryRegistrationViewHolder: PointsSummaryRegistrationViewHolder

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

        viewBinding = PointsOverviewBinding.bind(view.findViewById(R.id.container))

        setToolbarVisible(false)
        setupToolbarWithNavigation(true)
        setStatusBarColor(R.color.white)
        binding.toolbarLayout.toolbar.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.ds_primary_3a, null))
        binding.toolbarLayout.toolbar.title.setTextColor(ResourcesCompat.getColor(resources, R.color.ds_primary_2a, null))

        // Both values come from the same arguments. The boolean picks the summary type and the
        // card that loadSuccessCard loads, and pointsValue is passed to the holder unchanged.
        val isPcoActivation = PcoPcfActivationSuccessRegistrationViewArgs.fromBundle(requireArguments()).isPcoActivation
        val pointsValue = PcoPcfActivationSuccessRegistrationViewArgs.fromBundle(requireArguments()).pointsValue

        // The first argument is the summary type: 0 for a loyalty-card activation, 1 for the
        // registration (bank card) flow.
        pointsSummaryRegistrationViewHolder = PointsSummaryRegistrationViewHolder(if (isPcoActivation) 0 else 1, pointsValue, binding.pointEventSummary.root)

        // Observing with viewLifecycleOwner ties both observers to the view. They stop at
        // onDestroyView, when binding becomes null, and are registered fresh when the view is
        // recreated, without duplicates.
        viewModel.getUiModel().observe(viewLifecycleOwner) {
            showSummary(it)
        }

        viewModel.getNavigation().observe(viewLifecycleOwner) {
            onCompletionEvent(it)
        }

        // Called after both observers are attached, so the first UI model reaches showSummary.
        // LiveData would also replay its latest value to an observer added later.
        viewModel.loadSuccessCard(isPcoActivation)
    }

    /**
     * Runs on every UI model emission and rebinds the click listeners each time;
     * setOnClickListener replaces the previous listener, so none accumulate.
     */
    private fun showSummary(state: EnrollmentViewModel.UiModel) {
        // The first line formats the raw household points as a number. The second rounds the same
        // points with RewardPointsFormatter and then formats the result as currency.
        binding.pointBalance.setText(MarkupReplacer.formatNumber(state.householdPoints))
        binding.pointRedeemableValue.setText(MarkupReplacer.formatCurrency(RewardPointsFormatter.roundPoints(state.householdPoints)))

        // pointsSummaryVisibility and linkPcfVisibility are used directly as View visibility
        // values from the model.
        binding.pointEventSummary.root.visibility = state.pointsSummaryVisibility

        pointsSummaryRegistrationViewHolder.updateBalance(state.householdPoints)

        binding.showOffersButton.setOnClickListener(::onShowOffersClick)
        // pcoCardLink leads to the card entry screen and pcfCardLink to the credentials screen,
        // both with isOnboarding set to true.
        binding.pcCards.pcoCardLink.setOnClickListener(::onPcfCardClick)
        binding.pcCards.pcfCardLink.visibility = state.linkPcfVisibility
        binding.pcCards.pcfCardLink.setOnClickListener(::onPcfCardLinkClick)

        binding.pcCardImage.setImageResource(state.cardImageResId)

        binding.header.setText(state.title)
        binding.subheader.setText(state.body)
    }

    private fun onShowOffersClick(view: View) {
        viewModel.onContinueClicked()
    }

    private fun onPcfCardClick(view: View) {
        val directions = PcOptimumActivationSuccessRegistrationViewDirections.actionPcOptimumActivationSuccessRegistrationViewToEnterPcOptimumCardView()
                .setIsOnboarding(true)
        navigateToDirections(directions)
    }

    private fun onPcfCardLinkClick(view: View) {
        val directions = PcOptimumActivationSuccessRegistrationViewDirections.actionPcOptimumActivationSuccessRegistrationViewToEnterPcFinancialCredentialsView()
                .setIsOnboarding(true)
        navigateToDirections(directions)
    }

    /**
     * Calling exhaustive on the when makes it an expression, so the compiler requires a branch for
     * every NavigationEvent case.
     */
    private fun onCompletionEvent(event: EnrollmentViewModel.NavigationEvent) {
        when (event) {
            EnrollmentViewModel.NavigationEvent.Dismiss -> {
                // Dismiss only records tutorial completion in the session; this fragment does not
                // navigate itself here.
                sessionManager.onTutorialCompleted()
            }
        }.exhaustive
    }
}
