/*
 * Screen state listing IdentityDo cards; defaults to an empty list rather than null.
 */
package app.identity.ui

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

data class ManagePcFinancialCardState(
    val pcfCards : List<IdentityDo> = emptyList()
)
