/*
 * Lists the kinds of point transaction, each paired with a string resource id for its label.
 * DONATION, PCHEARN and CONVERT carry 0, the value Android reserves for "no resource", so no label
 * text is attached to them.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import androidx.annotation.StringRes
import com.sap.mdc.loblaw.nativ.R

enum class PointTransactionType(@StringRes private val stringId: Int) {
    PURCHASE(R.string.account_points_transaction_name_purchase),
    RETURN(R.string.account_points_transaction_name_return),
    GOODWILL(R.string.account_points_transaction_name_goodwill),
    ADJUSTMENT(R.string.account_points_transaction_name_adjustment),
    DONATION(0),
    PCFEARN(R.string.account_points_transaction_name_pcfearn),
    PCFRETURN(R.string.account_points_transaction_name_pcfreturn),
    GIFT(R.string.account_points_transaction_name_gift),
    CLAIMPCF(R.string.account_points_transaction_name_claimPcf),
    CLAIMPCPLUS(R.string.account_points_transaction_name_claimPcPlus),
    CLAIMOPTIMUM(R.string.account_points_transaction_name_claimOptimum),
    PCIEARN(R.string.account_points_transaction_name_pciearn),
    IBAEARN(R.string.account_points_transaction_name_ad_points),
    PCHEARN(0),
    CONVERT(0),
    UNKNOWN(R.string.account_points_transaction_name_transaction)

}
