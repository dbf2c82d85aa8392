/*
 * A no-argument supplier that carries no initialization flag.
 */
package app.sync

interface LazyProvider<T> : () -> T
