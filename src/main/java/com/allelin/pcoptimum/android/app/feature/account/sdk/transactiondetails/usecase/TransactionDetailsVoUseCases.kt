/*
 * Groups the transaction details offers and store details use cases so they can be injected
 * together.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase

import javax.inject.Inject

class TransactionDetailsVoUseCases @Inject constructor(
    val getTransactionDetailsOffersVoUseCase: GetTransactionDetailsOffersDoUseCase,
    val getStoreDetailsVoUseCase: GetStoreDetailsVoUseCase
)
