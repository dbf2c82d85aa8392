/*
 * Fetches a content page for the current user and locale. The service call is composed with the
 * error handler's network chain, and each result is unwrapped to a ContentDto. Subscription
 * happens on the IO scheduler.
 */
package com.allelin.pcoptimum.android.app.api.content

import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.common.sdk.content.ContentDto
import app.auth.TokenManager
import app.util2.LocaleHelper
import rx.schedulers.Schedulers

class ContentManager constructor(
        private val contentService: ContentService,
        private val tokenManager: TokenManager,
        private val networkErrorHandler: NetworkErrorHandler
) : IContentManager {

    /**
     * Casts the wrapped result to ContentDto; a result of any other type throws
     * ClassCastException.
     */
    private fun unwrapBody(apiResult: ApiResult<*>): ContentDto {
        return apiResult.result as ContentDto
    }

    override fun fetchContent(page: String) =
            contentService.getContent(tokenManager.getUserId(), page, LocaleHelper.localeTag)
                    .compose(networkErrorHandler.networkChain(false, "PcoOffersService::fetchContent"))
                    .map { apiResult -> unwrapBody(apiResult) }
                    .subscribeOn(Schedulers.io())
}
