/*
 * Turns a vertical layout into an expandable floating action menu: after inflation the child menu
 * buttons are collected and hidden, and the main floating action button toggles them. Showing and
 * hiding run an inflated transition on the parent for the buttons. A separate shade view, inserted
 * into the parent just below the menu on first attach, fades through its own alpha animator and
 * closes the menu when tapped. The fab rotates 45 degrees open and back, the collapsed flag
 * decides which way a toggle goes, and each show or hide is reported to an optional listener.
 */
package com.allelin.pcoptimum.android.app.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.ActionProvider
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sap.mdc.loblaw.nativ.R

class FloatingActionMenu(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflated without a parent; it joins the menu's parent only in onAttachedToWindow, so until
     * then it is detached.
     */
    private var shadeView: View? = null
    /**
     * Holds the latest shade fade so showMenu can cancel a hide fade that is still running.
     */
    private var shadeAnimator: ObjectAnimator? = null
    /**
     * Filled by collectChildren, which clears it first so a repeated scan does not add duplicates.
     */
    private val buttons = mutableListOf<FloatingActionMenuButton>()
    private var visibilityListener: ActionProvider.VisibilityListener? = null
    private var onMenuClickedListener: ((Int) -> Unit)? = null
    private var fab: FloatingActionButton? = null
    /**
     * Called after the fab has toggled the menu, so it sees the new state.
     */
    private var fabClickListener: OnClickListener? = null
    /**
     * Keeps the shade from being added a second time when the view is detached and reattached.
     */
    private var attached = false
    private var parentGroup: ViewGroup? = null
    /**
     * Starts true because collectChildren hides every menu button it finds.
     */
    private var collapsed = true

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.BOTTOM or Gravity.END

        val view = LayoutInflater.from(context).inflate(R.layout.layout_shade, null, false)
        // Hidden until showMenu runs, and a tap on it collapses the menu just as the fab would.
        view.visibility = View.GONE
        view.setOnClickListener {
            hideMenu()
        }

        shadeView = view
    }

    /**
     * Scans children in layout order and returns at the first FloatingActionButton, so only menu
     * buttons placed before the fab are collected; for example, the order button, button, fab
     * yields two buttons, while fab, button yields none.
     */
    private fun collectChildren() {
        buttons.clear()
        repeat(childCount) {
            val child = getChildAt(it)
            when (child) {
                is FloatingActionButton -> {
                    child.setOnClickListener {
                        toggleMenu()
                        fabClickListener?.onClick(it)
                    }
                    fab = child
                    return
                }
                is FloatingActionMenuButton -> {
                    buttons.add(child)
                    child.setOnClickListener {
                        onMenuClickedListener?.invoke(child.id)
                    }
                    child.visibility = View.GONE
                }
            }
        }
    }

    fun hideMenu() {
        val transition = TransitionInflater.from(context)
                .inflateTransition(R.transition.fab_menu_hide)

        transition.excludeTarget(shadeView, true)

        val animTime = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        // The cast requires the menu's parent to be a ViewGroup; the transition records the
        // current state and then animates the visibility changes made below.
        TransitionManager.beginDelayedTransition(this.parent as ViewGroup, transition)

        buttons.forEach {
            it.visibility = View.GONE
        }

        shadeView?.let {
            // Fades from the current alpha, so a hide that interrupts a half-finished show starts
            // where it is; the listener sets the shade GONE at the end so it stops catching taps.
            val animator = ObjectAnimator.ofFloat(it, "alpha", it.alpha, 0f).setDuration(animTime)
            animator.addListener(HideViewOnAnimationEnd(it))
            shadeAnimator = animator
            animator.start()
        }
        fab?.let {
            // Starts at 45 degrees, the angle showMenu leaves the fab at.
            val animator = ObjectAnimator.ofFloat(it, "rotation", 45f, 0f)
                    .setDuration(
                            context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    )
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }

        collapsed = true
        visibilityListener?.onActionProviderVisibilityChanged(false)
    }

    fun showMenu() {
        val transition = TransitionInflater.from(context)
                .inflateTransition(R.transition.fab_menu_show)

        // Do not animate the shade alpha change with a transition
        transition.excludeTarget(shadeView, true)

        val animTime = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        TransitionManager.beginDelayedTransition(this.parent as ViewGroup, transition)

        buttons.forEach {
            it.visibility = View.VISIBLE
        }

        shadeView?.let {
            // Cancelling a running hide fade also fires its end callback, which sets the shade
            // GONE; setting it VISIBLE after the cancel keeps that callback from undoing the show.
            shadeAnimator?.cancel()
            it.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(it, "alpha", it.alpha, 1f).setDuration(animTime)
            shadeAnimator = animator
            animator.start()
        }
        fab?.let {
            val animator = ObjectAnimator.ofFloat(it, "rotation", 0f, 45f)
                    .setDuration(
                            animTime
                    )
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }

        collapsed = false
        visibilityListener?.onActionProviderVisibilityChanged(true)
    }

    /**
     * The direction depends only on the collapsed flag, so the first toggle after inflation shows
     * the menu.
     */
    fun toggleMenu() = if (collapsed) showMenu() else hideMenu()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!attached) {
            // Add the shade below this view.
            (this.parent as ViewGroup).let {
                // Inserting at the menu's own index pushes the menu one slot up, so the shade is
                // drawn beneath it; bringToFront then moves the menu to the last slot so it draws
                // above every sibling.
                it.addView(shadeView, it.indexOfChild(this@FloatingActionMenu))
                parentGroup = it
                this@FloatingActionMenu.bringToFront()
            }
        }
        attached = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children exist only once inflation has finished, so the buttons are collected here
        // rather than in init.
        collectChildren()
    }

    /** Set a listener to handle on click events for the fab. */
    fun setOnFabClickListener(listener: OnClickListener?) {
        fabClickListener = listener
    }

    /** Set a listener to handle on click events for FloatingActionMenuButtons. ID is the ID of the clicked button. */
    fun setOnMenuClickedListener(listener: ((Int) -> Unit)?) {
        onMenuClickedListener = listener
    }

    /**
     * The listener gets false after every hideMenu and true after every showMenu, even when the
     * state did not change.
     */
    fun setOnMenuVisibilityChangedListener(listener: ActionProvider.VisibilityListener?) {
        this.visibilityListener = listener
    }
}
