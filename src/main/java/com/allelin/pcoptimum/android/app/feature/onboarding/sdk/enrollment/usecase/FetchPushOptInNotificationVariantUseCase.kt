/*
 * Resolves a string resource and passes it as the location id to the repository's
 * observeLocationEnabled, then wraps each Boolean that flow emits in UiState.Success for
 * collectors.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FetchPushOptInNotificationVariantUseCase(
    private val userAudienceRepository: AnalyticsRepository,
    private val androidResourceLoader: AndroidResourceLoader,
) : UseCase<Unit, Flow<UiState<Boolean>>> {

    override fun invoke(parameters: Unit): Flow<UiState<Boolean>> {
        // The resource string is read once, when invoke builds the flow, and is not read again for
        // each emission.
        return userAudienceRepository.observeLocationEnabled(
            locationId = androidResourceLoader
                .getFormattedString(R.string.push_opt_in_notification_variant_endpoint),
        ).map {
            // Every upstream value becomes Success; this flow emits no loading or error state itself.
            UiState.Success(it)
        }
    }
}
