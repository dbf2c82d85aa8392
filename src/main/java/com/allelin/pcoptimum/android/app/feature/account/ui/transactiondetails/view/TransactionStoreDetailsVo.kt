/*
 * Holds the store details shown for a transaction; resolveName uses the explicit name first and
 * otherwise falls back to the store banner's display name for the given Context.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view

import android.content.Context
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointTransactionStore

data class TransactionStoreDetailsVo(
    val name: String? = null,
    val showUiState: Boolean = false,
    val address: String? = null,
    val showAddress: Boolean = false,
    val storeBanner: PointTransactionStore? = null,
) {
    fun resolveName(context: Context): String? = name ?: storeBanner?.getDisplayName(context)
}
