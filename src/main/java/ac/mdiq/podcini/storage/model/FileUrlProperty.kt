/*
 * Wraps the String Episode.fileUrl in a Kotlin mutable property reference for untyped get and set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FileUrlProperty : MutablePropertyReference1Impl(
    Episode::class.java, "fileUrl", "getFileUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).fileUrl
    }
    /**
     * A null value throws on the non-null String cast, so this path cannot clear fileUrl.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).fileUrl = value as String
    }
}
