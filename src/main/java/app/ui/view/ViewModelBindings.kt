/*
 * Extensions that register an Rx Subscription with a SubscriptionViewModel, directly or via a
 * screen's router; a null view model returns null.
 */
package app.ui.view

import app.subscription.SubscriptionViewModel

import ui.BaseScreen

import rx.Subscription

fun Subscription.attachFragmentViewModel(fragment: BaseScreen) =
    attachViewModel(fragment.router)

fun Subscription.attachViewModel(viewModel: SubscriptionViewModel?) =
    viewModel?.addOnResumeOnPauseSubscription(this)

fun Subscription.detachFragmentViewModel(fragment: BaseScreen) =
    detachViewModel(fragment.router)

/**
 * Uses addSubscription, not the resume/pause list that attachViewModel uses.
 */
fun Subscription.detachViewModel(viewModel: SubscriptionViewModel?) =
    viewModel?.addSubscription(this)
