package testsupport

import app.util2.ArgLazy
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticator
import ca.ld.pco.core.sdk.network.interceptor.RefreshTokenAuthenticatorParameters
import coil.Coil
import com.allelin.pcoptimum.android.app.PcOptimumApplication

/**
 * The app's Application for tests (robolectric.properties): Robolectric makes a new Application for each test in
 * the same class loader, and Picasso's process-wide singleton can be set only once, so it is set by the first.
 * The 401 authenticator is one per process too (built once, from the first graph's token store): each test's
 * graph builds its own again; so is the material snackbar queue, whose last indefinite snackbar (of the previous test's
 * activity, never destroyed) would hold back every later one. The in-memory Realm keeps its files for the process's
 * life: each test starts, as a fresh install does, with none. The device's Android Keystore, which the app's Tink keyset is wrapped with, is
 * [TestKeyStore]. Each Robolectric sandbox (one per graphics mode) holds its own backend stand-in, while the app's
 * base-URL setting is one per process: it is pointed at this sandbox's stand-in before the graph reads it.
 */
class TestApplication : PcOptimumApplication() {
    override fun initDagger() {
        TestBackend.server.useAsAppBackend()
        TestKeyStore.install()
        val lazy = ArgLazy::class.java
        val constructor = RefreshTokenAuthenticator::class.java.getDeclaredConstructor(RefreshTokenAuthenticatorParameters::class.java)
        constructor.isAccessible = true
        lazy.getDeclaredField("value").apply { isAccessible = true }.set(RefreshTokenAuthenticator, null)
        lazy.getDeclaredField("creator").apply { isAccessible = true }
            .set(RefreshTokenAuthenticator, { p: RefreshTokenAuthenticatorParameters -> constructor.newInstance(p) })
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        (Class.forName("io.realm.RealmStore").getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<*, *>)
            .clear()
        super.initDagger()
    }

    override fun initImageLoaders() {
        if (picassoSet) Coil.setImageLoader(coilLoader) else super.initImageLoaders()
        picassoSet = true
    }

    private companion object {
        var picassoSet = false
    }
}
