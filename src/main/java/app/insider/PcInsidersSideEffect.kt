/*
 * One side effect, Dismissed, which carries no data.
 */
package app.insider

sealed class PcInsidersSideEffect {
    object Dismissed: PcInsidersSideEffect()
}
