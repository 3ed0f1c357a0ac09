/*
 * Reads and writes AppPrefs.unpauseOnBluetoothReconnect through a property reference, casting the
 * receiver to AppPrefs; a null or non-Boolean value passed to set throws.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object UnpauseOnBluetoothReconnectProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "unpauseOnBluetoothReconnect", "getUnpauseOnBluetoothReconnect()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).unpauseOnBluetoothReconnect
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).unpauseOnBluetoothReconnect = value as Boolean
    }
}
