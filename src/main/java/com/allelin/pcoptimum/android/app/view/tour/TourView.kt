/*
 * Fragment that hosts the tour screen. It binds the layout to the view model's state and
 * dispatches Start once its view exists. It turns button clicks, back presses and pager swipes
 * into TourAction dispatches. render moves the pager to the page in the state, and a Finish event
 * navigates back. A second page listener, separate from the one that feeds the view model, reports
 * analytics for each page viewed.
 */
package com.allelin.pcoptimum.android.app.view.tour

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.sap.mdc.loblaw.nativ.R
import com.sap.mdc.loblaw.nativ.R.id as ViewIds
import app.component.AppComponentHolder
import app.databinding.AppTourBinding
import javax.inject.Inject

/**
 * Feature: App Tour
 *
 * This implementation uses a [ViewPager] to display the content of the tour.
 */
class TourView : MviFragment<TourAction, TourViewEvent, TourState, TourViewModel>() {

    /**
     * The factory is filled in onAttach, before the lazy viewModel delegate first needs it to
     * build the view model.
     */
    @Inject
    lateinit var factory: TourViewModel.TourViewModelFactory

    lateinit var binding: AppTourBinding

    /**
     * This holds the page from the last render, which getPage reports.
     */
    private var currentPage: Int = 0

    override val viewModel: TourViewModel by viewModels { factory }

    @LayoutRes
    override val containerId: Int = R.layout.layout_app_tour
    override val isFragmentVisible: Boolean = true
    override val layoutId: Int = 0

    fun isToolbarHidden(): Boolean = true

    fun getPage(): Int = currentPage

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before anything touches viewModel, since the viewModels delegate
        // reads the factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed here and becomes a Previous action, so the view model decides
        // what going back means.
        viewModel.dispatch(TourAction.Previous)
        return true
    }

    override fun onComplete() {
        analyticsManager.trackParticipatingStores()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is only assigned in onViewCreated, so this relies on the view having been
        // created first.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = AppTourBinding.bind(view.findViewById(ViewIds.holder))
        // The binding gets the fragment as lifecycle owner so that it can observe the state it is
        // given.
        binding.lifecycleOwner = this
        binding.setTourState(viewModel.state)

        // Start is dispatched before the adapter and page listeners are attached.
        viewModel.dispatch(TourAction.Start)
        setupPageListener()
        setupClickListeners()

        binding.viewPager.adapter = TourPagerAdapter(requireContext(), viewModel)
        // This listener forwards page selections to the view model, while the one from
        // setupPageListener only sends analytics.
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            viewModel.dispatch(TourAction.TourViewPageChanged(position))
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun onSkipClick(v: View) {
        viewModel.dispatch(TourAction.Skip)
    }

    private fun onCloseClick(v: View) {
        viewModel.dispatch(TourAction.Skip)
    }

    private fun onGetStartedClick(v: View) {
        viewModel.dispatch(TourAction.Next)
    }

    private fun setupClickListeners() {
        // The close button and the skip button both end up dispatching Skip, so the two handlers
        // can be swapped without any effect.
        binding.closeButton.setOnClickListener { v -> onSkipClick(v) }
        binding.skipButton.setOnClickListener { v -> onCloseClick(v) }
        binding.nextButton.setOnClickListener { v -> onGetStartedClick(v) }
    }

    /**
     * Tracks page views. The first page is reported once, on its first scroll callback with no offset,
     * since no page selection is reported for it.
     */
    private fun setupPageListener() {
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The flag belongs to this listener instance, so the first page is reported once each
            // time the view is created.
            private var isFirstScroll = true
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Take the initial layout: it reports position 0 with zero offset, which calls
                // trackFirstPage once. Swiping back to page 0 later is reported through
                // onPageSelected instead.
                if (isFirstScroll && position == 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                    isFirstScroll = false
                    handlePageNavigation(position)
                }
            }
            override fun onPageSelected(position: Int) {
                handlePageNavigation(position)
            }

            override fun onPageScrollStateChanged(state: Int) { }
        })
    }

    /**
     * Sends an analytics event for tracking which page in the tutorial was viewed.
     */
    private fun handlePageNavigation(page: Int) {
        // Only positions 0 to 2 are tracked, which covers the three TourPage entries; any other
        // value is ignored.
        when (page) {
            0 -> analyticsManager.trackFirstPage()
            1 -> analyticsManager.trackSecondPage()
            2 -> analyticsManager.trackThirdPage()
            else -> {}
        }
    }

    override fun render(state: TourState) {
        // The pager smooth-scrolls to the page from the state, so the done button and Next both
        // move it by animation.
        binding.viewPager.setCurrentItem(state.tourViewPage, true)
        currentPage = state.tourViewPage
    }

    override fun handleEvent(event: TourViewEvent) {
        // Finish is currently the only event, and it leaves the tour by navigating back.
        when (event) {
            is TourViewEvent.Finish -> finishTour()
        }
    }

    private fun finishTour() {
        navigationManager.navigateBack()
    }
}
