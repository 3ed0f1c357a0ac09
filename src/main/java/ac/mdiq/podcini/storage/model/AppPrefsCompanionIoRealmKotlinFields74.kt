/*
 * Gives property-reference access to AppPrefs.fastForwardSecs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields74 : MutablePropertyReference1Impl(AppPrefs::class.java, "fastForwardSecs", "getFastForwardSecs()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).fastForwardSecs
    }

    /**
     * Any Number is narrowed with toInt, so 30L stores 30 and 10.9 stores 10.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).fastForwardSecs = (value as Number).toInt()
    }
}
