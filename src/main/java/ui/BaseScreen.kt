/*
 * Contract for a screen: it exposes its layout, container id, transition animation, router and
 * analytics manager. It also declares hooks for back handling, permission results, attach and
 * detach actions, pausing, snackbars, errors and loading. onBack, pause, resume and hideLoading
 * have empty default bodies, so implementers override them only when needed.
 */
package ui

import android.view.animation.Animation
import ca.ld.pco.core.sdk.network.common.ApiError
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import app.subscription.SubscriptionViewModel

interface BaseScreen {

    /**
     * Whether the fragment is currently visible.
     */
    val isFragmentVisible: Boolean

    /**
     * Layout resource id.
     */
    val layoutId: Int

    val router: SubscriptionViewModel

    /**
     * Analytics manager
     */
    val analyticsManager: IPcoAnalyticsManager

    /**
     * Back button handler
     */
    fun onBackPressed(): Boolean

    /**
     * [Activity.onRequestPermissionsResult]
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun runWhenAttached(action: () -> Unit)

    fun runWhenDetached(onViewCreatedListener: () -> Unit)

    /**
     * The default ignores the given callback.
     */
    fun onBack(onBack: () -> Unit) = Unit

    val containerId: Int

    val transitionAnimation: Animation?

    fun provideAnalyticsManager(): IPcoAnalyticsManager

    fun logScreenView()

    /**
     * Called by the navigation manager when this screen's root is left or shown again.
     */
    fun pause() = Unit

    fun resume() = Unit

    fun onPause()

    /**
     * This overload takes text with a nullable style, and the next takes an Int message with a
     * non-null style; both send analytics unless told otherwise.
     */
    fun showSnackbar(message: String?, style: Int?, sendSnackbarAnalytics: Boolean = true)
    fun showSnackbar(message: Int, style: Int, sendSnackbarAnalytics: Boolean = true)
    fun hideSnackbar()
    fun dismissKeyboard()
    fun hideLoading() = Unit
    fun handleError(error: ApiError): Boolean

    fun showError(message: String, sendAnalytics: Boolean = true)
}
