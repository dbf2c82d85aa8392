/*
 * Bridges a reactive-streams source of Optional wrappers into an RxJava 1 Observable, emitting
 * each wrapped value, null included, to the RxJava 1 subscriber. One OptionalSourceSubscriber per
 * subscription is the upstream subscriber, the downstream subscription and the producer, so
 * unsubscribing cancels the source and downstream requests reach it.
 */
package ca.ld.pco.core.sdk.storage.database.internal

import io.reactivex.FlowableSubscriber
import org.reactivestreams.Publisher
import org.reactivestreams.Subscription
import io.reactivex.internal.subscriptions.SubscriptionHelper
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import rx.Observable
import rx.Producer
import rx.Subscriber

class OptionalSourcePublisher<T>
public constructor(private val source: Publisher<Optional<T>>) : Observable.OnSubscribe<T> {

    override fun call(subscriber: Subscriber<in T>) {
        val s = OptionalSourceSubscriber(subscriber)

        // The subscriber is registered and the producer set before subscribing to the source, so
        // cancellation and demand are already wired when the first item arrives.
        subscriber.add(s)
        subscriber.setProducer(s)

        source.subscribe(s)
    }

    internal class OptionalSourceSubscriber<G>(
        private val actual: Subscriber<in G>
    ) : AtomicReference<Subscription>(), FlowableSubscriber<Optional<G>>, rx.Subscription, Producer {

        private val requested = AtomicLong()

        override fun onNext(t: Optional<G>) {
            // A null value is passed on as a null item rather than being filtered out.
            this.actual.onNext(t.value)
        }

        override fun request(l: Long) {
            if (l != 0L) {
                SubscriptionHelper.deferredRequest(this, requested, l)
            }
        }

        override fun onSubscribe(s: Subscription) {
            SubscriptionHelper.deferredSetOnce(this, requested, s)
        }

        override fun onComplete() {
            this.actual.onCompleted()
        }

        override fun isUnsubscribed() = SubscriptionHelper.CANCELLED == this.get()

        override fun unsubscribe() { SubscriptionHelper.cancel(this) }

        override fun onError(t: Throwable) {
            this.actual.onError(t)
        }
    }
}
