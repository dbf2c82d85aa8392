/*
 * Drives the scannable card screen by turning each action into a new state, then passing that
 * state through CyneLinBitmapMapper before returning it. An Init action starts three coroutines
 * that fetch the member's name, the card identity data and the points balance. Each successful
 * result comes back as its own Update action. Init also reports analytics, which differ by
 * orientation. Clear leaves the state as it is and sends a Dismiss event.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import scannable.CyneLinAnalytics
import cynelin.CyneLinDataVo
import com.allelin.pcoptimum.android.app.feature.card.sdk.cynelin.usecases.CyneLinUseCases
import listeners.PcfListener
import app.navigation.Screen
import app.scannable.CyneLinAction
import app.scannable.CyneLinEvent
import app.scannable.CyneLinState
import kotlinx.coroutines.launch

class CyneLinViewModel(
    private val cyneLinUseCases: CyneLinUseCases,
    private val medalliaRepository: PcfListener,
    private val cyneLinAnalytics: CyneLinAnalytics
) : StatefulViewModel<CyneLinAction, CyneLinEvent, CyneLinState>(CyneLinState()
) {

    /**
     * Every reducer's output passes through this mapper, so a change to any field is also mapped
     * again.
     */
    private val stateMapper = CyneLinBitmapMapper(cyneLinUseCases)

    private fun loadIdentity() {
        viewModelScope.launch {
            val flow = cyneLinUseCases.cyneLinDataVoUseCase(Unit)
            // Only success values are handled here, and each one becomes an UpdateIdentity action,
            // so the barcode reaches state through reduce and not by a direct write.
            flow.collectSuccess { cyneLinData ->
                dispatch(CyneLinAction.UpdateIdentity(cyneLinData))
            }
        }
    }

    private fun loadMember() {
        viewModelScope.launch {
            val flow = cyneLinUseCases.memberUseCase(Repository.FetchMode.STANDARD)
            flow.collectSuccess { member ->
                dispatch(CyneLinAction.UpdateMember(member.preferredName))
            }
        }
    }

    private fun loadPoints() {
        viewModelScope.launch {
            val flow = cyneLinUseCases.pcoPointUseCase(Repository.FetchMode.STANDARD)
            flow.collectSuccess { pointsUiData ->
                dispatch(CyneLinAction.UpdatePoints(MarkupReplacer.formatNumber(pointsUiData.balance)))
            }
        }
    }

    /**
     * Each branch yields a copied or unchanged state, and that result then goes through
     * stateMapper::map.
     */
    override fun CyneLinAction.reduce(): CyneLinState =
        when (val action = this) {
            is CyneLinAction.Init -> reduceScreen(action.height, action.landscapeOrientation)
            is CyneLinAction.UpdateMember -> reduceName(action.name)
            is CyneLinAction.UpdatePoints -> reducePoints(action.points)
            is CyneLinAction.UpdateIdentity -> reduceCardData(action.barcode)
            is CyneLinAction.SaveStartingScreenBrightness -> reduceBrightness(action.brightness)
            is CyneLinAction.SetCardDimensions -> reduceDimensions(action.maxWidth, action.width, action.height)
            is CyneLinAction.Clear -> reduceLoading()
        }.let(stateMapper::map)


    /*
     *  Reducers
     */
    private fun reduceScreen(height: Float, landscapeOrientation: Boolean): CyneLinState {
        // These loads are launched from inside the reducer, so every Init starts three new fetch
        // coroutines.
        loadMember()
        loadIdentity()
        loadPoints()
        // Landscape only tracks the app scannable event; portrait also reports Screen.CARD to the
        // listener and tracks the card scannable event.
        if (landscapeOrientation) {
            cyneLinAnalytics.trackAppScannable()
        } else {
            medalliaRepository.onEvent(Screen.CARD)
            cyneLinAnalytics.trackCardScannable()
        }
        // The height is truncated and not rounded, so 812.7 becomes 812. A later SetCardDimensions
        // action overwrites it.
        return state.value.copy(height = height.toInt(), landscapeOrientation = landscapeOrientation)
    }

    private fun reduceLoading(): CyneLinState {
        // Clear's only effect is the Dismiss event; the returned state is the current one.
        sendEvent(CyneLinEvent.Dismiss)
        return state.value
    }

    private fun reduceBrightness(brightness: Float) = state.value.copy(startingBrightness = brightness)

    private fun reduceDimensions(maxWidth: Int, width: Int, height: Int): CyneLinState =
        state.value.copy(
            horizontalMaxWidth = maxWidth,
            width = width,
            height = height,
        )

    private fun reduceCardData(cyneLinDataVo: CyneLinDataVo) = state.value.copy(
        barcode = cyneLinDataVo
    )

    private fun reduceName(name: String) = state.value.copy(name = name)

    private fun reducePoints(points: String) = state.value.copy(points = points)

    class CyneLinViewModelFactory(
        private val cyneLinUseCases: CyneLinUseCases,
        private val medalliaRepository: PcfListener,
        private val cyneLinAnalytics: CyneLinAnalytics
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This reflection needs a public constructor that takes exactly these three types in
            // this order. For any other class, getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(
                CyneLinUseCases::class.java,
                PcfListener::class.java,
                CyneLinAnalytics::class.java
            ).newInstance(cyneLinUseCases, medalliaRepository, cyneLinAnalytics)
        }
    }
}
