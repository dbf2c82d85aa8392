/*
 * Builds the store section of a transaction's details from a point event and a store lookup keyed
 * by the given id. Each state from the lookup is turned into a TransactionStoreDetailsVo and
 * always emitted as a Success, so lookup failures reach the caller only as missing store data.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.rx.hasContent
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointTransactionStore
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view.TransactionStoreDetailsVo
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetStoreDetailsVoUseCase @Inject constructor(
    private val getStoreDetailsByThirdPartyIdUseCase: GetStoreDetailsByThirdPartyIdUseCase
) : UseCase<GetStoreDetailsVoUseCase.GetStoreDetailsVoParameters, Flow<UiState<TransactionStoreDetailsVo>>> {

    override operator fun invoke(parameters: GetStoreDetailsVoParameters): Flow<UiState<TransactionStoreDetailsVo>> {
        return getStoreDetailsByThirdPartyIdUseCase(parameters.id).map {
            // Whatever dataOrNull yields, possibly null, goes to buildVo, so a Failure upstream
            // still produces a Success holding a view object without store name or address.
            UiState.Success(buildVo(parameters.pointsEvent, it.dataOrNull()))
        }
    }

    //region private

    private fun buildVo(event: PointEventDo, storeDetails: StoreDetails?): TransactionStoreDetailsVo {
        // Both stay null unless a store was found, except that the health marketplace banner
        // borrows the event title as its name.
        var name: String? = null
        var address: String? = null
        if (storeDetails != null) {
            address = "${storeDetails.addressLine1} ${storeDetails.addressLine2}"
            name = storeDetails.name
        } else if (event.storeBanner == PointTransactionStore.PC_HEALTH_MARKETPLACE) {
            name = event.title
        }

        // only fuel and PC Express banners are shown
        val banner = if (event.storeBanner?.isFuel() == true || event.storeBanner?.isPcExpress() == true) {
            event.storeBanner
        } else null

        // The section is shown when there is a name or a kept banner; for example, a fuel event
        // with no store found still shows, with only its banner.
        val showUiState = name != null || banner != null
        // Without store details, address is null, so the address line is hidden.
        val showAddress = address.hasContent()
        return TransactionStoreDetailsVo(name, showUiState, address, showAddress, banner)
    }

    //endregion

    //region parameters

    data class GetStoreDetailsVoParameters(
        val pointsEvent: PointEventDo,
        val id: String
    )

    //endregion
}
