package com.allelin.pcoptimum.android.app.view.howpointswork

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import com.sap.mdc.loblaw.nativ.R
import app.ui.view.dpToPx

/**
 * RecyclerView adapter that displays a carousel of `EarnAndRedeemBanner` items.
 * The first tile gets a 16 dp start margin and the last tile a 16 dp end margin.
 *
 * @param context  Required to access resources.
 */
class EarnRedeemTileAdapter(
    private val context: Context
) : ListAdapter<EarnAndRedeemBanner, EarnRedeemTileViewHolder>(itemCallback) {

    /** Width (in px) used for each tile. ~2/3 of screen width. */
    private var itemWidth: Int =
        (context.resources.displayMetrics.widthPixels * 0.6666666666666666).toInt()

    /**
     * Inflates the layout of one tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnRedeemTileViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_how_do_points_work_tile, parent, false)
        return EarnRedeemTileViewHolder(view)
    }

    /**
     * Binds each banner tile, applying the tile width and the outer margins
     * of the first and last tile.
     */
    override fun onBindViewHolder(holder: EarnRedeemTileViewHolder, position: Int) {
        // New params are built on every bind because holders are recycled. Each branch sets both
        // margins so a reused holder keeps no old margin. With a 1080 px screen, tiles are 720 px
        // wide.
        val layoutParams = LinearLayout.LayoutParams(holder.layoutBinding.card.layoutParams)
        layoutParams.width = itemWidth

        when (position) {
            0 -> {
                layoutParams.marginStart = 16.dpToPx()
                layoutParams.marginEnd = 0
            }

            // With a single item, position 0 takes the first branch, so that tile gets only the
            // start margin.
            itemCount - 1 -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 16.dpToPx()
            }

            else -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
            }
        }

        holder.layoutBinding.card.layoutParams = layoutParams

        val banner = getItem(position)
        holder.bindBanner(banner)
    }
}
