package transactiondetails

import androidx.navigation.NavDirections

/**
 * One-off outcomes for the transaction details screen.
 */
sealed class TransactionDetailsEffect {
    data class NavigateToFormSchematic(val navigation: NavDirections) : TransactionDetailsEffect()
    data class ShowError(val error: String) : TransactionDetailsEffect()
}
