/*
 * Shrinks and dims ViewPager2 pages by distance from centre: the settled page shows at alpha 1 and
 * scaleY 0.95, and pages further away shrink toward scaleY 0.9 and alpha 0.5.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class OfferDetailsPageTransformer2 : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position <= 1 && position > 0 -> {
                // [1,0]
                page.scaleY = min(MAX_SCALE, max(MIN_SCALE, 1 - abs(position - OFFSET)))
                page.alpha = max(MIN_ALPHA, 1 - abs(position - OFFSET))
            }
            // Left-hand page. For example, position -0.1 gives 1 - |-0.1 + 0.05| = 0.95, so scaleY
            // and alpha both come out at 0.95.
            position >= -1 && position < 0 -> {
                // [-1,0]
                page.scaleY = min(MAX_SCALE, max(MIN_SCALE, 1 - abs(position + OFFSET)))
                page.alpha = max(MIN_ALPHA, 1 - abs(position + OFFSET))
            }
            // Only position exactly 0 reaches this branch. Pages past ±1 take the minimum scale
            // and alpha in else.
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
