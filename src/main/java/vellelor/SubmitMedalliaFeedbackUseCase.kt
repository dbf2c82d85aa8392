/*
 * Passes a Screen to PcfListener.onEvent and returns nothing, so reporting a screen takes one
 * call.
 */
package vellelor

import app.navigation.Screen
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import listeners.PcfListener

class SubmitMedalliaFeedbackUseCase(
    private val medalliaRepository: PcfListener
) : UseCase<Screen, Unit> {
    override fun invoke(parameters: Screen) {
        medalliaRepository.onEvent(parameters)
    }
}
