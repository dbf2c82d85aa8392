/*
 * Turns a stream of offer actions into a stream of immutable offer screen states by folding each
 * action into the previous state. `observeState` runs a scan over the action subject, starting
 * from a default `OffersUiModel`, with the lambda built by `getReducer`. For each action,
 * `getFutureState` copies the new section data in and sets its analytics flag. The reducer then
 * asks `dataManager` for a fresh data source and loading flag and latches whether analytics were
 * dispatched. Results are delivered on the Android main thread.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui

import android.util.Log

import com.allelin.pcoptimum.android.app.feature.offers.sdk.util.OfferActionListener
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.IOfferDataSourceManager
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersAction
import com.allelin.pcoptimum.android.app.feature.offers.ui.viewmodel.OffersUiModel

import app.diagnostics.logFineLazy

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import rx.subjects.PublishSubject

import app.ui.view.identity

import rx.Observable

class OfferReducer(private val dataManager: IOfferDataSourceManager) {

    fun observeState(
        actionSubject: PublishSubject<OffersAction>,
        isOfferDetails: Boolean,
        actionListener: OfferActionListener?
    ): Observable<OffersUiModel> {

        // A `PublishSubject` drops actions pushed before this chain is subscribed. The buffer
        // holds later ones without a bound when the reducer falls behind.
        val actions = actionSubject.onBackpressureBuffer()

        // `scan` emits the seed `OffersUiModel()` first, so subscribers get a default state before
        // any action. `subscribeOn` moves only the subscription, so actions are reduced on the
        // thread that calls `onNext` on the subject.
        return actions.scan(OffersUiModel(), getReducer(isOfferDetails, actionListener))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A pure copy step with no side effects: each branch changes only the fields tied to its
     * action. The `when` has no else, so it compiles only while it covers every `OffersAction`
     * subtype, and a new action needs a branch here.
     */
    private fun getFutureState(currentState: OffersUiModel, action: OffersAction): OffersUiModel {
        logFineLazy { action.toString() }

        return when (action) {

            is OffersAction.OfferArrangementUpdated -> {
                // Most branches follow this shape: store the section and set its analytics flag to
                // true, marking that the section has arrived for `isDispatchable`.
                currentState.copy(
                        arrangement = action.arrangement,
                        analytics = currentState.analytics.copy(arrangement = true)
                )
            }

            is OffersAction.FeatureTileExperimentUpdated -> {
                currentState.copy(
                        featureTileExperiment = action.featureTileExperiment,
                        analytics = currentState.analytics.copy(featureTileExperiment = true)
                )
            }

            is OffersAction.WeeklyOffersUpdated -> {
                currentState.copy(
                        weeklyOffers = action.weeklyOffers,
                        analytics = currentState.analytics.copy(weeklyOffers = true)
                )
            }

            is OffersAction.ExclusiveOffersUpdated -> {
                currentState.copy(
                        exclusiveOffers = action.exclusiveOffers,
                        analytics = currentState.analytics.copy(exclusiveOffers = true)
                )
            }

            is OffersAction.SpecialOffersUpdated -> {
                currentState.copy(
                        specialOffers = action.specialOffers,
                        analytics = currentState.analytics.copy(specialOffers = true)
                )
            }

            is OffersAction.DeferredOffersUpdated -> {
                currentState.copy(
                        deferredOffers = action.deferredOffers,
                        analytics = currentState.analytics.copy(deferredOffers = true)
                )
            }

            is OffersAction.MarketingTilesUpdated -> {
                currentState.copy(
                        marketingTiles = action.marketingTiles,
                        analytics = currentState.analytics.copy(marketingTiles = true)
                )
            }

            is OffersAction.InspirationUpdatedOffline -> {
                // The offline case sets the inspiration flag but keeps whatever sections the state
                // already held.
                currentState.copy(
                        analytics = currentState.analytics.copy(inspirationSections = true)
                )
            }

            is OffersAction.InspirationUpdatedOnline -> {
                currentState.copy(
                        inspirationSections = action.sections,
                        analytics = currentState.analytics.copy(inspirationSections = true)
                )
            }

            is OffersAction.FeatureTileUpdated -> {
                // No analytics flag is set here, so feature tile updates never affect
                // dispatchability.
                currentState.copy(
                        featureTile = action.featureTile
                )
            }

            is OffersAction.ShoppingListUpdated -> {
                currentState.copy(
                        shoppingListItems = action.shoppingListItems,
                        analytics = currentState.analytics.copy(shoppingListItems = true)
                )
            }

            is OffersAction.ShoppingListCtaPlacementUpdated -> {
                // The flag is inverted. For example, `showShoppingListCtaDot = true` yields
                // `hasUserSeenShoppingListCta = false`.
                currentState.copy(
                        hasUserSeenShoppingListCta = !action.showShoppingListCtaDot
                )
            }

            is OffersAction.MemberInfoUpdated -> {
                currentState.copy(
                        isBrivoVanMember = action.isBrivoVanMember
                )
            }

            is OffersAction.MemberHomeStoreUpdated -> {
                // Copies the existing home store model, so fields of it not listed here keep their
                // previous values.
                currentState.copy(
                        memberHomeStoreUiModel = currentState.memberHomeStoreUiModel.copy(
                                ctaVisibility = action.homeStoreCtaVisibility,
                                homeStoreName = action.homeStoreName,
                                homeStoreAddress = action.homeStoreAddress,
                                homeStoreHours = action.homeStoreHours,
                                homeStorePcExpressButtonText = action.homeStorePcExpressButtonText,
                                homeStorePcExpressSubText = action.homeStorePcExpressSubText,
                                homeStoreDirectionsUri = action.homeStoreDirectionsUri,
                                homeStoreRedirectUri = action.homeStoreRedirectUri
                        )
                )
            }

            is OffersAction.FlyerDealsUpdated -> {
                currentState.copy(
                        flyerDeals = action.flyerDealsSection,
                        analytics = currentState.analytics.copy(flyerDeals = true)
                )
            }

            is OffersAction.FlyerDealsBannerUpdated -> {
                currentState.copy(
                        showFlyerDealsBanner = action.showFlyerDealsBanner
                )
            }

            is OffersAction.ErrorOrEnd -> {
                // Ends loading for good: the reducer only ANDs this flag afterwards, so it cannot
                // turn true again. It also records the bypass and its function in analytics.
                currentState.copy(
                        isOffersFeedLoading = false,
                        analytics = currentState.analytics.copy(
                                bypass = true,
                                bypassedBy = action.bypassFn
                        )
                )
            }

            is OffersAction.HeroPromoTileUpdated -> {
                currentState.copy(
                        heroPromoTile = action.blockFeaturePromoTile,
                        analytics = currentState.analytics.copy(heroPromoTile = true)
                )
            }

            is OffersAction.TargetedHeroPromoTileUpdated -> {
                currentState.copy(
                        targetedHeroPromoTile = action.blockFeaturePromoTile,
                        analytics = currentState.analytics.copy(targetedHeroPromoTile = true)
                )
            }

            is OffersAction.MarketingCarouselOffersUpdated -> {
                // The analytics key here is `marketingCampaignOffers`, not the state field's name.
                currentState.copy(
                        marketingCampaignCarousel = action.marketingCampaignCarousel,
                        analytics = currentState.analytics.copy(marketingCampaignOffers = true)
                )
            }

            is OffersAction.OnPageRefresh -> {
                // Clearing `hasDispatched` lets the next dispatchable state be reported again
                // after a refresh.
                currentState.copy(
                        analytics = currentState.analytics.copy(hasDispatched = false)
                )
            }
        }
    }

    /**
     * The lock is held only while the lambda is created. Calls of the returned lambda run outside
     * it.
     */
    @Synchronized
    private fun getReducer(isOfferDetails: Boolean, listener: OfferActionListener?): (OffersUiModel, OffersAction) -> OffersUiModel {
        // Runs once per action inside the scan and returns the state passed to the next call.
        return { currentState, action ->

            try {

                Log.d(TAG, "getReducer() ${Thread.currentThread().id}")

                Log.d(TAG, "currentState.arrangements ${currentState.arrangement?.pageSections?.size}")

                val futureState = getFutureState(currentState, action).identity()

                Log.d(TAG, "futureState.arrangements ${futureState.arrangement?.pageSections?.size}")

                // Computed from the updated analytics flags and handed to the data source builder,
                // so it reflects the action just applied.
                val dispatchable = futureState.analytics.isDispatchable()

                // The data source is rebuilt from the full state on every action, not patched.
                val dataSource = dataManager.buildOfferDataSource(
                    futureState,
                    dispatchable,
                    isOfferDetails,
                    listener
                )

                // Loading stays true only if the state still says loading and the manager reports
                // offers for it. For example, loading true with `hasOffers` false gives false, and
                // a false state stays false whatever `hasOffers` returns.
                val isLoading = futureState.isOffersFeedLoading && dataManager.hasOffers(futureState)

                Log.d(TAG, "loading -> $isLoading")

                // `hasDispatched` latches. For example, false with `dispatchable` true becomes
                // true, and a later non-dispatchable state keeps it true until `OnPageRefresh`
                // clears it.
                val finishedStateChange = futureState.copy(
                    dataSource = dataSource,
                    isOffersFeedLoading = isLoading,
                    analytics = futureState.analytics.copy(
                        hasDispatched = futureState.analytics.hasDispatched || dispatchable
                    )
                )

                Log.d(TAG, "getReducer() finished")

                finishedStateChange
            } catch(t: Throwable) {
                Log.d(this::class.java.simpleName, "RealmError: ${t.stackTraceToString()}")

                // An IllegalStateException, direct or as cause, keeps the previous state; anything else propagates
                if (t is IllegalStateException || t.cause is IllegalStateException) {
                    // Returning the previous state drops this action but keeps the scan alive for
                    // later actions.
                    currentState
                } else {
                    // Rethrown out of the scan's accumulator, which ends the state stream with an
                    // error.
                    throw t
                }
            }
        }
    }

    companion object {
        private const val TAG = "OfferReducer"
    }
}
