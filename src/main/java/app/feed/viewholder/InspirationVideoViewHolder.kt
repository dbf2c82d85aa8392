/*
 * Shows one video tile, switching between a thumbnail image and a player view that uses the player
 * owned by InspirationVideoViewModel. bind stores the tile, sets the spoken description and the
 * long-press menu, then asks the view model whether to autoplay. That answer is observed on the
 * main thread and either attaches the player and starts muted playback, or detaches it and shows
 * the thumbnail. While this holder's listener is attached, it marks the bound tile as played when
 * playback ends. Clicks on the card open the tile's link, and taps on the player toggle mute.
 */
package app.feed.viewholder

import app.util2.AccessibilityUtils
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.google.android.exoplayer2.Player
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel
import com.allelin.pcoptimum.android.app.utils.IntentUtils
import com.sap.mdc.loblaw.nativ.R
import app.databinding.AdapterInspirationVideoBinding
import app.diagnostics.logFine
import app.feed.VideoTile
import pco.offers.views.BottomSheetItem
import pco.offers.views.PcoBottomSheet
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import rx.android.schedulers.AndroidSchedulers

class InspirationVideoViewHolder(
    private val binding: AdapterInspirationVideoBinding,
    private val viewModel: InspirationVideoViewModel
) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * Both views are looked up once from the player view's controller layout. A missing id fails
     * here, because a null result cannot be assigned to a non-null View.
     */
    private var pauseButton: View = binding.playerView.findViewById(R.id.exo_pause)
    private var playButton: View = binding.playerView.findViewById(R.id.exo_play)

    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // The values follow ExoPlayer's Player state constants, as the log texts name them: 1
            // idle, 2 buffering, 3 ready, 4 ended. Any other value is ignored.
            when (playbackState) {
                1 -> {
                    logFine("PLAYER STATE_IDLE")
                }
                4 -> {
                    logFine("PLAYER STATE_ENDED")
                    // The tile read here is whatever is bound when playback ends, not necessarily
                    // the one playback started with.
                    binding.video?.let { viewModel.markVideoPlayed(it) }
                }
                3 -> {
                    logFine("PLAYER STATE_READY")
                }
                2 -> {
                    logFine("PLAYER STATE_BUFFERING")
                }
            }
        }
    }

    init {
        // Clips the children, including the player surface, to the container's outline shape.
        binding.container.clipToOutline = true

        val onRootClick = View.OnClickListener {
            openLink()
        }

        val onPlayClicked = View.OnClickListener {
            startPlayback(binding.video)
        }

        val onMediaTapped = View.OnClickListener {
            viewModel.toggleMute()
        }

        binding.root.setOnClickListener(onRootClick)
        binding.headline.setOnClickListener(onRootClick)
        // The player view has its own listener, so a tap on it toggles mute instead of opening the
        // link.
        binding.playerView.setOnClickListener(onMediaTapped)
        // The thumbnail and the play button both start the tile that is bound at click time.
        binding.videoScreenshot.setOnClickListener(onPlayClicked)
        binding.playerContainer.setAspectRatio(16f / 9f)
        playButton.setOnClickListener(onPlayClicked)
        // The controller's pause button uses the same mute toggle as a tap on the player.
        pauseButton.setOnClickListener(onMediaTapped)
    }

    private fun isAccessibilityEnabled() =
        AccessibilityUtils.isAccessibilityEnabled(itemView.context)

    private fun loadScreenshot() {
        binding.video?.let {
            binding.videoScreenshot.setImageUrl(it.thumbnailUrl)
        }
    }

    private fun openLink() {
        binding.video?.let {
            IntentUtils.openUri(itemView.context, Uri.parse(it.ctaUrl))
            viewModel.onVideoTileClicked(it)
        }
    }

    private fun onShouldPlayVideo(video: VideoTile?, shouldPlay: Boolean) {
        if (shouldPlay) {
            logFine("shouldPlayVideo")
            startPlayback(video)
        } else {
            logFine("InspirationVideoViewHolder showVideoScreenshot")
            // Detaches the player and this listener, so a later ended state no longer marks this
            // tile as played.
            binding.playerView.player = null
            viewModel.removePlayerListener(playerListener)
            showScreenshotOnly()
        }
    }

    private fun startPlayback(video: VideoTile?) {
        video ?: return
        binding.playerView.player = viewModel.player
        // The listener is removed and then re-added on every start. A second start, such as
        // autoplay followed by a play tap, therefore re-registers it instead of stacking another
        // copy.
        viewModel.removePlayerListener(playerListener)
        viewModel.addPlayerListener(playerListener)
        // Playback always starts muted; only the mute toggle turns sound on.
        viewModel.setMuted(true)
        viewModel.playVideoTile(video)
        setPlayerVisible(true)
    }

    private fun updateContentDescription() {
        binding.video?.let {

            val context = itemView.context

            val valuesMap = hashMapOf<String, SpannableProvider>()
            valuesMap[context.getString(R.string.key_title)] = PlainTextSpannable(it.title)
            valuesMap[context.getString(R.string.key_duration)] =
                PlainTextSpannable(it.videoDurationText)

            val videoType = context.getString(R.string.offers_video_type)
            val sponsoredMarkUp = if (it.sponsored) {
                context.getString(R.string.offers_sponsored_acc)
            } else ""

            val closeMarkUp = context.getString(R.string.inspiration_feed_accessibility_ending)
            val durationMarkUp = MarkupReplacer.buildSpannable(
                context,
                context.getString(R.string.offers_video_duration_acc),
                valuesMap
            )
            val watchMarkUp = MarkupReplacer.buildSpannable(
                context,
                context.getString(R.string.offers_video_cta_acc),
                valuesMap
            )
            // The parts are sponsored text, video type, title, duration markup, call-to-action
            // markup, accessibility text and closing text. When the tile is not sponsored, the
            // text starts with a space. Trailing periods are trimmed from the title and the
            // accessibility text, so "Pasta night." ends with one period, not two.
            binding.root.contentDescription =
                "$sponsoredMarkUp $videoType. ${it.title.trimEnd('.')}. $durationMarkUp. $watchMarkUp. ${it.videoAccessibilityText.trimEnd('.')}. $closeMarkUp."
        }
    }

    private fun bindLongClick() {
        // Set on every bind; each new listener replaces the previous one.
        binding.root.setOnLongClickListener {
            onLongClick(it)
        }
    }

    private fun onLongClick(view: View): Boolean {
        // The label and icon reflect isPlaying when the sheet opens. onActionSelected reads
        // isPlaying again, so the action follows the state at the moment of selection.
        val actionLabel = if (viewModel.isPlaying) {
            view.context.getString(R.string.offers_video_pause_action)
        } else {
            view.context.getString(R.string.offers_video_play_action)
        }
        val drawable =
            if (viewModel.isPlaying) {
                R.drawable.ic_pause_button
            } else {
                R.drawable.ic_play_button
            }

        val items = listOf(BottomSheetItem(actionLabel, actionLabel, drawable, true))
        val action = DialogInterface.OnClickListener { dialog, which -> onActionSelected(dialog, which) }
        val sheet = PcoBottomSheet.PcoBottomSheetBuilder(view.context)
            .setItems(items, action)
            .setTitle(view.context.getString(R.string.offers_video_type))
            .build()
        sheet.show()
        // Returning true consumes the long press, so no normal click follows it.
        return true
    }

    private fun onActionSelected(dialog: DialogInterface, which: Int) {
        if (viewModel.isPlaying) {
            pausePlayback()
        } else {
            startPlayback(binding.video)
        }
    }

    private fun setPlayerVisible(visible: Boolean) {
        binding.playerView.isVisible = visible
        binding.videoScreenshot.isVisible = !visible

        if (visible) {
            // The controller is only shown here; pausePlayback is what hides it.
            binding.playerView.showController()
        }
    }

    fun bind(
        video: VideoTile?
    ) {
        // A null tile returns early and leaves the previous tile, listeners and playback as they
        // were.
        video ?: return

        logFine("onBind()")
        binding.video = video

        // The label sits in the player's controller layout; if it is not found, this step is
        // skipped.
        binding.playerView.findViewById<View>(R.id.sponsored_label)?.let {
            it.isGone = !video.sponsored
        }

        updateContentDescription()
        bindLongClick()

        // The result is delivered on the main thread because it changes views. The subscription is
        // handed to the view model to hold.
        viewModel.canAutoplay(
            video,
            isAccessibilityEnabled()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { shouldPlayVideo -> onShouldPlayVideo(video, shouldPlayVideo) }
            .let(viewModel::addSubscription)
    }

    fun release() {
        // Releases the view model's player itself, not just this view's use of it.
        viewModel.releasePlayer()
    }

    fun pausePlayback() {
        logFine("InspirationVideoViewHolder pausePlayback")
        viewModel.onPause()
        viewModel.removePlayerListener(playerListener)
        // hideController is skipped when no player is attached, as after the thumbnail is shown.
        if (binding.playerView.player != null) binding.playerView.hideController()
    }

    fun showScreenshotOnly() {
        loadScreenshot()
        setPlayerVisible(false)
    }

    companion object
}
