/*
 * Declares the household invitation endpoints as suspending Retrofit calls. The member-scoped
 * paths list, send and withdraw the invitations a member sent, and the invitation-scoped paths
 * read and accept one invitation by its id alone. Each call suspends until the response is parsed
 * into its DTO, and a failed request throws to the caller.
 */
package invitationservice

import household.invitation.dto.AcceptInvitationRequestDto
import household.invitation.dto.HouseholdInvitationDto
import household.invitation.dto.HouseholdInvitationsResponseDto
import household.invitation.dto.InvitationRequestDto
import household.invitation.dto.WithdrawInvitationRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Household invitations: those a member sent (by status), sending, withdrawing, reading and
 * accepting one.
 */
interface HouseholdInvitationService {

    /**
     * The status query is sent as given, so each status needs its own call.
     */
    @GET("loyalty/v1/members/{member-id}/invitations")
    suspend fun getInvitations(
        @Path("member-id") memberId: String,
        @Query("status") status: String,
    ): HouseholdInvitationsResponseDto

    @POST("loyalty/v1/members/{member-id}/invitations")
    suspend fun inviteMember(
        @Path("member-id") memberId: String,
        @Body request: InvitationRequestDto,
    ): HouseholdInvitationDto

    /**
     * Withdrawing is a PATCH of the sender's invitation rather than a DELETE, and the request body
     * carries the change.
     */
    @PATCH("loyalty/v1/members/{member-id}/invitations/{invitation-id}")
    suspend fun withdrawInvitation(
        @Path("member-id") memberId: String,
        @Path("invitation-id") invitationId: String,
        @Body request: WithdrawInvitationRequestDto,
    ): HouseholdInvitationDto

    @GET("loyalty/v1/invitations/{invitation-id}")
    suspend fun getInvitation(
        @Path("invitation-id") invitationId: String,
    ): HouseholdInvitationDto

    /**
     * Accepting needs only the invitation id in the path; the accepting member travels in the
     * body.
     */
    @PATCH("loyalty/v1/invitations/{invitation-id}")
    suspend fun acceptInvitation(
        @Path("invitation-id") invitationId: String,
        @Body request: AcceptInvitationRequestDto,
    ): HouseholdInvitationDto
}
