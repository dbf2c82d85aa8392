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
 * graph builds its own again. The device's Android Keystore, which the app's Tink keyset is wrapped with, is
 * [TestKeyStore].
 */
class TestApplication : PcOptimumApplication() {
    override fun initDagger() {
        TestKeyStore.install()
        val lazy = ArgLazy::class.java
        val constructor = RefreshTokenAuthenticator::class.java.getDeclaredConstructor(RefreshTokenAuthenticatorParameters::class.java)
        constructor.isAccessible = true
        lazy.getDeclaredField("value").apply { isAccessible = true }.set(RefreshTokenAuthenticator, null)
        lazy.getDeclaredField("creator").apply { isAccessible = true }
            .set(RefreshTokenAuthenticator, { p: RefreshTokenAuthenticatorParameters -> constructor.newInstance(p) })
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
