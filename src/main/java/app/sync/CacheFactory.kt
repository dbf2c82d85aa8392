/*
 * Declares a single factory for this package's caching and lazy-evaluation types, so callers get
 * lazy values, providers, checked and memoized functions and maps from one source.
 */
package app.sync

/**
 * Interface for classes that provide implementations of memoization interfaces and constructs.
 */
interface CacheFactory {

  fun <T> lazyValue(init: () -> T, value: T): InitializableLazy<T>

  fun <K, V> checkedFunction(f: (K) -> V): CheckedFunction<K, V>

  fun <K, V> createMap(): ComputingMap<K, V>

  fun <T> lazyProvider(init: () -> T): LazyProvider<T>

  fun <T> lazy(init: () -> T): InitializableLazy<T>

  fun <T> evaluate(init: () -> T): T

  fun <K, V> memoize(f: (K) -> V): MemoizedFunction<K, V>

  fun <K, V> createCacheMap(): CacheMap<K, V>

  fun <T> conditionalLazy(init: () -> T, condition: (inited: Boolean) -> T, onValue: (value: T) -> Unit): InitializableLazy<T>
}
