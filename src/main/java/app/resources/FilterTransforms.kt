/*
 * Supplies RxJava 1 Observable.Transformer helpers for use with compose. They filter list
 * emissions, gate a stream on another stream's latest value, and turn each emitted text into a
 * markup-formatted spannable.
 */
package app.resources

import android.content.Context
import android.text.SpannableStringBuilder
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import rx.Observable

object FilterTransforms {

    /**
     * A null list emits an empty list. For example, [1, 2, 3] with { it > 1 } emits [2, 3].
     */
    fun <T> filterListOperator(
        filter: (T) -> Boolean
    ): Observable.Transformer<List<T>, List<T>> = Observable.Transformer { o ->
        o.map { list -> list?.filter(filter) ?: emptyList() }
    }

    /**
     * Emits an upstream item only when the most recent value of other passes filter. Upstream
     * items that arrive before other has emitted anything are dropped.
     */
    fun <T, R> filterWith(
        other: Observable<R>?,
        filter: (R) -> Boolean
    ): Observable.Transformer<T, T> = Observable.Transformer { o ->
        o.withLatestFrom(other) { first: T, second: R -> Pair(first, second) }
            .filter { pair -> filter(pair.second) }
            .map { pair -> pair.first }
    }

    /**
     * set may be null. Both go straight to MarkupReplacer.formatSpannable.
     */
    fun replaceTextObservable(
        context: Context,
        key: Int,
        wrapper: Int,
        set: SpanOptions? = null
    ): Observable.Transformer<CharSequence, SpannableStringBuilder> = Observable.Transformer { o ->
        o.map { sequence -> MarkupReplacer.formatSpannable(context, sequence, key, wrapper, set) }
    }
}
