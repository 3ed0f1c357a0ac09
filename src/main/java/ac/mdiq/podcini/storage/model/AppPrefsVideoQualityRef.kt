/*
 * Shared mutable property reference for AppPrefs.videoQuality, read as a boxed Int and written
 * from any Number.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsVideoQualityRef : MutablePropertyReference1Impl(AppPrefs::class.java, "videoQuality", "getVideoQuality()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).videoQuality
    }

    /**
     * toInt truncates toward zero and wraps Longs beyond Int range, so 4294967297L stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).videoQuality = (value as Number).toInt()
    }
}
