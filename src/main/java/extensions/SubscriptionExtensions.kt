package extensions

import rx.Subscription
import ui.BaseScreen

/**
 * Ties a subscription made while the screen is resumed to the screen's router: it is
 * unsubscribed when the screen pauses.
 */
fun Subscription.disposeWithViewModel(screen: BaseScreen): Subscription = also {
    screen.router.addOnResumeOnPauseSubscription(it)
}
