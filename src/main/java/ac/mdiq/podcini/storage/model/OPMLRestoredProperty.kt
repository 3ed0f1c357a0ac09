/*
 * Reads and writes AppPrefs.OPMLRestored through a property reference; set throws on a null or
 * non-Boolean value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OPMLRestoredProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "OPMLRestored", "getOPMLRestored()Z", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).OPMLRestored

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).OPMLRestored = value as Boolean
    }
}
