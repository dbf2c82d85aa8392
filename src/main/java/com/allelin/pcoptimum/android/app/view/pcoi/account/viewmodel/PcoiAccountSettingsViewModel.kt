/*
 * Drives the account settings screen by subscribing to AccountState inputs and passing them
 * through the holder's plansTransformer into PageInfoResult values. It folds those results into
 * PcoiAccountSettingsState and publishes each state through accountInfo. Click handlers send
 * one-off AccountEvent values through events: navigation to the value props or update account
 * views, or a link to open. onValuePropsClicked reads the last published state, so its terms
 * branch can only apply after loadAccountInfo has produced a state.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.subscription.SubscriptionViewModel
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionStatus
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.SingleEventLiveData
import com.allelin.pcoptimum.android.app.view.pcoi.account.view.PcoiAccountSettingsLandingViewDirections
import com.sap.mdc.loblaw.nativ.R
import app.ui.view.asLiveData
import app.ui.view.detachViewModel
import app.ui.view.identity
import rx.subjects.PublishSubject
import app.rx.hasContent

class PcoiAccountSettingsViewModel(
    private val subscriptionRepository: PcoiManager,
    private val processHolder: AccountViewModel,
    private val resourceLoader: AndroidResourceLoader
) : SubscriptionViewModel() {

    /**
     * As a PublishSubject it replays nothing, so values pushed before loadAccountInfo subscribes
     * are lost.
     */
    private val accountStateSubject = PublishSubject.create<AccountState>()
    private val accountInfoState = MutableLiveData<PcoiAccountSettingsState>()
    val accountInfo = accountInfoState.asLiveData()

    /**
     * One-off screen events, either a navigation or a URI to open, exposed read-only as events.
     */
    private val eventChannel = SingleEventLiveData<AccountEvent>()
    val events = eventChannel.asLiveData()

    /**
     * DOES_NOT_EXIST, DRAFT and CANCELLED open value props with reEnrolment false, and
     * ACTIVE_NO_SUBSCRIPTION opens it with reEnrolment true. Any other status sends no event.
     */
    private fun handleSubscriptionStatus(status: PcoiSubscriptionStatus) {
        when (status.subscriptionStatus) {
            PcoiSubscriptionStatus.AccountStatus.DOES_NOT_EXIST,
            PcoiSubscriptionStatus.AccountStatus.DRAFT,
            PcoiSubscriptionStatus.AccountStatus.CANCELLED -> {
                val navigateTo =
                    PcoiAccountSettingsLandingViewDirections.actionToPcoiValuePropsView()
                        .setFromAccountSettings(true).setReEnrolment(false)
                eventChannel.setValue(AccountEvent.NavigateTo(navigateTo))
            }
            PcoiSubscriptionStatus.AccountStatus.ACTIVE_NO_SUBSCRIPTION -> {
                val navigateTo =
                    PcoiAccountSettingsLandingViewDirections.actionToPcoiValuePropsView()
                        .setFromAccountSettings(true).setReEnrolment(true)
                eventChannel.setValue(AccountEvent.NavigateTo(navigateTo))
            }

            else -> {
                // DO NOTHING
            }
        }.identity()
    }

    /**
     * Builds the fold step for scan; each result yields a copy of the previous state, so fields a
     * result does not set carry over.
     */
    private fun createReducer(): (PcoiAccountSettingsState, PageInfoResult) -> (PcoiAccountSettingsState) {
        return { state: PcoiAccountSettingsState, result: PageInfoResult ->
            when (result) {
                is PageInfoResult.PageInfoUpdated -> {
                    // On a failed fetch only visibility and body change, so title and figures from
                    // an earlier success stay in the state but hidden while the error view shows.
                    val newState = if (!result.fetchSuccessful) {
                        state.copy(
                            showTitle = View.GONE,
                            body = resourceLoader.getFormattedString(R.string.pcoi_account_settings_enrolled_body),
                            showBody = View.GONE,
                            accountInfoVisibility = View.GONE,
                            errorStateVisibility = View.VISIBLE
                        )
                    } else {
                        val renewalTextString = result.renewalText
                        // A null renewalText gives false. For example, a null renewalText leaves
                        // accountInfoVisibility GONE and keeps the previous renewalText string,
                        // since that field falls back to state.renewalText.
                        val showAccount = renewalTextString?.hasContent() ?: false
                        state.copy(
                            title = result.title,
                            showTitle = if (result.showTitle) View.VISIBLE else View.GONE,
                            body = result.body,
                            showBody = if (result.showBody) View.VISIBLE else View.GONE,
                            ctaText = result.ctaText,
                            lifeTimeSavings = result.lifeTimeSavings,
                            totalPointsEarned = result.totalPointsEarned,
                            totalPointsEarnedInDollars = result.totalPointsEarnedInDollars,
                            shippingAndGroceryFee = result.shippingAndGroceryFee,
                            renewalText = result.renewalText ?: state.renewalText,
                            accountInfoVisibility = if (showAccount) View.VISIBLE else View.GONE,
                            isActiveTermsAndServiceIssue = result.isActiveTermsAndServiceIssue,
                            errorStateVisibility = View.GONE
                        )
                    }
                    newState.identity()
                }
            }
        }
    }

    fun onValuePropsClicked() {
        // With no state published yet, value is null, the check is false and the status lookup
        // runs instead.
        if (accountInfo.value?.isActiveTermsAndServiceIssue == true) {
            eventChannel.setValue(AccountEvent.OpenUri(
                    Uri.parse(resourceLoader.getFormattedString(R.string.pcoi_value_props_link))
                ))
        } else {
            // take(1) handles only the first status the repository emits, then the subscription
            // ends.
            subscriptionRepository.subscriptionStatus
                .take(1)
                .subscribe { status -> handleSubscriptionStatus(status) }
                .detachViewModel(this)
        }
    }

    /**
     * Pushes the loading, loaded and error states into the account state stream.
     */
    fun emitInitialStates() {
        accountStateSubject.onNext(AccountState.LoadingState)
        accountStateSubject.onNext(AccountState.LoadedState)
        accountStateSubject.onNext(AccountState.ErrorState)
    }

    fun loadAccountInfo() {
        // Subscribing before emitInitialStates matters because the subject is a PublishSubject;
        // the other order would drop the three initial states.
        accountStateSubject
            .compose(processHolder.plansTransformer)
            .scan(PcoiAccountSettingsState(), createReducer())
            .subscribe { state -> accountInfoState.value = state }
            .detachViewModel(this)

        emitInitialStates()
    }

    /**
     * Navigates to the update account view without checking subscription status or the current
     * state.
     */
    fun onUpdateAccountClicked() {
        val navigateTo =
            PcoiAccountSettingsLandingViewDirections.actionToPcoiUpdateAccountView()
        eventChannel.setValue(AccountEvent.NavigateTo(navigateTo))
    }
}
