/*
 * Property reference for Episode.captionCues: get returns the Episode's list, and set replaces it
 * with the given value cast to RealmList.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CaptionCuesProperty : MutablePropertyReference1Impl(Episode::class.java, "captionCues", "getCaptionCues()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).captionCues

    /**
     * The cast checks only that the value is a RealmList; element types are erased, so a list of
     * the wrong element type fails only on later reads.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).captionCues = asRealmList(value)
    }
}

// Unchecked cast; the element type is inferred from the assigned property.
@Suppress("UNCHECKED_CAST")
private fun <T> asRealmList(value: Any?): RealmList<T> = value as RealmList<T>
