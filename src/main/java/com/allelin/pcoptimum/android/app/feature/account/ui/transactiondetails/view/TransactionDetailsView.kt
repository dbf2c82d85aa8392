/*
 * Shows the details of a single points transaction. On view creation it reads a point event id and
 * a member id from the fragment arguments and sends a load intent to the view model, which later
 * passes view states to render. Render fills in the summary, points and savings breakdowns,
 * redemption, membership card, request-points button and store details from each state. Effects
 * either show an error or navigate. The binding exists only between onViewCreated and
 * onDestroyView, so every bind method must run inside that window.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import app.databinding.PointsDetailsBinding
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.ui.view.removeTrademarkSymbols
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointTransactionType
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.viewmodel.TransactionDetailsViewModel
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject
import transactiondetails.TransactionDetailsEffect
import transactiondetails.TransactionDetailsIntent
import transactiondetails.TransactionDetailsViewState

class TransactionDetailsView :
  MviFragment<TransactionDetailsIntent, TransactionDetailsEffect, TransactionDetailsViewState, TransactionDetailsViewModel>() {
  /*
  View binding
   */
  private var _binding: PointsDetailsBinding? = null
  /**
   * Throws if used before onViewCreated or after onDestroyView; the nullable backing field is
   * cleared in onDestroyView so the destroyed view hierarchy is not kept alive.
   */
  private val binding: PointsDetailsBinding get() = _binding ?: error("View has been destroyed")

  /*
  ui
   */
  override val containerId = R.layout.layout_points_details

  override val layoutId = R.string.account_accountlanding_points_navbar_title

  override val isFragmentVisible = true

  /*
  view model
   */
  @Inject
  lateinit var factory: TransactionDetailsViewModel.ViewModelFactory

  /**
   * The delegate is lazy and reads the lateinit factory on first access, so injection in onAttach
   * must happen before anything touches viewModel.
   */
  override val viewModel by viewModels<TransactionDetailsViewModel> { factory }

  override fun onBackPressed(): Boolean {
    // Records the transaction-detail analytics event on every back press and returns false without
    // performing any navigation itself.
    analyticsManager.trackTransactionDetail()
    return false
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fills the lateinit factory; this has to run before onViewCreated reaches viewModel.
    AppComponentHolder.featureComponent.inject(this)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The binding is attached to the coordinator child of the inflated view, not to the root view
    // passed in.
    _binding = PointsDetailsBinding.bind(view.findViewById(R.id.coordinator))

    // When there are no arguments, both ids are sent as null and the view model decides what to
    // load.
    val args = arguments?.let { TransactionDetailsViewArgs.fromBundle(it) }
    viewModel.dispatch(TransactionDetailsIntent.LoadPointEvent(args?.pointEventId, args?.memberId))
    setupToolbar()
    updateToolbarForMember()
    // The constraint layout is the conversion banner; it is visible only for Esso conversions, so
    // this link can only be tapped then.
    binding.constraintLayout.setOnClickListener {
      IntentUtils.openUrl(requireContext(), getString(R.string.account_points_transaction_detail_esso_conversion_link))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun bindPointEvent(offer: TransactionOfferDetails, members: List<HouseholdMemberDo>) {
    // Without event details nothing is bound, and the sections keep whatever they showed before.
    val pointEvent = offer.eventDetails ?: return

    binding.summaryLayout.bind(pointEvent, members, false)

    binding.dateText.isVisible = offer.showPCMCDelayedPointsMessage
    bindPointsBreakdown(offer)
    bindSavings(offer)
    bindRedemption(offer)
    bindRequestPoints(offer)
    bindMembership(offer)
  }

  /**
   * Each bucket gets a value and its own visibility flag, and the whole card is hidden unless the
   * discounts section flag is set, regardless of the bucket flags.
   */
  private fun bindSavings(offer: TransactionOfferDetails) {
    binding.firstBreakdown.apply {
      setSavingsTitles()
      setTitle(R.string.account_points_transaction_detail_total_savings)
      setDigitalOffers(offer.digitalDiscountOffersBucket)
      setDigitalOffersVisibility(offer.showDigitalDiscountOffersBucket)
      setInstoreOffers(offer.instoreDiscountOffersBucket)
      setInstoreOffersVisibility(offer.showInstoreDiscountOffersBucket)
      setPciOffers(offer.pciDiscountOffersBucket)
      setPciOffersVisibility(offer.showPciDiscountOffersBucket)
      setDefaultOffersVisibility(offer.showDefaultDiscountOffersBucket)
      setDefaultOffers(offer.defaultDiscountOffersBucket)
      setTotalSavings(offer.totalSavings)
      isVisible = offer.showDiscountsOffersSection
    }
  }

  private fun bindMembership(offer: TransactionOfferDetails) {
    // Bind membership card and other details sections
    binding.pointsValueText.text = offer.identityNickName
    // The footer visibility set here can later be forced to true by bindStoreDetails, because
    // render binds the offer before the store details.
    binding.headerLayout.isVisible = offer.showCardSection
    binding.footerLayout.isVisible = offer.otherDetailsVisible

    // Format the membership card ending text
    val spannables: MutableMap<String, SpannableProvider> = HashMap()
    // A null card suffix becomes an empty string, so the digit placeholder in the template is
    // replaced with nothing.
    spannables.put(getString(R.string.key_digit), PlainTextSpannable(offer.lastFourDigitsIdentityId.orEmpty()))
    binding.pointsText.text =
      MarkupReplacer.buildSpannable(
        requireContext(),
        getString(R.string.account_points_transaction_detail_membership_card_ending),
        spannables
      )
        .toString()
  }

  private fun bindPointsBreakdown(offer: TransactionOfferDetails) {
    binding.secondBreakdown.apply {
      setPointsTitles()
      // Returned offers get the reversed title; every other transaction type gets the earned
      // title.
      if (offer.pointEventType == PointTransactionType.PCFRETURN) {
        setTitle(R.string.account_points_transaction_detail_points_offers_reversed)
      } else {
        setTitle(R.string.account_points_transaction_detail_total_points_earned)
      }
      setDigitalOffers(offer.digitalPointsOffersBucket)
      setDigitalOffersVisibility(offer.showDigitalPointsOffersBucket)
      setInstoreOffers(offer.instorePointsOffersBucket)
      setInstoreOffersVisibility(offer.showInstorePointsOffersBucket)
      setPciOffers(offer.pciPointsOffersBucket)
      setPciOffersVisibility(offer.showPciPointsOffersBucket)
      setDefaultOffersVisibility(offer.showDefaultPointsOffersBucket)
      setDefaultOffers(offer.defaultPointsOffersBucket)
      setTotalPoints(MarkupReplacer.formatNumber(offer.totalPointsCredited))
      setEssoConversionTransaction(offer.eventDetails?.conversionDetails)
      // The points card also stays visible for Esso conversions that have no points offers, so the
      // conversion row can be shown.
      isVisible = offer.showPointsOffersSection || offer.isEssoConversion
    }
  }

  private fun bindRedemption(offer: TransactionOfferDetails) {

    val points = offer.pointsRedeemed

    // The branches are checked in order: a donation wins over Esso redemption text, and the
    // general checkout-redemption wording is used only when neither applies.
    when {
      offer.pointEventType == PointTransactionType.DONATION -> {
        binding.totalText.text = getString(R.string.account_points_transaction_detail_donation_title)
        binding.valueText.text = getString(R.string.account_points_transaction_detail_donation_name)
      }
      offer.showEssoRedemptionText -> {
        binding.valueText.text = MarkupReplacer.formatSpannable(
          requireContext(),
          offer.essoRedemptionText.orEmpty(),
          R.string.key_value,
          R.string.account_points_transaction_detail_general_redemption,
          null
        ).toString()
        binding.totalText.text = getString(R.string.account_points_transaction_detail_redeemed)
      }

      else -> {
        val numberPoints = MarkupReplacer.formatNumber(points)
        val value = MarkupReplacer.formatSpannable(
          requireContext(),
          numberPoints,
          R.string.key_number_points,
          R.string.account_accountlanding_points_lasttransactions_detail_checkoutredemption,
          null
        ).toString()
        binding.valueText.text = value
        binding.totalText.text = getString(R.string.account_points_transaction_detail_redeemed)
      }
    }

    binding.detailsLayout.isVisible = offer.showPointsRedeemedSection

    // Points value text and its content description
    val numberPoints = MarkupReplacer.formatNumber(points)
    val spannables: Map<String, SpannableProvider> =
      mapOf(getString(R.string.key_number_points) to PlainTextSpannable(numberPoints ?: "0"))
    val description =
      MarkupReplacer.buildSpannable(requireContext(), getString(R.string.points_value), spannables).toString()
    binding.subtotalText.text =
      "$numberPoints ${getString(R.string.account_points_transaction_detail_points)}"
    binding.subtotalText.contentDescription = description

    // The redeemed amount is shown as a deduction by putting a minus sign in front of the
    // formatted number.
    binding.labelText.text = "-$numberPoints"
  }

  private fun bindRequestPoints(offer: TransactionOfferDetails) {
    val isEsso: Boolean = offer.isEssoConversion
    // Heights are read from the views when this runs; before the first layout pass Android reports
    // 0, and the margin would then be 0.
    val actionButtonHeight: Int =
      if (isEsso) binding.constraintLayout.height else binding.actionButton.height

    binding.actionButton.apply {
      isVisible = offer.showPointsInquiryButton && !isEsso
      // The listener is set again on every render, and each time it dispatches the same
      // request-points intent.
      setOnClickListener { viewModel.dispatch(TransactionDetailsIntent.RequestPoints) }
    }

    binding.constraintLayout.isVisible = isEsso
    updateMargins(actionButtonHeight)
  }

  /**
   * Sets the scroll view's bottom margin to the height of the bottom element in use, either the
   * banner or the action button. The cast requires the scroll view's parent to be a
   * CoordinatorLayout.
   */
  private fun updateMargins(actionButtonHeight: Int) {
    binding.scrollView.layoutParams =
      (binding.scrollView.layoutParams as CoordinatorLayout.LayoutParams).apply {
        setMargins(0, 0, 0, actionButtonHeight)
      }
  }

  private fun bindStoreDetails(details: TransactionStoreDetailsVo) {
    // Show/Hide store details section
    binding.bottomLayout.isVisible = details.showUiState

    // When the section is hidden, the name and address views are not updated and keep their
    // earlier text.
    if (details.showUiState) {
      val name = details.resolveName(requireContext())
      binding.captionOneText.text = name
      // Trademark symbols are removed only from the spoken description; the visible name keeps
      // them.
      binding.captionOneText.contentDescription = name?.removeTrademarkSymbols()
      binding.noteText.isVisible = details.showAddress
      if (details.showAddress) {
        binding.noteText.text = details.address
      }
    }

    // Other details section is shown when membership card or store details are visible
    if (!binding.headerLayout.isVisible && !binding.bottomLayout.isVisible) {
      return
    }

    binding.footerLayout.isVisible = true
  }

  override fun render(state: TransactionDetailsViewState) {
    // The offer must be bound before the store details, because bindStoreDetails reads the header
    // visibility set by bindMembership.
    state.transactionOfferDetails?.let { bindPointEvent(it, state.householdMembers) }
    state.storeDetails?.let { bindStoreDetails(it) }
  }

  override fun handleEvent(effect: TransactionDetailsEffect) {
    // Any other effect type is ignored.
    if (effect is TransactionDetailsEffect.ShowError) {
      showError(effect.error)
    } else if (effect is TransactionDetailsEffect.NavigateToFormSchematic) {
      navigateToDirections(effect.navigation)
    }
  }
}
