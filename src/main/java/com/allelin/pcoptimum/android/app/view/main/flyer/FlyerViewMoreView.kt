/*
 * Lists a store's flyers and reports which one the user picks. onAttach reads the navigation
 * arguments (store, starting flyer index, origin flags) and logs an analytics view. onViewCreated
 * builds the adapter from those values and subscribes to its selected-index stream through the
 * SubscriptionViewModel that also serves as router. A tap opens the flyer display directly when
 * the screen came from flyer landing or store details. Otherwise it hands the index back to the
 * target fragment and goes back.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.utils.DrawableDividerDecoration
import com.allelin.pcoptimum.android.app.view.adapters.FlyerViewMoreAdapter
import com.sap.mdc.loblaw.nativ.R
import app.navigation.flyers.FlyerViewMoreViewArgs
import app.navigation.flyers.FlyerViewMoreViewDirections
import app.subscription.SubscriptionViewModel

class FlyerViewMoreView : BaseFragment() {
    /**
     * Lateinit and set only in onAttach when arguments exist. onViewCreated reads it, so arguments
     * are required.
     */
    private lateinit var store: com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
    private var fromFlyerViewMore: Boolean = false
    private var fromStoreDetails: Boolean = false
    private var startIndex: Int = 0
    private lateinit var adapter: FlyerViewMoreAdapter
    /**
     * Holds the click subscription and is also exposed as router.
     */
    private val disposables = SubscriptionViewModel()

    override val router: SubscriptionViewModel
        get() = disposables

    @BindView(R.id.flyer_view_more_recycler_view)
    lateinit var flyerRecyclerView: RecyclerView

    override val layoutId: Int = R.string.flyers_view_more_title
    override val containerId: Int = R.layout.flyer_view_more_layout
    override val isFragmentVisible: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With null arguments nothing here runs, so store stays uninitialized and creating the
        // adapter in onViewCreated throws.
        arguments?.let {
            val args = FlyerViewMoreViewArgs.fromBundle(it)
            store = args.store
            fromFlyerViewMore = args.isFromFlyerLanding
            startIndex = args.currentFlyerIndex
            fromStoreDetails = args.isFromStoreDetails
            analyticsManager.trackFlyersViewMore(store.bannerName.toString(), store.storeId.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        adapter = FlyerViewMoreAdapter(store, startIndex)
        flyerRecyclerView.layoutManager = LinearLayoutManager(context)
        flyerRecyclerView.addItemDecoration(
                DrawableDividerDecoration(
                        requireContext(),
                        R.drawable.separator_horizontal_grey,
                        16,
                        16
                )
        )
        // The adapter is assigned before subscribing because the click stream comes from this same
        // adapter.
        flyerRecyclerView.adapter = adapter
        subscribeToItemClicks()
    }

    fun onScreenExit() {
    }

    private fun subscribeToItemClicks() {
        disposables.addSubscription(
                adapter.observeFlyerSelectedIndex().subscribe {
                    // The emitted selection is converted with toInt before it is used as the flyer
                    // index.
                    onItemClicked(it.toInt())
                }
        )
    }

    private fun onItemClicked(index: Int) {
        // Order matters: fromFlyerViewMore is checked first. If both flags are true, only the
        // flyer-landing route runs, and setFromStoreDetails is never set.
        when {
            fromFlyerViewMore -> {
                val action = FlyerViewMoreViewDirections
                        .actionToFlyersDisplayView(store)
                        .setFlyerIndex(index)
                        .setFromFlyerViewMore(true)
                navigateToDirections(action)
            }
            fromStoreDetails -> {
                val action = FlyerViewMoreViewDirections
                        .actionToFlyersDisplayView(store)
                        .setFlyerIndex(index)
                        .setFromStoreDetails(true)
                navigateToDirections(action)
            }
            else -> {
                // Hand the chosen flyer index back to the calling fragment
                targetFragment?.let {
                    val intent = Intent().apply {
                        // The receiving fragment must read the index under this same extra key.
                        putExtra("alleLorResult", index)
                    }
                    it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }
                // Runs whether or not a target fragment was set, so without a target the selection
                // is dropped but the screen still closes.
                navigationManager.navigateBack()
            }
        }
    }
}
