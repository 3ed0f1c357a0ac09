/*
 * Mutable property reference for Feed.preferredLnaguages, whose getter descriptor names the
 * RealmSet type.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FeedPreferredLnaguagesProperty : MutablePropertyReference1Impl(Feed::class.java, "preferredLnaguages", "getPreferredLnaguages()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).preferredLnaguages
    }

    /**
     * The cast checks only that the value is a RealmSet; its String element type is not verified
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).preferredLnaguages = value as RealmSet<String>
    }
}
