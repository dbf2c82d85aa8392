/*
 * A LinearLayout section that inflates its own layout and shows a title, a styled subtitle and a
 * list of member benefit tiles. Tapping some tiles opens an information dialog that can send the
 * user to a browser. bindMemberSection fills the subtitle, builds a fresh BrivoVanAdapter with a
 * click callback and attaches it. hideSection hides the text and detaches the list. The dialog
 * field is shared between showSubscriptionDialog and dismissDialog, so dismissDialog can only
 * reach the dialog shown last.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brivovan.ui.BrivoVanAdapter
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsRewardsViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.DialogRegistry
import pco.offers.views.PcOptimumTextView
import java.util.HashMap

class BrivoVanMemberSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * The three views below are assigned by ButterKnife.bind in init, so they are ready before any
     * public method can run.
     */
    @BindView(R.id.insiders_title)
    lateinit var insidersTitle: TextView

    @BindView(R.id.insiders_subtitle)
    lateinit var insidersSubtitle: PcOptimumTextView

    @BindView(R.id.rv_insiders_members)
    lateinit var rvInsidersMembers: RecyclerView

    /**
     * Replaced on every showSubscriptionDialog call, so it refers only to the most recently shown
     * dialog.
     */
    private var dialog: AlertDialog? = null

    init {
        // Inflating with attachToRoot true adds the layout's children to this LinearLayout and
        // returns this view, which is the root ButterKnife searches for the ids.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_points_brivovan_member_block, this, true))
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, so it closes only through one of
     * its buttons. The negative button has a null listener and simply closes it. The positive
     * button opens url. The analytics screen event is sent once per call, after show.
     */
    private fun showSubscriptionDialog(url: String, pcoAnalyticsManager: IPcoAnalyticsManager) {
        dialog = DialogRegistry.createDialog(context)
                .setTitle(resources.getString(R.string.insiders_details_cta_title))
                .setMessage(resources.getString(R.string.pcinsiders_learn_more_modal_text))
                .setIconAndBackground(R.drawable.ds_themed_pc_optimum_insiders_subscription, R.drawable.background_pink_circle)
                .useDefaultStyle()
                .showDivider()
                .setCancelable(false)
                .setNegativeButton(R.string.notifications_dialog_decline_cta, null)
                .setPositiveButton(R.string.insiders_view_in_browser) { _, _ -> IntentUtils.openUrl(context, url) }
                .show()
        pcoAnalyticsManager.trackPcInsidersDetailsScreen()
    }

    fun dismissDialog(){
        dialog?.dismiss()
    }

    /**
     * The layout manager and divider decoration are left on the list, and bindMemberSection relies
     * on the decoration count to avoid adding a second divider.
     */
    fun hideSection() {
        insidersTitle.visibility = View.GONE
        insidersSubtitle.visibility = View.GONE
        rvInsidersMembers.adapter = null
    }

    fun bindMemberSection(pciEnrollmentDate: String,
                          pciBenefitsTotalDollarsEarned: String,
                          pciBenefitsMemberItems: List<PointsRewardsViewModel.PointsTile>,
                          pcoAnalyticsManager: IPcoAnalyticsManager) {
        if (context == null) return
        insidersTitle.visibility = View.VISIBLE
        insidersSubtitle.visibility = View.VISIBLE
        // This style is passed only with the dollars-earned value (the key_Value2 entry); the
        // enrollment date is inserted without a style.
        val dateSpan = SpanOptions.Builder()
                .setFont(TypefaceProvider.FontName.NoirBold, false)
                .setColor(R.color.orangered)
                .setTextSize(R.dimen.text_size_heading)
                .build()
        // The map below pairs each key string read from resources with its replacement, and
        // MarkupReplacer.buildSpannable builds the final subtitle from the resource text and that
        // map.
        val replacementTextFromResource = SpannableStringBuilder(resources.getString(R.string.pcinsiders_dashboard_subtitle))
        val spannableProviderMap = HashMap<String, SpannableProvider>()
        spannableProviderMap[resources.getString(R.string.key_Value)] = PlainTextSpannable(pciEnrollmentDate)
        spannableProviderMap[resources.getString(R.string.key_Value2)] = PlainTextSpannable(pciBenefitsTotalDollarsEarned, dateSpan)
        val subtitle = MarkupReplacer.buildSpannable(context, replacementTextFromResource.toString(), spannableProviderMap)
        insidersSubtitle.setText(subtitle)
        // A new adapter is built on every bind, and its callback captures this call's
        // pcoAnalyticsManager. POINTS and SHIPPING open the same dialog with different URL
        // strings, and all other item types ignore the tap.
        val adapter = BrivoVanAdapter(context) { itemType ->
            when (itemType){
                BrivoVanAdapter.ItemType.POINTS -> {
                    showSubscriptionDialog(resources.getString(R.string.pcinsiders_see_more_benefits), pcoAnalyticsManager)
                }
                BrivoVanAdapter.ItemType.SHIPPING -> {
                    showSubscriptionDialog(resources.getString(R.string.pcinsiders_see_more_shipping), pcoAnalyticsManager)
                }
                else -> {}
            }
        }.also { it.setItems(pciBenefitsMemberItems) }
        // Decorations survive adapter and layout manager swaps, so without this check each rebind
        // would stack another divider.
        if (rvInsidersMembers.itemDecorationCount == 0) rvInsidersMembers.addItemDecoration(
                DrawableDividerDecoration(
                        context,
                        R.drawable.separator_horizontal_grey
                )
        )
        rvInsidersMembers.layoutManager = LinearLayoutManager(context)
        rvInsidersMembers.adapter = adapter
    }

}
