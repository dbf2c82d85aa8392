/*
 * Shows the super app section: a background image and a grid of e-commerce tiles in a
 * FlexboxLayout, three to a row. Each bind drops the old tile views and inflates one view per
 * tile, sized to a third of the screen width after a margin. Tapping a tile sends an
 * EcommTileClicked with the tile's modal type, modal and button to the adapter's callback.
 * Sections are matched by title.
 */
package app.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardComponentBinding
import app.databinding.SuperAppItemBinding
import app.superapp.model.ECommTile
import app.superapp.model.EcommTileClicked
import app.superapp.model.SuperApp
import app.ui.view.dpToPx
import coil.load
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.sap.mdc.loblaw.nativ.R

class SuperAppAdapter(private val onEcommTileClicked: (EcommTileClicked) -> Unit) :
    BaseDashboardAdapter<SuperApp, SuperAppAdapter.SuperAppViewHolder>(SuperAppDiffCallback) {

    override val layoutRes: Int = R.layout.dashboard_component_super_app

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperAppViewHolder {
        val binding = DashboardComponentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuperAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuperAppViewHolder, position: Int) {
        val superApp = getItem(position)
        holder.bind(superApp, onEcommTileClicked)
    }

    class SuperAppViewHolder(val binding: DashboardComponentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds one tile view with a fixed width and flexbox params; wrapBefore starts a new row
         * at this tile.
         */
        private fun createTileView(
            context: Context,
            width: Int,
            ecommTile: ECommTile,
            wrapBefore: Boolean,
            onEcommTileClicked: (EcommTileClicked) -> Unit
        ): View {
            val button = ecommTile.button
            val modal = ecommTile.modal

            // Inflated with no parent, so the layout params must be set by hand below.
            val tileBinding = SuperAppItemBinding.inflate(LayoutInflater.from(context))

            tileBinding.root.apply {
                layoutParams = FlexboxLayout.LayoutParams(
                    width,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Baseline alignment keeps tiles in a row lined up even when titles wrap to
                    // different heights.
                    alignSelf = AlignItems.BASELINE
                    isWrapBefore = wrapBefore
                }

                tileBinding.icon.load(button.iconUrl) {
                    placeholder(R.drawable.ds_themed_display_system_image_loading)
                    error(R.drawable.ds_themed_display_system_image_fail_sm)
                }

                tileBinding.title.apply {
                    text = button.title
                    autoResize = false
                }

                // The event is built from the values captured when this tile was made, not from
                // any later bind.
                setOnClickListener {
                    onEcommTileClicked.invoke(
                        EcommTileClicked(
                            modalType = ecommTile.modalType,
                            modal = modal,
                            button = button
                        )
                    )
                }
            }

            return tileBinding.root
        }

        fun bind(superApp: SuperApp, onEcommTileClicked: (EcommTileClicked) -> Unit) {
            // Clears the tiles from the last bind so a recycled holder does not add a second set.
            binding.ecomm.removeAllViewsInLayout()

            val context = binding.root.context
            val windowWidth = context.resources.displayMetrics.widthPixels
            // For example, a 1080px screen where 26.dpToPx() gives 78 yields (1080 - 78) / 3 =
            // 334px per tile; integer division drops any remainder.
            val tileWidth = (windowWidth - 26.dpToPx()) / 3

            binding.background.load(superApp.backgroundUrl)

            // index % 3 == 0 is true for tiles 0, 3, 6 and so on, so each of these starts a new
            // row of three.
            superApp.tiles.forEachIndexed { index, tile ->
                val tileView = createTileView(context, tileWidth, tile, index % 3 == 0, onEcommTileClicked)
                binding.ecomm.addView(tileView)
            }
        }
    }

    private object SuperAppDiffCallback : DiffUtil.ItemCallback<SuperApp>() {
        override fun areItemsTheSame(oldItem: SuperApp, newItem: SuperApp): Boolean {
            // Sections with the same title are the same item; their contents are then compared in
            // full.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: SuperApp, newItem: SuperApp): Boolean {
            return oldItem == newItem
        }
    }
}
