/*
 * A one-argument function that also reports which parameters it accepts.
 */
package app.sync

interface CheckedFunction<P, R> : (P) -> R {

  fun accepts(parameter: P): Boolean
}
