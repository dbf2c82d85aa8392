/*
 * Finds the holder's pointEventLayout in the row view by its id, requiring the view to exist and
 * to be a PointEventSummaryLayout, and assigns it to the holder's field. unbind then drops this
 * object's reference to the holder.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.allelin.pcoptimum.android.app.ui.PointEventSummaryLayout
import com.sap.mdc.loblaw.nativ.R

class `PointsTransactionsPointEventAdapter$TransactionPointEventViewHolder_ViewBinding`(
    target: PointsTransactionsPointEventAdapter.TransactionPointEventViewHolder,
    view: View
) :
    Unbinder {
    private var target: PointsTransactionsPointEventAdapter.TransactionPointEventViewHolder? = null

    init {
        this.target = target
        target.pointEventLayout =
            Utils.findRequiredViewAsType<PointEventSummaryLayout>(
                view,
                R.id.point_event_layout,
                "field 'pointEventLayout'",
                PointEventSummaryLayout::class.java
            )
    }

    override fun unbind() {
        target = null
    }
}
