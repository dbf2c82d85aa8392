/*
 * Shows each mini-app section as a row that holds its own horizontal list of tiles.
 * onCreateViewHolder gives every holder a new MiniAppTileAdapter that shares the tile click
 * callback. The holder's init wires that adapter and a snap helper once, and bind only pushes the
 * section's tiles into the nested adapter.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.contentful.ContentfulMiniAppTileDo
import app.databinding.MiniappFeedBinding
import app.superapp.model.MiniAppsSection
import com.allelin.pcoptimum.android.app.ui.OffscreenItemSnapHelper
import com.sap.mdc.loblaw.nativ.R

internal class MiniAppFeedAdapter(
    private val onTileClicked: (ContentfulMiniAppTileDo, Int) -> Unit,
) : BaseDashboardAdapter<MiniAppsSection, MiniAppFeedAdapter.MiniAppFeedViewHolder>(
    DiffCallback) {

    override val layoutRes = R.layout.layout_miniapp_feed

    override fun onBindViewHolder(holder: MiniAppFeedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniAppFeedViewHolder {
        val binding = MiniappFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder owns a separate tile adapter, so submitting tiles for one section never
        // changes another section's list.
        return MiniAppFeedViewHolder(binding, MiniAppTileAdapter(onTileClicked))
    }

    internal class MiniAppFeedViewHolder(
        private val binding: MiniappFeedBinding,
        private val adapter: MiniAppTileAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both steps are guarded, so setup runs once for the view. An adapter is set only if none
         * is present, and a snap helper is attached only if no fling listener exists yet, since
         * attaching a SnapHelper to a RecyclerView that already has an OnFlingListener throws an
         * IllegalStateException.
         */
        init {
            binding.recyclerView.clipToPadding = false
            binding.root.run {
                if (this.adapter == null) {
                    this.adapter = this@MiniAppFeedViewHolder.adapter
                }
                // If the view has no layout manager yet, no snap helper is attached.
                layoutManager?.run {
                    if (onFlingListener == null) {
                        val snapHelper = OffscreenItemSnapHelper(this)
                        snapHelper.attachToRecyclerView(binding.root)
                    }
                }
            }
        }

        fun bind(miniAppsSection: MiniAppsSection) {
            // The nested adapter diffs the new tiles against its current list, so rebinding the
            // same section changes only the tiles that differ.
            adapter.submitList(miniAppsSection.tiles)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MiniAppsSection>() {
        /**
         * Identity uses full equality, so any change to a section is treated as one row removed
         * and another inserted, not as an in-place update.
         */
        override fun areItemsTheSame(oldItem: MiniAppsSection, newItem: MiniAppsSection): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MiniAppsSection,
            newItem: MiniAppsSection,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
