/*
 * Binds the five views of a points tile holder by id, in the form ButterKnife.bind in the holder's
 * init expects. Each view is looked up in the row and cast to its widget type. A missing or
 * mismatched view throws, and the quoted field name appears in the message. unbind only drops the
 * held reference, and the holder's fields keep their views.
 */
package com.allelin.pcoptimum.android.app.point.reward

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.sap.mdc.loblaw.nativ.R

// ButterKnife finds this class by the view holder's binary name plus "_ViewBinding"
class `PointsTileAdapter$DashboardTileViewHolder_ViewBinding`(
    target: PointsTileAdapter.DashboardTileViewHolder,
    view: View
) : Unbinder {
    /**
     * Nullable so that unbind can let go of the holder.
     */
    private var target: PointsTileAdapter.DashboardTileViewHolder? = target

    init {
        target.blockTitle = Utils.findRequiredViewAsType(
            view,
            R.id.block_title,
            "field 'blockTitle'",
            TextView::class.java
        )
        target.blockSubtitle = Utils.findRequiredViewAsType(
            view,
            R.id.block_subtitle,
            "field 'blockSubtitle'",
            TextView::class.java
        )
        target.blockText = Utils.findRequiredViewAsType(
            view,
            R.id.block_text,
            "field 'blockText'",
            TextView::class.java
        )
        target.blockImage = Utils.findRequiredViewAsType(
            view,
            R.id.block_image,
            "field 'blockImage'",
            ImageView::class.java
        )
        target.blockButton = Utils.findRequiredViewAsType(
            view,
            R.id.block_button,
            "field 'blockButton'",
            Button::class.java
        )
    }

    override fun unbind() {
        target = null
    }
}
