/*
 * Builds OrganizationSettings from the network config, passing values by position, so the argument
 * order must match the constructor. Only the third value depends on locale: French users get
 * getApiHost, all others getApiDomain, read from LocaleHelper at call time.
 */
package com.allelin.pcoptimum.android.app.utils

import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import livechat.OrganizationSettings

object EnvironmentConfigFactory {

    @JvmStatic
    fun createEnvironmentConfig(environmentConstantsRepository: NetworkConfig): OrganizationSettings {
        return OrganizationSettings(
            environmentConstantsRepository.getSettingsApiUrl(),
            environmentConstantsRepository.getMedalliaHost(),
            if (LocaleHelper.instance.isFrench)
                environmentConstantsRepository.getApiHost()
            else
                environmentConstantsRepository.getApiDomain(),
            environmentConstantsRepository.getMedalliaSite(),
            environmentConstantsRepository.getRefreshToken()
        )
    }
}
