package com.allelin.pcoptimum.android.app.common.sdk.householdmember

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.io.IOException
import javax.inject.Singleton

@Singleton
class HouseholdMembersRepository(
    private val householdMemberService: HouseholdMemberApi,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
) : Repository<HouseholdMembersResponse, HouseholdMembersContainer, List<HouseholdMemberDo>, HouseholdMembersRepository.Parameters>(errorLogger, pcoDispatchers) {
    data class Parameters(val householdId: String)

    /**
     * Lazy, so the flow is built once on first use and every localDataFlow call returns the same
     * flow for the container stored under this fixed id.
     */
    private val membersContainer by lazy {
        flowDataAccessLayer.getAsFlow(
            HouseholdMembersContainer::class.java,
            id = "HOUSEHOLD_MEMEBERS_CONTAINER_ID",
        )
    }

    private fun toEntity(householdMember: HouseholdMemberDto): HouseholdMemberRealm {
        return HouseholdMemberRealm(
            memberId = householdMember.memberId,
            preferredName = householdMember.preferredName,
        )
    }

    /**
     * A null preferred name becomes an empty string, so domain members never carry a null name.
     */
    private fun toHouseholdMember(householdMemberDb: HouseholdMemberRealm): HouseholdMemberDo {
        return HouseholdMemberDo(
            memberId = householdMemberDb.memberId,
            preferredName = householdMemberDb.preferredName ?: "",
        )
    }

    override fun localDataFlow(): Flow<HouseholdMembersContainer> {
        return membersContainer
    }

    override fun remoteFetcher(): suspend (Parameters) -> HouseholdMembersResponse {
        // The returned lambda sends only parameters.householdId to getMembers, wrapped by the
        // error handler with handleError set.
        return { parameters ->
            networkErrorHandler.networkChainAsSuspend(
                handleError = true,
                endpointName = "HouseholdMembersRepository::getMembersInHouseholdAsSuspend",
                networkRequest = { householdMemberService.getMembers(parameters.householdId) })
        }
    }

    override fun HouseholdMembersResponse.toDao(): HouseholdMembersContainer {
        // Realm needs a RealmList here, so each DTO goes through toEntity in its original order;
        // an empty response gives a container with an empty list.
        val realmList = RealmList<HouseholdMemberRealm>()
        realmList.addAll(householdMembers.map { householdMember -> toEntity(householdMember) })
        return HouseholdMembersContainer(
            householdMembers = realmList,
        )
    }

    override fun HouseholdMembersContainer.toDomain(): List<HouseholdMemberDo> {
        return householdMembers.map { householdMember -> toHouseholdMember(householdMember) }
    }

    override fun localSaver(): suspend (HouseholdMembersContainer) -> Unit {
        return { container ->
            flowDataAccessLayer.add(container)
        }
    }

    fun getHouseholdMembersFromInvitation(invitationId: String, householdId: String): Flow<UiState<List<HouseholdMemberDo>>> {
        return networkErrorHandler
            .networkChainAsFlow(
                handleError = true,
                endpointName = "HouseholdMembersRepository::leaveHouseholdAsSuspend",
                networkRequest = { householdMemberService.getMembersByInvitation(householdId, invitationId) }).map { UiState.Success(data = it.toDao().toDomain()) }
            .wrapError()
            .flowOnDispatcher()
    }

    fun leaveHousehold(
        memberId: String,
        householdId: String,
    ): Flow<UiState<Unit>> {
        // Because onEach runs before the map, requestRefresh fires for every response, including
        // ones where isSuccessful is false.
        return networkErrorHandler
            .networkChainAsFlow(
                handleError = true,
                endpointName = "HouseholdMembersRepository::leaveHouseholdAsSuspend",
                networkRequest = { householdMemberService.removeMember(householdId, memberId) }).onEach {
                // The member list changed on the server, so reload the cached one.
                requestRefresh()
            }
            // A refused removal fails as in deleteOffer.
            .map { if (it.isSuccessful) UiState.Success(data = Unit) else UiState.Failure(IOException(it.errorBody()?.string() ?: "Unknown network error in leaveHousehold.")) }
            .wrapError()
            .flowOnDispatcher()
    }

    companion object
}
