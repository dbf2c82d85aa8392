/*
 * Hosts the points display screen as an MVI fragment. It sends click events to its view model and
 * reacts to one-off effects by sliding a footer panel in or out, passing points to the animation
 * layout, or navigating back. The state is bound through data binding with this fragment as
 * lifecycle owner, so render does nothing. The reward animation is cancelled on pause and before
 * the view is destroyed, and the bubble is refreshed on resume.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import app.component.AppComponentHolder
import app.databinding.PointsDisplayBinding
import app.points.PointsDisplayState
import app.points.PointsEffect
import app.points.PointsEvent
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.viewmodel.PointsDisplayViewModel
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject

class PointsDisplayView : MviFragment<PointsEvent, PointsEffect, PointsDisplayState, PointsDisplayViewModel>() {

    @Inject
    lateinit var factory: PointsDisplayViewModel.PointsDisplayViewModelFactory
    private lateinit var binding: PointsDisplayBinding

    /**
     * The viewModels delegate is lazy, so the factory is injected in onAttach and only read on
     * first access, which is in onViewCreated.
     */
    override val viewModel: PointsDisplayViewModel by viewModels(ownerProducer = { this }, factoryProducer = { factory })

    override val layoutId: Int = 0

    override val isFragmentVisible: Boolean = true

    override val containerId: Int
        get() = R.layout.layout_points_display

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before anything touches the view model or the factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        // Cancel before the superclass tears the view down, while the binding's views still exist.
        pauseGauge()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pauseGauge()
    }

    override fun onResume() {
        super.onResume()
        binding.animationLayout.refreshBubbleIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is inflated into the holder view found in the container layout, not into the
        // fragment root.
        binding = PointsDisplayBinding.inflate(view.findViewById(R.id.holder))
        // Setting the lifecycle owner lets bound LiveData in the state update the views
        // automatically.
        binding.lifecycleOwner = this
        binding.setPointsState(viewModel.state)
        bindClickListeners()

        // Sent after the binding and listeners exist, so any effect it causes can reach the views.
        viewModel.dispatch(PointsEvent.Dismiss)
    }

    /**
     * Left empty because data binding already draws the state.
     */
    override fun render(state: PointsDisplayState) { }

    override fun handleEvent(effect: PointsEffect) {
        when (effect) {
            is PointsEffect.Done -> {
                showFooter()
            }
            is PointsEffect.PointsReturned -> setPointsAmount(effect.points)
            is PointsEffect.Error -> navigationManager.navigateBack()
            is PointsEffect.Cancel -> hideFooterAnimated()
        }
    }

    override fun onComplete() {}

    private fun showFooter() {
        showFooterAnimated()
    }

    private fun pauseGauge() {
        binding.animationLayout.cancelRewardAnimation()
    }

    private fun hideFooterAnimated() {
        val slideOut = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.slide_out_bottom
        )
        // A view Animation doesn't change the real visibility, so without the GONE at the end the
        // panel would show again once the slide-out finishes.
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.firstPanel.visibility = View.GONE
            }
        })
        binding.firstPanel.startAnimation(slideOut)
    }

    private fun setPointsAmount(points: Int) {
        binding.animationLayout.setPointsAmount(points)
    }

    /**
     * Fixes which event each button sends. The view model decides what that event leads to.
     */
    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { viewModel.dispatch(PointsEvent.Retry) }

        binding.animationLayout.close.setOnClickListener { viewModel.dispatch(PointsEvent.Open) }
    }

    private fun showFooterAnimated() {
        // Skipped when the fragment is detached. VISIBLE is set first so the slide-in is drawn.
        context?.let {
            binding.firstPanel.visibility = View.VISIBLE
            binding.firstPanel.startAnimation(AnimationUtils.loadAnimation(it, R.anim.slide_in_bottom))
        }
    }
}
