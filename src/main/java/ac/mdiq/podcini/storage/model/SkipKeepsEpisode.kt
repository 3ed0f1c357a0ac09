/*
 * Gives property-reference access to the skipKeepsEpisode Boolean of an AppPrefs instance, shared
 * through one INSTANCE.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.skipKeepsEpisode
class `AppPrefs$Companion$io_realm_kotlin_fields$29`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * Returns the current flag as a boxed Any?, so the caller must cast it back to Boolean.
     */
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).skipKeepsEpisode

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).skipKeepsEpisode = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$29`(AppPrefs::class.java, "skipKeepsEpisode", "getSkipKeepsEpisode()Z", 0)
    }
}
