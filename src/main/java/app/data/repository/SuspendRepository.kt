/*
 * Declares a store that adds, clears and deletes items, with a suspending add and Flow lookup by
 * identifier.
 */
package app.data.repository

import kotlinx.coroutines.flow.Flow

interface SuspendRepository<T> {
    fun clear()

    fun <G : T> add(item: G)

    suspend fun <G : T> suspendAdd(item: G)

    fun <G : T> getAsFlow(type: Class<G>, identifierName: String = "id", id: String): Flow<G>

    fun <G : T> deleteAll(type: Class<G>)
}
