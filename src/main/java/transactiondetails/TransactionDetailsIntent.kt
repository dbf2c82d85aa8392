package transactiondetails

import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionOfferDetails
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionStoreDetailsVo

/**
 * What the transaction details screen asks of its view model, and the loaded results it reports
 * back to itself.
 */
sealed class TransactionDetailsIntent {
    data class LoadPointEvent(val pointEventId: String?, val memberId: String?) : TransactionDetailsIntent()
    data class DetailsLoaded(val details: TransactionOfferDetails) : TransactionDetailsIntent()
    data class StoreDetailsLoaded(val storeDetails: TransactionStoreDetailsVo) : TransactionDetailsIntent()
    object RequestPoints : TransactionDetailsIntent()
}
