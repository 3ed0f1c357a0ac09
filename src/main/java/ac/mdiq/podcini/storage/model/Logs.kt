/*
 * Log records kept in the database for the logs screen: shared links received, subscriptions
 * added, and download results.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class ShareLog : RealmObject {
    /**
     * The key defaults to the wall-clock time in milliseconds at the moment the object is built.
     */
    @PrimaryKey
    var id: Long = System.currentTimeMillis()
    var url: String? = null
    var type: String? = null
    var title: String? = null
    var author: String? = null
    var status: Int = 0
    var details: String = ""
}

class SubscriptionLog : RealmObject {
    /**
     * Same key rule as ShareLog: the construction time in milliseconds, unless it is set.
     */
    @PrimaryKey
    var id: Long = System.currentTimeMillis()
    var itemId: Long = 0L
    var title: String = ""
    var url: String? = null
    var type: String? = null
    var action: String = ""
    var cancelDate: Long = 0L
}

class DownloadResult : RealmObject {
    /**
     * Here the key defaults to 0, so it has to be set before the record is stored.
     */
    @PrimaryKey
    var id: Long = 0L
    var title: String = ""
    var feedfileId: Long = 0L
    var feedfileType: Int = 0
    var isSuccessful: Boolean = false
    var reason: Int = 0
    var reasonDetailed: String = ""
    /**
     * Defaults to the time the object is built, not the time the download ends, unless it is
     * assigned.
     */
    var completionTime: Long = System.currentTimeMillis()
}
