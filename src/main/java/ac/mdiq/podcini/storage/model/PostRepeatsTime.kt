/*
 * Exposes AppPrefs.postRepeatsTime, a Long, through a property reference that reads and writes it
 * on a given receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.postRepeatsTime
class `AppPrefs$Companion$io_realm_kotlin_fields$37`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).postRepeatsTime

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).postRepeatsTime = (value as Number).toLong()
    }

    companion object {
        /**
         * The descriptor ends in J, the JVM code for long, which matches the toLong conversion in
         * set.
         */
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$37`(AppPrefs::class.java, "postRepeatsTime", "getPostRepeatsTime()J", 0)
    }
}
