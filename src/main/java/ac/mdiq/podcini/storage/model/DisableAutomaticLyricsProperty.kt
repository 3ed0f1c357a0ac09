/*
 * Exposes the boolean AppPrefs.disableAutomaticLyrics as a mutable property reference, where reads
 * return it boxed as Any and writes cast it back to Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DisableAutomaticLyricsProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = DisableAutomaticLyricsProperty(AppPrefs::class.java, "disableAutomaticLyrics", "getDisableAutomaticLyrics()Z", 0)
    }

    /**
     * The receiver is cast to AppPrefs, so passing any other object throws.
     */
    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).disableAutomaticLyrics
    }

    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).disableAutomaticLyrics = value as Boolean
    }
}
