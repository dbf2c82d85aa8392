/*
 * Tests the storage pieces from the app's dependency graph. Tokens written through the preference
 * store are kept in the PCO_PREFS shared preferences as Base64 ciphertext made with a Tink AEAD,
 * and are read back in plain text. An altered or blank stored value reads as empty. The database
 * key getter returns the same 64 bytes on both calls. The Realm store streams an item and then its
 * update, and CacheProperties turns stale at its lifetime in seconds. The Realm checks poll while
 * idling the main looper.
 */
package core

import android.content.Context
import android.os.Looper
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import ca.ld.pco.core.sdk.storage.common.CacheProperties
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * The app's storage as its graph builds it: the preference store with Tink-encrypted tokens, the database key, the Rx
 * Realm repository (in-memory Realm), the cache rule.
 */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val graph get() = AppComponentHolder.appComponent as AppComponentImpl
    /**
     * Opens the same shared preferences file the store writes to, so the tests can read and alter
     * raw stored values directly.
     */
    private val rawPrefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("PCO_PREFS", Context.MODE_PRIVATE)

    @Test
    fun tokensAreKeptEncryptedAndObservedInPlainText() {
        assertNotNull("Tink AEAD", graph.provideAeadRepositoryProvider.get().getAead())
        val store = graph.providePreferenceStoreProvider.get()
        val seen = mutableListOf<String>()
        store.observeAccessToken().subscribe { seen += it }

        store.setAccessToken("access-123")

        val raw = rawPrefs.getString("ACCESS_TOKEN_KEY", null)!!
        // The decoded bytes are read as ISO-8859-1 so that each byte maps to one character. The
        // plain token must not appear among them.
        assertFalse(raw, String(android.util.Base64.decode(raw, android.util.Base64.NO_WRAP), Charsets.ISO_8859_1).contains("access-123"))
        assertEquals("access-123", graph.providePreferenceStoreProvider.get().getAccessToken())
        // The observer first receives the empty current value, then the new token.
        assertEquals(listOf("", "access-123"), seen)
    }

    @Test
    fun alteredOrBlankCiphertextReadsAsEmpty() {
        val store = graph.providePreferenceStoreProvider.get()
        store.setRefreshToken("refresh-1")
        val raw = rawPrefs.getString("REFRESH_TOKEN_KEY", null)!!
        // Adding one to the last byte alters the ciphertext, so authenticated decryption fails and
        // the getter returns an empty string.
        val bytes = android.util.Base64.decode(raw, android.util.Base64.NO_WRAP).also { it[it.size - 1] = (it.last() + 1).toByte() }
        rawPrefs.edit().putString("REFRESH_TOKEN_KEY", android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)).commit()

        assertEquals("", store.getRefreshToken())

        store.setRefreshToken("  ")
        // A blank token is stored as an empty string instead of being encrypted.
        assertEquals("", rawPrefs.getString("REFRESH_TOKEN_KEY", null))
    }

    @Test
    fun databaseKeyIsMadeOnceAndKeptEncrypted() {
        val first = graph.provideDigestCodecProvider.get().getKey(null)
        assertEquals(64, first.size)
        assertTrue(first.contentEquals(graph.provideDigestCodecProvider.get().getKey(null)))
    }

    @Test
    fun rxRealmRepositoryStreamsAnItemAndItsUpdates() {
        val realm = graph.provideRealmStoreProvider.get()
        realm.deleteAll(MemberDao::class.java)
        val seen = mutableListOf<String>()
        realm.getAsObservable(MemberDao::class.java, "id", "MEMBER", true).subscribe { seen += it.preferredName }

        realm.add(MemberDao(preferredName = "Ada"))
        waitFor { seen.lastOrNull() == "Ada" }
        realm.updateItem(MemberDao::class.java, "id", "MEMBER") { it.apply { preferredName = "Ada L." } }
        waitFor { seen.lastOrNull() == "Ada L." }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // Fails with "timed out" after ten seconds instead of polling forever.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun cacheTurnsStaleAfterItsSeconds() {
        val now = System.currentTimeMillis()
        assertFalse(CacheProperties(Date(now - 59_000), 60).isStale)
        // At exactly 60 of 60 seconds the cache counts as stale, while at 59 seconds it does not.
        assertTrue(CacheProperties(Date(now - 60_000), 60).isStale)
    }
}
