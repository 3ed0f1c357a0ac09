/*
 * Wraps AppPrefs.streamOverDownload in a mutable property reference, and both accessors act
 * directly on the receiver passed in, holding no state of their own.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class StreamOverDownloadProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = StreamOverDownloadProperty(AppPrefs::class.java, "streamOverDownload", "getStreamOverDownload()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).streamOverDownload
    }

    /**
     * A value that is not a Boolean throws here.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).streamOverDownload = value as Boolean
    }
}
