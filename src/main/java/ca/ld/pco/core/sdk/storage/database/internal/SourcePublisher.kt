/*
 * Adapts a reactive-streams Publisher to RxJava 1 without changing its items. Each subscription
 * gets a ForwardingSubscriber that forwards onNext, onError and onComplete, and that turns
 * downstream requests and unsubscription into requests on, and cancellation of, the upstream
 * Subscription.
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

class SourcePublisher<T>
public constructor(private val source: Publisher<T>) : Observable.OnSubscribe<T> {

    /**
     * Subscribes the subscriber to the source through a [ForwardingSubscriber], which also
     * becomes the subscriber's subscription and producer.
     *
     * @param subscriber the sink instance that receives the events.
     */
    override fun call(subscriber: Subscriber<in T>) {
        val s = ForwardingSubscriber(subscriber)

        subscriber.add(s)
        subscriber.setProducer(s)

        source.subscribe(s)
    }

    internal class ForwardingSubscriber<T>(
        private val subscriber: Subscriber<in T>
    ) : AtomicReference<Subscription>(), FlowableSubscriber<T>, rx.Subscription, Producer {

        /**
         * Holds demand requested before the upstream Subscription arrives. deferredSetOnce hands
         * that total to the Subscription when it is set, and later requests go straight to it.
         */
        private val requested = AtomicLong()

        override fun onNext(t: T) { this.subscriber.onNext(t) }

        override fun request(l: Long) {
            // A request of zero asks for nothing, so it is skipped.
            if (l != 0L) {
                SubscriptionHelper.deferredRequest(this, requested, l)
            }
        }

        override fun onSubscribe(s: Subscription) {
            SubscriptionHelper.deferredSetOnce(this, requested, s)
        }

        override fun onComplete() { this.subscriber.onCompleted() }

        /**
         * True only once cancel has swapped the held Subscription for the CANCELLED marker. Before
         * onSubscribe the reference is null, so this returns false.
         */
        override fun isUnsubscribed() = SubscriptionHelper.CANCELLED == this.get()

        override fun unsubscribe() { SubscriptionHelper.cancel(this) }

        override fun onError(t: Throwable) { this.subscriber.onError(t) }
    }
}
