package ca.ld.pco.core.sdk.storage.database.internal

import android.os.Handler
import android.os.Looper
import app.diagnostics.logFine
import app.dispatchers.PcoDispatchers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.kotlin.executeTransactionAwait
import io.realm.kotlin.toFlow
import java.util.concurrent.atomic.AtomicInteger
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.repository.SuspendRepository

/**
 * Manager for interacting with Realm database through Flow-based operations.
 *
 * Provides asynchronous, suspendable, and reactive methods for database operations
 * using Kotlin Flow and Realm's Kotlin coroutines integration.
 *
 * This class implements [SuspendRepository] to define generic operations on [RealmModel] items.
 */
class FlowRealmManager(
    private val realmConfiguration: RealmConfiguration,
    private val pcoDispatchers: PcoDispatchers,
) : SuspendRepository<RealmModel> {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val openRealmCount = AtomicInteger(0)

    /**
     * Applies closing logic to decrement the open realm count and close the realm if necessary.
     */
    private fun <G> closeOnCompletion(flow: Flow<G>): Flow<G> =
        flow.onCompletion {
            // The count is shared by all read flows, so only the last one to complete closes the
            // Realm. Earlier completions leave it open for flows still collecting.
            if (openRealmCount.decrementAndGet() == 0) {
                logFine("Closing Realm")
                openRealm()?.close()
            }
        }

    /**
     * Opens a readable Realm instance and provides it to the given database action
     * within a Flow context.
     *
     * @param callback Function that processes the Realm instance and returns a Flow.
     * @return A [Flow] that emits database action results.
     */
    private fun <T> getReadableRealm(callback: (Realm) -> Flow<T>): Flow<T> = callbackFlow {
        logInstanceCount()
        // Open the realm on the main thread through the main handler.
        mainHandler.post {
            // Realm instances are confined to the thread that opened them, and findAllAsync needs
            // a Looper thread, so the instance is opened inside the main-handler post.
            val realm = openRealm() ?: throw IllegalStateException("Could not open a realm instance")
            // Counted only after a successful open. Each increment must be matched by wrapping the
            // callback's flow in closeOnCompletion, as get does, or the count never returns to
            // zero. The instance opened here is closed on the main thread when its flow completes.
            openRealmCount.incrementAndGet()
            callback(realm)
                .onCompletion { realm.close() }
                .onEach {
                    trySend(it)
                }
                .flowOn(pcoDispatchers.main)
                .launchIn(this)
        }

        // Suspends until the collector cancels. callbackFlow requires awaitClose, and the query
        // flow launched above keeps emitting until then.
        awaitClose {
            this@callbackFlow.logFine("Realm callbackFlow finished successfully")
        }
    }

    private fun openRealm(): Realm? {
        return Realm.getInstance(realmConfiguration)
    }

    /**
     * Opens a write-enabled Realm instance and performs the given database action.
     *
     * @param callback Function that executes the write operation with the open Realm.
     */
    private fun getWritableRealm(callback: (Realm.() -> Unit)) {
        // Launch on the main thread.
        CoroutineScope(mainHandler.asCoroutineDispatcher())
            .launch {
                // use closes this main-thread instance once the transaction finishes or fails.
                Realm.getInstance(realmConfiguration).use { realm ->
                    realm.executeTransactionAwait(pcoDispatchers.io) { transactionRealm ->
                        if (isActive) transactionRealm.callback()
                    }
                }
            }
    }

    /**
     * Opens a write-enabled Realm instance and performs the given database action.
     */
    private suspend fun getWritableRealmAsyncAwait(callback: (Realm.() -> Unit)): Unit = withContext(CoroutineScope(mainHandler.asCoroutineDispatcher()).coroutineContext) {
        // Run on the main thread.
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransactionAwait(pcoDispatchers.io) { transactionRealm ->
                if (isActive) transactionRealm.callback()
            }
        }
    }

    /**
     * Logs the current number of Realm instances for the given configuration.
     */
    private fun logInstanceCount() {
        logFine(
            "Number of realm instances: ${Realm.getGlobalInstanceCount(realmConfiguration)}",
        )
    }

    override fun clear() {
        // Returns before the write runs, because getWritableRealm launches the transaction on the
        // main thread and nothing awaits it.
        getWritableRealm {
            this.deleteAll()
        }
    }

    override fun <G : RealmModel> deleteAll(type: Class<G>) {
        getWritableRealm {
            this.delete(type)
        }
    }

    override fun <G : RealmModel> getAsFlow(
        type: Class<G>,
        identifierName: String,
        id: String,
    ): Flow<G> = getReadableRealm { realm ->
        realm
            .where(type)
            .equalTo(identifierName, id)
            .findAllAsync()
            .toFlow()
            .map { it.first(null) }
            .let { closeOnCompletion(it) }
    }

    override fun <G : RealmModel> add(item: G) {
        getWritableRealm {
            this.insertOrUpdate(item)
        }
    }

    override suspend fun <G : RealmModel> suspendAdd(item: G) {
        // Unlike add, this suspends until the transaction has finished.
        getWritableRealmAsyncAwait {
            this.insertOrUpdate(item)
        }
    }
}
