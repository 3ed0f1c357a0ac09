/*
 * One funding (donation) link of a feed, stored embedded in the feed: its url and the text shown
 * for it. Plain model for the database stand-in; FeedFunding.kt, the original schema accessor
 * with native interop, stays held out.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.EmbeddedRealmObject

class FeedFunding : EmbeddedRealmObject {
    var url: String? = null
    var content: String? = null
}
