/*
 * Turns scroll positions in an offer list into a single scroll-depth report. onScrollStateChanged
 * buckets how much of the list has been seen into 0, 25, 50, 75 or 95 and pushes that value into a
 * subject. createScrollObservable gates each value, keeps the running maximum, drops zeros and
 * repeats, and records the result in positionScrolled. When the subscriber unsubscribes, the
 * recorded depth is sent once through trackScrollDepth and then reset. A PublishSubject does not
 * replay, so the observable must be subscribed before scrolling starts or earlier values are lost.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.SessionStateStore
import app.diagnostics.logFine
import rx.subjects.PublishSubject
import rx.Observable

/**
 * Reports the deepest scrolled percentage of the offer list to analytics.
 */
class OfferListAnalyticsScrollTrackingListener(
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
    private val remoteConfigManager: SessionStateStore
) : RecyclerView.OnScrollListener() {

    private var maxPercentPositionScrolled: PublishSubject<Int> = PublishSubject.create()

    private var amountScrolledBy: PublishSubject<OfferScrollDetails> = PublishSubject.create()
    private var positionScrolled: Int = 0
    private var isMarketingCampaignCategorizedOffersScrollTracking: Boolean = false

    /**
     * Set to true on the first downward scroll; no code here resets it.
     */
    var hasScrolled: Boolean = false
        private set

    /**
     * Values only move forward. After 50 and then 25, scan emits 50 twice and distinctUntilChanged
     * drops the second, so scrolling back up never lowers the depth.
     */
    fun createScrollObservable(): Observable<Unit> =
        maxPercentPositionScrolled
            /* unless tracking categorized campaign offers, each value waits for observeSessionExpired to emit true */
            .asObservable()
            .flatMap { position ->
                if (isMarketingCampaignCategorizedOffersScrollTracking) {
                    Observable.just("")
                        .map {
                            position
                        }
                } else {
                    // In this branch a position passes through only when observeSessionExpired
                    // emits true, and it passes once for each such emission.
                    remoteConfigManager
                        .observeSessionExpired()
                        .filter { it }
                        .map {
                            position
                        }
                }
            }
            .scan { x, y ->
                Math.max(x, y)
            }
            /* only take amounts larger than 0 */
            .doOnNext { logFine("maxPositionScrolled $it") }
            .filter { it > 0 }
            /* dispatch amount until the end of the scroll activity*/
            .distinctUntilChanged()
            .doOnNext { positionScrolled = it }
            .map { Unit }
            .doOnUnsubscribe {
                // The guard keeps an unsubscribe with nothing recorded, or a second unsubscribe
                // after the reset, from sending a depth of zero.
                if (positionScrolled > 0) {
                    offersFeedAnalyticsSender.trackScrollDepth(positionScrolled)
                    positionScrolled = 0
                }
            }
            /* clear the scroll value on error */
            .doOnError {
                positionScrolled = 0
            }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // True while item 0 or item 1 is the first item shown.
        val visibleHeader = linearLayoutManager.findFirstVisibleItemPosition() < 2

        amountScrolledBy.onNext(OfferScrollDetails(dy, visibleHeader))

        if (dy > 0)
            hasScrolled = true
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val adapter = recyclerView.adapter ?: return
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val itemCount = adapter.itemCount
        if (itemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE &&
            linearLayoutManager.findLastVisibleItemPosition() != RecyclerView.NO_POSITION
        ) {
            // The last visible index plus one, divided by the item count as a Float, gives the
            // fraction of the list seen. With 20 items, index 9 gives 10/20 = 0.5, which fails "<
            // 0.5" and reports 50; index 18 gives 0.95 and reports 95.
            val itemPosition = linearLayoutManager.findLastVisibleItemPosition() + 1
            val totalItemCount = adapter.itemCount * 1f
            val consumed = itemPosition / totalItemCount
            logFine("lastVisiblePosition=$itemPosition - adapter.itemCount=${adapter.itemCount}")
            when {
                consumed < 0.25 -> {
                    maxPercentPositionScrolled.onNext(0)
                }

                consumed < 0.5 -> {
                    maxPercentPositionScrolled.onNext(25)
                }

                consumed < 0.75 -> {
                    maxPercentPositionScrolled.onNext(50)
                }

                consumed < 0.95 -> {
                    maxPercentPositionScrolled.onNext(75)
                }

                consumed in 0.95..1.0 -> {
                    maxPercentPositionScrolled.onNext(95)
                }
            }
        }
    }
}
