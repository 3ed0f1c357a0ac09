/*
 * Lets generic code read Feed.fundings or replace the whole RealmList.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedFundingsProperty : MutablePropertyReference1Impl(Feed::class.java, "fundings", "getFundings()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).fundings
    }

    /**
     * The cast checks only that the value is a RealmList; its element type is erased and goes
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).fundings = value as RealmList<FeedFunding>
    }
}
