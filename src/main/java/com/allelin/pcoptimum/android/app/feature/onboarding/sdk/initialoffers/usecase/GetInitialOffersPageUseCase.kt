/*
 * Streams initial offers pages from the repository as UI states, using the fetch mode the caller
 * passes. Every error is logged. For Contentful HTTP errors, the JSON body is also parsed into a
 * ContentfulError, whose message goes to analytics before the error is rethrown.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase

import app.contentful3.ContentfulError
import app.diagnostics.ErrorReporter
import app.onboarding.callback.InitialOffersCallback
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.onError
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.contentful.java.cda.CDAHttpException
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersRepository
import kotlinx.coroutines.flow.Flow

class GetInitialOffersPageUseCase(
    private val analytics: InitialOffersCallback,
    private val errorLogger: ErrorReporter,
    private val initialOffersPageRepository: InitialOffersRepository
) : UseCase<Repository.FetchMode, Flow<UiState<List<InitialOffersPage>>>> {

    override fun invoke(parameters: Repository.FetchMode): Flow<UiState<List<InitialOffersPage>>> {
        return initialOffersPageRepository
            .observe(Unit, parameters)
            .onError { error ->
                errorLogger.logException(error)
                // Other errors stop here after logging, with no analytics event and no rethrow
                // from this lambda.
                if (error !is CDAHttpException) return@onError
                val errorBody = (error as CDAHttpException).responseBody()
                val errorMessage = Gson().fromJson(errorBody, ContentfulError::class.java)
                // A null message is sent as an empty string under the fixed "contentful-call" key.
                analytics.onError("contentful-call", errorMessage.message.orEmpty())
                // The error then goes on to the collector, whose catch ends the screen.
                throw error
            }
    }
}
