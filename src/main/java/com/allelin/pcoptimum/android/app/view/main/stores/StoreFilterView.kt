/*
 * Lets the user pick store category filters and hands the choice back to the fragment that opened
 * it. Arguments supply the full category set and the current selection, from which the id taken
 * from `Category.fromRepository` is removed, and both go into `StoreFilterAdapter`. While resumed,
 * each emission from the adapter's change subject enables the apply button only if the selection
 * differs from the starting one. Apply sends the selected ids to the target fragment through
 * `onActivityResult` and navigates back. `onAttach` must inject and set `categoryId` before
 * `onViewCreated` strips it from the incoming filters.
 */
package com.allelin.pcoptimum.android.app.view.main.stores

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.allelin.pcoptimum.android.app.view.adapters.StoreFilterAdapter
import com.sap.mdc.loblaw.nativ.R
import app.component.AppComponentHolder
import extensions.disposeWithViewModel
import javax.inject.Inject
import pco.offers.views.PcOptimumButton
import app.subscription.SubscriptionViewModel

/**
 * Store filter view. Inflates and controls store category filters UI.
 */
class StoreFilterView : BaseFragment() {

    override val containerId = R.layout.layout_store_filters
    override val isFragmentVisible = true
    override val layoutId = R.string.storelocator_filters_title
    override val backAccessibilityResId = R.string.storelocator_filters_cancel_CTA_acc

    override val router = SubscriptionViewModel()

    private val adapter = StoreFilterAdapter(this)

    private lateinit var allCategories: PcoCategoryFilter

    /**
     * Stays 0 until `onAttach` sets it, and is removed from `oldFilters` so it never counts as a
     * selection the user made.
     */
    private var categoryId: Int = 0

    @Inject lateinit var bullseyeRepository: BullseyeRepository

    @BindView(R.id.filters)
    lateinit var list: RecyclerView

    @BindView(R.id.btn_apply_filters)
    lateinit var applyButton: PcOptimumButton

    /**
     * Baseline for `filtersChanged`. Like `allCategories`, it is only assigned from arguments, so
     * `onViewCreated` needs arguments to be present.
     */
    private lateinit var oldFilters: MutableList<Int>

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filters, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.reset -> {
                resetFilters()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Subscribing here works because `onViewCreated` has already filled `oldFilters`, and
     * `filtersChanged` reads it on every emission.
     */
    override fun onResume() {
        super.onResume()
        // Start with one emission so the apply button state is set right away
        adapter
                .filterChangedSubject.startWith(null as Void?)
                .map(::filtersChanged)
                .subscribe(::setApplyEnabled)
                .disposeWithViewModel(this)
    }

    /**
     * Compares as sets, so order and duplicates are ignored: old [3, 5] against selected [5, 3, 3]
     * gives false and leaves apply disabled.
     */
    private fun filtersChanged(v: Void?) =
            HashSet(oldFilters) != HashSet(adapter.getSelectedCategoryIds())

    private fun setApplyEnabled(b: Boolean) {
        applyButton.isEnabled = b
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppComponentHolder.featureComponent.inject(this)
        // Reads the repository, so it must come after the inject call above.
        categoryId = Category.fromRepository(bullseyeRepository).id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val filterArgs = StoreFilterViewArgs.fromBundle(it)
            allCategories = filterArgs.pcoCategoryFilter
            oldFilters = filterArgs.getFilters().toMutableList()
            // `remove` on a `MutableList<Int>` removes the first element equal to `categoryId`,
            // not an index, and does nothing if it is absent.
            oldFilters.remove(categoryId)
        }
        setupToolbar()
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setCategoryFilter(allCategories)
        adapter.setSelectedCategories(oldFilters)
    }

    private fun resetFilters() {
        adapter.setSelectedCategories(mutableListOf())
        analyticsManager.trackResetFilters()
    }

    public override fun onComplete() {
        analyticsManager.trackStoreFiltersScreen()
    }

    @OnClick(R.id.btn_apply_filters)
    fun applyClicked() {
        // Ids with no match in `allCategories` are dropped by `mapNotNull`, so analytics only gets
        // known categories.
        val selectedIds = adapter.getAllSelectedCategoryIds()
        val selectedCategories =
                selectedIds
                        .asSequence()
                        .mapNotNull { allCategories.getCategory(it) }
                        .toList()
        analyticsManager.trackApplyFilters(selectedCategories)
        // With no target fragment, no result is delivered, but the screen still navigates back.
        targetFragment?.let {
            val resultData = Intent()
            // The opener reads the result as an `IntArray` under `STORE_FILTER_LIST`. It comes
            // from `getSelectedCategoryIds`, not the `getAllSelectedCategoryIds` list used for
            // analytics.
            resultData.putExtra(STORE_FILTER_LIST, adapter.getSelectedCategoryIds().toIntArray())
            it.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultData)
        }
        navigationManager.navigateBack()
    }

    companion object {
        const val STORE_FILTER_LIST = "store_filter_list"
    }
}
