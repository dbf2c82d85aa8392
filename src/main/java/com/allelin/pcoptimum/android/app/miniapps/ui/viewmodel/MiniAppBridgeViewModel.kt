/*
 * Connects a mini app running in a WebView to native user data, sign-on tokens, network status and
 * a splash timer by turning MiniAppUiEvent values into MiniAppState copies and MiniAppEffect
 * events. Every reduce branch returns a state at once; async work runs in viewModelScope and
 * either dispatches a new event or resolves the ApiCall the mini app sent. Initialize should come
 * first, since it starts the network collector and the splash timer. Connection state and the
 * reload flag together decide when DismissEffect is sent.
 */
package com.allelin.pcoptimum.android.app.miniapps.ui.viewmodel

import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.diagnostics.logFine
import app.miniapp3.MiniAppEffect
import app.miniapp3.MiniAppState
import app.miniapp3.MiniAppUiEvent
import app.webview.ApiCall
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.CheckPcidUseCase
import com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.CombineUserDataUseCase
import com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.SingleSignOnAuthTokenUseCase
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MiniAppBridgeViewModel constructor(
    private val connectionManager: NetworkConnectionManager,
    private val getPcoUserDataUseCase: CombineUserDataUseCase,
    private val checkMiniAppPcidMatchUseCase: CheckPcidUseCase,
    private val singleSignOnAuthTokenUseCase: SingleSignOnAuthTokenUseCase,
    private val androidResourceLoader: AndroidResourceLoader
) : StatefulViewModel<MiniAppUiEvent, MiniAppEffect, MiniAppState>(
    initialState = MiniAppState()
) {

    /**
     * The collector runs as long as viewModelScope does, so every connectivity change the flow
     * emits goes through reduceOnNetworkConnectionUpdate.
     */
    private fun checkNetWorkStatus() {
        viewModelScope.launch {
            connectionManager.hasNetworkConnectionAsFlow().collect { isConnected ->
                dispatch(MiniAppUiEvent.OnNetworkConnectionUpdate(isConnected))
            }
        }
    }

    private fun initSplashTimer(){
        viewModelScope.launch {
            // After 2000 ms MiniAppIdle hides the splash.
            delay(2000L)
            dispatch(MiniAppUiEvent.MiniAppIdle)
        }
    }


    /**
     * Each branch returns either the current state unchanged or a copy of it; side effects such as
     * coroutines and sendEvent calls happen before the return.
     */
    override fun MiniAppUiEvent.reduce(): MiniAppState {

        return when (this) {
            is MiniAppUiEvent.FetchUserDataClicked -> reduceFetchUserDataClicked(call)
            is MiniAppUiEvent.OnAppCloseClicked -> reduceOnAppCloseClicked(call)
            is MiniAppUiEvent.OnNetworkConnectionUpdate -> reduceOnNetworkConnectionUpdate(isConnected)
            is MiniAppUiEvent.OnReceivedError -> reduceOnReceivedError(errorCode, description)
            is MiniAppUiEvent.OnMiniAppPageLoaded -> reduceOnMiniAppPageLoaded(url)
            is MiniAppUiEvent.PageStarted -> reducePageStarted()
            is MiniAppUiEvent.MiniAppIdle -> reduceMiniAppIdle()
            is MiniAppUiEvent.OnGetAccessToken -> reduceOnGetAccessToken(call)
            is MiniAppUiEvent.OnRefreshedAccessToken -> reduceOnRefreshedAccessToken(call)
            is MiniAppUiEvent.Initialize -> reduceInitial()
        }
    }

    /**
     * State is returned unchanged; every Initialize event launches another network collector and
     * another splash timer.
     */
    private fun reduceInitial(): MiniAppState{
        checkNetWorkStatus()
        initSplashTimer()
        return state.value
    }

    /**
     * The ApiCall is resolved only from inside collectSuccess, so the mini app gets an answer only
     * for the values that helper passes on.
     */
    private fun reduceFetchUserDataClicked(call : ApiCall): MiniAppState {
        viewModelScope.launch {
            getPcoUserDataUseCase.invoke(Unit)
                .collectSuccess { call.resolve(it) }
        }
        return state.value
    }

    private fun reduceOnAppCloseClicked(call : ApiCall): MiniAppState {
        sendEvent(MiniAppEffect.OnAppClose(call))
        return state.value
    }

    /**
     * forceRefresh is false here; OnRefreshedAccessToken uses the same use case with true.
     */
    private fun reduceOnGetAccessToken(call : ApiCall): MiniAppState {
        viewModelScope.launch {
            singleSignOnAuthTokenUseCase(SingleSignOnAuthTokenUseCase.SsoAuthTokenParameters(forceRefresh = false))
                .collectSuccess { call.resolve(it) }
        }
        return state.value
    }

    /**
     * This is the only branch that clears shouldShowSplash, and it is reached through the timer
     * started in reduceInitial.
     */
    private fun reduceMiniAppIdle(): MiniAppState {
        return state.value.copy(shouldShowSplash = false)
    }

    /**
     * The PCID check runs synchronously on the loaded URL. A Failure sends OnPcidMismatch with the
     * general unknown-error string, and the state stays as it was.
     */
    private fun reduceOnMiniAppPageLoaded(url : String): MiniAppState {
        if (checkMiniAppPcidMatchUseCase(url) is UiState.Failure) {
            sendEvent(MiniAppEffect.OnPcidMismatch(androidResourceLoader.getFormattedString(R.string.error_general_unknown_error)))
        }
        return state.value
    }

    /**
     * Dismissal happens only when moving to connected from offline or from a pending reload. For
     * example, after a host-lookup error the state is (connected=false, reload=true). An update
     * with true gives (true, false) and sends DismissEffect. An update with false leaves reload
     * true and sends nothing.
     */
    private fun reduceOnNetworkConnectionUpdate(isConnected : Boolean): MiniAppState {
        var isShouldReLoad = state.value.isShouldReload
        if(state.value.isNetworkConnected.not() || isShouldReLoad) {
           if(isConnected)  {
               isShouldReLoad = false
               sendEvent(MiniAppEffect.DismissEffect)
           }
        }
        return state.value.copy(isNetworkConnected = isConnected, isShouldReload = isShouldReLoad)
    }

    private fun reduceOnReceivedError(errorCode : Int, description: String): MiniAppState {
        logFine("onReceived Error:: description $description error Code:: $errorCode")
        // Only WebViewClient.ERROR_HOST_LOOKUP marks the app offline and due for a reload; every
        // other error code is just logged.
        return if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
            state.value.copy(isNetworkConnected = false, isShouldReload = true)
        }
        else {
            state.value
        }
    }

    private fun reduceOnRefreshedAccessToken(call : ApiCall): MiniAppState {
        // This launch uses the io dispatcher, while the non-forced token request uses the scope's
        // default.
        viewModelScope.launch(dispatchers.io) {
            singleSignOnAuthTokenUseCase(SingleSignOnAuthTokenUseCase.SsoAuthTokenParameters(forceRefresh = true))
                .collectSuccess { call.resolve(it) }
        }
        return state.value
    }

    /**
     * DismissEffect is sent at page start only while the state says the network is connected.
     */
    private fun reducePageStarted(): MiniAppState{
        if(state.value.isNetworkConnected) sendEvent(MiniAppEffect.DismissEffect)
        return state.value
    }
    
    companion object

    class MiniAppViewModelCallback(
        private val connectionManager: NetworkConnectionManager,
        private val getPcoUserDataUseCase: CombineUserDataUseCase,
        private val checkMiniAppPcidMatchUseCase: CheckPcidUseCase,
        private val singleSignOnAuthTokenUseCase: SingleSignOnAuthTokenUseCase,
        private val androidResourceLoader: AndroidResourceLoader
    ) : ViewModelProvider.Factory {

        /**
         * getConstructor needs a public constructor with exactly these five parameter types in
         * this order, or it throws NoSuchMethodException. The instances are passed to it as they
         * are.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.getConstructor(
                NetworkConnectionManager::class.java,
                CombineUserDataUseCase::class.java,
                CheckPcidUseCase::class.java,
                SingleSignOnAuthTokenUseCase::class.java,
                AndroidResourceLoader::class.java
            ).newInstance(
                connectionManager,
                getPcoUserDataUseCase,
                checkMiniAppPcidMatchUseCase,
                singleSignOnAuthTokenUseCase,
                androidResourceLoader
            )
    }
}
