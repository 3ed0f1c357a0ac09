/*
 * Reflective handle on AppAttribs.prefLastFullUpdateTime; set accepts any Number and converts it
 * with toLong, so an Int 5 is stored as 5L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsPrefLastFullUpdateTimeReference : MutablePropertyReference1Impl(AppAttribs::class.java, "prefLastFullUpdateTime", "getPrefLastFullUpdateTime()J", 0) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).prefLastFullUpdateTime
    }
    override fun set(receiver: Any, value: Any) {
        (receiver as AppAttribs).prefLastFullUpdateTime = (value as Number).toLong()
    }
}
