/*
 * Drives one VideoPlayer for inspiration video tiles, remembering for each tile whether it played
 * and its last position. playVideoTile prepares a video, seeks muted to any saved position and
 * starts playback a second later on the handler. onPause stops playback and saves the position.
 * onDestroy cancels that pending start, clears state and subscriptions, and disposes the player.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.repository

import android.os.Handler
import android.os.Looper
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.common.sdk.member.SyncPreference
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.OffersFeedAnalyticsSender
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.InspirationVideoViewModel
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import app.feed.VideoTile
import app.rx.flowAsObservable
import app.player.VideoPlayer
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

internal class DefaultInspirationVideoViewModel(
    private val pcoMediaPlayer: VideoPlayer,
    private val getMemberUseCase: GetMemberUseCase,
    private val connectionManager: NetworkConnectionManager,
    private val offersFeedAnalyticsSender: OffersFeedAnalyticsSender,
    private val handler: Handler = Handler(Looper.getMainLooper())
) : InspirationVideoViewModel {
    /**
     * This is the tile whose position savePlayProgress records and restoreSavedProgress looks up;
     * it is null before any playVideoTile call and after resetPlayback.
     */
    private var currentlyPlayingVideoTile: VideoTile? = null
    /**
     * Both collections key on VideoTile equality and hashing; canAutoplay refuses autoplay for
     * tiles in playedVideoSet.
     */
    private val playedVideoSet = hashSetOf<VideoTile>()

    private val videoTilePlayProgress = hashMapOf<VideoTile, Long>()

    @Volatile
    private var isPaused = false
    private val compositeSubscription = CompositeSubscription()
    /**
     * Inside the lambda, this is the view model itself, so the runnable starts playback on it;
     * removing the same instance in onDestroy cancels a pending start.
     */
    private val resumePlaybackRunnable = Runnable { resumePlaybackAfterDelay(this) }

    override fun addPlayerListener(playerListener: Player.Listener) = pcoMediaPlayer.addListener(playerListener)

    override val isPlaying: Boolean
        get() = pcoMediaPlayer.isMediaPlaying()

    override fun removePlayerListener(playerListener: Player.Listener) = pcoMediaPlayer.removeListener(playerListener)

    override val isMuted: Boolean
        get() = pcoMediaPlayer.isMediaPlaying()

    override val player: ExoPlayer
        get() = pcoMediaPlayer.getExoPlayer()

    override fun setMuted(value: Boolean) = pcoMediaPlayer.setPlayOnBind(value)

    /**
     * If any local check fails, the answer is false at once; otherwise the member is fetched in
     * standard fetch mode, only the first emission is used, and its autoplay preference decides.
     */
    override fun canAutoplay(videoTile: VideoTile, isTalkbackEnabled: Boolean): Observable<Boolean> =
        if (pcoMediaPlayer.isPlayOnBind() && !playedVideoSet.contains(videoTile) && isTalkbackEnabled.not() && videoTile.shouldPlay) {
            getMemberUseCase.execute(Repository.FetchMode.STANDARD).unwrapSuccess().flowAsObservable().take(1).map(::getMemberAccess).map(::resolveAutoplayAllowed)
        } else Observable.just(false)

    private fun getMemberAccess(member: MemberDo) = member.autoPlayPreference

    /**
     * ALWAYS allows autoplay, WIFI_ONLY allows it only while the connection manager reports a
     * network connection, and null or any other value refuses it.
     */
    private fun resolveAutoplayAllowed(autoPlayPreference: SyncPreference?) = when (autoPlayPreference) {
        SyncPreference.ALWAYS -> true
        SyncPreference.WIFI_ONLY -> connectionManager.isNetworkConnected()
        else -> false
    }

    override fun releasePlayer() = pcoMediaPlayer.dispose()

    override fun onFocusChanged(isFocused: Boolean) {
        // This acts only on losing focus, with a loaded, unfinished video and playOnBind set; it
        // then seeks to the saved position with volume at zero and resumes playback.
        if (!isFocused && !pcoMediaPlayer.isIdle() && !pcoMediaPlayer.isEnded() && pcoMediaPlayer.isPlayOnBind()) {
            restoreSavedProgress()
            setPlayWhenReady(true)
            isPaused = false
        }
    }

    override fun addSubscription(subscription: Subscription) = compositeSubscription.add(subscription)

    /**
     * Playback stops before the position is read, so the saved value matches where the video
     * halted.
     */
    override fun onPause() {
        isPaused = true
        setPlayWhenReady(false)
        savePlayProgress()
    }

    override fun markVideoPlayed(videoTile: VideoTile) {
        playedVideoSet.add(videoTile)
    }

    override fun resetPlayback() {
        currentlyPlayingVideoTile = null
        playedVideoSet.clear()
        videoTilePlayProgress.clear()
        setPlayWhenReady(false)
    }

    /**
     * The delayed start is removed first so it cannot fire on a disposed player.
     */
    override fun onDestroy() {
        handler.removeCallbacks(resumePlaybackRunnable)
        resetPlayback()
        compositeSubscription.clear()
        pcoMediaPlayer.dispose()
    }

    override fun silencePlayer() {
        muteVolume()
        resumePlayer()
    }

    override fun playVideoTile(videoTile: VideoTile) {
        currentlyPlayingVideoTile = videoTile
        pcoMediaPlayer.prepareVideo(videoTile.videoUrl)
        restoreSavedProgress()
        handler.postDelayed(resumePlaybackRunnable, DELAY_IN_MS)
    }

    override fun onVideoTileClicked(tile: VideoTile) {
        tile.trackedPosition = 1
        offersFeedAnalyticsSender.sendInspirationTileClick(tile)
    }

    private fun resumePlaybackAfterDelay(viewModel: DefaultInspirationVideoViewModel) {
        viewModel.setPlayWhenReady(true)
        viewModel.isPaused = false
    }

    /**
     * Volume is always muted first; a missing or zero saved position leaves the player where
     * prepareVideo put it, while a saved 4200 seeks to 4200.
     */
    private fun restoreSavedProgress() {
        muteVolume()
        val startPosition = videoTilePlayProgress[currentlyPlayingVideoTile] ?: 0
        if (startPosition != 0L) pcoMediaPlayer.seekTo(startPosition)
    }

    override fun toggleMute() {
        val playState = isMuted.not()
        setMuted(playState)
        setPlayWhenReady(playState)
    }

    private fun setPlayWhenReady(value: Boolean) = pcoMediaPlayer.setPlayState(value)

    /**
     * A position of 0 is never stored, so an earlier saved position for that tile stays; nothing
     * is saved when no tile is current.
     */
    fun savePlayProgress() {
        val currentProgress = pcoMediaPlayer.getCurrentPosition()
        currentlyPlayingVideoTile?.run {
            if (currentProgress != 0L) videoTilePlayProgress.put(this, currentProgress)
        }
    }

    private fun muteVolume() = pcoMediaPlayer.setVolume(0.0f)

    private fun resumePlayer() = pcoMediaPlayer.setLoopState(true)

    companion object {
        private const val DELAY_IN_MS = 1000L
    }
}
