package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import livechat.OrganizationSettings

/**
 * The live chat organisation whose agents' availability is checked.
 */
data class RendaVanAvailabilityParameters(val organizationSettings: OrganizationSettings)
