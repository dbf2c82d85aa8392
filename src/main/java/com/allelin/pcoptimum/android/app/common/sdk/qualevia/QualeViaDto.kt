package com.allelin.pcoptimum.android.app.common.sdk.qualevia

import ca.ld.pco.core.sdk.common.OfferState

/**
 * Same fields as QualeVia, typed as OfferState instead of raw strings. Null means no state.
 */
data class QualeViaDto(
    var caslOptIn: OfferState? = null,
    var activateLoyaltyCard: OfferState? = null,
    var profileComplete: OfferState? = null,
    var linkPcf: OfferState? = null,
    var setupHousehold: OfferState? = null,
    var transferOptimum: OfferState? = null,
    var transferPcPlus: OfferState? = null,
    var pcInsidersBadgeInfo: OfferState? = null,
)
