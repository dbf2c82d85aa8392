/*
 * Shows a list of points reward tiles, one inflated info block per PointsTileDo. Each tile gets a
 * title, a subtitle, styled body text, a learn-more button that opens a URL, and an image loaded
 * with Coil. Callers hand over the whole list through setItems. RecyclerView then asks for the
 * count, creates holders from the layout and binds each row from the stored list. The injected
 * image loader must be set before any bind, and the constructor ensures this.
 */
package com.allelin.pcoptimum.android.app.point.reward

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import coil.ImageLoader
import coil.load
import coil.size.Scale
import app.component.AppComponentHolder
import app.rx.hasContent
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileDo
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class PointsTileAdapter(private val context: Context) : RecyclerView.Adapter<PointsTileAdapter.DashboardTileViewHolder>() {
    @Inject
    lateinit var coilImageLoader: ImageLoader

    /**
     * Starts empty, so no rows show until setItems is called.
     */
    private var items: List<PointsTileDo> = ArrayList()

    init {
        // Injection runs in the constructor so coilImageLoader is set before RecyclerView can call
        // onBindViewHolder; reading the lateinit field before injection would throw.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onBindViewHolder(holder: DashboardTileViewHolder, position: Int) {
        val pointsItem = items[position]

        holder.blockTitle.text = pointsItem.title
        holder.blockSubtitle.text = pointsItem.description
        holder.blockText.text =
                MarkupReplacer.styleText(pointsItem.additionalInfo, TypefaceProvider.FontName.Noir, context)
        holder.blockButton.text = pointsItem.learnMoreText
        holder.blockButton.contentDescription = pointsItem.learnMoreLinkAltText
        // The listener captures this row's item, so a recycled holder gets a fresh listener on
        // each bind and never opens the previous row's link.
        holder.blockButton.setOnClickListener {
            IntentUtils.openUrl(context, pointsItem.learnMoreLinkUrl)
        }

        // A blank or empty URL loads no image and clears any picture left from a recycled row.
        pointsItem.imageUrl.takeIf { it.hasContent() }?.let {
            // FIT scaling keeps the whole image inside the view without cropping.
            holder.blockImage.load(it, coilImageLoader) {
                scale(Scale.FIT)
            }
        } ?: holder.blockImage.load(null as String?, coilImageLoader)
        holder.blockImage.contentDescription = pointsItem.imageAltText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardTileViewHolder {
        val itemView =
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.layout_points_rewards_info_block, parent, false)

        return DashboardTileViewHolder(itemView)
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item change animation.
     */
    fun setItems(items: List<PointsTileDo>) {
        this.items = items

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    class DashboardTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.block_title)
        lateinit var blockTitle: TextView

        @BindView(R.id.block_subtitle)
        lateinit var blockSubtitle: TextView

        @BindView(R.id.block_text)
        lateinit var blockText: TextView

        @BindView(R.id.block_image)
        lateinit var blockImage: ImageView

        @BindView(R.id.block_button)
        lateinit var blockButton: Button

        init {
            // Fills the five lateinit fields through the matching _ViewBinding class; none of them
            // may be read before this runs.
            ButterKnife.bind(this, itemView)
        }
    }
}
