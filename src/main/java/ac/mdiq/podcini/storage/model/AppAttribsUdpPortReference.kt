/*
 * Gets and sets the udpPort Int of an AppAttribs object through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsUdpPortReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "udpPort",
    "getUdpPort()I",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).udpPort
    }

    /**
     * Any Number is narrowed with toInt; Long values beyond the Int range are truncated to their
     * low 32 bits.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).udpPort = (value as Number).toInt()
    }

}
