/*
 * Defines a Realm-stored record in which every field has a default, so a new instance starts with
 * blank rules and empty collections.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.storage.specs.EnqueueLocation
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import io.github.zentelin.krdb.ext.realmListOf
import io.github.zentelin.krdb.ext.realmSetOf
import io.github.zentelin.krdb.types.RealmList
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.PrimaryKey

/**
 * A play queue persisted in the Realm database, together with the rules it was built from.
 */
class PlayQueue : RealmObject {

    /**
     * Realm requires primary keys to be unique, and every new instance starts at 0, so assign an
     * id before inserting a second queue.
     */
    @PrimaryKey
    var id: Long = 0

    var name: String = ""

    var ruleTag: String = ""

    var ruleTagDescendants: Boolean = false

    var ruleText: String = ""

    var ruleBrowseFilter: String = ""

    var ruleArtist: String = ""

    /**
     * Unlike the tags set, this list keeps its order and allows repeated ids.
     */
    var ruleFeedIds: RealmList<Long> = realmListOf()

    var tags: RealmSet<String> = realmSetOf()

    var originName: String = ""

    var linkedPlaylistId: Long = 0L

    var playlistSourceIds: RealmList<Long> = realmListOf()

    var autoDownloadEpisodes: Boolean = false

    var autoSort: Boolean = false

    var binLimit: Int = 0

    var currentEntryId: Long = 0L

    var currentEntryPosition: Long = 0L

    var enqueueLocation: Int = EnqueueLocation.BACK.code

    var identity: String = ""

    var idsBinList: RealmList<Long> = realmListOf()

    var isLocked: Boolean = false

    var lastShuffleEpisodeIds: RealmList<Long> = realmListOf()

    var launchAutoEQDlWhenEmpty: Boolean = false

    var libraryModelVersion: Int = 0

    var playInSequence: Boolean = true

    var playlistExcludedIds: RealmSet<Long> = realmSetOf()

    var playlistOrderOverridden: Boolean = false

    var previousContinuous: Boolean = false

    var previousCurrentId: Long = 0L

    var previousEntryIndex: Int = 0

    var previousIds: RealmList<Long> = realmListOf()

    var previousLinkedPlaylistId: Long = 0L

    var previousName: String? = null

    var previousOrigins: RealmList<Long> = realmListOf()

    var previousPlaylistExcludedIds: RealmSet<Long> = realmSetOf()

    var previousPlaylistOrderOverridden: Boolean = false

    var previousPlaylistSourceIds: RealmList<Long> = realmListOf()

    var previousPosition: Int = 0

    var previousRepeat: Boolean = false

    var previousUnshuffledIndices: RealmList<Int> = realmListOf()

    var removeWhenFinished: Boolean = false

    var repeatQueue: Boolean = false

    var ruleDownloaded: Boolean = false

    var ruleFavourite: Boolean = false

    var ruleKind: String? = null

    var ruleUnfinished: Boolean = false

    var scrollPosition: Int = 0

    var sessionGeneration: Long = 0L

    /** For a library folder's smart queue: the folder's id (the identity of its root document); blank otherwise. */
    var folderRootId: String = ""

    /** For a library folder's smart queue: the identity of the folder document it lists. */
    var folderDocumentId: String = ""

    var smart: Boolean = false

    var sortOrderCode: Int = EpisodeSortOrder.DATE_DESC.code

    var undoAvailable: Boolean = false

    var unshuffledEntryIds: RealmList<Long> = realmListOf()

    var unshuffledIds: RealmList<Long> = realmListOf()

    var updated: Long = 0L

    /** Stamps the queue as changed now; undo and session checks compare this stamp. */
    fun update() {
        updated = System.currentTimeMillis()
    }

    /** [sortOrderCode] as its order. */
    val sortOrder: EpisodeSortOrder
        get() = EpisodeSortOrder.fromCode(sortOrderCode)

    val isSmart: Boolean
        get() = smart

    /** The rule a smart queue is built by; [RULE_PLAYBACK] for a queue built from playback. */
    val ruleSpec: String
        get() = ruleKind ?: ""

    fun getDisplayName(): String = queueDisplayName(id, name)

    companion object {
        const val RULE_PLAYBACK = "playback"
    }
}
