/*
 * Extension helpers that report whether a LinearLayout or Lottie view is animating, and tint a
 * whole Lottie animation with one color.
 */
package app.ui.view

import com.airbnb.lottie.LottieProperty

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView

import com.airbnb.lottie.model.KeyPath

fun LinearLayout.isLinearLayoutAnimating(): Boolean {
    val animation = this.animation
    return if (animation == null) {
        false
    } else {
        !animation.hasEnded()
    }
}

fun LottieAnimationView.isLottieAnimating(): Boolean = this.isAnimating

/**
 * The "**" key path matches all layers, and SRC_ATOP paints the color while keeping each layer's
 * own alpha.
 */
fun LottieAnimationView.applyColorFilter(color: Int) =
    addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER
    ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
