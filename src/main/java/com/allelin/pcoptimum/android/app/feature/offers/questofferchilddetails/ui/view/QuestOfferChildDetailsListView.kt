/*
 * Shows the child offers of one quest offer as horizontally swipeable pages, driven by an MVI view
 * model. The feature component injects the factory in onAttach, before the viewModels delegate
 * first reads it. onViewCreated binds the layout, configures the pager and click handler, and then
 * dispatches Init with the navigation arguments. Each rendered state updates the title and submits
 * the page list to the adapter, and a GoToPage event jumps the pager to a page after a short
 * delay. View access is valid only between onViewCreated and onDestroyView, so delayed callbacks
 * check the nullable binding first.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi.QuestOfferChildDetailsAction
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi.QuestOfferChildDetailsEvent
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.mvi.QuestOfferChildDetailsState
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view.adapters.QuestOfferChildPagerAdapter
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.viewmodel.QuestOfferChildDetailsListViewModel
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.util.OfferDetailsPageTransformer2
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import app.databinding.OfferDetailsBinding
import javax.inject.Inject

class QuestOfferChildDetailsListView :
    MviFragment<
        QuestOfferChildDetailsAction,
        QuestOfferChildDetailsEvent,
        QuestOfferChildDetailsState,
        QuestOfferChildDetailsListViewModel,
        >() {
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var _binding: OfferDetailsBinding? = null

    /**
     * Throws when read outside that window, so code that may run after onDestroyView reads
     * _binding instead.
     */
    private val binding: OfferDetailsBinding
        get() = _binding ?: error("View has been destroyed")

    @Inject
    lateinit var factory: QuestOfferChildDetailsListViewModel.Factory

    override val containerId: Int = R.layout.layout_quest_offer_child_details_list
    override val layoutId: Int = R.string.offers_offerfeed_points_title
    override val isFragmentVisible: Boolean = true
    override val viewModel: QuestOfferChildDetailsListViewModel by viewModels { factory }

    private val questOfferObjectivesAdapter = QuestOfferChildPagerAdapter()
    private val args: QuestOfferChildDetailsListViewArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first accessed, because the viewModels delegate builds it
        // through factory.
        AppComponentHolder.featureComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives this view, so it is detached from the
        // pager before the binding is dropped.
        binding.offersPager.adapter = null
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the container child of the inflated layout, not the root view.
        _binding = OfferDetailsBinding.bind(view.findViewById(R.id.container))
        setupPager()
        setupClickListeners()

        // Dispatched last, so any state or event it produces finds the pager and adapter already
        // set up.
        viewModel.dispatch(
            QuestOfferChildDetailsAction.Init(
                parentOfferId = args.parentOfferId!!,
                selectedChildOfferId = args.selectedChildOfferId
            )
        )
    }

    override fun onComplete() {
    }

    private fun scrollToPage(index: Int) {
        // Runs 100 ms later, and the _binding check drops the jump if the view was destroyed in
        // the meantime.
        binding.offersPager.postDelayed({ if (_binding != null) selectPageAndRefresh(index) }, PAGER_SCROLL_DELAY)
    }

    private fun selectPageAndRefresh(index: Int) {
        // Jumps without a smooth scroll, then posts a transform refresh so the page transformer
        // repositions the pages around the new current item.
        binding.offersPager.setCurrentItem(index, false)
        binding.offersPager.post { refreshPageTransform() }
    }

    private fun refreshPageTransform() {
        // Called from a posted callback, so it tolerates a destroyed view.
        _binding?.offersPager?.requestTransform()
    }

    private fun setupClickListeners() {
        binding.close.setOnClickListener {
            navigationManager.navigateBack()
        }
    }

    private fun setupPager() {
        // Converts the 4 dp margin to pixels for this screen, for example 8 px at density 2.0.
        val px = TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                PAGER_HORIZONTAL_MARGIN,
                requireContext().resources.displayMetrics
            ).toInt()
        // Every page passes through both transformers in order: the offer-details transform first,
        // then the gap between pages.
        val transform = CompositePageTransformer().apply {
            addTransformer(OfferDetailsPageTransformer2())
            addTransformer(MarginPageTransformer(px))
        }
        binding.offersPager.apply {
            adapter = questOfferObjectivesAdapter
            // Keeps two pages on each side of the current one attached, so neighbouring pages are
            // laid out and transformed.
            offscreenPageLimit = 2
            setPageTransformer(transform)
        }
    }

    override fun handleEvent(event: QuestOfferChildDetailsEvent) {
        when (event) {
            is QuestOfferChildDetailsEvent.GoToPage -> scrollToPage(event.pageIndex)
        }
    }

    override fun render(state: QuestOfferChildDetailsState) {
        // pagerTitle is passed to setText, so it is a string resource id.
        binding.offerDetailsTitle.setText(state.pagerTitle)
        // The adapter diffs this list against the current one and updates only the changed pages.
        questOfferObjectivesAdapter.submitList(state.questOfferChildrenDetails)
    }

    companion object {
        private const val PAGER_SCROLL_DELAY = 100L
        private const val PAGER_HORIZONTAL_MARGIN = 4f
    }
}
