/*
 * The player of one theatre, apart from the engine that plays: it holds the current episode and
 * the states the screens observe (status, loading, error, video, repeat, speed, clip start, queue
 * entry), plays an episode at its feed's speed (else the app's), past the feed's intro and
 * ending skips, saves the playback position into the episode while playing and on pause, marks the
 * episode played when playback ends and then moves on to the next entry of the active queue.
 * Media3Player supplies the engine calls (prepare, play, pause, seek, speed).
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.CurrentState
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.model.recordPlaybackProgress
import ac.mdiq.podcini.storage.model.setPlaybackStart
import ac.mdiq.podcini.utils.Logd
import io.github.zentelin.krdb.MutableRealm
import android.media.MediaCodecList
import androidx.media3.common.Format
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Playing or not, as the play/pause buttons need it. */
enum class PlayerStatusSimple { PLAYING, OTHER }

/** The player's full state. */
enum class PlayerStatus { ERROR, INDETERMINATE, STOPPED, INITIALIZING, INITIALIZED, PREPARING, PREPARED, SEEKING, PAUSED, PLAYING }

abstract class MediaPlayerBase(val playerId: Int) {
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    protected val curMediaState = MutableStateFlow<Episode?>(null)
    val curMediaFlow: StateFlow<Episode?> = curMediaState

    /** The stored record of what this player has loaded (kept in sync by the theatre's monitor). */
    var curState: CurrentState = CurrentState()

    var status: PlayerStatus = PlayerStatus.STOPPED
        protected set(value) {
            field = value
            statusSimpleState.value = if (value == PlayerStatus.PLAYING) PlayerStatusSimple.PLAYING else PlayerStatusSimple.OTHER
        }
    private val statusSimpleState = MutableStateFlow(PlayerStatusSimple.OTHER)
    val statusSimpleFlow: StateFlow<PlayerStatusSimple> = statusSimpleState

    val loadingFlow = MutableStateFlow(false)
    val playbackErrorFlow = MutableStateFlow(false)
    val playingVideoFlow = MutableStateFlow(false)
    val startWhenPrepared = MutableStateFlow(false)
    val shouldRepeatFlow = MutableStateFlow(false)
    val clipStartFlow = MutableStateFlow<Int?>(null)
    val curPlayerSpeedFlow = MutableStateFlow(1.0f)
    val currentQueueEntryId = MutableStateFlow(0L)

    /** The engine as a media3 Player, for the session and the player views. */
    val currentPlayer = MutableStateFlow<Player?>(null)
    var castPlayer: ForwardingPlayer? = null
        protected set

    var isFallbackSpeed = false
    var isSpeedForward = false
    var normalSpeed = 1.0f
    var curSpeed = 1.0f
    var skipSilence: Boolean = false
        set(value) {
            field = value
            setSkipSilence()
        }

    var audioTracks: List<Format> = listOf()
        protected set
    var videoSpecs: List<Format> = listOf()
        protected set
    var useResolution: String? = null
    var useVCodex: String? = null
    protected var audioStreamName: String? = null
    protected var audioStreamIndex: Int = -1
    protected var audioStreamOption: String? = null

    private var positionSaver: Job? = null

    // Engine calls
    protected abstract fun prepareMedia(media: Episode, startWhenReady: Boolean)
    protected abstract fun enginePlay()
    protected abstract fun enginePause()
    protected abstract fun engineStop()
    abstract fun seekTo(t: Int)
    abstract fun getPosition(): Int
    abstract fun getDuration(): Int
    abstract fun getPlaybackSpeed(): Float
    abstract fun setPlaybackParams(speed: Float)
    abstract fun setSkipSilence()
    abstract fun isReallyPlaying(): Boolean
    abstract fun release()

    @get:JvmName("positionValue")
    val position: Int get() = getPosition()
    @get:JvmName("playbackSpeedValue")
    val playbackSpeed: Float get() = getPlaybackSpeed()
    @get:JvmName("isPlayingValue")
    val isPlaying: Boolean get() = isPlaying()

    fun isPlaying(): Boolean = status == PlayerStatus.PLAYING
    fun isPaused(): Boolean = status == PlayerStatus.PAUSED
    fun isPrepared(): Boolean = status == PlayerStatus.PREPARED
    fun isInitialized(): Boolean = status == PlayerStatus.INITIALIZED

    /** The position shown to the user: the player's while media is loaded, else the episode's. */
    fun displayPosition(): Int {
        val p = getPosition()
        return if (p >= 0) p else curMediaFlow.value?.position ?: 0
    }

    /** Makes [media] this player's current episode and loads it without playing. */
    fun setAsCurMedia(media: Episode) {
        curMediaState.value = media
        saveCurState(media)
        status = PlayerStatus.INITIALIZED
    }

    /** Loads [media] (or the current episode) and plays it from its saved position. */
    fun startPlaying(media: Episode?) {
        val m = media ?: curMediaFlow.value ?: return
        curMediaState.value = m
        saveCurState(m)
        startWhenPrepared.value = true
        status = PlayerStatus.PREPARING
        loadingFlow.value = true
        playbackErrorFlow.value = false
        prepareMedia(m, true)
    }

    /** Prepares the current episode after setAsCurMedia; playback starts if startWhenPrepared is set. */
    fun prepareInitialized() {
        val m = curMediaFlow.value ?: return
        status = PlayerStatus.PREPARING
        loadingFlow.value = true
        prepareMedia(m, startWhenPrepared.value)
    }

    fun play() {
        val m = curMediaFlow.value ?: return
        when (status) {
            PlayerStatus.INITIALIZED, PlayerStatus.STOPPED, PlayerStatus.ERROR -> startPlaying(m)
            else -> {
                enginePlay()
                onPlaying()
            }
        }
    }

    /** Plays [episode]: resumes it when it is the current one, else loads it (with [duration] if it has none). */
    fun play(episode: Episode, duration: Int) {
        if (curMediaFlow.value?.id == episode.id && status != PlayerStatus.STOPPED) play()
        else {
            if (episode.duration <= 0 && duration > 0) episode.duration = duration
            startPlaying(episode)
        }
    }

    fun pause(hardPause: Boolean = true) {
        if (!isPlaying() && !isReallyPlaying()) return
        enginePause()
        status = PlayerStatus.PAUSED
        stopPositionSaver()
        savePosition()
        if (hardPause) Logd(TAG, "paused by the user")
    }

    fun seekDelta(d: Int) {
        val cur = getPosition()
        if (cur < 0) return
        seekTo((cur + d).coerceAtLeast(0))
    }

    /** Plays at [speed] until called again, then returns to the speed before. */
    fun speedForward(speed: Float) {
        if (!isSpeedForward) {
            normalSpeed = getPlaybackSpeed()
            setPlaybackParams(speed)
        } else setPlaybackParams(normalSpeed)
        isSpeedForward = !isSpeedForward
    }

    /** Ends the current episode as skipped ([skip] true) and goes on to the next queue item. */
    fun skip(skip: Boolean) {
        endPlayback(hasEnded = false, wasSkipped = skip, shouldContinue = true)
    }

    /**
     * Ends playback of the current episode: a finished or skipped one is marked played (its
     * position reset), else its position is saved. With [shouldContinue] the next entry of the
     * active queue is played (or the same episode again when repeat is on).
     */
    fun endPlayback(hasEnded: Boolean, wasSkipped: Boolean, shouldContinue: Boolean) {
        val media = curMediaFlow.value ?: return
        stopPositionSaver()
        val pos = getPosition()
        engineStop()
        status = PlayerStatus.STOPPED
        val threshold = appPrefsFlow.value.completionPercent
        val saved = editStored(media) { if (hasEnded || wasSkipped) it.recordPlaybackProgress(pos, threshold, force = true) else it.recordPlaybackProgress(pos, threshold) }
        curMediaState.value = saved
        if (!shouldContinue) return
        if (shouldRepeatFlow.value && hasEnded) {
            startPlaying(saved)
            return
        }
        val next = nextInQueue(saved)
        if (next != null) startPlaying(next)
    }

    /** The episode after [media] in the active queue, setting it as the queue's current entry. */
    protected fun nextInQueue(media: Episode): Episode? {
        val queue = actQueueFlow.value
        val entries = realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", queue.id).find().toList()
        if (entries.isEmpty()) return null
        val i = entries.indexOfFirst { it.episodeId == media.id }
        val entry = if (i >= 0) entries.getOrNull(i + 1) else null
        if (entry == null) return null
        currentQueueEntryId.value = entry.id
        realm.query(PlayQueue::class, "id == $0", queue.id).first().find()?.let { q ->
            val l = MediaPlayerBaseLambda12(entry, 0)
            upsertBlk(q) { l(this, it) }
        }
        return realm.query(Episode::class, "id == $0", entry.episodeId).first().find()
    }

    /** The player reached the end of the media. */
    protected fun onCompletion() {
        endPlayback(hasEnded = true, wasSkipped = false, shouldContinue = true)
    }

    /**
     * The engine is ready: takes the feed's speed and skip silence (else the app's), seeks to the
     * saved position or past the feed's intro, plays when asked to.
     */
    protected fun onPrepared(media: Episode) {
        loadingFlow.value = false
        status = PlayerStatus.PREPARED
        val feed = media.feed
        setPlaybackParams(feed?.playSpeed?.takeIf { it > 0 } ?: appPrefsFlow.value.playbackSpeed)
        skipSilence = feed?.skipSilence ?: appPrefsFlow.value.skipSilence
        setSkipSilence()
        val start = maxOf(if (media.position > 0 && !media.hasAlmostEnded()) media.position else 0, (feed?.introSkip ?: 0) * 1000)
        if (start > 0) seekTo(start)
        if (media.duration <= 0) {
            val d = getDuration()
            if (d > 0) curMediaState.value = editStored(media) { it.duration = d }
        }
        if (startWhenPrepared.value) {
            startWhenPrepared.value = false
            enginePlay()
            onPlaying()
        }
    }

    protected fun onError(message: String?) {
        Logd(TAG, "playback error: $message")
        loadingFlow.value = false
        playbackErrorFlow.value = true
        status = PlayerStatus.ERROR
        stopPositionSaver()
    }

    private fun onPlaying() {
        status = PlayerStatus.PLAYING
        curMediaFlow.value?.let { m -> curMediaState.value = editStored(m) { it.setPlaybackStart() } }
        startPositionSaver()
    }

    /** Stores the current position (and time spent) in the current episode. */
    fun savePosition() {
        val media = curMediaFlow.value ?: return
        val pos = getPosition()
        if (pos < 0) return
        curMediaState.value = editStored(media, RecordPlaybackProgress(pos)::invoke)
    }

    private fun startPositionSaver() {
        positionSaver?.cancel()
        positionSaver = scope.launch {
            while (isActive) {
                delay(POSITION_SAVER_INTERVAL)
                if (isPlaying()) savePosition()
                // the feed's ending skip: the last seconds are skipped
                val ending = (curMediaFlow.value?.feed?.endingSkip ?: 0) * 1000
                if (ending > 0 && isPlaying() && getDuration() - getPosition() <= ending) skip(true)
            }
        }
    }

    private fun stopPositionSaver() {
        positionSaver?.cancel()
        positionSaver = null
    }

    /** Edits the stored row of [media], not this player's copy: others (a bookmark, a note) may have changed it since. */
    private fun editStored(media: Episode, block: MutableRealm.(Episode) -> Unit): Episode =
        upsertBlk(realm.query(Episode::class, "id == $0", media.id).first().find() ?: media, block)

    /** Records [media] as what this player has loaded. */
    private fun saveCurState(media: Episode) {
        val state = realm.query(CurrentState::class, "id == $0", playerId.toLong()).first().find()
            ?: CurrentState().apply { id = playerId.toLong() }
        curState = upsertBlk(state) { it.curMediaId = media.id; it.curIsVideo = false }
    }

    /** Selects the audio stream by name, track index and option; used on the next start. */
    fun setAudioStream(name: String?, index: Int, option: String?) {
        audioStreamName = name
        audioStreamIndex = index
        audioStreamOption = option
    }

    /**
     * Records a clip of the current episode from the played audio: an open [end] starts recording
     * at [start] (ms), an [end] finishes it and keeps the clip file in the clips folder.
     */
    abstract fun recordClip(start: Long, end: Long?)

    /** Drops the clip being recorded. */
    abstract fun cancelClipRecording()

    companion object {
        const val TAG = "MediaPlayerBase"
        private const val POSITION_SAVER_INTERVAL = 5000L

        /** Whether the device has a hardware decoder for [mime]. */
        fun supportsHardwareDecoder(mime: String): Boolean = try {
            MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos.any { info ->
                !info.isEncoder && info.isHardwareAccelerated && info.supportedTypes.any { it.equals(mime, ignoreCase = true) }
            }
        } catch (e: Throwable) { false }

        /** The position of the first theatre's player, or -1 with no player. */
        fun getCurrentPlaybackPosition(): Int = theatres[0].mPlayerFlow.value?.getPosition() ?: -1
    }
}
