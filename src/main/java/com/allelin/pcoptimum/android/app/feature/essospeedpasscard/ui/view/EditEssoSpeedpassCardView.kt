/*
 * Shows an Esso Speedpass card's earn/redeem setting for one identity and turns user input into
 * ViewEvents for EditEssoSpeedpassCardViewModel. The view model's state comes back through render,
 * which sets the switch and the save button. Its NavigationEvents come back through handleEvent.
 * Unlinking takes two steps: the link dispatches Submit, the view model answers with Close, and
 * only the confirmation dialog's positive button dispatches Refresh, which starts the delete.
 */
package com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.viewmodel.EditEssoSpeedpassCardViewModel
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.CardDetailsBinding
import app.offers.dialog.PcoFullWithCtaDialog
import javax.inject.Inject
import app.ui.state.EditEssoSpeedpassCardViewState
import app.ui.state.NavigationEvent
import app.ui.state.ViewEvent

class EditEssoSpeedpassCardView : MviFragment<ViewEvent, NavigationEvent, EditEssoSpeedpassCardViewState, EditEssoSpeedpassCardViewModel>() {

    @Inject
    lateinit var factory: EditEssoSpeedpassCardViewModel.UseCasesViewModelFactory

    private lateinit var identityId: String

    override val viewModel by viewModels<EditEssoSpeedpassCardViewModel> { factory }

    override val containerId = R.layout.layout_edit_esso_speedpass_card

    // Only valid between onViewCreated and onDestroyView
    private var binding: CardDetailsBinding? = null
        get() = field
            ?: throw IllegalStateException("View has been destroyed")

    override val layoutId: Int = R.string.account_esso_mobile

    override val isFragmentVisible: Boolean = true

    override fun onComplete() {
        // No-op
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before the viewModels delegate is first read, because its
        // factory lambda reads the lateinit factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; the getter then throws if
        // anything reads it before the next onViewCreated.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // identityId comes from the navigation arguments and is set before anything below reads
        // it.
        arguments?.let { bundle ->
            identityId = EditEssoSpeedpassCardViewArgs.fromBundle(bundle).identityId
        }
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the R.id.container child rather than the root view, and it must exist
        // before the listeners are bound.
        binding = CardDetailsBinding.bind(view.findViewById<View>(R.id.container))
        updateToolbarForMember()
        setupToolbar()
        bindListeners()
        // Init is dispatched last, once listeners exist, so the identity fetch it starts updates a
        // fully wired view.
        viewModel.dispatch(ViewEvent.Init(identityId))
    }

    override fun render(state: EditEssoSpeedpassCardViewState) {
        binding?.run {
            // The nickname field always shows the same string resource; nothing in the state feeds
            // it.
            nickName.setText(getString(R.string.esso_mobil_card_nickname))
            // Setting isChecked to a new value fires the switch listener, so an identity load that
            // flips the switch also dispatches EarnRedeemSwitchChecked back to the view model.
            earnRedeemSwitch.isChecked = state.isEarnRedeemChecked
            saveChangesButton.isEnabled = state.isSubmitButtonEnabled
        }
    }

    override fun handleEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NavigateTo -> navigateToDirections(event.navDirections)
            NavigationEvent.NavigateUp -> navigationManager.navigateBack()
            NavigationEvent.Close -> {
                // Close is the view model's reply to the unlink link; it only opens the
                // confirmation dialog, and nothing is deleted yet.
                showUnlinkDialog()
            }
        }
    }

    fun bindListeners() {
        binding?.run {
            saveChangesButton.setOnClickListener {
                onSaveClick(it)
            }

            earnRedeemSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                onEarnOnlyChanged(buttonView, isChecked)
            }

            unlinkEssoAccountLink.setOnClickListener {
                onUnlinkClick(it)
            }
        }
    }

    private fun onSaveClick(view: View) {
        // Load makes the view model send the pending earn/redeem status as an identity update.
        viewModel.dispatch(ViewEvent.Load)
    }

    private fun onEarnOnlyChanged(
        @Suppress("UNUSED_PARAMETER") buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        viewModel.dispatch(ViewEvent.EarnRedeemSwitchChecked(isChecked))
    }

    private fun onUnlinkClick(view: View) {
        // Submit does not unlink by itself; the view model replies with Close, which shows the
        // dialog.
        viewModel.dispatch(ViewEvent.Submit)
    }

    private fun showUnlinkDialog() {
        PcoFullWithCtaDialog.PcoFullWithCtaDialogBuilder(requireContext())
            .setStyle(2)
            .setTitle(getString(R.string.unlink_esso_mobil_are_you_sure))
            .setBody(getString(R.string.unlink_esso_mobil_dialog_description))
            .setNegativeCta(getString(R.string.unlink_esso_mobil_I_change_my_mind)) { dialog, which ->
                onCancelUnlinkClick(dialog, which)
            }
            .setPositiveCta(getString(R.string.unlink_esso_mobil_yes_im_sure)) { dialog, which ->
                onUnlinkConfirmed(dialog, which)
            }
            .setCloseClickListener { dialog, which ->
                onDialogDismiss(dialog, which)
            }
            .setBgResUrl(null)
            .build()
            .show()
    }

    /**
     * Cancelling or closing the dialog only dismisses it and dispatches nothing, so the card stays
     * linked.
     */
    private fun onCancelUnlinkClick(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") dialogEvent: Int) {
        dialog.dismiss()
    }

    private fun onUnlinkConfirmed(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") dialogEvent: Int) {
        // Refresh starts the delete in the view model, whose flow sends NavigateUp from its
        // collectSuccess block; the dialog is dismissed here either way.
        viewModel.dispatch(ViewEvent.Refresh)
        dialog.dismiss()
    }

    private fun onDialogDismiss(dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") dialogEvent: Int) {
        dialog.dismiss()
    }
}
