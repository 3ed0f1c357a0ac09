/*
 * Property reference for Episode.contentKind: get and set cast the receiver to Episode, and set
 * accepts only a String or null.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContentKindProperty : MutablePropertyReference1Impl(Episode::class.java, "contentKind", "getContentKind()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).contentKind

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).contentKind = value as String?
    }
}
