package app.ui.view

import a3.j_2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView

import f3.e_2

fun LinearLayout.isLinearLayoutAnimating(): Boolean {
    val animation = this.animation
    // No animation set counts as not animating.
    return if (animation == null) {
        false
    } else {
        !animation.hasEnded()
    }
}

fun LottieAnimationView.isLottieAnimating(): Boolean = this.v()

/**
 * SRC_ATOP recolors only where the layer is already drawn, so its transparent areas stay clear.
 */
fun LottieAnimationView.applyColorFilter(color: Int) =
    m(
        e_2("**"),
        j_2.K
    ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
