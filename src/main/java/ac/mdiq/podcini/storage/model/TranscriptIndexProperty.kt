/*
 * Property reference for Episode.transcriptIndex: set accepts any Number and narrows it with
 * toInt(), so 4L stores 4, and a non-Number throws ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TranscriptIndexProperty : MutablePropertyReference1Impl(Episode::class.java, "transcriptIndex", "getTranscriptIndex()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).transcriptIndex

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).transcriptIndex = (value as Number).toInt()
    }
}
