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
    override fun getTitleRes(): Int = R.string.conversion_success_pco_heading

    override fun onContinue() {
        // requireArguments throws if the fragment was created without arguments.
        val isPcoActivation = PcoPcfActivationSuccessRegistrationViewArgs.fromBundle(requireArguments()).isPcoActivation
        if (isPcoActivation) {
            analyticsManager.trackActivateCardSuccess()
        } else {
            analyticsManager.trackConversionLinkPcfSuccess()
        }
    }
    override fun getRouter(): SubscriptionViewModel = viewModel

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var viewModel: EnrollmentViewModel

    override fun getLayoutId(): Int = R.layout.layout_pco_pcf_success_view
    override fun hasToolbar() = true

    override fun onBackPressed(): Boolean {
        return true
    }

    private var viewBinding: PointsOverviewBinding? = null

    private val binding: PointsOverviewBinding
        get() = viewBinding ?: throw IllegalStateException("View has been destroyed")

    /**
     * Created in onViewCreated before the observers are registered, so showSummary always finds it
     * initialized.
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

        setActivityFlag(false)
        setupToolbarWithNavigation(true)
        setStatusBarColor(R.color.white)
        binding.toolbarLayout.toolbar.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.ds_primary_3a, null))
        binding.toolbarLayout.toolbar.title.setTextColor(ResourcesCompat.getColor(resources, R.color.ds_primary_2a, null))

        val isPcoActivation = PcoPcfActivationSuccessRegistrationViewArgs.fromBundle(requireArguments()).isPcoActivation
        val pointsValue = PcoPcfActivationSuccessRegistrationViewArgs.fromBundle(requireArguments()).pointsValue

        // The first argument is the inverse of isPcoActivation, so it is true for the registration
        // flow.
        pointsSummaryRegistrationViewHolder = PointsSummaryRegistrationViewHolder(!isPcoActivation, pointsValue, binding.pointEventSummary.pointsSummary)

        // Observers are tied to the view lifecycle, so they stop before onDestroyView clears the
        // binding and never write to a destroyed view.
        viewModel.summaryState.observe(viewLifecycleOwner) {
            showSummary(it)
        }

        viewModel.completionEvent.observe(viewLifecycleOwner) {
            onCompletionEvent(it)
        }

        // Runs on every view creation, so coming back to this screen reloads the summary.
        viewModel.loadSummary(isPcoActivation)
    }

    private fun showSummary(state: EnrollmentViewModel.SummaryState) {
        binding.pointBalance.text = MarkupReplacer.formatNumber(state.points)
        // The redeemable value is formatted from the rounded points, while the balance above shows
        // the unrounded number.
        binding.pointRedeemableValue.text = MarkupReplacer.formatCurrency(RewardPointsFormatter.roundPoints(state.points))

        binding.pointEventSummary.pointsSummary.visibility = state.pointsVisibility

        pointsSummaryRegistrationViewHolder.updateBalance(state.points)

        // Listeners are set again on each state; each call replaces the previous one, so taps
        // never fire twice.
        binding.showOffersButton.setOnClickListener(::onShowOffersClick)
        binding.pcCards.pcfCard.setOnClickListener(::onPcfCardClick)
        binding.pcCards.pcfCardLink.visibility = state.pcfCardLinkVisibility
        binding.pcCards.pcfCardLink.setOnClickListener(::onPcfCardLinkClick)

        binding.pcCardImage.setImageResource(state.imageRes)

        binding.header.setText(state.header)
        binding.subheader.setText(state.subheader)
    }

    private fun onShowOffersClick(view: View) {
        viewModel.onShowOffers()
    }

    private fun onPcfCardClick(view: View) {
        // Both card actions pass isOnboarding as true so the destination knows it was opened from
        // onboarding.
        val directions = PcoPcfActivationSuccessViewDirections.actionPcOptimumActivationCard()
                .setIsOnboarding(true)
        navigateToDirections(directions)
    }

    private fun onPcfCardLinkClick(view: View) {
        val directions = PcoPcfActivationSuccessViewDirections.actionPcOptimumActivation()
                .setIsOnboarding(true)
        navigateToDirections(directions)
    }

    private fun onCompletionEvent(event: EnrollmentViewModel.Event) {
        when (event) {
            EnrollmentViewModel.Event.Completed -> {
                sessionManager.onTutorialCompleted()
            }
        }.exhaustive
    }
}
