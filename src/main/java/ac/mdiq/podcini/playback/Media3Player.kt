/*
 * The media3 ExoPlayer engine of a theatre's player. It builds the media item of an episode from
 * its downloaded file or, when streaming, its download URL (through a shared disk cache keyed by
 * the episode id), reports prepared, ended and error back to MediaPlayerBase, lists the audio and
 * video formats of the loaded media and the languages of its audio tracks.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.Logd
import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.io.File

class Media3Player(context: Context, playerId: Int) : MediaPlayerBase(playerId) {
    val exoPlayer: ExoPlayer
    private var preparing: Episode? = null

    /** Languages of the loaded media's audio tracks. */
    var curLocales: MutableSet<String> = mutableSetOf()
        private set

    init {
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        exoPlayer = ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setHandleAudioBecomingNoisy(true)
            .build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> preparing?.let { preparing = null; onPrepared(it) }
                    Player.STATE_ENDED -> if (status == PlayerStatus.PLAYING) onCompletion()
                    else -> {}
                }
            }
            override fun onPlayerError(error: PlaybackException) {
                preparing = null
                onError(error.message)
            }
            override fun onTracksChanged(tracks: Tracks) {
                val groups = tracks.groups
                audioTracks = groups.filter { it.type == C.TRACK_TYPE_AUDIO }.flatMap { Media3PlayerLambda0(0).invoke(it) as List<androidx.media3.common.Format> }
                videoSpecs = groups.filter { it.type == C.TRACK_TYPE_VIDEO }.flatMap { Media3PlayerLambda0(0).invoke(it) as List<androidx.media3.common.Format> }
                curLocales = audioTracks.mapNotNull { it.language }.filter { it.isNotBlank() && it != C.LANGUAGE_UNDETERMINED }.toMutableSet()
            }
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                curPlayerSpeedFlow.value = playbackParameters.speed
            }
        })
        castPlayer = ForwardingPlayer(exoPlayer)
        currentPlayer.value = exoPlayer
    }

    override fun prepareMedia(media: Episode, startWhenReady: Boolean) {
        val uri = mediaUri(media)
        if (uri == null) {
            onError("no playable location for episode ${media.id}")
            return
        }
        Logd(TAG, "prepareMedia ${media.id} $uri")
        val item = MediaItem.Builder()
            .setMediaId(media.id.toString())
            .setUri(uri)
            .setCustomCacheKey(media.id.toString())
            .setMediaMetadata(MediaMetadata.Builder().setTitle(media.title).setArtist(media.feed?.title ?: media.artist).build())
            .build()
        preparing = media
        playingVideoFlow.value = media.forceVideo
        exoPlayer.setMediaItem(item)
        exoPlayer.playWhenReady = false
        exoPlayer.prepare()
    }

    /** The downloaded file when there is one, else the download URL (streaming). */
    private fun mediaUri(media: Episode): Uri? {
        val file = media.fileUrl
        if (file.isNotBlank()) {
            val u = Uri.parse(file)
            if (u.scheme == "content" || (u.scheme == "file" && File(u.path ?: "").exists())) return u
            if (u.scheme == null && File(file).exists()) return Uri.fromFile(File(file))
        }
        return media.downloadUrl?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
    }

    override fun enginePlay() {
        exoPlayer.playWhenReady = true
        exoPlayer.play()
    }

    override fun enginePause() {
        exoPlayer.pause()
    }

    override fun engineStop() {
        preparing = null
        exoPlayer.stop()
    }

    override fun seekTo(t: Int) {
        exoPlayer.seekTo(t.toLong())
        curMediaState.value?.let { if (!exoPlayer.isPlaying) savePosition() }
    }

    override fun getPosition(): Int = if (exoPlayer.playbackState == Player.STATE_IDLE) -1 else exoPlayer.currentPosition.toInt()

    override fun getDuration(): Int {
        val d = exoPlayer.duration
        return if (d == C.TIME_UNSET) curMediaFlow.value?.duration ?: 0 else d.toInt()
    }

    override fun getPlaybackSpeed(): Float = exoPlayer.playbackParameters.speed

    override fun setPlaybackParams(speed: Float) {
        curSpeed = speed
        exoPlayer.playbackParameters = PlaybackParameters(speed)
        curPlayerSpeedFlow.value = speed
    }

    override fun setSkipSilence() {
        exoPlayer.skipSilenceEnabled = skipSilence
    }

    override fun isReallyPlaying(): Boolean = exoPlayer.isPlaying

    override fun release() {
        engineStop()
        exoPlayer.release()
        currentPlayer.value = null
        castPlayer = null
    }

    companion object {
        /** Disk cache of streamed media, keyed by episode id. */
        val cache: SimpleCache by lazy {
            val context = PodciniApp.getAppContext()
            SimpleCache(File(context.cacheDir, "media3"), LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024), StandaloneDatabaseProvider(context))
        }
    }
}
