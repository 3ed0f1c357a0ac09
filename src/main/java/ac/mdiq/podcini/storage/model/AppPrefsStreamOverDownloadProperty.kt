/*
 * Property reference for the streamOverDownload flag of AppPrefs. get and set use the Kotlin
 * property directly, and set requires a Boolean value or throws.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsStreamOverDownloadProperty : MutablePropertyReference1Impl(
    AppPrefs::class.java, "streamOverDownload", "getStreamOverDownload()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).streamOverDownload
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).streamOverDownload = value as Boolean
    }
}
