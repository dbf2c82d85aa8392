/*
 * Keeps one cached member profile in sync with the member service and exposes it to the app. It
 * fetches the profile DTO, converts it to a storable entity, saves it, and reads it back as a flow
 * of entities, which it maps to domain objects. These steps go to its Repository base through the
 * fetcher, saver and local-flow overrides. Profile updates go straight to the service, and on
 * success the repository asks for a refresh.
 */
package com.allelin.pcoptimum.android.app.common.sdk.memberprofile

import app.auth.TokenManager
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import app.member.dto.MemberAddressDto
import app.member.dto.MemberProfileDto
import app.member.dto.MemberProfileRequestDto
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.api.member.MemberService
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Singleton

@Singleton
class MemberProfileRepository(
    private val memberService: MemberService,
    private val tokenManager: TokenManager,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
) : Repository<MemberProfileDto, MemberProfileEntity, MemberProfileDo, Unit>(
    errorLogger,
    pcoDispatchers
) {

    /**
     * Built on first use and then reused, so every caller of localDataFlow observes the same flow
     * for the single record with the id "MEMBER_PROFILE".
     */
    private val profileFlow by lazy {
        flowDataAccessLayer.getAsFlow(
            MemberProfileEntity::class.java,
            id = "MEMBER_PROFILE",
        )
    }

    /**
     * Copies the address fields into a storage entity; the caller skips it when the DTO has no
     * address.
     */
    private fun toMemberProfile(dto: MemberAddressDto): MemberAddressEntity =
        MemberAddressEntity(
            city = dto.city,
            country = dto.country,
            postalCode = dto.postalCode,
            province = dto.province,
            streetAddress = dto.streetAddress
        )

    private fun toDomain(address: MemberAddressEntity): MemberAddressDo =
        MemberAddressDo(
            streetAddress = address.streetAddress,
            country = address.country,
            postalCode = address.postalCode,
            province = address.province,
            city = address.city
        )


    /**
     * A null address on the DTO stays null on the entity, while the other fields are copied
     * unchanged.
     */
    override fun MemberProfileDto.toDao(): MemberProfileEntity {
        return MemberProfileEntity(
            preferredName = preferredName,
            familyName = familyName,
            email = email,
            phoneNumber = phoneNumber,
            address = address?.let { toMemberProfile(it) },
        )
    }

    /**
     * Mirrors toDao in the other direction, mapping a stored address to its domain form only when
     * one is present.
     */
    override fun MemberProfileEntity.toDomain(): MemberProfileDo {
        return MemberProfileDo(
            preferredName = preferredName,
            familyName = familyName,
            email = email,
            phoneNumber = phoneNumber,
            address = address?.let { toDomain(it) },
        )
    }

    /**
     * The returned flow emits Success once the update call completes; failures are turned into the
     * flow's error state by wrapError rather than thrown.
     */
    fun updateMemberProfile(request: MemberProfileRequestDto): Flow<UiState<Unit>> =
        networkErrorHandler
            .networkChainAsFlow(handleError = false, endpointName = "MemberProfileRepository::updateMemberProfileAsSuspend") {
                memberService.updateMemberProfile(
                    tokenManager.getIdToken(),
                    request = request
                )
            }
            .map {
                // Runs only after the service call returns, so the cached profile is refreshed
                // only once the server has the change.
                requestRefresh()
                UiState.Success(Unit)
            }
            .wrapError()
            .flowOnDispatcher()


    override fun localDataFlow(): Flow<MemberProfileEntity?> = profileFlow

    /**
     * The Unit argument is ignored, and the token is read on each call, so every fetch uses the
     * current ID token.
     */
    override fun remoteFetcher(): suspend (Unit) -> MemberProfileDto = {
        networkErrorHandler.networkChainAsSuspend(
            handleError = false,
            endpointName = "MemberProfileRepository::getMemberProfileAsSuspend"
        ) {
            memberService.getProfile(tokenManager.getIdToken())
        }
    }

    /**
     * Writes the converted entity through the same data layer that profileFlow reads from.
     */
    override fun localSaver(): suspend (MemberProfileEntity) -> Unit = {
        flowDataAccessLayer.add(it)
    }
}
