/*
 * Mutable property reference to AppPrefs.enableAutoDl, a Boolean read and written through the
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsEnableAutoDlProperty : MutablePropertyReference1Impl(AppPrefs::class, "enableAutoDl", "getEnableAutoDl()Z") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).enableAutoDl
    /**
     * A null or non-Boolean value makes the cast throw.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).enableAutoDl = value as Boolean
    }
}
