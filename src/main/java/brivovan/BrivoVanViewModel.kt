/*
 * Maps PcInsidersAction values to PcInsidersSubscriptionState. The reduce method hands each action
 * to a helper, and each helper builds the next state from the current state.value by copy, so any
 * field a branch does not name carries over. The subscription flag picks one of two colour sets,
 * and account info replaces only brivoVanAccountInfo. NoChange returns the state unchanged but
 * sends a Dismissed side effect. A nested Factory builds the view model by reflection from the two
 * use cases.
 */
package brivovan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.pcinsiderssubscription.usecase.GetBrivoVanInfoUseCase
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import com.sap.mdc.loblaw.nativ.R
import app.insider.PcInsidersAction
import app.insider.PcInsidersSideEffect
import app.insider.PcInsidersSubscriptionState

class BrivoVanViewModel(
    private val getBrivoVanInfoUseCase: GetBrivoVanInfoUseCase,
    private val getMemberUseCase: GetMemberUseCase,
) : StatefulViewModel<PcInsidersAction, PcInsidersSideEffect, PcInsidersSubscriptionState>(
    initialState = PcInsidersSubscriptionState()
) {
    /**
     * The when is an expression with no else branch, so it compiles only while these three
     * branches cover every PcInsidersAction subtype.
     */
    override fun PcInsidersAction.reduce(): PcInsidersSubscriptionState =
        when (this) {
            is PcInsidersAction.NoChange -> showLoading()
            is PcInsidersAction.UpdatePcInsidersSubscriptionStatus ->
                buildSubscriptionState(pcInsidersSubscriptionStatus)

            is PcInsidersAction.UpdateBrivoVanAccountInfo ->
                withAccountInfo(brivoVanAccountInfo)

        }

    private fun showLoading(): PcInsidersSubscriptionState {
        // The event goes out first, and then the current state is returned as is, so the state
        // does not change.
        sendEvent(PcInsidersSideEffect.Dismissed)
        return state.value
    }

    private fun buildSubscriptionState(
        isPcInsidersSubscriptionActive: Boolean
    ): PcInsidersSubscriptionState {
        // True gives ds_primary_2b backgrounds with ds_brand_tertiary text and back button, while
        // false gives ds_primary_3a with ds_primary_2a.
        return if (isPcInsidersSubscriptionActive) {
            state.value.copy(
                statusBarColor = R.color.ds_primary_2b,
                titleTextColor = R.color.ds_brand_tertiary,
                toolbarBackButtonColor = R.color.ds_brand_tertiary,
                backgroundColor = R.color.ds_primary_2b,
            )
        } else {
            state.value.copy(
                statusBarColor = R.color.ds_primary_3a,
                titleTextColor = R.color.ds_primary_2a,
                toolbarBackButtonColor = R.color.ds_primary_2a,
                backgroundColor = R.color.ds_primary_3a,
            )
        }
    }

    private fun withAccountInfo(
        brivoVanAccountInfo: BrivoVanAccountInfo?
    ): PcInsidersSubscriptionState {
        // A null argument clears any account info set earlier.
        return state.value.copy(
            brivoVanAccountInfo = brivoVanAccountInfo
        )
    }

    class Factory(
        private val getBrivoVanInfoUseCase: GetBrivoVanInfoUseCase,
        private val getMemberUseCase: GetMemberUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a public constructor that takes exactly the two use case types in this
            // order; reflection throws NoSuchMethodException if modelClass has none.
            return modelClass.getConstructor(
                GetBrivoVanInfoUseCase::class.java,
                GetMemberUseCase::class.java
            ).newInstance(
                getBrivoVanInfoUseCase,
                getMemberUseCase
            )
        }
    }
}
