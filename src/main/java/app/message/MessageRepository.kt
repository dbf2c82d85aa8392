/*
 * Wraps the member message API for the dashboard. Each request sends the user id and id token read
 * from the token manager at call time. Both calls pass the raw observable through the network
 * error chain and then the loading transformer before mapping the response, so failures reach
 * subscribers as errors in the returned stream.
 */
package app.message

import app.auth.TokenManager
import app.loyalty.api.MemberMessageApi
import app.messages.dto.MessageResponse
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import rx.schedulers.Schedulers
import rx.Observable

class MessageRepository(
    private val messageService: MemberMessageApi,
    private val tokenManager: TokenManager,
    private val networkErrorHandler: NetworkErrorHandler,
    private val networkLoadingManager: ActiveRequestTransformer
) {
    fun deleteMessage(messageId: String): Observable<ApiResult<Unit>> {
        return messageService
            .deleteDashboardMessage(messageId, tokenManager.userId, tokenManager.idToken)
            .compose(networkErrorHandler.networkChain(true, "messageService::deleteMessage"))
            .compose(networkLoadingManager.transformer())
            .map { result ->
                // A missing result carries no error details, so the exception has no message
                result ?: throw IllegalStateException(result?.error?.errorDescription)
            }
    }

    /**
     * Also sends the current locale tag. A response without a result becomes an
     * IllegalStateException that carries the error description, if there is one. The request is
     * subscribed on the IO scheduler.
     */
    fun getDashboardMessages(): Observable<MessageResponse> {
        return messageService
            .getDashboardMessages(
                tokenManager.userId,
                tokenManager.idToken,
                LocaleHelper.localeTag
            )
            .compose(networkErrorHandler.networkChain(false, "DashboardDataManager::getDashboardMessages"))
            .compose(networkLoadingManager.transformer())
            .map { result ->
                result.result ?: throw IllegalStateException(result.error?.errorDescription)
            }
            .subscribeOn(Schedulers.io())

    }
}
