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

class SourcePublisher<T>
public constructor(private val source: a_2<T>) : f_2.a_2<T> {

    /**
     * Subscribes the subscriber to the source through a [ForwardingSubscriber], which also
     * becomes the subscriber's subscription and producer.
     *
     * @param subscriber the sink instance that receives the events.
     */
    override fun a(subscriber: l_2<in T>) {
        val s = ForwardingSubscriber(subscriber)

        subscriber.c(s)
        subscriber.j(s)

        source.a(s)
    }

    /**
     * Acts as the source's subscriber and as the downstream subscriber's subscription, so one
     * object links requests and cancellation in both directions.
     */
    internal class ForwardingSubscriber<T>(
        private val subscriber: l_2<in T>
    ) : AtomicReference<c_2>(), g_2<T>, m_2, h_2 {

        private val requested = AtomicLong()

        override fun b(t: T) { this.subscriber.b(t) }

        override fun c(l: Long) {
            if (l != 0L) {
                // A zero request is ignored; requests made before the upstream subscription
                // arrives are kept in requested and replayed once it is set.
                SubscriptionHelper.deferredRequest(this, requested, l)
            }
        }

        override fun d(s: c_2) {
            // Only the first upstream subscription is kept, and any amount already requested is
            // passed on to it.
            SubscriptionHelper.deferredSetOnce(this, requested, s)
        }

        override fun e() { this.subscriber.d() }

        /**
         * True once cancel has swapped in the CANCELLED marker.
         */
        override fun f() = SubscriptionHelper.CANCELLED == this.get()

        override fun h() { SubscriptionHelper.cancel(this) }

        override fun onError(t: Throwable) { this.subscriber.onError(t) }
    }
}
