/*
 * Compound view that lists ways-to-earn tiles and hides itself when there are none; setTiles
 * builds a fresh PointsTileAdapter on each call, fills it, and then updateVisibility checks the
 * adapter's own item count.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.pcoptimum.android.app.common.sdk.pointstile.PointsTileDo
import com.allelin.pcoptimum.android.app.point.reward.PointsTileAdapter
import app.databinding.PointsEarnMoreBlockBinding

class PointsRewardsWaysToEarnSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: PointsEarnMoreBlockBinding

    init {
        binding = PointsEarnMoreBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Hides only when an adapter is set and reports zero items; with no adapter, the section stays
     * visible.
     */
    private fun updateVisibility() {
        visibility = if (binding.waysToEarnList.adapter != null &&
            binding.waysToEarnList.adapter!!.itemCount == 0
        ) GONE else VISIBLE
    }

    fun setTiles(tiles: List<PointsTileDo>) {
        visibility = if (tiles.isEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        // A new adapter and layout manager replace the previous ones on every call, instead of
        // updating the old adapter.
        val pointsTileAdapter = PointsTileAdapter(context)
        binding.waysToEarnList.layoutManager = LinearLayoutManager(context)
        binding.waysToEarnList.adapter = pointsTileAdapter
        pointsTileAdapter.setItems(tiles)
        // Replaces the visibility set above with one based on the adapter's itemCount.
        updateVisibility()
    }
}
