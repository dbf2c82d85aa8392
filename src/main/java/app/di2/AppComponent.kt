/*
 * Declares how app-wide objects get their dependencies. Each inject overload takes an object that
 * something else already created and fills its injected fields. plus builds a ViewNavigator that
 * screens use for their own injection, from an OffersModule. AppComponentImpl implements every
 * method, and its Builder creates the instance.
 */
package app.di2

import app.deeplink.DeepLinkHandler
import app.inspiration.InspirationTileAdapter
import com.allelin.pcoptimum.android.app.PcOptimumApplication
import com.allelin.pcoptimum.android.app.core.ui.mvi.BaseViewModel
import com.allelin.pcoptimum.android.app.core.ui.view.views.InspirationFeedView
import com.allelin.pcoptimum.android.app.di.modules.OffersModule
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward.PointsRewardsRecentTransactionsSection
import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.FullscreenHorizontalBarcode
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.SitRepToastReminderView
import com.allelin.pcoptimum.android.app.feature.stores.ui.view.StoreView
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl
import com.allelin.pcoptimum.android.app.utils.AppUpgradeReceiver
import com.allelin.pcoptimum.android.app.view.DeeplinkActivity
import com.allelin.pcoptimum.android.app.view.card.conversion.pcp.LinkPcPlusInstructionView
import com.allelin.pcoptimum.android.app.view.card.conversion.shoppers.LinkOptimumInstructionView
import com.allelin.pcoptimum.android.app.view.webviews.BaseWebViewFragment
import ui.snackbar.SnackbarManager

/**
 * The application's root component (built by AppComponentImpl.builder() in the Application's initDagger()):
 * members injection for the app-wide objects, and [plus] for the feature subcomponent the screens use.
 */
interface AppComponent {
    /**
     * Each call returns a new ViewNavigator that the implementation does not keep. The caller
     * holds the instance it needs, and that instance shares the app component's singletons.
     */
    fun plus(module: OffersModule): ViewNavigator

    /**
     * Called with the Application object itself. The implementation fills its fields from
     * singleton and unscoped providers alike.
     */
    fun inject(application: PcOptimumApplication)

    fun inject(activity: DeeplinkActivity)

    fun inject(snackbarManager: SnackbarManager)

    fun inject(adapter: InspirationTileAdapter)

    fun inject(deepLinkHandler: DeepLinkHandler)

    fun inject(view: StoreView)

    fun inject(view: SitRepToastReminderView)

    fun inject(section: PointsRewardsRecentTransactionsSection)

    fun inject(view: FullscreenHorizontalBarcode)

    fun inject(sessionManager: SessionManagerImpl)

    fun inject(fragment: BaseWebViewFragment)

    /**
     * The implementation sets only the dispatchers field, so view models that need more get it
     * from their own factories or constructors.
     */
    fun inject(viewModel: BaseViewModel)

    fun inject(view: InspirationFeedView)

    fun inject(receiver: AppUpgradeReceiver)

    /**
     * Named apart from the inject overloads. The implementation sets no fields for this view, or
     * for the one on the next method.
     */
    fun injectLinkOptimumInstructionView(view: LinkOptimumInstructionView)

    fun injectLinkPcPlusInstructionView(view: LinkPcPlusInstructionView)
}
