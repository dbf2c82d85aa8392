package transactiondetails

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionOfferDetails
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionStoreDetailsVo

/**
 * Nothing is shown until the offer details and the store details have loaded.
 */
data class TransactionDetailsViewState(
    val transactionOfferDetails: TransactionOfferDetails? = null,
    val storeDetails: TransactionStoreDetailsVo? = null,
    val householdMembers: List<HouseholdMemberDo> = emptyList(),
)
