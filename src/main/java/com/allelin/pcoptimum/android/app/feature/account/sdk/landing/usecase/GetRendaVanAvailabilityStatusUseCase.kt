/*
 * Reports whether live chat agents can be reached, as a flow of availability statuses. If the
 * RendaVan instance says it is available, the flow emits AgentsAvailable and ends. Otherwise it
 * emits NoAgentsAvailable at once, builds a chat configuration from the organization settings in
 * the parameters, asks the chat SDK for agent availability, and emits that answer as a second
 * value.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.landing.usecase

import app.dispatchers.PcoDispatchers
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.salesforce.android.chat.core.AgentAvailabilityClient
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.AvailabilityState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rendavan.RendaVan
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetRendaVanAvailabilityStatusUseCase(
    private val rendaVan: RendaVan,
    private val pcoDispatchers: PcoDispatchers
) : FlowUseCase<RendaVanAvailabilityParameters, AvailabilityState.Status> {
    override val dispatcher: PcoDispatchers
        get() = pcoDispatchers

    override fun execute(
        parameters: RendaVanAvailabilityParameters
    ): Flow<UiState<AvailabilityState.Status>> = flow {
        val organizationSettings = parameters.organizationSettings

        // An available RendaVan ends the flow early, so no configuration is built and no remote
        // check happens.
        if (rendaVan.isAvailable()) {
            emit(UiState.Success(AvailabilityState.Status.AgentsAvailable))
            return@flow
        } else {
            // Collectors see this provisional status before the real check finishes, so on this
            // path they get two Success values.
            emit(UiState.Success(AvailabilityState.Status.NoAgentsAvailable))
        }

        val rendaVanConfiguration = ChatConfiguration.Builder(
            organizationSettings.organizationId,
            organizationSettings.buttonId,
            organizationSettings.deploymentId,
            organizationSettings.rendaVanPodUrl
        ).build()

        val agentAvailabilityClient = ChatCore.configureAgentAvailability(rendaVanConfiguration)

        val availabilityStatus = awaitAgentAvailability(agentAvailabilityClient)

        emit(UiState.Success(availabilityStatus))
    }

    /**
     * Bridges the callback-based availability check to a suspend call: the coroutine waits until
     * onResult fires and then resumes with the reported status.
     */
    private suspend fun awaitAgentAvailability(
        agentAvailability: AgentAvailabilityClient
    ): AvailabilityState.Status =
        suspendCoroutine { continuation: Continuation<AvailabilityState.Status> ->
            agentAvailability.check().onResult { _, availabilityState ->
                val status = availabilityState.status

                continuation.resume(status)
            }
        }
}
