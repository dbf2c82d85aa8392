/*
 * Title, subtitle, optional drawable id and a chat availability status that defaults to Unknown
 * but may be null.
 */
package app.vo

import androidx.annotation.DrawableRes
import com.salesforce.android.chat.core.model.AvailabilityState

data class RendaVanVo(
    val title: String = "",
    val subTitle: String = "",
    @DrawableRes val startIcon: Int? = null,
    val status: AvailabilityState.Status? = AvailabilityState.Status.Unknown
)
