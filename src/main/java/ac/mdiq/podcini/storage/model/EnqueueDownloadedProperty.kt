/*
 * Mutable property reference that forwards get and set of AppPrefs.enqueueDownloaded to the
 * AppPrefs receiver, with no state besides its constructor data.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class EnqueueDownloadedProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = EnqueueDownloadedProperty(AppPrefs::class.java, "enqueueDownloaded", "getEnqueueDownloaded()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).enqueueDownloaded
    }

    /**
     * Only a Boolean passes the cast, and anything else throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).enqueueDownloaded = value as Boolean
    }
}
