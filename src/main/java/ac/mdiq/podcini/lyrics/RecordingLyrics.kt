/*
 * The stored lyrics state of one recording (episode): the last lookup query and when it was searched,
 * the downloaded and cached lyrics, lyrics found beside the media file or in its tags, the user's own
 * lyrics (also kept under a key that other copies of the recording share), the automatic timing job
 * and its proposal, and the hash of what was last written into the file.
 */
package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class RecordingLyrics : RealmObject {
    @PrimaryKey
    var episodeId: Long = 0L
    var query: String = ""
    var searched: Long = 0L
    var downloaded: String? = null
    var cache: String = ""
    var folder: String? = null
    var localLocation: String? = null
    var localLyrics: String? = null
    var manual: String = ""
    var manualKey: String? = null
    var timingId: String = ""
    var timingInput: String = ""
    var timingLocation: String = ""
    var timingProposal: String = ""
    var writtenHash: String = ""
}
