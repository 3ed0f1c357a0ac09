/*
 * Gives untyped get and set access to the AppPrefs.dont_ask_again_unrestricted_background flag.
 * The superclass arguments carry that field name and the JVM signature of its Boolean getter.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsDontAskAgainUnrestrictedBackgroundProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "dont_ask_again_unrestricted_background", "getDont_ask_again_unrestricted_background()Z", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).dont_ask_again_unrestricted_background
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).dont_ask_again_unrestricted_background = value as Boolean
    }
}
