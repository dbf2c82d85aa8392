/*
 * A no-argument value supplier that also reports whether it is initialized.
 */
package app.sync

interface InitializableLazy<T> : () -> T {

  val isInitialized: Boolean
}
