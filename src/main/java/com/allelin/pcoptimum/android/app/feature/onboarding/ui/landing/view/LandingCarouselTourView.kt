/*
 * Builds a custom ConstraintLayout with a swipeable tour of image-and-text pages and tab indicator
 * dots. Each page selection is reported to LandingViewModel, which is found through the view tree.
 * The layout is inflated in onAttachedToWindow and the binding is dropped in onDetachedFromWindow,
 * so binding works only while the view is attached. TourAdapter turns each resource-id pair into
 * one page, and TabLayoutMediator keeps the dots in step with the pager.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sap.mdc.loblaw.nativ.R
import app.databinding.LandingCarouselBinding
import app.databinding.LandingTourPageBinding
import ui.state.CarouselTourEvent
import app.viewmodel.LandingViewModel

class LandingCarouselTourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var _binding: LandingCarouselBinding? = null
    private val binding
        get() = _binding ?: error("View has been destroyed")

    // Null when the view has no view model store owner in its tree
    private val viewModel
        // Looked up on each use. Swipe events are dropped only while no owner is found.
        get() = findViewTreeViewModelStoreOwner()?.let { ViewModelProvider(it).get(LandingViewModel::class.java) }

    /**
     * Pairs of drawable and string resource ids. List order is page order, and the list size sets
     * both the page count and the dot count.
     */
    private val entries = listOf(
        R.drawable.tour_slide1 to R.string.tour_onboarding_offers_text,
        R.drawable.tour_slide2 to R.string.tour_onboarding_points_earn_text,
        R.drawable.tour_slide3 to R.string.tour_onboarding_redeem_points_text
    )

    /**
     * Gives callers the same list the adapter is built from.
     */
    val entriesList get() = entries

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Inflated on attach, not in the constructor, so the binding exists only while the view is
        // attached. The copy from before a detach is removed first.
        removeAllViews()
        _binding = LandingCarouselBinding.inflate(LayoutInflater.from(context), this, true)
        // A new adapter is created on every attach because the pager itself is newly inflated.
        binding.landingTourPager.adapter = TourAdapter(entriesList)
        // The mediator creates one tab for each adapter item and runs this callback for each tab
        // as the tab is created.
        TabLayoutMediator(
            binding.indicatorDots, binding.landingTourPager
        ) { tab, _ -> configureTab(tab) }.attach()

        // The callback is registered on the freshly inflated pager, so callbacks from earlier
        // attaches do not pile up on it.
        binding.landingTourPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel?.dispatch(CarouselTourEvent.CarouselTourSwiped(position))
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

    private fun configureTab(tab: TabLayout.Tab) {
        // Moves the pager to the tab's position with smooth scrolling. It is called from the
        // mediator's configuration callback, not from a tab click listener.
        binding.landingTourPager.setCurrentItem(tab.position, true)
    }

    /**
     * A nested, non-inner class, so it holds no reference to the outer view and depends only on
     * the list it is given.
     */
    class TourAdapter(private val entriesList: List<Pair<Int, Int>>) :
        RecyclerView.Adapter<TourAdapter.TourViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourViewHolder {
            val binding = LandingTourPageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TourViewHolder(binding)
        }

        override fun onBindViewHolder(holder: TourViewHolder, position: Int) {
            // position runs from 0 up to getItemCount minus one, so indexing the list cannot go
            // out of range.
            val entry = entriesList[position]
            holder.binding.landingTourImage.setImageResource(entry.first)
            holder.binding.landingTourText.setText(entry.second)
        }

        override fun getItemCount(): Int {
            return entriesList.size
        }

        /**
         * Keeps the page binding so onBindViewHolder can reach the image and text views directly.
         */
        class TourViewHolder(val binding: LandingTourPageBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
