/*
 * Holds the edit state for one connected device identity: InitEvent loads it, switch events pick a
 * new permission type, and the save event writes that type back. Loading and saving run as
 * coroutines in viewModelScope, and loaded identities come back as IdentityUpdated events, so
 * every state change passes through reduce. The private fields identity, identityId and
 * selectedType carry data between these steps. InitEvent must therefore come before saving, or the
 * update uses an empty identityId.
 */
package com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.GetIdentityByIdUseCase.GetIdentityByIdParameters
import com.allelin.pcoptimum.android.app.common.sdk.identity.usecase.UpdateIdentityUseCase.UpdateIdentityParameters
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import connecteddevice.events.DeviceEffect
import connecteddevice.events.DeviceEvent
import connecteddevice.events.EditConnectedDeviceState
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import app.identity.IdentityUseCases
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import id.IdentityRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util2.StringUtils

/**
 * This [StatefulViewModel] is used to edit the permissions of a connected device.
 */
@Suppress("UNCHECKED_CAST")
class EditConnectedDeviceViewModel(
    private val useCase: IdentityUseCases,
    private val androidResourceLoader: AndroidResourceLoader,
    private val pcoAnalyticsManager: IPcoAnalyticsManager
) :
    StatefulViewModel<DeviceEvent, DeviceEffect, EditConnectedDeviceState>(EditConnectedDeviceState()) {

  class Factory @Inject constructor(
      private val useCase: IdentityUseCases,
      private val androidResourceLoader: AndroidResourceLoader,
      private val pcoAnalyticsManager: IPcoAnalyticsManager
 ) :
        ViewModelProvider.Factory {
    /**
     * Builds the view model by reflection, so modelClass must declare a public constructor taking
     * exactly these three types; otherwise getConstructor throws. The unchecked cast is what the
     * class-level suppression covers.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return modelClass.getConstructor(IdentityUseCases::class.java, AndroidResourceLoader::class.java, IPcoAnalyticsManager::class.java)
        .newInstance(useCase, androidResourceLoader, pcoAnalyticsManager) as T
    }
  }

  override fun DeviceEvent.reduce(): EditConnectedDeviceState = when (this) {
    is DeviceEvent.InitEvent -> reduceInit(this.identityId)
    is DeviceEvent.IdentityUpdated -> reduceIdentityLoaded(identityDo)
    is DeviceEvent.EarnRedeemSwitchChecked -> reduceCardTypeChanged(isChecked)
    DeviceEvent.DeviceEventEmpty -> reduceSaveCardNameButtonClicked()
  }

  private fun reduceCardTypeChanged(isChecked: Boolean): EditConnectedDeviceState {
    // Checked maps to EARNONLY and unchecked to EARNBURN, and the button is enabled only if that
    // differs from the loaded permissions. Example: with EARNBURN loaded, checking the switch
    // gives EARNONLY, so submitButtonEnabled is true; unchecking gives EARNBURN again and false.
    // Before any identity loads, the comparison is against null and is always true.
    val hasChanged = if (isChecked) {
      IdentityDo.IdentityStatus.EARNONLY.name
    } else {
      IdentityDo.IdentityStatus.EARNBURN.name
    }.also {
      selectedType = it
    } != identity?.permissions?.name
    return state.value.copy(earnOnly = isChecked, submitButtonEnabled = hasChanged)
  }

  private fun reduceIdentityLoaded(identityDo: IdentityDo): EditConnectedDeviceState {
    identity = identityDo
    return state.value.copy(
        nickName = identityDo.nickname,
        lastFourDigits = StringUtils.getLastFourChars(
            identityDo.identifier
        )
            .run {
              androidResourceLoader.getReplacedString(R.string.key_card, this, R.string.account_manage_cards_ending_in)
            }.also {
              // Resets selectedType to the loaded permissions, so a save without touching the
              // switch sends the current type.
              selectedType = identityDo.permissions.name
            },
        earnOnly = identityDo.permissions.name == IdentityDo.IdentityStatus.EARNONLY.name
    )
  }

  private fun reduceInit(identityId: String): EditConnectedDeviceState {
    pcoAnalyticsManager.trackConnectedDevicesEdit()
    this.identityId = identityId
    // Each identity the lookup yields through collectSuccess is fed back as IdentityUpdated
    // instead of changing state here, so this reducer returns the state unchanged.
    viewModelScope.launch {
      useCase.getIdentityByIdUseCase(GetIdentityByIdParameters(identityId = identityId)).collectSuccess { identity ->
        dispatch(
            DeviceEvent.IdentityUpdated(identity)
        )
      }
    }
    return state.value
  }

  private fun reduceSaveCardNameButtonClicked(): EditConnectedDeviceState {
    viewModelScope.launch {
      useCase.updateIdentityUseCase(
          UpdateIdentityParameters(
              identityId = identityId,
              request = IdentityRequest(
                  null,
                  null,
                  selectedType
              )
          )
      ).collectSuccess {
        // Runs only on success and reports the earnOnly value at that moment; the effect makes the
        // fragment navigate back.
        pcoAnalyticsManager.trackConnectedDevicesEditDone(state.value.earnOnly)
        sendEvent(DeviceEffect.DeviceEffectEmpty)
      }
    }
    return state.value
  }

  private var identity: IdentityDo? = null
  private var identityId: String = ""
  private var selectedType: String? = null
}
