/*
 * Holds optional account info plus color resource IDs, defaulting status bar and background to one
 * color and text and back button to another.
 */
package app.insider

import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import com.sap.mdc.loblaw.nativ.R

data class PcInsidersSubscriptionState(
    val brivoVanAccountInfo: BrivoVanAccountInfo? = null,
    val statusBarColor: Int = R.color.ds_primary_3a,
    val titleTextColor: Int = R.color.ds_primary_2a,
    val toolbarBackButtonColor: Int = R.color.ds_primary_2a,
    val backgroundColor: Int = R.color.ds_primary_3a,
)
