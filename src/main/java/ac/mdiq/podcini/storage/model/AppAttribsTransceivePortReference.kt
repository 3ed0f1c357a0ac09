/*
 * Gets and sets the transceivePort Int of an AppAttribs object through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsTransceivePortReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "transceivePort",
    "getTransceivePort()I",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).transceivePort
    }

    /**
     * Accepts any Number and narrows it with toInt, so Long 8080L becomes 8080; larger Longs are
     * truncated to their low 32 bits.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).transceivePort = (value as Number).toInt()
    }

}
