package app.ui.view

import app.subscription.SubscriptionViewModel

import ui.BaseScreen

import xs.m_2

/**
 * The fragment's router is the view model; a null router does nothing.
 */
fun m_2.attachFragmentViewModel(fragment: BaseScreen) =
    attachViewModel(fragment.router)

fun m_2.attachViewModel(viewModel: SubscriptionViewModel?) =
    viewModel?.addOnResumeOnPauseSubscription(this)

fun m_2.detachFragmentViewModel(fragment: BaseScreen) =
    detachViewModel(fragment.router)

/**
 * Returns null and does nothing when viewModel is null.
 */
fun m_2.detachViewModel(viewModel: SubscriptionViewModel?) =
    viewModel?.addSubscription(this)
