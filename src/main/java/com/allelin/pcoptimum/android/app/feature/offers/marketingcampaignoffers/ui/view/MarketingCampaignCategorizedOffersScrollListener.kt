/*
 * Tracks how far down a RecyclerView list the user has scrolled, as a bucketed percentage, and
 * reports the deepest bucket reached once observation ends. Each time scrolling settles,
 * onScrollStateChanged pushes a bucket into a subject. observeMaxPercentScrolled turns those
 * buckets into a running maximum and stores it in positionScrolled. When that subscription is
 * unsubscribed, a non-zero maximum is dispatched to the view model as a page-scrolled analytics
 * action and the stored value is cleared. Because the subject is a PublishSubject, buckets pushed
 * before anything subscribes are lost.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi.MarketingCampaignCategorizedOffersAction
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel.MarketingCampaignCategoryOffersViewModel
import app.diagnostics.logFine
import rx.subjects.PublishSubject
import rx.Observable

class MarketingCampaignCategorizedOffersScrollListener(
    private val viewModel: MarketingCampaignCategoryOffersViewModel
) : RecyclerView.OnScrollListener() {

    /**
     * Deepest non-zero bucket reached under the current subscription; read when unsubscribing and
     * cleared after dispatch or on error.
     */
    private var positionScrolled = 0
    private val maxPercentPositionScrolled: PublishSubject<Int> = PublishSubject.create()
    private var hasScrolled = false

    /**
     * scan keeps a running maximum, so buckets 25, 50, 25 become 25, 50, 50, and
     * distinctUntilChanged then passes only 25 and 50. The filter drops the 0 bucket, so a barely
     * scrolled list reports nothing. The emitted Unit carries no data; the value is only reported
     * when the subscription ends.
     */
    fun observeMaxPercentScrolled(): Observable<Unit> =
        maxPercentPositionScrolled
            .asObservable()
            .scan { previousPositionScrolled, newPositionScrolled ->
                maxOf(previousPositionScrolled, newPositionScrolled)
            }
            .doOnNext { logFine("maxPositionScrolled $it") }
            .filter { it > 0 }
            .distinctUntilChanged()
            .doOnNext { positionScrolled = it }
            .map { Unit }
            .doOnUnsubscribe {
                if (positionScrolled > 0) {
                    viewModel.dispatch(
                        MarketingCampaignCategorizedOffersAction.LogPageScrolledAnalytics(positionScrolled)
                    )
                    // Clearing it lets a later subscription start from zero instead of reporting
                    // this value again.
                    positionScrolled = 0
                }
            }
            .doOnError { positionScrolled = 0 }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Nothing can be measured until both an adapter and a layout manager are attached.
        val adapter = recyclerView.adapter ?: return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        // Measures only once scrolling settles and the list is non-empty; the non-empty check also
        // keeps the division below from dividing by zero.
        if (adapter.itemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisiblePosition != RecyclerView.NO_POSITION) {
                // Fraction of items up to and including the last visible one. For example, index 9
                // of 20 items gives 10 / 20 = 0.5, which falls into the 50 bucket.
                val position = (lastVisiblePosition + 1) / (adapter.itemCount * 1f)
                logFine("lastVisiblePosition=${lastVisiblePosition + 1} - adapter.itemCount=${adapter.itemCount}")
                // Bucket the scrolled fraction of the list into the reported percentages
                when {
                    position < 0.25f -> maxPercentPositionScrolled.onNext(0)
                    position < 0.50f -> maxPercentPositionScrolled.onNext(25)
                    position < 0.75f -> maxPercentPositionScrolled.onNext(50)
                    position < 0.95f -> maxPercentPositionScrolled.onNext(75)
                    // The fraction cannot exceed 1 while the last visible index stays below
                    // itemCount, so this branch covers the rest of the list.
                    position <= 1f -> maxPercentPositionScrolled.onNext(95)
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) {
            hasScrolled = true
        }
    }
}
