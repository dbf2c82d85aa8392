/*
 * Fetches the member through GetMemberUseCase in standard mode, hands each result to the
 * PcfListener and emits Unit for each one, so subscribers learn only that it happened.
 */
package vellelor

import app.diagnostics.logFineException
import app.rx.flowAsObservable
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import listeners.PcfListener
import rx.Observable

class FetchVelleLorUseCase(private val getMemberUseCase: GetMemberUseCase,
                                 private val medalliaRepository: PcfListener) :
    UseCase<Unit, Observable<Unit>> {
    override fun invoke(parameters: Unit): Observable<Unit> {
        // The value is unwrapped before the flow is bridged to an RxJava Observable, so the
        // listener receives the unwrapped result.
        return getMemberUseCase.execute(Repository.FetchMode.STANDARD).unwrapSuccess()
            .flowAsObservable()
            .doOnNext {
                medalliaRepository.onMemberChanged(it)
            }
            .doOnError {
                logFineException(it)
            }
            .map { Unit }
    }

}
