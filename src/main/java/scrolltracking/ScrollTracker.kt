package scrolltracking

import androidx.recyclerview.widget.RecyclerView
import rx.Observable
import rx.subjects.PublishSubject

/**
 * Scroll-depth tracker of a list: while [scrollEvents] is subscribed, each quarter of the list
 * the user reaches for the first time (25, 50, 75, 100 percent) is reported once to
 * [onScrollDepth].
 */
class ScrollTracker(private val onScrollDepth: (String) -> Unit) : RecyclerView.OnScrollListener() {

    private val scrolledPercents = PublishSubject.create<Int>()

    val scrollEvents: Observable<String> = scrolledPercents
        .map { percent -> percent / STEP * STEP }
        .filter { depth -> depth > 0 }
        .distinct()
        .map { depth -> depth.toString() }
        .doOnNext { depth -> onScrollDepth(depth) }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        if (range > 0) {
            scrolledPercents.onNext((recyclerView.computeVerticalScrollOffset() * 100 / range).coerceIn(0, 100))
        }
    }

    private companion object {
        const val STEP = 25
    }
}
