/*
 * Property reference for Episode.shortDescription: both accessors cast the receiver to Episode,
 * and a non-String, non-null value given to set throws ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ShortDescriptionProperty : MutablePropertyReference1Impl(Episode::class.java, "shortDescription", "getShortDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).shortDescription

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).shortDescription = value as String?
    }
}
