package rxviews

import androidx.recyclerview.widget.RecyclerView
import rx.Observable
import rx.subscriptions.Subscriptions

/**
 * Rx streams of a RecyclerView's events.
 */
object RecyclerViewEvents {

    /**
     * Emits the list's new scroll state (RecyclerView.SCROLL_STATE_*) on each change, while
     * subscribed.
     */
    @Suppress("DEPRECATION")
    fun scrollStateChanges(recyclerView: RecyclerView): Observable<Int> = Observable.create { subscriber ->
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (!subscriber.isUnsubscribed) subscriber.onNext(newState)
            }
        }
        recyclerView.addOnScrollListener(listener)
        subscriber.add(Subscriptions.create { recyclerView.removeOnScrollListener(listener) })
    }
}
