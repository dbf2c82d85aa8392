/*
 * Snaps a horizontal RecyclerView by lining up a point one divisor-th into the target item with a
 * point one divisor-th into the list's visible space. Vertical snap distance is always zero. The
 * helper is built from the constructor's layout manager, not the one passed to
 * calculateDistanceToFinalSnap.
 */
package com.allelin.pcoptimum.android.app.ui

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class OffscreenItemSnapHelper(
    private val layoutManager: RecyclerView.LayoutManager,
    private val divisorOfOffscreenItemToShow: Int = 8
) : LinearSnapHelper() {
  private val horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)

  private fun distanceFromCenter(targetView: View, helper: OrientationHelper): Int {
    // With the default divisor 8, an item starting at 200 and 400 wide gives 200 + 50 = 250, and
    // with no padding and 800 total space the anchor is 100, so the list scrolls 150.
    return helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / divisorOfOffscreenItemToShow - (helper.startAfterPadding + helper.totalSpace / divisorOfOffscreenItemToShow)
  }

  override fun calculateDistanceToFinalSnap(
      layoutManager: RecyclerView.LayoutManager,
      targetView: View
  ): IntArray? {
    return intArrayOf(distanceFromCenter(targetView, horizontalHelper), 0)
  }
}
