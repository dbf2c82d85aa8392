/*
 * A vertical LinearLayout shows a titled list of transaction offers, and its nested adapter builds
 * one cell per TransactionOfferVo. Data goes from setOffers to the adapter's setItems, which
 * decides the list-wide showQuantity flag before handing the items to CellListBuilder. bindCell
 * fills a cell's quantity, offer name, optional PC accelerator row and reward value, and it calls
 * buildPointsDescription and buildAccessibilityDescription for the spoken text. Within one bind, a
 * single placeholder map gathers keys section by section, so later strings can see earlier values.
 */
package com.allelin.pcoptimum.android.app.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.formatCurrency
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.formatNumber
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.buildSpannable
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferMode
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardDo
import com.allelin.pcoptimum.android.app.model.TransactionOfferVo
import com.allelin.pcoptimum.android.app.view.adapters.CellListBuilder
import com.sap.mdc.loblaw.nativ.R
import com.sap.mdc.loblaw.nativ.R.id as ViewIds
import pco.offers.views.AccessibleLinearLayout
import pco.offers.views.PcOptimumTextView
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import java.util.HashMap
import java.util.Locale

/**
 * A view for displaying a list of points earned.
 */
class TransactionDetailsOffersListLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
  companion object

  @BindView(R.id.offers_list)
  lateinit var offersList: ViewGroup

  @BindView(R.id.offers_title)
  lateinit var title: PcOptimumTextView

  private var adapter: TransactionOffersAdapter? = null

  /**
   * Inflation with attachToRoot true must come before ButterKnife.bind, and binding must come
   * before the adapter is built, because reading the lateinit offersList earlier would throw.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.layout_transaction_details_points_list, this, true)

    ButterKnife.bind(this)

    setOrientation(VERTICAL)
    // The layout starts hidden, and neither setOffers nor setTitle changes its own visibility, so
    // a caller has to show it.
    setVisibility(GONE)
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    adapter = TransactionOffersAdapter(offersList)
  }

  /**
   * A null or empty list is ignored, so the adapter keeps whatever items it already had.
   */
  fun setOffers(transactionOffers: List<TransactionOfferVo>?) {
    if (transactionOffers != null && transactionOffers.isNotEmpty()) {
      adapter?.setItems(transactionOffers)
    }
  }

  fun setTitle(newTitle: String?) {
    title.text = newTitle
    title.visibility = VISIBLE
  }

  /**
   * Resolves the resource and then, like the String overload, reveals the title.
   */
  fun setTitle(@StringRes textResId: Int) {
    title.text = resources.getString(textResId)
    title.visibility = VISIBLE
  }

  /**
   * Fills the offers_list container with one cell per offer from the
   * adapter_transaction_details_offer layout.
   */
  open class TransactionOffersAdapter(view: ViewGroup) : CellListBuilder<TransactionOfferVo>(
      view,
      R.layout.adapter_transaction_details_offer
  ) {
    /**
     * True when at least one item has a non-null quantity, even zero. It then applies to every
     * cell, so rows without a quantity show "-" to keep the column.
     */
    private var showQuantity: Boolean = false

    /**
     * Builds the spoken text for the accelerator row. The key_value placeholder holds the
     * accelerator value, or 0, for the multiplier or flat text. The key_number_points placeholder
     * is then added for the points text. The two parts are joined by a comma, so with no
     * recognised mode the result starts with the comma.
     */
    private fun buildPointsDescription(context: Context, resources: Resources, item: TransactionOfferVo): String {
      val data = HashMap<String, SpannableProvider>()
      var description = ""
      val reward = item.reward
      val pcfAccelerator = reward?.pcfAccelerator
      data[resources.getString(R.string.key_value)] = PlainTextSpannable(
          formatNumber(
              pcfAccelerator?.value ?: 0
          )
      )
      // valueOf throws on an unknown name, so runCatching turns a null or unrecognised type into a
      // null mode. A null mode adds no accelerator text.
      val mode = runCatching {
        pcfAccelerator?.type?.let { OfferMode.Type.valueOf(it.uppercase(Locale.ROOT)) }
      }.getOrNull()
      if (mode == OfferMode.Type.MULTIPLIER) {
        description += buildSpannable(
            context,
            resources.getString(R.string.account_points_transaction_detail_pcfaccelerator_multiplier),
            data
        )
      } else if (mode == OfferMode.Type.FLAT) {
        description += buildSpannable(
            context,
            resources.getString(R.string.account_points_transaction_detail_pcfaccelerator_flat),
            data
        )
      }
      // The map still holds key_value here, so points_value is built with both placeholders
      // present.
      data[resources.getString(R.string.key_number_points)] =
        PlainTextSpannable(formatNumber(item.pcfPointsAmount ?: 0))
      description += "," + buildSpannable(
          context,
          resources.getString(R.string.points_value),
          data
      )
      return description
    }

    /**
     * Builds the main row's spoken text as quantity, then offer label, then reward, joined by
     * commas. With showQuantity false the text starts with a comma: ",label,reward".
     */
    private fun buildAccessibilityDescription(
        context: Context,
        resources: Resources,
        item: TransactionOfferVo,
        itemLabel: String
    ): String {
      val data = HashMap<String, SpannableProvider>()
      // \"|1 for quantity label as number\" / \"|-\" if no quantity
      var description = ""
      val quantity = item.quantity
      val rewardTypeDesc: String
      if (showQuantity) {
        // A zero or null quantity is spoken with "-". A negative quantity matches neither branch
        // and adds nothing, while the visible cell shows "-" for it.
        if (quantity == null || quantity == 0) {
          data[resources.getString(R.string.key_number)] = PlainTextSpannable("-")
          val quantitytxt = resources.getString(R.string.account_accountlanding_points_lasttransactions_detail_offers_content1_acc_label)
          description += buildSpannable(context, quantitytxt, data)
        } else if (quantity > 0) {
          data[resources.getString(R.string.key_number)] = PlainTextSpannable(quantity.toString())
          val quantityTxt = resources.getString(R.string.account_accountlanding_points_lasttransactions_detail_offers_content1_acc_label)
          description += buildSpannable(
              context,
              quantityTxt,
              data
          )
        }
      }

      description = "$description,$itemLabel"
      // based on reward type tied to reward total build points/ dollars
      rewardTypeDesc = if (item.getRewardType() == OfferRewardDo.RewardUnit.DOLLARS_OFF || item.getRewardType() == OfferRewardDo.RewardUnit.DOLLARS_FLAT || item.getRewardType() == OfferRewardDo.RewardUnit.PERCENT_OFF) {
        // Cents are converted as in the shown value, so 1250 is spoken as 12.50. DOLLARS_OFF,
        // DOLLARS_FLAT and PERCENT_OFF are spoken as dollars; every other type is spoken as points.
        data[resources.getString(R.string.key_value)] = PlainTextSpannable(
            formatCurrency(
                item.rewardTotal / 100.0, true
            )
        )
        val rewardType =
          buildSpannable(
              context,
              resources.getString(R.string.account_points_transaction_detail_dollars_off_acc_label),
              data
          )
        rewardType.toString()
      } else {
        // Every other reward type is spoken as the raw rewardTotal, formatted as a number.
        data[resources.getString(R.string.key_number_points)] =
          PlainTextSpannable(formatNumber(item.rewardTotal))
        buildSpannable(
            context,
            resources.getString(R.string.points_value),
            data
        ).toString()
      }

      description = "$description,$rewardTypeDesc"
      return description
    }


    /**
     * Scans only until the first non-null quantity, then lets the base class take the items with
     * the flag already set.
     */
    override fun setItems(items: List<TransactionOfferVo>) {
      showQuantity = false

      for (offer in items) {
        if (offer?.quantity != null) {
          showQuantity = true
          break
        }
      }
      super.setItems(items)
    }

    /**
     * Binds one cell. The label, quantity, accelerator row, value and content descriptions are
     * each set on every call, except where a branch below leaves a view untouched.
     */
    override fun bindCell(
        view: View,
        vo: TransactionOfferVo
    ) {
      if (view != null) {
        val context = view.context
        val resources = view.resources

        val mainLayout = view.findViewById<AccessibleLinearLayout>(ViewIds.layout_transaction_details_main)
        val pcfLayout = view.findViewById<AccessibleLinearLayout>(ViewIds.layout_transaction_details_pcf_accel)

        val quantityView = view.findViewById<TextView>(ViewIds.quantity)
        val detailsView = view.findViewById<TextView>(ViewIds.details)
        val valueView = view.findViewById<TextView>(ViewIds.value)

        val pcfDetailsView = view.findViewById<TextView>(ViewIds.pcf_details)
        val pcfValueView = view.findViewById<TextView>(ViewIds.pcf_value)
        val quantityDummyView = view.findViewById<TextView>(ViewIds.quantity_dummy)
        val data = HashMap<String, SpannableProvider>()
        // Offer name
        var itemLabel = if (TransactionOfferVo.TransactionOfferType.INSTORE == vo?.offerType) {
          context.getString(R.string.account_points_transaction_detail_in_store_bonus)
        } else if (TransactionOfferVo.TransactionOfferType.BASEEARN == vo?.offerType) {
          context.getString(R.string.account_points_transaction_detail_base_rewards)
        } else {
          vo?.buildDescription(view.context).toString()
        }
        detailsView.text = itemLabel

        // Quantity (nullable)
        quantityView.visibility = if (showQuantity) VISIBLE else GONE
        quantityDummyView.visibility = if (showQuantity) VISIBLE else GONE
        val quantity = vo?.quantity
        // Null, zero or negative quantities all show "-"; only positive ones fill the content1
        // string through key_number.
        if (vo == null || quantity == null || quantity <= 0) {
          quantityView.text = "-"
        } else {
          data[resources.getString(R.string.key_number)] = PlainTextSpannable(quantity.toString())
          quantityView.text =
            buildSpannable(
                context,
                context.getString(R.string.account_accountlanding_points_lasttransactions_detail_offers_content1),
                data
            )
        }

        // Parse Pcf Accel
        val pcfPoints = vo?.pcfPointsAmount
        // The accelerator row is hidden unless pcfPointsAmount is positive; otherwise its value
        // view shows the formatted points.
        if (vo == null || pcfPoints == null || pcfPoints <= 0) {
          pcfLayout.visibility = GONE
        } else {
          val reward = vo.reward
          val pcfAccelerator = reward?.pcfAccelerator
          pcfValueView.text = formatNumber(pcfPoints)
          data[resources.getString(R.string.key_value)] = PlainTextSpannable(
              formatNumber(
                  pcfAccelerator?.value ?: 0
              )
          )
          // This is the same tolerant type parsing as buildPointsDescription. Only MULTIPLIER also
          // sets its own content description.
          val mode = runCatching {
        pcfAccelerator?.type?.let { OfferMode.Type.valueOf(it.uppercase(Locale.ROOT)) }
      }.getOrNull()
          if (mode == OfferMode.Type.MULTIPLIER) {
            pcfDetailsView.text = buildSpannable(
                context,
                resources.getString(R.string.account_points_transaction_detail_pcfaccelerator_multiplier),
                data
            )
            pcfDetailsView.contentDescription = buildSpannable(
                context,
                resources.getString(R.string.account_points_transaction_detail_pcfaccelerator_multiplier_acc_label),
                data
            )
          } else if (mode == OfferMode.Type.FLAT) {
            // FLAT sets only the visible text. When no mode is recognised, the details view keeps
            // whatever text and description it had before.
            pcfDetailsView.text = buildSpannable(
                context,
                resources.getString(R.string.account_points_transaction_detail_pcfaccelerator_flat),
                data
            )
          }
          // buildPointsDescription parses the mode again from the same offer, so the row's spoken
          // text matches the text shown here.
          pcfLayout.contentDescription = buildPointsDescription(
              context,
              resources,
              vo
          )
        }

        // Earn
        val rewardType = vo?.getRewardType()
        // These three types show the cents total as currency; other types show the plain number,
        // which matches the spoken form in buildAccessibilityDescription.
        if (rewardType == OfferRewardDo.RewardUnit.DOLLARS_OFF ||
            rewardType == OfferRewardDo.RewardUnit.DOLLARS_FLAT ||
            rewardType == OfferRewardDo.RewardUnit.PERCENT_OFF
        ) {
          valueView.text = vo?.rewardTotal?.let { formatCurrency(it / 100.0, true) }
        } else {
          valueView.text = vo?.rewardTotal?.let { formatNumber(it) }
        }
        // When vo is null this is null, and the main layout's content description is cleared.
        val mainContentDescription = vo?.let {
          buildAccessibilityDescription(
              context,
              resources,
              it,
              itemLabel
          )
        }
        mainLayout.contentDescription =
          mainContentDescription
      }
    }
  }
}
