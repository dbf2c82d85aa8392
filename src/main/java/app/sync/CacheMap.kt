/*
 * Marker type for cache maps; it declares no members of its own.
 */
package app.sync

interface CacheMap<K, V>
