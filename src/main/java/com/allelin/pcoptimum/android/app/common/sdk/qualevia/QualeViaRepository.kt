package com.allelin.pcoptimum.android.app.common.sdk.qualevia

import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.OfferState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.api.member.MemberService
import javax.inject.Singleton
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import io.realm.RealmModel
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.qualevia.SitRepToastReminderState
import app.qualevia.QualeViaDto as QualeViaNetworkDto
import app.data.repository.SuspendRepository

@Singleton
class QualeViaRepository(
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val memberService: MemberService,
    private val tokenManager: TokenManager,
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers
) : Repository<QualeViaNetworkDto, QualeVia, QualeViaDto, Unit>(
    errorLogger, pcoDispatchers
) {
    // Each stored state string is parsed case-insensitively; an unknown value becomes null.
    override fun QualeVia.toDomain(): QualeViaDto {
        // uppercase uses the root locale, so the name passed to valueOf does not depend on
        // the device's locale.
        val caslOptIn = (
                this.caslOptIn.let { value -> runCatching { value?.uppercase(Locale.ROOT)?.let { OfferState.valueOf(it) } }.getOrNull() }
                )
        // This uses the same conversion as above. A null stored field stays null because the safe
        // call skips valueOf.
        val activateLoyaltyCard = (
                this.activateLoyaltyCard.let { value -> runCatching { value?.uppercase(Locale.ROOT)?.let { OfferState.valueOf(it) } }.getOrNull() }
                )
        val profileComplete = (
                this.profileComplete.let { value -> runCatching { value?.uppercase(Locale.ROOT)?.let { OfferState.valueOf(it) } }.getOrNull() }
                )
        val linkPcf = (
                this.linkPcf.let { value -> runCatching { value?.uppercase(Locale.ROOT)?.let { OfferState.valueOf(it) } }.getOrNull() }
                )
        val setupHousehold = (
                this.setupHousehold.let { value -> runCatching { value?.uppercase(Locale.ROOT)?.let { OfferState.valueOf(it) } }.getOrNull() }
                )
        val transferOptimum = (
                this.transferOptimum.let { value -> runCatching { value?.uppercase(Locale.ROOT)?.let { OfferState.valueOf(it) } }.getOrNull() }
                )
        val transferPcPlus = (
                this.transferPcPlus.let { value -> runCatching { value?.uppercase(Locale.ROOT)?.let { OfferState.valueOf(it) } }.getOrNull() }
                )
        val pcInsidersBadgeInfo = (
                this.pcInsidersBadgeInfo.let { value -> runCatching { value?.uppercase(Locale.ROOT)?.let { OfferState.valueOf(it) } }.getOrNull() }
                )
        // Fields are copied across by name. A field whose string did not parse is passed as null,
        // so one bad value does not fail the whole conversion.
        return QualeViaDto(
            caslOptIn = caslOptIn,
            activateLoyaltyCard = activateLoyaltyCard,
            profileComplete = profileComplete,
            linkPcf = linkPcf,
            setupHousehold = setupHousehold,
            transferOptimum = transferOptimum,
            transferPcPlus = transferPcPlus,
            pcInsidersBadgeInfo = pcInsidersBadgeInfo,
        )
    }

    /**
     * The getAsFlow query is built once, on first use, and every localDataFlow call shares the
     * same Flow. The fixed id means only the one record is read.
     */
    private val sitRepFlow: Flow<QualeVia> by lazy {
        flowDataAccessLayer.getAsFlow(QualeVia::class.java, id = "sitrep")
    }
    fun updateQualeViaToAcknowledge(updateQualeViaRequestDto: SitRepToastReminderState): Flow<UiState<Unit>> {
        // This passes handleError = true, while remoteFetcher passes false for its own request.
        val flow = networkErrorHandler.networkChainAsFlow(
            handleError = true,
            endpointName = "QualeViaRepository::updateSitRepAsSuspend"
        ) {
            // The id token is read inside the block, so each run of the request uses the token
            // current at that time.
            memberService.updateSitRep(
                tokenManager.getIdToken(),
                updateQualeViaRequestDto
            )
        }
        val wrappedFlow = flow
            .map {
                // The response body is discarded, and each successful emission becomes
                // UiState.Success(Unit).
                UiState.Success(Unit)
            }.onEach {
                // Update our data
                requestRefresh()
                // collect() suspends until the observe flow completes, so the success reaches the
                // caller only after that. requestRefresh is called before observe is collected.
                observe(Unit).collect()
            }
        // wrapError and flowOnDispatcher come after onEach, so they cover the refresh step as well
        // as the network request.
        return wrappedFlow
            .wrapError()
            .flowOnDispatcher()
    }

    override fun localDataFlow(): Flow<QualeVia> = sitRepFlow

    /**
     * This returns a lambda, so the request runs only when the base class invokes it with Unit,
     * not when remoteFetcher itself is called.
     */
    override fun remoteFetcher(): suspend (Unit) -> QualeViaNetworkDto = {
            networkErrorHandler.networkChainAsSuspend(
                handleError = false,
                endpointName = "QualeViaRepository::getSitRepAsSuspend"
            ) {
                memberService.getSitRep(
                    tokenManager.getIdToken(),
                )
            }
        }

    /**
     * Like remoteFetcher, this returns a suspend lambda for the base class to call. Each call
     * hands the whole record to add.
     */
    override fun localSaver(): suspend (QualeVia) -> Unit = {
            flowDataAccessLayer.add(
                it
            )
        }

    override fun QualeViaNetworkDto.toDao(): QualeVia {
        return QualeVia(
            caslOptIn = this.caslOptIn,
            activateLoyaltyCard = this.activateLoyaltyCard,
            profileComplete = this.profileComplete,
            linkPcf = this.linkPcf,
            setupHousehold = this.setupHousehold,
            transferOptimum = this.transferOptimum,
            transferPcPlus = this.transferPcPlus,
            pcInsidersBadgeInfo = this.pcInsidersBadgeInfo
        )
    }
}
