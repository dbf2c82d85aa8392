package com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store

/**
 * The store whose flyers are looked up (by its banner's merchant and its store id).
 */
data class FlyersRequestParameters(val store: Store)

/**
 * The store (location) whose full details are looked up by its location id.
 */
data class StoreDetailsParameters(val location: Store)

/**
 * A store-locator third-party id (a store id or a department id) to look up.
 */
data class ThirdPartyIdParameters(val id: String?)
