package com.allelin.pcoptimum.android.app.api.conversion

import kb.c_2

/**
 * pcfAccountInfo defaults to null, so check it before reading pointsValue.
 */
@Suppress("unused")
open class PcfClaimResponse (@c_2("pcfAccountInfo") open val pcfAccountInfo: PcfAccountInfo? = null)
