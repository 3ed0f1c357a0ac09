/*
 * Reads and writes AppPrefs.unpauseOnBluetoothReconnect for code that holds only a property
 * reference, using the shared INSTANCE built once in the companion.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.unpauseOnBluetoothReconnect
class `AppPrefs$Companion$io_realm_kotlin_fields$25`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).unpauseOnBluetoothReconnect

    /**
     * The value must be a non-null Boolean. Otherwise the cast fails and the preference stays
     * unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).unpauseOnBluetoothReconnect = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$25`(AppPrefs::class.java, "unpauseOnBluetoothReconnect", "getUnpauseOnBluetoothReconnect()Z", 0)
    }
}
