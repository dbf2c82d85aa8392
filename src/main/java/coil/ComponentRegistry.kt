/*
 * Holds the ordered interceptors, mappers, fetchers and decoders as read-only lists, with each
 * mapper and fetcher paired with the Class it is registered for. Changes go through Builder:
 * newBuilder copies the current lists into mutable ones, the add methods append and return the
 * same builder for chaining, and build snapshots the lists into a new registry. The registry a
 * builder was made from is left unchanged.
 */
package coil

import coil.fetch.Fetcher
import coil.intercept.Interceptor
import decode.Decoder
import map.Mapper

internal class ComponentRegistry private constructor(
    val interceptors: List<Interceptor>,
    val mappers: List<Pair<Mapper<out Any, *>, Class<out Any>>>,
    val fetchers: List<Pair<Fetcher<out Any>, Class<out Any>>>,
    val decoders: List<Decoder>
) {

    /**
     * Empty registry with no components of any kind.
     */
    internal constructor() : this(listOf(), listOf(), listOf(), listOf())

    internal fun newBuilder() = Builder(this)

    class Builder {

        private val interceptors: MutableList<Interceptor>
        private val mappers: MutableList<Pair<Mapper<out Any, *>, Class<out Any>>>
        private val fetchers: MutableList<Pair<Fetcher<out Any>, Class<out Any>>>
        private val decoders: MutableList<Decoder>

        constructor() {
            interceptors = mutableListOf()
            mappers = mutableListOf()
            fetchers = mutableListOf()
            decoders = mutableListOf()
        }

        // Each list is copied, so adding to this builder never alters the source registry.
        constructor(registry: ComponentRegistry) {
            interceptors = registry.interceptors.toMutableList()
            mappers = registry.mappers.toMutableList()
            fetchers = registry.fetchers.toMutableList()
            decoders = registry.decoders.toMutableList()
        }

        /**
         * Add a [Fetcher].
         */
        fun <T : Any> addFetcher(fetcher: Fetcher<T>, type: Class<T>): Builder {
            // Appends rather than replaces, so entries keep their call order and a repeated
            // fetcher or type is stored twice.
            fetchers += fetcher to type
            return this
        }

        /**
         * Add a [Decoder].
         */
        fun addDecoder(decoder: Decoder): Builder {
            decoders += decoder
            return this
        }

        /**
         * Adds a [Mapper].
         */
        fun <T : Any> addMapper(mapper: Mapper<T, *>, type: Class<T>): Builder {
            mappers += mapper to type
            return this
        }

        // toList copies each list, so later add calls on this builder do not reach a registry that
        // was already built.
        internal fun build() = ComponentRegistry(
            interceptors = interceptors.toList(),
            mappers = mappers.toList(),
            fetchers = fetchers.toList(),
            decoders = decoders.toList()
        )
    }
}
