/*
 * Mutable property reference for AppPrefs.disableRingToneOnMusic, letting generic code get or set
 * the flag given only the reference and a receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DisableRingToneOnMusicProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = DisableRingToneOnMusicProperty(AppPrefs::class.java, "disableRingToneOnMusic", "getDisableRingToneOnMusic()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).disableRingToneOnMusic
    }

    /**
     * A non-Boolean or null value fails the cast and throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).disableRingToneOnMusic = value as Boolean
    }
}
