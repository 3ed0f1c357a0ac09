/*
 * Property reference for Episode.transcriptMetas: get returns the list the Episode holds, and set
 * replaces it with the given value cast to RealmList.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TranscriptMetasProperty : MutablePropertyReference1Impl(Episode::class.java, "transcriptMetas", "getTranscriptMetas()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).transcriptMetas

    /**
     * Only the RealmList type is checked at run time; element types are erased, so mismatched
     * elements show up only when they are read.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).transcriptMetas = asRealmList(value)
    }
}

// Unchecked cast; the element type is inferred from the assigned property.
@Suppress("UNCHECKED_CAST")
private fun <T> asRealmList(value: Any?): RealmList<T> = value as RealmList<T>
