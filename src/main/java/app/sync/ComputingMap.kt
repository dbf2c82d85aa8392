/*
 * Declares only getOrPut, which takes a key and a value factory.
 */
package app.sync

interface ComputingMap<K, V> {
  fun getOrPut(key: K, factory: () -> V): V
}
