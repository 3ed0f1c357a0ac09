/*
 * Synchronisation and review-prompt state kept between runs (id 0): the chosen sync provider and
 * its login, the last sync times and results, queued actions and the first-start date.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class SyncPrefs : RealmObject {
    var KEY_FIRST_START_DATE: Long = 0L

    var KEY_NUMBER_OF_REVIEWS: Int = 0

    var KEY_RATED: Boolean = false

    var LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP: Long = 0L

    var LAST_SUBSCRIPTION_SYNC_TIMESTAMP: Long = 0L

    var LAST_SYNC_ATTEMPT_SUCCESS: Boolean = false

    var LAST_SYNC_ATTEMPT_TIMESTAMP: Long = 0L

    var PREF_DEVICEID: String? = null

    var PREF_HOSTNAME: String = ""

    var PREF_HOSTPORT: Int = 0

    var PREF_PASSWORD: String = ""

    var PREF_USERNAME: String = ""

    var QUEUED_EPISODE_ACTIONS: String = ""

    var QUEUED_FEEDS_ADDED: String = ""

    var QUEUED_FEEDS_REMOVED: String = ""

    var SELECTED_SYNC_PROVIDER: String? = null

    var WIFI_SYNC_ENABLED: Boolean = false

    @PrimaryKey
    var id: Long = 0L
}
