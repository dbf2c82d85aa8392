/*
 * Scales and fades ViewPager pages by scroll position, so the centred page is fully opaque at 95%
 * height and its neighbours shrink and dim. Every branch keeps scaleY within 0.9 to 0.95 and alpha
 * at or above 0.5.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class OfferDetailsPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            // Right-hand page. For example, position 0.5 gives 1 - |0.5 - 0.05| = 0.55, so scaleY
            // clamps up to 0.9 and alpha becomes 0.55.
            position <= 1 && position > 0 -> {
                // [1,0]
                page.scaleY = min(MAX_SCALE, max(MIN_SCALE, 1 - abs(position - OFFSET)))
                page.alpha = max(MIN_ALPHA, 1 - abs(position - OFFSET))
            }
            position >= -1 && position < 0 -> {
                // [-1,0]
                page.scaleY = min(MAX_SCALE, max(MIN_SCALE, 1 - abs(position + OFFSET)))
                page.alpha = max(MIN_ALPHA, 1 - abs(position + OFFSET))
            }
            // Only an exact 0 reaches here, because both open ranges beside it are handled above.
            // Anything beyond ±1 falls to else.
            !(position > 1) && !(position < -1) -> {
                // current page
                page.alpha = MAX_ALPHA
                page.scaleY = MAX_SCALE
            }
            else -> {
                page.alpha = MIN_ALPHA
                page.scaleY = MIN_SCALE
            }
        }
    }

    companion object {
        private const val MIN_ALPHA = .5f
        private const val MAX_ALPHA = 1f
        private const val MIN_SCALE = 0.9f
        private const val MAX_SCALE = 0.95f
        private const val OFFSET = 0.05f
    }
}
