package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsAutoUpdateIntervalProperty : MutablePropertyReference1Impl(AppPrefs::class, "autoUpdateInterval", "getAutoUpdateInterval()I") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).autoUpdateInterval
    /**
     * Any Number is narrowed with toInt, so a Double is truncated: 2.9 becomes 2.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).autoUpdateInterval = (value as Number).toInt()
    }
}
