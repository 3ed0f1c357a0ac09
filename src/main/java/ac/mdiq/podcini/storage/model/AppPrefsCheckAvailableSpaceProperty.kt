/*
 * Mutable property reference to AppPrefs.checkAvailableSpace that reads and writes the Boolean
 * through the typed property.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsCheckAvailableSpaceProperty : MutablePropertyReference1Impl(AppPrefs::class, "checkAvailableSpace", "getCheckAvailableSpace()Z") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).checkAvailableSpace
    /**
     * Only a Boolean value passes the cast; null makes it throw.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).checkAvailableSpace = value as Boolean
    }
}
