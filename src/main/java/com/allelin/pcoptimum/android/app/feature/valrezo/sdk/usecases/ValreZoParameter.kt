package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

/**
 * Which campaign's offers to load: the offers tag of the load-offers page (e.g. "L2C_PAGE_123").
 */
data class ValreZoParameter(val id: String)
