package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import app.auth.TokenManager
import app.diagnostics.ErrorReporter
import app.data.repository.SuspendRepository
import app.dispatchers.PcoDispatchers
import invitationservice.HouseholdInvitationService
import app.household2.HouseholdInvitation
import app.household2.HouseholdInvitationContainer
import app.household2.InvitationRecipient
import app.household2.MemberRef
import invitation.Invitation
import invitation.InvitationFrom
import invitation.InvitationTo
import household.invitation.dto.AcceptInvitationRequestDto
import household.invitation.dto.HouseholdInvitationDto
import household.invitation.dto.HouseholdInvitationsResponseDto
import household.invitation.dto.InvitationRequestDto
import household.invitation.dto.MemberRefDto
import household.invitation.dto.WithdrawInvitationRequestDto
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import javax.inject.Singleton

/**
 * The type arguments are, in order, the fetched response, the stored container, the exposed domain
 * list and Unit, which is why observe is called with Unit.
 */
@Singleton
class HouseholdInvitationsRepository (
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val householdInvitationService: HouseholdInvitationService,
    private val tokenManager: TokenManager,
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers
): Repository<HouseholdInvitationsResponseDto, HouseholdInvitationContainer, List<Invitation>, Unit>(
        errorLogger,
        pcoDispatchers
){

    fun  getHouseholdInvitationById(invitationId: String ): Flow<UiState<Invitation>> {
        // Fetches one invitation directly from the service, so it neither reads nor updates the
        // stored container.
        val invitationFlow = networkErrorHandler.networkChainAsFlow (false, "GetHouseholdInvitationUseCase::getInvitationAsSuspend") {
            householdInvitationService.getInvitation(invitationId)
        }
        // Goes through the stored model so the same null checks as the cached path apply; a
        // missing inviter or invitee throws inside this map.
        return invitationFlow.map { invitationDto ->
            val invitationDao = invitationDto.toDaoInvitation()
            val domainInvitation = invitationDao.toDomainInvitation()
            UiState.Success(domainInvitation)
        }.wrapError()
            .flowOnDispatcher()
    }

    fun inviteMembersToHousehold(requests: List<InvitationRequestDto>): Flow<UiState<List<Invitation>>>{
        val invitationStatusFlow = networkErrorHandler.networkChainAsFlow (true, "GetHouseholdInvitationUseCase::inviteUserToHouseholdAsSuspend") {
            // Sends one service call per request, one after another inside a single chain; an
            // empty list makes no calls but still triggers the refresh below.
            requests.map { invitation ->
                householdInvitationService.inviteMember(
                    tokenManager.idToken,
                    invitation
                )
            }
        }
        // The service responses are discarded. After requestRefresh, the caller receives the first
        // value of observe(Unit), so the result reflects the repository's state rather than the
        // invite responses.
        return invitationStatusFlow.transform {
            requestRefresh()
            emit(this@HouseholdInvitationsRepository.observe(Unit).first())
        }.wrapError()
            .flowOnDispatcher()
    }


    override fun HouseholdInvitationsResponseDto.toDao(): HouseholdInvitationContainer {
        val invitationsListDao = RealmList<HouseholdInvitation>()
        // If the response has null invitations, an empty container is stored instead of failing.
        invitations?.let { invitationDtos ->
            invitationsListDao.addAll(invitationDtos.map {
                it.toDaoInvitation()
            })
        }
        return HouseholdInvitationContainer(
            householdInvitations = invitationsListDao)
    }

    fun HouseholdInvitationDto.toDaoInvitation(): HouseholdInvitation {
        return HouseholdInvitation(
            invitationId = id,
            householdId =  this.householdId,
            status = this.status,
            from = MemberRef(this.from.memberId),
            to = InvitationRecipient(
                this.to.memberId,
                this.to.preferredName,
                this.to.emailAddress
            ),
            createdAt =  this.createdAt,
        )
    }

    override fun HouseholdInvitationContainer.toDomain(): List<Invitation> =
        householdInvitations.map {
            it.toDomainInvitation()
        }

    /**
     * If from is missing, requireNotNull throws IllegalArgumentException. If to is missing, its
     * preferred name check throws first. The invitee's memberId may stay null.
     */
    fun HouseholdInvitation.toDomainInvitation(): Invitation {
        return Invitation(
            invitationId = this.invitationId,
            householdId = readHouseholdId(),
            status = this.status,
            inviter = InvitationFrom(
                id = requireNotNull(this.from?.readMemberId()) {
                    "HouseholdInvitationDao.from should not be null"
                },
            ),

            invitee = InvitationTo(
                this.to?.readMemberId(),
                this.to?.readPreferredName() ?: throw IllegalArgumentException("HouseholdInvitationDao.to should not be null"),
                this.to?.readEmailAddress() ?: throw IllegalArgumentException("HouseholdInvitationDao.to should not be null")
            ),
            createdAt = this.createdAt

        )
    }

    fun withdrawHouseholdInvitation(invitationId: String): Flow<UiState<List<Invitation>>> {
        val withdrawAck = networkErrorHandler.networkChainAsFlow (true, "GetHouseholdInvitationUseCase::withdrawInvitationAsSuspend") {
            householdInvitationService.withdrawInvitation(
                tokenManager.idToken,
                invitationId,
                WithdrawInvitationRequestDto()
            )
        }
        // As with invites, the withdraw acknowledgement is ignored, and the emitted value is the
        // first value of observe(Unit) after the refresh request.
        return withdrawAck.transform {
            requestRefresh()
            emit(observe(Unit).first())
        }
            .wrapError()
            .flowOnDispatcher()
    }

    /**
     * Lazy, so the Realm flow for the fixed container id is created once and the same instance is
     * returned by every localDataFlow call.
     */
    private val householdInvitationContainerFlow : Flow<HouseholdInvitationContainer> by lazy {
        flowDataAccessLayer.getAsFlow(
            HouseholdInvitationContainer::class.java,
            id = "HOUSEHOLD_INVITATION_CONTAINER"
        )
    }

    override fun localDataFlow(): Flow<HouseholdInvitationContainer> {
        return householdInvitationContainerFlow
    }


    override fun remoteFetcher(): suspend (Unit) -> HouseholdInvitationsResponseDto = refresher
    /**
     * Kept as a field so remoteFetcher hands out the same lambda each time; only invitations with
     * status PENDING are requested.
     */
    private val refresher : suspend (Unit) -> HouseholdInvitationsResponseDto =  {
        networkErrorHandler.networkChainAsSuspend(true, "HouseholdInvitationsRepository::getInvitationsForMemberAsSuspend"){
            householdInvitationService.getInvitations(tokenManager.idToken, "PENDING")
        }
    }

    override fun localSaver(): suspend (HouseholdInvitationContainer) -> Unit {
        // Saves whatever container the base class passes in, using the data access layer's add.
        return { flowDataAccessLayer.add(it)}
    }

    fun acceptHouseholdInvitation(invitationId: String): Flow<UiState<Unit>> {
        // The current idToken is sent as the recipient member reference in the accept request.
        return networkErrorHandler.networkChainAsFlow(false, "GetHouseholdInvitationUseCase::acceptInvitationAsSuspend") {
            householdInvitationService.acceptInvitation(
                invitationId,
                AcceptInvitationRequestDto(
                    to = MemberRefDto(
                        tokenManager.idToken
                    )
                )
            )
        }
            .onEach {  requestRefresh()  }
            .map { UiState.Success(Unit) }
            .wrapError()
            .flowOnDispatcher()
    }

    companion object

}
