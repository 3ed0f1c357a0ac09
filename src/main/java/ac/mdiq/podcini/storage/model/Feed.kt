/*
 * A feed (podcast subscription, local folder or synthetic list) as a database object: its source
 * and metadata, update state, per-feed playback, download, queue and filter settings, score and
 * comment. The nested enums name the audio types a feed can hold and the auto-delete choices.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.decodeEpisodeFilterProperties
import ac.mdiq.podcini.storage.specs.encodeEpisodeFilterProperties
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.storage.specs.Rating
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting
import io.github.zentelin.krdb.ext.realmListOf
import io.github.zentelin.krdb.ext.realmSetOf
import io.github.zentelin.krdb.types.RealmList
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class Feed : RealmObject {
    constructor()

    /** A feed at url (its download URL), with its last-update stamp and its own title. */
    constructor(url: String, lastUpdate: String?, title: String?) {
        downloadUrl = url
        this.lastUpdate = lastUpdate ?: ""
        eigenTitle = title
    }

    var acceptTinyEpisodes: Boolean = false

    var aiContent: Boolean? = null

    var audioQuality: Int = AVQuality.GLOBAL.code

    var audioType: Int = AudioType.SPEECH.code

    var author: String = ""

    var autoDLEQs: RealmList<AutoDLEQ> = realmListOf()

    var autoDLMaxEpisodes: Int = 3

    var autoDLSoon: Boolean = false

    var autoDelete: Int = AutoDeleteAction.GLOBAL.code

    var autoDownload: Boolean = false

    var autoEnqueue: Boolean = false

    var comment: String = ""

    var commentTime: Long = 0L

    var countingPlayed: Boolean = true

    var customTitle: String? = null

    var description: String = ""

    var downloadUrl: String = ""

    var durationCeiling: Int = Int.MAX_VALUE

    var durationFloor: Int = 0

    var eigenTitle: String? = null

    var enabledSecondDLEQ: Boolean = false

    var endingSkip: Int = 0

    var episodesCount: Int = 0

    var filterAndOr: String = "and"

    var filterString: String = ""

    var fundings: RealmList<FeedFunding> = realmListOf()

    var hasVideoMedia: Boolean = false

    @PrimaryKey
    var id: Long = 0L

    var identifier: String = ""

    var images: RealmList<Image> = realmListOf()

    var introSkip: Int = 0

    var isLocal: Boolean = false

    var isPaged: Boolean = false

    var keepUpdated: Boolean = true

    var langSet: RealmSet<String> = realmSetOf()

    var lastFullUpdateTime: Long = 0L

    var lastPlayed: Long = 0L

    var lastUpdate: String = ""

    var lastUpdateFailed: Boolean = false

    var lastUpdateTime: Long = 0L

    var limitEpisodesCount: Int = 0

    var link: String = ""

    var medium: String = ""

    var nextPageLink: String = ""

    var password: String? = null

    var playPitch: Float = -1f

    var playSpeed: Float = -1f

    var prefActionType: String = ""

    var prefStreamOverDownload: Boolean = false

    var preferredLnaguages: RealmSet<String> = realmSetOf()

    var queueId: Long = 0L

    /** The play queue [queueId] names, or null when the feed has none. */
    val queue: PlayQueue?
        get() = realm.query(PlayQueue::class, "id == $0", queueId).first().find()

    var rating: Int = Rating.UNRATED.code

    var repeatIntervals: RealmList<Int> = realmListOf()

    var score: Int = -1000

    var scoreCount: Int = 0

    var scoreUpdated: Long = 0L

    var skipSilence: Boolean? = null

    var sortInfo: String = ""

    var sortOrderCode: Int = EpisodeSortOrder.DATE_DESC.code

    var sortValue: Long = 0L

    var subscriberCount: Int = 0

    var tags: RealmSet<String> = realmSetOf()

    var titleFilterText: String = ""

    var totleDuration: Long = 0L

    var type: String = ""

    var useEpisodeImage: Boolean = false

    var useMuxedVideo: Boolean = false

    var useWideLayout: Boolean = false

    var username: String? = null

    var videoMode: Int = VideoMode.DEFAULT.code

    var videoQuality: Int = AVQuality.GLOBAL.code

    var volumeAdaption: Int = VolumeAdaptionSetting.OFF.value

    var volumeId: Long = 0L

    /** The title shown: a custom title when set, else the feed's own title. */
    val title: String?
        get() = customTitle?.takeIf { it.isNotBlank() } ?: eigenTitle

    /** [audioType] as its enum; an unknown code reads as SPEECH. */
    var audioTypeSetting: AudioType
        get() = AudioType.fromCode(audioType)
        set(value) { audioType = value.code }

    /** The filter of the feed's episode list, kept in filterString, filterAndOr, titleFilterText and the duration bounds. */
    var episodeFilter: EpisodeFilter
        get() = EpisodeFilter(filterAndOr, decodeEpisodeFilterProperties(filterString)).also {
            it.titleText = titleFilterText
            it.durationFloor = durationFloor
            it.durationCeiling = durationCeiling
        }
        set(value) {
            filterString = encodeEpisodeFilterProperties(value.propertySet)
            filterAndOr = value.andOr
            titleFilterText = value.titleText
            durationFloor = value.durationFloor
            durationCeiling = value.durationCeiling
        }

    /** A feed without a remote source: a local folder or a list made in the app. */
    var isLocalFeed: Boolean
        get() = isLocal
        set(value) { isLocal = value }

    /** A list made in the app, whose episodes come from other feeds: it has no source URL of its own. */
    fun isSynthetic(): Boolean = downloadUrl.isBlank()

    /** True while the feed is still being built and has no episodes yet. */
    val isBuilding: Boolean
        get() = downloadUrl.isBlank() && episodesCount == 0 && lastUpdateTime == 0L

    /** True unless the feed sits on a removable volume (volumeId set). */
    val inNormalVolume: Boolean
        get() = volumeId <= 0L

    /** The name of the queue this feed's episodes go to (queueId), empty when none is set or it is gone. */
    val queueText: String
        get() = if (queueId == 0L) "" else realm.query(PlayQueue::class, "id == $0", queueId).first().find()?.getDisplayName() ?: ""

    /** Whether episodes show the feed's image rather than their own. */
    fun useFeedImage(): Boolean = !useEpisodeImage

    enum class AudioType(val code: Int, val tag: String) {
        SPEECH(1, "Speech"),
        MUSIC(2, "Music"),
        MIXED(3, "Mixed");

        companion object {
            fun fromCode(code: Int): AudioType = entries.firstOrNull { it.code == code } ?: SPEECH
        }
    }

    enum class AutoDeleteAction(val code: Int, val tag: String) {
        GLOBAL(0, "global"),
        ALWAYS(1, "always"),
        NEVER(2, "never");

        companion object {
            fun fromCode(code: Int): AutoDeleteAction = entries.firstOrNull { it.code == code } ?: GLOBAL
        }
    }
}
