/*
 * Singleton property reference for Feed.tags; set swaps in the given RealmSet as a whole, and only
 * the set type is checked at runtime, not its String elements.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedTagsProperty : MutablePropertyReference1Impl(
    Feed::class.java, "tags", "getTags()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Feed).tags
    override fun set(receiver: Any?, value: Any?) { (receiver as Feed).tags = (value as RealmSet<String>) }
}
