/*
 * Wraps one ExoPlayer behind the VideoPlayer interface and plays HLS streams read through the
 * injected data source factory. Every operation goes through getExoPlayer, which builds the player
 * on demand, so an instance exists from construction and a new one is built on first use after
 * dispose. Callers prepare a URL, then drive playback with play state, seek, loop and volume
 * calls, and attach listeners to the current player.
 */
package app.player

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource

class ExoVideoPlayer(
   private val context: Context,
   private val dataSourceFactory: DataSource.Factory
) : VideoPlayer {

    private var exoPlayer: ExoPlayer? = null

    /**
     * Only stored and returned through setPlayOnBind and isPlayOnBind; this class never reads it
     * to start playback.
     */
    private var playOnBind: Boolean = true
    /**
     * Hash code of the current player, used only to log when a new instance replaces the old one;
     * -1 means none seen yet or disposed.
     */
    private var playerHash = -1

    /**
     * Builds the player at construction so it exists before any caller uses it.
     */
    init {
        getExoPlayer()
    }

    override fun addListener(listener: Player.Listener) {
        Log.d(TAG, "addListener $listener")
        getExoPlayer().addListener(listener)
    }

    override fun dispose() {
        stopPlayer()
        getExoPlayer().release()
        // Clearing the reference makes the next getExoPlayer call build a fresh player instead of
        // returning the released one.
        exoPlayer = null
        playerHash = -1
        Log.d(TAG, "dispose")
    }

    override fun getCurrentPosition(): Long {
        val currentPosition = getExoPlayer().currentPosition
        Log.d(TAG, "getCurrentPlaybackPosition $currentPosition")
        return currentPosition
    }

    /**
     * Synchronized so two threads can't each see a null field and build separate players.
     */
    @Synchronized
    override fun getExoPlayer(): ExoPlayer {
        val player: ExoPlayer = exoPlayer ?: SimpleExoPlayer.Builder(context).build()
        val playerHash = player.hashCode()
        if (this.playerHash != playerHash) {
            Log.d(TAG, "Previous exoPlayer " + this.playerHash)
            Log.d(TAG, "Changing exoPlayer $playerHash")
            this.playerHash = playerHash
        }
        exoPlayer = player
        Log.d(TAG, "exoPlayer $player")
        return player
    }

    override fun isEnded(): Boolean {
        return getExoPlayer().playbackState == Player.STATE_ENDED
    }

    override fun isIdle(): Boolean {
        return getExoPlayer().playbackState == Player.STATE_IDLE
    }

    override fun isMediaPlaying(): Boolean {
        val isPlaying = getExoPlayer().isPlaying
        Log.d(TAG, "isMediaPlaying $isPlaying")
        return isPlaying
    }

    override fun isPlayOnBind(): Boolean {
        Log.d(TAG, "playOnBind")
        return playOnBind
    }

    override fun prepareVideo(videoUrl: String) {
        Log.d(TAG, "prepareVideo $videoUrl")
        // The URL is always treated as an HLS stream, and the data is read through
        // dataSourceFactory.
        val property = HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        getExoPlayer().setMediaSource(property)
        // Prepare must follow setMediaSource, or the player has no source to load.
        getExoPlayer().prepare()
    }

    override fun removeListener(listener: Player.Listener) {
        Log.d(TAG, "removeListener $listener")
        getExoPlayer().removeListener(listener)
    }

    override fun seekTo(position: Long) {
        Log.d(TAG, "seekToPosition $position")
        getExoPlayer().seekTo(position)
    }

    override fun setPlayOnBind(playOnBind: Boolean) {
        Log.d(TAG, "setPlayOnBind")
        this.playOnBind = playOnBind
    }

    override fun setPlayState(playState: Boolean) {
        Log.d(TAG, "setMediaPlayerPlayState $playState")
        getExoPlayer().playWhenReady = playState
    }

    override fun setLoopState(loop: Boolean) {
        Log.d(TAG, "setPlayerLoopState $loop")
        if (loop) {
            // REPEAT_MODE_ALL replays the media from the start when it ends.
            getExoPlayer().repeatMode = Player.REPEAT_MODE_ALL
        } else {
            getExoPlayer().repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    override fun setVolume(volume: Float) {
        // Values outside 0 to 1, such as 1.5 or -0.1, are dropped with no change or log, and a
        // null audio component also skips the update.
        if (volume in 0f..1f) {
            getExoPlayer().audioComponent?.volume = volume
            Log.d(TAG, "setVolume $volume")
        }
    }

    fun stopPlayer() {
        Log.d(TAG, "stopMediaPlayer")
        getExoPlayer().stop()
    }

    companion object {
        private const val TAG = "PcoMediaPlayer"
    }
}
