/*
 * Each time scrolling settles, it sends the 1-based position of the first visible offer, capped at
 * the item count, through trackScrollPosition.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diagnostics.logFine
import rx.subjects.PublishSubject

/*
* Reports the position reached in the offer list once scrolling stops
* */
class InsidersOfferListAnalyticsScrollTrackingListener(
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender
) : RecyclerView.OnScrollListener() {

    private lateinit var maxPercentPositionScrolled: PublishSubject<Int>
    private var positionScrolled: Int = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Nothing is reported while the list has no adapter or no layout manager.
        val adapter = recyclerView.adapter ?: return
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val itemCount = adapter.itemCount
        if(itemCount > 0
            && newState == RecyclerView.SCROLL_STATE_IDLE
            && linearLayoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {

            // Converts the 0-based index to a 1-based position. With 10 items, index 4 gives 5,
            // which lies in 2 until 10 and is sent as 5. Index 0 gives 1, which is below
            // VISIBLE_INITIAL_POSITION, so nothing is sent. Any position of 10 or more is sent as
            // 10.
            val itemPosition = linearLayoutManager.findFirstVisibleItemPosition() + 1
            val totalOffersCount = adapter.itemCount
            logFine("r=$itemPosition - adapter.itemCount=${adapter.itemCount}")

            if(itemPosition in VISIBLE_INITIAL_POSITION until totalOffersCount)
                offersFeedAnalyticsSender.trackScrollPosition(itemPosition)
            else if(itemPosition >= totalOffersCount)
                offersFeedAnalyticsSender.trackScrollPosition(totalOffersCount)
        }
    }

    companion object {
        private const val VISIBLE_INITIAL_POSITION = 2
    }
}
