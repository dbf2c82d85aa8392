// Stand-in for realm-android-kotlin-extensions' io.realm.kotlin.executeTransactionAwait, over the in-memory Realm
// stand-in (io.realm.Realm): runs the transaction in its own Realm instance of the same file, in the given context.
package io.realm.kotlin

import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = Dispatchers.IO,
    transaction: (realm: Realm) -> Unit,
) {
    val configuration = configuration
    withContext(context) {
        Realm.getInstance(configuration).use { coroutineRealm ->
            ensureActive()
            coroutineRealm.executeTransaction { transaction(it) }
        }
    }
}
