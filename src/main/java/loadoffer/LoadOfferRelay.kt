package loadoffer

import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases.LoadOfferToWalletVo
import rx.subjects.PublishSubject
import xs.f_2

/**
 * A Kotlin object, so all callers of observe and emit share one subject.
 */
object LoadOfferRelay {
    private val subject = PublishSubject.create<LoadOfferToWalletVo>()

    fun observe(): f_2<LoadOfferToWalletVo> = subject.asObservable()

    fun emit(loadOfferToWalletVo: LoadOfferToWalletVo) {
        subject.onNext(loadOfferToWalletVo)
    }
}
