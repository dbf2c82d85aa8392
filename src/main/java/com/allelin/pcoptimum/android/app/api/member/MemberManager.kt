/*
 * Implements IMemberManager by handing each MemberService request to
 * networkErrorHandler.networkChainAsFlow, together with a boolean flag and an endpoint label. The
 * request goes in as a block, so the suspend call runs only when networkChainAsFlow invokes it,
 * not when the method returns. What the returned Flow emits, and how errors are handled, is up to
 * networkChainAsFlow.
 */
package com.allelin.pcoptimum.android.app.api.member

import app.auth.TokenManager
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import com.allelin.pcoptimum.android.app.model.BrivoVanDashboard
import io.realm.RealmModel
import kotlinx.coroutines.flow.Flow
import app.data.repository.Repository

class MemberManager(
    private val memberService: MemberService,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
    private val dataAccessLayer: Repository<RealmModel>,
    private val tokenManager: TokenManager,
) : IMemberManager {

    /**
     * Endpoint labels, each named after a MemberService method, that are passed to
     * networkChainAsFlow with the matching request block.
     */
    companion object {
        private const val POINTS_INQUIRY_ENDPOINT_NAME = "MemberService::submitPointInquiry"
        private const val UPDATE_CREDS_ENDPOINT_NAME = "MemberService::updateCredentials"
        private const val PCI_DASHBOARD_ENDPOINT_NAME = "MemberService::getPciDashboard"
        private const val PCI_ACCOUNT_SUSPEND_ENDPOINT_NAME = "MemberService::getPciAccountAsSuspend"
        private const val PCI_ACCOUNT_ENDPOINT_NAME = "MemberService::getPciAccount"
    }

    /**
     * Passes true as the first argument, where getPciAccountAsFlow passes false, and labels the
     * call with the dashboard endpoint name.
     */
    override fun getPciDashboardAsFlow(memberId: String): Flow<BrivoVanDashboard> {
        return networkErrorHandler.networkChainAsFlow(
            true,
            PCI_DASHBOARD_ENDPOINT_NAME,
        ) {
            memberService.getPciDashboard(memberId)
        }
    }

    /**
     * Uses PCI_ACCOUNT_SUSPEND_ENDPOINT_NAME rather than PCI_ACCOUNT_ENDPOINT_NAME as the label,
     * and passes false as the first argument.
     */
    override fun getPciAccountAsFlow(memberId: String): Flow<BrivoVanAccountInfo> {
        // The account is looked up with the memberId argument.
        return networkErrorHandler.networkChainAsFlow(
            false,
            PCI_ACCOUNT_SUSPEND_ENDPOINT_NAME,
        ) {
            // The request is made when the block runs, not when the Flow is built.
            memberService.getPciAccount(memberId)
        }
    }
}
