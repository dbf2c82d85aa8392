package com.allelin.pcoptimum.android.app.common.sdk.homestore

import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.api.member.MemberService
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import app.rx.hasContent

class HomeStoreRepository constructor(
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val tokenManager: TokenManager,
    private val memberService: MemberService,
    private val networkErrorHandler: NetworkErrorHandler,
    pcoDispatchers: PcoDispatchers,
    errorLogger: ErrorReporter
) : Repository<HomeStoreDto, HomeStoreEntity, HomeStoreDo, Unit>(
    errorLogger = errorLogger,
    pcoDispatchers = pcoDispatchers
) {

    /**
     * Created on first access, so every localDataFlow call returns the same flow over the
     * "HomeStores" row that the entity's default key writes.
     */
    private val homeStoresLazy by lazy {
        flowDataAccessLayer.getAsFlow<HomeStoreEntity>(
            type = HomeStoreEntity::class.java,
            id = "HomeStores"
        )
    }

    override fun localDataFlow(): Flow<HomeStoreEntity> {
        return homeStoresLazy
    }

    /**
     * The current id token is sent as the member id, and the request runs inside
     * networkErrorHandler under a named endpoint.
     */
    override fun remoteFetcher(): suspend (Unit) -> HomeStoreDto = {
            networkErrorHandler.networkChainAsSuspend(
                false,
                endpointName = "MemberService::getHomeStores",
                networkRequest = {
                    memberService.getHomeStores(memberId = tokenManager.getIdToken())
                }
            )
        }

    override fun localSaver(): suspend (HomeStoreEntity) -> Unit = { data ->
            flowDataAccessLayer.add(data)
        }

    /**
     * Example: pharmacyId "123" becomes "SDM0000123" and "12345678" becomes "SDM12345678", because
     * the format only pads and never truncates. Null or empty ids give null, and toInt throws on
     * non-numeric text.
     */
    override fun HomeStoreEntity.toDomain(): HomeStoreDo {
        // Store ids are zero-padded to seven digits behind a fixed prefix
        val paddedPharmacyId =
            pharmacyId?.takeIf { it.hasContent() }?.let { pharmacyId ->
                "SDM" + "%07d".format(pharmacyId.toInt())
            }
        // Same rule with the "LCL" prefix: groceryId "45" becomes "LCL0000045".
        val paddedGroceryId = groceryId?.takeIf { it.hasContent() }?.let { groceryId ->
            "LCL" + "%07d".format(groceryId.toInt())
        }
        return HomeStoreDo(
            pharmacyId = pharmacyId,
            groceryId = groceryId,
            paddedPharmacyId = paddedPharmacyId,
            paddedGroceryId = paddedGroceryId
        )
    }

    /**
     * Only the two ids are copied. The id keeps its "HomeStores" default, and init attaches new
     * cache properties.
     */
    override fun HomeStoreDto.toDao(): HomeStoreEntity {
        return HomeStoreEntity(
            pharmacyId = pharmacy,
            groceryId = grocery
        )
    }
}
