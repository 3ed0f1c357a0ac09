/*
 * Property reference for Episode.transcriptStartPos: set takes any Number and stores toInt(), so
 * 7L becomes 7 and 2.9 becomes 2, while null fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TranscriptStartPosProperty : MutablePropertyReference1Impl(Episode::class.java, "transcriptStartPos", "getTranscriptStartPos()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).transcriptStartPos

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).transcriptStartPos = (value as Number).toInt()
    }
}
