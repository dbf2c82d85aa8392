package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState as Result
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.contentful.MiniAppConfigurationDo
import app.miniapp.feature.MiniAppFeatureVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

/**
 * Maps the mini app's feature flags to a UserStatus. A failed lookup or an inactive app yields a
 * Failure, not a status.
 */
class GetMiniAppUserStatusUseCase(
    private val checkMiniAppCompatibilityUseCase: FetchMiniAppFeatureFlagUseCase,
) : UseCase<MiniAppConfigurationDo, Flow<Result<GetMiniAppUserStatusUseCaseResult>>> {

    override fun execute(parameters: MiniAppConfigurationDo): Flow<Result<GetMiniAppUserStatusUseCaseResult>> {
        // Branches are checked from most flags to fewest, so moving a shorter condition up would
        // hide AllFeaturesEnabled or CoreFeaturesEnabled. Each inner flow holds one value, so
        // output order follows input. Failures carry a bare Throwable with no message or cause.
        return checkMiniAppCompatibilityUseCase(parameters)
            .flatMapConcat { result: Result<MiniAppFeatureVo> ->
                when {
                    // If we can't validate, feature is disabled
                    result !is Result.Success -> flowOf(Result.Failure(Throwable()))
                    // App is active + version ok + auth dialog enabled = all features enabled
                    result.data.isActive
                            && result.data.isAppVersionCompatible
                            && result.data.showAuthDialog ->
                        flowOf(Result.Success(GetMiniAppUserStatusUseCaseResult(
                            result.data, UserStatus.AllFeaturesEnabled)))
                    // App if active + version ok = standard user behaviour
                    result.data.isActive && result.data.isAppVersionCompatible ->
                        flowOf(Result.Success(GetMiniAppUserStatusUseCaseResult(
                            result.data, UserStatus.CoreFeaturesEnabled)))
                    // App if active but version not ok = some features disabled
                    result.data.isActive ->
                        flowOf(Result.Success(GetMiniAppUserStatusUseCaseResult(
                            result.data, UserStatus.PartialFeaturesEnabled)))
                    // App is not active. no permissions
                    else -> flowOf(Result.Failure(Throwable()))
                }
            }
    }
}
