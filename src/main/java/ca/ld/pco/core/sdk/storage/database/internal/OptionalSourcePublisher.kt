package ca.ld.pco.core.sdk.storage.database.internal

import do_.g_2
import gs.a_2
import gs.c_2
import io.reactivex.internal.subscriptions.SubscriptionHelper
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import xs.f_2
import xs.h_2
import xs.l_2
import xs.m_2

/**
 * Same request and cancellation handling as SourcePublisher, except that each Optional is
 * unwrapped before it is forwarded.
 */
class OptionalSourcePublisher<T>
public constructor(private val source: a_2<Optional<T>>) : f_2.a_2<T> {

    override fun a(subscriber: l_2<in T>) {
        val s = OptionalSourceSubscriber(subscriber)

        subscriber.c(s)
        subscriber.j(s)

        source.a(s)
    }

    internal class OptionalSourceSubscriber<G>(
        private val actual: l_2<in G>
    ) : AtomicReference<c_2>(), g_2<Optional<G>>, m_2, h_2 {

        private val requested = AtomicLong()

        override fun b(t: Optional<G>) {
            // The unwrapped value may be null; a null arrives here only if the source let it
            // through.
            this.actual.b(t.value)
        }

        override fun c(l: Long) {
            if (l != 0L) {
                SubscriptionHelper.deferredRequest(this, requested, l)
            }
        }

        override fun d(s: c_2) {
            SubscriptionHelper.deferredSetOnce(this, requested, s)
        }

        override fun e() {
            this.actual.d()
        }

        override fun f() = SubscriptionHelper.CANCELLED == this.get()

        override fun h() { SubscriptionHelper.cancel(this) }

        override fun onError(t: Throwable) {
            this.actual.onError(t)
        }
    }
}
