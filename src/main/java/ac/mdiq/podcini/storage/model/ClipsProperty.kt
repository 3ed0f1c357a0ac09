/*
 * Exposes Episode.clips, a RealmSet, as a Kotlin mutable property reference, so code holding only
 * the reference can read or replace the set.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Element type is taken from the assignment target; the RealmSet type itself is still checked at the call site.
@Suppress("UNCHECKED_CAST")
private fun <T : RealmSet<*>> castValue(value: Any?): T = value as T

object ClipsProperty : MutablePropertyReference1Impl(
    Episode::class.java, "clips", "getClips()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).clips
    }
    /**
     * Assigns a whole new set in place of the old one instead of adding to it. A value that is not
     * a RealmSet throws ClassCastException at this assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).clips = castValue(value)
    }
}
