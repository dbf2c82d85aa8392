package app.household.join

import com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.viewmodel.JoinHouseholdError

/**
 * Errors are limited to JoinHouseholdError.NetworkError; other JoinHouseholdError kinds cannot be
 * carried.
 */
sealed class JoinHouseholdEffect {

    object Loading : JoinHouseholdEffect()

    data class JoinError(val error: JoinHouseholdError.NetworkError) : JoinHouseholdEffect()

    object Completed : JoinHouseholdEffect()

    object Idle : JoinHouseholdEffect()

    object Dismissed : JoinHouseholdEffect()
}
