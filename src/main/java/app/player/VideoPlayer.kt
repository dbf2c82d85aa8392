/*
 * Playback contract that covers listeners, preparing a URL, play state, seeking, looping, volume,
 * state queries and disposal.
 */
package app.player

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

interface VideoPlayer {

    fun addListener(listener: Player.Listener)

    fun dispose()

    fun getCurrentPosition(): Long

    /**
     * Returns the underlying ExoPlayer, so every implementation is tied to ExoPlayer.
     */
    fun getExoPlayer(): ExoPlayer

    fun isEnded(): Boolean

    fun isIdle(): Boolean

    fun isMediaPlaying(): Boolean

    fun isPlayOnBind(): Boolean

    fun prepareVideo(videoUrl: String)

    fun removeListener(listener: Player.Listener)

    fun seekTo(position: Long)

    fun setPlayOnBind(playOnBind: Boolean)

    fun setPlayState(playState: Boolean)

    fun setLoopState(loop: Boolean)

    fun setVolume(volume: Float)

}
