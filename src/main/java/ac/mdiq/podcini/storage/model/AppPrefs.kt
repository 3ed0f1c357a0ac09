/*
 * The app's settings as one database object (id 0): playback, download, cleanup, backup, proxy,
 * theme, hardware buttons and tag policy. Every field has a default, so a fresh install starts
 * from a new instance.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.VideoMode
import io.github.zentelin.krdb.ext.realmSetOf
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.PrimaryKey

/**
 * A RealmObject keyed by id. With the default key 0, each new instance names the same single row,
 * and each field's default is the value a fresh install reads.
 */
class AppPrefs : RealmObject {
    var OPMLBackup: Boolean = true

    var OPMLFeedsToRestore: Int = 0

    var OPMLRestored: Boolean = false

    /**
     * Holds the AVQuality code, not the enum. It starts at UNKNOWN, whereas Feed.audioQuality and
     * Feed.videoQuality start at GLOBAL.
     */
    var audioQuality: Int = AVQuality.UNKNOWN.code

    /**
     * autoBackup starts off, autoBackupFolder stays null until it is set, and autoBackupTimeStamp
     * starts at 0.
     */
    var autoBackup: Boolean = false

    var autoBackupFolder: String? = null

    var autoBackupIntervall: Int = 24

    var autoBackupLimit: Int = 2

    var autoBackupTimeStamp: Long = 0L

    var autoDelete: Boolean = false

    var autoDeleteLocal: Boolean = false

    var autoUpdateInterval: Int = 720

    var backButtonOpensDrawer: Boolean = false

    var checkAvailableSpace: Boolean = true

    /** The clips folder's path, stored before the media folder changes. */
    var clipsPath: String = ""

    var completionPercent: Int = 90

    var content_country: String? = null

    var customFolderUnavailable: Boolean = false

    var customMediaUri: String = ""

    var defaultPage: String = ""

    var deleteRemovesFromQueue: Boolean = false

    var disableAutomaticLyrics: Boolean = false

    var disableRingToneOnMusic: Boolean = false

    var dont_ask_again_unrestricted_background: Boolean = false

    var enableAutoDl: Boolean = false

    var enableAutoDownloadOnBattery: Boolean = true

    var enqueueDownloaded: Boolean = false

    var episodeCacheSize: Int = 20

    /**
     * A String whose default is the text -1, not a number.
     */
    var episodeCleanup: String = "-1"

    var fallbackSpeed: Float = 0f

    var fastForwardSecs: Int = 30

    var favoriteKeepsEpisode: Boolean = false

    var fetchmediaSizes: Boolean = false

    var gpodnet_notifications: Boolean = false

    var hardwareForwardButton: String? = null

    var hardwarePreviousButton: String? = null

    var hideMediaCovers: Boolean = false

    @PrimaryKey
    var id: Long = 0L

    var inheritedTagPolicy: String = "keep"

    var lastVersion: String = ""

    var libraryBrowsePreferences: String = ""

    var libraryFoldersMigrated: Boolean = false

    var loadExternalApp: Boolean = false

    var lowQualityOnMobile: Boolean = false

    /**
     * Starts as an empty set, and being a RealmSet it holds each entry only once.
     */
    var mobileUpdateTypes: RealmSet<String> = realmSetOf()

    var nextcloud_server_address: String = ""

    var pauseOnHeadsetDisconnect: Boolean = true

    /**
     * Pitch and speed start at 1f here, while the per-feed Feed.playPitch and Feed.playSpeed start
     * at -1f.
     */
    var playbackPitch: Float = 1f

    var playbackSpeed: Float = 1f

    /**
     * Kept as one text holding three speeds in array form rather than as a list field, so any
     * change rewrites the whole string.
     */
    var playbackSpeedArray: String = "[1.0,1.25,1.5]"

    var postRepeatsTime: Long = 0L

    var proxyHost: String = ""

    var proxyPassword: String = ""

    var proxyPort: Int = 0

    /**
     * The proxy settings start with empty host, user and password, port 0 and type DIRECT.
     */
    var proxyType: String = "DIRECT"

    var proxyUser: String = ""

    var recentMediaTags: String = ""

    var removeFromQueueMarkPlayed: Boolean = false

    var rewindSecs: Int = 10

    var ringToneName: String = ""

    var ringToneUriString: String = ""

    var showDownloadReport: Boolean = true

    var showLogLevel: Int = 0

    var showSkip: Boolean = false

    var skipKeepsEpisode: Boolean = false

    var skipSilence: Boolean = false

    /**
     * skipforwardSpeed and speedforwardSpeed, like fallbackSpeed, default to 0f rather than the 1f
     * of playbackSpeed.
     */
    var skipforwardSpeed: Float = 0f

    var speedforwardSpeed: Float = 0f

    /** When MainActivity last checked for repeats that are due. */
    var lastPlayTimeEnd: Long = 0L

    var streamOverDownload: Boolean = false

    var streamingCacheSizeMB: Int = 100

    var tagPathsMigrated: Boolean = false

    /**
     * theme starts as the text system, and themeBlack, tintedColors and useDynamicThemes all start
     * false.
     */
    var theme: String = "system"

    var themeBlack: Boolean = false

    var tintedColors: Boolean = false

    var twoPlayers: Boolean = false

    var unpauseOnBluetoothReconnect: Boolean = false

    var unpauseOnHeadsetReconnect: Boolean = true

    var useAdaptiveProgressUpdate: Boolean = true

    var useCustomMediaFolder: Boolean = false

    var useDynamicThemes: Boolean = false

    var useEpisodeCover: Boolean = false

    var useMuxedVideo: Boolean = false

    var useRingTone: Boolean = false

    /**
     * Holds VideoMode.WINDOW_VIEW.code as an Int, so renumbering the enum's codes would change how
     * stored values read back.
     */
    var videoPlaybackMode: Int = VideoMode.WINDOW_VIEW.code

    var videoQuality: Int = AVQuality.UNKNOWN.code
}
