package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount

import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.api.member.MemberService
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import io.realm.RealmList
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import app.data.repository.SuspendRepository
import java.util.Locale
import javax.inject.Singleton

@Singleton
class LegacyAccountRepository(
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val memberService: MemberService,
    private val tokenManager: TokenManager,
    private val networkErrorHandler: NetworkErrorHandler,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers
) : Repository<
    LegacyAccountsResponse,
    LegacyAccountContainerDao,
    List<LegacyAccountDo>,
    Unit>(
    errorLogger = errorLogger,
    pcoDispatchers = pcoDispatchers
) {

    companion object {
        /**
         * The container lookup only finds a stored container whose id equals this value.
         */
        private const val LEGACY_CONTAINER_ID = "LEGACY_ACCOUNT_CONTAINER"
    }

    /**
     * Function that maps from the DAO object to a raw data type
     */
    override fun LegacyAccountContainerDao.toDomain(): List<LegacyAccountDo> =
        legacyAccountsList().map { account ->
            LegacyAccountDo(
                (account.typeValue()?.uppercase(Locale.ROOT))?.let { upperCaseAccountType ->
                    runCatching {
                        // The type is uppercased with Locale.ROOT so the match does not depend on
                        // the device locale. A null type, or a name with no matching constant
                        // (valueOf throws, runCatching turns it into null), gives a null type
                        // while the account and its email are still kept.
                        LegacyAccountDo.Type.valueOf(upperCaseAccountType)
                    }.getOrNull()
                },
                account.emailValue()
            )
        }

    /**
     * Returns the lazily created flow, so every caller shares the same query.
     */
    override fun localDataFlow(): Flow<LegacyAccountContainerDao> = container

    /**
     * Define how to retrieve the remote data
     */
    override fun remoteFetcher(): suspend Unit.() -> LegacyAccountsResponse = {
        networkErrorHandler.networkChainAsSuspend(
            false,
            "LegacyAccountRepository::getLegacyAccountsAsSuspend"
        ) {
            // The id token is read each time the fetcher runs, so the current token is sent.
            memberService.getLegacyAccounts(tokenManager.idToken)
        }
    }

    /**
     * Once the remote data is received its added to the local data storage
     */
    override fun localSaver(): suspend (LegacyAccountContainerDao) -> Unit =
        {
            flowDataAccessLayer.add(it)
        }

    /**
     * Define the DAO object that will represent the remote data when saved locally
     */
    override fun LegacyAccountsResponse.toDao(): LegacyAccountContainerDao {
        // Response entries are copied in order. An empty response list gives an empty container.
        val legacyAccount = RealmList<LegacyAccountDao>().apply {
            addAll(
                legacyAccounts.map {
                    LegacyAccountDao(it.type, it.email)
                }
            )
        }

        // Only the list is passed, so every other constructor parameter takes its default.
        return LegacyAccountContainerDao(
            legacyAccounts = legacyAccount
        )
    }

    /**
     * Lazy, so the Realm query flow is built once, on first use, not when the repository is
     * constructed.
     */
    private val container by lazy {
        flowDataAccessLayer.getAsFlow(
            LegacyAccountContainerDao::class.java,
            id = LEGACY_CONTAINER_ID
        )
    }
}
