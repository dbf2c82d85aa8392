package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

import app.contentful.MiniAppConfigurationDo
import app.miniapp.feature.MiniAppFeatureVo
import app.miniapp3.PluginType
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Reads a mini-app's flags from its configuration: it is active when it has an address, this app
 * can host it when every plugin it asks for is one this app provides, and it asks the member to
 * agree to sign in first when it wants the sign-on token.
 */
class FetchMiniAppFeatureFlagUseCase : UseCase<MiniAppConfigurationDo, Flow<UiState<MiniAppFeatureVo>>> {

    override fun execute(parameters: MiniAppConfigurationDo): Flow<UiState<MiniAppFeatureVo>> {
        val known = PluginType.values().map { it.pluginName }
        val pluginNames = parameters.plugins.map { it.name }
        return flowOf(
            UiState.Success(
                MiniAppFeatureVo(
                    isActive = parameters.appBaseUrl.isNotBlank(),
                    configurationVo = parameters,
                    showAuthDialog = PluginType.SINGLE_SIGN_ON_AUTH_TOKEN.pluginName in pluginNames,
                    isAppVersionCompatible = pluginNames.all { it in known },
                )
            )
        )
    }
}
