/*
 * Serves a cached local value and refreshes it from the network, streaming the results as UiState.
 * Each subscription to observe reads the first local value, emits it as Success and, when
 * needsRefresh agrees, fetches remotely, converts the result to DAO, saves it and publishes the
 * domain value through the shared updates flow. The refreshPending flag and the inFlight guard are
 * shared by all subscribers, so at most one fetch runs at a time. Failures are logged and emitted
 * as Failure to the subscriber that hit them.
 */
package ca.ld.pco.core.sdk.repository.contract

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkRequestInFlightException
import app.contracts.StorageProvider
import app.diagnostics.ErrorReporter
import app.diagnostics.logSevereException
import app.dispatchers.PcoDispatchers
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription

abstract class Repository<DTO : Any, DAO : StorageProvider, DO : Any, in PARAMETER : Any>(
    private val errorLogger: ErrorReporter,
    private val pcoDispatchers: PcoDispatchers,
) {
    enum class FetchMode { STANDARD, FORCE_REFRESH }

    init {
        // Looks for a @Singleton annotation on the concrete class; the result is not used.
        javaClass.annotations.contains(Singleton())
    }

    // emitting regular non-null values, subscribers receiving new values
    private val updates = MutableSharedFlow<UiState<DO>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Set by requestRefresh and cleared after a successful save or in wrapError; while set, the
     * next subscription ignores local data and fetches.
     */
    private var refreshPending: Boolean = false
    /**
     * Claimed with compareAndSet in refresh, so a second fetch started while one is running is
     * rejected.
     */
    private val inFlight = AtomicBoolean(false)

    protected abstract fun remoteFetcher(): suspend (PARAMETER) -> DTO

    protected abstract fun localDataFlow(): Flow<DAO?>

    protected abstract fun localSaver(): suspend (DAO) -> Unit

    protected abstract fun DTO.toDao(): DAO

    protected abstract fun DAO.toDomain(): DO

    /**
     * The onSubscription step runs for every collector, so each observe call does its own local
     * read. Because updates keeps no replay and drops the oldest value on overflow, emitData never
     * suspends, and only current subscribers see what it emits. distinctUntilChanged drops a
     * repeated equal state.
     */
    fun observe(
        parameter: PARAMETER,
        mode: FetchMode = FetchMode.STANDARD,
    ): Flow<UiState<DO>> = updates.onSubscriptionGetData(
        parameter = parameter,
        mode = mode,
    ).filterNotNull().flowOnDispatcher<UiState<DO>>().distinctUntilChanged()

    /**
     * No fetch starts here; the flag only changes how the next observe subscription behaves.
     */
    fun requestRefresh() {
        refreshPending = true
    }

    protected fun isInFlight() = inFlight.get()

    protected suspend fun emitData(dataObject: DO) {
        updates.emit(UiState.Success(dataObject))
    }

    protected fun <T> Flow<T>.flowOnDispatcher() = flowOn(pcoDispatchers.io)

    /**
     * Clearing refreshPending on an upstream error stops the next subscription from skipping local
     * data again.
     */
    protected fun <T> Flow<UiState<T>>.wrapError(): Flow<UiState<T>> = catch { cause ->
        refreshPending = false
        errorLogger.logException(cause)
        emit(UiState.Failure(cause))
    }

    private fun SharedFlow<UiState<DO>>.onSubscriptionGetData(
        parameter: PARAMETER,
        mode: FetchMode,
    ): SharedFlow<UiState<DO>> = onSubscription {
        // The cached value goes only to this collector, and it is emitted before any network
        // result.
        val (shouldRefresh, data) = readFromLocalDatabase(mode, this)
        data?.let { emit(UiState.Success(it)) }
        if (shouldRefresh) refresh(parameter, this)
    }

    private suspend fun readFromLocalDatabase(
        mode: FetchMode,
        collector: FlowCollector<UiState<DO>>,
    ): Pair<Boolean, DO?> {
        val res = runCatching {
            // When a refresh is pending, the null value forces the result. For example, with
            // STANDARD mode it gives (true, null), so no cached value is shown and a fetch
            // follows.
            with (if (refreshPending) flowOf(null) else localDataFlow()) {
                map { value -> Pair(needsRefresh(value, mode), value?.toDomain()) }.first()
            }
        }
        // A local read failure is reported to this collector only and becomes (true, null), so a
        // network fetch is still attempted.
        return res.exceptionOrNull()?.let {
            collector.emit(UiState.Failure(it))
            errorLogger.logException(it)
            Pair(true, null)
        } ?: res.getOrThrow()
    }

    @Suppress("KDocUnresolvedReference")
    /**
     * [refresh] makes a network call.  This is done internally, only if:
     * 1) refresh has been requested by a [get] call via [needsRefresh] logic, or
     * 2) [requestRefresh] has been explicitly called.
     */
    private suspend fun refresh(
        parameter: PARAMETER,
        collector: FlowCollector<UiState<DO>>,
    ) {
        val res = runCatching {
            // A concurrent subscriber gets this exception as a Failure, while the running fetch
            // continues.
            if (!inFlight.compareAndSet(false, true)) throw NetworkRequestInFlightException(
                message = "Network request already inflight"
            )
            val dao = remoteFetcher()(parameter).toDao().also { dao ->
                localSaver()(dao)
                // This flag is cleared only after a successful save. A failed fetch leaves it set.
                refreshPending = false
            }
            // This goes through the shared updates flow, so every active subscriber receives the
            // fresh value, not only the one that started the fetch.
            this.emitData(dao.toDomain())
            inFlight.lazySet(false)
        }
        res.exceptionOrNull()?.let {
            // An in-flight rejection must not clear the flag, because the call already running
            // owns it and clears it when it finishes. It is cleared before the failure is emitted:
            // a cancelled collector throws from emit, and the flag would stay set for good.
            when (it is NetworkRequestInFlightException) {
                true -> {} // do nothing
                else -> inFlight.lazySet(false)
            }
            collector.emit(UiState.Failure(it))
            this@Repository.logSevereException(it)
            return
        }
    }

    /**
     * Elvis binds tighter than ||. So with local data present, isStale null and STANDARD mode, the
     * result is false and no fetch happens.
     */
    private fun needsRefresh(
        localData: DAO?,
        mode: FetchMode,
    ): Boolean = localData == null || localData.getStorage()?.isStale ?: false || mode == FetchMode.FORCE_REFRESH
}
