package app.data.repository

import rx.Observable

interface Repository<T> {
    fun <G : T> add(item: G)

    fun <G : T> deleteAll(type: Class<G>)

    fun <G : T> update(item: G)

    fun <G : T> getAllSorted(type: Class<G>, sortCondition: SortCondition): Observable<List<G>>

    fun <G : T> getAll(type: Class<G>): Observable<List<G>>

    fun <G : T> addAll(items: List<G>, type: Class<G>)

    /**
     * Lookup matches the field named identifierName, "id" unless given; filterNulls defaults to
     * true.
     */
    fun <G : T> getAsObservable(type: Class<G>, identifierName: String = "id", key: String, filterNulls: Boolean = true): Observable<G>

    /**
     * transform is given the stored item and returns the one to save; it is not called when no item matches.
     */
    fun <G : T> updateItem(
        type: Class<G>,
        identifierName: String = "id",
        key: String,
        transform: (G) -> G
    )

    /**
     * Orders results by the field named identifierName, in the given direction.
     */
    data class SortCondition(val identifierName: String, val sort: SortOrder)

    enum class SortOrder {
        ASCENDING, DESCENDING
    }
}
