/*
 * Property reference for Episode.mimeType: get reads the field, and set stores the value cast to
 * String?, so other types throw ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MimeTypeProperty : MutablePropertyReference1Impl(Episode::class.java, "mimeType", "getMimeType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).mimeType

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).mimeType = value as String?
    }
}
