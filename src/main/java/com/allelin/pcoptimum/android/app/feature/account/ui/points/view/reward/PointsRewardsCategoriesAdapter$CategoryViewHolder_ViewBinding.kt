/*
 * Assigns the four row views of a CategoryViewHolder by looking each one up by id in the given
 * view and checking its type. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong class, so a layout without any of these ids fails as soon as the binding is constructed.
 * unbind leaves the assigned fields untouched.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.reward

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.sap.mdc.loblaw.nativ.R

/**
 * Binds the views of [PointsRewardsCategoriesAdapter.CategoryViewHolder].
 */
class `PointsRewardsCategoriesAdapter$CategoryViewHolder_ViewBinding`(
    private var target: PointsRewardsCategoriesAdapter.CategoryViewHolder,
    view: View
) : Unbinder {

    init {
        target.categoryName = Utils.findRequiredViewAsType(view, R.id.category_name, "field 'categoryName'", TextView::class.java)
        target.categoryPoints = Utils.findRequiredViewAsType(view, R.id.category_points, "field 'categoryPoints'", TextView::class.java)
        target.categoryPointsText = Utils.findRequiredViewAsType(view, R.id.category_points_text, "field 'categoryPointsText'", TextView::class.java)
        target.categoryImage = Utils.findRequiredViewAsType(view, R.id.category_image, "field 'categoryImage'", ImageView::class.java)
    }

    override fun unbind() {
    }

}
