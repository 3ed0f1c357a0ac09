/*
 * Exposes Episode.marks, a RealmSet, as a Kotlin mutable property reference, so code holding only
 * the reference can read or replace it.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Element type is taken from the assignment target; the RealmSet type itself is still checked at the call site.
@Suppress("UNCHECKED_CAST")
private fun <T : RealmSet<*>> castValue(value: Any?): T = value as T

object MarksProperty : MutablePropertyReference1Impl(
    Episode::class.java, "marks", "getMarks()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).marks
    }
    /**
     * The incoming set replaces the stored one wholesale. A non-RealmSet value fails the cast at
     * this line, and a non-Episode receiver fails the receiver cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).marks = castValue(value)
    }
}
