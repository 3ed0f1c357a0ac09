/*
 * Exposes AppPrefs.skipSilence as a mutable property reference whose set requires a Boolean and
 * throws on a null or other type.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SkipSilenceProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "skipSilence", "getSkipSilence()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getSkipSilence()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setSkipSilence(value as Boolean) }
}
