/*
 * Shows inspiration video tiles in a list and passes player lifecycle calls through to one shared
 * InspirationVideoViewModel. The owner calls setupPlayer, pausePlayback, resumePlayback and
 * releasePlayer, and each simply forwards to the view model. Every view holder gets the same view
 * model. A holder is released when its view leaves the window, and clicks report the tile with its
 * position.
 */
package app.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterInspirationVideoBinding
import app.feed.VideoTile
import app.feed.viewholder.InspirationVideoViewHolder
import app.util2.AccessibilityUtils
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel
import com.sap.mdc.loblaw.nativ.R

class InspirationVideoAdapter(
    private val videoController: InspirationVideoViewModel,
    private val onTopPicksVideoClicked: (tile: VideoTile, position: Int) -> Unit
) : BaseDashboardAdapter<VideoTile, InspirationVideoViewHolder>(VideoDiffCallback.instance) {

    override val layoutRes = R.layout.adapter_inspiration_video

    fun pausePlayback() {
        videoController.onPause()
    }

    /**
     * Audio is turned on only when an accessibility service is active; otherwise focus is regained
     * with audio off.
     */
    fun resumePlayback(videoView: RecyclerView) {
        val enableAudio = AccessibilityUtils.isAccessibilityEnabled(videoView.context)
        videoController.onFocusChanged(enableAudio)
    }

    fun setupPlayer() {
        // Named as setup, but it only silences the player through the view model.
        videoController.silencePlayer()
    }

    fun releasePlayer() {
        videoController.onDestroy()
    }

    override fun onBindViewHolder(holder: InspirationVideoViewHolder, position: Int) {
        holder.bind(getItem(position))
        // Clicks report a 1-based position
        holder.itemView.setOnClickListener { view ->
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer backed by an item, for example after
            // removal, so the click is ignored instead of calling getItem with -1.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onTopPicksVideoClicked(getItem(currentPosition), currentPosition + 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspirationVideoViewHolder {
        val binding = AdapterInspirationVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.background.apply {
            // Passing 0 clears any existing background before the top-picks middle drawable is
            // applied.
            setBackgroundResource(0)
            setBackgroundResource(R.drawable.dashboard_top_picks_bg_middle)
        }
        // Every holder gets the same videoController that the adapter's lifecycle methods drive.
        return InspirationVideoViewHolder(binding, videoController)
    }

    override fun onViewDetachedFromWindow(holder: InspirationVideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Each holder releases its own resources as soon as its view is detached, not only when it
        // is recycled.
        holder.release()
    }

    private class VideoDiffCallback : DiffUtil.ItemCallback<VideoTile>() {
        /**
         * Tiles match by id, and full equality decides whether a matched tile is rebound.
         */
        override fun areItemsTheSame(oldItem: VideoTile, newItem: VideoTile) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: VideoTile, newItem: VideoTile) = oldItem == newItem

        companion object {
            val instance = VideoDiffCallback()
        }
    }
}
