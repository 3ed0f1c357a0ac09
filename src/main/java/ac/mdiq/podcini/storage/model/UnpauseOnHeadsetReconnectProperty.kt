/*
 * Gives property-reference access to AppPrefs.unpauseOnHeadsetReconnect, with both methods casting
 * the receiver to AppPrefs; set throws on null or non-Boolean values.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UnpauseOnHeadsetReconnectProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "unpauseOnHeadsetReconnect", "getUnpauseOnHeadsetReconnect()Z", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).unpauseOnHeadsetReconnect

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).unpauseOnHeadsetReconnect = value as Boolean
    }
}
