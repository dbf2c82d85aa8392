/*
 * Exercises the networking stack the app's dependency graph builds, against the local test
 * backend. Tokens are issued by the backend and stored through the token manager, a member lookup
 * goes through the member service, and the test then inspects the requests the backend recorded.
 * It covers the app headers, a refresh and retry after a revoked access token, the error path when
 * the refresh fails too, error bodies read into ApiError, the global spinner for an open request,
 * the image client's one-day cache, and status-code fallback when no body is parsed. Most tests
 * begin with TestBackend.fresh() and read its request log afterwards.
 */
package core

import android.os.Looper
import android.view.View
import app.component.AppComponentHolder
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rx.subjects.PublishSubject
import app.di2.AppComponentImpl
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.network.common.PcoException
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import testsupport.TestBackend

/**
 * The HTTP plumbing as the app's graph builds it (the main OkHttpClient under the member service): headers, the 401
 * refresh authenticator and the error mapping, against the backend stand-in that the environment setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class HttpPlumbingTest {
    private val graph get() = AppComponentHolder.appComponent as AppComponentImpl

    /** Stores tokens that the stand-in issued for [user] through the app's token manager, as a refresh does. */
    private fun saveIssuedTokens(user: String = "ada@example.com"): String {
        // The client id and gateway URL come from the app's own network config, so the tokens are
        // issued for the client the app uses. The access token is returned so it can be compared
        // with Authorization headers.
        val config = graph.provideNetworkConfigProvider.get()
        val reply = TestBackend.server.signIn().issueTokens(user, config.getCiamClientId(), config.getCiamGatewayUrl())
        val access = reply["access_token"].asString
        graph.provideTokenManagerProvider.get().saveTokens(access, reply["refresh_token"].asString)
        return access
    }

    private fun getMember(pcid: String = "pcid-ada") = runBlocking { graph.provideMemberServiceProvider.get().getMember(pcid) }

    @Test
    fun signedInCallGoesToTheBackendSettingWithTheAppHeaders() {
        val backend = TestBackend.fresh()
        val access = saveIssuedTokens()

        assertEquals("member-ada", getMember().memberId)

        // Filtering by path suffix and taking the last match picks this test's member call, even
        // if other requests reached the backend first.
        val request = backend.requests().last { it.path.endsWith("members-api/v2/member") }
        assertEquals("MOBILEAPP", request.header("Channel-Type"))
        assertEquals("Bearer $access", request.header("Authorization"))
        assertEquals(graph.providePreferenceStoreProvider.get().getDeviceFingerPrint(), request.header("x-devicefingerprint"))
        assertEquals(graph.provideNetworkConfigProvider.get().getCiamClientGatewayKey(), request.header("x-lcl-apikey"))
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals(version, request.header("App-Version"))
        val agent = request.header("User-Agent")!!
        // The version must follow a slash in the agent string, and no part of that string may have
        // come out as null.
        assertTrue(agent, agent.contains("/$version") && "null" !in agent)
    }

    @Test
    fun unauthorizedCallRefreshesTheTokenAndIsRetried() {
        val backend = TestBackend.fresh()
        val old = saveIssuedTokens()
        // Only the access token is revoked. The first member call therefore gets a 401, while the
        // refresh token can still obtain a new access token.
        backend.signIn().revokeAccessTokens()

        assertEquals("member-ada", getMember().memberId)

        val tokenManager = graph.provideTokenManagerProvider.get()
        assertNotEquals(old, tokenManager.getAccessToken())
        val calls = backend.requests().filter { it.path.endsWith("members-api/v2/member") }
        // Exactly two member calls must be made in this order: the first with the old token, then
        // the retry with the refreshed one.
        assertEquals(listOf("Bearer $old", "Bearer ${tokenManager.getAccessToken()}"), calls.map { it.header("Authorization") })
        assertTrue(backend.requests().any { it.path.endsWith("oauth2/v1/token") && it.formField("grant_type") == "refresh_token" })
    }

    @Test
    fun failedRefreshEndsInATokenErrorThatTheErrorMapperPublishes() {
        val backend = TestBackend.fresh()
        saveIssuedTokens()
        backend.reset().seed("backend/seed.json") // the refresh token is no longer known either
        val published = mutableListOf<PcoException>()
        // The subscription is made before the call so the published error is collected. The list
        // must end up holding that same exception and nothing else.
        graph.provideErrorMapperProvider.get().observeErrors().subscribe { published += it }

        val error = try {
            runBlocking {
                graph.provideNetworkErrorHandlerProvider.get().networkChainAsSuspend(false, "member") {
                    graph.provideMemberServiceProvider.get().getMember("pcid-ada")
                }
            }
            // fail is a Java void method, so the trailing return gives this branch the type
            // Nothing and error stays typed as PcoException.
            fail("expected the 401 to be delivered"); return
        } catch (e: PcoException) {
            e
        }

        assertEquals(ApiError.ErrorCode.INVALID_TOKEN, error.error.errorType)
        assertTrue(error.error.isTokenError)
        assertEquals("member", error.endpointName)
        assertEquals(listOf(error), published)
    }

    @Test
    fun errorBodyIsReadIntoTheApiError() {
        TestBackend.fresh()
        // Tokens for this other seeded user make the lookup for pcid-new fail. The error code and
        // description asserted below are read from the response body.
        saveIssuedTokens("new@example.com")

        val error = try {
            runBlocking {
                graph.provideNetworkErrorHandlerProvider.get().networkChainAsSuspend(true, "member") {
                    graph.provideMemberServiceProvider.get().getMember("pcid-new")
                }
            }
            fail("expected a 404"); return
        } catch (e: PcoException) {
            e
        }

        assertEquals(ApiError.ErrorCode.MEMBERS_NOT_ENROLLED, error.error.errorType)
        assertEquals("No member for this pcid", error.error.errorDescription)
        assertTrue(error.handleError)
    }

    @Test
    fun requestInFlightShowsMainActivitysSpinnerUntilItEnds() {
        TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = PublishSubject.create<Unit>()

        request.compose(graph.provideActiveRequestTransformerProvider.get().transformer<Unit>()).subscribe()
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.globalSpinner.visibility)

        // Completing the subject ends the request, and only then may the spinner be hidden.
        request.onCompleted()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.globalSpinner.visibility)
    }

    @Test
    fun imagesAreKeptInTheImageClientsCacheForADay() {
        val backend = TestBackend.fresh()
        val client = graph.provideCoilCacheClientProvider.get()

        // The two fetches are identical. The second must be answered from the client's cache, so
        // the backend records one request for the path.
        repeat(2) {
            client.newCall(okhttp3.Request.Builder().url(backend.baseUrl() + "files/tile.png").build()).execute().use {
                assertEquals("max-age=86400", it.header("Cache-Control"))
                // Reading the body to its end lets OkHttp write the response into its cache before
                // use closes it.
                it.body!!.bytes()
            }
        }

        assertEquals(1, backend.requests().count { it.path == "/files/tile.png" })
    }

    @Test
    fun errorWithoutABodyTakesItsStatusAsTheCode() {
        // The body is plain text, not an error JSON, so no code can be parsed from it and the
        // status 429 has to supply one.
        val response = Response.error<Any>(429, "busy".toResponseBody("text/plain".toMediaType()))

        val error = PcoException(HttpException(response), Gson(), "screen").error

        assertEquals(ApiError.ErrorCode.S429, error.errorType)
        assertTrue(error.isRateLimited)
        // An exception that is not an HTTP error at all maps to UNKNOWN.
        assertEquals(ApiError.ErrorCode.UNKNOWN, PcoException(IllegalStateException("x"), Gson(), "screen").error.errorType)
    }
}
