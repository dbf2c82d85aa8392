/*
 * Claim response; pcoAccountInfo is nullable and stays null when the JSON omits it.
 */
package com.allelin.pcoptimum.android.app.api.activation

import com.google.gson.annotations.SerializedName
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation

@AllOpenAnnotation
class PcoClaimResponse(@SerializedName("pcoAccountInfo") val pcoAccountInfo: PcoAccountInfo? = null)
