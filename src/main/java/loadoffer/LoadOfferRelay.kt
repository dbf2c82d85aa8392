/*
 * Process-wide relay that passes LoadOfferToWalletVo values from emit callers to observe
 * subscribers.
 */
package loadoffer

import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import rx.subjects.PublishSubject
import rx.Observable

object LoadOfferRelay {
    /**
     * A PublishSubject gives subscribers only the values emitted after they subscribe.
     */
    private val subject = PublishSubject.create<LoadOfferToWalletVo>()

    fun observe(): Observable<LoadOfferToWalletVo> = subject.asObservable()

    fun emit(loadOfferToWalletVo: LoadOfferToWalletVo) {
        subject.onNext(loadOfferToWalletVo)
    }
}
