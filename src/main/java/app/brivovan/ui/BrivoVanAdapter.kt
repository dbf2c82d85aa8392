/*
 * Shows a list of PointsTile values as cards, each with a currency title, a subtitle chosen by
 * type, an icon and an orange, underlined see-more link. Callers push data through setItems, which
 * replaces the list and redraws every row. Binding reads the tile's type to choose the icon and
 * the subtitle text. Tapping the link reports that type back through onClick.
 */
package app.brivovan.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PointsRewardsItemBinding
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.feature.account.ui.points.viewmodel.PointsRewardsViewModel.PointsTile
import com.allelin.pcoptimum.android.app.model.BrivoVanTravelInfo
import com.sap.mdc.loblaw.nativ.R

class BrivoVanAdapter(private val context: Context, private val onClick: (ItemType) -> Unit) : RecyclerView.Adapter<BrivoVanAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount reports zero until setItems is called.
     */
    private var items: List<PointsTile> = ArrayList()

    enum class ItemType {
        POINTS, SHIPPING, TRAVEL
    }

    class ViewHolder(val binding: PointsRewardsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PointsRewardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            title.text = MarkupReplacer.formatCurrency(item.dollarValue)
            subtitle.text = itemText(item)
            itemImage.setImageResource(iconFor(item.type))
            seeMore.text = buildSeeMoreLabel()
            // Each bind replaces the previous listener, so a recycled view reports the type of the
            // tile it now shows.
            seeMore.setOnClickListener {
                onClick(item.type)
            }
        }
    }

    private fun iconFor(type: ItemType) =
        when (type) {
            ItemType.POINTS -> R.drawable.pci_details_card
            ItemType.SHIPPING -> R.drawable.pci_details_shipping
            ItemType.TRAVEL -> R.drawable.pci_details_plane
        }

    /**
     * Builds a new label on every bind; the colour span and the underline span both cover the
     * whole string.
     */
    private fun buildSeeMoreLabel(): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(context.getString(R.string.pcinsiders_see_more))

        spannable.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.orangered)),
            0, spannable.length, 0
        )

        spannable.setSpan(
            UnderlineSpan(),
            0, spannable.length, 0
        )

        return spannable
    }

    private fun itemText(item: PointsTile): String {
        return when (item.type) {
            ItemType.POINTS -> {
                val labelTemplate = SpannableStringBuilder(
                    context.getString(R.string.pcinsiders_dashboard_item_text_earned_with_points)
                )

                // Substitutes the formatted point count at the placeholder named by
                // R.string.key_Value. The trailing toString keeps only the characters, since the
                // subtitle is set as a plain String.
                MarkupReplacer.buildSpannable(
                    context, labelTemplate.toString(), HashMap<String, SpannableProvider>().apply {
                        put(
                            context.getString(R.string.key_Value), PlainTextSpannable(
                                MarkupReplacer.formatNumber(item.pointValue)
                            )
                        )
                    }
                )
                    .toString()
            }
            ItemType.SHIPPING -> context.getString(R.string.pcinsiders_dashboard_item_text_saved)
            ItemType.TRAVEL -> {
                // Travel tiles show credit text when the status is AVAILABLE and redeemed text
                // when it is USED; any other status leaves the subtitle empty.
                when (item.status) {
                    BrivoVanTravelInfo.Status.AVAILABLE -> context.getString(R.string.pcinsiders_dashboard_item_text_credit)
                    BrivoVanTravelInfo.Status.USED -> context.getString(R.string.pcinsiders_dashboard_item_text_redeemed)
                    else -> ""
                }
            }
        }
    }

    override fun getItemCount(): Int =
        items.size

    /**
     * Replaces the list by reference and calls notifyDataSetChanged, so every visible row rebinds.
     */
    fun setItems(items: List<PointsTile>) {
        this.items = items
        notifyDataSetChanged()
    }
}
