/*
 * Gives property-reference access to AppPrefs.episodeCacheSize.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields60 : MutablePropertyReference1Impl(AppPrefs::class.java, "episodeCacheSize", "getEpisodeCacheSize()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).episodeCacheSize
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 512L stores 512 and 2.9 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).episodeCacheSize = (value as Number).toInt()
    }
}
