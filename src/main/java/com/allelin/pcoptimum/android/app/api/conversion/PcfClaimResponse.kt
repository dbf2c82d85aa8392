/*
 * Gson model of the claim reply; pcfAccountInfo stays null when the reply omits it.
 */
package com.allelin.pcoptimum.android.app.api.conversion

import com.google.gson.annotations.SerializedName

@Suppress("unused")
open class PcfClaimResponse (@SerializedName("pcfAccountInfo") open val pcfAccountInfo: PcfAccountInfo? = null)
