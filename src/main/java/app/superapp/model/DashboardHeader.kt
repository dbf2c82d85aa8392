/*
 * Immutable state for the dashboard header. Every field has a default, so DashboardHeader() gives
 * empty text, no points, not loading, and the pco-themed resources.
 */
package app.superapp.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sap.mdc.loblaw.nativ.R

data class DashboardHeader(
    val greeting: String = "",
    val quote: String = "",
    val isPcoi: Boolean = false,
    @DrawableRes
    val backgroundRes: Int = R.drawable.ds_themed_ring_pattern_dashboard_header_pco,
    @ColorRes
    val appBarColour: Int = R.color.ds_primary_3a,
    @ColorRes
    val greetingColour: Int = R.color.ds_primary_1a,
    @ColorRes
    val quoteColour: Int = R.color.ds_primary_2a,
    val points: DashboardPoint? = null,
    @StringRes
    val pointError: Int? = R.string.dashboard_points_server_error_description,
    val loading: Boolean = false
)
