/*
 * A podcast directory entry stored for lookups: its name, description, language, category,
 * team, homepage, rating and related entries.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.ext.realmSetOf
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class PAFeed : RealmObject {
    @PrimaryKey
    var id: Int = 0

    var category: RealmSet<String> = realmSetOf()

    var description: String? = null

    var frequency: Int = 0

    var homepage: String? = null

    var hubUrl: String? = null

    var language: String? = null

    var name: String? = null

    var rating: Float = 0f

    var related: RealmSet<Int?> = realmSetOf()

    var reviews: Int = 0

    var teamName: String? = null

    var topicUrl: String? = null

    var type: String? = null
}
