/*
 * Displays a subscription's billing frequency, payment card and cardholder name, and colours the
 * toolbar, all from PcInsidersSubscriptionState values that BrivoVanViewModel supplies. The
 * factory is injected in onAttach, which must happen before the lazy viewModel is first read.
 * onViewCreated creates the binding and wires the bottom button, which dispatches NoChange to the
 * view model. Each render rebinds the account info and toolbar colours, and a Dismissed side
 * effect opens the manage dialog. The binding exists only between onViewCreated and onDestroyView,
 * and onPause closes the manage dialog.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.pcinsiderssubscription.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import com.allelin.pcoptimum.android.app.utils.InsidersDialogs
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.InsidersSubscriptionBinding
import app.insider.PcInsidersAction
import app.insider.PcInsidersSideEffect
import app.insider.PcInsidersSubscriptionState
import brivovan.BrivoVanViewModel
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import java.util.Locale
import javax.inject.Inject

class PcInsidersSubscriptionView : MviFragment<PcInsidersAction, PcInsidersSideEffect, PcInsidersSubscriptionState, BrivoVanViewModel>() {
    @Inject
    lateinit var factory: BrivoVanViewModel.Factory

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: InsidersSubscriptionBinding? = null
    /**
     * Holds only the most recent dialog, so onPause can dismiss it. Each showManageDialog call
     * replaces the reference.
     */
    private var manageDialog: AlertDialog? = null
    /**
     * viewModels creates the instance lazily on first access, so the factory must already be
     * injected by then; onAttach does this.
     */
    override val viewModel: BrivoVanViewModel by viewModels { factory }
    val showToolbar: Boolean = true
    override val isFragmentVisible = false

    override val containerId = R.layout.layout_settings_pc_insiders_subscription
    override val layoutId = R.string.insiders_title

    /**
     * Fails fast with an exception when view code runs before onViewCreated or after
     * onDestroyView, instead of continuing silently on a null binding.
     */
    private fun requireBinding(): InsidersSubscriptionBinding {
        return binding ?: throw IllegalStateException("View has been destroyed")
    }

    private fun setupClickListeners() {
        requireBinding().insidersBottomButton.setOnClickListener {
            // The click only dispatches an action; any visible result comes back later through
            // render or handleEvent.
            viewModel.dispatch(PcInsidersAction.NoChange)
        }
    }

    private fun bindAccountInfo(brivoVanAccountInfo: BrivoVanAccountInfo) {
        // When the fragment is not attached there is no context, so binding is skipped and the
        // rows keep their current text.
        context?.let { context ->
            requireBinding().apply {
                insidersSubscriptionFrequency.setSubTitle(brivoVanAccountInfo.getSubscriptionTypeLabel(context))
                // With no payment, only the frequency row updates; the card and name rows keep
                // whatever they showed before.
                brivoVanAccountInfo.getPayment()?.let { payment ->
                    val paymentInfo = hashMapOf<String, SpannableProvider>(
                        context.getString(R.string.key_card) to PlainTextSpannable(
                            payment.getCardNumber()
                        )
                    )
                    // The ending-in template is lowercased with the Canadian locale.
                    // MarkupReplacer then fills the placeholder named by R.string.key_card with
                    // the card number.
                    val cardNumberEnding =
                        MarkupReplacer.buildSpannable(
                            context,
                            getString(R.string.account_manage_cards_ending_in).lowercase(Locale.CANADA),
                            paymentInfo
                        )
                    // The card type, one space, then the built ending-in text.
                    insidersSubscriptionCardNumber.setSubTitle("${payment.getCardType()} $cardNumberEnding")
                    insidersSubscriptionName.setSubTitle(payment.getNameOnCard())
                }
            }
        }
    }

    private fun showManageDialog() {
        // Any earlier dialog is not dismissed here; its reference is simply overwritten.
        manageDialog = InsidersDialogs.createManageDialog(
            requireContext(),
            getString(R.string.pcinsiders_manage_subscription)
        )
        // Tracked once for every dialog created.
        analyticsManager.trackPcInsidersSubscriptionClick()
    }

    override fun handleEvent(event: PcInsidersSideEffect) {
        // Dismissed is the only side effect this screen reacts to.
        when (event) {
            is PcInsidersSideEffect.Dismissed -> {
                showManageDialog()
            }
        }
    }

    override fun render(state: PcInsidersSubscriptionState) {
        // A null brivoVanAccountInfo skips binding only; the toolbar colours below are applied on
        // every render.
        state.brivoVanAccountInfo?.apply {
            bindAccountInfo(this)
        }
        requireBinding().toolbarLayout.let { appBarBinding ->
            appBarBinding.toolbar.let {
                // The state carries colour resource ids, which are resolved through the toolbar's
                // resources before use.
                setStatusBarColor(state.statusBarColor)
                it.setTitleTextColor(it.resources.getColor(state.titleTextColor))
                applyToolbarTint(
                    it.resources.getColor(
                        state.toolbarBackButtonColor,
                    ),
                )
                it.setBackgroundColor(it.resources.getColor(state.backgroundColor))
            }
        }
    }

    override fun onComplete() {
        analyticsManager.trackInsidersAccount()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything reads viewModel, because the lazy delegate needs the injected
        // factory.
        AppComponentHolder.getFeatureComponent().inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Does nothing when no dialog was ever shown.
        manageDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        analyticsManager.trackPcInsidersDetailsClosed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is rooted at the R.id.coordinator child, not at the fragment's root view.
        binding =
            InsidersSubscriptionBinding.bind(view.findViewById(R.id.coordinator))
        setupToolbar()
        setupClickListeners()
    }
}
