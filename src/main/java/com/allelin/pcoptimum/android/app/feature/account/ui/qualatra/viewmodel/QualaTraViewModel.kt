/*
 * Drives the screen for donating points to a charity. Each intent is turned into a new state by a
 * handler inside reduce, and every result then passes through validation. Initialize dispatches
 * OnCancel to fetch the point balance, then UpdateSelectedCharity to store the charity, and logs a
 * screen view one second later. The balance arrives later as an UpdatePoints intent from the
 * collected use case flow. Submit and back produce no state change and only emit effects, such as
 * navigating to confirmation with a DonateRequest.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.collectSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest
import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.model.CharityVo
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import qualatra.QualaTraEffect
import qualatra.QualaTraIntent
import qualatra.QualaTraState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QualaTraViewModel(
   private val getPcoPointUseCase: GetPcoPointUseCase,
   private val tokenManager: TokenManager,
   private val analyticsManager: IPcoAnalyticsManager,
   private val resourceLoader: AndroidResourceLoader
) : StatefulViewModel<QualaTraIntent, QualaTraEffect, QualaTraState>(
      initialState = QualaTraState()
   ) {

   companion object

   class Factory(
      private val getPcoPointUseCase: GetPcoPointUseCase,
      private val tokenManager: TokenManager,
      private val analyticsManager: IPcoAnalyticsManager,
      private val resourceLoader: AndroidResourceLoader,
   ) : ViewModelProvider.Factory {
      /**
       * The class is built by reflection from a constructor taking exactly these four types in
       * this order, so the requested class must declare that constructor or creation fails.
       */
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
         modelClass.getConstructor(
            GetPcoPointUseCase::class.java,
            TokenManager::class.java,
            IPcoAnalyticsManager::class.java,
            AndroidResourceLoader::class.java,
         ).newInstance(getPcoPointUseCase, tokenManager, analyticsManager, resourceLoader)
   }

   override fun QualaTraIntent.reduce(): QualaTraState {
      // Each branch yields a state built from the current state.value, so validation below always
      // sees the latest pointsToDonate and pointBalance together.
      val newState = when (this) {
         is QualaTraIntent.Initialize -> initialize(charity)
         // Cancelling refetches the balance rather than clearing what was entered.
         QualaTraIntent.OnCancel -> reduceGetPoints()
         is QualaTraIntent.UpdateSelectedCharity -> updateSelectedCharity(charity)
         is QualaTraIntent.UpdatePoints -> updatePoints(pointBalance)
         is QualaTraIntent.OnPointsEntered -> onPointsEntered(points)
         QualaTraIntent.OnSubmit -> onSubmit()
         QualaTraIntent.OnBack -> onBack()
      }
      // errorMessage and isContinueButtonEnabled are recomputed on every intent, even when a
      // handler returns the state unchanged.
      return newState.withValidation()
   }

   private fun initialize(charity: CharityVo): QualaTraState {
      // The balance fetch is started before the charity is stored, so the balance may still be
      // empty when that state is returned.
      dispatch(QualaTraIntent.OnCancel)
      dispatch(QualaTraIntent.UpdateSelectedCharity(charity))
      logScreenViewAnalytics()
      return state.value
   }

   private fun logScreenViewAnalytics() {
      viewModelScope.launch(dispatchers.main) {
         // Tracking waits one second on the main dispatcher and is not tied to the fetch
         // finishing.
         delay(1000)
         analyticsManager.trackDonateEditDonation()
      }
   }

   private fun reduceGetPoints(): QualaTraState {
      viewModelScope.launch {
         // Only successful results dispatch UpdatePoints, so on failure the balance keeps its
         // previous value.
         getPcoPointUseCase(Repository.FetchMode.STANDARD).collectSuccess {
            dispatch(QualaTraIntent.UpdatePoints(it.balance))
         }
      }
      return state.value
   }

   private fun onBack(): QualaTraState {
      sendEvent(QualaTraEffect.Dismissed)
      return state.value
   }

   private fun onSubmit(): QualaTraState {
      sendEvent(
         QualaTraEffect.NavigateToDonateConfirmation(
            DonateRequest(
               memberId = tokenManager.getIdToken(),
               points = state.value.pointsToDonate,
               charity = state.value.charity?.name,
               charityDisplayName = state.value.charity?.displayName
            )
         )
      )
      return state.value
   }

   private fun onPointsEntered(points: String): QualaTraState {
      // Empty, non-numeric or out-of-range text becomes 0, so "12a" disables Continue; "-5" parses
      // to -5, stays within balance and also keeps Continue disabled.
      val pointsToDonate = runCatching { points.toInt() }.getOrElse { 0 }

      return state.value.copy(pointsToDonate = pointsToDonate)
   }

   /**
    * The balance and its display text are updated together so they cannot diverge.
    */
   private fun updatePoints(pointBalance: Int) = state.value.copy(
      pointBalance = pointBalance,
      maxPointsText = buildMaxPointsText(pointBalance)
   )


   private fun updateSelectedCharity(charity: CharityVo) = state.value.copy(charity = charity)

   private fun QualaTraState.withValidation(): QualaTraState {
      return copy(
         errorMessage = maxPointsError(),
         isContinueButtonEnabled = isContinueEnabled()
      )
   }

   private fun buildMaxPointsText(pointBalance: Int): String {
      return resourceLoader.replacePlaceholder(
         key = "points",
         replacement = MarkupReplacer.formatNumber(pointBalance),
         template = resourceLoader.getFormattedString(R.string.charitabledonations_qualatra_charityselection_maxpoints)
      )
   }

   private fun QualaTraState.maxPointsError(): String? {
      // With a balance of 500, entering 600 shows the error and entering 500 clears it; with no
      // balance yet, any positive entry shows it.
      return if (isWithinBalance()) {
         null
      } else {
         resourceLoader.getFormattedString(R.string.charitabledonations_qualatra_charityselection_maxpoints_error)
      }
   }

   private fun QualaTraState.isContinueEnabled(): Boolean {
      // Both rules must hold: with a balance of 500, entering 0 or 501 disables Continue, while 1
      // to 500 enables it.
      return isWithinBalance() && pointsToDonate > 0
   }

   // A missing balance counts as zero points available
   private fun QualaTraState.isWithinBalance(): Boolean {
      return pointsToDonate <= (pointBalance ?: 0)
   }
}
