/*
 * Property reference for Episode.transcript: the receiver must be an Episode, and set accepts only
 * a String or null as the new value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TranscriptProperty : MutablePropertyReference1Impl(Episode::class.java, "transcript", "getTranscript()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).transcript

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).transcript = value as String?
    }
}
