/*
 * Property reference for the lowQualityOnMobile flag of AppPrefs. get and set use the Kotlin
 * property directly, and set requires a Boolean or throws.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsLowQualityOnMobileProperty : MutablePropertyReference1Impl(
    AppPrefs::class.java, "lowQualityOnMobile", "getLowQualityOnMobile()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).lowQualityOnMobile
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).lowQualityOnMobile = value as Boolean
    }
}
