/*
 * Gives get and set access to the unpauseOnHeadsetReconnect flag of an AppPrefs object through the
 * singleton INSTANCE.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.unpauseOnHeadsetReconnect
class `AppPrefs$Companion$io_realm_kotlin_fields$24`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * A receiver that is not an AppPrefs throws a ClassCastException instead of returning a value.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).unpauseOnHeadsetReconnect

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).unpauseOnHeadsetReconnect = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$24`(AppPrefs::class.java, "unpauseOnHeadsetReconnect", "getUnpauseOnHeadsetReconnect()Z", 0)
    }
}
