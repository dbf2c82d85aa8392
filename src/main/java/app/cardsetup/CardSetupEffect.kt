/*
 * Card setup outcomes: navigate using the given NavDirections, or go back.
 */
package app.cardsetup

import androidx.navigation.NavDirections

sealed class CardSetupEffect {

    data class NavigateTo(
            val navDirections: NavDirections
    ): CardSetupEffect()

    object Back: CardSetupEffect()
}
