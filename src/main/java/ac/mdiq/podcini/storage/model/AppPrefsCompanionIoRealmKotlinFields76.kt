/*
 * Gives property-reference access to AppPrefs.streamingCacheSizeMB.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields76 : MutablePropertyReference1Impl(AppPrefs::class.java, "streamingCacheSizeMB", "getStreamingCacheSizeMB()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).streamingCacheSizeMB
    }

    /**
     * Any Number is narrowed with toInt, so 100L stores 100 and 64.9 truncates to 64.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).streamingCacheSizeMB = (value as Number).toInt()
    }
}
