/*
 * Keeps a member's identities in sync between the identity API and a local Realm cache, and
 * exposes them as domain objects. Fetched responses are converted into one IdentityContainer of
 * IdentityRecord entries, saved under a fixed key and read back through a lazily created flow.
 * Register, update and delete run as network flows through the error handler. Register also merges
 * the returned identity into the cached container. All three call requestRefresh, so the next
 * observer refetches the full list.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import app.identity.AddIdentityRequest
import app.identity.IdentitiesResponse
import app.identity.IdentityDto
import id.IdentityRequest
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import app.util.replaceAllMatching
import java.io.IOException
import java.util.Locale
import javax.inject.Singleton

@Singleton
class IdentityRepository(
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val networkErrorHandler: NetworkErrorHandler,
    private val identityService: IdentityApi,
) : Repository<IdentitiesResponse, IdentityContainer, List<IdentityDo>, IdentityRepository.Parameters>(
        errorLogger,
        pcoDispatchers,
    ) {

    data class Parameters(
        val memberId: String,
    )

    /**
     * Lazy, so the Realm flow is created once on first use and then shared by every localDataFlow
     * call.
     */
    private val identitiesContainer: Flow<IdentityContainer> by lazy {
        flowDataAccessLayer.getAsFlow(IdentityContainer::class.java, id = IDENTITIES_CONTAINER_KEY)
    }

    /**
     * The base class invokes this lambda with Parameters; only memberId is sent to the API.
     */
    override fun remoteFetcher(): suspend (Parameters) -> IdentitiesResponse = { parameters ->
        networkErrorHandler.networkChainAsSuspend(
            handleError = false,
            endpointName = "IdentityService::getIdentitiesForMemberAsSuspend"
        ) {
            identityService.fetchIdentities(parameters.memberId)
        }
    }

    override fun localSaver(): suspend (IdentityContainer) -> Unit = { dataObject ->
        flowDataAccessLayer.add(dataObject)
    }

    /**
     * Removes the identity associated with an individual from the server
     */
    fun deleteIdentityById(memberId: String, identityId: String): Flow<UiState<Unit>> {
        val networkRemover = networkErrorHandler.networkChainAsFlow(
            handleError = true,
            endpointName = "IdentityService::deleteIdentityById"
        ) {
            identityService.deleteIdentity(memberId, identityId)
        }
        return networkRemover.map {
            // A delete only asks for a refresh and does not edit the cache, so the removed
            // identity stays until the refetch lands. A refused delete fails as in deleteOffer.
            if (it.isSuccessful) {
                requestRefresh()
                UiState.Success(Unit)
            } else {
                // The server's error body becomes the exception message, with a fixed message when
                // there is no body.
                UiState.Failure(IOException(it.errorBody()?.string() ?: "Unknown network error in deleteIdentityById."))
            }
        }.wrapError().flowOnDispatcher()
    }

    /**
     * Registers an app identity for the member on the server and caches the returned identity.
     */
    fun registerAppIdentity(memberId: String): Flow<UiState<Unit>> {
        val networkFetcher = networkErrorHandler.networkChainAsFlow(
            handleError = true,
            endpointName = "IdentityService::registerAppIdentity"
        ) {
            identityService.addIdentity(memberId, AddIdentityRequest())
        }
        // transform is used instead of map because it emits twice: the merged list through
        // emitData, then Success.
        return networkFetcher.transform<IdentityDto, UiState<Unit>> { identityDto ->
            val updaterDao = updateDaoFromDto(identityDto)
            // The merged container is saved before the refresh is requested, so the cache already
            // holds the new identity while the refetch is pending.
            localSaver().invoke(updaterDao)
            // The merge holds only this identity when nothing was cached yet (a fresh start), so
            // the next observer fetches the member's whole list, as after an update or a delete.
            requestRefresh()
            emitData(updaterDao.toDomain())
            emit(UiState.Success(Unit))
        }.wrapError().flowOnDispatcher()
    }

    fun updateIdentity(memberId: String, identityId: String, request: IdentityRequest): Flow<UiState<Unit>> {
        val networkUpdater = networkErrorHandler.networkChainAsFlow(
            handleError = true,
            endpointName = "IdentityService::updateIdentity"
        ) {
            identityService.updateIdentity(memberId, identityId, request)
        }
        // Any emitted response becomes Success; the cache is not edited here, so the new values
        // appear only once the refresh lands.
        return networkUpdater.map {
            requestRefresh()
            UiState.Success(Unit)
        }.wrapError().flowOnDispatcher()
    }

    /**
     * Each record is rebuilt as an IdentityDo. type and permissions are upper-cased with
     * Locale.ROOT so that lower-case server strings match enum constant names without
     * locale-specific casing. A null or unmatched value makes runCatching yield null, and the
     * resulting IllegalStateException fails the whole list, not just that entry.
     */
    override fun IdentityContainer.toDomain(): List<IdentityDo> =
        identities.map {
            IdentityDo(
                id = it.id,
                memberId = it.memberId,
                type = runCatching {
                    it.type?.uppercase(Locale.ROOT)?.let { safeValue ->
                        IdentityDo.IdentityType.valueOf(safeValue)
                    }
                }.getOrNull() ?: throw IllegalStateException("Unknown type value: ${it.type}"),
                identifier = it.identifier,
                nickname = it.nickname,
                permissions = runCatching {
                    it.permissions?.uppercase(Locale.ROOT)?.let { safeValue ->
                        IdentityDo.IdentityStatus.valueOf(safeValue)
                    }
                }.getOrNull() ?: throw IllegalStateException("Unknown permissions value: ${it.permissions}"),
            )
        }

    // Merges the identity into the cached container, replacing any entry with the same id.
    private suspend fun updateDaoFromDto(dto: IdentityDto) = localDataFlow().map {
        // A missing container or a null identities list starts the merge from empty. first() reads
        // the current cached value once and does not keep observing.
        val updatedList = it?.identities?.toMutableList() ?: mutableListOf()
        updatedList.addIfAbsent(dto)
        IdentityContainer(identities = RealmList<IdentityRecord>().apply { addAll(updatedList) })
    }.first()

    private fun MutableList<IdentityRecord>.addIfAbsent(dto: IdentityDto) {
        val param = toParameters(dto)
        // A record is appended only when no entry has the dto's id. For example, with cached ids
        // [a, b], id c gives [a, b, c], while id b leaves two entries with the matching one
        // replaced.
        if (!this.replaceAllMatching(param) { it.id == dto.id }) {
            this.add(param)
        }
    }

    /**
     * Fields are passed by position, so their order must follow the IdentityRecord constructor.
     */
    private fun toParameters(dto: IdentityDto): IdentityRecord = IdentityRecord(
        dto.id,
        dto.memberId,
        dto.type,
        dto.identifier,
        dto.nickname,
        dto.permissions,
    )

    private fun List<IdentityDto>.toParameterList(): List<IdentityRecord> = map { dto ->
        toParameters(dto)
    }

    /**
     * A full response builds a fresh container from scratch, so any previously cached entries not
     * in the response are dropped.
     */
    override fun IdentitiesResponse.toDao(): IdentityContainer =
        IdentityContainer(identities = RealmList<IdentityRecord>().apply { addAll(identities.toParameterList()) })

    override fun localDataFlow(): Flow<IdentityContainer?> = identitiesContainer

    companion object {
        /**
         * The key does not include memberId, so only one identities container is cached no matter
         * which member it was fetched for.
         */
        private const val IDENTITIES_CONTAINER_KEY = "IDENTITIES_CONTAINER"
    }
}
