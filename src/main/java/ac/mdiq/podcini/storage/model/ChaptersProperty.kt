/*
 * Exposes Episode.chapters, a RealmList, as a Kotlin mutable property reference whose accessors
 * take an untyped receiver and value.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Element type is taken from the assignment target; the RealmList type itself is still checked at the call site.
@Suppress("UNCHECKED_CAST")
private fun <T : RealmList<*>> castValue(value: Any?): T = value as T

object ChaptersProperty : MutablePropertyReference1Impl(
    Episode::class.java, "chapters", "getChapters()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).chapters
    }
    /**
     * Replaces the entire list rather than appending. The element type follows the chapters
     * property, and only the RealmList type is checked here, so a list of the wrong element type
     * is not caught at this point.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).chapters = castValue(value)
    }
}
