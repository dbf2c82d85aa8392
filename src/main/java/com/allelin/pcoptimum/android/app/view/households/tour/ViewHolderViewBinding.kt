/*
 * Assigns the page holder's four view fields from the inflated page when ButterKnife binds it.
 * Each lookup is required, so a missing id or a view of the wrong type fails during binding rather
 * than at first use. unbind only drops this object's reference to the holder and leaves the
 * holder's fields set.
 */
package com.allelin.pcoptimum.android.app.view.households.tour

import android.view.View
import android.widget.ImageView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

class `HouseholdTourView$HouseholdTourPagerAdapter$ViewHolder_ViewBinding`(
    target: HouseholdTourView.HouseholdTourPagerAdapter.ViewHolder,
    source: View
) : Unbinder {

    /**
     * It is nullable so that unbind can release the holder.
     */
    private var target: HouseholdTourView.HouseholdTourPagerAdapter.ViewHolder? = target

    init {
        // The quoted field name is used only in the error raised when the view is missing or has
        // the wrong type.
        target.image = Utils.findRequiredViewAsType(
            source,
            R.id.household_tour_hero_image,
            "field 'image'",
            ImageView::class.java
        )

        target.title = Utils.findRequiredViewAsType(
            source,
            R.id.household_tour_title,
            "field 'title'",
            PcOptimumTextView::class.java
        )

        target.description = Utils.findRequiredViewAsType(
            source,
            R.id.household_tour_description,
            "field 'description'",
            PcOptimumTextView::class.java
        )

        target.cta = Utils.findRequiredViewAsType(
            source,
            R.id.household_tour_cta,
            "field 'cta'",
            PcOptimumTextView::class.java
        )
    }

    override fun unbind() {
        target = null
    }
}
