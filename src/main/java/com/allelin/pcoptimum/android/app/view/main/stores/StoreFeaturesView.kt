/*
 * Fragment showing what a store offers inside. onViewCreated reads the Store from the arguments,
 * sets up the toolbar and writes getInsideString into the single text view. onComplete sends the
 * what's-in-store analytics event, and layoutId holds the title string resource.
 */
package com.allelin.pcoptimum.android.app.view.main.stores

import android.os.Bundle
import android.view.View
import butterknife.BindView
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

class StoreFeaturesView : BaseFragment() {

  @BindView(R.id.tv_store_inside)
  lateinit var insideText: PcOptimumTextView
  private lateinit var store: Store
  override val containerId: Int = R.layout.layout_store_inside
  override val layoutId: Int = R.string.storelocator_features_title
  override val isFragmentVisible: Boolean = true

  override fun onComplete() {
    analyticsManager.trackStoreDetailsWhatsInStore()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The store is assigned here, not in onCreate; with no arguments it stays unset and the read
    // below throws.
    arguments?.let { store = StoreFeaturesViewArgs.fromBundle(it).store }

    setupToolbar()
    insideText.text = store.getInsideString()
  }
}
