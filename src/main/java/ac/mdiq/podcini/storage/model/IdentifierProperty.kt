/*
 * Property reference for Episode.identifier: the receiver is cast to Episode, and set stores a
 * String or null, throwing ClassCastException otherwise.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdentifierProperty : MutablePropertyReference1Impl(Episode::class.java, "identifier", "getIdentifier()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).identifier

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).identifier = value as String?
    }
}
