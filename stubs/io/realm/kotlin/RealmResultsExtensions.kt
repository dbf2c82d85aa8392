// Stand-in for realm-android-kotlin-extensions' io.realm.kotlin.toFlow on RealmResults, over the in-memory Realm
// stand-in: emits the results at once and again after every change, until the collector stops.
package io.realm.kotlin

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T : RealmModel> RealmResults<T>.toFlow(): Flow<RealmResults<T>> = callbackFlow {
    val listener = RealmChangeListener<RealmResults<T>> { trySend(it) }
    addChangeListener(listener)
    send(this@toFlow)
    awaitClose { removeChangeListener(listener) }
}
