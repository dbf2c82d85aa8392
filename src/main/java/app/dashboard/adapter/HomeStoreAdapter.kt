/*
 * Shows member home-store rows in the dashboard list. The two click callbacks are given to each
 * ExpandableStoreViewHolder when it is created, and bind receives only the item. Expand/collapse
 * and store CTA events therefore flow from the holder straight to the callbacks passed into this
 * adapter. Rows are matched by id and rebound when any field differs.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.databinding.StoreHomeBinding
import app.superapp.model.DashboardMemberHomeStoreVo
import app.superapp.model.MemberStoreClick
import app.superapp.model.MemberStoreCtaClicked
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.adapter.viewholder.ExpandableStoreViewHolder
import com.sap.mdc.loblaw.nativ.R

internal class HomeStoreAdapter(
    private val onExpandCollapseListener: (MemberStoreClick) -> Unit,
    private val onStoreCtaClicked: (MemberStoreCtaClicked) -> Unit,
) : BaseDashboardAdapter<DashboardMemberHomeStoreVo, ExpandableStoreViewHolder>(DiffCallback) {

    override val layoutRes: Int = R.layout.dashboard_component_homestore

    override fun onBindViewHolder(holder: ExpandableStoreViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ExpandableStoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StoreHomeBinding.inflate(inflater, parent, false)
        // The callbacks are read once here and fixed into the holder at creation. onBindViewHolder
        // passes only the item, so a recycled holder keeps these same callbacks for every item it
        // shows.
        val onExpandCollapseListener = onExpandCollapseListener
        val onStoreCtaClicked = onStoreCtaClicked
        return ExpandableStoreViewHolder(binding, onExpandCollapseListener, onStoreCtaClicked)
    }

    private object DiffCallback : DiffUtil.ItemCallback<DashboardMemberHomeStoreVo>() {

        override fun areItemsTheSame(
            oldItem: DashboardMemberHomeStoreVo,
            newItem: DashboardMemberHomeStoreVo,
        ): Boolean {
            // Items with equal ids are the same row even if other fields differ, and
            // areContentsTheSame then decides whether that row rebinds.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DashboardMemberHomeStoreVo,
            newItem: DashboardMemberHomeStoreVo,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
