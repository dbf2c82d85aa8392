/*
 * Drives the account landing screen by turning AccountLandingEvent values into AccountLandingState
 * through reduce. Each branch either returns a copy of the current state with one or two fields
 * changed, or runs a side effect and returns the current state unchanged. Data loads run as
 * coroutines in viewModelScope and dispatch Update events back through the same reducer, so
 * results land in whatever order they finish. Navigation goes out as AccountNavigation events via
 * sendEvent rather than through state. The chat entry and its tile both depend on devSetting,
 * FeatureFlags.enabled and the last availability status stored in rendaVanVo.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.landing.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.AccountLandingUseCases
import com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.IsToDoListVisibleParameters
import com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase.RendaVanAvailabilityParameters
import com.allelin.pcoptimum.android.app.feature.account.ui.landing.view.AccountLandingViewDirections
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.allelin.pcoptimum.android.app.utils.EnvironmentConfigFactory
import com.allelin.pcoptimum.android.app.utils.FeatureFlags
import com.salesforce.android.chat.core.model.AvailabilityState
import com.sap.mdc.loblaw.nativ.R
import app.contracts.DialogConfig
import kotlinx.coroutines.launch
import account.landing.AccountLandingEvent
import account.landing.AccountLandingState
import account.landing.AccountNavigation
import listeners.PcfListener
import rendavan.RendaVan
import app.navigation.Screen
import app.vo.RendaVanVo
import app.vo.PcInsidersBannerVo

/**
 * Holds no mutable fields of its own; all screen data lives in the StatefulViewModel state. When
 * devSetting is null, every isDismissible check evaluates to false, so the choice falls to
 * FeatureFlags.enabled.
 */
class ActionViewModel(
    private val accountLandingUseCases: AccountLandingUseCases,
    private val sessionManager: SessionManager,
    private val resourceLoader: AndroidResourceLoader,
    private val rendaVanChat: RendaVan,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
    private val medalliaRepository: PcfListener,
    private val environmentConstantsRepository: NetworkConfig,
    private val devSetting: DialogConfig?
) : StatefulViewModel<AccountLandingEvent, AccountNavigation, AccountLandingState>(AccountLandingState()) {

    /**
     * The when is exhaustive over the event type, so adding an event forces a branch here. Update
     * events are the only ones that change state; the rest trigger loads, analytics, logout or
     * navigation.
     */
    override fun AccountLandingEvent.reduce(): AccountLandingState {
        return when (this) {
            AccountLandingEvent.Cancel -> onCancel()
            AccountLandingEvent.Refresh -> onRefresh()
            is AccountLandingEvent.UpdateHouseholdPointsSubTitle -> updateHouseholdPointsSubTitle(this.householdPointsSubTitle)
            is AccountLandingEvent.UpdateIsPcInsiders -> updateIsPcInsiders(this.isPcInsiders)
            is AccountLandingEvent.UpdateRendaVanVo -> updateRendaVanVo(this.status)
            is AccountLandingEvent.UpdateMemberName -> updateMemberName(this.name)
            is AccountLandingEvent.UpdateNumberOfCardsOnAccountSubTitle -> updateNumberOfCardsOnAccountSubTitle(this.numberOfCardsOnAccountSubTitle)
            is AccountLandingEvent.UpdateHouseholdSubTitle -> updateHouseholdSubTitle(this.householdSubTitle)
            is AccountLandingEvent.UpdateToDoCountVisibility -> updateToDoCountVisibility(this.isToDoCountVisible)
            is AccountLandingEvent.UpdatePcInsidersSubscriptionString -> updatePcInsidersSubscriptionSubTitle(this.pcInsidersSubscriptionSubTitle)
            // Loading is dispatched by loadIsPcInsiders only after a member result reports the
            // flag as true.
            AccountLandingEvent.Loading -> reducePcInsidersSubscriptionString()
            AccountLandingEvent.Save -> navigateBack()
            // Back only starts the availability request; the resulting status comes back later as
            // UpdateRendaVanVo.
            AccountLandingEvent.Back -> reduceGetRendaVanAvailabilityStatus()
            AccountLandingEvent.Dismiss -> navigateToAdaChatbot()
            AccountLandingEvent.Retry -> retryRendaVan()
            AccountLandingEvent.Finish -> navigateToRenteDor()
            AccountLandingEvent.Submit -> navigateToContactUs()
            AccountLandingEvent.Close -> navigateToToDoList()
            AccountLandingEvent.Start -> navigateToFaq()
            AccountLandingEvent.Pause -> hideJoinHouseholdSnackbar()
            AccountLandingEvent.Open -> navigateToPointsInquiry()
            AccountLandingEvent.Reset -> navigateToPcoiAccountSettings()
            AccountLandingEvent.Collapse -> navigateToPoints()
            AccountLandingEvent.Expand -> navigateToHowDoPointsWork()
            AccountLandingEvent.Resume -> navigateToSettings()
            AccountLandingEvent.Select -> logout()
        }
    }

    /**
     * First reports Screen.ACCOUNT_LANDING to the listener, then starts six independent loads that
     * do not wait on each other. The returned state is the one current before any of them report
     * back.
     */
    private fun onRefresh() = state.also {
        medalliaRepository.onEvent(Screen.ACCOUNT_LANDING)

        loadMemberName()
        loadNumberOfHouseholdMembers()
        loadNumberOfCardsOnAccount()
        loadHouseholdPoints()
        loadIsPcInsiders()
        loadToDoCount()
    }.value

    /**
     * Cancel only records the feedback page in analytics; state and navigation stay as they are.
     */
    private fun onCancel() = state.also {
        pcoAnalyticsManager.trackSendFeedbackPage()
    }.value

    private fun navigateToRenteDor() = state.also {
        val directions = AccountLandingViewDirections.renteDorLandingView()
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToContactUs() = state.also {
        val directions = AccountLandingViewDirections.formSchematicView(
            EntryPoint.createContactUs()
        )
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToToDoList() = state.also {
        val directions = AccountLandingViewDirections.toDoListView()
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToFaq() = state.also {
        val directions = AccountLandingViewDirections.faqView()
                .setIsPcoiMember(state.value.isPcInsiders)
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToAdaChatbot() = state.also {
        // The virtual assistant is used when the dev setting forces it or live chat is turned off
        val directions = if (devSetting?.isDismissible() == true || !FeatureFlags.enabled) {
            // The check matches the one in updateRendaVanVo, so the tile label and the destination
            // opened from it agree.
            AccountLandingViewDirections.adaChatbotView()
        } else {
            // Otherwise the destination depends on the status last stored in rendaVanVo by
            // UpdateRendaVanVo.
            liveChatDirections()
        }
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun liveChatDirections(): NavDirections {
        return when (state.value.rendaVanVo.status) {
            // Unknown counts the same as AgentsAvailable, so a status that has not been resolved
            // still opens the live chat form. For example, Unknown leads to the form schematic
            // view, while any other status, including null, leads to the unavailable view.
            AvailabilityState.Status.Unknown, AvailabilityState.Status.AgentsAvailable -> AccountLandingViewDirections.formSchematicView(
                EntryPoint.createLiveChat()
            )
            else -> AccountLandingViewDirections.liveChatUnavailableView()
                .setIsPcoiMember(state.value.isPcInsiders)
        }
    }

    private fun hideJoinHouseholdSnackbar() = state.also {
        // Clearing the snackbar is done by navigating with the flag set to false, not by changing
        // state here.
        val directions = AccountLandingViewDirections.galbeTorView()
            .setShowJoinHouseholdSuccessSnackbar(false)
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToPointsInquiry() = state.also {
        val directions = AccountLandingViewDirections.formSchematicView(
            EntryPoint.createPointsInquiry()
        )
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToPcoiAccountSettings() = state.also {
        pcoAnalyticsManager.trackInsidersAccount()
        val directions = AccountLandingViewDirections.pcoiAccountSettingsLandingView()
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToPoints() = state.also {
        val directions = AccountLandingViewDirections.pointsView()
            .setIsFullScreen(false)
            .setDisableToolbarNavigation(false)
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToHowDoPointsWork() = state.also {
        val directions = AccountLandingViewDirections.howDoPointsWorkView()
            .setIsFullScreen(false)
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun navigateToSettings() = state.also {
        val directions = AccountLandingViewDirections.settingsView()
        sendEvent(AccountNavigation.NavigateTo(directions))
    }.value

    private fun logout() = state.also {
        // Sign-out is tracked before the session ends, so the event is recorded while the session
        // is still active.
        pcoAnalyticsManager.trackSignOut()
        // Passes isClientError = false, marking this as a user-started logout.
        sessionManager.logout(isClientError = false)
    }.value

    private fun navigateBack() = state.also {
        sendEvent(AccountNavigation.Back)
    }.value

    private fun updateHouseholdPointsSubTitle(householdPointsSubTitle: String) =
        state.value.copy(householdPointsSubTitle = householdPointsSubTitle)

    private fun updateIsPcInsiders(isPcInsiders: Boolean) =
        state.value.copy(isPcInsiders = isPcInsiders, pcInsidersBannerVo = bannerFor(isPcInsiders))

    private fun updateRendaVanVo(status: AvailabilityState.Status?) = state.value.copy(
        rendaVanVo = if (devSetting?.isDismissible() == true || !FeatureFlags.enabled) {
            RendaVanVo(
                title = resourceLoader.getFormattedString(R.string.account_landing_chat_with_virtual_assistant),
                subTitle = "",
                status = AvailabilityState.Status.AgentsAvailable
            )
        } else {
            rendaVanVoFor(status)
        }
    )

    private fun updateMemberName(name: String) =
        state.value.copy(name = name)

    private fun updateNumberOfCardsOnAccountSubTitle(numberOfCardsOnAccount: String) =
        state.value.copy(accountCardsSubTitle = numberOfCardsOnAccount)

    /**
     * A null count string is stored as null rather than replaced with a default.
     */
    private fun updateHouseholdSubTitle(numberOfHouseholdMembers: String?) =
        state.value.copy(householdMembersSubTitle = numberOfHouseholdMembers)

    private fun updateToDoCountVisibility(isToDoCountVisible: Boolean) =
        state.value.copy(isToDoCountVisible = isToDoCountVisible)

    private fun updatePcInsidersSubscriptionSubTitle(pcInsidersSubscriptionSubTitle: String?) =
        state.value.copy(pcInsidersSubscriptionSubTitle = pcInsidersSubscriptionSubTitle)

    private fun retryRendaVan() = state.also {
        // Retry is handed to the chat object; this reducer leaves state unchanged.
        rendaVanChat.retry()
    }.value

    private fun reducePcInsidersSubscriptionString() = state.also {
        // Only values handed to the collectSuccess block are dispatched, so a failed fetch leaves
        // the previous subtitle in place.
        viewModelScope.launch {
            accountLandingUseCases.getPcInsidersSubscriptionStringUseCase.invoke(Unit).collectSuccess {
                dispatch(AccountLandingEvent.UpdatePcInsidersSubscriptionString(it))
            }
        }
    }.value

    private fun loadMemberName() {
        viewModelScope.launch {
            // Like the loaders below, this only dispatches an Update event; the reducer applies it
            // to the then-current state, so concurrent loads do not overwrite each other's fields.
            accountLandingUseCases.getMemberFullNameUseCase.invoke(Unit).collectSuccess {
                dispatch(AccountLandingEvent.UpdateMemberName(it))
            }
        }
    }

    private fun loadNumberOfHouseholdMembers() {
        viewModelScope.launch {
            accountLandingUseCases.getHouseholdMemberCountStringUseCase.invoke(Unit).collectSuccess {
                dispatch(AccountLandingEvent.UpdateHouseholdSubTitle(it))
            }
        }
    }

    private fun loadNumberOfCardsOnAccount() {
        viewModelScope.launch {
            accountLandingUseCases.getNumberOfCardsStringUseCase.invoke(Unit).collectSuccess {
                dispatch(AccountLandingEvent.UpdateNumberOfCardsOnAccountSubTitle(it))
            }
        }
    }

    private fun loadHouseholdPoints() {
        viewModelScope.launch {
            accountLandingUseCases.getHouseholdPointsStringUseCase.invoke(Unit).collectSuccess {
                dispatch(AccountLandingEvent.UpdateHouseholdPointsSubTitle(it))
            }
        }
    }

    private fun loadIsPcInsiders() {
        viewModelScope.launch {
            // Uses FetchMode.STANDARD and dispatches the membership flag before Loading, so the
            // banner is set before the subscription subtitle is requested. When the flag is false,
            // no subtitle request is made.
            accountLandingUseCases.getMemberUseCase.invoke(Repository.FetchMode.STANDARD).collectSuccess {
                dispatch(AccountLandingEvent.UpdateIsPcInsiders(it.isBrivoVan))
                if (it.isBrivoVan) {
                    dispatch(AccountLandingEvent.Loading)
                }
            }
        }
    }

    private fun loadToDoCount() {
        viewModelScope.launch {
            // The visibility check is made with includeCasl = false.
            accountLandingUseCases.isToDoListVisibleUseCase.invoke(IsToDoListVisibleParameters(includeCasl = false)).collectSuccess {
                dispatch(AccountLandingEvent.UpdateToDoCountVisibility(it))
            }
        }
    }

    /**
     * For AgentsAvailable, the tile reads as live chat with the available icon and an empty
     * subtitle. Any other status shows the unavailable title, the hours as subtitle and no start
     * icon.
     */
    private fun rendaVanVoFor(status: AvailabilityState.Status?) = when (status) {
        AvailabilityState.Status.Unknown, AvailabilityState.Status.AgentsAvailable -> RendaVanVo(
            title = resourceLoader.getFormattedString(R.string.account_landing_live_chat),
            subTitle = "",
            startIcon = R.drawable.live_chat_available_circle,
            status = status
        )
        else -> RendaVanVo(
            title = resourceLoader.getFormattedString(R.string.account_live_chat_unavailable),
            subTitle = resourceLoader.getFormattedString(R.string.account_live_chat_hours),
            status = status
        )
    }

    /**
     * The environment config is rebuilt from environmentConstantsRepository on each request, so it
     * reflects the current NetworkConfig. The result arrives later as UpdateRendaVanVo.
     */
    private fun reduceGetRendaVanAvailabilityStatus() = state.also {
        // Runs in viewModelScope, so a request still in flight is cancelled when the view model is
        // cleared and no UpdateRendaVanVo follows.
        viewModelScope.launch {
            accountLandingUseCases.getRendaVanAvailabilityStatusUseCase.invoke(
                RendaVanAvailabilityParameters(
                    EnvironmentConfigFactory.createEnvironmentConfig(
                        environmentConstantsRepository
                    )
                )
            ).collectSuccess {
                dispatch(AccountLandingEvent.UpdateRendaVanVo(it))
            }
        }
    }.value

    /**
     * Returns one of two shared instances from the companion object; no new banner is built per
     * call.
     */
    private fun bannerFor(isPcInsiders: Boolean): PcInsidersBannerVo {
        return if (isPcInsiders) {
            pcInsidersBanner
        } else {
            nonPcInsidersBanner
        }
    }

    /**
     * Keeps the same eight dependencies as the view model and passes them unchanged to each
     * instance it creates.
     */
    class Factory(
        private val accountLandingUseCases: AccountLandingUseCases,
        private val sessionManager: SessionManager,
        private val resourceLoader: AndroidResourceLoader,
        private val rendaVanChat: RendaVan,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
        private val medalliaRepository: PcfListener,
        private val environmentConstantsRepository: NetworkConfig,
        private val devSetting: DialogConfig?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a public constructor whose parameter types match these eight classes in
            // this order. A modelClass without such a constructor makes getConstructor throw
            // instead of returning a view model. A null devSetting is passed through as is.
            return modelClass.getConstructor(
                AccountLandingUseCases::class.java,
                SessionManager::class.java,
                AndroidResourceLoader::class.java,
                RendaVan::class.java,
                IPcoAnalyticsManager::class.java,
                PcfListener::class.java,
                NetworkConfig::class.java,
                DialogConfig::class.java
            ).newInstance(
                accountLandingUseCases,
                sessionManager,
                resourceLoader,
                rendaVanChat,
                pcoAnalyticsManager,
                medalliaRepository,
                environmentConstantsRepository,
                devSetting
            )
        }
    }

    companion object {
        /**
         * Both banners hold only resource ids, so they are built once and reused by every instance
         * of the view model.
         */
        private val nonPcInsidersBanner = PcInsidersBannerVo(
            appBarBackground = R.drawable.ds_themed_banner_red_updated,
            landingNameTextColor = R.color.ds_primary_2a,
            landingBannerTitleTextColor = R.color.ds_primary_2a,
            accountWhiteTopFrameBackground = R.color.ds_deprecated_primary_4,
            statusBarColor = R.color.ds_primary_3a
        )
        /**
         * The member banner uses the brand tertiary colour for both text colours and the same
         * colour for the top frame and the status bar.
         */
        private val pcInsidersBanner = PcInsidersBannerVo(
            appBarBackground = R.drawable.ds_pcoi_member_themed_ring_pattern_hero_banner_updated,
            landingNameTextColor = R.color.ds_brand_tertiary,
            landingBannerTitleTextColor = R.color.ds_brand_tertiary,
            accountWhiteTopFrameBackground = R.color.ds_primary_2b,
            statusBarColor = R.color.ds_primary_2b
        )
    }
}
