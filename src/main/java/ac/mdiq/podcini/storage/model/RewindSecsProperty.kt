/*
 * Exposes AppPrefs.rewindSecs as a mutable property reference; set converts any Number with toInt,
 * truncating toward zero, so 10.5 becomes 10.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RewindSecsProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "rewindSecs", "getRewindSecs()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getRewindSecs()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setRewindSecs((value as Number).toInt()) }
}
