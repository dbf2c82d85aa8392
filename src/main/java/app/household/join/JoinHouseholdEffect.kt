/*
 * Defines the closed set of join outcomes. Only JoinError carries data; Loading, Completed, Idle
 * and Dismissed are singletons compared by identity.
 */
package app.household.join

import com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.viewmodel.JoinHouseholdViewModel

/**
 * Errors are JoinHouseholdViewModel.NetworkError kinds.
 */
sealed class JoinHouseholdEffect {

    object Loading : JoinHouseholdEffect()

    data class JoinError(val error: JoinHouseholdViewModel.NetworkError) : JoinHouseholdEffect()

    object Completed : JoinHouseholdEffect()

    object Idle : JoinHouseholdEffect()

    object Dismissed : JoinHouseholdEffect()
}
