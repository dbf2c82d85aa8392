package app.dashboard

import app.contentful.MiniAppSplashScreenDo
import app.superapp.model.ECommModal
import app.superapp.model.StoreCategory
import com.allelin.pcoptimum.android.app.common.sdk.contentful.PluginsConfigurationDo

/**
 * Sealed, so every `when` over these events must handle each subclass, and adding one breaks
 * exhaustive matches until they are updated.
 */
sealed class DashboardEvent2 {
    data class NavigateToView(val deepLink: String, val url: String) : DashboardEvent2()
    data class NavigateToHomeStore(val url: String) : DashboardEvent2()
    data class NavigateToVideoLink(val ctaUrl: String) : DashboardEvent2()
    data class NavigateToInAppView(val url: String) : DashboardEvent2()
    data class NavigateToMiniApp(
        val url: String,
        val plugins: List<PluginsConfigurationDo>,
        val domains: List<String>,
        val miniAppSplashScreenDo: MiniAppSplashScreenDo
    ) : DashboardEvent2()
    data class NavigateToValreZoView(val valreZoPageTag: String) : DashboardEvent2()
    data class NavigateToInAppWebView(val url: String) : DashboardEvent2()
    data class NavigateToExternalWebView(val url: String) : DashboardEvent2()
    /**
     * Data class equality compares the lambda by reference, so two instances built with separate
     * lambdas are never equal, even if they do the same thing.
     */
    data class ShowMiniAppSignInDialogView(val onContinueClicked: () -> Unit) : DashboardEvent2()
    data class ArrangementsUpdated(val sections: List<ArrangementSection>) : DashboardEvent2()
    data class ShowECommDialog(
        val modalType: StoreCategory,
        val modal: ECommModal,
        val title: String,
    ) : DashboardEvent2()
    /**
     * Dismiss and Idle are singletons that carry no data and compare by identity.
     */
    object Dismiss : DashboardEvent2()
    object Idle : DashboardEvent2()
}
