/*
 * Shows a connected device's nickname, card number and earn-only switch, and lets the user save a
 * change to that switch through EditConnectedDeviceViewModel. Dependencies are injected in
 * onAttach, so the lazily built view model can read factory when it is first used. Once the view
 * exists, user actions go to the view model as DeviceEvent values, and render draws each new
 * EditConnectedDeviceState. The single DeviceEffect, sent after a successful save, navigates back.
 */
package com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.component.AppComponentHolder
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import app.databinding.CardSettingsBinding
import connecteddevice.events.DeviceEffect
import connecteddevice.events.DeviceEvent
import connecteddevice.events.EditConnectedDeviceState
import com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.viewmodel.EditConnectedDeviceViewModel
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

/**
 * View for editing a connected device's card type (earn only or earn and redeem).
 */
class EditConnectedDeviceCardView :
    MviFragment<DeviceEvent, DeviceEffect, EditConnectedDeviceState, EditConnectedDeviceViewModel>() {
    override val containerId: Int = R.layout.layout_edit_identity_card

    override val layoutId: Int = R.string.account_manage_cards_connected_devices_title

    /**
     * Set in onAttach, and viewModelLazy reads it on first access to viewModel, so reading it
     * earlier throws.
     */
    @Inject
    lateinit var factory: EditConnectedDeviceViewModel.Factory

    private var _binding: CardSettingsBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; access outside that window throws rather
     * than touching a stale view.
     */
    private val binding: CardSettingsBinding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    private val viewModelLazy = viewModels<EditConnectedDeviceViewModel> {
        factory
    }

    private val navArgs: EditConnectedDeviceCardViewArgs by navArgs()

    override val viewModel: EditConnectedDeviceViewModel get() = viewModelLazy.value

    override fun handleEvent(event: DeviceEffect) {
        when (event) {
          DeviceEffect.DeviceEffectEmpty -> navigationManager.navigateBack()
        }
    }

    /**
     * Setting earnRedeemSwitch.isChecked here fires onEarnOnlyChanged when the value differs. A
     * freshly loaded identity therefore also dispatches EarnRedeemSwitchChecked, which recomputes
     * submitButtonEnabled against the loaded permissions and gives false.
     */
    override fun render(state: EditConnectedDeviceState) {
        binding.run {
            nickname.setText(state.nickName)
            cardNumber.setText(state.lastFourDigits)
            saveChangesButton.isEnabled = state.submitButtonEnabled
            earnRedeemSwitch.isChecked = state.earnOnly
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onComplete() {
        //not required to implement
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment, which outlives its view, does not hold the
        // destroyed view hierarchy.
        _binding = null
    }

    override val isFragmentVisible = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding wraps the child with id container, not the fragment's root view.
        _binding = CardSettingsBinding.bind(view.findViewById(R.id.container))
        setupToolbar()
        updateToolbarForMember()
        bindListeners()
        // Dispatched last so that the binding and listeners are ready before the loaded identity
        // is rendered.
        viewModel.dispatch(DeviceEvent.InitEvent(navArgs.identityId))
    }

    private fun bindListeners() {
        binding.run {
            saveChangesButton.setOnClickListener(::onSaveClicked)
            earnRedeemSwitch.setOnCheckedChangeListener(
                ::onEarnOnlyChanged
            )
        }
    }

    private fun onSaveClicked(view: View) {
        viewModel.dispatch(DeviceEvent.DeviceEventEmpty)
    }

    private fun onEarnOnlyChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        viewModel.dispatch(DeviceEvent.EarnRedeemSwitchChecked(isChecked))
    }
}
