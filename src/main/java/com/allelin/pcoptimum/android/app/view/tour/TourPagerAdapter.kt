/*
 * Builds one pager page for each TourPage entry, in enum order, and fills in its title, body and
 * progress text. The page count and each page's layout both come from the enum, so adding an entry
 * adds a page. Each page's done button sends a request to the shared TourViewModel: it asks for
 * the next page, or skips the tour on the last page. The pager itself is driven elsewhere from the
 * state the view model produces.
 */
package com.allelin.pcoptimum.android.app.view.tour

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.sap.mdc.loblaw.nativ.R
import com.sap.mdc.loblaw.nativ.R.id as ViewIds
import pco.offers.views.PcOptimumButton
import pco.offers.views.PcOptimumTextView
import java.util.HashMap

/**
 * Adapter for the [TourView]'s [ViewPager].
 */
class TourPagerAdapter(
    private val context: Context,
    private val viewModel: TourViewModel
) : PagerAdapter() {

    /**
     * Enum representing the three pages of the tutorial
     */
    enum class TourPage(@StringRes val titleTextResId: Int, @StringRes val contentTextResId: Int, @LayoutRes val layoutResId: Int) {
        /**
         * The declaration order is the page order, because instantiateItem indexes values() by
         * pager position.
         */
        PAGE1(R.string.tour_step1_header, R.string.tour_step1_copy, R.layout.activity_tour_page),
        PAGE2(R.string.tour_step2_header, R.string.tour_step2_copy, R.layout.activity_tour_page2),
        PAGE3(R.string.tour_step3_header, R.string.tour_step3_copy, R.layout.activity_tour_page3)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key object returned by instantiateItem is the page view itself, so comparing
        // identity is enough.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object here is the view returned by instantiateItem, which makes this cast hold.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return TourPage.values().size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Position runs from 0 to count - 1, which maps onto the three enum entries.
        val page = TourPage.values()[position]
        // The view is inflated with attachToRoot false so that the page view, not the container,
        // is returned. It is then added to the container by hand below.
        val view = LayoutInflater.from(context).inflate(page.layoutResId, container, false) as ViewGroup

        bindTitle(view, page)
        bindContent(view, page)
        bindPageNumber(view, position)
        bindDoneButton(view, position)

        container.addView(view)

        return view
    }

    private fun bindTitle(view: ViewGroup, page: TourPage) {
        val textView = view.findViewById<PcOptimumTextView>(ViewIds.tv_tour_page_title)
        textView.text = context.getString(page.titleTextResId)
    }

    private fun bindContent(view: ViewGroup, page: TourPage) {
        val textView = view.findViewById<PcOptimumTextView>(ViewIds.tv_tour_page_content)
        textView.text = context.getString(page.contentTextResId)
    }

    private fun bindPageNumber(view: ViewGroup, position: Int) {
        val textView = view.findViewById<PcOptimumTextView>(ViewIds.tv_tour_page_number)
        val items = HashMap<String, SpannableProvider>(2)
        // Positions start at zero, but the text is meant for readers, so position 0 shows "1". The
        // total comes from count, which is "3" with the current enum.
        items[context.getString(R.string.key_page)] = PlainTextSpannable(Integer.toString(position + 1))
        items[context.getString(R.string.key_total)] = PlainTextSpannable(Integer.toString(count))
        textView.text = MarkupReplacer.buildSpannable(context, context.getString(R.string.tour_step_progress), items)
        // The accessibility description is built from the same replacement map, using a separate
        // template string.
        textView.contentDescription = MarkupReplacer.buildSpannable(context, context.getString(R.string.tour_step_progress_acc_label), items)
    }

    private fun bindDoneButton(view: ViewGroup, position: Int) {
        val btnDone = view.findViewById<PcOptimumButton>(ViewIds.btn_tour_page_done)
        // Each listener captures the position of its own page, so one adapter serves every page.
        btnDone.setOnClickListener { v -> onDoneClick(position, v) }
    }

    private fun onDoneClick(position: Int, view: View) {
        // With three pages, done on position 0 dispatches page 1, and done on position 1
        // dispatches page 2. Done on position 2 dispatches Skip instead.
        if (position != count - 1) {
            viewModel.dispatch(TourAction.TourViewPageChanged(position + 1))
        } else {
            viewModel.dispatch(TourAction.Skip)
        }
    }
}
