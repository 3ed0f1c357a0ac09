/*
 * An episode (podcast item or library track) as a database object: its feed link, media file and
 * download data, tags, play state and playback counters, rating, comment, chapters, transcripts and
 * captions. Besides the stored fields it offers the play-state, rating and note setters callers use, the
 * feed it belongs to (looked up by feedId), and small derived values (downloaded, almost ended,
 * readable text, the link to open, the image to show, the media type).
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.storage.specs.MediaType
import ac.mdiq.podcini.storage.specs.Rating
import io.github.zentelin.krdb.ext.realmListOf
import io.github.zentelin.krdb.ext.realmSetOf
import io.github.zentelin.krdb.types.RealmList
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.Ignore
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class Episode : RealmObject {
    var additionalLocations: RealmList<String> = realmListOf()

    var aiContent: Boolean? = null

    var album: String = ""

    var albumArtist: String = ""

    var artist: String = ""

    var captionCues: RealmList<CaptionCue> = realmListOf()

    /** The catalogue number a release carries (library tracks). */
    var catalogueNumber: String = ""

    var chapters: RealmList<Chapter> = realmListOf()

    var chaptersLoaded: Boolean = false

    var clipStorageUri: String = ""

    var clips: RealmSet<String> = realmSetOf()

    var comment: String = ""

    var commentTime: Long = 0L

    var contentKind: String? = null

    var discNumber: Int = 0

    var downloadTime: Long = 0L

    var downloadUrl: String? = null

    var duration: Int = 0

    var feedId: Long? = null

    var feedType: String? = null

    var fileUrl: String = ""

    var forceVideo: Boolean = false

    /** The work or grouping a track belongs to (library tracks). */
    var grouping: String = ""

    var hasEmbeddedPicture: Boolean? = null

    @PrimaryKey
    var id: Long = 0L

    var identifier: String? = null

    var images: RealmList<Image> = realmListOf()

    var isAutoDownloadEnabled: Boolean = true

    var lastPlayedTime: Long = 0L

    var likeCount: Int = 0

    var link: String? = null

    var localScanSignature: String? = null

    var marks: RealmSet<Long> = realmSetOf()

    var mimeType: String? = null

    var origFeedTitle: String = ""

    var origFeeddownloadUrl: String = ""

    var origFeedlink: String = ""

    var parentTitle: String? = null

    var parentURL: String? = null

    var paymentLink: String? = null

    var playState: Int = EpisodeState.UNSPECIFIED.code

    var playStateSetTime: Long = 0L

    var playbackCompletionTime: Long = 0L

    var playedDuration: Int = 0

    var playedDurationWhenStarted: Int = 0

    var playedPosition: Int = 0

    var playbackStart: Boolean = false

    var podcastIndexChapterUrl: String? = null

    var position: Int = 0

    var pubDate: Long = 0L

    var rating: Int = Rating.UNRATED.code

    var ratingTime: Long = 0L

    var related: RealmSet<Episode> = realmSetOf()

    var repeatInterval: Long = 0L

    var repeatTime: Long = 0L

    var shortDescription: String? = null

    var size: Long = 0L

    var startPosition: Int = -1

    var startTime: Long = 0L

    var tags: RealmSet<String> = realmSetOf()

    var timeSpent: Long = 0L

    var timeSpentOnStart: Long = 0L

    var title: String? = null

    var todos: RealmList<Todo> = realmListOf()

    var trackNumber: Int = 0

    var transcript: String? = null

    var transcriptIndex: Int = 0

    var transcriptMetas: RealmList<TranscriptMeta> = realmListOf()

    var transcriptStartPos: Int = 0

    var viewCount: Int = 0

    /** Writers credited for the track (composer, lyricist), shown with the library metadata. */
    var writerCredits: RealmList<WriterCredit> = realmListOf()

    var description: String? = null

    /** The feed this episode belongs to, looked up by [feedId] on first use. */
    @Ignore
    var feed: Feed? = null
        get() {
            if (field == null) field = feedId?.let { fid -> realm.query(Feed::class, "id == $0", fid).first().find() }
            return field
        }

    /** True when the media file is on the device. */
    val downloaded: Boolean
        get() = fileUrl.isNotBlank()

    val isDownloaded: Boolean
        get() = downloaded

    val isInProgress: Boolean
        get() = playState == EpisodeState.PROGRESS.code

    val isFavorite: Boolean
        get() = rating >= Rating.FAVORITE.code

    /** An article or transcript text that can be read out. */
    val hasReadableText: Boolean
        get() = !transcript.isNullOrBlank() || !description.isNullOrBlank()

    val linkOrFeedlink: String?
        @JvmName("linkOrFeedlinkValue") get() = getLinkOrFeedlink()

    /** VIDEO when the mime type says so or video is forced, else AUDIO (UNKNOWN without a type). */
    val mediaType: MediaType
        get() = when {
            forceVideo || mimeType?.startsWith("video") == true -> MediaType.VIDEO
            mimeType?.startsWith("audio") == true || mimeType?.startsWith("application/ogg") == true -> MediaType.AUDIO
            mimeType.isNullOrBlank() -> MediaType.UNKNOWN
            else -> MediaType.AUDIO
        }

    /** The episode's own link, or the feed's link when it has none. */
    fun getLinkOrFeedlink(): String? = link?.takeIf { it.isNotBlank() } ?: feed?.link?.takeIf { it.isNotBlank() } ?: origFeedlink.takeIf { it.isNotBlank() }

    /** The image to show: the episode's first image, else (when the feed allows it) the feed's. */
    fun imageLocation(): String? = images.firstOrNull()?.href ?: feed?.images?.firstOrNull()?.href

    /** True when the position is within the last tenth of the duration, or within 10 seconds of the end. */
    fun hasAlmostEnded(): Boolean = duration > 0 && (position >= duration * 0.9 || duration - position < 10_000)

    /**
     * Sets the play state and the time it was set. PLAYED also records the completion time
     * ([playbackMLTime] when given); [resetMediaPosition] moves the position back to the start.
     */
    fun setPlayStateFunction(state: EpisodeState, resetMediaPosition: Boolean = false, playbackMLTime: Long = 0L) {
        val now = System.currentTimeMillis()
        if (resetMediaPosition) position = 0
        if (state == EpisodeState.PLAYED) playbackCompletionTime = if (playbackMLTime > 0L) playbackMLTime else now
        playState = state.code
        playStateSetTime = now
    }

    fun setRatingFunction(rating: Rating) {
        this.rating = rating.code
        ratingTime = System.currentTimeMillis()
    }

    /** Keeps [text] as the transcript only when it is longer than the one held. */
    fun setTranscriptIfLonger(text: String?) {
        if (text.isNullOrBlank()) return
        if (text.length > (transcript?.length ?: 0)) transcript = text
    }

    /** Keeps [text] as the episode's note (comment), stamped with the time of the edit. */
    fun setNote(text: String) {
        comment = text
        commentTime = System.currentTimeMillis()
    }

    companion object {
        const val INVALID_TIME = -1
    }
}
