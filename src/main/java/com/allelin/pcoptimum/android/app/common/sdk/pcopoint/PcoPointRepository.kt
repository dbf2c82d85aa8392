package com.allelin.pcoptimum.android.app.common.sdk.pcopoint

import javax.inject.Singleton

import app.auth.TokenManager
import app.data.repository.SuspendRepository
import app.dispatchers.PcoDispatchers
import app.diagnostics.ErrorReporter
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class PcoPointRepository(
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val pcoPointService: PcoPointService,
    private val tokenManager: TokenManager,
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers
) : Repository<
        PcoPointDto,
        PcoPointEntity,
        PcoPointDo,
        PcoPointRepository.PcoPointParameter>(
    errorLogger,
    pcoDispatchers
) {

    /**
     * Input to remoteFetcher; only householdId is read, and it picks the household whose points
     * are requested.
     */
    data class PcoPointParameter(val householdId: String)

    // Locally cached points record, stored under a fixed key
    private val pointsFlow by lazy { flowDataAccessLayer.getAsFlow(PcoPointEntity::class.java, id = "PCO_POINTS_ID") }

    fun getPcoPointForSelf(): Flow<UiState<PcoPointDo>> {
        return networkErrorHandler
                    .networkChainAsFlow(
                        handleError = false,
                        endpointName = "PcoPointRepository::getPointsForMemberAsSuspend"
                    ) {
                        // The member-id path value is the ID token from tokenManager, not a
                        // separately stored member ID.
                        pcoPointService.getMemberPoints(memberId = tokenManager.getIdToken())
                    }
                    .map { dto -> UiState.Success(dto.toDao().toDomain()) }
            .wrapError()
            .flowOnDispatcher()
    }

    override fun PcoPointDto.toDao(): PcoPointEntity {
        return PcoPointEntity(
            balance = balance,
            dollarsRedeemable = dollarsRedeemable,
            dollarsRedeemedLifetime = dollarsRedeemedLifetime
        )
    }

    /**
     * Each value is read through the entity's accessor methods rather than its constructor
     * properties.
     */
    override fun PcoPointEntity.toDomain(): PcoPointDo {
        return PcoPointDo(
            balance = readBalance(),
            dollarsRedeemable = readDollarsRedeemable(),
            dollarsRedeemedLifetime = readDollarsRedeemedLifetime()
        )
    }

    override fun localDataFlow(): Flow<PcoPointEntity?> = pointsFlow

    /**
     * Returns a lambda instead of making the call, so the caller decides when the household
     * endpoint is hit and with which PcoPointParameter.
     */
    override fun remoteFetcher(): suspend (PcoPointParameter) -> PcoPointDto = { parameter ->
        networkErrorHandler.networkChainAsSuspend(
            handleError = false,
            endpointName = "PcoPointRepository::getPointsForHouseholdAsSuspend"
        ) {
            pcoPointService.getHouseholdPoints(parameter.householdId)
        }
    }

    override fun localSaver(): suspend (PcoPointEntity) -> Unit = { entity -> flowDataAccessLayer.add(entity) }

    fun getPcoPointForHouseholdInvitation(
        householdId: String,
        householdInvitationId: String
    ): Flow<UiState<PcoPointDo>> {
        // Uses the same pipeline as getPcoPointForSelf but with a different endpoint and
        // arguments; the result is never written to the local store.
        return networkErrorHandler
                    .networkChainAsFlow(
                        handleError = false,
                        endpointName = "PcoPointRepository::getPointsForHouseholdInvitationAsSuspend"
                    ) {
                        pcoPointService.getHouseholdInvitationPoints(householdId, householdInvitationId)
                    }
                    .map { dto -> UiState.Success(dto.toDao().toDomain()) }
            .wrapError()
            .flowOnDispatcher()
    }

    companion object
}
