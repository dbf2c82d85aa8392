/*
 * Events the mini-app UI can raise: lifecycle points (initialize, page started, idle, and page
 * loaded with its URL), network changes, load errors with a code and description, and bridge
 * requests for tokens, closing or user data, each carrying its ApiCall.
 */
package app.miniapp3

import app.webview.ApiCall

sealed class MiniAppUiEvent {

    object Initialize : MiniAppUiEvent()
    object PageStarted : MiniAppUiEvent()
    object MiniAppIdle : MiniAppUiEvent()
    data class OnMiniAppPageLoaded(val url: String) : MiniAppUiEvent()
    data class OnNetworkConnectionUpdate(val isConnected: Boolean) : MiniAppUiEvent()
    data class OnReceivedError(val errorCode: Int, val description: String) : MiniAppUiEvent()
    data class OnRefreshedAccessToken(val call: ApiCall) : MiniAppUiEvent()
    data class OnGetAccessToken(val call: ApiCall) : MiniAppUiEvent()
    data class OnAppCloseClicked(val call: ApiCall) : MiniAppUiEvent()
    data class FetchUserDataClicked(val call: ApiCall) : MiniAppUiEvent()

}
