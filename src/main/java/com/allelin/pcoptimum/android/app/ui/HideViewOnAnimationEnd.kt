/*
 * Animator listener that sets a view GONE when an animation ends; Android also calls
 * onAnimationEnd after a cancel, so cancelling hides the view too.
 */
package com.allelin.pcoptimum.android.app.ui

import android.animation.Animator
import android.view.View

class HideViewOnAnimationEnd(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit
    override fun onAnimationStart(animator: Animator) = Unit
}
