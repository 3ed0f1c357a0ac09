/*
 * Wraps AppPrefs.pauseOnHeadsetDisconnect as a readable and writable property reference; callers
 * pass an AppPrefs receiver to get or set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.pauseOnHeadsetDisconnect
class `AppPrefs$Companion$io_realm_kotlin_fields$23`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).pauseOnHeadsetDisconnect

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).pauseOnHeadsetDisconnect = value as Boolean
    }

    companion object {
        /**
         * The descriptor "getPauseOnHeadsetDisconnect()Z" names the getter and its boolean return
         * type, which matches the Boolean cast in set.
         */
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$23`(AppPrefs::class.java, "pauseOnHeadsetDisconnect", "getPauseOnHeadsetDisconnect()Z", 0)
    }
}
