/*
 * Shows the charity learn-more screen and hands its one user action to the view model. The
 * injected factory feeds the lazily created view model, so onAttach injects first. onViewCreated
 * then binds the views, sets up the toolbar, text size and click listener, and dispatches
 * Dismissed. A footer tap dispatches Closed, and a Closed view event coming back opens the charity
 * web view. The state type is Unit, so render draws nothing.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.CharityLearnMoreViewModel
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.CharityLearnMoreViewModel.CharityLearnMoreViewModelFactory
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.DefaultCharityLearnMoreBinding
import qualatra.DonateEvent
import qualatra.DonateViewEvent
import javax.inject.Inject
import app.util2.LocaleHelper

class CharityLearnMoreModal :
    MviFragment<DonateEvent, DonateViewEvent, Unit, CharityLearnMoreViewModel>() {

    override val containerId = R.layout.layout_default_charity_learn_more
    override val isFragmentVisible = true

    @Inject
    lateinit var factory: CharityLearnMoreViewModelFactory

    @StringRes
    override val layoutId = R.string.charitabledonations_qualatra_charityselection1_pretitle

    private var binding: DefaultCharityLearnMoreBinding? = null

    /**
     * Throws IllegalStateException when read before onViewCreated sets the binding or after
     * onDestroyView clears it.
     */
    private val requireBinding get() = binding ?: error("View has been destroyed")
    override val viewModel: CharityLearnMoreViewModel by viewModels { factory }

    override fun render(state: Unit) = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the viewModels delegate calls the
        // lateinit factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view lives shorter than the fragment, so the binding is dropped rather than kept
        // pointing at destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding targets the holder view inside the container layout, not the fragment root.
        binding = DefaultCharityLearnMoreBinding.bind(view.findViewById(R.id.holder))
        setupToolbar()
        applyTextSize()
        setupClickListeners()
        viewModel.dispatch(DonateEvent.Dismissed)
    }

    override fun handleEvent(event: DonateViewEvent) {
        // Only Closed leads anywhere; every other view event is ignored.
        when (event) {
            is DonateViewEvent.Closed -> navigateToCharityWebView()
            else -> {}
        }
    }

    private fun applyTextSize() {
        // French text gets a smaller footer; the one-argument setTextSize takes scaled pixels, so
        // this is 13sp.
        if (LocaleHelper.isFrench) {
            requireBinding.footerText.setTextSize(13f)
        }
    }

    private fun setupClickListeners() = with(requireBinding) {
        footerText.setOnClickListener {
            viewModel.dispatch(DonateEvent.Closed)
        }
    }

    override fun onComplete() = Unit

    private fun navigateToCharityWebView() {
        navigateToDirections(DefaultCharityLearnMoreModalDirections.toPcChilderensCharityWebView())
    }

    companion object
}
