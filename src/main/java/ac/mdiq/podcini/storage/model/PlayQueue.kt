/*
 * Defines a Realm-stored record in which every field has a default, so a new instance starts with
 * blank rules and empty collections.
 */
package ac.mdiq.podcini.storage.model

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
}
