/*
 * App-wide state kept between runs (id 0): the current queue, search histories, pending download
 * and refresh ids, tag and language sets, sleep timers, swipe actions, ports and the back stack.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.ext.realmDictionaryOf
import io.github.zentelin.krdb.ext.realmListOf
import io.github.zentelin.krdb.ext.realmSetOf
import io.github.zentelin.krdb.types.RealmDictionary
import io.github.zentelin.krdb.types.RealmList
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.PrimaryKey

/**
 * Every field has a default, so a new instance starts with empty sets, lists and dictionary, zero
 * ids, times and ports, null strings, and queuesMode set to the text default.
 */
class AppAttribs : RealmObject {
    var backstack: String? = null

    var curQueueId: Long = 0L

    /**
     * A set keeps each episode id only once, so adding an id that is already pending leaves the
     * set unchanged.
     */
    var episodeIdsToDownload: RealmSet<Long> = realmSetOf()

    var episodeTagSet: RealmSet<String> = realmSetOf()

    var feedIdsToRefresh: RealmSet<Long> = realmSetOf()

    var feedTagSet: RealmSet<String> = realmSetOf()

    /**
     * Every new instance gets key 0, so only one row of this type can be stored under that default
     * key.
     */
    @PrimaryKey
    var id: Long = 0L

    var langSet: RealmSet<String> = realmSetOf()

    var langsPreferred: RealmSet<String> = realmSetOf()

    var name: String? = null

    /**
     * Unlike the tag and id sets, the two search histories are lists, which keep their order and
     * repeated entries.
     */
    var onlineSearchHistory: RealmList<String> = realmListOf()

    var prefLastFullUpdateTime: Long = 0L

    var queuesMode: String = "default"

    var restoreLastScreen: Boolean = false

    var searchHistory: RealmList<String> = realmListOf()

    var statisticsFrom: Long = 0L

    var statisticsUntil: Long = 0L

    var swipeActionsMap: RealmDictionary<String> = realmDictionaryOf()

    var timetable: RealmList<Timer> = realmListOf()

    var topChartCountryCode: String? = null

    var transceivePort: Int = 0

    var udpPort: Int = 0

    var uniqueId: String? = null
}
