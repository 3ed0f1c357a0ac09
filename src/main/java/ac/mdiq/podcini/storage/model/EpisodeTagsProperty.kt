/*
 * Reflective accessor for an Episode's tags; set casts the value to RealmSet<String> and replaces
 * the field, so a null value fails the cast.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeTagsProperty : MutablePropertyReference1Impl(
    Episode::class.java, "tags", "getTags()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any): Any? = (receiver as Episode).`tags`
    override fun set(receiver: Any, value: Any?) { (receiver as Episode).`tags` = (value as RealmSet<String>) }
}
