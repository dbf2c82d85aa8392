/*
 * Shows a forced-upgrade screen whose content comes from OfferSplashViewModel state: render shows
 * or hides the scan-card button and fills in the description text. Dagger injects the fragment in
 * onAttach, which has to happen before the lazily created view model is first used. The binding
 * exists from onViewCreated until onDestroyView. Tapping continue dispatches
 * LandingEvent.Dismissed. Tapping scan-card switches the activity to landscape and navigates to
 * the destination built by CyneLinFactory. onComplete records the update-required analytics view.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.CyneLinFactory
import com.sap.mdc.loblaw.nativ.R
import app.databinding.ForceUpdateBinding
import app.component.AppComponentHolder
import javax.inject.Inject
import ui.state.ForcedUpgradeState
import ui.state.LandingEvent
import app.util2.StringUtils
import app.viewmodel.OfferSplashViewModel

class ForcedUpgradeView :
    MviFragment<LandingEvent, Unit, ForcedUpgradeState, OfferSplashViewModel>() {

    @Inject
    lateinit var factory: OfferSplashViewModel.ViewModelFactory

    /**
     * The viewModels delegate is lazy, so it reads factory on first access, after onAttach has
     * injected it.
     */
    override val viewModel by viewModels<OfferSplashViewModel> { factory }
    override val containerId: Int = R.layout.layout_forced_upgrade
    override val isFragmentVisible = true
    override val layoutId: Int = 0
    private var _binding: ForceUpdateBinding? = null
    /**
     * Throws instead of returning null, so any use before onViewCreated or after onDestroyView
     * fails at once.
     */
    private val binding get() = _binding ?: error("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.component().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the container child inside the fragment's view, not to the root view.
        _binding =
            ForceUpdateBinding.bind(view.findViewById(R.id.container))
        bindClickListeners()
    }

    private fun showText(text: String?) {
        // Text that MarkupReplacer.isEmpty counts as empty leaves the previous description on
        // screen rather than clearing it.
        if (!MarkupReplacer.isEmpty(text)) {
            binding.forceUpdateDetails.setText(text)
        }
    }

    private fun setScanButtonVisible(visible: Boolean) {
        if (visible) {
            // Underlining is applied to the button's current text on every render where the button
            // is visible.
            binding.scanCardBtn.setText(
                StringUtils.underline(binding.scanCardBtn.text))
        }
        binding.scanCardBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun bindClickListeners() {
        with(binding) {
            scanCardBtn.setOnClickListener { onScanCardClick(it) }
            playStoreButton.setOnClickListener { onContinueClick(it) }
        }
    }

    private fun onScanCardClick(view: View) {
        openScannerLandscape()
    }

    private fun onContinueClick(view: View) {
        viewModel.dispatch(LandingEvent.Dismissed)
    }

    private fun openScannerLandscape() {
        // The activity is set to landscape before navigating, and the direction is told to restore
        // portrait on hardware back.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val direction = CyneLinFactory.create()
            .setPortraitOrientationOnHardwareBackPressed(true)
        navigationManager.navigateTo(direction, 0, false)
    }

    override fun render(state: ForcedUpgradeState) {
        setScanButtonVisible(state.isScanCardButtonVisible)
        showText(state.forcedUpgradeDescription)
    }

    /**
     * The effect type is Unit, so there is nothing to handle.
     */
    override fun handleEvent(event: Unit) {
        // no events
    }

    override fun onComplete() {
        analyticsManager.trackAppUpdateRequiredView()
    }
}
