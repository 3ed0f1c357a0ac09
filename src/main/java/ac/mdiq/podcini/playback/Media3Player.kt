/*
 * The media3 ExoPlayer engine of a theatre's player. It builds the media item of an episode from
 * its downloaded file or, when streaming, its download URL (through a shared disk cache keyed by
 * the episode id), reports prepared, ended and error back to MediaPlayerBase, lists the audio and
 * video formats of the loaded media and the languages of its audio tracks. Its audio sink records
 * clips: from a clip's start to its finish the played PCM is kept, then written as a WAV file to
 * the clips folder and named in the episode's clips.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.settings.MediaFilesTransporter
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.utils.getClipsDir
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.Logd
import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.Util
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.ForwardingAudioSink
import androidx.media3.extractor.WavUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Plays a theatre's episodes through ExoPlayer and reports back to MediaPlayerBase. prepareMedia
 * builds a media item from the episode's local file or its download URL, keyed in a shared disk
 * cache by episode id. A player listener turns READY into onPrepared, ENDED into onCompletion and
 * errors into onError, and refreshes the track formats and languages. A ClipAudioSink wraps the
 * device sink and keeps recent PCM by media time. recordClip first marks a start so that PCM is
 * kept, then on the finishing call writes the PCM between start and end as a WAV file and adds its
 * name to the episode's clips.
 */
class Media3Player(context: Context, playerId: Int) : MediaPlayerBase(playerId) {
    val exoPlayer: ExoPlayer
    /**
     * The episode waiting for STATE_READY. It is cleared on ready, error and stop, so onPrepared
     * runs once per prepareMedia even though READY recurs after seeks and buffering.
     */
    private var preparing: Episode? = null

    /** Languages of the loaded media's audio tracks. */
    var curLocales: MutableSet<String> = mutableSetOf()
        /**
         * Replaced on each tracks change, so it always matches the currently loaded media.
         */
        private set

    /**
     * The audio sink: it passes the PCM on to the device and keeps it by media time from the
     * playing position on (from a clip's start while a clip is recorded), as the PCM is handed
     * over ahead of playing, so a clip's audio is at hand when it finishes.
     */
    private inner class ClipAudioSink(sink: AudioSink) : ForwardingAudioSink(sink) {
        /** Media time (us) of the first frame, and the PCM from it. */
        private val chunks = ArrayDeque<Pair<Long, ByteArray>>()
        /**
         * The stream offset. It is subtracted from presentation times so that chunk times are
         * media times, comparable with clip start and end.
         */
        private var offsetUs = 0L
        /**
         * Null until the first configure. Then pcm returns an empty array and recordClip returns
         * before writing a file.
         */
        var format: Format? = null
            private set
        /**
         * The buffer in progress and its position when first seen, so that bytes consumed in a
         * later call get a start time that accounts for the bytes before them.
         */
        private var buffer: ByteBuffer? = null
        private var bufferStart = 0
        /**
         * Written by recordClip and cancelClipRecording and read in handleBuffer. While set,
         * trimming stops at the clip start instead of the played position.
         */
        @Volatile var keepFromUs: Long? = null

        /**
         * Whole frames times one million over the rate. For 16-bit stereo at 44100 Hz the frame
         * size is 4, so 17640 bytes make 4410 frames, which is 100000 us.
         */
        private fun durationUs(f: Format, bytes: Int) = bytes / Util.getPcmFrameSize(f.pcmEncoding, f.channelCount) * 1_000_000L / f.sampleRate

        override fun configure(inputFormat: Format, specifiedBufferSize: Int, outputChannels: IntArray?) {
            format = inputFormat
            super.configure(inputFormat, specifiedBufferSize, outputChannels)
        }

        override fun setOutputStreamOffsetUs(outputStreamOffsetUs: Long) {
            offsetUs = outputStreamOffsetUs
            super.setOutputStreamOffsetUs(outputStreamOffsetUs)
        }

        /**
         * A flush, as on a seek, discards the kept PCM, because its times no longer follow on from
         * new buffers.
         */
        override fun flush() {
            synchronized(this) { chunks.clear() }
            buffer = null
            super.flush()
        }

        override fun handleBuffer(buffer: ByteBuffer, presentationTimeUs: Long, encodedAccessUnitCount: Int): Boolean {
            // a buffer not taken whole comes again, from where it was left
            if (buffer !== this.buffer) {
                this.buffer = buffer
                bufferStart = buffer.position()
            }
            val from = buffer.position()
            val handled = super.handleBuffer(buffer, presentationTimeUs, encodedAccessUnitCount)
            val f = format
            // Only raw PCM is kept, and only when the device sink actually consumed bytes in this
            // call.
            if (f != null && f.sampleMimeType == MimeTypes.AUDIO_RAW && buffer.position() > from) {
                val bytes = ByteArray(buffer.position() - from)
                buffer.duplicate().apply { position(from) }.get(bytes)
                // For example, if an earlier call consumed 17640 bytes of this buffer, then from
                // minus bufferStart is 17640 and this chunk starts 100000 us after the
                // presentation time.
                val startUs = presentationTimeUs - offsetUs + durationUs(f, from - bufferStart)
                // With no position yet, MIN_VALUE as keep trims nothing.
                val playedUs = super.getCurrentPositionUs(false).let { if (it == AudioSink.CURRENT_POSITION_NOT_SET) Long.MIN_VALUE else it - offsetUs }
                synchronized(this) {
                    chunks.addLast(startUs to bytes)
                    // what has been played goes, but not a recorded clip's
                    val keep = keepFromUs ?: playedUs
                    // Drops the oldest chunks that end before keep, but always leaves at least
                    // one.
                    while (chunks.size > 1 && chunks.first().let { it.first + durationUs(f, it.second.size) } < keep) chunks.removeFirst()
                }
            }
            // A fully taken buffer is forgotten, so the next call treats its buffer as new.
            if (handled) this.buffer = null
            return handled
        }

        /** The PCM kept from [fromUs] to [toUs]. */
        fun pcm(fromUs: Long, toUs: Long): ByteArray {
            val f = format ?: return ByteArray(0)
            val frameSize = Util.getPcmFrameSize(f.pcmEncoding, f.channelCount)
            val out = java.io.ByteArrayOutputStream()
            synchronized(this) {
                for ((startUs, bytes) in chunks) {
                    // Byte offsets are computed as whole frames and clamped to the chunk. With a
                    // chunk starting at 1000000 us, fromUs 1500000, 44100 Hz and frame size 4, a
                    // is 22050 frames, which is 88200 bytes.
                    val a = ((fromUs - startUs).coerceAtLeast(0) * f.sampleRate / 1_000_000L * frameSize).coerceAtMost(bytes.size.toLong()).toInt()
                    val b = ((toUs - startUs).coerceAtLeast(0) * f.sampleRate / 1_000_000L * frameSize).coerceAtMost(bytes.size.toLong()).toInt()
                    if (b > a) out.write(bytes, a, b - a)
                }
            }
            return out.toByteArray()
        }
    }
    /**
     * Assigned when ExoPlayer asks the factory for its audio sink, and used by the clip calls.
     */
    private lateinit var clipSink: ClipAudioSink

    init {
        val renderersFactory = object : DefaultRenderersFactory(context) {
            override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink =
                ClipAudioSink(DefaultAudioSink.Builder(context).setEnableFloatOutput(enableFloatOutput)
                    .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams).build()).also { clipSink = it }
        }
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error falls back to the upstream source
        // instead of failing playback.
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        exoPlayer = ExoPlayer.Builder(context, renderersFactory)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setHandleAudioBecomingNoisy(true)
            .build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> preparing?.let { preparing = null; onPrepared(it) }
                    // An end reached while paused or stopped is not treated as completion.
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
                // The languages of the audio formats, with blank and undetermined codes dropped.
                curLocales = audioTracks.mapNotNull { it.language }.filter { it.isNotBlank() && it != C.LANGUAGE_UNDETERMINED }.toMutableSet()
            }
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                curPlayerSpeedFlow.value = playbackParameters.speed
            }
        })
        // The same engine is exposed both as a ForwardingPlayer and as currentPlayer for
        // observers. release clears both.
        castPlayer = ForwardingPlayer(exoPlayer)
        currentPlayer.value = exoPlayer
    }

    /**
     * The engine never starts by itself here. onPrepared starts playing when startWhenPrepared is
     * set.
     */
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
        // Set before prepare, so the READY callback finds the episode.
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
            // A content URI is used as it is. A file URI or a bare path is used only if the file
            // exists, and a bare path is turned into a file URI.
            if (u.scheme == "content" || (u.scheme == "file" && File(u.path ?: "").exists())) return u
            if (u.scheme == null && File(file).exists()) return Uri.fromFile(File(file))
        }
        // A null or blank download URL gives null, and prepareMedia then reports an error.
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
        // A position changed while not playing is saved at once. While playing, the base's
        // periodic saver stores it.
        curMediaState.value?.let { if (!exoPlayer.isPlaying) savePosition() }
    }

    /**
     * -1 while idle makes displayPosition fall back to the episode's stored position.
     */
    override fun getPosition(): Int = if (exoPlayer.playbackState == Player.STATE_IDLE) -1 else exoPlayer.currentPosition.toInt()

    override fun getDuration(): Int {
        val d = exoPlayer.duration
        // While ExoPlayer does not know the duration, the episode's stored duration is used, else
        // 0.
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

    override fun recordClip(start: Long, end: Long?) {
        val media = curMediaFlow.value ?: return
        // Milliseconds are converted to microseconds, and setting keepFromUs makes the sink keep
        // PCM from the clip start on.
        if (end == null) {
            clipStartFlow.value = start.toInt()
            clipSink.keepFromUs = start * 1000
            return
        }
        clipStartFlow.value = null
        // The PCM is read before keepFromUs is cleared, since the next handleBuffer would
        // otherwise trim chunks back to the played position.
        val pcm = clipSink.pcm(start * 1000, end * 1000)
        clipSink.keepFromUs = null
        val f = clipSink.format ?: return
        scope.launch(Dispatchers.IO) {
            val dir = getClipsDir()
            // The file is named after the episode id and the start and end in ms. If it cannot be
            // created, nothing is recorded.
            val file = dir.createFile("audio/x-wav", "${media.id}_$start-$end.wav") ?: return@launch
            MediaFilesTransporter.openOutput(file).use { o ->
                o.write(wavHeader(pcm.size.toLong(), f.sampleRate, f.channelCount, f.pcmEncoding))
                o.write(pcm)
            }
            // The episode stores the clips folder's path and gets the new file's name in its
            // clips.
            curMediaState.value = upsert(media) {
                it.clipStorageUri = dir.absPath
                AddClipPath(file.name).invoke(this, it)
            }
        }
    }

    override fun cancelClipRecording() {
        clipStartFlow.value = null
        clipSink.keepFromUs = null
    }

    override fun release() {
        // Cancelling the scope stops the base's position saver and any clip still being written
        // before the engine is released.
        scope.cancel()
        cancelClipRecording()
        engineStop()
        exoPlayer.release()
        currentPlayer.value = null
        castPlayer = null
    }

    companion object {
        /** The 44-byte header of a WAV file holding [dataSize] bytes of PCM. */
        private fun wavHeader(dataSize: Long, sampleRate: Int, channels: Int, encoding: Int): ByteArray {
            val frameSize = Util.getPcmFrameSize(encoding, channels)
            return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                // The RIFF size is 36 plus the data. For 16-bit stereo at 44100 Hz, the byte rate
                // is 176400, block align 4 and bits per sample 16.
                put("RIFF".toByteArray()); putInt((36 + dataSize).toInt()); put("WAVE".toByteArray())
                put("fmt ".toByteArray()); putInt(16); putShort(WavUtil.getTypeForPcmEncoding(encoding).toShort())
                putShort(channels.toShort()); putInt(sampleRate); putInt(sampleRate * frameSize)
                putShort(frameSize.toShort()); putShort((frameSize / channels.coerceAtLeast(1) * 8).toShort())
                put("data".toByteArray()); putInt(dataSize.toInt())
            }.array()
        }

        /** Disk cache of streamed media, keyed by episode id. */
        val cache: SimpleCache by lazy {
            val context = PodciniApp.getAppContext()
            SimpleCache(File(context.cacheDir, "media3"), LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024), StandaloneDatabaseProvider(context))
        }
    }
}
