/*
 * Reads and writes AppPrefs.completionPercent through a property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CompletionPercentProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "completionPercent", "getCompletionPercent()I", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).completionPercent

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).completionPercent = (value as Number).toInt()
    }
}
