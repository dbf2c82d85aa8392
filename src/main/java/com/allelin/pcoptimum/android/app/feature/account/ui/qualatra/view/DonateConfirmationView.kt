/*
 * Shows a donation for confirmation and forwards the user's choices to the view model. The donate
 * request comes from navigation arguments. It is dispatched as Initialize when the view is
 * created, and again with OnSendDonation on each tap of the send button. render copies the charity
 * name, points, dollar value and send-enabled flag from each state into the views. In handleEvent,
 * Closed shows a generic error snackbar, SendDonationSuccess shows its message and Dismissed
 * navigates back, while the close menu item dispatches OnCancel.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.DonateConfirmationViewModel
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.DonateConfirmationViewModel.DonateConfirmationViewModelFactory
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.DonationBinding
import qualatra.DonateConfirmationEffect
import qualatra.DonateConfirmationIntent
import qualatra.DonateConfirmationState
import javax.inject.Inject

class DonateConfirmationView :
    MviFragment<DonateConfirmationIntent, DonateConfirmationEffect,
            DonateConfirmationState, DonateConfirmationViewModel>() {

    @Inject
    lateinit var factory: DonateConfirmationViewModelFactory

    @Inject
    lateinit var appUtils: AndroidResourceLoader

    override val containerId = R.layout.layout_donation_confirmation
    override val isFragmentVisible = true

    @StringRes
    override val layoutId = R.string.charitabledonations_qualatra_navbar_title

    @MenuRes
    private val menuResId = R.menu.donate_points_menu

    private var binding: DonationBinding? = null
    private val requireBinding get() = binding ?: error("View has been destroyed")

    override val viewModel: DonateConfirmationViewModel by viewModels { factory }
    /**
     * Parsed lazily from the fragment arguments on first use, which happens in onViewCreated.
     */
    private val args by navArgs<DonateConfirmationViewArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Has to precede any read of viewModel, since its delegate calls the lateinit factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close -> viewModel.dispatch(DonateConfirmationIntent.OnCancel)
        }
        // The close item is not consumed here; the superclass result is returned for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DonationBinding.bind(view.findViewById(R.id.holder))
        setupToolbar()
        requireBinding.sendDonation.setOnClickListener {
            viewModel.dispatch(DonateConfirmationIntent.OnSendDonation(args.donateRequest))
        }
        // Initialize is sent after the click listener is wired, and again on every view creation,
        // including recreation after onDestroyView.
        viewModel.dispatch(DonateConfirmationIntent.Initialize(args.donateRequest))
    }

    override fun render(state: DonateConfirmationState) {
        requireBinding.apply {
            charityName.setText(state.charityDisplayName)
            donationPoints.setText(state.pointsText)
            donationValue.setText(state.dollarValueText)
            // The button follows the state flag, so the view model decides when sending is
            // allowed.
            sendDonation.isEnabled = state.isSendDonationEnabled
        }
    }

    override fun handleEvent(event: DonateConfirmationEffect) {
        when (event) {
            // A Closed effect is reported to the user as the general unknown-error snackbar.
            DonateConfirmationEffect.Closed -> showErrorMessage()
            is DonateConfirmationEffect.SendDonationSuccess -> showMessage(event.message)
            DonateConfirmationEffect.Dismissed -> closeScreen()
        }
    }

    override fun onComplete() {}

    private fun showErrorMessage() {
        showSnackbar(R.string.error_general_unknown_error, 2, false)
    }

    private fun showMessage(message: String) {
        // The snackbar waits until the navigation manager is ready and then shows on whichever
        // fragment is current. If there is no current fragment, nothing is shown.
        navigationManager.onReady {
            navigationManager.currentFragment?.showSnackbar(message, 0, false)
        }
    }

    private fun closeScreen() {
        navigationManager.navigateBack()
    }
}
