/*
 * Gives property-reference access to AppPrefs.hardwareForwardButton, a nullable String, so set
 * accepts null but throws on any non-String value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HardwareForwardButtonProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "hardwareForwardButton", "getHardwareForwardButton()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).hardwareForwardButton
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).hardwareForwardButton = value as String?
    }
}
