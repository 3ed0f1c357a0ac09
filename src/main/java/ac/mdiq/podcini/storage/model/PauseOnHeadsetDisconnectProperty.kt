/*
 * Lets callers read and write AppPrefs.pauseOnHeadsetDisconnect through a property reference; set
 * throws on a null or non-Boolean value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PauseOnHeadsetDisconnectProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "pauseOnHeadsetDisconnect", "getPauseOnHeadsetDisconnect()Z", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).pauseOnHeadsetDisconnect

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).pauseOnHeadsetDisconnect = value as Boolean
    }
}
