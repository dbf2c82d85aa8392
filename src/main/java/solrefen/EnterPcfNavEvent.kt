/*
 * Sealed navigation targets: generated NavDirections, home, or close.
 */
package solrefen

import androidx.navigation.NavDirections

sealed class EnterPcfNavEvent {
    data class DirectionsNav(val navDirections: NavDirections) : EnterPcfNavEvent()
    object HomeNav : EnterPcfNavEvent()
    object CloseNav : EnterPcfNavEvent()
}
