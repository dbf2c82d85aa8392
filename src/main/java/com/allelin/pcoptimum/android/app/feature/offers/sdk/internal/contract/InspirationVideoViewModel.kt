package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import app.feed.VideoTile
import rx.Observable
import rx.Subscription

interface InspirationVideoViewModel {
    /**
     * addPlayerListener, adds [playerListener] to the player
     */
    fun addPlayerListener(playerListener: Player.Listener)

    val isPlaying: Boolean

    /**
     * removePlayerListener, removes [playerListener] from the player
     */
    fun removePlayerListener(playerListener: Player.Listener)

    /**
     * isMuted, returns true if exoplayer is playing
     */
    val isMuted: Boolean

    /**
     * player, returns the player which is used to play the video of a video tile
     */
    val player: ExoPlayer

    /**
     * setMute, mutes if [value] is false
     */
    fun setMuted(value: Boolean)

    /**
     * canAutoplay, verifies if [videoTile] is already played before and is system able for perform auto play
     * @param isTalkbackEnabled true if talkbackEnabled.
     */
    fun canAutoplay(videoTile: VideoTile, isTalkbackEnabled: Boolean): Observable<Boolean>

    fun releasePlayer()

    fun onFocusChanged(isFocused: Boolean)

    fun addSubscription(subscription: Subscription)

    fun onPause()

    /**
     * Marked tiles are not autoplayed until resetPlayback clears them.
     */
    fun markVideoPlayed(videoTile: VideoTile)

    /**
     * Forgets played tiles and saved positions and stops playback, but keeps the player.
     */
    fun resetPlayback()

    /**
     * Resets playback first, then disposes the player.
     */
    fun onDestroy()

    fun silencePlayer()

    /**
     * Playback begins after a fixed delay, not immediately.
     */
    fun playVideoTile(videoTile: VideoTile)

    fun onVideoTileClicked(videoTile: VideoTile)

    fun toggleMute()

}
