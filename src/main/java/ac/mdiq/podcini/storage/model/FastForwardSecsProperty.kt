/*
 * Exposes AppPrefs.fastForwardSecs as a mutable property reference; set accepts any Number, and
 * toInt truncates, so 30.9 is stored as 30.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FastForwardSecsProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "fastForwardSecs", "getFastForwardSecs()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getFastForwardSecs()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setFastForwardSecs((value as Number).toInt()) }
}
