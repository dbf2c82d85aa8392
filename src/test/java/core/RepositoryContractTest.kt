/*
 * Tests the member repository from the app's graph as a cache-then-network source. With an empty
 * cache it fetches once, and later reads come from the Realm cache. A stale cached member is
 * emitted first and then replaced by the network copy. A network error with nothing cached is
 * emitted as UiState.Failure. Realm work runs on the main looper, so every flow is collected on an
 * IO worker while the test thread keeps idling that looper.
 */
package core

import android.os.Looper
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.network.common.PcoException
import ca.ld.pco.core.sdk.storage.common.CacheProperties
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDao
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.util.Date

/**
 * The cache-then-network repository contract on the app's member repository (in-memory Realm, member service,
 * error mapping) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryContractTest {
    private val graph get() = AppComponentHolder.appComponent as AppComponentImpl
    /**
     * JUnit builds a new instance for each test, so each test gets its own fresh backend and
     * request log.
     */
    private val backend = TestBackend.fresh()

    @Before
    fun emptyCache() {
        graph.provideDatabaseProvider.get().deleteAll(MemberDao::class.java)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [block] on a worker while the main looper (Realm's thread) runs. */
    private fun <T> whileLooping(block: suspend () -> T): T {
        // The 15-second timeout bounds the block, so a flow that never emits fails the test
        // instead of leaving the loop below spinning forever.
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(15_000) { block() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // result has completed by this point, so runBlocking only unwraps its value or rethrows
        // its failure.
        return runBlocking { result.await() }
    }

    private fun states(flow: Flow<UiState<MemberDo>>, count: Int) = whileLooping { flow.take(count).toList() }

    /** The repository saves without waiting, so a read that must come from the cache waits for the save. */
    private fun awaitCachedMember() = whileLooping {
        // Waits until a row with id MEMBER exists, skipping the nulls the flow gives while the row
        // is absent.
        graph.provideDatabaseProvider.get().getAsFlow(MemberDao::class.java, id = "MEMBER").filterNotNull().first()
    }

    /**
     * Unwraps a Success into its data. Any other state fails with the state's text, and a Failure
     * also passes its throwable as the cause.
     */
    private fun UiState<MemberDo>.member(): MemberDo =
        (this as? UiState.Success)?.data ?: throw AssertionError(toString(), (this as? UiState.Failure)?.throwable)

    private fun memberCalls() = backend.requests().count { it.path.endsWith("members-api/v2/member") }

    private fun signedInAs(pcid: String) = graph.providePreferenceStoreProvider.get().setPcid(pcid)

    @Test
    fun memberComesFromTheNetworkOnceThenFromTheCache() {
        signedInAs("pcid-ada")

        val first = states(graph.memberRepositoryProvider.get().observe(Unit), 1).single()
        awaitCachedMember()
        // Counted from here: the stand-in is shared, and an earlier test's app may still ask for its member.
        val calls = memberCalls()
        val second = states(graph.memberRepositoryProvider.get().observe(Unit), 1).single()

        assertEquals("member-ada", first.member().memberId)
        assertEquals(first, second)
        assertEquals(calls, memberCalls())
    }

    @Test
    fun staleCacheIsShownThenReplacedFromTheNetwork() {
        signedInAs("pcid-ada")
        graph.provideDatabaseProvider.get().add(MemberDao(memberId = "member-ada", preferredName = "Old name").apply {
            // Date(0) with a 60-second lifetime makes the row stale from the start, so the
            // repository emits it and still calls the network.
            cachedProperties = CacheProperties(Date(0), 60)
        })

        val seen = states(graph.memberRepositoryProvider.get().observe(Unit), 2)

        assertEquals("Old name", seen[0].member().preferredName)
        assertEquals("Ada", seen[1].member().preferredName)
        // Because each test instance has a fresh backend, this count covers only this test's
        // fetch.
        assertEquals(1, memberCalls())
    }

    @Test
    fun networkErrorWithoutCacheIsAFailureState() {
        signedInAs("pcid-new")

        val state = states(graph.memberRepositoryProvider.get().observe(Unit), 1).single()

        val error = (state as UiState.Failure).throwable as PcoException
        assertEquals(ApiError.ErrorCode.MEMBERS_NOT_ENROLLED, error.error.errorType)
    }
}
