/*
 * Settings of the subscriptions screen kept between runs (id 0): sort choices and directions,
 * filters, the selected tags and queues, grid layout and the scroll position.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.ext.realmSetOf
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class SubscriptionsPrefs : RealmObject {
    var commentedSortIndex: Int = 0

    var countAscending: Boolean = false

    var dateAscending: Boolean = false

    var dateSortIndex: Int = 0

    var downlaodedSortIndex: Int = 0

    var feedsFilter: String = ""

    var feedsFiltered: Int = 0

    var feedsSorted: Int = 0

    /**
     * Left at 0, this key makes every saved instance the same single record of these settings.
     */
    @PrimaryKey
    var id: Long = 0L

    /**
     * Like the other RealmSet fields below, it holds each code at most once and starts empty.
     */
    var playStateCodeSet: RealmSet<String> = realmSetOf()

    /**
     * Together with positionOffset, it stores the list's scroll position between runs.
     */
    var positionIndex: Int = 0

    var positionOffset: Int = 0

    var prefFeedGridLayout: Boolean = false

    var propertyAscending: Boolean = false

    var propertySortIndex: Int = 0

    /**
     * The ids of the selected queues; selecting one twice still keeps a single entry.
     */
    var queueSelIds: RealmSet<Long> = realmSetOf()

    var ratingCodeSet: RealmSet<String> = realmSetOf()

    var showArchived: Boolean = false

    var sortDirCode: Int = 0

    var sortIndex: Int = 0

    var sortProperty: String = ""

    /**
     * The selected tags, as strings, each held once.
     */
    var tagsSel: RealmSet<String> = realmSetOf()

    var timeAscending: Boolean = false

    var timeSortIndex: Int = 0
}
