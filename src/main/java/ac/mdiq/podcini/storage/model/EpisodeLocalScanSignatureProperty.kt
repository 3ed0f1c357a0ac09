/*
 * Wraps Episode.localScanSignature as a mutable property reference object whose get and set cast
 * the receiver to Episode and access the field directly.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeLocalScanSignatureProperty : MutablePropertyReference1Impl(Episode::class.java, "localScanSignature", "getLocalScanSignature()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).localScanSignature
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).localScanSignature = value as String?
    }
}
