/*
 * Reads and writes AppPrefs.hardwarePreviousButton through a property reference; set takes null or
 * a String and throws on anything else.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HardwarePreviousButtonProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "hardwarePreviousButton", "getHardwarePreviousButton()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).hardwarePreviousButton
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).hardwarePreviousButton = value as String?
    }
}
