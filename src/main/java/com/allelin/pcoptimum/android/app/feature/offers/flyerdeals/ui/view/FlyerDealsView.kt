/*
 * Renders one flyer deal as a card with a background, title, logo, call-to-action button and a
 * snapping horizontal list of tiles, and reports when the user scrolls to the end of that list.
 * bind inflates a fresh layout, fills it from the SuperDeal, hands the tiles to
 * FlyerDealsViewAdapter and subscribes to scroll-state events. The subscription and the binding
 * last until the view is detached, after which the binding getter throws. Tapping the
 * call-to-action turns a store code into a flyers deep link, which the injected navigation
 * controller opens.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.component.AppComponentHolder
import app.databinding.FlyerDealsViewBinding
import app.diagnostics.logFine
import app.ui.view.dpToPx
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.FlyerDeals
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.SuperDeal
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.adapter.FlyerDealsViewAdapter
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.sap.mdc.loblaw.nativ.R
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription
import rxviews.RecyclerViewEvents

class FlyerDealsView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by the inject call at the start of bind. The call-to-action click uses it, so it is
     * set only once bind has run.
     */
    @Inject
    lateinit var navigationManager: NavigationController

    /**
     * Holds the scroll subscriptions made by bind; they are cleared on detach.
     */
    private val subscriptions = CompositeSubscription()

    private var _binding: FlyerDealsViewBinding? = null
    /**
     * Non-null accessor for the binding inflated by bind. Reading it before bind or after
     * onDetachedFromWindow throws IllegalStateException.
     */
    private val binding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    fun bind(superDeal: SuperDeal) {
        AppComponentHolder.component.inject(this)

        val inflater = LayoutInflater.from(context)
        // The copy from an earlier bind is removed first, so one copy of the layout shows.
        removeAllViews()
        _binding = FlyerDealsViewBinding.inflate(inflater, this, true)
        val binding = binding

        val flyerDeal = superDeal.flyerDeal
        binding.background.setImageResource(flyerDeal.background)
        binding.title.setText(flyerDeal.title)
        binding.flyerCta.setText(flyerDeal.flyerCta)
        binding.flyerCta.setOnClickListener { onFlyerDealsClicked(flyerDeal, this, it) }
        binding.logo.setImageResource(flyerDeal.logo)

        // attach a snap helper to the tiles list
        LinearSnapHelper().attachToRecyclerView(binding.flyerDealsTilesHolder)

        val adapter = FlyerDealsViewAdapter(flyerDeal.tiles, superDeal.onTileClicked)
            .apply { binding.flyerDealsTilesHolder.adapter = this }

        val layoutManager = binding.flyerDealsTilesHolder.layoutManager
        val linearLayoutManager = layoutManager as LinearLayoutManager

        // Emits scroll-state changes of the tile list and drops any whose state equals 1. It then
        // passes a change only when the last tile is visible, and take(1) keeps the first match,
        // so onLastReached runs at most once per subscription.
        val s = RecyclerViewEvents.scrollStateChanges(binding.flyerDealsTilesHolder)
            .filter { it.isNotFirstPage() }
            .filter { linearLayoutManager.isLastItemVisible(adapter, binding, it) }
            .take(1)
            .subscribe { superDeal.invokeSuperDealAction(it) }

        subscriptions.add(s)

        if (flyerDeal.isLast) {
            // the last flyer view gets extra bottom padding
            val layoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
            // 36 dp converted to pixels becomes this view's own bottom padding, and the other
            // three sides keep their current values.
            val paddingBottom = 36.dpToPx()
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            binding.container.layoutParams = layoutParams
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.clear()
        _binding = null
    }

    companion object {
        private const val KEY_STORE = "store"
        private const val KEY_STORE_CODE = "storeCode"

        /**
         * True for null and for every state except 1.
         */
        private fun Int?.isNotFirstPage(): Boolean = this == null || this != 1

        private fun SuperDeal.invokeSuperDealAction(it: Int?) {
            onLastReached.invoke()
        }

        private fun LinearLayoutManager.isLastItemVisible(
            adapter: FlyerDealsViewAdapter,
            binding: FlyerDealsViewBinding,
            it: Int?
        ): Boolean {
            // With five tiles, a last visible position of 4 gives 4 >= 4, which is true. An empty
            // list gives -1 >= -1, also true, since findLastVisibleItemPosition returns -1 when
            // nothing is laid out.
            val lastVisibleItem = findLastVisibleItemPosition()
            val isLast = lastVisibleItem >= adapter.itemCount - 1
            val total = adapter.itemCount - 1
            binding.logFine("Count:$total :: Last:$lastVisibleItem :: STATE:$isLast")
            return isLast
        }
    }

    /**
     * Left-pads the numeric store code to seven digits and puts the deal type's code in front:
     * "42" with "AB" gives "AB0000042". A non-numeric store code throws NumberFormatException.
     */
    private fun makeStoreCode(storeCode: String, code: String): String = with(storeCode.toInt()) {
        return@with code + String.format("%07d", this)
    }

    private fun onFlyerDealsClicked(flyerDeals: FlyerDeals, flyerDealsView: FlyerDealsView, view: View) {
        val uri = Uri.parse(flyerDeals.flyerCtaDest)
        // Nothing happens when the destination URI has no storeCode query parameter.
        uri.getQueryParameter(KEY_STORE_CODE)?.let {
            val baseUrl = flyerDealsView.resources.getString(R.string.pcoptimum_url)
            val flyersPath = flyerDealsView.resources.getString(R.string.deeplink_flyers)
            // The deep link is the base URL resource followed by the flyers path resource.
            val deepLink = baseUrl + flyersPath
            val intent = Intent().apply {
                data = Uri.parse(deepLink)
                // add the store to the intent
                putExtra(KEY_STORE, Store())
                // add the storeCode to the intent
                putExtra(KEY_STORE_CODE, makeStoreCode(it, flyerDeals.type.code))
            }
            val uri2 = Uri.parse(deepLink)
            navigationManager.openDeepLink(DeepLink(uri2, intent), true)
        }
    }
}
