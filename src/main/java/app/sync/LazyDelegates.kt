/*
 * Lets InitializableLazy and LazyProvider back "by" properties, and each read calls invoke.
 */
package app.sync

import kotlin.reflect.KProperty

inline operator fun <T> InitializableLazy<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()

inline operator fun <T> LazyProvider<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()
