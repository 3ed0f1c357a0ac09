/*
 * Small database objects stored with or beside episodes and queues: a queue entry, an embedded
 * image, chapter, to-do, transcript reference, caption cue, writer credit and auto-download/enqueue
 * rule, and an alarm timer.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import io.github.zentelin.krdb.types.EmbeddedRealmObject
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

/** One episode's place in a queue; [originPlaylistId] names the playlist it came from. */
class QueueEntry : RealmObject {
    @PrimaryKey
    var id: Long = 0L
    var queueId: Long = 0L
    var episodeId: Long = 0L
    var originPlaylistId: Long = 0L
    var position: Long = 0L
}

/**
 * An image link of an episode or feed; [purpose] tells what it is for (e.g. "music-thumbnail").
 * A feed's image element may also give its alt text, aspect ratio, pixel size and MIME type.
 */
class Image(
    var href: String = "",
    var purpose: String = "",
    var alt: String? = null,
    var aspectRatio: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var type: String? = null,
) : EmbeddedRealmObject

class Chapter : EmbeddedRealmObject {
    var title: String? = null
    /** Start in milliseconds. */
    var start: Long = 0L
    var link: String? = null
    var imageUrl: String? = null
    /** The chapter's own id in its source, if it has one. */
    var chapterId: String? = null
}

/** A writer credited on a track. */
class WriterCredit(var name: String = "") : EmbeddedRealmObject

class Todo : EmbeddedRealmObject {
    var id: Long = 0L
    var title: String = ""
    var dueTime: Long = 0L
    var completed: Boolean = false
}

/** Where a transcript of an episode can be fetched. */
class TranscriptMeta(var url: String = "", var mimeType: String? = null, var language: String? = null, var suffix: String? = null) : EmbeddedRealmObject

class CaptionCue : EmbeddedRealmObject {
    var startMs: Long = 0L
    var endMs: Long = 0L
    var speaker: String? = null
    var text: String = ""
}

/** One auto-download/enqueue rule of a feed. */
class AutoDLEQ : EmbeddedRealmObject {
    /** The episode filter of the rule (query text, tag clauses "ANY tags ==[c] ..."). */
    var filterStringADL: String = ""
    var autoDLInclude: String? = ""
    var autoDLExclude: String? = ""
    var autoDLMinDuration: Int = -1
    var autoDLMaxDuration: Int = -1
    var markExcludedPlayed: Boolean = false

    /** This rule read as a filter, with its parsed exclude terms. */
    val autoDownloadFilter: FeedAutoDLEQFilter
        get() = FeedAutoDLEQFilter(autoDLInclude, autoDLExclude, autoDLMinDuration, autoDLMaxDuration, markExcludedPlayed)
}

/** An alarm: [alarmId] is its scheduled id, [timetable] the times it fires at. */
class Timer : EmbeddedRealmObject {
    var alarmId: Int = 0
    var timetable: String = ""
    var episodeId: Long = 0L
    var triggerTime: Long = 0L
    var startPlay: Boolean = false
}
