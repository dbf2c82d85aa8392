package testsupport

import coil.Coil
import com.allelin.pcoptimum.android.app.PcOptimumApplication

/**
 * The app's Application for tests (robolectric.properties): Robolectric makes a new Application for each test in
 * the same class loader, and Picasso's process-wide singleton can be set only once, so it is set by the first.
 */
class TestApplication : PcOptimumApplication() {
    override fun initImageLoaders() {
        if (picassoSet) Coil.setImageLoader(coilLoader) else super.initImageLoaders()
        picassoSet = true
    }

    private companion object {
        var picassoSet = false
    }
}
