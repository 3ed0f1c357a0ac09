/*
 * Singleton property reference for Feed.repeatIntervals; set replaces the whole RealmList, and
 * because generics are erased, the cast checks only that value is a RealmList, not that its
 * elements are Int.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedRepeatIntervalsProperty : MutablePropertyReference1Impl(
    Feed::class.java, "repeatIntervals", "getRepeatIntervals()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).repeatIntervals
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).repeatIntervals = (value as RealmList<Int>) }
}
