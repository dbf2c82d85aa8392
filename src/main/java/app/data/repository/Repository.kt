package app.data.repository

import xs.f_2

interface Repository<T> {
    fun <G : T> add(item: G)

    fun <G : T> deleteAll(type: Class<G>)

    fun <G : T> delete(item: G)

    fun <G : T> getAllSorted(type: Class<G>, sortCondition: SortCondition): f_2<List<G>>

    fun <G : T> getAll(type: Class<G>): f_2<List<G>>

    fun <G : T> addAll(items: List<G>, type: Class<G>)

    /**
     * Lookup matches the field named identifierName, "id" unless given; filterNulls defaults to
     * true.
     */
    fun <G : T> getAsObservableByPrimaryKey(type: Class<G>, identifierName: String = "id", identifierValue: String, filterNulls: Boolean = true): f_2<G>

    /**
     * transform takes and returns a nullable G, so it must cope with no item being present.
     */
    fun <G : T> updateItem(
        type: Class<G>,
        identifierName: String = "id",
        identifierValue: String,
        transform: (G?) -> G?
    )

    /**
     * Orders results by the field named identifierName, in the given direction.
     */
    data class SortCondition(val identifierName: String, val sort: SortOrder)

    enum class SortOrder {
        ASCENDING, DESCENDING
    }
}
