/*
 * Exposes AppPrefs.rewindSecs as a mutable property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields75 : MutablePropertyReference1Impl(AppPrefs::class.java, "rewindSecs", "getRewindSecs()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).rewindSecs
    }

    /**
     * Any Number is narrowed with toInt, so 15L stores 15 and 5.5 stores 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).rewindSecs = (value as Number).toInt()
    }
}
