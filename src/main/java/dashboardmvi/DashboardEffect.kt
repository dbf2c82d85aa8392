/*
 * One-off effects the dashboard sends to its view: screens, links and web views to open, a mini
 * app with its plugins, domains and splash screen, dialogs to show, and new section arrangements.
 */
package dashboardmvi

import app.dashboard.ArrangementSection

import app.contentful.MiniAppSplashScreenDo
import app.superapp.model.ECommModal
import app.superapp.model.StoreCategory
import com.allelin.pcoptimum.android.app.common.sdk.contentful.PluginsConfigurationDo

sealed class DashboardEffect {
    data class NavigateToView(val deepLink: String, val url: String) : DashboardEffect()
    data class OpenLink(val url: String) : DashboardEffect()
    object NavigateToPointsView : DashboardEffect()
    data class NavigateToHomeStore(val url: String) : DashboardEffect()
    data class NavigateToVideoLink(val ctaUrl: String) : DashboardEffect()
    data class NavigateToInAppView(val url: String) : DashboardEffect()
    data class NavigateToMiniApp(
        val url: String,
        val plugins: List<PluginsConfigurationDo>,
        val domains: List<String>,
        val miniAppSplashScreenDo: MiniAppSplashScreenDo
    ) : DashboardEffect()
    data class NavigateToValreZoView(val valreZoPageTag: String) : DashboardEffect()
    data class NavigateToInAppWebView(val url: String) : DashboardEffect()
    data class NavigateToExternalWebView(val url: String) : DashboardEffect()
    /**
     * As a data class, two of these are equal only when they hold the same lambda instance,
     * because function values compare by reference.
     */
    data class ShowMiniAppSignInDialogView(val onContinueClicked: () -> Unit) : DashboardEffect()
    data class ArrangementsUpdated(val sections: List<ArrangementSection>) : DashboardEffect()
    data class ShowECommDialog(
        val modalType: StoreCategory,
        val modal: ECommModal,
        val title: String,
    ) : DashboardEffect()
    /**
     * Dismiss and Idle carry no data, so each is a single shared object.
     */
    object Dismiss : DashboardEffect()
    object Idle : DashboardEffect()
}
