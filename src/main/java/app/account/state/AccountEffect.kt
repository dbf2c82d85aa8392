/*
 * One-off account effects; the single case clears the current effect.
 */
package app.account.state

sealed class AccountEffect {

    object ClearEffect : AccountEffect()
}
